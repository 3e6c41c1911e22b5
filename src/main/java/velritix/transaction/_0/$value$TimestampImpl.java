/*
 * Holds an object value with two methods, toMillisecondsInt and toString, each of which passes
 * this object to a matching internal extern call and returns its result. Both methods save their
 * state in a frame on the Strand when the call yields, so the strand can resume the method later.
 * The call method dispatches these methods, and $init$, by name. The object has no fields, so get,
 * set and setOnInitialization always raise an ErrorValue.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $value$TimestampImpl extends AbstractObjectValue implements BObject {

    /**
     * Returns what internal.externToMillisecondsInt gives for this object, with true as the third
     * argument; a cancelled strand throws first.
     */
    public long toMillisecondsInt(Strand $strand) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        long result = 0;
        int state = 0;
        // A frame left on the strand is popped by decrementing resumeIndex first, and it restores
        // result and state.
        if ($strand.resumeIndex > 0) {
            TimestampImpl_toMillisecondsIntFrame $bvmFrame = (TimestampImpl_toMillisecondsIntFrame)
                    $strand.frames[--$strand.resumeIndex];
            result = $bvmFrame._1;
            state = $bvmFrame.state;
        }
        switch (state) {
            case 0:
            case 1: {
                // State 1 marks that the extern call has started; on resume, cases 0 and 1 both
                // reach here again, and the call is made again.
                state = 1;
                result = internal.externToMillisecondsInt($strand, this, true);
                // If the extern call yielded the strand, break skips the returns, so a frame
                // holding state 1 and the current result is pushed before returning.
                if ($strand.isYielded()) {
                    break;
                }
            }
            // Cases 2 to 4 only return the result restored from the frame.
            case 2: {
                return result;
            }
            case 3: {
                return result;
            }
            case 4: {
                return result;
            }
        }
        TimestampImpl_toMillisecondsIntFrame $bvmFrame = new TimestampImpl_toMillisecondsIntFrame();
        $bvmFrame._1 = result;
        $bvmFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $bvmFrame;
        return result;
    }

    /**
     * Takes a Strand, so it overloads Object.toString() instead of overriding it. It follows the
     * same yield-and-resume steps as toMillisecondsInt, using internal.externToString.
     */
    public BString toString(Strand $strand) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            TimestampImpl_toStringFrame $bvmFrame = (TimestampImpl_toStringFrame) $strand.frames[--$strand.resumeIndex];
            result = $bvmFrame._1;
            state = $bvmFrame.state;
        }
        switch (state) {
            case 0:
            case 1: {
                state = 1;
                result = internal.externToString($strand, this, true);
                // A yield breaks out of the switch so that state 1 is saved, and resuming calls
                // the extern again.
                if ($strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            case 3: {
                return result;
            }
            case 4: {
                return result;
            }
        }
        TimestampImpl_toStringFrame $bvmFrame = new TimestampImpl_toStringFrame();
        $bvmFrame._1 = result;
        $bvmFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $bvmFrame;
        return result;
    }

    /**
     * Does no work: state 0 sets result to null and falls through to the return, and states 1 to 3
     * also return at once.
     */
    public Object $init$(Strand $strand) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        java.lang.Object result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            TimestampImpl_$init$Frame $bvmFrame = (TimestampImpl_$init$Frame) $strand.frames[--$strand.resumeIndex];
            result = $bvmFrame._1;
            state = $bvmFrame.state;
        }
        switch (state) {
            case 0: {
                result = null;
            }
            case 1:
            case 2:
            case 3: {
                return result;
            }
            default:
                break;
        }
        TimestampImpl_$init$Frame $bvmFrame = new TimestampImpl_$init$Frame();
        $bvmFrame._1 = result;
        $bvmFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $bvmFrame;
        return result;
    }

    /**
     * Builds the object with the given object type and no fields of its own.
     */
    public $value$TimestampImpl(BObjectType type) {
        super(type);
    }

    /**
     * Dynamic dispatch by method name. $init$ always returns null, and an unknown name raises an
     * error value, not a Java exception.
     */
    public Object call(Strand $strand, String $funcName, Object[] args) {
        switch ($funcName) {
            case "toString":
                return this.toString($strand);
            case "toMillisecondsInt":
                return this.toMillisecondsInt($strand);
            case "$init$":
                this.$init$($strand);
                return null;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
    }

    /**
     * No fields are declared, so every read raises an ErrorValue naming the requested field.
     */
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }

    public void set(BString fieldNameBstring, Object value) {
        String fieldName = fieldNameBstring.getValue();
        // The inherited field-update check runs first, so any error it raises comes before the
        // no-such-field error.
        this.checkFieldUpdate(fieldName, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    /**
     * Initialising a field always fails in the same way, since the object declares no fields.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }
}
