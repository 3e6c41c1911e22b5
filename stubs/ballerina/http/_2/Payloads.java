// Stand-in for the imported http module: JSON payloads, between JSON text and the module's values (maps,
// records, arrays, strings, ints, decimals, booleans, nil), through the org.json parser.
package ballerina.http._2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.math.BigDecimal;
import java.util.Map;

public class Payloads {
    public static String toJson(Object value) {
        return JSONObject.valueToString(toOrgJson(value));
    }

    private static Object toOrgJson(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof MapValue) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> e : ((MapValue<?, ?>) value).entrySet()) {
                object.put(e.getKey().toString(), toOrgJson(e.getValue()));
            }
            return object;
        }
        if (value instanceof ArrayValue) {
            JSONArray array = new JSONArray();
            for (Object element : ((ArrayValue) value).getValues()) {
                array.put(toOrgJson(element));
            }
            return array;
        }
        if (value instanceof BString) {
            return ((BString) value).getValue();
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value;
        }
        return value;
    }

    /** Parses JSON text; malformed text is an error. */
    public static Object fromJson(String text) {
        try {
            // The org.json tokener takes a bare word as a string and ignores text after the first
            // value, so some non-JSON parses here where Ballerina's JSON parsing fails.
            return fromOrgJson(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            throw ErrorUtils.createError("invalid JSON payload: " + e.getMessage());
        }
    }

    private static Object fromOrgJson(Object value) {
        if (value instanceof JSONObject) {
            MapValueImpl<BString, Object> map = new MapValueImpl<>(PredefinedTypes.TYPE_JSON);
            for (String key : ((JSONObject) value).keySet()) {
                map.put(StringUtils.fromString(key), fromOrgJson(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            ArrayValueImpl array = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_JSON));
            for (Object element : (JSONArray) value) {
                array.append(fromOrgJson(element));
            }
            return array;
        }
        if (value instanceof String) {
            return StringUtils.fromString((String) value);
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return new DecimalValue(new BigDecimal(value.toString()));
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** The runtime's flag of an optional record field (`name?`). */
    private static final long OPTIONAL = 4096L;

    /**
     * Converts a parsed JSON value to the given type: a record of this module (made by its value creator, so it
     * gets its defaults), an array of them, or the value itself. A record field missing from the JSON keeps its
     * default; a missing field with no default that is not optional, or a value not of its type (array elements
     * included), is an error naming the field.
     */
    public static Object toType(Object json, Type type) {
        if (type instanceof BRecordType && json instanceof MapValue) {
            MapValue<BString, Object> record = (MapValue) ValueCreator.getValueCreator(
                    ((BRecordType) type).getPackage()).createRecordValue(type.getName());
            Map<String, Field> fields = ((BRecordType) type).getFields();
            for (Map.Entry<?, ?> e : ((MapValue<?, ?>) json).entrySet()) {
                Field field = fields.get(e.getKey().toString());
                try {
                    record.put(StringUtils.fromString(e.getKey().toString()),
                            field == null ? e.getValue() : toType(e.getValue(), field.getFieldType()));
                } catch (BError error) {
                    throw ErrorUtils.createError("field '" + e.getKey() + "' of '" + type.getName() + "': "
                            + error.getErrorMessage());
                }
            }
            for (Field field : fields.values()) {
                BString name = StringUtils.fromString(field.getFieldName());
                if (!((MapValue<?, ?>) json).containsKey(name) && record.get(name) == null
                        && (field.getFlags() & OPTIONAL) == 0) {
                    throw ErrorUtils.createError("missing required field '" + name + "' of '" + type.getName() + "'");
                }
            }
            return record;
        }
        if (type instanceof BArrayType && json instanceof ArrayValue) {
            ArrayValueImpl array = new ArrayValueImpl((BArrayType) type);
            for (Object element : ((ArrayValue) json).getValues()) {
                array.append(toType(element, ((BArrayType) type).getElementType()));
            }
            return array;
        }
        // There is no numeric conversion, so a JSON int fails for a decimal field, unlike the http
        // module's binding, which converts between numeric types.
        if (!TypeChecker.checkIsType(json, type)) {
            throw ErrorUtils.createError("'" + json + "' cannot be converted to '" + type + "'");
        }
        return json;
    }
}
