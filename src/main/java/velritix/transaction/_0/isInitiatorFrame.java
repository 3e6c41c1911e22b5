/*
 * Stores a boolean result slot, BStrings, a MapValue, boolean flags and the int resume state for a
 * suspended strand frame.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class isInitiatorFrame {
    public boolean _0;

    public BString _1;

    public boolean _syn0;

    public BString _2;

    public boolean _syn1;

    public MapValue _3;

    public boolean _6;

    public BString _7;

    public boolean _15;

    public int state;
}
