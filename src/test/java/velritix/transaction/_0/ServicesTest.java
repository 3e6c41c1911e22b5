/*
 * Sends raw JSON with java.net.http to the coordinator's register service and to its 2PC
 * participant prepare and notify services, then reads both the JSON answers and the module state
 * in $_init. begin creates an initiated transaction. participated puts a TwoPhaseCommitTransaction
 * straight into participatedTransactions under "id:block", so the participant services find it
 * without a join. Successes answer 200 with "message"; failures answer 400 or 404 with "message"
 * or "errorMessage", which assertAnswer checks by substring.
 */
package velritix.transaction._0;

import velritix.transaction._0.creators.$_objects;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.transactions.LocalResource;
import io.ballerina.runtime.transactions.TransactionResourceManager;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;

import static velritix.transaction._0.TestModule.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The coordinator's services over HTTP on loopback, the listener started by the hosted begin. */
class ServicesTest {
    /**
     * Set once in start after TestModule.port is known.
     */
    static String base;

    @BeforeAll
    static void start() throws Exception {
        TestModule.start();
        base = "http://127.0.0.1:" + TestModule.port + "/coordinator";
    }

    /**
     * Returns the id as a plain String for building JSON bodies.
     */
    static String begin(String block) {
        MapValue context = (MapValue) TestModule.run(strand -> transaction_block.begin(strand, s(block),
                $_init.TWO_PHASE_COMMIT));
        return context.get(s("transactionId")).toString();
    }

    /** A transaction this node takes part in under the block, kept as join keeps it. */
    static BObject participated(String id, String block) {
        // Constructor arguments go as value and true pairs: the transaction id, then the block.
        BObject txn = (BObject) TestModule.run(strand -> $_objects.createObjectValue("TwoPhaseCommitTransaction",
                strand.scheduler, strand, null, new Object[] {s(id), true, s(block), true}));
        // The key form id + ":" + block is the one the participant services and
        // transaction_block.abort look up.
        $_init.participatedTransactions.put(s(id + ":" + block), txn);
        return txn;
    }

    /**
     * A new HttpClient for every request; the body is sent as given, without validation.
     */
    static HttpResponse<String> post(String path, String json) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(base + path))
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * The participant's url points at port 1 on loopback; these tests never end the initiated
     * transaction, so it is never called.
     */
    static String registration(String id, String participant, String protocol) {
        return new JSONObject().put("transactionId", id).put("participantId", participant)
                .put("participantProtocols", List.of(new JSONObject().put("name", protocol)
                        .put("url", "http://127.0.0.1:1/p"))).toString();
    }

    /**
     * The response body is the failure message, so a mismatch shows what the service said.
     */
    static void assertAnswer(int status, String key, String text, HttpResponse<String> response) {
        assertEquals(status, response.statusCode(), response.body());
        assertTrue(new JSONObject(response.body()).getString(key).contains(text), response.body());
    }

    @Test
    void registerThenPrepareAndNotifyCommit() throws Exception {
        String id = begin("b0");
        HttpResponse<String> registered = post("/initiator/b0/register", registration(id, "p1", "durable"));
        assertEquals(200, registered.statusCode(), registered.body());
        JSONObject answer = new JSONObject(registered.body());
        assertEquals(id, answer.getString("transactionId"));
        JSONObject protocol = answer.getJSONArray("coordinatorProtocols").getJSONObject(0);
        assertEquals("durable", protocol.getString("name"));
        // The coordinator's protocol url uses the initiator block, b0.
        assertEquals(base + "/initiator/2pc/b0", protocol.getString("url"));
        // The initiated transaction stores the registration in its participants map, keyed by
        // participantId.
        MapValue participants = (MapValue) ((BObject) $_init.initiatedTransactions.get(s(id))).get(s("participants"));
        assertInstanceOf($value$RemoteParticipant.class, participants.get(s("p1")));

        BObject txn = participated(id, "b1");
        List<String> events = new CopyOnWriteArrayList<>();
        // prepare returns what List.add returns, which is true, so the resource agrees to commit.
        TransactionResourceManager.register(id, "b1", new LocalResource() {
            public boolean prepare(String txnId) {
                return events.add("prepare");
            }

            public void commit(String txnId) {
                events.add("commit");
            }

            public void abort(String txnId) {
                events.add("abort");
            }
        });
        assertAnswer(200, "message", "prepared", post("/participant/2pc/b1/prepare",
                new JSONObject().put("transactionId", id).toString()));
        // Prepare leaves the participated transaction in the prepared state, so the commit notify
        // is accepted.
        assertEquals($_init.TXN_STATE_PREPARED, txn.get(s("state")));
        assertAnswer(200, "message", "committed", post("/participant/2pc/b1/notify",
                new JSONObject().put("transactionId", id).put("message", "commit").toString()));
        assertEquals(List.of("prepare", "commit"), events);
        // The commit removes the "id:b1" entry.
        assertNull($_init.participatedTransactions.get(s(id + ":b1")));
    }

    @Test
    void errorAnswers() throws Exception {
        String id = begin("b2");
        assertEquals(200, post("/initiator/b2/register", registration(id, "p1", "durable")).statusCode());
        // Each case below reuses block b2; only the first p1 registration succeeded.
        assertAnswer(400, "errorMessage", "already registered", post("/initiator/b2/register",
                registration(id, "p1", "durable")));
        assertAnswer(400, "errorMessage", "unknown transaction", post("/initiator/b2/register",
                registration(UUID.randomUUID().toString(), "p2", "durable")));
        assertAnswer(400, "errorMessage", "does not fit", post("/initiator/b2/register",
                registration(id, "p3", "nonsense")));
        assertAnswer(400, "errorMessage", "invalid JSON", post("/initiator/b2/register", "{not json"));
        assertAnswer(400, "errorMessage", "field 'participantProtocols'", post("/initiator/b2/register",
                new JSONObject(registration(id, "p4", "durable")).put("participantProtocols", "durable").toString()));
        // a missing field keeps the default that the record's init gives it
        assertEquals(200, post("/initiator/b2/register", new JSONObject().put("transactionId", id)
                .put("participantId", "p5").toString()).statusCode());

        // One body with the id and "commit" serves both prepare and notify on b3, before and after
        // b3 has a transaction.
        String unknown = new JSONObject().put("transactionId", id).put("message", "commit").toString();
        // No entry exists for "id:b3" yet, hence 404 rather than 400.
        assertAnswer(404, "message", "transaction-unknown", post("/participant/2pc/b3/prepare", unknown));
        // A number where the id string is expected gives 400 naming the field.
        assertAnswer(400, "errorMessage", "field 'transactionId'", post("/participant/2pc/b3/prepare",
                "{\"transactionId\":5}"));
        assertAnswer(404, "message", "transaction-unknown", post("/participant/2pc/b3/notify", unknown));
        // commit before prepare: refused, and the transaction stays to be aborted
        participated(id, "b3");
        // A commit that was never prepared is refused with 400, and the entry is kept so that it
        // can still be aborted.
        assertAnswer(400, "message", "not-prepared", post("/participant/2pc/b3/notify", unknown));
        assertNotNull($_init.participatedTransactions.get(s(id + ":b3")));
        assertAnswer(200, "message", "aborted", post("/participant/2pc/b3/notify",
                new JSONObject().put("transactionId", id).put("message", "abort").toString()));
        assertNull($_init.participatedTransactions.get(s(id + ":b3")));
        // marked for abortion while its resources prepare: the prepare answers aborted
        participated(id, "b4");
        CountDownLatch preparing = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        HostedStartTest.heldInPrepare(s(id), s("b4"), preparing, release);
        // Sent asynchronously so that the test thread can mark the abort while the resource holds
        // prepare.
        CompletableFuture<HttpResponse<String>> prepared = HttpClient.newHttpClient().sendAsync(HttpRequest.newBuilder(
                URI.create(base + "/participant/2pc/b4/prepare")).POST(HttpRequest.BodyPublishers.ofString(
                new JSONObject().put("transactionId", id).toString())).build(), HttpResponse.BodyHandlers.ofString());
        CleanupTest.await(preparing);
        // Marks the transaction under block b4, the same "id:b4" entry the prepare is working on.
        assertNull(TestModule.run(strand -> transaction_block.abort(strand, s(id), s("b4"))));
        release.countDown();
        assertAnswer(200, "message", "aborted", prepared.get());
        // The participant path has no commit resource, so the listener answers 404.
        assertEquals(404, post("/participant/2pc/b3/commit", unknown).statusCode());
    }
}
