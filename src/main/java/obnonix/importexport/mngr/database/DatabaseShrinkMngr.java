/*
 * Reduces stored measurement data by calling one database stored procedure for each activated
 * reduction cycle (daily, weekly, monthly, yearly), followed by one final procedure. While each
 * call runs, a fresh daemon Timer sends a cycling progress value. setupProcess takes the cycle
 * list from the config or, failing that, from the stored configuration. extendedRun runs
 * startShrink and always ends with full progress and a FINISHED message whose text changes only
 * when an exception is thrown. startShrink walks the cycles from last to first, uses daysLeft to
 * find where each step starts, and after each step asks processMessage whether the user aborted.
 */
package obnonix.importexport.mngr.database;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataReductionCycle;
import obnonix.data.extend.DataReductionCycleItem;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Manager to do the data reduction process
 * 
 * 
 */
public class DatabaseShrinkMngr extends AImExMngr implements IOutgoingDataExchangeProcess {
	// -----------------------------------------------------------------------------
	// CLASS VARIABLES
	// -----------------------------------------------------------------------------
	static Logger logger;

	static {
		logger = LoggerMngr.getLogger(DatabaseShrinkMngr.class);
	}// /

	// -----------------------------------------------------------------------------
	// INSTANCE VARIABLES
	// -----------------------------------------------------------------------------
	protected DataReductionCycle m_reductionCycles;
	// Time to wait before progress is changing
	protected DataInt m_waitTimeForProgress;
	/**
	 * Holds the timer of the step currently running, so extendedRun can cancel it when a step
	 * throws. Each step replaces it with a new daemon timer.
	 */
	private Timer m_timer = null; // Timer for the ProgressTask
	private ProgressTask m_progressTask = null; // Own TimerTask for
													// progressmonitor


	@Override
	public void setupProcess(final DataMeasTagSelection selection,
			final IData config,
			final IDataList user_config) {

		// A config of another type, or null, falls back to BasicConfigManager.loadDataReduction.
		// Only a null from that call leaves no cycles.
		if (config instanceof DataReductionCycle)
			m_reductionCycles = (DataReductionCycle) config;
		else
			m_reductionCycles = BasicConfigManager.loadDataReduction();

		// Just give the error out
		if (m_reductionCycles == null)
			logger.error("Config must be a DataReductionCycle");
	}// setupProcess~

	@Override
	public void extendedRun() {

		// Early exit
		if (m_reductionCycles == null) {
			// With no cycles nothing is reduced, yet the normal finished text is sent.
			send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "data_reduction_finished", "label")));
			try {
				sleep(100);
			} catch (Exception e) {
			}
			return;
		}// if

		String finishedText = SingletonIDataLanguage.getNative("wizard", "data_reduction_finished", "label");
		try {
			// The boolean result is not examined, so an abort between steps still ends with the
			// normal finished text; only an exception changes it.
			startShrink();
		}
		catch (Throwable tr) {
			// On failure, the error is logged and reported in the FINISHED message sent below.
			logger.error("Data reduction failed", tr);
			// Cancels the timer of the step that threw, so no further progress ticks are sent.
			if (m_timer != null)
				m_timer.cancel();
			finishedText = "Data reduction failed: " + tr;
		}
		send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
		send(new DataMessage(DataMessage.FINISHED, finishedText));
		try {
			sleep(100);
		} catch (Exception e) {
		}
	}// extendedrun~

	/**
	 * Start the shrink process
	 * 
	 * @return true/false Successful or not
	 */
	public boolean startShrink() {
		String msg;
		// Starting value only; every step overwrites it with the result of daysLeft.
		int dayOffset = 100 * 365; // Default of 100 years
		Object[] cycles = m_reductionCycles.cycles().toArray();

		send(new DataMessage(DataMessage.PROGRESS_VALUE, "6"));

		// The following routine goes backwards in the stack
		// So it does the reduction step by step. We have to calculate how much
		// we need to "jump over" for the first step :

		m_waitTimeForProgress = DataInt.create("progress_time", 1000);
		// Going from last to first, each step starts at the span of the next activated cycle after
		// it. Example with daily 30, weekly 12 and monthly 6, all activated: monthly runs from
		// 36500 to 186 days (6*31), weekly from 186 to 84 (12*7), and daily from 84 to 30.
		for (int i = cycles.length - 1; i >= 0; i--) {
			DataReductionCycleItem item = (DataReductionCycleItem) cycles[i];

			// Daily Cycle
			if (item.activated() && item.key().toLowerCase(Locale.ENGLISH).equals("daily_cycle")) {
				// Daily times are already in days; weekly, monthly and yearly times are multiplied
				// by 7, 31 and 366.
				int time_val = item.time();
				Vector<Object> sqlValues = new Vector<Object>();
				// The procedure receives the start offset first and the end offset second, both as
				// days before now.
				dayOffset = daysLeft(i + 1);
				sqlValues.add(Integer.valueOf(dayOffset));
				sqlValues.add(Integer.valueOf(time_val));
				logger.info("Delete daily cycle from " + dayOffset + " days to " + time_val
						+ " before now.");

				// Progressbar
				msg = SingletonIDataLanguage.getNative("data_reduction", "daily_cycle_description",
						"tooltip");
				send(new DataMessage(DataMessage.PROGRESS_TEXT, msg));

				// calling the procedure using the ProgressBar
				m_timer = new java.util.Timer(true);
				m_progressTask = new ProgressTask(0, 100);
				// Progress restarts from 0 for each step, and the first tick comes one interval
				// after scheduling.
				m_timer.scheduleAtFixedRate(m_progressTask, m_waitTimeForProgress.getValue(),
						m_waitTimeForProgress.getValue());

				// Blocks until the procedure returns. A result of "Error" throws, which skips the
				// cancel below and every remaining step.
				executeStoredProcedure("reduce2DailyCycle", sqlValues);

				// A cancelled Timer cannot be scheduled again, which is why each step builds a new
				// Timer and ProgressTask.
				m_timer.cancel();

				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));

				// Reads the user's answer between steps. Only ANSWER_ABORT stops here, leaving the
				// later cycles and the final procedure undone.
				if (processMessage()) {
					logger.error("Terminating execution due to external interrupt");
					return false;
				}// if
			}// if

			// Weekly Cycle
			if (item.activated() && item.key().equalsIgnoreCase("weekly_cycle")) {
				int time_val = item.time() * 7;
				Vector<Object> sqlValues = new Vector<Object>();
				dayOffset = daysLeft(i + 1);
				sqlValues.add(Integer.valueOf(dayOffset));
				sqlValues.add(Integer.valueOf(time_val));
				logger.info("Delete weekly cycle from " + dayOffset + " days to " + time_val
						+ " before now.");

				// Progressbar
				msg = SingletonIDataLanguage.getNative("data_reduction", "weekly_cycle_description",
						"tooltip");
				send(new DataMessage(DataMessage.PROGRESS_TEXT, msg));

				// calling the procedure using the ProgressBar
				m_timer = new java.util.Timer(true);
				m_progressTask = new ProgressTask(0, 100);
				m_timer.scheduleAtFixedRate(m_progressTask, m_waitTimeForProgress.getValue(),
						m_waitTimeForProgress.getValue());

				executeStoredProcedure("reduce2WeeklyCycle", sqlValues);

				m_timer.cancel();

				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));

				if (processMessage()) {
					logger.error("Terminating execution due to external interrupt");
					return false;
				}// if
			}// if

			// Monthly Cycle
			if (item.activated() && item.key().toLowerCase(Locale.ENGLISH).equals("monthly_cycle")) {
				int time_val = item.time() * 31;
				Vector<Object> sqlValues = new Vector<Object>();
				dayOffset = daysLeft(i + 1);
				sqlValues.add(Integer.valueOf(dayOffset));
				sqlValues.add(Integer.valueOf(time_val));
				logger.info("Delete monthly cycle from " + dayOffset + " days to " + time_val
						+ " before now.");

				// Progressbar
				msg = SingletonIDataLanguage.getNative(
						"data_reduction",
						"monthly_cycle_description",
						"tooltip");
				send(new DataMessage(DataMessage.PROGRESS_TEXT, msg));

				// calling the procedure using the ProgressBar
				m_timer = new java.util.Timer(true);
				m_progressTask = new ProgressTask(0, 100);
				m_timer.scheduleAtFixedRate(m_progressTask, m_waitTimeForProgress.getValue(),
						m_waitTimeForProgress.getValue());

				executeStoredProcedure("reduce2MonthlyCycle", sqlValues);

				m_timer.cancel();

				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));

				if (processMessage()) {
					logger.error("Terminating execution due to external interrupt");
					return false;
				}// if
			}// if

			// Yearly Cycle
			if (item.activated() && item.key().toLowerCase(Locale.ENGLISH).equals("yearly_cycle")) {
				int time_val = item.time() * 366;
				Vector<Object> sqlValues = new Vector<Object>();
				dayOffset = daysLeft(i + 1);
				sqlValues.add(Integer.valueOf(dayOffset));
				sqlValues.add(Integer.valueOf(time_val));
				logger.info("Delete yearly cycle from " + dayOffset + " days to " + time_val
						+ " before now.");

				// Progressbar
				msg = SingletonIDataLanguage.getNative("data_reduction", "yearly_cycle_description",
						"tooltip");
				send(new DataMessage(DataMessage.PROGRESS_TEXT, msg));

				// calling the procedure using the ProgressBar
				m_timer = new java.util.Timer(true);
				m_progressTask = new ProgressTask(0, 100);
				m_timer.scheduleAtFixedRate(m_progressTask, m_waitTimeForProgress.getValue(),
						m_waitTimeForProgress.getValue());

				// The yearly step calls reduceAll with its two offsets rather than a procedure
				// named after the cycle.
				executeStoredProcedure("reduceAll", sqlValues);

				m_timer.cancel();

				// set the progressbar to end
				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));

				if (processMessage()) {
					logger.error("Terminating execution due to external interrupt");
					return false;
				}
			}// if

		}// for

		// Reorganize again
		logger.info("Rebuilding Indexes");
		msg = SingletonIDataLanguage.getNative("data_reduction", "index_rebuilding", "tooltip");
		send(new DataMessage(DataMessage.PROGRESS_TEXT, msg));

		m_timer = new java.util.Timer(true);
		m_progressTask = new ProgressTask(0, 100);
		m_timer.scheduleAtFixedRate(m_progressTask, m_waitTimeForProgress.getValue(),
				m_waitTimeForProgress.getValue());

		// Runs once with no parameters, after all cycle steps, when no step aborted or threw.
		executeStoredProcedure("CoalesceMeasVal", null);

		m_timer.cancel();

		send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));

		return true;
	}// startShrink~

	/**
	 * Runs a reduction step; a call that fails ("Error") stops the reduction with an exception.
	 */
	private static void executeStoredProcedure(String procedureName, Vector<Object> sqlValues) {
		// Only the exact string "Error" counts as failure; any other result, null included, lets
		// the reduction continue.
		if ("Error".equals(SingletonIDataBaseMngr.executeStoredProcedure(procedureName, sqlValues)))
			throw new IllegalStateException("Stored procedure " + procedureName + " failed");
	}

	/**
	 * This method returns the number of days to the current one
	 * 
	 * @param idx Start index
	 * @return int Number of days until today
	 */
	public int daysLeft(int idx) {
		// Returned when no activated cycle follows idx, so the oldest activated cycle starts 36500
		// days back.
		final int infinite = 100 * 365;
		Object[] cycles = m_reductionCycles.cycles().toArray();
		// Returns the span of the first activated cycle at or after idx, converted to days with
		// the same factors as startShrink. An idx at or past the end returns the default at once.
		for (int i = idx; i < cycles.length; i++) {
			DataReductionCycleItem item = (DataReductionCycleItem) cycles[i];
			if (item.activated() && item.key().toLowerCase(Locale.ENGLISH).equals("daily_cycle"))
				return item.time();

			if (item.activated() && item.key().toLowerCase(Locale.ENGLISH).equals("weekly_cycle"))
				return item.time() * 7;

			if (item.activated() && item.key().toLowerCase(Locale.ENGLISH).equals("monthly_cycle"))
				return item.time() * 31;

			if (item.activated() && item.key().toLowerCase(Locale.ENGLISH).equals("yearly_cycle"))
				return item.time() * 366;

		}// for

		return infinite;
	}// daysLeft~

	/**
	 * Read from IncomingMessage
	 * 
	 * @return boolean
	 */
	public boolean processMessage() {
		try {
			// A null first answer means nothing is pending, so the steps continue.
			DataMessage msg = (DataMessage) readAnswer();
			if (msg == null)
				return false;

			// ANSWER_WAIT blocks this thread, polling every 100 ms until a later answer arrives;
			// that answer then decides between abort and continue.
			if (msg.getMessageType() == DataMessage.ANSWER_WAIT) {
				do {
					msg = (DataMessage) readAnswer();
					Thread.sleep(100);
				} while (msg == null);
			}// if

			// Returns true only for ANSWER_ABORT; every other type and any exception return false.
			if (msg.getMessageType() == DataMessage.ANSWER_ABORT)
				return true;
			if (msg.getMessageType() != DataMessage.ANSWER_CONTINUE)
				return false;

			return false;
		} catch (Throwable e) {
			return false;
		}// catch
	}// processMessage~

	public String progressValue(int totalCycles, int currentCycle) {
		// Integer division happens first: with 3 cycles and currentCycle 1, 100/3 gives 33 and
		// 33*2 gives 66.
		int progress = 100 / totalCycles * (totalCycles - currentCycle);
		return String.valueOf(progress);

	}// progressValue~

	/**
	 * Own TimerTask for the progress bar
	 */
	private class ProgressTask extends java.util.TimerTask {
		/**
		 * The value run falls back to after passing m_maxPercent.
		 */
		int m_initPercent;
		int m_maxPercent;
		int m_currentPercent;

		public ProgressTask() {
			this.m_initPercent = 0;
			this.m_maxPercent = 100;
			this.m_currentPercent = 0;
		}// cons1

		public ProgressTask(int initPercent, int maxPercent) {
			this.m_initPercent = initPercent;
			this.m_maxPercent = maxPercent;
			this.m_currentPercent = initPercent;
		}

		public void run() {
			// The check uses the value from before the increment. With (0, 100), ticks send 1 to
			// 100, then 0 twice (first 101 wraps through the modulo, then the reset), then 1
			// again.
			if (this.m_currentPercent++ > this.m_maxPercent)
				this.m_currentPercent = this.m_initPercent;

			send(new DataMessage(DataMessage.PROGRESS_VALUE, this.m_currentPercent % 101 + ""));
		}// run~
	}// class ProgressTask~

}// class DatabaseShrinkMngr~
