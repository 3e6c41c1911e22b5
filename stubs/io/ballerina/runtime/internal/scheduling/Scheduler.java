// Stand-in for the host runtime: runs scheduled functions as strands. A function scheduled from outside any
// strand waits for start(), which runs the waiting ones in order to completion; one scheduled by a running
// strand (parent given) starts at once on its own thread, concurrently, and is waited for through its future.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Scheduler {
    private static final ExecutorService CONCURRENT = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "strand");
        t.setDaemon(true);
        return t;
    });
    private final Deque<Runnable> waiting = new ArrayDeque<>();
    private final ListenerRegistry listenerRegistry = new ListenerRegistry();

    /**
     * immortal is ignored here, so start() returns once no scheduled function is waiting.
     */
    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    public FutureValue scheduleFunction(Object[] params, FPValue<Object[], Object> fp, Strand parent,
                                        Type returnType, String strandName, StrandMetadata metadata) {
        return schedule(params, fp, parent, strandName, metadata, null);
    }

    public FutureValue schedule(Object[] params, FPValue<Object[], Object> fp, Strand parent, String strandName,
                                StrandMetadata metadata, Map<String, Object> properties) {
        Strand strand = new Strand(strandName, metadata, this, parent, properties);
        FutureValue future = new FutureValue(strand);
        params[0] = strand;
        Runnable run = () -> {
            try {
                future.complete(fp.call(params), null);
            } catch (Throwable t) {
                future.complete(null, t);
            }
        };
        if (parent == null) {
            synchronized (waiting) {
                waiting.add(run);
            }
        } else {
            CONCURRENT.execute(run);
        }
        return future;
    }

    public void start() {
        while (true) {
            Runnable next;
            synchronized (waiting) {
                next = waiting.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }

    public ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }

    /** The listeners started by the program, stopped gracefully when it stops. */
    public static class ListenerRegistry {
        private final List<BObject> listeners = new ArrayList<>();

        public synchronized void registerListener(BObject listener) {
            listeners.add(listener);
        }

        public synchronized void stopListeners(Strand strand) {
            for (BObject listener : listeners) {
                listener.call(strand, "gracefulStop", new Object[0]);
            }
            listeners.clear();
        }
    }
}
