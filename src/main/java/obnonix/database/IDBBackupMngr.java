/*
 * Contract for a configurable database backup job that reports progress through a task monitor and
 * exposes the produced backup file.
 */
package obnonix.database;

import obnonix.data.IData;
import obnonix.message.ITaskMonitor;
import obnonix.message.impl.TaskMonitor;

public interface IDBBackupMngr
{
    public boolean setConfig( IData config);
    
    public boolean doIt();
    public ITaskMonitor getTaskMonitor();
    public void registerMonitor(TaskMonitor taskMonitor);
    public boolean finalizeBackup();
        
    public String getBackupFile();
}
