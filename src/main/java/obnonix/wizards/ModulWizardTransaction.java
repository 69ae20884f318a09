/*
 * Runs a multi-page wizard inside one logic-manager transaction. Pages are registered with
 * addPage, init builds the command objects, the selection and the log list, and start hands the
 * commands to every page and to the wizard's buttons, so init must come before start and both
 * before any click. Start and Restart reset the selection, open a transaction and show page 0.
 * Next and Previous take the selection and log list the current page returns and move the index,
 * and switchPage either auto-completes the new page or shows it and refreshes the navigation
 * buttons. Finish closes all database transactions with true and then stores the collected log
 * messages, while Abort closes them with false.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataWizardConfig;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.help.SingletonIHelpDialogMngr;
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

public class ModulWizardTransaction extends ModulWizardTransactionBase {


	static Logger logger =LoggerMngr.getLogger(ModulWizardTransaction.class); 
	/**
	 * Set only when the constructor's list is a DataWizardConfig and null otherwise, yet init and
	 * start read menu_key() from it.
	 */
	DataWizardConfig 				m_model = null;				
	/**
	 * Selection passed into each page; it is replaced by whatever nextPage, previousPage,
	 * abortWizard or finishWizard returns, and init creates it empty.
	 */
	DataNodeSetKey	 				m_mainSelect = null; 


	IWizardPage						m_currentPage = null;
	IDataWizardPageConfig 			m_currentPageConfig = null;
	Vector<IWizardPage>				m_pages = null;
	Vector<IDataWizardPageConfig>	m_pagesConfigs = null;
	/**
	 * Index into both m_pages and m_pagesConfigs, which addPage keeps parallel.
	 */
	int								m_pageIndex = 0;
	/**
	 * Set by switchPage when a page auto-completes and by AbortClick on page 0; StartClick and
	 * RestartClick read it right after switchPage to decide whether the wizard counts as running
	 * or restarted.
	 */
	boolean							isAbortedOnStart = false;
	boolean							m_wizardIsRunning = false;
	/**
	 * Read by FinishClick after finishWizard returns: when true, it skips closing transactions,
	 * hiding the view and storing logs, and only clears the flag.
	 */
	boolean							m_wizardIsRestarted= false;
	
	/**
	 * Messages collected by pages; the current page shares this list through setActivityLogList,
	 * and it is stored after Finish or before a Restart.
	 */
	Vector<DataLogMessage>			m_logList = null;
	
	IWizardLogicMngr				m_logicManager = SingletonILogicManager.getWizardLogicMngr();

	CmdStartWizard					m_cmdStartClick					=	null;
	CmdStartWizard					m_cmdRestartWizard					=	null;
	CmdAktion						m_cmdNextPageClick					=	null;
	CmdAktion						m_cmdPreviousPageClick				=	null;
	CmdAktion						m_cmdAbortClick						=	null;
	CmdAktion						m_cmdCloseClick						=	null;
	CmdAktion						m_cmdFinishClick					=	null;
	CmdAktion						m_cmdHelpClick						=	null;
	CmdAllowed						m_cmdIsFinishedAllowed			=	null;
	CmdAllowed						m_cmdIsAbortAllowed				=	null;
	CmdAllowed						m_cmdIsNextAllowed					=	null;
	CmdAllowed						m_cmdIsPreviousAllowed				=	null;
	
	ModulWizardTransaction	(String 	id,
							 IDataList 	ele) {
		super(id, ele);
		if(ele instanceof DataWizardConfig) {
			m_model = (DataWizardConfig)ele;
		}
		m_pages = new Vector<IWizardPage>();
		m_pagesConfigs = new Vector<IDataWizardPageConfig>();
	}

	@Override 
	public boolean StartClick(IUser user,
							  CmdStartWizard cmd) {
		boolean result = true;
		
		// A second start while running only shows the view again and keeps the current page and
		// selection.
		if(!m_wizardIsRunning) {
			// The restart command, which start hands to every page, is given this query and
			// preselection; a null preselection becomes an empty key set.
			m_cmdRestartWizard.setAbfrage(cmd.abfrage());
			
			if(cmd.pre_select()==null) {
				m_cmdRestartWizard.setPre_select(new DataNodeSetKey(""));
			}else {
				m_cmdRestartWizard.setPre_select(cmd.pre_select());
			}
			
			// The selection is emptied and then refilled item by item from the preselection, so
			// nothing from a previous run survives.
			m_mainSelect.resetData();
			
			isAbortedOnStart=false;
			m_logList.clear();
			
			if(cmd.pre_select() != null &&
			   cmd.pre_select().size() > 0 ) {
				Object[] preArr = cmd.pre_select().toArray();
				for(int i=0; i<preArr.length; i++) {
					m_mainSelect.addData((IData)preArr[i]);
				}
			}
			// Resets to the first page and opens a new transaction before that page is shown.
			m_pageIndex = 0;
			m_logicManager.startTransaction();
			switchPage();
			//Die aktuelle Seite kann die Seitedirekt abräumen und ein Abbruch auslösen!
			if(!isAbortedOnStart) {
				m_wizardIsRunning = true;
				wizard().showView(true);
				
			}
		}else {
			wizard().showView(true);
		}
		return result;
	}
	@Override 
	public boolean RestartClick(IUser user,
			  					CmdStartWizard cmd) {
		boolean result = true;
		
		// Acts only while running: it first stores pending log messages and closes all
		// transactions with true, then repeats the StartClick reset without calling showView.
		if(m_wizardIsRunning) {
			Iterator<DataLogMessage> iter=m_logList.iterator();
			while(iter.hasNext()) {
				DataLogMessage log =iter.next();
				SingletonIActivityLogMngr.storeLog(log);
			}
			SingletonIDataBaseControl.closeAllTransactions(true);
			if(m_currentPage.refreshAfterFinish()) {
				SingletonIContentMngr.setTreesDirty(true);
			}
			
			m_mainSelect.resetData();
			
			isAbortedOnStart=false;
			m_logList.clear();
			
			if(cmd.pre_select() != null &&
			   cmd.pre_select().size() > 0 ) {
				Object[] preArr = cmd.pre_select().toArray();
				for(int i=0; i<preArr.length; i++) {
					m_mainSelect.addData((IData)preArr[i]);
				}
			}
			m_pageIndex = 0;
			m_logicManager.startTransaction();
			switchPage();
			//Die aktuelle Seite kann die Seite direkt abräumen und ein Abbruch auslösen!
			if(!isAbortedOnStart) {
				// True means the next FinishClick only calls finishWizard and clears this flag; an
				// auto-completed or aborted first page leaves it false.
				m_wizardIsRestarted =true;
			}else {
				m_wizardIsRestarted =false;
			}
			
		}
		return result;
	}

	@Override 
	public boolean NextPageClick(IUser user,
								 CmdAktion cmd) {
		boolean result = true;
		
		// Moves only below the last index; for example with 3 pages and index 2, 2 < 2 fails and
		// nothing happens, and the page's isNextPossible can also block the move.
		if(m_pageIndex < m_pages.size()-1) {
			if(m_currentPage.isNextPossible()) {
				isAbortedOnStart=false;
				// The page yields the selection for the following page, and its log list is taken
				// over before switchPage hands it to the next page.
				m_mainSelect = m_currentPage.nextPage();
				m_logList = m_currentPage.getActivityLogList();
				m_pageIndex++;
				switchPage();
			}
		}
		
		return result;
	}

	@Override
	public boolean PreviousPageClick(IUser user,
									 CmdAktion cmd) {
		boolean result = true;
		
		// On page 0, or when the page refuses, nothing changes and true is still returned.
		if(m_pageIndex > 0) {
			if(m_currentPage.isPreviousPossible()) {
				m_mainSelect = m_currentPage.previousPage();
				m_logList = m_currentPage.getActivityLogList();
				m_pageIndex--;
				switchPage();
			}
		}
		
		return result;
	}

	@Override
	public boolean AbortClick(IUser user,
							  CmdAktion cmd){
		boolean result = true;
		
		// The result carries isAbortPossible back to the caller; false leaves the transaction and
		// view untouched.
		if((result=m_currentPage.isAbortPossible())) {

			m_mainSelect = m_currentPage.abortWizard();
			m_logList = m_currentPage.getActivityLogList();
			SingletonIDataBaseControl.closeAllTransactions(false);

			// On page 0 this flag stops StartClick from marking the wizard running if the abort
			// happens during its switchPage.
			if(m_pageIndex==0) {
				isAbortedOnStart =true;
			}
			wizard().showView(false);
			m_wizardIsRunning = false;
		}
		
		return result;
	}

	@Override
	public boolean FinishClick(IUser user,
							   CmdAktion cmd){
		boolean result = true;
		
		// The result carries isFinishPossible back; when it is false the page's finishWizard is
		// not called.
		if((result=m_currentPage.isFinishPossible())) {
			m_mainSelect = m_currentPage.finishWizard();
			
			if(!m_wizardIsRestarted) {
				m_logList = m_currentPage.getActivityLogList();
				// Transactions are closed before the log messages are stored, so the logs go to
				// the database in a separate step.
				SingletonIDataBaseControl.closeAllTransactions(true);
				wizard().showView(false);
				m_wizardIsRunning = false;
	
	
			     // Die Log-Message werden in einem seperarten Commit gespeichert!
				Iterator<DataLogMessage> iter=m_logList.iterator();
				while(iter.hasNext()) {
					DataLogMessage log =iter.next();
					SingletonIActivityLogMngr.storeLog(log);
				}
				// Marks the content trees dirty only when the page asks for a refresh.
				if(m_currentPage.refreshAfterFinish()) {
					SingletonIContentMngr.setTreesDirty(true);
				}
			}else {
				m_wizardIsRestarted=false;
			}
		}
		return result;
	}

	@Override
	public boolean HelpClick(IUser user,
							 CmdAktion cmd) {
		boolean result = true;
		
		SingletonIHelpDialogMngr.showHelp();
		
		return result;
		
	}

	@Override
	public boolean IsFinishedAllowed(IUser user,
							 		 CmdAllowed cmd){
		boolean result = true;
		
		// Forwards the page's allowed flag to the finish button without extra checks.
		wizard().control().finish().enableView(cmd.allowed());

		return result;
	}

	@Override
	public boolean IsAbortAllowed(IUser user,
								  CmdAllowed cmd){
		boolean result = true;
		
		wizard().control().abort().enableView(cmd.allowed());

		// Abort availability also decides whether the wizard window may be closed.
		wizard().setClosingEnabled(DataBoolean.create("closingEnabled", cmd.allowed()));

		return result;
	}
	
	@Override
	public boolean IsNextAllowed(IUser user,
							 	 CmdAllowed cmd){
		boolean result = true;

		// force lets a page enable Next even on the last page; otherwise, for example with 2 pages
		// at index 1, 1 < 1 fails and Next is disabled.
		if(cmd.force()==true || m_pageIndex < m_pages.size()-1) {
			wizard().control().next().enableView(cmd.allowed());
		}else {
			wizard().control().next().enableView(false);
		}

		return result;
	}

	@Override
	public boolean IsPreviousAllowed(IUser user,
									 CmdAllowed cmd){
		boolean result = true;

		// Back is disabled on page 0 unless forced; on any other page it follows the allowed flag.
		if(cmd.force()==false && m_pageIndex <= 0) {
			wizard().control().back().enableView(false);
		}else {
			wizard().control().back().enableView(cmd.allowed());
		}

		return result;
	}

	@Override
	public void init()
	{
		//Alle Abhängigkeiten sind gesetzt
		super.init();

		//Modven für die Kommunikation
		m_cmdStartClick				=	new CmdStartWizard(m_model.menu_key(),this,cmd_StartClick);
		// Shares the start command's menu key but is routed to RestartClick.
		m_cmdRestartWizard 			=	new CmdStartWizard(m_model.menu_key(),this,cmd_RestartClick);
		m_cmdNextPageClick			=	new CmdAktion("wizard.next",this,cmd_NextPageClick);
		m_cmdPreviousPageClick		=	new CmdAktion("wizard.back",this,cmd_PreviousPageClick);
		m_cmdAbortClick				=	new CmdAktion("wizard.abort",this,cmd_AbortClick);
		// The window's close command is routed to AbortClick, so closing goes through the same
		// abort checks.
		m_cmdCloseClick				=	new CmdAktion("close",this,cmd_AbortClick);
		m_cmdFinishClick			=	new CmdAktion("wizard.finish",this,cmd_FinishClick);
		m_cmdHelpClick				=	new CmdAktion("wizard.help",this,cmd_HelpClick);
		m_cmdIsFinishedAllowed		=	new CmdAllowed("wizard.finish",this,cmd_IsFinishedAllowed);
		m_cmdIsAbortAllowed			=	new CmdAllowed("wizard.abort",this,cmd_IsAbortAllowed);
		m_cmdIsNextAllowed			=	new CmdAllowed("wizard.next",this,cmd_IsNextAllowed);
		m_cmdIsPreviousAllowed		=	new CmdAllowed("wizard.previous",this,cmd_IsPreviousAllowed);
		// Created here so StartClick can reset and refill them; every click handler depends on
		// init having run.
		m_mainSelect = new DataNodeSetKey("");
		m_logList = new Vector<DataLogMessage>();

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
		//alle Seiten bekommen Zugriff auf ausgesuwählte Commandos
		for(int i=0; i<m_pages.size(); i++) {
			// Every page registered so far receives the same command objects, so a page that sets
			// one of them drives the shared buttons.
			m_pages.get(i).setAllowedCmds( m_cmdIsFinishedAllowed,
										   m_cmdIsAbortAllowed,
										   m_cmdIsNextAllowed,
										   m_cmdIsPreviousAllowed);
			m_pages.get(i).setClickCmds( m_cmdFinishClick,
					   					 m_cmdAbortClick,
					   					 m_cmdNextPageClick,
					   					 m_cmdPreviousPageClick,
					   					 m_cmdRestartWizard);
		}
		// The title comes from a language lookup keyed by the wizard's menu key.
		wizard().setTitle(DataString.create("title", SingletonIDataLanguage.getNative("wizard",m_model.menu_key(),"label")));
		wizard().setClosingInformation(new DataVoid("wizard.wizardInProgress"));
		wizard().setCmdClose(m_cmdCloseClick);
		wizard().control().abort().setModel(m_cmdAbortClick);
		wizard().control().back().setModel(m_cmdPreviousPageClick);
		wizard().control().next().setModel(m_cmdNextPageClick);
		wizard().control().help().setModel(m_cmdHelpClick);
		wizard().control().finish().setModel(m_cmdFinishClick);
		
		// With one page, Next and Back are hidden entirely.
		if(m_pages.size() > 1) {
			wizard().control().back().showView(true);
			wizard().control().next().showView(true);
		}else {
			wizard().control().next().showView(false);
			wizard().control().back().showView(false);
		}
		// Registers the start command with the menu manager.
		SingletonIMenuManager.insertCmd(m_cmdStartClick);
	}
	@Override
	public void stop() {
		super.stop();
	}
	@Override
	public void idle(){
		super.idle();
	}
	@Override
	public boolean handler_default(IUser user,
								   ICmd cmd)
	{
		// Logs any command this module has no handler for and returns false.
		boolean result = false;
		
		boolean error_flag = true;
		
		try
		{
	        if(error_flag)
	        {
	            logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
	        }
		}
        catch (Throwable e)
        {
        }
		return result;
	}
	/**
	 * Pages and their configs are stored at the same index; pages added after start do not receive
	 * the commands.
	 */
	public void addPage(IWizardPage 		page,
						IDataWizardPageConfig 	pageConfig) {
		m_pages.add(page);
		m_pagesConfigs.add(pageConfig);
	}
	private void switchPage(){
		// elementAt throws ArrayIndexOutOfBoundsException when no page exists at m_pageIndex, for
		// example when StartClick runs with no pages added.
		m_currentPage = m_pages.elementAt(m_pageIndex);
		m_currentPageConfig = m_pagesConfigs.elementAt(m_pageIndex);
		
		// The input area is hidden before the page is either auto-completed or shown again.
		wizard().inputarea().showView(false);
		m_currentPage.setActivityLogList(m_logList);
		// An auto-completing page is never displayed, and the flag it sets prevents StartClick
		// from showing the view.
		if(m_currentPage.canAutoCompletePage(m_mainSelect)){
			isAbortedOnStart=true;
			m_currentPage.autoCompletePage( m_mainSelect);
		}else {
			// Both flags are reset to true and the handlers are called directly, so the index
			// limits apply before the page shows and can change them.
			m_cmdIsNextAllowed.setAllowed(true);
			m_cmdIsPreviousAllowed.setAllowed(true);
			
			//force calling IsNextAllowed and IsPreviousAllowed
			IsNextAllowed(SingletonIUserMngr.currentUser(), m_cmdIsNextAllowed);
			IsPreviousAllowed(SingletonIUserMngr.currentUser(), m_cmdIsPreviousAllowed);
	
			m_currentPage.showPage(m_mainSelect );
			wizard().inputarea().setModel(m_currentPageConfig);
			wizard().inputarea().setSelect( DataString.create("select", m_currentPage.getViewName()));
			wizard().inputarea().showView(true);
			wizard().update();
		}
	}
}
