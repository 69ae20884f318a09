/*
 * Runs a database backup by launching a backup batch script from the installation's tools folder,
 * passing the target folder, and reports progress as percentage messages. Every monitor method
 * forwards to the registered task monitor when one is set. Without one, it sends nothing and
 * returns an empty message or null. exec reads the script's output line by line, logs it, advances
 * the progress value and fails as soon as a line contains the script's failure text.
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
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * 
 * The engine of Oracle database backup
 * It calls batch file
 * Send messages to report progress
 *
 */
public class DatabaseBackupEngineOracle implements ITaskMonitor {

	static Logger logger = LoggerMngr.getLogger(DatabaseBackupEngineOracle.class);
	
	protected DataBaseMngrOracle dbMngr= null;
	protected TaskMonitor taskMonitor;
	protected String backupFile;

	public void setDbMngr(DataBaseMngrOracle mngr) {
		this.dbMngr =mngr;
	}
	
	/**
	 * @param backupFile target backup folder, a trailing backslash is removed
	 */
	public DatabaseBackupEngineOracle(String backupFile) {
		// Only one trailing backslash is removed, so the folder is quoted into the command without
		// a final separator. For example, C:\bak\ becomes C:\bak. A null argument throws
		// NullPointerException.
		if(backupFile.endsWith("\\")) backupFile= backupFile.substring(0, backupFile.length()-1);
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
	 * @return true if the backup batch file ran without reporting a failure
	 */
	public boolean exec() {
		
		File backupFile= new File(this.backupFile);
		// Fails before any progress message is sent when the target is not an existing directory.
		if(!backupFile.isDirectory()) return false;
		
		showProgress(5);
		
		try {
			String installDir = SingletonIConfigDataMngr.getInstallationPath();
			
			// cmd /c strips the outer pair of quotes when the line starts with a quote. The inner
			// quotes keep spaces in the script path and folder intact. installDir is joined
			// directly to the script path, so it must end with a separator.
			String backupCommand= "cmd.exe /c \""+"\""+installDir+"tools\\oracle\\OracleBackup.bat\" \""+this.backupFile+"\""+"\"";
			logger.info(backupCommand);
		
			Process p=null;
			p = Runtime.getRuntime().exec(backupCommand);
			// Error output is read on its own thread while this thread reads standard output, so
			// neither pipe can fill and stall the script.
			DatabaseRestoreEngineOracle.drainErrorStream(p.getErrorStream());
			BufferedReader commandIn = new BufferedReader(
					new InputStreamReader(p.getInputStream()));
			String cmdOutput = "";
					
			// Progress starts at 8 and grows by 0.5 per output line, so the 20th line reports
			// 17.5, which is sent as 17. It is not capped before the final 100.
			double progress= 8;
			showProgress(progress);
			while ((cmdOutput = commandIn.readLine()) != null) {
				logger.debug(cmdOutput);
				showProgress(progress);
				progress=progress+.5;
				// Throwing jumps to the catch below, so the process is not waited for and exec
				// returns false.
				if(cmdOutput.indexOf("Backup of the database failed.")>=0) throw new Throwable("Backup failed");
			}	
			p.waitFor();
			
			
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return false;
		} 
		
		showProgress(100);
		return true;
		
	}

		
	public void showProgress(double percentageDone) {
		// The cast to long truncates, so 8.5 is sent as 8.
		IData msg= new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf((long)percentageDone));
		send(msg);
		
	}
	
}
