/*
 * Writes incoming rows into database tables over JDBC, one row per exec call, using one prepared
 * INSERT per target table. On the first exec call, init opens the connection and
 * prepareInsertStatements groups the column properties by the table part of their "table.column"
 * names. It fills allTableData, keyed by table, and assignColumn2Stmt, keyed by full column name;
 * both point to the same ODBCTableData objects. writeDataRow binds each tuple's value to its
 * column's parameter position and then executes every table's statement. exec then runs the
 * post-row trigger and clears the input list. close commits and closes the connection, then runs
 * the post-execution trigger with the last row seen.
 */
package obnonix.importexport.impl;

import obnonix.data.DataObjectWrapper;
import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataODBCInfo;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SplitItemName;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.ODBCTableData;
import obnonix.importexport.OutPort;
import obnonix.message.DataMessage;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ODBCWriterTask extends BaseTask {
    static Logger logger = LoggerMngr.getLogger(ODBCWriterTask.class);
    /**
     * Input fields of the most recent row, set by execPostRowTrigger and passed to the
     * post-execution trigger in close.
     */
    private DataNodeSetKey lastDataRow;
    protected IOutPort outPort = new OutPort();
    protected long iRow = 0;
    public Connection odbcConnection = null;
    public DataNodeSetKey allTableData = null;
    /**
     * Keyed by the full "table.column" name; it wraps the same ODBCTableData objects as
     * allTableData, so parameters bound through this map are executed through that one.
     */
    public DataNodeSetKey assignColumn2Stmt = null;

    /**
     * writeDataRow
     *
     * @param in IInPackageList
     * @return int
     */
    public int writeDataRow(IInPackageList in) {

        if (logger.isDebugEnabled()) {
            logger.debug("Writing object items");
        }
                
        // The input list must be non-empty with an ImExDataTupel first; otherwise the cast throws
        // outside any catch and the exception leaves writeDataRow.
        predefinedFields.get().append(((ImExDataTupel) in.get(0)).getInput_fields());
        
        ImExDataTupel dt = null;
        for (int i = 0; i < in.size(); i++) {
            if (in.get(i) instanceof ImExDataTupel) {
                try {
                    dt = (ImExDataTupel) in.get(i);
                    DataNodeSetKey lineItems = dt.getInput_fields();
                    String keyName  = dt.getProperty().object_name();
                    String tableName = (dt.getProperty().column_name().split("\\.")[0]);
                    // A column name without a dot throws here; the catch below logs it and that
                    // item is skipped.
                    String columnName = (dt.getProperty().column_name().split("\\.")[1]);
                    DataObjectWrapper wrap = (DataObjectWrapper)assignColumn2Stmt.getData(dt.getProperty().column_name());
                    ODBCTableData tableData = (ODBCTableData)wrap.get();
                    PreparedStatement stmt = tableData.preparedStmt;
                    // 1-based parameter index assigned to this column in prepareInsertStatements.
                    DataInt position = (DataInt)tableData.columnProperty.getData(columnName);
                    if (logger.isDebugEnabled()) {
                        logger.debug("processing object " + keyName);
                    }
                    Object outValue = null;
                    String strValue = "";
                    if (lineItems != null) {
                        // The value is looked up by object_name; when it is missing, or the row
                        // has no fields at all, default_value is used, and an empty default yields
                        // "".
                        outValue = lineItems.getData(keyName);
                    }
                    if (outValue == null) {
                        if (dt.getProperty().default_value().equals("")) {
                            outValue = "";
                        }
                        else {
                            outValue = dt.getProperty().default_value();
                        }
                    }
                    if (outValue instanceof IData) {
                        strValue = ((IData) outValue).value();
                    }
                    else if (outValue instanceof String) {
                        strValue = (String) outValue;
                    }
                    else {
                        // Any other object is bound through its toString text.
                        strValue = outValue.toString();
                    }
                    // When skip_empty_lines is "1" or "true", empty strings are bound as SQL NULL.
                    // The type code is java.sql.Types.CHAR.
                    if ((fileProperty.skip_empty_lines().equals("1") 
                        || fileProperty.skip_empty_lines().equalsIgnoreCase("true"))
                        && strValue.equals("")) {
                            stmt.setNull(position.getValue(), Types.CHAR);
                    }
                    else {
                            stmt.setString(position.getValue(), strValue); 
                    }
                }
                catch (Throwable tr) {
                    // A failed item is only logged and the loop goes on; as JDBC parameters stay
                    // bound until cleared, that parameter keeps any value from an earlier row.
                    logger.error("Failed to assign item: " + 
                        SplitItemName.getItemName(dt.getProperty().getObjColumn_name().getValue()) + 
                        " Error: " + tr.getMessage());
                }
            }
        }
        try {
            Object[] objTables = allTableData.toArray();
            // Each table's insert runs once per row in allTableData order; a failing table is
            // reported and the remaining tables still run.
            for (int i = 0; i < objTables.length; i++) {
                ODBCTableData tableData = (ODBCTableData) ((DataObjectWrapper) objTables[i]).get();
                if (logger.isDebugEnabled()) {
                    logger.debug(tableData.insertClause + tableData.columnList + ")"
                         + tableData.valuesClause + ")");
                }
                try {
                    tableData.preparedStmt.execute();
                }
                catch (Throwable tr) {
                    logger.error("Failed to store data row: " + tr.getMessage());
                    Vector<String> vec = new Vector<String>();
                    vec.add(tr.getMessage());
                    this.send(new DataMessage(DataMessage.ERROR,
                        SingletonIDataLanguage.getDynamic("importexport", "odbc_access_error", "label", vec)));
                }
            }
            // 2 is returned once the execution loop finishes; 4 only when the outer block throws.
            return 2;
        }
        catch (Throwable tr) {
            logger.error("Failed to store data row: " + tr.getMessage());
            Vector<String> vec = new Vector<String>();
            vec.add(tr.getMessage());
            this.send(new DataMessage(DataMessage.ERROR,
                SingletonIDataLanguage.getDynamic("importexport", "odbc_access_error", "label", vec)));
        }
        
        return 4;
    }
        
    /**
    * exec
    *
    * @param in IInPackageList
    * @param out IOutPort
    * @return int
    */
    public int exec(IInPackageList in, IOutPort out, int direction) {
        
        int result = OK;
        // Initialization runs lazily with the first input list; if it fails, ERROR is returned and
        // nothing is written.
        if (!initialized && !init(in)) {
            return ERROR;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Processing Line: " + (this.getProcessedRows() + 1));
        }
        result = writeDataRow(in);
        // The result of writeDataRow is replaced by the trigger result. The value NEED_MORE is returned
        // when the trigger returns OK.
        result = execPostRowTrigger(in);
        // The list is cleared only after the trigger, so the trigger still sees this row's tuples.
        in.clear();
        if (result != OK) {
            return result;
        }
        return NEED_MORE;
    }
    
    public int execPostRowTrigger(IInPackageList in) {
        
        if (in.get(0) instanceof ImExDataTupel) {
            // lastDataRow is updated before the trigger check, so close gets the most recent row
            // even when no post-row triggers are configured.
            lastDataRow = ((ImExDataTupel) in.get(0)).getInput_fields();
        }
        if (fileProperty.post_row_trigger().size() == 0) {
            return OK;
        }
        if (in.get(0) instanceof ImExDataTupel) {
            ImExDataTupel dt = (ImExDataTupel) in.get(0);
            return executeTrigger(dt.getInput_fields(), fileProperty.getObjPost_row_trigger());
        }
        // When the first entry is not a tuple, the triggers run without a row.
        return executeTrigger(null, fileProperty.getObjPost_row_trigger());
    }

    public int execPostExeTrigger(DataNodeSetKey dataRow) {

        if (fileProperty.post_exe_trigger().size() == 0) {
            // With no post-execution triggers configured, 2 is returned without calling
            // executeTrigger.
            return 2;
        }
        return executeTrigger(dataRow, fileProperty.getObjPost_exe_trigger());
    }
    
    public boolean init(IInPackageList in) {
        super.init();
        try {
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            String url = fileProperty.file_name();
            DataODBCInfo odbcInfo = null;
            try {
                odbcInfo = (DataODBCInfo) fileProperty.odbc_info().toArray()[0];
            }
            catch (RuntimeException e) {
                logger.debug("No ODBC info in configuration file.");
            }
            // User and password are passed only when ODBC info exists with a non-empty user; the
            // stored password goes through Crypt.decrypt first, otherwise the URL alone is used.
            if (odbcInfo != null && !odbcInfo.user().isEmpty()) {
                logger.debug("Try to open ODBC connection: " + url 
                    + " User: " + odbcInfo.user());
                Crypt crypter = new Crypt();
                odbcConnection = DriverManager.getConnection(url, odbcInfo.user(), crypter.decrypt(odbcInfo.pwd()));            
            }
            else {
                logger.debug("Try to open ODBC connection: " + url);
                odbcConnection = DriverManager.getConnection(url);
            }         
            // Both maps are rebuilt on each init, then filled by prepareInsertStatements.
            allTableData = new DataNodeSetKey("tableData");
            assignColumn2Stmt = new DataNodeSetKey("assignColumn2Stmt");
            prepareInsertStatements(fileProperty);
            return true;
        }
        catch (Throwable tr) {
            Vector<String> vec = new Vector<String>();
            vec.add(0, tr.getMessage());
            DataMessage msg = new DataMessage(DataMessage.ERROR, 
                SingletonIDataLanguage.getDynamic("importexport", "odbc_access_error", "label", vec));
            this.send(msg);
        }
        return false;
    }
    
    public boolean close() {
        try {
            try {
                // The nested try makes close run even when commit throws; an SQLException from
                // either is logged, and the post-execution trigger runs afterwards in every such
                // case.
                odbcConnection.commit();
            }
            finally {
                odbcConnection.close();
            }
        }
        catch (SQLException e) {
            logger.error("Error committing data. " + e.getMessage());
        }
        execPostExeTrigger(lastDataRow);
        return true;
    }

    public boolean prepareInsertStatements(DataFileLoaderProperty prop) {
        
        // For columns A.x, A.y and B.z this builds "INSERT INTO A (x,y) VALUES(?,?)" and "INSERT
        // INTO B (z) VALUES(?)", with positions x=1, y=2 and z=1.
        Object[] objCols = prop.column_property().toArray();
        try {
            for (int i = 0; i < objCols.length; i++) {
                DataFileColumnProperty col = (DataFileColumnProperty) objCols[i];
                String tableName = "";
                String columnName = "";
                try {
                    tableName = (col.column_name().split("\\.")[0]);
                    columnName = (col.column_name().split("\\.")[1]);
                }
                //ArrayIndexOutOfBoundsException
                catch (Throwable tr) {
                    Vector<String> vec = new Vector<String>();
                    vec.add(col.object_name());
                    // The error message names the column's object_name, and preparation stops with
                    // false before any statement is prepared.
                    this.send(new DataMessage(DataMessage.ERROR,
                        SingletonIDataLanguage.getDynamic("importexport", "invalid_table_column", "label", vec)));
                    return false;
                }
                DataObjectWrapper wrap = (DataObjectWrapper)allTableData.getData(tableName);
                if (wrap == null) {
                    // new table
                    ODBCTableData tableData = new ODBCTableData();
                    tableData.tableName = tableName;
                    tableData.insertClause = "INSERT INTO " + tableName;
                    tableData.columnList = " (" + columnName;
                    tableData.valuesClause = " VALUES(?";
                    tableData.columnProperty = new DataNodeSetKey("columnProperty");
                    // The position is the map size plus one, taken before adding, so a table's
                    // first column gets 1, matching JDBC's 1-based parameter indexes.
                    tableData.columnProperty.addData(DataInt.create(columnName, 
                        tableData.columnProperty.size() + 1));
                    allTableData.addData(new DataObjectWrapper(tableName, tableData));
                    assignColumn2Stmt.addData(new DataObjectWrapper(col.column_name(), tableData));
                }
                else {
                    ODBCTableData tableData = (ODBCTableData)wrap.get();
                    tableData.columnList = tableData.columnList + "," + columnName;
                    tableData.valuesClause = tableData.valuesClause + ",?";
                    tableData.columnProperty.addData(DataInt.create(columnName, 
                        tableData.columnProperty.size() + 1));
                    assignColumn2Stmt.addData(new DataObjectWrapper(col.column_name(), tableData));
                }
            }
            Object[] objTables = allTableData.toArray();
            // Statements are prepared only after every column has been collected, because only
            // then is each table's column list complete.
            for (int i = 0; i < objTables.length; i++) {
                ODBCTableData tableData = (ODBCTableData) ((DataObjectWrapper) objTables[i]).get();
                tableData.preparedStmt = odbcConnection.prepareStatement(tableData.insertClause + tableData.columnList + ")"
                    + tableData.valuesClause + ")");
            }
        }
        catch (Throwable e) {
            // Any failure here, including from prepareStatement, is logged and makes the method
            // return false.
            logger.error(e.getMessage());
            return false;
        }
        return true;
    }
    
}
