/*
 * Base for database checks that forwards monitor traffic to an optional ITaskMonitor and adds
 * progress and abort helpers for subclasses. Each ITaskMonitor method delegates to m_taskMonitor
 * when one is set. Without a monitor, sends are dropped, receive-style calls return an EMPTY
 * DataMessage, and receiveLog returns null. Subclasses implement runCheck, publish progress
 * through sendStart, sendProgress and sendEnd or sendError, and poll hasAborted between steps.
 * setTaskMonitor and setResolveError must be called before runCheck for their values to take
 * effect.
 */
package obnonix.importexport.mngr.database.check;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class ACheck implements ITaskMonitor
{	
	static Logger logger = LoggerMngr.getLogger(ACheck.class);
	
	/**
	 * Null until setTaskMonitor is called; each delegating method below checks it before use.
	 */
	protected ITaskMonitor m_taskMonitor;

	/**
	 * Read by subclasses to choose between repairing found problems and only reporting them.
	 */
	protected boolean m_resolveError = false;

	@Override
	public void send(IData message) 
	{
		if(m_taskMonitor != null) 
			m_taskMonitor.send(message);
	}

	@Override
	public IData receive()
	{
		if(m_taskMonitor != null)
			return m_taskMonitor.receive();
		return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public IData receiveWait(int millisec)
	{
		if(m_taskMonitor != null)
			return m_taskMonitor.receiveWait(millisec);
		return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public void sendAnswer(IData answer) 
	{
		if(m_taskMonitor != null)
			m_taskMonitor.sendAnswer(answer);
	}

	@Override
	public IData readAnswer() 
	{
		if(m_taskMonitor != null)
			return m_taskMonitor.readAnswer();
		
		return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public IData requestAnswer(int milliseconds, IData request) 
	{
		if(m_taskMonitor != null)
			return m_taskMonitor.requestAnswer(milliseconds, request);
		
		return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public IData receiveLog() 
	{
		if(m_taskMonitor != null)
			return m_taskMonitor.receiveLog();

		return null;
	}

	public abstract boolean runCheck();

	public void setTaskMonitor(ITaskMonitor taskMonitor)
	{
		m_taskMonitor = taskMonitor;
	}

	public void setResolveError(boolean resolve)
	{
		m_resolveError = resolve;
	}

	/**
	 * Sends two messages: the localized label for id with name inserted as its only part, then
	 * percent as a decimal string, so 40 goes out as "40".
	 */
	public void sendProgress(String id, String name, int percent)
	{
		Vector<String> parts = new Vector<String>();
		parts.add(name);
		send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("db_check", id, "label", parts)));
		send(new DataMessage(DataMessage.PROGRESS_VALUE, percent+""));
	}

	public void sendStart(String id)
	{
		send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("db_check", id, "label")));
		send(new DataMessage(DataMessage.PROGRESS_VALUE, "0"));
	}

	public void sendEnd(String id)
	{
		send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("db_check", id, "label")));
		send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
	}

	public void sendError(String id)
	{
		send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("db_check", id, "label")));
		send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
	}

	/**
	 * Reads one answer. On ANSWER_WAIT it keeps reading, sleeping 100 ms after each read, until a
	 * non-null answer arrives. After that, only ANSWER_ABORT returns true. Null, ANSWER_CONTINUE,
	 * any other type including a second wait, or an interrupt during the sleep all give false.
	 */
	public boolean hasAborted()
	{
		DataMessage ans = (DataMessage)readAnswer();

		if(ans == null)
			return false;

		if(ans.getMessageType() == DataMessage.ANSWER_WAIT)
		{
			do
			{
				ans = (DataMessage)readAnswer();
				try {
					Thread.sleep(100);
				} catch (InterruptedException ex) {
					logger.error(ex.getLocalizedMessage());
					return false;
				}
			}while(ans == null);
		}

		if(ans.getMessageType() == DataMessage.ANSWER_ABORT)
			return true;
		
		if(ans.getMessageType() == DataMessage.ANSWER_CONTINUE)
			return false;

		return false;
	}
}
