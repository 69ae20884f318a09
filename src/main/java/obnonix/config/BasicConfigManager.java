/*
 * Maps each piece of application configuration to a fixed slash-separated path and a localisation
 * level, and reads, writes or removes it through ConfigSaveLoadManager. It also moves the whole
 * configuration between the database and a directory tree of XML files. Every stored entry has a
 * load, a save and a delete method that share one path and one level. Most loads cast the returned
 * record to the expected data class, and each save or delete returns ConfigSaveLoadManager's
 * boolean unchanged. The export writes each database entry as a file, while the import walks the
 * tree, turns each XML file path into a localisation and a key, and passes all entries to
 * SingletonIDatabaseConfigLoader in one call.
 */
package obnonix.config;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.alias.DataDiscreteConfig;
import obnonix.data.alias.DataExchangeConfigs;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataActivityConfig;
import obnonix.data.extend.DataAlarmMonitorActionTypes;
import obnonix.data.extend.DataC3Layout;
import obnonix.data.extend.DataC3Tertiary;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartStratConfigList;
import obnonix.data.extend.DataChartTypeConfigList;
import obnonix.data.extend.DataContentTabList;
import obnonix.data.extend.DataConvertConfig;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataExtendedConfig;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataFreeConfigThemeMapping;
import obnonix.data.extend.DataIETypeList;
import obnonix.data.extend.DataImportExportConfig;
import obnonix.data.extend.DataImportExportConfigList;
import obnonix.data.extend.DataIzarMobileSettings;
import obnonix.data.extend.DataLanguageConfiguration;
import obnonix.data.extend.DataLanguageSet;
import obnonix.data.extend.DataLdap;
import obnonix.data.extend.DataLicense;
import obnonix.data.extend.DataLogo;
import obnonix.data.extend.DataManualMeterConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPaperSizeConfig;
import obnonix.data.extend.DataPocketFileConverterList;
import obnonix.data.extend.DataPrintSave;
import obnonix.data.extend.DataPrintSettings;
import obnonix.data.extend.DataReductionCycle;
import obnonix.data.extend.DataTimeConfigThemeMapping;
import obnonix.data.extend.DataUserList;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.PathHelper;
import obnonix.helpers.SingletonIDeleter;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIDialogManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * All members are static, and the only field is the logger. The level constants
 * LOCALIZE_TYPE_SIMPLE, LOCALIZE_TYPE_USER and LOCALIZE_TYPE_GROUP are used unqualified and the
 * class has no superclass of its own, so they are inherited through IConfigStatics. Every call
 * passes both a path string and a level to ConfigSaveLoadManager. If one method of a triple
 * changes either value, that method addresses a different record from the other two.
 */
public class BasicConfigManager implements IConfigStatics {

    /**
     * default logging category
     */
    static Logger logger = LoggerMngr.getLogger(BasicConfigManager.class);

    /** config/activity/activity */
    public static DataActivityConfig loadActivitConfig() {
        // Path and level LOCALIZE_TYPE_SIMPLE here must match the save and delete below.
        return (DataActivityConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/activity/activity", LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Stores the given DataActivityConfig as is, with no check on its content. Passing a
     * DataActivityConfig here is what makes the cast in loadActivitConfig succeed on the next
     * read.
     */
    public static boolean saveActivitConfig(DataActivityConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/activity/activity", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    /**
     * Removes the single activity record. Nothing else in this class reads config/activity, so no
     * other accessor is affected.
     */
    public static boolean deleteActivitConfig() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/activity/activity", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/alarm/alarm_defines */
    public static DataNodeList loadAlarmDefines() {
        // A null from the manager passes the DataNodeList cast unchanged. A record of any other
        // class at this path throws ClassCastException here, before the caller sees it.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/alarm/alarm_defines", LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * The list is handed over without validation. The boolean is the manager's result for
     * config/alarm/alarm_defines at the simple level.
     */
    public static boolean saveAlarmDefines(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/alarm/alarm_defines", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteAlarmDefines() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/alarm/alarm_defines", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/alarm/alarm_monitor_types */
    public static DataAlarmMonitorActionTypes loadAlarmMonitorTypes() {
        // The cast needs a DataAlarmMonitorActionTypes record. This single list sits at
        // config/alarm/alarm_monitor_types, while the per-id records of loadAlarmMonitorItem live
        // in the separate folder config/alarm/monitor_types.
        return (DataAlarmMonitorActionTypes)ConfigSaveLoadManager.loadDataFromDatabase("config/alarm/alarm_monitor_types", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveAlarmMonitorTypes(DataAlarmMonitorActionTypes new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/alarm/alarm_monitor_types", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    /**
     * Deletes only the list of monitor types. Per-id records under config/alarm/monitor_types keep
     * their own paths and stay in place.
     */
    public static boolean deleteAlarmMonitorTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/alarm/alarm_monitor_types", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/alarm/ci_field_mapping */
    public static DataNodeSetKey loadCiFieldMapping() {
        // Read as a keyed node set (DataNodeSetKey), unlike the DataNodeList used for
        // alarm_defines in the same config/alarm folder. A record of the other kind fails this
        // cast.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/alarm/ci_field_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveCiFieldMapping(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/alarm/ci_field_mapping", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteCiFieldMapping() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/alarm/ci_field_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/alarm/monitor_types/xyz */
    public static IData loadAlarmMonitorItem(String id) {
        // Has no cast, so any IData at the path is returned as is. The id is appended raw: id m1
        // gives config/alarm/monitor_types/m1, an empty id leaves a trailing slash, and a null id
        // becomes the text null through string concatenation.
        return ConfigSaveLoadManager.loadDataFromDatabase("config/alarm/monitor_types/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Accepts any IData, so the class stored under an id depends only on the caller. Other readers
     * of the same id get back whatever was last saved there.
     */
    public static boolean saveAlarmMonitorItem(String id, IData new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/alarm/monitor_types/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    /**
     * Removes the record for this one id. The sibling list at config/alarm/alarm_monitor_types is
     * left alone.
     */
    public static boolean deleteAlarmMonitorItem(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/alarm/monitor_types/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/background/actions/xyz */
    public static IDataList loadBackgroundConfig(String id) {
        // Cast to the IDataList interface. With id process_list the path equals the one
        // loadBackgroundProcessList uses, so that record must also implement IDataList to be read
        // this way.
        return (IDataList)ConfigSaveLoadManager.loadDataFromDatabase("config/background/actions/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Ids are not escaped. An id containing a slash, such as a/b, produces
     * config/background/actions/a/b, one folder level deeper than a plain id.
     */
    public static boolean saveBackgroundConfig(String id, IDataList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/background/actions/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    /**
     * Deletes one background action by id. deleteBackgroundConfig("process_list") addresses the
     * same path and level as deleteBackgroundProcessList.
     */
    public static boolean deleteBackgroundConfig(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/background/actions/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/background/actions/process_list */
    public static DataBackgroundActions loadBackgroundProcessList() {
        // A fixed-name record in the same folder as the per-id actions of loadBackgroundConfig,
        // cast to DataBackgroundActions from the alias package.
        return (DataBackgroundActions)ConfigSaveLoadManager.loadDataFromDatabase("config/background/actions/process_list", LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Writes the fixed process_list entry. Because it shares the actions folder, a per-id save
     * with id process_list overwrites the same path.
     */
    public static boolean saveBackgroundProcessList(DataBackgroundActions new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/background/actions/process_list", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteBackgroundProcessList() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/background/actions/process_list", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/chart/chart_config */
    public static DataChartConfigMap loadChartConfig() {
        // One DataChartConfigMap record. Its save method takes the same class, so a save followed
        // by a load round-trips through this cast.
        return (DataChartConfigMap)ConfigSaveLoadManager.loadDataFromDatabase("config/chart/chart_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveChartConfig(DataChartConfigMap new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/chart/chart_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteChartConfig() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/chart/chart_config", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/chart/chart_icon_map */
    public static DataNodeSetKey loadChartIconMap() {
        // A DataNodeSetKey at config/chart/chart_icon_map. It is separate from the per-id icon
        // maps that loadIconMap reads under config/database/icon_map.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/chart/chart_icon_map", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveChartIconMap(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/chart/chart_icon_map", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteChartIconMap() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/chart/chart_icon_map", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/chart/chart_type_config */
    public static DataChartTypeConfigList loadChartTypeConfig() {
        // chart_type_config and chart_strat_config are separate records with different list
        // classes. Swapping their paths would make either cast fail.
        return (DataChartTypeConfigList)ConfigSaveLoadManager.loadDataFromDatabase("config/chart/chart_type_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveChartTypeConfig(DataChartTypeConfigList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/chart/chart_type_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteChartTypeConfig() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/chart/chart_type_config", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/chart/chart_strat_config */
    public static DataChartStratConfigList loadChartStratConfig() {
        // Cast to DataChartStratConfigList. The similarly named chartstrats record below is a
        // different path with a different read type.
        return (DataChartStratConfigList)ConfigSaveLoadManager.loadDataFromDatabase("config/chart/chart_strat_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveChartStratConfig(DataChartStratConfigList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/chart/chart_strat_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteChartStratConfig() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/chart/chart_strat_config", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/chart/chartstrats */
    public static IDataList loadChartstrats() {
        // The path config/chart/chartstrats has no underscore, unlike chart_strat_config above.
        // The two are distinct records, and this one is read only through the IDataList interface.
        return (IDataList)ConfigSaveLoadManager.loadDataFromDatabase("config/chart/chartstrats", LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Any IDataList implementation is accepted. The concrete class saved here is the one later
     * callers receive back from loadChartstrats.
     */
    public static boolean saveChartstrats(IDataList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/chart/chartstrats", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteChartstrats() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/chart/chartstrats", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/chart/chart_predefine */
    public static DataNodeSetKey loadChartPredefines() {
        // chart_predefine and monitoring_predefine share folder, level and class (DataNodeSetKey)
        // and differ only in their last path segment.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/chart/chart_predefine", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveChartPredefines(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/chart/chart_predefine", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteChartPredefines() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/chart/chart_predefine", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/chart/monitoring_predefine */
    public static DataNodeSetKey loadMonitoringPredefines() {
        // Same pattern as loadChartPredefines, but for config/chart/monitoring_predefine.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/chart/monitoring_predefine", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveMonitoringPredefines(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/chart/monitoring_predefine", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteMonitoringPredefines() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/chart/monitoring_predefine", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/content/possible_filter */
    public static DataNodeSetKey loadContentPossibleFilter() {
        // In this class config/content holds possible_filter and tabcard. This one uses the simple
        // level, whereas the tab card list uses the user level.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/content/possible_filter", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveContentPossibleFilter(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/content/possible_filter", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    /**
     * Deletes only the simple-level possible_filter record. The user-level tab card entry in the
     * same folder is untouched.
     */
    public static boolean deleteContentPossibleFilter() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/content/possible_filter", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/content/tabcard */
    public static DataContentTabList loadContentTabcardConfig() {
        // This entry uses level LOCALIZE_TYPE_USER, not LOCALIZE_TYPE_SIMPLE. Its save and delete
        // must use LOCALIZE_TYPE_USER as well.
        return (DataContentTabList)ConfigSaveLoadManager.loadDataFromDatabase("config/content/tabcard", LOCALIZE_TYPE_USER);
    }

    public static boolean saveContentTabcardConfig(DataContentTabList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/content/tabcard", LOCALIZE_TYPE_USER, new_config);
    }

    public static boolean deleteContentTabcardConfig() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/content/tabcard", LOCALIZE_TYPE_USER);
    }

    /** config/database/tablestrats */
    public static DataNodeList loadTablestrats() {
        // tablestrats shares the config/database folder with filterstrats, icon maps and filters,
        // but is read as a plain DataNodeList at the simple level.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/database/tablestrats", LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * The boolean reports the manager's outcome for config/database/tablestrats. Nothing here
     * retries or logs on false.
     */
    public static boolean saveTablestrats(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/tablestrats", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteTablestrats() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/tablestrats", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/data_analyses/time_presets */
    public static DataNodeList loadTimeOfInterestPresets() {
        // Time presets use the simple level, while the per-group records of loadDataThemes under
        // the same config/data_analyses folder use the user level.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/data_analyses/time_presets", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveTimeOfInterestPresets(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_analyses/time_presets", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteTimeOfInterestPresets() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_analyses/time_presets", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/data_analyses/themes */
    public static DataNodeList loadThemesList() {
        // At the simple level this record is kept apart from any user-level record addressed under
        // config/data_analyses/themes, even where the path strings meet.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/data_analyses/themes", LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Overwrites the list of themes at the simple level. User-level records saved through
     * saveDataThemes keep their own level.
     */
    public static boolean saveThemesList(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_analyses/themes", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteThemesList() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_analyses/themes", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/data_analyses/xyz/abc */
    public static IDataList loadDataThemes(String group, String id) {
        // Level LOCALIZE_TYPE_USER here, and both group and id are appended unchanged. For example,
        // group "themes" with id "a" gives "config/data_analyses/themes/a". That path also matches
        // loadThemesList's entry when id is empty.
        return (IDataList)ConfigSaveLoadManager.loadDataFromDatabase("config/data_analyses/" + group + "/" + id, LOCALIZE_TYPE_USER);
    }

    public static boolean saveDataThemes(String group, String id, IDataList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_analyses/" + group + "/" + id, LOCALIZE_TYPE_USER, new_config);
    }

    public static boolean deleteDataThemes(String group, String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_analyses/" + group + "/" + id, LOCALIZE_TYPE_USER);
    }

    /** config/data_analyses/themes_additional/free_mapping */
    public static DataFreeConfigThemeMapping loadFreeConfigThemeMapping() {
        // The themes_additional subfolder holds four fixed records. This one is the untimed free
        // mapping, cast to DataFreeConfigThemeMapping.
        return (DataFreeConfigThemeMapping)ConfigSaveLoadManager.loadDataFromDatabase("config/data_analyses/themes_additional/free_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveFreeConfigThemeMapping(DataFreeConfigThemeMapping new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_analyses/themes_additional/free_mapping", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteFreeConfigThemeMapping() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_analyses/themes_additional/free_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/data_analyses/themes_additional/free_timed_mapping */
    public static DataTimeConfigThemeMapping loadTimeConfigThemeMapping() {
        // Timed counterpart of free_mapping, with its own data class DataTimeConfigThemeMapping.
        // Reading one path with the other's class fails the cast.
        return (DataTimeConfigThemeMapping)ConfigSaveLoadManager.loadDataFromDatabase("config/data_analyses/themes_additional/free_timed_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveTimeConfigThemeMapping(DataTimeConfigThemeMapping new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_analyses/themes_additional/free_timed_mapping", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteTimeConfigThemeMapping() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_analyses/themes_additional/free_timed_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/data_analyses/themes_additional/metainfo_table_addons */
    public static DataNodeSetKey loadMetainfoTableAddons() {
        // metainfo_table_addons and timed_metainfo_table_addons are both DataNodeSetKey records at
        // the simple level and differ only by the timed_ prefix.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/data_analyses/themes_additional/metainfo_table_addons", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveMetainfoTableAddons(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_analyses/themes_additional/metainfo_table_addons", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteMetainfoTableAddons() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_analyses/themes_additional/metainfo_table_addons", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/data_analyses/themes_additional/timed_metainfo_table_addons */
    public static DataNodeSetKey loadTimedMetainfoTableAddons() {
        // Timed counterpart of loadMetainfoTableAddons in the same themes_additional folder.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/data_analyses/themes_additional/timed_metainfo_table_addons", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveTimedMetainfoTableAddons(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_analyses/themes_additional/timed_metainfo_table_addons", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteTimedMetainfoTableAddons() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_analyses/themes_additional/timed_metainfo_table_addons", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/data_analyses/theme_set */
    public static DataString loadThemeSet() {
        // The theme set is stored with level LOCALIZE_TYPE_USER, unlike the neighbouring entries.
        return (DataString)ConfigSaveLoadManager.loadDataFromDatabase("config/data_analyses/theme_set", LOCALIZE_TYPE_USER);
    }

    public static boolean saveThemeSet(DataString new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_analyses/theme_set", LOCALIZE_TYPE_USER, new_config);
    }

    public static boolean deleteThemeSet() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_analyses/theme_set", LOCALIZE_TYPE_USER);
    }

    /** config/data_analyses/available_theme_sets */
    public static DataNodeSetKey loadAvailableThemeSets() {
        // The list of available theme sets is stored once at the simple level, while the selected
        // set of loadThemeSet is stored at the user level.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/data_analyses/available_theme_sets", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveAvailableThemeSets(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_analyses/available_theme_sets", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteAvailableThemeSets() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_analyses/available_theme_sets", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/database/icon_map/xyz */
    public static DataNodeSetKey loadIconMap(String id) {
        // Icon maps are kept per id under config/database/icon_map, so id a gives
        // config/database/icon_map/a. They are cast to DataNodeSetKey like the single chart icon
        // map.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/database/icon_map/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Saving under a new id creates a new record path. This class keeps no index of the ids in
     * use.
     */
    public static boolean saveIconMap(String id, DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/icon_map/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIconMap(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/icon_map/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/database/filterstrats */
    public static DataNodeList loadFilterstrats() {
        // Read as a DataNodeList. The filter definitions are separate group-level records under
        // config/database/filter.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filterstrats", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveFilterstrats(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filterstrats", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteFilterstrats() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filterstrats", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/database/filter/xyz */
    public static IData loadDatabaseFilter(String id) {
        // Filters under "config/database/filter" use level LOCALIZE_TYPE_GROUP. The fixed-name
        // filter accessors below share this prefix and level, so an id such as "tour_all" reaches
        // the same record as loadFilterTourAll.
        return ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/" + id, LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveDatabaseFilter(String id, IData new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/" + id, LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteDatabaseFilter(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/" + id, LOCALIZE_TYPE_GROUP);
    }

    /** config/database/content_filter/xyz */
    public static IDataList loadDatabaseContentFilter(String id) {
        // Content filters sit in their own content_filter folder at the simple level. An id here
        // never reaches the group-level records of loadDatabaseFilter, because the path prefixes
        // differ even when the ids coincide.
        return (IDataList)ConfigSaveLoadManager.loadDataFromDatabase("config/database/content_filter/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * The IDataList passed in is stored under content_filter/<id>. For example, id c1 writes
     * config/database/content_filter/c1.
     */
    public static boolean saveDatabaseContentFilter(String id, IDataList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/content_filter/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteDatabaseContentFilter(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/content_filter/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/database/filter/customer_all */
    public static DataFilterRootConfig loadFilterCustomerAll() {
        // Level LOCALIZE_TYPE_GROUP must match the generic filter accessors for the same path.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/customer_all", LOCALIZE_TYPE_GROUP);
    }

    /**
     * Writes the DataFilterRootConfig at the fixed name customer_all.
     * saveDatabaseFilter("customer_all", ...) writes the same path at the same level.
     */
    public static boolean saveFilterCustomerAll(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/customer_all", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterCustomerAll() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/customer_all", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/alarm_monitor_all */
    public static DataFilterRootConfig loadFilterAlarmMonitorAll() {
        // Same pattern as the customer filter: a DataFilterRootConfig at a fixed name in the
        // group-level filter folder.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/alarm_monitor_all", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterAlarmMonitorAll(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/alarm_monitor_all", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterAlarmMonitorAll() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/alarm_monitor_all", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/tour_all */
    public static DataFilterRootConfig loadFilterTourAll() {
        // tour_all and tour_all_flat are two separate records whose names differ only by the _flat
        // suffix.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/tour_all", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterTourAll(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/tour_all", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterTourAll() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/tour_all", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/mbus_all */
    public static DataFilterRootConfig loadFilterMBusAll() {
        // Fixed group-level filter at config/database/filter/mbus_all, read as
        // DataFilterRootConfig.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/mbus_all", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterMBusAll(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/mbus_all", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterMBusAll() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/mbus_all", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/unassigned_meter_to_customer */
    public static DataFilterRootConfig loadFilterUnassignedMeterToCustomer() {
        // The four unassigned_meter_to_* filters differ only in their suffix: customer, tour, mbus
        // and alarm_monitor. Each is a DataFilterRootConfig at the group level.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/unassigned_meter_to_customer", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterUnassignedMeterToCustomer(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/unassigned_meter_to_customer", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterUnassignedMeterToCustomer() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/unassigned_meter_to_customer", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/unassigned_meter_to_tour */
    public static DataFilterRootConfig loadFilterUnassignedMeterToTour() {
        // Tour variant of the unassigned-meter filters, at
        // config/database/filter/unassigned_meter_to_tour.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/unassigned_meter_to_tour", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterUnassignedMeterToTour(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/unassigned_meter_to_tour", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterUnassignedMeterToTour() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/unassigned_meter_to_tour", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/unassigned_meter_to_mbus */
    public static DataFilterRootConfig loadFilterUnassignedMeterToMBus() {
        // MBus variant, at config/database/filter/unassigned_meter_to_mbus.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/unassigned_meter_to_mbus", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterUnassignedMeterToMBus(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/unassigned_meter_to_mbus", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterUnassignedMeterToMBus() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/unassigned_meter_to_mbus", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/unassigned_meter_to_alarm_monitor */
    public static DataFilterRootConfig loadFilterUnassignedMeterToAlarmMonitor() {
        // Alarm monitor variant, at config/database/filter/unassigned_meter_to_alarm_monitor.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/unassigned_meter_to_alarm_monitor", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterUnassignedMeterToAlarmMonitor(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/unassigned_meter_to_alarm_monitor", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterUnassignedMeterToAlarmMonitor() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/unassigned_meter_to_alarm_monitor", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/tour_all_flat */
    public static DataFilterRootConfig loadFilterTourAllFlat() {
        // Flat variant of tour_all. Both use the group level, so each is reached only with
        // LOCALIZE_TYPE_GROUP.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/tour_all_flat", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterTourAllFlat(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/tour_all_flat", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterTourAllFlat() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/tour_all_flat", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/virtual_meter_all */
    public static DataFilterRootConfig loadFilterVirtualMeterAll() {
        // virtual_meter_all and virtual_meter_only below are separate fixed filters with the same
        // class and level.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/virtual_meter_all", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterVirtualMeterAll(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/virtual_meter_all", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterVirtualMeterAll() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/virtual_meter_all", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/virtual_meter_only */
    public static DataFilterRootConfig loadFilterVirtualMeterOnly() {
        // Second virtual meter filter, at config/database/filter/virtual_meter_only.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/virtual_meter_only", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterVirtualMeterOnly(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/virtual_meter_only", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterVirtualMeterOnly() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/virtual_meter_only", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/meter_all_by_number */
    public static DataFilterRootConfig loadFilterMeterAllByNumber() {
        // Fixed filter meter_all_by_number. loadDatabaseFilter("meter_all_by_number") returns the
        // same record but typed only as IData.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/meter_all_by_number", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterMeterAllByNumber(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/meter_all_by_number", LOCALIZE_TYPE_GROUP, new_config);
    }

    public static boolean deleteFilterMeterAllByNumber() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/meter_all_by_number", LOCALIZE_TYPE_GROUP);
    }

    /** config/database/filter/meter_replace_all_flat */
    public static DataFilterRootConfig loadFilterMeterReplaceAllFlat() {
        // Fixed filter meter_replace_all_flat in the group-level filter folder.
        return (DataFilterRootConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/database/filter/meter_replace_all_flat", LOCALIZE_TYPE_GROUP);
    }

    public static boolean saveFilterMeterReplaceAllFlat(DataFilterRootConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/database/filter/meter_replace_all_flat", LOCALIZE_TYPE_GROUP, new_config);
    }

    /**
     * Deletes only this named filter. The generic deleteDatabaseFilter with the same name
     * addresses the identical path and level.
     */
    public static boolean deleteFilterMeterReplaceAllFlat() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/database/filter/meter_replace_all_flat", LOCALIZE_TYPE_GROUP);
    }

    /** config/flag/possible_flags */
    public static DataNodeList loadPossibleFlags() {
        // possible_flags lists the flags as a DataNodeList. The mapping of tables to flags is the
        // separate DataNodeSetKey record table_flag_mapping.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/flag/possible_flags", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean savePossibleFlags(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/flag/possible_flags", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deletePossibleFlags() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/flag/possible_flags", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/flag/table_flag_mapping */
    public static DataNodeSetKey loadTableFlagMapping() {
        // Keyed set at config/flag/table_flag_mapping, the second of the two config/flag records
        // in this class.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/flag/table_flag_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveTableFlagMapping(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/flag/table_flag_mapping", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteTableFlagMapping() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/flag/table_flag_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/data_reduction/data_reduction */
    public static DataReductionCycle loadDataReduction() {
        // Cast to DataReductionCycle. The folder and the record are both named data_reduction,
        // giving config/data_reduction/data_reduction.
        return (DataReductionCycle)ConfigSaveLoadManager.loadDataFromDatabase("config/data_reduction/data_reduction", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveDataReduction(DataReductionCycle new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/data_reduction/data_reduction", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteDataReduction() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/data_reduction/data_reduction", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/discrete/discretes */
    public static DataDiscreteConfig loadDiscretes() {
        // Cast to DataDiscreteConfig, a class from the alias package. The path
        // config/discrete/discretes has no per-id variant here.
        return (DataDiscreteConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/discrete/discretes", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveDiscretes(DataDiscreteConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/discrete/discretes", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteDiscretes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/discrete/discretes", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/extended/extendeds */
    public static DataExtendedConfig loadExtendeds() {
        // Cast to DataExtendedConfig at config/extended/extendeds. This follows the same
        // folder/plural naming as discretes.
        return (DataExtendedConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/extended/extendeds", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveExtendeds(DataExtendedConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/extended/extendeds", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteExtendeds() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/extended/extendeds", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/file_extension/file_extensions */
    public static DataNodeSetKey loadFileExtensionList() {
        // Keyed set of file extensions at config/file_extension/file_extensions.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/file_extension/file_extensions", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveFileExtensionList(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/file_extension/file_extensions", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteFileExtensionList() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/file_extension/file_extensions", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/functions/standalone_funcs */
    public static DataNodeList loadStandaloneFuncs() {
        // standalone_funcs and virtual_funcs below are two DataNodeList records in
        // config/functions.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/functions/standalone_funcs", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveStandaloneFuncs(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/functions/standalone_funcs", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteStandaloneFuncs() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/functions/standalone_funcs", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/functions/virtual_funcs */
    public static DataNodeList loadVirtualFuncs() {
        // Second config/functions record, read as DataNodeList like standalone_funcs.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/functions/virtual_funcs", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveVirtualFuncs(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/functions/virtual_funcs", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteVirtualFuncs() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/functions/virtual_funcs", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/handheld/cylemex_mx_port */
    public static DataString loadHHCylemexMxPort() {
        // Read as a single DataString rather than a list. The cast fails if a list was stored at
        // config/handheld/cylemex_mx_port.
        return (DataString)ConfigSaveLoadManager.loadDataFromDatabase("config/handheld/cylemex_mx_port", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveHHCylemexMxPort(DataString new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/handheld/cylemex_mx_port", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteHHCylemexMxPort() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/handheld/cylemex_mx_port", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/handheld/pocket_file_convert */
    public static DataPocketFileConverterList loadPocketFileConverterList() {
        // Cast to DataPocketFileConverterList at config/handheld/pocket_file_convert, the second
        // config/handheld record in this class.
        return (DataPocketFileConverterList)ConfigSaveLoadManager.loadDataFromDatabase("config/handheld/pocket_file_convert", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean savePocketFileConverterList(DataPocketFileConverterList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/handheld/pocket_file_convert", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deletePocketFileConverterList() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/handheld/pocket_file_convert", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/exchange_config */
    public static DataExchangeConfigs loadExchangeConfigs() {
        // Cast to DataExchangeConfigs from the alias package, at
        // config/importexport/exchange_config.
        return (DataExchangeConfigs)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/exchange_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveExchangeConfigs(DataExchangeConfigs new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/exchange_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteExchangeConfigs() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/exchange_config", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/meas_tag_selection_list */
    public static DataNodeSetKey loadMeasTagSelectionList() {
        // The selection list is one keyed set. The individual selections are per-id
        // DataMeasTagSelection records in the meas_tag_selections folder.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/meas_tag_selection_list", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveMeasTagSelectionList(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/meas_tag_selection_list", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteMeasTagSelectionList() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/meas_tag_selection_list", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/meas_tag_selections/xyz */
    public static DataMeasTagSelection loadMeasTagSelection(String id) {
        // id s1 gives config/importexport/meas_tag_selections/s1. Note the plural folder name,
        // which differs from meas_tag_selection_list.
        return (DataMeasTagSelection)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/meas_tag_selections/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveMeasTagSelection(String id, DataMeasTagSelection new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/meas_tag_selections/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteMeasTagSelection(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/meas_tag_selections/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/print_saves/xyz */
    public static DataPrintSave loadPrintSave(String id) {
        // Print saves are per id under config/importexport/print_saves and cast to DataPrintSave.
        return (DataPrintSave)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/print_saves/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean savePrintSave(String id, DataPrintSave new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/print_saves/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deletePrintSave(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/print_saves/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/gprs_recv_info */
    public static DataNodeSetKey loadGprsRecvInfo() {
        // Keyed set at config/importexport/gprs_recv_info. The import settings for the same source
        // are the separate impcfg record import_gprs.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/gprs_recv_info", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveGprsRecvInfo(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/gprs_recv_info", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteGprsRecvInfo() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/gprs_recv_info", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_hydroradiov2_oracle */
    public static DataFileLoaderProperty loadIEImportHYV2_oracle() {
        // The two import_hydroradiov2 records differ only by the oracle and postgres suffixes.
        // Which one is read depends entirely on which method the caller picks.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_hydroradiov2_oracle", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportHYV2_oracle(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_hydroradiov2_oracle", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportHYV2_oracle() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_hydroradiov2_oracle", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_hydroradiov2_postgres */
    public static DataFileLoaderProperty loadIEImportHYV2_postgres() {
        // Postgres-suffixed counterpart of loadIEImportHYV2_oracle, also a DataFileLoaderProperty.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_hydroradiov2_postgres", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportHYV2_postgres(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_hydroradiov2_postgres", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportHYV2_postgres() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_hydroradiov2_postgres", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_hit */
    public static DataFileLoaderProperty loadIEImportHit() {
        // Like every fixed impcfg accessor, this record can also be read through
        // loadIEImportConfig with its last path segment as the id, here import_hit.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_hit", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportHit(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_hit", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportHit() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_hit", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_hpt */
    public static DataFileLoaderProperty loadIEImportHpt() {
        // Fixed impcfg record import_hpt, read as DataFileLoaderProperty.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_hpt", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportHpt(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_hpt", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportHpt() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_hpt", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_hat */
    public static DataFileLoaderProperty loadIEImportHat() {
        // Fixed impcfg record import_hat, read as DataFileLoaderProperty.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_hat", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportHat(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_hat", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportHat() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_hat", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_hmv */
    public static DataFileLoaderProperty loadIEImportHmv() {
        // Fixed impcfg record import_hmv, read as DataFileLoaderProperty.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_hmv", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportHmv(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_hmv", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportHmv() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_hmv", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_mdp */
    public static DataFileLoaderProperty loadIEImportMdp() {
        // Fixed impcfg record import_mdp, read as DataFileLoaderProperty.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_mdp", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportMdp(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_mdp", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportMdp() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_mdp", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_tdp */
    public static DataFileLoaderProperty loadIEImportTdp() {
        // Fixed impcfg record import_tdp. The matching export settings are the expcfg record
        // export_tdp, which is read as DataExportConfig instead.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_tdp", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportTdp(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_tdp", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportTdp() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_tdp", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_gprs */
    public static DataFileLoaderProperty loadIEImportGPRS() {
        // Fixed impcfg record import_gprs, read as DataFileLoaderProperty.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_gprs", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportGPRS(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_gprs", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportGPRS() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_gprs", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_sappel */
    public static DataFileLoaderProperty loadIEImportSappel() {
        // import_sappel is separate from import_sappel_SHD and import_sappel_STD further down,
        // even though all three share the impcfg folder.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_sappel", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportSappel(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_sappel", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportSappel() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_sappel", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/migration_sappel */
    public static DataFileLoaderProperty loadIEMigrationSappel() {
        // migration_sappel also lives in impcfg, so loadIEImportConfig("migration_sappel") reaches
        // it as well.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/migration_sappel", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEMigrationSappel(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/migration_sappel", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEMigrationSappel() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/migration_sappel", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/pocket/table_columns */
    public static DataNodeSetKey loadIEPocketTableColumns() {
        // table_columns and table_columns_hpt below are separate keyed sets in
        // config/importexport/pocket.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/pocket/table_columns", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketTableColumns(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/pocket/table_columns", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketTableColumns() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/pocket/table_columns", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/pocket/table_columns_hpt */
    public static DataNodeSetKey loadIEPocketTableColumnsHpt() {
        // hpt variant of the pocket table column set.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/pocket/table_columns_hpt", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketTableColumnsHpt(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/pocket/table_columns_hpt", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketTableColumnsHpt() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/pocket/table_columns_hpt", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/izar_mobile/table_columns_tdp_int */
    public static DataNodeSetKey loadIEPocketTableColumnsIzarMobileIntern() {
        // The _int suffix separates this record from table_columns_tdp, which is read as
        // DataC3Layout instead of a keyed set.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/izar_mobile/table_columns_tdp_int", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketTableColumnsIzarMobileIntern(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/izar_mobile/table_columns_tdp_int", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketTableColumnsIzarMobileIntern() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/izar_mobile/table_columns_tdp_int", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/izar_mobile/table_columns_tdp */
    public static DataC3Layout loadIEPocketTableColumnsIzarMobile() {
        // Unlike the other izar_mobile table column records, which are DataNodeSetKey, this one is
        // cast to DataC3Layout.
        return (DataC3Layout)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/izar_mobile/table_columns_tdp", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketTableColumnsIzarMobile(DataC3Layout new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/izar_mobile/table_columns_tdp", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketTableColumnsIzarMobile() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/izar_mobile/table_columns_tdp", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/pocket/available_columns_automatic */
    public static DataNodeSetKey loadIEPocketAvailableColumnsAutomatic() {
        // available_columns_automatic and available_columns_startup are parallel keyed sets in the
        // pocket folder.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/pocket/available_columns_automatic", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketAvailableColumnsAutomatic(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/pocket/available_columns_automatic", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketAvailableColumnsAutomatic() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/pocket/available_columns_automatic", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/pocket/available_columns_startup */
    public static DataNodeSetKey loadIEPocketAvailableColumnsStartup() {
        // Startup counterpart of available_columns_automatic.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/pocket/available_columns_startup", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketAvailableColumnsStartup(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/pocket/available_columns_startup", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketAvailableColumnsStartup() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/pocket/available_columns_startup", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/izar_mobile/available_table_columns_tdp_int */
    public static DataNodeSetKey loadIEPocketAvailableTableColumnsIzarMobileIntern() {
        // Keyed set at config/importexport/izar_mobile/available_table_columns_tdp_int. Its folder
        // is izar_mobile, not pocket, despite the IEPocket method name.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/izar_mobile/available_table_columns_tdp_int", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketAvailableTableColumnsIzarMobileIntern(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/izar_mobile/available_table_columns_tdp_int", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketAvailableTableColumnsIzarMobileIntern() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/izar_mobile/available_table_columns_tdp_int", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/izar_mobile/table_columns_tdp_layout_mapper */
    public static DataNodeSetKey loadIEPocketTableColumnsIzarMobileLayoutMapper() {
        // Keyed set at config/importexport/izar_mobile/table_columns_tdp_layout_mapper. Its name
        // extends table_columns_tdp but it is a separate record.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/izar_mobile/table_columns_tdp_layout_mapper", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketTableColumnsIzarMobileLayoutMapper(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/izar_mobile/table_columns_tdp_layout_mapper", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketTableColumnsIzarMobileLayoutMapper() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/izar_mobile/table_columns_tdp_layout_mapper", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/pocket/treecode_semantic */
    public static DataNodeSetKey loadIEPocketTreecodeSemantic() {
        // Keyed set at config/importexport/pocket/treecode_semantic.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/pocket/treecode_semantic", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketTreecodeSemantic(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/pocket/treecode_semantic", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketTreecodeSemantic() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/pocket/treecode_semantic", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expcfg/export_hpt */
    public static DataExportConfig loadIEFilterExportHpt() {
        // The fixed expcfg accessors return DataExportConfig. loadIEExportConfig with the same
        // last segment, here export_hpt, reaches the same record.
        return (DataExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expcfg/export_hpt", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEFilterExportHpt(DataExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expcfg/export_hpt", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEFilterExportHpt() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expcfg/export_hpt", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expcfg/export_hat */
    public static DataExportConfig loadIEFilterExportHat() {
        // Fixed expcfg record export_hat, read as DataExportConfig.
        return (DataExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expcfg/export_hat", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEFilterExportHat(DataExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expcfg/export_hat", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEFilterExportHat() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expcfg/export_hat", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expcfg/export_tdp */
    public static DataExportConfig loadIEFilterExportTdp() {
        // Fixed expcfg record export_tdp, read as DataExportConfig.
        return (DataExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expcfg/export_tdp", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEFilterExportTdp(DataExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expcfg/export_tdp", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEFilterExportTdp() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expcfg/export_tdp", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expcfg/export_mes */
    public static DataFileLoaderProperty loadIEExportMes() {
        // Although stored in expcfg beside the DataExportConfig records, export_mes is read as a
        // DataFileLoaderProperty, the class used by the import configs.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expcfg/export_mes", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEExportMes(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expcfg/export_mes", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEExportMes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expcfg/export_mes", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expcfg/export_htc */
    public static DataFileLoaderProperty loadIEExportHTC() {
        // Like export_mes, export_htc is cast to DataFileLoaderProperty rather than
        // DataExportConfig.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expcfg/export_htc", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEExportHTC(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expcfg/export_htc", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEExportHTC() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expcfg/export_htc", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expcfg/export_gis */
    public static DataExportConfig loadIEFilterExportGis() {
        // The fixed export_gis record is in expcfg. The per-id GIS export configs use the separate
        // expgiscfg folder.
        return (DataExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expcfg/export_gis", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEFilterExportGis(DataExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expcfg/export_gis", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEFilterExportGis() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expcfg/export_gis", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expcfg/export_sappel_tour */
    public static DataExportConfig loadIEFilterExportSappelTour() {
        // export_sappel_tour and export_sappel are separate records that differ only by the _tour
        // suffix.
        return (DataExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expcfg/export_sappel_tour", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEFilterExportSappelTour(DataExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expcfg/export_sappel_tour", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEFilterExportSappelTour() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expcfg/export_sappel_tour", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expcfg/export_sappel */
    public static DataExportConfig loadIEFilterExportSappel() {
        // Fixed expcfg record export_sappel, read as DataExportConfig.
        return (DataExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expcfg/export_sappel", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEFilterExportSappel(DataExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expcfg/export_sappel", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEFilterExportSappel() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expcfg/export_sappel", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expcfg/xyz */
    public static DataExportConfig loadIEExportConfig(String id) {
        // Generic form of the fixed expcfg accessors. For example, id export_hpt gives
        // config/importexport/expcfg/export_hpt, the same path and level as loadIEFilterExportHpt,
        // and this cast requires a DataExportConfig there.
        return (DataExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expcfg/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Saves any DataExportConfig under a caller-chosen id in expcfg, with the id appended
     * unescaped.
     */
    public static boolean saveIEExportConfig(String id, DataExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expcfg/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEExportConfig(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expcfg/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/abc */
    public static DataFileLoaderProperty loadIEImportConfig(String id) {
        // Generic form of the impcfg accessors. For example, id import_sappel_SHD reaches the same
        // record as loadIEImportSappelSHD, while import_sappel_shd is a different path string.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportConfig(String id, DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportConfig(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/izar_mobile/xyz */
    public static DataC3Tertiary loadIEPocketLDP(String id) {
        // The path built here is identical to the one loadIEPocketPDP builds. For the same id both
        // methods read one record, cast to DataC3Tertiary.
        return (DataC3Tertiary)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/izar_mobile/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Writes under config/importexport/izar_mobile/<id>. With id izar_mobile_settings, the path
     * equals the fixed settings record.
     */
    public static boolean saveIEPocketLDP(String id, DataC3Tertiary new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/izar_mobile/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketLDP(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/izar_mobile/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/izar_mobile/xyz */
    public static DataC3Tertiary loadIEPocketPDP(String id) {
        // Same path prefix, level and cast as loadIEPocketLDP. Only the method name differs, not
        // the record addressed.
        return (DataC3Tertiary)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/izar_mobile/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEPocketPDP(String id, DataC3Tertiary new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/izar_mobile/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEPocketPDP(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/izar_mobile/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/izar_mobile/izar_mobile_settings */
    public static DataIzarMobileSettings loadIEIzarMobileSettings() {
        // Cast to DataIzarMobileSettings. The per-id accessors above read this path with id
        // izar_mobile_settings, but under a different class.
        return (DataIzarMobileSettings)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/izar_mobile/izar_mobile_settings", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEIzarMobileSettings(DataIzarMobileSettings new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/izar_mobile/izar_mobile_settings", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEIzarMobileSettings() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/izar_mobile/izar_mobile_settings", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/izar_mobile/izar_mobile_key_value */
    public static DataNodeSetKey loadIEIzarMobileKeyValue() {
        // Keyed set at config/importexport/izar_mobile/izar_mobile_key_value.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/izar_mobile/izar_mobile_key_value", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEIzarMobileKeyValue(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/izar_mobile/izar_mobile_key_value", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEIzarMobileKeyValue() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/izar_mobile/izar_mobile_key_value", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/izar_mobile/izar_mobile_messages */
    public static DataNodeList loadIEIzarMobileMessages() {
        // Read as DataNodeList, unlike the keyed sets in the same izar_mobile folder.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/izar_mobile/izar_mobile_messages", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEIzarMobileMessages(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/izar_mobile/izar_mobile_messages", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEIzarMobileMessages() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/izar_mobile/izar_mobile_messages", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/radio_module */
    public static DataNodeSetKey loadRadioModuleList() {
        // Reads through the data-set call instead of the single-record load. The result goes
        // straight to setKey, so this relies on the call returning a list, not null.
        IDataList new_list = ConfigSaveLoadManager.loadDataSetFromDatabase("config/importexport/radio_module", LOCALIZE_TYPE_SIMPLE);
        // The key set is the last path segment, radio_module, so the returned list carries the
        // same name as its folder.
        new_list.setKey("radio_module");
        // The cast needs the set call to have produced a DataNodeSetKey. Any other IDataList
        // throws ClassCastException here.
        return (DataNodeSetKey)new_list;
    }

    /**
     * Saves through the data-set call at the parent path config/importexport/radio_module. The
     * per-id configs of saveRadioModuleConfig sit under this same prefix.
     */
    public static boolean saveRadioModuleList(DataNodeSetKey new_list) {
        return ConfigSaveLoadManager.saveDataSetToDatabase("config/importexport/radio_module", LOCALIZE_TYPE_SIMPLE, new_list);
    }

    /**
     * Uses the data-set delete for the parent path. deleteRadioModuleConfig removes a single id
     * below it instead.
     */
    public static boolean deleteRadioModuleList() {
        return ConfigSaveLoadManager.deleteDataSetFromDatabase("config/importexport/radio_module", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/radio_module/xyz */
    public static DataFileLoaderProperty loadRadioModuleConfig(String id) {
        // id r1 gives config/importexport/radio_module/r1, one level below the path that
        // loadRadioModuleList reads as a set.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/radio_module/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveRadioModuleConfig(String id, DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/radio_module/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteRadioModuleConfig(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/radio_module/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/import_radio_templates */
    public static DataNodeSetKey loadRadioTemplates() {
        // Same set-then-setKey pattern as loadRadioModuleList. The key is import_radio_templates,
        // the last segment of the path.
        IDataList new_list = ConfigSaveLoadManager.loadDataSetFromDatabase("config/importexport/import_radio_templates", LOCALIZE_TYPE_SIMPLE);
        new_list.setKey("import_radio_templates");
        return (DataNodeSetKey)new_list;
    }

    /**
     * Set save at config/importexport/import_radio_templates. The default template at .../default
     * is saved separately by saveRadioModuleTemplateDefault.
     */
    public static boolean saveRadioTemplates(DataNodeSetKey new_list) {
        return ConfigSaveLoadManager.saveDataSetToDatabase("config/importexport/import_radio_templates", LOCALIZE_TYPE_SIMPLE, new_list);
    }

    public static boolean deleteRadioTemplates() {
        return ConfigSaveLoadManager.deleteDataSetFromDatabase("config/importexport/import_radio_templates", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/import_radio_templates/default */
    public static DataFileLoaderProperty loadRadioModuleTemplateDefault() {
        // The fixed default template lives one level below the templates set path, and is read as
        // a single DataFileLoaderProperty.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/import_radio_templates/default", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveRadioModuleTemplateDefault(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/import_radio_templates/default", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteRadioModuleTemplateDefault() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/import_radio_templates/default", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/mbus_module */
    public static DataNodeSetKey loadMBusModuleList() {
        // MBus counterpart of loadRadioModuleList. It uses the set call, keys the list mbus_module
        // and casts it to DataNodeSetKey.
        IDataList new_list = ConfigSaveLoadManager.loadDataSetFromDatabase("config/importexport/mbus_module", LOCALIZE_TYPE_SIMPLE);
        new_list.setKey("mbus_module");
        return (DataNodeSetKey)new_list;
    }

    /**
     * Set save at config/importexport/mbus_module. Per-id MBus configs are written below this
     * prefix by saveMBusModuleConfig.
     */
    public static boolean saveMBusModuleList(DataNodeSetKey new_list) {
        return ConfigSaveLoadManager.saveDataSetToDatabase("config/importexport/mbus_module", LOCALIZE_TYPE_SIMPLE, new_list);
    }

    public static boolean deleteMBusModuleList() {
        return ConfigSaveLoadManager.deleteDataSetFromDatabase("config/importexport/mbus_module", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/mbus_module/xyz */
    public static DataFileLoaderProperty loadMBusModuleConfig(String id) {
        // id m1 gives config/importexport/mbus_module/m1, read as a single DataFileLoaderProperty.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/mbus_module/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveMBusModuleConfig(String id, DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/mbus_module/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteMBusModuleConfig(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/mbus_module/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/import_mbus_templates */
    public static DataNodeSetKey loadMBusTemplates() {
        // Keys the loaded set import_mbus_templates, matching its path segment, like the radio
        // templates.
        IDataList new_list = ConfigSaveLoadManager.loadDataSetFromDatabase("config/importexport/import_mbus_templates", LOCALIZE_TYPE_SIMPLE);
        new_list.setKey("import_mbus_templates");
        return (DataNodeSetKey)new_list;
    }

    public static boolean saveMBusTemplates(DataNodeSetKey new_list) {
        return ConfigSaveLoadManager.saveDataSetToDatabase("config/importexport/import_mbus_templates", LOCALIZE_TYPE_SIMPLE, new_list);
    }

    public static boolean deleteMBusTemplates() {
        return ConfigSaveLoadManager.deleteDataSetFromDatabase("config/importexport/import_mbus_templates", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/import_mbus_templates/default */
    public static DataFileLoaderProperty loadMBusTemplateDefault() {
        // Default MBus template at config/importexport/import_mbus_templates/default, below the
        // template set path.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/import_mbus_templates/default", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveMBusTemplateDefault(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/import_mbus_templates/default", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteMBusTemplateDefault() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/import_mbus_templates/default", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_sappel_SHD */
    public static DataFileLoaderProperty loadIEImportSappelSHD() {
        // SHD and STD below are two separate impcfg records that differ only in their upper-case
        // suffix.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_sappel_SHD", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportSappelSHD(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_sappel_SHD", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportSappelSHD() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_sappel_SHD", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/impcfg/import_sappel_STD */
    public static DataFileLoaderProperty loadIEImportSappelSTD() {
        // STD counterpart of import_sappel_SHD, read as DataFileLoaderProperty.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/impcfg/import_sappel_STD", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportSappelSTD(DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/impcfg/import_sappel_STD", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportSappelSTD() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/impcfg/import_sappel_STD", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/ftp_bypass_templates */
    public static DataNodeSetKey loadFtpTemplateList() {
        // Same set-then-setKey pattern. The key ftp_bypass_templates is the last path segment, and
        // the cast to DataNodeSetKey follows.
        IDataList new_list = ConfigSaveLoadManager.loadDataSetFromDatabase("config/importexport/ftp_bypass_templates", LOCALIZE_TYPE_SIMPLE);
        new_list.setKey("ftp_bypass_templates");
        return (DataNodeSetKey)new_list;
    }

    /**
     * Writes the template list through the data-set save at
     * config/importexport/ftp_bypass_templates.
     */
    public static boolean saveFtpTemplateList(DataNodeSetKey new_list) {
        return ConfigSaveLoadManager.saveDataSetToDatabase("config/importexport/ftp_bypass_templates", LOCALIZE_TYPE_SIMPLE, new_list);
    }

    public static boolean deleteFtpTemplateList() {
        return ConfigSaveLoadManager.deleteDataSetFromDatabase("config/importexport/ftp_bypass_templates", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/file_convert/actions/xyz */
    public static DataConvertConfig loadConvertConfig(String id) {
        // Convert actions are per id under config/file_convert/actions, and are cast to
        // DataConvertConfig.
        return (DataConvertConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/file_convert/actions/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveConvertConfig(String id, DataConvertConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/file_convert/actions/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteConvertConfig(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/file_convert/actions/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/file_convert/format/xyz */
    public static DataFileLoaderProperty loadConvertFormat(String id) {
        // Formats use the sibling folder config/file_convert/format, so the same id in actions and
        // format addresses two different records of different classes.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/file_convert/format/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveConvertFormat(String id, DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/file_convert/format/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteConvertFormat(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/file_convert/format/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/hydronet_migration/migration_config */
    public static DataImportExportConfigList loadIEHydronetMigrationList() {
        // The migration list is cast to DataImportExportConfigList. Its path equals
        // loadIEHydronetMigration with id migration_config, which reads the same path as
        // DataFileLoaderProperty.
        return (DataImportExportConfigList)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/hydronet_migration/migration_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEHydronetMigrationList(DataImportExportConfigList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/hydronet_migration/migration_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEHydronetMigrationList() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/hydronet_migration/migration_config", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/hydronet_migration/xyz */
    public static DataFileLoaderProperty loadIEHydronetMigration(String id) {
        // id h1 gives config/importexport/hydronet_migration/h1, beside the migration_config list.
        return (DataFileLoaderProperty)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/hydronet_migration/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEHydronetMigration(String id, DataFileLoaderProperty new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/hydronet_migration/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEHydronetMigration(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/hydronet_migration/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/export_config */
    public static DataImportExportConfig loadIEExportConfigTypes() {
        // export_config and import_config below are both DataImportExportConfig records, differing
        // only in the direction prefix.
        return (DataImportExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/export_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEExportConfigTypes(DataImportExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/export_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEExportConfigTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/export_config", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/import_config */
    public static DataImportExportConfig loadIEImportConfigTypes() {
        // Import counterpart of loadIEExportConfigTypes.
        return (DataImportExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/import_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportConfigTypes(DataImportExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/import_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportConfigTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/import_config", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/export_types */
    public static DataIETypeList loadIEExportTypes() {
        // export_types and import_types are DataIETypeList records, distinct from the *_config
        // records above.
        return (DataIETypeList)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/export_types", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEExportTypes(DataIETypeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/export_types", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEExportTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/export_types", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/import_types */
    public static DataIETypeList loadIEImportTypes() {
        // Import counterpart of loadIEExportTypes.
        return (DataIETypeList)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/import_types", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEImportTypes(DataIETypeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/import_types", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEImportTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/import_types", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/expgiscfg/xyz */
    public static DataExportConfig loadIEExportGisConfig(String id) {
        // Per-id GIS exports in expgiscfg. This is separate from expcfg, so an id used here never
        // reaches loadIEExportConfig's records.
        return (DataExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/expgiscfg/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEExportGisConfig(String id, DataExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/expgiscfg/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEExportGisConfig(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/expgiscfg/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/export_gis_config */
    public static DataImportExportConfig loadIEExportGisConfigTypes() {
        // The GIS type list export_gis_config is a DataImportExportConfig, like export_config and
        // import_config.
        return (DataImportExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/export_gis_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveIEExportGisConfigTypes(DataImportExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/export_gis_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteIEExportGisConfigTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/export_gis_config", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/importexport/user_action_icon_map */
    public static DataNodeSetKey loadUserActionIconMap() {
        // Keyed set at config/importexport/user_action_icon_map, the last config/importexport
        // record in this class.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/importexport/user_action_icon_map", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveUserActionIconMap(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/importexport/user_action_icon_map", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteUserActionIconMap() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/importexport/user_action_icon_map", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/lang/languages */
    public static DataLanguageConfiguration loadLanguageConfig() {
        // Read as a single DataLanguageConfiguration. loadLanguageSet("languages") builds the same
        // path string but reads it through the data-set call.
        return (DataLanguageConfiguration)ConfigSaveLoadManager.loadDataFromDatabase("config/lang/languages", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveLanguageConfig(DataLanguageConfiguration new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/lang/languages", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteLanguageConfig() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/lang/languages", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/lang/xyz/en */
    public static DataLanguageSet loadLanguage(String group, String id) {
        // group and id are appended unchanged. For example, group g with id en gives
        // config/lang/g/en, one level below the set that loadLanguageSet(g) reads.
        return (DataLanguageSet)ConfigSaveLoadManager.loadDataFromDatabase("config/lang/" + group + "/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * Saves one language entry. saveLanguageSet writes the whole group through the data-set call
     * instead.
     */
    public static boolean saveLanguage(String group, String id, DataLanguageSet new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/lang/" + group + "/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteLanguage(String group, String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/lang/" + group + "/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/lang/xyz */
    public static DataNodeSetKey loadLanguageSet(String group) {
        // Loads the whole group as a set and keys it with the group name itself. For example,
        // group g is read from config/lang/g and keyed g.
        IDataList new_list = ConfigSaveLoadManager.loadDataSetFromDatabase("config/lang/" + group, LOCALIZE_TYPE_SIMPLE);
        new_list.setKey(group);
        return (DataNodeSetKey)new_list;
    }

    /**
     * Data-set save of the group path. A null group would produce the path config/lang/null.
     */
    public static boolean saveLanguageSet(String group, DataNodeSetKey new_list) {
        return ConfigSaveLoadManager.saveDataSetToDatabase("config/lang/" + group, LOCALIZE_TYPE_SIMPLE, new_list);
    }

    public static boolean deleteLanguageSet(String group) {
        return ConfigSaveLoadManager.deleteDataSetFromDatabase("config/lang/" + group, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/layout/layouter */
    public static DataNodeList loadLayouter() {
        // Single DataNodeList at config/layout/layouter. loadLayouts("layouter") reaches the same
        // path string through the data-set call.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/layout/layouter", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveLayouter(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/layout/layouter", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteLayouter() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/layout/layouter", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/layout/xyz/abc */
    public static IDataList loadLayout(String group, String id) {
        // group and id are appended raw. For example, group table with id main gives
        // config/layout/table/main, cast to IDataList.
        return (IDataList)ConfigSaveLoadManager.loadDataFromDatabase("config/layout/" + group + "/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveLayout(String group, String id, IDataList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/layout/" + group + "/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteLayout(String group, String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/layout/" + group + "/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/layout/xyz */
    public static DataNodeSetKey loadLayouts(String group) {
        // Loads a layout group as a set and keys it with the group name, the same pattern as
        // loadLanguageSet.
        IDataList new_list = ConfigSaveLoadManager.loadDataSetFromDatabase("config/layout/" + group, LOCALIZE_TYPE_SIMPLE);
        new_list.setKey(group);
        return (DataNodeSetKey)new_list;
    }

    /**
     * Data-set save for config/layout/<group>. The single layouts saved by saveLayout sit below
     * this path.
     */
    public static boolean saveLayouts(String group, DataNodeSetKey new_list) {
        return ConfigSaveLoadManager.saveDataSetToDatabase("config/layout/" + group, LOCALIZE_TYPE_SIMPLE, new_list);
    }

    public static boolean deleteLayouts(String group) {
        return ConfigSaveLoadManager.deleteDataSetFromDatabase("config/layout/" + group, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/print/paper_size */
    public static DataPaperSizeConfig loadPrintPaperSize() {
        // Cast to DataPaperSizeConfig at config/print/paper_size.
        return (DataPaperSizeConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/print/paper_size", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean savePrintPaperSize(DataPaperSizeConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/print/paper_size", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deletePrintPaperSize() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/print/paper_size", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/print/print_settings */
    public static DataPrintSettings loadPrintSettings() {
        // Cast to DataPrintSettings. print_settings is separate from the per-id print saves under
        // config/importexport/print_saves.
        return (DataPrintSettings)ConfigSaveLoadManager.loadDataFromDatabase("config/print/print_settings", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean savePrintSettings(DataPrintSettings new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/print/print_settings", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deletePrintSettings() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/print/print_settings", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/datetimetable */
    public static DataNodeList loadDateTimeTable() {
        // Single DataNodeList at config/unit/datetimetable.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/datetimetable", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveDateTimeTable(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/datetimetable", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteDateTimeTable() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/datetimetable", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/displayunits */
    public static DataNodeSetKey loadDisplayUnits() {
        // displayunits and displaynumerative below are both keyed sets in config/unit.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/displayunits", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveDisplayUnits(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/displayunits", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteDisplayUnits() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/displayunits", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/displaynumerative */
    public static DataNodeSetKey loadDisplayNumeratives() {
        // Note the singular displaynumerative in the path, while the method name uses the plural.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/displaynumerative", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveDisplayNumeratives(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/displaynumerative", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteDisplayNumeratives() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/displaynumerative", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/numeratives */
    public static DataNodeList loadPossibleNumeratives() {
        // config/unit/numeratives is a DataNodeList, separate from the keyed displaynumerative
        // set.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/numeratives", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean savePossibleNumeratives(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/numeratives", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deletePossibleNumeratives() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/numeratives", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/meter_defines */
    public static DataNodeList loadMeterDefines() {
        // Meter definitions are a DataNodeList at config/unit/meter_defines. They are not related
        // to the alarm_defines list in config/alarm.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/meter_defines", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveMeterDefines(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/meter_defines", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteMeterDefines() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/meter_defines", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/semantic_numeric_types */
    public static DataNodeList loadSemanticNumbericTypes() {
        // Path semantic_numeric_types. The method names spell it Numberic, so search by path, not
        // by name.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/semantic_numeric_types", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveSemanticNumbericTypes(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/semantic_numeric_types", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteSemanticNumbericTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/semantic_numeric_types", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/manual_meter_types */
    public static DataManualMeterConfig loadManualMeterTypes() {
        // Cast to DataManualMeterConfig at config/unit/manual_meter_types.
        return (DataManualMeterConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/manual_meter_types", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveManualMeterTypes(DataManualMeterConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/manual_meter_types", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteManualMeterTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/manual_meter_types", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/semantic_tag_types */
    public static DataNodeSetKey loadSemanticTagTypes() {
        // semantic_tag_types and major_tag_types are keyed sets. The virtual semantic tag types
        // live in config/virtual instead.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/semantic_tag_types", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveSemanticTagTypes(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/semantic_tag_types", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteSemanticTagTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/semantic_tag_types", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/unittable */
    public static DataNodeList loadUnitTable() {
        // Unit table as DataNodeList at config/unit/unittable.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/unittable", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveUnitTable(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/unittable", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteUnitTable() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/unittable", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/VIFStrings */
    public static DataNodeList loadVIFStrings() {
        // The path segment VIFStrings keeps its mixed case, so a lower-case path string would be a
        // different path.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/VIFStrings", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveVIFStrings(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/VIFStrings", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteVIFStrings() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/VIFStrings", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/specific_unit */
    public static DataNodeList loadSpecificUnit() {
        // DataNodeList at config/unit/specific_unit.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/specific_unit", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveSpecificUnit(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/specific_unit", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteSpecificUnit() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/specific_unit", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/semantic_sappel_types */
    public static DataNodeList loadSemanticSappelType() {
        // DataNodeList at config/unit/semantic_sappel_types. The method name uses the singular
        // Type.
        return (DataNodeList)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/semantic_sappel_types", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveSemanticSappelType(DataNodeList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/semantic_sappel_types", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteSemanticSappelType() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/semantic_sappel_types", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/unit/major_tag_types */
    public static DataNodeSetKey loadMajorTagTypes() {
        // Keyed set at config/unit/major_tag_types.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/unit/major_tag_types", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveMajorTagTypes(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/unit/major_tag_types", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteMajorTagTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/unit/major_tag_types", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/user/user */
    public static DataUserList loadUserConfig() {
        // Cast to DataUserList at config/user/user.
        return (DataUserList)ConfigSaveLoadManager.loadDataFromDatabase("config/user/user", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveUserConfig(DataUserList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/user/user", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteUserConfig() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/user/user", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/user/ldap */
    public static DataLdap loadLdap() {
        // Cast to DataLdap. Its record sits beside the user list and license in config/user.
        return (DataLdap)ConfigSaveLoadManager.loadDataFromDatabase("config/user/ldap", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveLdap(DataLdap new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/user/ldap", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteLdap() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/user/ldap", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/user/license */
    public static DataLicense loadLicense() {
        // The level is passed as the literal 4 rather than a named constant. The save and delete
        // below pass the same literal, so all three address one record.
        return (DataLicense)ConfigSaveLoadManager.loadDataFromDatabase("config/user/license", 4);
    }

    /**
     * Keeps the literal level 4. Changing it here alone would write a record that loadLicense does
     * not read.
     */
    public static boolean saveLicense(DataLicense new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/user/license", 4, new_config);
    }

    public static boolean deleteLicense() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/user/license", 4);
    }

    /** config/view/hydroUI */
    public static DataNodeSetKey loadHydroUI() {
        // Keyed set at config/view/hydroUI.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/view/hydroUI", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveHydroUI(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/view/hydroUI", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteHydroUI() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/view/hydroUI", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/view/background_logo */
    public static DataLogo loadLogo() {
        // The path segment is background_logo, while the method is named loadLogo. The cast is to
        // DataLogo.
        return (DataLogo)ConfigSaveLoadManager.loadDataFromDatabase("config/view/background_logo", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveLogo(DataLogo new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/view/background_logo", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteLogo() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/view/background_logo", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/wizard/wizards/xyz */
    public static IDataWizardConfig loadWizardConfig(String id) {
        // Cast to the IDataWizardConfig interface. Ids are appended raw under
        // config/wizard/wizards.
        return (IDataWizardConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/wizard/wizards/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveWizardConfig(String id, IDataWizardConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/wizard/wizards/" + id, LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteWizardConfig(String id) {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/wizard/wizards/" + id, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/wizard/page/export_config */
    public static DataImportExportConfig loadOldWizardPageExportConfig() {
        // The page configs use the folder config/wizard/page, which is distinct from the per-id
        // wizards folder.
        return (DataImportExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/wizard/page/export_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveOldWizardPageExportConfig(DataImportExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/wizard/page/export_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteOldWizardPageExportConfig() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/wizard/page/export_config", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/wizard/page/import_config */
    public static DataImportExportConfig loadOldWizardPageImportConfig() {
        // Import counterpart of loadOldWizardPageExportConfig.
        return (DataImportExportConfig)ConfigSaveLoadManager.loadDataFromDatabase("config/wizard/page/import_config", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveOldWizardPageImportConfig(DataImportExportConfig new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/wizard/page/import_config", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteOldWizardPageImportConfig() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/wizard/page/import_config", LOCALIZE_TYPE_SIMPLE);
    }

    /* config/plugins/plugins */
    public static IDataList loadPlugins() {
        // Single IDataList at config/plugins/plugins. loadPluginConfiguration("plugins") builds
        // the same path string but uses the data-set call.
        return (IDataList)ConfigSaveLoadManager.loadDataFromDatabase("config/plugins/plugins", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean savePlugins(IDataList new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/plugins/plugins", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deletePlugins() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/plugins/plugins", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/plugins/xyz */
    public static IDataList loadPluginConfiguration(String group) {
        // Same set-then-setKey pattern, except the result is returned as IDataList with no cast to
        // DataNodeSetKey.
        IDataList new_list = ConfigSaveLoadManager.loadDataSetFromDatabase("config/plugins/" + group, LOCALIZE_TYPE_SIMPLE);
        new_list.setKey(group);
        return new_list;
    }

    /**
     * Data-set save for config/plugins/<group>.
     */
    public static boolean savePluginConfiguration(String group, IDataList new_list) {
        return ConfigSaveLoadManager.saveDataSetToDatabase("config/plugins/" + group, LOCALIZE_TYPE_SIMPLE, new_list);
    }

    public static boolean deletePluginConfiguration(String group) {
        return ConfigSaveLoadManager.deleteDataSetFromDatabase("config/plugins/" + group, LOCALIZE_TYPE_SIMPLE);
    }

    /** config/virtual/mt_inter_mapping */
    public static DataNodeSetKey loadVirtualMTInterpolationMapping() {
        // Keyed set at config/virtual/mt_inter_mapping.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/virtual/mt_inter_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveVirtualMTInterpolationMapping(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/virtual/mt_inter_mapping", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteVirtualMTInterpolationMapping() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/virtual/mt_inter_mapping", LOCALIZE_TYPE_SIMPLE);
    }

    /** config/virtual/virtual_semantic_tag_types */
    public static DataNodeSetKey loadVirtualSemanticTagTypes() {
        // The virtual counterpart of config/unit/semantic_tag_types, kept in config/virtual.
        return (DataNodeSetKey)ConfigSaveLoadManager.loadDataFromDatabase("config/virtual/virtual_semantic_tag_types", LOCALIZE_TYPE_SIMPLE);
    }

    public static boolean saveVirtualSemanticTagTypes(DataNodeSetKey new_config) {
        return ConfigSaveLoadManager.saveDataToDatabase("config/virtual/virtual_semantic_tag_types", LOCALIZE_TYPE_SIMPLE, new_config);
    }

    public static boolean deleteVirtualSemanticTagTypes() {
        return ConfigSaveLoadManager.deleteDataFromDatabase("config/virtual/virtual_semantic_tag_types", LOCALIZE_TYPE_SIMPLE);
    }

    /**
     * exports the current configuration from the database into the file system
     * 
     * @param toTestEnvironmentPossible flag to indicate, if the user may choose to
     * export into the test environment directory
     * 
     * @return true
     */
    public static boolean exportConfigFromDatabaseToFile(boolean toTestEnvironmentPossible) {
        // Stays empty unless the user accepts the dialog, so in the default case every path is
        // written unprefixed.
        String additional = "";
        // The question is asked only when the caller allows it and the test environment flag is
        // set. The label and tooltip come from the DataVoid text key.
        if (toTestEnvironmentPossible && PluginMngr.isthisthetestenvironment) {
            DataVoid v = new DataVoid("dialog.to_testenvironment");
            if (SingletonIDialogManager.showYesNo(v.label(), v.tooltip())) {
                // On a slash-separator system this is configFromDB/, and the import side reads the
                // matching configFromDB/config directory.
                additional = "configFromDB" + File.separator;
            }
        }
        // Returns raw lists. Each inner list is read by position, and positions 0 to 2 must exist
        // or get throws IndexOutOfBoundsException.
        List<List> completeConfig = SingletonIDatabaseConfigLoader.getCompleteConfig("configuration");
        for (Iterator completeConfigIterator = completeConfig.iterator(); completeConfigIterator.hasNext(); ) {
            // The unchecked cast treats the entries as strings. Position 0 is the key path, 1 is
            // the value the import side reads back as the localisation folder, and 2 is the
            // content written.
            List<String> configElement = (List) completeConfigIterator.next();
            // in the test environment the first element gets the optional prefix directory, above
            // the localisation folder that follows the key's first element
            if (PluginMngr.isthisthetestenvironment) {
                // The localisation goes into the path here, so the separate localisation argument
                // is null. For key config/activity/activity and localisation x, the import side
                // expects configFromDB/config/x/activity/activity.xml. That holds when x is placed
                // after the first path element and the stored file carries the .xml extension, the
                // only kind the import reads.
                ConfigSaveLoadManager.saveStringToFile(additional + PathHelper.insertElementIntoPath(configElement.get(0), configElement.get(1), 1), null, configElement.get(2));
            } else {
                // Outside the test environment, key, localisation and content go to
                // saveStringToFile separately, and additional is not used.
                ConfigSaveLoadManager.saveStringToFile(configElement.get(0), configElement.get(1), configElement.get(2));
            }
        }
        // Always returns true. This method does not inspect the results of the saveStringToFile
        // calls.
        return true;
    }

    /**
     * imports the current configuration from the file system into the database
     * 
     * @param fromTestEnvironmentPossible flag to indicate, if the user may choose to
     * import from the test environment directory
     * @param deleteFilesAfterImport delete the configuration directory after reading it
     * 
     * @return false, if the configuration directory does not exist, otherwise true
     */
    public static boolean importConfigFromFileToDatabase(boolean fromTestEnvironmentPossible, boolean deleteFilesAfterImport) {
        // Stays false outside the test environment or when the caller does not allow it, so the
        // plain config directory is read.
        boolean configFromTestenvironment = false;
        if (PluginMngr.isthisthetestenvironment && fromTestEnvironmentPossible) {
            DataVoid v = new DataVoid("dialog.from_testenvironment");
            configFromTestenvironment = SingletonIDialogManager.showYesNo(v.label(), v.tooltip());
        }
        // Collects one DataNodeSetKey per readable, non-empty XML file, in traversal order.
        DataNodeList values = new DataNodeList("");
        if (configFromTestenvironment) {
            // Relative to the working directory, and mirrors the configFromDB prefix that the
            // export can add.
            File configurationDirectory = new File("configFromDB" + File.separator + "config");
            if (!configurationDirectory.isDirectory()) {
                // Returns before anything is read or imported, so the database is not touched when
                // the directory is missing.
                return false;
            }
            // Both branches call the same traversal. Only the starting directory differs, and the
            // traversal strips the configFromDB/ prefix.
            traverseDirectories(configurationDirectory, values);
        } else {
            File configurationDirectory = new File("config");
            if (!configurationDirectory.isDirectory()) {
                // A missing plain config directory also returns false without importing.
                return false;
            }
            traverseDirectories(configurationDirectory, values);
        }
        // All entries are handed over in a single call. Its result only controls the deletion
        // below.
        boolean imported = SingletonIDatabaseConfigLoader.importFullConfig(values);
        // Deletion runs after the database import and only if it succeeded, so the files stay if
        // that import fails. The test environment directory is never deleted.
        if (imported && !configFromTestenvironment && deleteFilesAfterImport) {
            // Deletes by the relative name config, the same directory that was read in this
            // branch.
            SingletonIDeleter.deleteDirectory("config");
        }
        // Runs after every import attempt that got this far, whether it succeeded and whichever
        // directory was read.
        SingletonIDatabaseConfigLoader.copyOldUserSpecificConfigurationToNewConfiguration();
        // Returns true whenever a directory was found, even if importFullConfig returned false.
        return true;
    }

    /**
     * traverses the configuration directories recursively and fetches the file contents of the relevant files 
     * 
     * @param directory the directory, which contains the next step(s) of the configuration
     * @param values result set, which contains all the configuration elements of the files
     */
    private static void traverseDirectories(File directory, DataNodeList values) {
        // A path that is not a directory adds nothing, so a file passed in by mistake produces no
        // entries.
        if (directory.isDirectory()) {
            // File.listFiles gives no guaranteed order, so the order of entries in values follows
            // the file system.
            File[] directoryContent = directory.listFiles();
            for (int i = 0; i < directoryContent.length; i++) {
                if (directoryContent[i].isDirectory()) {
                    // Depth-first recursion: everything beneath a subdirectory is added before the
                    // next sibling entry.
                    traverseDirectories(directoryContent[i], values);
                } else {
                    // The path is built from the starting directory, so it stays relative, for
                    // example config/x/activity/activity.xml.
                    String configFileName = directoryContent[i].toString();
                    // Only .xml files are read. Other files are ignored without a log message.
                    if (configFileName.endsWith(".xml")) {
                        // Turns Windows separators into slashes so the slash-based split below
                        // works on every platform.
                        configFileName = configFileName.replace("\\", "/");
                        // The last dot is the one in .xml just checked, so only the extension is
                        // removed: config/x/activity/activity.xml becomes
                        // config/x/activity/activity.
                        configFileName = configFileName.substring(0, configFileName.lastIndexOf("."));
                        // Removes only the test environment prefix. The config/ start is kept so
                        // that every key begins with config.
                        if (configFileName.startsWith("configFromDB/")) {
                            configFileName = configFileName.replaceFirst("configFromDB/", "");
                        }
                        // Precondition: the file must lie at least two directories deep, as in
                        // config/<localisation>/<name>.xml, so that both slashes exist.
                        int indexOfFirstSlash = configFileName.indexOf("/");
                        // For config/x/activity/activity the first slash is at index 6, so the key
                        // starts as config.
                        String configKey = configFileName.substring(0, indexOfFirstSlash);
                        // The second slash is searched after the first. In the example it is at
                        // index 8.
                        int indexOfSecondSlash = configFileName.indexOf("/", indexOfFirstSlash + 1);
                        // The text between the two slashes is the localisation folder, here x.
                        String configLocalisation = configFileName.substring(indexOfFirstSlash + 1, indexOfSecondSlash);
                        // Appends the rest of the path, from the second slash on, to the first
                        // element. The example key becomes config/activity/activity, with the
                        // localisation folder removed.
                        configKey += configFileName.substring(indexOfSecondSlash);
                        StringBuffer configFileBuffer = new StringBuffer();
                        FileInputStream configFileInputStream;
                        try {
                            configFileInputStream = new FileInputStream(directoryContent[i]);
                            // Decodes as UTF-8 whatever the platform default charset is.
                            InputStreamReader isr = new InputStreamReader(configFileInputStream, "UTF8");
                            BufferedReader bufReader = new BufferedReader(isr);
                            String part = null;
                            // readLine drops line terminators and a newline is appended after each
                            // line, so a\r\nb becomes a\nb\n and the text always ends with a
                            // newline.
                            while ((part = bufReader.readLine()) != null) {
                                configFileBuffer.append(part);
                                configFileBuffer.append("\n");
                            }
                            // Closes the outer reader first, then the wrapped reader and stream.
                            bufReader.close();
                            isr.close();
                            configFileInputStream.close();
                        } catch (FileNotFoundException e) {
                            // Logs the file and moves on to the next directory entry. The partial
                            // buffer is local and discarded.
                            logger.error("Config file not found: " + configFileName);
                            continue;
                        } catch (IOException e) {
                            logger.error("Error while reading file: " + configFileName);
                            // A read error also skips only this file. The remaining files are
                            // still collected and imported.
                            continue;
                        }
                        // An empty file yields no lines and length 0, so it is skipped. A file
                        // holding one blank line gives "\n" and is kept.
                        if (configFileBuffer.length() > 0) {
                            // Each entry is a DataNodeSetKey with an empty name, holding three
                            // DataStrings named localisation, key and item.
                            DataNodeSetKey setKey = new DataNodeSetKey("");
                            setKey.addData(DataString.create("localisation", configLocalisation));
                            setKey.addData(DataString.create("key", configKey));
                            setKey.addData(DataString.create("item", configFileBuffer.toString()));
                            // Added in traversal order. Two files that produce the same key and
                            // localisation become two separate entries.
                            values.addData(setKey);
                            logger.debug("Adding config file: " + configFileName + " to mass importer"); //$NON-NLS-1$ //$NON-NLS-2$
                        } else {
                            logger.warn("Skipped empty config file: " + configFileName); //$NON-NLS-1$
                        }
                    }
                }
            }
        }
    }
}
