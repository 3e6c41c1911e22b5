/*
 * Holds a map value with two declared fields, transactionId and coordinatorProtocols, kept in Java
 * fields, while every other key lives in the inherited MapValueImpl storage. Each map operation
 * turns the BString key into a Java string and switches on it: the two declared names go to the
 * fields, and any other name goes to the superclass. The entrySet, values and getKeys views list
 * the declared fields before the inherited entries. The static init routine, reached through $init
 * with a Strand and the target map, writes default values for two keys after checking the strand
 * for cancellation.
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

public class $value$RegistrationResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Stores the value for the transactionId key; get, putValue and containsKey reach it by name,
     * not through the superclass map.
     */
    BString transactionId;
    /**
     * Stores the value for the coordinatorProtocols key; putValue casts any incoming value to
     * ArrayValue before storing it.
     */
    ArrayValue coordinatorProtocols;

    /**
     * Writes the default values into $__self and returns null. If strand.cancel is set, it throws
     * a cancelled-future error before writing anything.
     */
    public static Object RegistrationResponse$gen$$0046$0060init$0062(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BString result$2 = null;
        int state = 0;
        // A positive resumeIndex means a frame is waiting on the strand; it is popped by
        // decrementing the index first, and its saved locals restore result, $__self and state.
        if (strand.resumeIndex > 0) {
            RegistrationResponse$gen$$0046$0060init$0062Frame $bvmFrame = (RegistrationResponse$gen$$0046$0060init$0062Frame)
                    strand.frames[--strand.resumeIndex];
            result = $bvmFrame._1;
            $__self = $bvmFrame.$__self;
            result$2 = $bvmFrame._2;
            state = $bvmFrame.state;
        }
        switch (state) {
            case 0: {
                // State 0 stores the constant $bString0 as the default for key $bString1.
                BString defaultText = $_string_constants.$bString0; $__self.populateInitialValue($_string_constants.$bString1, defaultText);
                // The second default, stored under $bString18, is a new array with no entries
                // whose element type and typedesc come from the RemoteProtocol descriptors held by
                // $_init.
                ArrayValueImpl impl = new ArrayValueImpl(new BArrayType($_init.$type$RemoteProtocol, -1, false),  -1L, new ListInitialValueEntry.ExpressionEntry[]{  }, $_init.$typedesce$RemoteProtocol); $__self.populateInitialValue($_string_constants.$bString18, impl);
                result = null;
            }
            // Case 0 has no break, so after both defaults are written it falls into this shared
            // return of null.
            case 1:
            case 2:
            case 3: {
                return result;
            }
            default:
                break;
        }
        RegistrationResponse$gen$$0046$0060init$0062Frame $bvmFrame = new RegistrationResponse$gen$$0046$0060init$0062Frame();
        $bvmFrame._1 = result;
        $bvmFrame.$__self = $__self;
        $bvmFrame._2 = result$2;
        $bvmFrame.state = state;
        strand.frames[strand.resumeIndex++] = $bvmFrame;
        return result;
    }

    /**
     * Only BString keys work: any other key type throws ClassCastException, and a null key throws
     * NullPointerException. The Java string picks the branch, and the original key object is kept
     * for the superclass lookup.
     */
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "transactionId": {
                return transactionId;
            }
            case "coordinatorProtocols": {
                return coordinatorProtocols;
            }
        }
        // Any name other than the two declared fields is looked up in the inherited map.
        return super.get(key);
    }

    /**
     * Uses the same key handling as get: the key is cast to BString, and its string form chooses
     * between a field and the inherited map.
     */
    protected V putValue(K k, V v) {
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Returns the previous value, as Map.put does. A value of the wrong type for a declared field
     * throws ClassCastException, not a type error value.
     */
    protected Object putValue(String fieldName, Object k, Object v) {
        Object oldValue;
        switch (fieldName) {
            case "transactionId": {
                oldValue = transactionId;
                transactionId = (BString) v;
                return oldValue;
            }
            case "coordinatorProtocols": {
                oldValue = coordinatorProtocols;
                coordinatorProtocols = (ArrayValue) v;
                return oldValue;
            }
        }
        // Undeclared keys are stored in the inherited map, which supplies the previous value that
        // is returned.
        return super.putValue((K) k, (V) v);
    }

    /**
     * Entries for the declared fields come first, then the inherited entries, and LinkedHashSet
     * keeps that order. The set is built fresh on each call, so adding elements to it or removing
     * them does not change this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        // Each key is a new BString made from the literal name, and each entry is added even when
        // its field is still null.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionId"), transactionId));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("coordinatorProtocols"), coordinatorProtocols));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Declared names always report true, even before any value has been stored in the field.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "transactionId": {
                return true;
            }
            case "coordinatorProtocols": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    /**
     * The list order matches entrySet: transactionId, then coordinatorProtocols, then the
     * inherited values.
     */
    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        collection.add(transactionId);
        collection.add(coordinatorProtocols);
    }

    /**
     * The two declared fields are always counted, whether or not they hold values; for example,
     * three keys in the inherited map give 3 + 2 = 5.
     */
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    /**
     * Clearing is always refused, because the declared fields can never be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze check runs before any key is examined. After it, declared fields throw
     * UnsupportedOperationException and other keys are removed from the inherited map.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "transactionId": {
                throw new UnsupportedOperationException();
            }
            case "coordinatorProtocols": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    /**
     * Declared names come first, then the inherited keys, and the set drops any repeats. The array
     * is created as BString[] and then cast to K[].
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("transactionId"));
        set.add(StringUtils.fromString("coordinatorProtocols"));
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$RegistrationResponse(TypedescValue type) {
        super(type);
    }

    public $value$RegistrationResponse(Type type) {
        super(type);
    }

    /**
     * Runs the init routine for $__self on the given strand and discards its null result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        RegistrationResponse$gen$$0046$0060init$0062(strand, $__self);
    }
}
