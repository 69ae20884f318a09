/*
 * Runnable that passes a fixed step count to a ModelSortProgress; TableRow posts it with
 * SwingUtilities.invokeLater so the progress bar is updated on the Swing event thread.
 */
package obnonix.view.impl.helpers;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Thread Task zum erhöhen des Progress bar sortierung
 * 
 */
public class ProgressInc implements Runnable {
  static Logger logger = LoggerMngr.getLogger(ProgressInc.class);

 	private int val = 0;
	private ModelSortProgress prog;
	
	public ProgressInc(int aValue, ModelSortProgress aProgress) {
		val = aValue;
		prog = aProgress;
	}
	
	public void run() {
		prog.updateProgress(val);
	}

}
