// Stand-in for the host runtime: a record type with its fields and rest field type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType {
    public final boolean sealed;
    public Type restFieldType;
    private Map<String, Field> fields = new LinkedHashMap<>();

    public BRecordType(String typeName, Module pkg, long flags, boolean sealed, int typeFlags) {
        // flags, typeFlags dropped here; runtime keeps them.
        super(typeName, pkg);
        this.sealed = sealed;
    }

    public void setFields(Map fields) {
        this.fields = fields;
    }

    public Map<String, Field> getFields() {
        return fields;
    }
}
