/*
 * Makes a record-shaped map with one BString field, message, stored directly on the instance while
 * every other key lives in the inherited MapValueImpl map. Each Map override casts the key to
 * BString and switches on its text: "message" goes to the field, and anything else goes to the
 * superclass. Entries, values and keys list the field ahead of the superclass contents. The static
 * $init runs a resumable initializer that writes the field's default on a fresh run, throws if the
 * strand was cancelled, and can push a continuation frame onto the strand.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;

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

public class $value$PrepareResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Holds the value of the "message" key; writes go through a BString cast in putValue, so no
     * other type can be stored here.
     */
    BString message;
    
    public static Object PrepareResponse$gen$$0046$0060init$0062(Strand __strand, MapValue self) {
        
        // A cancelled strand throws at once, before any default is written.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        
        Object result = null;
        int continuationState = 0;
        // Resume from the saved frame when the strand was suspended earlier.
        if ((__strand.resumeIndex > 0)) {
            // Pops the latest frame and restores result, self and the state; a resumed state
            // decides whether the default is written again.
            PrepareResponse$gen$$0046$0060init$0062Frame continuationFrame =
                ((PrepareResponse$gen$$0046$0060init$0062Frame) __strand.frames[--__strand.resumeIndex]);
            result = continuationFrame._1;
            self = continuationFrame.$__self;
            continuationState = continuationFrame.state;
        }
        
        // Only case 0 writes the default; states 1 to 3 just finish, and any other restored state
        // falls to default, which saves a frame and returns.
        switch (continuationState) {
        case 0:
            BString defaultMessage = $_string_constants.$bString0;
            // The default is given to populateInitialValue together with the key constant, which
            // stores it under that key.
            self.populateInitialValue($_string_constants.$bString3, defaultMessage);
            
            result = null;
            // fall through
        case 1:
        case 2:
        case 3:
            break;
        
        default:
        {
            // Save the current state so the strand can resume here.
            PrepareResponse$gen$$0046$0060init$0062Frame continuationFrame2 = new PrepareResponse$gen$$0046$0060init$0062Frame();
            continuationFrame2._1 = result;
            continuationFrame2.$__self = self;
            continuationFrame2.state = continuationState;
            // Storing at the current index and then advancing it keeps the frame stack in step
            // with the pre-decrement on resume.
            __strand.frames[__strand.resumeIndex++] = continuationFrame2;
            
            return result;
        }
        }
        
        return result;
    }
    public V get(Object key) {
        // A key of any other type throws a ClassCastException before the switch runs.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }
    
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "message":
            return this.message;
        }
        
        return super.get(key);
    }
    
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }
    
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
        case "message":
            final Object oldMessageValue = this.message;
            // A non-BString value throws at the cast, so message keeps its old content instead of
            // taking a mistyped one.
            this.message = (BString) value;
            return oldMessageValue;
        }
        
        return super.putValue((K) key, (V) value);
    }
    
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        // The field entry is added first, so "message" comes before any superclass entry in the
        // set.
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        
        return entrySet;
    }
    
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry(StringUtils.fromString("message"), this.message));
    }
    
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }
    
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "message":
            // Always true for the fixed key, whether or not a value has been set.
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
        values.add((V) this.message);
    }
    
    public int size() {
        // One fixed field plus the superclass count; with three extra keys, size returns 4.
        int size = 1;
        
        return size + super.size();
    }
    
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before the switch, for fixed and extra keys alike.
        validateFreezeStatus();
        
        return (V) remove(fieldName, key);
    }
    
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "message":
            // Removing the fixed field is refused with UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }
        
        return super.remove(key);
    }
    
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        
        getKeys(keys);
        keys.addAll(super.keySet());
        
        // For extra keys "a" and "b", the resulting array is ["message", "a", "b"].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("message"));
    }
    
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        
        super.populateInitialValues(initialValues);
    }
    
    public $value$PrepareResponse(TypedescValue type) {
        super(type);
    }
    
    public $value$PrepareResponse(Type type) {
        super(type);
    }
    
    
    public static void $init(Strand strand, MapValue self) {
        // Runs the initializer and ignores the value it returns.
        PrepareResponse$gen$$0046$0060init$0062(strand, self);
        return;
    }
}
