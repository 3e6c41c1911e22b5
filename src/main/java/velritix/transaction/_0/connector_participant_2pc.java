/*
 * Builds nested map<any> values on a Strand in a way that can pause and resume. $annot_func$_35
 * and $annot_func$_37 each return a one-entry map from $bString106 to true. $annot_func$_34 and
 * $annot_func$_36 call them and put that map under key $bString107, so each outer map holds an
 * inner one. Every method first throws a cancelled-future error if the strand is cancelled. When
 * strand.resumeIndex is positive, it then pops its own frame to restore its locals and the state
 * that picks the switch case. Frames form a stack in strand.frames, so the outer method must pop
 * before it calls the inner one, which then pops the frame beneath.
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
 * Static methods only; the class has no fields, so all state between calls lives in the strand
 * frames.
 */
public class connector_participant_2pc {

    /**
     * Returns a new map with the single entry $bString106 -> true. Only a restored state outside
     * 0-3 reaches the default branch, which pushes a frame and returns whatever returnVal holds.
     */
    public static MapValue $annot_func$_35(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex makes it point at the top frame, which must be this
            // method's own; a frame of another class here fails the cast with ClassCastException.
            final $annot_func$_35Frame frame = ($annot_func$_35Frame) strand.frames[--strand.resumeIndex];
            returnVal = frame._0;
            state = frame.state;
        }
        switch (state) {
        case 0: {
            // Builds a fresh typedesc for map<any> that is not read-only and has no attached maps;
            // instantiate then creates the value from the entry array.
            TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                    new MapValue[0]);
            BString key = $_string_constants.$bString106;
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
            entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, true);
            returnVal = annotationType.instantiate(strand, entries);
        }
        // Case 0 has no break, so after building the map control falls here and leaves the switch
        // to return it without saving a frame.
        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default: {
            // Save locals so the strand can resume here
            final $annot_func$_35Frame frame = new $annot_func$_35Frame();
            frame._0 = (MapValue) returnVal;
            frame.state = state;
            // Post-increment pushes the frame on top of the strand stack, the reverse of the
            // pre-decrement pop above.
            strand.frames[strand.resumeIndex++] = frame;
            return (MapValue) returnVal;
        }
        }
        return (MapValue) returnVal;
    }

    /**
     * Returns a map with one entry: key $bString107 mapped to the map built by $annot_func$_35.
     * The typedesc and key are made once in state 0 and kept in the frame, so a resume at state 1
     * reuses them.
     */
    public static MapValue $annot_func$_34(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue annotationType = null;
        BString key = null;
        MapValue annotationValue = null;
        Object returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // This pop must come before the call at state 1. Frames are pushed callee-first, so
            // any frame of $annot_func$_35 sits just beneath and is popped by that call.
            final $annot_func$_34Frame frame = ($annot_func$_34Frame) strand.frames[--strand.resumeIndex];
            returnVal = frame._0;
            annotationType = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
        case 0:
            annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                    new MapValue[0]);
            key = $_string_constants.$bString107;
        case 1: {
            // State is set before the call so that, if the callee yields, the saved frame resumes
            // here and calls $annot_func$_35 again to finish it.
            state = 1;
            annotationValue = $annot_func$_35(strand);
            if (strand.isYielded()) {
                // Leaves the switch with nothing built, reaching the frame save below; returnVal
                // is still null on this path, so the caller gets null.
                break;
            }
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
            // The inner map becomes the value, so the result nests two maps: $bString107 ->
            // {$bString106 -> true}.
            entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
            returnVal = annotationType.instantiate(strand, entries);
        }
        // Case 1 falls through to here and returns the built map. The frame save below is reached
        // only by the yield break or a state outside 0-4.
        case 2:
            return (MapValue) returnVal;
        case 3:
            return (MapValue) returnVal;
        case 4:
            return (MapValue) returnVal;
        default:
            break;
        }
        // Save locals so the strand can resume here
        final $annot_func$_34Frame frame = new $annot_func$_34Frame();
        frame._0 = (MapValue) returnVal;
        frame._1 = annotationType;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        // Pushes this frame after any frame the callee pushed, keeping callee-first order for the
        // next resume.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) returnVal;
    }

    /**
     * Does the same work as $annot_func$_35: a new map<any> with the single entry $bString106 ->
     * true, with the same resume and frame handling.
     */
    public static MapValue $annot_func$_37(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            final $annot_func$_37Frame frame = ($annot_func$_37Frame) strand.frames[--strand.resumeIndex];
            returnVal = frame._0;
            state = frame.state;
        }
        switch (state) {
        case 0: {
            TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                    new MapValue[0]);
            BString key = $_string_constants.$bString106;
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
            entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, true);
            returnVal = annotationType.instantiate(strand, entries);
        }
        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default: {
            // Save locals so the strand can resume here
            final $annot_func$_37Frame frame = new $annot_func$_37Frame();
            frame._0 = (MapValue) returnVal;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return (MapValue) returnVal;
        }
        }
        return (MapValue) returnVal;
    }

    /**
     * Does the same as $annot_func$_34 but nests the map from $annot_func$_37 under key
     * $bString107, with the same order of frame pop, call and yield check.
     */
    public static MapValue $annot_func$_36(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue annotationType = null;
        BString key = null;
        MapValue annotationValue = null;
        Object returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            final $annot_func$_36Frame frame = ($annot_func$_36Frame) strand.frames[--strand.resumeIndex];
            returnVal = frame._0;
            annotationType = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
        case 0:
            annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                    new MapValue[0]);
            key = $_string_constants.$bString107;
        case 1: {
            // Set before the call so that a yield inside $annot_func$_37 saves state 1 and a
            // resume retries the call.
            state = 1;
            annotationValue = $annot_func$_37(strand);
            if (strand.isYielded()) {
                break;
            }
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
            entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
            returnVal = annotationType.instantiate(strand, entries);
        }
        case 2:
            return (MapValue) returnVal;
        case 3:
            return (MapValue) returnVal;
        case 4:
            return (MapValue) returnVal;
        default:
            break;
        }
        // Save locals so the strand can resume here
        final $annot_func$_36Frame frame = new $annot_func$_36Frame();
        frame._0 = (MapValue) returnVal;
        frame._1 = annotationType;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) returnVal;
    }
}
