/*
 * Abstract base for the status module, which stores the id and config model and provides empty
 * lifecycle hooks. Its callHandler routes a CmdAktion with id "timer" to the abstract timer method
 * and passes every other command to handler_default.
 */
package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public abstract class ModulHydroRadioStatusBase implements IModul
{
	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioStatusBase.class);
	
	String id = "";
	IDataList config_model = null;
	
	/**
	 * This constructor ignores the element, leaving id as "" and config_model as null.
	 */
	public ModulHydroRadioStatusBase(Element elem) {
		
	}
	
	ModulHydroRadioStatusBase(String id, IDataList config_model) {
        this.id = id;
        this.config_model = config_model;
        String base = id;
        String genName = "";
    }

	@Override	
	public void init() {
		
	}

	@Override	
	public void exit() {
		
	}

	@Override	
	public void start() {
		
	}

	@Override	
	public void stop() {
		
	}

	@Override	
	public void idle() {
		
	}

	@Override	
	public boolean isDefault() {
		return false;
	}

	@Override	
	public String id() {
		return id;
	}

	@Override	
	public boolean callHandler(IUser user, ICmd cmd) {
	    // Both the class and the id must match; a "timer" command of any other class goes to
	    // handler_default.
	    if ( cmd instanceof CmdAktion && cmd.cmd_id().equals("timer") ) {
	    	return timer( user, (CmdAktion) cmd );
	    }
	    
		return handler_default( user, cmd );
	}

	@Override	
	public String getName() {
		return "HydroRadioStatus";
	}

	abstract public boolean handler_default( IUser user, ICmd cmd );
	
	/**
	 * Its id must equal the "timer" string that callHandler checks.
	 */
	protected final ModulCmdID cmd_timer = new ModulCmdID("timer");
	abstract public boolean timer( IUser user, CmdAktion cmd );
}
