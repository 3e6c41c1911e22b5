package velritix.transaction._0;

import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Locals of Cleanup.execute kept across a yield, and the state to resume at.
 */
public class Cleanup_executeFrame {
    public Object _1;
    public Object _2;
    public Object _3;
    public boolean _7;
    public Object _8;
    public ErrorValue _13;
    /**
     * Each field keeps one local, and state picks the case to resume.
     */
    public int state;
}
