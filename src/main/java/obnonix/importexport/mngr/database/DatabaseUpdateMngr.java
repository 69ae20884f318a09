/*
 * Migrates the database structure from the version held in PluginMngr.versiontomigrate by running
 * the matching updater classes in sequence. extendedRun first calls initExport, which maps the
 * version to one of three update constants and builds a list of old meta-info names from the
 * configured tables. It then calls startExport, which runs UpdateTo0303 and/or UpdateTo0305 with
 * the task monitor and that list. The chosen constant is kept in a static field, so initExport
 * must run before startExport. Each failure path sends full progress, a localized FINISHED text
 * and an ABORT_PROCESS message with its own code.
 */
package obnonix.importexport.mngr.database;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.importexport.mngr.database.update.UpdateTo0303;
import obnonix.importexport.mngr.database.update.UpdateTo0305;
import obnonix.message.DataMessage;
import obnonix.plugin.PluginMngr;

import org.apache.log4j.Logger;

/**
 * This class updates the database by calling the different updaters is regarding this old version stored in db 
 * 
 * 
 */
public class DatabaseUpdateMngr extends AImExMngr implements IOutgoingDataExchangeProcess {
	// -----------------------------------------------------------------------------
	// CLASS VARIABLES
	// -----------------------------------------------------------------------------
	static Logger logger;
	static {
		logger = LoggerMngr.getLogger(DatabaseUpdateMngr.class);
	}// /
	/**
	 * Versions 3.0 to 3.2 need both updaters, while 3.3 and 3.4 need only UpdateTo0305.
	 */
	public static final String UPDATE_03_02_OR_LESS = "03_02_<";
	public static final String UPDATE_03_04_OR_LESS = "03_04_<";
	// nothing to edit, because version bigger
	public static final String UPDATE_NO_UPDATE = "nothing";
	/**
	 * Static, so the value set by the most recent initExport call is shared by all instances.
	 */
	private static String m_version = null;
	IDataList m_listOfOldMetaInfos = null;
	int m_numOfMeters = 1;
	int m_currentMeterNum = 0;


	@Override
	public void setupProcess(final DataMeasTagSelection selection,
			final IData config,
			final IDataList user_config) {

	}// setupProcess~

	@Override
	public void extendedRun() {
		// running
		// Init export process
		if (initExport()) {
			// Start export process
			if (startExport()) {
				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
				send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("db_update", "finished_successful", "label")));
			}// if
			else {
				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
				send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("db_update", "finished_fails", "label")));
				// This abort code differs from the one sent on an initialization failure below
				// (110).
				send(new DataMessage(DataMessage.ABORT_PROCESS, 111));
			}// else
		}
		else {
			send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("db_update", "finished_not_initialize", "label")));
			send(new DataMessage(DataMessage.ABORT_PROCESS, 110));
		}
	}// extendedrun~
	
	/**
	 * Checks regarding the revision in the db, which updater should be used
	 * @return <code>true</code> if the revision could be determined, otherwise <code>false</code>
	 */
	public boolean initExport() {
		String rev = PluginMngr.versiontomigrate;
		// determine
		if (rev == null || rev.isEmpty()) {
			// A null or empty version stops the process before any updater runs.
			logger.error("Cannot determine revision, maybe the db has an empty revision");
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("db_update", "error_no_version_given", "label")));
			return false;
		}
		// The version needs at least three dot-separated integer parts. Fewer parts, or a part
		// that is not an integer, throw an exception that nothing here catches.
		String[] revArr = rev.split("\\.");
		int revFirst = Integer.parseInt(revArr[0]);
		int revSecond = Integer.parseInt(revArr[1]);
		// The third part is parsed only so that a non-integer value throws; its value is not used.
		Integer.parseInt(revArr[2]);
		// check special
		// case 3.2
		if (revFirst == 3 && revSecond <= 2) {
			m_version = UPDATE_03_02_OR_LESS;
		}
		else if (revFirst == 3 && revSecond <= 4) {
			m_version = UPDATE_03_04_OR_LESS;
		} else {
			m_version = UPDATE_NO_UPDATE;
		}

		IData data = null;
		Object[] tableArr = SingletonIDataBaseMngr.getConfigData().table().toArray();
		// create the list of the old metainfos structure
		m_listOfOldMetaInfos = new DataNodeList("");
		for (int i = 0; i < tableArr.length; i++) {
			data = (IData) tableArr[i];
			// Each table key is paired with the text "metainfo_" plus that key; for example, key
			// measval gives metainfo_measval. The list is built even when no update follows.
			m_listOfOldMetaInfos.addData(DataString.create(data.key(), "metainfo_" + data.key()));
		}// for

		return true;
	}// initExport

	public boolean startExport() {
		if (m_version.equals(UPDATE_03_02_OR_LESS)) {
			// For versions up to 3.2, UpdateTo0303 runs first and UpdateTo0305 runs only if it
			// succeeds. A failed first step falls through to return false.
			if (UpdateTo0303.doIt(m_taskMonitor, m_listOfOldMetaInfos)) {
				return UpdateTo0305.doIt(m_taskMonitor, m_listOfOldMetaInfos);
			}

		}
		else if (m_version.equals(UPDATE_03_04_OR_LESS)) {
			return UpdateTo0305.doIt(m_taskMonitor, m_listOfOldMetaInfos);
		} else if (m_version.equals(UPDATE_NO_UPDATE)) {
			return true;
		}
		return false;
	}// startExport~
}// class DatabaseUpdateMngr~
