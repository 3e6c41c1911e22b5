/*
 * Completes the object and service types held as fields of $_init by installing their fields,
 * initializers, methods and resource methods on those shared instances. Where a type has fields,
 * its populate method fills a LinkedHashMap through a private add…Fields helper and sets it. Some
 * types then get a no-argument or parameterised $init$ through setGeneratedInitializer, and some
 * also get an init initializer. Last, a fixed-size method array is allocated, handed to $_types to
 * fill, and attached. The service types ($anonType$_0, _1, _6, _7) also receive a resource-method
 * array that is either empty or filled by $_types. Types named in fields and parameters are read
 * from $_init when each method runs, so those fields must already be assigned.
 */
package velritix.transaction._0.types;

import velritix.transaction._0.$_init;
import velritix.transaction._0.constants.$_bunion_type_constants;
import velritix.transaction._0.constants.$_module_constants;
import velritix.transaction._0.constants.$_tuple_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;

import java.util.LinkedHashMap;

public class $_object_types {

    /**
     * This is an empty service type: no fields, methods or resource methods, and no initializer is
     * set. The BServiceType cast requires $anonType$_0 to be a service type.
     */
    public static void $populate$type$$anonType$_0() {
        ((BObjectType) $_init.$type$$anonType$_0).setFields(new LinkedHashMap<>());
        ((BObjectType) $_init.$type$$anonType$_0).setMethods(new BMethodType[0]);
        ((BServiceType) $_init.$type$$anonType$_0).setResourceMethods(new ResourceMethodType[0]);
    }

    /**
     * Participant has one field and two methods but neither kind of initializer.
     */
    public static void $populate$type$Participant() {
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        addParticipantFields(fields);
        ((BObjectType) $_init.$type$Participant).setFields(fields);
        // The array is sized to 2 and filled by $_types before setMethods. Any slot left unfilled
        // would be attached as null, so the size and the filler must stay in step.
        BMethodType[] methods = new BMethodType[2];
        $_types.$populate$type$Participant$attachedFunctions0(methods);
        ((BObjectType) $_init.$type$Participant).setMethods(methods);
    }

    private static void addParticipantFields(LinkedHashMap<String, Field> fields) {
        // participantId uses the same BField flag value here as in RemoteParticipant and
        // LocalParticipant. The other fields of those two types use 274877907968L instead.
        fields.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 274877906944L));
    }

    /**
     * This is the same empty service shape as $anonType$_0.
     */
    public static void $populate$type$$anonType$_6() {
        ((BObjectType) $_init.$type$$anonType$_6).setFields(new LinkedHashMap<>());
        ((BObjectType) $_init.$type$$anonType$_6).setMethods(new BMethodType[0]);
        ((BServiceType) $_init.$type$$anonType$_6).setResourceMethods(new ResourceMethodType[0]);
    }

    /**
     * Unlike _0 and _6, this service type gets a no-argument $init$ and two resource methods. The
     * empty method array is set before the resource methods.
     */
    public static void $populate$type$$anonType$_1() {
        ((BObjectType) $_init.$type$$anonType$_1).setFields(new LinkedHashMap<>());
        ((BObjectType) $_init.$type$$anonType$_1).setGeneratedInitializer(new BMethodType("$init$", (BObjectType) $_init.$type$$anonType$_1, new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L), 9L));
        ((BObjectType) $_init.$type$$anonType$_1).setMethods(new BMethodType[0]);

        // Two resource slots are filled by $_types; an unfilled slot would reach
        // setResourceMethods as null.
        ResourceMethodType[] resourceMethods = new ResourceMethodType[2];
        $_types.$populate$type$$anonType$_1$resourceFunctions0(resourceMethods);
        ((BServiceType) $_init.$type$$anonType$_1).setResourceMethods(resourceMethods);
    }

    /**
     * The $init$ and init initializers take the same three parameters, in the same order as the
     * three fields. They differ only in name and in the last flag passed to BMethodType (9L
     * against 536870920L).
     */
    public static void $populate$type$RemoteParticipant() {
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        addRemoteParticipantFields(fields);
        ((BObjectType) $_init.$type$RemoteParticipant).setFields(fields);
        ((BObjectType) $_init.$type$RemoteParticipant).setGeneratedInitializer(new BMethodType("$init$", (BObjectType) $_init.$type$RemoteParticipant, new BFunctionType(new Parameter[]{new Parameter("participantId", false, PredefinedTypes.TYPE_STRING), new Parameter("transactionId", false, PredefinedTypes.TYPE_STRING), new Parameter("participantProtocols", false, new BArrayType($_init.$type$RemoteProtocol, -1, false))}, null, PredefinedTypes.TYPE_NULL, 536870944L), 9L));
        ((BObjectType) $_init.$type$RemoteParticipant).setInitializer(new BMethodType("init", (BObjectType) $_init.$type$RemoteParticipant, new BFunctionType(new Parameter[]{new Parameter("participantId", false, PredefinedTypes.TYPE_STRING), new Parameter("transactionId", false, PredefinedTypes.TYPE_STRING), new Parameter("participantProtocols", false, new BArrayType($_init.$type$RemoteProtocol, -1, false))}, null, PredefinedTypes.TYPE_NULL, 536870944L), 536870920L));
        // Four attached methods are filled by $_types.
        BMethodType[] methods = new BMethodType[4];
        $_types.$populate$type$RemoteParticipant$attachedFunctions0(methods);
        ((BObjectType) $_init.$type$RemoteParticipant).setMethods(methods);
    }

    /**
     * LinkedHashMap keeps insertion order, so the order of these puts is the order in which the
     * field map iterates.
     */
    private static void addRemoteParticipantFields(LinkedHashMap<String, Field> fields) {
        fields.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 274877906944L));
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 274877907968L));
        // A new BArrayType over RemoteProtocol is built here and again for each initializer
        // parameter. The field and the parameters therefore hold separate array-type instances.
        fields.put("participantProtocols", new BField(new BArrayType($_init.$type$RemoteProtocol, -1, false), "participantProtocols", 274877907968L));
    }

    /**
     * LocalParticipant mirrors RemoteParticipant, with participatedTxn typed as
     * TwoPhaseCommitTransaction and protocols as LocalProtocol. Only the references to those
     * $_init fields are stored here, so the referenced types must be assigned but need not be
     * populated yet.
     */
    public static void $populate$type$LocalParticipant() {
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        addLocalParticipantFields(fields);
        ((BObjectType) $_init.$type$LocalParticipant).setFields(fields);
        ((BObjectType) $_init.$type$LocalParticipant).setGeneratedInitializer(new BMethodType("$init$", (BObjectType) $_init.$type$LocalParticipant, new BFunctionType(new Parameter[]{new Parameter("participantId", false, PredefinedTypes.TYPE_STRING), new Parameter("participatedTxn", false, $_init.$type$TwoPhaseCommitTransaction), new Parameter("participantProtocols", false, new BArrayType($_init.$type$LocalProtocol, -1, false))}, null, PredefinedTypes.TYPE_NULL, 536870944L), 9L));
        ((BObjectType) $_init.$type$LocalParticipant).setInitializer(new BMethodType("init", (BObjectType) $_init.$type$LocalParticipant, new BFunctionType(new Parameter[]{new Parameter("participantId", false, PredefinedTypes.TYPE_STRING), new Parameter("participatedTxn", false, $_init.$type$TwoPhaseCommitTransaction), new Parameter("participantProtocols", false, new BArrayType($_init.$type$LocalProtocol, -1, false))}, null, PredefinedTypes.TYPE_NULL, 536870944L), 536870920L));
        // Four attached methods, the same count as RemoteParticipant.
        BMethodType[] methods = new BMethodType[4];
        $_types.$populate$type$LocalParticipant$attachedFunctions0(methods);
        ((BObjectType) $_init.$type$LocalParticipant).setMethods(methods);
    }

    private static void addLocalParticipantFields(LinkedHashMap<String, Field> fields) {
        fields.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 274877906944L));
        // This field points at the TwoPhaseCommitTransaction type object that is filled in below.
        // Populating it later still shows through this field, because the field holds the same
        // instance.
        fields.put("participatedTxn", new BField($_init.$type$TwoPhaseCommitTransaction, "participatedTxn", 274877907968L));
        fields.put("participantProtocols", new BField(new BArrayType($_init.$type$LocalProtocol, -1, false), "participantProtocols", 274877907968L));
    }

    /**
     * A service type with a no-argument $init$, no methods and a single resource method.
     */
    public static void $populate$type$$anonType$_7() {
        ((BObjectType) $_init.$type$$anonType$_7).setFields(new LinkedHashMap<>());
        ((BObjectType) $_init.$type$$anonType$_7).setGeneratedInitializer(new BMethodType("$init$", (BObjectType) $_init.$type$$anonType$_7, new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L), 9L));
        ((BObjectType) $_init.$type$$anonType$_7).setMethods(new BMethodType[0]);

        // One resource slot is filled by $_types.
        ResourceMethodType[] resourceMethods = new ResourceMethodType[1];
        $_types.$populate$type$$anonType$_7$resourceFunctions0(resourceMethods);
        ((BServiceType) $_init.$type$$anonType$_7).setResourceMethods(resourceMethods);
    }

    /**
     * In both initializers, coordinationType is the only parameter created with true in the
     * Parameter constructor; transactionId and transactionBlockId pass false. Only the first three
     * of its nine fields are initializer parameters.
     */
    public static void $populate$type$TwoPhaseCommitTransaction() {
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        addTwoPhaseCommitTransactionFields(fields);
        ((BObjectType) $_init.$type$TwoPhaseCommitTransaction).setFields(fields);
        ((BObjectType) $_init.$type$TwoPhaseCommitTransaction).setGeneratedInitializer(new BMethodType("$init$", (BObjectType) $_init.$type$TwoPhaseCommitTransaction, new BFunctionType(new Parameter[]{new Parameter("transactionId", false, PredefinedTypes.TYPE_STRING), new Parameter("transactionBlockId", false, PredefinedTypes.TYPE_STRING), new Parameter("coordinationType", true, PredefinedTypes.TYPE_STRING)}, null, PredefinedTypes.TYPE_NULL, 536870944L), 9L));
        ((BObjectType) $_init.$type$TwoPhaseCommitTransaction).setInitializer(new BMethodType("init", (BObjectType) $_init.$type$TwoPhaseCommitTransaction, new BFunctionType(new Parameter[]{new Parameter("transactionId", false, PredefinedTypes.TYPE_STRING), new Parameter("transactionBlockId", false, PredefinedTypes.TYPE_STRING), new Parameter("coordinationType", true, PredefinedTypes.TYPE_STRING)}, null, PredefinedTypes.TYPE_NULL, 536870944L), 536870920L));
        // Seven attached methods, the largest method set in this file.
        BMethodType[] methods = new BMethodType[7];
        $_types.$populate$type$TwoPhaseCommitTransaction$attachedFunctions0(methods);
        ((BObjectType) $_init.$type$TwoPhaseCommitTransaction).setMethods(methods);
    }

    /**
     * Of the nine fields, only possibleMixedOutcome uses the 274877907968L flag value; the other
     * eight use 274877906944L.
     */
    private static void addTwoPhaseCommitTransactionFields(LinkedHashMap<String, Field> fields) {
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 274877906944L));
        fields.put("transactionBlockId", new BField(PredefinedTypes.TYPE_STRING, "transactionBlockId", 274877906944L));
        fields.put("coordinationType", new BField(PredefinedTypes.TYPE_STRING, "coordinationType", 274877906944L));
        fields.put("isInitiated", new BField(PredefinedTypes.TYPE_BOOLEAN, "isInitiated", 274877906944L));
        // participants is a non-readonly map whose values are constrained to the Participant type
        // populated above.
        fields.put("participants", new BField(new BMapType($_init.$type$Participant, false), "participants", 274877906944L));
        // The array element type is the shared $unionType8 from $_bunion_type_constants, not a
        // type declared in this file.
        fields.put("coordinatorProtocols", new BField(new BArrayType($_bunion_type_constants.$unionType8, -1, false), "coordinatorProtocols", 274877906944L));
        // createdTime is an intersection, in $module3, of $tupleType2 and TYPE_READONLY, with
        // $tupleType3 passed as the effective type and the final argument set to true.
        fields.put("createdTime", new BField(new BIntersectionType($_module_constants.$module3, new Type[]{$_tuple_type_constants.$tupleType2, PredefinedTypes.TYPE_READONLY}, $_tuple_type_constants.$tupleType3, 6, true), "createdTime", 274877906944L));
        fields.put("state", new BField($_bunion_type_constants.$unionType18, "state", 274877906944L));
        fields.put("possibleMixedOutcome", new BField(PredefinedTypes.TYPE_BOOLEAN, "possibleMixedOutcome", 274877907968L));
    }

    /**
     * The initializer takes one parameter, c, typed as Participant2pcClientConfig, the same type
     * as the conf field.
     */
    public static void $populate$type$Participant2pcClientEP() {
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        addParticipant2pcClientEPFields(fields);
        ((BObjectType) $_init.$type$Participant2pcClientEP).setFields(fields);
        ((BObjectType) $_init.$type$Participant2pcClientEP).setGeneratedInitializer(new BMethodType("$init$", (BObjectType) $_init.$type$Participant2pcClientEP, new BFunctionType(new Parameter[]{new Parameter("c", false, $_init.$type$Participant2pcClientConfig)}, null, PredefinedTypes.TYPE_NULL, 536870944L), 9L));
        ((BObjectType) $_init.$type$Participant2pcClientEP).setInitializer(new BMethodType("init", (BObjectType) $_init.$type$Participant2pcClientEP, new BFunctionType(new Parameter[]{new Parameter("c", false, $_init.$type$Participant2pcClientConfig)}, null, PredefinedTypes.TYPE_NULL, 536870944L), 536870920L));
        // Two attached methods are filled by $_types.
        BMethodType[] methods = new BMethodType[2];
        $_types.$populate$type$Participant2pcClientEP$attachedFunctions0(methods);
        ((BObjectType) $_init.$type$Participant2pcClientEP).setMethods(methods);
    }

    private static void addParticipant2pcClientEPFields(LinkedHashMap<String, Field> fields) {
        // httpClient is typed by the Client type from the http module's own $_init, so that
        // module's type field must be assigned before this runs.
        fields.put("httpClient", new BField(ballerina.http._2.$_init.$type$Client, "httpClient", 274877906944L));
        fields.put("conf", new BField($_init.$type$Participant2pcClientConfig, "conf", 274877906944L));
    }

    /**
     * TimestampImpl has no fields and only a no-argument $init$. It has no init initializer, but
     * it does have two attached methods.
     */
    public static void $populate$type$TimestampImpl() {
        ((BObjectType) $_init.$type$TimestampImpl).setFields(new LinkedHashMap<>());
        ((BObjectType) $_init.$type$TimestampImpl).setGeneratedInitializer(new BMethodType("$init$", (BObjectType) $_init.$type$TimestampImpl, new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L), 9L));
        BMethodType[] methods = new BMethodType[2];
        $_types.$populate$type$TimestampImpl$attachedFunctions0(methods);
        ((BObjectType) $_init.$type$TimestampImpl).setMethods(methods);
    }

    /**
     * Although the initializer takes a conf parameter of InitiatorClientConfig, the type declares
     * only an httpClient field. Unlike Participant2pcClientEP, it has no conf field.
     */
    public static void $populate$type$InitiatorClientEP() {
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        addInitiatorClientEPFields(fields);
        ((BObjectType) $_init.$type$InitiatorClientEP).setFields(fields);
        ((BObjectType) $_init.$type$InitiatorClientEP).setGeneratedInitializer(new BMethodType("$init$", (BObjectType) $_init.$type$InitiatorClientEP, new BFunctionType(new Parameter[]{new Parameter("conf", false, $_init.$type$InitiatorClientConfig)}, null, PredefinedTypes.TYPE_NULL, 536870944L), 9L));
        ((BObjectType) $_init.$type$InitiatorClientEP).setInitializer(new BMethodType("init", (BObjectType) $_init.$type$InitiatorClientEP, new BFunctionType(new Parameter[]{new Parameter("conf", false, $_init.$type$InitiatorClientConfig)}, null, PredefinedTypes.TYPE_NULL, 536870944L), 536870920L));
        // A single attached method is filled by $_types.
        BMethodType[] methods = new BMethodType[1];
        $_types.$populate$type$InitiatorClientEP$attachedFunctions0(methods);
        ((BObjectType) $_init.$type$InitiatorClientEP).setMethods(methods);
    }

    private static void addInitiatorClientEPFields(LinkedHashMap<String, Field> fields) {
        fields.put("httpClient", new BField(ballerina.http._2.$_init.$type$Client, "httpClient", 274877906944L));
    }

    /**
     * Cleanup has no fields, a no-argument $init$ and one attached method.
     */
    public static void $populate$type$Cleanup() {
        ((BObjectType) $_init.$type$Cleanup).setFields(new LinkedHashMap<>());
        ((BObjectType) $_init.$type$Cleanup).setGeneratedInitializer(new BMethodType("$init$", (BObjectType) $_init.$type$Cleanup, new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L), 9L));
        // Sized to 1, so $_types fills exactly index 0 before the array is attached.
        BMethodType[] methods = new BMethodType[1];
        $_types.$populate$type$Cleanup$attachedFunctions0(methods);
        ((BObjectType) $_init.$type$Cleanup).setMethods(methods);
    }
}
