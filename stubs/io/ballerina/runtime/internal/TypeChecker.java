// Stand-in for the host runtime: value equality, conversions and the type test of a value.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BSimpleType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.math.BigDecimal;
import java.util.Objects;

public class TypeChecker {
    public static boolean isEqual(Object a, Object b) {
        // Plain Objects.equals, unlike the runtime's deep == over list and mapping members, so the
        // result rests on each value class's equals.
        return Objects.equals(a, b);
    }

    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            // Truncates with longValue, so 2.7 gives 2, and does no range or NaN check; the
            // runtime instead rounds and panics when the value is out of range.
            return ((Number) value).longValue();
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value.longValue();
        }
        throw ErrorUtils.createError("'" + value + "' cannot be converted to 'int'");
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Long || value instanceof Integer) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).longValue()));
        }
        if (value instanceof Number) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).doubleValue()));
        }
        throw ErrorUtils.createError("'" + value + "' cannot be converted to 'decimal'");
    }

    /** Whether the value belongs to the type, for the kinds of types this module declares. */
    public static boolean checkIsType(Object value, Type type) {
        if (type instanceof BUnionType) {
            for (Type member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BIntersectionType) {
            return checkIsType(value, ((BIntersectionType) type).effectiveType);
        }
        if (type instanceof BFiniteType) {
            return ((BFiniteType) type).valueSpace.contains(value);
        }
        if (type instanceof BErrorType) {
            return value instanceof BError && ((BError) value).getType() == type;
        }
        if (type instanceof BRecordType || type instanceof BMapType) {
            // A map type takes any MapValue whatever its constraint, and a record only a value
            // made with that very type object; the runtime checks structurally.
            return value instanceof MapValue && (type instanceof BMapType || ((MapValue) value).getType() == type);
        }
        if (type instanceof BObjectType) {
            return value instanceof BObject && isSubObject((BObjectType) ((BObject) value).getType(), (BObjectType) type);
        }
        if (type instanceof BArrayType) {
            // Any ArrayValue passes whatever its element type, unlike the runtime, which checks
            // the elements.
            return value instanceof ArrayValue;
        }
        if (type == PredefinedTypes.TYPE_ERROR) {
            return value instanceof BError;
        }
        if (type == PredefinedTypes.TYPE_NULL) {
            return value == null;
        }
        if (value instanceof BError) {
            return false;
        }
        if (type == PredefinedTypes.TYPE_STRING) {
            return value instanceof BString;
        }
        if (type == PredefinedTypes.TYPE_INT) {
            return value instanceof Long;
        }
        if (type == PredefinedTypes.TYPE_BOOLEAN) {
            return value instanceof Boolean;
        }
        if (type == PredefinedTypes.TYPE_DECIMAL) {
            return value instanceof DecimalValue;
        }
        if (type == PredefinedTypes.TYPE_FLOAT) {
            return value instanceof Double;
        }
        // any, anydata, json and readonly: every non-error value this module makes
        return type instanceof BSimpleType;
    }

    /** An object belongs to an object type that it is, or whose every method it has. */
    private static boolean isSubObject(BObjectType actual, BObjectType target) {
        if (actual == target) {
            return true;
        }
        outer:
        for (var method : target.getMethods()) {
            for (var own : actual.getMethods()) {
                // Methods are matched by name only, not by signature as the runtime does.
                if (own.funcName.equals(method.funcName)) {
                    continue outer;
                }
            }
            return false;
        }
        return actual.getFields().keySet().containsAll(target.getFields().keySet());
    }
}
