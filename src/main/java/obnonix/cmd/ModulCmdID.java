/*
 * Wraps one command id string, set in the constructor and read through id().
 */
package obnonix.cmd;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ModulCmdID {

	static Logger logger = LoggerMngr.getLogger(ModulCmdID.class);
	
	private String cmd_id;
	public String id() { return cmd_id; }
	
	public ModulCmdID(String cmd_id) {
		
		this.cmd_id=cmd_id;
	}
}
