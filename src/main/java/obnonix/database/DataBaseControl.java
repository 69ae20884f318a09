/*
 * Plugin facade that passes transaction control, database creation and drop, and config-manager
 * lookup straight to SingletonIDataBaseMngr, returning its results unchanged.
 */
package obnonix.database;

import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;

import org.apache.log4j.Logger;

public class DataBaseControl implements IPreloadPlugin, IDataBaseControl, IPlugin
{
    static Logger logger = LoggerMngr.getLogger(DataBaseControl.class);

	/**
	 * The class holds no state besides its logger, so the lifecycle hooks have nothing to set up
	 * or release.
	 */
	public void init() 
	{
	}
	
	public void start() 
	{
	}
	
	public void stop() 
	{
	}
	
	public void exit() 
	{		
	}

	public void startTransaction()
	{
		SingletonIDataBaseMngr.startTransaction();
	}

	public void commitTransaction()
	{
		SingletonIDataBaseMngr.commitTransaction();
	}

	public void rollbackTransaction()
	{
		SingletonIDataBaseMngr.rollbackTransaction();
	}

	/**
	 * doCommit is forwarded untouched; how open transactions end is decided by the manager.
	 */
	public void closeAllTransactions(boolean doCommit)
	{
		SingletonIDataBaseMngr.closeAllTransactions(doCommit);
	}

    public boolean dropDatabase() 
    {
        return ( SingletonIDataBaseMngr.dropDatabase());
    }

    public boolean createDatabase() 
    {
        return ( SingletonIDataBaseMngr.createDatabase());
    }

	public IDBConfigMngr getConfigMngr()
	{
		return( SingletonIDataBaseMngr.getConfigMngr());
	}
}
