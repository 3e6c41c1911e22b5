// Stands in for the imported module time: its name, the Utc and Civil types of its values, and an init, start
// and stop with nothing to do.
package ballerina.time._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class $_init {
    public static Module $moduleName = new Module("ballerina", "time", "2");
    public static boolean $moduleStartAttempted, $moduleStarted;
    // Utc: [seconds since the epoch, fraction of a second in [0, 1)].
    public static Type $type$Utc = new BTupleType(List.of(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL));
    // Civil: a date and time of day in UTC; second is a decimal that carries the fraction.
    public static Type $type$Civil = new BRecordType("Civil", $moduleName, 0, false, 0);

    static {
        Map<String, BField> fields = new LinkedHashMap<>();
        for (String name : new String[] {"year", "month", "day", "hour", "minute", "second"}) {
            fields.put(name, new BField(name.equals("second") ? PredefinedTypes.TYPE_DECIMAL : PredefinedTypes.TYPE_INT,
                    name, 1L));
        }
        ((BRecordType) $type$Civil).setFields(fields);
    }

    public static Object $gen$$0046$0060init$0062(Strand strand) { return null; }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) { return null; }
}
