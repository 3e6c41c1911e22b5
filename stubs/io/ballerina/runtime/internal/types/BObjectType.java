// Stand-in for the host runtime: an object type with its fields and methods.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;

import java.util.LinkedHashMap;
import java.util.Map;

public class BObjectType extends BType {
    public final long flags;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private BMethodType[] methods = new BMethodType[0];
    public BMethodType initializer;
    public BMethodType generatedInitializer;

    public BObjectType(String typeName, Module pkg, long flags) {
        super(typeName, pkg);
        this.flags = flags;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public Map<String, Field> getFields() {
        return fields;
    }

    public void setMethods(BMethodType[] methods) {
        this.methods = methods;
    }

    public BMethodType[] getMethods() {
        return methods;
    }

    public void setInitializer(BMethodType initializer) {
        this.initializer = initializer;
    }

    public void setGeneratedInitializer(BMethodType generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    /** A copy that shares the members, for an object constructor's own type. */
    public BObjectType duplicate() {
        BObjectType copy = new BObjectType(typeName, pkg, flags);
        copy.fields = fields;
        copy.methods = methods;
        copy.initializer = initializer;
        copy.generatedInitializer = generatedInitializer;
        return copy;
    }
}
