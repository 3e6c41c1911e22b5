/*
 * Drives two-phase commit inside strands from TestModule.run. Helpers build transactions, local
 * and remote participants and protocol arrays through the module's object creator. They also
 * register LocalResources with TransactionResourceManager that log each prepare, commit and abort
 * into EVENTS. commit begins a real transaction, so the initiator sits in initiatedTransactions.
 * It then adds local b1 and remote b2, whose URL points at this node's own participant2pc path,
 * and calls twoPhaseCommit. Assertions check the returned outcome and the logged events.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;
import velritix.transaction._0.creators.$_objects;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.transactions.LocalResource;
import io.ballerina.runtime.transactions.TransactionResourceManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import static velritix.transaction._0.TestModule.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Two-phase commit of an initiated transaction over local participants (and an unreachable remote
 * one), with resources registered at the runtime stand-in that record what they were asked.
 */
class TwoPhaseCommitTest {
    /**
     * Shared by every test and cleared before each scenario. Resources for b2 are reached through
     * the HTTP participant service rather than the test strand, so the list must tolerate other
     * threads.
     */
    static final List<String> EVENTS = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        TestModule.start();
    }

    /** A new transaction; a participant's is kept in participatedTransactions as join keeps it. */
    static $value$TwoPhaseCommitTransaction txn(Strand strand, String id, String block, boolean initiated) {
        // Constructor arguments come as value and supplied-flag pairs: {id, true, block, true}.
        $value$TwoPhaseCommitTransaction txn = ($value$TwoPhaseCommitTransaction) $_objects.createObjectValue(
                "TwoPhaseCommitTransaction", strand.scheduler, strand, null, new Object[]{s(id), true, s(block), true});
        txn.isInitiated = initiated;
        if (!initiated) {
            // Keyed by both id and block, so one transaction id can have a participated entry per
            // block, as b1 and b2 do in commit.
            $_init.participatedTransactions.put($value$TwoPhaseCommitTransaction.participatedKey(s(id), s(block)), txn);
        }
        return txn;
    }

    /**
     * At least one name is required, since entries[0] is always set. One argument gives a protocol
     * with only a name; a second adds the URL under the other key.
     */
    static ArrayValue protocols(Strand strand, TypedescValue type, String... nameAndUrl) {
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[nameAndUrl.length];
        entries[0] = new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString2, s(nameAndUrl[0]));
        if (nameAndUrl.length > 1) {
            entries[1] = new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString4, s(nameAndUrl[1]));
        }
        // The array is typed by the protocol record's own type, so it matches what the participant
        // constructors expect.
        return new ArrayValueImpl(new Object[]{type.instantiate(strand, entries)}, new BArrayType(type.getDescribingType()));
    }

    /** A durable local participant of the initiator, taking part under its own block. */
    static $value$LocalParticipant participant(Strand strand, $value$TwoPhaseCommitTransaction initiator, String block) {
        // It shares the initiator's transaction id but has its own block, and is registered in
        // participatedTransactions by txn.
        $value$TwoPhaseCommitTransaction own = txn(strand, initiator.transactionId.getValue(), block, false);
        $value$LocalParticipant participant = ($value$LocalParticipant) $_objects.createObjectValue("LocalParticipant",
                strand.scheduler, strand, null, new Object[]{s(block), true, own, true,
                        protocols(strand, $_init.$typedesce$LocalProtocol, "durable"), true});
        // Keyed by block, so a second participant with the same block replaces the first.
        initiator.participants.put(s(block), participant);
        return participant;
    }

    static void resource(String id, String block, boolean refuse) {
        // Registered per transaction id and block; refuse makes prepare answer false, which is how
        // a participant votes no.
        TransactionResourceManager.register(id, block, new LocalResource() {
            public boolean prepare(String txnId) {
                EVENTS.add(block + ":prepare");
                return !refuse;
            }

            public void commit(String txnId) {
                EVENTS.add(block + ":commit");
            }

            public void abort(String txnId) {
                EVENTS.add(block + ":abort");
            }
        });
    }

    static Object remote(Strand strand, BString id, String block, String url) {
        return $_objects.createObjectValue("RemoteParticipant", strand.scheduler, strand, null,
                new Object[]{s(block), true, id, true, protocols(strand, $_init.$typedesce$RemoteProtocol, "durable", url), true});
    }

    /**
     * Runs twoPhaseCommit of a begun transaction with resources on the initiator, a local participant
     * (b1) and a remote one (b2) that this node's participant service answers for over HTTP.
     */
    static Object commit(boolean remoteRefuses, boolean localCommitted) {
        EVENTS.clear();
        return TestModule.run(strand -> {
            // Opens block b0 as a two-phase-commit transaction; the returned context carries the
            // transaction id that keys initiatedTransactions.
            MapValue context = (MapValue) transaction_block.begin(strand, s("b0"), $_init.TWO_PHASE_COMMIT);
            BString id = (BString) context.get($_string_constants.$bString1);
            $value$TwoPhaseCommitTransaction initiator = ($value$TwoPhaseCommitTransaction) $_init.initiatedTransactions.get(id);
            // A b1 already committed while the rest must abort is what makes the outcome mixed.
            participant(strand, initiator, "b1").participatedTxn.state = localCommitted ? $_init.TXN_STATE_COMMITTED : $_init.TXN_STATE_ACTIVE;
            // b2's own transaction must exist here, since the participant service answering the
            // remote calls finds it there.
            txn(strand, id.getValue(), "b2", false);
            initiator.participants.put(s("b2"), remote(strand, id, "b2", "http://" + $_init.coordinatorHost + ":"
                    + $_init.coordinatorPort + $_init.participant2pcCoordinatorBasePath + "/b2"));
            resource(id.getValue(), "b0", false);
            resource(id.getValue(), "b1", false);
            // Only b2 can refuse, and only when remoteRefuses is set.
            resource(id.getValue(), "b2", remoteRefuses);
            return initiator.twoPhaseCommit(strand);
        });
    }

    @Test
    void outcomes() throws Exception {
        // Compared after the first commit, to show notified participants do not stay behind.
        int participated = $_init.participatedTransactions.size();
        assertEquals(s("committed"), commit(false, false));
        // Prepare events are dropped and the rest sorted, since only which resources committed is
        // asserted, not the order in which participants were reached.
        assertEquals(List.of("b0:commit", "b1:commit", "b2:commit"), EVENTS.stream().filter(e -> !e.endsWith("prepare")).sorted().toList());
        // notified participants leave the map
        assertEquals(participated, $_init.participatedTransactions.size());

        // the refusing participant aborts itself; the rest are told to
        assertEquals(s("aborted"), commit(true, false));
        assertEquals(List.of("b0:abort", "b1:abort", "b2:abort"), EVENTS.stream().filter(e -> !e.endsWith("prepare")).sorted().toList());

        // b2 refuses as in the aborted case, but b1 is already committed, so the outcome is mixed.
        assertEquals(s("mixed"), commit(true, true));

        // a participant that cannot be reached is asked in vain; the initiator aborts its own part
        int port;
        // The socket closes before use, so nothing listens on the port and the remote participant
        // cannot be reached.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        EVENTS.clear();
        Object hazard = TestModule.run(strand -> {
            String id = UUID.randomUUID().toString();
            $value$TwoPhaseCommitTransaction initiator = txn(strand, id, "b0", true);
            initiator.participants.put(s("r"), remote(strand, s(id), "r", "http://127.0.0.1:" + port + "/participant/2pc/b9"));
            resource(id, "b0", false);
            return initiator.twoPhaseCommit(strand);
        });
        // The unreachable case ends as an error from the lang.transaction module, not as an
        // outcome string.
        assertEquals("hazard", ((BError) hazard).getErrorMessage().getValue());
        assertSame(ballerina.lang$0046transaction._0.$_init.$type$Error, ((BError) hazard).getType());
        // Compared unsorted: only b0 has a resource, and it is prepared before it is aborted.
        assertEquals(List.of("b0:prepare", "b0:abort"), EVENTS);
    }

    @Test
    void participantsActOnlyForTheirProtocols() {
        EVENTS.clear();
        TestModule.run(strand -> {
            String id = UUID.randomUUID().toString();
            $value$TwoPhaseCommitTransaction initiator = txn(strand, id, "b0", true);
            $value$LocalParticipant local = participant(strand, initiator, "b1");
            resource(id, "b1", false);
            BString volatileProtocol = $_init.PROTOCOL_VOLATILE;
            // b1 registered only the durable protocol, so a volatile prepare returns no outcome,
            // paired with the participant itself.
            ArrayValue skipped = (ArrayValue) local.prepare(strand, volatileProtocol);
            assertNull(skipped.get(0));
            assertSame(local, skipped.get(1));
            assertNull(local.notify(strand, $_init.COMMAND_COMMIT, volatileProtocol));
            // a remote one is not called for a protocol it did not register
            $value$RemoteParticipant remote = ($value$RemoteParticipant) remote(strand, s(id), "r", "http://127.0.0.1:1/x");
            // Port 1 is never contacted: the protocol check returns before any HTTP call, so this
            // passes without a server.
            assertNull(((ArrayValue) remote.prepare(strand, volatileProtocol)).get(0));
            // Neither skipped call reached a resource.
            assertTrue(EVENTS.isEmpty());

            // commit before prepare is refused; a nil protocol name reaches every protocol
            assertEquals("not-prepared", ((BError) local.notify(strand, $_init.COMMAND_COMMIT, null)).getErrorMessage().getValue());
            assertEquals(s("prepared"), ((ArrayValue) local.prepare(strand, $_init.PROTOCOL_DURABLE)).get(0));
            // Once prepared, the transaction can no longer be marked for abortion.
            assertTrue(local.participatedTxn.markForAbortion(strand) instanceof BError);
            assertEquals(s("committed"), local.notify(strand, $_init.COMMAND_COMMIT, null));
            assertEquals(List.of("b1:prepare", "b1:commit"), EVENTS);
            // After the commit, b1 no longer knows the transaction, so a later abort is refused.
            assertEquals("transaction-unknown", ((BError) local.notify(strand, $_init.COMMAND_ABORT, null)).getErrorMessage().getValue());

            // one marked for abortion answers prepare with aborted, its resources aborted
            $value$LocalParticipant marked = participant(strand, initiator, "b2");
            resource(id, "b2", false);
            // Still active, so marking succeeds with nil.
            assertNull(marked.participatedTxn.markForAbortion(strand));
            assertEquals(s("aborted"), ((ArrayValue) marked.prepare(strand, $_init.PROTOCOL_DURABLE)).get(0));
            // b2's resource is aborted without ever being asked to prepare.
            assertEquals(List.of("b1:prepare", "b1:commit", "b2:abort"), EVENTS);
            return null;
        });
    }
}
