/*
 * Data-only frame for keeping a resumable function's locals across a yield. Its public fields
 * cover Ballerina runtime values, longs, booleans, function values (FPValue), errors, typedescs
 * and maps, plus the int state that selects the resume point. It has no behaviour, so every field
 * is read and written directly by whatever code pushes or pops it.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class beginTransactionInitiatorFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public FPValue _3;
    public boolean _syn2;
    public FPValue _4;
    public boolean _syn3;
    public FPValue _5;
    public boolean _syn4;
    public FPValue _6;
    public boolean _syn5;
    public boolean _7;
    public long _9;
    public long _12;
    public boolean _13;
    public ErrorValue _14;
    public BString _15;
    public ErrorValue _16;
    public Object _17;
    public TypedescValue _18;
    public MapValue _19;
    public MapValue _20;
    public Object _21;
    public BString _22;
    public Object _24;
    public Object _27;
    public Object _30;
    public Object _33;
    public Object _36;
    public BString _43;
    public MapValue _50;
    public long _63;
    public boolean _65;
    public Object _69;
    public Object _73;
    public ErrorValue _88;
    public MapValue _93;
    public int state;
}
