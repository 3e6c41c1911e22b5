/*
 * Runs the initiator side of two-phase commit for one transaction, and the abort of a
 * participant's local work, as methods that can suspend on a strand and later resume.
 * twoPhaseCommit first prepares this node's resource managers. It then prepares the volatile
 * participants and then the durable ones through prepareParticipants, and marks the transaction
 * prepared. From there it either notifies a commit and commits locally, or falls through to
 * abortInitiatorTransaction, which notifies an abort and aborts locally. prepareParticipants and
 * notifyParticipants each start one strand per participant and wait on the futures in order. Each
 * resumable method saves its locals and a state number in a frame pushed on strand.frames when the
 * strand yields, and on re-entry pops that frame and jumps to the saved state.
 */
package velritix.transaction._0;

import ballerina.log._2.log;
import ballerina.time._2.time_apis;
import velritix.transaction._0.constants.$_bunion_type_constants;
import velritix.transaction._0.constants.$_string_constants;
import velritix.transaction._0.constants.$_tuple_type_constants;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFutureType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * A transaction this node initiated or takes part in. As initiator it runs the two-phase commit
 * over its participants and this node's local resource managers; as participant it aborts them.
 */
public class $value$TwoPhaseCommitTransaction extends AbstractObjectValue implements BObject {
    /**
     * Strand metadata passed to scheduleFunction for each prepare or notify strand, naming the
     * method the strand serves.
     */
    static final StrandMetadata PREPARE_METADATA = new StrandMetadata("velritix", "transaction", "0", "TwoPhaseCommitTransaction", "prepareParticipants");
    static final StrandMetadata NOTIFY_METADATA = new StrandMetadata("velritix", "transaction", "0", "TwoPhaseCommitTransaction", "notifyParticipants");

    public BString transactionId;
    public BString transactionBlockId;
    public BString coordinationType;
    public boolean isInitiated;
    /**
     * Participant objects keyed by participant id; every access in this class locks on the map
     * itself, so addParticipant, participantsNow and removeParticipant exclude one another.
     */
    public MapValue participants;
    public ArrayValue coordinatorProtocols;
    public ArrayValue createdTime;
    /**
     * Holds one of the TXN_STATE constants: ACTIVE from $init$, PREPARED via markPrepared, then
     * COMMITTED in twoPhaseCommit or ABORTED via markForAbortion or either abort method.
     */
    public BString state;
    /**
     * Raised only in prepareParticipants, when a participant answered committed; it turns an
     * otherwise clean abort into the mixed outcome.
     */
    public boolean possibleMixedOutcome;

    /**
     * Key of a transaction in participatedTransactions: a node may take part in one transaction
     * under several blocks.
     */
    public static BString participatedKey(BString transactionId, BString transactionBlockId) {
        // Joins the transaction id and the block id with a fixed separator constant between them.
        return transactionId.concat($_string_constants.$bString176).concat(transactionBlockId);
    }

    // Participants of one transaction prepare and are notified on concurrent strands.
    static $value$TwoPhaseCommitTransaction participated(BString transactionId, BString transactionBlockId) {
        // Locks the shared map itself, the same lock abortLocalParticipantTransaction takes when
        // it removes the entry.
        synchronized ($_init.participatedTransactions) {
            return ($value$TwoPhaseCommitTransaction) $_init.participatedTransactions.get(participatedKey(transactionId, transactionBlockId));
        }
    }

    // The transaction this node initiated under the id, read as begin and end write it.
    static BObject initiated(BString transactionId) {
        synchronized ($_init.initiatedTransactions) {
            // Keyed by the transaction id alone, without the block id that participatedKey adds.
            return (BObject) $_init.initiatedTransactions.get(transactionId);
        }
    }

    // Adds a participant under the lock that prepare, notify and removal take on the participants.
    static void addParticipant(MapValue participants, BString participantId, BObject participant) {
        synchronized (participants) {
            participants.put(participantId, participant);
        }
    }

    // The participants as they stand, for one round of prepare or notify.
    private Object[] participantsNow() {
        synchronized (participants) {
            // toArray copies the values, so the caller iterates and schedules strands without
            // holding the lock, and removals during a round do not disturb that iteration.
            return participants.values().toArray();
        }
    }

    // FUNCTIONS
    public Object twoPhaseCommit(Strand strand) {
        // A cancelled strand stops here, before any state changes.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        Object decision = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call resumes after a yield; callees push their frames
        // before their callers, so the top frame belongs to this method and is popped first.
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_twoPhaseCommitFrame frame = (TwoPhaseCommitTransaction_twoPhaseCommitFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            decision = frame._2;
            result = frame._3;
            state = frame.state;
        }
        // Cases fall through: a fresh call runs from case 0, while a resumed call re-enters at the
        // saved state and repeats only the step that yielded.
        switch (state) {
            case 0:
                // This node's own resources first: when they refuse, no participant is asked.
                decision = internal.prepareResourceManagers(strand, transactionId, transactionBlockId)
                        ? $_init.PREPARE_DECISION_COMMIT : $_init.PREPARE_DECISION_ABORT;
            case 1:
                state = 1;
                // When local preparation refused, both participant rounds and the commit steps are
                // skipped, and control falls on to the abort in case 5.
                if ($_init.PREPARE_DECISION_COMMIT.equals(decision)) {
                    decision = prepareParticipants(strand, $_init.PROTOCOL_VOLATILE);
                    if (strand.isYielded()) {
                        // Leaves the switch with state 1, so the resumed call re-enters
                        // prepareParticipants, which then finds its own frame and continues its
                        // round.
                        break;
                    }
                }
            case 2:
                state = 2;
                if ($_init.PREPARE_DECISION_COMMIT.equals(decision)) {
                    // Durable participants are asked only when every volatile one allowed the
                    // commit; for example, one volatile error sets ABORT, so no durable prepare
                    // runs.
                    decision = prepareParticipants(strand, $_init.PROTOCOL_DURABLE);
                    if (strand.isYielded()) {
                        break;
                    }
                }
            case 3:
                state = 3;
                // Aborted meanwhile (marked, or by the cleanup job): nothing commits.
                if ($_init.PREPARE_DECISION_COMMIT.equals(decision) && !markPrepared()) {
                    decision = $_init.PREPARE_DECISION_ABORT;
                }
                if ($_init.PREPARE_DECISION_COMMIT.equals(decision)) {
                    // The result is kept across a yield, so that after the local commit in case 4
                    // an error from any participant still turns the outcome into the hazard.
                    result = notifyParticipants(strand, $_init.COMMAND_COMMIT, null);
                    if (strand.isYielded()) {
                        break;
                    }
                }
            case 4:
                state = 4;
                if ($_init.PREPARE_DECISION_COMMIT.equals(decision)) {
                    boolean committed = internal.commitResourceManagers(strand, transactionId, transactionBlockId);
                    if (strand.isYielded()) {
                        break;
                    }
                    // The decision holds here even when a participant could not be told of it; that
                    // one leaves the outcome unknown.
                    if (result instanceof BError || !committed) {
                        // For example, if every participant was told but the local commit failed,
                        // the hazard has no cause; a participant error becomes its cause. Either
                        // way this.state stays PREPARED.
                        return hazard(result instanceof BError ? (BError) result : null);
                    }
                    this.state = $_init.TXN_STATE_COMMITTED;
                    return $_init.OUTCOME_COMMITTED;
                }
            // Reached by falling through whenever the decision is ABORT, whether from local
            // refusal, a participant, or losing the race to markForAbortion.
            case 5:
                state = 5;
                returnValue = abortInitiatorTransaction(strand);
                if (strand.isYielded()) {
                    break;
                }
                return returnValue;
            default:
                break;
        }
        TwoPhaseCommitTransaction_twoPhaseCommitFrame frame = new TwoPhaseCommitTransaction_twoPhaseCommitFrame();
        frame._1 = returnValue;
        frame._2 = decision;
        frame._3 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Prepares every participant of the protocol at once, each on its own strand. Participants
     * that end their part here (read-only, aborted, already committed) are not notified later.
     */
    public Object prepareParticipants(Strand strand, BString protocol) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        BString decision = null;
        ArrayValue futures = null;
        long index = 0;
        ArrayValue prepared = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_prepareParticipantsFrame frame = (TwoPhaseCommitTransaction_prepareParticipantsFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            protocol = frame._2;
            decision = frame._6;
            futures = frame._12;
            index = frame._9;
            prepared = frame._18;
            state = frame.state;
        }
        suspend:
        switch (state) {
            case 0:
                // The decision starts at COMMIT and can only move to ABORT; with no participants
                // the round returns COMMIT.
                decision = $_init.PREPARE_DECISION_COMMIT;
                futures = new ArrayValueImpl(new BArrayType(new BFutureType($_tuple_type_constants.$tupleType0), -1, false));
                for (Object member : participantsNow()) {
                    BObject participant = (BObject) member;
                    // protocol is reassigned when a frame is restored, so the lambda captures this
                    // effectively final copy instead.
                    BString name = protocol;
                    // Each future yields a tuple: the prepare result, then an object whose id
                    // field is read below.
                    futures.append(strand.scheduler.scheduleFunction(new Object[1],
                            new FPValue<>(args -> participant.call((Strand) args[0], "prepare", new Object[]{name, true}), null, null, false),
                            strand, $_tuple_type_constants.$tupleType0, $_string_constants.$bString158.getValue(), PREPARE_METADATA));
                }
            case 1:
                state = 1;
                // Futures are awaited in order and index is saved in the frame, so a resumed call
                // waits again on the future it yielded on and skips those already handled.
                for (; index < futures.size(); index++) {
                    prepared = (ArrayValue) ((FutureValue) futures.get(index)).get();
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object result = prepared.get(0);
                    // The id used for removal comes from the object returned with the result, not
                    // from the map key.
                    BString id = (BString) ((BObject) prepared.get(1)).get($_string_constants.$bString16);
                    // nil: the participant did not register this protocol
                    if (result == null || $_init.PREPARE_RESULT_PREPARED.equals(result)) {
                        continue;
                    }
                    if ($_init.PREPARE_RESULT_COMMITTED.equals(result)) {
                        // The flag is raised, but the decision stays COMMIT, and this participant
                        // is removed below.
                        possibleMixedOutcome = true;
                    } else if (!$_init.PREPARE_RESULT_READ_ONLY.equals(result)) {
                        // Any other non-null result forces ABORT. Later answers never restore
                        // COMMIT, yet every remaining future is still awaited.
                        decision = $_init.PREPARE_DECISION_ABORT;
                        // one that failed may have prepared, so it still hears the abort
                        if (result instanceof BError) {
                            continue;
                        }
                    }
                    // Reached for committed, read-only and other non-error results, which are
                    // BStrings as the cast requires; the message built from the id and the result
                    // is logged only if the id has no entry.
                    removeParticipant(strand, id, $_string_constants.$bString189.concat(id).concat($_string_constants.$bString190).concat((BString) result));
                }
                returnValue = decision;
                return returnValue;
            default:
                break;
        }
        TwoPhaseCommitTransaction_prepareParticipantsFrame frame = new TwoPhaseCommitTransaction_prepareParticipantsFrame();
        frame._1 = returnValue;
        frame._2 = protocol;
        frame._6 = decision;
        frame._12 = futures;
        frame._9 = index;
        frame._18 = prepared;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Notifies every participant at once, each on its own strand; nil protocolName notifies every
     * protocol. The first error any of them returned is the result.
     */
    public Object notifyParticipants(Strand strand, BString action, BString protocolName) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        ArrayValue futures = null;
        long index = 0;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_notifyParticipantsFrame frame = (TwoPhaseCommitTransaction_notifyParticipantsFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            action = frame._2;
            protocolName = frame._3;
            futures = frame._4;
            index = frame._5;
            state = frame.state;
        }
        suspend:
        switch (state) {
            case 0:
                futures = new ArrayValueImpl(new BArrayType(new BFutureType($_bunion_type_constants.$unionType5), -1, false));
                for (Object member : participantsNow()) {
                    BObject participant = (BObject) member;
                    // Arguments go as value-flag pairs, matching the way call reads them at even
                    // positions.
                    Object[] notifyArgs = new Object[]{action, true, protocolName, true};
                    futures.append(strand.scheduler.scheduleFunction(new Object[1],
                            new FPValue<>(args -> participant.call((Strand) args[0], "notify", notifyArgs), null, null, false),
                            strand, $_bunion_type_constants.$unionType5, $_string_constants.$bString159.getValue(), NOTIFY_METADATA));
                }
                // The default answer when no participant fails; for example, COMMAND_COMMIT with
                // no participants returns NOTIFY_RESULT_COMMITTED at once.
                returnValue = $_init.COMMAND_COMMIT.equals(action) ? $_init.NOTIFY_RESULT_COMMITTED : $_init.NOTIFY_RESULT_ABORTED;
            case 1:
                state = 1;
                for (; index < futures.size(); index++) {
                    // As in prepareParticipants, the saved index makes a resumed call wait again
                    // on the same future.
                    Object result = ((FutureValue) futures.get(index)).get();
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Only the first error is kept; later errors are awaited but dropped, and
                    // non-error results never replace the default.
                    if (result instanceof BError && !(returnValue instanceof BError)) {
                        returnValue = result;
                    }
                }
                return returnValue;
            default:
                break;
        }
        TwoPhaseCommitTransaction_notifyParticipantsFrame frame = new TwoPhaseCommitTransaction_notifyParticipantsFrame();
        frame._1 = returnValue;
        frame._2 = action;
        frame._3 = protocolName;
        frame._4 = futures;
        frame._5 = index;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    // Once prepared, this node has promised to follow the initiator's decision.
    public synchronized Object markForAbortion(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Allowed while ACTIVE and repeatable once ABORTED; from PREPARED or COMMITTED it returns
        // an error value and leaves the state alone.
        if (!$_init.TXN_STATE_ACTIVE.equals(state) && !$_init.TXN_STATE_ABORTED.equals(state)) {
            return new ErrorValue($_string_constants.$bString191.concat(transactionId).concat($_string_constants.$bString192).concat(state).concat($_string_constants.$bString193));
        }
        state = $_init.TXN_STATE_ABORTED;
        return null;
    }

    // Prepared unless marked for abortion meanwhile: with markForAbortion, one of the two wins.
    synchronized boolean markPrepared() {
        // Both this and markForAbortion lock this object, so whichever runs second sees the state
        // the other set.
        if ($_init.TXN_STATE_ABORTED.equals(state)) {
            return false;
        }
        state = $_init.TXN_STATE_PREPARED;
        return true;
    }

    public Object abortInitiatorTransaction(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_abortInitiatorTransactionFrame frame = (TwoPhaseCommitTransaction_abortInitiatorTransactionFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            result = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // A fresh call and a resumed one both run the same single step; on resume,
            // notifyParticipants finds its own frame.
            case 1:
                state = 1;
                // Every participant left in the map hears the abort, including those whose prepare
                // returned an error.
                result = notifyParticipants(strand, $_init.COMMAND_ABORT, null);
                if (strand.isYielded()) {
                    break;
                }
                // Local resources are aborted only after the participant round completes, even
                // when that round returned an error.
                boolean aborted = internal.abortResourceManagers(strand, transactionId, transactionBlockId);
                if (result instanceof BError || !aborted) {
                    // On a hazard, this.state is not set to ABORTED.
                    return hazard(result instanceof BError ? (BError) result : null);
                }
                this.state = $_init.TXN_STATE_ABORTED;
                // a participant that committed at prepare cannot be undone
                returnValue = possibleMixedOutcome ? $_init.OUTCOME_MIXED : $_init.OUTCOME_ABORTED;
                return returnValue;
            default:
                break;
        }
        TwoPhaseCommitTransaction_abortInitiatorTransactionFrame frame = new TwoPhaseCommitTransaction_abortInitiatorTransactionFrame();
        frame._1 = returnValue;
        frame._2 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Aborts this participant's local resource managers; done, the transaction leaves
     * participatedTransactions.
     */
    public Object abortLocalParticipantTransaction(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        boolean aborted = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame frame = (TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            aborted = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                aborted = internal.abortResourceManagers(strand, transactionId, transactionBlockId);
                // On failure the state and the participatedTransactions entry stay as they were,
                // and an error value naming the transaction id is returned.
                if (!aborted) {
                    returnValue = new ErrorValue($_string_constants.$bString194.concat(transactionId).concat($_string_constants.$bString195));
                    return returnValue;
                }
                this.state = $_init.TXN_STATE_ABORTED;
                synchronized ($_init.participatedTransactions) {
                    // Removed under the map's own lock, the lock participated() takes, using the
                    // key that participated() looks the transaction up by.
                    $_init.participatedTransactions.remove(participatedKey(transactionId, transactionBlockId));
                }
                returnValue = $_init.NOTIFY_RESULT_ABORTED_STR;
            case 1:
                break;
            default:
                TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame frame = new TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame();
                frame._1 = returnValue;
                frame._5 = aborted;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
        }
        return returnValue;
    }

    public Object removeParticipant(Strand strand, BString participantId, BString failedMessage) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        synchronized (participants) {
            // remove returns null when the id had no entry, and only then is failedMessage logged;
            // a call that is not cancelled always returns nil.
            if (participants.remove(participantId) == null) {
                log.printError(strand, failedMessage, true);
            }
        }
        return null;
    }

    // The outcome is unknown: some participant or resource may have ended otherwise.
    private static BError hazard(BError cause) {
        // Builds an error of the lang.transaction Error type, with OUTCOME_HAZARD as its message;
        // cause is null when only a local resource manager failed.
        return new ErrorValue(ballerina.lang$0046transaction._0.$_init.$type$Error, $_init.OUTCOME_HAZARD, cause, null);
    }

    // CONSTRUCTOR
    public Object $init$(Strand strand, BString transactionId, BString transactionBlockId, BString coordinationType) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        this.transactionId = transactionId;
        this.transactionBlockId = transactionBlockId;
        // the coordination type is defaultable
        this.coordinationType = coordinationType == null ? $_init.TWO_PHASE_COMMIT : coordinationType;
        this.isInitiated = false;
        // Each transaction starts with a new, empty participants map and coordinator protocol
        // array of its own.
        this.participants = new MapValueImpl<>(new BMapType($_init.$type$Participant, false));
        this.coordinatorProtocols = new ArrayValueImpl(new BArrayType($_bunion_type_constants.$unionType8, -1, false));
        // createdTime records the current UTC time at construction.
        this.createdTime = time_apis.utcNow(strand, null, false);
        // Every transaction begins ACTIVE, one of the two states from which markForAbortion
        // succeeds.
        this.state = $_init.TXN_STATE_ACTIVE;
        this.possibleMixedOutcome = false;
        return null;
    }

    public $value$TwoPhaseCommitTransaction(BObjectType type) {
        // Only the object type is set here; the fields keep Java defaults until $init$ runs.
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Dispatches by method name, reading arguments at even positions of args; any other name
        // raises an error value.
        switch (name) {
            case "twoPhaseCommit":
                return twoPhaseCommit(strand);
            case "markForAbortion":
                return markForAbortion(strand);
            case "prepareParticipants":
                return prepareParticipants(strand, (BString) args[0]);
            case "notifyParticipants":
                return notifyParticipants(strand, (BString) args[0], (BString) args[2]);
            case "abortInitiatorTransaction":
                return abortInitiatorTransaction(strand);
            case "abortLocalParticipantTransaction":
                return abortLocalParticipantTransaction(strand);
            case "removeParticipant":
                return removeParticipant(strand, (BString) args[0], (BString) args[2]);
            case "$init$":
                // the defaultable coordinationType may be left out or nil
                return $init$(strand, (BString) args[0], (BString) args[2], args.length > 4 ? (BString) args[4] : null);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        // Returns fields by name, with booleans boxed; an unknown name raises an error value.
        switch (fieldName) {
            case "transactionId":
                return transactionId;
            case "transactionBlockId":
                return transactionBlockId;
            case "coordinationType":
                return coordinationType;
            case "isInitiated":
                return isInitiated;
            case "participants":
                return participants;
            case "coordinatorProtocols":
                return coordinatorProtocols;
            case "createdTime":
                return createdTime;
            case "state":
                return state;
            case "possibleMixedOutcome":
                return possibleMixedOutcome;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // checkFieldUpdate runs before the switch, so its checks apply before any field changes.
        this.checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "transactionId":
                transactionId = (BString) value;
                return;
            case "transactionBlockId":
                transactionBlockId = (BString) value;
                return;
            case "coordinationType":
                coordinationType = (BString) value;
                return;
            case "isInitiated":
                isInitiated = (Boolean) value;
                return;
            case "participants":
                participants = (MapValue) value;
                return;
            case "coordinatorProtocols":
                coordinatorProtocols = (ArrayValue) value;
                return;
            case "createdTime":
                createdTime = (ArrayValue) value;
                return;
            case "state":
                state = (BString) value;
                return;
            case "possibleMixedOutcome":
                possibleMixedOutcome = (Boolean) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
