package velritix.transaction._0;

import ballerina.uuid._1.uuid;

import velritix.transaction._0.constants.$_string_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The start a host program calls around a block of its own work: begin (initiator), join
 * (participant), abort and end. Transactions are kept in $_init's maps, initiated ones by
 * transaction id and participated ones by transaction id and block id.
 */
public class transaction_block {
    // Set once the coordinator's listener is up: the first begin or join starts it.
    private static boolean coordinatorStarted;

    /**
     * Begins a transaction that this node initiates, for a block of the host's. Returns its
     * TransactionContext, which participants join with, or an error when the coordination type is
     * not supported or the coordinator does not start.
     */
    public static Object begin(Strand strand, BString transactionBlockId, BString coordinationType) {
        // Checked first, so a cancelled begin starts no coordinator and makes no id.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString transactionId = null;
        BObject txn = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            beginFrame frame = (beginFrame) strand.frames[--strand.resumeIndex];
            transactionId = frame._1;
            txn = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Checked before the coordinator starts, so an unsupported type starts no listener
                // and makes no id.
                if (!supports(coordinationType)) {
                    return new ErrorValue(StringUtils.fromString($_string_constants.$bString198.getValue() + coordinationType));
                }
            case 1:
                state = 1;
                result = startCoordinator(strand);
                if (strand.isYielded()) {
                    break;
                }
                // startCoordinator gives nil on success and the error otherwise.
                if (result != null) {
                    return result;
                }
            case 2:
                state = 2;
                // State 2 is recorded first, so a yield here makes a fresh id on resume; the
                // object is only made once an id is in hand.
                transactionId = uuid.createType4AsString(strand);
                if (strand.isYielded()) {
                    break;
                }
                txn = new $value$TwoPhaseCommitTransaction((BObjectType) $_init.$type$TwoPhaseCommitTransaction);
            case 3:
                state = 3;
                // Each argument is followed by true, marking it as given.
                result = txn.call(strand, "$init$", new Object[]{transactionId, true, transactionBlockId, true, coordinationType, true});
                if (strand.isYielded()) {
                    break;
                }
                if (result instanceof BError) {
                    return result;
                }
                // Set only after init succeeded; cleanup reads it to choose the abort and to word
                // its log line.
                txn.set($_string_constants.$bString174, true);
                // Put in the map last, so cleanup never finds a transaction whose init failed.
                synchronized ($_init.initiatedTransactions) {
                    $_init.initiatedTransactions.put(transactionId, txn);
                }
                return $_init.$typedesce$TransactionContext.instantiate(strand, new BMapInitialValueEntry[]{
                        entry($_string_constants.$bString1, transactionId),
                        entry($_string_constants.$bString13, transactionBlockId),
                        entry($_string_constants.$bString14, coordinationType),
                        entry($_string_constants.$bString10, url($_init.initiatorCoordinatorBasePath,
                                transactionBlockId).concat($_init.registrationPath))});
            default:
                break;
        }
        beginFrame frame = new beginFrame();
        frame._1 = transactionId;
        frame._2 = txn;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // Nil while yielded is no result; the strand's yield state tells the caller so.
        return null;
    }

    /**
     * Joins, for a block of the host's, the transaction of a context that an initiator gave: as a
     * local participant when the initiator is in this process, else by registering with the
     * initiator at its registerAtURL. Returns the context, or the error of a refused registration.
     */
    public static Object join(Strand strand, MapValue context, BString transactionBlockId) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Worked out from the arguments on every call, resumes included, so the frame need not
        // keep these.
        BString transactionId = (BString) context.get($_string_constants.$bString1);
        BString participatedKey = $value$TwoPhaseCommitTransaction.participatedKey(transactionId, transactionBlockId);
        // With localParticipantId p and block b1 this gives p:b1.
        BString participantId = $_init.localParticipantId.concat($_string_constants.$bString176).concat(transactionBlockId);
        BObject initiatedTxn = null;
        BObject txn = null;
        // the LocalParticipant, or the client of a remote initiator
        BObject participant = null;
        MapValue response = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            joinFrame frame = (joinFrame) strand.frames[--strand.resumeIndex];
            initiatedTxn = frame._1;
            txn = frame._2;
            participant = frame._3;
            response = frame._4;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // A second join finds what the first one kept, and registers nothing.
                    if ($value$TwoPhaseCommitTransaction.participated(transactionId, transactionBlockId) != null) {
                        return context;
                    }
                case 1:
                    state = 1;
                    result = startCoordinator(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (result != null) {
                        return result;
                    }
                    // Found only when this process began the transaction; then no HTTP
                    // registration takes place.
                    initiatedTxn = $value$TwoPhaseCommitTransaction.initiated(transactionId);
                    txn = new $value$TwoPhaseCommitTransaction((BObjectType) $_init.$type$TwoPhaseCommitTransaction);
                case 2:
                    state = 2;
                    result = txn.call(strand, "$init$", new Object[]{transactionId, true, transactionBlockId, true,
                            context.get($_string_constants.$bString14), true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (result instanceof BError) {
                        return result;
                    }
                    // No initiator in this process: register with the remote one instead.
                    if (initiatedTxn == null) {
                        state = 4;
                        continue;
                    }
                    participant = new $value$LocalParticipant((BObjectType) $_init.$type$LocalParticipant);
                case 3:
                    state = 3;
                    // A single durable protocol, whatever coordination type the context names.
                    result = participant.call(strand, "$init$", new Object[]{participantId, true, txn, true,
                            protocols(strand, $_init.$type$LocalProtocol, $_init.$typedesce$LocalProtocol,
                                    entry($_string_constants.$bString2, $_init.PROTOCOL_DURABLE)), true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (result instanceof BError) {
                        return result;
                    }
                    // The initiator prepares and notifies it with the rest of its participants.
                    $value$TwoPhaseCommitTransaction.addParticipant((MapValue) initiatedTxn.get($_string_constants.$bString172),
                            participantId, participant);
                    // Skips the remote steps, so a local participant's coordinatorProtocols stay
                    // unset.
                    state = 7;
                    continue;
                case 4:
                    state = 4;
                    // The client for the context's registerAtURL; state 4 is recorded first, so a
                    // yield fetches it again on resume.
                    participant = utils.getInitiatorClient(strand, (BString) context.get($_string_constants.$bString10));
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 5:
                    state = 5;
                    // Offers one durable protocol whose url is this node's participant base path
                    // for the block.
                    result = participant.call(strand, "register", new Object[]{transactionId, true, transactionBlockId,
                            true, protocols(strand, $_init.$type$RemoteProtocol, $_init.$typedesce$RemoteProtocol,
                                    entry($_string_constants.$bString2, $_init.PROTOCOL_DURABLE),
                                    entry($_string_constants.$bString4, url($_init.participant2pcCoordinatorBasePath,
                                            transactionBlockId))), true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A refused registration keeps nothing.
                    if (result instanceof BError) {
                        return result;
                    }
                    response = (MapValue) result;
                case 6:
                    state = 6;
                    // The initiator's answer lists its coordinatorProtocols; they are converted
                    // and kept on the new transaction.
                    result = data.toProtocolArray(strand, (ArrayValue) response.get($_string_constants.$bString18), true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    txn.set($_string_constants.$bString18, result);
                case 7:
                    // Published last: a join that fails at any earlier step keeps nothing, and a
                    // later join for the same block starts afresh.
                    synchronized ($_init.participatedTransactions) {
                        $_init.participatedTransactions.put(participatedKey, txn);
                    }
                    return context;
                default:
                    break suspend;
            }
        }
        joinFrame frame = new joinFrame();
        frame._1 = initiatedTxn;
        frame._2 = txn;
        frame._3 = participant;
        frame._4 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Marks a transaction of this node for abortion: the initiator's end then aborts it, and a
     * participant answers the initiator's prepare with aborted. An unknown one is an error.
     */
    public static Object abort(Strand strand, BString transactionId, BString transactionBlockId) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // An initiated transaction counts only for the block that began it; otherwise the
        // participated one of this id and block is used.
        BObject txn = initiated(transactionId, transactionBlockId);
        if (txn == null) {
            txn = $value$TwoPhaseCommitTransaction.participated(transactionId, transactionBlockId);
        }
        if (txn == null) {
            return unknown(transactionId, transactionBlockId);
        }
        // No frame: the lookup above finds the same transaction again when a yield resumes here.
        Object result = txn.call(strand, "markForAbortion", new Object[0]);
        if (strand.isYielded()) {
            // Nil while yielded is no result; the strand's yield state tells the caller so.
            return null;
        }
        return result;
    }

    /**
     * Ends a transaction. The initiator's end commits it in two phases, or aborts it when it was
     * marked, and returns the outcome or the hazard error; the transaction then leaves the map. A
     * participant's end returns nil: the initiator decides.
     */
    public static Object end(Strand strand, BString transactionId, BString transactionBlockId) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject txn = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            endFrame frame = (endFrame) strand.frames[--strand.resumeIndex];
            txn = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Looked up only on a first run; a resume uses the transaction kept in the frame.
                txn = initiated(transactionId, transactionBlockId);
                if (txn == null) {
                    // A participant's end gives nil; a transaction known to neither map gives an
                    // error.
                    return $value$TwoPhaseCommitTransaction.participated(transactionId, transactionBlockId) != null
                            ? null : unknown(transactionId, transactionBlockId);
                }
                // The choice is kept in the state, since the commit itself changes the transaction.
                state = $_init.TXN_STATE_ABORTED.equals(txn.get($_string_constants.$bString171)) ? 2 : 1;
            case 1:
            case 2:
                // State 2 aborts and state 1 runs the two-phase commit; after a yield the resume
                // repeats the same call.
                result = txn.call(strand, state == 2 ? "abortInitiatorTransaction" : "twoPhaseCommit", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
                synchronized ($_init.initiatedTransactions) {
                    // Removed whatever the result, and only while the map still holds this object.
                    $_init.initiatedTransactions.remove(transactionId, txn);
                }
                return result;
            default:
                break;
        }
        endFrame frame = new endFrame();
        frame._1 = txn;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Builds the annotation map of a function of this file: its $bString107 key holds the map
     * returned by $annot_func$_11. Same shape as $annot_func$_25.
     */
    public static MapValue $annot_func$_10(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue nestedValue = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_10Frame resumeFrame = ($annot_func$_10Frame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._0;
            typedescValue = resumeFrame._1;
            key = resumeFrame._3;
            nestedValue = resumeFrame._4;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0:
                // An empty map of any, filled below with its single entry.
                typedescValue = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                key = $_string_constants.$bString107;
                // falls through
            case 1:
                // Set before the call so that a yield resumes at the nested call.
                state = 1;
                nestedValue = $annot_func$_11(strand);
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
        $annot_func$_10Frame resumableFrame = new $annot_func$_10Frame();
        resumableFrame._0 = (MapValue) result;
        resumableFrame._1 = typedescValue;
        resumableFrame._3 = key;
        resumableFrame._4 = nestedValue;
        resumableFrame.state = state;
        strand.frames[strand.resumeIndex++] = resumableFrame;
        return (MapValue) result;
    }

    /**
     * Same shape as $annot_func$_26: a map with the $bString106 key set to true.
     */
    public static MapValue $annot_func$_11(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_11Frame resumeFrame = ($annot_func$_11Frame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._0;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0:
                // Nothing here yields, so a first run always returns the one-entry map at the end.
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
                $annot_func$_11Frame resumableFrame = new $annot_func$_11Frame();
                resumableFrame._0 = (MapValue) result;
                resumableFrame.state = state;
                strand.frames[strand.resumeIndex++] = resumableFrame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Builds the annotation map of a function of this file: its $bString107 key holds the map
     * returned by $annot_func$_13. Same shape as $annot_func$_10.
     */
    public static MapValue $annot_func$_12(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue nestedValue = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_12Frame resumeFrame = ($annot_func$_12Frame) strand.frames[--strand.resumeIndex];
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
                // Set before the call so that a yield resumes at the nested call.
                state = 1;
                nestedValue = $annot_func$_13(strand);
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
        $annot_func$_12Frame resumableFrame = new $annot_func$_12Frame();
        resumableFrame._0 = (MapValue) result;
        resumableFrame._1 = typedescValue;
        resumableFrame._3 = key;
        resumableFrame._4 = nestedValue;
        resumableFrame.state = state;
        strand.frames[strand.resumeIndex++] = resumableFrame;
        return (MapValue) result;
    }

    /**
     * Same shape as $annot_func$_26: a map with the $bString106 key set to true.
     */
    public static MapValue $annot_func$_13(Strand strand) {
        if (strand.cancel)
            throw ErrorUtils.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_13Frame resumeFrame = ($annot_func$_13Frame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._0;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0:
                // Nothing here yields, so a first run always returns the one-entry map at the end.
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
                $annot_func$_13Frame resumableFrame = new $annot_func$_13Frame();
                resumableFrame._0 = (MapValue) result;
                resumableFrame.state = state;
                strand.frames[strand.resumeIndex++] = resumableFrame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    // Synchronized so that concurrent first calls start one listener.
    private static synchronized Object startCoordinator(Strand strand) {
        // Read under the class lock, so a second caller waits for the first start to finish.
        if (coordinatorStarted) {
            return null;
        }
        Object result = internal.startTransactionCoordinator(strand);
        // A yield resumes by calling this again, which repeats the start.
        if (strand.isYielded() || result instanceof BError) {
            return result;
        }
        // Set only after success: after an error, the next begin or join tries the start again.
        coordinatorStarted = true;
        return null;
    }

    private static boolean supports(BString coordinationType) {
        // Exact match against the configured types; null entries are skipped, and an empty list
        // accepts no type at all.
        for (Object type : $_init.coordinationTypes.getValues()) {
            if (type != null && type.equals(coordinationType)) {
                return true;
            }
        }
        return false;
    }

    // The initiated transaction of this id, when this block began it.
    private static BObject initiated(BString transactionId, BString transactionBlockId) {
        BObject txn = $value$TwoPhaseCommitTransaction.initiated(transactionId);
        // Id t1 begun by block b1 is not found for block b2; the caller then looks for a
        // participated one.
        return txn != null && transactionBlockId.equals(txn.get($_string_constants.$bString13)) ? txn : null;
    }

    private static ErrorValue unknown(BString transactionId, BString transactionBlockId) {
        // The message is the unknown marker followed by ": t1 (block b1)" for id t1 and block b1.
        return new ErrorValue($_init.TRANSACTION_UNKNOWN.concat($_string_constants.$bString199).concat(transactionId)
                .concat($_string_constants.$bString200).concat(transactionBlockId).concat($_string_constants.$bString201));
    }

    // This node's URL of a coordinator base path for a block.
    static BString url(BString basePath, BString transactionBlockId) {
        return $_string_constants.$bString178.concat($_init.coordinatorHost).concat($_string_constants.$bString176)
                .concat(StringUtils.fromString(String.valueOf($_init.coordinatorPort)))
                .concat(basePath).concat($_string_constants.$bString177).concat(transactionBlockId);
    }

    // A one-protocol list of the given record type.
    private static ArrayValue protocols(Strand strand, Type type, TypedescValue typedesc,
            BMapInitialValueEntry... fields) {
        // Holds one element: the record built from the given fields.
        return new ArrayValueImpl(new BArrayType(type, -1, false), -1L, new ListInitialValueEntry.ExpressionEntry[]{
                new ListInitialValueEntry.ExpressionEntry(typedesc.instantiate(strand, fields))});
    }

    /**
     * A shorter name for a key-value entry of a map being built.
     */
    private static BMapInitialValueEntry entry(BString key, Object value) {
        return new MappingInitialValueEntry.KeyValueEntry(key, value);
    }
}
