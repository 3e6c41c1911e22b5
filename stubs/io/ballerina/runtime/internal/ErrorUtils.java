// Stand-in for the host runtime: errors raised by the runtime itself.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorUtils {
    public static ErrorValue createCancelledFutureError() {
        return createError("future is already cancelled");
    }

    public static ErrorValue createError(String message) {
        return new ErrorValue(StringUtils.fromString(message));
    }
}
