/*
 * Holds an Object slot, two BStrings, a boolean flag and the int resume state.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;

public class notifyResourceManagerOnAbortFrame {
    public java.lang.Object _0;

    public BString _1;

    public boolean _syn0;

    public BString $_param_jobject_var0_$;

    public int state;
}
