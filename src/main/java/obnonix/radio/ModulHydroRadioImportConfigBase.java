/*
 * Abstract base for the HydroRadioImportConfig module. It stores the id and configuration list
 * passed in, and its lifecycle hooks are empty so subclasses can extend them through super.
 * callHandler routes a null command, or one whose cmd_id equals "CmdStart", to the abstract
 * CmdStart and everything else to the abstract handler_default.
 */
package obnonix.radio;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public abstract class ModulHydroRadioImportConfigBase implements IModul {
	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioImportConfigBase.class);	
	
	String id = "";
	IDataList config_model = null;
	
	ModulHydroRadioImportConfigBase(String id, IDataList config_model)
	{
		this.id = id;
		this.config_model = config_model;
		String base = id;
		String genName = "";
	}

	public void init() {
		    
	}


	public void exit() {
		 			   
	}

	public void start() {
		
	}

	public void stop() {		
		
	}
	
	public void idle() {

	}
	
	/**
	 * Always true, since the initial false is overwritten.
	 */
	public boolean isDefault()
	{
		boolean result = false;
				
		result = true;
		
		return result;
	}

	public String id() {
	    return id;
	}

	public abstract boolean handler_default(IUser user, ICmd cmd);
	
	/**
	 * A null command starts the module, just as an explicit "CmdStart" does.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		if (cmd == null)
		{
			return CmdStart(user, cmd);
		}
		if ((cmd instanceof ICmd) && cmd.cmd_id().equals("CmdStart"))
		{
			return CmdStart(user, cmd);
		}
		else
		{
			return handler_default(user, cmd);
		}
    }

	
	public String getName() { return "HydroRadioImportConfig"; }
	public abstract boolean CmdStart(IUser user, ICmd cmd);

	protected final ModulCmdID cmd_CmdStart = new ModulCmdID("CmdStart");
	
}
