// Stands in for the http module's listener: a JDK HttpServer on host:port that hands each request to the
// resource of an attached service whose accessor and path segments match ("*" takes any one segment, passed
// as a path parameter), on a new strand of its scheduler.
package ballerina.http._2;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Listener extends AbstractObjectValue {
    static final BObjectType TYPE = new BObjectType("Listener", $_init.$moduleName, 0);
    private final InetSocketAddress address;
    private final Scheduler scheduler;
    private final Map<String, BObject> services = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public Listener(long port, BString host, Scheduler scheduler) {
        super(TYPE);
        this.address = new InetSocketAddress(host.getValue(), (int) port);
        this.scheduler = scheduler;
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Only attach, start and gracefulStop are handled here; detach and immediateStop, which
        // every Ballerina listener (the http module's included) offers, fall to the default case
        // and throw.
        switch (name) {
            case "attach":
                services.put(((BString) args[2]).getValue(), (BObject) args[0]);
                return null;
            case "start":
                try {
                    server = HttpServer.create(address, 0);
                } catch (IOException e) {
                    return ErrorUtils.createError("cannot listen on " + address + ": " + e.getMessage());
                }
                server.createContext("/", this::handle);
                // Resources may call other coordinators, this one too, so each request gets its own thread.
                executor = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "http-listener");
                    t.setDaemon(true);
                    return t;
                });
                server.setExecutor(executor);
                server.start();
                return null;
            case "gracefulStop":
                if (server != null) {
                    // Lets answers under way finish, waiting at most a second.
                    server.stop(1);
                    executor.shutdown();
                    server = null;
                }
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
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

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            for (Map.Entry<String, BObject> service : services.entrySet()) {
                if (!path.startsWith(service.getKey() + "/")) {
                    continue;
                }
                String[] segments = path.substring(service.getKey().length() + 1).split("/");
                for (ResourceMethodType resource : ((BServiceType) service.getValue().getType()).getResourceMethods()) {
                    List<Object> args = match(resource, exchange.getRequestMethod(), segments);
                    if (args != null) {
                        dispatch(exchange, service.getValue(), resource.getName(), args);
                        return;
                    }
                }
            }
            new Caller(exchange).send(404, Payloads.toJson(StringUtils.fromString("no resource for "
                    + exchange.getRequestMethod() + " " + path)));
        } finally {
            exchange.close();
        }
    }

    /** The path parameters of the resource when it takes this request, or null. */
    private static List<Object> match(ResourceMethodType resource, String method, String[] segments) {
        String[] pattern = resource.getResourcePath();
        // A resource with the default accessor only takes requests whose method is literally
        // DEFAULT here, whereas the http module lets such a resource take any method.
        if (!resource.getAccessor().equalsIgnoreCase(method) || pattern.length != segments.length) {
            return null;
        }
        // Only path segments become arguments; the query string is never read, whereas the http
        // module also binds query parameters to resource arguments.
        List<Object> pathParams = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) {
                pathParams.add(StringUtils.fromString(segments[i]));
                pathParams.add(true);
            } else if (!pattern[i].equals(segments[i])) {
                return null;
            }
        }
        return pathParams;
    }

    private void dispatch(HttpExchange exchange, BObject service, String resource, List<Object> args)
            throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Caller caller = new Caller(exchange);
        args.add(caller);
        args.add(true);
        args.add(new Request(body));
        args.add(true);
        String failure = "the resource did not answer";
        try {
            service.call(new Strand(resource, null, scheduler, null, null), resource, args.toArray());
        } catch (RuntimeException e) {
            failure = String.valueOf(e.getMessage());
        }
        // A resource that panicked or did not answer gets a 500; once answered, send does nothing.
        caller.send(500, Payloads.toJson(StringUtils.fromString(failure)));
    }
}
