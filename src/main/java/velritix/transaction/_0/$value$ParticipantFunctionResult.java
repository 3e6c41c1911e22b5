/*
 * Makes a record-shaped map with one fixed field, data, which is kept in a plain Java field rather
 * than in the inherited MapValueImpl storage. Every map operation casts the key to BString and
 * switches on its text: "data" is answered from the field, and any other key goes to the
 * superclass. Listings of entries, values and keys put the field first and the superclass contents
 * after it. The static $init runs the generated initializer, which sets no defaults here and only
 * deals with cancellation and resumed frames.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$ParticipantFunctionResult<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backing store for the "data" key; putValue assigns it without a cast, so it takes any value,
     * and it stays null until something is put.
     */
    Object data;
    
    public static Object ParticipantFunctionResult$gen$$0046$0060init$0062(Strand __strand, MapValue self) {
        
        // A cancelled strand throws the runtime's cancelled-future error before self is touched.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        
        Object result = null;
        int continuationState = 0;
        // Resume from the saved frame when the strand was suspended earlier.
        if ((__strand.resumeIndex > 0)) {
            // The pre-decrement means the frame pushed last is the one popped; its saved state
            // then picks the switch branch below.
            ParticipantFunctionResult$gen$$0046$0060init$0062Frame continuationFrame =
                ((ParticipantFunctionResult$gen$$0046$0060init$0062Frame) __strand.frames[--__strand.resumeIndex]);
            result = continuationFrame._1;
            self = continuationFrame.$__self;
            continuationState = continuationFrame.state;
        }
        
        // State 0 is a fresh run and falls into the 1–3 branch, which just finishes; only a
        // restored state outside 0 to 3 reaches default, which pushes a frame and returns early.
        switch (continuationState) {
        case 0:
            result = null;
            // fall through
        case 1:
        case 2:
        case 3:
            break;
        
        default:
        {
            // Save the current state so the strand can resume here.
            ParticipantFunctionResult$gen$$0046$0060init$0062Frame continuationFrame2 =
                        new ParticipantFunctionResult$gen$$0046$0060init$0062Frame();
            continuationFrame2._1 = result;
            continuationFrame2.$__self = self;
            continuationFrame2.state = continuationState;
            __strand.frames[__strand.resumeIndex++] = continuationFrame2;
            
            return result;
        }
        }
        
        return result;
    }
    public V get(Object key) {
        // A key that is not a BString fails here with a ClassCastException, before the field
        // switch is reached.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }
    
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "data":
            return this.data;
        }
        
        return super.get(key);
    }
    
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }
    
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
        case "data":
            final Object oldDataValue = this.data;
            this.data = value;
            // Hands back the replaced value, the same way Map.put does, so callers can see what
            // "data" held before.
            return oldDataValue;
        }
        
        return super.putValue((K) key, (V) value);
    }
    
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        // The field entry goes in first, so iteration always yields "data" ahead of any superclass
        // entry.
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        
        return entrySet;
    }
    
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry(StringUtils.fromString("data"), this.data));
    }
    
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }
    
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "data":
            // True even while the field is null, because the key belongs to the fixed shape and
            // not to the stored contents.
            return true;
        }
        
        return super.containsKey(key);
    }
    
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        
        values(values);
        values.addAll(super.values());
        
        return values;
    }
    
    private void values(Collection<V> values) {
        values.add((V) this.data);
    }
    
    public int size() {
        // Counts the fixed field once; with two extra keys in the superclass map, size returns 3.
        int size = 1;
        
        return size + super.size();
    }
    
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before the field switch, so it applies to fixed and extra
        // keys alike.
        validateFreezeStatus();
        
        return (V) remove(fieldName, key);
    }
    
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "data":
            // The fixed field can never be removed; only keys held by the superclass can.
            throw new UnsupportedOperationException();
        }
        
        return super.remove(key);
    }
    
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        
        getKeys(keys);
        keys.addAll(super.keySet());
        
        // With an extra superclass key "x", the resulting array is ["data", "x"].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("data"));
    }
    
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        
        super.populateInitialValues(initialValues);
    }
    
    public $value$ParticipantFunctionResult(TypedescValue type) {
        super(type);
    }
    
    public $value$ParticipantFunctionResult(Type type) {
        super(type);
    }
    
    
    public static void $init(Strand strand, MapValue self) {
        // Its return value is discarded, so $init reports nothing about whether the initializer
        // stopped at a saved frame.
        ParticipantFunctionResult$gen$$0046$0060init$0062(strand, self);
        return;
    }
}
