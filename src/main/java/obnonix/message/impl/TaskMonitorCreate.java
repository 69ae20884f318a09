/*
 * Factory plugin that returns a new TaskMonitor on each create call, so every caller gets its own
 * three independent queues.
 */
package obnonix.message.impl;

import obnonix.helpers.LoggerMngr;
import obnonix.message.ITaskMonitor;
import obnonix.message.ITaskMonitorCreate;

import org.apache.log4j.Logger;

public class TaskMonitorCreate implements ITaskMonitorCreate
{
	static Logger	logger			= LoggerMngr.getLogger(TaskMonitorCreate.class);

	public TaskMonitorCreate()
	{
	}
	public ITaskMonitor create()
	{
		return new TaskMonitor();
	}
}
