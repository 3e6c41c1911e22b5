/*
 * Sends the two-phase commit prepare and notify requests for one remote participant over the http
 * Client built in $init$ from conf, and turns each answer into a string or an error. prepare and
 * notify build a request record from a type descriptor in $_init and post it under a constant.
 * They hand transport errors straight back and let answerMessage read the status and payload.
 * $init$ must run before either call, since both cast httpClient to Client. The frame code at the
 * end of each method runs only for a state outside 0 to 2.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;

import ballerina.http._2.Client;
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

/**
 * Client of a remote participant's 2pc resources under its participantURL: prepare and notify
 * return the participant's answer message, or an error.
 */
public class $value$Participant2pcClientEP extends AbstractObjectValue implements BObject {
    // FIELDS DECLARATIONS
    BObject httpClient;
    /**
     * Kept so that get and set can expose the configuration; $init$ has already handed it to the
     * Client.
     */
    MapValue conf;

    // FUNCTIONS
    public Object prepare(Strand strand, BString transactionId, boolean transactionIdProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        BObject client = null;
        MapValue request = null;
        Object result = null;
        long statusCode = 0L;
        Object payload = null;
        int state = 0;
        // On resume every local, the unused flag included, is restored from the frame; a saved
        // state of 2 goes straight to answerMessage with the saved payload and status code.
        if (strand.resumeIndex > 0) {
            Participant2pcClientEP_prepareFrame frame = (Participant2pcClientEP_prepareFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            transactionId = frame._2;
            transactionIdProvided = frame._syn0;
            client = frame._3;
            request = frame._13;
            result = frame._52;
            statusCode = frame._66;
            payload = frame._76;
            state = frame.state;
        }

        switch (state) {
            case 0:
                client = this.httpClient;
                // The request record carries only the transaction id, under key $bString1; case 0
                // then falls through to the post with no break.
                request = (MapValue) $_init.$typedesce$PrepareRequest.instantiate(strand, new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString1, transactionId)});
            case 1:
                state = 1;
                // Any result that is not an error is cast to Client.Answer below, so post must
                // return one of those two.
                result = ((Client) client).post($_string_constants.$bString179, request);
                // a URL it cannot send to, or no answer after the retries
                if (result instanceof BError) {
                    returnValue = result;
                    return returnValue;
                }
                // Status and payload are copied into locals so that case 2 can answer from them.
                statusCode = ((Client.Answer) result).statusCode;
                payload = ((Client.Answer) result).payload;
            case 2:
                returnValue = answerMessage(payload, statusCode);
                return returnValue;
            default:
                break;
        }

        // Reached only on an unknown state: push a frame so the next call resumes at the saved state.
        Participant2pcClientEP_prepareFrame frame = new Participant2pcClientEP_prepareFrame();
        frame._1 = returnValue;
        frame._2 = transactionId;
        // The boolean flag is saved with the rest of the state even though no step reads it.
        frame._syn0 = transactionIdProvided;
        frame._3 = client;
        frame._13 = request;
        frame._52 = result;
        frame._66 = statusCode;
        frame._76 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    public Object notify(Strand strand, BString transactionId, boolean transactionIdProvided, BString message, boolean messageProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        BObject client = null;
        MapValue request = null;
        Object result = null;
        long statusCode = 0L;
        Object payload = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Participant2pcClientEP_notifyFrame frame = (Participant2pcClientEP_notifyFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            transactionId = frame._2;
            transactionIdProvided = frame._syn0;
            message = frame._3;
            messageProvided = frame._syn1;
            client = frame._4;
            request = frame._14;
            result = frame._55;
            statusCode = frame._114;
            payload = frame._69;
            state = frame.state;
        }

        switch (state) {
            case 0:
                client = this.httpClient;
                // Same request shape as prepare plus the message under $bString3, the same key
                // answerMessage reads from the answer.
                request = (MapValue) $_init.$typedesce$NotifyRequest.instantiate(strand, new BMapInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString1, transactionId),
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString3, message)});
            case 1:
                state = 1;
                // Only the first argument differs from prepare's post: $bString180 in place of
                // $bString179.
                result = ((Client) client).post($_string_constants.$bString180, request);
                // a URL it cannot send to, or no answer after the retries
                if (result instanceof BError) {
                    returnValue = result;
                    return returnValue;
                }
                statusCode = ((Client.Answer) result).statusCode;
                payload = ((Client.Answer) result).payload;
            case 2:
                // A 200 answer yields the message string the caller compares, and any other answer
                // yields an error.
                returnValue = answerMessage(payload, statusCode);
                return returnValue;
            default:
                break;
        }

        // Reached only on an unknown state: push a frame so the next call resumes at the saved state.
        Participant2pcClientEP_notifyFrame frame = new Participant2pcClientEP_notifyFrame();
        frame._1 = returnValue;
        frame._2 = transactionId;
        frame._syn0 = transactionIdProvided;
        frame._3 = message;
        frame._syn1 = messageProvided;
        frame._4 = client;
        frame._14 = request;
        frame._55 = result;
        frame._114 = statusCode;
        frame._69 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * A 200 answer gives its message; any other status an error whose message is the answer's
     * (message or errorMessage), so that callers can tell transaction-unknown, not-prepared and
     * failed apart.
     */
    private static Object answerMessage(Object payload, long statusCode) {
        // Example: status 200 with a map whose $bString3 entry is a string returns that string.
        // Status 200 with a missing or non-string entry, a non-map payload, or status 500, all go
        // to utils.answerError.
        if (statusCode == 200L && payload instanceof MapValue
                && ((MapValue) payload).get($_string_constants.$bString3) instanceof BString) {
            return ((MapValue) payload).get($_string_constants.$bString3);
        }
        // Both key constants, $bString3 and $bString19, are passed so answerError can read either
        // of the fields named in the method comment.
        return utils.answerError(payload, statusCode, $_string_constants.$bString3, $_string_constants.$bString19);
    }

    // CONSTRUCTOR
    public Object $init$(Strand strand, MapValue conf, boolean confProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // conf must hold a BString under $bString7; it goes to Client as the first argument,
        // together with the whole map.
        this.conf = conf;
        // The config's timeout and retryConfig are the http client's own settings.
        this.httpClient = new Client((BString) conf.get($_string_constants.$bString7), conf);
        return null;
    }

    public $value$Participant2pcClientEP(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] methodArgs) {
        // Arguments are read at consecutive positions and each Boolean flag is unboxed, so a null
        // flag throws NullPointerException.
        switch (name) {
            case "prepare":
                return this.prepare(strand, (BString) methodArgs[0], (Boolean) methodArgs[1]);
            case "notify":
                return this.notify(strand, (BString) methodArgs[0], (Boolean) methodArgs[1],
                        (BString) methodArgs[2], (Boolean) methodArgs[3]);
            case "$init$":
                return this.$init$(strand, (MapValue) methodArgs[0], (Boolean) methodArgs[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        // Field lookup by name; any other name throws an error value.
        String fieldName = key.getValue();
        switch (fieldName) {
            case "httpClient":
                return this.httpClient;
            case "conf":
                return this.conf;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // set accepts any BObject for httpClient, but prepare and notify cast it to Client, so it
        // has to stay a Client.
        this.checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "httpClient":
                this.httpClient = (BObject) value;
                return;
            case "conf":
                this.conf = (MapValue) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
