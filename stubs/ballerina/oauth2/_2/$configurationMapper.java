// Stands in for the configuration mapper of the imported module oauth2, which has no configurable variables.
package ballerina.oauth2._2;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() { return new VariableKey[0]; }
}
