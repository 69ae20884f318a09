/*
 * Provides a wizard page on which the user picks the application language. showPage loads the
 * known languages into the choice list and records the active one. start and init wire a select
 * command, and select enables Finish only when the picked language differs from the active one.
 * finishWizard stores the choice as the active language and offers a restart through a yes/no
 * dialog. setAllowedCmds must run before showPage or select, because both send the stored
 * Finish-allowed command. The nested Creator builds the page from a page config.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.exit.ExitManager;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageChangeLanguage extends ModulWizardPageChangeLanguageBase {
   
    static Logger
    logger = LoggerMngr.getLogger(ModulWizardPageChangeLanguage.class);

    /**
     * The same element passed to the base constructor, cast to a page config. Its class name and
     * title form the section name for user config.
     */
    private IDataWizardPageConfig m_pageConfig = null;
    
    /**
     * Set by showPage or autoCompletePage and returned unchanged by every navigation method, so
     * leaving the page hands back the selection it was entered with.
     */
    private DataNodeSetKey                  m_mainSelect         = null;


    private IWizardLogicMngr m_wizardLogic = null;

    //---------------------------------commands-----------------------------------
    
    private CmdAktion                    m_cmdFinishClick     = null;
    private CmdAktion                    m_cmdAbortClick      = null;
    private CmdAktion                    m_cmdNextClick       = null;
    private CmdAktion                    m_cmdPreviousClick   = null;
    private CmdStartWizard               m_cmdRestartWizard   = null;
    
    
    /**
     * These stay null until setAllowedCmds runs, and the set*Allowed helpers dereference them.
     */
    private CmdAllowed                   m_cmdFinishAllowed   = null;
    private CmdAllowed                   m_cmdAbortAllowed    = null;
    private CmdAllowed                   m_cmdNextAllowed     = null;
    private CmdAllowed                   m_cmdPreviousAllowed = null;
    
    
    private Vector<DataLogMessage>       m_logList            = null;
    
    /**
     * m_activeLang is captured in showPage. m_choosenLang starts equal to it and is replaced on
     * each select.
     */
    String 								m_activeLang = null;
    String 								m_choosenLang = null;
    
    //--------------------------------internal-------------------------------------
    ModulWizardPageChangeLanguage( String id, IDataList ele ) {
        super( id, ele );
        
        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
        // Throws ClassCastException if ele is not an IDataWizardPageConfig.
        m_pageConfig = (IDataWizardPageConfig)ele;
    }
    
    public void showPage( DataNodeSetKey mainSelect ) {
        m_mainSelect = mainSelect;
        
        // The model is reset each time the page is shown, so the list reflects the languages
        // available at that moment.
        change_language_page().choose().setModel( SingletonIDataLanguage.getLanguages());
        
        m_activeLang = SingletonIDataLanguage.getActiveLang();
        m_choosenLang = m_activeLang;
        
        // Finish starts disabled because the chosen language equals the active one, so there is
        // nothing to apply yet.
        setFinishAllowed(false, false);
    }    

    public boolean isNextPossible() {
    	return true;
    }
    public DataNodeSetKey nextPage() {
        hidePage();
        return m_mainSelect;
    }

    public boolean isPreviousPossible() {
        return true;
    }
    public DataNodeSetKey previousPage() {
        hidePage();
        return m_mainSelect;
    }

    
    
    public boolean isFinishPossible() {
        return true;
    }
    public DataNodeSetKey finishWizard() {
    	// The language is stored before the dialog, so it stays active even if the user declines
    	// the restart.
    	SingletonIDataLanguage.setActiveLang(m_choosenLang);
    		
    	DataVoid msg = new DataVoid("wizard.wantToRestart");
    	// A restart happens only on a yes answer. Otherwise the page closes and returns the
    	// selection.
    	if (SingletonIDialogManager.showYesNo(msg.label(), msg.tooltip())){
    			ExitManager.restart();
    	}
        hidePage();
        return m_mainSelect;
    }
    public boolean refreshAfterFinish() {
        return false;
    }


    public boolean isAbortPossible() {
        return true;
    }
    public DataNodeSetKey abortWizard() {
        hidePage();
        return m_mainSelect;
    }

    
    
    /**
     * Every exit path calls this. It currently does nothing.
     */
    private void hidePage() {
    }
    
    

    /**
     * Returning false means the page is always shown. autoCompletePage still records the
     * selection.
     */
    public boolean canAutoCompletePage( DataNodeSetKey mainSelect ) {
        return false;
    }
    public void autoCompletePage( DataNodeSetKey mainSelect ) {
        m_mainSelect = mainSelect;
    }



    public void setClickCmds( CmdAktion cmdFinishClick, 
                              CmdAktion cmdAbortClick, 
                              CmdAktion cmdNextClick, 
                              CmdAktion cmdPreviousClick,
                              CmdStartWizard cmdRestartWizard ) {
        m_cmdFinishClick   = cmdFinishClick;
        m_cmdAbortClick    = cmdAbortClick;
        m_cmdNextClick     = cmdNextClick;
        m_cmdPreviousClick = cmdPreviousClick;
        m_cmdRestartWizard = cmdRestartWizard;
    }
    
    public void setAllowedCmds( CmdAllowed cmdFinishAllowed, 
                                CmdAllowed cmdAbortAllowed, 
                                CmdAllowed cmdNextAllowed, 
                                CmdAllowed cmdPreviousAllowed ) {
        m_cmdFinishAllowed   = cmdFinishAllowed;
        m_cmdAbortAllowed    = cmdAbortAllowed;
        m_cmdNextAllowed     = cmdNextAllowed;
        m_cmdPreviousAllowed = cmdPreviousAllowed;
    }

    public void setActivityLogList( Vector<DataLogMessage> logList ) {
        m_logList = logList;
    }

    public Vector<DataLogMessage> getActivityLogList() {
        return m_logList;
    }
    
    
    
    
    //------------------------------config--------------------------------------

    
    private void saveUserConfig( IData data ) {
        // The section name joins class name and title, for example "X" and "Lang" give "X_Lang",
        // stored under the "wizard" area.
        m_wizardLogic.saveUserConfig( "wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data );
    }
    
    private IData loadUserConfig( String key ) {
        return m_wizardLogic.loadUserConfig( "wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key );
    }

   
    
    //--------------------------------verbs----------------------------------
    
    
    private void setFinishAllowed( boolean allowed, boolean forced ){
    	// The one shared command object is mutated and then dispatched through the command server,
    	// so each call overwrites the previous allowed and force values.
    	m_cmdFinishAllowed.setAllowed( allowed );
    	m_cmdFinishAllowed.setForce( forced );
        SingletonICmdServer.doCmd( m_cmdFinishAllowed );
    }
    
    private void setAbortAllowed( boolean allowed, boolean forced ){
    	m_cmdAbortAllowed.setAllowed( allowed );
    	m_cmdAbortAllowed.setForce( forced );
        SingletonICmdServer.doCmd( m_cmdAbortAllowed );
    }
    
    private void setNextAllowed( boolean allowed, boolean forced ){
    	m_cmdNextAllowed.setAllowed( allowed );
    	m_cmdNextAllowed.setForce( forced );
        SingletonICmdServer.doCmd( m_cmdNextAllowed );
    }
    
    private void setPreviousAllowed( boolean allowed, boolean forced ){
    	m_cmdPreviousAllowed.setAllowed( allowed );
    	m_cmdPreviousAllowed.setForce( forced );
        SingletonICmdServer.doCmd( m_cmdPreviousAllowed );
    }
    
    
    
    
    
    /**
     * Created in init and handed to the choice list in start, so init must run before start.
     */
    CmdAktion				m_cmdSelect = null;
    
    
    @Override
    public boolean select( final IUser user, CmdAktion cmd ) {
    	
    	boolean ret = true;
    	
    	// Worked example: active language "de". Picking "en" enables Finish, and picking "de"
    	// again disables it. The method always reports success.
    	m_choosenLang =  cmd.abfrage();
       
    	if (m_choosenLang.equals(m_activeLang)){
    			setFinishAllowed(false, false);
    	}else {
    			setFinishAllowed(true, false);
    	}
    		
    	return ret;
    }
    
    
    
    
	
    @Override
    public void init() {
    	
    	super.init();

    	// Binds the select verb to this module, so choices made in the list are routed to select.
    	m_cmdSelect = new CmdAktion( "select", this, this.cmd_select );

    	
    	
    }
    
	
	@Override
    public void exit() {
		super.exit();
    }

	@Override
	public void start() {
		super.start();
		
		change_language_page().chooseLabel().setModel(new DataVoid("language.choose_language"));
		// The list entries are translated by key only.
		change_language_page().choose().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		change_language_page().choose().setCmdSelect(m_cmdSelect);	
		
		// dummy serves only to read the tooltip text of the "language.after_change" key. That text
		// becomes the value of the afterChange field, while the label uses the same key.
		DataVoid dummy  = new DataVoid("language.after_change");  
		change_language_page().afterChangeLabel().setModel(new DataVoid("language.after_change"));
		change_language_page().afterChange().setModel(DataString.create("language.after_change", dummy.tooltip()));
		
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
	public boolean handler_default( final IUser user, final ICmd cmd ) {
		try {
			
			// The flag is always true, so any command reaching this handler is logged as an error
			// and reported as not handled.
			boolean error_flag = true;
			
			if( error_flag ) {
				logger.error( "CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt" );
			}
			
        }
        catch( java.lang.Throwable e ) {
            // nur Absicherung
        }
        
        return false;
    }

    
    /**
     * Factory used to build the page module: getName gives this page's class name, getParamId
     * gives the config key, and create wraps one new page built from the stored config.
     */
    public static class Creator implements IModulCreator {
		@SuppressWarnings("unused")
	    static Logger
		logger = LoggerMngr.getLogger(ModulWizardPageChangeLanguage.Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		
		public Creator( IDataWizardPageConfig pageConfig ) {
		    
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}
		
		/**
		 * Leaves the config null and the id empty.
		 */
		public Creator(){
			
		}

		public String getName() {
			
			return ModulWizardPageChangeLanguage.class.getName();
		}
		
		public String getParamId() {
			
			return id;
		}
		
		public IModul[] create( String id ) {

			return new IModul[] { new ModulWizardPageChangeLanguage( id, m_pageConfig ) };
		}
	}
}
