// Stands in for the imported module lang.value: its name, the Cloneable type, and an init, start and stop with
// nothing to do.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_init {
    public static Module $moduleName = new Module("ballerina", "lang.value", "0");
    public static boolean $moduleStartAttempted, $moduleStarted;
    // readonly | Cloneable[] | map<Cloneable>: the members refer back to the union, so they are set after it.
    public static Type $type$Cloneable = new BUnionType("Cloneable", $moduleName, 0, false, 0);

    static {
        ((BUnionType) $type$Cloneable).setMemberTypes(new Type[] {PredefinedTypes.TYPE_READONLY,
                new BArrayType($type$Cloneable), new BMapType($type$Cloneable)});
    }

    public static Object $gen$$0046$0060init$0062(Strand strand) { return null; }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) { return null; }
}
