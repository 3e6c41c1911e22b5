/*
 * Converts an array of remote protocol maps into a new array of $typedesce$LocalProtocol values
 * that keep only the field under key $bString2. toProtocolArray runs as a resumable loop: a state
 * number picks where to resume after a yield, and an inner step number drives each pass of length
 * check, convert and append. Whenever array.length yields, all locals are saved in a
 * toProtocolArrayFrame on the strand, including the loop index and the partly filled result. They
 * are restored on the next call.
 */
package velritix.transaction._0;

import ballerina.lang$0046array._0.array;

import velritix.transaction._0.constants.$_bunion_type_constants;
import velritix.transaction._0.constants.$_string_constants;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MathUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

public class data {

    /**
     * Returns the converted array. For two remote maps it loops twice, appending at positions 0
     * and 1, and returns once index reaches 2. An empty input returns an empty array on the first
     * check.
     */
    public static ArrayValue toProtocolArray(Strand strand, ArrayValue remoteProtocols,
            boolean remoteProtocolsProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        ArrayValue protocols = null;
        long length = 0L;
        long index = 0L;
        ArrayValue lengthTarget = null;
        boolean hasNext = false;
        MapValue remoteProtocol = null;
        Object localProtocol = null;
        Object protocolToAdd = null;
        ArrayValue returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            final toProtocolArrayFrame frame = (toProtocolArrayFrame) strand.frames[--strand.resumeIndex];
            returnVal = frame._0;
            remoteProtocols = frame._1;
            remoteProtocolsProvided = frame._syn0;
            protocols = frame._2;
            length = frame._4;
            index = frame._5;
            lengthTarget = frame._8;
            hasNext = frame._11;
            remoteProtocol = frame._12;
            localProtocol = frame._19;
            protocolToAdd = frame._26;
            state = frame.state;
        }
        suspend: {
            int step;
            switch (state) {
                case 0:
                    // Creates the result array with element type $unionType8, open length (-1) and
                    // no initial entries.
                    protocols = new ArrayValueImpl(new BArrayType($_bunion_type_constants.$unionType8, -1, false),
                            -1L, new ListInitialValueEntry.ExpressionEntry[0]);
                    index = 0L;
                // Case 0 falls into case 1, so a fresh call begins at step 0. States 2 and 4 are
                // the ones saved around array.length; they map to steps 1 and 3, which rerun that
                // call on resume.
                case 1:
                    step = 0;
                    break;
                case 2:
                    step = 1;
                    break;
                case 3:
                    step = 2;
                    break;
                case 4:
                    step = 3;
                    break;
                case 5:
                    step = 4;
                    break;
                case 6:
                    return returnVal;
                case 7:
                    return returnVal;
                case 8:
                    return returnVal;
                default:
                    // Any other state skips the loop and saves a frame at once.
                    break suspend;
            }
            while (true) {
                switch (step) {
                    case 0:
                        // The length of the input is read again on every pass rather than kept
                        // from the first read.
                        lengthTarget = remoteProtocols;
                        step = 1;
                        continue;
                    case 1:
                        // Recorded before the call so that a yield resumes at step 1.
                        state = 2;
                        length = array.length(strand, lengthTarget, true);
                        if (!strand.isYielded()) {
                            hasNext = index < length;
                            step = 2;
                            continue;
                        }
                        break;
                    case 2: {
                        if (!hasNext) {
                            returnVal = protocols;
                            return returnVal;
                        }
                        // Each element is cast to MapValue, so a non-map element throws
                        // ClassCastException.
                        remoteProtocol = (MapValue) remoteProtocols.getRefValue(index);
                        // addExact throws on long overflow instead of wrapping.
                        index = MathUtils.addExact(index, 1L);
                        TypedescValue localProtocolType = $_init.$typedesce$LocalProtocol;
                        BString key = $_string_constants.$bString2;
                        // The new value gets only this one field, copied from the same key of the
                        // remote map; that value must be a BString or the cast fails.
                        BString protocolName = (BString) remoteProtocol.get($_string_constants.$bString2);
                        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                        entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, protocolName);
                        localProtocol = localProtocolType.instantiate(strand, entries);
                        protocolToAdd = localProtocol;
                        // The next length call measures the result array so that the append goes
                        // at its end.
                        lengthTarget = protocols;
                        step = 3;
                        continue;
                    }
                    case 3:
                        state = 4;
                        length = array.length(strand, lengthTarget, true);
                        if (!strand.isYielded()) {
                            // Appending at index length grows the array by one: at length 1, the
                            // element lands at index 1.
                            protocols.add(length, protocolToAdd);
                            step = 4;
                            continue;
                        }
                        break;
                    default:
                        // Step 4 lands here and restarts at step 0 for the next element.
                        step = 0;
                        continue;
                }
                // Only the yield paths reach this break; it leaves the loop and the suspend block
                // so the frame below is saved.
                break;
            }
        }

        // Save locals so the strand can resume here
        final toProtocolArrayFrame frame = new toProtocolArrayFrame();
        frame._0 = returnVal;
        frame._1 = remoteProtocols;
        frame._syn0 = remoteProtocolsProvided;
        frame._2 = protocols;
        frame._4 = length;
        frame._5 = index;
        frame._8 = lengthTarget;
        frame._11 = hasNext;
        frame._12 = remoteProtocol;
        frame._19 = (MapValue) localProtocol;
        frame._26 = protocolToAdd;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnVal;
    }
}
