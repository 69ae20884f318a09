package obnonix.datafunction;

import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * An instance of this class will execute the SQL statement passed to the
 * GetDatabaseString function and return the first column of the first row.
 */

public class GetDatabaseStringPlugin implements IDataFunction {
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetDatabaseStringPlugin.class);
	
	public GetDatabaseStringPlugin(){}
	
	public void init(){}
	
	/**
	 * Runs the given SQL and returns column 1 of the first row. It returns "" for an empty
	 * statement, an empty result or any exception, so these cases look alike to the caller. A SQL
	 * NULL in that column comes back as null, not "".
	 */
	public Object GetDatabaseString(String sql_statement){
		ResultSet theResultSet;
		Statement stmt;
		
		if (sql_statement.length() == 0)
			return "";
		else
			logger.debug("Try to execute SQL: " + sql_statement);
		
		try{
			// The connection belongs to the shared manager and is never closed here; only the
			// statement and result set are closed.
			Connection conn=(Connection)SingletonIDataBaseMngr.getConnectionObj();		
			stmt = conn.createStatement();
			theResultSet = stmt.executeQuery(sql_statement);
			if (theResultSet.next()){
				String str = theResultSet.getString(1);
				theResultSet.close();
				stmt.close();
				return str;
			} else {
				theResultSet.close();
				stmt.close();
			}
		}catch(Exception e){
			logger.error(e.getMessage() + "\n" + sql_statement);
		}
		return "";
	}

	public String getFunctionName() {
		return "GetDatabaseString";
	}

	public boolean needsDatabase() {
		return true;
	}

	public int getArgumentCount() {
		return 1;
	}
}
