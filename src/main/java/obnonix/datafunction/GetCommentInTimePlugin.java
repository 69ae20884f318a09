/*
 * Fetches the comments attached to a target id whose time lies in a closed interval, newest first,
 * optionally limited to one comment type. init prepares two statements once, one with the type
 * condition and one without. Each call picks one of them, binds its parameters and wraps the
 * matching rows in a comment list.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class GetCommentInTimePlugin implements IDataFunction {

	/**
	 * The logger for writeing log messages.
	 */
	static Logger logger = LoggerMngr.getLogger( GetCommentInTimePlugin.class );

	/**
	 * Three placeholders in this order: target id, lower time bound (inclusive) and upper time
	 * bound (inclusive). Results are sorted by time, descending.
	 */
	public DataSQLQuery initStmtAll(){
		// Create SqlObject
		DataSQLQuery query = new DataSQLQuery( "" );
		DataSQLField field = new DataSQLField( "" );
		field.setField( DataSQLExprFactory.CreateField( "comment", "*" ) );
		query.field_selection().addData( field );
		
		DataSQLFilterCompose comp = new DataSQLFilterCompose( "" );
		comp.setType( "AND" );
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "comment", "target_id", "=", DataString.create( "?" ) ) );
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "comment", "time", ">=", DataString.create( "?" ) ) );
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "comment", "time", "<=", DataString.create( "?" ) ) );
		query.setFilter( new DataSQLFilterWrapper( "", comp ) );
		
		DataSQLField timeField = new DataSQLField( "" );
		timeField.setDescending( true );
		timeField.setField( DataSQLExprFactory.CreateField( "comment", "time" ) );
		query.order_selection().addData( timeField );
		
		return query;
	}
	
	/**
	 * Same as the unfiltered query, but with a type placeholder inserted second, giving four
	 * parameters: target id, type, start, end.
	 */
	public DataSQLQuery initStmtDefined(){
		// Create SqlObject
		DataSQLQuery query = new DataSQLQuery( "" );
		DataSQLField field = new DataSQLField( "" );
		field.setField( DataSQLExprFactory.CreateField( "comment", "*" ) );
		query.field_selection().addData( field );
		
		DataSQLFilterCompose comp = new DataSQLFilterCompose( "" );
		comp.setType( "AND" );
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "comment", "target_id", "=", DataString.create( "?" ) ) );
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "comment", "type", "=", DataString.create( "?" ) ) );
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "comment", "time", ">=", DataString.create( "?" ) ) );
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "comment", "time", "<=", DataString.create( "?" ) ) );
		query.setFilter( new DataSQLFilterWrapper( "", comp ) );
		
		DataSQLField timeField = new DataSQLField( "" );
		timeField.setDescending( true );
		timeField.setField( DataSQLExprFactory.CreateField( "comment", "time" ) );
		query.order_selection().addData( timeField );
		
		return query;
	}
	
	private PreparedStatement m_stmtAll;
	private PreparedStatement m_stmtDefined;

	/**
	 * Must run before GetCommentInTime, which binds its parameters on these two statements.
	 */
	public void init() {
		m_stmtAll = SingletonIDataBaseMngr.createPreparedStatement( initStmtAll() );
		m_stmtDefined = SingletonIDataBaseMngr.createPreparedStatement( initStmtDefined() );
	}
	
	/**
	 * A null or empty type, or "*", selects all types. The time slice arguments are milliseconds
	 * since the epoch as decimal text, so "1000" becomes a timestamp one second after the epoch.
	 * Non-numeric text throws NumberFormatException, which is not caught here. SQL errors are
	 * logged and yield an empty string.
	 */
	public Object GetCommentInTime( Object sid, String time_slice_start, String time_slice_end, String type ) {
		try {
			PreparedStatement stmt = null;
			if ( ( type != null ) && ( !type.isEmpty() ) && ( !type.equals( "*" ) ) ) {
				stmt = m_stmtDefined;
				stmt.setLong(1, TypeHelper.Object2long( sid) );
				stmt.setString(2, type);
				// The time bounds take positions 3 and 4 here but 2 and 3 in the other branch,
				// because the type parameter occupies position 2.
				stmt.setTimestamp(3, new Timestamp ( Long.parseLong( time_slice_start ) ));
				stmt.setTimestamp(4, new Timestamp ( Long.parseLong( time_slice_end ) ));
			} else {
				stmt = m_stmtAll;
				stmt.setLong(1, TypeHelper.Object2long( sid ) );
				stmt.setTimestamp(2, new Timestamp ( Long.parseLong( time_slice_start ) ));
				stmt.setTimestamp(3, new Timestamp ( Long.parseLong( time_slice_end ) ));
			}
			if ( stmt != null ) {
				// Only rows returned as DataCommentTable are copied into the result, and the list
				// is named "comments" whatever the target.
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
	
	public String getFunctionName() {
		return "GetCommentInTime";
	}
	
	public boolean needsDatabase() {
		return true;
	}
	
	/**
	 * Matches the four parameters of GetCommentInTime: sid, start, end and type.
	 */
	public int getArgumentCount() {
		return 4;
	}
}
