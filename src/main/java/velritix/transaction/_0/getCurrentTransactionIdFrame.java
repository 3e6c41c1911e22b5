/*
 * Holds two BString slots and an int resume state for a strand frame.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;

public class getCurrentTransactionIdFrame {
    public BString _0;

    public BString $_ret_jobject_var_$;

    public int state;
}
