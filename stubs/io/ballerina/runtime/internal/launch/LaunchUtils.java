// Stand-in for the host runtime: reads Config.toml (or the TOML text given) into the configurable values,
// checking each value against its variable's type.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.configurable.ConfigValues;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.configurable.providers.toml.TomlDetails;
import io.ballerina.runtime.internal.values.DecimalValue;
import org.tomlj.Toml;
import org.tomlj.TomlParseResult;
import org.tomlj.TomlTable;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class LaunchUtils {
    /** Config.toml in the working directory, when there is one. */
    public static TomlDetails getConfigurationDetails() {
        // Only Config.toml in the working directory is looked for; the runtime also reads the
        // BAL_CONFIG_FILES and BAL_CONFIG_DATA environment variables.
        Path config = Path.of("Config.toml");
        return new TomlDetails(Files.exists(config) ? new Path[]{config} : new Path[0], null);
    }

    /**
     * The args are ignored and isRequired is never checked, whereas the runtime takes -Ckey=value
     * overrides and fails when a required variable has no value.
     */
    public static void initConfigurableVariables(Module rootModule, Map<Module, VariableKey[]> moduleVariables,
                                                 String[] args, Path[] configFiles, String configContent) {
        ConfigValues.clear();
        try {
            for (Path file : configFiles) {
                load(Toml.parse(file), file.toString(), moduleVariables);
            }
        } catch (IOException e) {
            throw ErrorUtils.createError("cannot read configuration: " + e.getMessage());
        }
        if (configContent != null) {
            load(Toml.parse(configContent), "configuration content", moduleVariables);
        }
    }

    private static void load(TomlParseResult toml, String source, Map<Module, VariableKey[]> moduleVariables) {
        if (toml.hasErrors()) {
            throw ErrorUtils.createError("invalid TOML in " + source + ": " + toml.errors().get(0));
        }
        for (Map.Entry<Module, VariableKey[]> entry : moduleVariables.entrySet()) {
            Module module = entry.getKey();
            TomlTable table = toml.getTable(java.util.List.of(module.getOrg(), module.getName()));
            if (table == null) {
                continue;
            }
            for (VariableKey key : entry.getValue()) {
                if (table.contains(key.variable)) {
                    ConfigValues.put(module.getOrg(), module.getName(), key.variable,
                            convert(table.get(key.variable), key, source));
                }
            }
        }
    }

    private static Object convert(Object value, VariableKey key, String source) {
        // Only string, int, boolean and decimal are converted; the runtime also maps float,
        // arrays, records and tables.
        if (key.type == PredefinedTypes.TYPE_STRING && value instanceof String) {
            return StringUtils.fromString((String) value);
        }
        if (key.type == PredefinedTypes.TYPE_INT && value instanceof Long) {
            return value;
        }
        if (key.type == PredefinedTypes.TYPE_BOOLEAN && value instanceof Boolean) {
            return value;
        }
        if (key.type == PredefinedTypes.TYPE_DECIMAL && value instanceof Number) {
            return new DecimalValue(new BigDecimal(value.toString()));
        }
        throw ErrorUtils.createError("[" + source + "] configurable variable '" + key.module.getOrg() + "."
                + key.module.getName() + "." + key.variable + "' expects a value of type '" + key.type.getName()
                + "', but found '" + value + "'");
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
