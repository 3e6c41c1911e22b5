package velritix.transaction._0;

/**
 * Holds the local values of twoPhaseCommit while it is suspended: the return value, the prepare
 * decision and the notify result. state marks the resume point.
 */
public class TwoPhaseCommitTransaction_twoPhaseCommitFrame {
    public Object _1;
    public Object _2;
    public Object _3;
    /**
     * Plain holder with no logic: each field keeps what the suspended call last stored.
     */
    public int state;
}
