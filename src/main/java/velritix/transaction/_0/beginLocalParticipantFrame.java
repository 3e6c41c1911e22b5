/*
 * Plain holder with no methods: public fields of Ballerina runtime value types, boolean flags and
 * an int state, in the same shape as the frame objects that resumable functions push onto
 * strand.frames and read back when they resume.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class beginLocalParticipantFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public FPValue _3;
    public boolean _syn2;
    public FPValue _4;
    public boolean _syn3;
    public Object _5;
    public boolean _10;
    public Object _14;
    public Object _15;
    public Object _16;
    public BString _17;
    public MapValue _18;
    public BString _20;
    public BString _26;
    public ErrorValue _34;
    public BString _36;
    public MapValue _45;
    public Object _47;
    public MapValue _50;
    public int state;
}
