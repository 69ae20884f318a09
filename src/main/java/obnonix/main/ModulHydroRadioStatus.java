/*
 * Status-bar module. On start it creates a status view model placed in the main view's status area
 * and gives its four fields initial models: empty status, user and mode strings, plus the current
 * time. The base class dispatches the "timer" command to timer, which acknowledges it with true
 * but changes nothing. Every other command goes to handler_default, which logs it and returns
 * false. The nested Creator builds the module only when the feature manager allows it.
 */
package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view_facade.HydroRadioMainViewModel;
import obnonix.view_facade.HydroRadioStatusModel;

import java.sql.Time;

import org.apache.log4j.Logger;

public class ModulHydroRadioStatus extends ModulHydroRadioStatusBase {

	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioStatus.class);
	
	/**
	 * Null until start(), which creates it because it needs the status area's view name.
	 */
	HydroRadioStatusModel status_view;
	/**
	 * Its own main view facade, used only to look up the status area's view name.
	 */
	HydroRadioMainViewModel main_view = new HydroRadioMainViewModel();
	
	ModulHydroRadioStatus(String id, IDataList ele) {
		super(id,ele);
	}
	
	/**
	 * Returns true without touching any field, so the time field keeps the value set in start().
	 */
	@Override
	public boolean timer(IUser user, CmdAktion cmd) {
		return true;
	}


	@Override
	public void init() {
		super.init();
	}

	@Override	
	public void exit() {
		super.exit();
	}

	@Override	
	public void start() {
		super.start();
		// The status view is named "status" and is placed under the main view's status area.
		status_view = new HydroRadioStatusModel(main_view.main().status().getViewName(), "status");
		status_view.panel().status_field().setModel(DataString.create("status", ""));
		status_view.panel().user_field().setModel(DataString.create("user", ""));
		status_view.panel().mode_field().setModel(DataString.create("mode", ""));
		// The time is a java.sql.Time snapshot taken once, when start() runs.
		status_view.panel().time_field().setModel(DataTime.create("time", new Time(System.currentTimeMillis())));
	}

	@Override	
	public void stop() {
		super.stop();
	}

	@Override	
	public void idle() {
		super.idle();
	}

	@Override
	public boolean handler_default( IUser user, ICmd cmd ) 
	{
	    try {
			boolean error_flag = true;
	        if ( error_flag )
	            logger.error("CMD: " + cmd.getClass() +" ist dem Modul nicht bekannt");
	    }
	    catch ( Throwable ex ) {
	    }
	    return false;
	}

    /**
     * Factory following the same pattern as the other modules; create ignores the stored id and
     * uses its own parameter.
     */
    public static class Creator implements IModulCreator
    {
    	static Logger logger = LoggerMngr.getLogger(Creator.class);      
        IDataList config_model = null;
        String id = "";

        public Creator( String ele ) {
            id = ele;
        }
        public Creator(  ) {
        }
        
        public String getName() {
            return ModulHydroRadioStatus.class.getName();
        }
        public String getParamId() {
            return id;
        }

		/**
		 * Returns null when the feature manager does not allow "obnonix.main.HydroRadioStatus".
		 * The config model passed on is always null.
		 */
		@Override
		public IModul[] create(String id) {
	        if ( FeatureMngr.isModuleAllowed( "obnonix.main.HydroRadioStatus", "" ) ) 
					return new IModul[] { new ModulHydroRadioStatus( id, config_model ) };
			return null;
		}
    }

}
