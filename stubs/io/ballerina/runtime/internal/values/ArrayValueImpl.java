// Stand-in for the host runtime: a list value that grows on append.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.ArrayList;
import java.util.List;

public class ArrayValueImpl implements ArrayValue {
    private final Type type;
    private final List<Object> values = new ArrayList<>();

    /**
     * Unlike the Ballerina runtime, this stub ignores size and takes only expression entries, so a
     * spread entry fails the cast.
     */
    public ArrayValueImpl(Type type, long size, BListInitialValueEntry[] entries) {
        this.type = type;
        for (BListInitialValueEntry entry : entries) {
            values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }

    public ArrayValueImpl(Type type, long size, BListInitialValueEntry[] entries, TypedescValue elementTypedesc) {
        this(type, size, entries);
    }

    public ArrayValueImpl(Object[] values, Type type) {
        this(type, values.length, new BListInitialValueEntry[0]);
        // nil members are values too, so not List.of
        this.values.addAll(java.util.Arrays.asList(values));
    }

    public ArrayValueImpl(BArrayType type) {
        this(type, -1, new BListInitialValueEntry[0]);
    }

    @Override
    public synchronized int size() {
        return values.size();
    }

    @Override
    public synchronized Object get(long index) {
        return values.get((int) index);
    }

    @Override
    public Object getRefValue(long index) {
        return get(index);
    }

    @Override
    public synchronized void add(long index, Object value) {
        // Gaps fill with null here, where the Ballerina runtime fills them with the element type's
        // filler value.
        while (values.size() <= index) {
            values.add(null);
        }
        values.set((int) index, value);
    }

    @Override
    public synchronized void append(Object value) {
        values.add(value);
    }

    @Override
    public synchronized Object[] getValues() {
        return values.toArray();
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrayValueImpl && ((ArrayValueImpl) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
