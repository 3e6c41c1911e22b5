// Stands in for the functions of the imported module lang.value: the one the module calls.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

public class value {
    public static Object cloneReadOnly(Strand strand, Object v, boolean vSet) {
        return frozenCopy(v);
    }

    // A deep copy whose maps are frozen; a frozen map is already read-only and is shared. Lists are
    // copied (the runtime's lists cannot be frozen), and strings, numbers and the rest are immutable.
    private static Object frozenCopy(Object v) {
        if (v instanceof MapValue && !((MapValue) v).isFrozen()) {
            MapValue<Object, Object> map = (MapValue<Object, Object>) v;
            MapValueImpl<Object, Object> copy = new MapValueImpl<>(map.getType());
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                copy.populateInitialValue(entry.getKey(), frozenCopy(entry.getValue()));
            }
            copy.freezeDirect();
            return copy;
        }
        // Lists come back writable, unlike lang.value, whose cloneReadOnly makes lists read-only
        // as well.
        if (v instanceof ArrayValue) {
            Object[] members = ((ArrayValue) v).getValues();
            for (int i = 0; i < members.length; i++) {
                members[i] = frozenCopy(members[i]);
            }
            return new ArrayValueImpl(members, ((ArrayValue) v).getType());
        }
        return v;
    }
}
