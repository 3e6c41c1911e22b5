package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;

/**
 * Locals of TimestampImpl.toString kept across a yield, and the state to resume at.
 */
public class TimestampImpl_toStringFrame {
    public BString _1;
    /**
     * Plain holder with no logic: each field keeps what the suspended call last stored.
     */
    public int state;
}
