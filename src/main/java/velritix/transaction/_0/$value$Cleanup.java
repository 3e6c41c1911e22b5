/*
 * Defines an object whose execute method runs commons.cleanupTransactions on the current strand
 * and turns its result into a nil return or a thrown error. Both execute and the empty $init$ push
 * a frame with their locals onto the strand when they cannot finish, and pop it on the next call
 * so work resumes at the saved state. The object has no fields: call dispatches the two method
 * names, and every field read or write raises a "No such field" error.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $value$Cleanup extends AbstractObjectValue implements BObject {
    // FUNCTIONS
    public Object execute(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object savedValue = null;
        Object result = null;
        boolean condition = false;
        Object savedError = null;
        ErrorValue error = null;
        Object returnValue = null;
        int state = 0;
        // A frame left by an earlier run is popped, restoring the cleanup result, the branch flag,
        // any error and the state to continue from.
        if (strand.resumeIndex > 0) {
            Cleanup_executeFrame frame = (Cleanup_executeFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            savedValue = frame._2;
            result = frame._3;
            condition = frame._7;
            savedError = frame._8;
            error = frame._13;
            state = frame.state;
        }

        switch (state) {
            case 0:
            case 1:
                // The state is set to 1 before the call, so if the strand yields, the saved frame
                // has state 1 and the resumed run repeats the call to commons.cleanupTransactions.
                state = 1;
                result = commons.cleanupTransactions(strand);
                // A yield leaves the switch, so the frame-saving code after it runs.
                if (strand.isYielded()) {
                    break;
                }
                // A nil result returns nil at once. State 2 lets a resumed run take this test
                // again with the restored condition.
                condition = TypeChecker.isEqual(result, null);
            case 2:
                if (condition) {
                    returnValue = null;
                    return returnValue;
                }
                // Otherwise the result is tested for non-nil and, falling into state 4, is cast to
                // ErrorValue and thrown. Example: a nil result returns at state 2, while an error
                // value is thrown at state 4.
                condition = result != null;
            case 4:
                // a non-nil result from the cleanup is an error
                if (condition) {
                    error = (ErrorValue) result;
                    throw error;
                }
                returnValue = null;
                return returnValue;
            // States 3, 6 and 7 return nil, state 5 rethrows the restored error, and states 8 to
            // 10 return whatever return value was restored.
            case 3:
                returnValue = null;
                return returnValue;
            case 5:
                throw error;
            case 6:
                returnValue = null;
                return returnValue;
            case 7:
                returnValue = null;
                return returnValue;
            case 8:
            case 9:
            case 10:
                return returnValue;
            // Any other state breaks out to the frame-saving code.
            default:
                break;
        }

        // The frame copies every local that the restore step reads, is pushed at resumeIndex, and
        // the index is then incremented.
        Cleanup_executeFrame frame = new Cleanup_executeFrame();
        frame._1 = returnValue;
        frame._2 = savedValue;
        frame._3 = result;
        frame._7 = condition;
        frame._8 = savedError;
        frame._13 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    // CONSTRUCTOR
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cleanup_$init$Frame frame = (Cleanup_$init$Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }

        switch (state) {
            case 0:
                // $init$ has nothing to set up: state 0 sets nil and falls through to the shared
                // exit.
                returnValue = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    Cleanup_$init$Frame frame = new Cleanup_$init$Frame();
                    frame._1 = returnValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }

        return returnValue;
    }

    public $value$Cleanup(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] methodArgs) {
        // Both known methods run only for their effect, and null is returned; any other name
        // raises a "No such method" error.
        switch (name) {
            case "execute":
                this.execute(strand);
                return null;
            case "$init$":
                this.$init$(strand);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        // Every field name is unknown, so each read raises an error.
        String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // checkFieldUpdate runs before the missing-field error, so any failure it raises is
        // reported first.
        this.checkFieldUpdate(fieldName, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
