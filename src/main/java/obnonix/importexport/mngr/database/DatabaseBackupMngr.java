/*
 * Runs a database backup to a target file given as the process configuration. setupProcess accepts
 * the target only when config is a DataFile. extendedRun passes target and monitor to the
 * database's backup manager and starts it, or reports an error to the monitor when no target was
 * set or the backup throws.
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
 * Manager to control the database backup
 */
public class DatabaseBackupMngr extends AImExMngr implements IOutgoingDataExchangeProcess
{
    static Logger logger = LoggerMngr.getLogger(DatabaseBackupMngr.class);

    /**
     * Target of the database backup
     */
    protected DataFile m_backupPath;

    @Override
    public void setupProcess(DataMeasTagSelection selection, IData config, IDataList user_config)
    {
	if (config instanceof DataFile)
	{
	    this.m_backupPath = (DataFile) config;
	}
	else
	{
	    logger.error("Config must be a data file");
	}
    }

    @Override
    public void extendedRun()
    {
	// Without a valid target nothing is attempted; the monitor gets progress 100 and the error
	// text.
	if (this.m_backupPath == null)
	{
	    // monitor GUI
	    send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
	    send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "backup_finished_error", "label")));
	}
	else
	{
	    try
	    {
		SingletonIDataBaseControl.getConfigMngr().getBackupMngr().setConfig(this.m_backupPath);
		// The monitor must be a TaskMonitor; otherwise this cast throws and lands in the catch
		// below.
		SingletonIDataBaseControl.getConfigMngr().getBackupMngr().registerMonitor((TaskMonitor) m_taskMonitor);
		SingletonIDataBaseControl.getConfigMngr().getBackupMngr().doIt();
	    }
	    catch (Throwable tr)
	    {
		// monitor GUI
		send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
		send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "backup_finished_error", "label")));
		// finalizeBackup is called here only on the failure path.
		SingletonIDataBaseControl.getConfigMngr().getBackupMngr().finalizeBackup();
	    }
	}
    }

    /**
     * Neither initExport nor startExport does any work; both just return true.
     */
    public boolean initExport()
    {
	// not implemented
	return true;
    }

    public boolean startExport()
    {
	// not implemented
	return true;
    }
}
