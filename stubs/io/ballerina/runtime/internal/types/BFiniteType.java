// Stand-in for the host runtime: a finite type, the set of values it holds.
package io.ballerina.runtime.internal.types;

import java.util.Set;

public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    public BFiniteType(String typeName, Set<Object> valueSpace, int typeFlags) {
        // typeFlags ignored here; runtime keeps them.
        super(typeName, null);
        this.valueSpace = valueSpace;
    }
}
