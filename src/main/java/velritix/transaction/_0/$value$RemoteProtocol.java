/*
 * Holds a map value with two declared string fields, name and url, kept in Java fields, while any
 * other key is stored by the inherited MapValueImpl. Every map operation casts the key to BString
 * and switches on its string form to choose between a field and the superclass. The entrySet,
 * values and getKeys views always list name, then url, then the inherited entries. The static init
 * routine, run through $init, checks the strand for cancellation and then writes one default
 * string for each of two keys.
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

public class $value$RemoteProtocol<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Stores the value for the name key; putValue casts incoming values to BString.
     */
    BString name;
    /**
     * Stores the value for the url key; putValue casts incoming values to BString as well.
     */
    BString url;

    /**
     * Writes the two defaults into $__self and returns null; a cancelled strand makes it throw
     * before any write.
     */
    public static Object RemoteProtocol$gen$$0046$0060init$0062(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BString result$1 = null;
        BString result$2 = null;
        int state = 0;
        // When a frame was left on the strand, it is popped, and result, $__self and state are
        // taken from it, so the switch starts at the saved state.
        if (strand.resumeIndex > 0) {
            RemoteProtocol$gen$$0046$0060init$0062Frame $bvmFrame = (RemoteProtocol$gen$$0046$0060init$0062Frame)
                    strand.frames[--strand.resumeIndex];
            result = $bvmFrame._1;
            $__self = $bvmFrame.$__self;
            result$2 = $bvmFrame._2;
            result$1 = $bvmFrame._4;
            state = $bvmFrame.state;
        }
        switch (state) {
            case 0: {
                // Key $bString2 gets the constant $bString0 as its default.
                BString defaultText = $_string_constants.$bString0; $__self.populateInitialValue($_string_constants.$bString2, defaultText);
                // Key $bString4 gets the same constant, reusing the local before case 0 falls
                // through to the return.
                defaultText = $_string_constants.$bString0; $__self.populateInitialValue($_string_constants.$bString4, defaultText);
                result = null;
            }
            case 1:
            case 2:
            case 3: {
                return result;
            }
            default:
                break;
        }
        RemoteProtocol$gen$$0046$0060init$0062Frame $bvmFrame = new RemoteProtocol$gen$$0046$0060init$0062Frame();
        $bvmFrame._1 = result;
        $bvmFrame.$__self = $__self;
        $bvmFrame._2 = result$2;
        $bvmFrame._4 = result$1;
        $bvmFrame.state = state;
        strand.frames[strand.resumeIndex++] = $bvmFrame;
        return result;
    }

    /**
     * The key must be a BString: other types throw ClassCastException and null throws
     * NullPointerException.
     */
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * The switch tests url before name, but the views list name first; lookup does not depend on
     * that order.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "url": {
                return url;
            }
            case "name": {
                return name;
            }
        }
        // Names other than url and name are looked up in the inherited map.
        return super.get(key);
    }

    protected V putValue(K k, V v) {
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Each branch returns the field's previous value. A value that is not a BString fails the cast
     * with ClassCastException.
     */
    protected Object putValue(String fieldName, Object k, Object v) {
        Object oldValue;
        switch (fieldName) {
            case "url": {
                oldValue = url;
                url = (BString) v;
                return oldValue;
            }
            case "name": {
                oldValue = name;
                name = (BString) v;
                return oldValue;
            }
        }
        // Any other key is stored in the inherited map, which returns its own previous value.
        return super.putValue((K) k, (V) v);
    }

    /**
     * Fields come first, then the inherited entries, all in one new LinkedHashSet that is detached
     * from this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        // A field that has not been set yet still appears here, with a null value.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("url"), url));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Both declared names report true whatever value their fields hold.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "url": {
                return true;
            }
            case "name": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    /**
     * A new list of name, then url, then the inherited values; null fields are included.
     */
    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        collection.add(name);
        collection.add(url);
    }

    /**
     * The count always includes both fields; for example, an empty inherited map gives a size of
     * 2.
     */
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    /**
     * Clearing is always refused, because name and url cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before dispatch, so a frozen map is checked even for keys that would
     * be refused anyway.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Only undeclared keys can be removed; name and url always throw.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "url": {
                throw new UnsupportedOperationException();
            }
            case "name": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    /**
     * The array holds name, url, then the inherited keys, typed as BString[] before the unchecked
     * cast to K[].
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("name"));
        set.add(StringUtils.fromString("url"));
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$RemoteProtocol(TypedescValue type) {
        super(type);
    }

    public $value$RemoteProtocol(Type type) {
        super(type);
    }

    /**
     * Runs the init routine on the strand for the given map; its return value is not used.
     */
    public static void $init(Strand strand, MapValue $__self) {
        RemoteProtocol$gen$$0046$0060init$0062(strand, $__self);
    }
}
