/*
 * Drives a wizard that shows no dialog of its own and delegates all work to a single page. The
 * creator calls addPage to set the page, init builds the four commands along with a fresh
 * selection and log list, and start gives the page its finish and abort commands and puts the
 * start command into the menu. When the start command arrives, the selection is reset and filled
 * from the command, and the page may complete itself at once. On finish, the page's log messages
 * go to the activity log, and the content trees may be marked for refresh.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataWizardConfig;
import obnonix.data.extend.DataWizardPageConfig;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardInvisible  extends ModulWizardInvisibleBase 
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardInvisible.class);

    /**
     * Set only when the constructor receives a DataWizardConfig; init reads its menu key, so it
     * needs this to be set.
     */
    DataWizardConfig          m_model         = null;    
    DataNodeSetKey            m_mainSelect    = null;
    IWizardPage               m_page          = null;
    IDataWizardPageConfig     m_pageConfig    = null;
    IWizardLogicMngr          m_logicManager  = SingletonILogicManager.getWizardLogicMngr();
    Vector<DataLogMessage>    m_logList       = null;
    CmdStartWizard            m_cmdStartClick  = null;
    CmdAktion                 m_cmdAbortClick  = null;
    CmdAktion                 m_cmdCloseClick  = null;
    CmdAktion                 m_cmdFinishClick = null;
    
    ModulWizardInvisible(String id, IDataList ele)
    {
        super( id, ele );
    	
        if (ele instanceof DataWizardConfig)
        {
            m_model = (DataWizardConfig)ele;
        }
    }

    /**
     * Each start clears the shared selection and log list before the command's pre-selected items
     * are copied in, so nothing carries over from an earlier run. Returns true in all cases.
     */
    public boolean StartClick(IUser user, CmdStartWizard cmd)
    {
    	boolean result = true;
    	
    	m_mainSelect.resetData();
    	m_logList.clear();
    	
    	if (cmd.pre_select()!=null && cmd.pre_select().size()>0)
    	{
    		Object[] preArr = cmd.pre_select().toArray();
    		
    		for (int i=0;i<preArr.length;i++)
    		{
         		m_mainSelect.addData((IData)preArr[i]);    			
    		}
    		
    	}
    	    	
    	m_page.setActivityLogList(m_logList);
    	
    	// The page receives the selection and completes itself only when it reports that it can.
    	if (m_page.canAutoCompletePage(m_mainSelect))
    	{
    		m_page.autoCompletePage(m_mainSelect);
    	}
    	
        return result;
    }
    
    public boolean AbortClick(IUser user, CmdAktion cmd)
    {
    	boolean result = true;
    	    	
    	// The selection is replaced by whatever the page's abort returns.
    	m_mainSelect = m_page.abortWizard();
    	
 
    	return result;
    }
    
    public boolean FinishClick(IUser user, CmdAktion cmd)
    {
    	boolean result = true;
    	
    	m_mainSelect = m_page.finishWizard();
  
    	// The page's list replaces the one handed over at start, and every message in it is stored
    	// in the activity log in list order.
    	m_logList = m_page.getActivityLogList();
    	Iterator<DataLogMessage> iter = m_logList.iterator();
    	
        while(iter.hasNext())
        {
        	DataLogMessage log = iter.next();        	
        	SingletonIActivityLogMngr.storeLog(log);
        }
    	
    	// Content trees are marked dirty only when the page asks for a refresh after finishing.
    	if (m_page.refreshAfterFinish())
    	{
    		SingletonIContentMngr.setTreesDirty(true);
    	}
    	
    	return result;
    }
   
    public void init()
    {
    	super.init();
        
        m_cmdStartClick  = new CmdStartWizard(m_model.menu_key(),this,cmd_StartClick);
   		m_cmdAbortClick  = new CmdAktion("wizard.abort",this,cmd_AbortClick);
   		// Close is bound to the abort handler id, so closing is routed to AbortClick just like
   		// abort.
   		m_cmdCloseClick  = new CmdAktion("close",this,cmd_AbortClick);
   		m_cmdFinishClick = new CmdAktion("wizard.finish",this,cmd_FinishClick);
   		
   		// The selection and log list are first created here, so StartClick must not run before
   		// init.
   		m_mainSelect = new DataNodeSetKey("");
   		m_logList    = new Vector<DataLogMessage>();
    }
    
    public void exit()
    {
    	super.exit();
    }
    
    public void start()
    {
    	super.start();
    	
    	// m_page must already be set through addPage, because start hands it the finish and abort
    	// commands.
    	m_page.setClickCmds(m_cmdFinishClick,m_cmdAbortClick,null,null,null);    	
        SingletonIMenuManager.insertCmd(m_cmdStartClick);

    }

    public void stop()
    {
       super.stop();
    }
    
    public void idle()
    {
        super.idle();
    }
    

    /**
     * Reached for any command that callHandler does not route; it logs an error and returns false.
     */
    public boolean handler_default(IUser user, ICmd cmd)
    {
        try
        {
            boolean error_flag = true;

            if ( error_flag )
            {
                logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
            }
        }
        catch( Throwable e )
        {
        }
        return false;
    }
    
    public void addPage(IWizardPage page, IDataWizardPageConfig    pageConfig)
    {
        // Page configurations of any other type are ignored, leaving the current page and
        // configuration unchanged.
        if (pageConfig instanceof DataWizardPageConfig)
        {
        	m_page         = page;
        	m_pageConfig   = pageConfig;
        }    	
    }   
}
