package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Holds the local values of notifyMe while it is suspended: the client and its answer. state
 * marks the resume point.
 */
public class RemoteParticipant_notifyMeFrame {
    public Object _1;
    public BString _2;
    public BString _3;
    public BObject _4;
    public Object _5;
    /**
     * Plain holder with no logic: each field keeps what the suspended call last stored.
     */
    public int state;
}
