/*
 * Holds three public reference fields (Object, MapValue, BString) and an int state, all starting
 * at Java defaults.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class $anonType$_8$gen$$0046$0060init$0062Frame {
    public Object _1;
    public MapValue $__self;
    public BString _4;
    public int state;
}
