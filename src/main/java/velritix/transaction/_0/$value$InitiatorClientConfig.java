/*
 * Holds a configuration map with three fixed fields, registerAtURL (a string), timeout (a decimal)
 * and retryConfig (a nested map), in Java fields, while any other key is stored by the parent
 * MapValueImpl. Each lookup, put, containment test and removal casts the key to BString and
 * switches on its text. The three names are served from the fields, and the rest are sent to the
 * parent. Listing methods merge both sources in the order registerAtURL, timeout, retryConfig,
 * then the parent's keys. The static init routine, run through $init, fills the three defaults and
 * saves or restores its progress on the strand's frame stack.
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

public class $value$InitiatorClientConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    // FIELDS DECLARATIONS
    BString registerAtURL;
    DecimalValue timeout;
    /**
     * retryConfig keeps whatever map reference is put, with no conversion; Java defaults leave all
     * three fields null until a value is stored.
     */
    MapValue retryConfig;

    // CONSTRUCTOR
    public static Object InitiatorClientConfig$gen$$0046$0060init$0062(Strand strand, MapValue mapValue) {
        // A cancelled strand gets a cancelled-future error before any default is populated.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString savedString = null;
        BString fieldName = null;
        Object returnValue = null;
        int state = 0;
        // On resume the popped frame restores the target map, overriding the mapValue argument,
        // along with the saved locals and the state.
        if (strand.resumeIndex > 0) {
            InitiatorClientConfig$gen$$0046$0060init$0062Frame frame = (InitiatorClientConfig$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            mapValue = frame.$__self;
            savedString = frame._2;
            fieldName = frame._4;
            state = frame.state;
        }

        // State 0 fills the defaults and falls through to the break, and states 1 to 3 finish with
        // nil. Any other state is saved in a frame and returned from. Example: a fresh call has
        // state 0, fills all three entries and returns null.
        switch (state) {
            case 0:
                {
                    // Defaults are populated in this order: key constant $bString10 gets string
                    // constant $bString0, $bString8 gets a decimal parsed from "0", and $bString9
                    // gets a nested value.
                    BString registerAtURLValue = $_string_constants.$bString0;
                    mapValue.populateInitialValue($_string_constants.$bString10, registerAtURLValue);
                    DecimalValue timeoutValue = new DecimalValue("0");
                    mapValue.populateInitialValue($_string_constants.$bString8, timeoutValue);
                    // The nested default comes from the typedesc $_init.$typedesce$$anonType$_40.
                    // Its instantiate is called with an empty array of initial entries on every
                    // run of state 0.
                    Object retryConfigValue = $_init.$typedesce$$anonType$_40.instantiate(strand,
                            new BMapInitialValueEntry[0]);
                    mapValue.populateInitialValue($_string_constants.$bString9, retryConfigValue);
                    returnValue = null;
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    // The frame keeps each local the restore step reads. It is pushed at
                    // resumeIndex before the increment, so the next resume pops this slot.
                    InitiatorClientConfig$gen$$0046$0060init$0062Frame frame = new InitiatorClientConfig$gen$$0046$0060init$0062Frame();
                    frame._1 = returnValue;
                    frame.$__self = mapValue;
                    frame._2 = savedString;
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
        // The key must be a BString: another type fails the cast, and null fails at getValue.
        return (V) this.get(((BString) k).getValue(), k);
    }

    /**
     * The order of the cases does not matter, because each fixed name maps to its own field; any
     * other name goes to the parent's lookup.
     */
    public Object get(String fieldName, Object k) {
        switch (fieldName) {
            case "retryConfig":
                return this.retryConfig;
            case "registerAtURL":
                return this.registerAtURL;
            case "timeout":
                return this.timeout;
            default:
                return super.get(k);
        }
    }

    @Override
    protected V putValue(K k, V v) {
        return (V) this.putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Each fixed name replaces its field and returns the previous value. Example: putting a new
     * retryConfig map returns the map it replaced, or null if none was stored yet.
     */
    protected Object putValue(String fieldName, Object k, Object v) {
        switch (fieldName) {
            case "retryConfig":
                {
                    MapValue previousRetryConfig = this.retryConfig;
                    // registerAtURL and retryConfig are cast directly, so a value of another Java
                    // type fails with ClassCastException; timeout instead goes through
                    // anyToDecimal.
                    this.retryConfig = (MapValue) v;
                    return previousRetryConfig;
                }
            case "registerAtURL":
                {
                    BString previousRegisterAtURL = this.registerAtURL;
                    this.registerAtURL = (BString) v;
                    return previousRegisterAtURL;
                }
            case "timeout":
                {
                    DecimalValue previousTimeout = this.timeout;
                    this.timeout = TypeChecker.anyToDecimal(v);
                    return previousTimeout;
                }
            default:
                return super.putValue((K) k, (V) v);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the three fixed entries always precede the
        // parent's entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // Entries hold the field references read at call time, so a later put does not change
        // entries already returned.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("registerAtURL"), this.registerAtURL));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeout"), this.timeout));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryConfig"), this.retryConfig));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * All three fixed names always count as present, even while their fields are still null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "retryConfig":
                return true;
            case "registerAtURL":
                return true;
            case "timeout":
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
     * Values follow entrySet order: registerAtURL, timeout, retryConfig, then the parent's values.
     */
    private void values(Collection values) {
        values.add(this.registerAtURL);
        values.add(this.timeout);
        values.add(this.retryConfig);
    }

    @Override
    public int size() {
        // The parent does not count the three field-backed entries, so they are added here.
        // Example: two extra keys give a size of 5.
        int size = super.size();
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused, because the fixed fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is examined, so fixed and extra keys both pass
        // through it.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            // None of the three fixed fields can be removed; only extra keys reach the parent's
            // remove.
            case "retryConfig":
                throw new UnsupportedOperationException();
            case "registerAtURL":
                throw new UnsupportedOperationException();
            case "timeout":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The BString[] result is cast to K[], listing the fixed names first and then the parent's
        // keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("registerAtURL"));
        keys.add(StringUtils.fromString("timeout"));
        keys.add(StringUtils.fromString("retryConfig"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // All initial entries are handled by the parent.
        super.populateInitialValues(initialValues);
    }

    public $value$InitiatorClientConfig(TypedescValue type) {
        super(type);
    }

    public $value$InitiatorClientConfig(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue mapValue) {
        // Runs the static init routine and discards its result.
        InitiatorClientConfig$gen$$0046$0060init$0062(strand, mapValue);
    }
}
