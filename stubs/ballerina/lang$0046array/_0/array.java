// Stands in for the list functions of the imported module lang.array: the one the module calls.
package ballerina.lang$0046array._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

public class array {
    public static long length(Strand strand, ArrayValue list, boolean listSet) {
        return list.size();
    }
}
