/*
 * Holds a map value with one declared field, errorMessage, kept in a Java field, while any other
 * key falls through to the inherited MapValueImpl. Each map operation casts the key to BString and
 * compares its string with "errorMessage" to choose between the field and the superclass. The
 * views list errorMessage first, then the inherited contents. The static init routine, called
 * through $init, writes a single default before the value is used.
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

public class $value$RequestError<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Stores the value for the errorMessage key; putValue only accepts BString values.
     */
    BString errorMessage;

    /**
     * Writes one default into $__self and returns null; a cancelled strand makes it throw a
     * cancelled-future error first.
     */
    public static Object RequestError$gen$$0046$0060init$0062(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // On resume, result, $__self and state come back from the popped frame.
        if (strand.resumeIndex > 0) {
            RequestError$gen$$0046$0060init$0062Frame $bvmFrame = (RequestError$gen$$0046$0060init$0062Frame)
                    strand.frames[--strand.resumeIndex];
            result = $bvmFrame._1;
            $__self = $bvmFrame.$__self;
            state = $bvmFrame.state;
        }
        switch (state) {
            case 0: {
                // State 0 stores the constant $bString0 under key $bString19, then falls through
                // to the return.
                BString defaultText = $_string_constants.$bString0; $__self.populateInitialValue($_string_constants.$bString19, defaultText);
                result = null;
            }
            // Every state from 0 to 3 returns here, so a run that starts in one of those states
            // never reaches the frame push below.
            case 1:
            case 2:
            case 3: {
                return result;
            }
            default:
                break;
        }
        RequestError$gen$$0046$0060init$0062Frame $bvmFrame = new RequestError$gen$$0046$0060init$0062Frame();
        $bvmFrame._1 = result;
        $bvmFrame.$__self = $__self;
        $bvmFrame.state = state;
        strand.frames[strand.resumeIndex++] = $bvmFrame;
        return result;
    }

    /**
     * A non-BString key throws ClassCastException, and a null key throws NullPointerException.
     */
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Returns the field directly, so a field that was never set reads as null instead of being
     * passed to the superclass.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "errorMessage": {
                return errorMessage;
            }
        }
        return super.get(key);
    }

    protected V putValue(K k, V v) {
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Returns the previous field value; a non-BString value throws ClassCastException.
     */
    protected Object putValue(String fieldName, Object k, Object v) {
        Object oldValue;
        switch (fieldName) {
            case "errorMessage": {
                oldValue = errorMessage;
                errorMessage = (BString) v;
                return oldValue;
            }
        }
        // Keys other than errorMessage are stored in the inherited map.
        return super.putValue((K) k, (V) v);
    }

    /**
     * The field entry is added first, then the inherited entries, into a new LinkedHashSet that is
     * separate from this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("errorMessage"), errorMessage));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * errorMessage always counts as present, whatever the field holds.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "errorMessage": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    /**
     * The list holds errorMessage, which may be null, followed by the inherited values.
     */
    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        collection.add(errorMessage);
    }

    /**
     * The field is always counted; for example, two inherited keys give a size of 3.
     */
    public int size() {
        int size = super.size();
        size += 1;
        return size;
    }

    /**
     * Clearing is always refused, because errorMessage cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze check runs before the key is examined.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Removing errorMessage always throws UnsupportedOperationException; other keys are removed
     * from the inherited map.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "errorMessage": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    /**
     * The field name comes first, then the inherited keys; the array is created as BString[] and
     * cast to K[].
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("errorMessage"));
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$RequestError(TypedescValue type) {
        super(type);
    }

    public $value$RequestError(Type type) {
        super(type);
    }

    /**
     * Runs the init routine for the given map on the strand and discards its null result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        RequestError$gen$$0046$0060init$0062(strand, $__self);
    }
}
