/*
 * Completes six anonymous intersection error types that already exist as fields of $_init,
 * changing those shared instances in place rather than building new ones. Each populate method
 * does two steps in the same order: it sets the detail type to a non-readonly map constrained to
 * lang.value's Cloneable, then builds a fresh type-id set and attaches it. Types _1, _2, _3 and _6
 * get the ids ListenerError and Error from $module2, while _4 and _5 get only Error from $module1.
 * The $_init fields must already hold BErrorType instances when these run, or the casts throw
 * ClassCastException.
 */
package velritix.transaction._0.types;

import velritix.transaction._0.$_init;
import velritix.transaction._0.constants.$_module_constants;

import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class $_error_types {

    /**
     * The detail map is a new BMapType for each type, so no two error types share a detail-type
     * object.
     */
    public static void $populate$type$$anonIntersectionErrorType$_1() {
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_1).setDetailType(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false));
        // The id set is filled locally and attached only when complete, so the error type never
        // holds a partly built set.
        BTypeIdSet $$anonIntersectionErrorType$_1_typeIdSet = new BTypeIdSet();
        // ListenerError is added with true and Error with false. Types _2, _3 and _6 repeat this
        // exact pair and order, so any change here has to be kept in step with them.
        $$anonIntersectionErrorType$_1_typeIdSet.add($_module_constants.$module2, "ListenerError", true);
        $$anonIntersectionErrorType$_1_typeIdSet.add($_module_constants.$module2, "Error", false);
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_1).setTypeIdSet($$anonIntersectionErrorType$_1_typeIdSet);
    }

    /**
     * This is identical to _1 apart from the target field: the same Cloneable detail map and the
     * same two $module2 ids.
     */
    public static void $populate$type$$anonIntersectionErrorType$_2() {
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_2).setDetailType(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false));
        BTypeIdSet $$anonIntersectionErrorType$_2_typeIdSet = new BTypeIdSet();
        $$anonIntersectionErrorType$_2_typeIdSet.add($_module_constants.$module2, "ListenerError", true);
        $$anonIntersectionErrorType$_2_typeIdSet.add($_module_constants.$module2, "Error", false);
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_2).setTypeIdSet($$anonIntersectionErrorType$_2_typeIdSet);
    }

    /**
     * This repeats the _1 pattern for _3.
     */
    public static void $populate$type$$anonIntersectionErrorType$_3() {
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_3).setDetailType(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false));
        BTypeIdSet $$anonIntersectionErrorType$_3_typeIdSet = new BTypeIdSet();
        $$anonIntersectionErrorType$_3_typeIdSet.add($_module_constants.$module2, "ListenerError", true);
        $$anonIntersectionErrorType$_3_typeIdSet.add($_module_constants.$module2, "Error", false);
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_3).setTypeIdSet($$anonIntersectionErrorType$_3_typeIdSet);
    }

    /**
     * _4 breaks from the ListenerError pattern. It carries a single id, Error from $module1,
     * flagged true.
     */
    public static void $populate$type$$anonIntersectionErrorType$_4() {
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_4).setDetailType(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false));
        BTypeIdSet $$anonIntersectionErrorType$_4_typeIdSet = new BTypeIdSet();
        // With only one id there is no false entry; _5 below is built the same way.
        $$anonIntersectionErrorType$_4_typeIdSet.add($_module_constants.$module1, "Error", true);
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_4).setTypeIdSet($$anonIntersectionErrorType$_4_typeIdSet);
    }

    public static void $populate$type$$anonIntersectionErrorType$_5() {
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_5).setDetailType(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false));
        BTypeIdSet $$anonIntersectionErrorType$_5_typeIdSet = new BTypeIdSet();
        $$anonIntersectionErrorType$_5_typeIdSet.add($_module_constants.$module1, "Error", true);
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_5).setTypeIdSet($$anonIntersectionErrorType$_5_typeIdSet);
    }

    /**
     * _6 returns to the $module2 pair used by _1 to _3.
     */
    public static void $populate$type$$anonIntersectionErrorType$_6() {
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_6).setDetailType(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false));
        BTypeIdSet $$anonIntersectionErrorType$_6_typeIdSet = new BTypeIdSet();
        $$anonIntersectionErrorType$_6_typeIdSet.add($_module_constants.$module2, "ListenerError", true);
        $$anonIntersectionErrorType$_6_typeIdSet.add($_module_constants.$module2, "Error", false);
        ((BErrorType) $_init.$type$$anonIntersectionErrorType$_6).setTypeIdSet($$anonIntersectionErrorType$_6_typeIdSet);
    }
}
