/*
 * Holder for two saved long values and the resume state.
 */
package velritix.transaction._0;

public class timeNowFrame {

	public long _0;
	public long $_ret_jobject_var_$;
	public int state;
}
