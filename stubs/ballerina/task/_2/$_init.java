// Stands in for the imported module task: its name, the JobId type, and an init, start and stop with nothing
// to do.
package ballerina.task._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $_init {
    public static Module $moduleName = new Module("ballerina", "task", "2");
    public static boolean $moduleStartAttempted, $moduleStarted;
    public static Type $type$JobId = new BRecordType("JobId", $moduleName, 0, true, 0);

    static {
        ((BRecordType) $type$JobId).setFields(Map.of("id", new BField(PredefinedTypes.TYPE_INT, "id", 1L)));
    }

    // Callers look the type up by its digest, which names the type.
    public Type getAnonType(int typeCount, String digest) {
        if (digest.contains("TypeName: $type$JobId,")) {
            return $type$JobId;
        }
        throw new ErrorValue(StringUtils.fromString("No such type: " + digest));
    }

    public static Object $gen$$0046$0060init$0062(Strand strand) { return null; }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) { return null; }
}
