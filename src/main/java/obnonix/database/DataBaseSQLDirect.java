/*
 * Plugin facade that hands raw statement execution, database type lookup, foreign-to-internal type
 * mapping and the connection object to SingletonIDataBaseMngr, adding no checks or state of its
 * own.
 */
package obnonix.database;

import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;

import org.apache.log4j.Logger;

public class DataBaseSQLDirect implements IDataBaseSQLDirect, IPreloadPlugin, IPlugin
{
    static Logger logger = LoggerMngr.getLogger(DataBaseSQLDirect.class);
	
/***** Interface IPlugin *****/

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

	public String getDatabaseType()
	{
		return( SingletonIDataBaseMngr.getDatabaseType());
	}

	/**
	 * precision and length go through unchanged, so every mapping rule lives in the manager.
	 */
	public String getInternalDataType( String foreignDataType , int precision, int length)
	{
		return( SingletonIDataBaseMngr.getInternalDataType(foreignDataType, precision, length));
	}

	public boolean executeQuery(String xml)
	{
		return( SingletonIDataBaseMngr.executeQuery(xml));
	}

	public boolean execute(String xml)
	{
		return( SingletonIDataBaseMngr.execute(xml));		
	}

	public boolean executeUpdate(String xml)
	{
		return( SingletonIDataBaseMngr.executeUpdate(xml));		
	}

	/**
	 * The connection comes back as a plain Object, so callers must cast it to the type they
	 * expect.
	 */
	public Object getConnectionObj()
	{
		return( SingletonIDataBaseMngr.getConnectionObj());
	}
}
