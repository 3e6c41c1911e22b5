/*
 * Keeps a suspended call's working values as plain public fields typed with Ballerina runtime
 * values (objects, strings, maps, arrays, errors and typedescs) plus Java booleans, longs and one
 * int. The class has no methods and no explicit constructor, so other code reads and writes each
 * slot directly. Every reference field starts as null, every boolean as false, and every long and
 * the int as 0 until it is assigned. Most fields after the first block repeat one fixed
 * observability layout. The remaining fields are plain slots known only by their numbered names.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Nothing here copies, checks or clears a field. A value stored in a slot stays reachable through
 * this instance until it is overwritten or the instance itself is dropped.
 */
public class $anonType$_7_$post$_$registerFrame {
    /**
     * Slots declared as Object can hold any runtime value, so a reader has to check or cast the
     * value before using it. A slot that was never written reads as null.
     */
    public Object _1;
    public BString _2;
    /**
     * The booleans _syn0, _syn1 and _syn2 sit right after _2, _3 and _4. Like every boolean here
     * they read as false until set, so an unset flag looks the same as one that was set to false.
     */
    public boolean _syn0;
    public BObject _3;
    public boolean _syn1;
    public BObject _4;
    public boolean _syn2;
    public Object _5;
    public Object _7;
    public Object _8;
    public boolean _11;
    public Object _13;
    public ErrorValue _19;
    public MapValue _24;
    public MapValue _26;
    public Object _27;
    public TypedescValue _31;
    public TypedescValue _33;
    public Object _34;
    public MapValue _37;
    public ErrorValue _43;
    public BString _48;
    public BString _51;
    public BString _52;
    public Object _56;
    public BString _65;
    public BObject _68;
    public ArrayValue _71;
    public ArrayValue _74;
    public boolean _76;
    public BString _82;
    public ArrayValue _86;
    public MapValue _91;
    public MapValue _104;
    public BObject _106;
    public BObject _107;
    public ArrayValue _125;
    /**
     * _127, _128 and _130 are primitive longs, not references. Before they are written they read
     * as 0 rather than null, and that 0 cannot be told apart from a stored zero.
     */
    public long _127;
    public long _128;
    public long _130;
    public ArrayValue _133;
    public MapValue _137;
    public MapValue _144;
    public BString _152;
    public BString _154;
    public MapValue _163;
    public Object _170;
    public Object _173;
    public TypedescValue _175;
    public Object _177;
    public BObject _180;
    public BObject _181;
    public Object _190;
    public Object _194;
    public ErrorValue _205;
    public ErrorValue _220;
    /**
     * From here to $observability$startCol$131 the fields repeat one pattern: a BString fileName,
     * then a long startLine, then a long startCol. One running suffix continues across all three,
     * so group k uses suffixes 3k, 3k+1 and 3k+2. For example, group 2 is fileName$6, startLine$7
     * and startCol$8, and the last group, k = 43, is fileName$129, startLine$130 and startCol$131,
     * giving 44 groups. The suffix is the only thing that tells the groups apart, so a new group
     * has to continue this numbering.
     */
    public BString $observability$fileName$0;
    public long $observability$startLine$1;
    public long $observability$startCol$2;
    public BString $observability$fileName$3;
    public long $observability$startLine$4;
    public long $observability$startCol$5;
    public BString $observability$fileName$6;
    public long $observability$startLine$7;
    public long $observability$startCol$8;
    public BString $observability$fileName$9;
    public long $observability$startLine$10;
    public long $observability$startCol$11;
    public BString $observability$fileName$12;
    public long $observability$startLine$13;
    public long $observability$startCol$14;
    public BString $observability$fileName$15;
    public long $observability$startLine$16;
    public long $observability$startCol$17;
    public BString $observability$fileName$18;
    public long $observability$startLine$19;
    public long $observability$startCol$20;
    public BString $observability$fileName$21;
    public long $observability$startLine$22;
    public long $observability$startCol$23;
    public BString $observability$fileName$24;
    public long $observability$startLine$25;
    public long $observability$startCol$26;
    public BString $observability$fileName$27;
    public long $observability$startLine$28;
    public long $observability$startCol$29;
    public BString $observability$fileName$30;
    public long $observability$startLine$31;
    public long $observability$startCol$32;
    public BString $observability$fileName$33;
    public long $observability$startLine$34;
    public long $observability$startCol$35;
    public BString $observability$fileName$36;
    public long $observability$startLine$37;
    public long $observability$startCol$38;
    public BString $observability$fileName$39;
    public long $observability$startLine$40;
    public long $observability$startCol$41;
    public BString $observability$fileName$42;
    public long $observability$startLine$43;
    public long $observability$startCol$44;
    public BString $observability$fileName$45;
    public long $observability$startLine$46;
    public long $observability$startCol$47;
    public BString $observability$fileName$48;
    public long $observability$startLine$49;
    public long $observability$startCol$50;
    public BString $observability$fileName$51;
    public long $observability$startLine$52;
    public long $observability$startCol$53;
    public BString $observability$fileName$54;
    public long $observability$startLine$55;
    public long $observability$startCol$56;
    public BString $observability$fileName$57;
    public long $observability$startLine$58;
    public long $observability$startCol$59;
    public BString $observability$fileName$60;
    public long $observability$startLine$61;
    public long $observability$startCol$62;
    public BString $observability$fileName$63;
    public long $observability$startLine$64;
    public long $observability$startCol$65;
    public BString $observability$fileName$66;
    public long $observability$startLine$67;
    public long $observability$startCol$68;
    public BString $observability$fileName$69;
    public long $observability$startLine$70;
    public long $observability$startCol$71;
    public BString $observability$fileName$72;
    public long $observability$startLine$73;
    public long $observability$startCol$74;
    public BString $observability$fileName$75;
    public long $observability$startLine$76;
    public long $observability$startCol$77;
    public BString $observability$fileName$78;
    public long $observability$startLine$79;
    public long $observability$startCol$80;
    public BString $observability$fileName$81;
    public long $observability$startLine$82;
    public long $observability$startCol$83;
    public BString $observability$fileName$84;
    public long $observability$startLine$85;
    public long $observability$startCol$86;
    public BString $observability$fileName$87;
    public long $observability$startLine$88;
    public long $observability$startCol$89;
    public BString $observability$fileName$90;
    public long $observability$startLine$91;
    public long $observability$startCol$92;
    public BString $observability$fileName$93;
    public long $observability$startLine$94;
    public long $observability$startCol$95;
    public BString $observability$fileName$96;
    public long $observability$startLine$97;
    public long $observability$startCol$98;
    public BString $observability$fileName$99;
    public long $observability$startLine$100;
    public long $observability$startCol$101;
    public BString $observability$fileName$102;
    public long $observability$startLine$103;
    public long $observability$startCol$104;
    public BString $observability$fileName$105;
    public long $observability$startLine$106;
    public long $observability$startCol$107;
    public BString $observability$fileName$108;
    public long $observability$startLine$109;
    public long $observability$startCol$110;
    public BString $observability$fileName$111;
    public long $observability$startLine$112;
    public long $observability$startCol$113;
    public BString $observability$fileName$114;
    public long $observability$startLine$115;
    public long $observability$startCol$116;
    public BString $observability$fileName$117;
    public long $observability$startLine$118;
    public long $observability$startCol$119;
    public BString $observability$fileName$120;
    public long $observability$startLine$121;
    public long $observability$startCol$122;
    public BString $observability$fileName$123;
    public long $observability$startLine$124;
    public long $observability$startCol$125;
    public BString $observability$fileName$126;
    public long $observability$startLine$127;
    public long $observability$startCol$128;
    public BString $observability$fileName$129;
    public long $observability$startLine$130;
    public long $observability$startCol$131;
    /**
     * Two isError/castedError pairs, suffixes 132–133 and 135–136, surround the Object
     * trappedError at 134. An untouched pair reads as false with a null ErrorValue, the same as a
     * pair that was explicitly reset.
     */
    public boolean $observability$invocation$isError$132;
    public ErrorValue $observability$invocation$castedError$133;
    /**
     * Declared as Object rather than ErrorValue, so this slot can hold a value that is not an
     * ErrorValue without a cast.
     */
    public Object $observability$trappedError$134;
    public boolean $observability$invocation$isError$135;
    public ErrorValue $observability$invocation$castedError$136;
    /**
     * A further fileName/startLine/startCol group, numbered 137 to 139, comes after the error
     * fields instead of joining the run above. It keeps the same BString, long, long layout.
     */
    public BString $observability$fileName$137;
    public long $observability$startLine$138;
    public long $observability$startCol$139;
    /**
     * There are five funcBody castedError slots, suffixes 140 to 143 and 145, all typed
     * ErrorValue. The functionTrappedError slot at 144 sits between them and is typed Object, so
     * it alone can hold a non-error value.
     */
    public ErrorValue $observability$funcBody$castedError$140;
    public ErrorValue $observability$funcBody$castedError$141;
    public ErrorValue $observability$funcBody$castedError$142;
    public ErrorValue $observability$funcBody$castedError$143;
    public Object $observability$functionTrappedError$144;
    public ErrorValue $observability$funcBody$castedError$145;
    /**
     * state is the only int field and starts at 0. Nothing in this class changes it, so any
     * meaning its values carry comes from the code that reads and writes the frame.
     */
    public int state;
}
