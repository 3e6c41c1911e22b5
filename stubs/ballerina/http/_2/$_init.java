// Stands in for the imported module http: its name, the types the module refers to, and an init, start and
// stop with nothing to do.
package ballerina.http._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_init {
    public static Module $moduleName = new Module("ballerina", "http", "2");
    public static boolean $moduleStartAttempted, $moduleStarted;
    public static Type $type$Caller = new BObjectType("Caller", $moduleName, 0);
    public static Type $type$Client = new BObjectType("Client", $moduleName, 0);
    public static Type $type$Request = new BObjectType("Request", $moduleName, 0);
    // An open record (not sealed): a resource annotation gives only the fields it sets, none has a default.
    public static TypedescValue $typedesce$HttpResourceConfig = new TypedescValueImpl(
            new BRecordType("HttpResourceConfig", $moduleName, 0, false, 0), null);

    public static Object $gen$$0046$0060init$0062(Strand strand) { return null; }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) { return null; }
}
