// Stand-in for the host runtime: int arithmetic that panics on overflow.
package io.ballerina.runtime.internal;

public class MathUtils {
    public static long addExact(long a, long b) {
        try {
            return Math.addExact(a, b);
        } catch (ArithmeticException e) {
            throw ErrorUtils.createError("arithmetic overflow");
        }
    }
}
