/*
 * Builds four nested annotation maps for the runtime, each through a pair of functions that run on
 * the same Strand. The inner function of a pair ($annot_func$_26, _28, _30, _32) instantiates a
 * map with any-typed values holding one entry, constant $bString106 mapped to true. The outer one
 * ($annot_func$_25, _27, _29, _31) calls its inner function and wraps the result under constant
 * $bString107, giving {$bString107: {$bString106: true}}. Every function first throws if the
 * strand was cancelled. When strand.resumeIndex is positive it then pops a saved frame from
 * strand.frames and switches on that frame's state, so a call that yielded restarts from the step
 * where it stopped.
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
public class _2pc_participant {
    /**
     * Produces the inner map {$bString106: true}. A fresh call (resumeIndex 0) runs case 0 and
     * falls into case 1, whose break leads to the final return, so no frame is pushed. A restored
     * frame supplies both the earlier result in _0 and the state to jump to.
     */
    public static MapValue $annot_func$_26(Strand strand) {
        // The check comes before any frame is popped, so a cancelled strand leaves strand.frames
        // and resumeIndex as they were.
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Frames are taken last-in first-out: with resumeIndex 1 this reads frames[0] and
            // leaves the index at 0, undoing the matching frames[resumeIndex++] push.
            $annot_func$_26Frame resumeFrame = ($annot_func$_26Frame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._0;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0:
                // A fresh typedesc for a map whose values may be of any type; calling instantiate
                // on it creates the map value itself from the given initial entries.
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                BString key = $_string_constants.$bString106;
                Boolean flag = true;
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                // The only entry of the new map: constant $bString106 as key and the boxed true as
                // value.
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, flag);
                // The new map is kept in result, which the break in case 1 hands to the return
                // after the switch.
                result = typedescValue.instantiate(strand, entries);
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                $annot_func$_26Frame resumableFrame = new $annot_func$_26Frame();
                resumableFrame._0 = (MapValue) result;
                resumableFrame.state = state;
                strand.frames[strand.resumeIndex++] = resumableFrame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Produces the outer map {$bString107: inner}, where inner comes from $annot_func$_26 on the
     * same strand. The locals are declared outside the switch because they must outlive a yield.
     * When the nested call yields, the break leads to the code after the switch, which stores them
     * with state 1 in a new frame so that the next call on this strand resumes at the nested call.
     */
    public static MapValue $annot_func$_25(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue nestedValue = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores typedescValue from _1 and key from _3, so resuming at state 1 does not need
            // case 0 to run again; nestedValue comes back from _4.
            $annot_func$_25Frame resumeFrame = ($annot_func$_25Frame) strand.frames[--strand.resumeIndex];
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
                // Set before the nested call so that, if it yields, the frame saved below records
                // 1 and the resumed call repeats the nested call rather than rebuilding the
                // typedesc.
                state = 1;
                nestedValue = $annot_func$_26(strand);
                // the nested call may yield; the frame is saved below so it resumes here
                if (strand.isYielded()) {
                    break;
                }
                // Reached only when the nested call finished without yielding; the single entry
                // maps $bString107 to the inner map.
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, nestedValue);
                result = typedescValue.instantiate(strand, entries);
                // falls through
            case 2:
                // A completed build returns here directly, so no frame is pushed for this call.
                return (MapValue) result;
            case 3:
                return (MapValue) result;
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // This frame is pushed after any frame the nested call pushed. On resume this function
        // therefore pops its own frame first, and the nested call then finds its own frame on top.
        // On a first yield, result is still null, and that null is what the caller receives.
        $annot_func$_25Frame resumableFrame = new $annot_func$_25Frame();
        resumableFrame._0 = (MapValue) result;
        resumableFrame._1 = typedescValue;
        resumableFrame._3 = key;
        resumableFrame._4 = nestedValue;
        resumableFrame.state = state;
        strand.frames[strand.resumeIndex++] = resumableFrame;
        return (MapValue) result;
    }

    /**
     * Same single-entry build as $annot_func$_26: a fresh call instantiates {$bString106: true}
     * and returns it through the break in case 1 without pushing a frame.
     */
    public static MapValue $annot_func$_28(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The cast expects the top frame to belong to this function; a frame of another class
            // in that slot would throw ClassCastException.
            $annot_func$_28Frame resumeFrame = ($annot_func$_28Frame) strand.frames[--strand.resumeIndex];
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
                // Each call creates a new map, so repeated calls never share one map value.
                result = typedescValue.instantiate(strand, entries);
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                $annot_func$_28Frame resumableFrame = new $annot_func$_28Frame();
                resumableFrame._0 = (MapValue) result;
                resumableFrame.state = state;
                strand.frames[strand.resumeIndex++] = resumableFrame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Wraps the map from $annot_func$_28 under $bString107, following the same yield-and-resume
     * steps as $annot_func$_25.
     */
    public static MapValue $annot_func$_27(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue nestedValue = null;
        Object result = null;
        int state = 0;
        // A positive index means an earlier call on this strand saved a frame; the restored state
        // decides whether case 0 is skipped.
        if (strand.resumeIndex > 0) {
            $annot_func$_27Frame resumeFrame = ($annot_func$_27Frame) strand.frames[--strand.resumeIndex];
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
                // Recording 1 here means a resume goes straight to the nested call, using the
                // typedescValue and key restored from the frame.
                state = 1;
                nestedValue = $annot_func$_28(strand);
                // the nested call may yield; the frame is saved below so it resumes here
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, nestedValue);
                // Only this path fills result, so any return through cases 2 to 4 without it
                // yields null.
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
        // The saved fields mirror the restore above (_0, _1, _3, _4 and state), and both sides
        // must change together if a local is added.
        $annot_func$_27Frame resumableFrame = new $annot_func$_27Frame();
        resumableFrame._0 = (MapValue) result;
        resumableFrame._1 = typedescValue;
        resumableFrame._3 = key;
        resumableFrame._4 = nestedValue;
        resumableFrame.state = state;
        strand.frames[strand.resumeIndex++] = resumableFrame;
        return (MapValue) result;
    }

    /**
     * Builds the inner map {$bString106: true} for $annot_func$_29 in the same way as
     * $annot_func$_26.
     */
    public static MapValue $annot_func$_30(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_30Frame resumeFrame = ($annot_func$_30Frame) strand.frames[--strand.resumeIndex];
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
                // The instantiated map with its one true entry is the value this function returns.
                result = typedescValue.instantiate(strand, entries);
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                $annot_func$_30Frame resumableFrame = new $annot_func$_30Frame();
                resumableFrame._0 = (MapValue) result;
                resumableFrame.state = state;
                strand.frames[strand.resumeIndex++] = resumableFrame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Wraps the map from $annot_func$_30 under $bString107, saving a state-1 frame if that call
     * leaves the strand yielded.
     */
    public static MapValue $annot_func$_29(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue nestedValue = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_29Frame resumeFrame = ($annot_func$_29Frame) strand.frames[--strand.resumeIndex];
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
                state = 1;
                // If $annot_func$_30 yields, the value it returns is not used, because the break
                // skips building the entry.
                nestedValue = $annot_func$_30(strand);
                // the nested call may yield; the frame is saved below so it resumes here
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, nestedValue);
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
        // Stored with state 1, so the resumed call re-enters at case 1 and calls $annot_func$_30
        // again.
        $annot_func$_29Frame resumableFrame = new $annot_func$_29Frame();
        resumableFrame._0 = (MapValue) result;
        resumableFrame._1 = typedescValue;
        resumableFrame._3 = key;
        resumableFrame._4 = nestedValue;
        resumableFrame.state = state;
        strand.frames[strand.resumeIndex++] = resumableFrame;
        return (MapValue) result;
    }

    /**
     * Builds the inner map {$bString106: true} for $annot_func$_31 in the same way as
     * $annot_func$_26.
     */
    public static MapValue $annot_func$_32(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_32Frame resumeFrame = ($annot_func$_32Frame) strand.frames[--strand.resumeIndex];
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
                result = typedescValue.instantiate(strand, entries);
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                $annot_func$_32Frame resumableFrame = new $annot_func$_32Frame();
                resumableFrame._0 = (MapValue) result;
                resumableFrame.state = state;
                strand.frames[strand.resumeIndex++] = resumableFrame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Wraps the map from $annot_func$_32 under $bString107; the cancellation check, frame restore
     * and state-1 save follow $annot_func$_25.
     */
    public static MapValue $annot_func$_31(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue nestedValue = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_31Frame resumeFrame = ($annot_func$_31Frame) strand.frames[--strand.resumeIndex];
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
                state = 1;
                // The nested call sees the same strand, so a cancellation seen there is thrown
                // through this function before its frame is saved.
                nestedValue = $annot_func$_32(strand);
                // the nested call may yield; the frame is saved below so it resumes here
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, nestedValue);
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
        // Increments resumeIndex after writing, so with index 0 the frame lands in frames[0] and
        // the index becomes 1.
        $annot_func$_31Frame resumableFrame = new $annot_func$_31Frame();
        resumableFrame._0 = (MapValue) result;
        resumableFrame._1 = typedescValue;
        resumableFrame._3 = key;
        resumableFrame._4 = nestedValue;
        resumableFrame.state = state;
        strand.frames[strand.resumeIndex++] = resumableFrame;
        return (MapValue) result;
    }
}
