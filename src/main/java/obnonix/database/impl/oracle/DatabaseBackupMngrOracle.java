/*
 * Runs an Oracle backup on a background thread and reports the result to a task monitor. setConfig
 * takes the target folder from a DataFile. doIt copies the manager, settings and monitor into a
 * fresh instance and starts it on a new thread. That thread's run calls initBackup, startBackup
 * and finalizeBackup in order and sends one FINISHED message with a localized success or error
 * label. Once startBackup has closed the connections, the driver is reloaded whether the backup
 * succeeds or fails. The monitor methods forward to the registered monitor, or return an empty
 * message or null when none is set.
 */
package obnonix.database.impl.oracle;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataFile;
import obnonix.database.IDBBackupMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.impl.TaskMonitor;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * 
 * Oracle Database backup manager
 * Oracle specific database backup
 * Initialize
 * Execute
 * Finalize
 *
 */
public class DatabaseBackupMngrOracle extends Thread implements ITaskMonitor, IDBBackupMngr {

	static Logger logger = LoggerMngr.getLogger(DatabaseBackupMngrOracle.class);
	
	protected DataBaseMngrOracle dbMngr= null;
	/**
	 * Set by setConfig from the DataFile value. initBackup requires it to name an existing
	 * directory.
	 */
	protected String backupFolder;
	protected IData backupSettings;
	protected String backupFile;
	protected TaskMonitor taskMonitor;
	protected DatabaseBackupEngineOracle backupEngine;

	public void setDbMngr(DataBaseMngrOracle mngr) {
		this.dbMngr =mngr;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.database.IDBBackupMngr#getBackupFile()
	 */
	@Override
	public String getBackupFile() {
		return backupFile;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.database.IDBBackupMngr#registerMonitor(obnonix.message.impl.TaskMonitor)
	 */
	@Override
	public void registerMonitor(TaskMonitor monitor) {
		this.taskMonitor = monitor;
	}

	/* (non-Javadoc)
	 * @see obnonix.message.ITaskMonitor#send(obnonix.data.IData)
	 */
	@Override
	public void send(IData message) {
		if (taskMonitor != null)
			taskMonitor.send(message);
	}

	/* (non-Javadoc)
	 * @see obnonix.message.ITaskMonitor#receive()
	 */
	@Override
	public IData receive() {
		if (taskMonitor != null)
			return taskMonitor.receive();
		else
			return new DataMessage(DataMessage.EMPTY, "");
	}

	/* (non-Javadoc)
	 * @see obnonix.message.ITaskMonitor#receiveLog()
	 */
	@Override
	public IData receiveLog() {
		if (taskMonitor != null)
			return taskMonitor.receiveLog();
		else
			return null;
	}

	/* (non-Javadoc)
	 * @see obnonix.message.ITaskMonitor#receiveWait(int)
	 */
	@Override
	public IData receiveWait(int timeout) {
		if (taskMonitor != null)
			return taskMonitor.receiveWait(timeout);
		else
			return new DataMessage(DataMessage.EMPTY, "");
	}

	/* (non-Javadoc)
	 * @see obnonix.message.ITaskMonitor#sendAnswer(obnonix.data.IData)
	 */
	@Override
	public void sendAnswer(IData message) {
		if (taskMonitor != null)
			taskMonitor.sendAnswer(message);

	}

	/* (non-Javadoc)
	 * @see obnonix.message.ITaskMonitor#readAnswer()
	 */
	@Override
	public IData readAnswer() {
		if (taskMonitor != null)
			return taskMonitor.readAnswer();
		else
			return new DataMessage(DataMessage.EMPTY, "");
	}

	/* (non-Javadoc)
	 * @see obnonix.message.ITaskMonitor#requestAnswer(int, obnonix.data.IData)
	 */
	@Override
	public IData requestAnswer(int timeout, IData message) {
		if (taskMonitor != null)
			return taskMonitor.requestAnswer(timeout, message);
		else
			return new DataMessage(DataMessage.EMPTY, "");
	}

	public boolean initBackup() {
		// The folder is checked here, before startBackup closes the connections, so a missing
		// folder fails without disconnecting.
		if(!new File(backupFolder).isDirectory()) return false;		
		// Each run gets a new engine wired to the same manager and monitor, so its progress
		// messages reach the monitor this instance forwards to.
		backupEngine = new DatabaseBackupEngineOracle(backupFolder);	
		backupEngine.setDbMngr(this.dbMngr);
		backupEngine.registerMonitor(taskMonitor);

		return true;
	}

	public boolean startBackup() {
		// Connections are closed before the batch file runs; finalizeBackup reloads the driver
		// afterwards, and a failed backup reloads it here.
		dbMngr.exit();
		// exec runs synchronously and returns only after the batch script ends or reports failure.
		final boolean backupStatus = backupEngine.exec();
		if (!backupStatus) {
			dbMngr.loadDriver();
		}
		return backupStatus;
	}

	/* (non-Javadoc)
	 * @see obnonix.database.IDBBackupMngr#finalizeBackup()
	 */
	@Override
	public boolean finalizeBackup() {
		// Returns true unconditionally, so run sends the success label whenever startBackup
		// succeeded.
		dbMngr.loadDriver();		
		return true;
	}

	@Override
	public void run() {
		
		// at first the backup process is initialized and become an backup engine
		if(!initBackup()) {
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "backup_finished_error", "label")));
			return;
		}
		
		// start the backup process
		if(!startBackup()){
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "backup_finished_error", "label")));
			return;
		};

		if(!finalizeBackup()) {
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "backup_finished_error", "label")));
		} else {
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "backup_finished", "label")));
		}
	}

	@Override
	public boolean setConfig(IData backupSettings) {
		// Any other kind of settings leaves the previous folder and settings unchanged.
		if(!(backupSettings instanceof DataFile)){
			logger.error("Wrong backup settings!");
			return false;
		}
		
		this.backupSettings= backupSettings;
		DataFile file_set= (DataFile) backupSettings;
		
		// The DataFile value is used as the backup folder path.
		this.backupFolder = file_set.value();
	
		return true;
	}

	@Override
	public boolean doIt() {
		// Each call builds a new instance and runs it on its own thread. The settings reference is
		// shared with that instance, and the setter calls give it everything run needs.
		DatabaseBackupMngrOracle backup= new DatabaseBackupMngrOracle();
		backup.setDbMngr(this.dbMngr);
		backup.setConfig(backupSettings);
		backup.registerMonitor(taskMonitor);
		Thread background= new Thread(backup);
		background.start();
		
		// True only means the thread was started. The outcome arrives later as a FINISHED message
		// on the monitor.
		return true;
	}

	@Override
	public ITaskMonitor getTaskMonitor() {
		// Returns itself, so messages go through the forwarding methods above.
		return this;
	}

	

}
