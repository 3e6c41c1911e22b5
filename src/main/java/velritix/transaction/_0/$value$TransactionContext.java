/*
 * A Ballerina map value for a record with five fixed string fields: contextVersion, transactionId,
 * transactionBlockId, coordinationType and registerAtURL. These are kept in Java fields rather
 * than in the inherited MapValueImpl storage. Every map method first switches on the key's string
 * value, so a known name is served from its field and any other key falls through to the
 * superclass, and views list the five fields first and then the inherited entries. The static init
 * method writes five default entries through populateInitialValue, and $init only delegates to it.
 * Known fields can be read and overwritten, but remove on them and clear always throw.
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

public class $value$TransactionContext<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Each of these five fields backs the key of the same name and holds null until something
     * writes it; get, putValue, entrySet, values and getKeys all read or write them directly.
     */
    BString contextVersion;

    BString transactionId;

    BString transactionBlockId;

    BString coordinationType;

    BString registerAtURL;


    /**
     * Initializer that writes default string constants into the five fields through
     * populateInitialValue. It returns result, which is null when the initializer runs to the end. If
     * the strand holds a saved frame, the locals and state are restored from it before the switch.
     */
    public static Object TransactionContext$gen$$0046$0060init$0062(Strand strand, MapValue $self) {
        // The cancellation check runs before any state is read or any entry is written, so a
        // cancelled strand leaves $self untouched.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString defaultVersion = null;
        BString defaultText = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was pushed earlier; the pre-decrement pops the top
        // frame so the index again points at the slot that frame used.
        if (strand.resumeIndex > 0) {
            TransactionContext$gen$$0046$0060init$0062Frame frame = (TransactionContext$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            defaultVersion = frame._2;
            defaultText = frame._4;
            state = frame.state;
        }
        // State 0 does all the work and falls into case 1, which breaks out and returns result;
        // states 1 to 3 return at once without repeating the writes, and any other state saves a
        // frame.
        checkpoint_0:
        switch (state) {
            case 0:
                // One key is given the $bString11 constant and the other four keys are each given
                // $bString0, with defaultText reassigned before every write.
                defaultVersion = $_string_constants.$bString11;
                $self.populateInitialValue($_string_constants.$bString12, defaultVersion);
                defaultText = $_string_constants.$bString0;
                $self.populateInitialValue($_string_constants.$bString1, defaultText);
                defaultText = $_string_constants.$bString0;
                $self.populateInitialValue($_string_constants.$bString13, defaultText);
                defaultText = $_string_constants.$bString0;
                $self.populateInitialValue($_string_constants.$bString14, defaultText);
                defaultText = $_string_constants.$bString0;
                $self.populateInitialValue($_string_constants.$bString10, defaultText);
                // A null result marks a normal finish; control then falls through into case 1 and
                // leaves the switch.
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break checkpoint_0;
            default:
                // Unknown state: save the frame on the strand so execution can resume later
                TransactionContext$gen$$0046$0060init$0062Frame frame = new TransactionContext$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = $self;
                frame._2 = defaultVersion;
                frame._4 = defaultText;
                frame.state = state;
                // The post-increment stores the frame at the current index and then advances it,
                // mirroring the pre-decrement pop used on resume.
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
     * A known name returns its field even when the field is still null; any other name, for
     * example "foo", goes to super.get with the original BString key, because the inherited
     * storage is keyed by that object and not by the Java string.
     */
    public Object get(String fieldName, Object originalKey) {
        switch (fieldName) {
            case "contextVersion":
                return this.contextVersion;

            case "transactionId":
                return this.transactionId;

            case "transactionBlockId":
                return this.transactionBlockId;

            case "coordinationType":
                return this.coordinationType;

            case "registerAtURL":
                return this.registerAtURL;

        }
        return super.get(originalKey);
    }

    /**
     * This uses the same cast and dispatch as get: the Java string picks the field, and the
     * original key is kept for the superclass path.
     */
    protected V putValue(K key, V value) {
        BString fieldName = ((BString) key);
        return (V) this.putValue(fieldName.getValue(), key, value);
    }

    /**
     * For a known name the value is cast to BString before the field is assigned, so a non-string
     * value throws and leaves the field unchanged; the previous value is returned, which is null
     * on a first write.
     */
    protected Object putValue(String fieldName, Object originalKey, Object value) {
        switch (fieldName) {
            case "contextVersion": {
                Object oldValue = this.contextVersion;
                this.contextVersion = ((BString) value);
                return oldValue;
            }

            case "transactionId": {
                Object oldValue = this.transactionId;
                this.transactionId = ((BString) value);
                return oldValue;
            }

            case "transactionBlockId": {
                Object oldValue = this.transactionBlockId;
                this.transactionBlockId = ((BString) value);
                return oldValue;
            }

            case "coordinationType": {
                Object oldValue = this.coordinationType;
                this.coordinationType = ((BString) value);
                return oldValue;
            }

            case "registerAtURL": {
                Object oldValue = this.registerAtURL;
                this.registerAtURL = ((BString) value);
                return oldValue;
            }

        }
        return super.putValue((K) originalKey, (V) value);
    }

    /**
     * A new LinkedHashSet is built on every call, so the five field entries come first in
     * declaration order, followed by the inherited entries; the result is a copy, and changing the
     * set does not change the map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * All five entries are added even when a field is null, and each call creates new BString keys
     * with StringUtils.fromString.
     */
    private void addEntry(Set<Map.Entry<K, V>> entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("contextVersion"),
                                                this.contextVersion));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionId"),
                                                this.transactionId));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionBlockId"),
                                                this.transactionBlockId));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("coordinationType"),
                                                this.coordinationType));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("registerAtURL"),
                                                this.registerAtURL));
    }

    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        return this.containsKey(fieldName.getValue(), key);
    }

    /**
     * The five names always count as present, whatever their field holds, which matches size
     * always adding five.
     */
    public boolean containsKey(String fieldName, Object originalKey) {
                    switch (fieldName) {
                case "contextVersion":
                    return true;
                case "transactionId":
                    return true;
                case "transactionBlockId":
                    return true;
                case "coordinationType":
                    return true;
                case "registerAtURL":
                    return true;

            }
        return super.containsKey(originalKey);
    }

    /**
     * An ArrayList keeps duplicate values, and its order is the same as entrySet: the five fields,
     * then the inherited values.
     */
    public Collection<V> values() {
        Collection<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        values.add((V) this.contextVersion);
        values.add((V) this.transactionId);
        values.add((V) this.transactionBlockId);
        values.add((V) this.coordinationType);
        values.add((V) this.registerAtURL);
    }

    /**
     * The five fixed fields are always counted on top of the inherited entries; for example, two
     * extra keys stored in the superclass give a size of 7.
     */
    public int size() {
        int size = super.size();
        size = size + 5;
        return size;
    }

    /**
     * Clearing would have to drop the fixed fields, which remove also refuses, so clear throws in
     * every case.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before the key is dispatched, so it applies to fixed and inherited
     * keys alike.
     */
    public V remove(Object key) {
        BString fieldName = ((BString) key);
        this.validateFreezeStatus();
        return (V) remove(fieldName.getValue(), key);
    }

    /**
     * Any of the five field names throws, whether or not its field is set; only other keys reach
     * super.remove.
     */
    protected Object remove(String fieldName, Object originalKey) {
        switch (fieldName) {
            case "contextVersion":
                throw new UnsupportedOperationException();
            case "transactionId":
                throw new UnsupportedOperationException();
            case "transactionBlockId":
                throw new UnsupportedOperationException();
            case "coordinationType":
                throw new UnsupportedOperationException();
            case "registerAtURL":
                throw new UnsupportedOperationException();

        }
        return super.remove(originalKey);
    }

    /**
     * The array is typed BString[] and lists the five field names first; a LinkedHashSet keeps
     * that order and drops a name that also appears in the inherited key set.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("contextVersion"));
        keys.add((K) StringUtils.fromString("transactionId"));
        keys.add((K) StringUtils.fromString("transactionBlockId"));
        keys.add((K) StringUtils.fromString("coordinationType"));
        keys.add((K) StringUtils.fromString("registerAtURL"));
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TransactionContext(TypedescValue type) {
        super(type);
    }

    public $value$TransactionContext(Type type) {
        super(type);
    }

    /**
     * This is the entry point for the initializer and returns nothing; any result or saved frame
     * is left to the strand.
     */
    public static void $init(Strand strand, MapValue $self) {
        TransactionContext$gen$$0046$0060init$0062(strand, $self);
    }
}
