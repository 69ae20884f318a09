/*
 * Runs a wizard page with two WAP tour item lists: PC items for the upload list (listboxUp) and
 * HHC items for the delete list (listboxDelete). showPage fills the HHC list from the selection's
 * "wap_model_hhc" data and the PC list from the wizard logic, then disables Next. init creates the
 * tableSelect command and start attaches it to both lists. cmdTableSelect and isNextPossible apply
 * the same count and duplicate rules to Next. CheckDuplicate prompts about each flagged PC item
 * whose round name exists unflagged on the HHC side. nextPage adds the PC model to the returned
 * selection under "wap_model_pc".
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdEmpty;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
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

public class ModulWizardPageWapExportConfig extends ModulWizardPageWapExportConfigBase
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageWapExportConfig.class);


    /**
     * Page configuration; its class_name and title form the key for this page's saved user
     * settings.
     */
    private IDataWizardPageConfig m_pageConfig          = null;
    /**
     * Selection set in showPage or autoCompletePage and returned by every navigation method;
     * nextPage adds the PC model to it.
     */
    private DataNodeSetKey        m_mainSelect          = null;

    private IWizardLogicMngr       m_wizardLogic        = null;
    private CmdAktion              m_cmdFinishClick     = null;
    private CmdAktion              m_cmdAbortClick      = null;
    private CmdAktion              m_cmdNextClick       = null;
    private CmdAktion              m_cmdPreviousClick   = null;
    private CmdStartWizard         m_cmdRestartWizard   = null;
    private CmdAllowed             m_cmdFinishAllowed   = null;
    private CmdAllowed             m_cmdAbortAllowed    = null;
    private CmdAllowed             m_cmdNextAllowed     = null;
    private CmdAllowed             m_cmdPreviousAllowed = null;
    private Vector<DataLogMessage> m_logList            = null;

    /**
     * Created in init and given to both listboxes in start, so init must run before start.
     */
    private CmdEmpty               m_cmdTableSelect     = null;

    /**
     * HHC model: loaded in showPage, then re-read from listboxDelete on every check, so the list's
     * current model is what counts.
     */
    private DataWap                m_modelHHC           = null;
    /**
     * PC model: loaded in showPage, then re-read from listboxUp on every check.
     */
    private DataWap                m_modelPC            = null;
    
    
    //
    // ********************************************************************************************************
    // ************************************************ Konstruktor *******************************************
    // ********************************************************************************************************
    //
    ModulWizardPageWapExportConfig(String id,IDataList ele)
    {
        super(id,ele);
        //
        // Initialisierung
        //
        m_wizardLogic       = SingletonILogicManager.getWizardLogicMngr();
        // The cast requires the element list to be an IDataWizardPageConfig; any other IDataList
        // fails here with a ClassCastException.
        m_pageConfig        = (IDataWizardPageConfig)ele;
    }

    //
    // ********************************************************************************************************
    // ******************************************* IModulWizardPage *******************************************
    // ********************************************************************************************************
    //

    //
    // --------------- Allgemeine Seiten Methoden --------------------------------------------------
    //
    public void showPage(DataNodeSetKey mainSelect)
    {
        m_mainSelect  = mainSelect;
        
        // Each load has its own try block, so a failing HHC load does not stop the PC load. On
        // failure the field keeps whatever it held before, and only an error is logged.
        try {
        	m_modelHHC  = (DataWap)m_mainSelect.getData("wap_model_hhc");
		} catch (Exception e) {
			logger.error("Failed to load tour information from hhc");
		}
        try {
			m_modelPC   = m_wizardLogic.loadTourinfoForSappel();
		} catch (Exception e) {
			logger.error("Failed to load tour information from PC");
		}
        
        // Either list may receive null here if its load failed.
        export_wap2_page().listboxUp().setModel(m_modelPC);
        export_wap2_page().listboxDelete().setModel(m_modelHHC);
        
        export_wap2_page().showView(true);
        
        //
        // Check NEXT / FINISH Button
        //
        setNextAllowed(false, false);
    }

    /**
     * This mirrors cmdTableSelect, including the null check on the PC model. Both must apply the
     * same rules, or the button state and the real check disagree.
     */
    public boolean isNextPossible()
    {
    	// Without an HHC model there is nothing to compare for deletion or duplicates, so Next is
    	// allowed at once.
    	m_modelHHC  = (DataWap)export_wap2_page().listboxDelete().getModel();
    	if(m_modelHHC  == null){
    		return true;
    	}
    	
    	m_modelPC   = (DataWap)export_wap2_page().listboxUp().getModel();
    	// Counts flagged items in each list. PC flags [true,false,true] and no HHC flags give
    	// countLoad 2 and countDelete 0, which passes the test below.
    	int countDelete = 0;
    	int countLoad = 0;
    
    	if(m_modelPC != null){
    	Object [] ar = m_modelPC.wap_item().toArray();
		for(int i=0;i<ar.length;i++){
			DataWapItem item = (DataWapItem)ar[i];
			if(item.LoadFlag()){
				countLoad++;
			}
		}
    	}
    	
		Object [] ar0 = m_modelHHC.wap_item().toArray();
		for(int i=0;i<ar0.length;i++){
			DataWapItem item = (DataWapItem)ar0[i];
			if(item.LoadFlag()){
				countDelete++;
			}
		}
    	
    	// At least one item in either list must be flagged; with both counts zero, Next is
    	// refused.
    	if(countDelete <= 0 && countLoad <= 0){
    		return false;
    	}
    	
    	// CheckDuplicate may show dialogs and change HHC flags, so this check has side effects; a
    	// cancel refuses Next.
    	if(CheckDuplicate() == -1){
    		return false;
    	}
    	
    	return true;
     }
    public DataNodeSetKey nextPage()
    {
       	// The HHC model is re-read but not added to the selection; only the PC model is stored.
       	m_modelHHC  = (DataWap)export_wap2_page().listboxDelete().getModel();
    	m_modelPC   = (DataWap)export_wap2_page().listboxUp().getModel();
    	if(m_modelPC != null){
    		// Re-keyed before being added, in the same way showPage reads "wap_model_hhc" by key;
    		// with a null PC model nothing is added.
    		m_modelPC.setKey("wap_model_pc");
    		m_mainSelect.addData(m_modelPC);
    	}
    	
   	   	hidePage();
        return m_mainSelect;
    }
    public boolean isPreviousPossible()
    {
        return true;
    }
    public DataNodeSetKey previousPage()
    {
        hidePage();
        return m_mainSelect;
    }

    /**
     * Finish and Abort are always possible and add nothing to the selection.
     */
    public boolean isFinishPossible(){
        return true;
    } 

    public DataNodeSetKey finishWizard()
    {
        hidePage();
        
        return m_mainSelect;
    }

    public boolean refreshAfterFinish()
    {
        return false;
    }

    public boolean isAbortPossible(){
        return true;
    } 

    public DataNodeSetKey abortWizard()
    {
        hidePage();
        return m_mainSelect;
    }

    /**
     * Shared exit path of every navigation method: hides the page view that showPage made visible.
     */
    private void hidePage()
    {
    	export_wap2_page().showView(false);
    }

    //
    // --------------- Automatisches Seiten Rollout bei nextPage() --------------------------------------------------
    //
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect )
    {
        // Always false; autoCompletePage then only records the selection.
        return false; 
    }
    
    public void autoCompletePage(DataNodeSetKey mainSelect)
    {
        m_mainSelect = mainSelect;
    }

    // ********************************************************************************************************
    // ********************************************* Implementierung interface IModulWizardPageConfig *********
    // ********************************************************************************************************
    //
    public void setClickCmds(CmdAktion cmdFinishClick,CmdAktion cmdAbortClick ,
                             CmdAktion cmdNextClick  ,CmdAktion cmdPreviousClick ,
                             CmdStartWizard cmdRestartWizard)
    {
        m_cmdFinishClick    = cmdFinishClick;
        m_cmdAbortClick     = cmdAbortClick ;
        m_cmdNextClick      = cmdNextClick  ;
        m_cmdPreviousClick  = cmdPreviousClick;
        m_cmdRestartWizard  = cmdRestartWizard;
    }
    public void setAllowedCmds(CmdAllowed cmdFinishAllowed,CmdAllowed cmdAbortAllowed,
                             CmdAllowed cmdNextAllowed ,CmdAllowed cmdPreviousAllowed)
    {
        m_cmdFinishAllowed  = cmdFinishAllowed;
        m_cmdAbortAllowed   = cmdAbortAllowed;
        m_cmdNextAllowed    = cmdNextAllowed ;
        m_cmdPreviousAllowed= cmdPreviousAllowed;
    }
    //
    // -------------- activity logbuch
    //
    public void                     setActivityLogList(Vector<DataLogMessage> logList)
    {
        m_logList = logList;
    }
    public Vector<DataLogMessage>   getActivityLogList()
    {
        return m_logList;
    }


    //
    // ********************************************************************************************************
    // ************************* Interne Methoden *************************************************************
    // ********************************************************************************************************
    //
    private void saveUserConfig(IData data)
    {
        // Settings go under group "wizard" with a key of class_name, underscore and title, as in
        // loadUserConfig.
        m_wizardLogic.saveUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(),data);
    }
    private IData loadUserConfig(String key)
    {
        return m_wizardLogic.loadUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
    }
    private void setFinishAllowed  (boolean allowed,boolean forced)
    {
        m_cmdFinishAllowed.setAllowed(allowed);
        m_cmdFinishAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdFinishAllowed);
    }
    private void setAbortAllowed  (boolean allowed,boolean forced)
    {
        m_cmdAbortAllowed.setAllowed(allowed);
        m_cmdAbortAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdAbortAllowed);
    }
    private void setNextAllowed  (boolean allowed,boolean forced)
    {
        // Updates the shared Next command from setAllowedCmds and dispatches it; showPage and
        // cmdTableSelect both go through here.
        m_cmdNextAllowed.setAllowed(allowed);
        m_cmdNextAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdNextAllowed);
    }
    private void setPreviousAllowed  (boolean allowed,boolean forced)
    {
        m_cmdPreviousAllowed.setAllowed(allowed);
        m_cmdPreviousAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
    }

    //
    // ************************************************************************************************
    // ***************************** Implementierung from ModulBase ************************************
    // ************************************************************************************************
    // ----------------- Modul state actions
    //
    public void init()
    {
        super.init();
        // Created here so it already exists when start attaches it to both listboxes.
        m_cmdTableSelect  = new CmdEmpty("tableSelect" ,this,cmd_cmdTableSelect);
    }
    public void exit()
    {
        super.exit();
    }
    public void start()
    {
        super.start();
        // Both list labels receive their text keys as DataString models.
        export_wap2_page().labelUploadList().setModel(new DataString("wizard.upList_Label")); 
        export_wap2_page().labelDeleteList().setModel(new DataString("wizard.deleteList_Label")); 
        export_wap2_page().listboxDelete().setTableSelect(m_cmdTableSelect);
        export_wap2_page().listboxUp().setTableSelect(m_cmdTableSelect);
      	
    }
    public void stop()
    {
        super.stop();
    }
    public void idle()
    {
        super.idle();
    }
    //
    // ------------------- Client Command Handler
    //

  
    public boolean handler_default(IUser user,ICmd cmd)
    {
        try
        {
            // error_flag is always true, so every command reaching this default handler is logged
            // as unknown and refused with false.
            boolean error_flag = true;
             if (error_flag)
             {
                 logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
             }
        }
        catch(Throwable e)
        {
            //
            // Fehler beim Protokollieren werden ignoriert
            //
        }
        return false;
    }

    public boolean cmdTableSelect(IUser user,CmdEmpty cmd){
    	// result is always true; the outcome is reported only through the Next button state.
    	boolean result = true;
    	m_modelHHC  = (DataWap)export_wap2_page().listboxDelete().getModel();
    	m_modelPC   = (DataWap)export_wap2_page().listboxUp().getModel();

    	int countDelete = 0;
    	int countLoad = 0;
    	boolean isTrue = false;

    	if(m_modelPC != null){
    		Object [] ar = m_modelPC.wap_item().toArray();
    		for(int i=0;i<ar.length;i++){
    			DataWapItem item = (DataWapItem)ar[i];
    			if(item.LoadFlag()){
    				countLoad++;
    			}
    		}
    	}
    	// HHC items are counted only when that model exists. The decision below matches
    	// isNextPossible: no HHC model enables Next, zero flags in both lists disables it, and a
    	// cancelled duplicate prompt disables it.
    	if(m_modelHHC != null){
    		Object [] ar0 = m_modelHHC.wap_item().toArray();
    		for(int i=0;i<ar0.length;i++){
    			DataWapItem item = (DataWapItem)ar0[i];
    			if(item.LoadFlag()){
    				countDelete++;
    			}
    		}
    	}
    	if(m_modelHHC != null){
    		if(countDelete <= 0 && countLoad <= 0){
    			isTrue = false;
    		}else{
    			if(CheckDuplicate() == -1){
    				isTrue = false;
    			}else{
    				isTrue = true;
    			}
       		}	
    	}else{
    		isTrue = true;
    	}
    	// Force stays false here, as in showPage.
    	setNextAllowed(isTrue, false);
    	
    	return result;
    }
    //
    // ************************************************************************************************
    // ******************************* Creator Class **************************************************
    // ************************************************************************************************
    //
    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);

        /**
         * Config passed to each module built by create; stays null when the no-argument
         * constructor is used.
         */
        IDataWizardPageConfig m_pageConfig = null;
        /**
         * Parameter id reported by getParamId: the config's key, or the empty string for a
         * no-argument Creator.
         */
        String                 id          = "";

        public Creator(IDataWizardPageConfig    pageConfig)
        {
            m_pageConfig    = pageConfig;
            id              = pageConfig.key();
        }
        public Creator()
        {
        }

        public String getName()
        {
            return ModulWizardPageWapExportConfig.class.getName();
        }

        public String getParamId()
        {
            return id;
        }

        /**
         * Erzeugt das Modul und initialisiert es mit der ID und dem Modul-Parameter
         */
        public IModul[] create(String id)
        {
            // Builds exactly one page module. The id parameter shadows the field, so the module
            // gets the caller's id rather than the config key.
            return new IModul[]{new ModulWizardPageWapExportConfig(id,m_pageConfig)};
        }
    }
    /**********************************************************
     * Checked ob alle neu zu ladende doppelte Einträge schon im pocket pc vorhanden sind.
     * Wenn nicht wird der Benutzer gefragt.
     * @return -1 wenn der Benutzer abbricht, sonst 0
     */
	private int CheckDuplicate(){
		// Without a PC model nothing is flagged for upload, so 0 is returned. Both callers reach
		// this only with a non-null HHC model, which the inner loop reads.
		if(m_modelPC == null){
			return 0;
		}
		
		Object [] arPC = m_modelPC.wap_item().toArray();
		for(int i=0;i<arPC.length;i++){
			if(((DataWapItem)arPC[i]).LoadFlag()){
				// Every flagged PC item is compared with every HHC item by exact RoundName
				// (compareTo == 0). A flagged PC item "R1" and an unflagged HHC item "R1" trigger
				// one prompt.
				Object [] arHHC = m_modelHHC.wap_item().toArray();
				for(int j=0;j<arHHC.length;j++){
					if(((DataWapItem)arPC[i]).RoundName().compareTo(((DataWapItem)arHHC[j]).RoundName()) == 0){
						if(!((DataWapItem)arHHC[j]).LoadFlag()){
							// Title and text come from language entries under "wap", with the
							// round name placed between the two text parts.
							String title = SingletonIDataLanguage.getNative("wap","message_warning","label");
							String text = SingletonIDataLanguage.getNative("wap","message_warning_text","label") + ((DataWapItem)arPC[i]).RoundName()+ " "+SingletonIDataLanguage.getNative("wap","message_warning_text1","label");
							// Cancel ends the whole check at once with -1. OK flags the HHC item,
							// so a later check does not ask about that pair again, and the item
							// then counts toward countDelete.
							if(!SingletonIDialogManager.showOkCancel(title, text)){
								return -1;
							}
							((DataWapItem)arHHC[j]).setLoadFlag(true);
						}
					}
				}
			}
		}
		return 0;
	}

    
}
