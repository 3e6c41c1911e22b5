/*
 * Makes a record-shaped map with one typed field, transactionId, which is held as a BString in a
 * Java field rather than in the inherited MapValueImpl storage. All map operations cast the key to
 * BString and switch on its text: the fixed name is served from the field, and other names go to
 * the superclass. Entries, values and keys always list the field first. The static $init drives
 * the generated initializer, which seeds the field's default through populateInitialValue on a
 * fresh run and otherwise handles cancellation and strand resumption.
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

public class $value$PrepareRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Holds the value of the "transactionId" key; putValue casts incoming values to BString, so no
     * other type can reach this field.
     */
    BString transactionId;
    
    public static Object PrepareRequest$gen$$0046$0060init$0062(Strand __strand, MapValue self) {
        
        // Cancellation is checked before anything else, so a cancelled strand never writes the
        // default value.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        
        Object result = null;
        int continuationState = 0;
        // Resume from the saved frame when the strand was suspended earlier.
        if ((__strand.resumeIndex > 0)) {
            // Restores result, self and the state from the most recently pushed frame; the state
            // decides whether the default is written again.
            PrepareRequest$gen$$0046$0060init$0062Frame continuationFrame =
                ((PrepareRequest$gen$$0046$0060init$0062Frame) __strand.frames[--__strand.resumeIndex]);
            result = continuationFrame._1;
            self = continuationFrame.$__self;
            continuationState = continuationFrame.state;
        }
        
        switch (continuationState) {
        case 0:
            // Only a fresh run (state 0) seeds the default; a resumed state of 1 to 3 skips
            // straight to the end.
            BString defaultTransactionId = $_string_constants.$bString0;
            // populateInitialValue is given the key constant and the default, and stores the
            // default under that key.
            self.populateInitialValue($_string_constants.$bString1, defaultTransactionId);
            
            result = null;
            // fall through
        case 1:
        case 2:
        case 3:
            break;
        
        default:
        {
            // Save the current state so the strand can resume here.
            PrepareRequest$gen$$0046$0060init$0062Frame continuationFrame2 = new PrepareRequest$gen$$0046$0060init$0062Frame();
            continuationFrame2._1 = result;
            continuationFrame2.$__self = self;
            continuationFrame2.state = continuationState;
            // The frame goes at the current index, which is then advanced; this mirrors the
            // pre-decrement used when resuming.
            __strand.frames[__strand.resumeIndex++] = continuationFrame2;
            
            return result;
        }
        }
        
        return result;
    }
    public V get(Object key) {
        // A non-BString key throws a ClassCastException here; a null key fails on getValue.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }
    
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "transactionId":
            return this.transactionId;
        }
        
        return super.get(key);
    }
    
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }
    
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
        case "transactionId":
            final Object oldTransactionIdValue = this.transactionId;
            // If the value is not a BString, the cast throws before the assignment, so the field
            // keeps its old value.
            this.transactionId = (BString) value;
            return oldTransactionIdValue;
        }
        
        return super.putValue((K) key, (V) value);
    }
    
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        // The fixed entry is added before the superclass entries, which fixes its position in
        // iteration order.
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        
        return entrySet;
    }
    
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry(StringUtils.fromString("transactionId"), this.transactionId));
    }
    
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }
    
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "transactionId":
            // The fixed key always counts as present, even while its value is null.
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
        values.add((V) this.transactionId);
    }
    
    public int size() {
        // One for transactionId plus whatever the superclass holds, so an otherwise empty map
        // reports 1.
        int size = 1;
        
        return size + super.size();
    }
    
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check comes before the name test, so it applies to every key.
        validateFreezeStatus();
        
        return (V) remove(fieldName, key);
    }
    
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "transactionId":
            // The fixed field is part of the record shape and cannot be removed.
            throw new UnsupportedOperationException();
        }
        
        return super.remove(key);
    }
    
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        
        getKeys(keys);
        keys.addAll(super.keySet());
        
        // The keys are copied into a BString array; with an extra key "y", the result is
        // ["transactionId", "y"].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("transactionId"));
    }
    
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        
        super.populateInitialValues(initialValues);
    }
    
    public $value$PrepareRequest(TypedescValue type) {
        super(type);
    }
    
    public $value$PrepareRequest(Type type) {
        super(type);
    }
    
    
    public static void $init(Strand strand, MapValue self) {
        // Delegates to the generated initializer and drops its Object result.
        PrepareRequest$gen$$0046$0060init$0062(strand, self);
        return;
    }
}
