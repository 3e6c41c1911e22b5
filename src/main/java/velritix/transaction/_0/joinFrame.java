package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of transaction_block.join kept across a yield, and the state to resume at.
 */
public class joinFrame {
    /**
     * The local initiator's transaction, the new transaction, the participant and the registration
     * answer.
     */
    public BObject _1;
    public BObject _2;
    public BObject _3;
    public MapValue _4;
    public int state;
}
