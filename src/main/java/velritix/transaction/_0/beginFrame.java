package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of transaction_block.begin kept across a yield, and the state to resume at.
 */
public class beginFrame {
    /**
     * The transaction id and, once made, the transaction object, both read back by a resumed
     * begin.
     */
    public BString _1;
    public BObject _2;
    public int state;
}
