/*
 * Wizard page for viewing and editing the one relation record between a record picked in a tree
 * and a relation target named by a key. canAutoCompletePage resolves that key, a display label and
 * a root selection from the wizard's main selection, falling back to the global header selection.
 * It then decides whether the page is shown: selections flagged by mbus_isMemory are skipped with
 * a next click, and keys without a configured filter list or extra relation information raise an
 * error dialog. When shown, the configured filters fill a filter drop-down, and choosing one loads
 * a tree. Selecting a single node loads its relation into a type-specific editor layout, and edit,
 * apply and abort switch an edit mode that blocks wizard navigation until the change is stored or
 * discarded.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataRelationTable;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataRelationAlarmMonitor;
import obnonix.data.extend.DataRelationTableMbus;
import obnonix.data.extend.DataRelationTableStd;
import obnonix.data.extend.DataRelationTableTour;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.models.ViewPanelModel;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageRelationEdit extends ModulWizardPageRelationEditBase {
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageRelationEdit.class);

    // operation data
    private IDataWizardPageConfig m_pageConfig = null;
    
    /**
     * Page configuration node; canAutoCompletePage looks up the relation key in it and expects an
     * IDataList of tree filters as the value.
     */
    private DataNodeSetKey m_model = null;
    /**
     * Wizard selection handed in by showPage or autoCompletePage; every navigation method returns
     * it unchanged.
     */
    private DataNodeSetKey m_mainSelect = null;
    
    // logic
    private IWizardLogicMngr m_wizardLogic = null;

    // click commands
    private CmdAktion m_cmdFinishClick = null;
    /**
     * Only m_cmdNextClick is dispatched, by autoCompletePage, so setClickCmds must run before a
     * page is auto-completed.
     */
    private CmdAktion m_cmdAbortClick = null;
    private CmdAktion m_cmdNextClick = null;
    private CmdAktion m_cmdPreviousClick = null;
    private CmdStartWizard m_cmdRestartWizard = null;

    // enable apply cmds
    private CmdAllowed m_cmdFinishAllowed = null;
    /**
     * setFinishAllowed, setNextAllowed and setPreviousAllowed dispatch these through the command
     * server, so setAllowedCmds must run before showPage or any selection.
     */
    private CmdAllowed m_cmdAbortAllowed = null;
    private CmdAllowed m_cmdNextAllowed = null;
    private CmdAllowed m_cmdPreviousAllowed = null;
    
    // activity log list
    private Vector<DataLogMessage> m_logList = null;
    
    // header selection value for this page
    String m_metainfoTo = "";
    /**
     * Relation target key (m_metainfoTo) and tree label resolved by canAutoCompletePage; the key
     * also selects the filter list, the relation lookup and the tree's tooltip and icon keys.
     */
    String m_label = "";
    DataProxyTree m_treeProxy = null;
    IDataRelationTable m_curModel = null;
    /**
     * True while the editor is in edit mode; treeSelect asks for confirmation before leaving a
     * record while it is set.
     */
    boolean m_curEditActive = false;
    /**
     * Set only while treeSelect restores the previous tree selection, so the selection event that
     * the restore can raise is ignored.
     */
    boolean m_ignoreSelection = false;
    /**
     * Last accepted tree selection, restored when the user declines to leave an active edit.
     */
    DataTreeSelection m_currentTreeSelection = null;
    /**
     * Record whose relation is shown; null when the tree selection is empty, multiple or the root.
     */
    DataMeasTagSelection m_currentMtSelection = null;
    
    /**
     * Filter list for m_metainfoTo from m_model; showPage reads it, so canAutoCompletePage must
     * have filled it first.
     */
    IDataList m_filterList = null;
    DataMeasTagSelection m_currentRootSelection = null;

    /**
     * Set when the main selection is flagged by mbus_isMemory; autoCompletePage then moves on with
     * a next click instead of showing an error.
     */
    boolean m_skipPage = false;
 
    /**
     * Konstruktor
     */
    ModulWizardPageRelationEdit(String id, IDataList ele) {
        super(id, ele);
        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
        m_pageConfig = (IDataWizardPageConfig) ele;
        
        // The extra configuration node becomes the map from relation key to filter list used by
        // canAutoCompletePage.
        m_model = (DataNodeSetKey) m_pageConfig.add_config().inner();
    }

    public void showPage(DataNodeSetKey mainSelect) {
        m_mainSelect = mainSelect;
        
        m_curModel = null;
        // Finish stays disabled until a tree selection runs setCurrentSelection, which allows
        // navigation again.
        setFinishAllowed(false,false);
        
        // offer the configured filters for the tree
        DataDiscreteSet discrete = new DataDiscreteSet("wizard.changeTreeFilter");
        // Each filter becomes an entry built from "filter." plus its key and the bare key; a
        // filter keyed "area" gives "filter.area" and "area".
        discrete.setModel_key("wizard.changeTreeFilter");
        Object[] filterArr = m_filterList.toArray();
        for(int i = 0;i < filterArr.length;i++) {
            IData filter = (IData)filterArr[i];
            discrete.discrete().addData(DataString.create(new StringBuilder("filter.").append(filter.key()).toString(),filter.key()));
        }
        SingletonIDiscreteMngr.addAdditionalDiscreteSet(discrete);
        // Binds the filter drop-down to the discrete set registered under the same key just above;
        // picking an entry runs filter().
        relation_edit_page().filter().setModel(DataStringDiscrete.create("wizard.changeTreeFilter", ""));
    }
    
    public boolean isNextPossible() {
        return true;
    }
    
    public DataNodeSetKey nextPage() {
        // Like previousPage, finishWizard and abortWizard, this drops pending editor changes and
        // clears the tree before returning the main selection.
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

    private void hidePage() {
        // abort ignores both arguments, so null user and command are acceptable here.
        abort(null,null);
        
        relation_edit_page().tree().setModel(null);
        relation_edit_page().tree().update();
        
    }
    
    /**
     * Returns true when the page need not be shown, either because of the memory flag or because
     * no editable relation is configured. For example, relation_key "tour" with a filter list
     * under "tour" in m_model, and extra relation information reported by the wizard logic,
     * returns false and the page is shown. The do/while(false) lets break jump to the final
     * return.
     */
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
        m_skipPage = false;
        do {
            IDataBoolean isMemory = (IDataBoolean) mainSelect.getData("mbus_isMemory");
            if(isMemory != null && isMemory.getValue() == true) {
                // Key, label and root selection are left unresolved in this case because the page
                // is skipped.
                m_skipPage = true;
                break;
            }
            
            IData relation_key = mainSelect.getData("relation_key");
            IData relation_label = mainSelect.getData("relation_label");
            IData relation_selection = mainSelect.getData("relation_selection");
            
            if(relation_key != null) {
                m_metainfoTo = relation_key.value();
            } else {
                // Without a relation_key in the main selection, the key of the global header
                // selection is used; the label falls back to its "name" entry, or to "unknown".
                m_metainfoTo = SingletonISelection.getHeaderInfo().key();
            }
            if(relation_label != null) {
                m_label = relation_label.value();
            } else {
                if(SingletonISelection.getHeaderInfo().getData("name") != null) {
                    m_label = SingletonISelection.getHeaderInfo().getData("name").value();
                } else {
                    m_label = "unknown";
                }
            }
            if(relation_selection != null) {
                m_currentRootSelection = (DataMeasTagSelection)relation_selection;
            } else {
                m_currentRootSelection = SingletonISelection.getTreeMeasTagSelection();
            }

            // check if a relation is available
            m_filterList = null;
            if(m_model != null && m_model.getData(m_metainfoTo) != null && m_model.getData(m_metainfoTo) instanceof IDataList) {
                m_filterList = (IDataList)m_model.getData(m_metainfoTo);
            }
            
            if(m_wizardLogic.relationHasAdditionalInformation(m_metainfoTo) && m_filterList != null) {
                // page has to be shown
                return false; 
            }
        } while(false);

        return true;
    }
    
    public void autoCompletePage(DataNodeSetKey mainSelect) {
        m_mainSelect = mainSelect;
        
        // Both branches rely on the flag and key computed by the preceding canAutoCompletePage
        // call.
        if(m_skipPage) {
            // create a next click on complete page
            SingletonICmdServer.doCmd(m_cmdNextClick);
        } else {
            // nothing found
            Vector v =new Vector();
            // The relation key is the only parameter passed into the localized label and tooltip
            // of the error dialog.
            v.add(m_metainfoTo);
            
            SingletonIDialogManager.showError(
                    SingletonIDataLanguage.getDynamic("wizard", "relationEditNotPossible", "label", v),
                    SingletonIDataLanguage.getDynamic("wizard", "relationEditNotPossible", "tooltip", v));
        }
    }
    
    public void setClickCmds(
            CmdAktion cmdFinishClick,
            CmdAktion cmdAbortClick,
            CmdAktion cmdNextClick,
            CmdAktion cmdPreviousClick,
            CmdStartWizard cmdRestartWizard) {
        m_cmdFinishClick = cmdFinishClick;
        m_cmdAbortClick = cmdAbortClick;
        m_cmdNextClick = cmdNextClick;
        m_cmdPreviousClick = cmdPreviousClick;
        m_cmdRestartWizard = cmdRestartWizard;
    }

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
     * Stores the caller's vector itself, so messages added through either reference are seen by
     * both.
     */
    public void setActivityLogList(Vector<DataLogMessage> logList) {
        // reference to log line vector
        m_logList = logList;
    }
    
    public Vector<DataLogMessage> getActivityLogList() {
        return m_logList;
    }

    
    private void saveUserConfig(IData data) {
        m_wizardLogic.saveUserConfig("wizard", new StringBuilder(String.valueOf(m_pageConfig.class_name())).append("_").append(m_pageConfig.title()).toString(), data);
    }

    private IData loadUserConfig(String key) {
        return m_wizardLogic.loadUserConfig("wizard", new StringBuilder(String.valueOf(m_pageConfig.class_name())).append("_").append(m_pageConfig.title()).toString(), key);
    }
    
    /**
     * Sets the allowed and force flags on the shared command object, then dispatches it; the two
     * other setters below follow the same pattern.
     */
    private void setFinishAllowed(boolean allowed,boolean forced) {
        m_cmdFinishAllowed.setAllowed(allowed);
        m_cmdFinishAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdFinishAllowed);
    }
    
    private void setAbortAllowed(boolean allowed,boolean forced) {
        m_cmdAbortAllowed.setAllowed(allowed);
        m_cmdAbortAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdAbortAllowed);
    }
    
    private void setNextAllowed(boolean allowed,boolean forced) {
        m_cmdNextAllowed.setAllowed(allowed);
        m_cmdNextAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdNextAllowed);
    }
    
    private void setPreviousAllowed(boolean allowed,boolean forced) {
        m_cmdPreviousAllowed.setAllowed(allowed);
        m_cmdPreviousAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
    }

    @Override
    public boolean treeSelect(IUser user, CmdSelection cmd) {
        boolean result = true;
        
        if(m_ignoreSelection) {
            return true;
        }
        
        if(m_curEditActive) {
            DataVoid v = new DataVoid("wizard.currentEditActive");
            if(!SingletonIDialogManager.showYesNo(v.label(),v.tooltip())) {
                m_ignoreSelection = true;
                relation_edit_page().tree().setCurrentTreeSelection(m_currentTreeSelection);
                relation_edit_page().tree().update();
                m_ignoreSelection = false;
                return true;
            }
        }
        // Captured only after the change is accepted, so a later refusal restores this selection.
        m_currentTreeSelection = relation_edit_page().tree().getCurrentTreeSelection();
        
        // get new selection
        DataNodeList selection = cmd.selection();
        // Selecting two records gives size 2 and clears the editor, just as an empty selection or
        // the root does.
        if(selection.size() == 0 || selection.size() > 1 || cmd.isRoot()) {
            do {
                m_currentMtSelection = null;
            } while(false);
            
            // refresh edit panel
            setCurrentSelection();
        } else {
            do {
                try {
                    DataProxyTree selTree = (DataProxyTree) selection.getData(0);
                    m_currentMtSelection = selTree.selection();
                    
                    // refresh edit panel
                    setCurrentSelection();
                } catch(Exception e) {
                    // If the node is not a tree proxy or loading fails, the panel keeps its
                    // previous state.
                    break;
                }
            } while(false);
        }
        
        return result;
    }

    @Override
    public boolean apply(IUser user, CmdAktion cmd) {
        boolean result = true;
        
        IDataRelationTable rel = (IDataRelationTable)((ViewPanelModel)relation_edit_page().editor().getModel()).getInnerObj();
        do {
            if(!SingletonIDataBaseStore.updateRelation(rel)) {
                // keep edit
                relation_edit_page().editor().setModel(rel);
                break;
            }
            
            m_curEditActive = false;
            setCurrentSelection();
        } while(false);
        
        return result;
    }

    @Override
    public boolean abort(IUser user, CmdAktion cmd) {
        boolean result = true;

        setCurrentSelection();
        
        return result;
    }

    @Override
    public boolean edit(IUser user, CmdAktion cmd) {
        boolean result = true;
        
        do {
            if(m_curModel != null) {
                // Edit mode is entered only when a relation has been loaded into the editor.
                setEditMode(true);
            }
            
        } while(false);
        
        return result;
    }
    
    @Override
    public boolean filter(IUser user, CmdAktion cmd) {
        boolean result = true;
        
        relation_edit_page().tree().setModel(null);
        relation_edit_page().tree().update();

        DataFilterRootConfig root = (DataFilterRootConfig)BasicConfigManager.loadDatabaseFilter(cmd.abfrage());
        m_treeProxy = (DataProxyTree)SingletonIContentLoader.getData(root, cmd.abfrage(), m_currentRootSelection);
        m_treeProxy.setCalcLabel(m_label);
        m_treeProxy.setTooltip(new StringBuilder("tree.").append(m_metainfoTo).toString());
        m_treeProxy.setIcon(new StringBuilder("tree.").append(m_metainfoTo).toString());

        // try to select first record
        DataTreeSelection treeSel = null;
        do {
            try {
                // Preselects the first child: a path made of the root item and a label item with
                // that child's label. If no exact match is found, the deepest matching node is
                // selected. Any failure, such as an empty tree, just skips the preselection.
                DataProxyTree innerFirst = (DataProxyTree)m_treeProxy.proxy_tree().getData(0);
                
                // select tree
                treeSel = new DataTreeSelection("");
                DataTreeSelectionItemLabel label = new DataTreeSelectionItemLabel("");
                label.setLabel_value(innerFirst.label());
                DataNodeList list = new DataNodeList("");
                list.addData(new DataTreeSelectionItemRoot(""));
                list.addData(label);
                
                treeSel.selections().addData(list);
                
                treeSel.setNotFoundSelectDeepestFound(true);
            } catch(Throwable e) {
                break;
            }
            
        } while(false);

        // The model must be set and updated before the selection is applied, since the selection
        // refers to nodes of this tree.
        relation_edit_page().tree().setModel(m_treeProxy);
        relation_edit_page().tree().update();
        
        if(treeSel != null) {
            relation_edit_page().tree().setCurrentTreeSelection(treeSel);
        }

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
        
        // link layout buttons
        relation_edit_page().tree().setCmdTreeSelect(new CmdSelection("",this,cmd_treeSelect));
        relation_edit_page().editor().setTheme(DataString.create("theme","form_wizard"));
        relation_edit_page().apply().setModel(new CmdAktion("wizard.apply",this,cmd_apply));
        relation_edit_page().abort().setModel(new CmdAktion("wizard.abort",this,cmd_abort));
        relation_edit_page().edit().setModel(new CmdAktion("wizard.edit",this,cmd_edit));
        relation_edit_page().filter_label().setModel(new DataVoid("wizard.treeFilter"));
        relation_edit_page().filter().setTransByKeyOnly(DataBoolean.create(true));
        relation_edit_page().filter().setCmdSelect(new CmdAktion("",this,cmd_filter));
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
            // ok falsche server ansprechung...
            boolean error_flag = true;
            if(error_flag) { logger.error(new StringBuilder("CMD: ").append(cmd.getClass()).append(" ist dem Modul nicht bekannt").toString()); }
        } catch(Throwable e) {
            // logging fehlgeschlagen, ignorieren
        }
        return false;
    }

    /**
     * true enables the editor, swaps the edit button for apply and abort, and disables finish,
     * next and previous; false reverses all of this.
     */
    private void setEditMode(boolean state) {
        m_curEditActive = state;
        relation_edit_page().editor().enableView(state);
        relation_edit_page().edit().showView(!state);
        relation_edit_page().apply().showView(state);
        relation_edit_page().abort().showView(state);
        
        // navigation is blocked while editing
        setFinishAllowed(!state,false);
        setNextAllowed(!state,false);
        setPreviousAllowed(!state,false);
    }
    
    /**
     * Hides the editor and all edit buttons, then shows the relation of m_currentMtSelection if
     * exactly one exists; zero or several relations only log an error. The type checks run in the
     * order tour, alarm monitor, standard, M-Bus, and the first match picks the editor layout. A
     * relation of none of these types leaves the editor hidden.
     */
    private void setCurrentSelection() {
        relation_edit_page().editor().showView(false);
        relation_edit_page().abort().showView(false);
        relation_edit_page().apply().showView(false);
        relation_edit_page().edit().showView(false);
        
        if(m_currentMtSelection != null) {
            IDataList relations = SingletonIMeasureBase.getTableRelation(m_currentMtSelection, m_metainfoTo);
            do {
                if(relations.size() > 1) {
                    logger.error(new StringBuilder("Connection between meter and ").append(m_metainfoTo).append(" has more than one relation!").toString());
                    break;
                }

                if(relations.size() < 1) {
                    logger.error(new StringBuilder("Connection between meter and ").append(m_metainfoTo).append(" has no relation!").toString());
                    break;
                }

                m_curModel = (IDataRelationTable)relations.getData(0);
                if(m_curModel instanceof DataRelationTableTour) {
                    relation_edit_page().editor().showView(true);
                    relation_edit_page().editor().setOptionalLayout(DataString.create("relation_tour"));
                    relation_edit_page().editor().setModel(m_curModel);
                    // Leaves the editor read-only with only the edit button shown.
                    setEditMode(false);
                    break;
                }
                
                if(m_curModel instanceof DataRelationAlarmMonitor) {
                    relation_edit_page().editor().showView(true);
                    relation_edit_page().editor().setOptionalLayout(DataString.create("relation_alarm_monitor"));
                    relation_edit_page().editor().setModel(m_curModel);
                    setEditMode(false);
                    break;
                }

                if(m_curModel instanceof DataRelationTableStd) {
                    relation_edit_page().editor().showView(true);
                    relation_edit_page().editor().setOptionalLayout(DataString.create("relation_standard"));
                    relation_edit_page().editor().setModel(m_curModel);
                    setEditMode(false);
                    break;
                }

                if(m_curModel instanceof DataRelationTableMbus) {
                    relation_edit_page().editor().showView(true);
                    relation_edit_page().editor().setOptionalLayout(DataString.create("relation_mbus"));
                    relation_edit_page().editor().setModel(m_curModel);
                    setEditMode(false);
                    break;
                }
                
                logger.error("Relation has no specifig relation type!");
            } while(false);
        }
        
        // navigation is allowed again
        setFinishAllowed(true,false);
        setNextAllowed(true,false);
        setPreviousAllowed(true,false);
    }

    // creator klasse für diese extended instancen...
    public static class Creator implements IModulCreator {
        static Logger logger = LoggerMngr.getLogger(Creator.class);

        IDataWizardPageConfig m_pageConfig = null;
        String id = "";
         
        public Creator(IDataWizardPageConfig pageConfig) {
            m_pageConfig = pageConfig;
            // The configuration's key serves as the parameter id reported by getParamId.
            id = pageConfig.key();
        }
        
        public Creator() {
            
        }
        
        public String getName() { return ModulWizardPageRelationEdit.class.getName(); }
        public String getParamId() { return id ; }
        public IModul[] create(String id) {
            // liefert alle erzeugten Instanzen zurück
            return new IModul[] { new ModulWizardPageRelationEdit(id,m_pageConfig) };
        }
    }
}
