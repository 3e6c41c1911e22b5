// Stands in for the configuration mapper of the imported module auth, which has no configurable variables.
package ballerina.auth._2;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() { return new VariableKey[0]; }
}
