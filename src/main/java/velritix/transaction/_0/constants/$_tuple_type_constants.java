package velritix.transaction._0.constants;

import velritix.transaction._0.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tuple types of the module, each built empty first and given its members afterwards.
 */
public class $_tuple_type_constants {
    // [(PrepareResult|error)?, Participant]: what a participant's prepare returns
    public static BTupleType $tupleType0;
    public static BTupleType $tupleType1;
    // [int, decimal]: a UTC time, and its readonly form
    public static BTupleType $tupleType2;
    public static BTupleType $tupleType3;

    // Instances first, members after, as in $_bunion_type_constants: that class and this one read
    // each other while initialising, so each instance must exist before the other asks for it.
    static {
        initTupleTypes0();
        initTupleTypes1();
    }

    /**
     * Static members only; never instantiated.
     */
    private $_tuple_type_constants() {}

    static void initTupleTypes0() {
        // Empty member lists for now; initTupleTypes1 fills them once every instance exists.
        $tupleType0 = new BTupleType(new ArrayList<>());
        $tupleType1 = new BTupleType(new ArrayList<>());
        $tupleType2 = new BTupleType(List.of(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL));
        $tupleType3 = new BTupleType(List.of(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL));
    }

    static void initTupleTypes1() {
        // $unionType0 must already exist here, which the two-step order ensures.
        $tupleType0.setMemberTypes(Arrays.asList($_bunion_type_constants.$unionType0, $_init.$type$Participant));
        $tupleType1.setMemberTypes(Arrays.asList($_bunion_type_constants.$unionType0, $_init.$type$Participant));
    }
}
