/*
 * Restores the database from a user-chosen file by handing it to the restore manager reached
 * through the database control singleton. setupProcess keeps the config only when it is a
 * DataFile. extendedRun then sets that file on the restore manager, registers this process's task
 * monitor with it, and runs it. If no file was set, or the restore throws, this class itself sends
 * full progress and a localized error FINISHED message.
 */
package obnonix.importexport.mngr.database;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataFile;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;

import org.apache.log4j.Logger;

/**
 * This class performs the database restore
 * 
 * 
 */
public class DatabaseRestoreMngr extends AImExMngr implements IOutgoingDataExchangeProcess {
	// -----------------------------------------------------------------------------
	// CLASS VARIABLES
	// -----------------------------------------------------------------------------
	static Logger logger;

	static {
		logger = LoggerMngr.getLogger(DatabaseRestoreMngr.class);
	}// /

	// -----------------------------------------------------------------------------
	// INSTANCE VARIABLES
	// -----------------------------------------------------------------------------

	protected DataFile m_restorePath;


	@Override
	public void setupProcess(final DataMeasTagSelection selection,
			final IData config,
			final IDataList user_config) {
		// Any other config leaves m_restorePath null, which extendedRun reports as a failed
		// restore.
		if (config instanceof DataFile)
			m_restorePath = (DataFile) config;
		else
			logger.error("Config must be a data file");
	}// setupProcess~

	@Override
	public void extendedRun() {
		// running

		if (m_restorePath == null) {
			send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "restore_finished_error", "label")));
			return;
		}//

		try {
			SingletonIDataBaseControl.getConfigMngr().getRestoreMngr().setConfig(m_restorePath);
			// m_taskMonitor is cast to TaskMonitor, so a monitor of another type throws here, and
			// the catch below turns that into the error finish.
			SingletonIDataBaseControl.getConfigMngr().getRestoreMngr().registerMonitor(
					(TaskMonitor) m_taskMonitor);
			// On success this method sends no message of its own.
			SingletonIDataBaseControl.getConfigMngr().getRestoreMngr().doIt();

		}// try
		catch (Throwable tr) {
			send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "restore_finished_error", "label")));
			// finalizeRestore is called here only on the failure path, after the error messages
			// are sent.
			SingletonIDataBaseControl.getConfigMngr().getRestoreMngr().finalizeRestore();
		}
	}// extendedrun~

	/**
	 * initExport and startExport both return true without doing any work.
	 */
	public boolean initExport() {
		return true;
	}// initExport~

	public boolean startExport() {
		return true;
	}// startExport~
}// class DatabaseRestoreMngr~
