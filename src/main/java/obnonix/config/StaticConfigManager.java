/*
 * Reads, writes and deletes fixed configuration objects through ConfigSaveLoadManager, with one
 * load, save and delete method per item, each bound to a path under static/. The
 * LOCALIZE_TYPE_NONE constant comes from the implemented IConfigStatics. Load results are cast to
 * the item's data type, while save and delete return the store's boolean unchanged. Logger
 * settings are split into five files that share DataLoggerConfig, database settings into one file
 * per database system plus one per table description, and icons go through ConfigSaveLoadManager's
 * separate icon calls with no delete. Apart from the logger, no state is kept here.
 */
package obnonix.config;

import obnonix.data.extend.DataActiveLanguage;
import obnonix.data.extend.DataCSIInfo;
import obnonix.data.extend.DataDBConfig;
import obnonix.data.extend.DataExternalProgram;
import obnonix.data.extend.DataGisInfo;
import obnonix.data.extend.DataLocalisationConfig;
import obnonix.data.extend.DataLoggerConfig;
import obnonix.data.extend.DataTableResolveConfig;
import obnonix.data.extend.DataVersionInfo;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * This class manages some special static configurations. All items of this class
 * will be stored in special static configuration files.
 */
public class StaticConfigManager implements IConfigStatics {
    /**
     * Every method here maps one fixed path, relative to the static configuration area, onto
     * ConfigSaveLoadManager. Passing LOCALIZE_TYPE_NONE as the second argument is the same for every
     * data file, so all these entries share the same storage mode.
     */
    static Logger logger = LoggerMngr.getLogger(StaticConfigManager.class);

    /**
     * The cast passes a null result through unchanged but throws ClassCastException if the file
     * holds another data type; every load method below behaves the same way.
     */
    public static DataLoggerConfig loadLoggerConfig() {
        return (DataLoggerConfig) ConfigSaveLoadManager.loadDataFromFile("static/logger/logger", LOCALIZE_TYPE_NONE);
    }

    /**
     * Writes the main logger settings; the background, radio module, M-Bus module and CSI module
     * variants below use the same DataLoggerConfig type but separate paths.
     */
    public static boolean saveLoggerConfig(DataLoggerConfig new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/logger/logger", LOCALIZE_TYPE_NONE, new_config);
    }

    /**
     * Returns whatever boolean ConfigSaveLoadManager reports; this class neither logs nor retries
     * a failed delete.
     */
    public static boolean deleteLoggerConfig() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/logger/logger", LOCALIZE_TYPE_NONE);
    }

    /**
     * Background logger settings sit beside the main file in static/logger, told apart only by the
     * file name suffix.
     */
    public static DataLoggerConfig loadLoggerBackgroundConfig() {
        return (DataLoggerConfig) ConfigSaveLoadManager.loadDataFromFile("static/logger/logger_background", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveLoggerBackgroundConfig(DataLoggerConfig new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/logger/logger_background", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteLoggerBackgroundConfig() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/logger/logger_background", LOCALIZE_TYPE_NONE);
    }

    public static DataLoggerConfig loadLoggerRadioModuleConfig() {
        return (DataLoggerConfig) ConfigSaveLoadManager.loadDataFromFile("static/logger/logger_radiomodule", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveLoggerRadioModuleConfig(DataLoggerConfig new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/logger/logger_radiomodule", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteLoggerRadioModuleConfig() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/logger/logger_radiomodule", LOCALIZE_TYPE_NONE);
    }

    public static DataLoggerConfig loadLoggerMbusModuleConfig() {
        return (DataLoggerConfig) ConfigSaveLoadManager.loadDataFromFile("static/logger/logger_mbusmodule", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveLoggerMbusModuleConfig(DataLoggerConfig new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/logger/logger_mbusmodule", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteLoggerMbusModuleConfig() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/logger/logger_mbusmodule", LOCALIZE_TYPE_NONE);
    }

    /**
     * These CSI module logger settings are distinct from the CSI data handled by loadCSI further
     * down, which is stored under static/csi as DataCSIInfo.
     */
    public static DataLoggerConfig loadLoggerCSIModuleConfig() {
        return (DataLoggerConfig) ConfigSaveLoadManager.loadDataFromFile("static/logger/logger_csimodule", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveLoggerCSIModuleConfig(DataLoggerConfig new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/logger/logger_csimodule", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteLoggerCSIModuleConfig() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/logger/logger_csimodule", LOCALIZE_TYPE_NONE);
    }

    /**
     * LocalisationManager.initSimple calls this to build its load order; while this returns null,
     * that manager leaves its load orders unset and tries again on its next call.
     */
    public static DataLocalisationConfig loadLocalisationConfig() {
        return (DataLocalisationConfig) ConfigSaveLoadManager.loadDataFromFile("static/localisation/localisation", LOCALIZE_TYPE_NONE);
    }

    /**
     * LocalisationManager does not pick up a saved change once it has built its load orders,
     * because it caches them behind its initialised flags.
     */
    public static boolean saveLocalisationConfig(DataLocalisationConfig new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/localisation/localisation", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteLocalisationConfig() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/localisation/localisation", LOCALIZE_TYPE_NONE);
    }

    /**
     * Postgres and Oracle connection settings are kept in separate files under static/database, so
     * each database system is loaded on its own.
     */
    public static DataDBConfig loadDBConfigPostgres() {
        return (DataDBConfig) ConfigSaveLoadManager.loadDataFromFile("static/database/db_config_postgres", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveDBConfigPostgres(DataDBConfig new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/database/db_config_postgres", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteDBConfigPostgres() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/database/db_config_postgres", LOCALIZE_TYPE_NONE);
    }

    public static DataDBConfig loadDBConfigOracle() {
        return (DataDBConfig) ConfigSaveLoadManager.loadDataFromFile("static/database/db_config_oracle", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveDBConfigOracle(DataDBConfig new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/database/db_config_oracle", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteDBConfigOracle() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/database/db_config_oracle", LOCALIZE_TYPE_NONE);
    }

    /**
     * id is appended to the path as is: id "pipes" reads static/database/tables/pipes, and a null
     * id gives static/database/tables/null through string concatenation.
     */
    public static ITableDescription loadDatabaseTable(String id) {
        return (ITableDescription) ConfigSaveLoadManager.loadDataFromFile("static/database/tables/" + id, LOCALIZE_TYPE_NONE);
    }

    /**
     * Follows the same path rule as loadDatabaseTable, so a table saved under an id is found again
     * only with the identical id string.
     */
    public static boolean saveDatabaseTable(String id, ITableDescription new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/database/tables/" + id, LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteDatabaseTable(String id) {
        return ConfigSaveLoadManager.deleteDataFromFile("static/database/tables/" + id, LOCALIZE_TYPE_NONE);
    }

    public static DataActiveLanguage loadActiveLanguage() {
        return (DataActiveLanguage) ConfigSaveLoadManager.loadDataFromFile("static/language/active_language", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveActiveLanguage(DataActiveLanguage new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/language/active_language", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteActiveLanguage() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/language/active_language", LOCALIZE_TYPE_NONE);
    }

    /**
     * Icons use ConfigSaveLoadManager.loadIcon rather than loadDataFromFile and take no localise
     * type; the result is a String, and id is appended as for tables, so id "warn" reads
     * static/icons/warn.
     */
    public static String loadIcon(String id) {
        return ConfigSaveLoadManager.loadIcon("static/icons/" + id);
    }

    /**
     * Unlike the other items, icons have no delete method here; saving hands the icon over as a
     * String.
     */
    public static boolean saveIcon(String id, String new_icon) {
        return ConfigSaveLoadManager.saveIcon("static/icons/" + id, new_icon);
    }

    /**
     * GIS settings, table resolve settings, version data, CSI data and external program settings
     * below each follow the same single-file pattern.
     */
    public static DataGisInfo loadGis() {
        return (DataGisInfo) ConfigSaveLoadManager.loadDataFromFile("static/gis/gis_info", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveGis(DataGisInfo new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/gis/gis_info", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteGis() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/gis/gis_info", LOCALIZE_TYPE_NONE);
    }

    public static DataTableResolveConfig loadTableResolveConfig() {
        return (DataTableResolveConfig) ConfigSaveLoadManager.loadDataFromFile("static/view/table_resolve_config", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveTableResolveConfig(DataTableResolveConfig new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/view/table_resolve_config", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteTableResolveConfig() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/view/table_resolve_config", LOCALIZE_TYPE_NONE);
    }

    /**
     * Version data here is a file, separate from the IVersionInfo plugin that
     * SingletonIVersionInfo forwards to; nothing in this class links the two.
     */
    public static DataVersionInfo loadVersion() {
        return (DataVersionInfo) ConfigSaveLoadManager.loadDataFromFile("static/version/version", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveVersion(DataVersionInfo new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/version/version", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteVersion() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/version/version", LOCALIZE_TYPE_NONE);
    }

    public static DataCSIInfo loadCSI() {
        return (DataCSIInfo) ConfigSaveLoadManager.loadDataFromFile("static/csi/csi", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveCSI(DataCSIInfo new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/csi/csi", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteCSI() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/csi/csi", LOCALIZE_TYPE_NONE);
    }

    /**
     * External program settings are a single DataExternalProgram under static/external; as with
     * every load here, this class passes on whatever ConfigSaveLoadManager returns without
     * checking it.
     */
    public static DataExternalProgram loadExternal() {
        return (DataExternalProgram) ConfigSaveLoadManager.loadDataFromFile("static/external/external", LOCALIZE_TYPE_NONE);
    }

    public static boolean saveExternal(DataExternalProgram new_config) {
        return ConfigSaveLoadManager.saveDataToFile("static/external/external", LOCALIZE_TYPE_NONE, new_config);
    }

    public static boolean deleteExternal() {
        return ConfigSaveLoadManager.deleteDataFromFile("static/external/external", LOCALIZE_TYPE_NONE);
    }
}
