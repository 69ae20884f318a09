/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.jdbc.OraclePreparedStatement)
 * for the H2 database. Only the members the program calls.
 */
package oracle.jdbc;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * A prepared statement whose SQL may hold named binds (":name"); the set...AtName methods bind
 * every place of that name.
 */
public interface OraclePreparedStatement extends PreparedStatement {

	void setLongAtName(String name, long value) throws SQLException;

	void setIntAtName(String name, int value) throws SQLException;

	void setDoubleAtName(String name, double value) throws SQLException;

	void setTimeAtName(String name, Time value) throws SQLException;

	void setTimestampAtName(String name, Timestamp value) throws SQLException;

	void setDateAtName(String name, Date value) throws SQLException;

	void setBooleanAtName(String name, boolean value) throws SQLException;

	void setStringAtName(String name, String value) throws SQLException;

	void setFixedCHARAtName(String name, String value) throws SQLException;

	void setStringForClobAtName(String name, String value) throws SQLException;

	/**
	 * 0 for a new statement, 1 for one from the implicit and 2 for one from the explicit cache.
	 */
	int creationState();

	/**
	 * Closes the statement and keeps it for getStatementWithKey(key) of its connection.
	 */
	void closeWithKey(String key) throws SQLException;
}
