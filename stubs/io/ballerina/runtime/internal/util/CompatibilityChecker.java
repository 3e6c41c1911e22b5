// Stand-in for the host runtime: refuses a Java older than the one the module was built for.
package io.ballerina.runtime.internal.util;

import io.ballerina.runtime.internal.ErrorUtils;

public class CompatibilityChecker {
    public static void verifyJavaCompatibility(String minimumVersion) {
        int required = Integer.parseInt(minimumVersion.split("\\.")[0]);
        if (Runtime.version().feature() < required) {
            throw ErrorUtils.createError("Java " + minimumVersion + " or later is required");
        }
    }
}
