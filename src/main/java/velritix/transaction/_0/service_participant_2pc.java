/*
 * Builds, in two methods with the same body, a map with one constant key. Its value is a read-only
 * copy of an HttpResourceConfig record holding a one-element string array under another constant
 * key. Each method runs as a resumable state machine on a Ballerina strand. State 0 builds the
 * record, state 1 freezes and wraps it, and states 2 to 4 only return the saved result. When the
 * freezing call yields, the method pushes its own frame class with its locals and location, and a
 * later call pops it to continue from state 1.
 */
package velritix.transaction._0;

import ballerina.lang$0046value._0.value;

import velritix.transaction._0.constants.$_string_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class service_participant_2pc {
    /**
     * Returns the wrapped read-only record map; when the freeze in state 1 yields, it returns null
     * after saving its frame.
     */
    public static MapValue $annot_func$_23(Strand $strand) {
        // Cancellation is checked on every entry, including resumed ones, before any frame is
        // popped.
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // locals
        TypedescValue $typedescValInsRefExpr0 = null;
        BString $stringRefLiteralExpr0 = null;
        Object $castExpr0 = null;
        Object $mapCreateExpr0 = null;
        Object $readOnlyExpr0 = null;
        Object $anonMethodCallExpr0 = null;
        int $location = 0;

        // restore the suspended frame when resuming
        if ($strand.resumeIndex > 0) {
            // Popping decrements resumeIndex first, so the frame read is the one most recently
            // pushed. The cast requires it to be an $annot_func$_23Frame.
            $annot_func$_23Frame $frame = ($annot_func$_23Frame) $strand.frames[--$strand.resumeIndex];
            $anonMethodCallExpr0 = $frame._0;
            $typedescValInsRefExpr0 = $frame._1;
            $stringRefLiteralExpr0 = $frame._3;
            $castExpr0 = $frame._5;
            $mapCreateExpr0 = $frame._7;
            $readOnlyExpr0 = $frame._12;
            $location = $frame.state;
        }

        switch ($location) {
            case 0: {
                // The outer map accepts any value type, which lets it hold the frozen record.
                $typedescValInsRefExpr0 = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                $stringRefLiteralExpr0 = $_string_constants.$bString110;
                TypedescValue $resourceConfigType = ballerina.http._2.$_init.$typedesce$HttpResourceConfig;
                BString $fieldKey = $_string_constants.$bString111;
                long $arraySize = -1L;
                BString $fieldElement = $_string_constants.$bString112;
                BArrayType $stringArrayType0 = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
                ListInitialValueEntry.ExpressionEntry[] $listEntries0 = new ListInitialValueEntry.ExpressionEntry[1];
                $listEntries0[0] = new ListInitialValueEntry.ExpressionEntry($fieldElement);
                // A one-element string array with size -1, holding a single constant string,
                // becomes the record's only given field.
                ArrayValueImpl $arrayLiteralExpr0 = new ArrayValueImpl($stringArrayType0, $arraySize, $listEntries0);
                BMapInitialValueEntry[] $mapEntries0 = new BMapInitialValueEntry[1];
                $mapEntries0[0] = new MappingInitialValueEntry.KeyValueEntry($fieldKey, $arrayLiteralExpr0);
                // The record is created through the http module's type descriptor so it has that
                // record type.
                $mapCreateExpr0 = $resourceConfigType.instantiate($strand, $mapEntries0);
                $castExpr0 = $mapCreateExpr0;
            }
            case 1: {
                // Recorded before the yielding call, so the saved state sends a resumed call back
                // to this case.
                $location = 1;
                $readOnlyExpr0 = value.cloneReadOnly($strand, $castExpr0, true);
                // If the strand yielded, the clone result is not used. The break leads to the
                // frame save, and the clone runs again on resume from the saved record.
                if ($strand.isYielded()) {
                    break;
                }
                MapValue $mapCreateExpr1 = (MapValue) $readOnlyExpr0;
                BMapInitialValueEntry[] $mapEntries1 = new BMapInitialValueEntry[1];
                $mapEntries1[0] = new MappingInitialValueEntry.KeyValueEntry($stringRefLiteralExpr0, $mapCreateExpr1);
                // The outer map's single entry holds the read-only value returned by the clone,
                // under the constant key set in case 0.
                $anonMethodCallExpr0 = $typedescValInsRefExpr0.instantiate($strand, $mapEntries1);
            }
            // A finished run and a resume at states 2 to 4 both return the held map.
            case 2: {
                return (MapValue) $anonMethodCallExpr0;
            }
            case 3: {
                return (MapValue) $anonMethodCallExpr0;
            }
            case 4: {
                return (MapValue) $anonMethodCallExpr0;
            }
            default:
                break;
        }

        // the strand yielded: save the frame to resume later
        $annot_func$_23Frame $frame = new $annot_func$_23Frame();
        $frame._0 = (MapValue) $anonMethodCallExpr0;
        $frame._1 = $typedescValInsRefExpr0;
        $frame._3 = $stringRefLiteralExpr0;
        $frame._5 = $castExpr0;
        $frame._7 = (MapValue) $mapCreateExpr0;
        $frame._12 = $readOnlyExpr0;
        $frame.state = $location;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return (MapValue) $anonMethodCallExpr0;
    }

    /**
     * Same steps and constants as $annot_func$_23 but with its own frame class, so both methods
     * return maps with the same key and value shape.
     */
    public static MapValue $annot_func$_24(Strand $strand) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // locals
        TypedescValue $typedescValInsRefExpr0 = null;
        BString $stringRefLiteralExpr0 = null;
        Object $castExpr0 = null;
        Object $mapCreateExpr0 = null;
        Object $readOnlyExpr0 = null;
        Object $anonMethodCallExpr0 = null;
        int $location = 0;

        // restore the suspended frame when resuming
        if ($strand.resumeIndex > 0) {
            // Requires the top frame to be an $annot_func$_24Frame; a frame pushed by the sibling
            // method would fail this cast.
            $annot_func$_24Frame $frame = ($annot_func$_24Frame) $strand.frames[--$strand.resumeIndex];
            $anonMethodCallExpr0 = $frame._0;
            $typedescValInsRefExpr0 = $frame._1;
            $stringRefLiteralExpr0 = $frame._3;
            $castExpr0 = $frame._5;
            $mapCreateExpr0 = $frame._7;
            $readOnlyExpr0 = $frame._12;
            $location = $frame.state;
        }

        switch ($location) {
            case 0: {
                $typedescValInsRefExpr0 = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                // The outer key, the record field key and its one element all come from the shared
                // string constants class.
                $stringRefLiteralExpr0 = $_string_constants.$bString110;
                TypedescValue $resourceConfigType = ballerina.http._2.$_init.$typedesce$HttpResourceConfig;
                BString $fieldKey = $_string_constants.$bString111;
                long $arraySize = -1L;
                BString $fieldElement = $_string_constants.$bString112;
                BArrayType $stringArrayType0 = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
                ListInitialValueEntry.ExpressionEntry[] $listEntries0 = new ListInitialValueEntry.ExpressionEntry[1];
                $listEntries0[0] = new ListInitialValueEntry.ExpressionEntry($fieldElement);
                ArrayValueImpl $arrayLiteralExpr0 = new ArrayValueImpl($stringArrayType0, $arraySize, $listEntries0);
                BMapInitialValueEntry[] $mapEntries0 = new BMapInitialValueEntry[1];
                $mapEntries0[0] = new MappingInitialValueEntry.KeyValueEntry($fieldKey, $arrayLiteralExpr0);
                $mapCreateExpr0 = $resourceConfigType.instantiate($strand, $mapEntries0);
                $castExpr0 = $mapCreateExpr0;
            }
            case 1: {
                $location = 1;
                $readOnlyExpr0 = value.cloneReadOnly($strand, $castExpr0, true);
                // A yield here leaves the wrapped map unset, so the save below stores null in _0.
                if ($strand.isYielded()) {
                    break;
                }
                MapValue $mapCreateExpr1 = (MapValue) $readOnlyExpr0;
                BMapInitialValueEntry[] $mapEntries1 = new BMapInitialValueEntry[1];
                $mapEntries1[0] = new MappingInitialValueEntry.KeyValueEntry($stringRefLiteralExpr0, $mapCreateExpr1);
                $anonMethodCallExpr0 = $typedescValInsRefExpr0.instantiate($strand, $mapEntries1);
            }
            case 2: {
                return (MapValue) $anonMethodCallExpr0;
            }
            case 3: {
                return (MapValue) $anonMethodCallExpr0;
            }
            case 4: {
                return (MapValue) $anonMethodCallExpr0;
            }
            // Only a state outside 0 to 4 reaches the default, which also ends in a frame save.
            default:
                break;
        }

        // the strand yielded: save the frame to resume later
        $annot_func$_24Frame $frame = new $annot_func$_24Frame();
        $frame._0 = (MapValue) $anonMethodCallExpr0;
        $frame._1 = $typedescValInsRefExpr0;
        $frame._3 = $stringRefLiteralExpr0;
        $frame._5 = $castExpr0;
        $frame._7 = (MapValue) $mapCreateExpr0;
        $frame._12 = $readOnlyExpr0;
        // Saving state 1 makes the next call pop this frame and redo the freeze from the record
        // kept in _5.
        $frame.state = $location;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return (MapValue) $anonMethodCallExpr0;
    }
}
