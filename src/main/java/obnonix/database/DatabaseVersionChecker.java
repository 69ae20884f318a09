/*
 * Checks whether the database's schema revision matches the application's, keeping the revision in
 * a one-column table named version. On the first isValidDatabase call, initChecker creates that
 * table, or passes an existing one through DataTable's alter path. It inserts
 * SingletonIVersionInfo's revision only when the table was new, then caches the revision read back
 * with a select. init must run before getDatabaseRevisionInTable, because it fills the map that
 * method walks. When PluginMngr's test-environment flag is set, every validity check passes.
 */
package obnonix.database;

import obnonix.config.SingletonIVersionInfo;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMetaTableDescription;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;
import obnonix.plugin.PluginMngr;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DatabaseVersionChecker implements IDatabaseVersionChecker, IPreloadPlugin, IPlugin
{
    static Logger logger = LoggerMngr.getLogger(DatabaseVersionChecker.class);
    
	/**
	 * Stays null when the read fails, so initChecker runs again on the next isValidDatabase call.
	 */
	private String databaseRevision;
	private static final String VERSION_TABLE_NAME = "version";
	private static final String VERSION_TABLE_FIELD_NAME_REVISION = "revision";
	/**
	 * Each key is the revision from which its release label applies. Keys stay sorted in the
	 * TreeMap, and the Long.MAX_VALUE key covers revisions past the last listed one.
	 */
	TreeMap<Long, String> m_versionTable = null;
	
	public void init() 
	{
	    m_versionTable = new TreeMap<Long, String>();
	    m_versionTable.put(7746L, "3.1.0");
	    m_versionTable.put(8760L, "3.2.0");
	    m_versionTable.put(9135L, "3.2.1");
	    m_versionTable.put(9249L, "3.2.2");
	    m_versionTable.put(9375L, "3.2.3");
	    m_versionTable.put(10053L, "3.3.0");
	    m_versionTable.put(10235L, "3.3.1");
	    m_versionTable.put(10477L, "3.3.2");
	    m_versionTable.put(10554L, "3.3.3");
	    m_versionTable.put(10698L, "3.3.4");
	    m_versionTable.put(Long.MAX_VALUE, "3.4.0");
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

	public boolean isValidDatabase(String applicationRevision) 
	{
		// Initialisation comes before the test-environment shortcut, so the version table is set
		// up even in tests.
		if (databaseRevision == null) {
			initChecker();
		}
		
		if (PluginMngr.isthisthetestenvironment){
			return( true);
		}
		
		// The match is exact string equality, so a stored 10698 matches application 10698 but not
		// 10699.
		if (databaseRevision != null && databaseRevision.equals(applicationRevision))
		{			
			return( true);
		}
		
		return( false);
	}
	
	public String getDatabaseRevision() 
	{

		/*SELECT revision FROM hy_version*/
		DataSQLField revision = new DataSQLField("");
		revision.setField(DataSQLExprFactory.CreateField(VERSION_TABLE_NAME,VERSION_TABLE_FIELD_NAME_REVISION));
		DataSQLQuery selectStatement = new DataSQLQuery("");
		selectStatement.field_selection().addData(revision);
										
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult result = SingletonIDataBaseMngr.executeQuery(selectStatement, stmt);
			
		String firstData = null;
				
		try 
		{
			// Only the first row is read. The select has no ordering, so with several rows the one
			// the database returns first wins.
			if (result.next()) 
			{
				firstData = result.getString(VERSION_TABLE_FIELD_NAME_REVISION);
			}
			else logger.error("Error while reading database revision: Empty result");	
		} 
		catch (SQLException e) 
		{
			logger.error("SQL-Error while reading database revision: " + e.getMessage());
		}
		
		// The catch does not return, so the statement is released on both the success and the
		// SQLException paths.
		SingletonIDataBaseMngr.releaseStatement( stmt);
		
		return( firstData);
	}

	public Map<Long, String> getRevisionTable()
	{
	    return( m_versionTable);
	}

	
	public String getDatabaseRevisionInTable() 
	{
	    String rev = null;
	    
	    try
	    {
		    // The revision is read through the singleton, not this instance. Long.parseLong throws
		    // on a null or non-numeric value, and the catch logs it and returns null.
		    String revAsString = SingletonIDatabaseVersionChecker.getDatabaseRevision();
		    long revAsLong = Long.parseLong(revAsString);
		    
		    // A zero or negative revision skips the lookup and returns null.
		    if( revAsLong > 0)
		    {
			    Iterator<Map.Entry<Long, String>> iter = m_versionTable.entrySet().iterator();
			    while (iter.hasNext())
			    {
			    	Map.Entry<Long, String> entry = iter.next();
			    
			    	// The TreeMap iterates in ascending key order, so the last entry not above the
			    	// revision wins; the Long.MAX_VALUE entry wins for any revision above the highest
			    	// other key. For example, 9200 gives "3.2.1" and 7000 gives null.
			    	if (entry.getKey() <= revAsLong
			    		|| (entry.getKey() == Long.MAX_VALUE && revAsLong > m_versionTable.lowerKey(Long.MAX_VALUE)))
			    	{
			    		rev = entry.getValue();
			    	}
			    }
			    return( rev);
		    }
	    }
	    catch( Exception ex)
	    {
		    logger.error( new StringBuilder( "Error on determining revision: ").append(ex.getMessage()).toString());
	        rev = null;
	    }
	    
	    return( rev);
	}

	private void initChecker(){
		//create version table if it doesn't exist
		IDataTable versiontable = new DataTable(VERSION_TABLE_NAME);
	
		// Only a newly created table is seeded with SingletonIVersionInfo's revision number.
		if (!versiontable.exists()) {
			versiontable = createVersionTable();
			setInitialDatabaseRevision();
		}
		else {
			// An existing table goes through DataTable again, which alters it to the current
			// description. No row is inserted, so the stored revision is kept.
			createVersionTable();
		}
		
		databaseRevision = getDatabaseRevision();
	}

	private IDataTable createVersionTable() {
		ITableDescription versionTableDescription = getVersionTableDescription();
		return new DataTable(versionTableDescription);
	}
	
	private ITableDescription getVersionTableDescription() {

		// The description has one DataString column, revision, the same field getDatabaseRevision
		// reads back.
		ITableDescription versionTableDescription = new DataMetaTableDescription(VERSION_TABLE_NAME);
		
		Vector cmts = new Vector();
		cmts.add("Version table.");
		versionTableDescription.setComments(cmts);
		
		DataTableItemDescription versionTableItem1 = new DataTableItemDescription(VERSION_TABLE_FIELD_NAME_REVISION);

		cmts = new Vector();
		cmts.add("Revision of IZAR@NET.");
		versionTableItem1.setComments(cmts);
		versionTableItem1.setType("DataString");
		versionTableDescription.item().addData(versionTableItem1);	

		return( versionTableDescription);
	}

	private void setInitialDatabaseRevision() {
		String initialRevision = SingletonIVersionInfo.getRevisionNumber();
		setDatabaseRevision(initialRevision);
	}

	private void setDatabaseRevision(String initialRevision) {
		// Builds an INSERT of a single revision value. On a table that already holds a row, this
		// adds a second row rather than replacing the first.
		DataSQLValue dSqlFields = new DataSQLValue("");
		dSqlFields.setField(VERSION_TABLE_FIELD_NAME_REVISION);
		
		DataString revisionData = new DataString(initialRevision);
		revisionData.setSqlValue(initialRevision);
		dSqlFields.setVal(revisionData);
		
		DataSQLInsert statement = new DataSQLInsert("");
		statement.values().addData(dSqlFields);
		statement.setTable(VERSION_TABLE_NAME);
		
		SingletonIDataBaseMngr.executeInsert(statement);
	}
}
