/*
 * The main module of the application builds the main view facade, marks it as the real main frame
 * and turns on the splash dialog when it is constructed. In start() it connects the data-theme
 * picker, the time-of-interest picker and the tab control to CmdAktion objects that point back at
 * this module and carry the command ids defined in the base class. The base class's callHandler
 * then routes these user actions to themeSelect, updateTimeOfInterest and showContent. showContent
 * switches a fixed set of toolbar buttons on or off depending on the kind of tab that was
 * activated. themeSelect writes the chosen theme into the shared theme manager and flags the
 * content trees as dirty.
 */
package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.dataanalyses.SingletonIDataThemeMngr;
import obnonix.dataanalyses.SingletonITimeOfInterest;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonIButton;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.view_facade.HydroRadioMainViewModel;

import java.util.HashMap;

import org.apache.log4j.Logger;

/*
 * Dieses Modul ist das Hauptmodul in einer Anwendung
 * 
 * Modell:				keines
 * Ansicht:				Alle Hauptansichten der Anwendung
 *      
 */

public class ModulHydroRadioMain extends ModulHydroRadioMainBase {

	/**
	 * handler_default uses this logger to report unknown commands, and addContent uses it at debug
	 * level.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioMain.class);
	
	/**
	 * Facade over the main window's views; every view access in this class goes through main().
	 */
	HydroRadioMainViewModel            main_view       = new HydroRadioMainViewModel ();
	HashMap                            contents        = new HashMap<>();
	public String                      selectedTab     = null;
	
    /**
     * The constructor is package-private, so outside this package instances are created only
     * through Creator.create.
     */
    ModulHydroRadioMain(String id, IDataList ele) {
    	super(id,ele);
    	// Only this constructor sets the flag to true; the status and test modules in this package
    	// also create a HydroRadioMainViewModel but leave the flag untouched.
    	main_view.main().setIsTheRealMainFrame(DataBoolean.create("isTheRealMainFrame", true));
    	// The splash is enabled at construction, before init() and start() run.
    	SingletonIDialogManager.enableSplash(true);
	}

	/**
	 * Returning true keeps right-clicks apart from unknown commands, for which handler_default
	 * returns false.
	 */
	@Override
	public boolean clickRight(IUser user, CmdAktion cmd) {
		boolean result = true;
		//Das MainFenster braucht nicht auf einen Rechtsklick zu reagieren
		return result;
	}

	@Override
	public boolean addContent(IUser user, CmdSelection cmd) {
		boolean result = true;
        // The guard avoids building the message string when debug logging is off.
        if ( logger.isDebugEnabled() )
            logger.debug("command " + cmd.cmd_id() + " called");
        
		return result;
	}

	/**
	 * The tab control's activate command, set in start(), reaches this method; the command's query
	 * string chooses the mode.
	 */
	@Override
	public boolean showContent(IUser user, CmdAktion cmd) {
		boolean result = true;

        // A null query would throw on equals; any type other than the two below leaves every
        // button state unchanged.
        String type = cmd.abfrage();        
        // A "content" tab enables the full toolbar set.
        if (type.equals("content")){
            SingletonIButton.activateButton("print", true); 
            SingletonIButton.activateButton("toPocket", true); 
            SingletonIButton.activateButton("startupToPocket", true); 
            SingletonIButton.activateButton("fromPocket", true); 
            SingletonIButton.activateButton("toWap", true); 
            SingletonIButton.activateButton("fromWap", true); 
            SingletonIButton.activateButton("toMX", true); 
            SingletonIButton.activateButton("fromMX", true); 
            SingletonIButton.activateButton("export", true); 
            SingletonIButton.activateButton("import", true); 
            SingletonIButton.activateButton("tourFromFile", true); 
            SingletonIButton.activateButton("radio_module_config", true);
            SingletonIButton.activateButton("gis_info", true);
            SingletonIButton.activateButton("addGraph", true);
            SingletonIButton.activateButton("newCustomer", true);
            SingletonIButton.activateButton("deleteCustomer", true);
            SingletonIButton.activateButton("customerToMeter", true);
            SingletonIButton.activateButton("newTour", true);
            SingletonIButton.activateButton("deleteTour", true);
            SingletonIButton.activateButton("tourToMeter", true);
            SingletonIButton.activateButton("tour_from_tree", true);
            SingletonIButton.activateButton("newMeter", true);
            SingletonIButton.activateButton("newMeterSappel", true);
            SingletonIButton.activateButton("deleteMeter", true);
            SingletonIButton.activateButton("measvalEdit", true);
            SingletonIButton.activateButton("migration", true); 
            SingletonIButton.activateButton("Sappelmigration", true); 
            SingletonIButton.activateButton("tableColumnConfiguration", true); 
            SingletonIButton.activateButton("addAlarmToMonitor", true); 
        }
        else if (type.equals("file_convert")){
            SingletonIButton.activateButton("print", false); 
            SingletonIButton.activateButton("toPocket", false); 
            SingletonIButton.activateButton("startupToPocket", false); 
            SingletonIButton.activateButton("fromPocket", false); 
            SingletonIButton.activateButton("toWap", false); 
            SingletonIButton.activateButton("fromWap", false); 
            SingletonIButton.activateButton("toMX", false); 
            SingletonIButton.activateButton("fromMX", false); 
            SingletonIButton.activateButton("export", false); 
            SingletonIButton.activateButton("import", false); 
            SingletonIButton.activateButton("tourFromFile", false); 
            SingletonIButton.activateButton("radio_module_config", false);
            SingletonIButton.activateButton("gis_info", false);
            SingletonIButton.activateButton("addGraph", false);
            SingletonIButton.activateButton("newCustomer", false);
            SingletonIButton.activateButton("deleteCustomer", false);
            SingletonIButton.activateButton("customerToMeter", false);
            SingletonIButton.activateButton("newTour", false);
            SingletonIButton.activateButton("deleteTour", false);
            SingletonIButton.activateButton("tourToMeter", false);
            SingletonIButton.activateButton("tour_from_tree", false);
            SingletonIButton.activateButton("newMeter", false);
            SingletonIButton.activateButton("newMeterSappel", false);
            SingletonIButton.activateButton("deleteMeter", false);
            SingletonIButton.activateButton("measvalEdit", false);
            SingletonIButton.activateButton("migration", false); 
            SingletonIButton.activateButton("Sappelmigration", false); 
            SingletonIButton.activateButton("tableColumnConfiguration", false); 
            SingletonIButton.activateButton("addAlarmToMonitor", false); 
        }
        
		return result;
	}

	/**
	 * The data-theme picker's select command, set in start(), reaches this method.
	 */
	@Override
	public boolean themeSelect(IUser user, CmdAktion cmd) {
		boolean result = true;
		// The selection is stored in the shared theme manager first, so the
		// selectedDataThemeHasTimes query on the next line already reflects the new theme.
		SingletonIDataThemeMngr.setSelectedDataTheme( cmd.abfrage() ); 
		// The time-of-interest picker is usable only while the selected theme has times.
		main_view.main().top_panel().analyses_panel().timeofinterest_picker().enableView( SingletonIDataThemeMngr.selectedDataThemeHasTimes() );
		
		// The content trees are flagged dirty after every theme change, even when the same theme
		// is selected again.
		SingletonIContentMngr.setTreesDirty(true);        
         
		return result;
	}

	/**
	 * SingletonITimeOfInterest calls back here through the command registered in start(); the
	 * query string becomes the preset value under the key "timeofinterest.preset".
	 */
	@Override
	public boolean updateTimeOfInterest(IUser user, CmdAktion cmd) {
		boolean result = true;
        main_view.main().top_panel().analyses_panel().timeofinterest_picker().setUpdatePresets( DataStringDiscrete.create("timeofinterest.preset", cmd.abfrage()) );
        
		return result;
	}
	
	/**
	 * The base init() is empty. Afterwards the tab control's view name is registered as the parent
	 * for content views in the shared content manager.
	 */
	@Override    
	public void init() {
		super.init();
		SingletonIContentMngr.setParentForContent( main_view.main().tabber().getViewName() );
	}

	@Override	
	public void exit() {
		super.exit();
	}

	/**
	 * The base start() is empty; all command wiring happens here.
	 */
	@Override	
	public void start() {
		super.start();
		// The command carries cmd_themeSelect, whose id "themeSelect" is the one that the base
		// class's callHandler dispatches to themeSelect.
		main_view.main().top_panel().analyses_panel().datatheme_picker().setCmdSelect(new CmdAktion("theme.select", this, cmd_themeSelect));
		// The picker starts on the theme that the theme manager currently reports as selected.
		main_view.main().top_panel().analyses_panel().datatheme_picker().setModel(DataStringDiscrete.create("datathemes", SingletonIDataThemeMngr.getSelectedDataThemeName()));

		// The picker's model is the shared time-of-interest object from the singleton, not a copy
		// made here.
		main_view.main().top_panel().analyses_panel().timeofinterest_picker().setModel(SingletonITimeOfInterest.getTimeOfInterest());
		
		// The tab position comes from the content loader's tab list.
		main_view.main().tabber().setTabPosition( DataString.create(SingletonIContentLoader.getContentTabList().position()) );
		// Activating a tab produces a command that is routed to showContent.
		main_view.main().tabber().setActivateCmd(new CmdAktion("activate", this, cmd_showContent));
		
		// The singleton is given this command so that later time-slice updates reach
		// updateTimeOfInterest.
		SingletonITimeOfInterest.registerUpdateTimeSliceCommand( new CmdAktion("update", this, cmd_updateTimeOfInterest) );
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
	 * callHandler falls through to here for any command that matches none of its five branches;
	 * the method logs the command's class and returns false.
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
     * Factory for this module. The id given to the String constructor is only returned by
     * getParamId; create uses its own id parameter instead.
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
        
        /**
         * Returns the fully qualified class name, whereas the module's own getName returns
         * "HydroRadioMain".
         */
        public String getName() {
            return ModulHydroRadioMain.class.getName();
        }
        public String getParamId() {
            return id;
        }

		/**
		 * Returns null, not an empty array, when the feature manager does not allow
		 * "obnonix.main.HydroRadioMain". The config model passed on is always null here, since
		 * nothing in this class sets it.
		 */
		@Override
		public IModul[] create(String id) {
	        if ( FeatureMngr.isModuleAllowed( "obnonix.main.HydroRadioMain", "" ) ) 
					return new IModul[] { new ModulHydroRadioMain( id, config_model ) };
			return null;
		}
    }

}
