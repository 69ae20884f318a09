/*
 * Runs an Oracle database import from a user-chosen dump file by launching an external command
 * script, and reports progress and the outcome as DataMessages. setupProcess must run first to
 * store the import file. extendedRun then calls initImport, which loads the credentials, builds
 * the script path and checks that the script is executable, and then startImport, which launches
 * the script and waits for it. The daemon Timer and the ProgressTask are created in initImport and
 * only scheduled in startImport, so that call order is required.
 */
package obnonix.importexport.mngr.database;

import obnonix.config.SingletonIConfigDataMngr;
import obnonix.config.StaticConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataDBConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;
import obnonix.plugin.PluginMngr;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class performs the database import
 * 
 * 
 */
public class DatabaseImportMngr extends AImExMngr implements IOutgoingDataExchangeProcess {
	// -----------------------------------------------------------------------------
	// CLASS VARIABLES
	// -----------------------------------------------------------------------------
	static Logger logger;

	static {
		logger = LoggerMngr.getLogger(DatabaseImportMngr.class);
	}// /

	// -----------------------------------------------------------------------------
	// INSTANCE VARIABLES
	// -----------------------------------------------------------------------------
	protected String m_databaseUser;
	protected String m_databasePassword;
	protected DataFile m_importFile;
	protected String m_importProgram;
	/**
	 * Milliseconds between progress ticks. initImport replaces the default of 500 with 17060, so
	 * the bar advances by one about every 17 seconds.
	 */
	protected int m_waitTimeForProgress = 500;
	private Timer m_timer = null; // Timer for the ProgressTask
	private ProgressTask m_progressTask = null; // Own TimerTask for
	// progressmonitor
	protected String m_logFile;


	@Override
	public void setupProcess(final DataMeasTagSelection selection,
			final IData config,
			final IDataList user_config) {
		// user_config is cast to DataNodeSetKey without a check, so any other list type throws
		// ClassCastException here. Its "import_file" entry supplies the dump file passed to the
		// script.
		m_importFile = (DataFile) ((DataNodeSetKey) user_config).getData("import_file");
	}// setupProcess~

	@Override
	public void extendedRun() {
		// running
		try {
			// Init import process
			if(!initImport()) {
				// An init failure sends ERROR and FINISHED with the same localized text and never
				// reaches startImport.
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard","database_import_init_error", "label")));
				send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard","database_import_init_error", "label")));
				return;
			}// if

			// Start import process
			if(!startImport()) {
				// Kept as the error text if reading the log file throws a RuntimeException.
				String message="No log file found";
				try {
				// The relative "OracleImport.log" file is read so the script's own diagnostics
				// become the error text after a non-zero exit or a failed launch.
				message=Utils.readFile2String(m_logFile);
				} catch(RuntimeException e) {
					e.printStackTrace();
				}
				send(new DataMessage(DataMessage.ERROR, message));
				send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard","database_import_exec_error", "label")));
				return;
			}// if

			// Success
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard","database_import_finished", "label")));
		}// try
		catch (Exception e) {
			logger.error("Error in PerformManager: " + e.getMessage());
		} finally {
			try {
				sleep(40);
			} catch (Throwable e) {
			}
			logger.debug("End of DatabaseImport ");
		}// finally
	}// extendedrun~

	/**
	 * Init import process
	 * 
	 * @return true/false Depending if successfull
	 */
	public boolean initImport() {
		// set Variables
		m_waitTimeForProgress = 17060;
		// A daemon timer, so its thread does not keep the JVM alive on its own.
		m_timer = new java.util.Timer(true);
		m_progressTask = new ProgressTask();

		DataDBConfig ConfigData = StaticConfigManager.loadDBConfigOracle();

		m_databaseUser = ConfigData.db_user();
		Crypt crypter = new Crypt();
		// The configured password is stored encrypted; the decrypted form is passed to the script
		// as a plain argument.
		m_databasePassword = crypter.decrypt(ConfigData.db_pass());
		String installDir = SingletonIConfigDataMngr.getInstallationPath();
		// In the test environment the script is looked up under a relative staticFiles folder
		// instead of the installation path.
		if(PluginMngr.isthisthetestenvironment){
			installDir = "..\\hydroradio_standalone\\staticFiles\\";
		}
		m_importProgram = installDir
				+ "tools\\oracle\\OracleImport.cmd";
		
		m_logFile = "OracleImport.log";
		// Check if oracle import program is ready
		File f = new File(m_importProgram);
		// The script must exist and be executable. Otherwise a localized progress text naming its
		// path is sent and the import does not start.
		if (f.canExecute()) {
			return true;
		}
		Vector<String> vec = new Vector<String>();
		vec.add(0, m_importProgram);
		send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic(
				"wizard",
				"database_export_executable_file_error",
				"label",
				vec)));
		return false;
	}// initImport~

	/**
	 * Start database import
	 * 
	 * @return true/false, depending on success
	 */

	public boolean startImport() {
		boolean ret = true;
		int result = 1;
		try {
			m_timer.scheduleAtFixedRate(m_progressTask, m_waitTimeForProgress, m_waitTimeForProgress);
			logger.debug("Performing a database import.");
			// Arguments go in this order: script, user name twice, password, and the import file
			// path wrapped in single quotes.
			ProcessBuilder importCommand = new ProcessBuilder(
					m_importProgram,
					m_databaseUser,
					m_databaseUser,
					m_databasePassword,
					"'" + m_importFile.getValue().getAbsolutePath() + "'");
			// On Windows "nul" names the null device, so the script's standard output and error
			// are discarded.
			File nul = new File("nul");
			importCommand.redirectOutput(ProcessBuilder.Redirect.to(nul));
			importCommand.redirectError(ProcessBuilder.Redirect.to(nul));
			// The command contains the password, so only the program is logged
			logger.info("Executing import program " + m_importProgram);
			Process p = importCommand.start();
			// Blocks until the script exits. Exit code 0 is the only value that counts as success.
			result = p.waitFor();
			logger.info("Result: " + result);
			ret = result == 0;

			m_timer.cancel();

			try {
				// Timer.cancel does not stop a tick that is already running, so this pause lets
				// such a tick finish before the final 100 is sent.
				sleep(100);
			} catch (Exception e) {
			}
			send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));

		}// try
		catch (Exception e) {
			logger.error("Error during perform");
			// Any exception, including an interrupt during waitFor, counts as a failed import.
			return false;
		}// catch

		return ret;
	}// startImport~

	/**
	 * Own TimerTask for the progress bar
	 */
	private class ProgressTask extends TimerTask {
		int m_percent;

		public ProgressTask() {
			// run increments before sending, so with this default the first tick sends 4.
			m_percent = 3;
		}

		public ProgressTask(int initPercent) {
			m_percent = initPercent;
		}

		public void run() {
			m_percent++;
			// The modulo wraps the value after 100: ticks send 4, 5, ..., 100, then 0, 1 and so on
			// for as long as the script runs.
			send(new DataMessage(DataMessage.PROGRESS_VALUE, m_percent % 101 + ""));
		}
	}// class ProgressTask~

	/**
	 * READ IN DATA
	 * 
	 * @return boolean
	 */
	public boolean processMessage() {
		try {
			// With fewer than two active threads in the current thread group, it returns true at
			// once without reading an answer.
			if (Thread.activeCount() < 2)
				return true;

			DataMessage msg = (DataMessage) readAnswer();
			if (msg == null)
				return false;

			if (msg.getMessageType() == DataMessage.ANSWER_WAIT) {
				do {
					msg = (DataMessage) readAnswer();
					Thread.sleep(100);
				} while (msg == null);
			}// if

			// Only ANSWER_ABORT yields true. A continue or other answer type, a null first answer,
			// or an exception all yield false.
			if (msg.getMessageType() == DataMessage.ANSWER_ABORT)
				return true;
			if (msg.getMessageType() != DataMessage.ANSWER_CONTINUE)
				return false;

			return false;
		} catch (Throwable e) {
			return false;
		}// catch
	}// processMessage~

}// class DatabaseImportMngr~
