package obnonix.importexport;

import obnonix.config.TestDatenConfigManager;
import obnonix.data.IData;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.ExcelFileLoaderTask;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.plugin.PluginMngr;

import java.util.Vector;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class ImportExportEngine implements ITaskMonitor
    {
    static Logger logger = LoggerMngr.getLogger(ImportExportEngine.class);


    public void send(IData message)
{       
    if (taskMonitor!=null)
        taskMonitor.send(message);
}




/**
 * Without a registered monitor, this returns an EMPTY message instead of null, so callers can read
 * its type without a null check.
 */
public IData receive()
{       
    if (taskMonitor!=null)
        return taskMonitor.receive();
    return new DataMessage(DataMessage.EMPTY,"");
}


public IData receiveWait(int timeoutInMilliSec)
{

    if (taskMonitor!=null)
        return taskMonitor.receiveWait(timeoutInMilliSec);
    return new DataMessage(DataMessage.EMPTY,"");
}





public void sendAnswer(IData message)
{
    if (taskMonitor!=null)
        taskMonitor.sendAnswer(message);
}




public IData readAnswer()
{
    if (taskMonitor!=null)
        return taskMonitor.readAnswer();
    return new DataMessage(DataMessage.EMPTY,"");
}



public IData requestAnswer(int timeoutInMilliSec,IData message)
{
    if (taskMonitor!=null)
        return taskMonitor.requestAnswer(timeoutInMilliSec,message);
    return new DataMessage(DataMessage.EMPTY,"");
}


public IData receiveLog()
{
    if (taskMonitor!=null)
        return taskMonitor.receiveLog();
    // Unlike the other readers, this returns null when no monitor is registered.
    return null;
}




protected ITaskMonitor taskMonitor = null;
public void registerMonitor(ITaskMonitor taskMonitor)
{
    this.taskMonitor = taskMonitor;
}
    
    
      	
/**
 * Each task gets a new, empty output port, which becomes the input of the task that follows it.
 */
public boolean add (IImportExportTask task)
    {
    TaskContext context = new TaskContext(new OutPort(),task); 
    return taskVector.add(context); 
     
    }  
      	
public  int exec ()
    {
    long startTime = System.nanoTime();

	// The first task receives this context's null port as its input, and error messages fall back
	// to the "Task is null" form until one task completes.
	TaskContext before_context = new TaskContext (null,null);
      	// FORWARD = normal transition, BACKWARD = transition after a repeat feedback
      	int direction = IImportExportTask.FORWARD;
    	int ret;

    for (int i=0;i<taskVector.size();i++)
        {

    	try 
    	    {
       	    TaskContext context = taskVector.get(i);
         
            if (logger.isDebugEnabled())
    	     logger.debug("Executing(" + i + ") : " + context.getTask().toString());           
            long curTime = 0;
            if (PluginMngr.showtime) curTime = System.nanoTime();           
            // Each task reads the port of the last task that completed normally and writes to its
            // own port; direction tells it whether this is a normal pass (FORWARD) or a repeat (BACKWARD).
            ret = context.getTask().exec (before_context.getResult(),context.getResult(),direction);
            if (PluginMngr.showtime) logger.debug(context.getTask().toString() + " needed:" + (System.nanoTime() - curTime)/1000000 + " ms");
            
            switch (ret)
                {              
                // Result REPEAT re-runs the same task: the decrement cancels the loop increment, and
                // processing of messages still follows.
                case IImportExportTask.REPEAT:          i--;
                                                        direction = IImportExportTask.BACKWARD;
                                                        break;
                  
                // Result NEED_MORE steps back to the previous task; with the loop increment, i drops by
                // one. If this happens at index 0, i becomes -1 and the next get call throws,
                // which ends the run with ERROR.
                case IImportExportTask.NEED_MORE:       i -= 2; 
                                                        direction = IImportExportTask.BACKWARD;
                                                        continue;

                // Result EOF ends the run early as a success, so it returns OK after closing all
                // tasks.
                case IImportExportTask.EOF:
                if (logger.isDebugEnabled())
        		    logger.debug("EOF detected Total time used: " + ((System.nanoTime() - startTime)/1000000) + " ms");
                    direction = IImportExportTask.FORWARD;
                    close();
        		    return IImportExportTask.OK;
                                                         
                // Result ERROR stops the run and is passed through to the caller.
                case IImportExportTask.ERROR:
                    logger.error("Terminating execution due to: " + context.getTask().toString());
                    direction = IImportExportTask.FORWARD;
                    close();
                    return ret;
             
                default:
                    // Only a normal result moves the input pointer forward, so after a repeat a
                    // task gets the same input again.
                    before_context = context;
                    direction = IImportExportTask.FORWARD;
                }
                
                // An external abort is checked after every step that does not return or step back,
                // so a stop request takes effect between tasks.
                if (processMessage())
                    {
                    logger.error("Terminating execution due to external interrupt");
                    close();
                    return IImportExportTask.ERROR;
                    }    
              
            }
    
        catch (Throwable tr) 
            {     
            // The log names the last task that completed, not the task that threw.
            if (before_context.getTask()==null)
     	         logger.error("Error executing ImportExport (Task is null):" + tr.getMessage());
                else
     	         logger.error("Error executing " + before_context.getTask().toString() + " :" + tr.getMessage());
            tr.fillInStackTrace();
            tr.printStackTrace();
            close();
            return IImportExportTask.ERROR;   
                
      	    }            
            
         }

  if (logger.isDebugEnabled())
      logger.debug("Terminating with OK-Status. Total time used: " + ((System.nanoTime() - startTime)/1000000) + " ms");
  return IImportExportTask.OK;
  
    }  


/**
 * Closes every task in the order they were added, and stops at the first failure with ERROR, leaving
 * later tasks unclosed. Returns OK if all are closed.
 */
public int close()
{
	TaskContext before_context = new TaskContext (null,null);
    for (int i=0;i<taskVector.size();i++)
        {
        try {
             TaskContext context = taskVector.get(i);
             if (logger.isDebugEnabled())
                logger.debug("Closing (" + i + ") : " + context.getTask().toString());
         
             if (context.getTask()!=null)
                context.getTask().close();
            }
            catch (Throwable tr)
            {
            if (before_context.getTask()==null)
     	         logger.error("Error Closing ImportExport (Task is null):" + tr.getMessage());
                else
     	         logger.error("Error Closing " + before_context.getTask().toString() + " :" + tr.getMessage());

     	    tr.fillInStackTrace();
            tr.printStackTrace();
            return IImportExportTask.ERROR;
        }

        }
    if (logger.isDebugEnabled())  
        logger.debug("Closed all tasks");
    return IImportExportTask.OK;


}

          
private Vector<TaskContext> taskVector = new Vector<TaskContext>();

    	
/**
 * This method processes an incoming message.
 */
 public  boolean processMessage ()
     {
     try {
         // With fewer than two active threads, no other thread can answer, and the run
         // continues.
         if (Thread.activeCount()<2) return false;
         
         DataMessage msg = (DataMessage)readAnswer();
         if (msg==null)
             return false;
         // ANSWER_WAIT blocks and polls every 100 ms until some answer arrives, with no timeout.
         if (msg.getMessageType()==DataMessage.ANSWER_WAIT)
             do {
                 msg = (DataMessage)readAnswer();
                 Thread.sleep(100);
                } while (msg==null);
        
        
        // Only ANSWER_ABORT stops the run; any other type, or an exception here, lets it continue.
        if (msg.getMessageType()==DataMessage.ANSWER_ABORT)
            return true;
        else
        if (msg.getMessageType()==DataMessage.ANSWER_CONTINUE)
            return false;
        else
            return false;
      }
     catch (Throwable e)
     {
         return false;
     }       
    }

 


/**
 * Runs a file check, an Excel load and object mapping in a chain using a single property set.
 */
public static void main (String args [])
{
BasicConfigurator.configure();
DataFileLoaderProperty prop=null;
	
try {
  prop = TestDatenConfigManager.loadIEExcelImport1();
    }
catch (Throwable tr)
    {
    logger.error(tr.getMessage());	
 	return;   
    } 	
	
ImportExportEngine ie = new ImportExportEngine();

IImportExportTask fcTask  = new FileCheckerTask();
fcTask.setProperty(prop);
ie.add(fcTask);


IImportExportTask excelTask  = new ExcelFileLoaderTask();
excelTask.setProperty(prop);
ie.add(excelTask);


IImportExportTask d2oTask  = new Data2ObjectMapper();
d2oTask.setProperty(prop);
ie.add(d2oTask);


ie.exec();


}


    
}
