/*
 * Restores the database from a backup file by launching a restore batch script from the
 * installation's tools folder and reports progress as percentage messages. As in the backup
 * engine, every monitor method forwards to the registered task monitor, or falls back to an empty
 * message or null. drainErrorStream, which the backup engine also calls, reads a child process's
 * error output on a daemon thread.
 */
package obnonix.database.impl.oracle;

import obnonix.config.SingletonIConfigDataMngr;
import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.impl.TaskMonitor;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * 
 * The engine of Oracle database restore 
 * It calls batch file 
 * Send messages to report progress
 */
public class DatabaseRestoreEngineOracle implements ITaskMonitor {

	static Logger logger = LoggerMngr.getLogger(DatabaseRestoreEngineOracle.class);
	
	protected DataBaseMngrOracle dbMngr= null;
	protected TaskMonitor taskMonitor;
	protected String backupFile;

	public void setDbMngr(DataBaseMngrOracle mngr) {
		this.dbMngr =mngr;
	}

	/**
	 * @param backupFile backup file to restore from
	 */
	public DatabaseRestoreEngineOracle(String backupFile) {
		
		// Unlike the backup engine, the path is kept exactly as given, with no trailing separator
		// removed.
		this.backupFile = backupFile;
	}

	public void registerMonitor(TaskMonitor monitor) {
		this.taskMonitor = monitor;
	}

	@Override
	public void send(IData message) {
		if (taskMonitor != null)
			taskMonitor.send(message);
	}

	@Override
	public IData receive() {
		if (taskMonitor != null)
			return taskMonitor.receive();
		else
			return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public IData receiveLog() {
		if (taskMonitor != null)
			return taskMonitor.receiveLog();
		else
			return null;
	}

	@Override
	public IData receiveWait(int timeout) {
		if (taskMonitor != null)
			return taskMonitor.receiveWait(timeout);
		else
			return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public void sendAnswer(IData message) {
		if (taskMonitor != null)
			taskMonitor.sendAnswer(message);
	}

	@Override
	public IData readAnswer() {
		if (taskMonitor != null)
			return taskMonitor.readAnswer();
		else
			return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public IData requestAnswer(int timeout, IData message) {
		if (taskMonitor != null)
			return taskMonitor.requestAnswer(timeout, message);
		else
			return new DataMessage(DataMessage.EMPTY, "");
	}

	/**
	 * @return true if the restore batch file ran without reporting a failure
	 */
	public boolean exec() {
		try {
	
			String installDir = SingletonIConfigDataMngr.getInstallationPath();
			
			// The path must name an existing regular file, not a folder. Otherwise exec returns
			// false before any progress is sent.
			if(!new File(backupFile).isFile()) return false;
			
			showProgress(5);
					
			// Uses the same quoting as the backup engine: outer quotes consumed by cmd /c, and
			// inner quotes around the script path and the backup file.
			String backupCommand= "cmd.exe /c \""+"\""+installDir+"tools\\oracle\\OracleRestore.bat\" \""+backupFile+"\""+"\"";
			logger.info(backupCommand);
		
			Process p=null;
			p = Runtime.getRuntime().exec(backupCommand);
			drainErrorStream(p.getErrorStream());
			BufferedReader commandIn = new BufferedReader(
					new InputStreamReader(p.getInputStream()));
			String cmdOutput = "";
					
			// Starts at 10 and adds 0.3 per output line, so the 11th line reports 13. Nothing caps
			// the value, so a long output can exceed the 90 sent after the script ends.
			double progress= 10;
			showProgress(progress);
			while ((cmdOutput = commandIn.readLine()) != null) {
				logger.debug(cmdOutput);
				showProgress(progress);
				progress=progress+.3;
				// The throw reaches the catch below, which logs it and returns false without
				// waiting for the process.
				if(cmdOutput.indexOf("Restore of the database failed.")>=0) throw new Throwable("Restore failed");
			}	
			p.waitFor();
			
			showProgress(90);			
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return false;
		}
		
		showProgress(100);
		return true;
	}

	/**
	 * Package-private and static so both engines can call it right after starting a process. Each
	 * call starts its own thread, which logs every error line at debug level until the stream
	 * ends.
	 */
	static void drainErrorStream(final InputStream errStream) {
		Thread drainer = new Thread() {
			@Override
			public void run() {
				try {
					BufferedReader errIn = new BufferedReader(new InputStreamReader(errStream));
					String errLine;
					while ((errLine = errIn.readLine()) != null) {
						logger.debug(errLine);
					}
				} catch (Exception e) {
					// A read failure ends the thread after logging its message at debug level.
					logger.debug(e.getMessage());
				}
			}
		};
		// As a daemon thread, it does not keep the JVM running if the child process leaves its
		// error stream open.
		drainer.setDaemon(true);
		drainer.start();
	}

	public void showProgress(double percentageDone) {
		// The cast truncates the fraction, so 13.3 is sent as 13.
		IData msg= new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf((long)percentageDone));
		send(msg);
		
	}
	
}
