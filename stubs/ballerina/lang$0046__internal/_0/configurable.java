// Stands in for the configurable-variable lookups of the imported module lang.__internal.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.configurable.ConfigValues;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.TypedescValue;

public class configurable {
    // Each argument is followed by its supplied flag. The values come from the runtime's
    // configuration store, filled from Config.toml before module init; the version is not part
    // of the key there.
    public static boolean hasConfigurableValue(Strand strand, BString org, boolean orgSet, BString module,
            boolean moduleSet, BString version, boolean versionSet, BString name, boolean nameSet,
            TypedescValue type, boolean typeSet) {
        return ConfigValues.has(org.getValue(), module.getValue(), name.getValue());
    }

    public static Object getConfigurableValue(Strand strand, BString org, boolean orgSet, BString module,
            boolean moduleSet, BString version, boolean versionSet, BString name, boolean nameSet,
            TypedescValue type, boolean typeSet) {
        return ConfigValues.get(org.getValue(), module.getValue(), name.getValue());
    }
}
