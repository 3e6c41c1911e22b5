/*
 * A Ballerina map value for a record with two optional function-valued fields, oncommit and
 * onabort, each paired with a presence flag. A field belongs to the map only while its flag is
 * true: get, containsKey, entrySet, values, getKeys and size all check the flag. putValue sets the
 * flag, and remove clears both the flag and the field. All other keys use the inherited
 * MapValueImpl storage. The init method writes no entries and only does the cancellation and
 * resume bookkeeping, and $init delegates to it.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class $value$TransactionParticipantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * This field is read only while oncommitPresent is true, so a stale value can never show
     * through get or the views.
     */
    FPValue<Object, Object> oncommit;

    /**
     * The flag tells an absent key apart from a stored null: after putting null for "oncommit",
     * get still returns null, but containsKey returns true and size counts the entry.
     */
    boolean oncommitPresent;

    FPValue<Object, Object> onabort;

    boolean onabortPresent;


    /**
     * Initializer for this record that writes no entries, so both presence flags stay false. It
     * throws at once if the strand is cancelled. If resumeIndex is positive it restores the
     * result, the map and the state from the top saved frame. State 0 sets result to null and
     * falls into case 1, and states 1 to 3 leave the switch and return result. Any other state
     * pushes a new frame at resumeIndex and then advances the index.
     */
    public static Object TransactionParticipantConfig$gen$$0046$0060init$0062(Strand strand, MapValue $self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops the saved frame and restores result, the map reference and the state.
            TransactionParticipantConfig$gen$$0046$0060init$0062Frame frame = (TransactionParticipantConfig$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        checkpoint_0:
        switch (state) {
            // Because no field is written here, a freshly initialised config reports a size equal
            // to super.size().
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break checkpoint_0;
            default:
                // Unknown state: save the frame on the strand so execution can resume later
                TransactionParticipantConfig$gen$$0046$0060init$0062Frame frame = new TransactionParticipantConfig$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = $self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /*
        Map methods
     */
    public V get(Object key) {
        BString fieldName = ((BString) key);
        return (V) this.get(fieldName.getValue(), key);
    }

    /**
     * While its flag is false, an optional field reads as null, the same as an unknown key in the
     * superclass would.
     */
    public Object get(String fieldName, Object originalKey) {
        switch (fieldName) {
            case "oncommit":
                return this.oncommitPresent ? this.oncommit : null;

            case "onabort":
                return this.onabortPresent ? this.onabort : null;

        }
        return super.get(originalKey);
    }

    protected V putValue(K key, V value) {
        BString fieldName = ((BString) key);
        return (V) this.putValue(fieldName.getValue(), key, value);
    }

    /**
     * The value is cast to FPValue before anything is stored, so a non-function value throws and
     * leaves both the field and the flag unchanged; the old field value is returned, which is null
     * after a remove.
     */
    protected Object putValue(String fieldName, Object originalKey, Object value) {
        switch (fieldName) {
            case "oncommit": {
                Object oldValue = this.oncommit;
                this.oncommit = (FPValue<Object, Object>) value;
                this.oncommitPresent = true;
                return oldValue;
            }

            case "onabort": {
                Object oldValue = this.onabort;
                this.onabort = (FPValue<Object, Object>) value;
                this.onabortPresent = true;
                return oldValue;
            }

        }
        return super.putValue((K) originalKey, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * Entries are added only for present fields, in the order oncommit then onabort, ahead of the
     * inherited entries.
     */
    private void addEntry(Set<Map.Entry<K, V>> entries) {
        if (this.oncommitPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("oncommit"),
                                                    this.oncommit));
        }
        if (this.onabortPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("onabort"),
                                                    this.onabort));
        }
    }

    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        return this.containsKey(fieldName.getValue(), key);
    }

    /**
     * The answer comes from the presence flag, not from whether the field is non-null.
     */
    public boolean containsKey(String fieldName, Object originalKey) {
                    switch (fieldName) {
                case "oncommit":
                    return this.oncommitPresent;
                case "onabort":
                    return this.onabortPresent;

            }
        return super.containsKey(originalKey);
    }

    public Collection<V> values() {
        Collection<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        if (this.oncommitPresent) {
            values.add((V) this.oncommit);
        }
        if (this.onabortPresent) {
            values.add((V) this.onabort);
        }
    }

    /**
     * Each present field adds one; for example, with only oncommit set and no other keys, the size
     * is 1.
     */
    public int size() {
        int size = super.size();
        if (this.oncommitPresent) {
            size = size + 1;
        }
        if (this.onabortPresent) {
            size = size + 1;
        }
        return size;
    }

    /**
     * As in the fixed-field record, clear throws in every case, even though both optional fields
     * could be removed one by one through remove.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = ((BString) key);
        this.validateFreezeStatus();
        return (V) remove(fieldName.getValue(), key);
    }

    /**
     * Removing a field clears its flag before nulling it and returns the old value; removing a
     * field that is already absent returns null and leaves the flag false.
     */
    protected Object remove(String fieldName, Object originalKey) {
        switch (fieldName) {
            case "oncommit": {
                this.oncommitPresent = false;
                Object oldValue = this.oncommit;
                this.oncommit = null;
                return oldValue;
            }

            case "onabort": {
                this.onabortPresent = false;
                Object oldValue = this.onabort;
                this.onabort = null;
                return oldValue;
            }

        }
        return super.remove(originalKey);
    }

    /**
     * Names are included only for present fields, followed by the inherited keys, and collected
     * into a BString[].
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        if (this.oncommitPresent) {
            keys.add((K) StringUtils.fromString("oncommit"));
        }
        if (this.onabortPresent) {
            keys.add((K) StringUtils.fromString("onabort"));
        }
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TransactionParticipantConfig(TypedescValue type) {
        super(type);
    }

    public $value$TransactionParticipantConfig(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $self) {
        TransactionParticipantConfig$gen$$0046$0060init$0062(strand, $self);
    }
}
