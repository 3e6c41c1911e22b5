// Stand-in for the host runtime: a list value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

public interface ArrayValue {
    int size();

    Object get(long index);

    Object getRefValue(long index);

    void add(long index, Object value);

    void append(Object value);

    Object[] getValues();

    Type getType();
}
