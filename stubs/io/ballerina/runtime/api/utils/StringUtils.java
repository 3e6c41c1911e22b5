// Stand-in for the host runtime: string values and their display form.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.StringValue;

public class StringUtils {
    public static BString fromString(String s) {
        return s == null ? null : new StringValue(s);
    }

    /** The display form of any value: nil is empty, an error shows its message. */
    public static String getStringValue(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof BError) {
            return ((BError) value).getErrorMessage().getValue();
        }
        return value.toString();
    }
}
