/*
 * Keeps one Oracle JDBC connection per instance and maps the application's table descriptions,
 * query objects and transactions onto it. The constructor loads the database configuration.
 * init(), or startMulti() for extra instances, then opens the connection through loadDriver() with
 * a locale and a session time zone; init() also creates sequences and a temporary table, builds
 * the table descriptions and loads SQL functions. Query methods turn DataSQL* objects into SQL
 * through the two resolvers and bind values by position or by name. Much shared state lives in
 * fields: the connection, a reused statement whose latest result set the string queries leave in
 * m_rs, a registry of caller statements, and a savepoint stack that lets transactions nest. The
 * schema methods create or alter tables, unique constraints, indices and comments until they match
 * the descriptions.
 */
package obnonix.database.impl.oracle;

import obnonix.config.SingletonIVersionInfo;
import obnonix.config.StaticConfigManager;
import obnonix.data.DataFactory;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataItemCreator;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.base.DataTimestamp;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataDBConfig;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMBus;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.data.extend.DataMetaInfoOldMeter;
import obnonix.data.extend.DataMetaTableDescription;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataRelationAlarmMonitor;
import obnonix.data.extend.DataRelationTableMbus;
import obnonix.data.extend.DataRelationTableStd;
import obnonix.data.extend.DataRelationTableTour;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLMassModifier;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataTableActivityLog;
import obnonix.data.extend.DataTableDescriptionCombined;
import obnonix.data.extend.DataTableDescriptionCombinedUniq;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.DBStatement;
import obnonix.database.DataTable;
import obnonix.database.IDBConfigMngr;
import obnonix.database.IDBResult;
import obnonix.database.IDataBaseMngr;
import obnonix.database.IDataTable;
import obnonix.database.IDataTableData;
import obnonix.database.ISQLModifierQuery;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDatabaseVersionChecker;
import obnonix.database.TableIdMngr;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.MessageBox;
import obnonix.plugin.IMultiPlugin;
import obnonix.plugin.IPreloadPlugin;
import obnonix.plugin.PluginMngr;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

import oracle.jdbc.OracleDatabaseMetaData;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.pool.OracleDataSource;
import oracle.sql.CharacterSet;

import org.apache.log4j.Logger;

public class DataBaseMngrOracle implements IPreloadPlugin, IDataBaseMngr, IMultiPlugin
{
	/**
	 * Static, so every instance shares it; startMulti() also uses it as the lock around its
	 * process-wide Locale switching.
	 */
	static Logger logger = LoggerMngr.getLogger(DataBaseMngrOracle.class);
	
	/**
	 * The config manager is given a back-reference to this manager when the field is initialised.
	 */
	private DBConfigMngrOracle ConfigMngr = new DBConfigMngrOracle(this);

	/**
	 * Holds the connection URL, user, encrypted password, locale, tablespaces and the lists of
	 * tables and SQL functions. It is set in the constructor and replaced by setConfigData().
	 */
	private DataDBConfig ConfigData;

    /**
     * Sent as the session program name in loadDriver() for foreground sessions, and matched by
     * getNumberOfConnections() when it counts sessions.
     */
    public static final String NAME_APPLICATION = "IZAR@NET";
    /**
     * Program name that loadDriver() uses instead when PluginMngr reports a background task, so
     * getNumberOfConnections() does not count these sessions.
     */
    public static final String NAME_BACKGROUND = "IZAR@NET BACKGROUND JOB";
	/**
	 * Prepended to every table, column, index, constraint and sequence name built in this class;
	 * for example the table key meter_point becomes HY_meter_point, with column HY_<key>.
	 */
	public static final String DB_PREFIX = "HY_";
	
	/**
	 * Maps caller handles to live JDBC statements. createStatement() adds an entry,
	 * releaseStatement() closes and removes it, and executeQuery(DataSQLQuery, DBStatement) swaps
	 * in a prepared statement under the same handle.
	 */
	HashMap<DBStatement, Statement> m_Statements = new HashMap<DBStatement, Statement>();
	/**
	 * The single connection of this instance. It stays null, or is reset to null, when
	 * loadDriver() fails, and start() checks exactly that.
	 */
	Connection m_Conn = null;
	/**
	 * Shared statement used for DDL, catalog lookups and the string-based execute methods.
	 * Re-executing it closes the result set it returned before.
	 */
	Statement m_stmt = null;
	/**
	 * Result set of the latest executeQuery(String). Each call replaces it, so a caller must
	 * finish reading it before the next string query.
	 */
	ResultSet m_rs = null;
	/**
	 * Descriptions keyed by table key: configured tables plus hardcoded and virtual ones.
	 * loadTableDescriptions() clears and refills it.
	 */
	HashMap<String, ITableDescription> table_describe_map = new HashMap<String, ITableDescription>();
	/**
	 * Descriptions of the generated companion tables, keyed "metainfo_" plus the base key.
	 * getTableDescription() falls back to this map.
	 */
	HashMap<String, ITableDescription> table_metainfo_describe_map = new HashMap<String, ITableDescription>();
    /**
     * DataTable objects for every table that can be used, including the metainfo companions and
     * the virtual tables.
     */
    HashMap<String, IDataTable> table_map = new HashMap<String, IDataTable>();
    Driver driver = null;
    /**
     * Builds complete SQL strings. The instance is shared by DDL, filter comparison and the
     * prepared-statement builders.
     */
    QueryResolver m_resolver = new QueryResolver();
    /**
     * Builds SQL with placeholders and fills the vector passed in with the bind values in order;
     * the execute methods bind them starting at index 1.
     */
    PreparedQueryResolver m_prepResolver = new PreparedQueryResolver();
	Crypt crypter = new Crypt();
    /**
     * One savepoint per transaction level below the outermost. Its size is the current nesting
     * depth minus one.
     */
    Vector<Savepoint> savepoint_stack = new Vector<Savepoint>();
	/**
	 * Character set of the connection, built lazily on the first call of getAsDatabaseString().
	 */
	private CharacterSet m_characterSet = null;
	/**
	 * True when checkDBMustUpdate() found an old schema. It is recomputed by each
	 * loadTableDescriptions() and drops the constraints that addField() would add.
	 */
	private boolean m_isDBToUpdate = false;
   
	/**
	 * SQL text keyed by prepared statement. It is only filled while trace logging is on, so that
	 * executeCachedQuery() can log the statement text.
	 */
	HashMap<Statement, String> m_PreparedStatementLogger = new HashMap<Statement, String>();
	
	/**
	 * Calling table() right after the load makes a broken table list fail here, where the error is
	 * caught and logged instead of being thrown.
	 */
	public DataBaseMngrOracle()
	{
		try
		{
			ConfigData = StaticConfigManager.loadDBConfigOracle();
			ConfigData.table();
		}
		catch(Throwable t)
		{
			logger.error("Corrupt Database Configuration!");
		} 
	}
	
	/**
	 * The order matters: connect first, because loadTableDescriptions() runs its catalog checks on
	 * m_stmt. Sequences and the temporary table are created after the descriptions are loaded, and
	 * the SQL functions are loaded last.
	 */
	public void init()
	{
        try
        {
        	logger.info("jdbc driver version:           " + OracleDatabaseMetaData.getDriverVersionInfo());
		}
        catch (SQLException e)
		{
			e.printStackTrace();
		}

		// Saved so that the JVM-wide default locale can be restored right after the connection is
		// opened.
		Locale defaultLocale = Locale.getDefault();
		
		String country = defaultLocale.getISO3Country();
		// For Russian defaults the connection is opened under an English locale, and the session
		// is then switched to Russian language and territory with explicit NLS settings.
		if (country.equals("RUS"))
		{
			try
			{
				logger.debug("setting oracle locale for russia manually");
				Locale.setDefault(Locale.ENGLISH);
				loadDriver();
				Locale.setDefault(defaultLocale);
				// If loadDriver() failed, m_stmt is null here; the resulting exception is caught
				// below and only its message is logged.
				m_stmt.executeUpdate("ALTER SESSION SET NLS_LANGUAGE = 'RUSSIAN'");
				m_stmt.executeUpdate("ALTER SESSION SET NLS_TERRITORY = 'RUSSIA'");
				setTimezone();
			}
			catch(Throwable tr)
			{
				logger.error(tr.getMessage());
			}
		}
		else if(!ConfigData.db_locale().isEmpty())
		{
			try
			{
				logger.info("setting oracle locale to: " + ConfigData.db_locale());
				if(ConfigData.db_locale().split("_").length == 2)
				{
					Locale.setDefault(new Locale(ConfigData.db_locale().split("_")[0], ConfigData.db_locale().split("_")[1]));
				}
				else
				{
					Locale.setDefault(new Locale(ConfigData.db_locale()));
				}
				loadDriver();
				Locale.setDefault(defaultLocale);
			}
			catch(Throwable tr)
			{
				logger.error(tr.getMessage());
			}
		}
		else
		{
			// Default path: connect with the current locale, then align the session time zone with
			// the JVM default.
			try
			{
				loadDriver();
				setTimezone();
			}
			catch(Throwable tr)
			{
				logger.error(tr.getMessage());
			}
		}

		try
		{
			// Each line of the server's version view is logged. Failures, for example missing
			// rights, are silently ignored.
			ResultSet res = m_stmt.executeQuery("SELECT * FROM v$version");
			while (res.next())
			{
				logger.info("Database server version: " + res.getString(1));
			}
		}
		catch (Exception e)
		{
		}

		loadTableDescriptions();
		
		try
		{
			// CREATE SEQUENCE fails when the sequence already exists. Swallowing the error makes
			// repeated starts harmless.
			m_stmt.executeUpdate("CREATE SEQUENCE HY_UNIQUE_SEQ");
		}
		catch(Throwable e)
		{
		}

		try
		{
			// Start value is the current epoch seconds times 1024; 1,700,000,000 s gives
			// 1,740,800,000,000. It only takes effect when the sequence does not exist yet, and
			// the CACHE 50 clause reserves values in blocks of 50.
			long curTime = System.currentTimeMillis() / 1000;
			curTime = curTime * 1024;
			m_stmt.executeUpdate("CREATE SEQUENCE HY_SEQ_STORAGE_ID START WITH " + curTime + " CACHE 50");
		}
		catch(Throwable e)
		{
		}
		
		try
		{
			long curTime = System.currentTimeMillis() / 1000;
			curTime = curTime * 1024;
			// Sequence read by getTmpInFilterSequence(). It is created with Oracle's default
			// start, and an existing sequence is kept.
			m_stmt.executeUpdate("CREATE SEQUENCE HY_SEQ_TMP_IN_ID");
		}
		catch(Throwable e)
		{
		}
		
		try
		{
			// A global temporary table with an id and a value column. ON COMMIT PRESERVE ROWS
			// keeps its rows across commits for the rest of the session, and each session sees
			// only its own rows.
			String sqlCreateTemp = "CREATE GLOBAL TEMPORARY TABLE HY_" + QueryResolver.TEMP_TABLE_IN_SELECT + " ("
			+ DB_PREFIX + "id NUMBER(20,0), " + DB_PREFIX + "value varchar(128)) ON COMMIT PRESERVE ROWS";
			m_stmt.execute(sqlCreateTemp);
		}
		catch(Throwable e)
		{
		}

		loadSqlFunctions();
		
	}
	
	public void start()
	{
		// m_Conn is null when loadDriver() failed during init() or startMulti(); the user then
		// gets a connection error dialog.
		if(m_Conn == null)
		{
			MessageBox.showConnectError(ConfigData.db_user(), crypter.decrypt(ConfigData.db_pass()));
		}
		try
		{
			String softwareRevision = SingletonIVersionInfo.getRevisionNumber();
			// Compares the software revision with the revision stored in the database. Background
			// tasks skip the dialog, and lookup errors are only logged.
			if(!SingletonIDatabaseVersionChecker.isValidDatabase(softwareRevision))
			{
				if(!PluginMngr.thisisabackgroundtask) {
					MessageBox.showVersionError(softwareRevision, SingletonIDatabaseVersionChecker.getDatabaseRevision());
				} 
			}		
		}
		catch(Exception e)
		{
			logger.error("Get Revision Number failed!");
		}
	}
	
	public void stop()
	{
	}
	
	public void exit()
	{
		// Closes the statement, the connection and the last result set through closeConnection().
		closeConnection();
	}

	/**
	 * Connects like init() but does no schema setup. The lock on the static logger keeps instances
	 * from interleaving their temporary Locale.setDefault() changes, which act on the whole JVM.
	 */
	public void startMulti()
	{
		synchronized(logger)
		{
			Locale defaultLocale = Locale.getDefault();
			if (defaultLocale.getISO3Country().equals("RUS"))
			{
				try
				{
					logger.debug("setting oracle locale for russia manually");
					Locale.setDefault(Locale.ENGLISH);
					loadDriver();
					Locale.setDefault(defaultLocale);
					m_stmt.executeUpdate("ALTER SESSION SET NLS_LANGUAGE = 'RUSSIAN'");
					m_stmt.executeUpdate("ALTER SESSION SET NLS_TERRITORY = 'RUSSIA'");
					setTimezone();
				}
				catch(Throwable tr)
				{
					logger.error(tr.getMessage());
				}
			}
			else if (!ConfigData.db_locale().isEmpty())
			{
				try
				{
					logger.info("setting oracle locale to: " + ConfigData.db_locale());
					if(ConfigData.db_locale().split("_").length == 2)
					{
						Locale.setDefault(new Locale(ConfigData.db_locale().split("_")[0], ConfigData.db_locale().split("_")[1]));
					}
					else
					{
						Locale.setDefault(new Locale(ConfigData.db_locale()));
					}
					loadDriver();
					Locale.setDefault(defaultLocale);
				}
				catch (Throwable tr)
				{
					logger.error(tr.getMessage());
				}
			}
			else
			{
				try
				{
					loadDriver();
					setTimezone();
				}
				catch (Throwable tr)
				{
					logger.error(tr.getMessage());
				}
			}
			
		}
	}

	public void stopMulti()
	{
		// Ends this instance's connection, the counterpart of startMulti().
		closeConnection();
	}
	
	/**
	 * Each new instance loads its own configuration in the constructor and gets its own connection
	 * once startMulti() is called on it.
	 */
	public IMultiPlugin createMultiPlugin()
	{
		return new DataBaseMngrOracle();
	}

	public boolean isAnUpdateDB()
	{
		return m_isDBToUpdate;
	}

	public boolean isDatabaseAvailable()
	{
		return true;
	}
	
	public HashMap<String, ITableDescription> getTableDescriptions()
	{
		return table_describe_map;
	}
	
	/**
	 * Looks up the ordinary and hardcoded descriptions first, then the "metainfo_" companions; a
	 * key in neither map yields null.
	 */
	public ITableDescription getTableDescription(String tablename)
	{
		ITableDescription desc = table_describe_map.get(tablename);
		
		if(desc == null)
		{
			desc = table_metainfo_describe_map.get(tablename);
		}
		
		return desc;
	}

	/**
	 * The handle stays registered in m_Statements until releaseStatement(); on failure the SQL
	 * error is logged and null is returned.
	 */
	public DBStatement createStatement()
	{
		DBStatement dbs = new DBStatement();
		try
		{
			Statement st = m_Conn.createStatement();
			m_Statements.put(dbs, st);
			return dbs;
		}
		catch (SQLException ex)
		{
			logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).toString());
			logger.error(new StringBuilder("SQLState: ").append(ex.getSQLState()).toString());
			logger.error(new StringBuilder("VendorError: ").append(ex.getErrorCode()).toString());
		}
		return null;
	}
	
	/**
	 * An unknown handle gives a null statement, and the exception is logged. The map entry is only
	 * removed when close() succeeds.
	 */
	public void releaseStatement(DBStatement statement)
	{
		Statement stmt = m_Statements.get(statement);
		try
		{
			stmt.close();
			m_Statements.remove(statement);
		}
		catch (Exception e)
		{
			logger.error(new StringBuilder("Could not close Statement. ").append(e.getMessage()).toString());
		}
	}

	/**
	 * Returns null when building or preparing fails; the statement is meant to be reused through
	 * executeCachedQuery(). Its SQL text is kept only while trace logging is on.
	 */
	public PreparedStatement createPreparedStatement(DataSQLQuery query)
    {
		String sqlString = null;
		PreparedStatement stmt = null;

		try
		{
			sqlString = m_resolver.buildSQLString(query);
		    stmt = m_Conn.prepareStatement(sqlString);
		    if(logger.isTraceEnabled())
		    {
		    	m_PreparedStatementLogger.put(stmt, sqlString);
		    }
		}
		catch(Exception ex)
		{
	    	logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).append(" Query: ").append(sqlString).toString());
		}
		
		return stmt;
    }

	/**
	 * Same as the query overload, but for modifier queries. It also returns null on failure.
	 */
	public PreparedStatement createPreparedStatement(ISQLModifierQuery query)
    {
		String sqlString = null;
		PreparedStatement stmt = null;

		try
		{
			sqlString = m_resolver.buildSQLString(query);
		    stmt = m_Conn.prepareStatement(sqlString);
		    if(logger.isTraceEnabled())
		    {
		    	m_PreparedStatementLogger.put(stmt, sqlString);
		    }
		}
		catch(Exception ex)
		{
	    	logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).append(" Query: ").append(sqlString).toString());
		}
		
		return stmt;
    }

    /**
     * The handle's old statement is closed and replaced by a new prepared one, so the returned
     * result stays usable until the caller releases the handle. Any error is logged with the SQL
     * and gives null.
     */
    public IDBResult executeQuery(DataSQLQuery sqlCommand, DBStatement statement)
    {
    	String sqlString = null;
    	try
    	{
			Vector<Object> bindVars = new Vector<Object>();
	    	// Closing first frees the statement (and any open result set) from an earlier query on
	    	// the same handle. An unregistered handle only produces a log entry.
	    	releaseStatement(statement);
	    	sqlString = m_prepResolver.buildPreparedSQLString(sqlCommand, bindVars);   	
	    	PreparedStatement stmt = m_Conn.prepareStatement(sqlString);
	    	m_Statements.put(statement, stmt);

	    	if (stmt == null)
	    	{
	    		logger.error("Invalid Statement given for query!");
    			return null;
	    	}
	    	else
	    	{
	    		// JDBC parameters are 1-based: bindVars element 0 goes to parameter 1, element 1
	    		// to parameter 2, and so on.
	    		for(int i=0; i < bindVars.size(); i++)
	    		{
	    			stmt.setObject(i+1, bindVars.elementAt(i));
	    		}	    		

	    		if(logger.isTraceEnabled())
	    		{
	    			logger.trace(sqlString);
	    		}
	    		// OracleResult wraps the live result set. Its statement stays open in m_Statements
	    		// under the caller's handle.
	    		return new OracleResult(stmt.executeQuery());
	    	}
    	}
    	catch(Exception ex)
    	{
    		logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).append("Query: ").append(sqlString).toString());
    	}
    	
    	return null;	
    }

    /**
     * Runs a statement from createPreparedStatement() whose parameters the caller has already set.
     * It returns null for a null statement or on any error.
     */
    public IDBResult executeCachedQuery(PreparedStatement stmt)
    {
    	try
    	{
	    	if (stmt == null)
	    	{
	    		logger.error("Invalid Statement given for query!");
    			return null;
	    	}
	    	else
	    	{
	    		if(logger.isTraceEnabled())
	    		{
	    			// The lookup yields null for statements prepared while tracing was off, so the
	    			// trace line then shows null.
	    			logger.trace(m_PreparedStatementLogger.get(stmt));
	    		}
	    		return new OracleResult(stmt.executeQuery());
	    	}
    	}
    	catch(Exception ex)
    	{
    		logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).toString());
    	}
    	
    	return null;	
    }

	/**
	 * An insert with no values returns false without touching the database. Otherwise the result
	 * is true only when the driver reports at least one inserted row.
	 */
	public boolean executeInsert(DataSQLInsert sqlCommand)
    {
    	if(sqlCommand.values().size() == 0)
    	{
    		return false;
    	}
    	
	    Vector bindVars = new Vector();
    	boolean allOk = false;
    	String sqlString = m_prepResolver.buildPreparedSQLString(sqlCommand, bindVars);
    	PreparedStatement stmt = null;
    	
    	try
    	{
	    	stmt = m_Conn.prepareStatement(sqlString);

	    	if (stmt == null)
	    	{
	    		logger.error("Invalid Statement given for query!");
	    	}
	    	else
	    	{
		    	for(int i=0; i < bindVars.size(); i++)
	    		{
	    			stmt.setObject(i+1, bindVars.elementAt(i));
	    		}	 
		    	
		    	logger.trace(sqlString);

				stmt.execute();
				// After execute() of an insert the update count is the number of rows written: 1
				// gives true, 0 gives false.
				int uCount = stmt.getUpdateCount();
				allOk = uCount > 0;
	    	}
    	}
    	catch(Exception ex)
    	{
    		logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).append("Query: ").append(sqlString).toString());
    		allOk = false;
    	}
    	finally
    	{
    		// stmt is still null if prepareStatement threw, so there is nothing to close then.
    		try
			{
				if(stmt != null) { stmt.close(); }
			}
    		catch(SQLException ex)
    		{
    			logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).append("Query: ").append(sqlString).toString());
    			allOk = false;
    		}
    	}

    	return allOk;
    }

	/**
	 * Binds each string of sqlValues as text, in order, to parameters 1, 2, ... of the SQL from
	 * m_resolver. True means execute() raised no error; failures are not logged.
	 */
	public boolean executePreparedInsert(DataSQLInsert sqlCommand, Vector<String> sqlValues)
	{
	    	if(sqlCommand.values().size() == 0)
	    	{
	    	    return false;
	    	}
	    // Create SQL String
	    	boolean allOk = false;
	    	String sqlString = m_resolver.buildSQLString(sqlCommand);
	    	PreparedStatement preparedInsert = null;
	    	try
	    	{
	    // Prepare SQL String
		    	preparedInsert = m_Conn.prepareStatement(sqlString);
	    // Set values for the SQL String
		    	Iterator<String> sqlValuesIterator = sqlValues.iterator();
		    	int statementIndex = 1;
		    	while (sqlValuesIterator.hasNext())
	    		{
		    		preparedInsert.setString(statementIndex, sqlValuesIterator.next());
		    		statementIndex++;
	    		}	 

		    	logger.trace(sqlString);
	    // Execute SQL String
		    	preparedInsert.execute();
		    	allOk = true;
	    	}
	    	catch(SQLException e)
	    	{
	    		allOk = false;
	    	}
	    	finally
	    	{
	    		try
			{
				if(preparedInsert != null) { preparedInsert.close(); }
			}
	    		catch(SQLException ex)
	    		{
	    			allOk = false;
	    		}
	    	}

	    	return allOk;
    }
	
	/**
	 * allOk starts true and only an exception clears it, so an update that matches no row still
	 * returns true. On failure the bind values are logged as well.
	 */
	public boolean executeUpdate(DataSQLUpdate sqlCommand)
    {
    	if(sqlCommand.values().size() == 0)
    	{
    		return false;
    	}
    	
	    Vector bindVars = new Vector();
    	boolean allOk = true;
    	String sqlString = m_prepResolver.buildPreparedSQLString(sqlCommand, bindVars);
    	PreparedStatement stmt = null;
    	
    	try
    	{
	    	stmt = m_Conn.prepareStatement(sqlString);
	    	if (stmt == null)
	    	{
	    		logger.error("Invalid Statement given for query!");
	    		return false;
	    	}
	    	else
	    	{
		    	for(int i=0; i < bindVars.size(); i++)
	    		{
	    			stmt.setObject(i+1, bindVars.elementAt(i));
	    		}	 

		    	logger.trace(sqlString);
		    	
		    	stmt.execute();
	    	}
    	}
    	catch(Exception ex)
    	{
    		allOk = false;
			StringBuffer buf = new StringBuffer();
			// Bind values are joined with ", " for the log line; values 5 and "a" log as "5, a, ".
			for(int i=0; i < bindVars.size(); i++)
	    	{
	    		buf.append(bindVars.elementAt(i)+", ");
	    	}	 
	    	logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).append("Query: ").append(sqlString).append("\nValues: ").append(buf.toString()).toString());
    	}
    	finally
    	{
    		try
			{
				if(stmt != null) { stmt.close(); }
			}
    		catch(SQLException ex)
    		{
    			allOk = false;
			}
    	}

    	return allOk;
    }

    /**
     * Deletes run as a plain SQL string on the shared m_stmt; executeUpdate(String) returns true
     * for any non-negative row count, including zero.
     */
    public boolean executeUpdate(DataSQLDelete sqlCommand)
    {
    	String sqlString = m_resolver.buildSQLString(sqlCommand);
    	return executeUpdate(sqlString);
    }

    /**
     * Like executePreparedInsert(), but runs executeUpdate() and ignores the row count. True means
     * no SQLException was raised.
     */
    public boolean executePreparedUpdate(DataSQLUpdate sqlCommand, Vector<String> sqlValues)
    {
        if(sqlCommand.values().size() == 0)
        {
        	return false;
        }

        String sqlString = m_resolver.buildSQLString(sqlCommand);
    	boolean allOk = true;
    	PreparedStatement preparedUpdate = null;
    	try
    	{
    	    // Prepare SQL String
	    	preparedUpdate = m_Conn.prepareStatement(sqlString);
	    	// Set values for the SQL String
		    	Iterator<String> sqlValuesIterator = sqlValues.iterator();
		    	int statementIndex = 1;
		    	while (sqlValuesIterator.hasNext())
	    		{
		    	    preparedUpdate.setString(statementIndex, sqlValuesIterator.next());
		    		statementIndex++;
	    		}	 

		    	logger.trace(sqlString);
	    // Execute SQL String
		    	preparedUpdate.executeUpdate();
	    }
	    	catch(SQLException e)
	    	{
	    		allOk = false;
	    	}
	    	finally
	    	{
	    		try
			{
				preparedUpdate.close();
			}
	    		catch(SQLException ex)
	    		{
	    			allOk = false;
	    		}
	    	}

	    	return allOk;
    }

	
	
    /**
     * Each modifier gets its own named-parameter statement, and each key set in its values becomes
     * one batch row. An empty list returns true at once; the first failure stops the remaining
     * modifiers and returns false. Nothing here opens a transaction.
     */
    public boolean executePreparedMassModifier(IDataList massModifiers)
    {
    	boolean allOk = true;
    	Object[] massArr = massModifiers.toArray();
    	if(massArr.length == 0) { 
    		return true; 
    	}
    	
    	// Create Prepared Statement
    	OraclePreparedStatement preparedUpdate = null;
    	
    	try
    	{
    		for(int x = 0; x < massArr.length; x++)
    		{
    			// Each element must be a DataSQLMassModifier; a ClassCastException ends up in the
    			// Throwable branch below.
    			DataSQLMassModifier modifier = (DataSQLMassModifier) massArr[x];
    			
    			// Generate SQL string
            	String sqlString = m_resolver.buildSQLString(modifier.query());
        	    preparedUpdate = (OraclePreparedStatement) m_Conn.prepareStatement(sqlString);

        	    // Set Key Data
                Object[] params = modifier.values().toArray();
            	for(int j=0; j < params.length; j++)
            	{
            		// Each value is a DataNodeSetKey. Its items are bound by their key to the
            		// placeholder of the same name, using a setter chosen by the item's class.
            		DataNodeSetKey inner = (DataNodeSetKey) params[j];
            		Object[] arr = inner.toArray();
            		for(int i=0; i < arr.length; i++)
            		{
            			if(arr[i] instanceof DataLong)
            			{
                    		DataLong data = (DataLong) arr[i];
            				preparedUpdate.setLongAtName(data.key(), data.getValue());
            			}
            			else if(arr[i] instanceof DataInt)
            			{
                    		DataInt data = (DataInt) arr[i];
            				preparedUpdate.setIntAtName(data.key(), data.getValue());
            			}
            			else if(arr[i] instanceof DataDouble)
            			{
                    		DataDouble data = (DataDouble) arr[i];
            				preparedUpdate.setDoubleAtName(data.key(), data.getValue());
            			}
            			else if(arr[i] instanceof DataTime)
            			{
                    		DataTime data = (DataTime) arr[i];
            				preparedUpdate.setTimeAtName(data.key(), data.getValue());
            			}
            			else if(arr[i] instanceof DataTimestamp)
            			{
                    		DataTimestamp data = (DataTimestamp) arr[i];
            				preparedUpdate.setTimestampAtName(data.key(), data.getValue());
            			}
            			else if(arr[i] instanceof DataDate)
            			{
                    		DataDate data = (DataDate) arr[i];
            				preparedUpdate.setDateAtName(data.key(), data.getValue());
            			}
            			else if(arr[i] instanceof DataBoolean)
            			{
                    		DataBoolean data = (DataBoolean) arr[i];
            				preparedUpdate.setBooleanAtName(data.key(), data.getValue());
            			}
            			else
            			{
                    		IData data = (IData) arr[i];
                    		// Values longer than 32766 characters are bound with setStringAtName
                    		// and shorter ones as fixed CHAR. For example, a 40000-character text
                    		// goes through the first branch and "ABC" through the second.
                    		if(data.value().length() > 32766)
                    		{
                    			preparedUpdate.setStringAtName(data.key(), data.value());
                    		}
                    		else
                    		{
                    			preparedUpdate.setFixedCHARAtName(data.key(), data.value());
                    		}
            			}
            		}
    			    // One addBatch() per key set, so a modifier with three key sets sends three
    			    // parameter rows in the single executeBatch() below.
    			    preparedUpdate.addBatch();
            	}

    			if(logger.isTraceEnabled()) { logger.trace(sqlString); }
    	    	preparedUpdate.executeBatch();
    	    	
    	    	// Clean up
    	    	try
    			{
    				// The statement is closed before the next modifier is prepared. The finally
    				// block closes the last one again, which JDBC defines as having no effect on a
    				// closed statement.
    				preparedUpdate.close();
    			}
    	    	catch(SQLException ex)
    	    	{
    	    		logger.error("Cannot close statement");
    	    	}
            }
	    }
    	catch(SQLException ex)
    	{
    		logger.error("executing prepared mass modifiers failed!");
    		logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).toString());
    		logger.error(new StringBuilder("SQLState: ").append(ex.getSQLState()).toString());
    		logger.error(new StringBuilder("VendorError: ").append(ex.getErrorCode()).toString());
    		allOk = false;
    	}
    	catch(Throwable ex)
    	{
    		logger.error("executing prepared mass modifiers failed!");
    		logger.error(ex.getLocalizedMessage());
    		allOk = false;
    	}
    	finally
    	{
    		try
			{
				// preparedUpdate is null if the first prepareStatement failed; there is then
				// nothing to close.
				if(preparedUpdate != null) { preparedUpdate.close(); }
			}
    		catch(SQLException ex)
    		{
    			allOk = false;
    		}
    	}

    	return allOk;
    }
    
    /**
     * Wraps the call in an anonymous PL/SQL block with one placeholder per parameter: three
     * parameters give "begin p(?,?,?);end;" and null gives "begin p();end;". It returns "" on
     * success and "Error" after an SQLException.
     */
    public String executeStoredProcedure(String procedureName, Vector<Object> sqlParameters)
    {
    	CallableStatement cs = null;
    	try
    	{
        	StringBuffer stmt = new StringBuffer("begin " + procedureName + "(");
        	if(sqlParameters != null)
        	{
	        	for(int i = 0; i < sqlParameters.size(); i++)
	        	{
	        		stmt.append("?");
	        		if(i != sqlParameters.size() -1)
	        		{
	        			stmt.append(",");
	        		}
	        	}
        	}
        	stmt.append(");");
        	stmt.append("end;");
        	
	        cs = m_Conn.prepareCall(stmt.toString());

        	// Set values for the SQL String
        	if(sqlParameters != null)
        	{
		    	Iterator<Object> sqlValuesIterator = sqlParameters.iterator();
		    	int statementIndex = 1;
		    	while (sqlValuesIterator.hasNext())
	    		{
		    	    Object value = sqlValuesIterator.next();
		    	    // Strings, ints, dates and timestamps, both plain and wrapped in Data* types,
		    	    // get typed setters. Any other class is logged and bound with setObject().
		    	    if(value instanceof String)
		    	    {
		    	    	cs.setString(statementIndex, (String)value);
		    	    	statementIndex++;
		    	    }
		    	    else if(value instanceof DataString)
		    	    {
		    	    	cs.setString(statementIndex, ((DataString)value).getValue());
		    	    	statementIndex++;
		    	    }
		    	    else if(value instanceof Integer)
		    	    {
		    	    	cs.setInt(statementIndex, ((Integer)value).intValue());
		    	    	statementIndex++;
		    	    }
		    	    else if(value instanceof DataInt)
		    	    {
		    	    	cs.setInt(statementIndex, ((DataInt)value).getValue());
		    	    	statementIndex++;
		    	    }
		    	    else if(value instanceof DataDate)
		    	    {
		    	    	cs.setDate(statementIndex, ((DataDate)value).getValue());
		    	    	statementIndex++;
		    	    }
		    	    else if(value instanceof DataTimestamp)
		    	    {
		    	    	cs.setTimestamp(statementIndex, ((DataTimestamp)value).getValue());
		    	    	statementIndex++;
		    	    }
		    	    else
		    	    {
                        logger.error(new StringBuilder("Unknown parameter type: ").append(value.getClass()).toString());
		    	    	cs.setObject(statementIndex, value);
		    	    	statementIndex++;
		    	    }
		    	    logger.debug(new StringBuilder("Parameter(").append(statementIndex).append("): ").append(value).toString());
	    		}	 
        	}

	    	logger.debug(new StringBuilder("Execute: ").append(stmt.toString()).toString());
	    	cs.executeUpdate();
    	}
    	catch(SQLException e)
    	{
            logger.error(e.getMessage());
    		return "Error";
    	}
    	finally
    	{
    		if(cs != null)
    		{
    			try
    			{
    				cs.close();
    			}
    			catch(SQLException ex)
    			{
    				logger.error("Cannot close statement");
    			}
    		}
    	}

    	return "";
    }

    /**
     * Reloads the descriptions first, which also recomputes m_isDBToUpdate, so that the current
     * schema mode drives addField(). Then every ordinary and every metainfo table is finalized;
     * one failing table does not stop the others.
     */
    public boolean finalizeDatabaseUpdate()
    {
		boolean isOK = true;
		
		loadTableDescriptions();
		
    	Iterator<Map.Entry<String, ITableDescription>> iterator = table_describe_map.entrySet().iterator();
    	while (iterator.hasNext()) 
    	{
        	Map.Entry<String, ITableDescription> entry = iterator.next();
       		ITableDescription desc = entry.getValue();
       		if(!finalizeATableForDatabaseUpdate(desc))
       		{
       			isOK = false;
       		}
       	}
    	
       	Iterator<Map.Entry<String, ITableDescription>> metainfoIterator = table_metainfo_describe_map.entrySet().iterator();
    	while (metainfoIterator.hasNext()) 
    	{
        	Map.Entry<String, ITableDescription> entry = metainfoIterator.next();
       		ITableDescription desc = entry.getValue();
       		if(!finalizeATableForDatabaseUpdate(desc))
       		{
       			isOK = false;
       		}
       	}

       	return isOK;
    }

    /**
     * Nesting: the first call turns off auto-commit, the second pushes savepoint AutoSavePoint0,
     * the third AutoSavePoint1. Each start must be matched by exactly one commit or rollback.
     */
    public void startTransaction()
    {
    	try
    	{
			if(m_Conn.getAutoCommit())
			{
				m_Conn.setAutoCommit(false);
			}
			else
			{
				savepoint_stack.add(m_Conn.setSavepoint("AutoSavePoint"+savepoint_stack.size()));
			}
		}
    	catch (SQLException e)
		{
    		logger.error("Cannot start transaction!");
		}
    }

    public void commitTransaction()
    {
    	// NOTE: keep in mind, savepoint_stack.size() > 0 means that
    	//		this is only a performed transaction (no commit but rollback will be done)
    	//		so we can remove one transaction.. nothing more
    	try
    	{
			// An inner level only drops its savepoint. Its changes stay pending until the
			// outermost commit, or are undone if an outer level rolls back.
			if (savepoint_stack.size() > 0)
			{
				Savepoint sp = savepoint_stack.get(savepoint_stack.size() - 1);
				savepoint_stack.remove(sp);
			}
			else
			{
				// Outermost level: commit everything, then turn auto-commit back on so that the
				// next startTransaction() again opens a new outermost transaction.
				m_Conn.commit();
				try
				{
					m_Conn.setAutoCommit(true);
				}
				catch (Exception e)
				{
					logger.error("Cannot set AutoCommit.");
				}
			}
		}
    	catch (SQLException e)
		{
    		logger.error("Cannot commit transaction!");
		}
    }

    public void rollbackTransaction()
    {
    	try
    	{
			// An inner rollback undoes work back to this level's savepoint only. The outer
			// transaction keeps running with auto-commit off.
			if (savepoint_stack.size() > 0)
			{
				Savepoint sp = savepoint_stack.get(savepoint_stack.size() - 1);
				savepoint_stack.remove(sp);
				m_Conn.rollback(sp);
			}
			else
			{
				// At the outermost level all pending work is undone and auto-commit is restored.
				m_Conn.rollback();
				m_Conn.setAutoCommit(true);
			}
		}
    	catch (SQLException e)
		{
    		logger.error("Cannot rollback transaction!");
		}
    }

    /**
     * Unwinds any nesting depth at once: all savepoints are popped, with a rollback to each when
     * commit is false, and then the whole transaction is committed or rolled back and auto-commit
     * is turned on.
     */
    public void closeAllTransactions(boolean commit)
    {
    	try
    	{
    		while(savepoint_stack.size() > 0)
    		{
				Savepoint sp = savepoint_stack.get(savepoint_stack.size() - 1);
				savepoint_stack.remove(sp);
    			if(!commit)
    			{
    				m_Conn.rollback(sp);
    			}
    		}
		}
    	catch (SQLException e)
		{
    		logger.error("Cannot rollback transaction!");
		}

		try
		{
    		// With auto-commit already on, JDBC rejects commit() and rollback(). The exception
    		// lands in the catch below, which also skips setAutoCommit.
    		if(commit)
    		{
    			m_Conn.commit();
    		}
    		else
    		{
    			m_Conn.rollback();
    		}
    		
	    	m_Conn.setAutoCommit(true);
		}
		catch (Exception e)
		{
			logger.error("Cannot set AutoCommit.");
		}
    }

    /**
     * Brings an existing table in line with its description in phases: columns and single unique
     * constraints, then indices, then the table comment, then column comments, each in its own
     * transaction. Catalogs are read through executeQuery(String) and m_rs. A failed catalog query
     * returns false, a missing table also returns false, and any other exception logs the SQL and
     * ends the JVM with -1.
     */
    public boolean executeAlterTable(ITableDescription desc)
    {
    	String sqlCommand = "";
    	
    	Object[] itemArr;

    	startTransaction();
    	
    	try 
    	{ 
    		//Getting column information from database
    		sqlCommand = new StringBuilder("SELECT * FROM USER_TAB_COLUMNS WHERE TABLE_NAME='")
			.append(DB_PREFIX).append(desc.tableName().toUpperCase(Locale.ENGLISH))
			.append("'").toString();
    		// Catalog names are stored upper-case. Locale.ENGLISH makes toUpperCase give the same
    		// result under every default locale, for example a Turkish one with a dotted capital
    		// I.
    		if(!executeQuery(sqlCommand))
    		{
    			logger.error("Could not retrieve Table Stucture.");
    			rollbackTransaction();
    			return false;
    		}
    		sqlCommand = new StringBuilder("ALTER TABLE ").append(DB_PREFIX).append(desc.tableName()).toString();
    		boolean firstDrop = true;
    		boolean firstMod = true;
    		boolean firstAdd = true;

    		// The reference is captured now because the next executeQuery(String) replaces m_rs.
    		ResultSet rs = m_rs;

			// Keys of columns flagged uniq, upper-case and without the prefix. They are compared
			// with the catalog's constraint columns further down.
			HashSet<String> mustBeUniq = new HashSet<String> ();
			
    		itemArr = desc.item().toArray();
    		HashSet<String> newCols = new HashSet<String>();
    		for (int i = 0; i < itemArr.length; i++)
    		{
    			DataTableItemDescription item = (DataTableItemDescription) itemArr[i];
    			newCols.add(new StringBuilder(DB_PREFIX).append(item.key()).toString().toUpperCase());
    			if(item.uniq())
    			{
    				mustBeUniq.add(item.key().toUpperCase());
    			}
    		}

    		HashMap<String, String> curColTypes = new HashMap<String, String>();
    		HashMap<String, String> curColParam = new HashMap<String, String>();
    		
    		// No rows means the table has no columns in this schema, so the method skips to the
    		// "does not exist" log and returns false.
    		if(rs.next())
    		{
    			do
    			{
    				String colName = rs.getString("COLUMN_NAME");
    				
    				String colType = rs.getString("DATA_TYPE");
    				
    				String colParam = "";
    				// The type parameters are rebuilt in the form the comparison below expects: a
    				// NUMBER column with precision 20 and scale 0 gives "(20,0)", and a VARCHAR2
    				// of length 128 gives "(128)". Other types get "".
    				if(colType.equals("NUMBER"))
    				{
        				colParam = 
        					new StringBuilder("(").append(rs.getString("DATA_PRECISION")).append (",")
        							.append(rs.getString("DATA_SCALE")).append(")").toString();
    				}
    				else if(colType.equals("VARCHAR2"))
    				{
        				colParam = new StringBuilder("(").append(rs.getString("DATA_LENGTH")).append(")").toString();
    				}
					curColTypes.put(colName, colType);
					curColParam.put(colName, colParam);
    			}
    			while(rs.next());
    			
				if(!firstDrop)
				{
		    		sqlCommand = new StringBuilder(sqlCommand).append(")").toString();
		    		m_stmt.executeUpdate(sqlCommand);
		    		sqlCommand = new StringBuilder("ALTER TABLE ").append(DB_PREFIX).append(desc.tableName()).toString();
				}
				
    			//Add missing columns to database table
    			for (int i = 0; i < itemArr.length; i++)
    			{
    				DataTableItemDescription item = (DataTableItemDescription) itemArr[i];
    				
    				// Columns missing from the table are collected into a single statement, for
    				// example "ALTER TABLE HY_meter ADD (HY_a <type>, HY_b <type>)".
    				if (!curColTypes.keySet().contains(
    						new StringBuilder(DB_PREFIX).append(item.key()).toString().toUpperCase(
    								Locale.ENGLISH)))
   					{
    					if(firstAdd)
    					{
    						firstAdd = false;
    			    		sqlCommand = new StringBuilder(sqlCommand).append(" ADD (").append(addField(item)).toString();
    					}
    					else
    					{
			    			sqlCommand = new StringBuilder(sqlCommand).append(", ").append(addField(item)).toString();
    					}
   					}
    			}
    			
				// The statement is only run when at least one column was added; sqlCommand is then
				// reset to the bare ALTER TABLE prefix for the MODIFY phase.
				if(!firstAdd)
				{
		    		sqlCommand = new StringBuilder(sqlCommand).append(")").toString();
		    		m_stmt.executeUpdate(sqlCommand);
		    		sqlCommand = new StringBuilder("ALTER TABLE ").append(DB_PREFIX).append(desc.tableName()).toString();
				}
				
    			//Changing quite updated columns (Length, Uniqueness)
    			for (int i = 0; i < itemArr.length; i++)
    			{
    				DataTableItemDescription item = (DataTableItemDescription) itemArr[i];
    				
    				if (curColTypes.keySet().contains(
    						new StringBuilder(DB_PREFIX).append(item.key()).toString().toUpperCase()))
    				{
    					String type = curColTypes.get(
	    						new StringBuilder(DB_PREFIX).append(item.key()).toString().toUpperCase());
    					String param = curColParam.get(
 	    						new StringBuilder(DB_PREFIX).append(item.key()).toString().toUpperCase());
    					String itemType = null;
    					
    					// An explicit db_type wins over the generic item type, the same rule
    					// addField() applies.
    					if(item.db_type() != null && !item.db_type().isEmpty())
    					{
    						itemType = item.db_type();
    					}
    					else
    					{
    						itemType = item.type();
    					}
    					

    					// A column is modified only when the resolver's upper-cased type differs
    					// from the catalog type plus parameters; for example "NUMBER(20,0)"
    					// against "NUMBER" plus "(20,0)" counts as unchanged.
    					if (!m_resolver.getSQLDataType(itemType).toUpperCase().
    							equals(new StringBuilder(type).append(param).toString()))
						{
	    					logger.warn(new StringBuilder("Datatype of column ").append(item.key())
	    							.append(" in table ").append(desc.tableName()).append(" changed!").toString());

	    					if(firstMod)
	    					{
	    						firstMod = false;
	    						sqlCommand = new StringBuilder(sqlCommand).append(" MODIFY (").append(addField(item)).toString();
	    					}
	    					else
	    					{
                                sqlCommand = new StringBuilder(sqlCommand).append(", ").append(addField(item)).toString();
	    					}
						}
    				}
    			}
				
				// All changed columns go into one MODIFY statement, built and run the same way as
				// the ADD statement above.
				if(!firstMod)
				{
		    		sqlCommand = new StringBuilder(sqlCommand).append(")").toString();
		    		m_stmt.executeUpdate(sqlCommand);
		    		sqlCommand = new StringBuilder("ALTER TABLE ").append(DB_PREFIX).append(desc.tableName()).toString();
				}

    			//Add and remove single uniq constraints
   				sqlCommand = new StringBuilder(
     						"SELECT USER_CONS_COLUMNS.COLUMN_NAME, USER_CONS_COLUMNS.CONSTRAINT_NAME FROM " +
     						"USER_CONS_COLUMNS, USER_CONSTRAINTS WHERE USER_CONS_COLUMNS.CONSTRAINT_NAME = " +
     						"USER_CONSTRAINTS.CONSTRAINT_NAME AND USER_CONSTRAINTS.CONSTRAINT_TYPE = 'U' AND " +
     						"USER_CONS_COLUMNS.TABLE_NAME = '")
     						.append(DB_PREFIX).append(desc.tableName().toUpperCase(Locale.ENGLISH)).append("'").toString();
   				// Lists single-table unique constraints (type 'U') with their columns, for adding
   				// and dropping against mustBeUniq.
   				if(!executeQuery(sqlCommand))
    			{
    				logger.error("Could not retrieve Table Constraints.");
        			rollbackTransaction();
    				return false;
    			}
    			rs = m_rs;

  				// Column name to constraint name, both upper-case, e.g. HY_SERIAL mapped to the
  				// name of its unique constraint.
  				HashMap<String, String> isUniq = new HashMap<String, String>();
    			if(rs.next())
    			{
    				do
    				{
    					String colName = rs.getString("COLUMN_NAME");
        				String conName = rs.getString("CONSTRAINT_NAME");
    					isUniq.put(colName.toUpperCase(), conName.toUpperCase());
    				}
    				while(rs.next());
    			}
    			
				try
    	    	{    			
    				Iterator<String> iterator = mustBeUniq.iterator();
    		    	while (iterator.hasNext()) 
    		    	{
    		        	String must = iterator.next();
    		        	// Prefix added before the lookup: a wanted key SERIAL is looked up as
    		        	// HY_SERIAL.
    		        	if(!isUniq.containsKey(new StringBuilder(DB_PREFIX).append(must).toString()))
    		        	{
    		    			// The name is HY_<TABLE>_<COLUMN>_UNIQ, cut to 30 characters:
    		    			// HY_METER_POINT_METER_NUMBER_UNIQ has 32 and becomes
    		    			// HY_METER_POINT_METER_NUMBER_UN.
    		    			String constraintName = 
    		    				new StringBuilder(DB_PREFIX).append(desc.tableName().toUpperCase(Locale.ENGLISH)).append("_")
    		    					.append(must.toUpperCase(Locale.ENGLISH)).append("_UNIQ").toString();
    		    			if(constraintName.length() > 30)
    		    			{
    		    				constraintName = constraintName.substring(0, 30);
    		    			}
    	    				sqlCommand = new StringBuilder("ALTER TABLE ")
    	    					.append(DB_PREFIX).append(desc.tableName().toUpperCase(Locale.ENGLISH))
    	    					.append(" ADD CONSTRAINT ").append(constraintName)
    	    					.append("  UNIQUE (").append(DB_PREFIX).append(must.toUpperCase(Locale.ENGLISH)).append(")").toString();
    	    	    		m_stmt.executeUpdate(sqlCommand);
    		        	}
    		       	}    				
    			}
    	    	catch (SQLException ex)
    	    	{
    	    		// Only the table_id table gets an automatic repair; if that fails the JVM
    	    		// exits. For other tables the exception is dropped, and any constraints not
    	    		// yet added in this pass are skipped.
    	    		if (desc.key().equals("table_id"))
    	    		{
    	    			logger.error("Error checking table ids, trying to solve this automatically!");
    	    			if (TableIdMngr.fixTableIds())
    	    			{
    	    				logger.info("Table id fixed!");
    	    			}
    	    			else
    	    			{
    		    			logger.error("Cannot fix table ids, trying to solve this manually");
                            System.exit(-1);
    	    			}
    	    		}
    	    	}
    			
    			// Drops unique constraints whose column is no longer flagged uniq. The prefix is
    			// stripped first, so HY_SERIAL is checked as SERIAL.
    			Iterator<Map.Entry<String, String>> iterator = isUniq.entrySet().iterator();
    	    	while (iterator.hasNext()) 
    	    	{
    	        	Map.Entry<String, String> entry = iterator.next();
    	        	String toCheck = entry.getKey().substring(DB_PREFIX.length());
    	        	if(!mustBeUniq.contains(toCheck))
    	        	{
	    				sqlCommand = new StringBuilder("ALTER TABLE ")
						.append(DB_PREFIX).append(desc.tableName().toUpperCase(Locale.ENGLISH))
						.append(" DROP CONSTRAINT ").append(entry.getValue()).toString();
	    		    	m_stmt.executeUpdate(sqlCommand);
    	        	}
    	       	}
    			
    			//End Add and remove single uniq constraints
    			
    			commitTransaction();
    			 
    			//Add and remove indices
    			HashMap<String, Vector<String>> tableIndices = new HashMap<String, Vector<String>>();
    			// Existing indices are keyed by their column list (see helpBuildCombineName) to
    			// index name. The *Coded maps hold the wanted indices under the same key, with the
    			// name suffix to use on creation.
    			HashMap<String, String> tableIndicesByNames = new HashMap<String, String>();
    			HashMap<String, Vector<String>> tableIndicesByNamesCoded = new HashMap<String, Vector<String>>();
    			HashMap<String, String> tableIndicesCodedNames = new HashMap<String, String>();

    			HashMap<String, Vector<String>> tableIndicesUniqueByNamesCoded = new HashMap<String, Vector<String>>();
    			HashMap<String, String> tableIndicesUniqueCodedNames = new HashMap<String, String>();
    			
    			// Index name to uniqueness, read from user_indexes. It decides which wanted map an
    			// existing index is checked against.
    			HashMap<String, Boolean> tableIndicesIsUniqueMapping = new HashMap<String, Boolean>();

    			sqlCommand = new StringBuilder("SELECT * FROM user_indexes WHERE TABLE_NAME = '")
     						.append(DB_PREFIX).append(desc.tableName().toUpperCase(Locale.ENGLISH))
     						.append("'").toString();
       			if(!executeQuery(sqlCommand))
    			{
    				logger.error("Could not retrieve Table Constraints.");
        			rollbackTransaction();
    				return false;
    			}
    			rs = m_rs;
    			if(rs.next())
    			{
    				do
    				{
    					String indName = rs.getString("INDEX_NAME");
    					boolean isUnique = rs.getString("UNIQUENESS").equals("UNIQUE");
    					
       					tableIndicesIsUniqueMapping.put(indName, isUnique);
    				}
    				while(rs.next());
    			}
    			
    			// Ordering by index and column position keeps each index's columns in their
    			// defined order, so the keys built from them match the description's column order.
    			sqlCommand = new StringBuilder("SELECT * FROM USER_IND_COLUMNS WHERE TABLE_NAME = '")
    						.append(DB_PREFIX).append(desc.tableName().toUpperCase(Locale.ENGLISH))
    						.append("' ORDER BY INDEX_NAME, COLUMN_POSITION").toString();
    			
    			if(!executeQuery(sqlCommand))
    			{
    				logger.error("Could not retrieve Table Constraints.");
        			rollbackTransaction();
    				return false;
    			}
    			rs = m_rs;
    			
    			if(rs.next())
    			{
    				do
    				{
    					String indName = rs.getString("INDEX_NAME");
    					String field = rs.getString("COLUMN_NAME");
	    				// Indices whose name starts with SYS_ are left out, so this method never
	    				// drops them.
	    				if (!indName.toUpperCase(Locale.ENGLISH).startsWith("SYS_"))
	    				{
	    					Vector<String> indVec = tableIndices.get(indName);
	    					if (indVec == null)
	    					{
	    						indVec = new Vector<String>();
	    						tableIndices.put(indName, indVec);
	    					}
	    					indVec.add(field);
	    				}
    				}
    				while(rs.next());
    			}

    			// If two existing indices cover the same column list, the later one overwrites the
    			// earlier in this map, and only that one is matched or dropped.
    			Iterator<Map.Entry<String, Vector<String>>> tableIndexIterator = tableIndices.entrySet().iterator();
    			while(tableIndexIterator.hasNext())
    			{
    				Map.Entry<String, Vector<String>> entry = tableIndexIterator.next();
    				tableIndicesByNames.put(helpBuildCombineName(entry.getValue()), entry.getKey().toUpperCase(Locale.ENGLISH));
     			}
    			
    			DataString tmp;
    			String field;
    			String key;
    			Vector<String> vec;
    			// Single-column indices from the description: the item value is the column and the
    			// key is the name suffix, for example value serial gives key "HY_SERIAL".
    			Object[] strIdx = desc.index().toArray();
    			for(int nIdx=0; nIdx < strIdx.length; nIdx++)
    			{
    				tmp = (DataString)strIdx[nIdx];
    				field = tmp.value();
    				key = tmp.key();
    				vec = new Vector<String>();
    				vec.add(new StringBuilder(DB_PREFIX).append(field.toUpperCase(Locale.ENGLISH)).toString());
    				tableIndicesByNamesCoded.put(helpBuildCombineName(vec), vec);
    				tableIndicesCodedNames.put(helpBuildCombineName(vec), key.toUpperCase(Locale.ENGLISH));
    			}
    			
    			DataTableDescriptionCombined cu;
    			IData tmp2; 
    	        // Combined indices become a column list such as [HY_A, HY_B] with key
    	        // "HY_A||HY_B". The name suffix comes from cu.key() as is.
    	        Object[] iArr = desc.combined().toArray();
    			for(int combIdx=0; combIdx < iArr.length; combIdx++)
    			{
    				cu = (DataTableDescriptionCombined)iArr[combIdx];
    		        Object[] cParts = cu.part().toArray();
    		        vec = new Vector<String>();	
    				for(int j=0; j < cParts.length; j++)
    				{
    					tmp2 = (IData)cParts[j];
    					field = new StringBuilder(DB_PREFIX).append(tmp2.key()).toString();
	    				vec.add(field.toUpperCase(Locale.ENGLISH));
    				}
    				tableIndicesByNamesCoded.put(helpBuildCombineName(vec), vec);
    				tableIndicesCodedNames.put(helpBuildCombineName(vec), cu.key());
    			}

    			DataTableDescriptionCombinedUniq cuu;
    	        Object[] uArr = desc.combined_uniq().toArray();
    			for(int uniqCombIdx=0; uniqCombIdx < uArr.length; uniqCombIdx++)
    			{
    				cuu = (DataTableDescriptionCombinedUniq)uArr[uniqCombIdx];
    		        Object[] cParts = cuu.part().toArray();
    		        vec = new Vector<String>();	
    				for(int j=0; j < cParts.length; j++)
    				{
    					tmp2 = (IData)cParts[j];
    					field = new StringBuilder(DB_PREFIX).append(tmp2.key()).toString();
	    				vec.add(field.toUpperCase(Locale.ENGLISH));
    				}
    				tableIndicesUniqueByNamesCoded.put(helpBuildCombineName(vec), vec);
    				tableIndicesUniqueCodedNames.put(helpBuildCombineName(vec), cuu.key());
    			}
    			
    			// Reconcile: an existing index whose column list is wanted with the same
    			// uniqueness is kept and removed from the wanted map, so it is not created again.
    			// Any other index is dropped.
    			startTransaction();
    			Iterator<Map.Entry<String, String>> byNamesIterator = tableIndicesByNames.entrySet().iterator();
    			while(byNamesIterator.hasNext())
    			{
    				Map.Entry<String, String> entry = byNamesIterator.next();
    				
    				if(tableIndicesIsUniqueMapping.get(entry.getValue()).booleanValue())
    				{
        				if (!tableIndicesUniqueByNamesCoded.containsKey(entry.getKey()))
        				{
        					sqlCommand = new StringBuilder("DROP INDEX ").append(entry.getValue()).toString();
        					// DROP INDEX runs through executeQuery(String), which only reports
        					// failure as false. A failed drop of a unique index is logged and
        					// skipped.
        					if(!executeQuery(sqlCommand))
        					{
        						logger.warn(new StringBuilder("Could not remove unused unique index: ")
        							.append(entry.getValue()).toString());
        						continue;
        					}
        					else
        					{
                				logger.debug(new StringBuilder("Index: ").append(entry.getValue()).append(" dropped!").toString());
        					}
        					
        				}
        				else
        				{
        					tableIndicesUniqueByNamesCoded.remove(entry.getKey());
        				}
    				}
    				else
    				{
        				if (!tableIndicesByNamesCoded.containsKey(entry.getKey()))
        				{
    	    				sqlCommand = new StringBuilder("DROP INDEX ").append(entry.getValue()).toString();
    	    				if(!executeQuery(sqlCommand))
    	    				{
    		    				logger.error("Could not remove unused index.");
    	    				}
    	    				else
    	    				{
                				logger.debug(new StringBuilder("Index: ").append(entry.getValue()).append(" dropped!").toString());
    	    				}
        				}
        				else
        				{
    						tableIndicesByNamesCoded.remove(entry.getKey());
        				}
    				}
    			}

    			// Whatever is still wanted gets created with the name HY_<TABLE><suffix>Idx, where
    			// a METAINFO_ table name is shortened to M_. For example metainfo_tour with suffix
    			// NR gives HY_M_TOURNRIdx on HY_metainfo_tour.
    			Iterator<Map.Entry<String, Vector<String>>> codedIterator = tableIndicesByNamesCoded.entrySet().iterator();
    			while(codedIterator.hasNext())
    			{
    				Map.Entry<String, Vector<String>> entry = codedIterator.next();
    				String name = tableIndicesCodedNames.get(entry.getKey());
    				String table_name = desc.tableName().toUpperCase(Locale.ENGLISH);
    				if(table_name.startsWith("METAINFO_"))
    				{
    					table_name = "M_" + table_name.substring("METAINFO_".length());
    				}
   		    		sqlCommand = "CREATE INDEX ";
   		    		sqlCommand = new StringBuilder(sqlCommand).append(DB_PREFIX).append(table_name)
   		    			.append(name).append("Idx").toString();
   		    		sqlCommand = new StringBuilder(sqlCommand).append(" ON ").append(DB_PREFIX).append(desc.tableName()).toString();
   		    		sqlCommand = new StringBuilder(sqlCommand).append(" (").toString();
   		    		boolean first = true;
					Iterator<String> partIterator = entry.getValue().iterator();
    				while(partIterator.hasNext())
    				{
    					field = partIterator.next();
		    			if (first)
		    			{
		    				first = false;
		    			}
		    			else
		    			{
		    				sqlCommand = new StringBuilder(sqlCommand).append(", ").toString();
		    			}
			    		sqlCommand = new StringBuilder(sqlCommand).append(field).toString();
    				}
		    		sqlCommand = new StringBuilder(sqlCommand).append(" ) ").toString();
		    		// The optional index tablespace is quoted, so its name is used with exactly
		    		// the configured case.
		    		if(!ConfigData.db_index_tablespace().isEmpty())
		    		{
		    			sqlCommand = new StringBuilder(sqlCommand).append(" TABLESPACE \"").append(ConfigData.db_index_tablespace()).append("\"").toString();
		    		}
		    			
    				// A failed CREATE INDEX rolls back this transaction level and ends the method
    				// with false.
    				if(!executeQuery(sqlCommand))
    				{
    					logger.error("Could not add index.");
    		   			rollbackTransaction();
    					return false;
    				}
    				else
    				{
                		logger.debug(new StringBuilder("Index: ").append(DB_PREFIX).append(table_name).append(name).append("Idx created!").toString());
    				}
    			}

    			// Wanted unique combined indices are created the same way, with CREATE UNIQUE
    			// INDEX.
    			Iterator<Map.Entry<String, Vector<String>>> uniqCodedIterator = tableIndicesUniqueByNamesCoded.entrySet().iterator();
    			while(uniqCodedIterator.hasNext())
    			{
    				Map.Entry<String, Vector<String>> entry = uniqCodedIterator.next();
    				String name = tableIndicesUniqueCodedNames.get(entry.getKey());
    				String table_name = desc.tableName().toUpperCase(Locale.ENGLISH);
    				if(table_name.startsWith("METAINFO_"))
    				{
    					table_name = "M_" + table_name.substring("METAINFO_".length());
    				}
   		    		sqlCommand = "CREATE UNIQUE INDEX ";
   		    		sqlCommand = new StringBuilder(sqlCommand).append(DB_PREFIX).append(table_name).append(name).append("Idx").toString();
   		    		sqlCommand = new StringBuilder(sqlCommand).append(" ON ").append(DB_PREFIX).append(desc.tableName()).toString();
		    		sqlCommand = new StringBuilder(sqlCommand).append(" (").toString();
		    		boolean first = true;
					Iterator<String> partIterator = entry.getValue().iterator();
    				while(partIterator.hasNext())
    				{
    					field = partIterator.next();
		    			if(first)
		    			{
		    				first = false;
		    			}
		    			else
		    			{
		    				sqlCommand = new StringBuilder(sqlCommand).append(", ").toString();
		    			}
			    		sqlCommand = new StringBuilder(sqlCommand).append(field).toString();
    				}
		    		sqlCommand = new StringBuilder(sqlCommand).append(" ) ").toString();
		    		if(!ConfigData.db_index_tablespace().isEmpty())
		    		{
		    			sqlCommand = new StringBuilder(sqlCommand).append(" TABLESPACE \"").append(ConfigData.db_index_tablespace()).append("\"").toString();
		    		}
		    			
    		    	if(!executeQuery(sqlCommand))
    				{
    					logger.error("Could not add combined uniqe index.");
    		    		rollbackTransaction();
    					return false;
    				}
    				else
    				{
                		logger.debug(new StringBuilder("Uniqe index: ").append(DB_PREFIX).append(table_name).append(name).append("Idx created!").toString());
    				}
    			}
     			commitTransaction();
    			//End Add and remove indices

     			//Update table comment
    			startTransaction();
    			// The stored comment is read and compared with the description's first comment
    			// after trimming; a null comment in the database counts as "".
    			sqlCommand = "SELECT COMMENTS FROM USER_TAB_COMMENTS WHERE TABLE_NAME = '" + DB_PREFIX + desc.tableName().toUpperCase(Locale.ENGLISH) + "'";
    			if(!executeQuery(sqlCommand))
    			{
    				logger.error("Could not retrieve table comment.");
    				rollbackTransaction();
    				return false;
    			}
    			rs = m_rs;
    			String commentDB = "";
    			if(rs.next()) { commentDB = rs.getString(1); }
   				if(commentDB == null) { commentDB = ""; }
   				String comment = "";
   				if(desc.comments() != null && desc.comments().size() > 0)
   				{
   					comment = desc.comments().firstElement().toString();
   				}
   				// Single quotes are doubled inside the literal, so the comment it's is written as
   				// 'it''s'.
   				if(!commentDB.trim().equals(comment.trim()))
   				{
   					// quotes inside the comment literal are doubled
   					sqlCommand = new StringBuilder("COMMENT ON TABLE ").append(DB_PREFIX)
   							.append(desc.tableName().toUpperCase(Locale.ENGLISH)).append(" IS '")
   							.append(comment.replace("'", "''")).append("'").toString();
   					m_stmt.executeUpdate(sqlCommand);
   				}
    			commitTransaction();
    			startTransaction();
    			//End Update table comment
    			
     			//Update column comment
    			sqlCommand = "SELECT COLUMN_NAME, COMMENTS FROM USER_COL_COMMENTS WHERE TABLE_NAME = '"
    				+ DB_PREFIX + desc.tableName().toUpperCase(Locale.ENGLISH) + "'";
    			// Column comments are keyed by lower-cased column name, e.g. HY_SERIAL becomes
    			// hy_serial, to match the lower-cased lookup below.
    			if(!executeQuery(sqlCommand))
    			{
    				logger.error("Could not retrieve column comment.");
    				rollbackTransaction();
    				return false;
    			}
    			rs = m_rs;
    			HashMap<String, String> dbColumnComments = new HashMap<String, String>();
    			while(rs.next())
    			{
       				String name = rs.getString(1);
       				String col_comment = rs.getString(2);
       				if(col_comment != null)
       				{
       					dbColumnComments.put(name.toLowerCase(), col_comment);
       				}
    			}

    			for (int i = 0; i < itemArr.length; i++)
    			{
    				DataTableItemDescription item = (DataTableItemDescription) itemArr[i];

    				comment = "";
       				if(item.comments() != null && item.comments().size() > 0)
       				{
       					comment = item.comments().firstElement().toString();
       				}
       				
       				commentDB = "";
       				if(dbColumnComments.containsKey(new StringBuilder(DB_PREFIX)
       						.append(item.key()).toString().toLowerCase()));
       				// A column with no stored comment gives null here, which is treated as "" so
       				// that an empty description comment causes no update.
       				commentDB = dbColumnComments.get(new StringBuilder(DB_PREFIX)
       						.append(item.key()).toString().toLowerCase());
   					if(commentDB == null) { commentDB = ""; }
       				if(!commentDB.trim().equals(comment.trim()))
       				{
    					sqlCommand = new StringBuilder("COMMENT ON COLUMN ").append(DB_PREFIX).append(desc.tableName().toUpperCase(Locale.ENGLISH))
    							.append(".").append(DB_PREFIX).append(item.key().toUpperCase(Locale.ENGLISH)).append(" IS '")
    							.append(comment.replace("'", "''")).append("'").toString();
                        logger.debug(new StringBuilder("Comment of table ").append(desc.key()).append(" changed from ").append(commentDB).append(" to ").append(comment).toString());
       					m_stmt.executeUpdate(sqlCommand);
       				}
    			}

    			commitTransaction();
    			//End Update column comment
    			return true;
       		}
    		// Reached only when the first catalog query returned no column rows.
    		logger.error("Table for alter table does not exist!");
    	}
    	catch (Exception e)
    	{
    		// Logs the SQL that was being built or run, then terminates the whole process with
    		// exit code -1.
    		logger.error(new StringBuilder("SQLError: ").append(e.getMessage()).toString());
			logger.error(new StringBuilder("Try to solve this manually: ").append(sqlCommand).toString());
            System.exit(-1);
    	}

    	rollbackTransaction();
    	return false;
    }

	/**
	 * Builds "CREATE TABLE HY_<name>(col,...)" from addField() and then creates the indices. An
	 * empty item list returns false without any SQL. bRet is overwritten by each execute(), so the
	 * returned value is the outcome of the last statement run.
	 */
	public boolean executeCreateTable(ITableDescription desc)
    {
		String sqlString = new StringBuilder("CREATE TABLE ")
			.append(DB_PREFIX).append(desc.tableName()).append("(").toString();
		boolean first = true;
		boolean bRet = true;
        IDataList itemList = desc.item();
        Object[] items = itemList.toArray();

        int nSize = items.length;
        if (nSize > 0)
		{
        	try
        	{
	    		for(int i=0; i < nSize; i++)
	    		{
	        		if(first)
	        		{
	                    first = false;
	        		}
	        		else
	        		{
	                    sqlString = new StringBuilder(sqlString).append(",").toString();
	        		}

	        		sqlString = new StringBuilder(sqlString)
	        			.append(addField((DataTableItemDescription)items[i])).toString();
	    		}
	
	    		sqlString = new StringBuilder(sqlString).append(" ) ").toString();
				// The optional users tablespace is appended in quotes after the column list.
				if(!ConfigData.db_users_tablespace().isEmpty())
				{
					sqlString= new StringBuilder(sqlString)
						.append(" TABLESPACE \"").append(ConfigData.db_users_tablespace()).append("\"").toString();
				}
				
                bRet = execute(sqlString);
                
                if(desc.index().size() > 0)
                {
               		DataString tmp;
                	Object[] strIdx = desc.index().toArray();
	    			for(int nIdx=0; nIdx < strIdx.length; nIdx++)
	    			{
	    				tmp = (DataString)strIdx[nIdx];
	    	    		sqlString = "CREATE INDEX ";
	    	    		// Single indices are named by position, HY_<table>Idx0, HY_<table>Idx1,
	    	    		// and so on. executeAlterTable() matches indices by column list, not by
	    	    		// name, so either naming is accepted there.
	    	    		sqlString = new StringBuilder(sqlString).append(DB_PREFIX).append(desc.tableName()).append("Idx").append(Integer.toString(nIdx)).toString();
	    	    		sqlString = new StringBuilder(sqlString).append(" ON ").append(DB_PREFIX).append(desc.tableName()).toString();
	    	    		sqlString = new StringBuilder(sqlString).append(" (").toString();
	    	       		sqlString = new StringBuilder(sqlString).append(DB_PREFIX).append(tmp.value()).append(")").toString();
	   					if(!ConfigData.db_index_tablespace().isEmpty())
	   					{
	   						sqlString= new StringBuilder(sqlString).append(" TABLESPACE \"").append(ConfigData.db_index_tablespace()).append("\"").toString();
	   					}
	   					
	    				bRet = execute(sqlString);
	    			}
                }

                Object[] cArr = desc.combined_uniq().toArray();
	    		for(int i=0; i < cArr.length; i++)
	    		{
        			DataTableDescriptionCombinedUniq cu = (DataTableDescriptionCombinedUniq)cArr[i];
        	        Object[] cParts = cu.part().toArray();
 	    			sqlString = "CREATE UNIQUE INDEX ";
 	    		    // Unique combined indices are named HY_<table><key>Idx<i>, with their columns
 	    		    // in the order of the description's parts.
 	    		    sqlString = new StringBuilder(sqlString).append(DB_PREFIX).append(desc.tableName()).append(cu.key()).append("Idx").append(Integer.toString(i)).toString();
 	    		    sqlString = new StringBuilder(sqlString).append(" ON ").append(DB_PREFIX).append(desc.tableName()).toString();
 	    		    sqlString = new StringBuilder(sqlString).append(" (").toString();
 	    		    first = true;
    				for(int j=0; j < cParts.length; j++)
    				{
    	        		if(first)
    	        			first = false;
    	        		else
    	        			sqlString = new StringBuilder(sqlString).append(", ").toString();
    	        		sqlString = new StringBuilder(sqlString).append(DB_PREFIX).append(((IData)cParts[j]).key()).toString();
    				}
					sqlString = new StringBuilder(sqlString).append(" ) ").toString();
					if(!ConfigData.db_index_tablespace().isEmpty())
					{
						sqlString= new StringBuilder(sqlString).append(" TABLESPACE \"").append(ConfigData.db_index_tablespace()).append("\"").toString();
					}
					
					bRet = execute(sqlString);
	    		}

	    		cArr = desc.combined().toArray();
	    		for(int i=0; i < cArr.length; i++)
	    		{
        			DataTableDescriptionCombined cu = (DataTableDescriptionCombined)cArr[i];
        	        Object[] cParts = cu.part().toArray();
 	    			sqlString = "CREATE INDEX ";
 	    		    // Non-unique combined indices follow the same naming and column order as the
 	    		    // unique ones above.
 	    		    sqlString = new StringBuilder(sqlString).append(DB_PREFIX).append(desc.tableName()).append(cu.key()).append("Idx").append(Integer.toString(i)).toString();
 	    		    sqlString = new StringBuilder(sqlString).append(" ON ").append(DB_PREFIX).append(desc.tableName()).toString();
 	    		    sqlString = new StringBuilder(sqlString).append(" (").toString();
 	    		    first = true;
    				for(int j=0; j < cParts.length; j++)
    				{
    	        		if(first)
    	        			first = false;
    	        		else
    	        			sqlString = new StringBuilder(sqlString).append(", ").toString();
    	        		sqlString = new StringBuilder(sqlString).append(DB_PREFIX).append(((IData)cParts[j]).key()).toString();
    				}
					sqlString = new StringBuilder(sqlString).append(" ) ").toString();
					if(!ConfigData.db_index_tablespace().isEmpty())
					{
						sqlString= new StringBuilder(sqlString).append(" TABLESPACE \"").append(ConfigData.db_index_tablespace()).append("\"").toString();
					}
					
    				logger.trace(sqlString);

    				bRet = execute(sqlString);
	    		}
	
				if(logger.isDebugEnabled())
				{
		        	logger.debug(new StringBuilder("Create datatable: ").append(desc.tableName()).toString());
				}
        	}
        	catch (Exception e)
        	{
        		logger.error(new StringBuilder("createTable: ").append(e.getMessage()).toString());
        		bRet = false;
    		}
        	return bRet;
		}
        return false;
    }

	public boolean dropDatabase()
    {
		return false;
    }

	/**
	 * Only rebuilds the in-memory descriptions and table objects; no SQL DDL is issued here.
	 */
	public boolean createDatabase()
    {
		boolean bRet = true;
		loadTableDescriptions();
		
		return bRet;
    }

    public boolean exists(String strTable)
    {
		// COUNT(1) on the catalog is read as a boolean: 1 gives true and 0 gives false. UPPER()
		// puts the prefixed name into catalog case.
		String sqlCommand = new StringBuilder(
				"SELECT COUNT(1) as co FROM USER_TABLES WHERE TABLE_NAME=UPPER('")
				.append(DB_PREFIX).append(strTable).append("')").toString();
		executeQuery(sqlCommand);
		try
		{
			if(m_rs.next())
			{
				return m_rs.getBoolean("co");
			}
		}
		catch(SQLException e) { } 
		return false;
	}
    
    public boolean isSameFilter(DataSQLFilterWrapper one, DataSQLFilterWrapper two)
    {
    	// Two filters count as equal when the resolver renders them to identical SQL text. Each
    	// call uses a fresh, empty set as the resolver's second argument.
    	String sone = m_resolver.resolveFilter(one, new HashSet<String>(), false);
    	String stwo = m_resolver.resolveFilter(two, new HashSet<String>(), false);
    	return sone.equals(stwo);
    }

    public IDBConfigMngr getConfigMngr()
	{
		return ConfigMngr;
	}

	public DataDBConfig getConfigData()
	{
		return ConfigData;
	}

	public void setConfigData(DataDBConfig configData)
	{
		ConfigData = configData;
	}

	public void saveConfigData()
	{
		StaticConfigManager.saveDBConfigOracle(ConfigData);
	}

    public String getDatabaseType()
    {
		return "Oracle";
    }
    
    /**
     * DOUBLE, INTEGER and DATETIME map to FLOAT, INTEGER and TIMESTAMP without a size. Other types
     * get "(p[,s])" when precision is below 0xFFFF: ("NUMBER",10,2) gives "NUMBER(10,2) ",
     * ("VARCHAR2",50,0) gives "VARCHAR2(50) " and ("DOUBLE",8,2) gives "FLOAT ".
     */
    public String getInternalDataType(String foreignDataType, int precision, int scale)
	{
		StringBuffer result = new StringBuffer("");
		if(foreignDataType.equalsIgnoreCase("DOUBLE"))
		{
			result.append("FLOAT");
			precision = 0xFFFF;
		}
		else if(foreignDataType.equalsIgnoreCase("INTEGER"))
		{
			result.append("INTEGER");
			precision = 0xFFFF;
		}
		else if(foreignDataType.equalsIgnoreCase("DATETIME"))
		{
			result.append("TIMESTAMP");
			precision = 0xFFFF;
		}
		else
		{
			result.append(foreignDataType);
		}
		if(precision < 0xFFFF)
		{
			result.append('(');
			result.append(precision);
			if(scale > 0)
			{
				result.append(',');
				result.append(scale);
			}
			result.append(") "); 
		}
		else
			result.append(' ');
		return result.toString();
	}

    
    /**
     * Leaves the result in m_rs. Errors are only logged at debug level and give false, which is
     * why the schema code also uses this method for DDL such as DROP INDEX.
     */
    public boolean executeQuery(String sqlCommand)
    {
    	boolean bRet = true;
    	try
		{
    		logger.trace(sqlCommand);
			m_rs = m_stmt.executeQuery(sqlCommand);
        }
        catch(SQLException ex)
        {
        	logger.debug(new StringBuilder("SQL Exception: ").append(ex.getMessage()).toString());
        	bRet = false;
        }
        return bRet;
    }

    /**
     * Same as executeQuery(String) but keeps no result set, and logs failures at error level with
     * the SQL state and vendor code.
     */
    public boolean execute(String sqlCommand)
    {
    	boolean bRet = true;
    	try
		{
    		logger.trace(sqlCommand);
			m_stmt.execute(sqlCommand);
        }
        catch(SQLException ex)
        {
        	logger.error(new StringBuilder("Statement: ").append(sqlCommand).toString());
        	logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).toString());
        	logger.error(new StringBuilder("SQLState: ").append(ex.getSQLState()).toString());
        	logger.error(new StringBuilder("VendorError: ").append(ex.getErrorCode()).toString());
        	bRet = false;
        }
        return bRet;
    }
    
    public boolean executeUpdate(String sqlCommand)
    {
    	boolean bRet = true;
    	try
		{
    		logger.trace(sqlCommand);
			// DDL reports a row count of 0, so it counts as success here just like a DML statement
			// that changes no row.
			bRet = (m_stmt.executeUpdate(sqlCommand) >= 0);
        }
        catch(SQLException ex)
        {
        	logger.error(new StringBuilder("SQLError: ").append(ex.getMessage()).toString());
        	bRet = false;
        }
        return bRet;
    }
    
 	public Object getConnectionObj()
	{
		return m_Conn;
	}

 	/**
 	 * Counts distinct machine and OS-user pairs among the configured user's sessions whose program
 	 * name is NAME_APPLICATION. Background sessions carry NAME_BACKGROUND and are therefore not
 	 * counted. A failure is logged and gives 0.
 	 */
 	public int getNumberOfConnections()
 	{
 		int numberOfConnections = 0;
 		String connectionQuery = new StringBuilder(
				"SELECT COUNT(DISTINCT UPPER(MACHINE)||UPPER(OSUSER)) AS numberOfConnections from v$session WHERE UPPER(USERNAME) LIKE UPPER('")
				.append(ConfigData.db_user().toUpperCase()).append("') AND UPPER(PROGRAM) LIKE UPPER('")
				.append(NAME_APPLICATION).append("')").toString();
 		
 		DBStatement connectionDbStatement = createStatement();
 		Statement connectionStatement = m_Statements.get(connectionDbStatement);
 		
 		try
		{
 			IDBResult connectionResult = new OracleResult(connectionStatement.executeQuery(connectionQuery));
 			if(connectionResult.next())
	 		{
 				// COUNT arrives as a number; it is read as long and narrowed to int.
 				numberOfConnections = (int) connectionResult.getLong(1);
	 		}
		}
 		catch (SQLException e)
		{
 			 logger.error(new StringBuilder("Unable to read number of connections for user ")
 			 	.append(ConfigData.db_user().toUpperCase(Locale.ENGLISH)).append(": ")
 			 	.append(e.getMessage()).toString());
 		}
 		
 		return numberOfConnections;
 	}
 	
 	/**
 	 * Opens a separate connection with the current settings, leaving m_Conn untouched. It returns
 	 * null on success, or a message with error code and SQL state for the dialog.
 	 */
 	public String testConnection()
 	{
 		try
        {
            OracleDataSource ods = new OracleDataSource();
            ods.setUser(ConfigData.db_user());
            ods.setPassword(crypter.decrypt(ConfigData.db_pass()));
            ods.setURL(ConfigData.db_uri());
            ods.getConnection();
			return null;
		}
        catch(SQLException ex)
        {
			logger.error(new StringBuilder(String.valueOf(ex.getMessage())).append(" Username: ").append(ConfigData.db_user())
					.append("URL: ").append(ConfigData.db_uri()).toString());
			logger.error(new StringBuilder("Error Code: ").append(ex.getErrorCode())
					.append(" SQL-state: ").append(ex.getSQLState()).toString());
			return new StringBuilder(String.valueOf(ex.getMessage())).append(" Error Code: ").append(ex.getErrorCode())
				.append(" SQL-state: ").append(ex.getSQLState()).toString();
		}
        catch(Exception ex)
        {
			logger.error(new StringBuilder(String.valueOf(ex.getMessage())).append(" Username: ").append(ConfigData.db_user())
					.append("URL: ").append(ConfigData.db_uri()).toString());
			return ex.getMessage();
		}       
    }

	/**
	 * The connection's JDBC character set is built on the first call. The string is converted to
	 * bytes in that set and turned back into a String with the platform default charset; on
	 * SQLException the input is returned unchanged.
	 */
	public String getAsDatabaseString(String string)
	{
		String converted = null;
		if(m_characterSet == null)
		{
			try
			{
				m_characterSet = CharacterSet.make(((OracleConnection)m_Conn).getJdbcCsId());
			} catch (Throwable e){}
		}
		try
		{
			converted = new String(m_characterSet.convert(string));
		}
		catch(SQLException ex)
		{
			converted = string; 
		}
		return converted;
	}
	
	/**
	 * Fetches the next storage id from HY_SEQ_STORAGE_ID. If that fails, the current time in
	 * milliseconds is returned instead, so callers get a value in both cases.
	 */
	public long getStorageSequence()
	{
		long retval;
		try
		{
			executeQuery("SELECT HY_SEQ_STORAGE_ID.nextval FROM DUAL");
			m_rs.next();
			retval = m_rs.getLong(1);
		}
		catch (Exception e)
		{
			logger.error(new StringBuilder("Failed to read sequence: ").append(e.getMessage()).toString());
			return System.currentTimeMillis();
		}
		return retval;
	}
	/**
	 * Same pattern for the temporary IN-filter sequence, with the same fallback to the current
	 * time in milliseconds.
	 */
	public long getTmpInFilterSequence()
	{
		long retval;
		try
		{
			executeQuery("SELECT HY_SEQ_TMP_IN_ID.nextval FROM DUAL");
			m_rs.next();
			retval = m_rs.getLong(1);
		}
		catch (Exception e)
		{
			logger.error(new StringBuilder("Failed to read sequence: ").append(e.getMessage()).toString());
			return System.currentTimeMillis();
		}
		return retval;
	}

	/**
	 * Returns true once m_Conn and m_stmt are set. On any failure it logs the details, closes what
	 * was open and sets m_Conn to null, which start() reports as a connection error.
	 */
	public boolean loadDriver()
	{
		boolean bLoaded = false;
	    Properties connectionProperties = new Properties();
	    OracleConnection oraConn = null;
		try
		{
            OracleDataSource ods = new OracleDataSource();
			// The program name ends up in the session view, where getNumberOfConnections() filters
			// on it.
			if(PluginMngr.thisisabackgroundtask)
			{
		        connectionProperties.put ("v$session.program", NAME_BACKGROUND);
			}
			else
			{
		        connectionProperties.put ("v$session.program", NAME_APPLICATION);
			}            
            ods.setURL(ConfigData.db_uri());
            ods.setUser(ConfigData.db_user());
			ods.setPassword(crypter.decrypt(ConfigData.db_pass()));
            ods.setConnectionProperties(connectionProperties);

            // With implicit caching, prepared statements that callers close are kept in a
            // per-connection cache of up to 100 and reused when the same SQL is prepared again.
            ods.setImplicitCachingEnabled(true);
            oraConn = (OracleConnection) ods.getConnection();
            oraConn.setImplicitCachingEnabled(true);
            oraConn.setStatementCacheSize(100);

            m_Conn = oraConn;
			m_stmt = m_Conn.createStatement();
			bLoaded = true;
		}
		catch(SQLException ex)
		{
			logger.error(new StringBuilder(String.valueOf(ex.getMessage())).append(" Username: ").append(ConfigData.db_user())
					.append(" URL: ").append(ConfigData.db_uri()).toString());
			logger.error(new StringBuilder("Error Code: ").append(ex.getErrorCode())
					.append(" SQL-state: ").append(ex.getSQLState()).toString());
			logger.error(ex.fillInStackTrace());
			logger.error(ex.getClass());
			closeConnection();
			m_Conn = null;
		}
		catch (Exception ex)
		{
			logger.error(new StringBuilder(String.valueOf(ex.getMessage())).append(" Username: ").append(ConfigData.db_user())
					.append(" URL: ").append(ConfigData.db_uri()).toString());
			logger.error(ex.fillInStackTrace());
			logger.error(ex.getClass());
			closeConnection();
			m_Conn = null;
		}

		if (bLoaded)
		{
	        logger.info(new StringBuilder("Successfully connected to database using URL '").append(ConfigData.db_uri())
	        		.append("' and user '").append(ConfigData.db_user()).append("'").toString());
		}
		return bLoaded;
	}

	/**
	 * Order: decide the schema mode, clear all maps, and register four hardcoded metainfo bases
	 * without table objects. Then each configured table is loaded and merged into its base or
	 * given a storage_id; a metainfo companion is built for every entry so far; and the hardcoded
	 * and virtual tables are added last, so they get no companion.
	 */
	private void loadTableDescriptions()
	{
		m_isDBToUpdate = checkDBMustUpdate();
        table_describe_map.clear();
        table_map.clear();
        table_metainfo_describe_map.clear();

        ITableDescription new_table = null;
        DataString tableName = null;
		Object[] obj = ConfigData.table().toArray();
		//Hardcoded metainfo-tables
	        loadHardcodedTableWithoutInit("meter", new DataMetaInfoMeter("meter"));
	        loadHardcodedTableWithoutInit("mbus", new DataMetaInfoMBus("mbus"));
	        loadHardcodedTableWithoutInit("old_meter", new DataMetaInfoOldMeter("old_meter"));
	        loadHardcodedTableWithoutInit("m_replace", new DataMetaInfoMeterReplacement("m_replace"));
		
		for (int i = 0; i < obj.length; i++)
		{
			tableName = (DataString) obj[i];
			try
			{
				new_table = StaticConfigManager.loadDatabaseTable(tableName.key());
				// Only in update mode does alarm_monitor get an extra meter_number text column.
				if(m_isDBToUpdate && tableName.key().equals("alarm_monitor"))
				{
	               	DataTableItemDescription descItem = new DataTableItemDescription("meter_number");
	               	descItem.setType("DataString");
					new_table.item().addData(descItem);
				}

				// A configured table whose name matches an entry already present (one of the four
				// hardcoded bases) is merged into that description instead of replacing it.
				if(table_describe_map.containsKey(new_table.tableName()))
				{
					new_table = mergeMetainfoTable(table_describe_map.get(new_table.tableName()), new_table);
					new_table.setTable_type("metainfo");
					table_describe_map.put(new_table.tableName(), new_table);
					table_map.put(new_table.tableName(), new DataTable(new_table));
				}
				else
				{
			        // add storage id
					DataTableItemDescription item = new DataTableItemDescription("storage_id");
				    Vector cmts = new Vector();
				    cmts.add("Unique identifier for a column in all tables");
				    item.setComments(cmts);
				    item.setType("DataLong");
				    item.setUniq(true);
				    new_table.item().addData(item);
					
					new_table.setTable_type("metainfo");	
					table_describe_map.put(new_table.tableName(), new_table);
					table_map.put(new_table.tableName(), new DataTable(new_table));
				}
			}
			catch(Throwable tr)
			{
				// A table that fails to load is logged and skipped; the remaining configured
				// tables still load.
				logger.error(new StringBuilder("Error in loadTableDescriptions: ").append(tr).toString());
			}
		}
		// Create metainfo-tables
		createMetaInfo(table_describe_map.entrySet());

		//Hardcoded table
       	table_map.put("meas_tag", loadHardcodedTable("meas_tag", new DataMeasTag("meas_tag")));
		table_map.put("meas_val", loadHardcodedTable("meas_val", new DataMeasVal("meas_val")));
		table_map.put("meter_point", loadHardcodedTable("meter_point", new DataMeterPoint("meter_point")));
		table_map.put("meas_line", loadHardcodedTable("meas_line", new DataMeasLine("meas_line")));
		table_map.put("flag", loadHardcodedTable("flag", new DataFlagTable("flag")));
		table_map.put("comment", loadHardcodedTable("comment", new DataCommentTable("comment")));
		table_map.put("user", loadHardcodedTable("user", new DataTableUser("user")));
		table_map.put("user_group", loadHardcodedTable("user_group", new DataTableUserGroup("user_group")));
		table_map.put("act_log", loadHardcodedTable("act_log", new DataTableActivityLog("act_log")));
		
		//Virtual table
		table_map.put("v_meas_tag", loadHardcodedTable("v_meas_tag", new DataVirtualMeasTag("v_meas_tag")));
		table_map.put("v_conn", loadHardcodedTable("v_conn", new DataVirtualConnectionTable("v_conn")));
		
		// TableIdMngr is initialised only after table_map holds every table, including the virtual
		// ones.
		TableIdMngr.init();
	}

	private void loadSqlFunctions()
    {
		SqlFunctionLoader sFuncLoader = new SqlFunctionLoader();
		// The configured function files are resolved against function_path plus "/" before the
		// loader sends them to the database.
		sFuncLoader.setFunctionFileNames(ConfigData.function(), new StringBuilder(String.valueOf(ConfigData.function_path())).append("/").toString());
		sFuncLoader.loadFunctionsToDatabase();
    }
    
	/**
	 * For each description a relation generator builds a companion stored as "metainfo_"+key, so
	 * meter gives metainfo_meter. Positioning tables use the tour or mbus generator chosen by key,
	 * alarm-monitoring tables the monitor generator, and all others the standard one. Every entry
	 * must be a DataMetaTableDescription.
	 */
	private void createMetaInfo(Set tables)
    {
    	String strTablePrefix = "metainfo_";
    	DataRelationTableStd std = new DataRelationTableStd("");
    	DataRelationAlarmMonitor monitor = new DataRelationAlarmMonitor("");
    	DataRelationTableTour tour = new DataRelationTableTour("");
    	DataRelationTableMbus mbus = new DataRelationTableMbus("");
    	
		Iterator iter = tables.iterator();
		while (iter.hasNext())
		{
			Map.Entry element = (Map.Entry) iter.next();
			DataMetaTableDescription meta_table = (DataMetaTableDescription) element.getValue();
			String strId = (String) element.getKey();
			String strTable = new StringBuilder(strTablePrefix).append(strId).toString();

			ITableDescription new_table = null;
			if(meta_table.positioning()) 
    		{
				if(strId.equalsIgnoreCase("tour"))
    			{
					new_table = tour.createTableDescription(strId, m_isDBToUpdate);
    			}
				else if(strId.equalsIgnoreCase("mbus"))
    			{
					new_table = mbus.createTableDescription(strId, m_isDBToUpdate);
    			}
    		}
			else if(meta_table.alarm_monitoring()) 
    		{
				new_table = monitor.createTableDescription(strId, m_isDBToUpdate);
    		}
			else
    		{
				new_table = std.createTableDescription(strId, m_isDBToUpdate);
    		}
			
			table_metainfo_describe_map.put(strTable, new_table);
			table_map.put(strTable, new DataTable(new_table));
		}
    }
    
    /**
     * Registers a description marked "hardcoded" and returns its table object, which the caller
     * puts into table_map.
     */
    private IDataTable loadHardcodedTable(String strKey, IDataTableData tableData)
    {
    	ITableDescription tableData_desc = tableData.createTableDescription();
    	tableData_desc.setTable_type("hardcoded");
    	table_describe_map.put(strKey, tableData_desc);
    	return new DataTable(tableData_desc);
    }
    
	/**
	 * Registers the description without creating a table object, so that loadTableDescriptions()
	 * can still merge a configured extension into it.
	 */
	private void loadHardcodedTableWithoutInit(String strKey, IDataTableData tableData)
	{
    	ITableDescription tableData_desc = tableData.createTableDescription();
    	tableData_desc.setTable_type("hardcoded");
    	table_describe_map.put(strKey, tableData_desc);
	}
    
    /**
     * Adds the extension's items whose key is not yet present, and appends its single, combined
     * and unique combined indices without duplicate checks. The alarm-monitoring and positioning
     * flags are taken from the extension, and the merged description is registered as the
     * DataFactory item creator.
     */
    private ITableDescription mergeMetainfoTable(ITableDescription basicDesc, ITableDescription extendDesc)
    {
    	IDataList basicItem = basicDesc.item();
    	// Key lookups need a DataNodeSetKey; an unkeyed item list is copied into one first, and
    	// new items are still added to the original list.
    	if(!(basicItem instanceof DataNodeSetKey))
    	{
	    	Object[] basicArr = basicDesc.item().toArray();
			basicItem = new DataNodeSetKey("");
			for(int i=0; i < basicArr.length; i++)
			{
				basicItem.addData((IData)basicArr[i]);
			}
    	}
    	
    	Object[] extendArr = extendDesc.item().toArray();
    	for(int i=0; i < extendArr.length; i++)
		{
			IData item = (IData)extendArr[i];
			if(basicItem.getData(item.key()) == null)
			{
				basicDesc.item().addData(item);
			}
		}
    	
    	Object[] indexArr = extendDesc.index().toArray();
    	for(int i=0; i < indexArr.length; i++)
		{
			basicDesc.index().addData((IData)indexArr[i]);
		}
    	
    	Object[] combinedIndexArr = extendDesc.combined().toArray();
		for(int i=0; i < combinedIndexArr.length; i++)
		{
			basicDesc.combined().addData((IData)combinedIndexArr[i]);
		}
		Object[] combinedUniqArr = extendDesc.combined_uniq().toArray();
		for(int i=0; i < combinedUniqArr.length; i++)
		{
			basicDesc.combined_uniq().addData((IData)combinedUniqArr[i]);
		}
		((DataMetaTableDescription)basicDesc).setAlarm_monitoring(((DataMetaTableDescription)extendDesc).alarm_monitoring());
		((DataMetaTableDescription)basicDesc).setPositioning(((DataMetaTableDescription)extendDesc).positioning());
		
		// null is registered first and then the merged description; both descriptions must be
		// DataMetaTableDescription instances.
		DataFactory.registerItemCreator(null);
		DataFactory.registerItemCreator((IDataItemCreator)basicDesc);
		return basicDesc;
    }

	private void closeConnection()
	{
		try
		{
			// Closed in the order statement, connection, result set. The first failure skips the
			// rest and is only logged; the fields keep their references.
			if(m_stmt != null) { m_stmt.close(); }
			if(m_Conn != null) { m_Conn.close(); }
			if(m_rs != null) { m_rs.close(); }
		}
		catch (SQLException e)
		{
			logger.error(new StringBuilder("Error in closingConnection: ").append(e.getMessage()).toString());
		}
	}

	/**
	 * Renders "HY_<key> <type>", for example "HY_serial <type> UNIQUE NOT NULL" for a uniq item.
	 * Outside update mode, uniq adds UNIQUE NOT NULL and required adds NOT NULL; in update mode no
	 * constraint is added.
	 */
	private String addField(DataTableItemDescription item)
	{
		String strColumn = new StringBuilder(DB_PREFIX).append(item.key()).toString();
        StringBuffer res = new StringBuffer("");
        res.append(strColumn);
        res.append(" ");
		if(item.db_type() != null && !item.db_type().isEmpty())
		{
	        res.append(m_resolver.getSQLDataType(item.db_type()));
		}
		else
		{
	        res.append(m_resolver.getSQLDataType(item.type()));
		}

		if(!m_isDBToUpdate)
		{
			if(item.uniq())
			{
				res.append(" UNIQUE NOT NULL");
				return res.toString();
			}
			else if(item.required())
			{
				res.append(" NOT NULL");
			}
		}
		return res.toString();
	}

	/**
	 * Returns true only when HY_METER_POINT is absent and HY_MEAS_TAG exists. Both present, or
	 * neither (a new database), give false, and so does a failed check.
	 */
	private boolean checkDBMustUpdate()
	{
		boolean result = false;

		try
		{
			String sqlCmd = new StringBuilder("SELECT COUNT(1) FROM USER_TABLES WHERE TABLE_NAME = '")
			.append(DB_PREFIX).append("meter_point".toUpperCase(Locale.ENGLISH)).append("'").toString();
			// res is read completely before res2 runs, because executing m_stmt again closes its
			// previous result set.
			ResultSet res = m_stmt.executeQuery(sqlCmd);
			if (res.next())
			{
				result = (res.getInt(1) != 1);
				if (result)
				{
					ResultSet res2 = m_stmt.executeQuery(new StringBuilder("SELECT COUNT(1) FROM USER_TABLES WHERE TABLE_NAME = '")
					.append(DB_PREFIX).append("meas_tag".toUpperCase(Locale.ENGLISH)).append("'").toString());
					if(res2.next()) { result = (res2.getInt(1) == 1); }
					if(result)
					{
						logger.info("Loading database scheme for updating old database!");
					}
					else
					{
						logger.info("Loading default scheme for creating a new database!");
					}
				}
				else
				{
					logger.info("Loading default scheme for database.");
				}
			}
		}
		catch (SQLException ex)
		{
			logger.error(new StringBuilder("Could not check if the db must be updated: ").append(ex.getMessage()).toString());
		}
		return result;
	}

	/**
	 * Drops every non-generated index on the table that belongs to the configured user, re-applies
	 * each column definition in its own MODIFY, and then recreates the indices from the
	 * description. Each failed column or index is reported on stderr and the rest still runs.
	 */
	private boolean finalizeATableForDatabaseUpdate(ITableDescription desc)
	{
		String sqlCommand = "";
		boolean first = true;
    	Object[] itemArr = desc.item().toArray();

    	//Delete all indices
		sqlCommand = "SELECT INDEX_NAME FROM DBA_INDEXES WHERE OWNER = '" + ConfigData.db_user().toUpperCase() +
			"' AND   TABLE_NAME = '" + DB_PREFIX + desc.tableName().toUpperCase(Locale.ENGLISH) + "' AND GENERATED = 'N'";
		// The index names are collected first, because each DROP INDEX through
		// executeQuery(String) replaces m_rs.
		executeQuery(sqlCommand);
		Vector<String> indexToDelete = new Vector<String>();
		try
		{
	    	while(m_rs.next())
	    	{
	    		indexToDelete.add(m_rs.getString("INDEX_NAME"));
	    	}	    		
		}
		catch(Exception ex)
		{
			logger.error(new StringBuilder("Could not delete indices from table: ").append(desc.tableName())
				.append(". ").append(ex.getMessage()).toString());
		}
		
		if(indexToDelete.size() > 0)
    	{
	    	Iterator<String> sqlValuesIterator = indexToDelete.iterator();
	    	while (sqlValuesIterator.hasNext())
    		{
  				sqlCommand = new StringBuilder("DROP INDEX ").append(sqlValuesIterator.next()).toString();
				executeQuery(sqlCommand);
    		}	 
    	}
    	//End Delete all indices
    	
		sqlCommand = new StringBuilder("ALTER TABLE ").append(DB_PREFIX).append(desc.tableName()).append(" MODIFY (").toString();

		//Update missing columns
		for (int i = 0; i < itemArr.length; i++)
		{
			DataTableItemDescription item = (DataTableItemDescription) itemArr[i];

			logger.debug(new StringBuilder("Changing column ").append(item.key())
					.append(" in table ").append(desc.tableName()).append("!").toString());
			try
			{
				// One statement per column, for example "ALTER TABLE HY_meter MODIFY (HY_serial
				// <type> UNIQUE NOT NULL)", so one failing column does not block the others.
				m_stmt.executeUpdate(new StringBuilder(sqlCommand).append(addField(item)).append(")").toString());
			}
			catch(Throwable e)
			{
				System.err.println(e.getMessage());
			}
			
		}
		//End Update missing columns

		//Create all indices
		DataString idx;
		Object[] iArr = desc.index().toArray();
		for(int i=0; i < iArr.length; i++)
		{
			idx = (DataString)iArr[i];
    		sqlCommand = "CREATE INDEX ";
    	    // Here single indices are named HY_<table><key>, with no Idx suffix or position
    	    // number.
    	    sqlCommand = new StringBuilder(sqlCommand).append(DB_PREFIX).append(desc.tableName()).append(idx.key()).toString();
    	    sqlCommand = new StringBuilder(sqlCommand).append(" ON ").append(DB_PREFIX).append(desc.tableName()).toString();
    	    sqlCommand = new StringBuilder(sqlCommand).append(" (").toString();
    	    sqlCommand = new StringBuilder(sqlCommand).append(DB_PREFIX).append(idx.value()).append(")").toString();
    	    execute(sqlCommand);
		}

		DataTableDescriptionCombinedUniq cu;
        Object[] cArr = desc.combined_uniq().toArray();
		for(int i=0; i < cArr.length; i++)
		{
			cu = (DataTableDescriptionCombinedUniq)cArr[i];
	        Object[] cParts = cu.part().toArray();
				sqlCommand = "CREATE UNIQUE INDEX ";
		    // Unique combined indices use the HY_<table><key>Idx<i> naming of
		    // executeCreateTable(); the closing bracket is appended when the statement is run.
		    sqlCommand = new StringBuilder(sqlCommand).append(DB_PREFIX).append(desc.tableName()).append(cu.key()).append("Idx").append(Integer.toString(i)).toString();
		    sqlCommand = new StringBuilder(sqlCommand).append(" ON ").append(DB_PREFIX).append(desc.tableName()).toString();
		    sqlCommand = new StringBuilder(sqlCommand).append(" (").toString();
		    first = true;
			for(int j=0; j < cParts.length; j++)
			{
        		if(first)
        			first = false;
        		else
        			sqlCommand = new StringBuilder(sqlCommand).append(", ").toString();
        		sqlCommand = new StringBuilder(sqlCommand).append(DB_PREFIX).append(((IData)cParts[j]).key()).toString();
			}
			try
			{
				execute(new StringBuilder(sqlCommand).append(")").toString());
			}
			catch(Throwable e)
			{
				System.err.println(e);
			}
		}

		cArr = desc.combined().toArray();
		for(int i=0; i < cArr.length; i++)
		{
			DataTableDescriptionCombined combined = (DataTableDescriptionCombined)cArr[i];
	        Object[] cParts = combined.part().toArray();
				sqlCommand = "CREATE INDEX ";
		    sqlCommand = new StringBuilder(sqlCommand).append(DB_PREFIX).append(desc.tableName()).append(combined.key()).append("Idx").append(Integer.toString(i)).toString();
		    sqlCommand = new StringBuilder(sqlCommand).append(" ON ").append(DB_PREFIX).append(desc.tableName()).toString();
		    sqlCommand = new StringBuilder(sqlCommand).append(" (").toString();
		    first = true;
			for(int j=0; j < cParts.length; j++)
			{
        		if(first)
        			first = false;
        		else
        			sqlCommand = new StringBuilder(sqlCommand).append(", ").toString();
        		sqlCommand = new StringBuilder(sqlCommand).append(DB_PREFIX).append(((IData)cParts[j]).key()).toString();
			}
			try
			{
				execute(new StringBuilder(sqlCommand).append(")").toString());
			}
			catch(Throwable e)
			{
				System.err.println(e);
			}
		}
		//End Create all indices

		return true;
    }

	/**
	 * Sets the session time zone to the JVM default ID, such as 'Europe/Berlin'. If the server
	 * rejects it, a whole-hour offset is used instead: a raw offset of 3,600,000 ms gives '+1:00'
	 * and -18,000,000 ms gives '-5:00'. With an offset of 0 the first statement is sent again.
	 */
	boolean setTimezone()
	{
		String stmt = "";
		try
		{
			stmt = new StringBuilder("ALTER SESSION SET TIME_ZONE = '").append(TimeZone.getDefault().getID())
					.append("'").toString();
			logger.debug(stmt);
			m_stmt.executeUpdate(stmt);
			return true;
		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
			try
			{
				int timeZoneOffset = TimeZone.getDefault().getRawOffset() / 1000 / 60 / 60;
				if(timeZoneOffset > 0)
				{
					stmt = new StringBuilder("ALTER SESSION SET TIME_ZONE = '+").append(timeZoneOffset).append(":00'").toString();
				}
				if(timeZoneOffset < 0)
				{
					stmt = new StringBuilder("ALTER SESSION SET TIME_ZONE = '").append(timeZoneOffset).append(":00'").toString();
				}

				logger.debug(stmt);
				m_stmt.executeUpdate(stmt);
				return true;
			}
			catch (Exception e1)
			{
				logger.error(e1.getMessage());
				e1.printStackTrace();
				return false;
			}
		}
	}
	
	/**
	 * Joins the column names with "||", so [HY_A, HY_B] becomes "HY_A||HY_B" and an empty list
	 * becomes "". The key depends on order: [HY_B, HY_A] is a different key.
	 */
	private String helpBuildCombineName(Vector<String> vec)
	{
		StringBuffer buf = new StringBuffer();
		boolean isFirst = true;
		
		Iterator<String> iterator = vec.iterator();
		while(iterator.hasNext())
		{
			String string = iterator.next();
			if(isFirst)
			{
				isFirst = false;
			}
			else
			{
				buf.append("||");
			}
			buf.append(string);
		}
		
		return buf.toString();
	}
}
