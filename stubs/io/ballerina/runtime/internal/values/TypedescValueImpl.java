// Stand-in for the host runtime: a type descriptor value. Generated record typedescs override instantiate.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;

public class TypedescValueImpl implements TypedescValue {
    protected final Type describingType;
    protected MapValue[] closures;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> value;
        if (describingType instanceof BRecordType && ((BRecordType) describingType).getPackage() != null) {
            value = (MapValueImpl) ValueCreator.getValueCreator(((BRecordType) describingType)
                    .getPackage()).createRecordValue(describingType.getName());
        } else {
            value = new MapValueImpl<>(describingType);
        }
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }
}
