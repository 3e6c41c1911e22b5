/*
 * Starts and stops a Ballerina module. main loads configuration, then runs $moduleInit and, after
 * that ends, $moduleStart, each as one scheduler strand. Both chains call each imported module's
 * <init> or <start> in a fixed order, then this module's own, and stop at the first non-nil result
 * they check. This module's <init> sets the coordinator host and port from configurable values
 * when those are set and from lookups otherwise, and it makes a new participant id. $moduleStop
 * stops listeners, then stops each module whose start was attempted, in reverse order. A step that
 * may yield saves its state number in a strand frame, so a resumed call re-enters at that step.
 */
package velritix.transaction._0;

import ballerina.lang$0046__internal._0.configurable;
import ballerina.uuid._1.uuid;

import velritix.transaction._0.annotations.$_annotations;
import velritix.transaction._0.constants.$_constants;
import velritix.transaction._0.constants.$_module_constants;
import velritix.transaction._0.constants.$_string_constants;
import velritix.transaction._0.creators.$_errors;
import velritix.transaction._0.creators.$_objects;
import velritix.transaction._0.creators.$_records;
import velritix.transaction._0.types.$_anon_types;
import velritix.transaction._0.types.$_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.configurable.providers.toml.TomlDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.Map;

/**
 * Instances serve only as this module's value creator. They forward by-name requests for anonymous
 * types, records, objects and errors to $_anon_types, $_records, $_objects and $_errors, and
 * $currentModuleInit registers one instance. Every other member is static, so all code that loads
 * this class shares one copy of the module state.
 */
public class $_init extends ValueCreator {

    /**
     * Each module type is kept as a Type plus a TypedescValue of the same name, and the
     * TypedescValue lets the type be passed as a value. No method in this class reads or sets any
     * of these pairs.
     */
    public static Type $type$$anonIntersectionErrorType$_1;
    public static TypedescValue $typedesce$$anonIntersectionErrorType$_1;
    public static Type $type$$anonIntersectionErrorType$_2;
    public static TypedescValue $typedesce$$anonIntersectionErrorType$_2;
    public static Type $type$$anonIntersectionErrorType$_3;
    public static TypedescValue $typedesce$$anonIntersectionErrorType$_3;
    public static Type $type$$anonIntersectionErrorType$_4;
    public static TypedescValue $typedesce$$anonIntersectionErrorType$_4;
    public static Type $type$$anonIntersectionErrorType$_5;
    public static TypedescValue $typedesce$$anonIntersectionErrorType$_5;
    public static Type $type$$anonIntersectionErrorType$_6;
    public static TypedescValue $typedesce$$anonIntersectionErrorType$_6;
    public static Type $type$$anonType$_0;
    public static TypedescValue $typedesce$$anonType$_0;
    public static Type $type$LocalProtocol;
    public static TypedescValue $typedesce$LocalProtocol;
    public static Type $type$RemoteProtocol;
    public static TypedescValue $typedesce$RemoteProtocol;
    public static Type $type$UProtocol;
    public static TypedescValue $typedesce$UProtocol;
    public static Type $type$Participant;
    public static TypedescValue $typedesce$Participant;
    public static Type $type$$anonType$_6;
    public static TypedescValue $typedesce$$anonType$_6;
    public static Type $type$TransactionParticipantConfig;
    public static TypedescValue $typedesce$TransactionParticipantConfig;
    public static Type $type$$anonType$_8;
    public static TypedescValue $typedesce$$anonType$_8;
    public static Type $type$Participant2pcClientConfig;
    public static TypedescValue $typedesce$Participant2pcClientConfig;
    public static Type $type$TransactionState;
    public static TypedescValue $typedesce$TransactionState;
    public static Type $type$PrepareResult;
    public static TypedescValue $typedesce$PrepareResult;
    public static Type $type$NotifyResult;
    public static TypedescValue $typedesce$NotifyResult;
    public static Type $type$PrepareDecision;
    public static TypedescValue $typedesce$PrepareDecision;
    public static Type $type$RollbackHandlerType;
    public static TypedescValue $typedesce$RollbackHandlerType;
    public static Type $type$CommitHandlerType;
    public static TypedescValue $typedesce$CommitHandlerType;
    public static Type $type$TransactionContext;
    public static TypedescValue $typedesce$TransactionContext;
    public static Type $type$RegistrationRequest;
    public static TypedescValue $typedesce$RegistrationRequest;
    public static Type $type$RegistrationResponse;
    public static TypedescValue $typedesce$RegistrationResponse;
    public static Type $type$RequestError;
    public static TypedescValue $typedesce$RequestError;
    public static Type $type$PrepareRequest;
    public static TypedescValue $typedesce$PrepareRequest;
    public static Type $type$PrepareResponse;
    public static TypedescValue $typedesce$PrepareResponse;
    public static Type $type$NotifyRequest;
    public static TypedescValue $typedesce$NotifyRequest;
    public static Type $type$NotifyResponse;
    public static TypedescValue $typedesce$NotifyResponse;
    public static Type $type$ParticipantFunctionResult;
    public static TypedescValue $typedesce$ParticipantFunctionResult;
    public static Type $type$$anonType$_40;
    public static TypedescValue $typedesce$$anonType$_40;
    public static Type $type$InitiatorClientConfig;
    public static TypedescValue $typedesce$InitiatorClientConfig;
    public static Type $type$$anonType$_1;
    public static TypedescValue $typedesce$$anonType$_1;
    public static Type $type$RemoteParticipant;
    public static TypedescValue $typedesce$RemoteParticipant;
    public static Type $type$LocalParticipant;
    public static TypedescValue $typedesce$LocalParticipant;
    public static Type $type$$anonType$_7;
    public static TypedescValue $typedesce$$anonType$_7;
    public static Type $type$TwoPhaseCommitTransaction;
    public static TypedescValue $typedesce$TwoPhaseCommitTransaction;
    public static Type $type$Participant2pcClientEP;
    public static TypedescValue $typedesce$Participant2pcClientEP;
    public static Type $type$TimestampImpl;
    public static TypedescValue $typedesce$TimestampImpl;
    public static Type $type$InitiatorClientEP;
    public static TypedescValue $typedesce$InitiatorClientEP;
    public static Type $type$Cleanup;
    public static TypedescValue $typedesce$Cleanup;
    // anonymous types that $_anon_types hands out; the finite ones are kept where $_types and
    // $_bunion_type_constants create them, the rest are defined nowhere in this module and stay null
    public static Type $type$$anonType$_2, $type$$anonType$_3, $type$$anonType$_4, $type$$anonType$_5, $type$$anonType$_9, $type$$anonType$_10, $type$$anonType$_11, $type$$anonType$_12, $type$$anonType$_16, $type$$anonType$_19;
    public static Type $type$$anonType$_20, $type$$anonType$_21, $type$$anonType$_22, $type$$anonType$_23, $type$$anonType$_30, $type$$anonType$_31, $type$$anonType$_32, $type$$anonType$_37, $type$$anonType$_38, $type$$anonType$_39;
    /**
     * <init> creates this as an empty map with members typed any, first thing at state 0 and
     * before any configurable lookup. <init> calls $_annotations.$process_annotations before each
     * return that finishes it.
     */
    public static MapValue $annotation_data;
    /**
     * <init> assigns this from a string constant just before registrationPathPattern, which
     * appends it to another constant, so the two assignments must keep this order.
     */
    public static BString registrationPath;
    /**
     * Holds a constant prefix followed by registrationPath, computed once during <init> at state
     * 0.
     */
    public static BString registrationPathPattern;
    /**
     * Holds the configured host string when that configurable value exists. Otherwise it holds
     * whatever internal.getHostAddress returns during <init>.
     */
    public static BString coordinatorHost;
    /**
     * A Java long. A configured port is converted with TypeChecker.anyToInt, and an unset one
     * comes from internal.getAvailablePort.
     */
    public static long coordinatorPort;
    /**
     * <init> replaces this with a new type-4 UUID string on each run, so the value is not stable
     * across restarts.
     */
    public static BString localParticipantId;
    public static MapValue initiatedTransactions;
    public static MapValue participatedTransactions;
    public static BObject httpClientCache;
    public static Object currentUtc;
    public static Object newTime;
    public static MapValue time;
    public static MapValue coordinationTypeToProtocolsMap;
    public static BString initiator2pcCoordinatorBasePath;
    public static BString participant2pcCoordinatorBasePath;
    public static BString initiatorCoordinatorBasePath;
    public static ArrayValue coordinationTypes;
    public static BObject initiatorService;
    public static BObject participant2pcService;
    public static MapValue result;
    /**
     * Sixteen observability values, all assigned together at <init> state 0. const0 is set to
     * null, const2 to false, const3 to true, and the other thirteen to string constants. A run
     * resumed past state 0 does not assign them again.
     */
    public static Object $observabilityConst0;
    public static BString $observabilityConst1;
    public static boolean $observabilityConst2;
    public static boolean $observabilityConst3;
    public static BString $observabilityConst4;
    public static BString $observabilityConst5;
    public static BString $observabilityConst6;
    public static BString $observabilityConst7;
    public static BString $observabilityConst8;
    public static BString $observabilityConst9;
    public static BString $observabilityConst10;
    public static BString $observabilityConst11;
    public static BString $observabilityConst12;
    public static BString $observabilityConst13;
    public static BString $observabilityConst14;
    public static BString $observabilityConst15;
    /**
     * String constants for protocols, transaction states, prepare and notify results, commands and
     * outcomes. No method of this class reads or sets them.
     */
    public static BString TWO_PHASE_COMMIT;
    public static BString PROTOCOL_COMPLETION;
    public static BString PROTOCOL_VOLATILE;
    public static BString PROTOCOL_DURABLE;
    public static BString TXN_STATE_ACTIVE;
    public static BString TXN_STATE_PREPARED;
    public static BString TXN_STATE_COMMITTED;
    public static BString TXN_STATE_ABORTED;
    public static BString PREPARE_RESULT_PREPARED;
    public static BString PREPARE_RESULT_ABORTED;
    public static BString PREPARE_RESULT_COMMITTED;
    public static BString PREPARE_RESULT_READ_ONLY;
    public static BString NOTIFY_RESULT_COMMITTED;
    public static BString NOTIFY_RESULT_ABORTED;
    public static BString PREPARE_DECISION_COMMIT;
    public static BString PREPARE_DECISION_ABORT;
    public static BString basePath;
    public static BString TRANSACTION_CONTEXT_VERSION;
    public static BString COMMAND_PREPARE;
    public static BString COMMAND_COMMIT;
    public static BString COMMAND_ABORT;
    public static BString PREPARE_RESULT_PREPARED_STR;
    public static BString PREPARE_RESULT_ABORTED_STR;
    public static BString PREPARE_RESULT_COMMITTED_STR;
    public static BString PREPARE_RESULT_READ_ONLY_STR;
    public static BString PREPARE_RESULT_FAILED_STR;
    public static BString NOTIFY_RESULT_NOT_PREPARED_STR;
    public static BString NOTIFY_RESULT_FAILED_EOT_STR;
    public static BString NOTIFY_RESULT_COMMITTED_STR;
    public static BString NOTIFY_RESULT_ABORTED_STR;
    public static BString OUTCOME_COMMITTED;
    public static BString OUTCOME_ABORTED;
    public static BString OUTCOME_MIXED;
    public static BString OUTCOME_HAZARD;
    public static BString TRANSACTION_UNKNOWN;
    /**
     * Final and created once in the static block, so every strand of this module shares the same
     * lock store.
     */
    public static final BLockStore $LOCK_STORE;
    /**
     * Used for every strand this class schedules, both in main and in $moduleStop.
     */
    static StrandMetadata $strand_metadata$main$;
    public static boolean $serviceEPAvailable;
    /**
     * Becomes true on entry to <start>, even for a cancelled strand. $moduleStop runs this
     * module's stop only when this flag is true.
     */
    public static boolean $moduleStartAttempted;
    /**
     * Becomes true only after <start> leaves its switch normally. $moduleStop reports a panic from
     * this module's stop only when this flag is true.
     */
    public static boolean $moduleStarted;
    /**
     * The module identity, read from $_module_constants in the static block.
     */
    public static Module $moduleName;

    static {
        // Runs first during class initialisation, ahead of the lock store, flags and module handle
        // below, so anything it sets is ready before them.
        $_constants.$constant_init();
        $LOCK_STORE = new BLockStore();
        // All three flags start false, so a stop requested before <start> runs skips this module.
        $serviceEPAvailable = false;
        $moduleStartAttempted = false;
        $moduleStarted = false;
        $moduleName = $_module_constants.$module0;
        // Metadata naming the org, module, version and the entry name main, with null in the
        // fourth slot. Every strand this class schedules shares it.
        $strand_metadata$main$ = new StrandMetadata("velritix", "transaction", "0", null, "main");
    }

        /**
         * Anonymous types are looked up by their count and digest. Once $currentModuleInit
         * registers this instance, each such lookup is passed unchanged to $_anon_types.
         */
        public Type getAnonType(int typeCount, String digest) {
        return $_anon_types.getAnonType(typeCount, digest);
        }

        /**
         * Builds a record value of the named record type through $_records. The name alone selects
         * the type.
         */
        public MapValue<String, Object> createRecordValue(String recordName) {
        return $_records.createRecordValue(recordName);
        }

        /**
         * Object creation needs the scheduler and the current strand as well as the name, field
         * map and constructor arguments. All of them go to $_objects exactly as received.
         */
        public BObject createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map values,  Object[] args) {
        return $_objects.createObjectValue(objectName, scheduler, strand, values, args);
        }

        /**
         * Builds a named error from the message, cause and detail value through $_errors, passing
         * all four arguments unchanged.
         */
        public BError createErrorValue(String errorName, BString message, BError cause, Object details) {
        return $_errors.createErrorValue(errorName, message, cause, details);
        }

    /**
     * Entry point with two strictly ordered scheduler runs: init first, then start. After each
     * run, a panic exits through handleBErrorAndExit, and otherwise the result goes to
     * handleRuntimeReturnValues before the next step. Any Throwable thrown along the way,
     * including from configuration or scheduling, goes to handleAllRuntimeErrorsAndExit.
     */
    public static void main(String[] args)  {
        try {
              // Checks the running Java against the given version before configuration is read or
              // any module code runs.
              CompatibilityChecker.verifyJavaCompatibility("11.0.11");
              // TomlDetails carries the configuration file paths and the inline config content.
              // Both are passed, with the command-line args, to $configureInit.
              TomlDetails configurationDetails = LaunchUtils.getConfigurationDetails();
              // Runs before any module code is scheduled, so configuration is in place when <init>
              // asks whether a configurable value exists.
              $configurationMapper.$configureInit(args, configurationDetails.paths, configurationDetails.configContent);
              // Listeners started here are stopped by stopListeners(false) only on the normal
              // path, after start finishes.
              LaunchUtils.startListeners(false);
              // One scheduler runs both phases, and its listener registry is what the shutdown
              // hook receives.
              Scheduler scheduler = new Scheduler(false);
              // Registered before any module code runs, so a JVM exit during init or start still
              // reaches the hook with this registry.
              Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getListenerRegistry()));
              // The one-slot args array leaves slot 0 for the strand, which $lambda$$moduleInit$
              // casts and passes on. The declared return type is any, and the strand is named
              // .<init>.
              FutureValue prevFuture = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleInit$,null,null,false), null, PredefinedTypes.TYPE_ANY, ".<init>", $strand_metadata$main$);
              // The strand's frame stack. Each suspended call pushes one frame at resumeIndex, so
              // at most 100 nested suspended frames fit on this strand.
              prevFuture.strand.frames = new Object[100];
              // The future's panic and result are read only after start returns.
              scheduler.start();
              // A panic ends the process here, so <start> never runs after an <init> that
              // panicked.
              if (prevFuture.panic != null) {
                  RuntimeUtils.handleBErrorAndExit(prevFuture.panic);
                  return;
              }
              // The result is either null or the first non-nil value from an init that $moduleInit
              // checks.
              RuntimeUtils.handleRuntimeReturnValues(prevFuture.result);
              // A new strand runs the start chain and gets its own 100-slot frame stack, just like
              // the init strand.
              prevFuture = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleStart$,null,null,false), null, PredefinedTypes.TYPE_ANY, "start", $strand_metadata$main$);
              prevFuture.strand.frames = new Object[100];
              scheduler.start();
            // Handled the same way as the init phase: a panic exits, and otherwise the result goes
            // to handleRuntimeReturnValues.
            if (prevFuture.panic != null) {
                  RuntimeUtils.handleBErrorAndExit(prevFuture.panic);
                  return;
              }
              RuntimeUtils.handleRuntimeReturnValues(prevFuture.result);
              // Listeners stop before the explicit exit. This is reached only when both phases
              // ended without a panic.
              LaunchUtils.stopListeners(false);
              // Runtime.exit runs registered shutdown hooks, so the hook added above still runs on
              // a normal finish.
              Runtime.getRuntime().exit(0);
        } catch (Throwable throwable) {
             // Catches anything thrown while setting up or scheduling, including Errors, and exits
             // through the runtime's handler.
             RuntimeUtils.handleAllRuntimeErrorsAndExit(throwable);
        }
    }

    /**
     * Scheduler adapter. The scheduler calls with an Object[] whose slot 0 holds the running
     * strand, and each adapter casts that strand and passes it to the real function.
     */
    public static Object $lambda$$moduleInit$(Object[] args){
        return $moduleInit((Strand)args[0]);
    }
    public static Object $lambda$$moduleStart$(Object[] args){
        return $moduleStart((Strand)args[0]);
    }
    /**
     * The stop adapter for this module. It and the adapters for imported modules below are
     * referenced only from $moduleStop, and each forwards the strand in slot 0 to that module's
     * stop.
     */
    public static Object $lambda$$gen$velritix$0047transaction$00580$0046$0046$0060stop$0062(Object[] args){
        return $gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046annotations$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046annotations._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047jballerina$0046java$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.jballerina$0046java._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046__internal$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046__internal._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046array$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046array._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046decimal$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046decimal._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046value$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046value._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046error$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046error._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046float$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046float._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046future$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046future._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046int$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046int._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046map$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046map._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046object$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046object._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046stream$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046stream._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046string$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046string._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046table$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046table._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046xml$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046xml._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046typedesc$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046typedesc._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046boolean$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046boolean._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046query$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046query._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046transaction$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046transaction._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047time$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.time._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047task$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.task._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047cache$00583$0046$0046$0060stop$0062(Object[] args){
        return ballerina.cache._3.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047io$00581$0046$0046$0060stop$0062(Object[] args){
        return ballerina.io._1.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047observe$00581$0046$0046$0060stop$0062(Object[] args){
        return ballerina.observe._1.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047log$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.log._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047crypto$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.crypto._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047regex$00581$0046$0046$0060stop$0062(Object[] args){
        return ballerina.regex._1.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047auth$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.auth._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047oauth2$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.oauth2._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047jwt$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.jwt._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047lang$0046runtime$00580$0046$0046$0060stop$0062(Object[] args){
        return ballerina.lang$0046runtime._0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047mime$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.mime._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047url$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.url._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047os$00581$0046$0046$0060stop$0062(Object[] args){
        return ballerina.os._1.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047file$00581$0046$0046$0060stop$0062(Object[] args){
        return ballerina.file._1.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    /**
     * Forwards to the http module's stop. $moduleStop schedules it only when that module's start
     * was attempted.
     */
    public static Object $lambda$$gen$ballerina$0047http$00582$0046$0046$0060stop$0062(Object[] args){
        return ballerina.http._2.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }
    public static Object $lambda$$gen$ballerina$0047uuid$00581$0046$0046$0060stop$0062(Object[] args){
        return ballerina.uuid._1.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);
    }

    /**
     * Creates the module's types through $_types first, then registers a new instance as the value
     * creator for this module's org, name and version. It always returns null.
     */
    public static Object $currentModuleInit() {
        $_types.$createTypes();
        ValueCreator.addValueCreator("velritix", "transaction", "0", new $_init());
        return null;
    }

    /**
     * Runs on its own new scheduler, not the one from main. It stops listeners first, then runs
     * each module's stop in the reverse of $moduleInit's order, from this module down to
     * lang.annotations. A stop runs only if that module's start was attempted. A panic from that
     * stop is reported, without exiting, only if the module also fully started.
     */
    public static void $moduleStop(Scheduler.ListenerRegistry listenerRegistry) {
      // A fresh scheduler, separate from the one in main, runs every stop below one at a time.
      // Each start call returns before the next stop is scheduled.
      Scheduler scheduler = new Scheduler(1, false);
      // Two slots: slot 0 stays free for the strand, and slot 1 carries the listener registry for
      // $lambda$stopdynamic.
      Object[] stopArgs = new Object[2];
      stopArgs[1] = listenerRegistry;
      // Listener shutdown runs first, before any module stop, with a nil return type.
      FutureValue preFuture = scheduler.scheduleFunction(stopArgs, new FPValue<>($_init::$lambda$stopdynamic,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
      preFuture.strand.frames = new Object[100];
      scheduler.start();
      // A panic here is reported by handleAllRuntimeErrors but does not exit, so the module stops
      // below still run.
      if (preFuture.panic != null) {
          RuntimeUtils.handleAllRuntimeErrors(preFuture.panic);
      }
      // Reused for each module stop below. Each block schedules, runs and checks its own future
      // before the next block starts.
      FutureValue future;
      // This module stops first because its <init> ran last in $moduleInit.
      if ($moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$velritix$0047transaction$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        // A module whose start was attempted but did not finish still has its stop run, but a
        // panic from that stop is not reported.
        if ((future.panic != null) && $moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // uuid stops next, mirroring its place just before this module in $moduleInit. The same
      // attempted/started pair decides running and reporting.
      if (ballerina.uuid._1.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047uuid$00581$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.uuid._1.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // The http stop. As everywhere in this method, its panic is reported only when http's own
      // $moduleStarted is true.
      if (ballerina.http._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047http$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.http._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.file._1.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047file$00581$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.file._1.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // os stops before url, mime and lang.runtime, each in the reverse of their init order.
      if (ballerina.os._1.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047os$00581$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.os._1.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.url._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047url$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.url._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.mime._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047mime$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.mime._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046runtime._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046runtime$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046runtime._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // jwt, oauth2 and auth stop in the reverse of their init and start order, which is auth,
      // oauth2, jwt.
      if (ballerina.jwt._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047jwt$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.jwt._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.oauth2._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047oauth2$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.oauth2._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.auth._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047auth$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.auth._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.regex._1.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047regex$00581$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.regex._1.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.crypto._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047crypto$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.crypto._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.log._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047log$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.log._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // observe stops after log and before io, again reversing the init order.
      if (ballerina.observe._1.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047observe$00581$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.observe._1.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.io._1.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047io$00581$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.io._1.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.cache._3.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047cache$00583$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.cache._3.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.task._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047task$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.task._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // time stops right after task, the reverse of time at state 78 and task at state 82 in
      // $moduleInit.
      if (ballerina.time._2.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047time$00582$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.time._2.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // lang.transaction begins the lang.* modules, which stop in the reverse of their init order
      // down to lang.__internal.
      if (ballerina.lang$0046transaction._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046transaction$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046transaction._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046query._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046query$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046query._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // lang.boolean stops after lang.query and before lang.typedesc, mirroring their init states
      // 66, 70 and 62.
      if (ballerina.lang$0046boolean._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046boolean$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046boolean._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046typedesc._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046typedesc$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046typedesc._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046xml._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046xml$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046xml._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046table._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046table$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046table._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046string._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046string$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046string._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046stream._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046stream$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046stream._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046object._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046object$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046object._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046map._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046map$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046map._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046int._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046int$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046int._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046future._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046future$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046future._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046float._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046float$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046float._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046error._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046error$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046error._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046value._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046value$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046value._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046decimal._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046decimal$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046decimal._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046array._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046array$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046array._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      if (ballerina.lang$0046__internal._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046__internal$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046__internal._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // jballerina.java is the second-to-last module to stop, since it was the second to init.
      if (ballerina.jballerina$0046java._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047jballerina$0046java$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.jballerina$0046java._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
      // lang.annotations stops last. Its <init> ran first and was the only init whose result
      // $moduleInit does not check.
      if (ballerina.lang$0046annotations._0.$_init.$moduleStartAttempted) {
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046annotations$00580$0046$0046$0060stop$0062,null,null,false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        future.strand.frames = new Object[100];
        scheduler.start();
        if ((future.panic != null) && ballerina.lang$0046annotations._0.$_init.$moduleStarted) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
      }
    }

    /**
     * Stops the registry's listeners on the strand the scheduler put in slot 0. The registry is
     * read from slot 1, where $moduleStop stored it, and the method returns null.
     */
    public static Object $lambda$stopdynamic(Object[] args){
        ((Scheduler.ListenerRegistry)args[1]).stopListeners((Strand)args[0]);
        return null;
    }

    // Resumable state machine: the labeled blocks let a resumed strand jump to the step after a yielding call.
    public static Object $gen$$0046$0060init$0062(Strand $ballerina$strand$) {
        // A cancelled strand gets a cancelled-future error before any frame is restored or any
        // state changes.
        if ($ballerina$strand$.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // These locals must survive a yield: each is copied into the frame on suspension and
        // restored from it on resume. $configVar$0 to $configVar$3 hold the lookup key strings,
        // and the tdesc locals hold the expected type for configurable lookups.
        BString $configVar$0 = null;
        BString $configVar$1 = null;
        BString $configVar$2 = null;
        BString $configVar$3 = null;
        TypedescValue $temp$3$tdesc = null;
        TypedescValue $temp$5$tdesc = null;
        boolean $temp$6$cond = false;
        TypedescValue $temp$8$tdesc = null;
        Object $temp$9$val = null;
        TypedescValue $temp$10$tdesc = null;
        Object $temp$18$val = null;
        Object $temp$19$val = null;
        Object $temp$23$val = null;
        ErrorValue error_var_14 = null;
        Object $_init$return_val = null;
        // State 0 means a fresh run, and a restored frame overrides it.
        int state = 0;
        // resumeIndex is decremented first, so the frame pushed last, which is this function's
        // own, comes off first. A callee that also suspended pushed its frame earlier and pops it
        // when it is called again.
        if ($ballerina$strand$.resumeIndex > 0) {
            $gen$$0046$0060init$0062Frame frame = ($gen$$0046$0060init$0062Frame)$ballerina$strand$.frames[--$ballerina$strand$.resumeIndex];
            $_init$return_val = frame._0;
            $configVar$0 = frame._4;
            $configVar$1 = frame._8;
            $configVar$2 = frame._9;
            $configVar$3 = frame._10;
            $temp$3$tdesc = frame._11;
            $temp$5$tdesc = frame._12;
            $temp$6$cond = frame._13;
            $temp$8$tdesc = frame._19;
            $temp$9$val = frame._21;
            $temp$10$tdesc = frame._29;
            $temp$18$val = frame._42;
            $temp$19$val = frame._43;
            $temp$23$val = frame._48;
            error_var_14 = frame._53;
            state = frame.state;
        }
        // Breaking out of a label continues just past its closing brace, so each label marks where
        // a later step begins. For example, restored state 9 breaks readPort and lands at the call
        // that reads the configured port. A call that yielded is reached again and resumes from
        // its own frame. Breaking suspend saves a frame instead of returning a result.
        suspend: {
        finish: {
        nilResult: {
        notError: {
        checkError: {
        checkNil: {
        callInit: {
        createParticipantId: {
        portResolved: {
        portConfigured: {
        readPort: {
        portLookedUp: {
        lookUpPort: {
        checkPortConfig: {
        hasPortConfig: {
        hostResolved: {
        hostConfigured: {
                // Only states 0 to 6 do work inside the switch. The other states jump forward
                // through the labels or return.
                switch (state) {
                    case 0:
                        // The annotation map is created first and is never replaced later in
                        // <init>.
                        $annotation_data = (MapValue)new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[]{}).instantiate($ballerina$strand$, new BMapInitialValueEntry[0]);
                        // registrationPath must be set before the next line, which appends it to a
                        // constant prefix.
                        registrationPath = $_string_constants.$bString151;
                        registrationPathPattern = $_string_constants.$bString152.concat(registrationPath);
                        // Four lookup keys for the host configurable. The first three are the same
                        // strings later used for the port, and only the fourth differs.
                        $configVar$0 = $_string_constants.$bString153;
                        $configVar$1 = $_string_constants.$bString154;
                        $configVar$2 = $_string_constants.$bString155;
                        $configVar$3 = $_string_constants.$bString156;
                        // $temp$5 and $temp$3 share the same string typedesc object, and the
                        // existence check takes $temp$3.
                        $temp$5$tdesc = new TypedescValueImpl(PredefinedTypes.TYPE_STRING, new MapValue[]{});
                        $temp$3$tdesc = $temp$5$tdesc;
                        // Observability constants are set only at state 0, so a run resumed at a
                        // later state does not set them again.
                        $observabilityConst9 = $_string_constants.$bString157;
                        $observabilityConst0 = null;
                        $observabilityConst12 = $_string_constants.$bString158;
                        $observabilityConst15 = $_string_constants.$bString159;
                        $observabilityConst4 = $_string_constants.$bString160;
                        $observabilityConst13 = $_string_constants.$bString161;
                        $observabilityConst3 = true;
                        $observabilityConst11 = $_string_constants.$bString162;
                        $observabilityConst10 = $_string_constants.$bString163;
                        $observabilityConst2 = false;
                        $observabilityConst1 = $_string_constants.$bString164;
                        $observabilityConst5 = $_string_constants.$bString165;
                        $observabilityConst6 = $_string_constants.$bString166;
                        $observabilityConst8 = $_string_constants.$bString167;
                        $observabilityConst14 = $_string_constants.$bString168;
                        $observabilityConst7 = $_string_constants.$bString169;
                    // state is set before each call that can yield, so the saved frame records
                    // which step to repeat on resume.
                    case 1:
                        state = 1;
                        $temp$6$cond = configurable.hasConfigurableValue($ballerina$strand$, $configVar$0, true, $configVar$1, true, $configVar$2, true, $configVar$3, true, $temp$3$tdesc, true);
                        // If the call yielded, nothing after it may run, and break suspend saves
                        // the frame with state 1.
                        if ($ballerina$strand$.isYielded()) {
                            break suspend;
                        }
                    case 2:
                        // Configured host: the keys and a new string typedesc are set again, with
                        // the typedesc going into $temp$8, which the read at state 3 takes. The
                        // plain break leaves the switch and goes to that read.
                        if ($temp$6$cond) {
                            $configVar$0 = $_string_constants.$bString153;
                            $configVar$1 = $_string_constants.$bString154;
                            $configVar$2 = $_string_constants.$bString155;
                            $configVar$3 = $_string_constants.$bString156;
                            $temp$5$tdesc = new TypedescValueImpl(PredefinedTypes.TYPE_STRING, new MapValue[]{});
                            $temp$8$tdesc = $temp$5$tdesc;
                            break;
                        }
                    // An unset host falls through to here and asks internal.getHostAddress,
                    // recorded as state 5.
                    case 5:
                        state = 5;
                        coordinatorHost = internal.getHostAddress($ballerina$strand$);
                        if ($ballerina$strand$.isYielded()) {
                            break suspend;
                        }
                    // Host found by lookup: skip the configured read and continue at the port
                    // keys.
                    case 6:
                        break hostResolved;
                    // Resumed state 3 leaves the switch to repeat the configured host read.
                    case 3:
                        break;
                    // State 4 lands on the port keys, just like state 6.
                    case 4:
                        break hostConfigured;
                    // Resume map for the port steps: 7 repeats the port existence check, 8 tests
                    // its result, 9 repeats the configured read, 10 and 12 skip ahead to the
                    // participant id, and 11 repeats the port lookup.
                    case 7:
                        break hasPortConfig;
                    case 8:
                        break checkPortConfig;
                    case 9:
                        break readPort;
                    case 10:
                        break portConfigured;
                    case 11:
                        break lookUpPort;
                    case 12:
                        break portLookedUp;
                    // State 13 makes the participant id, 14 repeats the module function call, 15
                    // tests its result for nil, 16 returns nil, and 17 tests for an error.
                    case 13:
                        break createParticipantId;
                    case 14:
                        break callInit;
                    case 15:
                        break checkNil;
                    case 16:
                        break nilResult;
                    case 17:
                        break checkError;
                    // States 18 and 21 to 23 process annotations and return the saved value at
                    // once.
                    case 18:
                        $_annotations.$process_annotations();
                        return $_init$return_val;
                    // States 19 and 20 exit notError and reach the shared nil return.
                    case 19:
                        break notError;
                    case 20:
                        break notError;
                    case 21:
                        $_annotations.$process_annotations();
                        return $_init$return_val;
                    case 22:
                        $_annotations.$process_annotations();
                        return $_init$return_val;
                    case 23:
                        $_annotations.$process_annotations();
                        return $_init$return_val;
                    // Any other state saves the frame unchanged and returns.
                    default:
                        break suspend;
                }
                // Reads the configured host. State 3 is recorded first so that a yield repeats
                // this read.
                state = 3;
                $temp$9$val = configurable.getConfigurableValue($ballerina$strand$, $configVar$0, true, $configVar$1, true, $configVar$2, true, $configVar$3, true, $temp$8$tdesc, true);
                if ($ballerina$strand$.isYielded()) {
                    break suspend;
                }
                // The cast requires the value read to be a BString.
                coordinatorHost = (BString)$temp$9$val;
        }
        }
                // Port lookup keys: the first three match the host's keys and the fourth is a
                // different constant. The expected type is int.
                $configVar$0 = $_string_constants.$bString153;
                $configVar$1 = $_string_constants.$bString154;
                $configVar$2 = $_string_constants.$bString155;
                $configVar$3 = $_string_constants.$bString170;
                $temp$10$tdesc = new TypedescValueImpl(PredefinedTypes.TYPE_INT, new MapValue[]{});
                $temp$3$tdesc = $temp$10$tdesc;
        }
                // The existence check for the port, recorded as state 7.
                state = 7;
                $temp$6$cond = configurable.hasConfigurableValue($ballerina$strand$, $configVar$0, true, $configVar$1, true, $configVar$2, true, $configVar$3, true, $temp$3$tdesc, true);
                if ($ballerina$strand$.isYielded()) {
                    break suspend;
                }
        }
                // Configured port: the keys are set again, the int typedesc goes to $temp$8, and
                // break readPort jumps to the read at state 9.
                if ($temp$6$cond) {
                    $configVar$0 = $_string_constants.$bString153;
                    $configVar$1 = $_string_constants.$bString154;
                    $configVar$2 = $_string_constants.$bString155;
                    $configVar$3 = $_string_constants.$bString170;
                    $temp$10$tdesc = new TypedescValueImpl(PredefinedTypes.TYPE_INT, new MapValue[]{});
                    $temp$8$tdesc = $temp$10$tdesc;
                    break readPort;
                }
        }
                // No configured port: take one from internal.getAvailablePort, recorded as state
                // 11.
                state = 11;
                coordinatorPort = internal.getAvailablePort($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break suspend;
                }
        }
                // Skips the configured-port read and goes on to the participant id.
                break portResolved;
        }
                // Reads the configured port, which comes back as an Object.
                state = 9;
                $temp$9$val = configurable.getConfigurableValue($ballerina$strand$, $configVar$0, true, $configVar$1, true, $configVar$2, true, $configVar$3, true, $temp$8$tdesc, true);
                if ($ballerina$strand$.isYielded()) {
                    break suspend;
                }
                // anyToInt converts the boxed value to a Java long. For example, a value read as
                // the integer 9000 is stored as 9000L.
                coordinatorPort = TypeChecker.anyToInt($temp$9$val);
        }
        }
        }
                // Runs for both port paths. It is recorded as state 13, so a yield repeats the
                // UUID call.
                state = 13;
                localParticipantId = uuid.createType4AsString($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break suspend;
                }
        }
                // Calls this module's own module-level function, recorded as state 14. Its result
                // decides how <init> ends.
                state = 14;
                $temp$19$val = transaction.$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break suspend;
                }
                // TypeChecker.isEqual against null is the nil test.
                $temp$6$cond = TypeChecker.isEqual($temp$19$val, null);
        }
                // A nil result goes to the normal ending, which returns null.
                if ($temp$6$cond) {
                    break nilResult;
                }
                // Past the nil test this is always true, so any non-nil result takes the error
                // branch.
                $temp$6$cond = $temp$19$val != null;
        }
                // A non-nil result is cast to ErrorValue and returned after annotations are
                // processed, so <init> returns either null or that error.
                if ($temp$6$cond) {
                    $_init$return_val = (ErrorValue)$temp$19$val;
                    $_annotations.$process_annotations();
                    return $_init$return_val;
                }
        }
                // Jumps to the shared nil return.
                break finish;
        }
        }
            // Normal end: annotations are processed and null is returned, which $moduleInit treats
            // as a successful init.
            $_init$return_val = null;
            $_annotations.$process_annotations();
            return $_init$return_val;
        }
        // Reached only through break suspend. Every local listed above goes into a new frame along
        // with the current state.
        $gen$$0046$0060init$0062Frame frame = new $gen$$0046$0060init$0062Frame();
        frame._0 = $_init$return_val;
        frame._4 = $configVar$0;
        frame._8 = $configVar$1;
        frame._9 = $configVar$2;
        frame._10 = $configVar$3;
        frame._11 = $temp$3$tdesc;
        frame._12 = $temp$5$tdesc;
        frame._13 = $temp$6$cond;
        frame._19 = $temp$8$tdesc;
        frame._21 = $temp$9$val;
        frame._29 = $temp$10$tdesc;
        frame._42 = $temp$18$val;
        frame._43 = $temp$19$val;
        frame._48 = $temp$23$val;
        frame._53 = error_var_14;
        frame.state = state;
        // Pushed at resumeIndex, which is then incremented. The caller pushes its own frame on top
        // afterwards.
        $ballerina$strand$.frames[$ballerina$strand$.resumeIndex++] = frame;
        // Returns while the strand is yielded, and callers check isYielded rather than this value.
        return $_init$return_val;
    }

    /**
     * Sets $moduleStartAttempted before the cancel check, so even a cancelled start makes
     * $moduleStop run this module's stop. There is no start work: state 0 clears the result, then
     * states 0 to 3 leave the switch, set $moduleStarted and return null.
     */
    public static Object $gen$$0046$0060start$0062(Strand $ballerina$strand$) {
        $moduleStartAttempted = true;
        if ($ballerina$strand$.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $_init$return_val = null;
        int state = 0;
        if ($ballerina$strand$.resumeIndex > 0) {
            $gen$$0046$0060start$0062Frame frame = ($gen$$0046$0060start$0062Frame)$ballerina$strand$.frames[--$ballerina$strand$.resumeIndex];
            $_init$return_val = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_init$return_val = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Any other restored state pushes a frame back and returns without marking the module
            // started.
            default:
                $gen$$0046$0060start$0062Frame frame = new $gen$$0046$0060start$0062Frame();
                frame._0 = $_init$return_val;
                frame.state = state;
                $ballerina$strand$.frames[$ballerina$strand$.resumeIndex++] = frame;
                return $_init$return_val;
        }
        $moduleStarted = true;
        return $_init$return_val;
    }

    /**
     * A stop function with no work. For states 0 to 3 it returns null, and any other restored
     * state pushes a frame and returns. Neither start flag is touched.
     */
    public static Object $gen$$0046$0060stop$0062(Strand $ballerina$strand$) {
        if ($ballerina$strand$.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $_init$return_val = null;
        int state = 0;
        if ($ballerina$strand$.resumeIndex > 0) {
            $gen$$0046$0060stop$0062Frame frame = ($gen$$0046$0060stop$0062Frame)$ballerina$strand$.frames[--$ballerina$strand$.resumeIndex];
            $_init$return_val = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_init$return_val = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                $gen$$0046$0060stop$0062Frame frame = new $gen$$0046$0060stop$0062Frame();
                frame._0 = $_init$return_val;
                frame.state = state;
                $ballerina$strand$.frames[$ballerina$strand$.resumeIndex++] = frame;
                return $_init$return_val;
        }
        return $_init$return_val;
    }

    // Runs the <init> of each imported module in order, then this module's; a non-nil result stops the chain.
    public static Object $moduleInit(Strand $ballerina$strand$) {
        // A cancelled strand fails here, before any import is initialised.
        if ($ballerina$strand$.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // cond records whether the last checked result was non-nil. It is saved with the frame, so
        // a restored check state tests the same result.
        boolean $moduleInit$cond = false;
        Object $moduleInit$return_val = null;
        int state = 0;
        // Restores the last result, the cond flag and the state to re-enter at.
        if ($ballerina$strand$.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame)$ballerina$strand$.frames[--$ballerina$strand$.resumeIndex];
            $moduleInit$return_val = frame._ret;
            $moduleInit$cond = frame._0;
            state = frame.state;
        }
        switch (state) {
            // Each import uses four states: N calls its init, N+1 returns a non-nil result, and
            // N+2 and N+3 only return. lang.annotations at states 0 and 1 is the exception,
            // because its result is neither kept nor checked.
            case 0:
            case 1:
                state = 1;
                ballerina.lang$0046annotations._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
            // From jballerina.java on, a non-nil init result ends the chain. For example, if
            // lang.array's init at state 10 returns an error, state 11 returns it, and
            // lang.decimal and every later init never run.
            case 2:
                state = 2;
                $moduleInit$return_val = ballerina.jballerina$0046java._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 3:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            // lang.__internal runs at state 6. Falling through from state 3 means the previous
            // init returned nil.
            case 6:
                state = 6;
                $moduleInit$return_val = ballerina.lang$0046__internal._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 7:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 10:
                state = 10;
                $moduleInit$return_val = ballerina.lang$0046array._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 11:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 14:
                state = 14;
                $moduleInit$return_val = ballerina.lang$0046decimal._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 15:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 18:
                state = 18;
                $moduleInit$return_val = ballerina.lang$0046value._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 19:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 22:
                state = 22;
                $moduleInit$return_val = ballerina.lang$0046error._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 23:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 26:
                state = 26;
                $moduleInit$return_val = ballerina.lang$0046float._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 27:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 30:
                state = 30;
                $moduleInit$return_val = ballerina.lang$0046future._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 31:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 34:
                state = 34;
                $moduleInit$return_val = ballerina.lang$0046int._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 35:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 38:
                state = 38;
                $moduleInit$return_val = ballerina.lang$0046map._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 39:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 42:
                state = 42;
                $moduleInit$return_val = ballerina.lang$0046object._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 43:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 46:
                state = 46;
                $moduleInit$return_val = ballerina.lang$0046stream._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 47:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 50:
                state = 50;
                $moduleInit$return_val = ballerina.lang$0046string._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 51:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 54:
                state = 54;
                $moduleInit$return_val = ballerina.lang$0046table._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 55:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 58:
                state = 58;
                $moduleInit$return_val = ballerina.lang$0046xml._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 59:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 62:
                state = 62;
                $moduleInit$return_val = ballerina.lang$0046typedesc._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 63:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 66:
                state = 66;
                $moduleInit$return_val = ballerina.lang$0046boolean._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 67:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 70:
                state = 70;
                $moduleInit$return_val = ballerina.lang$0046query._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 71:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            // lang.transaction at state 74 is the last lang.* module. The other library modules
            // follow, starting with time at state 78.
            case 74:
                state = 74;
                $moduleInit$return_val = ballerina.lang$0046transaction._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 75:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 78:
                state = 78;
                $moduleInit$return_val = ballerina.time._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 79:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            // task at state 82 runs after time at state 78, the order that $moduleStop reverses.
            case 82:
                state = 82;
                $moduleInit$return_val = ballerina.task._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 83:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 86:
                state = 86;
                $moduleInit$return_val = ballerina.cache._3.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 87:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 90:
                state = 90;
                $moduleInit$return_val = ballerina.io._1.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 91:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 94:
                state = 94;
                $moduleInit$return_val = ballerina.observe._1.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 95:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 98:
                state = 98;
                $moduleInit$return_val = ballerina.log._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 99:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 102:
                state = 102;
                $moduleInit$return_val = ballerina.crypto._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 103:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 106:
                state = 106;
                $moduleInit$return_val = ballerina.regex._1.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 107:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 110:
                state = 110;
                $moduleInit$return_val = ballerina.auth._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 111:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 114:
                state = 114;
                $moduleInit$return_val = ballerina.oauth2._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 115:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 118:
                state = 118;
                $moduleInit$return_val = ballerina.jwt._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 119:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 122:
                state = 122;
                $moduleInit$return_val = ballerina.lang$0046runtime._0.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 123:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 126:
                state = 126;
                $moduleInit$return_val = ballerina.mime._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 127:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 130:
                state = 130;
                $moduleInit$return_val = ballerina.url._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 131:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 134:
                state = 134;
                $moduleInit$return_val = ballerina.os._1.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 135:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            case 138:
                state = 138;
                $moduleInit$return_val = ballerina.file._1.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 139:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            // If http's init yields, state stays 142 and the frame is saved. On resume, case 142
            // calls http's init again, which restores its own frame and carries on.
            case 142:
                state = 142;
                $moduleInit$return_val = ballerina.http._2.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 143:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            // uuid at state 146 is the last import. Its init runs before this module's <init>,
            // which calls uuid.createType4AsString.
            case 146:
                state = 146;
                $moduleInit$return_val = ballerina.uuid._1.$_init.$gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 147:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            // This module's own <init> runs last, at state 150, after every checked import
            // returned nil.
            case 150:
                state = 150;
                $moduleInit$return_val = $gen$$0046$0060init$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleInit$cond = $moduleInit$return_val != null;
            case 151:
                if ($moduleInit$cond) {
                    return $moduleInit$return_val;
                }
            // State 154 and the N+2 and N+3 states below only return the value held so far.
            case 154:
                return $moduleInit$return_val;
            case 4:
                return $moduleInit$return_val;
            case 5:
                return $moduleInit$return_val;
            case 8:
                return $moduleInit$return_val;
            case 9:
                return $moduleInit$return_val;
            case 12:
                return $moduleInit$return_val;
            case 13:
                return $moduleInit$return_val;
            case 16:
                return $moduleInit$return_val;
            case 17:
                return $moduleInit$return_val;
            case 20:
                return $moduleInit$return_val;
            case 21:
                return $moduleInit$return_val;
            case 24:
                return $moduleInit$return_val;
            case 25:
                return $moduleInit$return_val;
            case 28:
                return $moduleInit$return_val;
            case 29:
                return $moduleInit$return_val;
            case 32:
                return $moduleInit$return_val;
            case 33:
                return $moduleInit$return_val;
            case 36:
                return $moduleInit$return_val;
            case 37:
                return $moduleInit$return_val;
            case 40:
                return $moduleInit$return_val;
            case 41:
                return $moduleInit$return_val;
            case 44:
                return $moduleInit$return_val;
            case 45:
                return $moduleInit$return_val;
            case 48:
                return $moduleInit$return_val;
            case 49:
                return $moduleInit$return_val;
            case 52:
                return $moduleInit$return_val;
            case 53:
                return $moduleInit$return_val;
            case 56:
                return $moduleInit$return_val;
            case 57:
                return $moduleInit$return_val;
            case 60:
                return $moduleInit$return_val;
            case 61:
                return $moduleInit$return_val;
            case 64:
                return $moduleInit$return_val;
            case 65:
                return $moduleInit$return_val;
            case 68:
                return $moduleInit$return_val;
            case 69:
                return $moduleInit$return_val;
            case 72:
                return $moduleInit$return_val;
            case 73:
                return $moduleInit$return_val;
            case 76:
                return $moduleInit$return_val;
            case 77:
                return $moduleInit$return_val;
            case 80:
                return $moduleInit$return_val;
            case 81:
                return $moduleInit$return_val;
            case 84:
                return $moduleInit$return_val;
            case 85:
                return $moduleInit$return_val;
            case 88:
                return $moduleInit$return_val;
            case 89:
                return $moduleInit$return_val;
            case 92:
                return $moduleInit$return_val;
            case 93:
                return $moduleInit$return_val;
            case 96:
                return $moduleInit$return_val;
            case 97:
                return $moduleInit$return_val;
            case 100:
                return $moduleInit$return_val;
            case 101:
                return $moduleInit$return_val;
            case 104:
                return $moduleInit$return_val;
            case 105:
                return $moduleInit$return_val;
            case 108:
                return $moduleInit$return_val;
            case 109:
                return $moduleInit$return_val;
            case 112:
                return $moduleInit$return_val;
            case 113:
                return $moduleInit$return_val;
            case 116:
                return $moduleInit$return_val;
            case 117:
                return $moduleInit$return_val;
            case 120:
                return $moduleInit$return_val;
            case 121:
                return $moduleInit$return_val;
            case 124:
                return $moduleInit$return_val;
            case 125:
                return $moduleInit$return_val;
            case 128:
                return $moduleInit$return_val;
            case 129:
                return $moduleInit$return_val;
            case 132:
                return $moduleInit$return_val;
            case 133:
                return $moduleInit$return_val;
            case 136:
                return $moduleInit$return_val;
            case 137:
                return $moduleInit$return_val;
            case 140:
                return $moduleInit$return_val;
            case 141:
                return $moduleInit$return_val;
            case 144:
                return $moduleInit$return_val;
            case 145:
                return $moduleInit$return_val;
            case 148:
                return $moduleInit$return_val;
            case 149:
                return $moduleInit$return_val;
            case 152:
                return $moduleInit$return_val;
            case 153:
                return $moduleInit$return_val;
            // Reached from the isYielded breaks and from any state not listed. The frame stores
            // the result, cond and state for resume.
            default:
                break;
        }
        // Pushed after any frame the yielding init pushed, so on resume this frame is popped
        // first.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = $moduleInit$return_val;
        frame._0 = $moduleInit$cond;
        frame.state = state;
        $ballerina$strand$.frames[$ballerina$strand$.resumeIndex++] = frame;
        return $moduleInit$return_val;
    }

    // Runs the <start> of each imported module in order, then this module's; a non-nil result stops the chain.
    public static Object $moduleStart(Strand $ballerina$strand$) {
        // A cancelled strand fails here, before any module's start runs.
        if ($ballerina$strand$.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Same frame contents as $moduleInit: the last result, the non-nil flag and the state.
        boolean $moduleStart$cond = false;
        Object $moduleStart$return_val = null;
        int state = 0;
        if ($ballerina$strand$.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame)$ballerina$strand$.frames[--$ballerina$strand$.resumeIndex];
            $moduleStart$return_val = frame._ret;
            $moduleStart$cond = frame._0;
            state = frame.state;
        }
        switch (state) {
            // Same four-state pattern as $moduleInit, but calling each module's <start>.
            // lang.annotations' start result is again not checked.
            case 0:
            case 1:
                state = 1;
                ballerina.lang$0046annotations._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
            // From jballerina.java on, a non-nil start result is returned at once, so later
            // modules, including this one, are never started. This module's $moduleStartAttempted
            // then stays false, and $moduleStop skips its stop.
            case 2:
                state = 2;
                $moduleStart$return_val = ballerina.jballerina$0046java._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 3:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 6:
                state = 6;
                $moduleStart$return_val = ballerina.lang$0046__internal._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 7:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 10:
                state = 10;
                $moduleStart$return_val = ballerina.lang$0046array._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 11:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 14:
                state = 14;
                $moduleStart$return_val = ballerina.lang$0046decimal._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 15:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 18:
                state = 18;
                $moduleStart$return_val = ballerina.lang$0046value._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 19:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 22:
                state = 22;
                $moduleStart$return_val = ballerina.lang$0046error._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 23:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 26:
                state = 26;
                $moduleStart$return_val = ballerina.lang$0046float._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 27:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 30:
                state = 30;
                $moduleStart$return_val = ballerina.lang$0046future._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 31:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 34:
                state = 34;
                $moduleStart$return_val = ballerina.lang$0046int._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 35:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 38:
                state = 38;
                $moduleStart$return_val = ballerina.lang$0046map._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 39:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 42:
                state = 42;
                $moduleStart$return_val = ballerina.lang$0046object._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 43:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 46:
                state = 46;
                $moduleStart$return_val = ballerina.lang$0046stream._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 47:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 50:
                state = 50;
                $moduleStart$return_val = ballerina.lang$0046string._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 51:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 54:
                state = 54;
                $moduleStart$return_val = ballerina.lang$0046table._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 55:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 58:
                state = 58;
                $moduleStart$return_val = ballerina.lang$0046xml._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 59:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 62:
                state = 62;
                $moduleStart$return_val = ballerina.lang$0046typedesc._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 63:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 66:
                state = 66;
                $moduleStart$return_val = ballerina.lang$0046boolean._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 67:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 70:
                state = 70;
                $moduleStart$return_val = ballerina.lang$0046query._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 71:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 74:
                state = 74;
                $moduleStart$return_val = ballerina.lang$0046transaction._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 75:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 78:
                state = 78;
                $moduleStart$return_val = ballerina.time._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 79:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 82:
                state = 82;
                $moduleStart$return_val = ballerina.task._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 83:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 86:
                state = 86;
                $moduleStart$return_val = ballerina.cache._3.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 87:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 90:
                state = 90;
                $moduleStart$return_val = ballerina.io._1.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 91:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 94:
                state = 94;
                $moduleStart$return_val = ballerina.observe._1.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 95:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 98:
                state = 98;
                $moduleStart$return_val = ballerina.log._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 99:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 102:
                state = 102;
                $moduleStart$return_val = ballerina.crypto._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 103:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 106:
                state = 106;
                $moduleStart$return_val = ballerina.regex._1.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 107:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 110:
                state = 110;
                $moduleStart$return_val = ballerina.auth._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 111:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 114:
                state = 114;
                $moduleStart$return_val = ballerina.oauth2._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 115:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 118:
                state = 118;
                $moduleStart$return_val = ballerina.jwt._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 119:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 122:
                state = 122;
                $moduleStart$return_val = ballerina.lang$0046runtime._0.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 123:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 126:
                state = 126;
                $moduleStart$return_val = ballerina.mime._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 127:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 130:
                state = 130;
                $moduleStart$return_val = ballerina.url._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 131:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 134:
                state = 134;
                $moduleStart$return_val = ballerina.os._1.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 135:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            case 138:
                state = 138;
                $moduleStart$return_val = ballerina.file._1.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 139:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            // If http's start yields at state 142, the frame records 142, and resuming calls
            // http's start again so it can pick up its own frame.
            case 142:
                state = 142;
                $moduleStart$return_val = ballerina.http._2.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 143:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            // uuid's start at state 146 is the last import start before this module's own.
            case 146:
                state = 146;
                $moduleStart$return_val = ballerina.uuid._1.$_init.$gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 147:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            // This module's <start> runs last, at state 150. It sets $moduleStartAttempted on
            // entry and $moduleStarted when it finishes.
            case 150:
                state = 150;
                $moduleStart$return_val = $gen$$0046$0060start$0062($ballerina$strand$);
                if ($ballerina$strand$.isYielded()) {
                    break;
                }
                $moduleStart$cond = $moduleStart$return_val != null;
            case 151:
                if ($moduleStart$cond) {
                    return $moduleStart$return_val;
                }
            // As in $moduleInit, these states only return the value held so far.
            case 154:
                return $moduleStart$return_val;
            case 4:
                return $moduleStart$return_val;
            case 5:
                return $moduleStart$return_val;
            case 8:
                return $moduleStart$return_val;
            case 9:
                return $moduleStart$return_val;
            case 12:
                return $moduleStart$return_val;
            case 13:
                return $moduleStart$return_val;
            case 16:
                return $moduleStart$return_val;
            case 17:
                return $moduleStart$return_val;
            case 20:
                return $moduleStart$return_val;
            case 21:
                return $moduleStart$return_val;
            case 24:
                return $moduleStart$return_val;
            case 25:
                return $moduleStart$return_val;
            case 28:
                return $moduleStart$return_val;
            case 29:
                return $moduleStart$return_val;
            case 32:
                return $moduleStart$return_val;
            case 33:
                return $moduleStart$return_val;
            case 36:
                return $moduleStart$return_val;
            case 37:
                return $moduleStart$return_val;
            case 40:
                return $moduleStart$return_val;
            case 41:
                return $moduleStart$return_val;
            case 44:
                return $moduleStart$return_val;
            case 45:
                return $moduleStart$return_val;
            case 48:
                return $moduleStart$return_val;
            case 49:
                return $moduleStart$return_val;
            case 52:
                return $moduleStart$return_val;
            case 53:
                return $moduleStart$return_val;
            case 56:
                return $moduleStart$return_val;
            case 57:
                return $moduleStart$return_val;
            case 60:
                return $moduleStart$return_val;
            case 61:
                return $moduleStart$return_val;
            case 64:
                return $moduleStart$return_val;
            case 65:
                return $moduleStart$return_val;
            case 68:
                return $moduleStart$return_val;
            case 69:
                return $moduleStart$return_val;
            case 72:
                return $moduleStart$return_val;
            case 73:
                return $moduleStart$return_val;
            case 76:
                return $moduleStart$return_val;
            case 77:
                return $moduleStart$return_val;
            case 80:
                return $moduleStart$return_val;
            case 81:
                return $moduleStart$return_val;
            case 84:
                return $moduleStart$return_val;
            case 85:
                return $moduleStart$return_val;
            case 88:
                return $moduleStart$return_val;
            case 89:
                return $moduleStart$return_val;
            case 92:
                return $moduleStart$return_val;
            case 93:
                return $moduleStart$return_val;
            case 96:
                return $moduleStart$return_val;
            case 97:
                return $moduleStart$return_val;
            case 100:
                return $moduleStart$return_val;
            case 101:
                return $moduleStart$return_val;
            case 104:
                return $moduleStart$return_val;
            case 105:
                return $moduleStart$return_val;
            case 108:
                return $moduleStart$return_val;
            case 109:
                return $moduleStart$return_val;
            case 112:
                return $moduleStart$return_val;
            case 113:
                return $moduleStart$return_val;
            case 116:
                return $moduleStart$return_val;
            case 117:
                return $moduleStart$return_val;
            case 120:
                return $moduleStart$return_val;
            case 121:
                return $moduleStart$return_val;
            case 124:
                return $moduleStart$return_val;
            case 125:
                return $moduleStart$return_val;
            case 128:
                return $moduleStart$return_val;
            case 129:
                return $moduleStart$return_val;
            case 132:
                return $moduleStart$return_val;
            case 133:
                return $moduleStart$return_val;
            case 136:
                return $moduleStart$return_val;
            case 137:
                return $moduleStart$return_val;
            case 140:
                return $moduleStart$return_val;
            case 141:
                return $moduleStart$return_val;
            case 144:
                return $moduleStart$return_val;
            case 145:
                return $moduleStart$return_val;
            case 148:
                return $moduleStart$return_val;
            case 149:
                return $moduleStart$return_val;
            case 152:
                return $moduleStart$return_val;
            case 153:
                return $moduleStart$return_val;
            // Reached after a yield, or for any state not listed, and falls through to save the
            // frame.
            default:
                break;
        }
        // Saves the result, the flag and the state, and is pushed on top of any frame the yielding
        // start left, so it is popped first on resume.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = $moduleStart$return_val;
        frame._0 = $moduleStart$cond;
        frame.state = state;
        $ballerina$strand$.frames[$ballerina$strand$.resumeIndex++] = frame;
        return $moduleStart$return_val;
    }
}
