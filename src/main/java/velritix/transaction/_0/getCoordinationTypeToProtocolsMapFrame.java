package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of getCoordinationTypeToProtocolsMap kept across a yield, and the state to resume at.
 */
public class getCoordinationTypeToProtocolsMapFrame {
    public MapValue _0;
    public ArrayValue _1;
    public BString _4;
    public MapValue _7;
    /**
     * Plain holder with no logic around its fields; each keeps what the suspended call last
     * stored.
     */
    public int state;
}
