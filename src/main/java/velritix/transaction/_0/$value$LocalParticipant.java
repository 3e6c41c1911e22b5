/*
 * Answers the two-phase commit prepare and notify calls for a participant whose resources live in
 * this process, for the transaction held in participatedTxn. prepare and notify scan
 * participantProtocols for an entry whose $bString2 value matches. They then hand off to prepareMe
 * or notifyMe, which look the transaction up again with TwoPhaseCommitTransaction.participated and
 * drive its resource managers through internal. Every method that can yield is resumable: on
 * suspension it pushes a frame with its locals and state onto strand.frames. A later call with a
 * positive resumeIndex pops that frame and jumps back to the saved step.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;
import velritix.transaction._0.constants.$_tuple_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * A participant in this process: its part of the transaction is the participated transaction's
 * local resource managers, prepared, committed or aborted directly.
 */
public class $value$LocalParticipant extends AbstractObjectValue implements BObject {
    public BString participantId;
    /**
     * The transaction this participant belongs to. prepare passes its id and block id to
     * prepareMe, notify passes only its block id, and notifyMe reads its transactionId.
     */
    public $value$TwoPhaseCommitTransaction participatedTxn;
    /**
     * A list of maps, one per registered protocol; prepare and notify cast each entry to MapValue
     * and compare its $bString2 value.
     */
    public ArrayValue participantProtocols;

    // FUNCTIONS
    public Object prepare(Strand strand, BString protocol) {
        // A cancelled strand throws before any state is read or changed, rather than returning a
        // value.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        long index = 0;
        int state = 0;
        // A positive resumeIndex means this call resumes after a yield. A yielding callee pushes
        // its frame before this method pushes its own, so the top frame is this method's, and each
        // method pops the frame that belongs to it.
        if (strand.resumeIndex > 0) {
            LocalParticipant_prepareFrame frame = (LocalParticipant_prepareFrame) strand.frames[--strand.resumeIndex];
            protocol = frame._1;
            result = frame._2;
            index = frame._3;
            state = frame.state;
        }
        suspend:
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // index is restored from the frame, so a resumed call retries the same protocol
                // entry instead of starting over; the break below stops the loop after the first
                // matching entry.
                for (; index < participantProtocols.size(); index++) {
                    if (protocol.equals(((MapValue) participantProtocols.get(index)).get($_string_constants.$bString2))) {
                        result = prepareMe(strand, participatedTxn.transactionId, participatedTxn.transactionBlockId);
                        // If prepareMe suspended, its frame is already on the stack; breaking out
                        // of the switch pushes this method's frame above it and returns nil to the
                        // scheduler.
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        break;
                    }
                }
                // the result stays nil for a protocol this participant did not register
                return new ArrayValueImpl($_tuple_type_constants.$tupleType0, 2, new BListInitialValueEntry[]{
                        new ListInitialValueEntry.ExpressionEntry(result), new ListInitialValueEntry.ExpressionEntry(this)});
            default:
                break;
        }
        // Reached only through break suspend; state is 1 here, so a resume goes straight back into
        // the loop.
        LocalParticipant_prepareFrame frame = new LocalParticipant_prepareFrame();
        frame._1 = protocol;
        frame._2 = result;
        frame._3 = index;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Answers one prepare. A missing transaction gives a TRANSACTION_UNKNOWN error and an already
     * committed one gives PREPARE_RESULT_COMMITTED. It answers PREPARE_RESULT_PREPARED when the
     * resource managers prepare and markPrepared succeeds; otherwise it aborts and answers
     * PREPARE_RESULT_ABORTED or the abort's error.
     */
    public Object prepareMe(Strand strand, BString transactionId, BString transactionBlockId) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        $value$TwoPhaseCommitTransaction txn = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LocalParticipant_prepareMeFrame frame = (LocalParticipant_prepareMeFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            txn = ($value$TwoPhaseCommitTransaction) frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The lookup uses the arguments, not participatedTxn, so the ids passed in decide
                // which transaction is prepared.
                txn = $value$TwoPhaseCommitTransaction.participated(transactionId, transactionBlockId);
                if (txn == null) {
                    return new ErrorValue($_init.TRANSACTION_UNKNOWN);
                }
                if ($_init.TXN_STATE_COMMITTED.equals(txn.state)) {
                    return $_init.PREPARE_RESULT_COMMITTED;
                }
                // An aborted transaction skips prepareResourceManagers through the short-circuit,
                // and markPrepared runs only when that call returned true. Any false result falls
                // through into case 1, since there is no break.
                if (!$_init.TXN_STATE_ABORTED.equals(txn.state) && internal.prepareResourceManagers(strand, transactionId, transactionBlockId)
                        && txn.markPrepared()) {
                    return $_init.PREPARE_RESULT_PREPARED;
                }
            case 1:
                // Marked for abortion or refused by a resource: it aborts now, and the initiator
                // leaves it out of notify.
                state = 1;
                // Because state 1 is recorded first, a yielded abort resumes here with txn
                // restored from the frame and calls abortLocalParticipantTransaction again to
                // finish.
                returnValue = txn.abortLocalParticipantTransaction(strand);
                if (strand.isYielded()) {
                    break;
                }
                // An error from the abort is passed up as it is; any other value becomes the
                // aborted answer.
                return returnValue instanceof BError ? returnValue : $_init.PREPARE_RESULT_ABORTED;
            default:
                break;
        }
        // Pushed only when the abort yielded; returnValue is whatever the unfinished call left,
        // not a final answer.
        LocalParticipant_prepareMeFrame frame = new LocalParticipant_prepareMeFrame();
        frame._1 = returnValue;
        frame._2 = txn;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    // A nil protocolName stands for every protocol.
    public Object notify(Strand strand, BString action, BString protocolName) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        long index = 0;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LocalParticipant_notifyFrame frame = (LocalParticipant_notifyFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            action = frame._2;
            protocolName = (BString) frame._3;
            // index comes from frame field _12, so a resume re-enters notifyMe for the same entry,
            // which then pops its own frame.
            index = frame._12;
            state = frame.state;
        }
        suspend:
        switch (state) {
            case 0:
            case 1:
                state = 1;
                for (; index < participantProtocols.size(); index++) {
                    // A nil protocolName matches the first entry. The return after notifyMe means
                    // at most one entry is notified, and nil comes back when nothing matches or
                    // the list is empty.
                    if (protocolName == null || protocolName.equals(((MapValue) participantProtocols.get(index)).get($_string_constants.$bString2))) {
                        // Only the block id is passed; notifyMe takes the transaction id from
                        // participatedTxn.
                        returnValue = notifyMe(strand, action, participatedTxn.transactionBlockId);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        return returnValue;
                    }
                }
                return null;
            default:
                break;
        }
        LocalParticipant_notifyFrame frame = new LocalParticipant_notifyFrame();
        frame._1 = returnValue;
        frame._2 = action;
        frame._3 = protocolName;
        frame._12 = index;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Commits or aborts the participated transaction's resources; either way it leaves
     * participatedTransactions.
     */
    public Object notifyMe(Strand strand, BString action, BString participatedTxnBlockId) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        $value$TwoPhaseCommitTransaction txn = null;
        boolean committed = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LocalParticipant_notifyMeFrame frame = (LocalParticipant_notifyMeFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            txn = ($value$TwoPhaseCommitTransaction) frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A missing transaction answers TRANSACTION_UNKNOWN for either action; otherwise
                // case 0 falls through into case 1.
                txn = $value$TwoPhaseCommitTransaction.participated(participatedTxn.transactionId, participatedTxnBlockId);
                if (txn == null) {
                    return new ErrorValue($_init.TRANSACTION_UNKNOWN);
                }
            case 1:
                state = 1;
                // Any action other than COMMAND_COMMIT skips this block and falls through into
                // case 2, so it aborts.
                if ($_init.COMMAND_COMMIT.equals(action)) {
                    // A commit needs a transaction already in the prepared state; in any other
                    // state it answers not-prepared and leaves the transaction registered.
                    if (!$_init.TXN_STATE_PREPARED.equals(txn.state)) {
                        return new ErrorValue($_init.NOTIFY_RESULT_NOT_PREPARED_STR);
                    }
                    // committed is not saved in the frame, so a resume re-enters case 1 and takes
                    // the value from commitResourceManagers again.
                    committed = internal.commitResourceManagers(strand, txn.transactionId, txn.transactionBlockId);
                    if (strand.isYielded()) {
                        break;
                    }
                    // The entry is removed under the map's lock before committed is checked, so a
                    // failed commit also leaves participatedTransactions; participatedKey builds
                    // the key from the same two ids.
                    synchronized ($_init.participatedTransactions) {
                        $_init.participatedTransactions.remove($value$TwoPhaseCommitTransaction.participatedKey(txn.transactionId, txn.transactionBlockId));
                    }
                    if (!committed) {
                        return new ErrorValue($_init.NOTIFY_RESULT_FAILED_EOT_STR);
                    }
                    // Only a successful commit changes txn.state; on failure it keeps the prepared
                    // state.
                    txn.state = $_init.TXN_STATE_COMMITTED;
                    return $_init.NOTIFY_RESULT_COMMITTED;
                }
            case 2:
                state = 2;
                returnValue = txn.abortLocalParticipantTransaction(strand);
                if (strand.isYielded()) {
                    break;
                }
                return returnValue instanceof BError ? returnValue : $_init.NOTIFY_RESULT_ABORTED;
            default:
                break;
        }
        LocalParticipant_notifyMeFrame frame = new LocalParticipant_notifyMeFrame();
        frame._1 = returnValue;
        frame._2 = txn;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    // CONSTRUCTOR
    public Object $init$(Strand strand, BString participantId, $value$TwoPhaseCommitTransaction participatedTxn, ArrayValue participantProtocols) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        this.participantId = participantId;
        this.participatedTxn = participatedTxn;
        this.participantProtocols = participantProtocols;
        return null;
    }

    public $value$LocalParticipant(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Dispatches by method name, taking arguments from positions 0, 2 and 4; an unknown name
        // throws an error value.
        switch (name) {
            case "prepare":
                return prepare(strand, (BString) args[0]);
            case "prepareMe":
                return prepareMe(strand, (BString) args[0], (BString) args[2]);
            case "notify":
                return notify(strand, (BString) args[0], (BString) args[2]);
            case "notifyMe":
                return notifyMe(strand, (BString) args[0], (BString) args[2]);
            case "$init$":
                return $init$(strand, (BString) args[0], ($value$TwoPhaseCommitTransaction) args[2], (ArrayValue) args[4]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "participantId":
                return participantId;
            case "participatedTxn":
                return participatedTxn;
            case "participantProtocols":
                return participantProtocols;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // checkFieldUpdate runs before the switch for every name, unknown ones included; the value
        // is then cast to the field's type.
        this.checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "participantId":
                participantId = (BString) value;
                return;
            case "participatedTxn":
                participatedTxn = ($value$TwoPhaseCommitTransaction) value;
                return;
            case "participantProtocols":
                participantProtocols = (ArrayValue) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
