// Stand-in for the host runtime: the common part of every type descriptor.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Map;

public abstract class BType implements Type {
    protected String typeName;
    protected Module pkg;
    /** Annotations attached by AnnotationUtils, keyed by annotation name. */
    public Map<?, ?> annotations;

    protected BType(String typeName, Module pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    @Override
    public String getName() {
        return typeName;
    }

    public Module getPackage() {
        return pkg;
    }

    @Override
    public String toString() {
        return typeName == null ? getClass().getSimpleName() : typeName;
    }
}
