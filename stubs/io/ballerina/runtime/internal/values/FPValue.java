// Stand-in for the host runtime: a function value, called with its strand in args[0].
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BFunctionPointer;

public class FPValue<T, R> implements BFunctionPointer<T, R> {
    final Body function;
    public final Type type;
    public final String name;
    public final boolean isConcurrent;
    /** The function's body; not generic, so a raw FPValue takes it too. */
    public interface Body {
        Object apply(Object[] args);
    }

    /** Annotations attached by AnnotationUtils. */
    public Object annotations;

    public FPValue(Body function, Type type, String name, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.name = name;
        this.isConcurrent = isConcurrent;
    }

    @Override
    public R call(T args) {
        return (R) function.apply((Object[]) args);
    }

    public Body getFunction() {
        return function;
    }
}
