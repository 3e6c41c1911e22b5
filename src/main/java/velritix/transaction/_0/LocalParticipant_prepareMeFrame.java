package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;

/**
 * Holds the local values of prepareMe while it is suspended. state marks the resume point.
 */
public class LocalParticipant_prepareMeFrame {
    public Object _1;
    public BObject _2;
    /**
     * The resume point saved when prepareMe yields, along with its locals.
     */
    public int state;
}
