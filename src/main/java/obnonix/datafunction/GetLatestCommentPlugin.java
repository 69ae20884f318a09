/*
 * Fetches the newest row of the 'comment' table for one target id, optionally limited to one
 * comment type. init prepares two parameterised queries, both sorted by time with the newest
 * first, and must run before GetLatestComment. GetLatestComment picks one of them by the type
 * argument, binds the parameters and returns only the first result row.
 */
package obnonix.datafunction;

import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * The function is used to query the database table 'comment'.<br>
 * This table contains some free format text for each reading. This 
 * function will return the latest entry for a given SID on success or
 * nothing if nothing found.
 *
 * @use GetLatestComment("1234567", "*")
 */

public class GetLatestCommentPlugin implements IDataFunction {
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetLatestCommentPlugin.class);
	
	/**
	 * Created in init and reused for every call; the target id is rebound before each execution.
	 */
	private PreparedStatement m_stmtAll;
	private PreparedStatement m_stmtDefined;
	
	public GetLatestCommentPlugin(){}
	
	/**
	 * Sorting by time in descending order puts the newest comment first, so taking the first row
	 * gives the latest one.
	 */
	public DataSQLQuery initStmtAll(){
		DataSQLQuery query = new DataSQLQuery("");
		
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("comment", "*"));
		query.field_selection().addData(field);
		
		query.setFilter(DataSQLFilterFactory.compareFieldToValue("comment", "target_id", "=", 
		  DataString.create("?")));
		
		DataSQLField timeField = new DataSQLField("");
		timeField.setDescending(true);
		timeField.setField(DataSQLExprFactory.CreateField("comment", "time"));
		query.order_selection().addData(timeField);
		
		return query;
	}
	
	/**
	 * Parameter 1 is the target id and parameter 2 is the type.
	 */
	public DataSQLQuery initStmtDefined(){
		DataSQLQuery query = new DataSQLQuery("");
		
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("comment", "*"));
		query.field_selection().addData(field);

		query.setFilter(DataSQLFilterFactory.composeConditions("AND", 
			    DataSQLFilterFactory.compareFieldToValue("comment", "target_id", "=", 
			      DataString.create("?")), 
			    DataSQLFilterFactory.compareFieldToValue("comment", "type", "=", 
			      DataString.create("?"))));
		
		DataSQLField timeField = new DataSQLField("");
		timeField.setDescending(true);
		timeField.setField(DataSQLExprFactory.CreateField("comment", "time"));
		query.order_selection().addData(timeField);
		
		return query;
	}
	
	public void init(){
		m_stmtAll = SingletonIDataBaseMngr.createPreparedStatement(initStmtAll());
		m_stmtDefined = SingletonIDataBaseMngr.createPreparedStatement(initStmtDefined());
	}
	
	public Object GetLatestComment(Object sid, String type){
		PreparedStatement stmt=null;
		
		try{
			// A type that is null, empty or "*" matches every type and uses the one-parameter
			// query; any other value, for example "note", binds it as the second parameter.
			if (type != null && !type.isEmpty() && !type.equals("*")) {
				stmt=m_stmtDefined;
				stmt.setLong(1, TypeHelper.Object2long(sid));
				stmt.setString(2, type);
			} else {
				stmt=m_stmtAll;
				stmt.setLong(1, TypeHelper.Object2long(sid));
			}
			if (stmt != null) {
				// getQueryFirst takes only the first row of the result, which is the newest
				// because of the time ordering.
				return SingletonIMeasureBase.getQueryFirst(stmt, "comment");
			} else {
				logger.error("Prepared statement not initialized!!");
				return "ERROR";
			}
		}catch(SQLException ex){
			logger.error("SQLError: "+ex.getMessage());
			logger.error("SQLState: "+ex.getSQLState());
			logger.error("VendorError: "+ex.getErrorCode());
			// An SQL failure returns an empty string after the error details are logged.
			return "";			
		}
	}

	public String getFunctionName() {
		return "GetLatestComment";
	}

	public boolean needsDatabase() {
		return true;
	}

	public int getArgumentCount() {
		return 2;
	}
	
}
