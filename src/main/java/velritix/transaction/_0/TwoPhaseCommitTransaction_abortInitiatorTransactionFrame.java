package velritix.transaction._0;

/**
 * Holds the local values of abortInitiatorTransaction while it is suspended. state marks the
 * resume point.
 */
public class TwoPhaseCommitTransaction_abortInitiatorTransactionFrame {
    public Object _1;
    public Object _2;
    /**
     * Plain holder with no logic: each field keeps what the suspended call last stored.
     */
    public int state;
}
