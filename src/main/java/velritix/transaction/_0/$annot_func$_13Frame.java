package velritix.transaction._0;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of $annot_func$_13 kept across a yield, and the state to resume at.
 */
public class $annot_func$_13Frame {
    public MapValue _0;
    /**
     * A new frame starts with state 0, as Java sets int fields.
     */
    public int state;
}
