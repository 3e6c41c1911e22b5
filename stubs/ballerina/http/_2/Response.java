// Stands in for the http module's response: a status code and a JSON payload.
package ballerina.http._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class Response extends AbstractObjectValue {
    static final BObjectType TYPE = new BObjectType("Response", $_init.$moduleName, 0);
    public long statusCode = 200;
    public Object payload;

    public Response() {
        super(TYPE);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "setJsonPayload":
                payload = args[0];
                return null;
            case "getJsonPayload":
                return payload;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        // Only statusCode is a field in this stub; the http module's Response also has fields such
        // as reasonPhrase and server.
        if (key.getValue().equals("statusCode")) {
            return statusCode;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + key));
    }

    @Override
    public void set(BString key, Object value) {
        if (!key.getValue().equals("statusCode")) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + key));
        }
        statusCode = (Long) value;
    }
}
