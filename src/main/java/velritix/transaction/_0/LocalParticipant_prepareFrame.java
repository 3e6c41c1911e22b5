package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;

/**
 * Holds the local values of prepare while it is suspended: the protocol, the result and the index
 * of the protocol being prepared. state marks the resume point.
 */
public class LocalParticipant_prepareFrame {
    public BString _1;
    public Object _2;
    /**
     * This is a long because runtime array sizes and indexes are longs.
     */
    public long _3;
    public int state;
}
