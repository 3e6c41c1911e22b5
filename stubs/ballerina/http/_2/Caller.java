// Stands in for the http module's caller: answers the request a resource was called for, once, with a status
// and a JSON body.
package ballerina.http._2;

import com.sun.net.httpserver.HttpExchange;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Caller extends AbstractObjectValue {
    private final HttpExchange exchange;
    boolean responded;

    Caller(HttpExchange exchange) {
        super((BObjectType) $_init.$type$Caller);
        this.exchange = exchange;
    }

    /** A Response gives its status and payload; any other value is the payload of a 200. */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        if (!name.equals("respond")) {
            throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
        Object payload = args[0];
        long status = 200;
        if (payload instanceof Response) {
            status = ((Response) payload).statusCode;
            payload = ((Response) payload).payload;
        }
        // Every payload goes out as JSON under application/json here, whereas the http module
        // sends a string payload as text/plain.
        return send((int) status, Payloads.toJson(payload));
    }

    synchronized Object send(int status, String json) {
        if (responded) {
            return ErrorUtils.createError("the request was already answered");
        }
        responded = true;
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.sendResponseHeaders(status, body.length);
            out.write(body);
            return null;
        } catch (IOException e) {
            return ErrorUtils.createError("cannot answer the request: " + e.getMessage());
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
