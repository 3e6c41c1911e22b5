package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;

/**
 * Holds the local values of notify while it is suspended: the index of the protocol being
 * notified. state marks the resume point.
 */
public class RemoteParticipant_notifyFrame {
    public Object _1;
    public BString _2;
    public BString _3;
    /**
     * This is a long, like the sizes and indexes of runtime arrays.
     */
    public long _4;
    public int state;
}
