// Stand-in for the host runtime: attaches the module's annotation data to the types and functions it names.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

public class AnnotationUtils {
    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
        if (type instanceof BType && type.getName() != null) {
            Object annotations = globalAnnotMap.get(StringUtils.fromString(type.getName()));
            if (annotations instanceof Map) {
                ((BType) type).annotations = (Map<?, ?>) annotations;
            }
        }
    }

    /**
     * The strand is ignored and only the type's own entry is taken, whereas the runtime uses the
     * strand to run method annotations.
     */
    public static void processObjectCtorAnnotations(BObjectType type, MapValue globalAnnotMap, Strand strand) {
        processAnnotations(globalAnnotMap, type);
    }

    public static void processFPValueAnnotations(FPValue fpValue, MapValue globalAnnotMap, String name) {
        fpValue.annotations = globalAnnotMap.get(StringUtils.fromString(name));
    }
}
