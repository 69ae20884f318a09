package obnonix.database;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataDBConfig;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;

import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Vector;

/**
 * Interface to communicate with databases. Basic commands like read and store
 * data are available. <br>
 * <br>
 **/
public interface IDataBaseMngr {

    /**
     * Database access layer: statements, queries, transactions, schema and configuration.
     */
    boolean isAnUpdateDB();

    boolean isDatabaseAvailable();

    HashMap<String, ITableDescription> getTableDescriptions();

    ITableDescription getTableDescription(String tableName);

    /**
     * A statement from createStatement should be handed back with releaseStatement after use.
     */
    DBStatement createStatement();

    void releaseStatement(DBStatement st);

    PreparedStatement createPreparedStatement(DataSQLQuery sql);

    PreparedStatement createPreparedStatement(ISQLModifierQuery sql);

    /**
     * Bind values are passed as strings in the order of the statement placeholders.
     */
    boolean executePreparedInsert(DataSQLInsert insert, Vector<String> bindValues);

    boolean executePreparedUpdate(DataSQLUpdate update, Vector<String> bindValues);

    /**
     * Runs a prepared statement and returns its rows as an IDBResult.
     */
    IDBResult executeCachedQuery(PreparedStatement statement);

    boolean executePreparedMassModifier(IDataList data);

    
    /* EXECUTION */
    IDBResult executeQuery(DataSQLQuery sql, DBStatement st);

    boolean executeInsert(DataSQLInsert insert);
    
    
    boolean executeUpdate(DataSQLUpdate update);
    
    /**
     * Delete statements go through executeUpdate, so success is reported the same way as updates.
     */
    boolean executeUpdate(DataSQLDelete delete);
    
    
    /**
     * Parameters are passed in order; the procedure result comes back as a String.
     */
    String executeStoredProcedure(String procedureName, Vector<Object> params);

    /**
     * Finalizes a database update process.
     */
    boolean finalizeDatabaseUpdate();

    /**
     * Starts a database transaction. CreateStatement will not commit
     * these created statements. Commit or rollback must been called
     * afterwards.<br>
     */
    void startTransaction();

    /**
     * Commit the created statements after a startTransaction call.
     *
     * @see IDataBaseMngr#startTransaction()
     */
    void commitTransaction();

    /**
     * Rollback the created statements after a startTransaction call.
     *
     * @see IDataBaseMngr#startTransaction()
     */
    void rollbackTransaction();

    /**
     * Closes every open transaction at once, committing when the flag is set, else rolling back.
     */
    void closeAllTransactions(boolean commit);

    boolean executeAlterTable(ITableDescription tableDescription);

    boolean executeCreateTable(ITableDescription tableDescription);

    boolean dropDatabase();

    boolean createDatabase();

    boolean exists(String tablename);

    boolean isSameFilter(DataSQLFilterWrapper filterset1, DataSQLFilterWrapper filterset2);

    IDBConfigMngr getConfigMngr();

    DataDBConfig getConfigData();

    void setConfigData(DataDBConfig data);

    void saveConfigData();
    
    
    String getDatabaseType();
    
    /**
     * Maps a configured type with size and decimals to the type name of the database in use.
     */
    String getInternalDataType(String configDataType, int configDataSize, int configDataDec); 
    
    boolean executeQuery(String sql);
    
    boolean execute(String sql);
    
    boolean executeUpdate(String sql);
    
    Object getConnectionObj();
    
    int getNumberOfConnections();

    String testConnection();
    
    /**
     * Turns a value into the form the database expects in SQL text.
     */
    String getAsDatabaseString(String value);
    
    /**
     * Each call is expected to deliver the next value of the storage id sequence.
     */
    long getStorageSequence();
    
    long getTmpInFilterSequence();
}
