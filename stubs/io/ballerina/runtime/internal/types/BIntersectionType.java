// Stand-in for the host runtime: an intersection type (T & readonly); values are checked against its effective type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BIntersectionType extends BType {
    public final Type[] constituentTypes;
    public final Type effectiveType;

    public BIntersectionType(Module pkg, Type[] constituentTypes, Type effectiveType, int typeFlags, boolean readonly) {
        // typeFlags, readonly ignored; runtime keeps them.
        super(String.valueOf(effectiveType), pkg);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
    }

    public Type getEffectiveType() {
        return effectiveType;
    }
}
