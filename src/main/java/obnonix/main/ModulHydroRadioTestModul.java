/*
 * Test module that, in start(), places a panel with a text line, a label and a button in the main
 * tab control. Pressing the button sends the showText command, which reads the text line's current
 * model and shows its value in an information dialog. The views are created only in start(), so
 * showText relies on start() having run first. The nested Creator builds the module only when the
 * feature manager allows it.
 */
package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.view_facade.HydroRadioMainViewModel;
import obnonix.view_facade.HydroRadioTestModulModel;

import org.apache.log4j.Logger;

/*
 * Dieses Modul dient um Services und Views auf die Schnelle zu testen.
 * 
 * Modell:				keines
 *      
 */
public class ModulHydroRadioTestModul extends ModulHydroRadioTestModulBase {
	
	static Logger logger = LoggerMngr.getLogger(ModulHydroRadioTestModul.class);

	/**
	 * Null until start() creates it; showText depends on it.
	 */
	HydroRadioTestModulModel    m_facade_test_view = null;
	HydroRadioMainViewModel     m_facade_main_view = null;
	
	/**
	 * Command bound to the panel's button in start().
	 */
	CmdAktion m_cmd_showText = null;
	
	ModulHydroRadioTestModul(String id, IDataList ele) {
		super(id,ele);
		// This facade is used only to obtain the tab control's view name in start().
		m_facade_main_view = new HydroRadioMainViewModel ();
	}
	
	@Override	
	public boolean showText( IUser user, CmdAktion cmd ) 
	{
		boolean result = true;
		// The cast assumes the text line's model is still the DataString set in start().
		DataString text = (DataString) m_facade_test_view.panel().textLine().getModel();
		// The dialog always has the fixed title "The message".
		SingletonIDialogManager.showInformation("The message", text.value());
		return result;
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
		m_facade_test_view = new HydroRadioTestModulModel (m_facade_main_view.main().tabber().getViewName(), "test_view");
		// The command carries cmd_showText, whose id "showText" is the one that the base class's
		// callHandler dispatches to showText.
		m_cmd_showText = new CmdAktion ("wizard.apply", this, cmd_showText);
		// The label uses the same key, "test.insert_text", as the text line.
		DataString label = new DataString ("test.insert_text");
		// The text line starts with the value "Hello".
		DataString text = DataString.create("test.insert_text", "Hello");
		m_facade_test_view.panel().button().setModel(m_cmd_showText);
		m_facade_test_view.panel().textLine().setModel(text);
		m_facade_test_view.panel().label().setModel(label);
		m_facade_test_view.panel().showView(false);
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
	 * Every command except showText ends here; the method logs its class and returns false.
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
     * Factory following the same pattern as the other modules; create uses its own id parameter,
     * not the stored one.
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
            return ModulHydroRadioTestModul.class.getName();
        }
        public String getParamId() {
            return id;
        }

		/**
		 * Returns null when the feature manager does not allow
		 * "obnonix.main.HydroRadioTestModul". The config model passed on is always null.
		 */
		@Override
		public IModul[] create(String id) {
	        if ( FeatureMngr.isModuleAllowed( "obnonix.main.HydroRadioTestModul", "" ) ) 
					return new IModul[] { new ModulHydroRadioTestModul( id, config_model ) };
			return null;
		}
    }
}
