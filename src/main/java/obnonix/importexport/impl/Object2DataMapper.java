/*
 * Turns an in-memory table of rows into per-column tuples for the import pipeline, one row per
 * step. init resets the row counter, records start date, time and version in the predefined fields
 * and runs the pre-exe triggers. exec then maps the row at the counter with mapDataToList, which
 * evaluates formula columns and collects the usable values, and processLine puts one tuple per
 * column property into the caller's port. After each row the counter advances, progress is sent,
 * and the pre-row trigger result decides whether to return, map another row into a cleared port,
 * or report EOF. lineItems carries the last mapped row to the triggers.
 */
package obnonix.importexport.impl;

import obnonix.config.SingletonIVersionInfo;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

/** Input DataObject. Extracts all columns with values.
*   Runs the pre row triggers after every line and the pre exe triggers on init.
*
**/
public class Object2DataMapper
    extends BaseTask
{
    static Logger logger = LoggerMngr.getLogger(Object2DataMapper.class);

    /**
     * Rows to map, which must be set before init; each element is cast to IDataList when its row
     * is mapped.
     */
    public Object[] dataTable;

    /**
     * Row count captured in init; it is the denominator in showProgress and is copied into the
     * counter at the end of the table.
     */
    protected long totalRows = 0;
    /**
     * exec replaces this with its out argument before each row, so processLine writes to the
     * caller's port.
     */
    protected IOutPort outPort = new OutPort();
    /**
     * Items of the last mapped row, shared with both trigger methods; still null when the pre-exe
     * trigger runs during the first init.
     */
    DataNodeSetKey lineItems = null;

    public Object2DataMapper()
    {
    }

    /**
     * Builds a keyed list from one row's columns, in column order. Formula columns are evaluated
     * against the row and their result is cached on the item, so later calls reuse it. Lists keyed
     * meas_tag_list are left out; every other value is added. A column that throws is logged and
     * skipped, so the rest of the row is still mapped.
     */
    public static DataNodeSetKey mapDataToList(IDataList row)
    {
        DataNodeSetKey itemList = new DataNodeSetKey("itemList");
        Object[] cols = row.toArray();

        for (int j = 0; j < cols.length; j++)
        {
            try
            {

                IData col = (IData) cols[j];
                IData v = col;

                if (col instanceof DataExecutionProxyItem)
                {
                    DataExecutionProxyItem eitem = (DataExecutionProxyItem)col;

                    // With no cached result, the formula runs with the whole row wrapped as a
                    // one-row table named tab, and the result is stored so the row is not
                    // evaluated again.
                    if(eitem.result().inner()==null)
                    {
                        DataNodeList table_dat = new DataNodeList("tab");
                        table_dat.addData(row);
                        v = SingletonIExecutioner.execute(eitem.formel(), 0, 0, table_dat,eitem.useCase());
                        eitem.result().set(v);

                        // An "Error" value is only logged; it is still cached and mapped like any
                        // other value.
                        if(v.value().equals("Error"))
                        {
                            logger.error("Error executing: "+eitem.formel());
                        }
                    }
                    else
                    {
                        v = eitem.result().inner();
                    }

                    // The result takes the proxy column's key, so it is found under the column's
                    // key rather than the formula's.
                    v.setKey(col.key());
                }

                if (logger.isDebugEnabled())
                {
                    logger.debug(v.key() + " value= " + v.value());
                }

                String cellValue = "??";

                if (v instanceof DataString)
                {
                   itemList.addData(v);
                }
                else if (v instanceof DataMeasVal)
                {
                    cellValue = "MeasVal:" + ( (DataMeasVal) v).org_value();
                    itemList.addData(v);
                }
                else if (v instanceof DataNodeList && v.key().equals("meas_tag_list"))
                {
                        cellValue = "(MeasTags:";
                        Object[] meas_tags = ( (IDataList) v).toArray();

                        for (int k = 0; k < meas_tags.length; k++)
                        {
                          DataMeasTag meas_tag = (DataMeasTag) meas_tags[k];
                          cellValue += "|Nr.:" + k;
                          cellValue += ", sem.:" + meas_tag.semantic_id()+"|";
                        }
                        cellValue += ")";
                }
                else
                {
                    cellValue = v.value();
                    itemList.addData(v);
                }
            }
            catch (Exception e)
            {
                logger.error("Failed to process column: " + ( (IData) cols[j]).key());
            }
        }
        return itemList;
    }

    /**
     * Picks the row by the current counter; the argument is not read. With the counter at 0,
     * linenum and every row_indicator are 1. One tuple per column property goes to outPort, all
     * sharing the same lineItems, so three column properties give three tuples for the row. Always
     * returns OK.
     */
    public int processLine(long processedLine)
    {
        int result = OK;
        lineItems = mapDataToList((IDataList)dataTable[this.getProcessedRows()]);
        this.predefinedFields.get().setCurdate(new java.util.Date());
        this.predefinedFields.get().setCurtime(new java.util.Date());
        this.predefinedFields.get().setLinenum((this.getProcessedRows() + 1));
        this.predefinedFields.get().append(lineItems);
        for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++)
        {
            DataLong rowIndicator = new DataLong("row_indicator");
            rowIndicator.setValue(this.getProcessedRows() + 1);
            ImExDataTupel dt = new ImExDataTupel(rowIndicator, null, columnProperty[iPropColumn]);
            dt.setInput_fields(lineItems);
            outPort.put(dt);
        }
        return result;
    }

    /**
     * exec
     * Maps the current line of the data table and puts one tuple per column property into the out port.
     * The pre row trigger decides whether the next line is processed in the same call.
     *
     * @param in IInPackageList
     * @return int
     */
    public int exec(IInPackageList in, IOutPort out, int direction)
    {
        // Return codes used here: OK means continue, EOF means the table is done, and ERROR means
        // failure.
        int result = OK;
        if (!initialized)
        {
            result = init(in);
            if (result != OK)
            {
                return result;
            }
        }

        try
        {
            while (true)
            {
                // At the end of the table the counter is set to totalRows so showProgress reports
                // 100, e.g. (10+1)*100/(10+1).
                if (getProcessedRows()>= this.dataTable.length)
                {
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("No more data to be read");
                    }
                    this.setProcessedRows((int)totalRows); // for status display
                    showProgress();
                    return EOF;
                }

                outPort = out;

                if (logger.isDebugEnabled())
                {
                    logger.debug("Processing line: " + (getProcessedRows() + 1));
                }
                result = processLine(getProcessedRows());
                // The counter moves forward before the trigger runs, so a trigger result of OK
                // returns with the next row ready.
                setProcessedRows(getProcessedRows() + 1);
                showProgress();

                // Trigger result OK ends this call after one line; NEED_MORE clears the port and maps the
                // next line in the same call; EOF is passed on to the caller.
                int triggerResult =  execPreRowTrigger(in);
                if(triggerResult == OK)
                {
                    return result;
                }

                // The cast requires out to be an OutPort; any other port type throws and exec
                // returns ERROR.
                if(triggerResult == NEED_MORE)
                {
                    ( (OutPort) out).clear();
                }
                else
                if(triggerResult == EOF)
                {
                    return triggerResult;
                }
                else
                {
                    // Any other trigger code is logged and the OK from processLine is returned,
                    // with the counter already advanced.
                    logger.error("Invalid return from trigger ("+triggerResult+")");
                    return result;
                }
            }
        }
        catch (Exception ex)
        {
            // Any exception, including a failed row cast or a trigger failure, ends the call with
            // ERROR.
            logger.error("Exception in line: " + (getProcessedRows() + 1) + " " + ex.getMessage());
            return ERROR;
        }
    }

    /** pre row trigger
     * @param in IInPackageList
     * @return Integer
     */
    public int execPreRowTrigger(IInPackageList in)
    {
        // With no pre-row triggers this returns OK, so exec maps exactly one row per call.
        if (this.fileProperty.pre_row_trigger().size() == 0)
        {
            return OK;
        }
        return executeTrigger(lineItems, this.fileProperty.pre_row_trigger());
    }

    /** pre exe trigger
     * @param in IInPackageList
     * @return Integer
     */
    public int execPreExeTrigger(IInPackageList in)
    {
        try
        {
            if (this.fileProperty.pre_exe_trigger().size() == 0)
            {
                return OK;
           }

           // Runs with lineItems, which is null unless a row was mapped before this init.
           return executeTrigger(lineItems, this.fileProperty.pre_exe_trigger());
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
            return ERROR;
        }
    }

    public int init(IInPackageList in)
    {
        int result = OK;
        super.init();
        // Only a null table is rejected; an empty table passes, and the first exec call then
        // returns EOF.
        if (dataTable == null)
        {
            logger.error("DataTable is empty");
            return ERROR;
        }
        // The counter restarts at 0, so calling init again replays the table from the first row.
        this.setProcessedRows(0);
        totalRows = dataTable.length;
        this.predefinedFields.get().setStartdate(new java.util.Date());
        this.predefinedFields.get().setStarttime(new java.util.Date());
        this.predefinedFields.get().setVersion(SingletonIVersionInfo.getFullVersion());
        // Only ERROR from the pre-exe trigger fails init; NEED_MORE or EOF is ignored and init
        // returns OK.
        if (execPreExeTrigger(in) == ERROR)
        {
            return ERROR;
        }

        return result;
    }

    /** ShowProgress sends the progress as a message.
     *
     */
    public void showProgress()
    {
        // Adding 1 on both sides keeps an empty table from dividing by zero: 4 rows done of 9
        // gives 5*100/10 = 50, while 0 of 99 gives 1, which the floor below raises to 3.
        long percentageDone = (getProcessedRows() + 1) * 100 / (totalRows + 1);
        if (percentageDone < 3)
        {
            percentageDone = 3;
        }
        if (percentageDone > 100)
        {
            percentageDone = 100;
        }

        Vector<String> vec = new Vector<String>();
        vec.add(0,this.fileProperty.getObjFile_name().getValue());
        // Only the percentage is sent, as a string in a PROGRESS_VALUE message.
        DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(percentageDone));
        send(msg);
    }
}
