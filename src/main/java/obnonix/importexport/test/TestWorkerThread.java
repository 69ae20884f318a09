/*
 * Runs a long loop on its own thread that other threads steer with pause, cont and abort. Each of
 * these sets a flag and interrupts the thread, and the loop reads the flags through
 * processInterrupt.
 */
package obnonix.importexport.test;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * testing thread
 *
 */
public class TestWorkerThread extends Thread {
	static Logger logger = LoggerMngr.getLogger(TestWorkerThread.class);
	private boolean pauseFlag = false;
	private boolean abortFlag = false;

	public boolean getPauseFlag() {
		return pauseFlag;
	}

	public void setPauseFlag(boolean value) {
		this.pauseFlag = value;
	}

	public boolean getAbortFlag() {
		return abortFlag;
	}

	public void setAbortFlag(boolean value) {
		this.abortFlag = value;
	}

	/**
	 * Returns -1 once an abort is handled, or 0 after all 100,000,000 sleeps of 20 ms.
	 */
	public int exec() {
		logger.debug("start working");
		for (int i = 0; i < 100000000; i++) {
			try {
				sleep(20);
				// interrupted() also clears the interrupt status.
				if (interrupted()) { // check event here too
					logger.debug("interrupt during work");
				}
				if (this.processInterrupt() == -1) {
					return -1;
				}
			} catch (Throwable tr) {
				logger.debug("worker interrupted: " + tr.getMessage());
				if (this.processInterrupt() == -1) {
					return -1;
				}
			}
		}
		logger.debug("worker finished");
		return 0;
	}

	@Override
	public void run() {
		this.exec();
	}

	public void abort() {
		abortFlag = true;
		this.interrupt();
	}

	public void pause() {
		pauseFlag = true;
		this.interrupt();
	}

	public void cont() {
		pauseFlag = false;
		this.interrupt();
	}

	/**
	 * Each flag is reset once it is handled. A pause waits until an interrupt throws out of wait.
	 * An abort during that pause makes this call return 0, and the next pass of the loop returns
	 * -1.
	 */
	synchronized int processInterrupt() {
		if (abortFlag) {
			abortFlag = false;
			logger.debug("aborting");
			return -1;
		} else if (pauseFlag) {
			pauseFlag = false;
			logger.debug("pausing");
			try {
				this.wait(); // woken up again by interrupt(), e.g. from cont()
			} catch (Throwable tr) {
				logger.debug("return from pause: " + tr.getMessage());
			}
			return 0;
		}
		return 0;
	}
}
