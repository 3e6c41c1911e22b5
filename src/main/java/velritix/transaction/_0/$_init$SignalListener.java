package velritix.transaction._0;

import io.ballerina.runtime.internal.scheduling.Scheduler;

/**
 * Shutdown hook of main: stops the listeners in the registry and every started module.
 */
public class $_init$SignalListener extends Thread {
    private final Scheduler.ListenerRegistry listenerRegistry;

    public $_init$SignalListener(Scheduler.ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    /**
     * Runs at JVM shutdown, whether by an exit call or by an interrupt signal.
     */
    @Override
    public void run() {
        $_init.$moduleStop(listenerRegistry);
    }
}
