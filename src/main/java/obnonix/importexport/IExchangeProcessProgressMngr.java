/*
 * Tracks background import/export actions, removing them by type name or aborting all at once.
 */
package obnonix.importexport;

import obnonix.data.extend.DataBackgroundImExAction;

public interface IExchangeProcessProgressMngr {
  public void registerDataExchange(DataBackgroundImExAction dataExAction);
  public void deRegisterDataExchange(String imex_type);
	public boolean abortAllProcesses();
}
