/*
 * Produces the text of single script statements, mostly of the form return call(args), for a
 * caller to pass to the CSI scripting module; nothing here runs them. Path arguments get their
 * backslashes doubled so they stay intact inside the script's double-quoted literals. Numeric and
 * mode arguments are spliced in bare.
 */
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
	static Logger logger = LoggerMngr.getLogger(CSIScriptBuilder.class);
	private DispatchPtr csiModule;
	private ITaskMonitor taskMonitor;
	/**
	 * setLicense puts index 0 and then index 1 as the two quoted arguments of License.check.
	 */
	protected String[] csiLicense = new String[] {"LICENSEE_PLACEHOLDER", "LICENSE_KEY_PLACEHOLDER"};

	public CSIScriptBuilder(DispatchPtr csiModule, ITaskMonitor taskMonitor) {
		this.csiModule = csiModule;
		this.taskMonitor = taskMonitor;
	}

	public String setLicense() {
		return "return License.check(\"" + csiLicense[0] + "\", " +
				"\"" + csiLicense[1] + "\");";
	}

	public String askForVersion() {
		return "return Environment.getVersion();\n";
	}

	public String isEquNewer(String verToComp) {
		return "return Environment.isEquNewer(\"" + verToComp + "\");\n";
	}

	/**
	 * Builds an exec statement for the configured function library, e.g. C:\csi\lib.csi becomes
	 * return exec("C:\\csi\\lib.csi"). A NullPointerException while looking up the path or
	 * building the File is reported to the task monitor, when one is set, and yields an empty
	 * string.
	 */
	public String loadCSIfunctionLib() {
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

		return "return exec(\""
				+ izarnetCSIfunctionLib.getAbsolutePath().replace("\\", "\\\\") + "\")\n";
	}

	/**
	 * Uses the same lookup and failure handling, but returns the bare absolute path, neither
	 * escaped nor wrapped in a statement.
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

	/**
	 * These identifiers go unquoted into the ftpmode argument of initFtpAccess.
	 */
	public String enum_ftpMode_active() {
		return "FTPMODE_ACTIVE";
	}

	public String enum_ftpMode_passive() {
		return "FTPMODE_PASSIVE";
	}

	/**
	 * Port and ftpmode go in bare, and the other arguments are quoted without backslash doubling.
	 * For example, ("/in", "u", "p", "21", "FTPMODE_PASSIVE") gives return initFtpAccess("/in",
	 * "u", "p", 21, FTPMODE_PASSIVE).
	 */
	public String initFtpAccess(String root, String username, String password, String port, String ftpmode) {
		return "return initFtpAccess(\"" + root + "\", \"" + username + "\", \"" + password + "\", "
				+ port + ", " + ftpmode + ")\n";
	}

	public String initLocalAccess(String root) {
		return "return initLocalAccess(\"" + root.replace("\\", "\\\\") + "\")\n";
	}

	public String setKeyFileDir(String keyFileDir) {
		return "return setKeyFileDir(\"" + keyFileDir.replace("\\", "\\\\") + "\")\n";
	}

	public String addAdditionalDefaultKey(String keyToAdd) {
		return "return addAdditionalDefaultKey(\"" + keyToAdd + "\")\n";
	}

	public String addReceiverIdFilter(String filterToAdd) {
		return "return addReceiverIdFilter(\"" + filterToAdd + "\")\n";
	}

	/**
	 * Time slot values are inserted bare, so they must already be valid script expressions.
	 */
	public String addTimeSlotFilterStart(String tsStart) {
		return "return addTimeSlotFilter(" + tsStart + ")\n";
	}

	public String addTimeSlotFilterStartEnd(String tsStart, String tsEnd) {
		return "return addTimeSlotFilter(" + tsStart + ", " + tsEnd + ")\n";
	}

	public String clearFilter() {
		return "return clearFilter()";
	}

	public String start() {
		return "return start()";
	}

	public String getDeviceTelegrams() {
		return "return getDeviceTelegrams()\n";
	}

	public String getNumberOfProcessedTelegrams() {
		return "return getNumberOfProcessedTelegrams()\n";
	}

	public String setDebugMode(String logfile) {
		return "return setDebugMode(\"" + logfile.replace("\\", "\\\\") + "\")\n";
	}

	public String clear() {
		return "return clear()";
	}
}
