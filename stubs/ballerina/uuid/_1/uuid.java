// Stands in for the functions of the imported module uuid: the one the module calls.
package ballerina.uuid._1;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.UUID;

public class uuid {
    // A random (version 4) UUID in its 36-character text form.
    public static BString createType4AsString(Strand strand) {
        return StringUtils.fromString(UUID.randomUUID().toString());
    }
}
