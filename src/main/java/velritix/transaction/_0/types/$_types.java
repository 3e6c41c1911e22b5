/*
 * Builds the runtime type descriptors for the transaction module with the Ballerina runtime API,
 * in two stages. $createTypeInstances first constructs bare record, union, object, service and
 * error type instances and stores them in static fields of $_init, and wraps each record in its
 * typedesc object as well. $createTypes then makes one $populate call on $_record_types,
 * $_object_types, $_union_types or $_error_types for each of those instances. The createMembers
 * and $populate...0 helpers here read the instances back from $_init fields, so they must run
 * after $createTypeInstances; before that, they would write null references into the arrays they
 * fill. Because every instance exists before any is filled in, types can point at one another,
 * such as UProtocol's members LocalProtocol and RemoteProtocol.
 */
package velritix.transaction._0.types;

import velritix.transaction._0.$_init;
import velritix.transaction._0.$typedesc$$anonType$_40;
import velritix.transaction._0.$typedesc$$anonType$_8;
import velritix.transaction._0.$typedesc$InitiatorClientConfig;
import velritix.transaction._0.$typedesc$LocalProtocol;
import velritix.transaction._0.$typedesc$NotifyRequest;
import velritix.transaction._0.$typedesc$NotifyResponse;
import velritix.transaction._0.$typedesc$Participant2pcClientConfig;
import velritix.transaction._0.$typedesc$ParticipantFunctionResult;
import velritix.transaction._0.$typedesc$PrepareRequest;
import velritix.transaction._0.$typedesc$PrepareResponse;
import velritix.transaction._0.$typedesc$RegistrationRequest;
import velritix.transaction._0.$typedesc$RegistrationResponse;
import velritix.transaction._0.$typedesc$RemoteProtocol;
import velritix.transaction._0.$typedesc$RequestError;
import velritix.transaction._0.$typedesc$TransactionContext;
import velritix.transaction._0.$typedesc$TransactionParticipantConfig;
import velritix.transaction._0.constants.$_bunion_type_constants;
import velritix.transaction._0.constants.$_module_constants;
import velritix.transaction._0.constants.$_string_constants;
import velritix.transaction._0.constants.$_tuple_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds only static methods and keeps no state of its own; every type it builds is published
 * through public static fields on $_init.
 */
public class $_types {
    /**
     * Each call replaces every field it assigns with a new instance, so running it twice leaves
     * any earlier-captured references pointing at objects that $_init no longer holds. Records get
     * both a $type$ field and a $typedesce$ wrapper, while unions, objects, services and errors
     * get only a $type$ field.
     */
    public static void $createTypeInstances0() {
        // The six error types are given only a name and the module here, with nothing else
        // attached at construction.
        $_init.$type$$anonIntersectionErrorType$_1 = new BErrorType("$anonIntersectionErrorType$_1", $_module_constants.$module0);
        $_init.$type$$anonIntersectionErrorType$_2 = new BErrorType("$anonIntersectionErrorType$_2", $_module_constants.$module0);
        $_init.$type$$anonIntersectionErrorType$_3 = new BErrorType("$anonIntersectionErrorType$_3", $_module_constants.$module0);
        $_init.$type$$anonIntersectionErrorType$_4 = new BErrorType("$anonIntersectionErrorType$_4", $_module_constants.$module0);
        $_init.$type$$anonIntersectionErrorType$_5 = new BErrorType("$anonIntersectionErrorType$_5", $_module_constants.$module0);
        $_init.$type$$anonIntersectionErrorType$_6 = new BErrorType("$anonIntersectionErrorType$_6", $_module_constants.$module0);
        // $anonType$_0 and $anonType$_6 are built with the same flag value, which differs from the
        // one later given to $anonType$_1 and $anonType$_7.
        $_init.$type$$anonType$_0 = new BServiceType("$anonType$_0", $_module_constants.$module0, 264193);
        BRecordType type$LocalProtocol;
        // The local is declared unassigned on the line above and is only set inside the typedesc
        // constructor call below; the same pattern repeats for every record.
        BRecordType record0 = new BRecordType("LocalProtocol", $_module_constants.$module0, 0, false, 6);
        // The assignment inside the argument list passes record0 to the typedesc and keeps it in
        // the local at once, so the typedesc wrapper and $_init.$type$LocalProtocol refer to one
        // shared BRecordType object; null is passed as the second argument for every record
        // typedesc here.
        $_init.$typedesce$LocalProtocol = new $typedesc$LocalProtocol(type$LocalProtocol = record0, null);
        $_init.$type$LocalProtocol = type$LocalProtocol;
        BRecordType type$RemoteProtocol;
        BRecordType record1 = new BRecordType("RemoteProtocol", $_module_constants.$module0, 1, false, 6);
        $_init.$typedesce$RemoteProtocol = new $typedesc$RemoteProtocol(type$RemoteProtocol = record1, null);
        $_init.$type$RemoteProtocol = type$RemoteProtocol;
        // Built with no members, unlike the other unions it is given 0x0 as its last argument;
        // createMembers$$type$UProtocol0 writes the two record instances created just above into a
        // member array.
        $_init.$type$UProtocol = new BUnionType("UProtocol", $_module_constants.$module0, 6, false, 0x0);
        // Participant is created with flag 0, whereas RemoteParticipant, LocalParticipant and
        // TwoPhaseCommitTransaction below share a different non-zero value.
        $_init.$type$Participant = new BObjectType("Participant", $_module_constants.$module0, 0);
        $_init.$type$$anonType$_6 = new BServiceType("$anonType$_6", $_module_constants.$module0, 264193);
        BRecordType type$TransactionParticipantConfig;
        // TransactionParticipantConfig and ParticipantFunctionResult are the only records built
        // with true and 0 as the last two arguments; every other record here passes false and 6.
        BRecordType record2 = new BRecordType("TransactionParticipantConfig", $_module_constants.$module0, 1, true, 0);
        $_init.$typedesce$TransactionParticipantConfig = new $typedesc$TransactionParticipantConfig(type$TransactionParticipantConfig = record2, null);
        $_init.$type$TransactionParticipantConfig = type$TransactionParticipantConfig;
        BRecordType type$$anonType$_8;
        // The type name is a literal record description rather than an identifier, and the
        // identical string is used again for $anonType$_40, yet the two are separate BRecordType
        // objects held in separate fields, so a comparison by reference will tell them apart.
        BRecordType record3 = new BRecordType("record {| int count; decimal interval; anydata...; |}", $_module_constants.$module0, 2049, false, 6);
        $_init.$typedesce$$anonType$_8 = new $typedesc$$anonType$_8(type$$anonType$_8 = record3, null);
        $_init.$type$$anonType$_8 = type$$anonType$_8;
        BRecordType type$Participant2pcClientConfig;
        BRecordType record4 = new BRecordType("Participant2pcClientConfig", $_module_constants.$module0, 0, false, 6);
        $_init.$typedesce$Participant2pcClientConfig = new $typedesc$Participant2pcClientConfig(type$Participant2pcClientConfig = record4, null);
        $_init.$type$Participant2pcClientConfig = type$Participant2pcClientConfig;
        // These four unions share identical constructor arguments; each differs only in name, and
        // their finite-type members come from the createMembers helpers below.
        $_init.$type$TransactionState = new BUnionType("TransactionState", $_module_constants.$module0, 6, false, 32);
        $_init.$type$PrepareResult = new BUnionType("PrepareResult", $_module_constants.$module0, 6, false, 32);
        $_init.$type$NotifyResult = new BUnionType("NotifyResult", $_module_constants.$module0, 6, false, 32);
        $_init.$type$PrepareDecision = new BUnionType("PrepareDecision", $_module_constants.$module0, 6, false, 32);
        // The two handler unions use 0 and 0x0 for the flag arguments where the four unions above
        // pass 6 and 32.
        $_init.$type$RollbackHandlerType = new BUnionType("RollbackHandlerType", $_module_constants.$module0, 0, false, 0x0);
        $_init.$type$CommitHandlerType = new BUnionType("CommitHandlerType", $_module_constants.$module0, 0, false, 0x0);
        BRecordType type$TransactionContext;
        BRecordType record5 = new BRecordType("TransactionContext", $_module_constants.$module0, 1, false, 6);
        $_init.$typedesce$TransactionContext = new $typedesc$TransactionContext(type$TransactionContext = record5, null);
        $_init.$type$TransactionContext = type$TransactionContext;
        BRecordType type$RegistrationRequest;
        BRecordType record6 = new BRecordType("RegistrationRequest", $_module_constants.$module0, 0, false, 6);
        $_init.$typedesce$RegistrationRequest = new $typedesc$RegistrationRequest(type$RegistrationRequest = record6, null);
        $_init.$type$RegistrationRequest = type$RegistrationRequest;
        BRecordType type$RegistrationResponse;
        BRecordType record7 = new BRecordType("RegistrationResponse", $_module_constants.$module0, 0, false, 6);
        $_init.$typedesce$RegistrationResponse = new $typedesc$RegistrationResponse(type$RegistrationResponse = record7, null);
        $_init.$type$RegistrationResponse = type$RegistrationResponse;
        BRecordType type$RequestError;
        BRecordType record8 = new BRecordType("RequestError", $_module_constants.$module0, 0, false, 6);
        $_init.$typedesce$RequestError = new $typedesc$RequestError(type$RequestError = record8, null);
        $_init.$type$RequestError = type$RequestError;
        BRecordType type$PrepareRequest;
        BRecordType record9 = new BRecordType("PrepareRequest", $_module_constants.$module0, 0, false, 6);
        $_init.$typedesce$PrepareRequest = new $typedesc$PrepareRequest(type$PrepareRequest = record9, null);
        $_init.$type$PrepareRequest = type$PrepareRequest;
        BRecordType type$PrepareResponse;
        BRecordType record10 = new BRecordType("PrepareResponse", $_module_constants.$module0, 0, false, 6);
        $_init.$typedesce$PrepareResponse = new $typedesc$PrepareResponse(type$PrepareResponse = record10, null);
        $_init.$type$PrepareResponse = type$PrepareResponse;
        BRecordType type$NotifyRequest;
        BRecordType record11 = new BRecordType("NotifyRequest", $_module_constants.$module0, 0, false, 6);
        $_init.$typedesce$NotifyRequest = new $typedesc$NotifyRequest(type$NotifyRequest = record11, null);
        $_init.$type$NotifyRequest = type$NotifyRequest;
        BRecordType type$NotifyResponse;
        BRecordType record12 = new BRecordType("NotifyResponse", $_module_constants.$module0, 0, false, 6);
        $_init.$typedesce$NotifyResponse = new $typedesc$NotifyResponse(type$NotifyResponse = record12, null);
        $_init.$type$NotifyResponse = type$NotifyResponse;
        BRecordType type$ParticipantFunctionResult;
        BRecordType record13 = new BRecordType("ParticipantFunctionResult", $_module_constants.$module0, 0, true, 0);
        $_init.$typedesce$ParticipantFunctionResult = new $typedesc$ParticipantFunctionResult(type$ParticipantFunctionResult = record13, null);
        $_init.$type$ParticipantFunctionResult = type$ParticipantFunctionResult;
        BRecordType type$$anonType$_40;
        // Second instance named by the same literal as $anonType$_8; creating it again instead of
        // reusing record3 gives $anonType$_40 an independent object that its own $populate call
        // can fill in.
        BRecordType record14 = new BRecordType("record {| int count; decimal interval; anydata...; |}", $_module_constants.$module0, 2049, false, 6);
        $_init.$typedesce$$anonType$_40 = new $typedesc$$anonType$_40(type$$anonType$_40 = record14, null);
        $_init.$type$$anonType$_40 = type$$anonType$_40;
        BRecordType type$InitiatorClientConfig;
        BRecordType record15 = new BRecordType("InitiatorClientConfig", $_module_constants.$module0, 0, false, 6);
        $_init.$typedesce$InitiatorClientConfig = new $typedesc$InitiatorClientConfig(type$InitiatorClientConfig = record15, null);
        $_init.$type$InitiatorClientConfig = type$InitiatorClientConfig;
        // Service type whose resource functions come from
        // $populate$type$$anonType$_1$resourceFunctions0, which casts this field to BObjectType;
        // that cast succeeds because BServiceType is built on BObjectType.
        $_init.$type$$anonType$_1 = new BServiceType("$anonType$_1", $_module_constants.$module0, 5100537857L);
        $_init.$type$RemoteParticipant = new BObjectType("RemoteParticipant", $_module_constants.$module0, 268435456);
        $_init.$type$LocalParticipant = new BObjectType("LocalParticipant", $_module_constants.$module0, 268435456);
        $_init.$type$$anonType$_7 = new BServiceType("$anonType$_7", $_module_constants.$module0, 5100537857L);
        $_init.$type$TwoPhaseCommitTransaction = new BObjectType("TwoPhaseCommitTransaction", $_module_constants.$module0, 268435456);
        // Participant2pcClientEP and InitiatorClientEP share one flag value; the methods for both
        // are built as BRemoteMethodType rather than BMethodType.
        $_init.$type$Participant2pcClientEP = new BObjectType("Participant2pcClientEP", $_module_constants.$module0, 268500992);
        // TimestampImpl and Cleanup are given flag values different from each other and from every
        // other object type in this method.
        $_init.$type$TimestampImpl = new BObjectType("TimestampImpl", $_module_constants.$module0, 805306400);
        $_init.$type$InitiatorClientEP = new BObjectType("InitiatorClientEP", $_module_constants.$module0, 268500992);
        $_init.$type$Cleanup = new BObjectType("Cleanup", $_module_constants.$module0, 805306368);
    }

    /**
     * Public entry point that delegates to the single numbered chunk; $createTypes calls it before
     * any $populate method.
     */
    public static void $createTypeInstances() {
        $createTypeInstances0();
    }

    /**
     * Writes slots 0 and 1 only, so the caller must pass an array of at least two elements or an
     * ArrayIndexOutOfBoundsException is thrown. Both entries are the shared record instances from
     * $_init, not copies, so they are null if called before $createTypeInstances.
     */
    static void createMembers$$type$UProtocol0(Type[] elementTypes) {
        elementTypes[0] = $_init.$type$LocalProtocol;
        elementTypes[1] = $_init.$type$RemoteProtocol;
    }

    /**
     * Fills the array exactly as the method above does, so both arrays end up holding the same two
     * LocalProtocol and RemoteProtocol objects.
     */
    static void createMembers$original$type$UProtocol0(Type[] elementTypes) {
        elementTypes[0] = $_init.$type$LocalProtocol;
        elementTypes[1] = $_init.$type$RemoteProtocol;
    }

    /**
     * Needs an array of at least two slots; both methods take flag 140, while the same method
     * names on RemoteParticipant and LocalParticipant take 12. prepare here returns $tupleType1,
     * whereas the two concrete participants return $tupleType0.
     */
    public static void $populate$type$Participant$attachedFunctions0(BMethodType[] funcs) {
        funcs[0] = new BMethodType("prepare", (BObjectType) $_init.$type$Participant, new BFunctionType(new Parameter[] {
            new Parameter("protocol", false, PredefinedTypes.TYPE_STRING)
        }, null, $_tuple_type_constants.$tupleType1, 32L), 140);
        // protocolName is typed by $unionType17 rather than plain string, and the result type
        // $unionType5 is shared with the notify methods of both participant classes.
        funcs[1] = new BMethodType("notify", (BObjectType) $_init.$type$Participant, new BFunctionType(new Parameter[] {
            new Parameter("action", false, PredefinedTypes.TYPE_STRING), new Parameter("protocolName", false, $_bunion_type_constants.$unionType17)
        }, null, $_bunion_type_constants.$unionType5, 32L), 140);
    }

    /**
     * Each of the four members is a BFiniteType whose value space is a one-element LinkedHashSet
     * holding a string constant. The array must have at least four slots, and every call builds
     * fresh sets and types.
     */
    static void createMembers$$type$TransactionState0(Type[] types) {
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add($_string_constants.$bString94);
        // Chained assignment: the same BFiniteType goes into the member array and into
        // $_init.$type$$anonType$_9, so code reading that field sees the union's actual member;
        // slots 1 to 3 are published the same way.
        types[0] = $_init.$type$$anonType$_9 = new BFiniteType("$anonType$_9", valueSpace, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add($_string_constants.$bString25);
        types[1] = $_init.$type$$anonType$_10 = new BFiniteType("$anonType$_10", valueSpace1, 6);
        Set<Object> valueSpace2 = new LinkedHashSet<>();
        valueSpace2.add($_string_constants.$bString34);
        types[2] = $_init.$type$$anonType$_11 = new BFiniteType("$anonType$_11", valueSpace2, 6);
        Set<Object> valueSpace3 = new LinkedHashSet<>();
        valueSpace3.add($_string_constants.$bString24);
        types[3] = $_init.$type$$anonType$_12 = new BFiniteType("$anonType$_12", valueSpace3, 6);
    }

    /**
     * Produces members with the same names and value constants as the method above, but as new
     * objects that are never stored in $_init, so calling it leaves the published $anonType$_9 to
     * $anonType$_12 fields unchanged.
     */
    static void createMembers$original$type$TransactionState0(Type[] types) {
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add($_string_constants.$bString94);
        types[0] = new BFiniteType("$anonType$_9", valueSpace, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add($_string_constants.$bString25);
        types[1] = new BFiniteType("$anonType$_10", valueSpace1, 6);
        Set<Object> valueSpace2 = new LinkedHashSet<>();
        valueSpace2.add($_string_constants.$bString34);
        types[2] = new BFiniteType("$anonType$_11", valueSpace2, 6);
        Set<Object> valueSpace3 = new LinkedHashSet<>();
        valueSpace3.add($_string_constants.$bString24);
        types[3] = new BFiniteType("$anonType$_12", valueSpace3, 6);
    }

    /**
     * Reuses three of the string constants from TransactionState ($bString25, $bString24,
     * $bString34) but wraps them in new BFiniteType objects, so the members of the two unions are
     * distinct instances even where their value spaces match.
     */
    static void createMembers$$type$PrepareResult0(Type[] types) {
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add($_string_constants.$bString25);
        types[0] = new BFiniteType("$anonType$_13", valueSpace, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add($_string_constants.$bString24);
        types[1] = new BFiniteType("$anonType$_14", valueSpace1, 6);
        Set<Object> valueSpace2 = new LinkedHashSet<>();
        valueSpace2.add($_string_constants.$bString34);
        types[2] = new BFiniteType("$anonType$_15", valueSpace2, 6);
        Set<Object> valueSpace3 = new LinkedHashSet<>();
        valueSpace3.add($_string_constants.$bString40);
        // Only this fourth member is published to $_init; the first three exist only inside the
        // array that was passed in.
        types[3] = $_init.$type$$anonType$_16 = new BFiniteType("$anonType$_16", valueSpace3, 6);
    }

    /**
     * Same four members and constants as the method above, but none is written to $_init,
     * including $anonType$_16.
     */
    static void createMembers$original$type$PrepareResult0(Type[] types) {
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add($_string_constants.$bString25);
        types[0] = new BFiniteType("$anonType$_13", valueSpace, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add($_string_constants.$bString24);
        types[1] = new BFiniteType("$anonType$_14", valueSpace1, 6);
        Set<Object> valueSpace2 = new LinkedHashSet<>();
        valueSpace2.add($_string_constants.$bString34);
        types[2] = new BFiniteType("$anonType$_15", valueSpace2, 6);
        Set<Object> valueSpace3 = new LinkedHashSet<>();
        valueSpace3.add($_string_constants.$bString40);
        types[3] = new BFiniteType("$anonType$_16", valueSpace3, 6);
    }

    /**
     * Needs a two-slot array; neither member is published to $_init, so the only references to
     * them are in the caller's array.
     */
    static void createMembers$$type$NotifyResult0(Type[] types) {
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add($_string_constants.$bString34);
        types[0] = new BFiniteType("$anonType$_17", valueSpace, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add($_string_constants.$bString24);
        types[1] = new BFiniteType("$anonType$_18", valueSpace1, 6);
    }

    /**
     * Builds the same two members again as new objects; like the method above, it assigns no
     * $_init fields.
     */
    static void createMembers$original$type$NotifyResult0(Type[] types) {
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add($_string_constants.$bString34);
        types[0] = new BFiniteType("$anonType$_17", valueSpace, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add($_string_constants.$bString24);
        types[1] = new BFiniteType("$anonType$_18", valueSpace1, 6);
    }

    /**
     * Both members are published, to $_init.$type$$anonType$_19 and $_init.$type$$anonType$_20,
     * and they use string constants ($bString32, $bString37) that none of the other finite types
     * here use.
     */
    static void createMembers$$type$PrepareDecision0(Type[] types) {
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add($_string_constants.$bString32);
        types[0] = $_init.$type$$anonType$_19 = new BFiniteType("$anonType$_19", valueSpace, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add($_string_constants.$bString37);
        types[1] = $_init.$type$$anonType$_20 = new BFiniteType("$anonType$_20", valueSpace1, 6);
    }

    /**
     * Rebuilds the two PrepareDecision members without touching the $_init fields set by the
     * method above.
     */
    static void createMembers$original$type$PrepareDecision0(Type[] types) {
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add($_string_constants.$bString32);
        types[0] = new BFiniteType("$anonType$_19", valueSpace, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add($_string_constants.$bString37);
        types[1] = new BFiniteType("$anonType$_20", valueSpace1, 6);
    }

    /**
     * Slot 0 holds an array of functions that take three unnamed parameters and return nil, and
     * slot 1 holds an array of nil. The first parameter is a new intersection of InfoInternal and
     * readonly from the lang.transaction module, with that module's Info type passed as the
     * effective type.
     */
    static void createMembers$$type$RollbackHandlerType0(Type[] types) {
        // Reads $type$InfoInternal and $type$Info from the lang.transaction module's $_init, so
        // that module's types must already exist or the intersection holds nulls. The second
        // parameter is $unionType13 and the third is boolean.
        types[0] = new BArrayType(new BFunctionType(new Parameter[] {
            new Parameter("", false, new BIntersectionType($_module_constants.$module1, new Type[] { ballerina.lang$0046transaction._0.$_init.$type$InfoInternal, PredefinedTypes.TYPE_READONLY }, ballerina.lang$0046transaction._0.$_init.$type$Info, 0, true)), new Parameter("", false, $_bunion_type_constants.$unionType13), new Parameter("", false, PredefinedTypes.TYPE_BOOLEAN)
        }, null, PredefinedTypes.TYPE_NULL, 536870913L), -1, false);
        // The element type is nil rather than a function, and the size and flag arguments match
        // those of slot 0.
        types[1] = new BArrayType(PredefinedTypes.TYPE_NULL, -1, false);
    }

    /**
     * Builds the same two array members as the method above, with a new function type and
     * intersection on each call and no $_init fields assigned.
     */
    static void createMembers$original$type$RollbackHandlerType0(Type[] types) {
        types[0] = new BArrayType(new BFunctionType(new Parameter[] {
            new Parameter("", false, new BIntersectionType($_module_constants.$module1, new Type[] { ballerina.lang$0046transaction._0.$_init.$type$InfoInternal, PredefinedTypes.TYPE_READONLY }, ballerina.lang$0046transaction._0.$_init.$type$Info, 0, true)), new Parameter("", false, $_bunion_type_constants.$unionType13), new Parameter("", false, PredefinedTypes.TYPE_BOOLEAN)
        }, null, PredefinedTypes.TYPE_NULL, 536870913L), -1, false);
        types[1] = new BArrayType(PredefinedTypes.TYPE_NULL, -1, false);
    }

    /**
     * Same shape as RollbackHandlerType except that the function element takes only the readonly
     * Info intersection, with no union or boolean parameter.
     */
    static void createMembers$$type$CommitHandlerType0(Type[] types) {
        types[0] = new BArrayType(new BFunctionType(new Parameter[] {
            new Parameter("", false, new BIntersectionType($_module_constants.$module1, new Type[] { ballerina.lang$0046transaction._0.$_init.$type$InfoInternal, PredefinedTypes.TYPE_READONLY }, ballerina.lang$0046transaction._0.$_init.$type$Info, 0, true))
        }, null, PredefinedTypes.TYPE_NULL, 536870913L), -1, false);
        types[1] = new BArrayType(PredefinedTypes.TYPE_NULL, -1, false);
    }

    /**
     * Rebuilds the CommitHandlerType members independently, with the same lang.transaction
     * dependency as the method above.
     */
    static void createMembers$original$type$CommitHandlerType0(Type[] types) {
        types[0] = new BArrayType(new BFunctionType(new Parameter[] {
            new Parameter("", false, new BIntersectionType($_module_constants.$module1, new Type[] { ballerina.lang$0046transaction._0.$_init.$type$InfoInternal, PredefinedTypes.TYPE_READONLY }, ballerina.lang$0046transaction._0.$_init.$type$Info, 0, true))
        }, null, PredefinedTypes.TYPE_NULL, 536870913L), -1, false);
        types[1] = new BArrayType(PredefinedTypes.TYPE_NULL, -1, false);
    }

    /**
     * Fills two resource slots on $anonType$_1. Each name string joins the accessor and the path
     * segments with $, so "$post$*$prepare" matches the accessor "post" and the path { "*",
     * "prepare" } passed in the same call.
     */
    public static void $populate$type$$anonType$_1$resourceFunctions0(ResourceMethodType[] resourceFunctions) {
        // Takes transactionBlockId as a string plus a Caller and a Request from the ballerina http
        // module's $_init, so the http types must be created before this runs. It returns nil, and
        // its flag value 131084 is the same one used for the notify and register resources.
        resourceFunctions[0] = new BResourceMethodType("$post$*$prepare", (BObjectType) $_init.$type$$anonType$_1, new BFunctionType(new Parameter[] {
            new Parameter("transactionBlockId", false, PredefinedTypes.TYPE_STRING), new Parameter("conn", false, ballerina.http._2.$_init.$type$Caller), new Parameter("req", false, ballerina.http._2.$_init.$type$Request)
        }, null, PredefinedTypes.TYPE_NULL, 32L), 131084, "post", new String[] { "*", "prepare" });
        resourceFunctions[1] = new BResourceMethodType("$post$*$notify", (BObjectType) $_init.$type$$anonType$_1, new BFunctionType(new Parameter[] {
            new Parameter("transactionBlockId", false, PredefinedTypes.TYPE_STRING), new Parameter("conn", false, ballerina.http._2.$_init.$type$Caller), new Parameter("req", false, ballerina.http._2.$_init.$type$Request)
        }, null, PredefinedTypes.TYPE_NULL, 32L), 131084, "post", new String[] { "*", "notify" });
    }

    /**
     * Needs four slots. prepare and notify have the same signatures as on LocalParticipant, but
     * prepareMe and notifyMe here take a protocolUrl string instead of transaction identifiers.
     */
    public static void $populate$type$RemoteParticipant$attachedFunctions0(BMethodType[] funcs) {
        funcs[0] = new BMethodType("prepare", (BObjectType) $_init.$type$RemoteParticipant, new BFunctionType(new Parameter[] {
            new Parameter("protocol", false, PredefinedTypes.TYPE_STRING)
        }, null, $_tuple_type_constants.$tupleType0, 32L), 12);
        funcs[1] = new BMethodType("notify", (BObjectType) $_init.$type$RemoteParticipant, new BFunctionType(new Parameter[] {
            new Parameter("action", false, PredefinedTypes.TYPE_STRING), new Parameter("protocolName", false, $_bunion_type_constants.$unionType17)
        }, null, $_bunion_type_constants.$unionType5, 32L), 12);
        // Returns $unionType1, the same result type as LocalParticipant.prepareMe, even though the
        // parameter lists differ.
        funcs[2] = new BMethodType("prepareMe", (BObjectType) $_init.$type$RemoteParticipant, new BFunctionType(new Parameter[] {
            new Parameter("protocolUrl", false, PredefinedTypes.TYPE_STRING)
        }, null, $_bunion_type_constants.$unionType1, 32L), 12);
        funcs[3] = new BMethodType("notifyMe", (BObjectType) $_init.$type$RemoteParticipant, new BFunctionType(new Parameter[] {
            new Parameter("protocolUrl", false, PredefinedTypes.TYPE_STRING), new Parameter("action", false, PredefinedTypes.TYPE_STRING)
        }, null, $_bunion_type_constants.$unionType6, 32L), 12);
    }

    /**
     * Slot order differs from RemoteParticipant: prepareMe sits in slot 1 and notify in slot 2.
     * Any caller that indexes into funcs must follow this class's own order.
     */
    public static void $populate$type$LocalParticipant$attachedFunctions0(BMethodType[] funcs) {
        funcs[0] = new BMethodType("prepare", (BObjectType) $_init.$type$LocalParticipant, new BFunctionType(new Parameter[] {
            new Parameter("protocol", false, PredefinedTypes.TYPE_STRING)
        }, null, $_tuple_type_constants.$tupleType0, 32L), 12);
        // Takes the transaction identifier and block identifier as two strings, where
        // RemoteParticipant.prepareMe takes a single URL.
        funcs[1] = new BMethodType("prepareMe", (BObjectType) $_init.$type$LocalParticipant, new BFunctionType(new Parameter[] {
            new Parameter("transactionId", false, PredefinedTypes.TYPE_STRING), new Parameter("transactionBlockId", false, PredefinedTypes.TYPE_STRING)
        }, null, $_bunion_type_constants.$unionType1, 32L), 12);
        funcs[2] = new BMethodType("notify", (BObjectType) $_init.$type$LocalParticipant, new BFunctionType(new Parameter[] {
            new Parameter("action", false, PredefinedTypes.TYPE_STRING), new Parameter("protocolName", false, $_bunion_type_constants.$unionType17)
        }, null, $_bunion_type_constants.$unionType5, 32L), 12);
        // The second parameter is participatedTxnBlockId, whereas RemoteParticipant.notifyMe takes
        // protocolUrl first and action second; the result type $unionType6 is shared by both.
        funcs[3] = new BMethodType("notifyMe", (BObjectType) $_init.$type$LocalParticipant, new BFunctionType(new Parameter[] {
            new Parameter("action", false, PredefinedTypes.TYPE_STRING), new Parameter("participatedTxnBlockId", false, PredefinedTypes.TYPE_STRING)
        }, null, $_bunion_type_constants.$unionType6, 32L), 12);
    }

    /**
     * $anonType$_7 has a single POST resource at "*"/"register", with the same parameter list and
     * flags as the two resources on $anonType$_1.
     */
    public static void $populate$type$$anonType$_7$resourceFunctions0(ResourceMethodType[] resourceFunctions) {
        resourceFunctions[0] = new BResourceMethodType("$post$*$register", (BObjectType) $_init.$type$$anonType$_7, new BFunctionType(new Parameter[] {
            new Parameter("transactionBlockId", false, PredefinedTypes.TYPE_STRING), new Parameter("conn", false, ballerina.http._2.$_init.$type$Caller), new Parameter("req", false, ballerina.http._2.$_init.$type$Request)
        }, null, PredefinedTypes.TYPE_NULL, 32L), 131084, "post", new String[] { "*", "register" });
    }

    /**
     * Needs seven slots. twoPhaseCommit and abortInitiatorTransaction take no parameters and share
     * the result type $unionType19, and notifyParticipants has the same parameters as
     * Participant.notify.
     */
    public static void $populate$type$TwoPhaseCommitTransaction$attachedFunctions0(BMethodType[] funcs) {
        funcs[0] = new BMethodType("twoPhaseCommit", (BObjectType) $_init.$type$TwoPhaseCommitTransaction, new BFunctionType(new Parameter[0], null, $_bunion_type_constants.$unionType19, 32L), 12);
        funcs[1] = new BMethodType("markForAbortion", (BObjectType) $_init.$type$TwoPhaseCommitTransaction, new BFunctionType(new Parameter[0], null, $_bunion_type_constants.$unionType13, 32L), 12);
        funcs[2] = new BMethodType("prepareParticipants", (BObjectType) $_init.$type$TwoPhaseCommitTransaction, new BFunctionType(new Parameter[] {
            new Parameter("protocol", false, PredefinedTypes.TYPE_STRING)
        }, null, $_bunion_type_constants.$unionType20, 32L), 12);
        funcs[3] = new BMethodType("notifyParticipants", (BObjectType) $_init.$type$TwoPhaseCommitTransaction, new BFunctionType(new Parameter[] {
            new Parameter("action", false, PredefinedTypes.TYPE_STRING), new Parameter("protocolName", false, $_bunion_type_constants.$unionType17)
        }, null, $_bunion_type_constants.$unionType6, 32L), 12);
        funcs[4] = new BMethodType("abortInitiatorTransaction", (BObjectType) $_init.$type$TwoPhaseCommitTransaction, new BFunctionType(new Parameter[0], null, $_bunion_type_constants.$unionType19, 32L), 12);
        funcs[5] = new BMethodType("abortLocalParticipantTransaction", (BObjectType) $_init.$type$TwoPhaseCommitTransaction, new BFunctionType(new Parameter[0], null, $_bunion_type_constants.$unionType21, 32L), 12);
        // removeParticipant is the only method in this class whose function-type and method flags
        // differ from the rest; it takes a participant id and a failure message and returns nil.
        funcs[6] = new BMethodType("removeParticipant", (BObjectType) $_init.$type$TwoPhaseCommitTransaction, new BFunctionType(new Parameter[] {
            new Parameter("participantId", false, PredefinedTypes.TYPE_STRING), new Parameter("failedMessage", false, PredefinedTypes.TYPE_STRING)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L), 536870924);
    }

    /**
     * Both entries are BRemoteMethodType, and both methods return $unionType21, the same type
     * abortLocalParticipantTransaction returns. prepare takes only a transactionId, while notify
     * also takes a message string.
     */
    public static void $populate$type$Participant2pcClientEP$attachedFunctions0(BMethodType[] funcs) {
        funcs[0] = new BRemoteMethodType("prepare", (BObjectType) $_init.$type$Participant2pcClientEP, new BFunctionType(new Parameter[] {
            new Parameter("transactionId", false, PredefinedTypes.TYPE_STRING)
        }, null, $_bunion_type_constants.$unionType21, 536870944L), 536903693);
        funcs[1] = new BRemoteMethodType("notify", (BObjectType) $_init.$type$Participant2pcClientEP, new BFunctionType(new Parameter[] {
            new Parameter("transactionId", false, PredefinedTypes.TYPE_STRING), new Parameter("message", false, PredefinedTypes.TYPE_STRING)
        }, null, $_bunion_type_constants.$unionType21, 536870944L), 536903693);
    }

    /**
     * Two methods with no parameters, one returning int and one returning string, both using flag
     * 13, which is also what Cleanup.execute uses.
     */
    public static void $populate$type$TimestampImpl$attachedFunctions0(BMethodType[] funcs) {
        funcs[0] = new BMethodType("toMillisecondsInt", (BObjectType) $_init.$type$TimestampImpl, new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L), 13);
        funcs[1] = new BMethodType("toString", (BObjectType) $_init.$type$TimestampImpl, new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32L), 13);
    }

    /**
     * Fills the single remote method slot of InitiatorClientEP.
     */
    public static void $populate$type$InitiatorClientEP$attachedFunctions0(BMethodType[] funcs) {
        // The third parameter is a new BArrayType over the RemoteProtocol record instance from
        // $_init. If $createTypeInstances has not run, that element type is null. It returns
        // $unionType22.
        funcs[0] = new BRemoteMethodType("register", (BObjectType) $_init.$type$InitiatorClientEP, new BFunctionType(new Parameter[] {
            new Parameter("transactionId", false, PredefinedTypes.TYPE_STRING), new Parameter("transactionBlockId", false, PredefinedTypes.TYPE_STRING), new Parameter("participantProtocols", false, new BArrayType($_init.$type$RemoteProtocol, -1, false))
        }, null, $_bunion_type_constants.$unionType22, 32L), 32781);
    }

    /**
     * Needs one slot; execute takes no arguments and returns nil.
     */
    public static void $populate$type$Cleanup$attachedFunctions0(BMethodType[] funcs) {
        funcs[0] = new BMethodType("execute", (BObjectType) $_init.$type$Cleanup, new BFunctionType(new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L), 13);
    }

    /**
     * There is one $populate call for each of the 41 instances created by $createTypeInstances: 16
     * records, 12 object and service types, 7 unions and 6 error types. The calls are not grouped
     * by kind.
     */
    public static void $createTypes() {
        // Must come first: every $populate call below works on an instance that this call creates
        // and stores in $_init.
        $createTypeInstances();
        // From here on, each call targets the helper class for its kind: records in
        // $_record_types, object and service types in $_object_types, unions in $_union_types, and
        // errors in $_error_types.
        $_record_types.$populate$type$PrepareRequest();
        $_object_types.$populate$type$RemoteParticipant();
        $_record_types.$populate$type$TransactionContext();
        $_object_types.$populate$type$TimestampImpl();
        $_object_types.$populate$type$LocalParticipant();
        $_record_types.$populate$type$RegistrationResponse();
        $_object_types.$populate$type$Participant2pcClientEP();
        $_record_types.$populate$type$RemoteProtocol();
        $_union_types.$populate$type$PrepareDecision();
        $_record_types.$populate$type$RegistrationRequest();
        $_union_types.$populate$type$PrepareResult();
        $_object_types.$populate$type$$anonType$_0();
        $_union_types.$populate$type$NotifyResult();
        $_record_types.$populate$type$NotifyRequest();
        $_union_types.$populate$type$UProtocol();
        $_record_types.$populate$type$InitiatorClientConfig();
        $_object_types.$populate$type$InitiatorClientEP();
        $_union_types.$populate$type$CommitHandlerType();
        $_object_types.$populate$type$Cleanup();
        $_object_types.$populate$type$Participant();
        $_object_types.$populate$type$$anonType$_1();
        $_record_types.$populate$type$TransactionParticipantConfig();
        $_object_types.$populate$type$$anonType$_7();
        $_object_types.$populate$type$TwoPhaseCommitTransaction();
        $_record_types.$populate$type$$anonType$_8();
        $_object_types.$populate$type$$anonType$_6();
        $_union_types.$populate$type$RollbackHandlerType();
        $_record_types.$populate$type$PrepareResponse();
        // The anonymous intersection error types are filled in through $_error_types, in the order
        // 4, 5, 6, 1, 2 and 3 across this sequence.
        $_error_types.$populate$type$$anonIntersectionErrorType$_4();
        $_error_types.$populate$type$$anonIntersectionErrorType$_5();
        $_error_types.$populate$type$$anonIntersectionErrorType$_6();
        $_record_types.$populate$type$RequestError();
        $_record_types.$populate$type$Participant2pcClientConfig();
        $_error_types.$populate$type$$anonIntersectionErrorType$_1();
        $_record_types.$populate$type$LocalProtocol();
        $_error_types.$populate$type$$anonIntersectionErrorType$_2();
        $_record_types.$populate$type$ParticipantFunctionResult();
        $_error_types.$populate$type$$anonIntersectionErrorType$_3();
        $_union_types.$populate$type$TransactionState();
        $_record_types.$populate$type$NotifyResponse();
        // Last call; $anonType$_40 is filled in separately from $anonType$_8 even though both
        // share the same record description as their name.
        $_record_types.$populate$type$$anonType$_40();
    }
}
