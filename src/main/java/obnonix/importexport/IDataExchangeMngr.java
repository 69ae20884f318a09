/*
 * Starts a data exchange of the named type on a source and returns the running process.
 */
package obnonix.importexport;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.message.ITaskMonitor;

public interface IDataExchangeMngr {
  public IDataExchangeProcess startDataExchange(DataString imex_type,IData source, IData config,
      IDataList user_config, ITaskMonitor task_monitor);
}
