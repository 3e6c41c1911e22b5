/*
 * A holder of public mutable fields with no methods, including an int state, following the frame
 * pattern of the init functions above; unlike the client frames, it has no $observability$ fields.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame {
        public Object _1;
        public Object _2;
        public BString _4;
        public boolean _5;
        public BString _6;
        public BString _9;
        public BString _13;
        public TypedescValue _30;
        public MapValue _31;
        public BString _33;
        public ErrorValue _44;
        public MapValue _47;
        public MapValue _48;
        public int state;
    }
