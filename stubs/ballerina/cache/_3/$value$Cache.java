// Stands in for the imported module cache's Cache object: a least-recently-used cache with a capacity, an
// eviction factor and a maximum age, safe to share between strands.
package ballerina.cache._3;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class $value$Cache extends AbstractObjectValue implements BObject {
    // In access order, so the first entry is the least recently used one.
    private final LinkedHashMap<Object, Object[]> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long capacity;
    private double evictionFactor;
    private long defaultMaxAgeNanos;

    public $value$Cache(BObjectType type) {
        super(type);
    }

    public synchronized Object $init$(Strand strand, MapValue config) {
        capacity = TypeChecker.anyToInt(config.get(StringUtils.fromString("capacity")));
        evictionFactor = ((Number) config.get(StringUtils.fromString("evictionFactor"))).doubleValue();
        // A negative maximum age means entries never expire.
        double maxAge = TypeChecker.anyToDecimal(config.get(StringUtils.fromString("defaultMaxAge"))).floatValue();
        defaultMaxAgeNanos = maxAge < 0 ? -1 : (long) (maxAge * 1e9);
        return null;
    }

    // When full, the least recently used entries are evicted: evictionFactor of the capacity, at least one.
    public synchronized Object put(Strand strand, Object key, Object value) {
        if (!entries.containsKey(key) && entries.size() >= capacity) {
            long evict = Math.max(1, (long) (capacity * evictionFactor));
            Iterator<Object> oldest = entries.keySet().iterator();
            for (long i = 0; i < evict && oldest.hasNext(); i++) {
                oldest.next();
                oldest.remove();
            }
        }
        long expiry = defaultMaxAgeNanos < 0 ? -1 : System.nanoTime() + defaultMaxAgeNanos;
        entries.put(key, new Object[] {value, expiry});
        return null;
    }

    // The value, or an error when the key is absent or its entry has expired.
    public synchronized Object get(Strand strand, Object key) {
        return hasKey(strand, key) ? entries.get(key)[0]
                : new ErrorValue(StringUtils.fromString("cache entry not found for key: " + key));
    }

    public synchronized boolean hasKey(Strand strand, Object key) {
        Object[] entry = entries.get(key);
        if (entry != null && (long) entry[1] >= 0 && System.nanoTime() - (long) entry[1] > 0) {
            entries.remove(key);
            return false;
        }
        return entry != null;
    }

    public synchronized Object invalidate(Strand strand, Object key) {
        entries.remove(key);
        return null;
    }

    // Arguments come as value and supplied-flag pairs ({key, true, value, true}), as the module's generated
    // calls pass them.
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "$init$":
                return $init$(strand, (MapValue) args[0]);
            case "put":
                // A per-entry maxAge passed after the value is ignored, and every entry gets
                // defaultMaxAge, unlike the cache module's put, which accepts one.
                return put(strand, args[0], args[2]);
            case "get":
                return get(strand, args[0]);
            case "hasKey":
                return hasKey(strand, args[0]);
            case "invalidate":
                return invalidate(strand, args[0]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + key.getValue()));
    }

    @Override
    public void set(BString key, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + key.getValue()));
    }
}
