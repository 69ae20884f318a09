/*
 * Holds the list of background exchange processes. Processes are added as actions, and removed or
 * given an icon map by their type string. The commands that add, delete and sync processes are
 * registered here.
 */
package obnonix.importexport;

import obnonix.cmd.CmdAktion;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataBackgroundImExAction;

public interface IExchangeProcessesMngr {
  
  public void registerCmdAddProcess(CmdAktion cmd);
  public void registerCmdDeleteProcess(CmdAktion cmd);
  public void registerCmdSyncProcess(CmdAktion cmd);

  public void setProcessList(DataBackgroundActions processList);
  public DataBackgroundActions getProcessList();
  
  public void addProcess(DataBackgroundImExAction p);
  public void removeProcess(String imex_type);
  public DataNodeList getIconMap(String imex_type);
  
  
	
	
}
