/*
 * Stand-in: replaces the Oracle driver and server for the H2 database (ojdbc has no such class).
 * It makes H2's statements and result sets behave as the Oracle driver's.
 */
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.CLOB;

/**
 * Behind the Statement, OraclePreparedStatement and ResultSet objects of the stand-in driver:
 * <ul>
 * <li>SQL text given to a statement is translated by OracleSql; executeQuery also runs statements
 * that return no rows (DDL, TRUNCATE) and then gives an empty result, as Oracle's driver does;</li>
 * <li>set...AtName binds a named bind at every place of that name; setBoolean binds 1 or 0, as
 * Oracle has no boolean SQL type;</li>
 * <li>getObject gives an oracle.sql.CLOB for a character large object.</li>
 * </ul>
 */
final class OracleStatementHandler implements InvocationHandler {

	private final OracleConnection connection;
	private final Object target;
	private final Map<String, List<Integer>> places;
	private int creationState;

	private OracleStatementHandler(OracleConnection connection, Object target, Map<String, List<Integer>> places) {
		this.connection = connection;
		this.target = target;
		this.places = places;
	}

	static Statement statement(OracleConnection connection, Statement h2) {
		// The proxy implements only Statement; ojdbc's statements also implement
		// oracle.jdbc.OracleStatement.
		return (Statement) Proxy.newProxyInstance(OracleStatementHandler.class.getClassLoader(),
				new Class<?>[] { Statement.class }, new OracleStatementHandler(connection, h2, null));
	}

	static OraclePreparedStatement prepared(OracleConnection connection, PreparedStatement h2, Map<String, List<Integer>> places) {
		return (OraclePreparedStatement) Proxy.newProxyInstance(OracleStatementHandler.class.getClassLoader(),
				new Class<?>[] { OraclePreparedStatement.class }, new OracleStatementHandler(connection, h2, places));
	}

	/**
	 * Marks a prepared statement as taken from the explicit cache of its connection.
	 */
	static void setCreationState(OraclePreparedStatement statement, int state) {
		((OracleStatementHandler) Proxy.getInvocationHandler(statement)).creationState = state;
	}

	private static ResultSet resultSet(OracleConnection connection, ResultSet h2) {
		// The proxy implements only ResultSet; ojdbc's result sets also implement
		// oracle.jdbc.OracleResultSet.
		return (ResultSet) Proxy.newProxyInstance(OracleStatementHandler.class.getClassLoader(),
				new Class<?>[] { ResultSet.class }, new OracleStatementHandler(connection, h2, null));
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		if (name.equals("equals")) {
			return proxy == args[0];
		}
		if (name.equals("hashCode")) {
			return System.identityHashCode(proxy);
		}
		if (places == null && target instanceof Statement && args != null && args.length == 1 && args[0] instanceof String) {
			if (name.equals("executeQuery")) {
				return executeQuery((String) args[0]);
			}
			if (name.equals("execute") || name.equals("executeUpdate") || name.equals("addBatch")) {
				return execute(method, (String) args[0]);
			}
		}
		if (name.endsWith("AtName")) {
			bindByName((String) args[0], name.substring(3, name.length() - "AtName".length()), args[1]);
			return null;
		}
		if (name.equals("setBoolean")) {
			((PreparedStatement) target).setInt((Integer) args[0], Boolean.TRUE.equals(args[1]) ? 1 : 0);
			return null;
		}
		if (name.equals("creationState")) {
			return creationState;
		}
		if (name.equals("closeWithKey")) {
			connection.cacheStatement((String) args[0], (OraclePreparedStatement) proxy);
			return null;
		}
		if (name.equals("getConnection")) {
			return connection;
		}
		Object result;
		try {
			result = method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		if (result instanceof ResultSet && !(target instanceof ResultSet)) {
			return resultSet(connection, (ResultSet) result);
		}
		if (name.equals("getObject") && args.length == 1 && result instanceof Clob) {
			return new CLOB((Clob) result);
		}
		return result;
	}

	private ResultSet executeQuery(String sql) throws SQLException {
		Statement h2 = (Statement) target;
		List<String> statements = OracleSql.translate(sql);
		if (statements.size() == 1 && OracleSql.isQuery(statements.get(0))) {
			return resultSet(connection, h2.executeQuery(statements.get(0)));
		}
		for (String statement : statements) {
			h2.execute(statement);
		}
		return resultSet(connection, h2.executeQuery("SELECT 1 FROM DUAL WHERE 1=0"));
	}

	/**
	 * Runs execute, executeUpdate or addBatch for each translated statement and returns the
	 * result of the last one (false or 0 if there is none).
	 */
	private Object execute(Method method, String sql) throws Throwable {
		Object result = method.getReturnType() == int.class ? Integer.valueOf(0) : method.getReturnType() == boolean.class ? Boolean.FALSE : null;
		for (String statement : OracleSql.translate(sql)) {
			try {
				result = method.invoke(target, statement);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
		return result;
	}

	/**
	 * Binds the value at every place of the named bind with the setter of the given type
	 * (FixedCHAR and StringForClob bind as String).
	 */
	private void bindByName(String bindName, String type, Object value) throws Throwable {
		List<Integer> list = places.get(bindName.toUpperCase(Locale.ENGLISH));
		if (list == null) {
			throw new SQLException("Invalid column name: " + bindName, "99999", 17006);
		}
		if (type.equals("FixedCHAR") || type.equals("StringForClob")) {
			type = "String";
		}
		Method setter = null;
		for (Method m : PreparedStatement.class.getMethods()) {
			if (m.getName().equals("set" + type) && m.getParameterTypes().length == 2) {
				setter = m;
			}
		}
		for (Integer place : list) {
			if (type.equals("Boolean")) {
				((PreparedStatement) target).setInt(place, Boolean.TRUE.equals(value) ? 1 : 0);
				continue;
			}
			try {
				setter.invoke(target, place, value);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
	}
}
