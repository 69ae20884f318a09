/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.jdbc.pool.OracleDataSource) for
 * the H2 database. Only the members the program calls.
 */
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.driver.OracleDriver;

/**
 * Opens connections with the URL, user, password and connection properties set on it.
 */
public class OracleDataSource {

	private String url;
	private final Properties properties = new Properties();

	public OracleDataSource() throws SQLException {
	}

	public void setURL(String url) {
		this.url = url;
	}

	public void setUser(String user) {
		properties.setProperty("user", user);
	}

	public void setPassword(String password) {
		properties.setProperty("password", password);
	}

	public void setConnectionProperties(Properties connectionProperties) throws SQLException {
		properties.putAll(connectionProperties);
	}

	public void setImplicitCachingEnabled(boolean enabled) throws SQLException {
		// H2 caches the plans of prepared statements itself
	}

	public Connection getConnection() throws SQLException {
		Connection connection = new OracleDriver().connect(url, properties);
		if (connection == null) {
			throw new SQLException("Invalid Oracle URL specified: " + url, "99999", 17067);
		}
		return connection;
	}

	public void close() throws SQLException {
		// the data source holds no connection
	}
}
