/*
 * Stores the locals of a suspended strand frame, with the int state field marking where it
 * resumes. Besides Object, BObject, BString, MapValue and TypedescValue slots and two ErrorValues,
 * it keeps eight $observability$ fields. These are a BString file name, a start line and column as
 * longs, two boolean error flags with their ErrorValue casts, and one Object for a trapped error.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class respondToBadRequestFrame {
    public java.lang.Object _0;

    public BObject _1;

    public boolean _syn0;

    public BString _2;

    public boolean _syn1;

    public TypedescValue _4;

    public MapValue _5;

    public BObject _7;

    public BObject _8;

    public BString _15;

    public MapValue _16;

    public java.lang.Object _21;

    public java.lang.Object _24;

    public TypedescValue _26;

    public java.lang.Object _28;

    public boolean _29;

    public java.lang.Object _32;

    public java.lang.Object _36;

    public ErrorValue _43;

    public ErrorValue _49;

    public BString $observability$fileName$0;

    public long $observability$startLine$1;

    public long $observability$startCol$2;

    public boolean $observability$invocation$isError$3;

    public ErrorValue $observability$invocation$castedError$4;

    public java.lang.Object $observability$trappedError$5;

    public boolean $observability$invocation$isError$6;

    public ErrorValue $observability$invocation$castedError$7;

    public int state;
}
