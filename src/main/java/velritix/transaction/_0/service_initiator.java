/*
 * Builds two fixed values on a Ballerina strand. The first is a map from one constant key to a
 * three-element string array. The second is a map whose single entry holds a read-only
 * HttpResourceConfig record. Each method first checks for cancellation. When resuming, it pops its
 * own frame class off the strand and continues from the saved location. It pushes a frame of its
 * locals when it leaves without finishing. A resumed call therefore needs its own frame type on
 * top of the strand's frame stack.
 */
package velritix.transaction._0;

import ballerina.lang$0046value._0.value;

import velritix.transaction._0.constants.$_string_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class service_initiator {
    public static MapValue getCoordinationTypeToProtocolsMap(Strand $strand) {
        // A cancelled strand ends the call with a cancellation error before any value is built.
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // locals
        ArrayValue $protocolsArray = null;
        BString $stringValue = null;
        MapValue $mapValue = null;
        Object $result = null;
        int $location = 0;

        // restore the suspended frame when resuming
        if ($strand.resumeIndex > 0) {
            // resumeIndex works as a stack pointer into strand.frames and is decremented before
            // reading, so frames come back in reverse push order. The cast fails if the top frame
            // belongs to another method.
            getCoordinationTypeToProtocolsMapFrame $frame = (getCoordinationTypeToProtocolsMapFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $protocolsArray = $frame._1;
            $stringValue = $frame._4;
            $mapValue = $frame._7;
            // The saved state picks the switch case; 0 means a fresh start that builds everything.
            $location = $frame.state;
        }

        switch ($location) {
            case 0: {
                long $arraySize = -1L;
                BString $protocol0 = $_string_constants.$bString108;
                BString $protocol1 = $_string_constants.$bString75;
                BString $protocol2 = $_string_constants.$bString76;
                // The array type holds strings, has size -1 and is not marked read-only.
                BArrayType $stringArrayType0 = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
                ListInitialValueEntry.ExpressionEntry[] $listEntries0 = new ListInitialValueEntry.ExpressionEntry[3];
                $listEntries0[0] = new ListInitialValueEntry.ExpressionEntry($protocol0);
                $listEntries0[1] = new ListInitialValueEntry.ExpressionEntry($protocol1);
                $listEntries0[2] = new ListInitialValueEntry.ExpressionEntry($protocol2);
                // The array holds the three protocol strings in entry order, index 0 to 2.
                ArrayValue twoPhaseCommitProtocols = new ArrayValueImpl($stringArrayType0, $arraySize, $listEntries0);
                // A fresh empty map whose values must be string arrays is created through a type
                // descriptor, so the map carries that declared value type.
                Object $mapCreateExpr0 = (new TypedescValueImpl(new BMapType(new BArrayType(PredefinedTypes.TYPE_STRING,
                        -1, false), false), new MapValue[0]))
                        .instantiate($strand, new BMapInitialValueEntry[0]);
                // Only one key is stored, so the returned map has exactly one entry, whose value
                // is the three-string array.
                MapUtils.handleMapStore((MapValue) $mapCreateExpr0, $_string_constants.$bString92, twoPhaseCommitProtocols);
                // No break follows, so control falls into case 1, which breaks and reaches the
                // final return with this map.
                $result = $mapCreateExpr0;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3:
                break;
            // Only a state outside 0 to 3 reaches here. The locals are pushed at the current
            // resumeIndex, which is then incremented, and whatever result is held is returned.
            default: {
                // unknown state: save the frame and return
                getCoordinationTypeToProtocolsMapFrame $frame = new getCoordinationTypeToProtocolsMapFrame();
                $frame._0 = (MapValue) $result;
                $frame._1 = $protocolsArray;
                $frame._4 = $stringValue;
                $frame._7 = $mapValue;
                $frame.state = $location;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return (MapValue) $result;
            }
        }
        // A resume at states 1 to 3 returns the restored result without rebuilding anything.
        return (MapValue) $result;
    }

    /**
     * Returns a map with one entry under a constant key, whose value is a read-only
     * HttpResourceConfig record with one field set to a one-element string array.
     */
    public static MapValue $annot_func$_33(Strand $strand) {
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
            $annot_func$_33Frame $frame = ($annot_func$_33Frame) $strand.frames[--$strand.resumeIndex];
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
                // The outer map's type allows any value and is not read-only, so the frozen record
                // can be stored in it.
                $typedescValInsRefExpr0 = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                $stringRefLiteralExpr0 = $_string_constants.$bString110;
                // The record is instantiated from the http module's type descriptor, so the value
                // has that record type.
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
                // Only this one key/value entry is passed when the record is created.
                $mapCreateExpr0 = $resourceConfigType.instantiate($strand, $mapEntries0);
                // Falls through into case 1 with the record as the value to freeze.
                $castExpr0 = $mapCreateExpr0;
            }
            case 1: {
                // The location is set before the call that can yield. A saved frame then resumes
                // at this case and repeats the clone from the restored record.
                $location = 1;
                // cloneReadOnly may suspend the strand, so its result is used only when the strand
                // did not yield.
                $readOnlyExpr0 = value.cloneReadOnly($strand, $castExpr0, true);
                // On a yield the break skips to the frame save below instead of using a result
                // that is not ready.
                if ($strand.isYielded()) {
                    break;
                }
                MapValue $mapCreateExpr1 = (MapValue) $readOnlyExpr0;
                BMapInitialValueEntry[] $mapEntries1 = new BMapInitialValueEntry[1];
                $mapEntries1[0] = new MappingInitialValueEntry.KeyValueEntry($stringRefLiteralExpr0, $mapCreateExpr1);
                // The outer map's single entry holds the read-only value returned by the clone.
                $anonMethodCallExpr0 = $typedescValInsRefExpr0.instantiate($strand, $mapEntries1);
            }
            // A finished run falls through to here and returns the wrapped map. A resume at states
            // 2 to 4 returns the restored value the same way.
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
        $annot_func$_33Frame $frame = new $annot_func$_33Frame();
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
}
