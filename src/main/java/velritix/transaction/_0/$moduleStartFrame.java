package velritix.transaction._0;

/**
 * Locals of the module start chain kept across a yield, and the state to resume at.
 */
public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    /**
     * A new frame starts with state 0 and a false flag, as Java sets them.
     */
    public int state;
}
