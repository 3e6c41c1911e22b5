// Stand-in for the host runtime: a service object type, with its resource methods.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.ResourceMethodType;

public class BServiceType extends BObjectType {
    private ResourceMethodType[] resourceMethods = new ResourceMethodType[0];

    public BServiceType(String typeName, Module pkg, long flags) {
        super(typeName, pkg, flags);
    }

    public void setResourceMethods(ResourceMethodType[] resourceMethods) {
        this.resourceMethods = resourceMethods;
    }

    public ResourceMethodType[] getResourceMethods() {
        return resourceMethods;
    }

    /** A copy that keeps the resource methods too, for a service object constructor's own type. */
    @Override
    public BServiceType duplicate() {
        BServiceType copy = new BServiceType(typeName, pkg, flags);
        copy.setFields(getFields());
        copy.setMethods(getMethods());
        copy.initializer = initializer;
        copy.generatedInitializer = generatedInitializer;
        copy.resourceMethods = resourceMethods;
        return copy;
    }
}
