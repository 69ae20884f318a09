/*
 * Wizard page for creating, viewing, editing and deleting metainfo items of one configured kind,
 * which it keeps in a tree list and passes on to later pages. Tree selection, toolbar and button
 * commands arrive at treeSelect, create, edit, apply, abort, delete, switchComment and switchFlag.
 * Each of these updates the shared state (current item, new-item flag, edit mode, current comment
 * and flag lists) and calls makeVisibilitys to show the matching editors and buttons. Items are
 * saved and deleted through the wizard logic manager, and apply, abort, delete and showPage enable
 * finish and next only while the list holds entries. Calls need this order: init before showPage,
 * setAllowedCmds before anything that toggles finish or next, and setActivityLogList before
 * nextPage or finishWizard while activity logging is enabled.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.activity.ActivityLogFactory;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.comment.ICommentBuildRef;
import obnonix.data.DataImpl;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataWizardConfigNewMetainfo;
import obnonix.flag.IFlagBuildRef;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.models.ViewPanelModel;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageNewMetainfo extends ModulWizardPageNewMetainfoBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageNewMetainfo.class);
	
	/**
	 * Page configuration passed to the constructor, kept for its typed accessors.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Configuration unwrapped from the page config; its key names the tree list, the filter table,
	 * the icon, the generated metainfo and the log message kind, and its tree_field and
	 * tree_spacer build each item's label.
	 */
	private DataWizardConfigNewMetainfo m_model = null;
	/**
	 * Shared key set received in showPage or autoCompletePage and returned from every navigation
	 * method; nextPage adds its results to it.
	 */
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
	
	/**
	 * Target list for activity log messages, supplied by the wizard and refilled by makeTheLog.
	 */
	private Vector<DataLogMessage> m_logList = null;
	
	/**
	 * Edit modes chosen by makeVisibilitys: EMPTY hides the editor, VIEW shows the selected item
	 * read-only, METAINFO edits it, and COMMENT and FLAG show the comment or flag editor in its
	 * place.
	 */
	private static final int EDIT_MODE_EMPTY = 0;
	private static final int EDIT_MODE_VIEW = 1;
	private static final int EDIT_MODE_METAINFO = 2;
	private static final int EDIT_MODE_COMMENT = 3;
	private static final int EDIT_MODE_FLAG = 4;
	/**
	 * Comment and flag lists for the item being edited; they are synced to storage in apply only
	 * after the item itself has been saved.
	 */
	DataCommentList m_currentComments = null;
	DataFlagList m_currentFlags = null;
	/**
	 * Items shown in the tree; init creates it, showPage may replace it with a list already stored
	 * in the key set, and hidePage starts a fresh one.
	 */
	DataNodeList m_metainfoTreeModel = null;
	/**
	 * Item selected in the tree, or null for a new or absent item; apply's update branch removes
	 * this exact object from the list.
	 */
	IDataMetaInfo m_currentMetainfo = null;
	int m_currentEditMode = EDIT_MODE_METAINFO;
	boolean m_isNewItem = false;
	
	/**
	 * Casts the element to a page config and unwraps its add_config inner value, so the element
	 * must be an IDataWizardPageConfig holding a DataWizardConfigNewMetainfo.
	 */
	ModulWizardPageNewMetainfo(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
		m_model = (DataWizardConfigNewMetainfo)m_pageConfig.add_config().inner();
	}

	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		// The lookup uses the key of the list built in init, so init must have run first; when the
		// key set already holds a DataNodeList under that key, for example one stored by an
		// earlier nextPage, that list is used and edits continue on it.
		IData treeModel = m_mainSelect.getData(m_metainfoTreeModel.key());
		if (treeModel != null && treeModel instanceof DataNodeList) {
			m_metainfoTreeModel = (DataNodeList)treeModel;
		}
		new_metainfo_page().showView(true);
		new_metainfo_page().metainfoList().setModel(m_metainfoTreeModel);
		new_metainfo_page().metainfoList().update();
		// Finish and next are offered only when the list holds at least one item; the page then
		// opens in EMPTY mode with no item selected.
		if (m_metainfoTreeModel.size() > 0) {
			setFinishAllowed(true, false);
			setNextAllowed(true, false);
		} else {
			setFinishAllowed(false, false);
			setNextAllowed(false, false);
		}
		makeVisibilitys(EDIT_MODE_EMPTY, false, null);
	}

	public boolean isNextPossible() {
		return true;
	}

	/**
	 * Hands the list on in three forms: the list itself, a plain copy list and a selection that
	 * picks each item back out by its storage id.
	 */
	public DataNodeSetKey nextPage() {
		Object[] metaArr = m_metainfoTreeModel.toArray();
		
		// Both names are derived from the model key, so with key "tour" the entries are
		// "pre_added_tour_list" and "pre_added_tour".
		DataNodeList preList = new DataNodeList("pre_added_" + m_model.key() + "_list");
		DataMeasTagSelection selection = new DataMeasTagSelection("pre_added_" + m_model.key());
		
		for (int i = 0; i < metaArr.length; i++) {
			IDataMetaInfo meta = (IDataMetaInfo)metaArr[i];
			preList.addData(meta);
			
			// For each item, builds one filter that compares the storage_id field of the model key
			// with the item's storage id, and adds it as a child selection; three items yield
			// three child selections.
			DataSQLFilterCompose compi = new DataSQLFilterCompose("");
			DataSQLExprWrapper fieldWrappi = DataSQLExprFactory.CreateField(m_model.key(), "storage_id");
			DataSQLExprWrapper storageWrappi =  DataSQLExprFactory.CreateLongValue(meta.storage_id());
			DataSQLFilterOperator operator = new DataSQLFilterOperator("");
	        operator.setOperator("=");
	        operator.setLeft(fieldWrappi);
	        operator.setRight(storageWrappi);
	        compi.children().addData(new DataSQLFilterWrapper("meta_filter", operator));
	        selection.addSelection(new DataMeasTagSelection("", new DataSQLFilterWrapper("", compi), m_model.key()));
		}
		
		// hidePage runs after this and gives the field a new empty list, so the list stored here
		// stays in the key set, and showPage picks it up when the user comes back.
		m_mainSelect.addData(selection);
		m_mainSelect.addData(m_metainfoTreeModel);
		m_mainSelect.addData(preList);
		
		// Log Nachricht
		makeTheLog();
		
		hidePage();
		return m_mainSelect;
	}

	public boolean isPreviousPossible() {
		return true;
	}

	/**
	 * Leaves the key set unchanged, so the list shown here is not stored by going back.
	 */
	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	public boolean isFinishPossible() {
		return true;
	}

	/**
	 * Logs the items and hides the page, but adds nothing to the key set, unlike nextPage.
	 */
	public DataNodeSetKey finishWizard() {
		// Log Nachricht
		makeTheLog();
		
		hidePage();
		return m_mainSelect;
	}
	
	public boolean refreshAfterFinish() {
		return true;
	}

	public boolean isAbortPossible() {
		return true;
	}

	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}
	
	/**
	 * Detaching the model from the tree view and creating a new list means later edits cannot
	 * touch a list already handed to the key set.
	 */
	private void hidePage() {
		new_metainfo_page().showView(false);
		new_metainfo_page().metainfoList().setModel(null);
		m_metainfoTreeModel = new DataNodeList("tree." + m_model.key() + "grp");
	}

	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	/**
	 * Only records the key set; nothing is filled in, which matches canAutoCompletePage always
	 * returning false.
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
	 * These four commands must be set before any method that calls setFinishAllowed or
	 * setNextAllowed, or those calls fail on a null field.
	 */
	public void setAllowedCmds(
			CmdAllowed cmdFinishAllowed, 
			CmdAllowed cmdAbortAllowed, 
			CmdAllowed cmdNextAllowed, 
			CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}
	
	/**
	 * The list passed in is kept as is and cleared and refilled by makeTheLog.
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList){
		m_logList = logList;
	}
	
	public Vector<DataLogMessage> getActivityLogList(){
		return m_logList;
	}

	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}
	
	/**
	 * Sets the allowed and force values on the shared command and sends it through the command
	 * server, so the wizard frame updates its finish button.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}
	
	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}
	
	/**
	 * Same as setFinishAllowed, but for the next button.
	 */
	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	/**
	 * Responds to a tree selection: a non-root selection takes the item stored under "0", loads
	 * its comment and flag lists and shows a copy in the editor, so edits do not touch the listed
	 * item until apply; a root selection loads a newly generated metainfo and switches to EMPTY
	 * mode. Any exception, such as a failed cast, is swallowed, and the method always returns
	 * true.
	 */
	@Override
	public boolean treeSelect(IUser user, CmdSelection cmd) {
		boolean result = true;

		try {
			IDataMetaInfo newMetainfo = null;
			if (!cmd.isRoot()) {
				newMetainfo = (IDataMetaInfo)cmd.selection().getData("0");			
			}
			// Cleared before the checks so an item that carries no comments or flags does not keep
			// the lists of the previous selection.
			m_currentComments = null;
			m_currentFlags = null;
			if (newMetainfo != null) {
				if (newMetainfo instanceof ICommentBuildRef) {
					m_currentComments = ((ICommentBuildRef)newMetainfo).comment_list();
				}
				
				if (newMetainfo instanceof IFlagBuildRef) {
					m_currentFlags = ((IFlagBuildRef)newMetainfo).flag_list();
				}
				
				new_metainfo_page().editor().setModel(Utils.copyIData(newMetainfo));
				new_metainfo_page().editor().update();
				
				setFinishAllowed(true, false);
				setNextAllowed(true, false);

				makeVisibilitys(EDIT_MODE_VIEW, false, newMetainfo);
			} else {
				new_metainfo_page().editor().setModel(m_wizardLogic.generateMetaInfo(m_model.key()));
				new_metainfo_page().editor().update();
				
				setFinishAllowed(true, false);
				setNextAllowed(true, false);
				
				makeVisibilitys(EDIT_MODE_EMPTY, false, newMetainfo);
			}
		} catch (Exception e) { 
			/** silent bad cast exception ignor **/
		}

		return result;
	}
	
	/**
	 * Commits the open editor: in COMMENT or FLAG mode it takes the edited list and goes back to
	 * metainfo editing; otherwise it builds the item's label, creates or updates the item through
	 * the wizard logic and refreshes the tree. A null editor model in COMMENT or FLAG mode returns
	 * without changes.
	 */
	@Override
	public boolean apply(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_currentEditMode == EDIT_MODE_COMMENT) {
			IData cmtList = new_metainfo_page().commentEditor().getModel();
			if (cmtList == null) {
				return true;
			}
			m_currentComments = (DataCommentList)cmtList;
			makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
			
		} else if (m_currentEditMode == EDIT_MODE_FLAG) {
			IData flagList = new_metainfo_page().flagEditor().getModel();
			if (flagList == null) {
				return true;
			}
			m_currentFlags = (DataFlagList)flagList;
			makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
			
		} else {
			ViewPanelModel m = (ViewPanelModel) new_metainfo_page().editor().getModel();
			IDataList newMetainfo = m.getInnerObj();
			
			// Tree-Label aus den konfigurierten Feldern zusammensetzen
			{
				// The label joins the values of the configured tree fields with the spacer; with
				// fields f1 and f2 holding "12" and "North" and spacer " / ", the label becomes
				// "12 / North". tree_field must hold at least one entry, because the first is read
				// without a check.
				Object[] treeFieldsArr = m_model.tree_field().toArray();
				StringBuffer treeCalcLabel = new StringBuffer(newMetainfo.getData(((DataString)treeFieldsArr[0]).value()).value());
				
				for (int i = 1; i < treeFieldsArr.length; ++i) {
					treeCalcLabel.append(m_model.tree_spacer() + newMetainfo.getData(((DataString)treeFieldsArr[i]).value()).value());
				}
				
				((DataImpl)newMetainfo).setCalcLabel(treeCalcLabel.toString());
				((DataImpl)newMetainfo).setIcon("tree." + m_model.key());
				
			}
			
			boolean metainfoSaved = false;
			// A storage id of zero or less marks an item that has not been stored yet, so it is
			// created; if creation fails the id is set back to 0 and the next apply tries creation
			// again.
			if (newMetainfo instanceof IDataMetaInfo && ((IDataMetaInfo)newMetainfo).storage_id() <= 0) {
				metainfoSaved = !m_wizardLogic.createMetaInfo((IDataMetaInfo)newMetainfo).hasError();
				if (metainfoSaved) {
					m_metainfoTreeModel.addData(newMetainfo);
				} else {
					((IDataMetaInfo)newMetainfo).setStorage_id(0l);
				}
				
			} else {
				// Updating replaces the selected object in the list with the edited copy, and
				// clears the current item.
				metainfoSaved = !m_wizardLogic.updateMetaInfo((IDataMetaInfo)newMetainfo).hasError();
				if (metainfoSaved) {
					m_metainfoTreeModel.get().remove(m_currentMetainfo);
					m_metainfoTreeModel.addData(newMetainfo);		
					m_currentMetainfo = null;
				}
			}
			
			// Comments and flags are synced with the item's storage id, which creation has just
			// assigned, so this must follow the save; the reset calls run even when no list was
			// edited.
			if (metainfoSaved) {
				if (newMetainfo instanceof ICommentBuildRef) {
					if (m_currentComments != null) {
						SingletonILogicManager.getBasicLogicMngr().syncComments(m_currentComments, ((IDataMetaInfo)newMetainfo).storage_id());
					}
					((ICommentBuildRef)newMetainfo).resetComment();
				}
				
				if (newMetainfo instanceof IFlagBuildRef) {
					if (m_currentFlags != null) {
						SingletonILogicManager.getBasicLogicMngr().syncFlags(m_currentFlags, ((IDataMetaInfo)newMetainfo).storage_id());
					}
					((IFlagBuildRef)newMetainfo).resetFlag();
				}
				
				new_metainfo_page().metainfoList().setModel(m_metainfoTreeModel);
				new_metainfo_page().metainfoList().update();
			} else {
				// On failure the editor keeps the item, so the user's input stays for a retry.
				new_metainfo_page().editor().setModel(newMetainfo);
			}
			new_metainfo_page().editor().update();
				
			// With one or more items listed, finish and next become available again; with none,
			// both stay off.
			if(m_metainfoTreeModel.size() > 0){
				setFinishAllowed(true, false);
				setNextAllowed(true, false);
			}else{
				setFinishAllowed(false, false);
				setNextAllowed(false, false);
			}
		}
	
		return result;
	}

	/**
	 * In COMMENT or FLAG mode, returns to metainfo editing and leaves the current lists as they
	 * were, so the sub-editor's changes are dropped; in METAINFO mode, resets the item's comments
	 * and flags and goes back to EMPTY for a new item or to VIEW for an existing one.
	 */
	@Override
	public boolean abort(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		if (m_currentEditMode == EDIT_MODE_COMMENT) {
			makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
		} else if (m_currentEditMode == EDIT_MODE_FLAG) {
			makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
		} else {
			if (m_currentMetainfo instanceof ICommentBuildRef) {
				((ICommentBuildRef)m_currentMetainfo).resetComment();
			}
			if (m_currentMetainfo instanceof IFlagBuildRef) {
				((IFlagBuildRef)m_currentMetainfo).resetFlag();
			}
			if (m_isNewItem) {
				makeVisibilitys(EDIT_MODE_EMPTY, false, null);
			} else {
				makeVisibilitys(EDIT_MODE_VIEW, false, m_currentMetainfo);
			}
			
			if(m_metainfoTreeModel.size() > 0){
				setFinishAllowed(true, false);
				setNextAllowed(true, false);
			}else{
				setFinishAllowed(false, false);
				setNextAllowed(false, false);
			}
		}
		
		return result;
	}

	/**
	 * Keeps the current item and its new flag, switches to METAINFO mode, and blocks finish and
	 * next until apply or abort re-enables them.
	 */
	@Override
	public boolean edit(IUser user, CmdAktion cmd) {
		boolean result = true;

		makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
		setFinishAllowed(false, false);
		setNextAllowed(false, false);
		
		return result;
	}
	
	/**
	 * Creates an empty comment list when the item has none, switches modes first and then gives
	 * the list to the comment editor.
	 */
	@Override
	public boolean switchComment(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		if (m_currentComments == null) {
			m_currentComments = new DataCommentList("");
		}
		makeVisibilitys(EDIT_MODE_COMMENT, m_isNewItem, m_currentMetainfo);
		new_metainfo_page().commentEditor().setModel(m_currentComments);
		return result;
	}
	
	@Override
	public boolean switchFlag(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		// The new flag list is named after the model key, unlike the empty-named comment list.
		if (m_currentFlags == null) {
			m_currentFlags = new DataFlagList(m_model.key());
		}
		makeVisibilitys(EDIT_MODE_FLAG, m_isNewItem, m_currentMetainfo);
		new_metainfo_page().flagEditor().setModel(m_currentFlags);
		return result;
	}

	/**
	 * Acts only in VIEW mode with an item selected; it removes the item from the list, deletes it
	 * through the wizard logic, refreshes the tree and returns to EMPTY mode.
	 */
	@Override
	public boolean delete(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_currentMetainfo != null && m_currentEditMode == EDIT_MODE_VIEW) {
			m_metainfoTreeModel.get().remove(m_currentMetainfo);
			m_wizardLogic.deleteMetaInfo(m_currentMetainfo);
			new_metainfo_page().metainfoList().setModel(m_metainfoTreeModel);
			new_metainfo_page().metainfoList().update();
			
			makeVisibilitys(EDIT_MODE_EMPTY, false, null);
			
			if(m_metainfoTreeModel.size() > 0){
				setFinishAllowed(true, false);
				setNextAllowed(true, false);
			}else{
				setFinishAllowed(false, false);
				setNextAllowed(false, false);
			}
		}
		
		return result;
	}

	/**
	 * Starts a new item: clears the comment and flag lists, loads a generated metainfo for the
	 * model key, and enters METAINFO mode with the new flag set, so abort later returns to EMPTY.
	 */
	@Override
	public boolean create(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		m_currentComments = null;
		m_currentFlags = null;

		new_metainfo_page().editor().setModel(m_wizardLogic.generateMetaInfo(m_model.key()));
		makeVisibilitys(EDIT_MODE_METAINFO, true, null);

		return result;
	}

	@Override
	public void init() {
		super.init();
		
		// Must run before showPage, which reads this list's key.
		m_metainfoTreeModel = new DataNodeList("tree." + m_model.key() + "grp");
	}

	@Override
	public void exit() {
		super.exit();
	}

	/**
	 * Binds each button and the tree to a command that names this module and a handler id, and
	 * hides the comment and flag editors until one of them is switched on.
	 */
	@Override
	public void start() {
		super.start();
		
		new_metainfo_page().editor().setTheme(DataString.create("theme", "form_wizard"));
		
		new_metainfo_page().apply().setModel(new CmdAktion("wizard.apply", this, cmd_apply));
		new_metainfo_page().abort().setModel(new CmdAktion("wizard.abort", this, cmd_abort));
		new_metainfo_page().edit().setModel(new CmdAktion("wizard.edit", this, cmd_edit));
		new_metainfo_page().toolBar().deleteButton().setModel(new CmdAktion(m_model.key() + ".delete", this,  cmd_delete));
		new_metainfo_page().toolBar().createButton().setModel(new CmdAktion(m_model.key() + ".create", this,  cmd_create));
		new_metainfo_page().switchComment().setModel(new CmdAktion("button.show_comment", this,  cmd_switchComment));
		new_metainfo_page().switchFlag().setModel(new CmdAktion("button.show_edit_flag", this,  cmd_switchFlag));
		
		new_metainfo_page().metainfoList().setCmdTreeSelect(new CmdSelection("wizard.treeSelect", this, cmd_treeSelect));
		
		new_metainfo_page().commentEditor().showView(false);
		new_metainfo_page().flagEditor().showView(false);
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
	 * Runs for any command without a matching handler; it always logs the command class as unknown
	 * to the module and returns false.
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;

			if (error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt"); //$NON-NLS-1$$
			}
		} catch (Throwable e) {
		}

		return false;
	}

	/**
	 * Stores the mode, new flag and current item before updating views, so every command handler
	 * reads the state set by the last call. METAINFO shows the editable editor with apply, abort
	 * and the comment and flag switches; VIEW shows it read-only with edit, delete and create;
	 * EMPTY leaves only create; COMMENT and FLAG show their own editor with apply and abort.
	 */
	private void makeVisibilitys(int editMode, boolean isNew, IDataMetaInfo metaToSet) {
		m_currentMetainfo = metaToSet;
		m_isNewItem = isNew;
		m_currentEditMode = editMode;
		
		if (m_currentEditMode == EDIT_MODE_METAINFO) {
			new_metainfo_page().editor().showView(true);
			new_metainfo_page().editor().enableView(true);
			new_metainfo_page().commentEditor().showView(false);
			new_metainfo_page().flagEditor().showView(false);
			new_metainfo_page().toolBar().deleteButton().enableView(false);
			new_metainfo_page().toolBar().createButton().enableView(false);
			new_metainfo_page().apply().showView(true);
			new_metainfo_page().abort().showView(true);
			new_metainfo_page().edit().showView(false);
			new_metainfo_page().switchComment().showView(true);
			new_metainfo_page().switchFlag().showView(true);
		} else if (m_currentEditMode == EDIT_MODE_VIEW) {
			new_metainfo_page().editor().showView(true);
			new_metainfo_page().editor().enableView(false);
			new_metainfo_page().commentEditor().showView(false);
			new_metainfo_page().flagEditor().showView(false);
			new_metainfo_page().toolBar().deleteButton().enableView(true);
			new_metainfo_page().toolBar().createButton().enableView(true);
			new_metainfo_page().apply().showView(false);
			new_metainfo_page().abort().showView(false);
			new_metainfo_page().edit().showView(true);
			new_metainfo_page().switchComment().showView(false);
			new_metainfo_page().switchFlag().showView(false);
		} else if (m_currentEditMode == EDIT_MODE_EMPTY) {
			new_metainfo_page().editor().showView(false);
			new_metainfo_page().editor().enableView(false);
			new_metainfo_page().commentEditor().showView(false);
			new_metainfo_page().flagEditor().showView(false);
			new_metainfo_page().toolBar().deleteButton().enableView(false);
			new_metainfo_page().toolBar().createButton().enableView(true);
			new_metainfo_page().apply().showView(false);
			new_metainfo_page().abort().showView(false);
			new_metainfo_page().edit().showView(false);
			new_metainfo_page().switchComment().showView(false);
			new_metainfo_page().switchFlag().showView(false);
		} else if (m_currentEditMode == EDIT_MODE_COMMENT) {
			new_metainfo_page().editor().showView(false);
			new_metainfo_page().editor().enableView(false);
			new_metainfo_page().commentEditor().showView(true);
			new_metainfo_page().flagEditor().showView(false);
			new_metainfo_page().toolBar().deleteButton().enableView(false);
			new_metainfo_page().toolBar().createButton().enableView(false);
			new_metainfo_page().apply().showView(true);
			new_metainfo_page().abort().showView(true);
			new_metainfo_page().edit().showView(false);
			new_metainfo_page().switchComment().showView(false);
			new_metainfo_page().switchFlag().showView(false);
		} else if (m_currentEditMode == EDIT_MODE_FLAG) {
			new_metainfo_page().editor().showView(false);
			new_metainfo_page().editor().enableView(false);
			new_metainfo_page().commentEditor().showView(false);
			new_metainfo_page().flagEditor().showView(true);
			new_metainfo_page().toolBar().deleteButton().enableView(false);
			new_metainfo_page().toolBar().createButton().enableView(false);
			new_metainfo_page().apply().showView(true);
			new_metainfo_page().abort().showView(true);
			new_metainfo_page().edit().showView(false);
			new_metainfo_page().switchComment().showView(false);
			new_metainfo_page().switchFlag().showView(false);
		}
	}

	/**
	 * Does nothing while activity logging is disabled; otherwise it replaces the log list with one
	 * message per listed item.
	 */
	private void makeTheLog(){
		if(SingletonIActivityLogMngr.isLogEnabled()){
			m_logList.clear();
			Object[] metaArr = m_metainfoTreeModel.toArray();
			
			for (int i = 0; i < metaArr.length; i++) {
				IDataMetaInfo meta = (IDataMetaInfo)metaArr[i];
				// The message kind follows the model key: "meter", "tour", "customer" and
				// "alarm_monitor" each read their own fields and log "ok"; any other key falls to
				// the last branch.
				if(m_model.key().equals("meter")){
					String meter_number = meta.getData("meter_number").value();
					String meter_type = meta.getData("device_key").value();
					DataLogMessage msg = ActivityLogFactory.createAddingNewMeter("ok", meter_number, meter_type);
					m_logList.add(msg);
				} else if(m_model.key().equals("tour")){
					String tour_name = meta.getData("name").value();
					DataLogMessage msg = ActivityLogFactory.createAddingNewTour("ok", tour_name);
					m_logList.add(msg);
				} else if(m_model.key().equals("customer")){
					String cu_number = meta.getData("cu_number").value();
					DataLogMessage msg = ActivityLogFactory.createAddingNewCustomer("ok", cu_number);
					m_logList.add(msg);
				} else if(m_model.key().equals("alarm_monitor")){
					String name = meta.getData("name").value();
					String device = meta.getData("device").value();
					DataLogMessage msg = ActivityLogFactory.createAddingNewAlarmMonitor("ok", name, device);
					m_logList.add(msg);
				} else {
					// An unknown kind is logged with the item's key and the "warn" status.
					String type = meta.key();
					DataLogMessage msg = ActivityLogFactory.createAddingNewUndeclaredMetainfo("warn", type);
					m_logList.add(msg);
				}
			}
		}
	}
	
	/**
	 * Creates this page as a module; the constructor that takes a page config is the one that
	 * supplies the config passed on by create.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = ""; //$NON-NLS-1$
			
		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			// The parameter id is the page config's key, while create uses the id passed to it.
			id = m_pageConfig.key();
		}
		
		public Creator() {
		}

		public String getName() {
			return ModulWizardPageNewMetainfo.class.getName();
		}

		public String getParamId() {
			return id;
		}

		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageNewMetainfo(id, m_pageConfig)};
		}
	}
}
