/*
 * Builds fresh lookup tables of modules, license features and group rights, a new HashMap on every
 * call, so changing a returned map never affects a later call. Wizard entries reach their pages
 * through class names in their sub-module sets, not through page keys. The five feature tables key
 * entries by integer IDs equal to each feature's long ID, and their ID ranges do not overlap.
 * Module features and group rights name modules by the module table's keys, so a renamed key must
 * change in all three methods. No method touches a static field, so call order is free.
 */
package obnonix.feature.impl;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * HydroRadio - Datenbank
 * 
 * In diesem Modul werden alle möglichen Konfigurationen für HydroRadio-Module festgehalten
 * 
 */
public class GlobalFeatures {
    //
    // Logger definieren
    static Logger logger = LoggerMngr.getLogger(GlobalFeatures.class);
    //
    //
    /**
     * HydroRadio - Datenbank
     * 
     * Erzeugt die Liste aller möglichen Module (Wizard-Seiten, Wizards, Content-, Main- und Standalone-Module sowie dynamische Wizards).
     * Schlüssel ist der Modulname, Wizards erhalten zusätzlich die Liste ihrer Seiten-Klassen als Sub-Module.
     * 
     * @return Zuordnung Modulname auf Modul
     */
    public static HashMap<String, PossibleModule> getPossibleModules() {
	// Erzeuge die Module-Liste
	HashMap<String, PossibleModule> possible_module_map = new HashMap<String, PossibleModule>();

	// Erzeuge die Module:
	PossibleModule possible_modul = null;
	//
	// 
	//
	HashSet<String> sub_moduls;
 	//
	possible_modul = new PossibleModule("wizard_page_about_dialog", "AboutDialog", "wizard_page", "obnonix.wizards.pages.AboutDialog", "", true, true, false);
	// Each page entry is built with the eight-argument constructor and then stored under a key
	// that repeats its first argument. HashMap.put replaces any earlier value for an equal key
	// without warning, so a repeated key anywhere in this method would silently drop the earlier
	// module. Keep each key unique and equal to the object's own name so the two cannot drift
	// apart.
	possible_module_map.put("wizard_page_about_dialog", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_activity_log", "ActivityLog", "wizard_page", "obnonix.wizards.pages.ActivityLog", "", false, true, false);
	// Like most pages, this one passes false, true, false as the three flags. The pages built with
	// true as the first flag are the about dialog, configure tour file import, file open, file
	// save, exit, show graph direct, show help, license dialog, remote service and tour file open
	// entries. This method only passes the flags on and reads none of them.
	possible_module_map.put("wizard_page_activity_log", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_add_alarm_to_monitor", "AddAlarmToMonitor", "wizard_page", "obnonix.wizards.pages.AddAlarmToMonitor", "", false, true, false);
	// The fourth argument is the page's fully qualified class name. Wizard entries further down
	// refer to pages by this exact string in their sub-module sets rather than by the map key, so
	// moving or renaming a page class means changing this entry and each wizard set that lists it,
	// here only the add-alarm wizard.
	possible_module_map.put("wizard_page_add_alarm_to_monitor", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_add_graph", "AddGraph", "wizard_page", "obnonix.wizards.pages.AddGraph", "", false, true, false);
	// Pages pass an empty fifth argument, while wizard entries below put a short identifier there;
	// the wizard keyed wizard_standard_add_graph, for instance, carries add_graph and lists this
	// page's class as its only page.
	possible_module_map.put("wizard_page_add_graph", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_assign_customer_to_meter", "AssignCustomerToMeter", "wizard_page", "obnonix.wizards.pages.AssignCustomerToMeter", "", false, true, false);
	// A HashMap does not keep insertion order, so the near-alphabetical order of these entries
	// only helps reading: iterating the returned map yields hash order, and inserting a new page
	// at any position gives the same map. This page's class is listed by three wizards below:
	// customer to meter, new customer and new meter.
	possible_module_map.put("wizard_page_assign_customer_to_meter", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_assign_meter_to_alarm_monitor", "AssignMeterToAlarmMonitor", "wizard_page", "obnonix.wizards.pages.AssignMeterToAlarmMonitor", "", false, true, false);
	// One page entry can serve several wizards: this class appears in the sets of
	// wizard_transaction_alarm_monitor_to_meter and wizard_transaction_new_alarm_monitor, yet the
	// page itself is stored once under its own key.
	possible_module_map.put("wizard_page_assign_meter_to_alarm_monitor", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_assign_meter_to_m_bus", "AssignMeterToMBus", "wizard_page", "obnonix.wizards.pages.AssignMeterToMBus", "", false, true, false);
	// Key and class spell the bus differently: the key says m_bus while the class says MBus,
	// following the pattern of splitting the class name at each capital letter. The wizard that
	// lists this page is keyed wizard_standard_mbus_module_config, a third spelling, so copy these
	// strings exactly instead of deriving one from another.
	possible_module_map.put("wizard_page_assign_meter_to_m_bus", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_assign_meter_to_tour", "AssignMeterToTour", "wizard_page", "obnonix.wizards.pages.AssignMeterToTour", "", false, true, false);
	// This class appears in five wizard sets below: tour to meter, new meter, new tour, tour from
	// table and tour from tree. Any change to its class string has to be mirrored in all five
	// sets.
	possible_module_map.put("wizard_page_assign_meter_to_tour", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_change_language", "ChangeLanguage", "wizard_page", "obnonix.wizards.pages.ChangeLanguage", "", false, true, false);
	possible_module_map.put("wizard_page_change_language", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_choose_featured_pocket", "ChooseFeaturedPocket", "wizard_page", "obnonix.wizards.pages.ChooseFeaturedPocket", "", false, true, false);
	possible_module_map.put("wizard_page_choose_featured_pocket", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_choose_measline", "ChooseMeasline", "wizard_page", "obnonix.wizards.pages.ChooseMeasline", "", false, true, false);
	// ChooseMeasline is listed, together with ChooseMeter, by the two meter-replace wizards below
	// and by no other wizard set.
	possible_module_map.put("wizard_page_choose_measline", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_choose_meastags_for_new_meter", "ChooseMeastagsForNewMeter", "wizard_page", "obnonix.wizards.pages.ChooseMeastagsForNewMeter", "", false, true, false);
	possible_module_map.put("wizard_page_choose_meastags_for_new_meter", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_choose_meter", "ChooseMeter", "wizard_page", "obnonix.wizards.pages.ChooseMeter", "", false, true, false);
	// ChooseMeter and ChooseMeasline are each added twice in both meter-replace wizard sets, but
	// the page entries themselves exist once each here, since one map key holds only one value.
	possible_module_map.put("wizard_page_choose_meter", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_choose_semi_replace_meter", "ChooseSemiReplaceMeter", "wizard_page", "obnonix.wizards.pages.ChooseSemiReplaceMeter", "", false, true, false);
	// This class is named only by the meter-replace-auto wizard, where it is the first of six add
	// calls into that wizard's set.
	possible_module_map.put("wizard_page_choose_semi_replace_meter", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_choose_to_pocket_config", "ChooseToPocketConfig", "wizard_page", "obnonix.wizards.pages.ChooseToPocketConfig", "", false, true, false);
	possible_module_map.put("wizard_page_choose_to_pocket_config", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_alarm_monitor_types", "ConfigAlarmMonitorTypes", "wizard_page", "obnonix.wizards.pages.ConfigAlarmMonitorTypes", "", false, true, false);
	possible_module_map.put("wizard_page_config_alarm_monitor_types", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_available_wizards", "ConfigAvailableWizards", "wizard_page", "obnonix.wizards.pages.ConfigAvailableWizards", "", false, true, false);
	possible_module_map.put("wizard_page_config_available_wizards", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_extended_values", "ConfigExtendedValues", "wizard_page", "obnonix.wizards.pages.ConfigExtendedValues", "", false, true, false);
	possible_module_map.put("wizard_page_config_extended_values", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_graph_predefines", "ConfigGraphPredefines", "wizard_page", "obnonix.wizards.pages.ConfigGraphPredefines", "", false, true, false);
	possible_module_map.put("wizard_page_config_graph_predefines", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_graphs", "ConfigGraphs", "wizard_page", "obnonix.wizards.pages.ConfigGraphs", "", false, true, false);
	possible_module_map.put("wizard_page_config_graphs", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_hydronet_migration", "ConfigHydronetMigration", "wizard_page", "obnonix.wizards.pages.ConfigHydronetMigration", "", false, true, false);
	possible_module_map.put("wizard_page_config_hydronet_migration", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_pocket_columns", "ConfigPocketColumns", "wizard_page", "obnonix.wizards.pages.ConfigPocketColumns", "", false, true, false);
	possible_module_map.put("wizard_page_config_pocket_columns", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_tabcards", "ConfigTabcards", "wizard_page", "obnonix.wizards.pages.ConfigTabcards", "", false, true, false);
	possible_module_map.put("wizard_page_config_tabcards", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_tool_menu", "ConfigToolMenu", "wizard_page", "obnonix.wizards.pages.ConfigToolMenu", "", false, true, false);
	possible_module_map.put("wizard_page_config_tool_menu", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_configure_tour_file_import", "ConfigureTourFileImport", "wizard_page", "obnonix.wizards.pages.ConfigureTourFileImport", "", true, true, false);
	// One of the pages built with true as the first flag; the tour-from-file wizard lists it
	// together with ExchangeProgress in a set that keeps no order between the two.
	possible_module_map.put("wizard_page_configure_tour_file_import", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_user_actions", "ConfigUserActions", "wizard_page", "obnonix.wizards.pages.ConfigUserActions", "", false, true, false);
	possible_module_map.put("wizard_page_config_user_actions", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_config_v_meter", "ConfigVMeter", "wizard_page", "obnonix.wizards.pages.ConfigVMeter", "", false, true, false);
	possible_module_map.put("wizard_page_config_v_meter", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_database_backup_progress", "DatabaseBackupProgress", "wizard_page", "obnonix.wizards.pages.DatabaseBackupProgress", "", false, true, false);
	possible_module_map.put("wizard_page_database_backup_progress", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_database_password", "DatabasePassword", "wizard_page", "obnonix.wizards.pages.DatabasePassword", "", false, true, false);
	possible_module_map.put("wizard_page_database_password", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_database_restore_progress", "DatabaseRestoreProgress", "wizard_page", "obnonix.wizards.pages.DatabaseRestoreProgress", "", false, true, false);
	possible_module_map.put("wizard_page_database_restore_progress", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_data_reduction_config", "DataReductionConfig", "wizard_page", "obnonix.wizards.pages.DataReductionConfig", "", false, true, false);
	possible_module_map.put("wizard_page_data_reduction_config", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_icon_builder", "IconBuilder", "wizard_page", "obnonix.wizards.pages.develop.IconBuilder", "", false, true, false);
	// This class lives in the pages.develop package while its key omits that segment, so the
	// fourth argument is the only place in this entry where the package is recorded.
	possible_module_map.put("wizard_page_icon_builder", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_edit_virtual_connection", "EditVirtualConnection", "wizard_page", "obnonix.wizards.pages.EditVirtualConnection", "", false, true, false);
	possible_module_map.put("wizard_page_edit_virtual_connection", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_edit_virtual_function", "EditVirtualFunction", "wizard_page", "obnonix.wizards.pages.EditVirtualFunction", "", false, true, false);
	possible_module_map.put("wizard_page_edit_virtual_function", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_exchange_progress", "ExchangeProgress", "wizard_page", "obnonix.wizards.pages.ExchangeProgress", "", false, true, false);
	// ExchangeProgress is listed in more wizard sets below than any other page, often as the last
	// add of a wizard. Because every one of those sets repeats the same class string, a change to
	// this class name touches many wizard entries at once.
	possible_module_map.put("wizard_page_exchange_progress", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_export_gis_config", "ExportGisConfig", "wizard_page", "obnonix.wizards.pages.ExportGisConfig", "", false, true, false);
	possible_module_map.put("wizard_page_export_gis_config", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_export_selection", "ExportSelection", "wizard_page", "obnonix.wizards.pages.ExportSelection", "", false, true, false);
	possible_module_map.put("wizard_page_export_selection", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_file_open", "FileOpen", "wizard_page", "obnonix.wizards.pages.FileOpen", "", true, true, false);
	// FileOpen is named by the database import, database restore, license import and
	// register-remote-pocket wizards; the last of these also lists FileSave.
	possible_module_map.put("wizard_page_file_open", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_file_save", "FileSave", "wizard_page", "obnonix.wizards.pages.FileSave", "", true, true, false);
	// FileSave is named by database backup, database export, license export, tour to file and
	// register remote pocket, so these five sets must follow any change to this class string.
	possible_module_map.put("wizard_page_file_save", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_handheld_select", "HandheldSelect", "wizard_page", "obnonix.wizards.pages.HandheldSelect", "", false, true, false);
	possible_module_map.put("wizard_page_handheld_select", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_import_export_config", "ImportExportConfig", "wizard_page", "obnonix.wizards.pages.ImportExportConfig", "", false, true, false);
	possible_module_map.put("wizard_page_import_export_config", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_info", "Info", "wizard_page", "obnonix.wizards.pages.Info", "", false, true, false);
	possible_module_map.put("wizard_page_info", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_clear_import_export", "ClearImportExport", "wizard_page", "obnonix.wizards.pages.invisible.ClearImportExport", "", false, true, false);
	// Pages under pages.invisible keep that package segment only in the class string; their keys
	// begin with wizard_page_ like the rest, so the key alone does not show which package holds
	// the class.
	possible_module_map.put("wizard_page_clear_import_export", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_clear_log", "ClearLog", "wizard_page", "obnonix.wizards.pages.invisible.ClearLog", "", false, true, false);
	possible_module_map.put("wizard_page_clear_log", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_delete_metainfo", "DeleteMetainfo", "wizard_page", "obnonix.wizards.pages.invisible.DeleteMetainfo", "", false, true, false);
	// DeleteMetainfo is shared by five invisible delete wizards, for alarm monitor, customer,
	// meter, meter replace and tour, whose sets each hold just this one class name.
	possible_module_map.put("wizard_page_delete_metainfo", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_edit_metainfo", "EditMetainfo", "wizard_page", "obnonix.wizards.pages.invisible.EditMetainfo", "", false, true, false);
	// EditMetainfo is shared the same way by six invisible edit wizards: alarm monitor, customer,
	// mbus, meas_loc, meter and tour.
	possible_module_map.put("wizard_page_edit_metainfo", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_exit_hydro_radio", "ExitHydroRadio", "wizard_page", "obnonix.wizards.pages.invisible.ExitHydroRadio", "", true, true, false);
	// This page and the exit wizard that lists it both pass true as the first flag; the wizard
	// also passes true as the third, which the page does not.
	possible_module_map.put("wizard_page_exit_hydro_radio", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_export_configuration_from_d_b", "ExportConfigurationFromDB", "wizard_page", "obnonix.wizards.pages.invisible.ExportConfigurationFromDB", "", false, true, false);
	// Splitting the class name at capitals turns DB into d_b in this key, while the wizard below
	// that lists this class is keyed wizard_invisible_export_configuration_db. Keys are plain
	// strings compared exactly, so keep these spellings as they are instead of normalizing them.
	possible_module_map.put("wizard_page_export_configuration_from_d_b", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_import_configuration_to_d_b", "ImportConfigurationToDB", "wizard_page", "obnonix.wizards.pages.invisible.ImportConfigurationToDB", "", false, true, false);
	// Same key pattern as the export entry above: d_b in the page key, db in the wizard key
	// wizard_invisible_import_configuration_db, and to_db in that wizard's identifier.
	possible_module_map.put("wizard_page_import_configuration_to_d_b", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_run_external_program", "RunExternalProgram", "wizard_page", "obnonix.wizards.pages.invisible.RunExternalProgram", "", false, true, false);
	possible_module_map.put("wizard_page_run_external_program", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_show_graph_direct", "ShowGraphDirect", "wizard_page", "obnonix.wizards.pages.invisible.ShowGraphDirect", "", true, true, false);
	possible_module_map.put("wizard_page_show_graph_direct", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_show_graph_direct_predefine", "ShowGraphDirectPredefine", "wizard_page", "obnonix.wizards.pages.invisible.ShowGraphDirectPredefine", "", false, true, false);
	// The predefine variant of the invisible graph page has its own key and class; the two
	// invisible graph wizards below each list one of these classes in a set of their own.
	possible_module_map.put("wizard_page_show_graph_direct_predefine", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_show_help", "ShowHelp", "wizard_page", "obnonix.wizards.pages.invisible.ShowHelp", "", true, true, false);
	possible_module_map.put("wizard_page_show_help", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_show_monitoring_direct_predefine", "ShowMonitoringDirectPredefine", "wizard_page", "obnonix.wizards.pages.invisible.ShowMonitoringDirectPredefine", "", false, true, false);
	possible_module_map.put("wizard_page_show_monitoring_direct_predefine", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_license_dialog", "LicenseDialog", "wizard_page", "obnonix.wizards.pages.LicenseDialog", "", true, true, false);
	// The page passes true as its first flag while the wizard that lists it,
	// wizard_dialog_license_dialog, passes false; page and wizard flags are given independently
	// and one does not follow from the other.
	possible_module_map.put("wizard_page_license_dialog", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_m_bus_config", "MBusConfig", "wizard_page", "obnonix.wizards.pages.MBusConfig", "", false, true, false);
	possible_module_map.put("wizard_page_m_bus_config", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_measval_edit", "MeasvalEdit", "wizard_page", "obnonix.wizards.pages.MeasvalEdit", "", false, true, false);
	// MeasvalEdit is the single page of the measval edit transaction wizard below.
	possible_module_map.put("wizard_page_measval_edit", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_menu_entry_select", "MenuEntrySelect", "wizard_page", "obnonix.wizards.pages.MenuEntrySelect", "", false, true, false);
	possible_module_map.put("wizard_page_menu_entry_select", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_new_metainfo", "NewMetainfo", "wizard_page", "obnonix.wizards.pages.NewMetainfo", "", false, true, false);
	// NewMetainfo is added first by four creation wizards: new alarm monitor, new customer, new
	// meter and new tour. First refers only to the listing; the HashSet they go into does not
	// record it.
	possible_module_map.put("wizard_page_new_metainfo", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_new_meter_sappel", "NewMeterSappel", "wizard_page", "obnonix.wizards.pages.NewMeterSappel", "", false, true, false);
	possible_module_map.put("wizard_page_new_meter_sappel", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_pocket_export_tour_selection", "PocketExportTourSelection", "wizard_page", "obnonix.wizards.pages.PocketExportTourSelection", "", false, true, false);
	possible_module_map.put("wizard_page_pocket_export_tour_selection", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_pocket_select_file_converter", "PocketSelectFileConverter", "wizard_page", "obnonix.wizards.pages.PocketSelectFileConverter", "", false, true, false);
	// PocketSelectFileConverter is the single page of the file-converter pocket-select wizard,
	// which only feature 29 names.
	possible_module_map.put("wizard_page_pocket_select_file_converter", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_print_setting", "PrintSetting", "wizard_page", "obnonix.wizards.pages.PrintSetting", "", false, true, false);
	possible_module_map.put("wizard_page_print_setting", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_radio_module_config", "RadioModuleConfig", "wizard_page", "obnonix.wizards.pages.RadioModuleConfig", "", false, true, false);
	possible_module_map.put("wizard_page_radio_module_config", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_relation_edit", "RelationEdit", "wizard_page", "obnonix.wizards.pages.RelationEdit", "", false, true, false);
	// RelationEdit appears in two wizard sets: alone in the relation edit transaction and as one
	// of four pages in the mbus module configuration.
	possible_module_map.put("wizard_page_relation_edit", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_remote_service", "RemoteService", "wizard_page", "obnonix.wizards.pages.RemoteService", "", true, true, false);
	// Remote service is one of the pages with true as first flag, while the wizard listing it,
	// wizard_dialog_remote_service, passes false.
	possible_module_map.put("wizard_page_remote_service", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_replace_meter", "ReplaceMeter", "wizard_page", "obnonix.wizards.pages.ReplaceMeter", "", false, true, false);
	possible_module_map.put("wizard_page_replace_meter", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_save_selection", "SaveSelection", "wizard_page", "obnonix.wizards.pages.SaveSelection", "", false, true, false);
	// SaveSelection backs both selection-saving wizards, the tree and the table variant, which
	// differ only in key, class and identifier.
	possible_module_map.put("wizard_page_save_selection", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_selection", "Selection", "wizard_page", "obnonix.wizards.pages.Selection", "", false, true, false);
	possible_module_map.put("wizard_page_selection", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_selection_administration", "SelectionAdministration", "wizard_page", "obnonix.wizards.pages.SelectionAdministration", "", false, true, false);
	possible_module_map.put("wizard_page_selection_administration", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_show_graph_direct_interpolation", "ShowGraphDirectInterpolation", "wizard_page", "obnonix.wizards.pages.ShowGraphDirectInterpolation", "", false, true, false);
	possible_module_map.put("wizard_page_show_graph_direct_interpolation", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_show_monitoring", "ShowMonitoring", "wizard_page", "obnonix.wizards.pages.ShowMonitoring", "", false, true, false);
	possible_module_map.put("wizard_page_show_monitoring", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_table_column_configuration", "TableColumnConfiguration", "wizard_page", "obnonix.wizards.pages.TableColumnConfiguration", "", false, true, false);
	possible_module_map.put("wizard_page_table_column_configuration", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_tour_file_open", "TourFileOpen", "wizard_page", "obnonix.wizards.pages.TourFileOpen", "", true, true, false);
	possible_module_map.put("wizard_page_tour_file_open", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_tour_from_table", "TourFromTable", "wizard_page", "obnonix.wizards.pages.TourFromTable", "", false, true, false);
	possible_module_map.put("wizard_page_tour_from_table", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_user_administration", "UserAdministration", "wizard_page", "obnonix.wizards.pages.UserAdministration", "", false, true, false);
	possible_module_map.put("wizard_page_user_administration", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_user_exchange_progress", "UserExchangeProgress", "wizard_page", "obnonix.wizards.pages.UserExchangeProgress", "", false, true, false);
	// UserExchangeProgress is named only by the dynamic wizard wizard_dynamic_user_io_exchange
	// near the end of this method, not by any entry of type wizard.
	possible_module_map.put("wizard_page_user_exchange_progress", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_user_group_access_administration", "UserGroupAccessAdministration", "wizard_page", "obnonix.wizards.pages.UserGroupAccessAdministration", "", false, true, false);
	possible_module_map.put("wizard_page_user_group_access_administration", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_user_group_administration", "UserGroupAdministration", "wizard_page", "obnonix.wizards.pages.UserGroupAdministration", "", false, true, false);
	possible_module_map.put("wizard_page_user_group_administration", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_user_group_rights_administration", "UserGroupRightsAdministration", "wizard_page", "obnonix.wizards.pages.UserGroupRightsAdministration", "", false, true, false);
	// The three user-group pages, group, rights and access administration, all go into the single
	// set of wizard_transaction_user_group_administration.
	possible_module_map.put("wizard_page_user_group_rights_administration", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_user_password", "UserPassword", "wizard_page", "obnonix.wizards.pages.UserPassword", "", false, true, false);
	possible_module_map.put("wizard_page_user_password", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_wap_export_config", "WapExportConfig", "wizard_page", "obnonix.wizards.pages.WapExportConfig", "", false, true, false);
	// WapExportConfig is listed by two wizards, to_m_x and to_wap, whose sets are otherwise
	// identical; WapImportConfig below is shared the same way by from_m_x and from_wap.
	possible_module_map.put("wizard_page_wap_export_config", possible_modul);
	//
	possible_modul = new PossibleModule("wizard_page_wap_import_config", "WapImportConfig", "wizard_page", "obnonix.wizards.pages.WapImportConfig", "", false, true, false);
	possible_module_map.put("wizard_page_wap_import_config", possible_modul);
	//
	//
	//
	//
	sub_moduls = new HashSet<String>();
	// Each wizard starts from its own new HashSet. Reusing one set object for several wizards
	// would let a later add show up in every wizard built from it, whatever the constructor does
	// with the set; a fresh set keeps each wizard's pages apart.
	sub_moduls.add("obnonix.wizards.pages.AboutDialog");
	// Wizard entries use the nine-argument constructor, whose last argument is the page set and
	// whose fifth argument is a short identifier. Among entries of type wizard, only this one and
	// wizard_invisible_exit pass true for the first and third flags.
	possible_modul = new PossibleModule("wizard_dialog_about", "DialogAbout", "wizard", "obnonix.wizards.DialogAbout", "about_dialog", true, true, true, sub_moduls);
	// Wizard keys follow wizard_ plus a kind word plus a name, and the same kind word, Dialog,
	// Standard, Transaction or Invisible, starts the class's simple name passed as the second
	// argument; here the class DialogAbout is keyed wizard_dialog_about.
	possible_module_map.put("wizard_dialog_about", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ActivityLog");
	// The set ties this wizard to its page by the class string obnonix.wizards.pages.ActivityLog,
	// which matches the fourth argument of wizard_page_activity_log; no field links the wizard key
	// to the page key directly.
	possible_modul = new PossibleModule("wizard_standard_activity_log", "StandardActivityLog", "wizard", "obnonix.wizards.StandardActivityLog", "activity_log", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_activity_log", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.AddAlarmToMonitor");
	possible_modul = new PossibleModule("wizard_standard_add_alarm_to_monitor", "StandardAddAlarmToMonitor", "wizard", "obnonix.wizards.StandardAddAlarmToMonitor", "add_alarm_to_monitor", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_add_alarm_to_monitor", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.AddGraph");
	possible_modul = new PossibleModule("wizard_standard_add_graph", "StandardAddGraph", "wizard", "obnonix.wizards.StandardAddGraph", "add_graph", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_add_graph", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.AssignMeterToAlarmMonitor");
	// Three spellings meet here: the key ends in alarm_monitor_to_meter, the identifier is
	// assign_alarm_monitor_to_meter and the page class is AssignMeterToAlarmMonitor. None of them
	// can be rebuilt from the others, so copy each as written.
	possible_modul = new PossibleModule("wizard_transaction_alarm_monitor_to_meter", "TransactionAlarmMonitorToMeter", "wizard", "obnonix.wizards.TransactionAlarmMonitorToMeter", "assign_alarm_monitor_to_meter", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_alarm_monitor_to_meter", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.AssignCustomerToMeter");
	possible_modul = new PossibleModule("wizard_transaction_customer_to_meter", "TransactionCustomerToMeter", "wizard", "obnonix.wizards.TransactionCustomerToMeter", "assign_customer_to_meter", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_customer_to_meter", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.AssignMeterToTour");
	// The key ends in tour_to_meter while the identifier reads assign_meter_to_tour, the reverse
	// order, so the identifier cannot be derived from the key.
	possible_modul = new PossibleModule("wizard_transaction_tour_to_meter", "TransactionTourToMeter", "wizard", "obnonix.wizards.TransactionTourToMeter", "assign_meter_to_tour", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_tour_to_meter", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ChangeLanguage");
	// The class name carries an underscore, StandardChange_language, unlike its CamelCase
	// neighbours; the second and fourth arguments keep that spelling so they name the class as
	// written.
	possible_modul = new PossibleModule("wizard_standard_change_language", "StandardChange_language", "wizard", "obnonix.wizards.StandardChange_language", "change_language", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_change_language", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.ClearImportExport");
	// Invisible wizards list pages from the pages.invisible package, usually one page each; this
	// one and the clear-log wizard each hold a single such class.
	possible_modul = new PossibleModule("wizard_invisible_clear_import_export", "InvisibleClearImportExport", "wizard", "obnonix.wizards.InvisibleClearImportExport", "clear_import_export", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_clear_import_export", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.ClearLog");
	possible_modul = new PossibleModule("wizard_invisible_clear_log", "InvisibleClearLog", "wizard", "obnonix.wizards.InvisibleClearLog", "clear_log", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_clear_log", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigAlarmMonitorTypes");
	possible_modul = new PossibleModule("wizard_standard_config_alarm_monitor_types", "StandardConfigAlarmMonitorTypes", "wizard", "obnonix.wizards.StandardConfigAlarmMonitorTypes", "config_alarm_monitor_types", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_config_alarm_monitor_types", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigExtendedValues");
	possible_modul = new PossibleModule("wizard_standard_config_extended_values", "StandardConfigExtendedValues", "wizard", "obnonix.wizards.StandardConfigExtendedValues", "config_extended_values", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_config_extended_values", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigGraphs");
	possible_modul = new PossibleModule("wizard_standard_config_graphs", "StandardConfigGraphs", "wizard", "obnonix.wizards.StandardConfigGraphs", "config_graphs", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_config_graphs", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigGraphPredefines");
	possible_modul = new PossibleModule("wizard_standard_config_graph_predefines", "StandardConfigGraphPredefines", "wizard", "obnonix.wizards.StandardConfigGraphPredefines", "config_graph_predefines", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_config_graph_predefines", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ChooseToPocketConfig");
	sub_moduls.add("obnonix.wizards.pages.ConfigPocketColumns");
	// This wizard lists two pages. A HashSet keeps no insertion order, so the set does not say
	// whether ChooseToPocketConfig or ConfigPocketColumns comes first, even though
	// ChooseToPocketConfig is added first here.
	possible_modul = new PossibleModule("wizard_standard_config_pocket_columns", "StandardConfigPocketColumns", "wizard", "obnonix.wizards.StandardConfigPocketColumns", "config_pocket_columns", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_config_pocket_columns", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigTabcards");
	possible_modul = new PossibleModule("wizard_standard_config_tabcards", "StandardConfigTabcards", "wizard", "obnonix.wizards.StandardConfigTabcards", "config_tabcards", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_config_tabcards", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigUserActions");
	possible_modul = new PossibleModule("wizard_standard_config_user_actions", "StandardConfigUserActions", "wizard", "obnonix.wizards.StandardConfigUserActions", "config_user_actions", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_config_user_actions", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigVMeter");
	possible_modul = new PossibleModule("wizard_transaction_config_v_meter", "TransactionConfigVMeter", "wizard", "obnonix.wizards.TransactionConfigVMeter", "config_v_meter", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_config_v_meter", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// Database analyze lists only the shared ExchangeProgress page.
	possible_modul = new PossibleModule("wizard_standard_database_analyze", "StandardDatabaseAnalyze", "wizard", "obnonix.wizards.StandardDatabaseAnalyze", "database_analyze", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_database_analyze", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.Info");
	sub_moduls.add("obnonix.wizards.pages.FileSave");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// Backup lists Info, FileSave and ExchangeProgress; restore below lists Info, FileOpen and
	// ExchangeProgress, so the two sets differ by one class.
	possible_modul = new PossibleModule("wizard_standard_database_backup", "StandardDatabaseBackup", "wizard", "obnonix.wizards.StandardDatabaseBackup", "database_backup", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_database_backup", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.FileSave");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_database_export", "StandardDatabaseExport", "wizard", "obnonix.wizards.StandardDatabaseExport", "database_export", false, true, false, sub_moduls);
	// Database export and import below mirror each other in the same way: FileSave versus
	// FileOpen, each paired with ExchangeProgress.
	possible_module_map.put("wizard_standard_database_export", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.FileOpen");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_database_import", "StandardDatabaseImport", "wizard", "obnonix.wizards.StandardDatabaseImport", "database_import", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_database_import", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.DatabasePassword");
	possible_modul = new PossibleModule("wizard_standard_database_password", "StandardDatabasePassword", "wizard", "obnonix.wizards.StandardDatabasePassword", "database_password", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_database_password", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.Info");
	sub_moduls.add("obnonix.wizards.pages.FileOpen");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_database_restore", "StandardDatabaseRestore", "wizard", "obnonix.wizards.StandardDatabaseRestore", "database_restore", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_database_restore", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.DataReductionConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// Data reduction pairs its configuration page with the shared ExchangeProgress page.
	possible_modul = new PossibleModule("wizard_standard_data_reduction", "StandardDataReduction", "wizard", "obnonix.wizards.StandardDataReduction", "data_reduction", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_data_reduction", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.DeleteMetainfo");
	// The five invisible delete wizards all use a one-element set holding DeleteMetainfo; they
	// differ only in key, class and identifier, each ending in the object deleted, such as
	// delete_alarm_monitor here.
	possible_modul = new PossibleModule("wizard_invisible_delete_alarm_monitor", "InvisibleDeleteAlarmMonitor", "wizard", "obnonix.wizards.InvisibleDeleteAlarmMonitor", "delete_alarm_monitor", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_delete_alarm_monitor", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.DeleteMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_delete_customer", "InvisibleDeleteCustomer", "wizard", "obnonix.wizards.InvisibleDeleteCustomer", "delete_customer", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_delete_customer", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.DeleteMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_delete_meter", "InvisibleDeleteMeter", "wizard", "obnonix.wizards.InvisibleDeleteMeter", "delete_meter", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_delete_meter", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.DeleteMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_delete_meter_replace", "InvisibleDeleteMeterReplace", "wizard", "obnonix.wizards.InvisibleDeleteMeterReplace", "delete_meter_replace", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_delete_meter_replace", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.DeleteMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_delete_tour", "InvisibleDeleteTour", "wizard", "obnonix.wizards.InvisibleDeleteTour", "delete_tour", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_delete_tour", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	// This set receives no add, so the wizard is stored with an empty, non-null set: code walking
	// its pages sees zero entries instead of failing on null.
	possible_modul = new PossibleModule("wizard_standard_icon_builder", "StandardIcon_builder", "wizard", "obnonix.wizards.StandardIcon_builder", "develop_icon_builder", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_icon_builder", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.EditMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_edit_alarm_monitor", "InvisibleEditAlarmMonitor", "wizard", "obnonix.wizards.InvisibleEditAlarmMonitor", "edit_alarm_monitor", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_edit_alarm_monitor", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.EditMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_edit_customer", "InvisibleEditCustomer", "wizard", "obnonix.wizards.InvisibleEditCustomer", "edit_customer", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_edit_customer", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.EditMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_edit_mbus", "InvisibleEditMbus", "wizard", "obnonix.wizards.InvisibleEditMbus", "edit_mbus", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_edit_mbus", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.EditMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_edit_meas_loc", "InvisibleEditMeasLoc", "wizard", "obnonix.wizards.InvisibleEditMeasLoc", "edit_meas_loc", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_edit_meas_loc", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.EditMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_edit_meter", "InvisibleEditMeter", "wizard", "obnonix.wizards.InvisibleEditMeter", "edit_meter", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_edit_meter", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.EditMetainfo");
	possible_modul = new PossibleModule("wizard_invisible_edit_tour", "InvisibleEditTour", "wizard", "obnonix.wizards.InvisibleEditTour", "edit_tour", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_edit_tour", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.EditVirtualFunction");
	sub_moduls.add("obnonix.wizards.pages.EditVirtualConnection");
	// The virtual function editor is one of the wizards with two pages, EditVirtualFunction and
	// EditVirtualConnection.
	possible_modul = new PossibleModule("wizard_standard_edit_virtual_function", "StandardEditVirtualFunction", "wizard", "obnonix.wizards.StandardEditVirtualFunction", "edit_virtual_function", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_edit_virtual_function", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.ExitHydroRadio");
	possible_modul = new PossibleModule("wizard_invisible_exit", "InvisibleExit", "wizard", "obnonix.wizards.InvisibleExit", "exit_hydroradio", true, true, true, sub_moduls);
	// Exit is the second wizard, after dialog about, built with all three flags true.
	possible_module_map.put("wizard_invisible_exit", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExportSelection");
	sub_moduls.add("obnonix.wizards.pages.ImportExportConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// Export and export table below receive the same three page classes in separate sets, so the
	// two wizards hold equal but distinct sets; changing one does not change the other.
	possible_modul = new PossibleModule("wizard_standard_export", "StandardExport", "wizard", "obnonix.wizards.StandardExport", "export", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_export", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.ExportConfigurationFromDB");
	possible_modul = new PossibleModule("wizard_invisible_export_configuration_db", "InvisibleExportConfigurationDb", "wizard", "obnonix.wizards.InvisibleExportConfigurationDb", "export_configuration_from_db", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_export_configuration_db", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExportGisConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// Class and second argument are StandardGis_info with an underscore, while the identifier is
	// export_gis_info; the key wizard_standard_gis_info is the string the feature and rights
	// methods use.
	possible_modul = new PossibleModule("wizard_standard_gis_info", "StandardGis_info", "wizard", "obnonix.wizards.StandardGis_info", "export_gis_info", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_gis_info", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.FileSave");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_export_license", "StandardExportLicense", "wizard", "obnonix.wizards.StandardExportLicense", "export_license", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_export_license", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.PocketExportTourSelection");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_to_pocket", "StandardToPocket", "wizard", "obnonix.wizards.StandardToPocket", "export_pocket", false, true, false, sub_moduls);
	// To pocket and startup to pocket below list the same two pages in separate sets and differ
	// only in key, class and identifier.
	possible_module_map.put("wizard_standard_to_pocket", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.PocketExportTourSelection");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_startup_to_pocket", "StandardStartupToPocket", "wizard", "obnonix.wizards.StandardStartupToPocket", "export_startup_pocket", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_startup_to_pocket", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExportSelection");
	sub_moduls.add("obnonix.wizards.pages.ImportExportConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_export_table", "StandardExportTable", "wizard", "obnonix.wizards.StandardExportTable", "export_table", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_export_table", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.PocketExportTourSelection");
	sub_moduls.add("obnonix.wizards.pages.ChooseFeaturedPocket");
	sub_moduls.add("obnonix.wizards.pages.FileSave");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// Tour to file lists four pages: the tour selection, the featured-pocket chooser, FileSave and
	// ExchangeProgress. Two module features, walk_by and walk_by_wap, both name this wizard.
	possible_modul = new PossibleModule("wizard_standard_tour_to_file", "StandardTourToFile", "wizard", "obnonix.wizards.StandardTourToFile", "export_tour_to_file", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_tour_to_file", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.PocketSelectFileConverter");
	possible_modul = new PossibleModule("wizard_standard_file_converter_pocket_select", "StandardFileConverterPocketSelect", "wizard", "obnonix.wizards.StandardFileConverterPocketSelect", "file_converter_pocket_select", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_file_converter_pocket_select", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.HandheldSelect");
	possible_modul = new PossibleModule("wizard_transaction_handheld_select", "TransactionHandheld_select", "wizard", "obnonix.wizards.TransactionHandheld_select", "handheld_select", false, true, false, sub_moduls);
	// Class and second argument carry an underscore, TransactionHandheld_select, while the
	// identifier is handheld_select.
	possible_module_map.put("wizard_transaction_handheld_select", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigHydronetMigration");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_hydronet_migration", "StandardHydronetMigration", "wizard", "obnonix.wizards.StandardHydronetMigration", "hydronet_migration", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_hydronet_migration", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ImportExportConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_import", "StandardImport", "wizard", "obnonix.wizards.StandardImport", "import", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_import", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.ImportConfigurationToDB");
	possible_modul = new PossibleModule("wizard_invisible_import_configuration_db", "InvisibleImportConfigurationDb", "wizard", "obnonix.wizards.InvisibleImportConfigurationDb", "import_configuration_to_db", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_import_configuration_db", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.FileOpen");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_import_license", "StandardImportLicense", "wizard", "obnonix.wizards.StandardImportLicense", "import_license", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_import_license", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// From pocket lists only ExchangeProgress, unlike to pocket, which also lists the tour
	// selection page.
	possible_modul = new PossibleModule("wizard_standard_from_pocket", "StandardFromPocket", "wizard", "obnonix.wizards.StandardFromPocket", "import_pocket", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_from_pocket", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigureTourFileImport");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_tour_from_file", "StandardTourFromFile", "wizard", "obnonix.wizards.StandardTourFromFile", "import_tour_from_file", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_tour_from_file", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.LicenseDialog");
	possible_modul = new PossibleModule("wizard_dialog_license_dialog", "DialogLicenseDialog", "wizard", "obnonix.wizards.DialogLicenseDialog", "license_dialog", false, true, false, sub_moduls);
	possible_module_map.put("wizard_dialog_license_dialog", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.MBusConfig");
	sub_moduls.add("obnonix.wizards.pages.AssignMeterToMBus");
	sub_moduls.add("obnonix.wizards.pages.RelationEdit");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// Mbus configuration collects four pages, among them RelationEdit, which the relation edit
	// transaction below lists on its own.
	possible_modul = new PossibleModule("wizard_standard_mbus_module_config", "StandardMbus_module_config", "wizard", "obnonix.wizards.StandardMbus_module_config", "mbus_module_config", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_mbus_module_config", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.MeasvalEdit");
	possible_modul = new PossibleModule("wizard_transaction_measval_edit", "TransactionMeasvalEdit", "wizard", "obnonix.wizards.TransactionMeasvalEdit", "measval_edit", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_measval_edit", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ChooseMeter");
	sub_moduls.add("obnonix.wizards.pages.ChooseMeasline");
	sub_moduls.add("obnonix.wizards.pages.ChooseMeter");
	sub_moduls.add("obnonix.wizards.pages.ChooseMeasline");
	sub_moduls.add("obnonix.wizards.pages.ReplaceMeter");
	// ChooseMeter and ChooseMeasline are each added twice. A HashSet keeps one copy of equal
	// strings and no order, so after these five calls the set holds three names, ChooseMeter,
	// ChooseMeasline and ReplaceMeter, and the repeated calls change nothing.
	possible_modul = new PossibleModule("wizard_transaction_meter_replace", "TransactionMeterReplace", "wizard", "obnonix.wizards.TransactionMeterReplace", "meter_replace", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_meter_replace", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ChooseSemiReplaceMeter");
	sub_moduls.add("obnonix.wizards.pages.ChooseMeter");
	sub_moduls.add("obnonix.wizards.pages.ChooseMeasline");
	sub_moduls.add("obnonix.wizards.pages.ChooseMeter");
	sub_moduls.add("obnonix.wizards.pages.ChooseMeasline");
	sub_moduls.add("obnonix.wizards.pages.ReplaceMeter");
	// Six add calls again leave fewer entries: ChooseSemiReplaceMeter, ChooseMeter, ChooseMeasline
	// and ReplaceMeter, four in all, because the second ChooseMeter and ChooseMeasline adds return
	// false and leave the set unchanged.
	possible_modul = new PossibleModule("wizard_transaction_meter_replace_auto", "TransactionMeterReplaceAuto", "wizard", "obnonix.wizards.TransactionMeterReplaceAuto", "meter_replace_auto", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_meter_replace_auto", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_meter_replace_exchange", "StandardMeterReplaceExchange", "wizard", "obnonix.wizards.StandardMeterReplaceExchange", "meter_replace_exchange", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_meter_replace_exchange", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_migration", "StandardMigration", "wizard", "obnonix.wizards.StandardMigration", "migration", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_migration", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	sub_moduls.add("obnonix.wizards.pages.WapExportConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// ExchangeProgress is added before and after WapExportConfig, but the set ends with two
	// entries, ExchangeProgress and WapExportConfig; it cannot hold the page twice or record that
	// it came first and last.
	possible_modul = new PossibleModule("wizard_standard_to_m_x", "StandardToMX", "wizard", "obnonix.wizards.StandardToMX", "mx_export", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_to_m_x", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	sub_moduls.add("obnonix.wizards.pages.WapImportConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	// The same holds for the import side: three add calls, two entries, ExchangeProgress and
	// WapImportConfig.
	possible_modul = new PossibleModule("wizard_standard_from_m_x", "StandardFromMX", "wizard", "obnonix.wizards.StandardFromMX", "mx_import", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_from_m_x", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.NewMetainfo");
	sub_moduls.add("obnonix.wizards.pages.AssignMeterToAlarmMonitor");
	possible_modul = new PossibleModule("wizard_transaction_new_alarm_monitor", "TransactionNewAlarmMonitor", "wizard", "obnonix.wizards.TransactionNewAlarmMonitor", "new_alarm_monitor", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_new_alarm_monitor", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.NewMetainfo");
	sub_moduls.add("obnonix.wizards.pages.AssignCustomerToMeter");
	possible_modul = new PossibleModule("wizard_transaction_new_customer", "TransactionNewCustomer", "wizard", "obnonix.wizards.TransactionNewCustomer", "new_customer", false, true, false, sub_moduls);
	// New customer pairs NewMetainfo with AssignCustomerToMeter; new meter below adds
	// AssignMeterToTour as a third page.
	possible_module_map.put("wizard_transaction_new_customer", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.NewMetainfo");
	sub_moduls.add("obnonix.wizards.pages.AssignCustomerToMeter");
	sub_moduls.add("obnonix.wizards.pages.AssignMeterToTour");
	possible_modul = new PossibleModule("wizard_transaction_new_meter", "TransactionNewMeter", "wizard", "obnonix.wizards.TransactionNewMeter", "new_meter", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_new_meter", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.NewMeterSappel");
	possible_modul = new PossibleModule("wizard_transaction_new_meter_sappel", "TransactionNewMeterSappel", "wizard", "obnonix.wizards.TransactionNewMeterSappel", "new_meter_sappel", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_new_meter_sappel", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.NewMetainfo");
	sub_moduls.add("obnonix.wizards.pages.AssignMeterToTour");
	possible_modul = new PossibleModule("wizard_transaction_new_tour", "TransactionNewTour", "wizard", "obnonix.wizards.TransactionNewTour", "new_tour", false, true, false, sub_moduls);
	// New tour pairs NewMetainfo with AssignMeterToTour.
	possible_module_map.put("wizard_transaction_new_tour", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.PrintSetting");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_print", "StandardPrint", "wizard", "obnonix.wizards.StandardPrint", "print", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_print", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.RadioModuleConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_radio_module_config", "StandardRadio_module_config", "wizard", "obnonix.wizards.StandardRadio_module_config", "radio_module_config", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_radio_module_config", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_register_local_pocket", "StandardRegisterLocalPocket", "wizard", "obnonix.wizards.StandardRegisterLocalPocket", "register_local_pocket", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_register_local_pocket", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.FileOpen");
	sub_moduls.add("obnonix.wizards.pages.FileSave");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_register_remote_pocket", "StandardRegisterRemotePocket", "wizard", "obnonix.wizards.StandardRegisterRemotePocket", "register_remote_pocket", false, true, false, sub_moduls);
	// Register remote pocket is the one wizard here listing both FileOpen and FileSave, together
	// with ExchangeProgress.
	possible_module_map.put("wizard_standard_register_remote_pocket", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.RelationEdit");
	possible_modul = new PossibleModule("wizard_transaction_relation_edit", "TransactionRelationEdit", "wizard", "obnonix.wizards.TransactionRelationEdit", "relation_edit", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_relation_edit", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.RemoteService");
	possible_modul = new PossibleModule("wizard_dialog_remote_service", "DialogRemoteService", "wizard", "obnonix.wizards.DialogRemoteService", "remote_service", false, true, false, sub_moduls);
	possible_module_map.put("wizard_dialog_remote_service", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.RunExternalProgram");
	possible_modul = new PossibleModule("wizard_invisible_run_external_program", "InvisibleRunExternalProgram", "wizard", "obnonix.wizards.InvisibleRunExternalProgram", "run_external_program", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_run_external_program", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_sappelmigration", "StandardSappelmigration", "wizard", "obnonix.wizards.StandardSappelmigration", "sappel_migration", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_sappelmigration", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.SaveSelection");
	possible_modul = new PossibleModule("wizard_transaction_save_tree_meastag_selection", "TransactionSaveTreeMeastagSelection", "wizard", "obnonix.wizards.TransactionSaveTreeMeastagSelection", "save_meastag_selection", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_save_tree_meastag_selection", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.SaveSelection");
	possible_modul = new PossibleModule("wizard_transaction_save_table_meastag_selection", "TransactionSaveTableMeastagSelection", "wizard", "obnonix.wizards.TransactionSaveTableMeastagSelection", "save_table_meastag_selection", false, true, false, sub_moduls);
	// Identifiers differ in shape between the two save wizards: the tree variant uses
	// save_meastag_selection without the word tree, the table variant
	// save_table_meastag_selection.
	possible_module_map.put("wizard_transaction_save_table_meastag_selection", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.SelectionAdministration");
	possible_modul = new PossibleModule("wizard_transaction_selection_administration", "TransactionSelectionAdministration", "wizard", "obnonix.wizards.TransactionSelectionAdministration", "selection_administration", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_selection_administration", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.ShowGraphDirect");
	possible_modul = new PossibleModule("wizard_invisible_show_graph_direct", "InvisibleShowGraphDirect", "wizard", "obnonix.wizards.InvisibleShowGraphDirect", "show_graph_direct", false, true, false, sub_moduls);
	// The invisible show-graph-direct wizard lists the invisible page class, while the
	// interpolation wizard below is a standard wizard listing a page from the main pages package.
	possible_module_map.put("wizard_invisible_show_graph_direct", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ShowGraphDirectInterpolation");
	possible_modul = new PossibleModule("wizard_standard_show_graph_direct_interpolation", "StandardShowGraphDirectInterpolation", "wizard", "obnonix.wizards.StandardShowGraphDirectInterpolation", "show_graph_direct_interpolation", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_show_graph_direct_interpolation", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.ShowGraphDirectPredefine");
	possible_modul = new PossibleModule("wizard_invisible_show_graph_direct_predefine", "InvisibleShowGraphDirectPredefine", "wizard", "obnonix.wizards.InvisibleShowGraphDirectPredefine", "show_graph_direct_predefine", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_show_graph_direct_predefine", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.ShowHelp");
	possible_modul = new PossibleModule("wizard_invisible_help", "InvisibleHelp", "wizard", "obnonix.wizards.InvisibleHelp", "show_help", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_help", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_show_logfile", "StandardShowLogfile", "wizard", "obnonix.wizards.StandardShowLogfile", "show_logfile", false, true, false, sub_moduls);
	// Show logfile lists only ExchangeProgress, like database analyze, migration and register
	// local pocket.
	possible_module_map.put("wizard_standard_show_logfile", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ShowMonitoring");
	possible_modul = new PossibleModule("wizard_standard_show_monitoring", "StandardShowMonitoring", "wizard", "obnonix.wizards.StandardShowMonitoring", "show_monitoring", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_show_monitoring", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.invisible.ShowMonitoringDirectPredefine");
	possible_modul = new PossibleModule("wizard_invisible_show_monitoring_direct_predefine", "InvisibleShowMonitoringDirectPredefine", "wizard", "obnonix.wizards.InvisibleShowMonitoringDirectPredefine", "show_monitoring_direct_predefine", false, true, false, sub_moduls);
	possible_module_map.put("wizard_invisible_show_monitoring_direct_predefine", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.TableColumnConfiguration");
	possible_modul = new PossibleModule("wizard_standard_table_column_configuration", "StandardTableColumnConfiguration", "wizard", "obnonix.wizards.StandardTableColumnConfiguration", "table_column_configuration", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_table_column_configuration", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ConfigToolMenu");
	possible_modul = new PossibleModule("wizard_standard_tool_menu_configuration", "StandardToolMenuConfiguration", "wizard", "obnonix.wizards.StandardToolMenuConfiguration", "tool_menu_configuration", false, true, false, sub_moduls);
	possible_module_map.put("wizard_standard_tool_menu_configuration", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.TourFromTable");
	sub_moduls.add("obnonix.wizards.pages.AssignMeterToTour");
	possible_modul = new PossibleModule("wizard_transaction_tour_from_table", "TransactionTour_from_table", "wizard", "obnonix.wizards.TransactionTour_from_table", "tour_from_table", false, true, false, sub_moduls);
	// Tour from table and tour from tree list the same two pages, TourFromTable and
	// AssignMeterToTour.
	possible_module_map.put("wizard_transaction_tour_from_table", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.TourFromTable");
	sub_moduls.add("obnonix.wizards.pages.AssignMeterToTour");
	possible_modul = new PossibleModule("wizard_transaction_tour_from_tree", "TransactionTour_from_tree", "wizard", "obnonix.wizards.TransactionTour_from_tree", "tour_from_tree", false, true, false, sub_moduls);
	// The tree variant reuses the table page class, so the two wizards differ only in key, class
	// and identifier.
	possible_module_map.put("wizard_transaction_tour_from_tree", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.UserAdministration");
	possible_modul = new PossibleModule("wizard_transaction_user_administration", "TransactionUserAdministration", "wizard", "obnonix.wizards.TransactionUserAdministration", "user_administration", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_user_administration", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.UserGroupAdministration");
	sub_moduls.add("obnonix.wizards.pages.UserGroupRightsAdministration");
	sub_moduls.add("obnonix.wizards.pages.UserGroupAccessAdministration");
	possible_modul = new PossibleModule("wizard_transaction_user_group_administration", "TransactionUserGroupAdministration", "wizard", "obnonix.wizards.TransactionUserGroupAdministration", "user_group_administration", false, true, false, sub_moduls);
	// The user-group administration wizard holds all three user-group pages; no other wizard names
	// them.
	possible_module_map.put("wizard_transaction_user_group_administration", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.UserPassword");
	possible_modul = new PossibleModule("wizard_transaction_user_password", "TransactionUserPassword", "wizard", "obnonix.wizards.TransactionUserPassword", "user_password", false, true, false, sub_moduls);
	possible_module_map.put("wizard_transaction_user_password", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	sub_moduls.add("obnonix.wizards.pages.WapExportConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_to_wap", "StandardToWap", "wizard", "obnonix.wizards.StandardToWap", "wap_export", false, true, false, sub_moduls);
	// ExchangeProgress is added twice around WapExportConfig, so this set, like the to_m_x one,
	// ends with two entries.
	possible_module_map.put("wizard_standard_to_wap", possible_modul);
	//
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	sub_moduls.add("obnonix.wizards.pages.WapImportConfig");
	sub_moduls.add("obnonix.wizards.pages.ExchangeProgress");
	possible_modul = new PossibleModule("wizard_standard_from_wap", "StandardFromWap", "wizard", "obnonix.wizards.StandardFromWap", "wap_import", false, true, false, sub_moduls);
	// Same again for wap import: three adds, two entries, ExchangeProgress and WapImportConfig.
	possible_module_map.put("wizard_standard_from_wap", possible_modul);
	//
        //
        //
	possible_modul = new PossibleModule("content_module_hydro_radio_content", "HydroRadioContent", "content_module", "obnonix.main.HydroRadioContent", "", false, true, false);
	// Content modules use the eight-argument constructor with no page set and type content_module;
	// their classes sit under obnonix.main. Feature 27 names this one, feature 29 the
	// file-converter content module below.
	possible_module_map.put("content_module_hydro_radio_content", possible_modul);
	//
	possible_modul = new PossibleModule("content_module_hydro_radio_file_converter", "HydroRadioFileConverter", "content_module", "obnonix.main.HydroRadioFileConverter", "", false, true, false);
	possible_module_map.put("content_module_hydro_radio_file_converter", possible_modul);
        //
        //
	possible_modul = new PossibleModule("main_module_hydro_radio_main", "HydroRadioMain", "main_module", "obnonix.main.HydroRadioMain", "", false, true, false);
	// Main modules follow the same pattern with type main_module; feature 27 names this first one,
	// feature 29 the single-main one.
	possible_module_map.put("main_module_hydro_radio_main", possible_modul);
	//
	possible_modul = new PossibleModule("main_module_hydro_radio_single_main", "HydroRadioSingleMain", "main_module", "obnonix.main.HydroRadioSingleMain", "", false, true, false);
	possible_module_map.put("main_module_hydro_radio_single_main", possible_modul);
        //
        //
	possible_modul = new PossibleModule("standalone_module_background_exchange", "BackgroundExchange", "standalone_module", "obnonix.radio.BackgroundExchange", "", false, true, false);
	// Standalone modules have type standalone_module and classes under obnonix.radio. Feature 27
	// names five of the six; the file-convert standalone module is named by feature 29.
	possible_module_map.put("standalone_module_background_exchange", possible_modul);
	//
	possible_modul = new PossibleModule("standalone_module_file_convert_stand_alone", "FileConvertStandAlone", "standalone_module", "obnonix.radio.FileConvertStandAlone", "", false, true, false);
	possible_module_map.put("standalone_module_file_convert_stand_alone", possible_modul);
	//
	possible_modul = new PossibleModule("standalone_module_hydro_radio_background", "HydroRadioBackground", "standalone_module", "obnonix.radio.HydroRadioBackground", "", false, true, false);
	possible_module_map.put("standalone_module_hydro_radio_background", possible_modul);
	//
	possible_modul = new PossibleModule("standalone_module_hydro_radio_export_config", "HydroRadioExportConfig", "standalone_module", "obnonix.radio.HydroRadioExportConfig", "", false, true, false);
	possible_module_map.put("standalone_module_hydro_radio_export_config", possible_modul);
	//
	possible_modul = new PossibleModule("standalone_module_hydro_radio_import_config", "HydroRadioImportConfig", "standalone_module", "obnonix.radio.HydroRadioImportConfig", "", false, true, false);
	possible_module_map.put("standalone_module_hydro_radio_import_config", possible_modul);
	//
	possible_modul = new PossibleModule("standalone_module_hydro_radio_stand_alone", "HydroRadioStandAlone", "standalone_module", "obnonix.radio.HydroRadioStandAlone", "", false, true, false);
	possible_module_map.put("standalone_module_hydro_radio_stand_alone", possible_modul);
        //
        //
	sub_moduls = new HashSet<String>();
	sub_moduls.add("obnonix.wizards.pages.UserExchangeProgress");
	// Dynamic wizards use type wizard_dynamic and name a nested Creator class in binary form with
	// a dollar sign, the form reflection lookups such as Class.forName expect for a nested class;
	// a dot there would name a top-level class Creator in another package. This one passes false
	// for all three flags and lists UserExchangeProgress.
	possible_modul = new PossibleModule("wizard_dynamic_user_io_exchange", "user_io_exchange", "wizard_dynamic", "obnonix.wizards.ModulWizardUserIOStandard$Creator", "user_io_exchange", false, false, false, sub_moduls);
	possible_module_map.put("wizard_dynamic_user_io_exchange", possible_modul);
        //
        //
	sub_moduls = new HashSet<String>();
	// This dynamic wizard gets an empty set and an empty identifier and passes true, true, false,
	// unlike the other two dynamic entries.
	possible_modul = new PossibleModule("wizard_dynamic_user_exchange", "user_exchange", "wizard_dynamic", "obnonix.wizards.ModulWizardStandardExchangeProcessProgress$Creator", "", true, true, false, sub_moduls);
	possible_module_map.put("wizard_dynamic_user_exchange", possible_modul);
        //
        //
	sub_moduls = new HashSet<String>();
	possible_modul = new PossibleModule("wizard_dynamic_show_chart_window", "show_chart_window", "wizard_dynamic", "obnonix.wizards.ModulWizardShowChartWindowStandard$Creator", "", false, false, false, sub_moduls);
	// show_chart_window passes false for all three flags with an empty set; graphics is the only
	// module feature that names its key.
	possible_module_map.put("wizard_dynamic_show_chart_window", possible_modul);
        //
        //
	return possible_module_map;
    }
    
    
    /**
     * HydroRadio - Datenbank
     * 
     * Erzeugt die Liste der Benutzer-Features (maximale Anzahl an Benutzern). Schlüssel ist die Feature-ID.
     * 
     * @return Zuordnung Feature-ID auf Benutzer-Feature
     */
    public static HashMap<Integer, FeatureUser> getUserFeatureMapping() {
	// Erzeuge die feature-Liste
	HashMap<Integer, FeatureUser> feature_map = new HashMap<Integer, FeatureUser>();

	// Erzeuge die features:
	FeatureUser feature;
	//
	feature = new FeatureUser("user_1", 6L, 1L);
	// User features pair a feature ID with a user limit: user_1 gets ID 6 and limit 1, and for
	// user_1 to user_10 the ID is the limit plus five. The key is the int literal 6, boxed to
	// Integer, while the object gets 6L; HashMap compares keys with equals, and an Integer never
	// equals a Long, so a lookup must pass an Integer.
	feature_map.put(6, feature);
	//
	feature = new FeatureUser("user_2", 7L, 2L);
	feature_map.put(7, feature);
	//
	feature = new FeatureUser("user_3", 8L, 3L);
	feature_map.put(8, feature);
	//
	feature = new FeatureUser("user_4", 9L, 4L);
	feature_map.put(9, feature);
	//
	feature = new FeatureUser("user_5", 10L, 5L);
	feature_map.put(10, feature);
	//
	feature = new FeatureUser("user_6", 11L, 6L);
	feature_map.put(11, feature);
	//
	feature = new FeatureUser("user_7", 12L, 7L);
	feature_map.put(12, feature);
	//
	feature = new FeatureUser("user_8", 13L, 8L);
	feature_map.put(13, feature);
	//
	feature = new FeatureUser("user_9", 14L, 9L);
	feature_map.put(14, feature);
	//
	feature = new FeatureUser("user_10", 15L, 10L);
	// user_10 closes the run where the ID equals the limit plus five: ID 15, limit 10.
	feature_map.put(15, feature);
	//
	feature = new FeatureUser("user_15", 16L, 15L);
	// From here the limits jump while the IDs keep counting by one: user_15 is ID 16 with limit
	// 15, user_20 ID 17, user_50 ID 18, so the limit must be read from the third argument, not
	// computed from the ID.
	feature_map.put(16, feature);
	//
	feature = new FeatureUser("user_20", 17L, 20L);
	feature_map.put(17, feature);
	//
	feature = new FeatureUser("user_50", 18L, 50L);
	feature_map.put(18, feature);
	//
	feature = new FeatureUser("user_unlimited", 19L, 1000000L);
	// The unlimited tier is the finite value 1000000, so it compares like any other limit; a count
	// of 1000001 would be above it.
	feature_map.put(19, feature);
	//
	return feature_map;
    }

    /**
     * HydroRadio - Datenbank
     * 
     * Erzeugt die Liste der Zähler-Features (maximale Anzahl an Zählern). Schlüssel ist die Feature-ID.
     * 
     * @return Zuordnung Feature-ID auf Zähler-Feature
     */
    public static HashMap<Integer, FeatureMeter> getMeterFeatureMapping() {
	// Erzeuge die feature-Liste
	HashMap<Integer, FeatureMeter> feature_map = new HashMap<Integer, FeatureMeter>();

	// Erzeuge die features:
	FeatureMeter feature;
	//
	feature = new FeatureMeter("meter_60", 1L, 60L);
	// Meter features carry a maximum meter count: ID 1 allows 60 meters. As with the user
	// features, the key is an Integer equal to the long ID.
	feature_map.put(1, feature);
	//
	feature = new FeatureMeter("meter_250", 2L, 250L);
	feature_map.put(2, feature);
	//
	feature = new FeatureMeter("meter_1000", 3L, 1000L);
	feature_map.put(3, feature);
	//
	feature = new FeatureMeter("meter_5000", 4L, 5000L);
	feature_map.put(4, feature);
	//
	feature = new FeatureMeter("meter_10000", 40L, 10000L);
	// meter_10000 uses ID 40, outside the 1 to 5 run of the other meter tiers. Ordered by ID the
	// limits read 60, 250, 1000, 5000, 1000000 for IDs 1 to 5 and then 10000 for ID 40, so ID
	// order is not capacity order.
	feature_map.put(40, feature);
	//
	feature = new FeatureMeter("meter_unlimited", 5L, 1000000L);
	// ID 5 is the unlimited meter tier, again the finite value 1000000; it is put after ID 40,
	// which makes no difference to a HashMap.
	feature_map.put(5, feature);
	//
	return feature_map;
    }

    /**
     * HydroRadio - Datenbank
     * 
     * Erzeugt die Liste der Features für mobile Endgeräte (je ein Bit pro Gerät). Schlüssel ist die Feature-ID.
     * 
     * @return Zuordnung Feature-ID auf Endgeräte-Feature
     */
    public static HashMap<Integer, FeatureMobileDevices> getMobileDeviceFeatureMapping() {
	// Erzeuge die feature-Liste
	HashMap<Integer, FeatureMobileDevices> feature_map = new HashMap<Integer, FeatureMobileDevices>();

	// Erzeuge die features:
	FeatureMobileDevices feature;
	//
	feature = new FeatureMobileDevices("device_bit_1", 51L, 1L);
	// Device features carry single-bit values: 1, 2, 4, 8 and 16 are 1 shifted left by 0 to 4, so
	// no two share a bit. OR-ing bits 1 and 3 gives 5, and 5 AND 4 is nonzero while 5 AND 2 is
	// zero, so each device can be tested alone in a combined value.
	feature_map.put(51, feature);
	//
	feature = new FeatureMobileDevices("device_bit_2", 52L, 2L);
	feature_map.put(52, feature);
	//
	feature = new FeatureMobileDevices("device_bit_3", 53L, 4L);
	feature_map.put(53, feature);
	//
	feature = new FeatureMobileDevices("device_bit_4", 54L, 8L);
	feature_map.put(54, feature);
	//
	feature = new FeatureMobileDevices("device_bit_5", 55L, 16L);
	// The five bit values sum to 31, so any combination of these devices fits in the low five bits
	// of the long third argument.
	feature_map.put(55, feature);
	//
	return feature_map;
    }

    /**
     * HydroRadio - Datenbank
     * 
     * Erzeugt die Liste der Laufzeit-Features (Laufzeit in Tagen). Schlüssel ist die Feature-ID.
     * 
     * @return Zuordnung Feature-ID auf Laufzeit-Feature
     */
    public static HashMap<Integer, FeatureTime> getTimeFeatureMapping() {
	// Erzeuge die feature-Liste
	HashMap<Integer, FeatureTime> feature_map = new HashMap<Integer, FeatureTime>();

	// Erzeuge die features:
	FeatureTime feature;
	//
	feature = new FeatureTime("runtime_30", 20L, 31L);
	// Runtime features carry a duration in days that is not simply the number in the name:
	// runtime_30 is 31, runtime_60 61, runtime_90 92, runtime_180 183 and runtime_365 366. Read
	// the duration from the third argument rather than parsing the name.
	feature_map.put(20, feature);
	//
	feature = new FeatureTime("runtime_60", 21L, 61L);
	feature_map.put(21, feature);
	//
	feature = new FeatureTime("runtime_90", 22L, 92L);
	feature_map.put(22, feature);
	//
	feature = new FeatureTime("runtime_180", 23L, 183L);
	feature_map.put(23, feature);
	//
	feature = new FeatureTime("runtime_365", 24L, 366L);
	feature_map.put(24, feature);
	//
	feature = new FeatureTime("runtime_unlimited", 25L, 1000000L);
	// runtime_unlimited uses 1000000 days, the same finite number the unlimited user and meter
	// tiers use.
	feature_map.put(25, feature);
	//
	feature = new FeatureTime("demo_license", 26L, 31L);
	// demo_license has its own ID 26 but the same 31-day value as runtime_30 with ID 20; the two
	// are distinct objects under distinct keys.
	feature_map.put(26, feature);
	//
	return feature_map;
    }

    /**
     * HydroRadio - Datenbank
     * 
     * Erzeugt die Liste der Modul-Features. Jedes Feature enthält die Namen der Module, die es freischaltet. Schlüssel ist die Feature-ID.
     * 
     * @return Zuordnung Feature-ID auf Modul-Feature
     */
    public static HashMap<Integer, FeatureModule> getModuleFeatureMapping() {
	// Erzeuge die feature-Liste
	HashMap<Integer, FeatureModule> feature_map = new HashMap<Integer, FeatureModule>();

	// Erzeuge die features:
	FeatureModule feature;
	//
	feature = new FeatureModule("alarm_monitoring", 28L);
	// Module features are built with a name and ID only; module names are then added one by one
	// with insertModule. The map stores a reference to the feature, so it sees the same object
	// whether put comes before or after the inserts. Names such as metainfo_type_alarm_monitor are
	// not keys of getPossibleModules, so a feature list may name modules outside that table.
	feature.insertModule("metainfo_type_alarm_monitor");
	feature.insertModule("wizard_invisible_delete_alarm_monitor");
	feature.insertModule("wizard_standard_config_alarm_monitor_types");
	feature.insertModule("wizard_transaction_alarm_monitor_to_meter");
	feature.insertModule("wizard_transaction_new_alarm_monitor");
	// wizard_dynamic_user_io_exchange is inserted by every module feature in this method except
	// virtual_meter with ID 37 and the feature with ID 50.
	feature.insertModule("wizard_dynamic_user_io_exchange");
	feature_map.put(28, feature);
	//
	feature = new FeatureModule("file_converter", 29L);
	// Feature 29 names the file-converter content module, the single main module and the
	// file-convert standalone module, none of which feature 27 inserts; 27 names the other
	// content, main and standalone modules instead.
	feature.insertModule("content_module_hydro_radio_file_converter");
	feature.insertModule("main_module_hydro_radio_single_main");
	feature.insertModule("standalone_module_file_convert_stand_alone");
	// A module may belong to several features: wizard_dialog_about, the license dialog, the
	// license export and import wizards and remote service are inserted both here in 29 and in
	// feature 27.
	feature.insertModule("wizard_dialog_about");
	feature.insertModule("wizard_dialog_license_dialog");
	feature.insertModule("wizard_standard_export_license");
	feature.insertModule("wizard_standard_import_license");
	feature.insertModule("wizard_dialog_remote_service");
	// The pocket-select file-converter wizard is inserted by this feature and by no other one in
	// this method.
	feature.insertModule("wizard_standard_file_converter_pocket_select");
	feature.insertModule("wizard_dynamic_user_io_exchange");
	feature_map.put(29, feature);
	//
	feature = new FeatureModule("fixed_network", 30L);
	// fixed_network adds the receive-info metainfo name and the radio module configuration wizard
	// besides the shared dynamic wizard.
	feature.insertModule("metainfo_type_recv_info");
	feature.insertModule("wizard_standard_radio_module_config");
	feature.insertModule("wizard_dynamic_user_io_exchange");
	feature_map.put(30, feature);
	//
	feature = new FeatureModule("google_earth", 31L);
	// Feature 31 names a single wizard, wizard_standard_gis_info, plus the shared dynamic one.
	feature.insertModule("wizard_standard_gis_info");
	feature.insertModule("wizard_dynamic_user_io_exchange");
	feature_map.put(31, feature);
	//
	feature = new FeatureModule("graphics", 32L);
	feature.insertModule("wizard_standard_add_graph");
	feature.insertModule("wizard_invisible_show_graph_direct");
	feature.insertModule("wizard_invisible_show_graph_direct_predefine");
	feature.insertModule("wizard_standard_show_graph_direct_interpolation");
	feature.insertModule("wizard_standard_config_graphs");
	feature.insertModule("wizard_standard_config_graph_predefines");
	// Graphics is the only feature that inserts wizard_dynamic_show_chart_window; it also holds
	// both invisible show-graph wizards, the graph-predefine configuration and the interpolation
	// wizard.
	feature.insertModule("wizard_dynamic_show_chart_window");
	feature.insertModule("wizard_dynamic_user_io_exchange");
	feature_map.put(32, feature);
	//
	feature = new FeatureModule("hydroradio_system", 27L);        
	// Feature 27 is created after 32 though its ID is smaller; the HashMap ignores that order. It
	// holds the longest module list here: the metainfo names for meter, meas_loc, customer, tour,
	// m_replace and old_meter, the core content, main and standalone modules, and most of the
	// wizards.
	feature.insertModule("metainfo_type_meter");
	feature.insertModule("metainfo_type_meas_loc");
	feature.insertModule("metainfo_type_customer");
	feature.insertModule("metainfo_type_tour");
	feature.insertModule("metainfo_type_m_replace");
	feature.insertModule("metainfo_type_old_meter");
	feature.insertModule("content_module_hydro_radio_content");
	feature.insertModule("main_module_hydro_radio_main");
	feature.insertModule("standalone_module_background_exchange");
	feature.insertModule("standalone_module_hydro_radio_background");
	feature.insertModule("standalone_module_hydro_radio_export_config");
	feature.insertModule("standalone_module_hydro_radio_import_config");
	feature.insertModule("standalone_module_hydro_radio_stand_alone");
	feature.insertModule("wizard_dialog_about");
	feature.insertModule("wizard_dialog_license_dialog");
	feature.insertModule("wizard_dialog_remote_service");
	// The invisible clear, delete, exit, help, configuration import and export and edit wizards
	// are named here; the alarm-monitor delete wizard is left to feature 28 and the mbus edit
	// wizard to feature 34, while the alarm-monitor edit wizard is inserted here.
	feature.insertModule("wizard_invisible_clear_import_export");
	feature.insertModule("wizard_invisible_clear_log");
	feature.insertModule("wizard_invisible_delete_customer");
	feature.insertModule("wizard_invisible_delete_meter");
	feature.insertModule("wizard_invisible_delete_meter_replace");
	feature.insertModule("wizard_invisible_delete_tour");
	feature.insertModule("wizard_invisible_exit");
	feature.insertModule("wizard_invisible_help");
	feature.insertModule("wizard_invisible_import_configuration_db");
	feature.insertModule("wizard_invisible_export_configuration_db");
	feature.insertModule("wizard_standard_change_language");
	feature.insertModule("wizard_standard_config_extended_values");
	feature.insertModule("wizard_standard_config_user_actions");
	feature.insertModule("wizard_standard_data_reduction");
	feature.insertModule("wizard_standard_database_analyze");
	feature.insertModule("wizard_standard_database_export");
	feature.insertModule("wizard_standard_database_import");
	feature.insertModule("wizard_standard_export_license");
	feature.insertModule("wizard_standard_import_license");
	feature.insertModule("wizard_standard_migration");
	feature.insertModule("wizard_standard_sappelmigration");
	feature.insertModule("wizard_standard_print");
	feature.insertModule("wizard_standard_table_column_configuration");
	feature.insertModule("wizard_standard_tool_menu_configuration");
	feature.insertModule("wizard_standard_show_logfile");
	// The customer, measval, relation, creation, selection and tour transactions all go into this
	// one feature, so they are licensed together.
	feature.insertModule("wizard_transaction_customer_to_meter");
	feature.insertModule("wizard_transaction_measval_edit");
	feature.insertModule("wizard_transaction_relation_edit");
	feature.insertModule("wizard_transaction_new_customer");
	feature.insertModule("wizard_transaction_new_meter");
	feature.insertModule("wizard_transaction_new_tour");
	feature.insertModule("wizard_transaction_save_table_meastag_selection");
	feature.insertModule("wizard_transaction_save_tree_meastag_selection");
	feature.insertModule("wizard_transaction_selection_administration");
	feature.insertModule("wizard_transaction_tour_to_meter");
	feature.insertModule("wizard_transaction_tour_from_table");
	feature.insertModule("wizard_transaction_tour_from_tree");
	feature.insertModule("wizard_dynamic_user_io_exchange");
	// The user-group, user-administration and user-password transactions are all inserted into
	// feature 27, so licensing does not separate them; the group rights in
	// getUserGroupRightsMapping do.
	feature.insertModule("wizard_transaction_user_group_administration");
	feature.insertModule("wizard_transaction_user_administration");
	feature.insertModule("wizard_transaction_user_password");
	feature.insertModule("wizard_standard_activity_log");
	feature.insertModule("wizard_invisible_edit_customer");
	feature.insertModule("wizard_invisible_edit_tour");
	feature.insertModule("wizard_invisible_edit_meas_loc");
	feature.insertModule("wizard_invisible_edit_alarm_monitor");
	feature.insertModule("wizard_invisible_edit_meter");
	// Replace-Meter hinzufügen
	feature.insertModule("wizard_transaction_meter_replace");
	feature.insertModule("wizard_transaction_meter_replace_auto");
	// The meter-replace exchange wizard joins the two replace transactions in feature 27, so the
	// three are licensed as one block.
	feature.insertModule("wizard_standard_meter_replace_exchange");
	// Tabkarten
	feature.insertModule("wizard_standard_config_tabcards");
	// External-Program
	feature.insertModule("wizard_invisible_run_external_program");	
	//
	feature_map.put(27, feature);
	//
	feature = new FeatureModule("import_export", 33L);
	// import_export names the export, export-table and import wizards, whose page sets all draw on
	// ImportExportConfig and ExchangeProgress.
	feature.insertModule("wizard_standard_export");
	feature.insertModule("wizard_standard_export_table");
	feature.insertModule("wizard_standard_import");
	feature.insertModule("wizard_dynamic_user_io_exchange");
	//
	feature_map.put(33, feature);
	//
	feature = new FeatureModule("mbus", 34L);
	// mbus names metainfo_type_mbus, the bus configuration and migration wizards, and the mbus
	// edit wizard, the last inserted after the shared dynamic wizard.
	feature.insertModule("metainfo_type_mbus");
	feature.insertModule("wizard_standard_mbus_module_config");
	feature.insertModule("wizard_standard_hydronet_migration");
	feature.insertModule("wizard_dynamic_user_io_exchange");
	feature.insertModule("wizard_invisible_edit_mbus");
	feature_map.put(34, feature);
	//
	feature = new FeatureModule("walk_by", 35L);
	// walk_by gathers the pocket wizards: column configuration, import from pocket, local and
	// remote registration, startup and regular export to pocket, and the two tour-file wizards.
	feature.insertModule("wizard_standard_config_pocket_columns");
	feature.insertModule("wizard_standard_from_pocket");
	feature.insertModule("wizard_standard_register_local_pocket");
	feature.insertModule("wizard_standard_register_remote_pocket");
	feature.insertModule("wizard_standard_startup_to_pocket");
	feature.insertModule("wizard_standard_to_pocket");
	// tour_from_file and tour_to_file are inserted by both walk_by with ID 35 and walk_by_wap with
	// ID 36, so either feature reaches them.
	feature.insertModule("wizard_standard_tour_from_file");
	feature.insertModule("wizard_standard_tour_to_file");
	feature.insertModule("wizard_dynamic_user_io_exchange");
	feature_map.put(35, feature);
	//
	feature = new FeatureModule("walk_by_wap", 36L);
	// walk_by_wap names the m_x and wap import and export wizards, the two tour-file wizards and
	// two transaction wizards for handheld selection and a new-meter variant.
	feature.insertModule("wizard_standard_from_m_x");
	feature.insertModule("wizard_standard_from_wap");
	feature.insertModule("wizard_standard_to_m_x");
	feature.insertModule("wizard_standard_to_wap");
	feature.insertModule("wizard_standard_tour_from_file");
	feature.insertModule("wizard_standard_tour_to_file");
	feature.insertModule("wizard_transaction_handheld_select");
	feature.insertModule("wizard_transaction_new_meter_sappel");
	feature.insertModule("wizard_dynamic_user_io_exchange");
	feature_map.put(36, feature);
	//
	feature = new FeatureModule("virtual_meter", 37L);
	// virtual_meter inserts only its two wizards, the configuration transaction and the virtual
	// function editor, and no dynamic wizard.
	feature.insertModule("wizard_transaction_config_v_meter");
	feature.insertModule("wizard_standard_edit_virtual_function");
	feature_map.put(37, feature);
	//
	feature = new FeatureModule("izar_mobile_system", 50L);
	// Feature 50 is put with no insertModule call, so its module list holds whatever the
	// FeatureModule constructor starts with.
	feature_map.put(50, feature);
	//
	return feature_map;
    }
    
    
    /**
     * HydroRadio - Datenbank
     * 
     * Erzeugt die Zuordnungsliste für die Gruppen und Rechte: Der Key ist die Gruppenbezeichnung, der Value enthält die Namen der erlaubten Module.
     * 
     * @return Zuordnung Gruppenbezeichnung auf erlaubte Module
     */
    public static HashMap<String, HashSet<String>> getUserGroupRightsMapping() {
	// Erzeuge die zuordnungsliste
	HashMap<String, HashSet<String>> rights_map = new HashMap<String, HashSet<String>>();

	// Erzeuge die Rechte-Zuordnungen:
	HashSet<String> mapping;
	//
	mapping = new HashSet<String>();
	//
	// Zuordnung der Rechte für die jeweilige Gruppen-Benennung
	//
        //  ADMIN
	//
	mapping.add("wizard_dialog_about");
	// The admin set is filled by a long run of add calls that repeats several keys, for example
	// wizard_dialog_about here and again further down. HashSet.add returns false for a key already
	// present and leaves the set unchanged, so repeats change nothing and the set's size counts
	// distinct keys only.
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_invisible_clear_import_export");
	mapping.add("wizard_invisible_clear_log");
	mapping.add("wizard_invisible_delete_customer");
	mapping.add("wizard_invisible_delete_meter");
	mapping.add("wizard_invisible_delete_meter_replace");
	mapping.add("wizard_invisible_delete_tour");
	mapping.add("wizard_invisible_exit");
	mapping.add("wizard_invisible_help");
	mapping.add("wizard_invisible_import_configuration_db");
	mapping.add("wizard_invisible_export_configuration_db");
	// Every string added in this method starts with wizard_, and none is a page key or a dynamic
	// wizard key; content, main and standalone modules do not appear in any group set.
	mapping.add("wizard_invisible_run_external_program");
	mapping.add("wizard_standard_change_language");
	mapping.add("wizard_standard_config_extended_values");
	mapping.add("wizard_standard_config_user_actions");
	mapping.add("wizard_standard_data_reduction");
	mapping.add("wizard_standard_database_analyze");
	mapping.add("wizard_standard_database_export");
	mapping.add("wizard_standard_database_import");
	// wizard_standard_database_password is added to every group set except guest.
	mapping.add("wizard_standard_database_password");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_standard_migration");
	mapping.add("wizard_standard_sappelmigration");
	mapping.add("wizard_standard_print");
	mapping.add("wizard_standard_table_column_configuration");
	mapping.add("wizard_standard_tool_menu_configuration");
	mapping.add("wizard_standard_show_logfile");
	mapping.add("wizard_transaction_customer_to_meter");
	mapping.add("wizard_transaction_measval_edit");
	mapping.add("wizard_transaction_relation_edit");
	mapping.add("wizard_transaction_new_customer");
	mapping.add("wizard_transaction_new_meter");
	mapping.add("wizard_transaction_new_tour");
	mapping.add("wizard_transaction_save_table_meastag_selection");
	mapping.add("wizard_transaction_save_tree_meastag_selection");
	mapping.add("wizard_transaction_selection_administration");
	mapping.add("wizard_transaction_tour_to_meter");
	mapping.add("wizard_transaction_tour_from_table");
	mapping.add("wizard_transaction_tour_from_tree");
	// Besides this admin set, the internal set below is the other one that adds this key and
	// wizard_transaction_user_administration; the background, user, reader and guest sets add
	// neither.
	mapping.add("wizard_transaction_user_group_administration"); // nur Admin
	mapping.add("wizard_transaction_user_administration");
        //
	mapping.add("wizard_standard_export");
	mapping.add("wizard_standard_export_table");
	mapping.add("wizard_standard_import");
	// Group rights are built independently of license features: this block mixes wizards that
	// getModuleFeatureMapping splits between import_export with ID 33 and walk_by_wap with ID 36.
	mapping.add("wizard_standard_from_m_x");
	mapping.add("wizard_standard_from_wap");
	mapping.add("wizard_standard_to_m_x");
	mapping.add("wizard_standard_to_wap");
	// tour_from_file is added here and again in the pocket block below; tour_to_file is missing
	// from this block for admin but appears in the pocket block, so the admin set still contains
	// both once.
	mapping.add("wizard_standard_tour_from_file");
	mapping.add("wizard_transaction_handheld_select");
	mapping.add("wizard_transaction_new_meter_sappel");
        //
	mapping.add("wizard_standard_config_pocket_columns");
	mapping.add("wizard_standard_from_pocket");
	mapping.add("wizard_standard_register_local_pocket");
	mapping.add("wizard_standard_register_remote_pocket");
	mapping.add("wizard_standard_startup_to_pocket");
	mapping.add("wizard_standard_to_pocket");
	mapping.add("wizard_standard_tour_from_file");
	mapping.add("wizard_standard_tour_to_file");
        //
	mapping.add("wizard_standard_mbus_module_config");
	mapping.add("wizard_standard_hydronet_migration");
        //
	mapping.add("wizard_standard_add_graph");
	// wizard_invisible_show_graph_direct is added here and again further down; it stays a single
	// entry.
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_standard_show_graph_direct_interpolation");
	mapping.add("wizard_standard_config_graphs");
        //
	mapping.add("wizard_standard_gis_info");
        //
	mapping.add("wizard_standard_radio_module_config");
        //
	mapping.add("wizard_dialog_about");
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_standard_file_converter_pocket_select");
        //
	mapping.add("wizard_standard_config_alarm_monitor_types");
	// wizard_transaction_user_password is in the admin set; the internal and background sets below
	// lack it, while user and reader have it.
	mapping.add("wizard_transaction_user_password");
	mapping.add("wizard_transaction_alarm_monitor_to_meter");
	mapping.add("wizard_transaction_new_alarm_monitor");
	mapping.add("wizard_standard_activity_log");
        //
	mapping.add("wizard_invisible_edit_customer");
	mapping.add("wizard_invisible_edit_alarm_monitor");
	mapping.add("wizard_invisible_edit_meas_loc");
	mapping.add("wizard_invisible_edit_meter");
	mapping.add("wizard_invisible_edit_tour");
	mapping.add("wizard_invisible_edit_mbus"); // MBus
	mapping.add("wizard_invisible_delete_alarm_monitor");
	//
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_invisible_show_graph_direct_predefine");
	mapping.add("wizard_standard_config_graph_predefines");
        //
	mapping.add("wizard_transaction_config_v_meter");
	mapping.add("wizard_standard_edit_virtual_function");
        // 
	mapping.add("wizard_transaction_meter_replace");
	mapping.add("wizard_transaction_meter_replace_auto");
	mapping.add("wizard_standard_meter_replace_exchange");
        //
	mapping.add("wizard_standard_config_tabcards");
        //
	rights_map.put("admin", mapping);
	//
        //  INTERNAL
	//
	mapping = new HashSet<String>();
	//
	mapping.add("wizard_dialog_about");
	// mapping now refers to a new HashSet; the admin set already stored in rights_map keeps its
	// contents because the map holds that earlier object, not the variable. Worked out, the
	// internal set equals the admin set without wizard_transaction_user_password.
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_invisible_clear_import_export");
	mapping.add("wizard_invisible_clear_log");
	mapping.add("wizard_invisible_delete_customer");
	mapping.add("wizard_invisible_delete_meter");
	mapping.add("wizard_invisible_delete_meter_replace");
	mapping.add("wizard_invisible_delete_tour");
	mapping.add("wizard_invisible_exit");
	mapping.add("wizard_invisible_help");
	mapping.add("wizard_invisible_import_configuration_db");
	mapping.add("wizard_invisible_export_configuration_db");
	mapping.add("wizard_invisible_run_external_program");
	mapping.add("wizard_standard_change_language");
	mapping.add("wizard_standard_config_extended_values");
	mapping.add("wizard_standard_config_user_actions");
	mapping.add("wizard_standard_data_reduction");
	mapping.add("wizard_standard_database_analyze");
	mapping.add("wizard_standard_database_export");
	mapping.add("wizard_standard_database_import");
	mapping.add("wizard_standard_database_password");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_standard_migration");
	mapping.add("wizard_standard_sappelmigration");
	mapping.add("wizard_standard_print");
	mapping.add("wizard_standard_table_column_configuration");
	mapping.add("wizard_standard_tool_menu_configuration");	
	mapping.add("wizard_standard_show_logfile");
	mapping.add("wizard_transaction_customer_to_meter");
	mapping.add("wizard_transaction_relation_edit");
	mapping.add("wizard_transaction_measval_edit");
	mapping.add("wizard_transaction_new_customer");
	mapping.add("wizard_transaction_new_meter");
	mapping.add("wizard_transaction_new_tour");
	mapping.add("wizard_transaction_save_table_meastag_selection");
	mapping.add("wizard_transaction_save_tree_meastag_selection");
	mapping.add("wizard_transaction_selection_administration");
	mapping.add("wizard_transaction_tour_to_meter");
	mapping.add("wizard_transaction_tour_from_table");
	mapping.add("wizard_transaction_tour_from_tree");
        //
	mapping.add("wizard_standard_export");
	mapping.add("wizard_standard_export_table");
	mapping.add("wizard_standard_import");
	mapping.add("wizard_standard_from_m_x");
	mapping.add("wizard_standard_from_wap");
	mapping.add("wizard_standard_to_m_x");
	mapping.add("wizard_standard_to_wap");
	mapping.add("wizard_standard_tour_from_file");
	// Unlike admin, internal adds tour_to_file in this block and not in the pocket block below;
	// either way the set ends with it once.
	mapping.add("wizard_standard_tour_to_file");
	mapping.add("wizard_transaction_handheld_select");
	mapping.add("wizard_transaction_new_meter_sappel");
        //
	mapping.add("wizard_standard_config_pocket_columns");
	mapping.add("wizard_standard_from_pocket");
	mapping.add("wizard_standard_register_local_pocket");
	mapping.add("wizard_standard_register_remote_pocket");
	mapping.add("wizard_standard_startup_to_pocket");
	mapping.add("wizard_standard_to_pocket");
	mapping.add("wizard_standard_tour_from_file");
        //
	mapping.add("wizard_standard_mbus_module_config");
	mapping.add("wizard_standard_hydronet_migration");
        //
	mapping.add("wizard_standard_add_graph");
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_standard_show_graph_direct_interpolation");
	mapping.add("wizard_standard_config_graphs");
        //
	mapping.add("wizard_standard_gis_info");
        //
	mapping.add("wizard_standard_radio_module_config");
        //
	mapping.add("wizard_dialog_about");
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_standard_file_converter_pocket_select");
        //
	mapping.add("wizard_invisible_delete_alarm_monitor");
	mapping.add("wizard_standard_config_alarm_monitor_types");
	mapping.add("wizard_transaction_alarm_monitor_to_meter");
	mapping.add("wizard_transaction_new_alarm_monitor");
        //
	mapping.add("wizard_transaction_user_group_administration"); // nur Internal
	mapping.add("wizard_transaction_user_administration");
	mapping.add("wizard_standard_activity_log");
        //
	mapping.add("wizard_invisible_edit_customer");
	mapping.add("wizard_invisible_edit_alarm_monitor");
	mapping.add("wizard_invisible_edit_meas_loc");
	mapping.add("wizard_invisible_edit_meter");
	mapping.add("wizard_invisible_edit_tour");
	mapping.add("wizard_invisible_edit_mbus"); // MBus
        //
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_invisible_show_graph_direct_predefine");
	mapping.add("wizard_standard_config_graph_predefines");
        //
	mapping.add("wizard_transaction_config_v_meter");
	mapping.add("wizard_standard_edit_virtual_function");
        // 
	mapping.add("wizard_transaction_meter_replace");
	mapping.add("wizard_transaction_meter_replace_auto");
	mapping.add("wizard_standard_meter_replace_exchange");
        //
	mapping.add("wizard_standard_config_tabcards");
        //
	rights_map.put("internal", mapping);
	//
        //  BACKGROUND
	//
	mapping = new HashSet<String>();
	//
	mapping.add("wizard_dialog_about");
	// The background set works out to the user set below minus wizard_transaction_user_password:
	// it has no user administration, group administration or virtual meter wizards.
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_invisible_clear_import_export");
	mapping.add("wizard_invisible_clear_log");
	mapping.add("wizard_invisible_delete_customer");
	mapping.add("wizard_invisible_delete_meter");
	mapping.add("wizard_invisible_delete_meter_replace");
	mapping.add("wizard_invisible_delete_tour");
	mapping.add("wizard_invisible_exit");
	mapping.add("wizard_invisible_help");
	mapping.add("wizard_invisible_import_configuration_db");
	mapping.add("wizard_invisible_export_configuration_db");
	mapping.add("wizard_invisible_run_external_program");
	mapping.add("wizard_standard_change_language");
	mapping.add("wizard_standard_config_extended_values");
	mapping.add("wizard_standard_config_user_actions");
	mapping.add("wizard_standard_data_reduction");
	mapping.add("wizard_standard_database_analyze");
	mapping.add("wizard_standard_database_export");
	mapping.add("wizard_standard_database_import");
	mapping.add("wizard_standard_database_password");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_standard_migration");
	mapping.add("wizard_standard_sappelmigration");
	mapping.add("wizard_standard_print");
	mapping.add("wizard_standard_table_column_configuration");
	mapping.add("wizard_standard_tool_menu_configuration");	
	mapping.add("wizard_standard_show_logfile");
	mapping.add("wizard_transaction_customer_to_meter");
	mapping.add("wizard_transaction_measval_edit");
	mapping.add("wizard_transaction_relation_edit");
	mapping.add("wizard_transaction_new_customer");
	mapping.add("wizard_transaction_new_meter");
	mapping.add("wizard_transaction_new_tour");
	mapping.add("wizard_transaction_save_table_meastag_selection");
	mapping.add("wizard_transaction_save_tree_meastag_selection");
	mapping.add("wizard_transaction_selection_administration");
	mapping.add("wizard_transaction_tour_to_meter");
	mapping.add("wizard_transaction_tour_from_table");
	mapping.add("wizard_transaction_tour_from_tree");
        //
	mapping.add("wizard_standard_export");
	mapping.add("wizard_standard_export_table");
	mapping.add("wizard_standard_import");
	mapping.add("wizard_standard_from_m_x");
	mapping.add("wizard_standard_from_wap");
	mapping.add("wizard_standard_to_m_x");
	mapping.add("wizard_standard_to_wap");
	mapping.add("wizard_standard_tour_from_file");
	mapping.add("wizard_standard_tour_to_file");
	mapping.add("wizard_transaction_handheld_select");
	mapping.add("wizard_transaction_new_meter_sappel");
        //
	mapping.add("wizard_standard_config_pocket_columns");
	mapping.add("wizard_standard_from_pocket");
	mapping.add("wizard_standard_register_local_pocket");
	mapping.add("wizard_standard_register_remote_pocket");
	mapping.add("wizard_standard_startup_to_pocket");
	mapping.add("wizard_standard_to_pocket");
	mapping.add("wizard_standard_tour_from_file");
        //
	mapping.add("wizard_standard_mbus_module_config");
	mapping.add("wizard_standard_hydronet_migration");
        //
	mapping.add("wizard_standard_add_graph");
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_standard_show_graph_direct_interpolation");
	mapping.add("wizard_standard_config_graphs");
        //
	mapping.add("wizard_standard_gis_info");
        //
	mapping.add("wizard_standard_radio_module_config");
        //
	mapping.add("wizard_dialog_about");
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_standard_file_converter_pocket_select");
        //
	mapping.add("wizard_invisible_delete_alarm_monitor");
	mapping.add("wizard_standard_config_alarm_monitor_types");
	mapping.add("wizard_transaction_alarm_monitor_to_meter");
	mapping.add("wizard_transaction_new_alarm_monitor");
	// Background's alarm block ends with the activity log and adds no user-password wizard, the
	// one key by which it differs from user and reader.
	mapping.add("wizard_standard_activity_log");
        //
	mapping.add("wizard_invisible_edit_customer");
	mapping.add("wizard_invisible_edit_alarm_monitor");
	mapping.add("wizard_invisible_edit_meas_loc");
	mapping.add("wizard_invisible_edit_meter");
	mapping.add("wizard_invisible_edit_tour");
	mapping.add("wizard_invisible_edit_mbus"); // MBus
        //
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_invisible_show_graph_direct_predefine");
	mapping.add("wizard_standard_config_graph_predefines");
        //
	mapping.add("wizard_transaction_meter_replace");
	mapping.add("wizard_transaction_meter_replace_auto");
	mapping.add("wizard_standard_meter_replace_exchange");
        //
	mapping.add("wizard_standard_config_tabcards");
        //
	rights_map.put("background", mapping);
	//
        //  USER
	//
	mapping = new HashSet<String>();
	//
	mapping.add("wizard_dialog_about");
	// The user set holds the shared keys plus wizard_transaction_user_password, without group or
	// user administration and without the virtual meter wizards.
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_invisible_clear_import_export");
	mapping.add("wizard_invisible_clear_log");
	mapping.add("wizard_invisible_delete_customer");
	mapping.add("wizard_invisible_delete_meter");
	mapping.add("wizard_invisible_delete_meter_replace");
	mapping.add("wizard_invisible_delete_tour");
	mapping.add("wizard_invisible_exit");
	mapping.add("wizard_invisible_help");
	mapping.add("wizard_invisible_import_configuration_db");
	mapping.add("wizard_invisible_export_configuration_db");
	mapping.add("wizard_invisible_run_external_program");
	mapping.add("wizard_standard_change_language");
	mapping.add("wizard_standard_config_extended_values");
	mapping.add("wizard_standard_config_user_actions");
	mapping.add("wizard_standard_data_reduction");
	mapping.add("wizard_standard_database_analyze");
	mapping.add("wizard_standard_database_export");
	mapping.add("wizard_standard_database_import");
	mapping.add("wizard_standard_database_password");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_standard_migration");
	mapping.add("wizard_standard_sappelmigration");
	mapping.add("wizard_standard_print");
	mapping.add("wizard_standard_table_column_configuration");
	mapping.add("wizard_standard_tool_menu_configuration");	
	mapping.add("wizard_standard_show_logfile");
	mapping.add("wizard_transaction_customer_to_meter");
	mapping.add("wizard_transaction_measval_edit");
	mapping.add("wizard_transaction_relation_edit");
	mapping.add("wizard_transaction_new_customer");
	mapping.add("wizard_transaction_new_meter");
	mapping.add("wizard_transaction_new_tour");
	mapping.add("wizard_transaction_save_table_meastag_selection");
	mapping.add("wizard_transaction_save_tree_meastag_selection");
	mapping.add("wizard_transaction_selection_administration");
	mapping.add("wizard_transaction_tour_to_meter");
	mapping.add("wizard_transaction_tour_from_table");
	mapping.add("wizard_transaction_tour_from_tree");
        //
	mapping.add("wizard_standard_export");
	mapping.add("wizard_standard_export_table");
	mapping.add("wizard_standard_import");
	mapping.add("wizard_standard_from_m_x");
	mapping.add("wizard_standard_from_wap");
	mapping.add("wizard_standard_to_m_x");
	mapping.add("wizard_standard_to_wap");
	mapping.add("wizard_standard_tour_from_file");
	mapping.add("wizard_standard_tour_to_file");
	mapping.add("wizard_transaction_handheld_select");
	mapping.add("wizard_transaction_new_meter_sappel");
        //
	mapping.add("wizard_standard_config_pocket_columns");
	mapping.add("wizard_standard_from_pocket");
	mapping.add("wizard_standard_register_local_pocket");
	mapping.add("wizard_standard_register_remote_pocket");
	mapping.add("wizard_standard_startup_to_pocket");
	mapping.add("wizard_standard_to_pocket");
	mapping.add("wizard_standard_tour_from_file");
        //
	mapping.add("wizard_standard_mbus_module_config");
	mapping.add("wizard_standard_hydronet_migration");
        //
	mapping.add("wizard_standard_add_graph");
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_standard_show_graph_direct_interpolation");
	mapping.add("wizard_standard_config_graphs");
        //
	mapping.add("wizard_standard_gis_info");
        //
	mapping.add("wizard_standard_radio_module_config");
        //
	mapping.add("wizard_dialog_about");
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_standard_file_converter_pocket_select");
        //
	mapping.add("wizard_invisible_delete_alarm_monitor");
	mapping.add("wizard_standard_config_alarm_monitor_types");
	mapping.add("wizard_transaction_alarm_monitor_to_meter");
	mapping.add("wizard_transaction_new_alarm_monitor");
	// This user-password add is the key that sets the user set apart from the background set.
	mapping.add("wizard_transaction_user_password");
	mapping.add("wizard_standard_activity_log");
        //
	mapping.add("wizard_invisible_edit_customer");
	mapping.add("wizard_invisible_edit_alarm_monitor");
	mapping.add("wizard_invisible_edit_meas_loc");
	mapping.add("wizard_invisible_edit_meter");
	mapping.add("wizard_invisible_edit_tour");
	mapping.add("wizard_invisible_edit_mbus"); // MBus
        //
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_invisible_show_graph_direct_predefine");
	mapping.add("wizard_standard_config_graph_predefines");
        //
	mapping.add("wizard_transaction_meter_replace");
	mapping.add("wizard_transaction_meter_replace_auto");
	mapping.add("wizard_standard_meter_replace_exchange");
        //
	mapping.add("wizard_standard_config_tabcards");
        //
	rights_map.put("user", mapping);
	//
        //  READER
	//
	mapping = new HashSet<String>();
	//
	mapping.add("wizard_dialog_about");
	// Although its listing differs in one place, the reader set ends up equal to the user set:
	// both contain exactly the same keys.
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_invisible_clear_import_export");
	mapping.add("wizard_invisible_clear_log");
	mapping.add("wizard_invisible_delete_customer");
	mapping.add("wizard_invisible_delete_meter");
	mapping.add("wizard_invisible_delete_meter_replace");
	mapping.add("wizard_invisible_delete_tour");
	mapping.add("wizard_invisible_exit");
	mapping.add("wizard_invisible_help");
	mapping.add("wizard_invisible_import_configuration_db");
	mapping.add("wizard_invisible_export_configuration_db");
	mapping.add("wizard_invisible_run_external_program");
	mapping.add("wizard_standard_change_language");
	mapping.add("wizard_standard_config_extended_values");
	mapping.add("wizard_standard_config_user_actions");
	mapping.add("wizard_standard_data_reduction");
	mapping.add("wizard_standard_database_analyze");
	mapping.add("wizard_standard_database_export");
	mapping.add("wizard_standard_database_import");
	mapping.add("wizard_standard_database_password");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_standard_migration");
	mapping.add("wizard_standard_sappelmigration");
	mapping.add("wizard_standard_print");
	mapping.add("wizard_standard_table_column_configuration");
	mapping.add("wizard_standard_tool_menu_configuration");	
	mapping.add("wizard_standard_show_logfile");
	mapping.add("wizard_transaction_customer_to_meter");
	mapping.add("wizard_transaction_measval_edit");
	mapping.add("wizard_transaction_relation_edit");
	mapping.add("wizard_transaction_new_customer");
	mapping.add("wizard_transaction_new_meter");
	mapping.add("wizard_transaction_new_tour");
	mapping.add("wizard_transaction_save_table_meastag_selection");
	mapping.add("wizard_transaction_save_tree_meastag_selection");
	mapping.add("wizard_transaction_selection_administration");
	mapping.add("wizard_transaction_tour_to_meter");
	mapping.add("wizard_transaction_tour_from_table");
	mapping.add("wizard_transaction_tour_from_tree");
        //
	mapping.add("wizard_standard_export");
	mapping.add("wizard_standard_export_table");
	mapping.add("wizard_standard_import");
	mapping.add("wizard_standard_from_m_x");
	mapping.add("wizard_standard_from_wap");
	mapping.add("wizard_standard_to_m_x");
	mapping.add("wizard_standard_to_wap");
	mapping.add("wizard_standard_tour_from_file");
	// Reader leaves tour_to_file out of this block and adds it in the pocket block below instead,
	// the reverse of the user listing; the resulting sets match.
	mapping.add("wizard_transaction_handheld_select");
	mapping.add("wizard_transaction_new_meter_sappel");
        //
	mapping.add("wizard_standard_config_pocket_columns");
	mapping.add("wizard_standard_from_pocket");
	mapping.add("wizard_standard_register_local_pocket");
	mapping.add("wizard_standard_register_remote_pocket");
	mapping.add("wizard_standard_startup_to_pocket");
	mapping.add("wizard_standard_to_pocket");
	mapping.add("wizard_standard_tour_from_file");
	mapping.add("wizard_standard_tour_to_file");
        //
	mapping.add("wizard_standard_mbus_module_config");
	mapping.add("wizard_standard_hydronet_migration");
        //
	mapping.add("wizard_standard_add_graph");
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_standard_show_graph_direct_interpolation");
	mapping.add("wizard_standard_config_graphs");
        //
	mapping.add("wizard_standard_gis_info");
        //
	mapping.add("wizard_standard_radio_module_config");
        //
	mapping.add("wizard_dialog_about");
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_standard_export_license");
	mapping.add("wizard_standard_import_license");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_standard_file_converter_pocket_select");
        //
	mapping.add("wizard_invisible_delete_alarm_monitor");
	mapping.add("wizard_standard_config_alarm_monitor_types");
	mapping.add("wizard_transaction_alarm_monitor_to_meter");
	mapping.add("wizard_transaction_new_alarm_monitor");
	mapping.add("wizard_transaction_user_password");
	mapping.add("wizard_standard_activity_log");
        //
	mapping.add("wizard_invisible_edit_customer");
	mapping.add("wizard_invisible_edit_alarm_monitor");
	mapping.add("wizard_invisible_edit_meas_loc");
	mapping.add("wizard_invisible_edit_meter");
	mapping.add("wizard_invisible_edit_tour");
	mapping.add("wizard_invisible_edit_mbus"); // MBus
        //
	mapping.add("wizard_invisible_show_graph_direct");
	mapping.add("wizard_invisible_show_graph_direct_predefine");
	mapping.add("wizard_standard_config_graph_predefines");
        //
	mapping.add("wizard_transaction_meter_replace");
	mapping.add("wizard_transaction_meter_replace_auto");
	mapping.add("wizard_standard_meter_replace_exchange");
        //
	mapping.add("wizard_standard_config_tabcards");
        //
	rights_map.put("reader", mapping);
	//
        //  GUEST
	//
	mapping = new HashSet<String>();
	//
	mapping.add("wizard_dialog_about");
	// Guest gets a short list of 16 distinct keys: dialogs, exit, help, language, print, table and
	// tool-menu configuration, log file, export and export table, the two selection-saving wizards
	// and tab cards. Guest is the only group without delete, edit, import or database wizards.
	mapping.add("wizard_dialog_license_dialog");
	mapping.add("wizard_dialog_remote_service");
	mapping.add("wizard_standard_config_user_actions");
	mapping.add("wizard_invisible_exit");
	mapping.add("wizard_invisible_help");
	mapping.add("wizard_standard_change_language");
	mapping.add("wizard_standard_print");
	mapping.add("wizard_standard_table_column_configuration");
	mapping.add("wizard_standard_tool_menu_configuration");
	mapping.add("wizard_standard_show_logfile");
	//
	mapping.add("wizard_standard_export");
	mapping.add("wizard_standard_export_table");
	//
	mapping.add("wizard_transaction_save_table_meastag_selection");
	mapping.add("wizard_transaction_save_tree_meastag_selection");
	// Tab-card configuration is in every group's set, guest included.
	mapping.add("wizard_standard_config_tabcards");
        //
	rights_map.put("guest", mapping);
	//
	return rights_map;
    }

}
