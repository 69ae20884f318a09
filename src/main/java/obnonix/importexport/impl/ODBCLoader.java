/*
 * Reads rows from one or more SQL queries over an ODBC connection and hands them downstream one
 * row per call. On the first exec call, init opens the connection through ODBCConnection when
 * source is null and runs the first query of the execution plan. Each later exec call advances the
 * shared resultSet by one row. It turns that row into a keyed set of column values and puts one
 * ImExDataTupel per column property onto the caller's port. When a result set runs out,
 * initResultSet moves executionCount to the next plan entry, and EOF is returned once no entry is
 * left.
 */
package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExecutionPlan;
import obnonix.data.extend.DataODBCInfo;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.importexport.util.ODBCConnection;
import obnonix.message.DataMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ODBCLoader extends BaseTask {
    static Logger logger = LoggerMngr.getLogger(ODBCLoader.class);
    /**
     * The connection used by initResultSet; init opens one only when this is null, so a connection
     * assigned from outside is used as it is.
     */
    public Connection source;
    protected Statement statement;
    protected ResultSet resultSet;
    protected long totalRows = 0;
    /**
     * Index of the next execution plan entry to run; initResultSet increments it before running
     * the query, so it is 1 while the first query is being read.
     */
    protected long executionCount = 0;
    protected IOutPort outPort = new OutPort();
    /**
     * progressTotal is the row count of the current query, taken by a separate counting pass;
     * progressCurrent counts rows delivered from that query.
     */
    protected int progressTotal = 0;
    protected int progressCurrent = 0;
    protected ODBCConnection odbcConn = new ODBCConnection();
    
    /**
     * mapDataToList
     * 
     * @return DataNodeSetKey
     */
    public DataNodeSetKey mapDataToList() {
        // Column values are keyed by column name, and columns whose value is null or an empty
        // string are left out; e.g. NAME="a", CITY=null gives a set holding only NAME. On any
        // failure an INFO message is sent and the values collected so far are returned.
        DataNodeSetKey itemList = new DataNodeSetKey("itemList");
        try {
            ResultSetMetaData rsm = resultSet.getMetaData();
            StringBuffer strBuf = new StringBuffer();
            // JDBC column indexes are 1-based, so the loop runs from 1 up to and including the
            // column count.
            for (int iItem = 1; iItem <= rsm.getColumnCount(); iItem++) {
                String tmpItem = resultSet.getString(iItem);
                if (tmpItem != null && tmpItem.length() > 0) {
                    DataString value = new DataString(rsm.getColumnName(iItem));
                    value.setValue(tmpItem);
                    itemList.addData(value);
                }
                // The debug line includes skipped columns, with null values printed as "null".
                strBuf.append(tmpItem + "  ");
            }
            logger.debug(strBuf);
            return itemList;
        }
        catch (Throwable tr) {
            Vector<String> vec = new Vector<String>();
            vec.add(0, tr.getMessage());
            DataMessage msg = new DataMessage(DataMessage.INFO,    
                SingletonIDataLanguage.getDynamic("importexport", "result_set_error", "label", vec));
            this.send(msg);
        }
        return itemList;
    }

    /**
     * processLine
     *
     * @param processedLine long
     * @return int
     */
    public int processLine(long processedLine) {

        // One value set is built per row and shared by all tuples of that row; each tuple pairs it
        // with one column property.
        DataNodeSetKey lineItems = mapDataToList();
        for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
            DataLong rowIndicator = new DataLong("row_indicator");
            // processLine runs before exec increments the processed-row count, so the first row is
            // tagged 1, the second 2, and so on.
            rowIndicator.setValue(this.getProcessedRows() + 1);
            ImExDataTupel dt = new ImExDataTupel(rowIndicator, null, columnProperty[iPropColumn]);
            dt.setInput_fields(lineItems);
            this.outPort.put(dt);
        }
        return OK;
    }

    public int exec(IInPackageList in, IOutPort out, int direction) {

        int result = OK;
        // Initialization runs lazily on the first call; if it fails, ERROR is returned without
        // touching the result set.
        if (!initialized && !init()) {
            return ERROR;
        }
        // The field is replaced by the caller's port so that processLine puts its tuples there.
        this.outPort = out;
        try {
            if (resultSet.next()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Processing line: " + (this.getProcessedRows() + 1));
                }
                result = processLine(this.getProcessedRows());
                this.setProcessedRows(this.getProcessedRows() + 1);
                // Progress counters advance only for rows actually delivered.
                progressCurrent++;
                showProgress();
                return result;
            }
            // current result set exhausted, continue with the next execution plan entry
            if (initResultSet()) {
                showProgress();
                // After switching to the next plan entry, exec calls itself to read that entry's
                // first row; an empty result set triggers a further switch, one level of recursion
                // per empty query, until a row is found or the plan ends.
                return exec(in, out, direction);
            }
            if (logger.isDebugEnabled()) {
                logger.debug("No more data to be read");
            }
            return EOF;
        }
        catch (Exception ex) {
            // Any exception while reading a row ends this call with ERROR. The message of the
            // exception is not logged.
            logger.error("Exception in line: " + (this.getProcessedRows() + 1));
            return ERROR;
        }
    }

    public boolean init() {
        super.init();
        // Row numbering restarts at 0 on every init, so row_indicator values begin again at 1.
        this.setProcessedRows(0);
        if (logger.isDebugEnabled()) {
            logger.debug("Initializing database connection");
        }
        if (source == null) {
            if (!initConnection()) {
                return false;
            }
        }
        try {
            if (!initResultSet()) {
                return false;
            }
        }
        catch (Throwable tr) {
            Vector<String> vec = new Vector<String>();
            vec.add(0, tr.getMessage());
            DataMessage msg = new DataMessage(DataMessage.ERROR, 
                SingletonIDataLanguage.getDynamic("importexport", "odbc_access_error", "label", vec));
            this.send(msg);
            return false;
        }
        return true;
    }

    public boolean close() {
        
        odbcConn.close();
        super.close();
        return true;
    }
    
    public boolean initConnection() {
        
        try {
            // Loads the JDBC-ODBC bridge driver class by name before the connection is opened.
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            // Here the file_name property holds the connection URL.
            String url = fileProperty.file_name();
            DataODBCInfo odbcInfo = null;
            try {
                // Only the first odbc_info entry is used; an empty list makes toArray()[0] throw
                // ArrayIndexOutOfBoundsException, a RuntimeException, so odbcInfo stays null and
                // the connection is opened without it.
                odbcInfo = (DataODBCInfo) fileProperty.odbc_info().toArray()[0];
            }
            catch (RuntimeException e) {
                logger.debug("No ODBC info available.");
            }
            source = odbcConn.open(url, odbcInfo);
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
    
    public boolean initResultSet() {
        
        Statement countStatement;
        try {
            // With a plan of 2 entries, calls with executionCount 0 and 1 run queries and the
            // third call returns false.
            if (fileProperty.execution_plan().size() <= executionCount ) {
                return false;
            }
            // Post-increment: the entry at the old index is used, and the counter has moved on
            // even if the query below fails.
            DataExecutionPlan execPlan = (DataExecutionPlan) fileProperty.execution_plan().toArray()[(int) executionCount++];
            statement = source.createStatement();
            String sqlQuery = execPlan.operation();
            if (logger.isDebugEnabled()) {
                logger.debug("Executing: " + sqlQuery);
            }
            try {
                // The query runs twice: once on its own statement only to count rows for progress,
                // then again for reading; a failed count is only logged, and the counters then
                // keep their previous values.
                countStatement = source.createStatement();
                ResultSet countResultSet = countStatement.executeQuery(sqlQuery);
                progressCurrent = 0;
                progressTotal = 0;
                while (countResultSet.next()) {
                    progressTotal++;
                }
                countStatement.close();
            }
            catch (Throwable tr) {
                logger.error("Failed to count rows for: " + sqlQuery);
                logger.error(tr.getMessage());
            }
            resultSet = statement.executeQuery(sqlQuery);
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

    public void showProgress() {

        // Integer arithmetic; the +1 terms avoid division by zero when the query returned no rows,
        // e.g. total 9, current 4 gives 5*100/10 = 50, and the result is clamped to 3..100.
        long percentageDone =  (progressCurrent + 1) * (100) / (progressTotal + 1);
        if (percentageDone < 3) {
            percentageDone = 3;
        }
        if (percentageDone > 100) {
            percentageDone = 100;
        }
        DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(percentageDone));
        this.send(msg);
        Vector<String> vec = new Vector<String>();
        // Because initResultSet has already incremented executionCount, the text reads as the
        // current entry out of the plan size, e.g. 1 of 3 during the first query.
        vec.add(0, String.valueOf(executionCount));
        vec.add(1, String.valueOf(fileProperty.execution_plan().size()));
        this.send(new DataMessage(DataMessage.PROGRESS_TEXT,
            SingletonIDataLanguage.getDynamic("wizard", "step_count", "label", vec)));
    }
}
