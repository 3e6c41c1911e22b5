package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of $anonType$_40 init kept across a yield, and the state to resume at.
 */
public class $anonType$_40$gen$$0046$0060init$0062Frame {
    public Object _1;
    public MapValue $__self;
    public BString _4;
    /**
     * A new frame starts with state 0 and null references, as Java sets them.
     */
    public int state;
}
