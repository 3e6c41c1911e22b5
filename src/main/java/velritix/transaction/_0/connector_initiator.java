/*
 * Builds one nested annotation map for the runtime, {$bString107: {$bString106: true}}, through
 * two functions that run on the same Strand. $annot_func$_39 instantiates the inner map with
 * any-typed values and a single true entry. $annot_func$_38 calls it and wraps the result; if that
 * call leaves the strand yielded, it saves its locals and state 1 in a frame on strand.frames.
 * Each function throws when the strand is cancelled and, when strand.resumeIndex is positive, pops
 * its own frame and continues from the saved state.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Resumable functions that build annotation value maps for this module.
 */
public class connector_initiator {
    /**
     * Produces {$bString106: true}. A fresh call runs case 0, falls into case 1 and returns
     * through the break, so it pushes no frame.
     */
    public static MapValue $annot_func$_39(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops last-in first-out: resumeIndex 2 becomes 1 and frames[1] is read, giving the
            // earlier result and state.
            $annot_func$_39Frame resumeFrame = ($annot_func$_39Frame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._0;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0:
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                BString key = $_string_constants.$bString106;
                Boolean flag = true;
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, flag);
                // The instantiated map is the return value; a new one is built on every fresh
                // call.
                result = typedescValue.instantiate(strand, entries);
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                $annot_func$_39Frame resumableFrame = new $annot_func$_39Frame();
                resumableFrame._0 = (MapValue) result;
                resumableFrame.state = state;
                strand.frames[strand.resumeIndex++] = resumableFrame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Wraps the map from $annot_func$_39 under $bString107. Its locals sit outside the switch so
     * they can be saved when the nested call yields and restored on resume.
     */
    public static MapValue $annot_func$_38(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue nestedValue = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_38Frame resumeFrame = ($annot_func$_38Frame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._0;
            typedescValue = resumeFrame._1;
            key = resumeFrame._3;
            nestedValue = resumeFrame._4;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                key = $_string_constants.$bString107;
                // falls through
            case 1:
                // Recorded before the nested call, so a frame saved after a yield resumes at that
                // call with the typedescValue and key restored from _1 and _3.
                state = 1;
                nestedValue = $annot_func$_39(strand);
                // the nested call may yield; the frame is saved below so it resumes here
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, nestedValue);
                // Runs only after the nested call returned without yielding; the result then falls
                // through to case 2 and is returned with no frame pushed.
                result = typedescValue.instantiate(strand, entries);
                // falls through
            case 2:
                return (MapValue) result;
            case 3:
                return (MapValue) result;
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Pushed after any frame the nested call left, so on resume this function pops its own
        // frame first. On a first yield result is still null, and that null is returned to the
        // caller.
        $annot_func$_38Frame resumableFrame = new $annot_func$_38Frame();
        resumableFrame._0 = (MapValue) result;
        resumableFrame._1 = typedescValue;
        resumableFrame._3 = key;
        resumableFrame._4 = nestedValue;
        resumableFrame.state = state;
        strand.frames[strand.resumeIndex++] = resumableFrame;
        return (MapValue) result;
    }
}
