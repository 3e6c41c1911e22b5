// Stands in for the functions of the imported module time: the ones the module calls, on the JDK's clock.
package ballerina.time._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class time_apis {
    // Each argument is followed by its supplied flag; the precision of utcNow is not used (full nanoseconds).
    public static ArrayValue utcNow(Strand strand, Object precision, boolean precisionSet) {
        Instant now = Instant.now();
        return utc(BigDecimal.valueOf(now.getEpochSecond()).add(BigDecimal.valueOf(now.getNano(), 9)));
    }

    public static ArrayValue utcAddSeconds(Strand strand, ArrayValue utc, boolean utcSet, DecimalValue seconds,
            boolean secondsSet) {
        return utc(seconds(utc).add(seconds.value));
    }

    public static MapValueImpl<Object, Object> utcToCivil(Strand strand, ArrayValue utc, boolean utcSet) {
        BigDecimal seconds = seconds(utc);
        BigDecimal whole = seconds.setScale(0, RoundingMode.FLOOR);
        ZonedDateTime t = Instant.ofEpochSecond(whole.longValue()).atZone(ZoneOffset.UTC);
        MapValueImpl<Object, Object> civil = new MapValueImpl<>($_init.$type$Civil);
        civil.put(StringUtils.fromString("year"), (long) t.getYear());
        civil.put(StringUtils.fromString("month"), (long) t.getMonthValue());
        civil.put(StringUtils.fromString("day"), (long) t.getDayOfMonth());
        civil.put(StringUtils.fromString("hour"), (long) t.getHour());
        civil.put(StringUtils.fromString("minute"), (long) t.getMinute());
        civil.put(StringUtils.fromString("second"), new DecimalValue(seconds.subtract(whole).add(BigDecimal.valueOf(t.getSecond()))));
        return civil;
    }

    private static BigDecimal seconds(ArrayValue utc) {
        return BigDecimal.valueOf((Long) utc.get(0)).add(((DecimalValue) utc.get(1)).value);
    }

    // Splits seconds since the epoch into the whole seconds and the fraction, which is never negative.
    private static ArrayValue utc(BigDecimal seconds) {
        BigDecimal whole = seconds.setScale(0, RoundingMode.FLOOR);
        return new ArrayValueImpl(new Object[] {whole.longValue(), new DecimalValue(seconds.subtract(whole))},
                $_init.$type$Utc);
    }
}
