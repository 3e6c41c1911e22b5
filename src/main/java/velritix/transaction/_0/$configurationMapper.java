/*
 * Collects the configurable variables of every module the program uses and passes them to the
 * Ballerina runtime's LaunchUtils.initConfigurableVariables, together with the command-line
 * arguments, config file paths and inline config content. $configureInit asks each dependency
 * module's own $initAndPopulateConfigData for its variable keys in a fixed written order. It
 * stores only non-empty key arrays, under that module's $moduleName, and finishes with this
 * module's own keys. This module's $initAndPopulateConfigData first calls
 * $_init.$currentModuleInit and then declares two configurable keys: coordinatorHost as a string
 * and coordinatorPort as an int.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Configuration mapper class.
 */
public class $configurationMapper {

    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private $configurationMapper() {}

    /**
     * args, configFiles and configContent are not read in this method. They pass unchanged to the
     * runtime call at the end, together with the map built here.
     */
    public static void $configureInit(String[] args, Path[] configFiles, String configContent) {
        // The map is a HashMap keyed by Module. If two calls were stored under Modules that
        // compare equal, the later put would replace the earlier key array rather than merge with
        // it.
        Map<Module, VariableKey[]> moduleVariableMap = new HashMap<>();
        VariableKey[] moduleKeys;
        // The calls run in the written order, so any side effects of one module's
        // $initAndPopulateConfigData happen before those of every module listed after it. The
        // variable moduleKeys is reused for each module, so each result is stored before the next
        // call overwrites it.
        moduleKeys = ballerina.lang$0046annotations._0.$configurationMapper.$initAndPopulateConfigData();
        // A zero-length result leaves that module out of the map, so the runtime receives entries
        // only for modules that declare at least one key. A null result would throw
        // NullPointerException here, because there is no null check before .length.
        if (moduleKeys.length != 0) {
            // The map key is the module's $moduleName taken from its own $_init class, not any
            // value read from the VariableKey array.
            moduleVariableMap.put(ballerina.lang$0046annotations._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.jballerina$0046java._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.jballerina$0046java._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046__internal._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046__internal._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046array._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046array._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046decimal._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046decimal._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046value._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046value._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046error._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046error._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046float._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046float._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046future._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046future._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046int._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046int._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046map._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046map._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046object._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046object._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046stream._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046stream._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046string._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046string._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046table._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046table._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046xml._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046xml._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046typedesc._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046typedesc._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046boolean._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046boolean._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046query._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046query._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046transaction._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046transaction._0.$_init.$moduleName, moduleKeys);
        }
        // From here some package names carry numbered segments such as _1, _2 or _3 instead of _0.
        // Each is still handled with the same query, length check and put.
        moduleKeys = ballerina.time._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.time._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.task._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.task._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.cache._3.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.cache._3.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.io._1.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.io._1.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.observe._1.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.observe._1.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.log._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.log._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.crypto._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.crypto._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.regex._1.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.regex._1.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.auth._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.auth._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.oauth2._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.oauth2._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.jwt._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.jwt._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.lang$0046runtime._0.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.lang$0046runtime._0.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.mime._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.mime._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.url._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.url._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.os._1.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.os._1.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.file._1.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.file._1.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.http._2.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.http._2.$_init.$moduleName, moduleKeys);
        }
        moduleKeys = ballerina.uuid._1.$configurationMapper.$initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put(ballerina.uuid._1.$_init.$moduleName, moduleKeys);
        }
        // This module's keys are gathered last, after every dependency above. The local
        // $initAndPopulateConfigData always returns two keys, so this put always runs.
        moduleKeys = $initAndPopulateConfigData();
        if (moduleKeys.length != 0) {
            moduleVariableMap.put($_init.$moduleName, moduleKeys);
        }
        // This module's $moduleName reaches the runtime twice: as the first argument and, since
        // its key array is never empty, as one of the map's keys. Only modules with at least one
        // key appear in the map passed alongside it.
        LaunchUtils.initConfigurableVariables($_init.$moduleName, moduleVariableMap, args, configFiles, configContent);
    }

    /**
     * Builds a new array on every call, so a caller can keep or change the returned array without
     * affecting later calls.
     */
    public static VariableKey[] $initAndPopulateConfigData() {
        // $_init.$currentModuleInit runs before $_init.$moduleName is read below, so whatever
        // setup it does is finished first. The keys are created only if it returns normally.
        $_init.$currentModuleInit();
        // Each VariableKey receives the module name, the variable name, its runtime type, a label
        // naming the declaring source position, and false as the final argument. The types are
        // TYPE_STRING for coordinatorHost and TYPE_INT for coordinatorPort, and these types are
        // what the runtime is given for each name.
        return new VariableKey[]{new VariableKey($_init.$moduleName, "coordinatorHost", PredefinedTypes.TYPE_STRING,
                "velritix/transaction:0.0.0(constants.bal:49)", false),
                new VariableKey($_init.$moduleName, "coordinatorPort", PredefinedTypes.TYPE_INT,
                        "velritix/transaction:0.0.0(constants.bal:50)", false)};
    }
}
