/*
 * Fills the named constant fields of $_init with references to strings already held in
 * $_string_constants, covering protocol names, transaction states, prepare and notify results,
 * decisions, commands, outcomes and a base path. Nothing is computed: each assignment copies a
 * reference. Several differently named fields end up pointing at the same string field. For
 * example, TXN_STATE_PREPARED, PREPARE_RESULT_PREPARED and PREPARE_RESULT_PREPARED_STR all receive
 * $bString25.
 */
package velritix.transaction._0.constants;

import velritix.transaction._0.$_init;

/**
 * Assigns the module's constant fields from the shared string constants.
 */
public class $_constants {

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private $_constants() {
    }

    static void constantInit0() {
        $_init.TWO_PHASE_COMMIT = $_string_constants.$bString92;
        $_init.PROTOCOL_COMPLETION = $_string_constants.$bString108;
        $_init.PROTOCOL_VOLATILE = $_string_constants.$bString75;
        $_init.PROTOCOL_DURABLE = $_string_constants.$bString76;
        $_init.TXN_STATE_ACTIVE = $_string_constants.$bString94;
        $_init.TXN_STATE_PREPARED = $_string_constants.$bString25;
        $_init.TXN_STATE_COMMITTED = $_string_constants.$bString34;
        $_init.TXN_STATE_ABORTED = $_string_constants.$bString24;
        // Prepare results reuse the transaction-state strings, with PREPARED, ABORTED and
        // COMMITTED drawn from $bString25, $bString24 and $bString34, the same fields as the
        // matching TXN_STATE_ constants.
        $_init.PREPARE_RESULT_PREPARED = $_string_constants.$bString25;
        $_init.PREPARE_RESULT_ABORTED = $_string_constants.$bString24;
        $_init.PREPARE_RESULT_COMMITTED = $_string_constants.$bString34;
        $_init.PREPARE_RESULT_READ_ONLY = $_string_constants.$bString40;
        $_init.NOTIFY_RESULT_COMMITTED = $_string_constants.$bString34;
        $_init.NOTIFY_RESULT_ABORTED = $_string_constants.$bString24;
        // The commit and abort decisions share $bString32 and $bString37 with COMMAND_COMMIT and
        // COMMAND_ABORT below.
        $_init.PREPARE_DECISION_COMMIT = $_string_constants.$bString32;
        $_init.PREPARE_DECISION_ABORT = $_string_constants.$bString37;
        $_init.basePath = $_string_constants.$bString113;
        $_init.TRANSACTION_CONTEXT_VERSION = $_string_constants.$bString11;
        $_init.COMMAND_PREPARE = $_string_constants.$bString158;
        $_init.COMMAND_COMMIT = $_string_constants.$bString32;
        $_init.COMMAND_ABORT = $_string_constants.$bString37;
        // The _STR variants reuse the same fields as the plain constants. Only FAILED,
        // NOT_PREPARED and FAILED_EOT draw on strings not assigned earlier in this method.
        $_init.PREPARE_RESULT_PREPARED_STR = $_string_constants.$bString25;
        $_init.PREPARE_RESULT_ABORTED_STR = $_string_constants.$bString24;
        $_init.PREPARE_RESULT_COMMITTED_STR = $_string_constants.$bString34;
        $_init.PREPARE_RESULT_READ_ONLY_STR = $_string_constants.$bString40;
        $_init.PREPARE_RESULT_FAILED_STR = $_string_constants.$bString36;
        $_init.NOTIFY_RESULT_NOT_PREPARED_STR = $_string_constants.$bString33;
        $_init.NOTIFY_RESULT_FAILED_EOT_STR = $_string_constants.$bString59;
        $_init.NOTIFY_RESULT_COMMITTED_STR = $_string_constants.$bString34;
        $_init.NOTIFY_RESULT_ABORTED_STR = $_string_constants.$bString24;
        // OUTCOME_COMMITTED and OUTCOME_ABORTED again point at $bString34 and $bString24, while
        // MIXED and HAZARD each have their own string.
        $_init.OUTCOME_COMMITTED = $_string_constants.$bString34;
        $_init.OUTCOME_ABORTED = $_string_constants.$bString24;
        $_init.OUTCOME_MIXED = $_string_constants.$bString78;
        $_init.OUTCOME_HAZARD = $_string_constants.$bString74;
        $_init.TRANSACTION_UNKNOWN = $_string_constants.$bString22;
    }

    public static void $constant_init() {
        $_constants.constantInit0();
    }
}
