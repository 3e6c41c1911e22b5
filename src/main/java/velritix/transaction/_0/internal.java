package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants;

import ballerina.http._2.Listener;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.transactions.TransactionResourceManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.time.Instant;

/**
 * The module's calls into the host: this machine's address and a free port, the coordinator's HTTP
 * listener, the moment a TimestampImpl stands for, and the local resource managers of a transaction.
 */
public class internal {

    /**
     * Native-data key under which the maker of a TimestampImpl leaves its moment, as a
     * java.time.Instant or as epoch milliseconds (a Number).
     */
    public static final String TIME_VALUE = "timeValue";

    // Falls back to loopback when the machine's own name does not resolve.
    public static BString getHostAddress(Strand strand) {
        String address;
        try {
            address = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            address = InetAddress.getLoopbackAddress().getHostAddress();
        }
        return StringUtils.fromString(address);
    }

    // The port is free when this returns; the socket that found it is closed again.
    public static long getAvailablePort(Strand strand) {
        // Port 0 asks the system for any free port; the try closes the socket on every path.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A null exception message shows as "no free port: null".
            throw new ErrorValue(StringUtils.fromString($_string_constants.$bString196.getValue() + e.getMessage()));
        }
    }

    /**
     * Starts the coordinator's HTTP listener on coordinatorHost:coordinatorPort with the initiator and
     * participant services at their base paths, and registers it so that module stop closes it. Returns
     * the error when the listener cannot be attached or started.
     */
    public static Object startTransactionCoordinator(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        BObject listener = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // A resume restores the same listener, so the services are never attached to a second
            // one.
            startTransactionCoordinatorFrame frame = (startTransactionCoordinatorFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            listener = frame._1;
            result = frame._3;
            state = frame.state;
        }

        switch (state) {
            case 0:
                // Only a first run builds the listener; nothing before it can yield.
                listener = new Listener($_init.coordinatorPort, $_init.coordinatorHost, strand.scheduler);
            case 1:
                // Each step records its state before calling, so a yield repeats just that call on
                // resume.
                state = 1;
                result = listener.call(strand, "attach",
                        new Object[] {$_init.initiatorService, true, $_init.initiatorCoordinatorBasePath, true});
                if (strand.isYielded()) {
                    break;
                }
                if (result instanceof BError) {
                    return result;
                }
            case 2:
                state = 2;
                result = listener.call(strand, "attach",
                        new Object[] {$_init.participant2pcService, true, $_init.participant2pcCoordinatorBasePath, true});
                if (strand.isYielded()) {
                    break;
                }
                if (result instanceof BError) {
                    return result;
                }
            case 3:
                state = 3;
                result = listener.call(strand, "start", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
                if (result instanceof BError) {
                    return result;
                }
                // Registered only once start succeeded; a listener that failed before this is
                // never registered.
                strand.scheduler.getListenerRegistry().registerListener(listener);
                return null;
            default:
                break;
        }

        startTransactionCoordinatorFrame frame = new startTransactionCoordinatorFrame();
        frame._0 = returnValue;
        frame._1 = listener;
        frame._3 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // Always nil here; while yielded it is no result.
        return returnValue;
    }

    public static long externToMillisecondsInt(Strand strand, BObject timestamp, boolean timestampProvided) {
        // timestampProvided is not read. A stored Number 1500 gives 1500; an Instant 2.5 seconds
        // past the epoch gives 2500.
        return moment(timestamp).toEpochMilli();
    }

    // ISO-8601 in UTC, for example 2024-05-01T10:15:30.250Z.
    public static BString externToString(Strand strand, BObject timestamp, boolean timestampProvided) {
        // Instant's own format: the fraction is left out when zero, else printed as 3, 6 or 9
        // digits.
        return StringUtils.fromString(moment(timestamp).toString());
    }

    // The local resource managers of a transaction block are the host's; with none registered the
    // host reports success.
    public static boolean prepareResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) {
        return TransactionResourceManager.prepare(transactionId.getValue(), transactionBlockId.getValue());
    }

    public static boolean commitResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean returnValue = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // A resume restores the arguments as well as the result.
            commitResourceManagersFrame frame = (commitResourceManagersFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            transactionId = frame._1;
            transactionBlockId = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Nothing here yields, so a first run goes on through case 1 and returns this
                // value.
                returnValue = TransactionResourceManager.commit(transactionId.getValue(), transactionBlockId.getValue());
            case 1:
                break;
            default:
                commitResourceManagersFrame frame = new commitResourceManagersFrame();
                frame._0 = returnValue;
                frame._1 = transactionId;
                frame._2 = transactionBlockId;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
        }
        return returnValue;
    }

    public static boolean abortResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) {
        return TransactionResourceManager.abort(transactionId.getValue(), transactionBlockId.getValue());
    }

    private static Instant moment(BObject timestamp) {
        Object value = timestamp.getNativeData(TIME_VALUE);
        if (value instanceof Instant) {
            return (Instant) value;
        }
        if (value instanceof Number) {
            // Cut to whole milliseconds: a stored 1500.9 gives 1500.
            return Instant.ofEpochMilli(((Number) value).longValue());
        }
        // Thrown, not returned; also reached when no native value was stored, since null matches
        // neither type.
        throw new ErrorValue($_string_constants.$bString197);
    }
}
