// Stand-in for the host runtime: reports what a program's strands ended with, and ends the process on an error.
package io.ballerina.runtime.internal.util;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;

public class RuntimeUtils {
    public static void handleBErrorAndExit(Throwable panic) {
        handleAllRuntimeErrors(panic);
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof BError) {
            handleBErrorAndExit((BError) returnValue);
        }
    }

    public static void handleAllRuntimeErrorsAndExit(Throwable throwable) {
        handleBErrorAndExit(throwable);
    }

    public static void handleAllRuntimeErrors(Throwable throwable) {
        if (throwable instanceof BError) {
            System.err.println("error: " + StringUtils.getStringValue(throwable));
        } else {
            System.err.println("error: " + throwable);
            throwable.printStackTrace();
        }
    }
}
