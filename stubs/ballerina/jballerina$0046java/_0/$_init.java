// Stands in for the imported module for Java interoperation: its name, and an init, start and stop with nothing to do.
package ballerina.jballerina$0046java._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $_init {
    public static Module $moduleName = new Module("ballerina", "jballerina.java", "0");
    public static boolean $moduleStartAttempted, $moduleStarted;

    public static Object $gen$$0046$0060init$0062(Strand strand) { return null; }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) { return null; }
}
