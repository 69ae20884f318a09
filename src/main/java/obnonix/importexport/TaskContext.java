/*
 * Pairs a task with its output port. ImportExportEngine.add gives each task a new OutPort, and
 * exec passes the port of the last context that completed normally to the next task as its input.
 */
package obnonix.importexport;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class TaskContext 
	{
	static Logger logger = LoggerMngr.getLogger(TaskContext.class);
	
	private OutPort result = null; 
	private IImportExportTask task = null;


	public TaskContext(OutPort result,IImportExportTask task)
		{ 
		this.result = result;
		this.task = task;
		}
		
	public OutPort getResult()
		{
		return result;
		}
	
	public void setResult(OutPort value)
		{
		this.result = value;
		}
	
	public IImportExportTask getTask()
		{
		return task;
		}
	
	public void setTask(IImportExportTask value)
		{
		this.task = value;
		}
	
				

	}
