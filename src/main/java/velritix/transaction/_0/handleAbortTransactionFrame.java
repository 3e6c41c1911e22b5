/*
 * Stores locals for a suspended strand frame: Object slots, two BStrings, an FPValue, an
 * ErrorValue, boolean flags and the int state that marks the resume point.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;

public class handleAbortTransactionFrame {
    public java.lang.Object _0;

    public BString _1;

    public boolean _syn0;

    public BString _2;

    public boolean _syn1;

    public FPValue _3;

    public boolean _syn2;

    public java.lang.Object _4;

    public java.lang.Object _10;

    public boolean _13;

    public ErrorValue _15;

    public int state;
}
