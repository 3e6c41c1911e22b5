package velritix.transaction._0;

/**
 * Holds two boolean slots and an int resume state for a strand frame.
 */
public class isNestedTransactionFrame {
    public boolean _0;

    public boolean $_ret_jobject_var_$;

    public int state;
}
