/*
 * Tests the cleanup job against transactions begun through transaction_block whose creation time
 * is moved back to just past the limits in commons. begun registers a LocalResource that appends
 * its commit and abort calls to events, and aged rewrites createdTime. Each test can then check
 * which transactions the job aborted, kept or removed from the $_init maps. Those maps are shared
 * by all tests in the class, while events belongs to the test instance. The last test uses latches
 * to run the job while an end or an abort is in progress.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_tuple_type_constants;
import velritix.transaction._0.creators.$_objects;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.transactions.LocalResource;
import io.ballerina.runtime.transactions.TransactionResourceManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static velritix.transaction._0.TestModule.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The cleanup job over transactions whose createdTime is set back past its limits.
 */
class CleanupTest {
    static final BString BLOCK = StringUtils.fromString("block");
    /**
     * A CopyOnWriteArrayList, since resource callbacks may add to it from a strand's thread while
     * the test thread reads it; JUnit makes a new instance per test, so each test starts with it
     * empty.
     */
    final List<String> events = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        TestModule.start();
    }

    /** A transaction begun here, with a resource that records what it was asked, made older. */
    $value$TwoPhaseCommitTransaction begun(long ageSeconds, boolean abortFails) {
        // begin returns the context map, and its transactionId is the key under which the new
        // transaction sits in initiatedTransactions.
        MapValue context = (MapValue) run(strand -> transaction_block.begin(strand, BLOCK, $_init.TWO_PHASE_COMMIT));
        BString id = (BString) context.get(StringUtils.fromString("transactionId"));
        // Registered under the transaction id and BLOCK so the transaction's commit or abort
        // reaches this resource; prepare always votes yes.
        TransactionResourceManager.register(id.getValue(), BLOCK.getValue(), new LocalResource() {
            public boolean prepare(String txnId) {
                return true;
            }

            public void commit(String txnId) {
                events.add(txnId + ":commit");
            }

            public void abort(String txnId) {
                events.add(txnId + ":abort");
                // The event is recorded before the throw, so a failing abort still shows in
                // events.
                if (abortFails) {
                    throw new IllegalStateException("resource gone");
                }
            }
        });
        return aged(($value$TwoPhaseCommitTransaction) $_init.initiatedTransactions.get(id), ageSeconds);
    }

    static $value$TwoPhaseCommitTransaction aged($value$TwoPhaseCommitTransaction txn, long ageSeconds) {
        // createdTime is a tuple of epoch seconds and a decimal fraction; with ageSeconds 65 and
        // now at 1000 it becomes (935, 0.5), so the transaction looks 65 seconds old.
        txn.createdTime = new ArrayValueImpl(new Object[]{Instant.now().getEpochSecond() - ageSeconds,
                new DecimalValue("0.5")}, $_tuple_type_constants.$tupleType3);
        return txn;
    }

    @Test
    void jobAbortsAnOpenTransactionPastItsLimitAndKeepsAFreshOne() {
        // Five seconds past the active limit, against one just begun that must survive the same
        // run.
        $value$TwoPhaseCommitTransaction old = begun(commons.ABORT_ACTIVE_AFTER_SECONDS + 5, false);
        $value$TwoPhaseCommitTransaction fresh = begun(0, false);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The job logs to standard error, so it is captured here and restored in finally even when
        // the call fails.
        System.setErr(new PrintStream(log, true));
        try {
            $value$Cleanup job = new $value$Cleanup((BObjectType) $_init.$type$Cleanup);
            assertNull(run(strand -> job.call(strand, "execute", new Object[0])));
        } finally {
            System.setErr(err);
        }
        // The old transaction leaves the map, is marked aborted, its resource was asked to abort
        // exactly once, and the log names it as active.
        assertFalse($_init.initiatedTransactions.containsKey(old.transactionId));
        assertEquals($_init.TXN_STATE_ABORTED, old.state);
        assertEquals(List.of(old.transactionId + ":abort"), events);
        assertTrue(log.toString().contains("transaction " + old.transactionId + " in state active"), log.toString());
        assertSame(fresh, $_init.initiatedTransactions.get(fresh.transactionId));
    }

    @Test
    void settleAndDropBranches() {
        // a participant left active is aborted locally and leaves the participated map
        $value$TwoPhaseCommitTransaction initiator = begun(0, false);
        BString participantBlock = StringUtils.fromString("participant");
        // A context carrying only the initiator's id is enough for join to create a participant
        // branch under the block named participant.
        MapValue context = (MapValue) run(strand -> $_init.$typedesce$TransactionContext.instantiate(strand,
                new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                        StringUtils.fromString("transactionId"), initiator.transactionId)}));
        run(strand -> transaction_block.join(strand, context, participantBlock));
        // A branch in the participated map is keyed by transaction id, a colon and the block name.
        BString participatedKey = initiator.transactionId.concat(StringUtils.fromString(":participant"));
        $value$TwoPhaseCommitTransaction participated = aged(($value$TwoPhaseCommitTransaction)
                $_init.participatedTransactions.get(participatedKey), commons.ABORT_ACTIVE_AFTER_SECONDS + 5);
        // A second resource under the same id but the participant block, so the participant's
        // local abort is told apart from the initiator's.
        TransactionResourceManager.register(initiator.transactionId.getValue(), participantBlock.getValue(),
                new LocalResource() {
                    public boolean prepare(String txnId) {
                        return true;
                    }

                    public void commit(String txnId) {
                    }

                    public void abort(String txnId) {
                        events.add("participant:abort");
                    }
                });

        // settled ones stay until the longer limit, then go without being asked anything
        $value$TwoPhaseCommitTransaction committed = begun(commons.ABORT_ACTIVE_AFTER_SECONDS + 5, false);
        // Committed and aged past the active limit only, so it must stay until DROP_AFTER_SECONDS.
        committed.state = $_init.TXN_STATE_COMMITTED;
        // Aborted and prepared ones past the drop limit are removed, and no abort event is
        // expected for them.
        $value$TwoPhaseCommitTransaction aborted = begun(commons.DROP_AFTER_SECONDS + 5, false);
        aborted.state = $_init.TXN_STATE_ABORTED;
        $value$TwoPhaseCommitTransaction prepared = begun(commons.DROP_AFTER_SECONDS + 5, false);
        prepared.state = $_init.TXN_STATE_PREPARED;
        // an abort that fails is the job's error, and the transaction still goes
        $value$TwoPhaseCommitTransaction failing = begun(commons.ABORT_ACTIVE_AFTER_SECONDS + 5, true);

        // One run covers all these cases; the failing abort makes it return an error whose message
        // is OUTCOME_HAZARD, yet that transaction is still removed.
        Object result = run(commons::cleanupTransactions);
        assertEquals($_init.OUTCOME_HAZARD, ((BError) result).getErrorMessage());
        assertFalse($_init.participatedTransactions.containsKey(participatedKey));
        assertEquals($_init.TXN_STATE_ABORTED, participated.state);
        // The initiator is fresh, so it stays even though its participant branch was aborted.
        assertTrue($_init.initiatedTransactions.containsKey(initiator.transactionId));
        assertTrue($_init.initiatedTransactions.containsKey(committed.transactionId));
        assertFalse($_init.initiatedTransactions.containsKey(aborted.transactionId));
        assertFalse($_init.initiatedTransactions.containsKey(prepared.transactionId));
        assertFalse($_init.initiatedTransactions.containsKey(failing.transactionId));
        // Sorted so the order in which the job visits the two maps does not matter.
        assertEquals(List.of(failing.transactionId + ":abort", "participant:abort"), events.stream().sorted().toList());
    }

    @Test
    void jobDuringAnEndActsOnTheStateItFinds() throws Exception {
        // aborted by the job while its end prepares: the end aborts too
        $value$TwoPhaseCommitTransaction ending = begun(commons.ABORT_ACTIVE_AFTER_SECONDS + 5, false);
        // The test awaits preparing before running the job and counts release down after it, so
        // the job runs while the end is held in heldInPrepare.
        CountDownLatch preparing = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        HostedStartTest.heldInPrepare(ending.transactionId, BLOCK, preparing, release);
        // end runs on a pool thread so that this thread can run the job while end is held.
        CompletableFuture<Object> end = CompletableFuture.supplyAsync(() -> run(strand ->
                transaction_block.end(strand, ending.transactionId, BLOCK)));
        await(preparing);
        run(commons::cleanupTransactions);
        release.countDown();
        // The job aborted the transaction while end was preparing, so end reports aborted instead
        // of committing, and the resource saw one abort.
        assertEquals($_init.OUTCOME_ABORTED, end.get());
        assertEquals(List.of(ending.transactionId + ":abort"), events);

        // prepared while the job was aborting another one: neither aborted nor dropped
        events.clear();
        $value$TwoPhaseCommitTransaction slow = begun(commons.ABORT_ACTIVE_AFTER_SECONDS + 5, false);
        CountDownLatch aborting = new CountDownLatch(1);
        CountDownLatch goOn = new CountDownLatch(1);
        // A second resource for slow whose abort signals aborting and then blocks until goOn,
        // holding the job in the middle of an abort.
        TransactionResourceManager.register(slow.transactionId.getValue(), BLOCK.getValue(), new LocalResource() {
            public boolean prepare(String txnId) {
                return true;
            }

            public void commit(String txnId) {
            }

            public void abort(String txnId) {
                aborting.countDown();
                await(goOn);
            }
        });
        // A participated branch with the same id and block, built directly and put into the map by
        // hand, also aged past the active limit.
        $value$TwoPhaseCommitTransaction participated = aged(($value$TwoPhaseCommitTransaction) run(strand ->
                $_objects.createObjectValue("TwoPhaseCommitTransaction", strand.scheduler, strand, null,
                        new Object[]{slow.transactionId, true, BLOCK, true})), commons.ABORT_ACTIVE_AFTER_SECONDS + 5);
        BString key = $value$TwoPhaseCommitTransaction.participatedKey(slow.transactionId, BLOCK);
        $_init.participatedTransactions.put(key, participated);
        // The job runs on a pool thread because it blocks inside the abort above.
        CompletableFuture<Object> job = CompletableFuture.supplyAsync(() -> run(commons::cleanupTransactions));
        await(aborting);
        // The state changes while the job is stuck; the assertions below hold only if the job
        // reads this branch's state after that abort returns.
        participated.state = $_init.TXN_STATE_PREPARED;
        goOn.countDown();
        assertNull(job.get());
        // The same object stays under the same key, and only the initiated transaction's abort is
        // recorded.
        assertSame(participated, $_init.participatedTransactions.get(key));
        assertEquals(List.of(slow.transactionId + ":abort"), events);
    }

    /**
     * Waits at most ten seconds, and callers ignore the boolean result; an interrupt becomes an
     * unchecked exception so the LocalResource methods can call it.
     */
    static boolean await(CountDownLatch latch) {
        try {
            return latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
