// Stand-in for the host runtime: a tuple type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.List;

public class BTupleType extends BType {
    public List<Type> tupleTypes;

    public BTupleType(List<Type> tupleTypes) {
        super(tupleTypes.toString(), null);
        this.tupleTypes = tupleTypes;
    }

    // members set after creation, for tuples whose members are not yet built
    public void setMemberTypes(List<Type> memberTypes) {
        this.tupleTypes = memberTypes;
        this.typeName = memberTypes.toString();
    }
}
