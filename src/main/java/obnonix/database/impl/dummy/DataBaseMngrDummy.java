/*
 * Stands in for a database manager when no real backend is in use. Every lifecycle, transaction
 * and configuration setter does nothing. Query, statement, description and configuration getters
 * return null, and every execute, create, drop, exists and compare method returns false, so
 * callers see no database. The instance also serves as its own multi-plugin. Only four methods
 * give usable values: the type name, the input string unchanged, and the current time in
 * milliseconds for both sequence methods.
 */
package obnonix.database.impl.dummy;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataDBConfig;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.database.DBStatement;
import obnonix.database.IDBConfigMngr;
import obnonix.database.IDBResult;
import obnonix.database.IDataBaseMngr;
import obnonix.database.ISQLModifierQuery;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IMultiPlugin;
import obnonix.plugin.IPreloadPlugin;

import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Dummy implementation of database manager
 * All operations do nothing and report no database
 *
 */
public class DataBaseMngrDummy implements IPreloadPlugin, IDataBaseMngr, IMultiPlugin {

	static Logger logger = LoggerMngr.getLogger(DataBaseMngrDummy.class);

	public DataBaseMngrDummy() {
	}

	@Override
	public void init() {
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	@Override
	public void exit() {

	}

	@Override
	public void startMulti() {

	}

	@Override
	public void stopMulti() {

	}

	@Override
	public IMultiPlugin createMultiPlugin() {
		// Returns this same object rather than a new one, so every multi-plugin request shares it;
		// it holds no instance state.
		return this;
	}

	@Override
	public boolean isAnUpdateDB() {
		return false;
	}

	@Override
	public boolean isDatabaseAvailable() {
		// This false is what tells callers there is no database, and the null and false results of
		// the other methods are consistent with it.
		return false;
	}

	@Override
	public HashMap<String, ITableDescription> getTableDescriptions() {
		// Callers get null, not an empty map, so iterating or looking up in the result without a
		// null check throws NullPointerException.
		return null;
	}

	@Override
	public ITableDescription getTableDescription(String tablename) {
		return null;
	}

	@Override
	public DBStatement createStatement() {
		// No statement is created; releaseStatement accepts whatever it is given, including this
		// null, and does nothing with it.
		return null;
	}

	@Override
	public void releaseStatement(DBStatement statement) {

	}

	@Override
	public PreparedStatement createPreparedStatement(DataSQLQuery query) {
		return null;
	}

	@Override
	public PreparedStatement createPreparedStatement(ISQLModifierQuery query) {
		return null;
	}

	@Override
	public IDBResult executeQuery(DataSQLQuery sqlCommand, DBStatement statement) {
		return null;
	}

	@Override
	public IDBResult executeCachedQuery(PreparedStatement stmt) {
		return null;
	}

	@Override
	public boolean executeInsert(DataSQLInsert sqlCommand) {
		return false;
	}

	@Override
	public boolean executePreparedInsert(DataSQLInsert sqlCommand, Vector<String> sqlValues) {
		return false;
	}

	@Override
	public boolean executeUpdate(DataSQLUpdate sqlCommand) {
		return false;
	}

	@Override
	public boolean executeUpdate(DataSQLDelete sqlCommand) {
		return false;
	}

	@Override
	public boolean executePreparedUpdate(DataSQLUpdate sqlCommand, Vector<String> sqlValues) {
		return false;
	}

	@Override
	public boolean executePreparedMassModifier(IDataList massModifiers) {
		return false;
	}

	@Override
	public String executeStoredProcedure(String procedureName, Vector<Object> sqlParameters) {
		return null;
	}

	@Override
	public boolean finalizeDatabaseUpdate() {
		return false;
	}

	@Override
	public void startTransaction() {
	}

	@Override
	public void commitTransaction() {

	}

	@Override
	public void rollbackTransaction() {

	}

	@Override
	public void closeAllTransactions(boolean commit) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * obnonix.database.IDataBaseMngr#executeAlterTable(obnonix.database
	 * .ITableDescription)
	 */
	@Override
	public boolean executeAlterTable(ITableDescription desc) {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * obnonix.database.IDataBaseMngr#executeCreateTable(obnonix.database
	 * .ITableDescription)
	 */
	@Override
	public boolean executeCreateTable(ITableDescription desc) {
		return false;
	}

	@Override
	public boolean dropDatabase() {
		return false;
	}

	@Override
	public boolean createDatabase() {
		return false;
	}

	@Override
	public boolean exists(String strTable) {
		return false;
	}

	@Override
	public boolean isSameFilter(DataSQLFilterWrapper one, DataSQLFilterWrapper two) {
		// Even two references to the same filter object compare as different here.
		return false;
	}

	@Override
	public IDBConfigMngr getConfigMngr() {
		return null;
	}

	@Override
	public DataDBConfig getConfigData() {
		return null;
	}

	@Override
	public void setConfigData(DataDBConfig configData) {

	}

	@Override
	public void saveConfigData() {

	}

	@Override
	public String getDatabaseType() {
		return "Dummy";
	}

	@Override
	public String getInternalDataType(String foreignDataType, int precision, int scale) {
		return null;
	}

	@Override
	public boolean executeQuery(String sqlCommand) {
		return false;
	}

	@Override
	public boolean execute(String sqlCommand) {
		return false;
	}

	@Override
	public boolean executeUpdate(String sqlCommand) {
		return false;
	}

	@Override
	public Object getConnectionObj() {
		return null;
	}

	@Override
	public int getNumberOfConnections() {
		// Zero connections, matching isDatabaseAvailable returning false.
		return 0;
	}

	@Override
	public String testConnection() {
		return null;
	}

	@Override
	public String getAsDatabaseString(String string) {
		// The text passes through with no quoting or escaping applied, so a null argument comes
		// back as null.
		return string;
	}

	@Override
	public long getStorageSequence() {
		// Wall-clock milliseconds serve as the sequence, so values grow over time but two calls
		// within the same millisecond can return the same number.
		return System.currentTimeMillis();
	}

	@Override
	public long getTmpInFilterSequence() {
		// Uses the same clock as getStorageSequence, so a storage sequence and a filter sequence
		// taken in the same millisecond can be equal.
		return System.currentTimeMillis();
	}

}
