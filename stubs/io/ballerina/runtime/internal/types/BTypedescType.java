// Stand-in for the host runtime: the type of a typedesc value.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTypedescType extends BType {
    public final Type constraint;

    public BTypedescType(Type constraint) {
        super("typedesc<" + constraint + ">", null);
        this.constraint = constraint;
    }
}
