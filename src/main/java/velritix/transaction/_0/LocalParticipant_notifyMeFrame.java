package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;

/**
 * Holds the local values of notifyMe while it is suspended. state marks the resume point.
 */
public class LocalParticipant_notifyMeFrame {
    public Object _1;
    public BObject _2;
    /**
     * The resume point saved when notifyMe yields, along with its locals.
     */
    public int state;
}
