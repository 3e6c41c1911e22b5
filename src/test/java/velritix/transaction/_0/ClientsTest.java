/*
 * Drives the coordinator's HTTP clients against the coordinator that this same process serves on
 * loopback, once TestModule.start has brought the module up. Each test begins a transaction
 * through transaction_block.begin. It then calls the initiator client's register, and the 2PC
 * participant client's prepare and notify, through TestModule.run, which hands back whatever the
 * strand's call returns. Success comes back as Ballerina maps and strings. Failure comes back as a
 * BError, whose message the tests compare with what the listener sends for the same request over
 * raw HTTP. The static base URL is set once in start and read by every helper.
 */
package velritix.transaction._0;

import velritix.transaction._0.creators.$_objects;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import static velritix.transaction._0.TestModule.run;
import static velritix.transaction._0.TestModule.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The coordinator's clients against this node's coordinator over HTTP on loopback. */
class ClientsTest {
    static String base;

    @BeforeAll
    static void start() throws Exception {
        // Must come first, since the base URL below reads TestModule.port.
        TestModule.start();
        base = "http://127.0.0.1:" + TestModule.port + "/coordinator";
    }

    /** Begins a transaction (which starts the coordinator) and returns its context. */
    static MapValue begin(String block) {
        // The returned context map supplies transactionId and registerAtURL, which the register
        // helpers read back.
        return (MapValue) run(strand -> transaction_block.begin(strand, s(block), $_init.TWO_PHASE_COMMIT));
    }

    /**
     * Registers under the context's own transaction id; the overload below takes any id, so a test
     * can name a transaction the coordinator does not know.
     */
    static Object register(MapValue context, String block) {
        return register(context, (BString) context.get(s("transactionId")), block);
    }

    static Object register(MapValue context, BString id, String block) {
        return run(strand -> {
            // One durable RemoteProtocol record whose url is this node's participant path for the
            // block, e.g. block "c1" gives base + "/participant/2pc/c1".
            MapValue protocol = (MapValue) $_init.$typedesce$RemoteProtocol.instantiate(strand, new BMapInitialValueEntry[]{
                    new KeyValueEntry(s("name"), $_init.PROTOCOL_DURABLE),
                    new KeyValueEntry(s("url"), s(base + "/participant/2pc/" + block))});
            // The array is typed with RemoteProtocol as its element type, matching the record
            // built above.
            ArrayValue protocols = new ArrayValueImpl(new BArrayType($_init.$type$RemoteProtocol));
            protocols.append(protocol);
            // The initiator client is chosen by the context's registerAtURL, and the arguments go
            // as value and true pairs: id, participant name, protocol list.
            return utils.getInitiatorClient(strand, (BString) context.get(s("registerAtURL"))).call(strand, "register",
                    new Object[]{id, true, s(block), true, protocols, true});
        });
    }

    /**
     * Passes args through unchanged, so callers supply the value and true pairs themselves.
     */
    static Object participant(String url, String method, Object... args) {
        return run(strand -> utils.getParticipant2pcClient(strand, s(url)).call(strand, method, args));
    }

    /**
     * Fails the test unless the result is a BError, then returns the message as a Java string.
     */
    static String errorMessage(Object result) {
        return assertInstanceOf(BError.class, result).getErrorMessage().getValue();
    }

    @Test
    void registerThenPrepareAndNotify() {
        MapValue context = begin("c0");
        BString id = (BString) context.get(s("transactionId"));
        // The answer echoes the id and offers one durable protocol at the initiator path of the
        // beginning block, here c0.
        MapValue response = assertInstanceOf(MapValue.class, register(context, "c1"));
        assertEquals(id, response.get(s("transactionId")));
        MapValue protocol = (MapValue) ((ArrayValue) response.get(s("coordinatorProtocols"))).get(0);
        assertEquals(s("durable"), protocol.get(s("name")));
        assertEquals(s(base + "/initiator/2pc/c0"), protocol.get(s("url")));

        // a participant of this node under block c2, asked over HTTP
        run(strand -> transaction_block.join(strand, context, s("c2")));
        // Valid only after the join above has stored a participated transaction for block c2.
        String url = base + "/participant/2pc/c2";
        assertEquals(s("prepared"), participant(url, "prepare", id, true));
        assertEquals(s("committed"), participant(url, "notify", id, true, $_init.COMMAND_COMMIT, true));
        // Two lookups of one URL return the very same client object.
        assertSame(run(strand -> utils.getParticipant2pcClient(strand, s(url))),
                run(strand -> utils.getParticipant2pcClient(strand, s(url))));
    }

    @Test
    void errorReturns() throws Exception {
        MapValue context = begin("e0");
        BString id = (BString) context.get(s("transactionId"));
        assertInstanceOf(MapValue.class, register(context, "e1"));
        // a second registration carries the 400's own message
        String again = errorMessage(register(context, "e1"));
        // Sends by hand the registration the client already sent, with participantId built as
        // localParticipantId + ":e1", so the listener answers 400, and its errorMessage must equal
        // the client's error text exactly.
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(context.get(s("registerAtURL")).toString())).POST(HttpRequest.BodyPublishers.ofString(
                new JSONObject().put("transactionId", id.getValue())
                        .put("participantId", $_init.localParticipantId + ":e1")
                        .put("participantProtocols", new Object[]{new JSONObject().put("name", "durable")
                                .put("url", base + "/participant/2pc/e1")}).toString())).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(400, answer.statusCode());
        assertEquals(new JSONObject(answer.body()).getString("errorMessage"), again);
        // A random UUID names no transaction the coordinator holds, so the error mentions
        // "unknown".
        assertTrue(errorMessage(register(context, s(UUID.randomUUID().toString()), "e1")).contains("unknown"));

        // the participant's failure answers
        String url = base + "/participant/2pc/e2";
        // Before the join there is no participated transaction for e2, so prepare fails with
        // "transaction-unknown".
        assertEquals("transaction-unknown", errorMessage(participant(url, "prepare", id, true)));
        run(strand -> transaction_block.join(strand, context, s("e2")));
        // After the join, a commit that was never prepared is refused with "not-prepared", yet the
        // abort that follows succeeds.
        assertEquals("not-prepared", errorMessage(participant(url, "notify", id, true, $_init.COMMAND_COMMIT, true)));
        assertEquals(s("aborted"), participant(url, "notify", id, true, $_init.COMMAND_ABORT, true));

        // A URL with no scheme or host fails when sending, and the error quotes it.
        assertTrue(errorMessage(prepare(client("not-a-url", "0", 2, "0"), id)).contains("cannot send to not-a-url"));
        // a path no service has: the listener's 404 text comes back whole
        assertTrue(errorMessage(prepare(client(base + "/nothing", "0", 0, "0"), id))
                .endsWith("no resource for POST /coordinator/nothing/prepare"));
        // nothing listening: an error once the retries are spent
        int free;
        // Binds an ephemeral port and closes it at once, leaving a port with nothing listening on
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            free = socket.getLocalPort();
        }
        // With count 2 and interval 0.3 s, the two waits between tries add up to at least 0.6 s,
        // i.e. 600_000_000 ns.
        long started = System.nanoTime();
        assertTrue(errorMessage(prepare(client("http://127.0.0.1:" + free, "0", 2, "0.3"), id))
                .contains("after 2 retries"));
        assertTrue(System.nanoTime() - started >= 600_000_000L);
        // listening but silent: the timeout ends the wait
        try (ServerSocket silent = new ServerSocket(0)) {
            started = System.nanoTime();
            // The socket accepts the connection but never answers, so only the 0.5 s timeout, with
            // no retries, can end the call, well under 5 s.
            errorMessage(prepare(client("http://127.0.0.1:" + silent.getLocalPort(), "0.5", 0, "0"), id));
            assertTrue(System.nanoTime() - started < 5_000_000_000L);
        }
    }

    static Object prepare(BObject client, BString id) {
        return run(strand -> client.call(strand, "prepare", new Object[]{id, true}));
    }

    /** A participant client with its own timeout and retries, outside the cache. */
    static BObject client(String url, String timeout, long count, String interval) {
        // Timeout and interval are DecimalValues parsed from strings, and count is a long.
        return (BObject) run(strand -> {
            Object retry = $_init.$typedesce$$anonType$_8.instantiate(strand, new BMapInitialValueEntry[]{
                    new KeyValueEntry(s("count"), count), new KeyValueEntry(s("interval"), new DecimalValue(interval))});
            Object config = $_init.$typedesce$Participant2pcClientConfig.instantiate(strand, new BMapInitialValueEntry[]{
                    new KeyValueEntry(s("participantURL"), s(url)),
                    new KeyValueEntry(s("timeout"), new DecimalValue(timeout)),
                    new KeyValueEntry(s("retryConfig"), retry)});
            // Made directly through $_objects rather than utils.getParticipant2pcClient, so the
            // per-URL client cache is neither read nor filled.
            return $_objects.createObjectValue("Participant2pcClientEP", strand.scheduler, strand, null,
                    new Object[]{config, true});
        });
    }
}
