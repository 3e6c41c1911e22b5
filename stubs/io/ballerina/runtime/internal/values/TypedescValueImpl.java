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
        // a record of a module that has a value creator gets its own class and defaults
        ValueCreator creator = describingType instanceof BRecordType
                ? ValueCreator.find(((BRecordType) describingType).getPackage()) : null;
        MapValueImpl<Object, Object> value = creator == null ? new MapValueImpl<>(describingType)
                : (MapValueImpl) creator.createRecordValue(describingType.getName());
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }
}
