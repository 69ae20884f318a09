/*
 * Abstract base of the main module, which stores the module id and config model and provides empty
 * lifecycle hooks. Its callHandler dispatches each incoming command, by runtime type and cmd_id,
 * to one of five abstract handlers and sends everything else to handler_default. The ModulCmdID
 * fields hold the same ids that the subclass attaches to the commands it creates, so those
 * commands come back to the matching handler.
 */
package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

/*
 * Dieses Modul ist das Hauptmodul in einer Anwendung
 * 
 * Modell:				keines
 * Ansicht:				Alle Hauptansichten der Anwendung
 *      
 */

public abstract class ModulHydroRadioMainBase implements IModul
{
	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioMainBase.class);
	
	String id = "";
	IDataList config_model = null;
	
	/**
	 * The constructor is package-private, so only classes in obnonix.main can call it.
	 */
	ModulHydroRadioMainBase(String id, IDataList config_model) {
        this.id = id;
        this.config_model = config_model;
        String base = id;
        String genName = "";
    }

	/**
	 * The lifecycle hooks are empty; subclasses call super first and then add their own work.
	 */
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

	/**
	 * Each branch checks both the class and the id, so a CmdSelection carrying "clickRight" falls
	 * through to handler_default. Only addContent expects a CmdSelection. Because the ids are
	 * distinct, the order of the checks does not change the result.
	 */
	@Override	
	public boolean callHandler(IUser user, ICmd cmd) {
	    if ( cmd instanceof CmdAktion && cmd.cmd_id().equals("clickRight") ) {
	    	return clickRight( user, (CmdAktion) cmd );
	    }
	    if ( cmd instanceof CmdSelection && cmd.cmd_id().equals("addContent") ) {
	    	return addContent( user, (CmdSelection) cmd );
	    }
	    if ( cmd instanceof CmdAktion && cmd.cmd_id().equals("showContent") ) {
	    	return showContent( user, (CmdAktion) cmd );
	    }
	    if ( cmd instanceof CmdAktion && cmd.cmd_id().equals("themeSelect") ) {
	    	return themeSelect( user, (CmdAktion) cmd );
	    }
	    if ( cmd instanceof CmdAktion && cmd.cmd_id().equals("updateTimeOfInterest") ) {
	    	return updateTimeOfInterest( user, (CmdAktion) cmd );
	    }
	    
		return handler_default( user, cmd );
	}

	@Override	
	public String getName() {
		// Returns the short module name, unlike the subclass Creator's getName, which returns the
		// class name.
		return "HydroRadioMain";
	}

	abstract public boolean handler_default( IUser user, ICmd cmd );
	
	/**
	 * Each id string here must match the string that callHandler compares against, or commands
	 * built with it reach handler_default.
	 */
	protected final ModulCmdID cmd_clickRight = new ModulCmdID("clickRight");
	protected final ModulCmdID cmd_addContent = new ModulCmdID("addContent");
	protected final ModulCmdID cmd_showContent = new ModulCmdID("showContent");
	protected final ModulCmdID cmd_themeSelect = new ModulCmdID("themeSelect");
	protected final ModulCmdID cmd_updateTimeOfInterest = new ModulCmdID("updateTimeOfInterest");
	abstract public boolean clickRight( IUser user, CmdAktion cmd );
	abstract public boolean addContent( IUser user, CmdSelection cmd );
	abstract public boolean showContent( IUser user, CmdAktion cmd );
	abstract public boolean themeSelect( IUser user, CmdAktion cmd );
	abstract public boolean updateTimeOfInterest( IUser user, CmdAktion cmd );
}
