/*
 * Builds error values by name: the caller passes a type name, a message, an optional cause and a
 * detail, and gets back a new ErrorValue whose type is the matching static type held in $_init.
 * createErrorValue only forwards to createErrorValue0, which does the lookup.
 */
package velritix.transaction._0.creators;

import velritix.transaction._0.$_init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Maps an error type name to a new error value of that type; the name must match one of
 * the case labels exactly.
 */
public class $_errors {

     /**
      * Public entry point that adds nothing of its own: it returns whatever createErrorValue0
      * returns or throws.
      */
     public static BError createErrorValue(String typeName, BString message, BError cause, Object detail) {
        return createErrorValue0(typeName, message, cause, detail);
    }

     public static BError createErrorValue0(String typeName, BString message, BError cause, Object detail) {
        // A string switch compares with equals, so matching is exact and case-sensitive. A null
        // typeName makes the switch itself throw NullPointerException before any case is tried.
        switch (typeName) {
            case "$anonIntersectionErrorType$_1": return new ErrorValue($_init.$type$$anonIntersectionErrorType$_1, message, cause, detail);
            case "$anonIntersectionErrorType$_2": return new ErrorValue($_init.$type$$anonIntersectionErrorType$_2, message, cause, detail);
            case "$anonIntersectionErrorType$_3": return new ErrorValue($_init.$type$$anonIntersectionErrorType$_3, message, cause, detail);
            case "$anonIntersectionErrorType$_4": return new ErrorValue($_init.$type$$anonIntersectionErrorType$_4, message, cause, detail);
            case "$anonIntersectionErrorType$_5": return new ErrorValue($_init.$type$$anonIntersectionErrorType$_5, message, cause, detail);
            case "$anonIntersectionErrorType$_6": return new ErrorValue($_init.$type$$anonIntersectionErrorType$_6, message, cause, detail);
        }
        // Reached only when no case matched, for example "$anonIntersectionErrorType$_7". The name
        // goes into a new ErrorValue that is thrown rather than returned, so this method never
        // returns null.
        throw new ErrorValue(StringUtils.fromString("No such error: " + typeName));
    }

}
