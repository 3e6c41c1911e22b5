package velritix.transaction._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.function.Function;

/**
 * Starts the module once per test JVM as main does (configuration, every module's init, then start), with
 * the coordinator on loopback and a free port, and runs test code on a strand of the same scheduler.
 */
final class TestModule {
    static final Scheduler SCHEDULER = new Scheduler(false);
    static long port;

    private TestModule() {
    }

    /**
     * Being synchronized and checking for a nonzero port lets each test class call this, while the
     * module starts only once.
     */
    static synchronized void start() throws Exception {
        if (port != 0) {
            return;
        }
        // Binding port 0 gets a free port from the system; the socket is closed so the coordinator
        // can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Configuration comes first, because module init reads the configurable values; start
        // follows init.
        $configurationMapper.$configureInit(new String[0], new Path[0],
                "[velritix.transaction]\ncoordinatorHost = \"127.0.0.1\"\ncoordinatorPort = " + port + "\n");
        run($_init::$moduleInit);
        run($_init::$moduleStart);
    }

    /** Runs the call on a new strand and returns its result; its panic is thrown. */
    static Object run(Function<Strand, Object> call) {
        // The one-slot argument array receives the strand, which the lambda reads as args[0].
        FutureValue future = SCHEDULER.scheduleFunction(new Object[1],
                new FPValue<>(args -> call.apply((Strand) args[0]), null, null, false), null,
                PredefinedTypes.TYPE_ANY, "test", null);
        // The scheduled function runs only once the scheduler is started; future.get then gives
        // its result.
        SCHEDULER.start();
        return future.get();
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }
}
