/*
 * Maps an integer hash to one of the anonymous type objects held as static fields on $_init, so a
 * type can be looked up by hash at run time. getAnonType is the public entry and hands straight to
 * getAnonType0, which does the whole lookup in one switch. The name argument plays no part in
 * choosing a type; it only fills the error message when no case matches. Each hit returns the
 * current value of a shared $_init field, so no new type object is built.
 */
package velritix.transaction._0.types;

import velritix.transaction._0.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_anon_types {

    /**
     * The lookup goes by hash alone, so any name that arrives with a listed hash gets that case's
     * type.
     */
    public static Type getAnonType(int hash, String name) {
        return getAnonType0(hash, name);
    }

    private static Type getAnonType0(int hash, String name) {
        // There are 26 cases: 24 return anonymous types and 2 return anonymous intersection error
        // types (_4 and _1). Hashes not listed here, including those of anonymous types that exist
        // in $_init, fall through to the error.
        switch (hash) {
            case -541200547:
                return $_init.$type$$anonType$_3;
            case 54566:
                return $_init.$type$$anonType$_2;
            case 103913340:
                return $_init.$type$$anonType$_37;
            case 564016891:
                return $_init.$type$$anonType$_32;
            case -1491139843:
                return $_init.$type$$anonType$_11;
            case -1279549506:
                return $_init.$type$$anonType$_10;
            case -323468970:
                return $_init.$type$$anonType$_8;
            case 1384707448:
                return $_init.$type$$anonType$_31;
            case -1159757564:
                return $_init.$type$$anonType$_16;
            case 1894447810:
                return $_init.$type$$anonType$_0;
            case 92614321:
                return $_init.$type$$anonType$_20;
            case -1194774704:
                return $_init.$type$$anonType$_12;
            case -1888024291:
                return $_init.$type$$anonType$_4;
            case -1422947705:
                return $_init.$type$$anonType$_9;
            case -1354812232:
                return $_init.$type$$anonType$_19;
            case -287285192:
                return $_init.$type$$anonType$_1;
            case -1281974338:
                return $_init.$type$$anonType$_30;
            case 73020019:
                return $_init.$type$$anonType$_21;
            case 1972244380:
                return $_init.$type$$anonType$_39;
            case -318367608:
                return $_init.$type$$anonType$_23;
            case 2013937244:
                return $_init.$type$$anonType$_5;
            case 253639344:
                return $_init.$type$$anonIntersectionErrorType$_4;
            case -1927750756:
                return $_init.$type$$anonIntersectionErrorType$_1;
            case 51508:
                return $_init.$type$$anonType$_22;
            case 2081335428:
                return $_init.$type$$anonType$_7;
            case -1224219757:
                return $_init.$type$$anonType$_38;
            default:
                // An unmatched hash throws a Ballerina ErrorValue naming the requested type; it
                // never returns null for an unknown hash.
                throw new ErrorValue(StringUtils.fromString("No such type: " + name));
        }
    }
}
