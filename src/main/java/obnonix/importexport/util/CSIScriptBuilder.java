package obnonix.importexport.util;

import obnonix.config.StaticConfigManager;
import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jawin.DispatchPtr;

/**
 * Scriptbuilder for import-modul
 */
public class CSIScriptBuilder {
	/**
	 * Each method returns one script line as text; the caller sends it to the CSI module.
	 */
	static Logger logger = LoggerMngr.getLogger(CSIScriptBuilder.class);
	private DispatchPtr csiModule;
	private ITaskMonitor taskMonitor;
	protected String[] csiLicense = new String[] {"LICENSEE_PLACEHOLDER", "LICENSE_KEY_PLACEHOLDER"};

	public CSIScriptBuilder(DispatchPtr csiModule, ITaskMonitor taskMonitor) {
		this.csiModule = csiModule;
		this.taskMonitor = taskMonitor;
	}

	/**
	 * Builds the licence check call from the two entries of csiLicense, licensee first and key
	 * second.
	 */
	public String setLicense() {
		String script = "return License.check(\"" + csiLicense[0] + "\", " +
				"\"" + csiLicense[1] + "\");";
		return script;
	}

	public String askForVersion() {
		String script = "return Environment.getVersion();\n";
		return script;
	}

	/**
	 * The version is inserted between quotes without escaping, so it must not contain quotes or
	 * backslashes.
	 */
	public String isEquNewer(String verToComp) {
		String script = "return Environment.isEquNewer(\"" + verToComp + "\");\n";
		return script;
	}

	public String loadCSIfunctionLib() {
		File izarnetCSIfunctionLib;
		try {
			// Only a NullPointerException from the config lookup is caught here; other failures
			// reach the caller.
			izarnetCSIfunctionLib = new File(StaticConfigManager.loadCSI().functionLib());
		} catch (NullPointerException ex) {
			String msg = "Cannot find CSI function library";
			logger.error(msg);
			Vector<String> vec = new Vector<String>();
			vec.add(0, msg);
			if (taskMonitor != null) {
				taskMonitor.send(new DataMessage(DataMessage.ERROR,
						SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));
			}
			// An empty script is returned on failure, so the caller can check for empty instead of
			// catching an exception.
			String script = "";
			return script;
		}

		// Backslashes are doubled because the path sits inside a quoted script string, e.g. C:\lib
		// becomes C:\\lib.
		String script = "return exec(\""
				+ izarnetCSIfunctionLib.getAbsolutePath().replace("\\", "\\\\") + "\")\n";
		return script;
	}

	/**
	 * Same lookup as loadCSIfunctionLib, but returns the bare absolute path without escaping, or
	 * "" on failure.
	 */
	public String loadCSIfunctionLib_retVal() {
		File izarnetCSIfunctionLib;
		try {
			izarnetCSIfunctionLib = new File(StaticConfigManager.loadCSI().functionLib());
		} catch (NullPointerException ex) {
			String msg = "Cannot find CSI function library";
			logger.error(msg);
			Vector<String> vec = new Vector<String>();
			vec.add(0, msg);
			if (taskMonitor != null) {
				taskMonitor.send(new DataMessage(DataMessage.ERROR,
						SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));
			}
			return "";
		}

		return izarnetCSIfunctionLib.getAbsolutePath();
	}

	public String enum_ftpMode_active() {
		return "FTPMODE_ACTIVE";
	}

	public String enum_ftpMode_passive() {
		return "FTPMODE_PASSIVE";
	}

	/**
	 * port and ftpmode are inserted without quotes, so port must be a number and ftpmode one of
	 * the enum_ftpMode_* names.
	 */
	public String initFtpAccess(String root, String username, String password, String port, String ftpmode) {
		String script = "return initFtpAccess(\"" + root + "\", \"" + username + "\", \"" + password + "\", "
				+ port + ", " + ftpmode + ")\n";
		return script;
	}

	public String initLocalAccess(String root) {
		String script = "return initLocalAccess(\"" + root.replace("\\", "\\\\") + "\")\n";
		return script;
	}

	public String setKeyFileDir(String keyFileDir) {
		String script = "return setKeyFileDir(\"" + keyFileDir.replace("\\", "\\\\") + "\")\n";
		return script;
	}

	public String addAdditionalDefaultKey(String keyToAdd) {
		String script = "return addAdditionalDefaultKey(\"" + keyToAdd + "\")\n";
		return script;
	}

	public String addReceiverIdFilter(String filterToAdd) {
		String script = "return addReceiverIdFilter(\"" + filterToAdd + "\")\n";
		return script;
	}

	/**
	 * Timeslot values are inserted without quotes and must already be valid script literals.
	 */
	public String addTimeSlotFilterStart(String tsStart) {
		String script = "return addTimeSlotFilter(" + tsStart + ")\n";
		return script;
	}

	public String addTimeSlotFilterStartEnd(String tsStart, String tsEnd) {
		String script = "return addTimeSlotFilter(" + tsStart + ", " + tsEnd + ")\n";
		return script;
	}

	/**
	 * clearFilter, start and clear end without a newline, unlike most other scripts.
	 */
	public String clearFilter() {
		String script = "return clearFilter()";
		return script;
	}

	public String start() {
		String script = "return start()";
		return script;
	}

	public String getDeviceTelegrams() {
		String script = "return getDeviceTelegrams()\n";
		return script;
	}

	public String getNumberOfProcessedTelegrams() {
		String script = "return getNumberOfProcessedTelegrams()\n";
		return script;
	}

	public String setDebugMode(String logfile) {
		String script = "return setDebugMode(\"" + logfile.replace("\\", "\\\\") + "\")\n";
		return script;
	}

	public String clear() {
		String script = "return clear()";
		return script;
	}
}
