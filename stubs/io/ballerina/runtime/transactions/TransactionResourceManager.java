// Stand-in for the host runtime: keeps, per transaction id and block id, the local resources the host program
// registered, and prepares, commits or aborts them when the transaction module asks.
package io.ballerina.runtime.transactions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransactionResourceManager {
    private static final Map<String, List<LocalResource>> RESOURCES = new ConcurrentHashMap<>();

    public static void register(String txnId, String blockId, LocalResource resource) {
        RESOURCES.computeIfAbsent(key(txnId, blockId), k -> new CopyOnWriteArrayList<>()).add(resource);
    }

    /** True when every resource prepared (or none is registered); stops at the first refusal. */
    public static boolean prepare(String txnId, String blockId) {
        for (LocalResource resource : RESOURCES.getOrDefault(key(txnId, blockId), List.of())) {
            if (!resource.prepare(txnId)) {
                return false;
            }
        }
        return true;
    }

    /** Commits every resource and forgets them; false when one of them failed. */
    public static boolean commit(String txnId, String blockId) {
        return end(txnId, blockId, true);
    }

    /** Aborts every resource and forgets those that aborted, so that a failed one can be asked again; false when one failed. */
    public static boolean abort(String txnId, String blockId) {
        return end(txnId, blockId, false);
    }

    private static boolean end(String txnId, String blockId, boolean commit) {
        List<LocalResource> failed = new CopyOnWriteArrayList<>();
        for (LocalResource resource : RESOURCES.getOrDefault(key(txnId, blockId), List.of())) {
            try {
                if (commit) {
                    resource.commit(txnId);
                } else {
                    resource.abort(txnId);
                }
            } catch (RuntimeException e) {
                // the others still end; the caller learns of the failure from the result
                failed.add(resource);
            }
        }
        if (commit || failed.isEmpty()) {
            RESOURCES.remove(key(txnId, blockId));
        } else {
            RESOURCES.put(key(txnId, blockId), failed);
        }
        return failed.isEmpty();
    }

    private static String key(String txnId, String blockId) {
        return txnId + ":" + blockId;
    }
}
