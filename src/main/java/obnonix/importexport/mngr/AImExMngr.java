/*
 * Base class for import and export processes that run on their own thread through HydroMultiThread
 * and pass messages through an optional task monitor. Every messaging method forwards to the
 * registered monitor when there is one. Without a monitor, sends are dropped, the receive and
 * answer calls return an EMPTY DataMessage with empty text, and receiveLog returns null. Register
 * the monitor before start, or messages sent before registration are lost. Subclasses do their
 * work in extendedRun.
 */
package obnonix.importexport.mngr;

import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IDataExchangeProcess;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.thread.HydroMultiThread;

import org.apache.log4j.Logger;

public abstract class AImExMngr extends HydroMultiThread implements
		IDataExchangeProcess, ITaskMonitor {

	static Logger logger = LoggerMngr.getLogger(AImExMngr.class);
	/**
	 * Stays null until registerMonitor is called; each forwarding method checks it before use.
	 */
	protected ITaskMonitor m_taskMonitor = null;
	/**
	 * False here and never changed in this class, so subclasses decide whether progress is shown
	 * as an alive-only bar.
	 */
	protected boolean m_isAliveBarOnly = false;
	@Override
	public boolean isProcessAlive() {
		return super.isAlive();
	}

	@Override
	public boolean isProgressAnAliveOnly() {
		return m_isAliveBarOnly;
	}

	@Override
	public void start()  {
		super.start();
	}

	@Override
	public void registerMonitor(ITaskMonitor task_monitor) {
		m_taskMonitor = task_monitor;
	}
	
	@Override
	public void send(IData message) {
		if(m_taskMonitor != null)
			m_taskMonitor.send(message);
	}

	@Override
	public IData receive() {
		if(m_taskMonitor != null)
			return m_taskMonitor.receive();
		// Fallback when no monitor is registered: an EMPTY message with empty text instead of
		// null, so callers can read it without a null check.
		return new DataMessage(DataMessage.EMPTY,"");
	}

	@Override
	public IData receiveWait(int mill_sec_timeout) {
		if(m_taskMonitor != null)
			return m_taskMonitor.receiveWait(mill_sec_timeout);
		return new DataMessage(DataMessage.EMPTY,"");
	}

	@Override
	public void sendAnswer(IData data) {
		if(m_taskMonitor != null)
			m_taskMonitor.sendAnswer(data);
	}

	@Override
	public IData readAnswer() {
		if(m_taskMonitor != null)
			return m_taskMonitor.readAnswer();
		return new DataMessage(DataMessage.EMPTY,"");
	}

	@Override
	public IData requestAnswer(int mill_sec_timeout, IData request) {
		if(m_taskMonitor != null)
			return m_taskMonitor.requestAnswer(mill_sec_timeout, request);
		return new DataMessage(DataMessage.EMPTY,"");
	}

	@Override
	public IData receiveLog() {
		if(m_taskMonitor != null)
			return m_taskMonitor.receiveLog();
		// Unlike the other receive methods, this returns null when there is no monitor.
		return null;
	}

	@Override
	public abstract void extendedRun();



}
