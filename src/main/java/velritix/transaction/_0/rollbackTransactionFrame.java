/*
 * Stores the locals of a suspended strand frame: Object slots, a BString, boolean flags, a
 * MapValue, two ArrayValues, a BObject and an FPValue. The int state field marks where execution
 * resumes.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class rollbackTransactionFrame {
    public java.lang.Object _0;

    public BString _1;

    public boolean _syn0;

    public java.lang.Object _2;

    public boolean _syn1;

    public java.lang.Object _4;

    public boolean _5;

    public boolean _syn2;

    public boolean _7;

    public java.lang.Object _8;

    public java.lang.Object _12;

    public MapValue _14;

    public ArrayValue _15;

    public BObject _19;

    public ArrayValue _20;

    public java.lang.Object _23;

    public FPValue _29;

    public int state;
}
