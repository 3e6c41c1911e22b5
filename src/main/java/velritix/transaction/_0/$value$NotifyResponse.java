/*
 * Exposes a record with one declared string field, message, as a map, keeping that field in a Java
 * field and any other key in the inherited map storage. Each operation maps the BString key to a
 * Java string: "message" is answered from the field, and every other name goes to the superclass.
 * Entry, value and key listings place message ahead of the inherited entries. The static init
 * routine writes the default for message on a strand and can save its state to, or restore it
 * from, the strand's frames.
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

public class $value$NotifyResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Stores the value for key "message"; get, putValue and the listing methods use it instead of
     * the inherited map.
     */
    BString message;

    public static Object NotifyResponse$gen$$0046$0060init$0062(Strand strand, MapValue value) {
        // Stops a cancelled strand with an error before the default is written.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        // When resumeIndex is above zero, the top frame is popped by pre-decrementing and supplies
        // ret, the target map and the state.
        if (strand.resumeIndex > 0) {
            NotifyResponse$gen$$0046$0060init$0062Frame frame = (NotifyResponse$gen$$0046$0060init$0062Frame)
                    strand.frames[--strand.resumeIndex];
            ret = frame._1;
            value = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Writes the default for message through the map's populateInitialValue, using
                // shared string constants for the key and the value.
                value.populateInitialValue($_string_constants.$bString3, $_string_constants.$bString0);
                ret = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                NotifyResponse$gen$$0046$0060init$0062Frame frame = new NotifyResponse$gen$$0046$0060init$0062Frame();
                frame._1 = ret;
                frame.$__self = value;
                frame.state = state;
                // Pushing with a post-increment pairs with the pre-decrement pop above, so the
                // next resume finds this frame on top.
                strand.frames[strand.resumeIndex++] = frame;
                return ret;
        }
        return ret;
    }

    @Override
    public V get(Object key) {
        // Works only with BString keys; other key types fail the cast, and null fails on getValue.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "message": {
                return this.message;
            }
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "message": {
                BString oldVal = this.message;
                // Hands back the replaced value; a non-BString value fails the cast.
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
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(Set<Map.Entry<K, V>> entrySet) {
        // SimpleEntry captures the current reference, so editing the entry leaves the field
        // untouched.
        entrySet.add(
                new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("message"), (V) this.message));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "message": {
                // Answers true whatever the field holds, including null.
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
        values.add((V) this.message);
    }

    @Override
    public int size() {
        int size = super.size();
        // One is added because the message field is not counted by the superclass; three inherited
        // keys give 4.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // Runs the freeze check first, so it covers every key before the field rule is reached.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "message": {
                // The declared field cannot be removed, so removing it throws instead of clearing
                // the field.
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The BString[] argument sets the element type of the result, with message first.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("message"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$NotifyResponse(TypedescValue type) {
        super(type);
    }

    public $value$NotifyResponse(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $self) {
        NotifyResponse$gen$$0046$0060init$0062(strand, $self);
    }
}
