// Stand-in for the host runtime: a string value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

public final class StringValue implements BString {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public BString concat(BString str) {
        return new StringValue(value + str.getValue());
    }

    /**
     * Counts UTF-16 units, unlike the Ballerina runtime, which counts code points.
     */
    @Override
    public int length() {
        return value.length();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BString && ((BString) o).getValue().equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
