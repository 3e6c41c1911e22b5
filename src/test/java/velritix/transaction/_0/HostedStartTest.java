/*
 * Runs a whole two-phase commit inside one process. Block "initiator" begins a transaction and
 * block "participant" joins it. Each block registers a LocalResource with
 * TransactionResourceManager that appends "block:step" to the events list. Ending the initiator's
 * block drives prepare and then commit or abort on the resources. The tests check the returned
 * outcome, the sorted events, and that the entries in $_init.initiatedTransactions and
 * participatedTransactions are removed. The join registers with the coordinator started by
 * TestModule.start, and events is an instance field, so each test method gets its own list; tests
 * with several cases clear it between them.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.transactions.LocalResource;
import io.ballerina.runtime.transactions.TransactionResourceManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;

import static velritix.transaction._0.TestModule.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The hosted start in one process: an initiator's block and a local participant's block of the
 * same transaction, each with a resource that records what it was asked.
 */
class HostedStartTest {
    /**
     * Block names, used both for transaction_block calls and as resource keys; the participant's
     * entry is keyed "id:participant".
     */
    static final BString INITIATOR = StringUtils.fromString("initiator");
    static final BString PARTICIPANT = StringUtils.fromString("participant");
    /**
     * Copy-on-write because resources may be called off the test thread, as when end runs through
     * supplyAsync.
     */
    final List<String> events = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        TestModule.start();
    }

    static BString id(MapValue context) {
        return (BString) context.get(StringUtils.fromString("transactionId"));
    }

    /**
     * Records each step as "block:step", e.g. "participant:prepare"; refuse makes prepare return
     * false, which ends the transaction in abort.
     */
    void resource(BString id, BString block, boolean refuse) {
        TransactionResourceManager.register(id.getValue(), block.getValue(), new LocalResource() {
            public boolean prepare(String txnId) {
                events.add(block + ":prepare");
                return !refuse;
            }

            public void commit(String txnId) {
                events.add(block + ":commit");
            }

            public void abort(String txnId) {
                events.add(block + ":abort");
            }
        });
    }

    /** A resource whose prepare says so, then waits for the release and prepares. */
    static void heldInPrepare(BString id, BString block, CountDownLatch preparing, CountDownLatch release) {
        // preparing tells the test that prepare has started; the prepare result is whatever
        // CleanupTest.await returns once release opens.
        TransactionResourceManager.register(id.getValue(), block.getValue(), new LocalResource() {
            public boolean prepare(String txnId) {
                preparing.countDown();
                return CleanupTest.await(release);
            }

            public void commit(String txnId) {
            }

            public void abort(String txnId) {
            }
        });
    }

    /** Begins, joins from a second block with resources on both, and returns the context. */
    MapValue beginAndJoin(boolean participantRefuses) {
        // Resources are registered after begin because they need its transaction id, and before
        // end, which is when they are called.
        MapValue context = (MapValue) run(strand -> transaction_block.begin(strand, INITIATOR, $_init.TWO_PHASE_COMMIT));
        resource(id(context), INITIATOR, false);
        resource(id(context), PARTICIPANT, participantRefuses);
        // join hands back the very context object it was given.
        assertSame(context, run(strand -> transaction_block.join(strand, context, PARTICIPANT)));
        return context;
    }

    @Test
    void beginJoinAndEndCommit() {
        MapValue context = beginAndJoin(false);
        BString id = id(context);
        // The path is the coordinator's initiator segment, then the block name "initiator", then
        // register.
        assertEquals("http://127.0.0.1:" + TestModule.port + "/coordinator/initiator/initiator/register",
                context.get(StringUtils.fromString("registerAtURL")).toString());
        $value$TwoPhaseCommitTransaction initiated = ($value$TwoPhaseCommitTransaction) $_init.initiatedTransactions.get(id);
        assertTrue(initiated.isInitiated);
        // Participated entries are keyed by transaction id + ":" + block.
        BString key = id.concat(StringUtils.fromString(":participant"));
        Object participated = $_init.participatedTransactions.get(key);
        Object participant = initiated.participants.values().iterator().next();
        // joining again keeps the first participant and registers no second one
        assertSame(context, run(strand -> transaction_block.join(strand, context, PARTICIPANT)));
        // One participant, the same object, and the same participated entry show that the second
        // join reused the first registration.
        assertEquals(1, initiated.participants.size());
        assertSame(participant, initiated.participants.values().iterator().next());
        assertSame(participated, $_init.participatedTransactions.get(key));

        // the participant's end decides nothing
        assertNull(run(strand -> transaction_block.end(strand, id, PARTICIPANT)));
        // No resource has been called yet.
        assertEquals(List.of(), events);

        // Sorting makes the check independent of the order in which the two resources were called.
        assertEquals($_init.OUTCOME_COMMITTED, run(strand -> transaction_block.end(strand, id, INITIATOR)));
        assertEquals(List.of("initiator:commit", "initiator:prepare", "participant:commit", "participant:prepare"),
                events.stream().sorted().toList());
        assertFalse($_init.initiatedTransactions.containsKey(id));
        assertFalse($_init.participatedTransactions.containsKey(key));
    }

    @Test
    void abortAndRefusalAbortEverySide() throws Exception {
        // marked by the initiator: nothing is prepared
        BString id = id(beginAndJoin(false));
        // Abort marks the transaction and returns null; the end then reports aborted without
        // preparing either resource.
        assertNull(run(strand -> transaction_block.abort(strand, id, INITIATOR)));
        assertEquals($_init.OUTCOME_ABORTED, run(strand -> transaction_block.end(strand, id, INITIATOR)));
        assertEquals(List.of("initiator:abort", "participant:abort"), events.stream().sorted().toList());
        assertFalse($_init.initiatedTransactions.containsKey(id));

        // marked by the participant: it answers the prepare with aborted
        events.clear();
        BString marked = id(beginAndJoin(false));
        assertNull(run(strand -> transaction_block.abort(strand, marked, PARTICIPANT)));
        assertEquals($_init.OUTCOME_ABORTED, run(strand -> transaction_block.end(strand, marked, INITIATOR)));
        // The initiator's resource was prepared and then aborted; the marked participant was only
        // aborted, never prepared.
        assertEquals(List.of("initiator:abort", "initiator:prepare", "participant:abort"), events.stream().sorted().toList());

        // marked by the participant while its resources prepare: that prepare still ends in abort
        events.clear();
        BString late = id(beginAndJoin(false));
        CountDownLatch preparing = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        heldInPrepare(late, PARTICIPANT, preparing, release);
        // end runs on another thread so the test can mark the abort while the participant's held
        // resource sits in prepare.
        CompletableFuture<Object> end = CompletableFuture.supplyAsync(() -> run(strand ->
                transaction_block.end(strand, late, INITIATOR)));
        CleanupTest.await(preparing);
        // The mark comes after prepare has started and before release, so the prepare in progress
        // must still end in abort.
        assertNull(run(strand -> transaction_block.abort(strand, late, PARTICIPANT)));
        release.countDown();
        assertEquals($_init.OUTCOME_ABORTED, end.get());

        // refused by the participant's resource
        events.clear();
        BString refused = id(beginAndJoin(true));
        // A refusal still lets both resources prepare, then both abort.
        assertEquals($_init.OUTCOME_ABORTED, run(strand -> transaction_block.end(strand, refused, INITIATOR)));
        assertEquals(List.of("initiator:abort", "initiator:prepare", "participant:abort", "participant:prepare"),
                events.stream().sorted().toList());

        // refused, and a resource of the participant's cannot abort: asked again, the outcome is unknown
        BString failing = id(beginAndJoin(true));
        // A second resource under the participant block, whose abort throws; with the refusing one
        // beside it, end returns a BError whose message is OUTCOME_HAZARD.
        TransactionResourceManager.register(failing.getValue(), PARTICIPANT.getValue(), new LocalResource() {
            public boolean prepare(String txnId) {
                return true;
            }

            public void commit(String txnId) {
            }

            public void abort(String txnId) {
                throw new IllegalStateException("resource gone");
            }
        });
        assertEquals($_init.OUTCOME_HAZARD, assertInstanceOf(BError.class,
                run(strand -> transaction_block.end(strand, failing, INITIATOR))).getErrorMessage());
    }

    @Test
    void errorReturns() {
        BString unknown = StringUtils.fromString("no-such-transaction");
        // "3pc" is not a coordination type begin accepts, and the error names it.
        Object begun = run(strand -> transaction_block.begin(strand, INITIATOR, StringUtils.fromString("3pc")));
        assertTrue(((BError) begun).getErrorMessage().getValue().contains("3pc"));
        assertTrue(run(strand -> transaction_block.abort(strand, unknown, INITIATOR)) instanceof BError);
        assertTrue(run(strand -> transaction_block.end(strand, unknown, INITIATOR)) instanceof BError);

        // an initiated transaction ended under another block is not the initiator's
        MapValue context = (MapValue) run(strand -> transaction_block.begin(strand, INITIATOR, $_init.TWO_PHASE_COMMIT));
        // Ending the initiator's transaction under the participant block is an error.
        assertTrue(run(strand -> transaction_block.end(strand, id(context), PARTICIPANT)) instanceof BError);

        // a transaction the initiator does not know: its coordinator refuses the registration over HTTP
        MapValue stranger = (MapValue) run(strand -> $_init.$typedesce$TransactionContext.instantiate(strand,
                new BMapInitialValueEntry[0]));
        // A hand-built context whose id is unknown but whose registerAtURL is real, so the refusal
        // comes from the coordinator over HTTP.
        stranger.put(StringUtils.fromString("transactionId"), unknown);
        stranger.put(StringUtils.fromString("coordinationType"), $_init.TWO_PHASE_COMMIT);
        stranger.put(StringUtils.fromString("registerAtURL"), context.get(StringUtils.fromString("registerAtURL")));
        Object joined = run(strand -> transaction_block.join(strand, stranger, PARTICIPANT));
        assertTrue(joined instanceof BError, String.valueOf(joined));
        // The failed join leaves no participated entry behind.
        assertFalse($_init.participatedTransactions.containsKey(unknown.concat(StringUtils.fromString(":participant"))));

        // once prepared, a transaction cannot be marked any more
        BString id = id(context);
        (($value$TwoPhaseCommitTransaction) $_init.initiatedTransactions.get(id)).state = $_init.TXN_STATE_PREPARED;
        // With the state set to prepared directly, abort is refused.
        assertTrue(run(strand -> transaction_block.abort(strand, id, INITIATOR)) instanceof BError);
    }
}
