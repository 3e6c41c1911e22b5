// Stand-in for the host runtime: module-level locks; strands here never contend through it.
package io.ballerina.runtime.internal;

public class BLockStore {
}
