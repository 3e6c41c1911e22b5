/*
 * A holder of public mutable fields with no methods, following the save-and-restore frame pattern
 * of the init functions above, where the frame is pushed on strand.frames and read back on resume.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class RemoteParticipant_prepareMeFrame {
        public Object _1;
        public BString _2;
        public boolean _syn0;
        public BObject _3;
        public boolean _6;
        public BString _8;
        public BString _11;
        public BString _14;
        public TypedescValue _15;
        public MapValue _16;
        public Object _18;
        public boolean _24;
        public BString _27;
        public ErrorValue _33;
        public BString _96;
        public ErrorValue _110;
        public MapValue _121;
        public MapValue _122;
        /**
         * The $observability$ group has the same layout as in the client frames, ending before the
         * int state that, as in the init frames, picks the resume case.
         */
        public BString $observability$fileName$0;
        public long $observability$startLine$1;
        public long $observability$startCol$2;
        public boolean $observability$invocation$isError$3;
        public ErrorValue $observability$invocation$castedError$4;
        public Object $observability$trappedError$5;
        public boolean $observability$invocation$isError$6;
        public ErrorValue $observability$invocation$castedError$7;
        public int state;
    }
