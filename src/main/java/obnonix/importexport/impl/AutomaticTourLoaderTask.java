package obnonix.importexport.impl;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Variant of the InstallTourLoaderTask with its own logger. <br>
 *  
 */
public class AutomaticTourLoaderTask extends InstallTourLoaderTask {	
	/**
	 * The logger for this class.
	 */
	static Logger logger = LoggerMngr.getLogger(AutomaticTourLoaderTask.class);
}
