// Stand-in for the host runtime: the predefined basic types, told apart by their tag.
package io.ballerina.runtime.internal.types;

public class BSimpleType extends BType {
    public final String tag;

    public BSimpleType(String tag) {
        super(tag, null);
        this.tag = tag;
    }
}
