// Stands in for the configuration mapper of the imported module for Java interoperation, which has no configurable variables.
package ballerina.jballerina$0046java._0;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() { return new VariableKey[0]; }
}
