/*
 * Looks up the rows of the 'flag' table for one target id, optionally limited to one flag type,
 * and returns them as a DataFlagList. Each instance prepares two parameterised queries in init.
 * init may also fill a class-wide map from target id to flag list, which is shared by all
 * instances and is filled only when the configuration asks for it and the table is small enough.
 * GetFlag answers from that map once it exists and otherwise runs the prepared query, so init must
 * run before GetFlag.
 */
package obnonix.datafunction;

import obnonix.config.StaticConfigManager;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTableResolveConfig;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.database.TableIdMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * The function is used to query the database table 'flag'.<br>
 * This table contains logical flags for readings which are Errors or
 * Warnings. This function will return all flags for a given configuration
 * on success or nothing if nothing found.
 *
 * @use GetFlag("1234567", "*")
 */

public class GetFlagPlugin implements IDataFunction {
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetFlagPlugin.class);
	
	/**
	 * Prepared once per instance in init and reused for every call; its parameters are rebound
	 * before each execution.
	 */
	private PreparedStatement m_stmtAll;
	private PreparedStatement m_stmtDefined;
	
	/**
	 * Static, so one loaded store serves every instance; it stays null when loading is disabled,
	 * skipped or failed, and that null is what sends GetFlag to the database.
	 */
	private static HashMap<Long, DataFlagList> m_flagStorage = null;
	private static Long m_numRows = null;
	/**
	 * Row limit for the in-memory store: a count of exactly 100000 is still loaded, while 100001
	 * is not.
	 */
	private final static long m_maxRowsToLoadFromDb = 100000L;
	
	/**
	 * Loaded on the first init only and kept for later instances; if loading returns null, a
	 * default config is used instead.
	 */
	private static DataTableResolveConfig m_config = null;
	
	public GetFlagPlugin(){
	}
	
	/**
	 * Builds the query for every flag of one target id, with '?' as its only placeholder, sorted
	 * by type in ascending order.
	 */
	public DataSQLQuery initStmtAll(){
		DataSQLQuery query = new DataSQLQuery("");
		
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("flag", "*"));
		query.field_selection().addData(field);
		
		query.setFilter(DataSQLFilterFactory.compareFieldToValue("flag", "target_id", "=", 
		  DataString.create("?")));
		
		DataSQLField typeField = new DataSQLField("");
		typeField.setDescending(false);
		typeField.setField(DataSQLExprFactory.CreateField("flag", "type"));
		query.order_selection().addData(typeField);
		
		return query;
	}
	
	/**
	 * Same as initStmtAll but with a second '?' for the type, so parameter 1 is the target id and
	 * parameter 2 is the type.
	 */
	public DataSQLQuery initStmtDefined(){
		DataSQLQuery query = new DataSQLQuery("");
		
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("flag", "*"));
		query.field_selection().addData(field);
		
		query.setFilter(DataSQLFilterFactory.composeConditions("AND", 
		  DataSQLFilterFactory.compareFieldToValue("flag", "target_id", "=", 
			DataString.create("?")), 
		  DataSQLFilterFactory.compareFieldToValue("flag", "type", "=", 
			DataString.create("?"))));
		
		DataSQLField typeField = new DataSQLField("");
		typeField.setDescending(false);
		typeField.setField(DataSQLExprFactory.CreateField("flag", "type"));
		query.order_selection().addData(typeField);
		
		return query;
	}
	
	public void init(){
		m_stmtAll = SingletonIDataBaseMngr.createPreparedStatement(initStmtAll());
		m_stmtDefined = SingletonIDataBaseMngr.createPreparedStatement(initStmtDefined());

		if (m_config == null) {
			m_config = StaticConfigManager.loadTableResolveConfig();
			if (m_config == null) {
				m_config = new DataTableResolveConfig("");
			}
		}

		if (m_config.load_flags_into_memory()) {
			// Besides the config flag, a known row count at or above the limit skips the load.
			if (m_numRows == null || m_numRows < m_maxRowsToLoadFromDb) {
				loadFlagStore();
			}
		}

	}
	
	public Object GetFlag(Object sid, String type) {
		if (m_flagStorage == null) {
			return getFlagFromDB(sid, type);
		} else {
			return getFlagFromLocalStore(sid, type);
		}
	}

	public String getFunctionName() {
		return "GetFlag";
	}

	public boolean needsDatabase() {
		return true;
	}

	public int getArgumentCount() {
		return 2;
	}
	
	/**
	 * Synchronized with the null check first, so concurrent inits build the store at most once.
	 */
	public synchronized void loadFlagStore() {
		if (m_flagStorage != null) {
			logger.trace("Flag store is already initialized");
			return;
		}
		
		try {
			DataSQLQuery query = new DataSQLQuery("");
			DataSQLField field = new DataSQLField("");
			// Counts the rows before reading the table, so a large table is never read into
			// memory.
			DataSQLExprWrapper count_func = DataSQLExprFactory.CreateFunc("COUNT");
			count_func.innerFunc().params().addData(DataSQLExprFactory.CreateField("flag", "*"));
			field.setField(count_func);
			query.field_selection().addData(field);
			PreparedStatement stmt = SingletonIDataBaseMngr.createPreparedStatement(query);
			IDBResult rs = SingletonIDataBaseMngr.executeCachedQuery(stmt);
			if (rs.next()) { 
				Long numRows = rs.getLong(1);
				stmt.close();
				// Leaving here keeps m_flagStorage null, so every lookup goes to the database.
				if (numRows > m_maxRowsToLoadFromDb) {
					return;
				} else {
					DataSQLQuery query1 = new DataSQLQuery("");
					DataSQLField field1 = new DataSQLField("");
					field1.setField(DataSQLExprFactory.CreateField("flag", "*"));
					query1.field_selection().addData(field1);
					PreparedStatement stmt1 = SingletonIDataBaseMngr.createPreparedStatement(query1);
					IDataList flags = SingletonIMeasureBase.getQuery(stmt1, "flag");
					stmt1.close();
					Object[] comArr = flags.toArray();
					m_flagStorage =  new HashMap<Long, DataFlagList>();
					for (int i=0;i<comArr.length;i++) {
						if (comArr[i] instanceof DataFlagTable) {
							DataFlagTable tab = (DataFlagTable)comArr[i];
							// Groups rows by target id: the first row for an id creates its list
							// and later rows are appended to the same list.
							Long key = tab.getObjTarget_id().getValue();
							
							DataFlagList list = m_flagStorage.get(key);
							if (list == null) {
								list = new DataFlagList(tab.getObjTarget_id().value());
							}
							list.addData(tab);
							
							m_flagStorage.put(key, list);
						}
					}
				}
			} else {
				stmt.close();
				logger.error("No result on flag count!");
			}
		} catch (SQLException e) {
			// After a database failure the store can stay null, and lookups then fall back to the
			// database.
			e.printStackTrace();
		}		
	}
	
public Object getFlagFromDB(Object sid, String type){
	PreparedStatement stmt=null;
	
	try{
		// A type that is null, empty or "*" means all types and selects the one-parameter query.
		if (type != null && !type.isEmpty() && !type.equals("*")) {
			stmt=m_stmtDefined;
			stmt.setLong(1, TypeHelper.Object2long(sid));
			stmt.setString(2, type);
		} else {
			stmt=m_stmtAll;
			stmt.setLong(1, TypeHelper.Object2long(sid));
		}

		if (stmt != null) {
			
			long tsid = TypeHelper.Object2long(sid);
			// The list is labelled with the table name taken from the table bits of the target id.
			String table_name = TableIdMngr.getTableName(tsid & TableIdMngr.m_BitMaskTable);
			
			// Init List
			DataFlagList list = new DataFlagList(table_name);
			IDataList flags = SingletonIMeasureBase.getQuery(stmt, "flag");
			Object[] flagArr = flags.toArray();		
			for (int i=0;i<flagArr.length;i++) {
				if (flagArr[i] instanceof DataFlagTable) {
					// Only DataFlagTable entries are copied into the list; any other result
					// objects are dropped.
					list.table_flags().addData((DataFlagTable)flagArr[i]);
				}
			}

			return list;
		} else {
			logger.error("Prepared statement not initialized!!");
			return "ERROR";
		}
	}catch(SQLException ex){
		logger.error("SQLError: "+ex.getMessage());
		logger.error("SQLState: "+ex.getSQLState());
		logger.error("VendorError: "+ex.getErrorCode());
		// An SQL failure returns an empty string instead of a list, after logging the error
		// details.
		return "";		
	}
}

public Object getFlagFromLocalStore(Object sid, String type){
	
	try{
		
		if (type != null && !type.isEmpty() && !type.equals("*")) {
			long tsid = TypeHelper.Object2long(sid);
			String table_name = TableIdMngr.getTableName(tsid & TableIdMngr.m_BitMaskTable);
			// If the target id has no stored flags, list is null; the exception that follows is
			// caught below and the method returns an empty string.
			DataFlagList list = m_flagStorage.get(TypeHelper.Object2long(sid));
			
			DataFlagList result = new DataFlagList(table_name);
			
			Object[] comArr = list.toArray();
			for (int i=0;i<comArr.length;i++) {
				DataFlagTable tab = (DataFlagTable)comArr[i];
				// Keeps only the flags whose type matches exactly, leaving their stored order
				// unchanged.
				if (tab.getObjType().value().equals(type)) {
					result.addData(tab);
				}
			}

			return result;
		} else {
			DataFlagList list = m_flagStorage.get(TypeHelper.Object2long(sid));
			if (list != null) {
				// Returns the stored list instance itself, not a copy.
				return list;
			} else {
				return "";
			}
		}
	}catch(Exception ex){
		logger.error("Error: "+ex.getMessage());
		return "";		
	}
}
}
