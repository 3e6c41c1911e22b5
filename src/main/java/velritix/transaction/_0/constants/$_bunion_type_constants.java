/*
 * Builds the runtime union type objects for the velritix.transaction module and keeps them in
 * twenty-three public static fields. Loading the class runs its static block, which first
 * constructs every BUnionType with its name, module and flags, then fills each one through a
 * populateUnionTypeN method. Each populate method fills two arrays through a pair of helpers: the
 * flattened member types, and the original member types as written, where a nested union stays a
 * single entry. Members come from predefined types, single-value finite types over string
 * constants, and types held by $_init, $_tuple_type_constants and
 * ballerina.lang$0046transaction._0.$_init, so those fields must already be set when this class
 * loads.
 */
package velritix.transaction._0.constants;

import velritix.transaction._0.$_init;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BFutureType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds only static state and is never instantiated; its fields are complete once both
 * initialization passes in the static block have finished.
 */
public class $_bunion_type_constants  {
    /**
     * Each field refers to one union object that is created in initUnionTypes0 and then mutated in
     * place by its populate method. Unions inside this class, such as the original members of
     * $unionType0, capture the object reference, so reassigning a field after load would not
     * update those inner references.
     */
    public static BUnionType $unionType0;
    public static BUnionType $unionType1;
    public static BUnionType $unionType2;
    public static BUnionType $unionType3;
    public static BUnionType $unionType4;
    public static BUnionType $unionType5;
    public static BUnionType $unionType6;
    public static BUnionType $unionType7;
    public static BUnionType $unionType8;
    public static BUnionType $unionType9;
    public static BUnionType $unionType10;
    public static BUnionType $unionType11;
    public static BUnionType $unionType12;
    public static BUnionType $unionType13;
    public static BUnionType $unionType14;
    public static BUnionType $unionType15;
    public static BUnionType $unionType16;
    public static BUnionType $unionType17;
    public static BUnionType $unionType18;
    public static BUnionType $unionType19;
    public static BUnionType $unionType20;
    public static BUnionType $unionType21;
    public static BUnionType $unionType22;

    // All union types are created first so that members can refer to each other, then populated.
    static {
        // This call must come first: populate methods store $unionType1, $unionType2, $unionType5,
        // $unionType6, $unionType7, $unionType9 and $unionType13 inside other unions, and swapping
        // the two calls would put null into those arrays.
        initUnionTypes0();
        initUnionTypes1();
    }
    /**
     * Blocks instantiation; every member is static.
     */
    private $_bunion_type_constants() {}

    /**
     * Constructs all twenty-three unions before any member arrays are attached. Seven get a type
     * name, such as PrepareResult or TransactionState, and the numeric arguments are passed
     * through as given.
     */
    static void initUnionTypes0() {
        $unionType0 = new BUnionType("", $_module_constants.$module0, 1, false, 32L);
        $unionType1 = new BUnionType("", $_module_constants.$module0, 0, false, 32L);
        $unionType2 = new BUnionType("PrepareResult", $_module_constants.$module0, 6, false, 32L);
        $unionType3 = new BUnionType("", $_module_constants.$module0, 1, false, 0L);
        $unionType4 = new BUnionType("", $_module_constants.$module0, 1, false, 0L);
        $unionType5 = new BUnionType("", $_module_constants.$module0, 1, false, 32L);
        $unionType6 = new BUnionType("", $_module_constants.$module0, 0, false, 32L);
        $unionType7 = new BUnionType("NotifyResult", $_module_constants.$module0, 6, false, 32L);
        $unionType8 = new BUnionType("", $_module_constants.$module0, 7, false, 0L);
        $unionType9 = new BUnionType("UProtocol", $_module_constants.$module0, 6, false, 0L);
        // Unlike the others, this union is given a null module; its finite members are also
        // published through $_init fields in createMembers100.
        $unionType10 = new BUnionType("", null, 6, false, 32L);
        $unionType11 = new BUnionType("", $_module_constants.$module0, 1, false, 0L);
        $unionType12 = new BUnionType("", $_module_constants.$module0, 7, false, 0L);
        // The only union tied to $module1, the same module used for the Info intersection
        // parameters built in createMembers140 and createMembers150, where this union is the
        // second parameter's type.
        $unionType13 = new BUnionType("", $_module_constants.$module1, 1, false, 32L);
        $unionType14 = new BUnionType("RollbackHandlerType", $_module_constants.$module0, 0, false, 0L);
        $unionType15 = new BUnionType("CommitHandlerType", $_module_constants.$module0, 0, false, 0L);
        $unionType16 = new BUnionType("", $_module_constants.$module0, 1, false, 32L);
        $unionType17 = new BUnionType("", $_module_constants.$module0, 7, false, 32L);
        $unionType18 = new BUnionType("TransactionState", $_module_constants.$module0, 6, false, 32L);
        $unionType19 = new BUnionType("", $_module_constants.$module0, 0, false, 32L);
        $unionType20 = new BUnionType("PrepareDecision", $_module_constants.$module0, 6, false, 32L);
        $unionType21 = new BUnionType("", $_module_constants.$module0, 0, false, 32L);
        $unionType22 = new BUnionType("", $_module_constants.$module0, 0, false, 0L);
    }

    /**
     * Follows the pattern every populateUnionTypeN uses: fill a member array sized to the
     * flattened count, attach it, then fill and attach an original array that keeps nested unions
     * whole. Here the originals are $unionType1 and nil. The six members come from expanding that
     * chain: $unionType2 has four string singletons, $unionType1 adds error to make five, and nil
     * brings the total to six.
     */
    static void populateUnionType0() {
        BUnionType type = $unionType0;
        Type[] members = new Type[6];
        createMembers00(members);
        type.setMemberTypes(members);
        // Sized for the two entries as written, not the six flattened ones; each array size must
        // match the number of slots its helper fills, or an index error or a null slot follows.
        Type[] original = new Type[2];
        createOriginalMembers00(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers00(Type[] members) {
        // Each singleton finite type wraps a one-element LinkedHashSet holding a single string
        // constant, so the type admits exactly that one value.
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString25);
        members[0] = new BFiniteType("$anonType$_13", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString24);
        members[1] = new BFiniteType("$anonType$_14", values1, 6);
        Set<Object> values2 = new LinkedHashSet<>();
        values2.add($_string_constants.$bString34);
        members[2] = new BFiniteType("$anonType$_15", values2, 6);
        Set<Object> values3 = new LinkedHashSet<>();
        values3.add($_string_constants.$bString40);
        members[3] = new BFiniteType("$anonType$_16", values3, 6);
        // Error and nil come from the outer levels of the chain and are appended after the four
        // singletons, in the order the nested originals introduce them.
        members[4] = PredefinedTypes.TYPE_ERROR;
        members[5] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * $unionType1 is referenced here before populateUnionType1 has run. This works because only
     * the object reference is stored, and its members are attached later in the same static pass.
     */
    static void createOriginalMembers00(Type[] original) {
        original[0] = $unionType1;
        original[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Middle level of the chain: five members, being the four singletons of $unionType2 plus
     * error, with $unionType2 and error as originals.
     */
    static void populateUnionType1() {
        BUnionType type = $unionType1;
        Type[] members = new Type[5];
        createMembers10(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers10(original);
        type.setOriginalMemberTypes(original);
    }

    /**
     * Rebuilds the four singletons with fresh sets and fresh BFiniteType objects rather than
     * reusing those of createMembers00, so the unions share names and values but not instances.
     */
    static void createMembers10(Type[] members) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString25);
        members[0] = new BFiniteType("$anonType$_13", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString24);
        members[1] = new BFiniteType("$anonType$_14", values1, 6);
        Set<Object> values2 = new LinkedHashSet<>();
        values2.add($_string_constants.$bString34);
        members[2] = new BFiniteType("$anonType$_15", values2, 6);
        Set<Object> values3 = new LinkedHashSet<>();
        values3.add($_string_constants.$bString40);
        members[3] = new BFiniteType("$anonType$_16", values3, 6);
        members[4] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers10(Type[] original) {
        original[0] = $unionType2;
        original[1] = PredefinedTypes.TYPE_ERROR;
    }

    /**
     * Innermost level, named PrepareResult: both arrays hold the same four singletons because
     * there is nothing nested to flatten.
     */
    static void populateUnionType2() {
        BUnionType type = $unionType2;
        Type[] members = new Type[4];
        createMembers20(members);
        type.setMemberTypes(members);
        Type[] original = new Type[4];
        createOriginalMembers20(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers20(Type[] members) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString25);
        members[0] = new BFiniteType("$anonType$_13", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString24);
        members[1] = new BFiniteType("$anonType$_14", values1, 6);
        Set<Object> values2 = new LinkedHashSet<>();
        values2.add($_string_constants.$bString34);
        members[2] = new BFiniteType("$anonType$_15", values2, 6);
        Set<Object> values3 = new LinkedHashSet<>();
        values3.add($_string_constants.$bString40);
        members[3] = new BFiniteType("$anonType$_16", values3, 6);
    }

    /**
     * The originals are built as separate objects from the members, even though each pair has the
     * same name and value.
     */
    static void createOriginalMembers20(Type[] original) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString25);
        original[0] = new BFiniteType("$anonType$_13", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString24);
        original[1] = new BFiniteType("$anonType$_14", values1, 6);
        Set<Object> values2 = new LinkedHashSet<>();
        values2.add($_string_constants.$bString34);
        original[2] = new BFiniteType("$anonType$_15", values2, 6);
        Set<Object> values3 = new LinkedHashSet<>();
        values3.add($_string_constants.$bString40);
        original[3] = new BFiniteType("$anonType$_16", values3, 6);
    }

    /**
     * Unites a future over $tupleType0 with nil; the member future and the original future are two
     * distinct BFutureType objects.
     */
    static void populateUnionType3() {
        BUnionType type = $unionType3;
        Type[] members = new Type[2];
        createMembers30(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers30(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers30(Type[] members) {
        // Reads $_tuple_type_constants.$tupleType0 at this moment, so that field must be set
        // before this class initializes, or the future wraps null.
        members[0] = new BFutureType($_tuple_type_constants.$tupleType0);
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers30(Type[] original) {
        original[0] = new BFutureType($_tuple_type_constants.$tupleType0);
        original[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Same future-or-nil shape as $unionType3, but the future's result type is $unionType5.
     */
    static void populateUnionType4() {
        BUnionType type = $unionType4;
        Type[] members = new Type[2];
        createMembers40(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers40(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers40(Type[] members) {
        // $unionType5 is still unpopulated when this runs, since populateUnionType5 comes next;
        // the future holds the reference, which is filled in afterwards.
        members[0] = new BFutureType($unionType5);
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers40(Type[] original) {
        original[0] = new BFutureType($unionType5);
        original[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Second three-level chain, mirroring the first: $unionType7 holds two singletons, $unionType6
     * adds error to make three, and this union adds nil for four flattened members against two
     * originals.
     */
    static void populateUnionType5() {
        BUnionType type = $unionType5;
        Type[] members = new Type[4];
        createMembers50(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers50(original);
        type.setOriginalMemberTypes(original);
    }

    /**
     * The finite names here start at $anonType$_17, apart from the $anonType$_13 to _16 group,
     * although the string constants $bString34 and $bString24 are shared with that group.
     */
    static void createMembers50(Type[] members) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString34);
        members[0] = new BFiniteType("$anonType$_17", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString24);
        members[1] = new BFiniteType("$anonType$_18", values1, 6);
        members[2] = PredefinedTypes.TYPE_ERROR;
        members[3] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers50(Type[] original) {
        original[0] = $unionType6;
        original[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Three members: the two singletons of $unionType7 plus error; the originals are $unionType7
     * and error.
     */
    static void populateUnionType6() {
        BUnionType type = $unionType6;
        Type[] members = new Type[3];
        createMembers60(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers60(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers60(Type[] members) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString34);
        members[0] = new BFiniteType("$anonType$_17", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString24);
        members[1] = new BFiniteType("$anonType$_18", values1, 6);
        members[2] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers60(Type[] original) {
        original[0] = $unionType7;
        original[1] = PredefinedTypes.TYPE_ERROR;
    }

    /**
     * Innermost level, named NotifyResult; like PrepareResult, its member and original lists are
     * identical.
     */
    static void populateUnionType7() {
        BUnionType type = $unionType7;
        Type[] members = new Type[2];
        createMembers70(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers70(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers70(Type[] members) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString34);
        members[0] = new BFiniteType("$anonType$_17", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString24);
        members[1] = new BFiniteType("$anonType$_18", values1, 6);
    }

    static void createOriginalMembers70(Type[] original) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString34);
        original[0] = new BFiniteType("$anonType$_17", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString24);
        original[1] = new BFiniteType("$anonType$_18", values1, 6);
    }

    /**
     * Optional UProtocol: the originals keep $unionType9 whole, while the members spell out its
     * two protocol types followed by nil.
     */
    static void populateUnionType8() {
        BUnionType type = $unionType8;
        Type[] members = new Type[3];
        createMembers80(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers80(original);
        type.setOriginalMemberTypes(original);
    }

    /**
     * Takes the protocol types from $_init fields as they stand at this point in class loading.
     */
    static void createMembers80(Type[] members) {
        members[0] = $_init.$type$LocalProtocol;
        members[1] = $_init.$type$RemoteProtocol;
        members[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers80(Type[] original) {
        original[0] = $unionType9;
        original[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Named UProtocol: the union of the two protocol types, with nothing nested to flatten.
     */
    static void populateUnionType9() {
        BUnionType type = $unionType9;
        Type[] members = new Type[2];
        createMembers90(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers90(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers90(Type[] members) {
        members[0] = $_init.$type$LocalProtocol;
        members[1] = $_init.$type$RemoteProtocol;
    }

    static void createOriginalMembers90(Type[] original) {
        original[0] = $_init.$type$LocalProtocol;
        original[1] = $_init.$type$RemoteProtocol;
    }

    /**
     * Three string singletons whose member instances are also stored into $_init, making them
     * reachable as $_init.$type$$anonType$_31, _39 and _32.
     */
    static void populateUnionType10() {
        BUnionType type = $unionType10;
        Type[] members = new Type[3];
        createMembers100(members);
        type.setMemberTypes(members);
        Type[] original = new Type[3];
        createOriginalMembers100(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers100(Type[] members) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString33);
        // The chained assignment stores the new finite type into the $_init field and then into
        // the member slot, so both refer to the same object; any earlier value of that field is
        // overwritten.
        members[0] = $_init.$type$$anonType$_31 = new BFiniteType("$anonType$_31", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString22);
        members[1] = $_init.$type$$anonType$_39 = new BFiniteType("$anonType$_39", values1, 6);
        Set<Object> values2 = new LinkedHashSet<>();
        values2.add($_string_constants.$bString59);
        members[2] = $_init.$type$$anonType$_32 = new BFiniteType("$anonType$_32", values2, 6);
    }

    /**
     * These original entries are new objects and are not written to $_init, so only the member
     * instances are shared with it.
     */
    static void createOriginalMembers100(Type[] original) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString33);
        original[0] = new BFiniteType("$anonType$_31", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString22);
        original[1] = new BFiniteType("$anonType$_39", values1, 6);
        Set<Object> values2 = new LinkedHashSet<>();
        values2.add($_string_constants.$bString59);
        original[2] = new BFiniteType("$anonType$_32", values2, 6);
    }

    /**
     * The only union whose two arrays differ in length while holding no nested union: the members
     * are any and error, and the originals are any, error and nil.
     */
    static void populateUnionType11() {
        BUnionType type = $unionType11;
        Type[] members = new Type[2];
        createMembers110(members);
        type.setMemberTypes(members);
        Type[] original = new Type[3];
        createOriginalMembers110(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers110(Type[] members) {
        members[0] = PredefinedTypes.TYPE_ANY;
        members[1] = PredefinedTypes.TYPE_ERROR;
    }

    /**
     * Nil is listed only here, not in the flattened member list.
     */
    static void createOriginalMembers110(Type[] original) {
        original[0] = PredefinedTypes.TYPE_ANY;
        original[1] = PredefinedTypes.TYPE_ERROR;
        original[2] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Optional TransactionContext, read from $_init.
     */
    static void populateUnionType12() {
        BUnionType type = $unionType12;
        Type[] members = new Type[2];
        createMembers120(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers120(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers120(Type[] members) {
        members[0] = $_init.$type$TransactionContext;
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers120(Type[] original) {
        original[0] = $_init.$type$TransactionContext;
        original[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Error or nil in $module1; it is populated before $unionType14, though the function parameter
     * there only needs the object to exist.
     */
    static void populateUnionType13() {
        BUnionType type = $unionType13;
        Type[] members = new Type[2];
        createMembers130(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers130(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers130(Type[] members) {
        members[0] = PredefinedTypes.TYPE_ERROR;
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers130(Type[] original) {
        original[0] = PredefinedTypes.TYPE_ERROR;
        original[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Named RollbackHandlerType: a union of two array types, one whose elements are functions
     * taking three parameters and returning nil, and one whose elements are nil.
     */
    static void populateUnionType14() {
        BUnionType type = $unionType14;
        Type[] members = new Type[2];
        createMembers140(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers140(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers140(Type[] members) {
        // The three parameters, in order: the readonly Info intersection, $unionType13 (error or
        // nil) and a boolean.
        Parameter[] paramArray = new Parameter[3];
        Module module = $_module_constants.$module1;
        // The parameter type intersects InfoInternal with readonly from
        // ballerina.lang$0046transaction, takes Info from that module as its effective type, and
        // is built under $module1.
        paramArray[0] = new Parameter("", false, new BIntersectionType(module, new Type[]{ballerina.lang$0046transaction._0.$_init.$type$InfoInternal, PredefinedTypes.TYPE_READONLY}, ballerina.lang$0046transaction._0.$_init.$type$Info, 0, true));
        paramArray[1] = new Parameter("", false, $unionType13);
        paramArray[2] = new Parameter("", false, PredefinedTypes.TYPE_BOOLEAN);
        // The function type is wrapped in a BArrayType with the same size and flag arguments as
        // the nil array beside it.
        members[0] = new BArrayType(new BFunctionType(paramArray, null, PredefinedTypes.TYPE_NULL, 536870913L), -1, false);
        members[1] = new BArrayType(PredefinedTypes.TYPE_NULL, -1, false);
    }

    /**
     * Repeats createMembers140 step by step, producing a separate parameter array, intersection,
     * function type and array types for the original list.
     */
    static void createOriginalMembers140(Type[] original) {
        Parameter[] paramArray = new Parameter[3];
        Module module = $_module_constants.$module1;
        paramArray[0] = new Parameter("", false, new BIntersectionType(module, new Type[]{ballerina.lang$0046transaction._0.$_init.$type$InfoInternal, PredefinedTypes.TYPE_READONLY}, ballerina.lang$0046transaction._0.$_init.$type$Info, 0, true));
        paramArray[1] = new Parameter("", false, $unionType13);
        paramArray[2] = new Parameter("", false, PredefinedTypes.TYPE_BOOLEAN);
        original[0] = new BArrayType(new BFunctionType(paramArray, null, PredefinedTypes.TYPE_NULL, 536870913L), -1, false);
        original[1] = new BArrayType(PredefinedTypes.TYPE_NULL, -1, false);
    }

    /**
     * Named CommitHandlerType: the same shape as RollbackHandlerType, except that the handler
     * function takes only the Info intersection.
     */
    static void populateUnionType15() {
        BUnionType type = $unionType15;
        Type[] members = new Type[2];
        createMembers150(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers150(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers150(Type[] members) {
        Parameter[] paramArray = new Parameter[1];
        Module module = $_module_constants.$module1;
        paramArray[0] = new Parameter("", false, new BIntersectionType(module, new Type[]{ballerina.lang$0046transaction._0.$_init.$type$InfoInternal, PredefinedTypes.TYPE_READONLY}, ballerina.lang$0046transaction._0.$_init.$type$Info, 0, true));
        members[0] = new BArrayType(new BFunctionType(paramArray, null, PredefinedTypes.TYPE_NULL, 536870913L), -1, false);
        members[1] = new BArrayType(PredefinedTypes.TYPE_NULL, -1, false);
    }

    static void createOriginalMembers150(Type[] original) {
        Parameter[] paramArray = new Parameter[1];
        Module module = $_module_constants.$module1;
        paramArray[0] = new Parameter("", false, new BIntersectionType(module, new Type[]{ballerina.lang$0046transaction._0.$_init.$type$InfoInternal, PredefinedTypes.TYPE_READONLY}, ballerina.lang$0046transaction._0.$_init.$type$Info, 0, true));
        original[0] = new BArrayType(new BFunctionType(paramArray, null, PredefinedTypes.TYPE_NULL, 536870913L), -1, false);
        original[1] = new BArrayType(PredefinedTypes.TYPE_NULL, -1, false);
    }

    /**
     * Error from ballerina.lang$0046transaction, or nil; the error type is read from that module's
     * $_init when this runs.
     */
    static void populateUnionType16() {
        BUnionType type = $unionType16;
        Type[] members = new Type[2];
        createMembers160(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers160(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers160(Type[] members) {
        members[0] = ballerina.lang$0046transaction._0.$_init.$type$Error;
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers160(Type[] original) {
        original[0] = ballerina.lang$0046transaction._0.$_init.$type$Error;
        original[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Optional string, built from predefined types only.
     */
    static void populateUnionType17() {
        BUnionType type = $unionType17;
        Type[] members = new Type[2];
        createMembers170(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers170(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers170(Type[] members) {
        members[0] = PredefinedTypes.TYPE_STRING;
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers170(Type[] original) {
        original[0] = PredefinedTypes.TYPE_STRING;
        original[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Named TransactionState: four string singletons, $anonType$_9 to _12, whose second to fourth
     * values reuse $bString25, $bString34 and $bString24 from the PrepareResult singletons under
     * different type names.
     */
    static void populateUnionType18() {
        BUnionType type = $unionType18;
        Type[] members = new Type[4];
        createMembers180(members);
        type.setMemberTypes(members);
        Type[] original = new Type[4];
        createOriginalMembers180(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers180(Type[] members) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString94);
        members[0] = new BFiniteType("$anonType$_9", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString25);
        members[1] = new BFiniteType("$anonType$_10", values1, 6);
        Set<Object> values2 = new LinkedHashSet<>();
        values2.add($_string_constants.$bString34);
        members[2] = new BFiniteType("$anonType$_11", values2, 6);
        Set<Object> values3 = new LinkedHashSet<>();
        values3.add($_string_constants.$bString24);
        members[3] = new BFiniteType("$anonType$_12", values3, 6);
    }

    static void createOriginalMembers180(Type[] original) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString94);
        original[0] = new BFiniteType("$anonType$_9", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString25);
        original[1] = new BFiniteType("$anonType$_10", values1, 6);
        Set<Object> values2 = new LinkedHashSet<>();
        values2.add($_string_constants.$bString34);
        original[2] = new BFiniteType("$anonType$_11", values2, 6);
        Set<Object> values3 = new LinkedHashSet<>();
        values3.add($_string_constants.$bString24);
        original[3] = new BFiniteType("$anonType$_12", values3, 6);
    }

    /**
     * String or the ballerina.lang$0046transaction error type, as opposed to $unionType21, which
     * pairs string with the predefined error type.
     */
    static void populateUnionType19() {
        BUnionType type = $unionType19;
        Type[] members = new Type[2];
        createMembers190(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers190(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers190(Type[] members) {
        members[0] = PredefinedTypes.TYPE_STRING;
        members[1] = ballerina.lang$0046transaction._0.$_init.$type$Error;
    }

    static void createOriginalMembers190(Type[] original) {
        original[0] = PredefinedTypes.TYPE_STRING;
        original[1] = ballerina.lang$0046transaction._0.$_init.$type$Error;
    }

    /**
     * Named PrepareDecision: two string singletons over $bString32 and $bString37, repeated as
     * fresh instances in the originals.
     */
    static void populateUnionType20() {
        BUnionType type = $unionType20;
        Type[] members = new Type[2];
        createMembers200(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers200(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers200(Type[] members) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString32);
        members[0] = new BFiniteType("$anonType$_19", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString37);
        members[1] = new BFiniteType("$anonType$_20", values1, 6);
    }

    static void createOriginalMembers200(Type[] original) {
        Set<Object> values0 = new LinkedHashSet<>();
        values0.add($_string_constants.$bString32);
        original[0] = new BFiniteType("$anonType$_19", values0, 6);
        Set<Object> values1 = new LinkedHashSet<>();
        values1.add($_string_constants.$bString37);
        original[1] = new BFiniteType("$anonType$_20", values1, 6);
    }

    /**
     * String or the predefined error type.
     */
    static void populateUnionType21() {
        BUnionType type = $unionType21;
        Type[] members = new Type[2];
        createMembers210(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers210(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers210(Type[] members) {
        members[0] = PredefinedTypes.TYPE_STRING;
        members[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers210(Type[] original) {
        original[0] = PredefinedTypes.TYPE_STRING;
        original[1] = PredefinedTypes.TYPE_ERROR;
    }

    /**
     * RegistrationResponse from $_init, or the predefined error type.
     */
    static void populateUnionType22() {
        BUnionType type = $unionType22;
        Type[] members = new Type[2];
        createMembers220(members);
        type.setMemberTypes(members);
        Type[] original = new Type[2];
        createOriginalMembers220(original);
        type.setOriginalMemberTypes(original);
    }

    static void createMembers220(Type[] members) {
        members[0] = $_init.$type$RegistrationResponse;
        members[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers220(Type[] original) {
        original[0] = $_init.$type$RegistrationResponse;
        original[1] = PredefinedTypes.TYPE_ERROR;
    }

    /**
     * Populates in index order 0 to 22 and runs once, from the static block. Outer unions are
     * populated before the inner ones they list, so during this pass a union's nested originals
     * may still be bare shells; member types should be read only after this method returns.
     */
    static void initUnionTypes1() {
        populateUnionType0();
        populateUnionType1();
        populateUnionType2();
        populateUnionType3();
        populateUnionType4();
        populateUnionType5();
        populateUnionType6();
        populateUnionType7();
        populateUnionType8();
        populateUnionType9();
        populateUnionType10();
        populateUnionType11();
        populateUnionType12();
        populateUnionType13();
        populateUnionType14();
        populateUnionType15();
        populateUnionType16();
        populateUnionType17();
        populateUnionType18();
        populateUnionType19();
        populateUnionType20();
        populateUnionType21();
        populateUnionType22();
    }
}
