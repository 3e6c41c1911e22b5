// Stand-in for the host runtime: the configurable values read at launch, by org, module and variable name.
package io.ballerina.runtime.internal.configurable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigValues {
    static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    public static boolean has(String org, String module, String name) {
        return VALUES.containsKey(org + "/" + module + "/" + name);
    }

    public static Object get(String org, String module, String name) {
        return VALUES.get(org + "/" + module + "/" + name);
    }

    public static void put(String org, String module, String name, Object value) {
        VALUES.put(org + "/" + module + "/" + name, value);
    }

    public static void clear() {
        VALUES.clear();
    }
}
