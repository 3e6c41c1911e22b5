// Stands in for the configuration mapper of the imported module regex, which has no configurable variables.
package ballerina.regex._1;

import io.ballerina.runtime.internal.configurable.VariableKey;

public class $configurationMapper {
    public static VariableKey[] $initAndPopulateConfigData() { return new VariableKey[0]; }
}
