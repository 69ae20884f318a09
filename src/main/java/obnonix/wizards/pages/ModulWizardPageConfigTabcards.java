package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataContentTabList;
import obnonix.data.extend.DataTreeSelection;
import obnonix.exit.ExitManager;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageConfigTabcards extends ModulWizardPageConfigTabcardsBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigTabcards.class);


	//==================================================
	// Membervariables
	//==================================================
	private IDataWizardPageConfig m_pageConfig = null;
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	private Vector<DataLogMessage> m_logList = null;
	DataContentTabList m_model = null;
	boolean m_somethingChanged = false;
	DataNodeList m_activeList = null;
	DataNodeList m_availabelList = null;
	IDataList m_currentRightSelection = null;
	IDataList m_currentLeftSelection = null;

	//==================================================
	// Membermethoden
	//==================================================

	ModulWizardPageConfigTabcards(String id, IDataList ele) {
		super(id, ele);

		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	/**
	 * wird aufgerufen wenn die Page angezeigt wird, soll ggf. die Page bef??llen
	 * @param mainSelect verweiss auf die Wizard Hauptpage
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		m_model = SingletonIContentLoader.getContentTabList();

		config_tabcard_page().tabAlign().setModel(DataStringDiscrete.create("tabcard.position", m_model.position()));

		DataNodeSetKey possibleFilter = BasicConfigManager.loadContentPossibleFilter();
		m_activeList = new DataNodeList("tabcard_current");
		m_availabelList = new DataNodeList("tabcard_available");
		// Both lists are rebuilt from the stored model on every showPage, so edits from an earlier
		// visit that were not finished are discarded.
		clearOutTabList(possibleFilter, m_model.tabcard(), m_activeList, m_availabelList);
		
		setTheTreeModel();

		m_somethingChanged = false;
		// Finish stays disabled until a move or a position choice sets m_somethingChanged, so
		// finishing without changes does not rewrite the configuration.
		setFinishAllowed(false, false);
	}

	/**
	 * Nachfragen, ob eine next Page existiert
	 * @return immer true
	 */
	public boolean isNextPossible() {
		return true;
	}

	/**
	 * verl?sst die Page
	 * @return der Key der Main Page
	 */
	public DataNodeSetKey nextPage() {
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Nachfragen, ob eine vorherige Page existiert
	 * @return immer true
	 */
	public boolean isPreviousPossible() {
		return true;
	}

	/**
	 * verl?sst die Page
	 * @return der Key der Main Page
	 */
	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Nachfragen, ob der Wizard fertig gestellt werden kann
	 * @return immer true
	 */
	public boolean isFinishPossible() {
		return true;
	}

	/**
	 * speichert ge?nderte Tabcard-Position und -Liste und bietet ggf. einen Neustart an
	 * @return der Key der Main Page
	 */
	public DataNodeSetKey finishWizard() {
		if (m_somethingChanged) {
			String tabCardPos = config_tabcard_page().tabAlign().getModel().value();
			m_model.setPosition(tabCardPos);
			Object[] activeArr = m_activeList.toArray();
			// The stored tabcard list is replaced as a whole, in the order of the active list, so
			// the left tree's order becomes the saved order.
			m_model.tabcard().resetData();
			for (int i = 0; i < activeArr.length; i++) {
				IData data = (IData) activeArr[i];
				// strip the "content" suffix added in clearOutTabList
				String key = data.key().substring(0, data.key().length() - 7);
				m_model.tabcard().addData(DataString.create(key));
				
			}
			SingletonIContentLoader.setContentTabList(m_model);
			
	        // ge?nderte TabList wird erst nach einem Neustart wirksam
	        DataVoid v = new DataVoid("wizard.wantToRestart");
	        if (SingletonIDialogManager.showYesNo(v.label(), v.tooltip())) {
				ExitManager.restart();
	        }
	        
		}
		// Both paths leave the page; without changes nothing is written and no restart is offered.
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Nach Abarbeitung des Wizards, soll das Main Page Layout rehresht werden?
	 * @return true, bei weitergehender Verarbeitung des Inhalts 
	 */
	public boolean refreshAfterFinish() {
		return false;
	}

	/**
	 * Nachfragen, ob der Wizard abgebrochen werden kann
	 * @return immer true
	 */
	public boolean isAbortPossible() {
		return true;
	}

	/**
	 * verl?sst die Page ohne zu speichern
	 * @return der Key der Main Page
	 */
	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}

	/**
	 * wird beim Verlassen der Page aufgerufen, hier ist nichts zu hinterlegen
	 */
	private void hidePage() {
	}

	/**
	 * Nachfragen, ob die Seite vollautomatisiert arbeiten kann
	 * @param mainSelect verweiss auf die Wizard Hauptpage, von der das Verabeiten des Kontextmen?	
	 * @return true, sofern das autoCompletePage funktioniert
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	/**
	 * merkt sich nur die Wizard Hauptpage
	 * @param mainSelect verweiss auf die Wizard Hauptpage, von der das Verabeiten des Kontextmen?	
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	/**
	 * holt sich die Commands, die in verschiedenen Endezust?nden benoetigt werden
	 * @param cmdFinishClick 
	 * @param cmdAbortClick
	 * @param cmdNextClick
	 * @param cmdPreviousClick
	 * @param cmdRestartWizard
	 */
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
	 * holt sich die Commands, die in verschiedenen Endezust?nden benoetigt werden
	 * @param cmdFinishAllowed 
	 * @param cmdAbortAllowed
	 * @param cmdNextAllowed
	 * @param cmdPreviousAllowed
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/**
	 * liefert sich die Liste vom Parent, damit das Verbindungs-Logmessage direkt hinein geschrieben werden kann
	 * @param logList
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;		
	}

	/**
	 * liefert die geholte Liste der Activity Log Eintr?ge
	 * @return die Liste der Activity Log Eintr?ge
	 */
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
		
	}

	/**
	 * A Wrapper for IDataUserManager.saveUserConfig
	 * @param data
	 */
	private void saveUserConfig(IData data) {
		// Settings are stored under the "wizard" section with a key of class name and page title,
		// so pages sharing both share settings.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	/**
	 * A Wrapper for IDataUserManager.loadUserConfig
	 * @param key
	 */
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * @param b Finish erlaubt
	 * @param force erzwingen
	 */
	private void setFinishAllowed(boolean b, boolean force) {
		m_cmdFinishAllowed.setAllowed(b);
		m_cmdFinishAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	/**
	 * @param b Abort erlaubt
	 * @param force erzwingen
	 */
	private void setAbortAllowed(boolean b, boolean force) {
		m_cmdAbortAllowed.setAllowed(b);
		m_cmdAbortAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	/**
	 * @param b Next erlaubt
	 * @param force erzwingen
	 */
	private void setNextAllowed(boolean b, boolean force) {
		m_cmdNextAllowed.setAllowed(b);
		m_cmdNextAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	/**
	 * @param b Previous erlaubt
	 * @param force erzwingen
	 */
	private void setPreviousAllowed(boolean b, boolean force) {
		m_cmdPreviousAllowed.setAllowed(b);
		m_cmdPreviousAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	/***	  
	* verschiebt die rechts gew?hlten Tabcards in die aktive Liste, hinter die links gew?hlte Tabcard
	* @param user - client the send this command
	* @param cmd - received command
	* @return true => next Command will executed, else not
	*/
	@Override
	public boolean toLeft(IUser user, CmdAktion cmd) {
		boolean result = true;

		
		DataTreeSelection selection = config_tabcard_page().left().getTreeSelection();
		HashSet<String> set = new HashSet<String>();

		if (m_currentRightSelection != null && m_currentRightSelection.size() > 0) {
			Object[] arr = m_currentRightSelection.toArray();
			for (int i = 0; i < arr.length; i++) {
				IData data = (IData)arr[i];
				set.add(data.key());
			}
		}

		// The available list is rebuilt without the moved keys before they are inserted on the
		// left, so a key is never in both lists.
		Object[] arr = m_availabelList.toArray();
		m_availabelList.resetData();
		for (int i = 0; i < arr.length; i++) {
			IData data = (IData)arr[i];
			if (!set.contains(data.key())) {
				m_availabelList.addData(data);
			}
		}
		
		// With no left selection, or a left selection no longer in the active list, posToInsert
		// stays -1 and the moved tabcards are appended at the end.
		int posToInsert = -1;
		if (m_currentLeftSelection != null && m_currentLeftSelection.size() > 0) {
			IData first = m_currentLeftSelection.getData(0);
			Object[] activeArr = m_activeList.toArray();
			for (int i = 0; i < activeArr.length; i++) {
				if (((IData)activeArr[i]).key().equals(first.key())) {
					// Inserting after the first selected entry; e.g. active [a,b,c] with b
					// selected and x moved gives [a,b,x,c]. posToInsert grows so several moved
					// keys stay together, in the HashSet's iteration order.
					posToInsert = i + 1;
					break;
				}
			}
		}

		Iterator<String> iterator = set.iterator();
		while (iterator.hasNext()) {
			String string = iterator.next();
			if (posToInsert >= 0) {
				m_activeList.get().add(posToInsert, new DataString(string));
				posToInsert++;
			}
			else {
				m_activeList.addData(new DataString(string));
			}
		}

		
		setTheTreeModel();
		// The tree selection is read before the model is reset and set again afterwards, so the
		// selection survives the rebuild.
		config_tabcard_page().left().setTreeSelection(selection);

		m_somethingChanged = true;

		// Finish is enabled unconditionally here, because a move to the left always leaves at
		// least one active tabcard.
		setFinishAllowed(true,false);
		
		return result; 
	}

	/***	  
	* verschiebt die links gew?hlten Tabcards in die Liste der verf?gbaren Tabcards
	* @param user - client the send this command
	* @param cmd - received command
	* @return true => next Command will executed, else not
	*/
	@Override
	public boolean toRight(IUser user, CmdAktion cmd) {
		boolean result = true;

		DataTreeSelection selection = config_tabcard_page().right().getTreeSelection();
		HashSet<String> set = new HashSet<String>();

		if (m_currentLeftSelection != null && m_currentLeftSelection.size() > 0) {
			Object[] arr = m_currentLeftSelection.toArray();
			for (int i = 0; i < arr.length; i++) {
				IData data = (IData)arr[i];
				set.add(data.key());
			}
		}

		Object[] arr = m_activeList.toArray();
		m_activeList.resetData();
		for (int i = 0; i < arr.length; i++) {
			IData data = (IData)arr[i];
			if (!set.contains(data.key())) {
				m_activeList.addData(data);
			}
		}
		
		// Moved tabcards are appended to the end of the available list, in HashSet order, not in
		// their former position.
		Iterator<String> iterator = set.iterator();
		while (iterator.hasNext()) {
			String string = iterator.next();
			m_availabelList.addData(new DataString(string));
		}
		
		setTheTreeModel();
		config_tabcard_page().right().setTreeSelection(selection);

		m_somethingChanged = true;

		// Finish is disabled when the active list becomes empty, so an empty tabcard list cannot
		// be saved through this path.
		if (m_activeList.size() > 0) {
			setFinishAllowed(true,false);
		}
		else {
			setFinishAllowed(false,false);
		}
		return result; 
	}

	/***	  
	* schiebt die links gew?hlte Tabcard eine Position nach oben
	* @param user - client the send this command
	* @param cmd - received command
	* @return true => next Command will executed, else not
	*/
	@Override
	public boolean up(IUser user, CmdAktion cmd) {
		boolean result = true;

		DataTreeSelection selection = config_tabcard_page().left().getTreeSelection();

		// Assumes a single left selection; leftSelect enables up only for exactly one selected
		// entry that is not the first, so i - 1 stays at least 0.
		IData current = m_currentLeftSelection.getData(0);

		Object[] arr = m_activeList.toArray();
		for (int i = 0; i < arr.length; i++) {
			IData data = (IData)arr[i];
			if (data.key().equals(current.key())) {
				// The loop continues after the swap over a copy taken before it, which holds
				// unless the same key appears twice in the active list.
				Collections.swap(m_activeList.get(), i, i - 1);
			}				
		}

		setTheTreeModel();
		config_tabcard_page().left().setTreeSelection(selection);

		m_somethingChanged = true;
		return result; 
	}

	/***	  
	* schiebt die links gew?hlte Tabcard eine Position nach unten
	* @param user - client the send this command
	* @param cmd - received command
	* @return true => next Command will executed, else not
	*/
	@Override
	public boolean down(IUser user, CmdAktion cmd) {
		boolean result = true;

		DataTreeSelection selection = config_tabcard_page().left().getTreeSelection();

		IData current = m_currentLeftSelection.getData(0);

		Object[] arr = m_activeList.toArray();
		for (int i = 0; i < arr.length; i++) {
			IData data = (IData)arr[i];
			if (data.key().equals(current.key())) {
				// down is enabled only when the single selected entry is not the last one, so i +
				// 1 stays inside the list.
				Collections.swap(m_activeList.get(), i, i + 1);
			}				
		}

		setTheTreeModel();
		config_tabcard_page().left().setTreeSelection(selection);

		m_somethingChanged = true;
		return result; 
	}

	/***	  
	* merkt sich die rechte Auswahl und schaltet den Button toLeft
	* @param user - client the send this command
	* @param cmd - received command
	* @return true => next Command will executed, else not
	*/
	@Override
	public boolean rightSelect(IUser user, CmdSelection cmd) {
		boolean result = true;

		m_currentRightSelection = cmd.selection();
		if (m_currentRightSelection != null && m_currentRightSelection.size() > 0) {
			config_tabcard_page().toLeft().enableView(true);
		}
		else {
			config_tabcard_page().toLeft().enableView(false);
		}

		return result; 
	}

	/***	  
	* merkt sich die linke Auswahl und schaltet die Buttons toRight, up und down
	* @param user - client the send this command
	* @param cmd - received command
	* @return true => next Command will executed, else not
	*/
	@Override
	public boolean leftSelect(IUser user, CmdSelection cmd) {
		boolean result = true;

		m_currentLeftSelection = cmd.selection();
		boolean up = false;
		boolean down = false;
		if (m_currentLeftSelection != null && m_currentLeftSelection.size() > 0) {
			config_tabcard_page().toRight().enableView(true);
			// Up and down are offered only for a single selected entry; multi-selection allows
			// only toRight.
			up = (m_currentLeftSelection.size() == 1);
			down = up;

		}
		else {
			config_tabcard_page().toRight().enableView(false);
		}
		if (up) {
			IData data = m_currentLeftSelection.getData(0);
			// A non-empty left selection implies the active list is non-empty, so firstElement and
			// lastElement do not throw here.
			IData first = (IData)m_activeList.get().firstElement();
			IData last = (IData)m_activeList.get().lastElement();
			if (data.key().equals(first.key())) {
				up = false;
			}
			if (data.key().equals(last.key())) {
				down = false;
			}
		}

		config_tabcard_page().up().enableView(up);
		config_tabcard_page().down().enableView(down);
		
		return result; 
	}

	/***	  
	* Doppelklick links, tut nichts
	* @param user - client the send this command
	* @param cmd - received command
	* @return true => next Command will executed, else not
	*/
	@Override
	public boolean dblClickLeft(IUser user, CmdSingleTreeSelection cmd) {
		return true;
	}

	/***	  
	* Doppelklick rechts, tut nichts
	* @param user - client the send this command
	* @param cmd - received command
	* @return true => next Command will executed, else not
	*/
	@Override
	public boolean dblClickRight(IUser user, CmdSingleTreeSelection cmd) {
		return true;
	}

	/***	  
	* Tabcard-Position wurde gew?hlt, Finish wird erlaubt
	* @param user - client the send this command
	* @param cmd - received command
	* @return true => next Command will executed, else not
	*/
	@Override
	public boolean tabPosSelect(IUser user, CmdAktion cmd) {
		boolean result = true;

		m_somethingChanged = true;
		setFinishAllowed(m_activeList != null && m_activeList.size() > 0,false);
		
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
		
		
		config_tabcard_page().tabAlign_label().setModel(new DataVoid("tabcard.position"));
		config_tabcard_page().tabAlign().setCmdSelect(new CmdAktion("",this,cmd_tabPosSelect));
		// The position is stored by key, which finishWizard reads back through getModel().value().
		config_tabcard_page().tabAlign().setTransByKeyOnly(DataBoolean.create(true));
		
		config_tabcard_page().left_label().setModel(new DataString("tabcard.tabcard_current"));
		config_tabcard_page().left().setCmdDblClick(new CmdSingleTreeSelection("",this,cmd_dblClickLeft));
		config_tabcard_page().left().setCmdTreeSelect(new CmdSelection("",this,cmd_leftSelect));
		config_tabcard_page().left().setIcon_key(DataString.create("tabcard"));
		config_tabcard_page().left().setLang_key(DataString.create("tabcard"));

		config_tabcard_page().right_label().setModel(new DataString("tabcard.tabcard_available"));
		config_tabcard_page().right().setCmdDblClick(new CmdSingleTreeSelection("",this,cmd_dblClickRight));
		config_tabcard_page().right().setCmdTreeSelect(new CmdSelection("",this,cmd_rightSelect));
		config_tabcard_page().right().setIcon_key(DataString.create("tabcard"));
		config_tabcard_page().right().setLang_key(DataString.create("tabcard"));

		config_tabcard_page().toLeft().setModel(new CmdAktion("wizard.copy_left",this,cmd_toLeft));
		config_tabcard_page().toRight().setModel(new CmdAktion("wizard.copy_right",this,cmd_toRight));

		config_tabcard_page().up().setModel(new CmdAktion("wizard.selection_up",this,cmd_up));
		config_tabcard_page().down().setModel(new CmdAktion("wizard.selection_down",this,cmd_down));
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
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			// Every command reaching this handler is logged as unknown and rejected with false, so
			// further command processing stops.
			boolean error_flag = true;

			if (error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
			return false;		
		}
		catch (Throwable e) {
			return false;
		}			
	}

	/**
	 * Keeps all tabcards in oder. Tabcards not contained in resultActive will be coppied in resultAvailable.
	 * Tabcards not contained in possible will be ignored.
	 * @param possible The filter list
	 * @param active The current list, may be empty
	 * @param resultActive The list that matches the filter, in the order of the active list
	 * @param resultAvailable The remaining entries of the filter list
	 */
	private void clearOutTabList(IDataList possible, IDataList active, IDataList resultActive, IDataList resultAvailable) {
		HashSet<String> alreadySet = new HashSet<String>();
		Object[] activeArr = active.toArray();
		for (int i = 0; i < activeArr.length; i++) {
			IData item = (IData) activeArr[i];
			// Entries of the saved list that are not in the filter are dropped, so a tabcard
			// removed from the filter disappears from the active list on the next showPage.
			if (possible.getData(item.value()) != null) {
				alreadySet.add(item.value());
				// Active entries are matched by value() but available ones by key(), and both get
				// the "content" suffix so tree entries resolve against the "tabcard" language and
				// icon keys; finishWizard strips it again.
				resultActive.addData(new DataString(item.value() + "content"));
			}
		}
		Object[] posArr = possible.toArray();
		for (int i = 0; i < posArr.length; i++) {
			IData item = (IData) posArr[i];
			// alreadySet also holds every active entry, so each tabcard appears in at most one
			// list, and a duplicate in the filter is added only once.
			if (!alreadySet.contains(item.key())) {
				alreadySet.add(item.key());
				resultAvailable.addData(new DataString(item.key() + "content"));
			}
		}
	}


	/**
	 * Resets both trees to null and updates before setting the list again, so the views rebuild
	 * from the changed list even though the same list object is set.
	 */
	private void setTheTreeModel() {
        // clear each tree model before setting the list again
        config_tabcard_page().left().setModel(null);
        config_tabcard_page().left().update();
        config_tabcard_page().left().setModel(m_activeList);
        config_tabcard_page().left().update();

        config_tabcard_page().right().setModel(null);
        config_tabcard_page().right().update();
        config_tabcard_page().right().setModel(m_availabelList);
        config_tabcard_page().right().update();
	}

	//==================================================
	// Dynamic-Creator
	//==================================================

	/**
	 * Erzeugt Instanz dieser Klasse
	 *
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		//------------------------------------------------

		IDataWizardPageConfig m_pageConfig = null;
		/**
		 * An empty id from the no-argument constructor leaves m_pageConfig null, and create then
		 * passes null to the page.
		 */
		String id = "";

		/**
		 * baut IDataWizardPageConfig Creator
		 * 
		 *
		 */
		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		public Creator() {
		}

		public String getName() {
			return ModulWizardPageConfigTabcards.class.getName();
		}
		
		public String getParamId() {
			return id;
		}
		
		
		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageConfigTabcards(id, m_pageConfig) };
		}
	}


}
