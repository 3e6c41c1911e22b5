// A host program of the transaction module, for the README. The initiator begins a transaction and
// ends it on Enter; the participant, another process, joins it over HTTP. Each registers a local
// resource that prints what the coordinator asks of it.
//   initiator [--abort]
//   participant <transactionId> <registerAtURL> [--refuse-prepare]
// Each process reads Config.toml from its working directory.

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.configurable.providers.toml.TomlDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.transactions.LocalResource;
import io.ballerina.runtime.transactions.TransactionResourceManager;
import velritix.transaction._0.$_init;
import velritix.transaction._0.$_init$SignalListener;
import velritix.transaction._0.$configurationMapper;
import velritix.transaction._0.transaction_block;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public class TransactionExample {
    /**
     * Shared by every run call and by the shutdown hook, which is given its listener registry, so
     * module init, start, the transaction calls and module stop all go through one scheduler.
     */
    static final Scheduler SCHEDULER = new Scheduler(false);
    /**
     * Counted down by PrintingResource on commit or abort, and awaited only by the participant, so
     * that process stays up until its resource hears the outcome; with a count of one, any later
     * countDown does nothing.
     */
    static final CountDownLatch ENDED = new CountDownLatch(1);

    public static void main(String[] args) {
        List<String> argList = List.of(args);
        try {
            // configuration, then every module's init and start, as the module's main runs them
            TomlDetails config = LaunchUtils.getConfigurationDetails();
            $configurationMapper.$configureInit(new String[0], config.paths, config.configContent);
            // at exit, the module stops and closes its coordinator listener
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(SCHEDULER.getListenerRegistry()));
            RuntimeUtils.handleRuntimeReturnValues(run(strand -> $_init.$moduleInit(strand)));
            RuntimeUtils.handleRuntimeReturnValues(run(strand -> $_init.$moduleStart(strand)));
            // Flags are found anywhere in the argument list by contains, while the participant's
            // id and URL must be the second and third arguments; for example "participant t1 u1
            // --refuse-prepare" gives transactionId t1, registerAtURL u1 and refuse true.
            if (argList.size() >= 1 && argList.get(0).equals("initiator")) {
                initiator(argList.contains("--abort"));
            } else if (argList.size() >= 3 && argList.get(0).equals("participant")) {
                participant(argList.get(1), argList.get(2), argList.contains("--refuse-prepare"));
            } else {
                System.out.println("usage: initiator [--abort] | participant <transactionId> <registerAtURL> [--refuse-prepare]");
            }
        } catch (Throwable t) {
            RuntimeUtils.handleAllRuntimeErrorsAndExit(t);
        }
        // The process ends by an explicit exit rather than by returning from main, which also runs
        // the shutdown hook; the usage path ends here too, with status 0.
        Runtime.getRuntime().exit(0);
    }

    static void initiator(boolean abort) throws Exception {
        BString block = StringUtils.fromString("initiator-block");
        // begin yields either a BError or the transaction context map, and its transactionId and
        // registerAtURL are what the participant must be started with.
        Object begun = run(strand -> transaction_block.begin(strand, block, StringUtils.fromString("2pc")));
        if (begun instanceof BError) {
            System.out.println("begin failed: " + ((BError) begun).getErrorMessage());
            Runtime.getRuntime().exit(1);
        }
        MapValue context = (MapValue) begun;
        BString id = (BString) context.get(StringUtils.fromString("transactionId"));
        // The resource is keyed by the new transaction id and this block's name; the participant
        // registers its own resource under the same id with a different block name.
        TransactionResourceManager.register(id.getValue(), block.getValue(), new PrintingResource("initiator", false));
        System.out.println("transactionId: " + id);
        System.out.println("registerAtURL: " + context.get(StringUtils.fromString("registerAtURL")));
        System.out.println("Start the participant with these two, then press Enter to end the transaction.");
        // Blocks until a line is read; if standard input is already closed, readLine returns null
        // at once and the transaction ends without waiting.
        new BufferedReader(new InputStreamReader(System.in)).readLine();
        if (abort) {
            // abort only marks the transaction, and its result is just printed; the end call below
            // still runs and reports the outcome.
            Object marked = run(strand -> transaction_block.abort(strand, id, block));
            System.out.println(marked instanceof BError ? "abort failed: " + ((BError) marked).getErrorMessage()
                    : "marked for abortion");
        }
        Object outcome = run(strand -> transaction_block.end(strand, id, block));
        System.out.println("outcome: " + (outcome instanceof BError ? "error " + ((BError) outcome).getErrorMessage() : outcome));
    }

    static void participant(String transactionId, String registerAtURL, boolean refuse) throws Exception {
        BString block = StringUtils.fromString("participant-block");
        // A fresh TransactionContext record is filled with the id and URL the initiator printed
        // and the same 2pc coordination type the initiator began with.
        MapValue context = new $_init().createRecordValue("TransactionContext");
        context.put(StringUtils.fromString("transactionId"), StringUtils.fromString(transactionId));
        context.put(StringUtils.fromString("coordinationType"), StringUtils.fromString("2pc"));
        context.put(StringUtils.fromString("registerAtURL"), StringUtils.fromString(registerAtURL));
        // Registered before join, so the resource is already in place once the join succeeds.
        TransactionResourceManager.register(transactionId, block.getValue(), new PrintingResource("participant", refuse));
        Object joined = run(strand -> transaction_block.join(strand, context, block));
        if (joined instanceof BError) {
            System.out.println("join failed: " + ((BError) joined).getErrorMessage());
            Runtime.getRuntime().exit(1);
        }
        System.out.println("joined " + transactionId + "; waiting for the initiator");
        // await has no timeout: if this resource is never told to commit or abort, the process
        // waits until it is killed.
        ENDED.await();
    }

    // Runs a call of the module on a strand, as the host's scheduler does, and returns its result.
    static Object run(Function<Strand, Object> call) {
        // The one-element array leaves slot 0 for the strand that the lambda casts and hands to
        // call; TYPE_ANY as return type lets an error come back as an ordinary value, which
        // callers test with instanceof BError.
        FutureValue future = SCHEDULER.scheduleFunction(new Object[1], new FPValue<>(args -> call.apply((Strand) args[0]),
                null, null, false), null, PredefinedTypes.TYPE_ANY, "example", null);
        // start is called on every run, after the function has been scheduled, and get then hands
        // the strand's result back to the calling thread.
        SCHEDULER.start();
        return future.get();
    }

    static class PrintingResource implements LocalResource {
        final String name;
        final boolean refuse;

        PrintingResource(String name, boolean refuse) {
            this.name = name;
            this.refuse = refuse;
        }

        /**
         * Returning false is the refusal; with refuse set this prints, for example, "participant
         * resource: prepare t1 -> refused".
         */
        public boolean prepare(String txnId) {
            System.out.println(name + " resource: prepare " + txnId + (refuse ? " -> refused" : " -> prepared"));
            return !refuse;
        }

        public void commit(String txnId) {
            System.out.println(name + " resource: commit " + txnId);
            ENDED.countDown();
        }

        public void abort(String txnId) {
            System.out.println(name + " resource: abort " + txnId);
            ENDED.countDown();
        }
    }
}
