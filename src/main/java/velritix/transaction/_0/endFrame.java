package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;

/**
 * Locals of transaction_block.end kept across a yield, and the state to resume at.
 */
public class endFrame {
    /**
     * The transaction that end picked before the yield, so a resume does not look it up again.
     */
    public BObject _1;
    public int state;
}
