// Stands in for the imported module log: a line on standard error for each message, with its time and level.
package ballerina.log._2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.time.Instant;

public class log {
    public static Object printInfo(Strand strand, BString msg, boolean msgProvided) {
        return print("INFO", msg);
    }

    public static Object printError(Strand strand, BString msg, boolean msgProvided) {
        return print("ERROR", msg);
    }

    /**
     * Prints every message whatever its level, unlike the log module, which drops those below its
     * configured level.
     */
    private static Object print(String level, BString msg) {
        System.err.println("time=" + Instant.now() + " level=" + level + " message=\""
                + msg.getValue().replace("\"", "\\\"") + "\"");
        return null;
    }
}
