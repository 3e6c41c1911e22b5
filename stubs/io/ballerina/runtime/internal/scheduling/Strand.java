// Stand-in for the host runtime: a strand runs one function call chain. Strands here never yield: each runs
// on its own Java thread to the end, so isYielded() is always false and saved frames are never needed.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;

import java.util.HashMap;
import java.util.Map;

public class Strand {
    public final String name;
    public final StrandMetadata metadata;
    public final Scheduler scheduler;
    public final Strand parent;
    public final Map<String, Object> properties;
    public volatile boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
        this.name = name;
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.parent = parent;
        this.properties = properties == null ? new HashMap<>() : properties;
    }

    public boolean isYielded() {
        return false;
    }
}
