package velritix.transaction._0;

import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.List;

/**
 * Locals of commons.cleanupTransactions kept across a yield, and the state to resume at.
 */
public class cleanupTransactionsFrame {
    /**
     * The chosen entries, the next index and the first abort error, restored when the call
     * resumes.
     */
    public List<Object[]> _1;
    public int _2;
    public ErrorValue _3;
    public int state;
}
