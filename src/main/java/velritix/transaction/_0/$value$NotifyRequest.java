/*
 * Exposes a record with two declared string fields, transactionId and message, as a map whose
 * extra keys live in the inherited map storage. Every map operation converts the BString key to a
 * Java string and switches on it: the two declared names hit Java fields, and all other names are
 * handed to the superclass. Listings of entries, values and keys emit transactionId, then message,
 * then the inherited entries. The static init routine fills both field defaults on a strand and
 * can park or resume its state through the strand's frames array.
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
import java.util.Map;
import java.util.Set;

public class $value$NotifyRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backs key "transactionId"; reads, writes and listings go through this field, not the
     * superclass map.
     */
    BString transactionId;
    /**
     * Backs key "message", handled the same way as transactionId.
     */
    BString message;

    public static Object NotifyRequest$gen$$0046$0060init$0062(Strand strand, MapValue value) {
        // Cancellation is checked before resuming or writing anything, so a cancelled strand never
        // sees a partially initialised record.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object ret = null;
        // These two locals only travel between calls: they are restored from frame slots _2 and _4
        // on resume and saved back into the same slots when the frame is pushed.
        BString TEMP_TERMINAL_EXPR = null;
        BString TEMP_TERMINAL_EXPR_1 = null;
        int state = 0;
        // Resuming pops the most recent frame by pre-decrementing resumeIndex, then restores the
        // locals and the state from it.
        if (strand.resumeIndex > 0) {
            NotifyRequest$gen$$0046$0060init$0062Frame frame = (NotifyRequest$gen$$0046$0060init$0062Frame)
                    strand.frames[--strand.resumeIndex];
            ret = frame._1;
            value = frame.$__self;
            TEMP_TERMINAL_EXPR = frame._2;
            TEMP_TERMINAL_EXPR_1 = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Both fields start from the same string constant; transactionId is written before
                // message.
                BString transactionIdInit = $_string_constants.$bString0;
                value.populateInitialValue($_string_constants.$bString1, transactionIdInit);
                BString messageInit = $_string_constants.$bString0;
                value.populateInitialValue($_string_constants.$bString3, messageInit);
                ret = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                NotifyRequest$gen$$0046$0060init$0062Frame frame = new NotifyRequest$gen$$0046$0060init$0062Frame();
                frame._1 = ret;
                frame.$__self = value;
                frame._2 = TEMP_TERMINAL_EXPR;
                frame._4 = TEMP_TERMINAL_EXPR_1;
                frame.state = state;
                // Pushing at resumeIndex and then incrementing matches the pop above, so a later
                // call restores exactly these values.
                strand.frames[strand.resumeIndex++] = frame;
                return ret;
        }
        return ret;
    }

    @Override
    public V get(Object key) {
        // A non-BString key fails the cast, and a null key fails when getValue is called on it.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "transactionId": {
                return this.transactionId;
            }
            case "message": {
                return this.message;
            }
        }
        // Names other than the two declared ones are looked up in the inherited map.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "transactionId": {
                BString oldVal = this.transactionId;
                // Returns the replaced value to match map put; the incoming value must be a
                // BString or the cast fails.
                this.transactionId = (BString) value;
                return oldVal;
            }
            case "message": {
                BString oldVal = this.message;
                this.message = (BString) value;
                return oldVal;
            }
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        // Adding the inherited entries after the declared ones keeps transactionId and message at
        // the front of the LinkedHashSet order.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(Set<Map.Entry<K, V>> entrySet) {
        // The SimpleEntry copies the current reference, so changes made through the entry do not
        // reach the field.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("transactionId"),
                (V) this.transactionId));
        entrySet.add(
                new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("message"), (V) this.message));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "transactionId": {
                // Either declared key counts as present even if its field is still null.
                return true;
            }
            case "message": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        Collection<V> values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        values.add((V) this.transactionId);
        values.add((V) this.message);
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds the two field-held keys to the inherited count; an empty inherited map gives 2.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the declared fields, which remove never allows, so it is
        // refused outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // Freeze status is validated before the key is examined, so this check applies to declared
        // and extra keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "transactionId": {
                // Declared fields are part of the record shape and cannot be removed, so removing
                // either one throws.
                throw new UnsupportedOperationException();
            }
            case "message": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The BString[] argument fixes the element type of the returned array, with transactionId
        // and message first.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("transactionId"));
        keys.add((K) StringUtils.fromString("message"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$NotifyRequest(TypedescValue type) {
        super(type);
    }

    public $value$NotifyRequest(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $self) {
        NotifyRequest$gen$$0046$0060init$0062(strand, $self);
    }
}
