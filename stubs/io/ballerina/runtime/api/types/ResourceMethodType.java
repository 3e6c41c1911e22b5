// Stand-in for the host runtime: a service resource method (accessor and path segments).
package io.ballerina.runtime.api.types;

public interface ResourceMethodType {
    String getName();

    String getAccessor();

    String[] getResourcePath();
}
