/*
 * Returns the comments attached to a target id, newest first, optionally limited to one type,
 * taken either from the database or from an in-memory store. init prepares two database
 * statements. When the table resolve config asks for it, init also fills the store with every
 * comment row, provided the comment table is small enough. GetComment serves from the store
 * whenever it exists and otherwise queries the database. The store, row limit and config are
 * static, so all instances share one cache.
 */
package obnonix.datafunction;

import obnonix.config.StaticConfigManager;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTableResolveConfig;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class GetCommentPlugin implements IDataFunction {

	/**
	 * The logger for writeing log messages.
	 */
	static Logger logger = LoggerMngr.getLogger( GetCommentPlugin.class );

	/**
	 * One placeholder, the target id, with rows sorted by time, descending.
	 */
	public DataSQLQuery initStmtAll(){
		// Create SqlObject
		DataSQLQuery query = new DataSQLQuery( "" );
		DataSQLField field = new DataSQLField( "" );
		field.setField( DataSQLExprFactory.CreateField( "comment", "*" ) );
		query.field_selection().addData( field );
		
		// Create filter
		query.setFilter(
			DataSQLFilterFactory.compareFieldToValue( "comment", "target_id", "=", DataString.create( "?" ) )
		);
		
		DataSQLField timeField = new DataSQLField( "" );
		timeField.setDescending( true );
		timeField.setField( DataSQLExprFactory.CreateField( "comment", "time" ) );
		query.order_selection().addData( timeField );
		
		return query;
	}
	
	/**
	 * Two placeholders joined by AND: target id first, type second.
	 */
	public DataSQLQuery initStmtDefined(){
		// Create SqlObject
		DataSQLQuery query = new DataSQLQuery( "" );
		DataSQLField field = new DataSQLField( "" );
		field.setField( DataSQLExprFactory.CreateField( "comment", "*" ) );
		query.field_selection().addData( field );
		
		// Create filter
		query.setFilter(
			DataSQLFilterFactory.composeConditions(
				"AND",
				DataSQLFilterFactory.compareFieldToValue( "comment", "target_id", "=", DataString.create( "?" ) ),
				DataSQLFilterFactory.compareFieldToValue( "comment", "type", "=", DataString.create( "?" ) )
			)
		);
		
		DataSQLField timeField = new DataSQLField( "" );
		timeField.setDescending( true );
		timeField.setField( DataSQLExprFactory.CreateField( "comment", "time" ) );
		query.order_selection().addData( timeField );
		
		return query;
	}
	
	private PreparedStatement m_stmtAll;
	private PreparedStatement m_stmtDefined;
	
	//Comment storage for caching all comments
	private static HashMap<Long, DataCommentList> m_commentStorage = null;
	//Number of rows to avoid high querys in the comments table
	private static Long m_numRows = null;
	//The maximum number of rows to load from db
	final private static long m_maxRowsToLoadFromDb = 100000;
	
	private static DataTableResolveConfig m_config = null;

	public void init() {
		m_stmtAll = SingletonIDataBaseMngr.createPreparedStatement( initStmtAll() );
		m_stmtDefined = SingletonIDataBaseMngr.createPreparedStatement( initStmtDefined() );
		// The config is loaded only when the static field is still null. If the manager returns
		// none, a new config with an empty name is used.
		if(m_config == null){
			//load or create config
			m_config = StaticConfigManager.loadTableResolveConfig();
			if(m_config == null){
				m_config = new DataTableResolveConfig("");
			}
		}
		if ( m_config.load_comments_into_memory() ){
			if ( ( m_numRows == null ) || ( m_numRows < m_maxRowsToLoadFromDb ) ) {
				loadCommentStore();
			}
		}
	}
	
	/**
	 * Dispatch depends only on whether the static store exists, so the same call reads memory or
	 * the database depending on the table size seen at init.
	 */
	public Object GetComment( Object sid, String type ) {
		if(m_commentStorage == null){
			return getCommentFromDB(sid, type);
		} else {
			return getCommentFromLocalStore ( sid, type );
		}
	}
	
	public String getFunctionName() {
		return "GetComment";
	}
	
	public boolean needsDatabase() {
		return true;
	}
	
	public int getArgumentCount() {
		return 2;
	}
	
	/**
	 * Returns at once if the store already exists. Otherwise it counts all comment rows first, and
	 * reads the whole table and groups the rows by target id only if the count is within the
	 * limit. SQL errors print a stack trace and leave the store null.
	 */
	public synchronized void loadCommentStore(){
		if(m_commentStorage != null){
			logger.trace("Comment store is already initialized");
			return;
		}
		try {
			// Create SqlObject
			DataSQLQuery query = new DataSQLQuery( "" );
			DataSQLField field = new DataSQLField( "" );
			DataSQLExprWrapper count_func = DataSQLExprFactory.CreateFunc( "COUNT" );
			count_func.innerFunc().params().addData( DataSQLExprFactory.CreateField( "comment", "*" ) );
			field.setField( count_func );
			query.field_selection().addData( field );
			PreparedStatement stmt = SingletonIDataBaseMngr.createPreparedStatement( query );
			IDBResult rs = SingletonIDataBaseMngr.executeCachedQuery( stmt );
			if ( rs.next() ) {
				Long numRows = rs.getLong( 1 );
				stmt.close();
				if ( numRows <= m_maxRowsToLoadFromDb ) {
					DataSQLQuery query1 = new DataSQLQuery( "" );
					DataSQLField field1 = new DataSQLField( "" );
					field1.setField( DataSQLExprFactory.CreateField( "comment", "*" ) );
					query1.field_selection().addData( field1 );
					PreparedStatement stmt1 = SingletonIDataBaseMngr.createPreparedStatement( query1 );
					IDataList comments = SingletonIMeasureBase.getQuery( stmt1, "comment" );
					stmt1.close();
					Object[] comArr = comments.toArray();
					m_commentStorage = new HashMap<Long, DataCommentList>();
					for( int i = 0; i < comArr.length; i++ ){
						if ( comArr[ i ] instanceof DataCommentTable ) {
							DataCommentTable tab = (DataCommentTable) comArr[ i ];
							// The first row for a target id creates its list, and later rows with
							// the same key are appended to it.
							Long key = tab.getObjTarget_id().getValue();
							DataCommentList list = m_commentStorage.get( key );
							if ( list == null ) {
								list = new DataCommentList( tab.getObjTarget_id().value() );
							}
							list.addData( tab );
							m_commentStorage.put( key, list );
						}
					}
				}
			} else {
				stmt.close();
				logger.error( "No result on comment count!" );
			}
		} catch ( SQLException e ) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Type handling matches the local store: null, empty or "*" returns all comments for the
	 * target. SQL errors are logged and yield an empty string.
	 */
	public Object getCommentFromDB( Object sid, String type ){
		try {
			PreparedStatement stmt = null;
			if ( ( type != null ) && ( !type.isEmpty() ) && ( !type.equals( "*" ) ) ) {
				stmt = m_stmtDefined;
				stmt.setLong(1, TypeHelper.Object2long( sid) );
				stmt.setString(2, type);
			} else {
				stmt = m_stmtAll;
				stmt.setLong(1, TypeHelper.Object2long( sid ) );
			}
			if ( stmt != null ) {
				DataCommentList list = new DataCommentList( "comments" );
				IDataList comments = SingletonIMeasureBase.getQuery( stmt, "comment" );
				Object[] comArr = comments.toArray();
				for( int i = 0; i < comArr.length; i++ ){
					if ( comArr[ i ] instanceof DataCommentTable ) {
						list.table_comments().addData( (DataCommentTable) comArr[ i ] );
					}
				}
				return list;
			} else {
				logger.error( "Prepared statement not initialized!!" );
				return "ERROR";
			}
		} catch ( SQLException ex ) {
			logger.error( "SQLError: " + ex.getMessage() );
			logger.error( "SQLState: " + ex.getSQLState() );
			logger.error( "VendorError: " + ex.getErrorCode() );
			return "";
		}
	}
	
	/**
	 * Filters a target's cached list by exact type match. An unfiltered request returns the cached
	 * list object itself, so changes a caller makes to it also change the store. A target without
	 * cached comments yields an empty string in both branches, in the filtered one through the
	 * catch block.
	 */
	public Object getCommentFromLocalStore( Object sid, String type ){
		try {
			if ( ( type != null ) && ( !type.isEmpty() ) && ( !type.equals( "*" ) ) ) {
				DataCommentList list = m_commentStorage.get( TypeHelper.Object2long( sid ) );
				DataCommentList result = new DataCommentList( "comments" );
				Object[] comArr = list.toArray();
				for ( int i = 0; i < comArr.length; i++ ) {
					DataCommentTable tab = (DataCommentTable) comArr[ i ];
					if ( tab.getObjType().value().equals( type ) ) {
						result.addData( tab );
					}
				}
				return result;
			} else {
				DataCommentList list = m_commentStorage.get( TypeHelper.Object2long( sid ) );
				if ( list != null ) {
					return list;
				} else {
					return "";
				}
			}
		} catch ( Exception ex ) {
			logger.error( "SQLError: " + ex.getMessage() );
			return "";
		}
	}
}
