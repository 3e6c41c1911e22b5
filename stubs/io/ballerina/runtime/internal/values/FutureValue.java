// Stand-in for the host runtime: the result of a scheduled strand.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.concurrent.CompletableFuture;

public class FutureValue {
    public final Strand strand;
    public Object result;
    public Throwable panic;
    public volatile boolean isDone;
    final CompletableFuture<Void> completion = new CompletableFuture<>();

    public FutureValue(Strand strand) {
        this.strand = strand;
    }

    public void complete(Object result, Throwable panic) {
        this.result = result;
        this.panic = panic;
        this.isDone = true;
        completion.complete(null);
    }

    /** Waits for the strand; its panic is rethrown here, as a wait on a panicked future does. */
    public Object get() {
        completion.join();
        if (panic instanceof RuntimeException) {
            throw (RuntimeException) panic;
        }
        if (panic != null) {
            throw new RuntimeException(panic);
        }
        return result;
    }
}
