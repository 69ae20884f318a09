/*
 * Single-view variant of the main module. It builds a HydroRadioSingleViewModel, marks it as the
 * real main frame and, in init(), registers the view's container as the parent for content in the
 * shared content manager. It handles no commands of its own, so every command ends in
 * handler_default, which logs the command and returns false. Unlike ModulHydroRadioMain, it
 * enables no splash and wires no pickers or tabs. The nested Creator builds the module only when
 * the feature manager allows it.
 */
package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.view_facade.HydroRadioSingleViewModel;

import org.apache.log4j.Logger;

/*
 * Dieses Modul ist das Hauptmodul in einer Anwendung
 * 
 * Modell:				keines
 * Ansicht:				Alle Hauptansichten der Anwendung
 *      
 */

public class ModulHydroRadioSingleMain extends ModulHydroRadioSingleMainBase {

	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioSingleMain.class);
	
	/**
	 * Single-view facade; init() uses it to find the container's view name.
	 */
	HydroRadioSingleViewModel            main_view       = new HydroRadioSingleViewModel ();
	
    ModulHydroRadioSingleMain(String id, IDataList ele) {
    	super(id,ele);
    	main_view.main().setIsTheRealMainFrame(DataBoolean.create("isTheRealMainFrame", true));
	}

	@Override    
	public void init() {
		super.init();
		// Content is parented to the container view here, not to a tab control.
		SingletonIContentMngr.setParentForContent( main_view.main().container().getViewName() );
	}

	@Override	
	public void exit() {
		super.exit();
	}

	@Override	
	public void start() {
		super.start();
	}

	@Override	
	public void stop() {
		super.stop();
	}

	@Override	
	public void idle() {
		super.idle();
	}

	/**
	 * Every command reaches this method, because the base class's callHandler has no dispatch
	 * branches; it always returns false.
	 */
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
     * Factory following the same pattern as the other modules. getParamId returns the String
     * constructor argument, and create uses its own id parameter instead.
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
            return ModulHydroRadioSingleMain.class.getName();
        }
        public String getParamId() {
            return id;
        }

		/**
		 * Returns null when the feature manager does not allow
		 * "obnonix.main.HydroRadioSingleMain". The config model passed on is always null.
		 */
		@Override
		public IModul[] create(String id) {
	        if ( FeatureMngr.isModuleAllowed( "obnonix.main.HydroRadioSingleMain", "" ) ) 
					return new IModul[] { new ModulHydroRadioSingleMain( id, config_model ) };
			return null;
		}
    }

}
