/*
 * Simulates a long export so that progress reporting can be exercised. setupProcess may override
 * the idle time, the step count and an error flag from user_config. extendedRun steps from 0 to
 * m_stepSize, sending a percentage, a text and, if the flag is set, an error, and sleeps between
 * steps. Before each step processMessage reads the answer channel, so a listener can abort the
 * loop or hold it with a wait answer.
 */
package obnonix.importexport.mngr;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;

import org.apache.log4j.Logger;

/**
 * Test process that sends progress messages step by step.
 *
 */
public class ProgressTestMngr extends AImExMngr implements IOutgoingDataExchangeProcess {
// ***********************************************************************************
// *** Variables ***
// ***********************************************************************************

	static Logger logger = LoggerMngr.getLogger(ProgressTestMngr.class);
	protected ImportExportEngine				exportEngine;
	protected TaskMonitor						taskMonitor;

	/**
	 * Defaults are a 1000 ms pause per step and 100 steps.
	 */
	protected int								m_idleTime = 1000;
	protected int								m_stepSize = 100;
	protected boolean							m_generateError = false;

// ***********************************************************************************
// *** Public methods ***
// ***********************************************************************************

	@Override
	public void setupProcess(DataMeasTagSelection selection, IData config, IDataList user_config) {
		// Without user_config the defaults stay. Each entry is applied only if it has the expected
		// type.
		if (user_config == null) return;
		
		if (user_config.getData("idle_time") != null && user_config.getData("idle_time") instanceof DataInt) {
			m_idleTime = ((DataInt)user_config.getData("idle_time")).getValue();
		}
		
		if (user_config.getData("step_size") != null && user_config.getData("step_size") instanceof DataInt) {
			m_stepSize = ((DataInt)user_config.getData("step_size")).getValue();
		}
		
		if (user_config.getData("generate_error") != null && user_config.getData("generate_error") instanceof DataBoolean) {
			m_generateError = ((DataBoolean)user_config.getData("generate_error")).getValue();
		}
	}

	@Override
	public void extendedRun() {
		startExport();
	}

	public boolean initExport() {
		return true;
	}

	public boolean startExport() {
		int step = 0;
		// initialize
		send(new DataMessage(DataMessage.STATUS, "Running progress test"));
		try {
			// The loop runs m_stepSize + 1 times. A step size of 4 sends 0, 25, 50, 75 and 100.
			// With a step size of 0 the division is NaN, which casts to 0, and the loop runs once.
			while (step <= m_stepSize) {
				if (processMessage()) break;
				int process = (int) ((double)step / (double)m_stepSize * 100.0);
				send(new DataMessage(DataMessage.PROGRESS_VALUE, ""+process));
				send(new DataMessage(DataMessage.PROGRESS_TEXT, "Step at " + step + " of " + m_stepSize));
				if (m_generateError) {
					send(new DataMessage(DataMessage.ERROR, "Step at " + step + " of " + m_stepSize));
				}
				step++;
				Thread.sleep(m_idleTime);
			}
		} catch (Exception ex) {
			// An interrupted sleep or any other exception ends the loop with a failure message
			// instead of the success message.
			send(new DataMessage(DataMessage.FINISHED, "Finished with error"));
			return false;
		}
		send(new DataMessage(DataMessage.FINISHED, "Finished successful"));
		return true;
	}
	

	/**
	 * Reads the answer to the last message.
	 *
	 * @return true if the process should stop
	 */
	public boolean processMessage() {
		try {
			// no other thread left to answer - stop
			if (Thread.activeCount() < 2) {
				return true;
			}
			// read it
			DataMessage msg = (DataMessage)readAnswer();
			if (msg == null) return false;
			// on a wait answer, block until we get a response
			if (msg.getMessageType() == DataMessage.ANSWER_WAIT) {
				// A wait answer polls every 100 ms until a non-null answer arrives, and that
				// answer then decides between abort and continue.
				do {
					msg = (DataMessage)readAnswer();
					Thread.sleep(100);
				} while (msg == null);
			}
			if (msg.getMessageType() == DataMessage.ANSWER_ABORT) {
				return true;
			} else if (msg.getMessageType() == DataMessage.ANSWER_CONTINUE) {
				return false;
			}
		} catch (Throwable ex) {
			// Any failure while reading answers is treated as continue.
			return false;
		}
		return false;
	}

}
