/*
 * Stores locals for a suspended strand frame: an Object slot, a BString and two FPValue function
 * values with boolean flags. It also has three parameter slots typed BString and BFunctionPointer,
 * an Object return slot and the int resume state.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.FPValue;

public class registerLocalParticipantFrame {
    public java.lang.Object _0;

    public BString _1;

    public boolean _syn0;

    public FPValue _2;

    public boolean _syn1;

    public FPValue _3;

    public boolean _syn2;

    public BString $_param_jobject_var0_$;

    public BFunctionPointer $_param_jobject_var1_$;

    public BFunctionPointer $_param_jobject_var2_$;

    public java.lang.Object $_ret_jobject_var_$;

    public int state;
}
