// Stand-in for the host runtime: a mapping value (map or record).
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {
    Type getType();

    void populateInitialValue(K key, V value);

    boolean isFrozen();

    void freezeDirect();
}
