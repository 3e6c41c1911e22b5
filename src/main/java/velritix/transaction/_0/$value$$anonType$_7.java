/*
 * Handles registration at the initiator. register reads the JSON body, converts it to a
 * RegistrationRequest and passes it to checkRegistration, which checks it against the initiated
 * transaction, its participant map and the protocols allowed for its coordination type. A
 * rejection or an unreadable body goes to respondToBadRequest, which answers 400 with a
 * RequestError and also serves the participant service. Otherwise a RemoteParticipant is added to
 * the transaction's participants, and the response names one durable protocol at this node's
 * coordinator for the block. Both methods resume across yields by saving their locals and state in
 * a frame on the strand.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;
import velritix.transaction._0.creators.$_objects;

import ballerina.http._2.Payloads;
import ballerina.http._2.Response;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

import java.util.Arrays;

/**
 * The initiator service: registers remote participants with the transactions this node initiated.
 */
public class $value$$anonType$_7 extends AbstractObjectValue implements BObject {
    // FUNCTIONS
    /**
     * Registers the participant of the request with the initiated transaction and answers with this
     * node's coordinator protocol for the block; a request that cannot be registered gets a 400.
     */
    public Object $post$$0042$register(Strand strand, BString transactionBlockId, boolean transactionBlockIdProvided,
            BObject conn, boolean connProvided, BObject req, boolean reqProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Every local is declared ahead of the restore, so the same set can be written back into a
        // frame when the strand yields.
        Object returnValue = null;
        Object payload = null;
        Object respondResult = null;
        MapValue request = null;
        BString errorMessage = null;
        BString participantId = null;
        BString transactionId = null;
        BObject transaction = null;
        ArrayValue participantProtocols = null;
        MapValue participants = null;
        BObject participant = null;
        MapValue response = null;
        // The steps are: 0 and 1 read and check the request, 2 answers a bad request, 3 creates
        // and adds the participant and builds the response, and 4 sends it.
        int state = 0;
        // Resuming after a yield restores the locals saved before the strand yielded.
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the frame that this method pushed with the post-increment at
            // the end, so pops and pushes stay paired on the strand's frame stack.
            $anonType$_7_$post$_$registerFrame frame = ($anonType$_7_$post$_$registerFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            transactionBlockId = frame._2;
            transactionBlockIdProvided = frame._syn0;
            conn = frame._3;
            connProvided = frame._syn1;
            req = frame._4;
            reqProvided = frame._syn2;
            payload = frame._5;
            respondResult = frame._56;
            request = frame._24;
            errorMessage = frame._65;
            participantId = frame._48;
            transactionId = frame._51;
            transaction = frame._68;
            participantProtocols = frame._71;
            participants = frame._104;
            participant = frame._106;
            response = frame._137;
            state = frame.state;
        }

        // The loop lets a step choose the next one by setting state and using continue, since the
        // success path from step 1 must skip over case 2 to reach case 3.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                case 1:
                    // State is set before the call, so a yield inside getJsonPayload resumes at
                    // this step and makes the same call again.
                    state = 1;
                    payload = req.call(strand, "getJsonPayload", new Object[0]);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A body that is not JSON gives an error value rather than a throw, and its
                    // message becomes the 400 text.
                    if (payload instanceof BError) {
                        errorMessage = ((BError) payload).getErrorMessage();
                        state = 2;
                        continue;
                    }
                    try {
                        // toType throws a BError when the JSON does not fit RegistrationRequest,
                        // and catching it sends that mismatch down the same 400 path.
                        request = (MapValue) Payloads.toType(payload, $_init.$type$RegistrationRequest);
                    } catch (BError e) {
                        errorMessage = e.getErrorMessage();
                        state = 2;
                        continue;
                    }
                    transactionId = (BString) request.get($_string_constants.$bString1);
                    participantId = (BString) request.get($_string_constants.$bString16);
                    participantProtocols = (ArrayValue) request.get($_string_constants.$bString17);
                    // Null means the request passed every check; any text is the reason sent back
                    // with the 400.
                    errorMessage = checkRegistration(transactionId, participantId, participantProtocols);
                    if (errorMessage != null) {
                        state = 2;
                        continue;
                    }
                    // The transaction is looked up again by the same id that checkRegistration
                    // just used, and its participants map is what the new participant joins.
                    transaction = $value$TwoPhaseCommitTransaction.initiated(transactionId);
                    participants = (MapValue) transaction.get($_string_constants.$bString172);
                    // This jumps over case 2 to participant creation; falling through would send a
                    // 400 instead.
                    state = 3;
                    continue;
                case 2:
                    // Both flags are true since the connection and message are passed, and a yield
                    // while answering resumes here in state 2.
                    respondToBadRequest(strand, conn, true, errorMessage, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    return null;
                case 3:
                    // Each constructor argument is followed by its provided flag: the participant
                    // id, the transaction's id field read back from the transaction, and the
                    // requested protocols.
                    participant = $_objects.createObjectValue("RemoteParticipant", strand.scheduler, strand, null,
                            new Object[] {participantId, true, transaction.get($_string_constants.$bString1), true,
                                    participantProtocols, true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // This is reached only once creation returns without yielding; a yield resumes
                    // at case 3 and repeats the creation before this add.
                    $value$TwoPhaseCommitTransaction.addParticipant(participants, participantId, participant);
                    // The participant reaches this node's coordinator for the block through its
                    // durable protocol.
                    BString url = transaction_block.url($_init.initiator2pcCoordinatorBasePath, transactionBlockId);
                    // Two entries make up the one RemoteProtocol: the protocol name, fixed to
                    // durable, and the coordinator URL.
                    BMapInitialValueEntry[] protocolEntries = new BMapInitialValueEntry[2];
                    protocolEntries[0] = new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString2,
                            $_init.PROTOCOL_DURABLE);
                    protocolEntries[1] = new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString4, url);
                    ListInitialValueEntry.ExpressionEntry[] protocols = new ListInitialValueEntry.ExpressionEntry[1];
                    protocols[0] = new ListInitialValueEntry.ExpressionEntry(
                            $_init.$typedesce$RemoteProtocol.instantiate(strand, protocolEntries));
                    BMapInitialValueEntry[] responseEntries = new BMapInitialValueEntry[2];
                    responseEntries[0] = new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString1,
                            transactionId);
                    responseEntries[1] = new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString18,
                            new ArrayValueImpl(new BArrayType($_init.$type$RemoteProtocol, -1, false), -1L, protocols));
                    // No break follows, so the built response flows straight into case 4 and is
                    // sent in the same pass.
                    response = (MapValue) $_init.$typedesce$RegistrationResponse.instantiate(strand, responseEntries);
                case 4:
                    // Recording state 4 means a yield while responding resumes at the send alone,
                    // without creating or adding the participant again.
                    state = 4;
                    // A client that has gone away cannot be told anything, so the result is dropped.
                    respondResult = conn.call(strand, "respond", new Object[] {response, true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    return null;
                default:
                    break suspend;
            }
        }

        // This is reached only by break suspend: every local and the current state go into a new
        // frame, which the next call pops to continue.
        $anonType$_7_$post$_$registerFrame frame = new $anonType$_7_$post$_$registerFrame();
        frame._1 = returnValue;
        frame._2 = transactionBlockId;
        frame._syn0 = transactionBlockIdProvided;
        frame._3 = conn;
        frame._syn1 = connProvided;
        frame._4 = req;
        frame._syn2 = reqProvided;
        frame._5 = payload;
        frame._56 = respondResult;
        frame._24 = request;
        frame._65 = errorMessage;
        frame._48 = participantId;
        frame._51 = transactionId;
        frame._68 = transaction;
        frame._71 = participantProtocols;
        frame._104 = participants;
        frame._106 = participant;
        frame._137 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Why the participant cannot be registered: the transaction is not one this node initiated, the
     * participant is registered already, or a protocol does not fit the coordination type; null when it can.
     */
    private static BString checkRegistration(BString transactionId, BString participantId, ArrayValue protocols) {
        // Checks run in order and the first failure wins, so an unknown transaction is reported
        // before a duplicate participant or a bad protocol.
        BObject transaction = $value$TwoPhaseCommitTransaction.initiated(transactionId);
        if (transaction == null) {
            return StringUtils.fromString($_string_constants.$bString182.getValue() + transactionId);
        }
        MapValue participants = (MapValue) transaction.get($_string_constants.$bString172);
        boolean registered;
        synchronized (participants) {
            // Duplicates are found by participant id alone, so a second request with the same id
            // is refused.
            registered = participants.containsKey(participantId);
        }
        if (registered) {
            return StringUtils.fromString($_string_constants.$bString183.getValue() + participantId
                    + $_string_constants.$bString184.getValue() + transactionId);
        }
        Object coordinationType = transaction.get($_string_constants.$bString14);
        // A coordination type missing from the map leaves allowed null, and then any protocol in
        // the request is refused.
        ArrayValue allowed = (ArrayValue) $_init.coordinationTypeToProtocolsMap.get(coordinationType);
        // An empty protocol list never enters the loop, so it passes this check. For example, with
        // only protocol A allowed, a request listing A then B passes A and returns the message
        // naming B.
        for (Object protocol : protocols.getValues()) {
            Object name = ((MapValue) protocol).get($_string_constants.$bString2);
            if (allowed == null || !Arrays.asList(allowed.getValues()).contains(name)) {
                return StringUtils.fromString($_string_constants.$bString185.getValue() + name + $_string_constants.$bString186.getValue()
                        + participantId + $_string_constants.$bString187.getValue() + coordinationType
                        + $_string_constants.$bString188.getValue() + transactionId);
            }
        }
        return null;
    }

    /**
     * Answers 400 with a RequestError that carries the message.
     */
    public static Object respondToBadRequest(Strand strand, BObject conn, boolean connProvided, BString message,
            boolean messageProvided) {
        // This is called both from the register resource here and from the participant service's
        // prepare and notify handlers.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        MapValue requestError = null;
        BObject response = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            respondToBadRequestFrame frame = (respondToBadRequestFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            conn = frame._1;
            connProvided = frame._syn0;
            message = frame._2;
            messageProvided = frame._syn1;
            requestError = frame._5;
            response = frame._7;
            result = frame._21;
            state = frame.state;
        }

        // The cases fall through in order, so a fresh call runs 0, 1 and 2 in one pass; break
        // leaves the switch only to save a frame.
        switch (state) {
            case 0: {
                // No yield check follows step 0, and state is first recorded as 1 just before
                // setJsonPayload.
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString19, message);
                requestError = (MapValue) $_init.$typedesce$RequestError.instantiate(strand, entries);
                response = new Response();
                response.set($_string_constants.$bString175, 400L);
            }
            case 1:
                state = 1;
                result = response.call(strand, "setJsonPayload", new Object[] {requestError, true});
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                // State 2 lets a yield inside respond resume with the send alone, leaving the
                // payload already set on the response.
                state = 2;
                // A client that has gone away cannot be told anything, so the result is dropped.
                result = conn.call(strand, "respond", new Object[] {response, true});
                if (strand.isYielded()) {
                    break;
                }
                return null;
            default:
                break;
        }

        // This is reached only after a yield or an unknown state; the locals and state are saved
        // for the resumed call.
        respondToBadRequestFrame frame = new respondToBadRequestFrame();
        frame._0 = returnValue;
        frame._1 = conn;
        frame._syn0 = connProvided;
        frame._2 = message;
        frame._syn1 = messageProvided;
        frame._5 = requestError;
        frame._7 = response;
        frame._21 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    // CONSTRUCTOR
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        return null;
    }

    public $value$$anonType$_7(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] methodArgs) {
        // Resource methods are reached through name dispatch, and arguments arrive in pairs of
        // value and provided flag.
        switch (name) {
            case "$post$*$register":
                return this.$post$$0042$register(strand, (BString) methodArgs[0], (Boolean) methodArgs[1],
                        (BObject) methodArgs[2], (Boolean) methodArgs[3], (BObject) methodArgs[4], (Boolean) methodArgs[5]);
            case "$init$":
                return this.$init$(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + key.getValue()));
    }

    @Override
    public void set(BString key, Object value) {
        // checkFieldUpdate runs first and may throw its own error; if it passes, the write still
        // fails because no field exists.
        this.checkFieldUpdate(key.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + key.getValue()));
    }
}
