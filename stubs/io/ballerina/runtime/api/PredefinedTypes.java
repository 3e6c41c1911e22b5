// Stand-in for the host runtime: the predefined basic types.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BSimpleType;

public class PredefinedTypes {
    /**
     * Each is a plain BSimpleType told apart only by identity, unlike the runtime's tagged type
     * classes.
     */
    public static final Type TYPE_NULL = new BSimpleType("()");
    public static final Type TYPE_STRING = new BSimpleType("string");
    public static final Type TYPE_INT = new BSimpleType("int");
    public static final Type TYPE_FLOAT = new BSimpleType("float");
    public static final Type TYPE_DECIMAL = new BSimpleType("decimal");
    public static final Type TYPE_BOOLEAN = new BSimpleType("boolean");
    public static final Type TYPE_ANY = new BSimpleType("any");
    public static final Type TYPE_ANYDATA = new BSimpleType("anydata");
    public static final Type TYPE_JSON = new BSimpleType("json");
    public static final Type TYPE_READONLY = new BSimpleType("readonly");
    public static final Type TYPE_ERROR = new BSimpleType("error");
}
