// Stand-in for the host runtime: the registry of each module's creator of its records, objects and errors.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String org, String moduleName, String version, ValueCreator creator) {
        CREATORS.put(org + "/" + moduleName, creator);
    }

    public static ValueCreator getValueCreator(Module module) {
        ValueCreator creator = find(module);
        if (creator == null) {
            throw new ErrorValue(StringUtils.fromString("no value creator for module " + module));
        }
        return creator;
    }

    /** The module's creator, or null when it has none. */
    static ValueCreator find(Module module) {
        return module == null ? null : CREATORS.get(module.getOrg() + "/" + module.getName());
    }

    public abstract Type getAnonType(int typeCount, String digest);

    public abstract MapValue<String, Object> createRecordValue(String recordName);

    public abstract BObject createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map values,
                                              Object[] args);

    public abstract BError createErrorValue(String errorName, BString message, BError cause, Object details);
}
