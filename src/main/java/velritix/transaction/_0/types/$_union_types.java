/*
 * Completes seven named union types kept in $_init after $_types has created them empty. Each
 * populate method sizes an array to the union's member count and lets a createMembers method of
 * $_types write the members into it. It then sets that array on the union, and does the same with
 * a second array for the original member types. The cast to BUnionType throws ClassCastException
 * if the $_init field holds another kind of type.
 */
package velritix.transaction._0.types;

import velritix.transaction._0.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Gives the named union types, created empty in $_types, their members, which the createMembers
 * methods of $_types list; $createTypes calls these after the member types exist.
 */
public class $_union_types {
    public static void $populate$type$UProtocol() {
        // The length is the member count, two here; $_types fills the array in place, so it is
        // created here and read back after the call.
        Type[] members = new Type[2];
        $_types.createMembers$$type$UProtocol0(members);
        ((BUnionType) $_init.$type$UProtocol).setMemberTypes(members);
        // A separate array, not the members array, is filled for the original member types, so
        // each setter receives its own array.
        Type[] original = new Type[2];
        $_types.createMembers$original$type$UProtocol0(original);
        ((BUnionType) $_init.$type$UProtocol).setOriginalMemberTypes(original);
    }

    public static void $populate$type$TransactionState() {
        // Four members, and four original members below, set in the same fill-then-set sequence as
        // UProtocol.
        Type[] members = new Type[4];
        $_types.createMembers$$type$TransactionState0(members);
        ((BUnionType) $_init.$type$TransactionState).setMemberTypes(members);
        Type[] original = new Type[4];
        $_types.createMembers$original$type$TransactionState0(original);
        ((BUnionType) $_init.$type$TransactionState).setOriginalMemberTypes(original);
    }

    public static void $populate$type$PrepareResult() {
        // Also four of each, in the same order of steps.
        Type[] members = new Type[4];
        $_types.createMembers$$type$PrepareResult0(members);
        ((BUnionType) $_init.$type$PrepareResult).setMemberTypes(members);
        Type[] original = new Type[4];
        $_types.createMembers$original$type$PrepareResult0(original);
        ((BUnionType) $_init.$type$PrepareResult).setOriginalMemberTypes(original);
    }

    public static void $populate$type$NotifyResult() {
        // The unions from here to the end have two members each.
        Type[] members = new Type[2];
        $_types.createMembers$$type$NotifyResult0(members);
        ((BUnionType) $_init.$type$NotifyResult).setMemberTypes(members);
        Type[] original = new Type[2];
        $_types.createMembers$original$type$NotifyResult0(original);
        ((BUnionType) $_init.$type$NotifyResult).setOriginalMemberTypes(original);
    }

    public static void $populate$type$PrepareDecision() {
        Type[] members = new Type[2];
        $_types.createMembers$$type$PrepareDecision0(members);
        ((BUnionType) $_init.$type$PrepareDecision).setMemberTypes(members);
        Type[] original = new Type[2];
        $_types.createMembers$original$type$PrepareDecision0(original);
        ((BUnionType) $_init.$type$PrepareDecision).setOriginalMemberTypes(original);
    }

    public static void $populate$type$RollbackHandlerType() {
        Type[] members = new Type[2];
        $_types.createMembers$$type$RollbackHandlerType0(members);
        ((BUnionType) $_init.$type$RollbackHandlerType).setMemberTypes(members);
        Type[] original = new Type[2];
        $_types.createMembers$original$type$RollbackHandlerType0(original);
        ((BUnionType) $_init.$type$RollbackHandlerType).setOriginalMemberTypes(original);
    }

    public static void $populate$type$CommitHandlerType() {
        Type[] members = new Type[2];
        $_types.createMembers$$type$CommitHandlerType0(members);
        ((BUnionType) $_init.$type$CommitHandlerType).setMemberTypes(members);
        Type[] original = new Type[2];
        $_types.createMembers$original$type$CommitHandlerType0(original);
        ((BUnionType) $_init.$type$CommitHandlerType).setOriginalMemberTypes(original);
    }
}
