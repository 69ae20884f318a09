/*
 * Abstract base for the single-view main module, which stores the id and config model and provides
 * empty lifecycle hooks. Its callHandler passes every command straight to the abstract
 * handler_default. It reports the name "HydroRadioSingleMain" and is never the default module.
 */
package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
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

public abstract class ModulHydroRadioSingleMainBase implements IModul
{
	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioSingleMainBase.class);
	
	String id = "";
	IDataList config_model = null;
	
	ModulHydroRadioSingleMainBase(String id, IDataList config_model) {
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

	/**
	 * No command ids are defined here, so no command is dispatched by its id.
	 */
	@Override	
	public boolean callHandler(IUser user, ICmd cmd) {
	    
		return handler_default( user, cmd );
	}

	@Override	
	public String getName() {
		return "HydroRadioSingleMain";
	}

	abstract public boolean handler_default( IUser user, ICmd cmd );
	
}
