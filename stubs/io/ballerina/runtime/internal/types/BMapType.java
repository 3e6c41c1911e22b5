// Stand-in for the host runtime: a map type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BMapType extends BType {
    public final Type constraint;

    public BMapType(Type constraint, boolean readonly) {
        // readonly is ignored here; the runtime keeps it on the type.
        super("map<" + constraint + ">", null);
        this.constraint = constraint;
    }

    public BMapType(Type constraint) {
        this(constraint, false);
    }
}
