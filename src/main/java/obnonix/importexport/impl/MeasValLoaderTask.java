/*
 * Adds nothing to InstallTourLoaderTask but a logger of its own class.
 */
package obnonix.importexport.impl;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MeasValLoaderTask extends InstallTourLoaderTask {
	static Logger logger = LoggerMngr.getLogger(MeasValLoaderTask.class);
	
}
