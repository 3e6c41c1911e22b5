/*
 * Holds a participant client configuration as a map with three declared fields: a participant URL
 * string, a decimal timeout and a nested retry configuration map. Those fields live in Java
 * fields, and any other key is kept in the inherited map storage. Every operation converts the
 * BString key to a Java string and switches on it, so declared names hit the fields and other
 * names reach the superclass. Listings emit participantURL, timeout and retryConfig in that order
 * before inherited entries. The static init routine sets all three defaults on a strand,
 * instantiating a fresh retry map, and can suspend or resume through the strand's frames.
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
 * Represents the client configuration for participant.
 */
public class $value$Participant2pcClientConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backs key "participantURL"; must hold a BString, since putValue casts incoming values to it.
     */
    BString participantURL;
    /**
     * Backs key "timeout"; incoming values are converted to a decimal rather than cast, so other
     * numeric values are accepted when the conversion allows them.
     */
    DecimalValue timeout;
    /**
     * Backs key "retryConfig", a nested map; putValue casts incoming values to MapValue.
     */
    MapValue retryConfig;

    public static Object Participant2pcClientConfig$gen$$0046$0060init$0062(Strand strand, MapValue value) {
        // Cancellation is tested before any state is restored or any default written.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object ret = null;
        BString TEMP_TERMINAL_EXPR = null;
        BString TEMP_TERMINAL_EXPR_1 = null;
        int state = 0;
        // A positive resumeIndex pops the top frame by pre-decrementing and restores ret, the
        // target map, both temporaries and the state.
        if (strand.resumeIndex > 0) {
            Participant2pcClientConfig$gen$$0046$0060init$0062Frame frame =
                    (Participant2pcClientConfig$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            ret = frame._1;
            value = frame.$__self;
            TEMP_TERMINAL_EXPR = frame._2;
            TEMP_TERMINAL_EXPR_1 = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Defaults are written in field order: the URL from a shared string constant, then
                // timeout, then retryConfig.
                BString participantURLInit = $_string_constants.$bString0;
                value.populateInitialValue($_string_constants.$bString7, participantURLInit);
                // The timeout default is the decimal zero, built from its string form.
                DecimalValue decimalValue = new DecimalValue("0");
                value.populateInitialValue($_string_constants.$bString8, decimalValue);
                // Each init builds a new retry configuration map from its type descriptor with no
                // initial entries, so separate configurations never share one default map.
                Object retryConfigInit = $_init.$typedesce$$anonType$_8.instantiate(strand, new BMapInitialValueEntry[0]);
                value.populateInitialValue($_string_constants.$bString9, retryConfigInit);
                ret = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                Participant2pcClientConfig$gen$$0046$0060init$0062Frame frame =
                        new Participant2pcClientConfig$gen$$0046$0060init$0062Frame();
                frame._1 = ret;
                frame.$__self = value;
                frame._2 = TEMP_TERMINAL_EXPR;
                frame._4 = TEMP_TERMINAL_EXPR_1;
                frame.state = state;
                // The post-increment push matches the pre-decrement pop, so the next resume
                // restores this frame, including slots _2 and _4.
                strand.frames[strand.resumeIndex++] = frame;
                return ret;
        }
        return ret;
    }

    @Override
    public V get(Object key) {
        // A non-BString key fails the cast, and a null key fails on getValue.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(java.lang.String fieldName, Object key) {
        // The case order differs from the listing order but does not change results, since each
        // name matches one case.
        switch (fieldName) {
            case "retryConfig": {
                return this.retryConfig;
            }
            case "timeout": {
                return this.timeout;
            }
            case "participantURL": {
                return this.participantURL;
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
            case "retryConfig": {
                MapValue oldVal = this.retryConfig;
                this.retryConfig = (MapValue) value;
                return oldVal;
            }
            case "timeout": {
                DecimalValue oldVal = this.timeout;
                // anyToDecimal converts the incoming value, so an int or float argument is stored
                // as a DecimalValue; the old decimal is returned.
                this.timeout = TypeChecker.anyToDecimal(value);
                return oldVal;
            }
            case "participantURL": {
                BString oldVal = this.participantURL;
                this.participantURL = (BString) value;
                return oldVal;
            }
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        // Inherited entries come after the three declared ones, keeping the LinkedHashSet order
        // URL, timeout, retryConfig, then the rest.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(Set<Map.Entry<K, V>> entrySet) {
        // Each SimpleEntry captures the field reference at call time, so setValue on it does not
        // update the configuration.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("participantURL"),
                (V) this.participantURL));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("timeout"),
                (V) this.timeout));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("retryConfig"),
                (V) this.retryConfig));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "retryConfig": {
                // Each declared key reports true even before a value is set.
                return true;
            }
            case "timeout": {
                return true;
            }
            case "participantURL": {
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
        values.add((V) this.participantURL);
        values.add((V) this.timeout);
        values.add((V) this.retryConfig);
    }

    @Override
    public int size() {
        int size = super.size();
        // The three field-held keys are added to the inherited count; for example, one extra key
        // in the inherited map gives 4.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Refused because clearing would remove declared fields, which remove also forbids.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // The freeze check precedes the key switch, so it applies to both declared and extra keys.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "retryConfig": {
                // Declared configuration fields are fixed parts of the record, so removing any of
                // them throws.
                throw new UnsupportedOperationException();
            }
            case "timeout": {
                throw new UnsupportedOperationException();
            }
            case "participantURL": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // Passing a BString[] makes the result element type BString, ordered URL, timeout,
        // retryConfig, then inherited keys.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("participantURL"));
        keys.add((K) StringUtils.fromString("timeout"));
        keys.add((K) StringUtils.fromString("retryConfig"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Participant2pcClientConfig(TypedescValue type) {
        super(type);
    }

    public $value$Participant2pcClientConfig(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $self) {
        // Runs the init routine on the given strand and discards its return value.
        Participant2pcClientConfig$gen$$0046$0060init$0062(strand, $self);
    }
}
