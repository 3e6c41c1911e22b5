package velritix.transaction._0;

/**
 * Locals of this module's stop kept across a yield, and the state to resume at.
 */
public class $gen$$0046$0060stop$0062Frame {
    public Object _0;
    /**
     * A new frame starts with state 0, as Java sets int fields.
     */
    public int state;
}
