/*
 * A plain holder of public mutable fields with no methods or constructor logic, shaped like the
 * init frames that are pushed on strand.frames and restored when resumeIndex is positive. It mixes
 * string, object, map, typedesc, error, long and boolean fields, and each one is read back only as
 * it was written, since no field has an accessor or a check.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class Participant2pcClientEP_notifyFrame {
        public Object _1;
        public BString _2;
        public boolean _syn0;
        public BString _3;
        public boolean _syn1;
        public BObject _4;
        public BString _7;
        public BObject _8;
        public BObject _9;
        public MapValue _14;
        public TypedescValue _15;
        public BString _19;
        public Object _21;
        public Object _22;
        public Object _23;
        public Object _26;
        public TypedescValue _28;
        public Object _30;
        public boolean _31;
        public Object _33;
        public ErrorValue _39;
        public BObject _47;
        public BObject _48;
        public Object _49;
        public TypedescValue _54;
        public Object _55;
        public BObject _58;
        public ErrorValue _64;
        public Object _69;
        public Object _70;
        public Object _71;
        public Object _76;
        public ErrorValue _82;
        public MapValue _87;
        public MapValue _88;
        public Object _89;
        public MapValue _99;
        public ErrorValue _105;
        public BString _110;
        public long _114;
        public long _119;
        /**
         * Several boolean fields sit together here with no default other than Java's false, so a
         * frame that is read before being filled reports false for each of them.
         */
        public boolean _124;
        public boolean _125;
        public boolean _126;
        public boolean _136;
        public boolean _147;
        public ErrorValue _161;
        public Object _162;
        public MapValue _164;
        public MapValue _165;
        /**
         * The $observability$ fields hold a file name, a start line and a column, two isError
         * flags each with a matching ErrorValue, and one trapped value typed Object.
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
         * As with the init frames' state field, this int picks the switch case on resume and must
         * be saved along with the other fields.
         */
        public int state;
    }
