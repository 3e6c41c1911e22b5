package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Holds the local values of notifyParticipants while it is suspended: the pending futures and the
 * index of the next one to wait for. state marks the resume point.
 */
public class TwoPhaseCommitTransaction_notifyParticipantsFrame {
    public Object _1;
    public BString _2;
    public BString _3;
    public ArrayValue _4;
    public long _5;
    /**
     * Plain public fields with no logic around them; each holds what the suspended call last
     * stored there.
     */
    public int state;
}
