package velritix.transaction._0;

import ballerina.log._2.log;

import velritix.transaction._0.constants.$_string_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * The cleanup job's work: transactions left in the module's maps past a time limit are settled or
 * dropped, so that neither map grows without end.
 */
public class commons {
    // An active transaction older than this was left open: it is aborted, then dropped.
    public static final long ABORT_ACTIVE_AFTER_SECONDS = 120L;
    // A transaction in any other state older than this is dropped: a settled one is done, and a
    // prepared one has waited this long for a decision.
    public static final long DROP_AFTER_SECONDS = 600L;

    /**
     * Settles or drops every transaction of both maps that is past its limit, and logs what
     * happened to each. Returns nil, or the first error an abort returned once all are handled.
     */
    public static Object cleanupTransactions(Strand strand) {
        // A cancelled strand stops before any entry is chosen or dropped.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Each entry is {map, key, transaction, age in seconds, state}, chosen before any call can
        // yield.
        List<Object[]> expired = null;
        int index = 0;
        // Not kept in the frame: a resume always calls the abort again before reading it.
        Object result = null;
        // Only the first abort error is kept and returned; later ones are only logged.
        ErrorValue failure = null;
        int state = 0;
        // A resumed call keeps the list chosen before, so entries that expired meanwhile wait for
        // the next run.
        if (strand.resumeIndex > 0) {
            cleanupTransactionsFrame frame = (cleanupTransactionsFrame) strand.frames[--strand.resumeIndex];
            expired = frame._1;
            index = frame._2;
            failure = frame._3;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // Ages are whole seconds: created at 1000 and now 1125 gives 125, past 120 for
                    // an active transaction but under 600 for any other.
                    long now = Instant.now().getEpochSecond();
                    expired = new ArrayList<>();
                    collectExpired($_init.initiatedTransactions, now, expired);
                    collectExpired($_init.participatedTransactions, now, expired);
                // Reached from state 0 with index 0; an empty list returns nil at once.
                case 1:
                    if (index >= expired.size()) {
                        return failure;
                    }
                    // Decided on the state seen when chosen: only entries chosen as active go on
                    // to an abort.
                    if (!$_init.TXN_STATE_ACTIVE.equals(expired.get(index)[4])) {
                        drop(strand, expired.get(index), false, "dropped");
                        index++;
                        state = 1;
                        continue;
                    }
                    // Prepared or ended since it was chosen: neither aborted nor dropped before its time.
                    if (!$_init.TXN_STATE_ACTIVE.equals(((BObject) expired.get(index)[2]).get($_string_constants.$bString171))) {
                        index++;
                        state = 1;
                        continue;
                    }
                case 2:
                    // State 2 is recorded before the call, so a yield inside the abort resumes by
                    // calling it again on the same transaction.
                    state = 2;
                    BObject txn = (BObject) expired.get(index)[2];
                    result = txn.call(strand, (Boolean) txn.get($_string_constants.$bString174)
                            ? "abortInitiatorTransaction" : "abortLocalParticipantTransaction", new Object[0]);
                    // Leaves with state 2 and the same index, so the resume aborts this entry
                    // again.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (result instanceof BError) {
                        // A failed abort still drops the entry, and it is logged as an error.
                        drop(strand, expired.get(index), true, "abort failed (" + ((BError) result).getErrorMessage()
                                + "), dropped");
                        failure = failure != null ? failure : (ErrorValue) result;
                    } else {
                        drop(strand, expired.get(index), false, "aborted (" + result + ") and dropped");
                    }
                    index++;
                    state = 1;
                    continue;
                default:
                    break suspend;
            }
        }
        cleanupTransactionsFrame frame = new cleanupTransactionsFrame();
        frame._1 = expired;
        frame._2 = index;
        frame._3 = failure;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // Nil while yielded is no result; the strand's yield state tells the caller so.
        return null;
    }

    private static void collectExpired(MapValue<BString, BObject> transactions, long now, List<Object[]> expired) {
        List<BString> keys;
        // A copy of the keys, since the services add and remove entries on other threads.
        synchronized (transactions) {
            keys = new ArrayList<>(transactions.keySet());
        }
        for (BString key : keys) {
            BObject txn = transactions.get(key);
            // Removed between the key copy and this read: skipped.
            if (txn == null) {
                continue;
            }
            Object state = txn.get($_string_constants.$bString171);
            // The first member of createdTime, read as epoch seconds like now.
            long age = now - TypeChecker.anyToInt(((ArrayValue) txn.get($_string_constants.$bString173)).get(0));
            // Strictly greater: an active transaction exactly 120 seconds old is kept this run.
            if (age > ($_init.TXN_STATE_ACTIVE.equals(state) ? ABORT_ACTIVE_AFTER_SECONDS : DROP_AFTER_SECONDS)) {
                expired.add(new Object[]{transactions, key, txn, age, state});
            }
        }
    }

    // Removes the entry only if it still holds the transaction that was chosen, and logs it.
    private static void drop(Strand strand, Object[] entry, boolean failed, String what) {
        BObject txn = (BObject) entry[2];
        // Locked on the map itself, as collectExpired does for its key copy.
        synchronized (entry[0]) {
            ((MapValue<?, ?>) entry[0]).remove(entry[1], txn);
        }
        // Logged even when the entry had already left the map.
        BString message = StringUtils.fromString("transaction cleanup: " + ((Boolean) txn.get($_string_constants.$bString174) ? "initiated" : "participated")
                + " transaction " + txn.get($_string_constants.$bString1) + " in state " + entry[4] + " after "
                + entry[3] + "s: " + what);
        if (failed) {
            log.printError(strand, message, true);
        } else {
            log.printInfo(strand, message, true);
        }
    }
}
