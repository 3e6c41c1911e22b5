/*
 * Runs module start-up as a chain of five resumable stages, each setting shared static fields on
 * $_init and then, except the last, calling the next stage. The stages build the two transaction
 * maps, an initialised cache, clock-derived values, coordinator base paths, the initiator and
 * participant service objects, a recurring cleanup job and a set of annotation values registered
 * in $_init.$annotation_data. Every stage follows the same strand protocol: before a step that may
 * yield it sets state, and if the strand yields it pushes a frame with its locals and state and
 * returns, so a later call pops that frame and re-enters its switch at that step. A caller pushes
 * its frame after the callee it was waiting on has pushed its own, so on resume frames come off
 * from the outermost stage inward. A null result from a stage means success; any other result is
 * cast to ErrorValue and returned unchanged up the chain.
 */
package velritix.transaction._0;

import ballerina.cache._3.$value$Cache;
import ballerina.task._2.scheduler;
import ballerina.time._2.time_apis;

import velritix.transaction._0.constants.$_string_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class transaction {
    /**
     * First stage: creates an empty map constrained to TwoPhaseCommitTransaction values in
     * $_init.initiatedTransactions, then runs the second stage and turns its outcome into this
     * method's result, null on success or the returned ErrorValue otherwise.
     */
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620(Strand strand) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws with
        // its saved frames still on the stack.
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        Object local3 = null;
        Object result = null;
        int i = 0;
        Object local9 = null;
        ErrorValue errorConsume = null;
        Object returnValue = null;
        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            // strand.frames is used as a stack indexed by resumeIndex; decrementing before the
            // read takes the topmost entry, which has to be this method's own frame type or the
            // cast throws.
            $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620Frame frame = ($gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            local3 = frame._3;
            result = frame._4;
            // The flag is held as a boolean in the frame and widened back to 0 or 1 here.
            i = frame._8 ? 1 : 0;
            local9 = frame._9;
            errorConsume = frame._14;
            state = frame.state;
        }
        // Cases fall through on purpose: a fresh call starts at 0 and runs every step, while a
        // resumed call starts at the step that yielded and skips the ones already done, such as
        // the map creation in case 0.
        switch (state) {
            case 0 :
                // The map comes from a typedesc instantiated with no initial entries, so it starts
                // empty; a resume at state 1 keeps the map from the first pass.
                $_init.initiatedTransactions = (MapValue) new TypedescValueImpl(new BMapType(
                        $_init.$type$TwoPhaseCommitTransaction, false), new MapValue[0]).instantiate(strand
                        , new BMapInitialValueEntry[0]);
            case 1 :
                // state is set before the call so that if the next stage yields, the saved frame
                // points back here and resuming repeats this same call, which then pops its own
                // frame.
                state = 1;
                result = $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621(strand);
                // On yield the result is not examined; control leaves the switch to save this
                // frame.
                if (strand.isYielded()) {
                    break;
                }
                // i is 1 when the next stage finished without an error, and that path returns null
                // at case 2.
                i = TypeChecker.isEqual(result, null) ? 1 : 0;
            case 2 :
                if (i > 0) {
                    return null;
                }
                i = result != null ? 1 : 0;
            case 4 :
                if (i > 0) {
                    // A non-null result is treated as an error and returned as is, so a failure in
                    // any later stage surfaces from this first stage unchanged.
                    returnValue = (ErrorValue) result;
                    return returnValue;
                }
                return null;
            // The remaining cases do no work and return at once: null for 3, 6 and 7, the restored
            // returnValue for 5, 8, 9 and 10.
            case 3 :
                return null;
            case 5 :
                return returnValue;
            case 6 :
                return null;
            case 7 :
                return null;
            case 8 :
                return returnValue;
            case 9 :
                return returnValue;
            case 10 :
                return returnValue;
            default :
                break;
        }
        // save the frame so the strand can resume at the current state
        $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620Frame frame = new $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620Frame();
        frame._0 = returnValue;
        frame._3 = local3;
        frame._4 = result;
        frame._8 = i != 0;
        frame._9 = local9;
        frame._14 = errorConsume;
        frame.state = state;
        // This push happens after the callee has pushed its own frame, so this frame sits above it
        // and is the first one popped on the next resume.
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Second stage, same shape as the first: creates an empty $_init.participatedTransactions map
     * with the same value constraint, then runs the third stage and passes on null or its
     * ErrorValue.
     */
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        Object local3 = null;
        Object result = null;
        int i = 0;
        Object local9 = null;
        ErrorValue errorConsume = null;
        Object returnValue = null;
        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621Frame frame = ($gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            local3 = frame._3;
            result = frame._4;
            i = frame._8 ? 1 : 0;
            local9 = frame._9;
            errorConsume = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0 :
                // Built in case 0, before the call in case 1, so a resume at state 1 reuses the
                // map instead of replacing it.
                $_init.participatedTransactions = (MapValue) new TypedescValueImpl(new BMapType(
                        $_init.$type$TwoPhaseCommitTransaction, false), new MapValue[0]).instantiate(strand
                        , new BMapInitialValueEntry[0]);
            case 1 :
                state = 1;
                // The third stage may yield several times; each time this frame is saved at state
                // 1 and the call is repeated on resume.
                result = $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(strand);
                if (strand.isYielded()) {
                    break;
                }
                i = TypeChecker.isEqual(result, null) ? 1 : 0;
            case 2 :
                if (i > 0) {
                    return null;
                }
                i = result != null ? 1 : 0;
            case 4 :
                if (i > 0) {
                    // An error from the third, fourth or fifth stage passes through here on its
                    // way to the first stage.
                    returnValue = (ErrorValue) result;
                    return returnValue;
                }
                return null;
            case 3 :
                return null;
            case 5 :
                return returnValue;
            case 6 :
                return null;
            case 7 :
                return null;
            case 8 :
                return returnValue;
            case 9 :
                return returnValue;
            case 10 :
                return returnValue;
            default :
                break;
        }
        // save the frame so the strand can resume at the current state
        $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621Frame frame = new $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621Frame();
        frame._0 = returnValue;
        frame._3 = local3;
        frame._4 = result;
        frame._8 = i != 0;
        frame._9 = local9;
        frame._14 = errorConsume;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Third stage: sets up the cache, clock values, coordination protocol map, base paths,
     * coordination type list and one annotation function value, then runs the fourth stage. Its
     * six steps that can yield are states 1 to 6, each re-entered directly on resume.
     */
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject cache = null;
        MapValue cacheConfig = null;
        ArrayValue utcNow = null;
        DecimalValue one = null;
        ArrayValue newTime = null;
        BString element = null;
        BString annotationKey = null;
        Object local35 = null;
        Object result = null;
        int i = 0;
        Object local41 = null;
        ErrorValue errorConsume = null;
        Object returnValue = null;
        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            // More locals are saved here than in the first two stages because the cache, its
            // config and the clock values must survive a yield between steps.
            $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622Frame frame = ($gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            cache = frame._1;
            cacheConfig = frame._5;
            utcNow = frame._9;
            one = frame._13;
            newTime = frame._14;
            element = frame._19;
            annotationKey = frame._20;
            local35 = frame._35;
            result = frame._36;
            i = frame._40 ? 1 : 0;
            local41 = frame._41;
            errorConsume = frame._46;
            state = frame.state;
        }
        switch (state) {
            case 0 :
                // The cache object and its config, instantiated with no explicit entries, are
                // built in case 0, so a yield during $init$ in case 1 repeats only the init call
                // and not the allocation.
                cache = new $value$Cache((BObjectType) ballerina.cache._3.$_init.$type$Cache);
                cacheConfig = (MapValue) ballerina.cache._3.$_init.$typedesce$CacheConfig.instantiate(strand
                        , new BMapInitialValueEntry[0]);
            case 1 :
                state = 1;
                cache.call(strand, "$init$", new Object[]{cacheConfig, true});
                if (strand.isYielded()) {
                    break;
                }
                // $_init.httpClientCache is assigned only after $init$ returns without yielding,
                // so the field is not set before the cache's init has run.
                $_init.httpClientCache = cache;
            case 2 :
                state = 2;
                utcNow = time_apis.utcNow(strand, null, false);
                if (strand.isYielded()) {
                    break;
                }
                // The current UTC value is stored in $_init.currentUtc and read back into utcNow
                // for the next step.
                $_init.currentUtc = utcNow;
                utcNow = (ArrayValue) $_init.currentUtc;
                // One second is added: for a clock reading of t seconds, $_init.newTime holds t+1
                // and $_init.time its civil form, which the fifth stage passes to the scheduler.
                one = new DecimalValue("1");
            case 3 :
                state = 3;
                newTime = time_apis.utcAddSeconds(strand, utcNow, true, one, true);
                if (strand.isYielded()) {
                    break;
                }
                $_init.newTime = newTime;
                // utcNow is reused to carry newTime into the civil conversion; because it is saved
                // in frame._9, a yield at state 4 still converts t+1 and not t.
                utcNow = (ArrayValue) $_init.newTime;
            case 4 :
                state = 4;
                $_init.time = time_apis.utcToCivil(strand, utcNow, true);
                if (strand.isYielded()) {
                    break;
                }
            case 5 :
                {
                    state = 5;
                    // A yield here breaks out of the block and the switch; on resume case 5
                    // re-enters the block, repeats the call and only then builds the values below.
                    $_init.coordinationTypeToProtocolsMap = service_initiator.getCoordinationTypeToProtocolsMap
                            (strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    // The three coordinator base paths share the $bString113 prefix and differ
                    // only in their suffix constant.
                    $_init.initiator2pcCoordinatorBasePath = $_string_constants.$bString113.concat(
                            $_string_constants.$bString114);
                    $_init.participant2pcCoordinatorBasePath = $_string_constants.$bString113
                            .concat($_string_constants.$bString115);
                    $_init.initiatorCoordinatorBasePath = $_string_constants.$bString113.concat(
                            $_string_constants.$bString116);
                    // The array type has size -1, an open-length string array, and it is filled
                    // from the single entry, so coordinationTypes holds one element.
                    long defaultArraySize = -1L;
                    element = $_string_constants.$bString92;
                    ListInitialValueEntry.ExpressionEntry[] initialArrayValues = new ListInitialValueEntry.ExpressionEntry[1];
                    initialArrayValues[0] = new ListInitialValueEntry.ExpressionEntry(element);
                    $_init.coordinationTypes = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false)
                            , defaultArraySize, initialArrayValues);
                    // Wraps $annot_func$_33$lambda0$ as a zero-parameter function value returning
                    // map<any>; its own annotations are attached from $_init.$annotation_data
                    // before the value itself is stored there under $bString119.
                    FPValue annotation = new FPValue(transaction::$annot_func$_33$lambda0$
                            , new BFunctionType(new Parameter[0], null, new BMapType(
                            PredefinedTypes.TYPE_ANY, false), 32L), null, false);
                    AnnotationUtils.processFPValueAnnotations(annotation, $_init.$annotation_data
                            , "$annot_func$_33");
                    annotationKey = $_string_constants.$bString119;
                    MapUtils.handleMapStore($_init.$annotation_data, annotationKey, annotation);
                }
            case 6 :
                state = 6;
                // The fourth stage runs only after every field above is set, so the services and
                // annotations it builds can rely on them.
                result = $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623(strand);
                if (strand.isYielded()) {
                    break;
                }
                i = TypeChecker.isEqual(result, null) ? 1 : 0;
            case 7 :
                if (i > 0) {
                    return null;
                }
                i = result != null ? 1 : 0;
            case 9 :
                if (i > 0) {
                    returnValue = (ErrorValue) result;
                    return returnValue;
                }
                return null;
            case 8 :
                return null;
            // Cases 8 and 10 to 15 do no work: 8, 11 and 12 return null, and 10, 13, 14 and 15
            // return the restored returnValue.
            case 10 :
                return returnValue;
            case 11 :
                return null;
            case 12 :
                return null;
            case 13 :
                return returnValue;
            case 14 :
                return returnValue;
            case 15 :
                return returnValue;
            default :
                break;
        }
        // save the frame so the strand can resume at the current state
        $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622Frame frame = new $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622Frame();
        frame._0 = returnValue;
        frame._1 = cache;
        frame._5 = cacheConfig;
        frame._9 = utcNow;
        frame._13 = one;
        frame._14 = newTime;
        frame._19 = element;
        frame._20 = annotationKey;
        frame._35 = local35;
        frame._36 = result;
        frame._40 = i != 0;
        frame._41 = local41;
        frame._46 = errorConsume;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Fourth stage: builds and initialises the initiator service object, stores it in
     * $_init.initiatorService, registers two annotation function values and runs the fifth stage,
     * passing on null or its ErrorValue.
     */
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject initiatorService = null;
        Object participantFunc = null;
        BString participantFuncKey = null;
        Object local15 = null;
        Object result = null;
        int i = 0;
        Object local21 = null;
        ErrorValue errorConsume = null;
        Object returnValue = null;
        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623Frame frame = ($gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            initiatorService = frame._2;
            participantFunc = frame._7;
            participantFuncKey = frame._10;
            local15 = frame._15;
            result = frame._16;
            i = frame._20 ? 1 : 0;
            local21 = frame._21;
            errorConsume = frame._26;
            state = frame.state;
        }
        switch (state) {
            case 0 :
                {
                    // The service is given a duplicate of its declared object type, and
                    // constructor annotations are processed onto that copy before the object is
                    // created with it.
                    BObjectType $initiatorObjType0 = ((BObjectType) $_init.$type$$anonType$_7).duplicate();
                    AnnotationUtils.processObjectCtorAnnotations($initiatorObjType0, $_init
                            .$annotation_data, strand);
                    initiatorService = new $value$$anonType$_7($initiatorObjType0);
                }
            case 1 :
                {
                    state = 1;
                    // If $init$ yields, the frame keeps this object and a resume at state 1 calls
                    // the same object again, since case 0 with its allocation is skipped.
                    initiatorService.call(strand, "$init$", new Object[0]);
                    if (strand.isYielded()) {
                        break;
                    }
                    $_init.initiatorService = initiatorService;
                    // Both function values are built the same way: each wraps a lambda forwarding
                    // to service_participant_2pc, has its annotations processed first and is then
                    // stored in $_init.$annotation_data under its own key.
                    FPValue annotation = new FPValue(transaction::$annot_func$_23$lambda1$
                            , new BFunctionType(new Parameter[0], null, new BMapType(
                            PredefinedTypes.TYPE_ANY, false), 32L), null, false);
                    AnnotationUtils.processFPValueAnnotations(annotation, $_init.$annotation_data
                            , "$annot_func$_23");
                    BString annotationKey = $_string_constants.$bString120;
                    MapUtils.handleMapStore($_init.$annotation_data, annotationKey, annotation);
                    FPValue participantAnnotation = new FPValue(transaction::$annot_func$_24$lambda2$
                            , new BFunctionType(new Parameter[0], null, new BMapType(
                            PredefinedTypes.TYPE_ANY, false), 32L), null, false);
                    AnnotationUtils.processFPValueAnnotations(participantAnnotation, $_init
                            .$annotation_data, "$annot_func$_24");
                    participantFunc = participantAnnotation;
                    participantFuncKey = $_string_constants.$bString121;
                    MapUtils.handleMapStore($_init.$annotation_data, participantFuncKey, participantFunc);
                }
            case 2 :
                state = 2;
                // The annotation values are registered before this call, so the fifth stage starts
                // with them already in place.
                result = $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624(strand);
                if (strand.isYielded()) {
                    break;
                }
                i = TypeChecker.isEqual(result, null) ? 1 : 0;
            case 3 :
                if (i > 0) {
                    return null;
                }
                i = result != null ? 1 : 0;
            case 5 :
                if (i > 0) {
                    returnValue = (ErrorValue) result;
                    return returnValue;
                }
                return null;
            case 4 :
                return null;
            case 6 :
                return returnValue;
            case 7 :
                return null;
            case 8 :
                return null;
            case 9 :
                return returnValue;
            case 10 :
                return returnValue;
            case 11 :
                return returnValue;
            default :
                break;
        }
        // save the frame so the strand can resume at the current state
        $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623Frame frame = new $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623Frame();
        frame._0 = returnValue;
        frame._2 = initiatorService;
        frame._7 = participantFunc;
        frame._10 = participantFuncKey;
        frame._15 = local15;
        frame._16 = result;
        frame._20 = i != 0;
        frame._21 = local21;
        frame._26 = errorConsume;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Fifth and last stage: initialises the participant service and a cleanup object, schedules
     * the cleanup to recur, records the job in $_init.result and registers nine annotation maps
     * returned by annotation functions in other classes. An error from scheduling ends the stage
     * before any annotation step; otherwise the state 18 step returns null.
     */
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject participantService = null;
        MapValue jobResult = null;
        Object jobId = null;
        BObject cleanup = null;
        DecimalValue intervalSeconds = null;
        int i = 0;
        MapValue jobIdCast = null;
        ErrorValue errorConsume = null;
        Object result = null;
        MapValue annotation = null;
        BString annotationKey = null;
        Object returnValue = null;
        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624Frame frame = ($gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            participantService = frame._2;
            jobResult = frame._7;
            jobId = frame._8;
            cleanup = frame._9;
            intervalSeconds = frame._14;
            i = frame._17 ? 1 : 0;
            jobIdCast = frame._19;
            errorConsume = frame._25;
            result = frame._30;
            annotation = frame._31;
            annotationKey = frame._33;
            state = frame.state;
        }
        // each label lets a resumed state jump straight to its annotation step
        suspend: {
            toState18: {
                toState17: {
                    toState16: {
                        toState15: {
                            toState14: {
                                toState13: {
                                    toState12: {
                                        toState11: {
                                            // A plain break from the switch, as the job-handling
                                            // cases and case 10 use, leads into the state 10 step;
                                            // cases 11 to 18 break out of the matching label so
                                            // the step for that state runs next, and the remaining
                                            // cases return or suspend.
                                            switch (state) {
                                                case 0 :
                                                    {
                                                        // Built like the initiator service in the fourth
                                                        // stage, from a duplicate of its own object type
                                                        // with constructor annotations applied.
                                                        BObjectType $participantObjType0 = ((BObjectType) $_init.$type$$anonType$_1)
                                                                .duplicate();
                                                        AnnotationUtils.processObjectCtorAnnotations($participantObjType0, $_init
                                                                .$annotation_data, strand);
                                                        participantService = new $value$$anonType$_1($participantObjType0);
                                                    }
                                                case 1 :
                                                    state = 1;
                                                    participantService.call(strand, "$init$", new Object[0]);
                                                    if (strand.isYielded()) {
                                                        break suspend;
                                                    }
                                                    $_init.participant2pcService = participantService;
                                                    // The cleanup object is created after the
                                                    // participant service is stored, and its $init$ has
                                                    // its own state, so a yield there does not rerun the
                                                    // service's init.
                                                    cleanup = new $value$Cleanup((BObjectType) $_init.$type$Cleanup);
                                                case 2 :
                                                    state = 2;
                                                    cleanup.call(strand, "$init$", new Object[0]);
                                                    if (strand.isYielded()) {
                                                        break suspend;
                                                    }
                                                    // The interval is decimal 60, so the cleanup job
                                                    // recurs every 60 seconds; $_init.time from the
                                                    // third stage is also passed to the scheduler.
                                                    intervalSeconds = new DecimalValue("60");
                                                case 3 :
                                                    state = 3;
                                                    jobId = scheduler.scheduleJobRecurByFrequency(strand, cleanup, true,
                                                            intervalSeconds, true, 0L, false, $_init.time, true, null, false,
                                                            null, false);
                                                    if (strand.isYielded()) {
                                                        break suspend;
                                                    }
                                                    // The returned value is checked against the task
                                                    // module's JobId type; i is 1 only when it matches.
                                                    i = TypeChecker.checkIsType(jobId, new ballerina.task._2.$_init()
                                                            .getAnonType(-1375238593,
                                                            "Package: ballerina/task/2/$_init, TypeName: $type$JobId, Shape: ballerina/task:2.0.0:JobId"))
                                                            ? 1 : 0;
                                                case 4 :
                                                    if (i > 0) {
                                                        // A matching JobId is kept as a map in $_init.result
                                                        // and control moves on to the annotation steps.
                                                        jobIdCast = (MapValue) jobId;
                                                        jobResult = jobIdCast;
                                                        $_init.result = jobResult;
                                                        break;
                                                    }
                                                    // Not a JobId: if it is an error it is returned at
                                                    // once and no annotation step runs; any other value
                                                    // records jobResult and continues.
                                                    i = jobId instanceof BError ? 1 : 0;
                                                case 6 :
                                                    if (i > 0) {
                                                        returnValue = (ErrorValue) jobId;
                                                        return returnValue;
                                                    }
                                                    $_init.result = jobResult;
                                                    break;
                                                // Cases 5, 8 and 9 only store jobResult, which a
                                                // resume restores from frame._7.
                                                case 5 :
                                                    $_init.result = jobResult;
                                                    break;
                                                case 7 :
                                                    return returnValue;
                                                case 8 :
                                                    $_init.result = jobResult;
                                                    break;
                                                case 9 :
                                                    $_init.result = jobResult;
                                                    break;
                                                case 10 :
                                                    break;
                                                case 11 :
                                                    break toState11;
                                                case 12 :
                                                    break toState12;
                                                case 13 :
                                                    break toState13;
                                                case 14 :
                                                    break toState14;
                                                case 15 :
                                                    break toState15;
                                                case 16 :
                                                    break toState16;
                                                case 17 :
                                                    break toState17;
                                                case 18 :
                                                    break toState18;
                                                case 19 :
                                                    return returnValue;
                                                case 20 :
                                                    return returnValue;
                                                case 21 :
                                                    return returnValue;
                                                default :
                                                    break suspend;
                                            }
                                            // Each annotation step sets its state, calls its
                                            // annotation function and, unless the strand yields,
                                            // stores the returned map in $_init.$annotation_data
                                            // under its own key; the steps run in fixed order from
                                            // state 10 to 18.
                                            state = 10;
                                            annotation = transaction_block.$annot_func$_10(strand);
                                            if (strand.isYielded()) {
                                                break suspend;
                                            }
                                            result = annotation;
                                            annotationKey = $_string_constants.$bString122;
                                            MapUtils.handleMapStore($_init.$annotation_data, annotationKey, result);
                                        }
                                        state = 11;
                                        annotation = transaction_block.$annot_func$_12(strand);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                        result = annotation;
                                        annotationKey = $_string_constants.$bString123;
                                        MapUtils.handleMapStore($_init.$annotation_data, annotationKey, result);
                                    }
                                    state = 12;
                                    annotation = _2pc_participant.$annot_func$_25(strand);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    result = annotation;
                                    annotationKey = $_string_constants.$bString124;
                                    MapUtils.handleMapStore($_init.$annotation_data, annotationKey, result);
                                }
                                state = 13;
                                annotation = _2pc_participant.$annot_func$_27(strand);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                result = annotation;
                                annotationKey = $_string_constants.$bString125;
                                MapUtils.handleMapStore($_init.$annotation_data, annotationKey, result);
                            }
                            state = 14;
                            annotation = _2pc_participant.$annot_func$_29(strand);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            result = annotation;
                            annotationKey = $_string_constants.$bString126;
                            MapUtils.handleMapStore($_init.$annotation_data, annotationKey, result);
                        }
                        state = 15;
                        annotation = _2pc_participant.$annot_func$_31(strand);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        result = annotation;
                        annotationKey = $_string_constants.$bString127;
                        MapUtils.handleMapStore($_init.$annotation_data, annotationKey, result);
                    }
                    state = 16;
                    annotation = connector_participant_2pc.$annot_func$_34(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = annotation;
                    annotationKey = $_string_constants.$bString128;
                    MapUtils.handleMapStore($_init.$annotation_data, annotationKey, result);
                }
                state = 17;
                annotation = connector_participant_2pc.$annot_func$_36(strand);
                if (strand.isYielded()) {
                    break suspend;
                }
                result = annotation;
                annotationKey = $_string_constants.$bString129;
                MapUtils.handleMapStore($_init.$annotation_data, annotationKey, result);
            }
            // The final step stores its map and returns null itself; only a yield here falls
            // through to the frame save below.
            state = 18;
            annotation = connector_initiator.$annot_func$_38(strand);
            if (!strand.isYielded()) {
                MapValue lastAnnotation = annotation;
                BString lastAnnotationKey = $_string_constants.$bString130;
                MapUtils.handleMapStore($_init.$annotation_data, lastAnnotationKey, lastAnnotation);
                return null;
            }
        }
        // save the frame so the strand can resume at the current state
        $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624Frame frame = new $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624Frame();
        frame._0 = returnValue;
        frame._2 = participantService;
        frame._7 = jobResult;
        frame._8 = jobId;
        frame._9 = cleanup;
        frame._14 = intervalSeconds;
        frame._17 = i != 0;
        frame._19 = jobIdCast;
        frame._25 = errorConsume;
        frame._30 = result;
        frame._31 = annotation;
        frame._33 = annotationKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Body of the function value stored under $bString120 in the fourth stage; takes the strand
     * from args[0] and forwards it to the annotation function.
     */
    public static Object $annot_func$_23$lambda1$(Object[] args) {
        Strand strand = (Strand) args[0];
        return service_participant_2pc.$annot_func$_23(strand);
    }
    
    /**
     * Body of the function value stored under $bString119 in the third stage; takes the strand
     * from args[0] and forwards it to the annotation function.
     */
    public static Object $annot_func$_33$lambda0$(Object[] args) {
        Strand strand = (Strand) args[0];
        return service_initiator.$annot_func$_33(strand);
    }
    
    /**
     * Body of the function value stored under $bString121 in the fourth stage; takes the strand
     * from args[0] and forwards it to the annotation function.
     */
    public static Object $annot_func$_24$lambda2$(Object[] args) {
        Strand strand = (Strand) args[0];
        return service_participant_2pc.$annot_func$_24(strand);
    }
}
