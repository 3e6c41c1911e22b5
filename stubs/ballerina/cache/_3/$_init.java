// Stands in for the imported module cache: its name, the Cache and CacheConfig types, and an init, start and
// stop with nothing to do.
package ballerina.cache._3;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_init {
    public static Module $moduleName = new Module("ballerina", "cache", "3");
    public static boolean $moduleStartAttempted, $moduleStarted;
    public static Type $type$Cache = new BObjectType("Cache", $moduleName, 0);
    // A CacheConfig starts with its defaults (100 entries, a quarter evicted when full, no maximum age); the
    // given fields replace them.
    public static TypedescValue $typedesce$CacheConfig = new TypedescValueImpl(
            new BRecordType("CacheConfig", $moduleName, 0, false, 0), null) {
        @Override
        public Object instantiate(Strand strand, BInitialValueEntry[] values) {
            MapValueImpl<Object, Object> config = (MapValueImpl<Object, Object>) super.instantiate(strand, values);
            config.putIfAbsent(StringUtils.fromString("capacity"), 100L);
            config.putIfAbsent(StringUtils.fromString("evictionFactor"), 0.25);
            config.putIfAbsent(StringUtils.fromString("defaultMaxAge"), new DecimalValue("-1"));
            return config;
        }
    };

    public static Object $gen$$0046$0060init$0062(Strand strand) { return null; }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) { return null; }
}
