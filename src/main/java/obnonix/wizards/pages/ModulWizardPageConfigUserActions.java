/*
 * A wizard page for editing background import/export actions: their label, tooltip and icon text,
 * and whether each one appears in the toolbar. canAutoCompletePage loads a private copy of the
 * process list into m_model and lets the wizard skip the page when that list is empty; showPage
 * then displays that copy and loads a copy of the toolbar menu. Selecting an action fills the edit
 * fields through setView, apply writes the edits to the language store and the toolbar copy, and
 * delete removes the action from both copies. finishWizard commits the language changes and saves
 * both copies, while abortWizard rolls the language changes back. init must run before start,
 * because start binds the commands that init creates to the page widgets.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.data.extend.DataToolMenuCmdItem;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.importexport.SingletonIExchangeProcessesMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIMenuManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageConfigUserActions extends ModulWizardPageConfigUserActionsBase {

	/**
	 * Shared class logger; handler_default writes to it.
	 */
	static Logger logger = LoggerMngr.getLogger( ModulWizardPageConfigUserActions.class );


    // der aktuelle Config-Datensatz
    private IDataWizardPageConfig	m_pageConfig		= null;

    /**
     * Selection key received in showPage or autoCompletePage; every navigation method returns it
     * unchanged, so this page never moves the wizard's selection.
     */
    private DataNodeSetKey			m_mainSelect		= null;

    // Wizardlogic fuer den Zugriff auf UserConfig etc....
    private IWizardLogicMngr		m_wizardLogic       = null;

    private CmdAktion				m_cmdFinishClick    = null;
    private CmdAktion				m_cmdAbortClick     = null;
    private CmdAktion				m_cmdNextClick      = null;
    private CmdAktion				m_cmdPreviousClick  = null;

    // zum Restart des Wizards...
    private CmdStartWizard			m_cmdRestartWizard  = null;

    /**
     * Allowed-state commands supplied through setAllowedCmds; setFinishAllowed reads
     * m_cmdFinishAllowed, so it must be set before apply or delete runs.
     */
    private CmdAllowed				m_cmdFinishAllowed  = null;
    private CmdAllowed				m_cmdAbortAllowed   = null;
    private CmdAllowed				m_cmdNextAllowed    = null;
    private CmdAllowed				m_cmdPreviousAllowed= null;

    /**
     * Activity log list, stored and returned exactly as it was handed in.
     */
    private Vector<DataLogMessage>	m_logList			= null;


    /**
     * Interne Commands
     */

    CmdAktion m_cmdLabelChanged		= null;
    /**
     * Command objects created in init and bound to the page widgets in start.
     */
    CmdAktion m_cmdTooltipChanged	= null;
    CmdAktion m_cmdIconChanged		= null;
    CmdAktion m_cmdApply 			= null;
    CmdAktion m_cmdAbort 			= null;
    CmdAktion m_cmdDelete 			= null;
    CmdSelection m_cmdActionSelect 	= null;         

    /**
     * Each flag turns true when its widget reports a change and is reset by showPage and setView;
     * apply writes only the flagged fields to the language store.
     */
    private boolean m_labelHasChanged	= false;
    private boolean m_toolTipHasChanged	= false;
    private boolean m_iconHasChanged	= false;


    /**
     * interne Modelle
     */

    private DataBackgroundActions m_model 			= null;
    /**
     * Action currently selected in the list, or null when nothing is selected; apply and delete
     * match entries by its key.
     */
    private DataBackgroundImExAction m_modelCurrent 	= null;
    /**
     * Working copy of the toolbar menu; it is loaded in showPage and saved only in finishWizard.
     */
    private DataNodeList		m_modelToolMenu 	= null;

    /**
     * Edit-field models; init creates defaults, setView fills them, and apply replaces them with
     * whatever models the widgets currently hold.
     */
    private DataString 			m_modelLabel		= null;
    private DataString 			m_modelTooltip		= null;
    private DataString			m_modelIcon			= null;
    private DataBoolean			m_modelShowInToolbar= null;
	
    //--------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------
    // Konstruktor
    //--------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------

    ModulWizardPageConfigUserActions(String id, IDataList ele) { 
        // The element is kept as the page config; any IDataWizardPageConfig passed in is used for
        // the user-config key.
        super(id, ele);
        m_wizardLogic      = SingletonILogicManager.getWizardLogicMngr();
        m_pageConfig       = (IDataWizardPageConfig)ele;
    }

    //--------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------
    // Wizard-Seite
    //--------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------

    public void showPage(DataNodeSetKey mainSelect){
        m_mainSelect = mainSelect;
        m_labelHasChanged = false;
        m_toolTipHasChanged = false;
        m_iconHasChanged = false;

        // No action is selected yet, so the edit widgets are disabled and cleared before the list
        // is shown.
        this.activateView(false);
        this.setView(null);
        // erst die Aktionsliste anzeigen, danach das ToolMenu laden
        config_user_actions_page().actual_actions_menu().setModel(m_model);
        config_user_actions_page().actual_actions_menu().update();
        
        // A copy is used so that toolbar edits stay local until finishWizard saves them.
        m_modelToolMenu = (DataNodeList) Utils.copyIData(SingletonIMenuManager.loadToolMenuConfig());
    }

    public boolean isNextPossible(){
        return true;
    }

    /**
     * Next and previous only close the page and return the unchanged selection.
     */
    public DataNodeSetKey nextPage(){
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

    public boolean isFinishPossible(){
        return true;
    }


    public DataNodeSetKey finishWizard(){

    	// jetzt werden die aktuellen Daten gespeichert
        SingletonIDataLanguage.commitLanguage();
        // The edited process-list copy replaces the manager's list; deletions made in delete take
        // effect here.
        SingletonIExchangeProcessesMngr.setProcessList( m_model );

        // jetzt wird das aktuelle ToolBar-Menu gespeichert
        SingletonIMenuManager.saveToolMenuConfig(m_modelToolMenu);
        
        hidePage();

        return m_mainSelect;
    }

    /**
     * Returning false tells the wizard that no refresh is needed after finishing.
     */
    public boolean refreshAfterFinish(){
        return false;
    }


    public boolean isAbortPossible() {
        return true;
    }

    public DataNodeSetKey abortWizard() {
        // Undoes the changeLanguageItem calls made by apply; the local process and toolbar copies
        // are simply dropped.
        SingletonIDataLanguage.rollbackLanguage();
        hidePage();
        return m_mainSelect;
    }

    private void hidePage(){
    }

    public boolean canAutoCompletePage(DataNodeSetKey inData){
        
    	// Each call takes a fresh copy, so any earlier edits held in m_model are discarded; the
    	// method returns true only for an empty list, e.g. size 0 gives true and size 3 gives
    	// false.
    	m_model = (DataBackgroundActions) Utils.copyIData( SingletonIExchangeProcessesMngr.getProcessList() );
    	
    	if(m_model.size() == 0){
    		return true;
    	}else{
    		return false;
    	}
    }
    public void autoCompletePage(DataNodeSetKey mainSelect){
        // The selection is kept so that the navigation methods can return it.
        m_mainSelect = mainSelect;
        
        // The message's label and tooltip come from the item "wizard.noUserActionAvailable" and
        // are shown as an information dialog.
        DataVoid msg = new DataVoid("wizard.noUserActionAvailable");
        SingletonIDialogManager.showInformation(msg.label(), msg.tooltip());
    }


    public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
            CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
        // Click commands are stored as given, including the restart command.
        m_cmdFinishClick    = cmdFinishClick;
        m_cmdAbortClick     = cmdAbortClick;
        m_cmdNextClick      = cmdNextClick;
        m_cmdPreviousClick  = cmdPreviousClick;
        m_cmdRestartWizard  = cmdRestartWizard;

    }

    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
            CmdAllowed cmdPreviousAllowed){
        m_cmdFinishAllowed   = cmdFinishAllowed;
        m_cmdAbortAllowed    = cmdAbortAllowed;
        m_cmdNextAllowed     = cmdNextAllowed;
        m_cmdPreviousAllowed = cmdPreviousAllowed;       
    }

    public void setActivityLogList(Vector<DataLogMessage> logList){
        m_logList = logList;
    }

    public Vector<DataLogMessage> getActivityLogList(){
        return m_logList;
    }

    private void saveUserConfig(IData data){
        // The user-config key joins class name and title with an underscore, e.g. class name "A"
        // and title "B" give "A_B", under the scope "wizard"; loadUserConfig uses the same key.
        m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
    }

    private IData loadUserConfig(String key) {
        return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
    }

    private void setFinishAllowed(boolean allowed, boolean forced){
        // Sets the allowed and force flags on the shared command object, then dispatches it
        // through the command server so the finish button state updates.
        m_cmdFinishAllowed.setAllowed(allowed);
        m_cmdFinishAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdFinishAllowed);
    }

    private void setAbortAllowed(boolean allowed, boolean forced){
        m_cmdAbortAllowed.setAllowed(allowed);
        m_cmdAbortAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdAbortAllowed);
    }

    /**
     * Same pattern as setFinishAllowed, applied to the next button's command.
     */
    private void setNextAllowed(boolean allowed, boolean forced){
        m_cmdNextAllowed.setAllowed(allowed);
        m_cmdNextAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdNextAllowed);
    }

    private void setPreviousAllowed(boolean allowed, boolean forced){
        m_cmdPreviousAllowed.setAllowed(allowed);
        m_cmdPreviousAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
    }

    
    
    //--------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------
    // Commands
    //--------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------

    @Override
    public boolean labelChanged(IUser user, CmdAktion cmd){
        // Only sets the flag; the text itself is read from the widget's model later in apply.
        boolean result = true;
        m_labelHasChanged = true;
        return result;
    }

    @Override
    public boolean tooltipChanged(IUser user, CmdAktion cmd){
        boolean result = true;
        m_toolTipHasChanged = true;
        return result;
    }

    @Override
    public boolean iconChanged(IUser user, CmdAktion cmd){
        boolean result = true;
        m_iconHasChanged = true;
        return result;
    }

    @Override
    public boolean delete(IUser user, CmdAktion cmd){
        boolean result = true;

		// Index i from the toArray snapshot is used to remove from get(), so both must list
		// entries in the same order.
		Object arr[] = m_model.toArray();
		for(int i = 0; i < arr.length; i++) {
			// The delete button is enabled only while an action is selected (see activateView), so
			// m_modelCurrent is non-null here.
			if(((IData)arr[i]).key().equals(m_modelCurrent.key())) {
				m_model.get().remove(i);
				
				// und das gleiche fuer die Toolbar:
				arr = m_modelToolMenu.toArray();
				for(int ii = 0; ii < arr.length; ii++) {
					if(((IData)arr[ii]).key().equals(m_modelCurrent.key())) {
						m_modelToolMenu.get().remove(ii);
						break;
					}
				}
				break;
			}
		}
		
		config_user_actions_page().actual_actions_menu().setModel(m_model);
		config_user_actions_page().actual_actions_menu().update();
		// After the list is rebuilt the selection is reset, and finish is allowed without forcing
		// it.
		config_user_actions_page().actual_actions_menu().setResetSelection( DataBoolean.create("resetSelection", true) );
		setFinishAllowed( true, false );

        return result;
    }

    @Override
    public boolean apply(IUser user, CmdAktion cmd){
        boolean result = true;

        // The widgets' models are read again because the widgets may now hold model objects other
        // than the ones set in setView.
        m_modelLabel		= (DataString)config_user_actions_page().label().getModel();
        m_modelTooltip		= (DataString)config_user_actions_page().tooltip().getModel();
        m_modelIcon			= (DataString)config_user_actions_page().icon().getModel();
    	m_modelShowInToolbar= (DataBoolean)config_user_actions_page().show_in_toolbar().getModel();

        // Label, tooltip und Icon werden jetzt erst mal als Sprache ersetzt
        if(m_labelHasChanged){
        	// The same value is written to both the "menu" and "tool_menu" namespaces so the menu
        	// entry and the toolbar entry show identical text.
        	SingletonIDataLanguage.changeLanguageItem("menu", m_modelCurrent.key(), "label", m_modelLabel.getValue());
        	SingletonIDataLanguage.changeLanguageItem("tool_menu", m_modelCurrent.key(), "label", m_modelLabel.getValue());
        }
        if(m_toolTipHasChanged){
        	SingletonIDataLanguage.changeLanguageItem("menu", m_modelCurrent.key(), "tooltip", m_modelTooltip.getValue());
        	SingletonIDataLanguage.changeLanguageItem("tool_menu", m_modelCurrent.key(), "tooltip", m_modelTooltip.getValue());
        }
        if(m_iconHasChanged){
        	SingletonIDataLanguage.changeLanguageItem("menu", m_modelCurrent.key(), "icon", m_modelIcon.getValue());
        	SingletonIDataLanguage.changeLanguageItem("tool_menu", m_modelCurrent.key(), "icon", m_modelIcon.getValue());
        }   
        
        // jetzt wird geschaut ob der Menueintrag schon vorhanden ist:
        int index = -1;
		// index stays -1 when the action is not in the toolbar copy.
		Object arr[] = m_modelToolMenu.toArray();
		for(int i = 0; i < arr.length; i++) {
			if(((IData)arr[i]).key().equals(m_modelCurrent.key())) {
				index = i;
				break;
			}
		}
        // Four cases: shown and absent adds an entry, shown and present does nothing, hidden and
        // present removes it, hidden and absent does nothing; this way an action never gets two
        // toolbar entries.
        if(m_modelShowInToolbar.getValue()) {
        	if(index < 0) {
        		// The new toolbar item is appended and carries the action's key.
        		m_modelToolMenu.addData(new DataToolMenuCmdItem( m_modelCurrent.key() )); // falls nicht vorhanden, neu hinzufuegen
        	}        	
        }else {
        	if(index >= 0) {
        		m_modelToolMenu.get().remove(index); // entfernen falls vorhanden
        	}
        }
        
		config_user_actions_page().actual_actions_menu().setModel(m_model);
		config_user_actions_page().actual_actions_menu().update();
		config_user_actions_page().actual_actions_menu().setResetSelection( DataBoolean.create("resetSelection", true) );
		setFinishAllowed( true, false );
        
        return result;
    }

    @Override
    public boolean abort(IUser user, CmdAktion cmd){
        boolean result = true;

		// Only clears the list selection; language changes already applied stay until finishWizard
		// or abortWizard.
		config_user_actions_page().actual_actions_menu().setResetSelection( DataBoolean.create("resetSelection", true) );

        return result;
    }


    @Override
    public boolean listSelect(IUser user, CmdSelection cmd) {
        boolean result = true;
        // Only the first selected element counts; an empty selection or any other type clears and
        // disables the editor.
        Object arr[] = cmd.selection().toArray();
        if(arr.length > 0 && arr[0] instanceof DataBackgroundImExAction) {
        	m_modelCurrent = (DataBackgroundImExAction)arr[0];
    		this.activateView(true);
    		this.setView( m_modelCurrent );
        }else {
        	m_modelCurrent = null;
    		this.activateView(false);
    		this.setView( null );
        }
        return result;
    }
    
    @Override
    public void init(){
        // The base class is initialized first.
        super.init();
        // Each command links a name to this module and one of the base class's handler ids.
        m_cmdLabelChanged     	= new CmdAktion( "labelChanged", this, cmd_labelChanged );
        m_cmdTooltipChanged   	= new CmdAktion( "tooltipChanged", this, cmd_tooltipChanged );
        m_cmdIconChanged      	= new CmdAktion( "iconChanged", this, cmd_iconChanged );
        m_cmdApply            	= new CmdAktion( "wizard.apply", this, cmd_apply);
        m_cmdAbort            	= new CmdAktion( "wizard.abort", this, cmd_abort);
        m_cmdDelete           	= new CmdAktion( "wizard.delete", this, cmd_delete );
        m_cmdActionSelect		= new CmdSelection( "actionSelect", this, cmd_listSelect );

        // Default models ensure the fields are non-null before setView or apply replace them.
        m_modelLabel			= new DataString( "wizard.label" );
        m_modelTooltip			= new DataString( "wizard.tooltip" );
        m_modelIcon				= new DataString( "wizard.icon" );
    	m_modelShowInToolbar	= new DataBoolean( "wizard.showInToolbar" );        
    }

    @Override
    public void exit(){
        super.exit();

    }

    @Override
    public void start(){
        super.start();

        this.config_user_actions_page().label_label().setModel(new DataVoid( "wizard.label" ) );
		this.config_user_actions_page().tooltip_label().setModel(new DataVoid( "wizard.tooltip" ) );
    	this.config_user_actions_page().icon_label().setModel(new DataVoid( "wizard.icon" ) );
        this.config_user_actions_page().actual_actions_menu_label().setModel(new DataVoid( "wizard.user_actions" ) );

        // Text and icon edits fire the change commands, which set the flags used by apply.
        this.config_user_actions_page().label().setCmdTextChanged( m_cmdLabelChanged );
        this.config_user_actions_page().tooltip().setCmdTextChanged( m_cmdTooltipChanged );
        this.config_user_actions_page().icon().setCmdIconChanged( m_cmdIconChanged );

        this.config_user_actions_page().apply().setModel( m_cmdApply );
        this.config_user_actions_page().abort().setModel( m_cmdAbort );
        this.config_user_actions_page().delete().setModel( m_cmdDelete );

        this.config_user_actions_page().actual_actions_menu().setCmdTreeSelect( m_cmdActionSelect );
        // The tree resolves its labels from the "menu" namespace, the same one apply writes and
        // setView reads.
        this.config_user_actions_page().actual_actions_menu().setLang_key( DataString.create("lang_key", "menu" ) );

    }

    @Override
    public void stop(){
        super.stop();

    }

    @Override
    public void idle(){
        super.idle();

    }

    //--------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------
    // Default-Handler
    //--------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------

    @Override
    public boolean handler_default(IUser cmdUser, ICmd cmd){
        try {
            // Any command that reaches this handler is logged as unknown to the module, and false
            // is returned.
            boolean error_flag = true;
            if(error_flag){
                logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
            }
        }catch(Throwable e){
        }
        return false;
    }


    /******************************** Private methoden ************************************/

	private void activateView(boolean aktiv){
		// Enables or disables every edit widget and button together; the action list itself is not
		// affected.
		config_user_actions_page().abort().enableView(aktiv);
		config_user_actions_page().apply().enableView(aktiv);
		config_user_actions_page().delete().enableView(aktiv);
		config_user_actions_page().label().enableView(aktiv);
		config_user_actions_page().tooltip().enableView(aktiv);
		config_user_actions_page().icon().enableView(aktiv);
		config_user_actions_page().show_in_toolbar().enableView(aktiv);
	}
    
	private void setView(DataBackgroundImExAction model){
		if(model != null){ //Daten der aktuellen Aktion verwenden
			// Flags are reset so that edits left unapplied on a previous action are not written
			// for the new one.
			m_iconHasChanged=false;
			m_toolTipHasChanged=false;
			m_labelHasChanged = false;
			// Values are read from the "menu" namespace only, although apply writes to both
			// namespaces.
			m_modelLabel.setValue( SingletonIDataLanguage.getNative("menu", model.key(), "label") );
			m_modelTooltip.setValue( SingletonIDataLanguage.getNative("menu", model.key(), "tooltip") );
			// The icon model's key is set to the action's import/export type, which selects the
			// icon map below; with no selection the key becomes "default".
			m_modelIcon.setKey( model.imex_type() );
    		m_modelIcon.setValue( SingletonIDataLanguage.getNative("menu", model.key(), "icon" ));
    		
    		// checken ob das Ding auch in der Toolbar liegt:
            Object arr[] = m_modelToolMenu.toArray();
            // The checkbox shows whether the toolbar copy already holds an item with this action's
            // key.
            boolean isTrue = false;
    		for(int i = 0; i < arr.length; i++) {
    			if(((IData)arr[i]).key().equals(model.key())) {
    				isTrue = true;
    				break;
    			}
    		}        		
        	m_modelShowInToolbar.setValue( isTrue );
		}else{
			/* keine daten nur labels anzeigen */
			m_modelLabel.setValue( "" );
			m_modelTooltip.setValue( "" );
			m_modelIcon.setKey( "default" );
			m_modelIcon.setValue( "" );
			m_modelShowInToolbar.setValue( false );
		}      	

		// so weit so gut, jetzt muss noch die Icon-Map geholt werden...
    	config_user_actions_page().label().setModel(m_modelLabel);
		config_user_actions_page().tooltip().setModel(m_modelTooltip);
    	// The icon map is looked up by the icon model's key, i.e. by the selected action's type.
    	config_user_actions_page().icon().setIconMap( SingletonIExchangeProcessesMngr.getIconMap( m_modelIcon.key() ));
		config_user_actions_page().icon().setModel(m_modelIcon);
		config_user_actions_page().show_in_toolbar().setModel(m_modelShowInToolbar);
	}    

    //----------------------------------------------------------------------------------
    //----------------------------------------------------------------------------------
    // Creator
    //----------------------------------------------------------------------------------
    //----------------------------------------------------------------------------------

    public static class Creator implements IModulCreator {
        /**
         * Factory that the module system uses to build this page for a given page config.
         */
        static Logger logger = LoggerMngr.getLogger( Creator.class );

        IDataWizardPageConfig m_pageConfig  = null;
        String id   = "";

        public Creator(IDataWizardPageConfig pageConfig) {
            m_pageConfig = pageConfig;
            // The id comes from the config's key and is returned by getParamId; the no-argument
            // constructor leaves it "" and the config null.
            id = pageConfig.key();
        }

        public Creator(){

        }

        public String getName() {
            // The creator is identified by the fully qualified name of the page class.
            return ModulWizardPageConfigUserActions.class.getName();
        }

        public String getParamId() {
            return id;
        }

        public IModul[] create(String id) {
            // Builds exactly one page, using the id that is passed in rather than the stored one,
            // together with the stored config.
            return new IModul[] {new ModulWizardPageConfigUserActions(id, m_pageConfig)};
        }
    }
}
