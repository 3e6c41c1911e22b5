package velritix.transaction._0;

/**
 * Holds one Object slot and the int resume state for a strand frame.
 */
public class notifyLocalParticipantOnFailureFrame {
    public java.lang.Object _0;

    public int state;
}
