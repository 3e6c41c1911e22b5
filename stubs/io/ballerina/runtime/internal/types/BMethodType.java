// Stand-in for the host runtime: a method of an object type.
package io.ballerina.runtime.internal.types;

public class BMethodType extends BFunctionType {
    public final String funcName;
    public final BObjectType parentObjectType;
    public final BFunctionType type;
    public final long methodFlags;

    public BMethodType(String funcName, BObjectType parent, BFunctionType type, long flags) {
        super(type.parameters, type.restType, type.retType, type.flags);
        this.funcName = funcName;
        this.parentObjectType = parent;
        this.type = type;
        this.methodFlags = flags;
        this.typeName = funcName;
    }
}
