/*
 * Three MessageQueues link a worker and an observer. send routes log messages to the log queue and
 * all others to the request queue; the observer reads requests with receive and replies with
 * sendAnswer.
 */
package obnonix.message.impl;

import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.MessageQueue;

import org.apache.log4j.Logger;

public class TaskMonitor implements ITaskMonitor
{
	static Logger	logger			= LoggerMngr.getLogger(TaskMonitor.class);

	private MessageQueue	logQueue		= new MessageQueue();
	private MessageQueue	requestQueue	= new MessageQueue();
	private MessageQueue	answerQueue		= new MessageQueue();

	public TaskMonitor()
	{
	}

	public synchronized void send(IData message)
	{
		if (message instanceof DataLogMessage)
		{
			// Log messages are dropped while activity logging is disabled; any other message must
			// be a DataMessage for the casts below.
			if (SingletonIActivityLogMngr.isLogEnabled())
			{
				logQueue.send(message);
			}
		}
		else
		{
			logger.debug(((DataMessage) message).getMessageType() + ": " + ((DataMessage) message).getMessageItem());
			requestQueue.send(message);
		}
	}

	public synchronized IData receive()
	{
		return requestQueue.receive();
	}

	public IData receiveWait(int timeout)
	{
		return requestQueue.receiveWait(timeout);
	}

	public synchronized void sendAnswer(IData message)
	{
		answerQueue.send(message);
	}

	public synchronized IData readAnswer()
	{
		return answerQueue.receive();
	}

	/**
	 * Left unsynchronized so that, while this thread waits on the answer queue, another thread can
	 * still enter the synchronized sendAnswer. A null message only waits for an answer.
	 */
	public IData requestAnswer(int timeout, IData message)
	{
		if (message != null)
		{
			logger.debug(((DataMessage) message).getMessageType() + ": " + ((DataMessage) message).getMessageItem());
			requestQueue.send(message);
		}
		return answerQueue.receiveWait(timeout);
	}

	public synchronized IData receiveLog()
	{
		return logQueue.receive();
	}

}
