/*
 * Groups integer codes for three M-Bus settings: addressing mode, hardware type and how an end of
 * transmission is detected. Codes are unique only within a group, e.g. 1 is both
 * PRIMARY_ADDRESSING and HYDROCENTER.
 */
package obnonix.importexport.util;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * required constants for communication via M-Bus
 * 
 *
 */
public class MBusConstants {
	static Logger logger = LoggerMngr.getLogger(MBusConstants.class);
	public static int SECONDARY_ADDRESSING = 0;
	public static int PRIMARY_ADDRESSING = 1;
	public static int FABRICATION_ADDRESSING = 2;

	public static int UNKNOWN_HARDWARE = 0;
	public static int HYDROCENTER = 1;
	public static int IZARCENTER = 2;

	public static int EOT_AFTER_STOPBYTE = 1;
	public static int EOT_AFTER_TIMEOUT = 2;
}
