// Stand-in for the host runtime: a future type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BFutureType extends BType {
    public final Type constraint;

    public BFutureType(Type constraint) {
        super("future<" + constraint + ">", null);
        this.constraint = constraint;
    }
}
