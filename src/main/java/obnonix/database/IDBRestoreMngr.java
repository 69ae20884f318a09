/*
 * Contract for a configurable database restore job that reports progress through a task monitor
 * and ends with a finalize step.
 */
package obnonix.database;

import obnonix.data.IData;
import obnonix.message.ITaskMonitor;
import obnonix.message.impl.TaskMonitor;

public interface IDBRestoreMngr
{
    public boolean setConfig( IData config);
    
    public boolean doIt();
    public ITaskMonitor getTaskMonitor();
    public void registerMonitor(TaskMonitor taskMonitor);
    public boolean finalizeRestore();
}
