/*
 * Routes every database call to an IDataBaseMngr plugin found through PluginMngr and keeps that
 * instance in a static field. Creating the static loader registers this class with PluginMngr for
 * re-initialisation. reInit then clears the field, so the next call looks the plugin up again
 * through init. reInit clears only the shared field; copies already registered on a
 * HydroMultiThread are not touched here. Schema and configuration methods call init and then use
 * the shared plugin directly, while statement, execution and transaction methods go through
 * threadPlugin.
 */
package obnonix.database;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataDBConfig;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.plugin.IMultiPlugin;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;
import obnonix.thread.HydroMultiThread;

import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Vector;

/**
 * Static access to the IDataBaseMngr plugin, with the same functions as the plugin interface.
 * Statements, queries, updates and transactions of a HydroMultiThread go to that thread's own
 * copy of the plugin (its own connection), made on first use; all other threads share the
 * plugin. Table descriptions, configuration and schema calls always go to the shared plugin,
 * which alone has loaded the table descriptions.
 */
public class SingletonIDataBaseMngr implements ISingletonReInit {
	/**
	 * Shared plugin; null until found and after reInit.
	 */
	static IDataBaseMngr plugin;
	/**
	 * Building this instance when the class loads runs the constructor, which registers for reInit
	 * and looks up the plugin once, so the static field is already set before the first call.
	 */
	static SingletonIDataBaseMngr loader = new SingletonIDataBaseMngr();

	@Override
	public void reInit() {
		// Only the shared reference is dropped; the next call to init looks the plugin up anew.
		plugin = null;
	}

	static void init() {
		// The lookup runs only while the field is unset, so repeated calls cost one null check. If
		// PluginMngr finds nothing, plugin stays null and the shared-plugin calls below throw a
		// NullPointerException.
		if (plugin == null)
			plugin = (IDataBaseMngr) PluginMngr.getPlugin(IDataBaseMngr.class);
	}

	/**
	 * checks, if the plugin with the given interface was found
	 */
	public static boolean isAvailable() {
		// Checks only the field and does not call init, so after reInit it answers false until
		// another call has looked the plugin up again.
		if (plugin != null)
			return true;
		return false;
	}

	SingletonIDataBaseMngr() {
		PluginMngr.registerReInit(this);
		// Looks up without the null check of init, replacing any plugin already held.
		plugin = (IDataBaseMngr) PluginMngr.getPlugin(IDataBaseMngr.class);
	}

	private static IMultiPlugin initMultiPlugin(HydroMultiThread multiThread) {
		// The shared plugin must be present first, because the thread's copy is created from it.
		init();
		// A plugin without multi-thread support returns null here, and threadPlugin then falls
		// back to the shared plugin.
		if (plugin instanceof IMultiPlugin) {
			IMultiPlugin multiPlugin = ((IMultiPlugin) plugin).createMultiPlugin();
			multiPlugin.startMulti();
			// Registering the copy on the thread lets later calls on the same thread find it
			// instead of creating another one.
			multiThread.registerMultiPlugin(IDataBaseMngr.class, multiPlugin);
			return multiPlugin;
		}
		return null;
	}

	/**
	 * The plugin instance of the calling thread: on a HydroMultiThread its own copy, created on
	 * first use, otherwise the shared plugin.
	 */
	private static IDataBaseMngr threadPlugin() {
		init();
		Thread curThread = Thread.currentThread();
		if (curThread instanceof HydroMultiThread) {
			HydroMultiThread curMultiThread = (HydroMultiThread) curThread;
			IMultiPlugin multiPlugin = curMultiThread.getMultiPlugin(IDataBaseMngr.class);
			if (multiPlugin == null) {
				multiPlugin = initMultiPlugin(curMultiThread);
			}
			// Still null when the shared plugin is not an IMultiPlugin; that case falls through to
			// the shared instance.
			if (multiPlugin != null)
				return (IDataBaseMngr) multiPlugin;
		}
		return plugin;
	}

	/* shared plugin: schema, table descriptions and configuration */

	public static boolean isAnUpdateDB() {
		// From here on, each method calls init and then uses the shared plugin, even when the
		// caller runs on a HydroMultiThread.
		init();
		return plugin.isAnUpdateDB();
	}

	public static boolean isDatabaseAvailable() {
		init();
		return plugin.isDatabaseAvailable();
	}

	public static HashMap<String, ITableDescription> getTableDescriptions() {
		init();
		return plugin.getTableDescriptions();
	}

	public static ITableDescription getTableDescription(String tableName) {
		init();
		return plugin.getTableDescription(tableName);
	}

	public static boolean finalizeDatabaseUpdate() {
		init();
		return plugin.finalizeDatabaseUpdate();
	}

	public static boolean executeAlterTable(ITableDescription tableDescription) {
		init();
		return plugin.executeAlterTable(tableDescription);
	}

	public static boolean executeCreateTable(ITableDescription tableDescription) {
		init();
		return plugin.executeCreateTable(tableDescription);
	}

	public static boolean dropDatabase() {
		init();
		return plugin.dropDatabase();
	}

	public static boolean createDatabase() {
		init();
		return plugin.createDatabase();
	}

	public static boolean isSameFilter(DataSQLFilterWrapper filterset1, DataSQLFilterWrapper filterset2) {
		init();
		return plugin.isSameFilter(filterset1, filterset2);
	}

	public static IDBConfigMngr getConfigMngr() {
		init();
		return plugin.getConfigMngr();
	}

	public static DataDBConfig getConfigData() {
		init();
		return plugin.getConfigData();
	}

	public static void setConfigData(DataDBConfig data) {
		init();
		plugin.setConfigData(data);
	}

	public static void saveConfigData() {
		init();
		plugin.saveConfigData();
	}

	public static String getDatabaseType() {
		init();
		return plugin.getDatabaseType();
	}

	public static String getInternalDataType(String configDataType, int configDataSize, int configDataDec) {
		init();
		return plugin.getInternalDataType(configDataType, configDataSize, configDataDec);
	}

	public static int getNumberOfConnections() {
		init();
		return plugin.getNumberOfConnections();
	}

	public static String testConnection() {
		init();
		return plugin.testConnection();
	}

	/* plugin of the calling thread: statements, execution, transactions */

	public static DBStatement createStatement() {
		// Statements come from the calling thread's plugin. Release them on the same thread,
		// because releaseStatement also goes through threadPlugin and another thread may reach a
		// different instance.
		return threadPlugin().createStatement();
	}

	public static void releaseStatement(DBStatement st) {
		threadPlugin().releaseStatement(st);
	}

	public static PreparedStatement createPreparedStatement(DataSQLQuery sql) {
		return threadPlugin().createPreparedStatement(sql);
	}

	public static PreparedStatement createPreparedStatement(ISQLModifierQuery sql) {
		return threadPlugin().createPreparedStatement(sql);
	}

	public static boolean executePreparedInsert(DataSQLInsert insert, Vector<String> bindValues) {
		return threadPlugin().executePreparedInsert(insert, bindValues);
	}

	public static boolean executePreparedUpdate(DataSQLUpdate update, Vector<String> bindValues) {
		return threadPlugin().executePreparedUpdate(update, bindValues);
	}

	public static IDBResult executeCachedQuery(PreparedStatement statement) {
		// Runs a statement made by createPreparedStatement. Prepare and execute on the same
		// thread, since both go through threadPlugin.
		return threadPlugin().executeCachedQuery(statement);
	}

	public static boolean executePreparedMassModifier(IDataList data) {
		return threadPlugin().executePreparedMassModifier(data);
	}

	public static IDBResult executeQuery(DataSQLQuery sql, DBStatement st) {
		return threadPlugin().executeQuery(sql, st);
	}

	public static boolean executeInsert(DataSQLInsert insert) {
		return threadPlugin().executeInsert(insert);
	}

	public static boolean executeUpdate(DataSQLUpdate update) {
		return threadPlugin().executeUpdate(update);
	}

	public static boolean executeUpdate(DataSQLDelete delete) {
		return threadPlugin().executeUpdate(delete);
	}

	public static String executeStoredProcedure(String procedureName, Vector<Object> params) {
		return threadPlugin().executeStoredProcedure(procedureName, params);
	}

	public static void startTransaction() {
		// Transactions belong to one plugin instance, so start, commit and rollback must run on
		// the same thread to reach the same connection.
		threadPlugin().startTransaction();
	}

	public static void commitTransaction() {
		threadPlugin().commitTransaction();
	}

	public static void rollbackTransaction() {
		threadPlugin().rollbackTransaction();
	}

	/**
	 * @param commit true commits the open transactions, false rolls them back
	 */
	public static void closeAllTransactions(boolean commit) {
		threadPlugin().closeAllTransactions(commit);
	}

	public static boolean exists(String tablename) {
		return threadPlugin().exists(tablename);
	}

	public static boolean executeQuery(String sql) {
		return threadPlugin().executeQuery(sql);
	}

	public static boolean execute(String sql) {
		return threadPlugin().execute(sql);
	}

	public static boolean executeUpdate(String sql) {
		return threadPlugin().executeUpdate(sql);
	}

	public static Object getConnectionObj() {
		return threadPlugin().getConnectionObj();
	}

	public static String getAsDatabaseString(String value) {
		return threadPlugin().getAsDatabaseString(value);
	}

	public static long getStorageSequence() {
		return threadPlugin().getStorageSequence();
	}

	public static long getTmpInFilterSequence() {
		return threadPlugin().getTmpInFilterSequence();
	}
}
