/*
 * instantiate builds a new $value$$anonType$_8 tied to this descriptor. It runs that class's
 * static $anonType$_8$gen$$0046$0060init$0062 on it with the caller's strand, and only then
 * applies the supplied initial entries.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$$anonType$_8 extends TypedescValueImpl implements TypedescValue {

    public $typedesc$$anonType$_8(Type typeParam, MapValue[] closures) {
        super(typeParam, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] bvalues) {
        $value$$anonType$_8 res = new $value$$anonType$_8(this);
        $value$$anonType$_8.$anonType$_8$gen$$0046$0060init$0062(strand, res);
        // The cast needs the array's runtime type to be BMapInitialValueEntry[]. Any other array
        // type throws ClassCastException, after the init step but before any entry is applied.
        res.populateInitialValues((BMapInitialValueEntry[]) bvalues);
        return res;
    }
}
