/*
 * Holder for saved locals, including a function pointer value and a boolean, plus the resume
 * state.
 */
package velritix.transaction._0;

import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class transactionParticipantWrapperFrame {

	public MapValue _0;
	public FPValue _1;
	public boolean _syn0;
	public Object _2;
	public MapValue _5;
	public int state;
}
