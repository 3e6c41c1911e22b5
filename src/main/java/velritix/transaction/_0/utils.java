package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;
import velritix.transaction._0.creators.$_objects;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The coordinator's clients, one per URL, kept in the module's client cache.
 */
public class utils {
    // A remote call waits up to this many seconds for an answer; with none, it is tried again
    // RETRY_COUNT times, RETRY_INTERVAL seconds apart.
    static final String TIMEOUT = "60";
    static final long RETRY_COUNT = 3L;
    static final String RETRY_INTERVAL = "1";

    /**
     * Returns the cached client for this participant URL, creating it on first use.
     */
    public static BObject getParticipant2pcClient(Strand strand, BString participantURL) {
        return getClient(strand, participantURL, "Participant2pcClientEP", $_string_constants.$bString7,
                $_init.$typedesce$Participant2pcClientConfig, $_init.$typedesce$$anonType$_8);
    }

    /**
     * Returns the cached client for this registration URL, creating it on first use.
     */
    public static BObject getInitiatorClient(Strand strand, BString registerAtURL) {
        return getClient(strand, registerAtURL, "InitiatorClientEP", $_string_constants.$bString10,
                $_init.$typedesce$InitiatorClientConfig, $_init.$typedesce$$anonType$_40);
    }

    // Synchronized so that participants prepared on concurrent strands share one client per URL.
    private static synchronized BObject getClient(Strand strand, BString url, String typeName, BString urlField,
            TypedescValue configType, TypedescValue retryType) {
        // A cancelled strand fails here, before the cache is read or a client is made.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject cache = $_init.httpClientCache;
        // On a hit the cached client is returned as is, so TIMEOUT and the retry values apply only
        // when a URL is first seen.
        if ((Boolean) cache.call(strand, "hasKey", new Object[]{url, true})) {
            return (BObject) cache.call(strand, "get", new Object[]{url, true});
        }
        // The retry record is built first because the client config holds it as a field.
        Object retryConfig = retryType.instantiate(strand, new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString5, RETRY_COUNT),
                new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString6, new DecimalValue(RETRY_INTERVAL))});
        Object config = configType.instantiate(strand, new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(urlField, url),
                new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString8, new DecimalValue(TIMEOUT)),
                new MappingInitialValueEntry.KeyValueEntry($_string_constants.$bString9, retryConfig)});
        // Arguments go as value and flag pairs, as in the cache calls above.
        BObject client = $_objects.createObjectValue(typeName, strand.scheduler, strand, null, new Object[]{config, true});
        // Stored before returning, and under the class lock, so later calls for this URL return
        // this same client and no URL ever gets two.
        cache.call(strand, "put", new Object[]{url, true, client, true});
        return client;
    }

    /**
     * The error of an answer that is not 200: its message under the first of the keys that the
     * answer holds, else its status and payload.
     */
    static ErrorValue answerError(Object payload, long statusCode, BString... keys) {
        if (payload instanceof MapValue) {
            // Keys are tried in the given order; a value that is not a string is skipped, so a
            // later key can still give the message.
            for (BString key : keys) {
                Object message = ((MapValue) payload).get(key);
                if (message instanceof BString) {
                    return new ErrorValue((BString) message);
                }
            }
        }
        // With no keys, a payload that is not a map, or no string under any key, the message is
        // fixed text, the status code and the payload's string form.
        return new ErrorValue(StringUtils.fromString($_string_constants.$bString202.getValue() + statusCode + $_string_constants.$bString199.getValue() + payload));
    }
}
