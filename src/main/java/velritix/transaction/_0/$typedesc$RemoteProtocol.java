/*
 * Type descriptor for the RemoteProtocol record, which builds its values on request. instantiate
 * creates a $value$RemoteProtocol bound to this descriptor, runs the record's init on the caller's
 * strand, then loads the given entries into it and returns it.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$RemoteProtocol extends TypedescValueImpl implements TypedescValue {

    public $typedesc$RemoteProtocol(Type typeParam, MapValue[] closures) {
        super(typeParam, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] bvalues) {
        $value$RemoteProtocol res = new $value$RemoteProtocol(this);
        // init writes the defaults first, so the supplied entries win over them
        $value$RemoteProtocol.RemoteProtocol$gen$$0046$0060init$0062(strand, res);
        // The array cast needs the array's runtime type to be BMapInitialValueEntry[]; any other
        // array type throws ClassCastException here, after init has already run.
        res.populateInitialValues((BMapInitialValueEntry[]) bvalues);
        return res;
    }
}
