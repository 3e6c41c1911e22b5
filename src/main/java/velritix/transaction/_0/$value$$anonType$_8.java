/*
 * Holds a map value with two fixed fields, count (an int stored as a Java long) and interval (a
 * decimal), in Java fields, while every other key is kept by the parent MapValueImpl. Each lookup,
 * put, containment test and removal casts the key to BString and switches on its text. The fixed
 * names go to the fields, and the rest go to the parent. Listing methods and size combine both
 * sources, with the fixed fields first. The static init routine behind $init fills defaults and
 * can park or resume its progress on the strand's frame stack.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * count and interval are not in the parent's storage, so every view method adds them by hand and
 * no removal can reach them.
 */
public class $value$$anonType$_8<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    // FIELDS DECLARATIONS
    long count;
    /**
     * Until putValue stores something, the Java defaults hold: count is 0 and interval is null.
     */
    DecimalValue interval;

    // CONSTRUCTOR
    public static Object $anonType$_8$gen$$0046$0060init$0062(Strand strand, MapValue mapValue) {
        // On a cancelled strand the routine throws a cancelled-future error before touching state
        // or the map.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString fieldName = null;
        Object returnValue = null;
        int state = 0;
        // If a frame was saved earlier, it is popped (resumeIndex is decremented first). It
        // restores the return value, the target map, which overrides the mapValue argument, and
        // the state.
        if (strand.resumeIndex > 0) {
            $anonType$_8$gen$$0046$0060init$0062Frame frame = ($anonType$_8$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            mapValue = frame.$__self;
            fieldName = frame._4;
            state = frame.state;
        }

        // State 0 fills both defaults and falls through to the break, and states 1 to 3 simply
        // finish. Every other state saves a frame and returns. Example: a first call runs with
        // state 0 and returns null after both entries are set.
        switch (state) {
            case 0:
                {
                    // The long 0 goes in under key constant $bString5 first, then a decimal built
                    // from the text "0" under $bString6.
                    mapValue.populateInitialValue($_string_constants.$bString5, 0L);
                    DecimalValue intervalValue = new DecimalValue("0");
                    mapValue.populateInitialValue($_string_constants.$bString6, intervalValue);
                    returnValue = null;
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    // The new frame copies each local that the restore step reads. It is pushed at
                    // the current resumeIndex, which is then incremented, so the next pop finds
                    // it.
                    $anonType$_8$gen$$0046$0060init$0062Frame frame = new $anonType$_8$gen$$0046$0060init$0062Frame();
                    frame._1 = returnValue;
                    frame.$__self = mapValue;
                    frame._4 = fieldName;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }

        return returnValue;
    }

    @Override
    public V get(Object k) {
        // Only BString keys work here: another key type fails the cast, and null fails at
        // getValue.
        return (V) this.get(((BString) k).getValue(), k);
    }

    public Object get(String fieldName, Object k) {
        switch (fieldName) {
            case "count":
                return this.count;
            case "interval":
                return this.interval;
            default:
                // Unknown names fall back to the parent's lookup.
                return super.get(k);
        }
    }

    @Override
    protected V putValue(K k, V v) {
        return (V) this.putValue(((BString) k).getValue(), k, v);
    }

    /**
     * For a fixed name, the value is converted and stored, and the previous value is returned
     * boxed; any other key is delegated. Example: with interval holding 1.5, putting 2 stores
     * decimal 2 and returns 1.5.
     */
    protected Object putValue(String fieldName, Object k, Object v) {
        switch (fieldName) {
            case "count":
                {
                    Long previousCount = this.count;
                    // anyToInt converts the value to a long before it is assigned.
                    this.count = TypeChecker.anyToInt(v);
                    return previousCount;
                }
            case "interval":
                {
                    DecimalValue previousInterval = this.interval;
                    this.interval = TypeChecker.anyToDecimal(v);
                    return previousInterval;
                }
            default:
                return super.putValue((K) k, (V) v);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order is kept, so count and interval precede every entry from the parent.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // Each entry holds the value read at call time; later puts replace the fields but not
        // entries already handed out.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("count"), Long.valueOf(this.count)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("interval"), this.interval));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * The fixed names are always reported as present, without consulting the parent.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "count":
                return true;
            case "interval":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        ArrayList<V> values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * The order matches entrySet: count, interval, then the parent's values.
     */
    private void values(Collection values) {
        values.add(Long.valueOf(this.count));
        values.add(this.interval);
    }

    @Override
    public int size() {
        // The two field-backed entries are not counted by the parent, hence the fixed 2. Example:
        // with no extra keys, size is 2.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused outright, since the fixed fields must stay.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs first, so it covers fixed and extra keys the same way.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            // Fixed fields cannot be removed; only other keys reach the parent's remove.
            case "count":
                throw new UnsupportedOperationException();
            case "interval":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The keys are returned as a BString[] cast to K[], in the order count, interval, then the
        // parent's keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("count"));
        keys.add(StringUtils.fromString("interval"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$$anonType$_8(TypedescValue type) {
        super(type);
    }

    public $value$$anonType$_8(Type type) {
        super(type);
    }

    /**
     * Runs the static init routine and drops its return value.
     */
    public static void $init(Strand strand, MapValue mapValue) {
        $anonType$_8$gen$$0046$0060init$0062(strand, mapValue);
    }
}
