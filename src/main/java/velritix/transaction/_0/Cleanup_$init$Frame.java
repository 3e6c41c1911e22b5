package velritix.transaction._0;

/**
 * Locals of Cleanup.init kept across a yield, and the state to resume at.
 */
public class Cleanup_$init$Frame {
    public Object _1;
    /**
     * The case of the method's switch to re-enter after the yield.
     */
    public int state;
}
