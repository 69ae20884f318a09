/*
 * Abstract base for the test module, which stores the id and config model and provides empty
 * lifecycle hooks. Its callHandler dispatches a CmdAktion with id "showText" to the abstract
 * showText method and sends everything else to handler_default. It reports the name
 * "HydroRadioTestModul".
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

/*
 * Dieses Modul dient um Services und Views auf die Schnelle zu testen.
 * 
 * Modell:				keines
 *      
 */

public abstract class ModulHydroRadioTestModulBase implements IModul
{
	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioTestModulBase.class);
	
	String id = "";
	IDataList config_model = null;
	
	ModulHydroRadioTestModulBase(String id, IDataList config_model) {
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
	    // Both the class and the id must match; any other command goes to handler_default.
	    if ( cmd instanceof CmdAktion && cmd.cmd_id().equals("showText") ) {
	    	return showText( user, (CmdAktion) cmd );
	    }
	    
		return handler_default( user, cmd );
	}

	@Override	
	public String getName() {
		return "HydroRadioTestModul";
	}

	abstract public boolean handler_default( IUser user, ICmd cmd );
	
	/**
	 * Its id must equal the "showText" string checked in callHandler, because the subclass builds
	 * its button command with this field.
	 */
	protected final ModulCmdID cmd_showText = new ModulCmdID("showText");
	abstract public boolean showText( IUser user, CmdAktion cmd );
}
