/*
 * Registers this node as a participant with a remote initiator. $init$ must run first: it builds
 * the http Client from the config map, taking one string entry as the base URL. register then
 * makes a participant id from the local id and the block id, and wraps it with the transaction id
 * and protocols into a RegistrationRequest. It posts that request and turns the outcome into a
 * value: a transport error as is, a 200 body converted to RegistrationResponse, and any other
 * status an error built by utils.answerError. register keeps the resumable frame layout, but each
 * of its steps ends in a return.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;

import ballerina.http._2.Client;
import ballerina.http._2.Payloads;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

/**
 * Client of a remote initiator's registration resource: register posts a RegistrationRequest to
 * the configured registerAtURL and returns the RegistrationResponse, or an error.
 */
public class $value$InitiatorClientEP extends AbstractObjectValue implements BObject {
    // FIELDS DECLARATIONS
    BObject httpClient;

    // FUNCTIONS
    public Object register(Strand strand, BString transactionId, boolean transactionIdProvided, BString transactionBlockId,
            boolean transactionBlockIdProvided, ArrayValue participantProtocols, boolean participantProtocolsProvided) {
        // A cancelled strand throws before any request is sent.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        BObject client = null;
        BString participantId = null;
        MapValue request = null;
        Object result = null;
        // The status is zero until an answer arrives, and a real status overwrites it before case
        // 2 reads it.
        long statusCode = 0L;
        Object payload = null;
        int state = 0;
        // The restore mirrors the frame save below, field for field.
        if (strand.resumeIndex > 0) {
            InitiatorClientEP_registerFrame frame = (InitiatorClientEP_registerFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            transactionId = frame._2;
            transactionIdProvided = frame._syn0;
            transactionBlockId = frame._3;
            transactionBlockIdProvided = frame._syn1;
            participantProtocols = frame._4;
            participantProtocolsProvided = frame._syn2;
            client = frame._5;
            participantId = frame._9;
            request = frame._12;
            result = frame._61;
            statusCode = frame._75;
            payload = frame._88;
            state = frame.state;
        }

        // There is no break between cases: a fresh call runs 0, 1 and 2 in one pass, and every
        // branch of 1 and 2 returns.
        switch (state) {
            case 0:
                client = this.httpClient;
                // One participant per block of this node, so the same node can join under two blocks.
                participantId = $_init.localParticipantId.concat($_string_constants.$bString176).concat(transactionBlockId);
                // The request's three entries are the transaction id, that participant id and the
                // caller's protocols, keyed by string constants.
                request = (MapValue) $_init.$typedesce$RegistrationRequest.instantiate(strand, new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString1, transactionId),
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString16, participantId),
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString17, participantProtocols)});
            case 1:
                // State 1 marks the post as the current step.
                state = 1;
                // registerAtURL is the client's base URL, so the path is empty.
                result = ((Client) client).post($_string_constants.$bString0, request);
                // a URL it cannot send to, or no answer after the retries
                if (result instanceof BError) {
                    // The error is returned as a value, not thrown, so the caller must check the
                    // result's type.
                    returnValue = result;
                    return returnValue;
                }
                // The answer's status picks the branch below, and its payload is kept for either
                // branch.
                statusCode = ((Client.Answer) result).statusCode;
                payload = ((Client.Answer) result).payload;
            case 2:
                // Only 200 counts as success, so a 201 and a 400 both go to answerError.
                if (statusCode == 200L) {
                    try {
                        // A 200 body that is not a RegistrationResponse gives back the conversion
                        // error instead of throwing it.
                        returnValue = Payloads.toType(payload, $_init.$type$RegistrationResponse);
                    } catch (BError e) {
                        returnValue = e;
                    }
                    return returnValue;
                }
                // a refusal carries the initiator's RequestError message
                returnValue = utils.answerError(payload, statusCode, $_string_constants.$bString19);
                return returnValue;
            default:
                break;
        }

        // Reached only on an unknown state: push a frame so the next call resumes at the saved state.
        InitiatorClientEP_registerFrame frame = new InitiatorClientEP_registerFrame();
        frame._1 = returnValue;
        frame._2 = transactionId;
        frame._syn0 = transactionIdProvided;
        frame._3 = transactionBlockId;
        frame._syn1 = transactionBlockIdProvided;
        frame._4 = participantProtocols;
        frame._syn2 = participantProtocolsProvided;
        frame._5 = client;
        frame._9 = participantId;
        frame._12 = request;
        frame._61 = result;
        frame._75 = statusCode;
        frame._88 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    // CONSTRUCTOR
    public Object $init$(Strand strand, MapValue conf, boolean confProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The config's timeout and retryConfig are the http client's own settings.
        this.httpClient = new Client((BString) conf.get($_string_constants.$bString10), conf);
        return null;
    }

    /**
     * httpClient stays null until $init$ runs, so register needs $init$ called on the same object
     * first.
     */
    public $value$InitiatorClientEP(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] methodArgs) {
        // Arguments come in pairs of value and provided flag, in the declared parameter order.
        switch (name) {
            case "register":
                return this.register(strand, (BString) methodArgs[0], (Boolean) methodArgs[1],
                        (BString) methodArgs[2], (Boolean) methodArgs[3], (ArrayValue) methodArgs[4],
                        (Boolean) methodArgs[5]);
            case "$init$":
                return this.$init$(strand, (MapValue) methodArgs[0], (Boolean) methodArgs[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        // httpClient is the only field known by name; any other key throws.
        if (fieldName.equals("httpClient")) {
            return this.httpClient;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // The update is checked before assignment, so a rejected value leaves httpClient
        // unchanged.
        this.checkFieldUpdate(fieldName, value);
        if (fieldName.equals("httpClient")) {
            this.httpClient = (BObject) value;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
