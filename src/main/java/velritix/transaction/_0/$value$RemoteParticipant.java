/*
 * Answers the two-phase commit prepare and notify calls for a participant in another process by
 * calling the URL stored with a registered protocol. prepare and notify find the protocol entry
 * whose $bString2 value matches and read its URL from $bString4. They hand that URL to prepareMe
 * or notifyMe, which get a client object from utils.getParticipant2pcClient and invoke it by name
 * with transactionId. Expected result strings pass through unchanged, and any other string becomes
 * an error. Suspension uses the same frame stack as the local participant: a yielding callee's
 * frame lies under its caller's, and each call pops its own on resume.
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
 * A participant in another process, reached at the URLs of the protocols it registered through a
 * Participant2pcClientEP.
 */
public class $value$RemoteParticipant extends AbstractObjectValue implements BObject {
    public BString participantId;
    /**
     * Sent in every prepare and notify call to the remote side; no block id goes with it.
     */
    public BString transactionId;
    /**
     * A list of maps; each entry's $bString2 value names a protocol and its $bString4 value is the
     * URL called for it.
     */
    public ArrayValue participantProtocols;

    // FUNCTIONS
    public Object prepare(Strand strand, BString protocol) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        long index = 0;
        int state = 0;
        // A positive resumeIndex pops this method's frame, which sits above any frame prepareMe
        // pushed before it yielded.
        if (strand.resumeIndex > 0) {
            RemoteParticipant_prepareFrame frame = (RemoteParticipant_prepareFrame) strand.frames[--strand.resumeIndex];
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
                // Only the first entry with a matching name is prepared; index comes back from the
                // frame, so a resume retries that same entry.
                for (; index < participantProtocols.size(); index++) {
                    MapValue remoteProtocol = (MapValue) participantProtocols.get(index);
                    if (protocol.equals(remoteProtocol.get($_string_constants.$bString2))) {
                        // The cast assumes the entry holds a BString under $bString4.
                        result = prepareMe(strand, (BString) remoteProtocol.get($_string_constants.$bString4));
                        // On a yield, break suspend pushes this frame with state 1 and returns
                        // nil, leaving prepareMe's frame beneath it.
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
        // Reached only through break suspend, with state 1.
        RemoteParticipant_prepareFrame frame = new RemoteParticipant_prepareFrame();
        frame._1 = protocol;
        frame._2 = result;
        frame._3 = index;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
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
            // protocolName is restored too, so a resumed call with a nil name keeps matching the
            // first entry.
            RemoteParticipant_notifyFrame frame = (RemoteParticipant_notifyFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            action = frame._2;
            protocolName = frame._3;
            index = frame._4;
            state = frame.state;
        }
        suspend:
        switch (state) {
            case 0:
            case 1:
                state = 1;
                for (; index < participantProtocols.size(); index++) {
                    MapValue remoteProtocol = (MapValue) participantProtocols.get(index);
                    // A nil protocolName matches the first entry. The return after notifyMe means
                    // at most one entry is notified, and nil comes back for no match or an empty
                    // list.
                    if (protocolName == null || protocolName.equals(remoteProtocol.get($_string_constants.$bString2))) {
                        returnValue = notifyMe(strand, (BString) remoteProtocol.get($_string_constants.$bString4), action);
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
        RemoteParticipant_notifyFrame frame = new RemoteParticipant_notifyFrame();
        frame._1 = returnValue;
        frame._2 = action;
        frame._3 = protocolName;
        frame._4 = index;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    // Any answer other than a prepare result (transaction unknown, failed) is the participant's error.
    public Object prepareMe(Strand strand, BString protocolUrl) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        BObject client = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            RemoteParticipant_prepareMeFrame frame = (RemoteParticipant_prepareMeFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            protocolUrl = frame._2;
            client = frame._3;
            result = frame._18;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // States 0 and 1 share the client lookup; state is set first so that a yielded lookup
            // resumes by calling getParticipant2pcClient again.
            case 1:
                state = 1;
                client = utils.getParticipant2pcClient(strand, protocolUrl);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The call goes through the client's call dispatch by name, with true as the flag
                // after transactionId; a resume at state 2 reuses the client saved in the frame.
                result = client.call(strand, "prepare", new Object[]{transactionId, true});
                if (strand.isYielded()) {
                    break;
                }
                // Errors and the four known prepare strings pass through unchanged. For example, a
                // transaction-unknown answer string becomes an ErrorValue whose message is that
                // string.
                if (result instanceof BError || $_init.PREPARE_RESULT_PREPARED_STR.equals(result) || $_init.PREPARE_RESULT_ABORTED_STR.equals(result)
                        || $_init.PREPARE_RESULT_COMMITTED_STR.equals(result) || $_init.PREPARE_RESULT_READ_ONLY_STR.equals(result)) {
                    returnValue = result;
                } else {
                    // The cast assumes every non-error answer is a BString.
                    returnValue = new ErrorValue((BString) result);
                }
                return returnValue;
            default:
                break;
        }
        RemoteParticipant_prepareMeFrame frame = new RemoteParticipant_prepareMeFrame();
        frame._1 = returnValue;
        frame._2 = protocolUrl;
        frame._3 = client;
        frame._18 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    // Any answer other than committed or aborted (not prepared, failed) is the participant's error.
    public Object notifyMe(Strand strand, BString protocolUrl, BString action) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        BObject client = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            RemoteParticipant_notifyMeFrame frame = (RemoteParticipant_notifyMeFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            protocolUrl = frame._2;
            action = frame._3;
            client = frame._4;
            result = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Same lookup and resume handling as in prepareMe: state 1 repeats the lookup,
                // state 2 reuses the saved client.
                client = utils.getParticipant2pcClient(strand, protocolUrl);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The four arguments follow the order Participant2pcClientEP.call reads:
                // transactionId, its flag, action, its flag.
                result = client.call(strand, "notify", new Object[]{transactionId, true, action, true});
                if (strand.isYielded()) {
                    break;
                }
                // Only errors and committed or aborted answers pass through; for example a
                // not-prepared answer string becomes an error carrying that string.
                if (result instanceof BError || $_init.NOTIFY_RESULT_COMMITTED_STR.equals(result) || $_init.NOTIFY_RESULT_ABORTED_STR.equals(result)) {
                    returnValue = result;
                } else {
                    returnValue = new ErrorValue((BString) result);
                }
                return returnValue;
            default:
                break;
        }
        RemoteParticipant_notifyMeFrame frame = new RemoteParticipant_notifyMeFrame();
        frame._1 = returnValue;
        frame._2 = protocolUrl;
        frame._3 = action;
        frame._4 = client;
        frame._5 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    // CONSTRUCTOR
    public Object $init$(Strand strand, BString participantId, BString transactionId, ArrayValue participantProtocols) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Values are stored as given; prepare and notify later rely on participantProtocols
        // holding maps with BString URLs.
        this.participantId = participantId;
        this.transactionId = transactionId;
        this.participantProtocols = participantProtocols;
        return null;
    }

    public $value$RemoteParticipant(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Dispatches by name, taking arguments from positions 0, 2 and 4; an unknown name throws
        // an error value.
        switch (name) {
            case "prepare":
                return prepare(strand, (BString) args[0]);
            case "notify":
                return notify(strand, (BString) args[0], (BString) args[2]);
            case "prepareMe":
                return prepareMe(strand, (BString) args[0]);
            case "notifyMe":
                return notifyMe(strand, (BString) args[0], (BString) args[2]);
            case "$init$":
                return $init$(strand, (BString) args[0], (BString) args[2], (ArrayValue) args[4]);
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
            case "transactionId":
                return transactionId;
            case "participantProtocols":
                return participantProtocols;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // checkFieldUpdate runs first for every name, before the value is cast to the field's
        // type.
        this.checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "participantId":
                participantId = (BString) value;
                return;
            case "transactionId":
                transactionId = (BString) value;
                return;
            case "participantProtocols":
                participantProtocols = (ArrayValue) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
