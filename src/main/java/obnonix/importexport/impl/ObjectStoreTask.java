package obnonix.importexport.impl;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataObject;
import obnonix.importexport.ImExDataTupel;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

/** Gets ImExDataObjects. The objects they reference are collected and stored together.
 *
**/
public class ObjectStoreTask
    extends BaseTask
{
    static Logger logger = LoggerMngr.getLogger(ObjectStoreTask.class);
    protected DataNodeSetKey lastDataRow;
    protected String acq_info =null;

    public ObjectStoreTask()
    {
    }

    public String getAcq_info()
    {
        return acq_info;
    }

    public void setAcq_info(String V)
    {
        this.acq_info = V;
    }

    /**
     * exec
     * Gets objects and puts them into the db
     *
     * @param in IInPackageList
     * @return int
     */
    public int exec(IInPackageList in, IOutPort out, int direction)
    {
        int result = OK;
        if (!initialized)
        {
            result = init(in);
            if (result != OK)
            {
                return result;
            }
        }

        ImExDataObject obj;

        DataNodeList objectsToStore = new DataNodeList("objects2Store");

        // Only ImExDataObject entries are stored; any other entry is logged and skipped.
        for (int i = 0; i < in.size(); i++)
        {
            if(in.get(i) instanceof ImExDataObject)
            {
                obj = (ImExDataObject)in.get(i);
                IData o = obj.getObjObject_reference().get();
                objectsToStore.addData(o);
            }
            else
            {
                logger.error("Unknown object in input stream"+in.get(i).getClass().toString());
            }
        }

        // The result is discarded. The call has no effect beyond catching its own errors, because
        // a tuple that is not ImExDataTupel makes it return "".
        buildErrorDetail(in);
        long curTime = System.nanoTime();
        // Every object collected in this call is passed to the logic manager as one package.
        DataLogicResult logicRes = SingletonILogicManager.getImpExpLogicMngr().importMeterPackage(objectsToStore, this.acq_info);
        // A failed store sends two error messages but does not stop the method: the extra messages
        // and the post row trigger still run.
        if ( logicRes.hasError() )
        {
           logger.error("Failed to store objects");
           Vector<String> vec = new Vector<String>();
           vec.add( 0, Long.toString(this.getProcessedRows()) );
           DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport","store_objects_error","label",vec) );
           send(msg);
           
           DataMessage msg2 = new DataMessage(DataMessage.ERROR, logicRes.error());
           send(msg2);
           
        }
        // Only DataMessage and DataLogMessage entries are forwarded; anything else is dropped
        // silently.
        if ( logicRes.messages()!=null && logicRes.messages().size()>0 )
        {
           Object[] addMsg = logicRes.messages().toArray();
           for(int i=0;i<addMsg.length; i++)
           {
              if( addMsg[i] instanceof DataMessage )
              {
                 DataMessage msg = (DataMessage)addMsg[i];
                 send(msg);
              }
              else
              if (addMsg[i] instanceof DataLogMessage)
              {
                  DataLogMessage msg = (DataLogMessage)addMsg[i];
                  send(msg);
              }
           }
        }


        if (logger.isDebugEnabled())
        {
            logger.debug("Store needed:"+(System.nanoTime()-curTime)/1000000+" ms");
        }

       // The trigger reads in.get(0), so it has to run before in is cleared.
       result = execPostRowTrigger(in);
       in.clear();
       if(result != OK)
       {
          return result;
       }

        // Return code NEED_MORE asks the caller for more input; a trigger result other than OK is returned
        // as it is.
        return NEED_MORE;
    }

    /** Initialize the task.
     * @param in IInPackageList
     * @return int
     */
    public int init(IInPackageList in)
    {
        int result = OK;
        super.init();
        return result;
    }


    public boolean close()
    {
        // The post exe trigger gets the input fields of the last stored row, or null if exec never
        // ran.
        execPostExeTrigger(lastDataRow);
        return true;
    }

    /** post row trigger
     * @param in IInPackageList
     * @return Integer
     */
    public int execPostRowTrigger(IInPackageList in)
    {
        // The input fields are only kept when the first entry is an ImExDataObject; an empty input
        // or a non-object entry goes to the else branch.
        if (in.size() > 0 && in.get(0) instanceof ImExDataObject)
        {
            this.lastDataRow = ((ImExDataObject)in.get(0)).getInput_fields();
        }
        if (this.fileProperty.post_row_trigger().size() == 0)
        {
            return OK;
        }
        if(in.size() > 0 && in.get(0) instanceof ImExDataObject)
        {
            ImExDataObject dt = (ImExDataObject)in.get(0);
            return executeTrigger(this.lastDataRow, this.fileProperty.getObjPost_row_trigger());
        }
        else
        {
            return executeTrigger(null, this.fileProperty.getObjPost_row_trigger());
        }
    }

    /** post exe trigger
     * @param dataRow DataNodeSetKey
     * @return Integer
     */
    public int execPostExeTrigger(DataNodeSetKey dataRow)
    {
        if (this.fileProperty.post_exe_trigger().size() == 0)
        {
            return 2;
        }
        return executeTrigger(dataRow, this.fileProperty.getObjPost_exe_trigger());
    }

    /** Returns the line number of the first input item, or an empty string.
     *
     * @return String
     */
    protected String buildErrorDetail(IInPackageList in)
    {
        try
        {
            DataNodeSetKey lineItems = null;

            if(in==null || in.size()<=0)
            {
                return "";
            }

            // Any failure, including a ClassCastException or a missing $HY_LINENUM item, gives "".
            ImExDataTupel dt = (ImExDataTupel)in.get(0);
            lineItems = dt.getInput_fields();
            return lineItems.getData("$HY_LINENUM").value();
        }
        catch (Exception e)
        {
            return "";
        }
    }

}
