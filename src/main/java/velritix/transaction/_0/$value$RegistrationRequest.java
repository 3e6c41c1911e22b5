/*
 * Makes a record-shaped map with three fixed fields (transactionId and participantId as BString,
 * and participantProtocols as an ArrayValue), all kept in Java fields while any other key stays in
 * the inherited MapValueImpl map. Each Map override casts the key to BString and switches on its
 * text, so the fixed names never reach superclass storage through get, putValue, containsKey or
 * remove. Entry, value and key listings always run in the order transactionId, participantId,
 * participantProtocols, followed by superclass contents. The static $init drives the resumable
 * initializer, which seeds all three defaults on a fresh run and saves or restores two extra
 * string locals in the strand frame.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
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

public class $value$RegistrationRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Value of the "transactionId" key; only BString values get in, because putValue casts them.
     */
    BString transactionId;
    /**
     * Value of the "participantId" key; putValue accepts only BString values here.
     */
    BString participantId;
    /**
     * Value of the "participantProtocols" key; putValue casts incoming values to ArrayValue, so
     * only list values can be stored.
     */
    ArrayValue participantProtocols;
    
    public static Object RegistrationRequest$gen$$0046$0060init$0062(Strand __strand, MapValue self) {
        
        // A cancelled strand throws before any of the three defaults is written.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        
        // These two locals exist only to be carried through the frame; the fresh-run branch never
        // reads them.
        BString transactionIdLocal = null;
        BString participantIdLocal = null;
        Object result = null;
        int continuationState = 0;
        // Resume from the saved frame when the strand was suspended earlier.
        if ((__strand.resumeIndex > 0)) {
            // Fields _2 and _4 hold the two string locals.
            RegistrationRequest$gen$$0046$0060init$0062Frame continuationFrame =
                ((RegistrationRequest$gen$$0046$0060init$0062Frame) __strand.frames[--__strand.resumeIndex]);
            // Restores the result, self and the two locals from the popped frame before the switch
            // chooses a branch from the saved state.
            result = continuationFrame._1;
            self = continuationFrame.$__self;
            transactionIdLocal = continuationFrame._2;
            participantIdLocal = continuationFrame._4;
            continuationState = continuationFrame.state;
        }
        
        switch (continuationState) {
        case 0:
            // On a fresh run the defaults are written in order: transactionId, then participantId,
            // then participantProtocols.
            BString defaultTransactionId = $_string_constants.$bString0;
            self.populateInitialValue($_string_constants.$bString1, defaultTransactionId);
            
            BString defaultParticipantId = $_string_constants.$bString0;
            self.populateInitialValue($_string_constants.$bString16, defaultParticipantId);
            
            // The protocol default is a new list whose element type is $type$RemoteProtocol and
            // which has a zero-length initial-entry array, so it starts with no members.
            ArrayValueImpl defaultProtocols = new ArrayValueImpl(new BArrayType($_init.$type$RemoteProtocol, -1, false), -1L,
                    new ListInitialValueEntry.ExpressionEntry[0], $_init.$typedesce$RemoteProtocol);
            // A new array is built on every initializer run, so two maps never share the same
            // default protocol list.
            self.populateInitialValue($_string_constants.$bString17, defaultProtocols);
            
            result = null;
            // fall through
        case 1:
        case 2:
        case 3:
            break;
        
        // Reached only when a restored state lies outside 0 to 3; it pushes a frame holding
        // result, self and both locals, then returns early.
        default:
        {
            // Save the current state so the strand can resume here.
            RegistrationRequest$gen$$0046$0060init$0062Frame continuationFrame2 =
                        new RegistrationRequest$gen$$0046$0060init$0062Frame();
            continuationFrame2._1 = result;
            continuationFrame2.$__self = self;
            continuationFrame2._2 = transactionIdLocal;
            continuationFrame2._4 = participantIdLocal;
            continuationFrame2.state = continuationState;
            // The frame is stored at the current index and the index is then advanced, which
            // matches the pre-decrement on resume.
            __strand.frames[__strand.resumeIndex++] = continuationFrame2;
            
            return result;
        }
        }
        
        return result;
    }
    public V get(Object key) {
        // A non-BString key throws a ClassCastException before any field lookup.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }
    
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        // The cases test names in the reverse of the listing order; that order makes no difference
        // to the result, because each name maps to exactly one field.
        case "participantProtocols":
            return this.participantProtocols;
        case "participantId":
            return this.participantId;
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
        case "participantProtocols":
            final Object oldParticipantProtocolsValue = this.participantProtocols;
            // A value that is not an ArrayValue throws at this cast and leaves the old list in
            // place.
            this.participantProtocols = (ArrayValue) value;
            return oldParticipantProtocolsValue;
        case "participantId":
            final Object oldParticipantIdValue = this.participantId;
            // Each fixed field returns its previous value, so a caller can see what was replaced.
            this.participantId = (BString) value;
            return oldParticipantIdValue;
        case "transactionId":
            final Object oldTransactionIdValue = this.transactionId;
            this.transactionId = (BString) value;
            return oldTransactionIdValue;
        }
        
        return super.putValue((K) key, (V) value);
    }
    
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        // The three fixed entries come first in declaration order, then the superclass entries.
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        
        return entrySet;
    }
    
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry(StringUtils.fromString("transactionId"), this.transactionId));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry(StringUtils.fromString("participantId"), this.participantId));
        entrySet
                .add((Map.Entry<K, V>) new AbstractMap.SimpleEntry(StringUtils.fromString("participantProtocols"), this.participantProtocols));
    }
    
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }
    
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        // Each fixed name reports true even while its field is null.
        case "participantProtocols":
            return true;
        case "participantId":
            return true;
        case "transactionId":
            return true;
        }
        
        return super.containsKey(key);
    }
    
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        
        // The values list follows the same field order as entrySet and getKeys, so positions line
        // up across the three listings.
        values(values);
        values.addAll(super.values());
        
        return values;
    }
    
    private void values(Collection<V> values) {
        values.add((V) this.transactionId);
        values.add((V) this.participantId);
        values.add((V) this.participantProtocols);
    }
    
    public int size() {
        // Three fixed fields plus the superclass count; with one extra key "note", size returns 4.
        int size = 3;
        
        return size + super.size();
    }
    
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before the name test, so it covers fixed and extra keys
        // alike.
        validateFreezeStatus();
        
        return (V) remove(fieldName, key);
    }
    
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "participantProtocols":
            // None of the three fixed fields can be removed; each one throws.
            throw new UnsupportedOperationException();
        case "participantId":
            throw new UnsupportedOperationException();
        case "transactionId":
            throw new UnsupportedOperationException();
        }
        
        return super.remove(key);
    }
    
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        
        getKeys(keys);
        keys.addAll(super.keySet());
        
        // With extra key "note", the result is ["transactionId", "participantId",
        // "participantProtocols", "note"].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("transactionId"));
        keys.add(StringUtils.fromString("participantId"));
        keys.add(StringUtils.fromString("participantProtocols"));
    }
    
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        
        super.populateInitialValues(initialValues);
    }
    
    public $value$RegistrationRequest(TypedescValue type) {
        super(type);
    }
    
    public $value$RegistrationRequest(Type type) {
        super(type);
    }
    
    
    public static void $init(Strand strand, MapValue self) {
        // Runs the generated initializer; its returned Object is discarded.
        RegistrationRequest$gen$$0046$0060init$0062(strand, self);
        return;
    }
}
