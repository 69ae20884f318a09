/*
 * Module whose start command opens the main HydroRadio view. The base class routes start commands
 * and null to CmdStart and sends all other commands to handler_default, which logs the command's
 * class and returns false. The nested Creator returns an instance only when FeatureMngr allows the
 * module key, and returns null otherwise.
 */
package obnonix.radio;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.data.IDataList;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIDialogManager;
import obnonix.view_facade.HydroRadioMainViewModel;

import org.apache.log4j.Logger;

public class ModulHydroRadioStandAlone extends ModulHydroRadioStandAloneBase {
	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioStandAlone.class);	
	
	CmdAktion m_cmd_selectTheme = null;
	
	ModulHydroRadioStandAlone(String id, IDataList ele) {
		super(id, ele);
	}

	/**
	 * Always returns true: the view is shown and updated, and any failure shows up only as an
	 * exception.
	 */
	public boolean CmdStart(IUser user, ICmd cmd){
		boolean result = true;		
		// The splash is turned off only when the run is not flagged as a background task; when the
		// flag is set, the splash state is left untouched.
		if (!PluginMngr.thisisabackgroundtask)
		{
			SingletonIDialogManager.enableSplash(false);
		}
		
		HydroRadioMainViewModel ret = new HydroRadioMainViewModel();
		// The view is made visible first and then updated.
		ret.main().showView(true);
		ret.main().update();			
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
		// Any Throwable thrown while logging is caught, so an unknown command still yields false.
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
			return ModulHydroRadioStandAlone.class.getName();
		}

		public String getParamId() {
			return id;
		}

		/**
		 * The created module takes the id argument rather than the Creator's own id field.
		 */
		public IModul[] create(String id)
		{
			boolean islicensed = FeatureMngr.isModuleAllowed("obnonix.radio.HydroRadioStandAlone", "");
			if (islicensed)
			{
				return new IModul[] { new ModulHydroRadioStandAlone(id, config_model) };
			}
			else
			{
				return null;
			}
		}
	}
	
	
}
