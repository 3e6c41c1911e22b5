// Stands in for the imported module lang.transaction: its name, the types the module refers to, and an init,
// start and stop with nothing to do.
package ballerina.lang$0046transaction._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;

public class $_init {
    public static Module $moduleName = new Module("ballerina", "lang.transaction", "0");
    public static boolean $moduleStartAttempted, $moduleStarted;
    // The module only names these in its signatures; the host builds their values, so no fields are declared.
    public static Type $type$Info = new BRecordType("Info", $moduleName, 0, false, 0);
    public static Type $type$InfoInternal = new BRecordType("InfoInternal", $moduleName, 0, false, 0);
    public static Type $type$Error = new BErrorType("Error", $moduleName,
            new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable));

    public static Object $gen$$0046$0060init$0062(Strand strand) { return null; }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) { return null; }
}
