/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.jdbc.driver.OracleConnection)
 * for the H2 database. Only the members the program calls, and java.sql.Connection.
 * An Oracle URL of this machine, jdbc:oracle:thin:@localhost:1521:SID (or @//localhost:1521/SID),
 * opens the H2 database file SID in the folder named by the system property obnonix.h2.dir
 * (default: the folder "db" of the working folder), in H2's Oracle mode. The first connection
 * creates the database with its user and password. The Oracle dictionary views the program reads
 * (USER_TABLES, USER_TAB_COLUMNS, USER_CONSTRAINTS, USER_CONS_COLUMNS, USER_INDEXES, DBA_INDEXES,
 * USER_IND_COLUMNS, USER_TAB_COMMENTS, USER_COL_COMMENTS, V$VERSION, V$SESSION) are made over
 * H2's INFORMATION_SCHEMA.
 */
package oracle.jdbc.driver;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.CharacterSet;

/**
 * A connection of the Oracle driver, working on an H2 connection.
 */
public class OracleConnection implements oracle.jdbc.OracleConnection {

	/**
	 * The pattern takes only a host, an optional port and a SID or service name. Oracle's thin
	 * driver also takes TNS descriptors such as (DESCRIPTION=...) and TNS aliases, which fail here
	 * with error 17067.
	 */
	private static final Pattern URL = Pattern.compile("(?i)jdbc:oracle:thin:@(?://)?[^:/]+(?::\\d+)?[:/]([\\w$#]+)");
	private static final String CONSTRAINT_INDEX = "EXISTS(SELECT 1 FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS C WHERE C.INDEX_NAME = I.INDEX_NAME AND C.INDEX_SCHEMA = I.INDEX_SCHEMA)";
	/**
	 * These views have only the columns listed in them. Oracle's own dictionary views carry many
	 * more (USER_TABLES, for one, also has TABLESPACE_NAME and NUM_ROWS), so a query of any other
	 * column fails here.
	 */
	private static final String[] DICTIONARY = {
		"CREATE VIEW IF NOT EXISTS USER_TABLES AS SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES"
			+ " WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND TABLE_TYPE IN ('BASE TABLE', 'GLOBAL TEMPORARY', 'LOCAL TEMPORARY')",
		"CREATE VIEW IF NOT EXISTS USER_TAB_COLUMNS AS SELECT TABLE_NAME, COLUMN_NAME,"
			+ " CASE WHEN DATA_TYPE IN ('NUMERIC', 'DECIMAL', 'BIGINT', 'INTEGER') THEN 'NUMBER'"
			+ " WHEN DATA_TYPE = 'CHARACTER VARYING' THEN 'VARCHAR2'"
			+ " WHEN DATA_TYPE = 'TIMESTAMP' AND DATETIME_PRECISION = 0 THEN 'DATE'"
			+ " WHEN DATA_TYPE = 'TIMESTAMP' THEN 'TIMESTAMP(' || DATETIME_PRECISION || ')'"
			+ " WHEN DATA_TYPE IN ('DOUBLE PRECISION', 'REAL', 'FLOAT', 'DECFLOAT') THEN 'FLOAT'"
			+ " WHEN DATA_TYPE = 'CHARACTER LARGE OBJECT' THEN 'CLOB'"
			+ " WHEN DATA_TYPE = 'BINARY LARGE OBJECT' THEN 'BLOB' ELSE DATA_TYPE END DATA_TYPE,"
			+ " CASE DATA_TYPE WHEN 'BIGINT' THEN 20 WHEN 'INTEGER' THEN 10 ELSE NUMERIC_PRECISION END DATA_PRECISION,"
			+ " CASE WHEN DATA_TYPE IN ('BIGINT', 'INTEGER') THEN 0 ELSE NUMERIC_SCALE END DATA_SCALE,"
			+ " CHARACTER_MAXIMUM_LENGTH DATA_LENGTH, ORDINAL_POSITION COLUMN_ID"
			+ " FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = CURRENT_SCHEMA",
		"CREATE VIEW IF NOT EXISTS USER_CONSTRAINTS AS SELECT CONSTRAINT_NAME, TABLE_NAME,"
			+ " CASE CONSTRAINT_TYPE WHEN 'UNIQUE' THEN 'U' WHEN 'PRIMARY KEY' THEN 'P' WHEN 'FOREIGN KEY' THEN 'R' ELSE 'C' END CONSTRAINT_TYPE"
			+ " FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS WHERE CONSTRAINT_SCHEMA = CURRENT_SCHEMA",
		"CREATE VIEW IF NOT EXISTS USER_CONS_COLUMNS AS SELECT CONSTRAINT_NAME, TABLE_NAME, COLUMN_NAME, ORDINAL_POSITION POSITION"
			+ " FROM INFORMATION_SCHEMA.KEY_COLUMN_USAGE WHERE CONSTRAINT_SCHEMA = CURRENT_SCHEMA",
		// indexes that back a constraint show as Oracle's own (SYS_...), as Oracle names them
		"CREATE VIEW IF NOT EXISTS USER_INDEXES AS SELECT CASE WHEN " + CONSTRAINT_INDEX + " THEN 'SYS_' || INDEX_NAME ELSE INDEX_NAME END INDEX_NAME,"
			+ " TABLE_NAME, CASE WHEN INDEX_TYPE_NAME IN ('UNIQUE INDEX', 'PRIMARY KEY') THEN 'UNIQUE' ELSE 'NONUNIQUE' END UNIQUENESS,"
			+ " CASE WHEN " + CONSTRAINT_INDEX + " THEN 'Y' ELSE 'N' END GENERATED, CURRENT_USER OWNER"
			+ " FROM INFORMATION_SCHEMA.INDEXES I WHERE INDEX_SCHEMA = CURRENT_SCHEMA",
		"CREATE VIEW IF NOT EXISTS DBA_INDEXES AS SELECT * FROM USER_INDEXES",
		"CREATE VIEW IF NOT EXISTS USER_IND_COLUMNS AS SELECT CASE WHEN " + CONSTRAINT_INDEX + " THEN 'SYS_' || INDEX_NAME ELSE INDEX_NAME END INDEX_NAME,"
			+ " TABLE_NAME, COLUMN_NAME, ORDINAL_POSITION COLUMN_POSITION FROM INFORMATION_SCHEMA.INDEX_COLUMNS I WHERE INDEX_SCHEMA = CURRENT_SCHEMA",
		"CREATE VIEW IF NOT EXISTS USER_TAB_COMMENTS AS SELECT TABLE_NAME, REMARKS COMMENTS FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_SCHEMA",
		"CREATE VIEW IF NOT EXISTS USER_COL_COMMENTS AS SELECT TABLE_NAME, COLUMN_NAME, REMARKS COMMENTS FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = CURRENT_SCHEMA",
		"CREATE VIEW IF NOT EXISTS V$VERSION AS SELECT 'H2 ' || H2VERSION() BANNER",
		// the program each session names in its connection property v$session.program
		"CREATE SCHEMA IF NOT EXISTS SYS",
		"CREATE TABLE IF NOT EXISTS SYS.SESSION_PROGRAM(SESSION_ID INT PRIMARY KEY, PROGRAM VARCHAR)",
		// and the client's machine and operating system user (v$session.machine, v$session.osuser)
		"ALTER TABLE SYS.SESSION_PROGRAM ADD COLUMN IF NOT EXISTS MACHINE VARCHAR",
		"ALTER TABLE SYS.SESSION_PROGRAM ADD COLUMN IF NOT EXISTS OSUSER VARCHAR",
		"CREATE OR REPLACE VIEW V$SESSION AS SELECT S.USER_NAME USERNAME, CAST(S.SESSION_ID AS VARCHAR) PROCESS,"
			+ " P.MACHINE, P.OSUSER, P.PROGRAM FROM INFORMATION_SCHEMA.SESSIONS S"
			+ " LEFT JOIN SYS.SESSION_PROGRAM P ON P.SESSION_ID = S.SESSION_ID",
		// the database's data file (its size for the size of the database)
		"CREATE VIEW IF NOT EXISTS SYS.DBA_DATA_FILES AS SELECT 'USERS' TABLESPACE_NAME, CAST(SETTING_VALUE AS BIGINT) BYTES"
			+ " FROM INFORMATION_SCHEMA.SETTINGS WHERE SETTING_NAME = 'info.FILE_SIZE'",
		// the statistics of the optimizer (DBMS_STATS.GATHER_SCHEMA_STATS) are H2's selectivities
		"CREATE SCHEMA IF NOT EXISTS DBMS_STATS",
		"CREATE ALIAS IF NOT EXISTS DBMS_STATS.GATHER_SCHEMA_STATS FOR 'oracle.jdbc.driver.OracleConnection.gatherSchemaStats'" };
	/** The H2 databases whose dictionary views were made by this program run. */
	private static final Set<String> withDictionary = new HashSet<String>();

	static {
		// the H2 server that lets a second program run (a background job) share the database
		// file listens on this machine only
		if (System.getProperty("h2.bindAddress") == null) {
			System.setProperty("h2.bindAddress", "127.0.0.1");
		}
	}

	private final Connection h2;
	private final Map<String, OraclePreparedStatement> explicitCache = new HashMap<String, OraclePreparedStatement>();
	private boolean explicitCaching = false;

	private OracleConnection(Connection h2) {
		this.h2 = h2;
	}

	/**
	 * Opens the H2 database that stands for the Oracle database of the URL.
	 */
	static OracleConnection open(String url, String user, String password, Properties properties) throws SQLException {
		Matcher m = URL.matcher(url == null ? "" : url.trim());
		if (!m.matches()) {
			throw new SQLException("Invalid Oracle URL specified: " + url, "99999", 17067);
		}
		// The host and port of the URL are ignored, and any of them opens the local H2 file named
		// by the SID. Oracle's driver connects to the server at that address.
		File file = new File(System.getProperty("obnonix.h2.dir", "db"), m.group(1));
		String h2Url = "jdbc:h2:file:" + file.getAbsolutePath() + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;AUTO_SERVER=TRUE";
		OracleConnection connection = new OracleConnection(DriverManager.getConnection(h2Url, user, password));
		Statement statement = connection.h2.createStatement();
		try {
			synchronized (withDictionary) {
				if (withDictionary.add(h2Url)) {
					for (String sql : DICTIONARY) {
						statement.execute(sql);
					}
				}
			}
		} finally {
			statement.close();
		}
		Properties p = properties == null ? new Properties() : properties;
		PreparedStatement program = connection.h2.prepareStatement("MERGE INTO SYS.SESSION_PROGRAM(SESSION_ID, PROGRAM, MACHINE, OSUSER) KEY(SESSION_ID) VALUES (SESSION_ID(), ?, ?, ?)");
		try {
			program.setString(1, p.getProperty("v$session.program"));
			program.setString(2, p.getProperty("v$session.machine", hostName()));
			program.setString(3, p.getProperty("v$session.osuser", System.getProperty("user.name")));
			program.execute();
		} finally {
			program.close();
		}
		return connection;
	}

	/**
	 * DBMS_STATS.GATHER_SCHEMA_STATS(ownname, estimate_percent): gathers the optimizer statistics of
	 * the tables of the connected schema (H2's ANALYZE).
	 */
	public static void gatherSchemaStats(Connection connection, String owner, int estimatePercent) throws SQLException {
		// The owner and estimatePercent arguments are ignored, and ANALYZE covers the whole H2
		// database. Oracle's GATHER_SCHEMA_STATS gathers statistics only for the named schema, at
		// the given estimate.
		Statement statement = connection.createStatement();
		try {
			statement.execute("ANALYZE");
		} finally {
			statement.close();
		}
	}

	/**
	 * The name of this machine, as the driver reports it in v$session.machine.
	 */
	private static String hostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			return "localhost";
		}
	}

	/**
	 * Keeps a statement closed with closeWithKey for getStatementWithKey, or closes it when
	 * explicit caching is off.
	 */
	void cacheStatement(String key, OraclePreparedStatement statement) throws SQLException {
		if (explicitCaching) {
			explicitCache.put(key, statement);
		} else {
			statement.close();
		}
	}

	public short getJdbcCsId() throws SQLException {
		return CharacterSet.AL32UTF8_CHARSET;
	}

	/**
	 * The enabled argument is ignored, so unlike Oracle's driver, no implicit statement cache
	 * keeps closed statements for reuse.
	 */
	public void setImplicitCachingEnabled(boolean enabled) throws SQLException {
		// H2 caches the plans of prepared statements itself
	}

	public void setExplicitCachingEnabled(boolean enabled) throws SQLException {
		explicitCaching = enabled;
	}

	/**
	 * The size is ignored and the explicit cache has no bound. Oracle's statement cache holds at
	 * most this many statements.
	 */
	public void setStatementCacheSize(int size) throws SQLException {
		// H2 caches the plans of prepared statements itself
	}

	public PreparedStatement getStatementWithKey(String key) throws SQLException {
		OraclePreparedStatement statement = explicitCache.remove(key);
		if (statement != null) {
			OracleStatementHandler.setCreationState(statement, 2);
		}
		return statement;
	}

	public Statement createStatement() throws SQLException {
		// Statements come back as proxies of java.sql.Statement only. Oracle's driver returns
		// oracle.jdbc.OracleStatement objects, so a cast to that type works there but fails here.
		return OracleStatementHandler.statement(this, h2.createStatement());
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		return OracleStatementHandler.statement(this, h2.createStatement(resultSetType, resultSetConcurrency));
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		return OracleStatementHandler.statement(this, h2.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability));
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException {
		Map<String, List<Integer>> places = new HashMap<String, List<Integer>>();
		return OracleStatementHandler.prepared(this, h2.prepareStatement(OracleSql.prepare(sql, places)), places);
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		Map<String, List<Integer>> places = new HashMap<String, List<Integer>>();
		return OracleStatementHandler.prepared(this, h2.prepareStatement(OracleSql.prepare(sql, places), resultSetType, resultSetConcurrency), places);
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		Map<String, List<Integer>> places = new HashMap<String, List<Integer>>();
		return OracleStatementHandler.prepared(this, h2.prepareStatement(OracleSql.prepare(sql, places), resultSetType, resultSetConcurrency, resultSetHoldability), places);
	}

	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
		Map<String, List<Integer>> places = new HashMap<String, List<Integer>>();
		return OracleStatementHandler.prepared(this, h2.prepareStatement(OracleSql.prepare(sql, places), autoGeneratedKeys), places);
	}

	public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
		Map<String, List<Integer>> places = new HashMap<String, List<Integer>>();
		return OracleStatementHandler.prepared(this, h2.prepareStatement(OracleSql.prepare(sql, places), columnIndexes), places);
	}

	public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
		Map<String, List<Integer>> places = new HashMap<String, List<Integer>>();
		return OracleStatementHandler.prepared(this, h2.prepareStatement(OracleSql.prepare(sql, places), columnNames), places);
	}

	public CallableStatement prepareCall(String sql) throws SQLException {
		// The call gives H2's own CallableStatement, not an OracleCallableStatement as Oracle's
		// driver does, so Oracle's extra methods on it are missing.
		return h2.prepareCall(OracleSql.call(sql));
	}

	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		return h2.prepareCall(OracleSql.call(sql), resultSetType, resultSetConcurrency);
	}

	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		return h2.prepareCall(OracleSql.call(sql), resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	public String nativeSQL(String sql) throws SQLException {
		return h2.nativeSQL(sql);
	}

	public void setAutoCommit(boolean autoCommit) throws SQLException {
		h2.setAutoCommit(autoCommit);
	}

	public boolean getAutoCommit() throws SQLException {
		return h2.getAutoCommit();
	}

	public void commit() throws SQLException {
		h2.commit();
	}

	public void rollback() throws SQLException {
		h2.rollback();
	}

	public void close() throws SQLException {
		h2.close();
	}

	public boolean isClosed() throws SQLException {
		return h2.isClosed();
	}

	/**
	 * This is H2's metadata, so the product name, driver name and versions report H2 rather than
	 * Oracle.
	 */
	public DatabaseMetaData getMetaData() throws SQLException {
		return h2.getMetaData();
	}

	public void setReadOnly(boolean readOnly) throws SQLException {
		h2.setReadOnly(readOnly);
	}

	public boolean isReadOnly() throws SQLException {
		return h2.isReadOnly();
	}

	public void setCatalog(String catalog) throws SQLException {
		h2.setCatalog(catalog);
	}

	public String getCatalog() throws SQLException {
		return h2.getCatalog();
	}

	public void setTransactionIsolation(int level) throws SQLException {
		h2.setTransactionIsolation(level);
	}

	public int getTransactionIsolation() throws SQLException {
		return h2.getTransactionIsolation();
	}

	public SQLWarning getWarnings() throws SQLException {
		return h2.getWarnings();
	}

	public void clearWarnings() throws SQLException {
		h2.clearWarnings();
	}

	public Map<String, Class<?>> getTypeMap() throws SQLException {
		return h2.getTypeMap();
	}

	public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
		h2.setTypeMap(map);
	}

	public void setHoldability(int holdability) throws SQLException {
		h2.setHoldability(holdability);
	}

	public int getHoldability() throws SQLException {
		return h2.getHoldability();
	}

	public Savepoint setSavepoint() throws SQLException {
		return h2.setSavepoint();
	}

	public Savepoint setSavepoint(String name) throws SQLException {
		return h2.setSavepoint(name);
	}

	public void rollback(Savepoint savepoint) throws SQLException {
		h2.rollback(savepoint);
	}

	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		h2.releaseSavepoint(savepoint);
	}

	public Clob createClob() throws SQLException {
		return h2.createClob();
	}

	public Blob createBlob() throws SQLException {
		return h2.createBlob();
	}

	public NClob createNClob() throws SQLException {
		return h2.createNClob();
	}

	public SQLXML createSQLXML() throws SQLException {
		return h2.createSQLXML();
	}

	public boolean isValid(int timeout) throws SQLException {
		return h2.isValid(timeout);
	}

	public void setClientInfo(String name, String value) throws SQLClientInfoException {
		h2.setClientInfo(name, value);
	}

	public void setClientInfo(Properties properties) throws SQLClientInfoException {
		h2.setClientInfo(properties);
	}

	public String getClientInfo(String name) throws SQLException {
		return h2.getClientInfo(name);
	}

	public Properties getClientInfo() throws SQLException {
		return h2.getClientInfo();
	}

	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
		return h2.createArrayOf(typeName, elements);
	}

	public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
		return h2.createStruct(typeName, attributes);
	}

	public void setSchema(String schema) throws SQLException {
		h2.setSchema(schema);
	}

	public String getSchema() throws SQLException {
		return h2.getSchema();
	}

	public void abort(Executor executor) throws SQLException {
		h2.abort(executor);
	}

	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
		h2.setNetworkTimeout(executor, milliseconds);
	}

	public int getNetworkTimeout() throws SQLException {
		return h2.getNetworkTimeout();
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		return iface.isInstance(this) ? iface.cast(this) : h2.unwrap(iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this) || h2.isWrapperFor(iface);
	}
}
