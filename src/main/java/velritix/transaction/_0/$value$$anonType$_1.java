package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;

import ballerina.http._2.Payloads;
import ballerina.http._2.Response;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The participant service: the initiator of a transaction this node takes part in asks it to prepare,
 * then tells it to commit or abort. No frame classes exist for these resources, so they run straight
 * through; none of the calls they make yields on this runtime.
 */
public class $value$$anonType$_1 extends AbstractObjectValue implements BObject {
    // FUNCTIONS
    /**
     * Readies the local resource managers of the transaction under the block and answers prepared; one
     * marked for abortion, or whose resources refuse, aborts now and answers aborted.
     */
    public Object $post$$0042$prepare(Strand strand, BString transactionBlockId, boolean transactionBlockIdProvided,
            BObject conn, boolean connProvided, BObject req, boolean reqProvided) {
        // A cancelled strand stops here, before the body is read or anything is answered.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        MapValue request = readRequest(strand, conn, req, $_init.$type$PrepareRequest);
        // Null means readRequest has already sent the 400, so no second response may follow.
        if (request == null) {
            return null;
        }
        BString transactionId = (BString) request.get($_string_constants.$bString1);
        // The lookup uses the transaction id and the block id together, so the same transaction
        // under another block is a separate entry.
        BObject transaction = $value$TwoPhaseCommitTransaction.participated(transactionId, transactionBlockId);
        if (transaction == null) {
            respond(strand, conn, 404L, $_init.$typedesce$PrepareResponse, $_init.TRANSACTION_UNKNOWN);
            return null;
        }
        Object state = transaction.get($_string_constants.$bString171);
        BString result = $_init.PREPARE_RESULT_COMMITTED_STR;
        // A prepare that arrives after commit answers committed again and leaves the resource
        // managers alone, so repeating a prepare is harmless.
        if ($_init.TXN_STATE_COMMITTED.equals(state)) {
            respond(strand, conn, 200L, $_init.$typedesce$PrepareResponse, result);
            return null;
        }
        // The order matters. An aborted transaction never reaches the resource managers, and
        // markPrepared runs only after they have all prepared. A false from either one leads to
        // the abort branch.
        if (!$_init.TXN_STATE_ABORTED.equals(state)
                && internal.prepareResourceManagers(strand, transactionId, transactionBlockId)
                && (($value$TwoPhaseCommitTransaction) transaction).markPrepared()) {
            result = $_init.PREPARE_RESULT_PREPARED_STR;
        } else if (transaction.call(strand, "abortLocalParticipantTransaction", new Object[0]) instanceof BError) {
            // It may still hold prepared resources, so the initiator is to notify it.
            respond(strand, conn, 500L, $_init.$typedesce$PrepareResponse, $_init.PREPARE_RESULT_FAILED_STR);
            return null;
        } else {
            // Aborted and gone from the participated map: the initiator leaves it out of notify.
            result = $_init.PREPARE_RESULT_ABORTED_STR;
        }
        respond(strand, conn, 200L, $_init.$typedesce$PrepareResponse, result);
        return null;
    }

    /**
     * Commits (only when prepared) or aborts the local resource managers of the transaction under the
     * block; notified, the transaction leaves the participated map, except when not prepared or when
     * its abort failed.
     */
    public Object $post$$0042$notify(Strand strand, BString transactionBlockId, boolean transactionBlockIdProvided,
            BObject conn, boolean connProvided, BObject req, boolean reqProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        MapValue request = readRequest(strand, conn, req, $_init.$type$NotifyRequest);
        if (request == null) {
            return null;
        }
        BString transactionId = (BString) request.get($_string_constants.$bString1);
        Object message = request.get($_string_constants.$bString3);
        BObject transaction = $value$TwoPhaseCommitTransaction.participated(transactionId, transactionBlockId);
        if (transaction == null) {
            respond(strand, conn, 404L, $_init.$typedesce$NotifyResponse, $_init.TRANSACTION_UNKNOWN);
            return null;
        }
        long status = 200L;
        BString result;
        if ($_init.COMMAND_COMMIT.equals(message)) {
            // Commit requires the prepared state; anything else gets a 400 and the entry stays in
            // the participated map.
            if (!$_init.TXN_STATE_PREPARED.equals(transaction.get($_string_constants.$bString171))) {
                respond(strand, conn, 400L, $_init.$typedesce$NotifyResponse, $_init.NOTIFY_RESULT_NOT_PREPARED_STR);
                return null;
            }
            // This runs before the removal, and the entry is removed whether or not it succeeded;
            // only success sets the committed state.
            boolean committed = internal.commitResourceManagers(strand, transactionId, transactionBlockId);
            // Removed before the answer, so an initiator that reads the answer finds it gone.
            synchronized ($_init.participatedTransactions) {
                $_init.participatedTransactions.remove(
                        $value$TwoPhaseCommitTransaction.participatedKey(transactionId, transactionBlockId));
            }
            result = $_init.NOTIFY_RESULT_COMMITTED_STR;
            if (committed) {
                transaction.set($_string_constants.$bString171, $_init.TXN_STATE_COMMITTED);
            } else {
                // After a failed commit the state is left as it was, and the 500 still reports the
                // entry as removed.
                status = 500L;
                result = $_init.NOTIFY_RESULT_FAILED_EOT_STR;
            }
        } else if ($_init.COMMAND_ABORT.equals(message)) {
            result = $_init.NOTIFY_RESULT_ABORTED_STR;
            // Unlike commit, nothing is removed from the map here.
            if (transaction.call(strand, "abortLocalParticipantTransaction", new Object[0]) instanceof BError) {
                status = 500L;
                result = $_init.NOTIFY_RESULT_FAILED_EOT_STR;
            }
        } else {
            // Any other message gets a 400 whose text is $bString181 followed by the message; a
            // missing message prints as null.
            $value$$anonType$_7.respondToBadRequest(strand, conn, true,
                    StringUtils.fromString($_string_constants.$bString181.getValue() + message), true);
            return null;
        }
        respond(strand, conn, status, $_init.$typedesce$NotifyResponse, result);
        return null;
    }

    /** The request record, or null when the body is not one and a 400 has answered it. */
    private static MapValue readRequest(Strand strand, BObject conn, BObject req, Type type) {
        Object payload = req.call(strand, "getJsonPayload", new Object[0]);
        try {
            if (!(payload instanceof BError)) {
                // Payloads.toType throws a BError when the JSON does not fit the type, and that
                // error is answered the same way as a body that could not be read as JSON.
                return (MapValue) Payloads.toType(payload, type);
            }
        } catch (BError e) {
            payload = e;
        }
        // Both failure paths reach this point with payload holding the BError.
        $value$$anonType$_7.respondToBadRequest(strand, conn, true, ((BError) payload).getErrorMessage(), true);
        return null;
    }

    // A client that has gone away cannot be told anything, so the respond result is dropped.
    private static void respond(Strand strand, BObject conn, long status, TypedescValue responseType, BString message) {
        // The response record has exactly one field, set from message; the caller chooses its
        // type.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
        entries[0] = new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString3, message);
        BObject response = new Response();
        response.set($_string_constants.$bString175, status);
        response.call(strand, "setJsonPayload", new Object[] {responseType.instantiate(strand, entries), true});
        conn.call(strand, "respond", new Object[] {response, true});
    }

    // CONSTRUCTOR
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        return null;
    }

    public $value$$anonType$_1(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] methodArgs) {
        switch (name) {
            case "$post$*$prepare":
                // Arguments arrive in pairs, each value followed by its provided flag: block id,
                // conn, req. A null flag fails when it is unboxed.
                return this.$post$$0042$prepare(strand, (BString) methodArgs[0], (Boolean) methodArgs[1],
                        (BObject) methodArgs[2], (Boolean) methodArgs[3], (BObject) methodArgs[4], (Boolean) methodArgs[5]);
            case "$post$*$notify":
                return this.$post$$0042$notify(strand, (BString) methodArgs[0], (Boolean) methodArgs[1],
                        (BObject) methodArgs[2], (Boolean) methodArgs[3], (BObject) methodArgs[4], (Boolean) methodArgs[5]);
            case "$init$":
                return this.$init$(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        // This object has no fields, so every read or write throws; set runs checkFieldUpdate
        // before throwing.
        throw new ErrorValue(StringUtils.fromString("No such field: " + key.getValue()));
    }

    @Override
    public void set(BString key, Object value) {
        this.checkFieldUpdate(key.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + key.getValue()));
    }
}
