package velritix.transaction._0;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of PrepareRequest init kept across a yield, and the state to resume at.
 */
public class PrepareRequest$gen$$0046$0060init$0062Frame {
    public Object _1;
    /**
     * $__self is held so resuming continues on the same map value.
     */
    public MapValue $__self;
    public int state;
}
