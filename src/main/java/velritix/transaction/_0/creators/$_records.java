/*
 * Creates record values by type name. createRecordValue forwards to createRecordValueImpl, which
 * matches the name exactly, constructs the matching $value$ record with its type from $_init, runs
 * that class's static $init on a new Strand and returns the record as a MapValue<String, Object>.
 * Unlike object creation, there is no caller strand, scheduler or argument list, so a record holds
 * only what its constructor and $init put there. Unknown names end in a thrown ErrorValue.
 */
package velritix.transaction._0.creators;

import velritix.transaction._0.$_init;
import velritix.transaction._0.$value$$anonType$_8;
import velritix.transaction._0.$value$InitiatorClientConfig;
import velritix.transaction._0.$value$LocalProtocol;
import velritix.transaction._0.$value$NotifyRequest;
import velritix.transaction._0.$value$NotifyResponse;
import velritix.transaction._0.$value$Participant2pcClientConfig;
import velritix.transaction._0.$value$ParticipantFunctionResult;
import velritix.transaction._0.$value$PrepareRequest;
import velritix.transaction._0.$value$PrepareResponse;
import velritix.transaction._0.$value$RegistrationRequest;
import velritix.transaction._0.$value$RegistrationResponse;
import velritix.transaction._0.$value$RemoteProtocol;
import velritix.transaction._0.$value$RequestError;
import velritix.transaction._0.$value$TransactionContext;
import velritix.transaction._0.$value$TransactionParticipantConfig;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_records {

    /**
     * Attached to every strand made here. Unlike the object creator, every record creation builds
     * a new strand, so this field is always used.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("velritix", "transaction", "0", null, "createRecordValue");

     /**
      * The only public entry point, since the implementation is private. Every lookup therefore
      * comes through here, carrying nothing but a type name.
      */
     public static MapValue<String, Object> createRecordValue(String typeName) {
        return createRecordValueImpl(typeName);
    }

    /**
     * Fifteen cases, each with the same three steps. Construction and $init are separate calls, so
     * returning before $init would hand back a record that $init never touched.
     */
    private static MapValue<String, Object> createRecordValueImpl(String typeName) {
        switch (typeName) {
            case "TransactionContext": {
                $value$TransactionContext  record = new $value$TransactionContext($_init.$type$TransactionContext);
               // The strand has a null scheduler, parent and properties, so $init runs detached
               // from any caller. Nothing from this call is checked before the record is returned.
               $value$TransactionContext.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "InitiatorClientConfig": {
                $value$InitiatorClientConfig  record = new $value$InitiatorClientConfig($_init.$type$InitiatorClientConfig);
               $value$InitiatorClientConfig.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "ParticipantFunctionResult": {
                $value$ParticipantFunctionResult  record = new $value$ParticipantFunctionResult($_init.$type$ParticipantFunctionResult);
               $value$ParticipantFunctionResult.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "LocalProtocol": {
                $value$LocalProtocol  record = new $value$LocalProtocol($_init.$type$LocalProtocol);
               $value$LocalProtocol.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "RegistrationResponse": {
                $value$RegistrationResponse  record = new $value$RegistrationResponse($_init.$type$RegistrationResponse);
               $value$RegistrationResponse.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "PrepareResponse": {
                $value$PrepareResponse  record = new $value$PrepareResponse($_init.$type$PrepareResponse);
               $value$PrepareResponse.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "TransactionParticipantConfig": {
                $value$TransactionParticipantConfig  record = new $value$TransactionParticipantConfig($_init.$type$TransactionParticipantConfig);
               $value$TransactionParticipantConfig.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "Participant2pcClientConfig": {
                $value$Participant2pcClientConfig  record = new $value$Participant2pcClientConfig($_init.$type$Participant2pcClientConfig);
               $value$Participant2pcClientConfig.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "NotifyResponse": {
                $value$NotifyResponse  record = new $value$NotifyResponse($_init.$type$NotifyResponse);
               $value$NotifyResponse.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "PrepareRequest": {
                $value$PrepareRequest  record = new $value$PrepareRequest($_init.$type$PrepareRequest);
               $value$PrepareRequest.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "RemoteProtocol": {
                $value$RemoteProtocol  record = new $value$RemoteProtocol($_init.$type$RemoteProtocol);
               $value$RemoteProtocol.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            // The key is the full text of a record type, not a name. A caller must pass this
            // string exactly, spaces and "{|" and "|}" included, to get a $value$$anonType$_8.
            // Dropping the space before "|}", for example, misses every case and throws.
            case "record {| int count; decimal interval; anydata...; |}": {
                $value$$anonType$_8  record = new $value$$anonType$_8($_init.$type$$anonType$_8);
               $value$$anonType$_8.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            // RequestError is matched here as a record name, so it yields a map value, not an
            // error. Error values come from the separate $_errors creator.
            case "RequestError": {
                $value$RequestError  record = new $value$RequestError($_init.$type$RequestError);
               $value$RequestError.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            case "RegistrationRequest": {
                $value$RegistrationRequest  record = new $value$RegistrationRequest($_init.$type$RegistrationRequest);
               $value$RegistrationRequest.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
            // For example, createRecordValue("NotifyRequest") builds a $value$NotifyRequest, runs
            // its $init on a new detached strand and returns it.
            case "NotifyRequest": {
                $value$NotifyRequest  record = new $value$NotifyRequest($_init.$type$NotifyRequest);
               $value$NotifyRequest.$init(new Strand(null, $_records.strandMetadata, null, null, null), record);
                return record;
            }
        }
        // Reached for any unlisted name, for example "TransactionContext " with a trailing space.
        // A null name throws NullPointerException in the switch instead of reaching this line.
        throw new ErrorValue(StringUtils.fromString("No such record: " + typeName));
    }

}
