/*
 * Holds the module's shared BString values: record and object field names, protocol states and
 * outcomes, annotation keys, URL pieces and message fragments. Each is made once, when the class
 * initialises. Other classes read these fields directly, as keys in get and set calls or as pieces
 * joined with concat. Most message texts are fragments, with a leading or trailing space where an
 * id or state is spliced in at the point of use.
 */
package velritix.transaction._0.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * The module's shared string values, each worked out from where it is used. Numbers not used by the
 * module are left out. "guess" marks a value that no use fixes exactly.
 */
public class $_string_constants {
    public static BString $bString0 = StringUtils.fromString("");
    // record field names
    public static BString $bString1 = StringUtils.fromString("transactionId");
    /**
     * join builds its one protocol record from name and url (two lines down). A local
     * participant's protocol gets only name, set to PROTOCOL_DURABLE. A remote one also gets url,
     * which is url(participant2pcCoordinatorBasePath, block id), the address the initiator reaches
     * this block at.
     */
    public static BString $bString2 = StringUtils.fromString("name");
    public static BString $bString3 = StringUtils.fromString("message");
    public static BString $bString4 = StringUtils.fromString("url");
    public static BString $bString5 = StringUtils.fromString("count");
    public static BString $bString6 = StringUtils.fromString("interval");
    public static BString $bString7 = StringUtils.fromString("participantURL");
    public static BString $bString8 = StringUtils.fromString("timeout");
    public static BString $bString9 = StringUtils.fromString("retryConfig");
    /**
     * begin fills registerAtURL with url(initiatorCoordinatorBasePath, block id) followed by
     * registrationPath. join reads it back from the context to get the initiator's client before
     * registering.
     */
    public static BString $bString10 = StringUtils.fromString("registerAtURL");
    public static BString $bString11 = StringUtils.fromString("1.0"); // TRANSACTION_CONTEXT_VERSION (guess)
    public static BString $bString12 = StringUtils.fromString("contextVersion");
    /**
     * Besides keying the context, transactionBlockId is compared by transaction_block.initiated
     * with the caller's block id. So abort and end called for another block of the same
     * transaction find no initiated transaction there.
     */
    public static BString $bString13 = StringUtils.fromString("transactionBlockId");
    /**
     * begin checks coordinationType against $_init.coordinationTypes before anything else. join
     * passes the context's value straight to the new transaction's init.
     */
    public static BString $bString14 = StringUtils.fromString("coordinationType");
    public static BString $bString16 = StringUtils.fromString("participantId");
    public static BString $bString17 = StringUtils.fromString("participantProtocols");
    /**
     * join reads coordinatorProtocols from the initiator's registration answer. It turns it into a
     * protocol array with data.toProtocolArray and stores that under this same key on its own
     * transaction.
     */
    public static BString $bString18 = StringUtils.fromString("coordinatorProtocols");
    public static BString $bString19 = StringUtils.fromString("errorMessage");
    // states, results, decisions and outcomes; the wording of the failure answers is a guess
    public static BString $bString22 = StringUtils.fromString("transaction-unknown");
    public static BString $bString24 = StringUtils.fromString("aborted");
    public static BString $bString25 = StringUtils.fromString("prepared");
    public static BString $bString32 = StringUtils.fromString("commit");
    public static BString $bString33 = StringUtils.fromString("not-prepared");
    public static BString $bString34 = StringUtils.fromString("committed");
    public static BString $bString36 = StringUtils.fromString("failed");
    public static BString $bString37 = StringUtils.fromString("abort");
    public static BString $bString40 = StringUtils.fromString("read-only");
    public static BString $bString59 = StringUtils.fromString("failed-eot");
    public static BString $bString74 = StringUtils.fromString("hazard");
    public static BString $bString75 = StringUtils.fromString("volatile");
    public static BString $bString76 = StringUtils.fromString("durable");
    public static BString $bString78 = StringUtils.fromString("mixed");
    public static BString $bString92 = StringUtils.fromString("2pc");
    public static BString $bString94 = StringUtils.fromString("active");
    public static BString $bString108 = StringUtils.fromString("completion");
    // annotations: a valueless tag on the returns of the remote-facing functions (guess), and the
    // resource config of the services (field and value a guess)
    public static BString $bString106 = StringUtils.fromString("ballerina/lang.annotations:0:tainted");
    /**
     * $returns$ is the single key of the maps $annot_func$_10 and _12 build. Its value is the map
     * from _11 or _13, whose only entry is the line above set to true.
     */
    public static BString $bString107 = StringUtils.fromString("$returns$");
    public static BString $bString110 = StringUtils.fromString("ballerina/http:2:ResourceConfig");
    public static BString $bString111 = StringUtils.fromString("consumes");
    public static BString $bString112 = StringUtils.fromString("application/json");
    // coordinator base path and the suffixes of the three base paths (guess)
    public static BString $bString113 = StringUtils.fromString("/coordinator");
    public static BString $bString114 = StringUtils.fromString("/initiator/2pc");
    public static BString $bString115 = StringUtils.fromString("/participant/2pc");
    public static BString $bString116 = StringUtils.fromString("/initiator");
    // keys of annotated members: type.method, or the function name (the two in transaction_block a guess)
    public static BString $bString119 = StringUtils.fromString("$anonType$_7.$post$*$register");
    public static BString $bString120 = StringUtils.fromString("$anonType$_1.$post$*$prepare");
    public static BString $bString121 = StringUtils.fromString("$anonType$_1.$post$*$notify");
    public static BString $bString122 = StringUtils.fromString("beginLocalParticipant");
    public static BString $bString123 = StringUtils.fromString("beginRemoteParticipant");
    public static BString $bString124 = StringUtils.fromString("RemoteParticipant.prepare");
    public static BString $bString125 = StringUtils.fromString("RemoteParticipant.notify");
    public static BString $bString126 = StringUtils.fromString("RemoteParticipant.prepareMe");
    public static BString $bString127 = StringUtils.fromString("RemoteParticipant.notifyMe");
    public static BString $bString128 = StringUtils.fromString("Participant2pcClientEP.prepare");
    public static BString $bString129 = StringUtils.fromString("Participant2pcClientEP.notify");
    public static BString $bString130 = StringUtils.fromString("InitiatorClientEP.register");
    // registration resource path, and its pattern with the block segment
    public static BString $bString151 = StringUtils.fromString("/register");
    public static BString $bString152 = StringUtils.fromString("/{transactionBlockId}");
    // configuration key parts: org, module, version, variable
    public static BString $bString153 = StringUtils.fromString("velritix");
    public static BString $bString154 = StringUtils.fromString("transaction");
    public static BString $bString155 = StringUtils.fromString("0");
    public static BString $bString156 = StringUtils.fromString("coordinatorHost");
    public static BString $bString170 = StringUtils.fromString("coordinatorPort");
    // observability constants: call-site files and remote action names; read nowhere (guess, but
    // 158 is COMMAND_PREPARE too)
    public static BString $bString157 = StringUtils.fromString("_2pc_participant.bal");
    public static BString $bString158 = StringUtils.fromString("prepare");
    public static BString $bString159 = StringUtils.fromString("notify");
    public static BString $bString160 = StringUtils.fromString("post");
    public static BString $bString161 = StringUtils.fromString("register");
    public static BString $bString162 = StringUtils.fromString("respond");
    public static BString $bString163 = StringUtils.fromString("connector_participant_2pc.bal");
    public static BString $bString164 = StringUtils.fromString("connector_initiator.bal");
    public static BString $bString165 = StringUtils.fromString("service_initiator.bal");
    public static BString $bString166 = StringUtils.fromString("service_participant_2pc.bal");
    public static BString $bString167 = StringUtils.fromString("transaction_block.bal");
    public static BString $bString168 = StringUtils.fromString("commons.bal");
    public static BString $bString169 = StringUtils.fromString("Client");
    // field names of the module's objects, URL parts and separators
    public static BString $bString171 = StringUtils.fromString("state");
    /**
     * join adds a local participant to the initiated transaction's participants map. The key is
     * participantId, which is localParticipantId, a colon and the block id.
     */
    public static BString $bString172 = StringUtils.fromString("participants");
    /**
     * cleanup reads element 0 of createdTime as epoch seconds. For example, a transaction created
     * at second 1000 and seen at second 1130 is 130 s old: that is past the 120 s limit if it is
     * still active, but under the 600 s limit in any other state.
     */
    public static BString $bString173 = StringUtils.fromString("createdTime");
    /**
     * begin sets isInitiated to true. cleanup reads it as a Boolean to choose
     * abortInitiatorTransaction over abortLocalParticipantTransaction, and to word its log line as
     * initiated or participated.
     */
    public static BString $bString174 = StringUtils.fromString("isInitiated");
    public static BString $bString175 = StringUtils.fromString("statusCode");
    /**
     * The colon separates host from port in url(), and the local participant id from the block id
     * in join's participantId.
     */
    public static BString $bString176 = StringUtils.fromString(":");
    public static BString $bString177 = StringUtils.fromString("/");
    public static BString $bString178 = StringUtils.fromString("http://");
    public static BString $bString179 = StringUtils.fromString("/prepare");
    public static BString $bString180 = StringUtils.fromString("/notify");
    // message texts
    public static BString $bString181 = StringUtils.fromString("unknown notify message: ");
    public static BString $bString182 = StringUtils.fromString("unknown transaction: ");
    public static BString $bString183 = StringUtils.fromString("participant ");
    public static BString $bString184 = StringUtils.fromString(" is already registered with transaction ");
    public static BString $bString185 = StringUtils.fromString("protocol ");
    public static BString $bString186 = StringUtils.fromString(" of participant ");
    public static BString $bString187 = StringUtils.fromString(" does not fit coordination type ");
    public static BString $bString188 = StringUtils.fromString(" of transaction ");
    public static BString $bString189 = StringUtils.fromString("Cannot remove participant ");
    public static BString $bString190 = StringUtils.fromString(" that answered ");
    public static BString $bString191 = StringUtils.fromString("Transaction ");
    public static BString $bString192 = StringUtils.fromString(" is ");
    public static BString $bString193 = StringUtils.fromString(" and cannot be marked for abortion");
    public static BString $bString194 = StringUtils.fromString("Aborting the local resource managers of transaction ");
    public static BString $bString195 = StringUtils.fromString(" failed");
    /**
     * getAvailablePort appends the IOException's message to this text and throws the result as an
     * ErrorValue.
     */
    public static BString $bString196 = StringUtils.fromString("no free port: ");
    /**
     * moment() raises this when a TimestampImpl's timeValue native data is neither an Instant nor
     * a Number, and that includes when it is absent.
     */
    public static BString $bString197 = StringUtils.fromString("timestamp has no time value");
    /**
     * begin appends the rejected coordination type to this text and returns the result as an
     * error, before starting the coordinator or creating any transaction.
     */
    public static BString $bString198 = StringUtils.fromString("coordination type not supported: ");
    /**
     * unknown() builds its message from TRANSACTION_UNKNOWN, this separator, the transaction id, "
     * (block ", the block id and ")". For example, id t1 and block b1 end in ": t1 (block b1)".
     */
    public static BString $bString199 = StringUtils.fromString(": ");
    public static BString $bString200 = StringUtils.fromString(" (block ");
    public static BString $bString201 = StringUtils.fromString(")");
    public static BString $bString202 = StringUtils.fromString("answer with status ");
}
