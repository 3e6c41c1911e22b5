/*
 * A holder of public mutable fields with no methods, following the frame pattern shown by the init
 * functions, where locals are copied into a frame, pushed on strand.frames and restored when
 * resumeIndex is positive. Nothing checks or converts the values, so the writer and the reader
 * must agree on each field's meaning.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class Participant2pcClientEP_prepareFrame {
        public Object _1;
        public BString _2;
        public boolean _syn0;
        public BObject _3;
        public BString _6;
        public BObject _7;
        public BObject _8;
        public MapValue _13;
        public TypedescValue _14;
        public Object _18;
        public Object _19;
        public Object _20;
        public Object _23;
        public TypedescValue _25;
        public Object _27;
        public boolean _28;
        public Object _30;
        public ErrorValue _36;
        public BObject _44;
        public BObject _45;
        public Object _46;
        public TypedescValue _51;
        public Object _52;
        public BObject _55;
        public ErrorValue _61;
        public long _66;
        public long _71;
        public ErrorValue _75;
        public Object _76;
        public MapValue _78;
        public MapValue _79;
        public Object _83;
        public Object _84;
        public Object _85;
        public Object _90;
        public ErrorValue _96;
        public MapValue _101;
        public MapValue _102;
        public Object _103;
        public MapValue _113;
        public ErrorValue _119;
        public BString _125;
        /**
         * These $observability$ fields have the same layout as in the other client frames: a file
         * name, a line and a column, two isError flags with paired ErrorValue fields, and one
         * trapped Object.
         */
        public BString $observability$fileName$0;
        public long $observability$startLine$1;
        public long $observability$startCol$2;
        public boolean $observability$invocation$isError$3;
        public ErrorValue $observability$invocation$castedError$4;
        public Object $observability$trappedError$5;
        public boolean $observability$invocation$isError$6;
        public ErrorValue $observability$invocation$castedError$7;
        /**
         * As in the init frames, this int decides where execution resumes once the frame is
         * popped.
         */
        public int state;
    }
