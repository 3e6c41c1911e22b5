// Stand-in for the host runtime: an array type (size -1 for an open array).
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {
    public final Type elementType;
    public final int size;

    public BArrayType(Type elementType, int size, boolean readonly) {
        super(elementType + "[]", null);
        this.elementType = elementType;
        this.size = size;
    }

    public BArrayType(Type elementType) {
        this(elementType, -1, false);
    }

    public Type getElementType() {
        return elementType;
    }
}
