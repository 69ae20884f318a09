/*
 * Implements a wizard page that only shows informational text and allows every navigation
 * direction. The constructor reads the page config, takes its DataString model and shows the page
 * view. start() then fills that model with the config's tooltip and binds it to the info view.
 * showPage or autoCompletePage stores the selection key, and each navigation method hides the view
 * and returns that same key. The Creator builds one page per create call from the config it was
 * given.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageInfo extends ModulWizardPageInfoBase
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageInfo.class);

    /**
     * Set from the constructor argument; its class name and title form the user-config key.
     */
    private IDataWizardPageConfig m_pageConfig = null;
    /**
     * The config's inner data cast to DataString; start() sets its value and hands it to the info
     * view.
     */
    private DataString m_model = null;
    /**
     * Stays null until showPage or autoCompletePage runs, so navigating earlier returns null.
     */
    private DataNodeSetKey m_mainSelect = null;
    private IWizardLogicMngr m_wizardLogic = null;
    
    private CmdAktion m_cmdFinishClick = null;
    private CmdAktion m_cmdAbortClick = null;
    private CmdAktion m_cmdNextClick = null;
    private CmdAktion m_cmdPreviousClick = null;
    private CmdStartWizard m_cmdRestartWizard = null;
    /**
     * Filled by setAllowedCmds. The set*Allowed helpers change and dispatch these same objects, so
     * setAllowedCmds has to run before any of them.
     */
    private CmdAllowed m_cmdFinishAllowed = null;
    private CmdAllowed m_cmdAbortAllowed = null;
    private CmdAllowed m_cmdNextAllowed = null;
    private CmdAllowed m_cmdPreviousAllowed = null;
    
    /**
     * Holds the caller's own vector, which getActivityLogList returns as is.
     */
    private Vector<DataLogMessage> m_logList = null;
  
    
    /**
     * Expects ele to be an IDataWizardPageConfig whose add_config inner data is a DataString;
     * otherwise a cast fails here. The page becomes visible at once, before start() binds its
     * model.
     */
    ModulWizardPageInfo(String id, IDataList ele)
    {
        super(id, ele);
        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
        m_pageConfig = (IDataWizardPageConfig)ele;
        m_model = (DataString)m_pageConfig.add_config().inner();
        
        info_page().showView(true);
    }
        
    public void showPage(DataNodeSetKey mainSelect)
    {
        m_mainSelect = mainSelect;
    }
    
    /**
     * All four is*Possible checks return true without looking at any state.
     */
    public boolean isNextPossible()
    {
        return(true);
    }   
    
    /**
     * Hides the page and returns the key from showPage unchanged; previous, finish and abort do
     * the same.
     */
    public DataNodeSetKey nextPage()
    {
        hidePage();
        return(m_mainSelect);
    }
    
    public boolean isPreviousPossible()
    {
        return(true);
    }   

    public DataNodeSetKey previousPage()
    {
        hidePage();
        return(m_mainSelect);
    }
    
    public boolean isFinishPossible()
    {
        return(true);
    }  

    public DataNodeSetKey finishWizard()
    {
        hidePage();
        return(m_mainSelect);
    }
    
    public boolean refreshAfterFinish()
    {
        return(false);
    }
    
    public boolean isAbortPossible()
    {
        return(true);
    }  
    
    public DataNodeSetKey abortWizard()
    {
        hidePage();
        return(m_mainSelect);
    }   
    
    /**
     * This calls showView(false), so the page is hidden after any navigation.
     */
    private void hidePage()
    {
        info_page().showView(false);
    }
    
    /**
     * Never auto-completes, yet autoCompletePage still records the key so later navigation returns
     * it.
     */
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
    {
        return(false);
    }
 
    public void autoCompletePage(DataNodeSetKey mainSelect)
    {
        m_mainSelect = mainSelect;
    }
 
    public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
    {
        m_cmdFinishClick = cmdFinishClick;
        m_cmdAbortClick = cmdAbortClick;
        m_cmdNextClick = cmdNextClick;
        m_cmdPreviousClick = cmdPreviousClick;
        m_cmdRestartWizard = cmdRestartWizard;
    }
    
    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
    {
        m_cmdFinishAllowed = cmdFinishAllowed;
        m_cmdAbortAllowed = cmdAbortAllowed;
        m_cmdNextAllowed = cmdNextAllowed;
        m_cmdPreviousAllowed = cmdPreviousAllowed;
    }
    
    public void setActivityLogList(Vector<DataLogMessage> logList)
    {
        m_logList = logList;
    }
    
    public Vector<DataLogMessage> getActivityLogList()
    {
        return(m_logList);
    }
    
    private void saveUserConfig(IData data)
    {
        // Settings go under "wizard" with a key made of class name, underscore and title; e.g.
        // class name "Info" and title "Start" give "Info_Start".
        m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
    }
    
    private IData loadUserConfig(String key)
    {
        return(m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key));
    }
    
    private void setFinishAllowed(boolean allowed, boolean forced)
    {
        // Both flags are set on the shared command object before it is sent through the command
        // server.
        m_cmdFinishAllowed.setAllowed(allowed);
        m_cmdFinishAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdFinishAllowed);                                                                        
    }

    private void setAbortAllowed(boolean allowed, boolean forced)
    {
        m_cmdAbortAllowed.setAllowed(allowed);
        m_cmdAbortAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdAbortAllowed);                                                                        
    }
    
    private void setNextAllowed(boolean allowed, boolean forced)
    {
        m_cmdNextAllowed.setAllowed(allowed);
        m_cmdNextAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdNextAllowed);                                                                        
    }
    
    private void setPreviousAllowed(boolean allowed, boolean forced)
    {
        m_cmdPreviousAllowed.setAllowed(allowed);
        m_cmdPreviousAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdPreviousAllowed);                                                                        
    }
    
    @Override
    public void init()
    {
        super.init();
    }
    
    
    @Override
    public void exit()
    {
        super.exit();
    }
 
    
    @Override
    public void start()
    {
        super.start();
        
        // Copies the tooltip into the model's value and overwrites what it held, so the info view
        // shows the tooltip text.
        m_model.setValue(m_model.tooltip());
        info_page().info().setModel(m_model);
    }
    
    
    @Override
    public void stop()
    {
        super.stop();
    }
 
    
    @Override
    public void idle()
    {
        super.idle();
    }
        
    
    /**
     * Logs the command's class as unknown and returns false for every command. A Throwable raised
     * while logging is dropped, and false is still returned.
     */
    @Override
    public boolean handler_default(IUser user, ICmd cmd)
    {
        try
        {
            boolean error_flag = true;
                  
            // dummy
            if (error_flag)
            {
	            logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
            }
        }
        catch(Throwable e)
        {
        }
        return(false);
    }
    
    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
 
        IDataWizardPageConfig m_pageConfig = null;
        String id = "";
        
        public Creator(IDataWizardPageConfig pageConfig)
        {
            this.m_pageConfig = pageConfig;
            
        	// The config key becomes the value of getParamId.
        	id = pageConfig.key();
        }
        
        /**
         * Leaves m_pageConfig null, so create would pass null and the page constructor would fail
         * reading it. A usable creator needs the config constructor.
         */
        public Creator()
        {
        }
         
        
        public String getName() 
        {
            // Returns the fully qualified name "obnonix.wizards.pages.ModulWizardPageInfo".
            return(ModulWizardPageInfo.class.getName());
        }
        
        public String getParamId()
        {
            return(id);
        }
      
        /**
         * The id argument, not the stored config key, becomes the module id. Each call returns a
         * one-element array with a new page that uses the same config object.
         */
        public IModul[] create(String id)
        {
            return(new IModul[] { new ModulWizardPageInfo(id, this.m_pageConfig) });
        }
    }   
}
