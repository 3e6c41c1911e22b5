// Stands in for the http module's client: posts JSON to a base URL through java.net.http, with the
// configured timeout (seconds) and retries (count, interval seconds between) when no answer comes.
package ballerina.http._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

public class Client extends AbstractObjectValue {
    /** A status and its payload: parsed JSON, the text when it is not JSON, or nil when empty. */
    public static final class Answer {
        public final long statusCode;
        public final Object payload;

        Answer(long statusCode, Object payload) {
            this.statusCode = statusCode;
            this.payload = payload;
        }
    }

    private final String url;
    private final Duration timeout;
    private final long retryCount;
    private final long retryIntervalMillis;
    private final HttpClient client;

    /** config holds `timeout` (decimal seconds, 0 for none) and `retryConfig` {`count`, `interval`}. */
    public Client(BString url, MapValue<BString, Object> config) {
        super((BObjectType) $_init.$type$Client);
        this.url = url.getValue();
        long timeoutMillis = seconds(config.get(StringUtils.fromString("timeout")));
        this.timeout = timeoutMillis > 0 ? Duration.ofMillis(timeoutMillis) : null;
        MapValue<BString, Object> retry = (MapValue<BString, Object>) config.get(StringUtils.fromString("retryConfig"));
        this.retryCount = retry == null ? 0 : TypeChecker.anyToInt(retry.get(StringUtils.fromString("count")));
        // Only count and interval are read; the backOffFactor, maxWaitInterval and statusCodes of
        // the http module's retry config are ignored, so every wait is the same.
        this.retryIntervalMillis = retry == null ? 0 : seconds(retry.get(StringUtils.fromString("interval")));
        HttpClient.Builder builder = HttpClient.newBuilder();
        if (timeout != null) {
            builder.connectTimeout(timeout);
        }
        this.client = builder.build();
    }

    private static long seconds(Object value) {
        return value == null ? 0 : TypeChecker.anyToDecimal(value).value.movePointRight(3).longValue();
    }

    /**
     * Posts the value as JSON to the base URL followed by path. Returns an Answer, or an error when the URL
     * cannot be sent to or no answer came after the first try and every retry.
     */
    public Object post(BString path, Object message) {
        HttpRequest.Builder request;
        try {
            request = HttpRequest.newBuilder(URI.create(url + path.getValue()));
        } catch (IllegalArgumentException e) {
            return ErrorUtils.createError("cannot send to " + url + path.getValue() + ": " + e.getMessage());
        }
        request.header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(Payloads.toJson(message)));
        if (timeout != null) {
            request.timeout(timeout);
        }
        IOException failure = null;
        for (long attempt = 0; attempt <= retryCount; attempt++) {
            try {
                if (attempt > 0) {
                    Thread.sleep(retryIntervalMillis);
                }
                HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
                // Gives an Answer, where the http module's post gives a Response or the target
                // type.
                return new Answer(response.statusCode(), payload(response.body()));
            } catch (IOException e) {
                failure = e;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return ErrorUtils.createError("request to " + url + path.getValue() + " interrupted");
            }
        }
        return ErrorUtils.createError("no answer from " + url + path.getValue() + " after " + retryCount
                + " retries: " + failure);
    }

    private static Object payload(String body) {
        if (body.isEmpty()) {
            return null;
        }
        try {
            return Payloads.fromJson(body);
        } catch (BError e) {
            return StringUtils.fromString(body);
        }
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        throw ErrorUtils.createError("No such method: " + name);
    }

    @Override
    public Object get(BString key) {
        throw ErrorUtils.createError("No such field: " + key);
    }

    @Override
    public void set(BString key, Object value) {
        throw ErrorUtils.createError("No such field: " + key);
    }
}
