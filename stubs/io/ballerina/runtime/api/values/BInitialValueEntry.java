// Stand-in for the host runtime: an entry of a list or mapping constructor.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
