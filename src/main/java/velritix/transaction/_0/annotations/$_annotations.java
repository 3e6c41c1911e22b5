/*
 * Registers annotation metadata for the module's types by handing each one, together with the
 * shared annotation data map held in $_init, to the runtime's AnnotationUtils.processAnnotations.
 * The public $process_annotations entry point only delegates to processAnnotations0, which makes
 * one call per type in a fixed sequence: anonymous intersection error types, anonymous and named
 * record types, typedesc wrappers, then object types. Both $_init.$annotation_data and every
 * $_init.$type$ field are read at call time. So the entry point belongs after those fields have
 * been populated.
 */
package velritix.transaction._0.annotations;

import velritix.transaction._0.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $_annotations {

    /**
     * Each call pairs the same annotation map with a different type, so processing for one type
     * does not depend on the others except through that shared map.
     */
    static void processAnnotations0() {
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonIntersectionErrorType$_1);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonIntersectionErrorType$_2);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonIntersectionErrorType$_3);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonIntersectionErrorType$_4);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonIntersectionErrorType$_5);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonIntersectionErrorType$_6);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonType$_0);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$LocalProtocol);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$RemoteProtocol);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Participant);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonType$_6);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$TransactionParticipantConfig);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonType$_8);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Participant2pcClientConfig);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$TransactionContext);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$RegistrationRequest);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$RegistrationResponse);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$RequestError);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$PrepareRequest);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$PrepareResponse);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$NotifyRequest);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$NotifyResponse);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ParticipantFunctionResult);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonType$_40);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$InitiatorClientConfig);
        // These four calls pass a freshly built BTypedescType rather than the type itself, so
        // annotations attached to the typedesc of RegistrationResponse, PrepareResponse,
        // NotifyResponse and json are handled separately from the record types processed above.
        AnnotationUtils.processAnnotations($_init.$annotation_data, new BTypedescType($_init.$type$RegistrationResponse));
        // TYPE_JSON comes from the runtime's PredefinedTypes, not from $_init, because json is a
        // built-in type and has no field of its own here.
        AnnotationUtils.processAnnotations($_init.$annotation_data, new BTypedescType(PredefinedTypes.TYPE_JSON));
        AnnotationUtils.processAnnotations($_init.$annotation_data, new BTypedescType($_init.$type$PrepareResponse));
        AnnotationUtils.processAnnotations($_init.$annotation_data, new BTypedescType($_init.$type$NotifyResponse));
        // The object and class types are processed last; the order is preserved as listed, with no
        // checks between calls.
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$RemoteParticipant);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$LocalParticipant);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$TwoPhaseCommitTransaction);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Participant2pcClientEP);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$TimestampImpl);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$InitiatorClientEP);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Cleanup);
    }

    /**
     * Public entry point. It adds nothing beyond the delegation, so callers see exactly the
     * sequence in processAnnotations0.
     */
    public static void $process_annotations() {
        $_annotations.processAnnotations0();
    }

}
