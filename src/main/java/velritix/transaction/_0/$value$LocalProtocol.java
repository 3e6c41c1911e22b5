/*
 * Exposes a record with one declared string field, name, as a map. The field lives in a Java
 * field, and any other key uses the inherited map storage. Each operation turns the BString key
 * into a Java string and switches on it, so "name" is served from the field and other keys fall
 * through to the superclass. Entry, value and key listings put the declared field first. The
 * static init routine writes the field default on a strand, saving or restoring its progress on
 * the strand's frame stack.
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

public class $value$LocalProtocol<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Holds the value for key "name"; get, putValue, entrySet and values read or write this field,
     * never the inherited storage.
     */
    BString name;

    public static Object LocalProtocol$gen$$0046$0060init$0062(Strand strand, MapValue value) {
        // A cancelled strand stops here with an error before any field default is written.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        // A positive resumeIndex means a frame was pushed earlier; decrementing first pops the top
        // slot and restores ret, the target map and the state to continue from.
        if (strand.resumeIndex > 0) {
            LocalProtocol$gen$$0046$0060init$0062Frame frame = (LocalProtocol$gen$$0046$0060init$0062Frame)
                    strand.frames[--strand.resumeIndex];
            ret = frame._1;
            value = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // State 0 runs the field defaults and then falls through into case 1 on purpose, since
            // case 0 has no break.
            case 0:
                value.populateInitialValue($_string_constants.$bString2, $_string_constants.$bString0);
                ret = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                LocalProtocol$gen$$0046$0060init$0062Frame frame = new LocalProtocol$gen$$0046$0060init$0062Frame();
                frame._1 = ret;
                frame.$__self = value;
                frame.state = state;
                // Writing at the current index and then incrementing mirrors the pre-decrement pop
                // above, so the next call with resumeIndex > 0 reads back this same frame.
                strand.frames[strand.resumeIndex++] = frame;
                return ret;
        }
        return ret;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString: any other type fails the cast, and a null key fails on
        // getValue.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "name": {
                return this.name;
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
            case "name": {
                BString oldVal = this.name;
                // Returns the previous field value, as a map put does; a value that is not a
                // BString fails the cast.
                this.name = (BString) value;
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
        // SimpleEntry keeps its own reference, so calling setValue on a returned entry does not
        // change the name field.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("name"),
                (V) this.name));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "name": {
                // Answers true even while the field is still null, because the declared key counts
                // as always present.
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
        values.add((V) this.name);
    }

    @Override
    public int size() {
        // The declared field is not counted by the superclass, so one is added; two extra keys in
        // the inherited map give a size of 3.
        int size = super.size();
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
        // The freeze check runs before the field switch, so it applies to every key, including the
        // declared one.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "name": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // A BString[] is passed so the result array has BString elements, with the declared key
        // first.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("name"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$LocalProtocol(TypedescValue type) {
        super(type);
    }

    public $value$LocalProtocol(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $self) {
        LocalProtocol$gen$$0046$0060init$0062(strand, $self);
    }
}
