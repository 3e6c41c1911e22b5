// Stand-in for the host runtime: a type descriptor.
package io.ballerina.runtime.api.types;

public interface Type {
    String getName();
}
