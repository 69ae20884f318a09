/*
 * Wraps one database table by name. The description constructor at once creates the table, or
 * alters it when a table of that name already exists, through SingletonIDataBaseMngr. The
 * name-only constructor touches nothing and serves exists() checks.
 */
package obnonix.database;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Defines an SQL-Data structure
 */
public class DataTable extends DefaultHandler implements IDataTable
{
    static Logger logger = LoggerMngr.getLogger(DataTable.class);
    
	ITableDescription m_tableDesc = null;
	String m_strTableName;
	
	public DataTable( ITableDescription tableDesc )
    {
		m_strTableName = tableDesc.tableName();
		// The name must be set first because createTable calls exists(), which reads it.
		createTable( tableDesc );
    }
	
	public DataTable( String tableName )
	{
	    m_strTableName = tableName;
	}

	public void setHandler(DefaultHandler handler) 
	{
		// DATABASE HAS NO HANDLER ...
	}
	
	public void createTable(ITableDescription tableDesc)
	{
		m_tableDesc = tableDesc;
				
		if (exists())
			SingletonIDataBaseMngr.executeAlterTable( tableDesc);
		else
			SingletonIDataBaseMngr.executeCreateTable( tableDesc);
	}
	
	// NOT IMPLEMENTED
	public boolean alterTable(ITableDescription tableDesc)
	{
	    logger.error( "ALTER TABLE NOT IMPLEMENTED");
	    return( false);
	}
	
	public void clearTable()
	{
		// Only instances built from a description truncate; for name version the query is TRUNCATE
		// TABLE HY_version.
		if( m_tableDesc != null)
		{
			String strQuery = new StringBuilder("TRUNCATE TABLE HY_").append(m_strTableName).toString();
			SingletonIDataBaseMngr.executeQuery( strQuery);
		}
	}
	
	public boolean exists() 
	{
		return( SingletonIDataBaseMngr.exists(m_strTableName));
	}
}
