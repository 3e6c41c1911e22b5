// Stands in for the job scheduling of the imported module task: recurring jobs on a JDK scheduled executor.
package ballerina.task._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class scheduler {
    // Daemon threads, so that scheduled jobs never keep the process alive.
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "task-job");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicLong NEXT_ID = new AtomicLong();

    // Runs the job's execute every interval seconds from startTime (a UTC civil time; now when not given or
    // past). Each argument is followed by its supplied flag; the count, end time and policy are not used.
    // Returns a JobId, or an error for an interval that is not positive.
    public static Object scheduleJobRecurByFrequency(Strand strand, BObject job, boolean jobSet,
            DecimalValue interval, boolean intervalSet, long maxCount, boolean maxCountSet, Object startTime,
            boolean startTimeSet, Object endTime, boolean endTimeSet, Object taskPolicy, boolean taskPolicySet) {
        long periodMillis = interval.value.movePointRight(3).longValue();
        if (periodMillis <= 0) {
            return new ErrorValue(StringUtils.fromString("the job interval must be positive: " + interval));
        }
        long delayMillis = startTimeSet ? Math.max(0, epochMillis((MapValue) startTime) - System.currentTimeMillis()) : 0;
        Scheduler runtime = strand.scheduler;
        // Runs repeat until the process exits; unlike the task module, no maximum count or end
        // time ever stops them.
        EXECUTOR.scheduleAtFixedRate(() -> run(job, runtime), delayMillis, periodMillis, TimeUnit.MILLISECONDS);
        MapValueImpl<Object, Object> jobId = new MapValueImpl<>($_init.$type$JobId);
        jobId.put(StringUtils.fromString("id"), NEXT_ID.incrementAndGet());
        return jobId;
    }

    // A run that fails is reported and the job keeps its schedule (the executor would drop it on a throw).
    private static void run(BObject job, Scheduler runtime) {
        try {
            job.call(new Strand("execute", null, runtime, null, null), "execute", new Object[0]);
        } catch (RuntimeException e) {
            System.err.println("error: scheduled job " + job + " failed: " + e.getMessage());
        }
    }

    private static long epochMillis(MapValue civil) {
        BigDecimal second = ((DecimalValue) civil.get(StringUtils.fromString("second"))).value;
        return LocalDateTime.of(field(civil, "year"), field(civil, "month"), field(civil, "day"), field(civil, "hour"),
                field(civil, "minute")).toInstant(ZoneOffset.UTC).toEpochMilli() + second.movePointRight(3).longValue();
    }

    private static int field(MapValue civil, String name) {
        return ((Long) civil.get(StringUtils.fromString(name))).intValue();
    }
}
