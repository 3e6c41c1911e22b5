/*
 * Fills in the field tables of the transaction module's record types, whose empty BRecordType
 * objects are held as static fields of $_init. Each public populate method casts its record object
 * and has a private helper put one BField per field into a fresh LinkedHashMap. It then hands that
 * map to setFields and sets the rest field type. Field types are runtime predefined types,
 * function or array types built here, or type objects read from $_init and
 * $_bunion_type_constants, so those static fields must already hold their objects when a populate
 * method runs.
 */
package velritix.transaction._0.types;

import velritix.transaction._0.$_init;
import velritix.transaction._0.constants.$_bunion_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Holds only static methods that keep no state of their own, so the populate methods may run in
 * any order among themselves, given that the $_init type objects exist.
 */
public class $_record_types {

    /**
     * Gives LocalProtocol a single string field and lets the record carry extra fields through an
     * anydata rest field type.
     */
    public static void $populate$type$LocalProtocol() {
        // @type transaction:LocalProtocol record fields
        BRecordType recordType = ((BRecordType) $_init.$type$LocalProtocol);
        // A LinkedHashMap keeps insertion order, so the put order in each helper fixes the order
        // of the record's fields; putting the same name twice would replace the earlier entry.
        LinkedHashMap fields = new LinkedHashMap();
        addLocalProtocolFields(fields);
        // The map is filled completely before setFields, so the record receives its whole field
        // set in one call.
        recordType.setFields(fields);
        // With TYPE_ANYDATA as rest field type, values of this record may carry fields beyond
        // name, each holding anydata.
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Each BField repeats its map key as its own name; the third argument 1L is the flags value
     * used for every plain field in this class.
     */
    private static void addLocalProtocolFields(LinkedHashMap fields) {
        // name field
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 1L));
    }

    public static void $populate$type$RemoteProtocol() {
        // @type transaction:RemoteProtocol record fields
        BRecordType recordType = ((BRecordType) $_init.$type$RemoteProtocol);
        LinkedHashMap fields = new LinkedHashMap();
        addRemoteProtocolFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * RemoteProtocol extends LocalProtocol's name field with a url; both are strings with the same
     * 1L flags value.
     */
    private static void addRemoteProtocolFields(LinkedHashMap fields) {
        // name field
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 1L));
        // url field
        fields.put("url", new BField(PredefinedTypes.TYPE_STRING, "url", 1L));
    }

    /**
     * TransactionParticipantConfig is one of two records here that gets no anydata rest field
     * type.
     */
    public static void $populate$type$TransactionParticipantConfig() {
        // @type transaction:TransactionParticipantConfig record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$TransactionParticipantConfig);
        LinkedHashMap fields = new LinkedHashMap();
        addTransactionParticipantConfigFields(fields);
        recordType.setFields(fields);
        // null, rather than TYPE_ANYDATA, leaves this record without a rest field type.
        recordType.restFieldType = null;
    }

    /**
     * Both members are function-typed: a BFunctionType with a one-element string parameter array,
     * no rest parameter type and TYPE_NULL as return type, so each callback takes a string and
     * returns nil. Their flags value 274877911041L differs from the 1L of the plain fields.
     */
    private static void addTransactionParticipantConfigFields(LinkedHashMap fields) {
        // oncommit member
        Parameter p0 = new Parameter("", false, PredefinedTypes.TYPE_STRING);
        fields.put("oncommit", new BField(new BFunctionType(new Parameter[] { p0 }, null, PredefinedTypes.TYPE_NULL,
                1L), "oncommit", 274877911041L));
        // onabort member
        Parameter p1 = new Parameter("", false, PredefinedTypes.TYPE_STRING);
        fields.put("onabort", new BField(new BFunctionType(new Parameter[] { p1 }, null, PredefinedTypes.TYPE_NULL,
                1L), "onabort", 274877911041L));
    }

    /**
     * $anonType$_8 is the record used for retryConfig in Participant2pcClientConfig; it holds an
     * int count and a decimal interval.
     */
    public static void $populate$type$$anonType$_8() {
        // $anonType$_8 record fields
        BRecordType recordType = ((BRecordType) $_init.$type$$anonType$_8);
        LinkedHashMap fields = new LinkedHashMap();
        addAnonType8Fields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void addAnonType8Fields(LinkedHashMap fields) {
        // count field
        fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 1L));
        // interval field
        fields.put("interval", new BField(PredefinedTypes.TYPE_DECIMAL, "interval",
                1L));
    }

    /**
     * The retryConfig field holds the $anonType$_8 object itself, so it shows whatever fields
     * $populate$type$$anonType$_8 sets on that object, whether that method runs before or after
     * this one.
     */
    public static void $populate$type$Participant2pcClientConfig() {
        // @type transaction:Participant2pcClientConfig record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$Participant2pcClientConfig);
        LinkedHashMap fields = new LinkedHashMap();
        addParticipant2pcClientConfigFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * timeout is a decimal, the same runtime type as interval in the retry record.
     */
    private static void addParticipant2pcClientConfigFields(LinkedHashMap fields) {
        // participantURL field
        fields.put("participantURL", new BField(PredefinedTypes.TYPE_STRING, "participantURL",
                1L));
        // timeout field
        fields.put("timeout", new BField(PredefinedTypes.TYPE_DECIMAL, "timeout",
                1L));
        // retryConfig field
        fields.put("retryConfig", new BField($_init.$type$$anonType$_8, "retryConfig",
                1L));
    }

    public static void $populate$type$TransactionContext() {
        // @type transaction:TransactionContext record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$TransactionContext);
        LinkedHashMap fields = new LinkedHashMap();
        addTransactionContextFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * All five TransactionContext fields are strings with the 1L flags value, entered in the order
     * they will be listed.
     */
    private static void addTransactionContextFields(LinkedHashMap fields) {
        // contextVersion field
        fields.put("contextVersion", new BField(PredefinedTypes.TYPE_STRING, "contextVersion",
                1L));
        // transactionId field
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId",
                1L));
        // transactionBlockId field
        fields.put("transactionBlockId", new BField(PredefinedTypes.TYPE_STRING, "transactionBlockId",
                1L));
        // coordinationType field
        fields.put("coordinationType", new BField(PredefinedTypes.TYPE_STRING, "coordinationType",
                1L));
        // registerAtURL field
        fields.put("registerAtURL", new BField(PredefinedTypes.TYPE_STRING, "registerAtURL",
                1L));
    }

    public static void $populate$type$RegistrationRequest() {
        // @type transaction:RegistrationRequest record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$RegistrationRequest);
        LinkedHashMap fields = new LinkedHashMap();
        addRegistrationRequestFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * A fresh BArrayType is created on each call, with the shared RemoteProtocol object as element
     * type, so populating again would give this field a new array type object rather than reuse
     * one.
     */
    private static void addRegistrationRequestFields(LinkedHashMap fields) {
        // transactionId field
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId",
                1L));
        // participantId field
        fields.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId",
                1L));
        // participantProtocols field
        fields.put("participantProtocols", new BField(
                new BArrayType($_init.$type$RemoteProtocol,
                        -1, false), "participantProtocols",
                1L));
    }

    public static void $populate$type$RegistrationResponse() {
        // @type transaction:RegistrationResponse record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$RegistrationResponse);
        LinkedHashMap fields = new LinkedHashMap();
        addRegistrationResponseFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * coordinatorProtocols mirrors participantProtocols in RegistrationRequest: its own new array
     * type over the same RemoteProtocol element type.
     */
    private static void addRegistrationResponseFields(LinkedHashMap fields) {
        // transactionId field
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId",
                1L));
        // coordinatorProtocols field
        fields.put("coordinatorProtocols", new BField(
                new BArrayType($_init.$type$RemoteProtocol,
                        -1, false), "coordinatorProtocols",
                1L));
    }

    /**
     * RequestError carries only an errorMessage string plus anydata rest fields.
     */
    public static void $populate$type$RequestError() {
        // @type transaction:RequestError record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$RequestError);
        LinkedHashMap fields = new LinkedHashMap();
        addRequestErrorFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void addRequestErrorFields(LinkedHashMap fields) {
        // errorMessage field
        fields.put("errorMessage", new BField(PredefinedTypes.TYPE_STRING, "errorMessage",
                1L));
    }

    public static void $populate$type$PrepareRequest() {
        // @type transaction:PrepareRequest record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$PrepareRequest);
        LinkedHashMap fields = new LinkedHashMap();
        addPrepareRequestFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * PrepareRequest and PrepareResponse each get one string field, transactionId and message
     * respectively.
     */
    private static void addPrepareRequestFields(LinkedHashMap fields) {
        // transactionId field
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId",
                1L));
    }

    public static void $populate$type$PrepareResponse() {
        // @type transaction:PrepareResponse record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$PrepareResponse);
        LinkedHashMap fields = new LinkedHashMap();
        addPrepareResponseFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void addPrepareResponseFields(LinkedHashMap fields) {
        // message field
        fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message",
                1L));
    }

    public static void $populate$type$NotifyRequest() {
        // @type transaction:NotifyRequest record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$NotifyRequest);
        LinkedHashMap fields = new LinkedHashMap();
        addNotifyRequestFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Of the prepare and notify records, only NotifyRequest has two fields, pairing the
     * transactionId with a message.
     */
    private static void addNotifyRequestFields(LinkedHashMap fields) {
        // transactionId field
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId",
                1L));
        // message field
        fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message",
                1L));
    }

    public static void $populate$type$NotifyResponse() {
        // @type transaction:NotifyResponse record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$NotifyResponse);
        LinkedHashMap fields = new LinkedHashMap();
        addNotifyResponseFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void addNotifyResponseFields(LinkedHashMap fields) {
        // message field
        fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message",
                1L));
    }

    /**
     * ParticipantFunctionResult is the other record here whose rest field type is set to null.
     */
    public static void $populate$type$ParticipantFunctionResult() {
        // @type transaction:ParticipantFunctionResult record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$ParticipantFunctionResult);
        LinkedHashMap fields = new LinkedHashMap();
        addParticipantFunctionResultFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * data takes the shared union object $unionType11 as its type, which must already exist, and
     * the flags value 274877907201L, unlike both the 1L and the function-field value used
     * elsewhere.
     */
    private static void addParticipantFunctionResultFields(LinkedHashMap fields) {
        // data field
        fields.put("data", new BField($_bunion_type_constants.$unionType11,
                "data", 274877907201L));
    }

    /**
     * $anonType$_40 has the same fields as $anonType$_8 but is a distinct type object, used for
     * retryConfig in InitiatorClientConfig.
     */
    public static void $populate$type$$anonType$_40() {
        // $anonType$_40 record fields
        BRecordType recordType = ((BRecordType) $_init.$type$$anonType$_40);
        LinkedHashMap fields = new LinkedHashMap();
        addAnonType40Fields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void addAnonType40Fields(LinkedHashMap fields) {
        // count field
        fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 1L));
        // interval field
        fields.put("interval", new BField(PredefinedTypes.TYPE_DECIMAL, "interval",
                1L));
    }

    public static void $populate$type$InitiatorClientConfig() {
        // @type transaction:InitiatorClientConfig record fields
        // Initializing record member types
        BRecordType recordType = ((BRecordType) $_init.$type$InitiatorClientConfig);
        LinkedHashMap fields = new LinkedHashMap();
        addInitiatorClientConfigFields(fields);
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Shares the timeout and retryConfig shape of Participant2pcClientConfig, with registerAtURL
     * in place of participantURL, and points retryConfig at $anonType$_40 rather than
     * $anonType$_8.
     */
    private static void addInitiatorClientConfigFields(LinkedHashMap fields) {
        // registerAtURL field
        fields.put("registerAtURL", new BField(PredefinedTypes.TYPE_STRING, "registerAtURL",
                1L));
        // timeout field
        fields.put("timeout", new BField(PredefinedTypes.TYPE_DECIMAL, "timeout",
                1L));
        // retryConfig field
        fields.put("retryConfig", new BField($_init.$type$$anonType$_40, "retryConfig",
                1L));
    }
}
