/*
 * Holds one static Module descriptor, built from organization, name and version strings, for this
 * module and for each of the three library modules it refers to.
 */
package velritix.transaction._0.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {

    // velritix/transaction
    public static Module $module0;
    // ballerina/http
    public static Module $module2;
    // ballerina/time
    public static Module $module3;
    // ballerina/lang.transaction
    public static Module $module1;

    static {
        // The static block runs moduleInit0 when the class is first initialized, so the public
        // fields are set before other code reads them through this class.
        $_module_constants.moduleInit0();
    }

    private $_module_constants() {
    }

    static void moduleInit0() {
        $_module_constants.$module0 = new Module("velritix", "transaction", "0");
        $_module_constants.$module2 = new Module("ballerina", "http", "2");
        $_module_constants.$module3 = new Module("ballerina", "time", "2");
        $_module_constants.$module1 = new Module("ballerina", "lang.transaction", "0");
    }
}
