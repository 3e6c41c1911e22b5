package velritix.transaction._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.net.ServerSocket;
import java.nio.file.Path;

/**
 * Starts the module once per test JVM as main does (configuration, every module's init, then start), with
 * the coordinator on loopback and a free port, and runs test code on a strand of the same scheduler.
 */
final class TestModule {
    static final Scheduler SCHEDULER = new Scheduler(false);
    static long port;

    private TestModule() {
    }

    static synchronized void start() throws Exception {
        if (port != 0) {
            return;
        }
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        $configurationMapper.$configureInit(new String[0], new Path[0],
                "[velritix.transaction]\ncoordinatorHost = \"127.0.0.1\"\ncoordinatorPort = " + port + "\n");
        run(args -> $_init.$moduleInit((io.ballerina.runtime.internal.scheduling.Strand) args[0]));
        run(args -> $_init.$moduleStart((io.ballerina.runtime.internal.scheduling.Strand) args[0]));
    }

    /** Runs the body on a new strand and returns its result; its panic is thrown. */
    static Object run(FPValue.Body body) {
        FutureValue future = SCHEDULER.scheduleFunction(new Object[1], new FPValue<>(body, null, null, false), null,
                PredefinedTypes.TYPE_ANY, "test", null);
        SCHEDULER.start();
        return future.get();
    }
}
