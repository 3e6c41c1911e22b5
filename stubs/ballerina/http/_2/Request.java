// Stands in for the http module's request as a resource receives it: its body, read as JSON.
package ballerina.http._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class Request extends AbstractObjectValue {
    private final String body;

    public Request(String body) {
        super((BObjectType) $_init.$type$Request);
        this.body = body;
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Only getJsonPayload is here; the http module's Request has more, such as getTextPayload.
        if (!name.equals("getJsonPayload")) {
            throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
        // A body that is not JSON is the caller's error value, not a panic.
        try {
            return Payloads.fromJson(body);
        } catch (BError e) {
            return e;
        }
    }

    @Override
    public Object get(BString key) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + key));
    }

    @Override
    public void set(BString key, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + key));
    }
}
