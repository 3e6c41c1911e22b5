/*
 * Starts the module once through TestModule and then checks it three ways. It checks the globals
 * that init and start leave behind. It checks that a child JVM given a bad Config.toml exits with
 * status 1 and names the offending key. It checks that records, errors and objects built by name
 * through the module's ValueCreator get their defaults, types and native behaviour.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest {
    @BeforeAll
    static void start() throws Exception {
        // Idempotent across test classes, so whichever class runs first pays for configuration,
        // init and start.
        TestModule.start();
    }

    @Test
    void initAndStartSetTheModuleState() {
        assertTrue($_init.$moduleStarted);
        // Comes from the TOML text TestModule passes to $configureInit, which shows that
        // configurable values reach the globals.
        assertEquals("127.0.0.1", $_init.coordinatorHost.getValue());
        // The free port TestModule picked and wrote into the same configuration.
        assertEquals(TestModule.port, $_init.coordinatorPort);
        assertEquals(36, $_init.localParticipantId.getValue().length());
        assertNotNull($_init.initiatedTransactions);
        assertNotNull($_init.participatedTransactions);
        assertNotNull($_init.httpClientCache);
        assertNotNull($_init.time);
        assertTrue($_init.coordinationTypeToProtocolsMap.containsKey($_init.TWO_PHASE_COMMIT));
        assertEquals("/coordinator/participant/2pc", $_init.participant2pcCoordinatorBasePath.getValue());
        assertTrue($_init.initiatorService instanceof $value$$anonType$_7);
        assertTrue($_init.participant2pcService instanceof $value$$anonType$_1);
        assertTrue($_init.$annotation_data.size() > 0);
    }

    @Test
    void badConfigurationStopsTheProgramNamingTheKey(@TempDir Path dir) throws Exception {
        // TestModule gives coordinatorPort as an unquoted number, so a quoted string here must be
        // rejected.
        Files.writeString(dir.resolve("Config.toml"), "[velritix.transaction]\ncoordinatorPort = \"abc\"\n");
        // The working directory is the temp folder, so the child finds this Config.toml rather
        // than any other.
        Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "velritix.transaction._0.$_init").directory(dir.toFile()).redirectErrorStream(true).start();
        // stderr is merged into stdout, and the output is read before waitFor, so the child cannot
        // block on a full pipe and the error text is captured.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(1, process.waitFor());
        assertTrue(output.contains("coordinatorPort"), output);
    }

    @Test
    void valueCreatorMakesRecordsObjectsAndErrors() {
        ValueCreator creator = ValueCreator.getValueCreator(new Module("velritix", "transaction", "0"));
        MapValue context = creator.createRecordValue("TransactionContext");
        // No fields are given, so the value seen is the record's field default.
        assertEquals("1.0", context.get(StringUtils.fromString("contextVersion")).toString());
        BError error = creator.createErrorValue("$anonIntersectionErrorType$_4", StringUtils.fromString("failed"),
                null, null);
        assertSame($_init.$type$$anonIntersectionErrorType$_4, error.getType());
        // An unknown record name raises a BError rather than returning null.
        assertThrows(BError.class, () -> creator.createRecordValue("NoSuchRecord"));

        BObject timestamp = creator.createObjectValue("TimestampImpl", TestModule.SCHEDULER, null, null,
                new Object[0]);
        // The method calls below read the instant from this native-data slot, so it must be set
        // before them.
        timestamp.addNativeData(internal.TIME_VALUE, Instant.ofEpochMilli(1714558530250L));
        // Object methods take a Strand, so they run on one from the module's scheduler.
        TestModule.run(strand -> {
            $value$TimestampImpl impl = ($value$TimestampImpl) timestamp;
            assertEquals(1714558530250L, impl.toMillisecondsInt(strand));
            assertEquals("2024-05-01T10:15:30.250Z", impl.toString(strand).getValue());
            return null;
        });
    }
}
