/*
 * Module whose start command imports the configuration from a file into the database and then
 * calls ExitManager.exit. The base class sends start commands to CmdStart and all other commands
 * to handler_default, which logs the command's class and returns false. The nested Creator builds
 * the module only when FeatureMngr allows the module key.
 */
package obnonix.radio;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.exit.ExitManager;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;

import org.apache.log4j.Logger;

public class ModulHydroRadioImportConfig extends ModulHydroRadioImportConfigBase {
	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioImportConfig.class);	
	
	ModulHydroRadioImportConfig(String id, IDataList ele) {
		super(id, ele);
	}

	/**
	 * The import's boolean is returned unchanged, and ExitManager.exit runs after the import
	 * returns, whether it succeeded or failed.
	 */
	public boolean CmdStart(IUser user, ICmd cmd){
		boolean result = true;		
		result = BasicConfigManager.importConfigFromFileToDatabase(false, true);			
		ExitManager.exit();
		return result; 
	}

	public void init() {
		    super.init();
	}


	public void exit() {
		 			    
		    super.exit();
	}

	public void start() {
		super.start();		
	}

	public void stop() {
		super.stop();
	}
	
	public void idle() {
		super.idle();
	}

	public boolean handler_default(IUser user, ICmd cmd)
	{
		boolean errorCode = false;
		// Any Throwable thrown while logging is caught, so this method returns false in both
		// cases.
		try
		{
			boolean error_flag = true;
			if (error_flag)
			{
				logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
				
			}
		}
		catch (Throwable e)
		{
		}
		return errorCode;
	}

	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);	
		
		IDataList config_model = null;
		
		String id = "";
		
		public Creator(String ele) {
			this.id = ele;
		}
		public Creator() {
		}
		
		public String getName()
		{
			return ModulHydroRadioImportConfig.class.getName();
		}

		public String getParamId() {
			return id;
		}

		/**
		 * The module gets the id argument, not this Creator's id field. A disallowed key yields
		 * null, not an empty array.
		 */
		public IModul[] create(String id)
		{	
			boolean islicensed = FeatureMngr.isModuleAllowed("obnonix.radio.HydroRadioImportConfig", "");
			if (islicensed)
			{
				return new IModul[] { new ModulHydroRadioImportConfig(id, config_model) };
			}
			else
			{
				return null;
			}			
		}
	}
	
	
}
