/*
 * Keeps the list of background import/export processes for the plugin lifecycle. init loads the
 * list through BasicConfigManager or creates an empty one, and exit writes it back only when a
 * change was recorded. Adding, removing and replacing the whole list each set the change flag.
 * Each then runs its matching command through SingletonICmdServer, but only if that command was
 * registered beforehand; add and remove first put the process key on the command with setAbfrage.
 * An icon map, also loaded in init, is looked up by key with a "default" fallback, so init must
 * run before the list and icon-map methods.
 */
package obnonix.importexport.process.impl;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IExchangeProcessesMngr;
import obnonix.plugin.IPlugin;

import org.apache.log4j.Logger;

public class ExchangeProcessMngr implements IPlugin, IExchangeProcessesMngr
{
	static Logger logger = LoggerMngr.getLogger(ExchangeProcessMngr.class);	
	//Data handler
	private DataBackgroundActions			m_model;
	/**
	 * Commands supplied through the register methods. Each stays null until registered, and a null
	 * command only means that no notification is sent.
	 */
	private CmdAktion						m_cmdAddProcess;
	private CmdAktion						m_cmdRemoveProcess;
	private CmdAktion						m_cmdSyncProcess;
	/**
	 * Icon lists keyed by name, loaded in init; getIconMap falls back to the "default" key.
	 */
	private DataNodeSetKey					m_iconMap;
	
	/**
	 * Decides whether exit saves the list. Nothing in this class sets it back to false.
	 */
	private boolean                         m_hasChanged   = false;
	

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#init()
	 */
	public void init() 
	{
		//try to load list of exchange processes
		m_model = BasicConfigManager.loadBackgroundProcessList();
		// No saved list exists, so start an empty one and mark it changed; exit then persists it
		// even if nothing is ever added.
		if (m_model == null)
		{
			//create new one
			m_model = new DataBackgroundActions("background_process_list");
			m_hasChanged = true;
		}
		
		//load icon map
		m_iconMap = BasicConfigManager.loadUserActionIconMap();
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#start()
	 */
	public void start() 
	{		
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#stop()
	 */
	public void stop() 
	{
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#exit()
	 */
	public void exit() 
	{
		// Skipping the save when nothing changed avoids rewriting the stored list on each
		// shutdown.
		if (m_hasChanged)
		{
			BasicConfigManager.saveBackgroundProcessList(m_model);
		}
	}
	
	/* (non-Javadoc)
	 * @see obnonix.importexport.IExchangeProcessesMngr#registerCmdAddProcess(obnonix.cmd.CmdAktion)
	 */
	public void registerCmdAddProcess(CmdAktion cmdAddProcess)
	{
		m_cmdAddProcess = cmdAddProcess;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.importexport.IExchangeProcessesMngr#registerCmdDeleteProcess(obnonix.cmd.CmdAktion)
	 */
	public void registerCmdDeleteProcess(CmdAktion cmdRemoveProcess)
	{
		m_cmdRemoveProcess = cmdRemoveProcess;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.importexport.IExchangeProcessesMngr#registerCmdSyncProcess(obnonix.cmd.CmdAktion)
	 */
	public void registerCmdSyncProcess(CmdAktion cmdSyncProcess)
	{
		m_cmdSyncProcess = cmdSyncProcess;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.importexport.IExchangeProcessesMngr#setProcessList(obnonix.data.alias.DataBackgroundActions)
	 */
	public void setProcessList(DataBackgroundActions processList)
	{
		// The new list replaces the old one outright. The sync command gets no key set here, since
		// the whole list changed rather than one entry.
		m_model = processList;
		m_hasChanged = true;
		//execute command to notify about the changes
		if (m_cmdSyncProcess != null)
			SingletonICmdServer.doCmd(m_cmdSyncProcess);
	}	
	
	/* (non-Javadoc)
	 * @see obnonix.importexport.IExchangeProcessesMngr#getProcessList()
	 */
	public DataBackgroundActions getProcessList()
	{
		return m_model;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.importexport.IExchangeProcessesMngr#addProcess(obnonix.data.extend.DataBackgroundImExAction)
	 */
	public void addProcess(DataBackgroundImExAction process)
	{
		m_model.addData(process);
		m_hasChanged = true;
		//execute command
		if (m_cmdAddProcess != null)
		{
			// The key is written onto the shared command object just before it runs, so the
			// command sees the key of this process.
			m_cmdAddProcess.setAbfrage(process.key());
			SingletonICmdServer.doCmd(m_cmdAddProcess);
		}
		
	}
	
	/* (non-Javadoc)
	 * @see obnonix.importexport.IExchangeProcessesMngr#removeProcess(java.lang.String)
	 */
	public void removeProcess(String process)
	{
		// The index found in this toArray snapshot is used to remove from m_model.get(), so both
		// must list the entries in the same order.
		Object[] arr = m_model.toArray();
		for (int i=0; i<arr.length; i++)
		{
			IData data = (IData)arr[i];
			// An argument that matches no key, including null, leaves the list and the change flag
			// untouched and sends no notification.
			if (data.key().equals(process))
			{
				m_model.get().remove(i);
				m_hasChanged = true;
				//execute command
				if (m_cmdRemoveProcess != null)
				{
					m_cmdRemoveProcess.setAbfrage(process);
					SingletonICmdServer.doCmd(m_cmdRemoveProcess);
				}
				// Only the first matching entry is removed, with one notification.
				break;
			}
		}
	}

	/* (non-Javadoc)
	 * @see obnonix.importexport.IExchangeProcessesMngr#getIconMap(java.lang.String)
	 */
	public DataNodeList getIconMap(String key)
	{
		// An unknown key falls back to the "default" entry; the result can still be null if that
		// entry is missing too.
		DataNodeList	list = (DataNodeList)m_iconMap.getData(key);
		if (list == null)
			list = (DataNodeList)m_iconMap.getData("default");
		return list;
	}
	
}
