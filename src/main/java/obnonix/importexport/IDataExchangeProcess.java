/*
 * A running exchange process: two liveness queries, registering a monitor, and start.
 */
package obnonix.importexport;

import obnonix.message.ITaskMonitor;

public interface IDataExchangeProcess {
  public boolean isProcessAlive();
  public boolean isProgressAnAliveOnly();
  public void registerMonitor(ITaskMonitor monitor);
  public void start();
}
