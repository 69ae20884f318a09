/*
 * Runs a one-page wizard dialog as a module. init builds the start and finish commands and the
 * shared selection, addPage links the page, and start wires the finish button, sets the localized
 * title and adds the start command to the menu. A startClick fills the selection from the
 * command's pre-selection, lets the page show it and opens the dialog with the page's view in the
 * input area. finishClick takes the page's result as the new selection, closes the dialog and may
 * mark trees for reload. init and addPage must both run before start or startClick.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataWizardConfig;
import obnonix.data.extend.DataWizardPageConfig;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public class ModulWizardDialog extends ModulWizardDialogBase
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardDialog.class);
	
	/**
	 * Set only when the constructor gets a DataWizardConfig; init and start read its menu key.
	 */
	DataWizardConfig m_model = null;
	/**
	 * Selection shared with the page: created in init, reset on each start and replaced by the
	 * page's finish result.
	 */
	DataNodeSetKey m_mainSelect = null;
	IWizardPage m_page = null;
	IDataWizardPageConfig m_pageConfig = null;
	CmdStartWizard m_cmdStartClick = null;
	CmdAktion m_cmdFinishClick = null;
	
	IWizardLogicMngr m_logicManager = SingletonILogicManager.getWizardLogicMngr();

	/**
	 * ModulWizardDialog(...)
	 */
	ModulWizardDialog(String id,IDataList ele)
	{
		super(id,ele);
		
		if(ele instanceof DataWizardConfig)
		{
			m_model = (DataWizardConfig)ele;
		}
	}// end ModulWizardDialog()

	/**
	 * startClick(...)
	 */
	@Override
	public boolean startClick(IUser user,CmdStartWizard cmd)
	{
		boolean result = true;
		
		// Clearing first keeps items of an earlier run out; with no pre-selection, or an empty
		// one, the page gets an empty set.
		m_mainSelect.resetData();
		if(cmd.pre_select()!=null && cmd.pre_select().size()>0)
		{
			Object[] preArr = cmd.pre_select().toArray();
			
			for(int i=0;i<preArr.length;i++)
			{
				m_mainSelect.addData((IData)preArr[i]);
			}
		}
		m_page.showPage(m_mainSelect);
		// The input area picks the page's own view by name, so the page must be the one linked
		// through addPage.
		wizard().inputarea().setSelect(DataString.create("select",m_page.getViewName()));
		wizard().inputarea().showView(true);
		wizard().showView(true);

		return result;
	}// end startClick()

	/**
	 * finishClick(...)
	 */
	@Override
	public boolean finishClick(IUser user,CmdAktion cmd)
	{
		boolean result = true;
		
		m_mainSelect = m_page.finishWizard();
		wizard().inputarea().showView(false);
		wizard().showView(false);
		if(m_page.refreshAfterFinish())
		{
			SingletonIContentMngr.setTreesDirty(true);
		}
		return result;
	}// end finishClick()

	
	/**
	 * init(...)
	 */
	@Override
	public void init()
	{
		super.init();
		
		m_cmdStartClick = new CmdStartWizard(m_model.menu_key(),this,cmd_startClick);
		m_cmdFinishClick = new CmdAktion("wizard.ok", this, cmd_finishClick);

		m_mainSelect = new DataNodeSetKey("");
	}// end init()

	/**
	 * exit(...)
	 */
	@Override
	public void exit()
	{
		super.exit();
	}// end exit()

	/**
	 * start(...)
	 */
	@Override
	public void start()
	{
		super.start();

		// Only the finish command reaches the page; abort, next, previous and restart stay null.
		m_page.setClickCmds(m_cmdFinishClick,null,null,null,null);
		wizard().control().finish().setModel(m_cmdFinishClick);
		wizard().setTitle(DataString.create("title",SingletonIDataLanguage.getNative("wizard",m_model.menu_key(),"label")));
		
		//+1 Cmd
		SingletonIMenuManager.insertCmd(m_cmdStartClick);
	}// end start()

	/**
	 * stop(...)
	 */
	@Override
	public void stop()
	{
		super.stop();
	}// end stop()

	/**
	 * idle(...)
	 */
	@Override
	public void idle()
	{
		super.idle();
	}// end idle()

	/**
	 * handler_default(...)
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd)
	{
		try
		{
			boolean error_flag = true;
			
			if(error_flag)
			{
				logger.error("CMD: " + cmd.getClass()+ " ist dem Modul nicht bekannt");
			}
			return false;
		}catch(Throwable e)
		{
			return false;
		}// end try
	}// end handler_default()
    
	/**
	 * einfügen der page
	 */
	public void addPage(IWizardPage page,IDataWizardPageConfig pageConfig)
	{
		// Other config types are ignored, keeping whatever page was linked before.
		if(pageConfig instanceof DataWizardPageConfig)
		{
			m_page = page;
			m_pageConfig = pageConfig;
		}
	}// end addPage()
		

}// end class ModulWizardDialog
