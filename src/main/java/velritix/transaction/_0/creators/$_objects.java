/*
 * Creates and initialises object values by type name. createObjectValue forwards to
 * createObjectValue0, which matches the name exactly, builds the matching $value$ class with its
 * type from $_init, runs that object's "$init$" method on a strand and returns the object. The
 * strand is the caller's parent when one is given; otherwise it is a new one built from the
 * scheduler and properties and tagged with strandMetadata. An error value returned by "$init$" is
 * thrown instead of returned, and an unknown name throws as well.
 */
package velritix.transaction._0.creators;

import velritix.transaction._0.$_init;
import velritix.transaction._0.$value$$anonType$_1;
import velritix.transaction._0.$value$$anonType$_7;
import velritix.transaction._0.$value$Cleanup;
import velritix.transaction._0.$value$InitiatorClientEP;
import velritix.transaction._0.$value$LocalParticipant;
import velritix.transaction._0.$value$Participant2pcClientEP;
import velritix.transaction._0.$value$RemoteParticipant;
import velritix.transaction._0.$value$TimestampImpl;
import velritix.transaction._0.$value$TwoPhaseCommitTransaction;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $_objects {

    /**
     * Shared by every strand this class creates. It is used only on the path where the caller
     * passes no parent strand.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("velritix", "transaction", "0", null, "createObjectValue");

     /**
      * Public entry point that only delegates, so its behaviour, including the errors thrown, is
      * that of createObjectValue0.
      */
     public static BObject createObjectValue(String typeName, Scheduler scheduler, Strand parent, Map properties, Object[] args) {
        return createObjectValue0(typeName, scheduler, parent, properties, args);
    }

     /**
      * All nine cases follow one pattern and differ only in the $value$ class and the $_init type
      * they use. A name with no case falls through to the error at the end.
      */
     public static BObject createObjectValue0(String typeName, Scheduler scheduler, Strand parent, Map properties, Object[] args) {
        switch (typeName) {
            case "InitiatorClientEP": {
                BObject value = new $value$InitiatorClientEP((BObjectType) $_init.$type$InitiatorClientEP);
                // A non-null parent is reused as is, so "$init$" runs on the caller's strand. When
                // parent is null a new Strand is made, and the parent passed to it is that same
                // null, so the new strand has no parent.
                Strand strand = parent == null ? new Strand(null, $_objects.strandMetadata, scheduler, parent, properties) : parent;
                // args go straight to "$init$" without any check here, so their count and types
                // must suit that object's initializer.
                java.lang.Object result = value.call(strand, "$init$", args);
                // A failed init comes back as a BError result rather than a Java exception.
                // Throwing it keeps a partly initialised object from reaching the caller.
                if (result instanceof BError) {
                    throw (BError) result;
                }
                // Any other result, including null, is discarded, and the object itself is
                // returned.
                return value;
            }
            case "$anonType$_1": {
                BObject value = new $value$$anonType$_1((BObjectType) $_init.$type$$anonType$_1);
                Strand strand = parent == null ? new Strand(null, $_objects.strandMetadata, scheduler, parent, properties) : parent;
                java.lang.Object result = value.call(strand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            }
            case "$anonType$_7": {
                BObject value = new $value$$anonType$_7((BObjectType) $_init.$type$$anonType$_7);
                Strand strand = parent == null ? new Strand(null, $_objects.strandMetadata, scheduler, parent, properties) : parent;
                java.lang.Object result = value.call(strand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            }
            // For example, createObjectValue("Cleanup", scheduler, null, props, args) builds a
            // $value$Cleanup, runs its "$init$" on a new strand and returns the object if that
            // call gave no BError.
            case "Cleanup": {
                BObject value = new $value$Cleanup((BObjectType) $_init.$type$Cleanup);
                Strand strand = parent == null ? new Strand(null, $_objects.strandMetadata, scheduler, parent, properties) : parent;
                java.lang.Object result = value.call(strand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            }
            case "TimestampImpl": {
                BObject value = new $value$TimestampImpl((BObjectType) $_init.$type$TimestampImpl);
                Strand strand = parent == null ? new Strand(null, $_objects.strandMetadata, scheduler, parent, properties) : parent;
                java.lang.Object result = value.call(strand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            }
            case "RemoteParticipant": {
                BObject value = new $value$RemoteParticipant((BObjectType) $_init.$type$RemoteParticipant);
                Strand strand = parent == null ? new Strand(null, $_objects.strandMetadata, scheduler, parent, properties) : parent;
                java.lang.Object result = value.call(strand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            }
            case "Participant2pcClientEP": {
                BObject value = new $value$Participant2pcClientEP((BObjectType) $_init.$type$Participant2pcClientEP);
                Strand strand = parent == null ? new Strand(null, $_objects.strandMetadata, scheduler, parent, properties) : parent;
                java.lang.Object result = value.call(strand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            }
            case "TwoPhaseCommitTransaction": {
                BObject value = new $value$TwoPhaseCommitTransaction((BObjectType) $_init.$type$TwoPhaseCommitTransaction);
                Strand strand = parent == null ? new Strand(null, $_objects.strandMetadata, scheduler, parent, properties) : parent;
                java.lang.Object result = value.call(strand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            }
            case "LocalParticipant": {
                BObject value = new $value$LocalParticipant((BObjectType) $_init.$type$LocalParticipant);
                Strand strand = parent == null ? new Strand(null, $_objects.strandMetadata, scheduler, parent, properties) : parent;
                java.lang.Object result = value.call(strand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            }
        }
        // Thrown for any name not listed above, for example "Timestamp" instead of
        // "TimestampImpl". A null typeName never gets here, because the switch itself throws
        // NullPointerException.
        throw new ErrorValue(StringUtils.fromString("No such object: " + typeName));
    }

}
