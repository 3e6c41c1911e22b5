/*
 * A holder of public mutable fields with no methods, following the save-and-restore frame pattern
 * of the init functions above. Besides strings, maps, arrays and errors, it keeps FutureValue
 * fields, so a suspended run can hold on to pending futures until it resumes. No field has an
 * accessor or a check.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;

public class TwoPhaseCommitTransaction_prepareParticipantsFrame {
        public Object _1;
        public BString _2;
        public boolean _syn0;
        public Object _3;
        public BString _6;
        public ArrayValue _7;
        public long _9;
        public long _10;
        public ArrayValue _12;
        public MapValue _14;
        public ArrayValue _18;
        public ArrayValue _20;
        public boolean _23;
        public BObject _24;
        public BString _31;
        /**
         * The FutureValue fields are kept in the frame like any other local, so a future held here
         * stays referenced while execution is suspended.
         */
        public FutureValue _35;
        public Object _39;
        public Object _51;
        public FutureValue _58;
        public ErrorValue _63;
        public ErrorValue _65;
        public Object _66;
        public MapValue _68;
        public MapValue _69;
        public ArrayValue _70;
        public ArrayValue _71;
        public Object _72;
        public ArrayValue _77;
        public ErrorValue _83;
        public ArrayValue _88;
        public Object _90;
        public Object _94;
        public BObject _95;
        public BString _100;
        public BString _123;
        public BString _125;
        public Object _166;
        /**
         * As with the init frames, this int chooses the resume point and must be stored with the
         * rest of the frame.
         */
        public int state;
    }
