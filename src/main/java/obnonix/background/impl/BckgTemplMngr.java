/*
 * Turns a plugin name into a runnable background job. The import, export and fixed network methods
 * each save one DataBackgroundImExAction under that name, store a plugin XML in the database, copy
 * the static background descriptor and create a scheduled task that runs BackgroundTask.exe with
 * the name. buildDatabaseBackup only schedules an Oracle export script. tc is created in init(),
 * which must run before any method that schedules.
 */
package obnonix.background.impl;

import obnonix.background.IBckgTemplMngr;
import obnonix.config.BasicConfigManager;
import obnonix.config.ConfigSaveLoadManager;
import obnonix.config.IConfigStatics;
import obnonix.config.StaticConfigManager;
import obnonix.data.IData;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.data.extend.DataDBConfig;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.PathHelper;
import obnonix.plugin.IPlugin;

import org.apache.log4j.Logger;

public class BckgTemplMngr implements IBckgTemplMngr, IPlugin {
	static Logger logger = LoggerMngr.getLogger(BckgTemplMngr.class);
	/**
	 * Null until init(); calling create() on null throws NullPointerException, which
	 * buildScheduledTask and buildDatabaseBackup catch, log and report as false.
	 */
	TaskSchedulerConfigurator tc = null;

	public BckgTemplMngr() {
	}
	
	public void init() {
		tc = new TaskSchedulerConfigurator();
	}

	public void start() {
	}

	public void stop() {
	}

	public void exit() {
	}

	public boolean buildFixedNetwork(String plugin_name) {
		// The imex type is the only difference from buildMBusImport, which writes MBusModuleImport
		// instead.
		DataBackgroundActions actions = new DataBackgroundActions(plugin_name);
		DataBackgroundImExAction ie = new DataBackgroundImExAction(plugin_name);
		ie.setImex_type("RadioModuleImport");
		ie.config_file().set(DataString.create("string", plugin_name));
		actions.addData(ie);
		buildBackgroundAction(plugin_name, actions);

		buildConfigPlugin(plugin_name);
		buildStaticPlugin(plugin_name);
		buildScheduledTask(plugin_name);
		return true;
	}

	public boolean buildMBusImport(String plugin_name) {
		DataBackgroundActions actions = new DataBackgroundActions(plugin_name);
		DataBackgroundImExAction ie = new DataBackgroundImExAction(plugin_name);
		ie.setImex_type("MBusModuleImport");
		ie.config_file().set(DataString.create("string", plugin_name));
		actions.addData(ie);
		buildBackgroundAction(plugin_name, actions);

		buildConfigPlugin(plugin_name);
		buildStaticPlugin(plugin_name);
		buildScheduledTask(plugin_name);
		return true;
	}

	public boolean buildImport(String module/*source*/, String plugin_name, IData user_config) {
		DataBackgroundActions actions = new DataBackgroundActions(plugin_name);
		DataBackgroundImExAction ie = new DataBackgroundImExAction(plugin_name);
		ie.setImex_type("FileImport");
		ie.config_file().set(DataString.create("string", plugin_name));
		// Unlike the radio and MBus templates, the entry also carries the source module name and
		// the caller's user_config.
		ie.source().set(DataString.create("string", module));
		ie.user_config().set(user_config);
		actions.addData(ie);
		buildBackgroundAction(plugin_name, actions);

		buildConfigPlugin(plugin_name);
		buildStaticPlugin(plugin_name);
		buildScheduledTask(plugin_name);
		return true;
	}

	public boolean buildExport(Object source, String plugin_name, IData user_config) {
		DataBackgroundActions actions = new DataBackgroundActions(plugin_name);
		DataBackgroundImExAction ie = new DataBackgroundImExAction(plugin_name);
		ie.setImex_type("FileExport");
		ie.config_file().set(DataString.create("string", plugin_name));

		// A String is wrapped as a DataString; any other object is cast to IData, so another type
		// throws ClassCastException before anything is saved.
		if (source instanceof String) {
			ie.source().set(DataString.create("string", (String) source));
		} else {
			ie.source().set((IData) source);
		}
		ie.user_config().set(user_config);
		actions.addData(ie);
		buildBackgroundAction(plugin_name, actions);

		buildConfigPlugin(plugin_name);
		buildStaticPlugin(plugin_name);
		buildScheduledTask(plugin_name);
		return true;
	}

	public boolean buildDatabaseBackup(String plugin_name) {
		try {
			// Any exception from loading the config, decrypting or scheduling is caught below,
			// logged with its message and reported as false.
			DataDBConfig ConfigData = StaticConfigManager.loadDBConfigOracle();

			Crypt crypter = new Crypt();

			String exePath = System.getProperty("user.dir");

			// The path gets backslash-escaped quotes because create() puts the whole command
			// inside a double-quoted /tr argument; user, decrypted password and quoted plugin name
			// follow.
			String executable = "\\\"" + exePath + "\\tools\\oracle\\OracleExportContinous.cmd\\\" " + ConfigData.db_user() + " " + crypter.decrypt(ConfigData.db_pass()) + " "
					+ quoteTaskArgument(plugin_name);
			String task_name = "IZAR@NET DatabaseBackup";
			tc.create(executable, task_name);
		} catch (Exception e) {
			logger.error("Failed to set up background template for Database Backup: " + e.getMessage());
			return false;
		}

		return true;
	}

	/**
	 * Copies the generic background.xml to static/plugins/<plugin_name>.xml; a nonzero result from
	 * PathHelper.copyFile counts as success.
	 */
	public boolean buildStaticPlugin(String plugin_name) {
		String source = "static/plugins/background.xml";
		String target = "static/plugins/" + plugin_name + ".xml";

		logger.debug("PathHelper.copyFile(" + source + ", " + target + ")");
		if (PathHelper.copyFile(source, target) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Saves under config/plugins/<plugin_name> an XML whose class entry is
	 * ModulBackgroundExchange$Creator with param-file set to the name, e.g. param-file="meters"
	 * for meters.
	 */
	public boolean buildConfigPlugin(String plugin_name) {
		StringBuffer buf = new StringBuffer();
		buf.append("<plugins param-path=\".\" >");
		buf.append("<plugins name=\"plugins_background\"/>");
		buf.append("<class name=\"obnonix.radio.ModulBackgroundExchange$Creator\" param-file=\"" + plugin_name + "\"/>");
		buf.append("</plugins>");

		return ConfigSaveLoadManager.saveStringToDatabase("config/plugins/" + plugin_name, IConfigStatics.LOCALIZE_TYPE_SIMPLE, buf.toString());
	}

	public boolean buildBackgroundAction(String plugin_name, DataBackgroundActions actionConfig) {
		return BasicConfigManager.saveBackgroundConfig(plugin_name, actionConfig);
	}

	/**
	 * Schedules bin\BackgroundTask.exe under the working directory with -plugin and the name. An
	 * invalid name makes quoteTaskArgument throw, which lands in the catch and yields false.
	 */
	public boolean buildScheduledTask(String plugin_name) {
		try {
			String exePath = System.getProperty("user.dir");

			String executable = "\\\"" + exePath + "\\bin\\BackgroundTask.exe" + "\\\" -plugin " + quoteTaskArgument(plugin_name);
			String task_name = "IZAR@NET " + plugin_name;
			tc.create(executable, task_name);
		} catch (Exception e) {
			logger.error("Failed to set up background template for plugin (" + plugin_name + "): " + e.getMessage());
			return false;
		}

		return true;
	}

	/**
	 * Null, empty, names with a double quote or a trailing backslash, which would run into the
	 * escaped closing quote, throw IllegalArgumentException. Only letters, digits, '_', '-' and
	 * '.' pass unchanged, e.g. meters_01; any other character, e.g. the space in "my meters",
	 * wraps the name in backslash-escaped quotes so it stays one argument.
	 */
	private static String quoteTaskArgument(String value) {
		if (value == null || value.isEmpty() || value.indexOf('"') >= 0 || value.endsWith("\\")) {
			throw new IllegalArgumentException("Invalid plugin name: " + value);
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '-' && c != '.') {
				return "\\\"" + value + "\\\"";
			}
		}
		return value;
	}
}
