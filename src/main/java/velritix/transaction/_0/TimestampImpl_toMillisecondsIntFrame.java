package velritix.transaction._0;

/**
 * Locals of TimestampImpl.toMillisecondsInt kept across a yield, and the state to resume at.
 */
public class TimestampImpl_toMillisecondsIntFrame {
    public long _1;
    /**
     * Plain holder with no logic: each field keeps what the suspended call last stored.
     */
    public int state;
}
