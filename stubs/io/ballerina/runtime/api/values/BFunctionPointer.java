// Stand-in for the host runtime: a function value.
package io.ballerina.runtime.api.values;

public interface BFunctionPointer<T, R> {
    R call(T args);
}
