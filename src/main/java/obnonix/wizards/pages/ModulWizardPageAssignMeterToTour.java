/*
 * A wizard page where the user assigns meters ("meas_loc" entries) to tours using two trees side
 * by side: a tour tree and a meter tree, each loaded through a database filter the user can
 * switch. canAutoCompletePage looks at the preselection and stores it in m_selection. showPage
 * then works out which tours to show, restores the last filters from user config and builds both
 * trees. The tree selection handlers record the current picks and whether a root node was picked.
 * The copy, sort and double-click handlers read those picks, call the wizard logic manager, mark
 * both trees dirty and switch Finish back on. setAllowedCmds and setClickCmds must be called
 * before showPage or autoCompletePage, because those methods dispatch the stored commands. start
 * must register the filter discrete sets before showPage builds combo models that use them.
 */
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
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.impl.TreePathBuilder;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Page logic on top of the generated view base; the tour_page() views and the cmd_* handler ids
 * used here come from the base class.
 */
public class ModulWizardPageAssignMeterToTour extends ModulWizardPageAssignMeterToTourBase
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageAssignMeterToTour.class);
    /**
     * Page configuration, also used to build the per-page user-config key in saveUserConfig and
     * loadUserConfig.
     */
    private IDataWizardPageConfig                   m_pageConfig          = null;
    /**
     * Inner node of the page config; start() reads its "measlocFilter" and "tourFilter" lists to
     * fill the filter combos.
     */
    private DataNodeSetKey                          m_model           = null;
    private DataNodeSetKey                          m_mainSelect    = null;

    private IWizardLogicMngr                  m_wizardLogic       = null;

    private CmdAktion                                            m_cmdFinishClick   = null;
    private CmdAktion                                            m_cmdAbortClick       = null;
    private CmdAktion                                            m_cmdNextClick        = null;
    private CmdAktion                                            m_cmdPreviousClick    = null;
    private CmdStartWizard                                  m_cmdRestartWizard = null;

    private CmdAllowed                                           m_cmdFinishAllowed = null;
    private CmdAllowed                                           m_cmdAbortAllowed     = null;
    private CmdAllowed                                           m_cmdNextAllowed      = null;
    private CmdAllowed                                           m_cmdPreviousAllowed  = null;

    /**
     * Activity log list handed in by the wizard; this page only stores it and returns it.
     */
    private Vector<DataLogMessage>                m_logList             = null;
    
    /**
     * Current tree models, rebuilt each time a filter is applied.
     */
    DataProxyTree            m_modelTour = null;
    DataProxyTree            m_modelMeasloc = null;

    /**
     * Raw node lists from the last selection event of each tree; the copy, sort and double-click
     * handlers work on these.
     */
    DataNodeList              m_selectionTour = null;
    DataNodeList              m_selectionMeasloc = null;

    /**
     * Optional ordering passed to assignPositionedMetaInfo; it is non-null only when the config's
     * inner node is a DataNodeList.
     */
    DataNodeList              m_ordering = null;

    boolean                   m_isRootTourSelected = false;
    boolean                   m_isRootMeaslocSelected = false;
    
    /**
     * Selection found by canAutoCompletePage; showPage falls back to it when mainSelect has
     * neither "tour.preselect" nor "pre_added_tour".
     */
    DataMeasTagSelection                    m_selection       = null;
    /**
     * Restrictions passed to the content loader when the tour tree and meter tree are built.
     */
    DataMeasTagSelection                    m_tourSelection       = null;
    DataMeasTagSelection                    m_measlocSelection       = null;
    /**
     * The user's current picks as merged selections; a filter change passes them on so that the
     * same nodes are selected again in the new tree.
     */
    DataMeasTagSelection                    m_currentMeaslocSelection       = null;
    DataMeasTagSelection                    m_currentTourSelection       = null;
    /**
     * Filter names last chosen through the combos; nextPage and finishWizard save them.
     */
    String                                                                    m_currentMeaslocFilter = null;
    String                                                                    m_currentTourFilter = null;

    ModulWizardPageAssignMeterToTour(String id, IDataList config)
    {
       super(id, config);
       m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
       m_pageConfig = (IDataWizardPageConfig)config;
       // The same inner config object serves both as the key set and, if its type allows, as the
       // ordering list.
       m_model = (DataNodeSetKey)m_pageConfig.add_config().inner();
       if( m_pageConfig.add_config().inner() instanceof DataNodeList ) {
          m_ordering = (DataNodeList)m_pageConfig.add_config().inner();
       }
    }

    /**
     * Fixes the tour and meter restrictions from mainSelect, then builds both trees with the
     * last-used filters. Finish starts allowed and is withdrawn only when no preselected tour
     * exists.
     */
    public void showPage(DataNodeSetKey mainSelect)
    {
       m_mainSelect = mainSelect;
       setFinishAllowed(true,false);
       
       // Order of lookup: "tour.preselect", then "pre_added_tour", then the selection stored by
       // canAutoCompletePage.
       m_tourSelection = (DataMeasTagSelection)mainSelect.getData("tour.preselect");
       if( m_tourSelection == null ) {
          m_tourSelection = (DataMeasTagSelection)m_mainSelect.getData("pre_added_tour");
          if( m_tourSelection == null ) {
             // Without a preselected tour, Finish stays off until an assign or unassign succeeds.
             setFinishAllowed(false,false);
             
             DataMeasTagSelection tourSelection = m_selection;
             // A selection on the "tour" table is used as is; any other selection is mapped to its
             // parent tour filter, and to the whole selection if it has no tour parent.
             if( tourSelection.table().equals("tour") ) {
                m_tourSelection = tourSelection;
             } else {
                m_tourSelection = tourSelection.getParentFilter("tour");
             }
             if( m_tourSelection == null ) {
                m_tourSelection = tourSelection;
             }
             // A selection with no table and no filter counts as no restriction, so the tour tree
             // is loaded with a null restriction.
             if( (m_tourSelection.table() == null || m_tourSelection.table().isEmpty()) &&
                  m_tourSelection.filter().inner() == null ) {
                m_tourSelection = null;
             }
          }
       } else {
          setFinishAllowed(true,false);
       }
       // Any exception here is swallowed, and m_measlocSelection then keeps its previous value; a
       // meter handed in by the caller re-enables Finish.
       try {
          m_measlocSelection = (DataMeasTagSelection)m_mainSelect.getData("pre_added_meter");
          if( m_measlocSelection != null ) {
             setFinishAllowed(true,false);
          }
       } catch(Exception e) {}

       // The default is the first-run meter filter; a value saved by an earlier nextPage or
       // finishWizard takes precedence.
       DataString lastMeaslocFilter = (DataString)loadUserConfig("lastMeaslocFilter");
       if( lastMeaslocFilter == null ) { lastMeaslocFilter = DataString.create("lastMeaslocFilter","unassigned_meter_to_tour"); }
       // The model key matches the discrete set that start() registers, so the combo shows the
       // entries from the page config.
       tour_page().measloc_filter().setModel(DataStringDiscrete.create("wizard.changeMeterToTourMeaslocTreeFilter",lastMeaslocFilter.getValue()));
       // No preselection is given, so the meter tree opens with only its root selected.
       setCurrentMeaslocTreeFilter(lastMeaslocFilter.value(),null);

       DataString lastTourFilter = (DataString)loadUserConfig("lastTourFilter");
       if( lastTourFilter == null ) { lastTourFilter = DataString.create("lastTourFilter","tour_all"); }
       tour_page().tour_filter().setModel(DataStringDiscrete.create("wizard.changeMeterToTourTourTreeFilter",lastTourFilter.getValue()));
       setCurrentTourTreeFilter(lastTourFilter.value(),null);
       
       tour_page().showView(true);
    }

    public boolean isNextPossible()
    {
       return true;
    }

    /**
     * Saves both filter names under this page's user-config key before the trees are detached, so
     * the next showPage restores them.
     */
    public DataNodeSetKey nextPage()
    {
       saveUserConfig(DataString.create("lastMeaslocFilter",m_currentMeaslocFilter));
       saveUserConfig(DataString.create("lastTourFilter",m_currentTourFilter));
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

    public boolean isFinishPossible()
    {
       return true;
    }

    /**
     * Saves the filters just as nextPage does; the pages of the wizard then continue from
     * mainSelect.
     */
    public DataNodeSetKey finishWizard()
    {
       saveUserConfig(DataString.create("lastMeaslocFilter",m_currentMeaslocFilter));
       saveUserConfig(DataString.create("lastTourFilter",m_currentTourFilter));
       hidePage();
       return m_mainSelect;
    }

    public boolean refreshAfterFinish()
    {
       return true;
    }

    public boolean isAbortPossible()
    {
       return true;
    }

    public DataNodeSetKey abortWizard()
    {
       hidePage();
       return m_mainSelect;
    }

    /**
     * Detaches both tree models and refreshes the views, so a later showPage builds fresh trees.
     */
    private void hidePage()
    {
       tour_page().showView(false);
       tour_page().tour().setModel(null);
       tour_page().tour().update();
       tour_page().measloc().setModel(null);
       tour_page().measloc().update();
    }

    /**
     * Returns true only when a "tour.preselect" selection exists and contains no tour storage_id.
     * Example: a preselect with 0 tours gives true, and autoCompletePage aborts. If there is no
     * preselect, the global tree selection is used; when it holds no tour, it is swapped for an
     * empty selection and false is returned, so the page is shown. A global selection that does
     * contain tours also gives false.
     */
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
    {
       m_selection = (DataMeasTagSelection)mainSelect.getData("tour.preselect");
       if( m_selection == null ) {
          m_selection = SingletonISelection.getTreeMeasTagSelection();
          if( SingletonIMeasureBase.getMetainfoCount(m_selection, "tour", "storage_id", true) < 1 ) {
             m_selection = new DataMeasTagSelection("");
             return false;
          }
       }
       if( SingletonIMeasureBase.getMetainfoCount(m_selection, "tour", "storage_id", true) < 1 ) {
          return true;
       }
       return false;
    }
    
    /**
     * Tells the user that no tour is available and aborts the wizard through the abort click
     * command set by setClickCmds.
     */
    public void autoCompletePage(DataNodeSetKey mainSelect)
    {
       m_mainSelect = mainSelect;
       SingletonIDialogManager.showInformation(SingletonIDataLanguage.getNative("wizard", "no_tour_available", "label"),
                                               SingletonIDataLanguage.getNative("wizard", "no_tour_available", "tooltip"));
       SingletonICmdServer.doCmd(m_cmdAbortClick);
    }
    
    public void setClickCmds(CmdAktion            cmdFinishClick,
                             CmdAktion            cmdAbortClick,
                             CmdAktion            cmdNextClick,
                             CmdAktion            cmdPreviousClick,
                             CmdStartWizard   cmdRestartWizard)
    {
       m_cmdFinishClick   = cmdFinishClick;
       m_cmdAbortClick       = cmdAbortClick;
       m_cmdNextClick        = cmdNextClick;
       m_cmdPreviousClick    = cmdPreviousClick;
       m_cmdRestartWizard = cmdRestartWizard;
    }

    public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
                               CmdAllowed cmdAbortAllowed,
                               CmdAllowed cmdNextAllowed,
                               CmdAllowed cmdPreviousAllowed)
    {
       m_cmdFinishAllowed = cmdFinishAllowed;
       m_cmdAbortAllowed     = cmdAbortAllowed;
       m_cmdNextAllowed      = cmdNextAllowed;
       m_cmdPreviousAllowed  = cmdPreviousAllowed;
    }

    public void setActivityLogList(Vector<DataLogMessage> logList)
    {
       m_logList = logList;
    }

    public Vector<DataLogMessage> getActivityLogList()
    {
       return m_logList;
    }
    
    /**
     * The storage key is class name plus "_" plus page title, so two pages with the same class and
     * title share their saved filters.
     */
    private void saveUserConfig(IData data)
    {
       m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
    }
    
    private IData loadUserConfig(String key)
    {
       return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
    }
    
    /**
     * Each set*Allowed helper sets the allowed and force flags on its stored command and
     * dispatches it through the command server. The matching command must have been set through
     * setAllowedCmds first.
     */
    private void setFinishAllowed(boolean allowed, boolean forced)
    {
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
    public boolean chooseMeaslocFilter(IUser user, CmdAktion cmd) {
       boolean result = true;
       
       if( !cmd.abfrage().equals(m_currentMeaslocFilter) ) {
          m_currentMeaslocFilter = cmd.abfrage();
          setCurrentMeaslocTreeFilter(m_currentMeaslocFilter,m_currentMeaslocSelection);
       }
       
       return result;
    }

    @Override
    public boolean chooseTourFilter(IUser user, CmdAktion cmd) {
       boolean result = true;
       
       if( !cmd.abfrage().equals(m_currentTourFilter) ) {
          m_currentTourFilter  = cmd.abfrage();
          setCurrentTourTreeFilter(m_currentTourFilter,m_currentTourSelection);
       }

       return result;
    }

    @Override
    public boolean copyLeft(IUser user, CmdAktion cmd) {
       boolean result = true;

       if( m_isRootTourSelected ) { 
          DataVoid msg = new DataVoid("wizard.error_tour_root_selected");
          SingletonIDialogManager.showInformation(msg.label(), msg.tooltip());
          return true;
       }
       if( m_isRootMeaslocSelected ) { 
          DataVoid msg = new DataVoid("wizard.error_meter_root_selected");
          SingletonIDialogManager.showInformation(msg.label(), msg.tooltip());
          return true;
       }
       // Both selections are built from the raw node lists of the last selection events, so they
       // reflect whatever the user picked most recently.
       DataMeasTagSelection selLeft  = new DataMeasTagSelection("",m_selectionTour);
       DataMeasTagSelection selRight = new DataMeasTagSelection("",m_selectionMeasloc);
       IData error = m_wizardLogic.assignPositionedMetaInfo(selRight,"meas_loc",selLeft,"tour",m_ordering);
       tour_page().tour().setIsDirty(DataBoolean.create("",true));
       tour_page().measloc().setIsDirty(DataBoolean.create("",true));
       if( error.hasError() ) {
          SingletonIDialogManager.showError("", error.error());
       } else {
          setFinishAllowed(true,false);
       }
       
       return result;
    }

    @Override
    public boolean copyRight(IUser user, CmdAktion cmd) {
       boolean result = true;

       if( m_isRootTourSelected ) { 
          DataVoid msg = new DataVoid("wizard.error_tour_root_selected");
          SingletonIDialogManager.showInformation(msg.label(), msg.tooltip());
          return true;
       }
       Object  seles[] = m_selectionTour.toArray(); 
       for( int i=0; i<seles.length; i++ ) {
          DataMeasTagSelection sel = ((DataProxyTree)seles[i]).selection();
          IData error = m_wizardLogic.unassignAndRePositionMetaInfo(sel, "meas_loc", sel.getParentFilter("tour"), "tour");
          if( error.hasError() ) {
             SingletonIDialogManager.showError("", error.error());
             result = false;
          }
       }
       tour_page().tour().setIsDirty(DataBoolean.create("",true));
       tour_page().measloc().setIsDirty(DataBoolean.create("",true));
       setFinishAllowed(true,false);
       
       return result;
    }

    @Override
    public boolean downSelection(IUser user, CmdAktion cmd) {
       boolean result = true;

       if( m_isRootTourSelected ) { 
          DataVoid msg = new DataVoid("wizard.error_tour_root_selected");
          SingletonIDialogManager.showInformation(msg.label(), msg.tooltip());
          return true;
       }
       Object  seles[] = m_selectionTour.toArray(); 
       for( int i=0; i<seles.length; i++ ) {
          DataMeasTagSelection sel = ((DataProxyTree)seles[i]).selection();
          m_wizardLogic.sortMetaInfoDown(sel, "meas_loc", sel.getParentFilter("tour"), "tour");
       }
       tour_page().tour().setIsDirty(DataBoolean.create("",true));
       tour_page().measloc().setIsDirty(DataBoolean.create("",true));
       setFinishAllowed(true,false);
       
       return result;
    }

    @Override
    public boolean upSelection(IUser user, CmdAktion cmd) {
       boolean result = true;

       if( m_isRootTourSelected ) { 
          DataVoid msg = new DataVoid("wizard.error_tour_root_selected");
          SingletonIDialogManager.showInformation(msg.label(), msg.tooltip());
          return true;
       }
       Object  seles[] = m_selectionTour.toArray(); 
       for( int i=0; i<seles.length; i++ ) {
          DataMeasTagSelection sel = ((DataProxyTree)seles[i]).selection();
          m_wizardLogic.sortMetaInfoUp(sel, "meas_loc", sel.getParentFilter("tour"), "tour");
       }
       tour_page().tour().setIsDirty(DataBoolean.create("",true));
       tour_page().measloc().setIsDirty(DataBoolean.create("",true));
       setFinishAllowed(true,false);
       
       return result;
    }

    @Override
    public boolean tourSelect(IUser user, CmdSelection cmd) {
       boolean result = true;
       m_selectionTour = cmd.selection();
       m_isRootTourSelected = cmd.isRoot();
       boolean hasTour = false;
       DataMeasTagSelection tourSelection = new DataMeasTagSelection("");
       // Starts from an empty selection so that only the tours found in this event are counted.
       tourSelection.resetData();
       Object  selection[] = m_selectionTour.toArray();
       for( int i=0; i<selection.length; i++ ) {
          DataProxyTree  sel = (DataProxyTree)selection[i];
          DataMeasTagSelection toAdd = null;
          if( sel.selection().table().equals("tour") ) {
             toAdd = sel.selection();
          } else {
             toAdd = sel.selection().getParentFilter("tour");
          }
          if( toAdd != null ) {
             tourSelection.addSelection(toAdd);
             hasTour = true;
          }
       }
       
       m_currentTourSelection = null;
       // A root pick skips the loop, so m_currentTourSelection stays null and a later filter
       // change selects the root again. Otherwise the first node's selection object becomes the
       // merged selection, and each later node is added into it.
       Object arr[] = cmd.selection().toArray();
       for( int i=0; i<arr.length && !cmd.isRoot(); i++ ) {
          DataProxyTree tree = (DataProxyTree)arr[i];
          if( m_currentTourSelection == null ) {
             m_currentTourSelection = tree.selection();
          } else {
             m_currentTourSelection.addSelection(tree.selection());
          }
       }
       if( hasTour && SingletonIMeasureBase.getMetainfoCount(tourSelection, "tour", "storage_id", true) == 1 ) {
          IDataList list = SingletonIMeasureBase.getMetainfo(tourSelection, "tour");
          if( list.size() == 1 ) {
             IDataList metaInfo = (IDataList)list.getData("0");
             tour_page().editReader().setModel(DataString.create("wizard.labelReader", metaInfo.getData("reader").value()));
             tour_page().editTourname().setModel(DataString.create("wizard.labelTourname", metaInfo.getData("name").value()));
          }
       } else {
          tour_page().editReader().setModel(DataString.create("wizard.labelReader", ""));
          tour_page().editTourname().setModel(DataString.create("wizard.labelTourname", ""));
       }
       return result;
    }

    @Override
    public boolean measlocSelect(IUser user, CmdSelection cmd) {
       boolean result = true;
       m_selectionMeasloc = cmd.selection();
       m_isRootMeaslocSelected = cmd.isRoot();
       
       m_currentMeaslocSelection = null;
       Object arr[] = cmd.selection().toArray();
       for( int i=0; i<arr.length && !cmd.isRoot(); i++ ) {
          DataProxyTree tree = (DataProxyTree)arr[i];
          if( m_currentMeaslocSelection == null ) {
             m_currentMeaslocSelection = tree.selection();
          } else {
             m_currentMeaslocSelection.addSelection(tree.selection());
          }
       }
       return result;
    }

    @Override
    public boolean dblClickMeterSelect(IUser user, CmdSingleTreeSelection cmd) {
       boolean result = true;
       DataProxyTree tree = (DataProxyTree)cmd.item();
       if( tree != null ) {
          setFinishAllowed(false,false);
          DataMeasTagSelection selLeft  = new DataMeasTagSelection("",m_selectionTour);
          DataLogicResult logicResult = m_wizardLogic.assignPositionedMetaInfo(tree.selection(),"meas_loc",selLeft,"tour",m_ordering);
          tour_page().tour().setIsDirty(DataBoolean.create("",true));
          tour_page().measloc().setIsDirty(DataBoolean.create("",true));
          if( logicResult.hasError() ) {
             SingletonIDialogManager.showError("", logicResult.error());
             result = false;
          }
          if( result ) {
             setFinishAllowed(true,false);
          }
       }
       return result;
    }

    @Override
    public boolean dblClickTourSelect(IUser user, CmdSingleTreeSelection cmd) {
       boolean result = true;
       setFinishAllowed(false,false);
       DataProxyTree item = (DataProxyTree)cmd.item();
       if( item != null ) {
          DataLogicResult logicResult = null;
          DataMeasTagSelection sel = item.selection();
          if( sel.getParentFilter("tour") == null ) {
             logicResult = m_wizardLogic.unassignAndRePositionMetaInfo(sel, "meas_loc", sel, "tour");
          } else {
             logicResult = m_wizardLogic.unassignAndRePositionMetaInfo(sel, "meas_loc", sel.getParentFilter("tour"), "tour");
          }
          if( logicResult.hasError() ) {
             SingletonIDialogManager.showError("", logicResult.error());
             result = false;
          }
       }
       tour_page().tour().setIsDirty(DataBoolean.create("",true));
       tour_page().measloc().setIsDirty(DataBoolean.create("",true));
       if( result ) {
          setFinishAllowed(true,false);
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
       tour_page().tour_list_label().setModel(new DataString("wizard.tour_list_label"));
       tour_page().all_meters_label().setModel(new DataString("wizard.tour_all_meter_label"));
       tour_page().copyToLeft().setModel(new CmdAktion("wizard.copy_left",this,cmd_copyLeft));
       tour_page().copyToRight().setModel(new CmdAktion("wizard.copy_right",this,cmd_copyRight));
       tour_page().upSelection().setModel(new CmdAktion("wizard.selection_up",this,cmd_upSelection));
       tour_page().downSelection().setModel(new CmdAktion("wizard.selection_down",this,cmd_downSelection));
       tour_page().tour().setCmdTreeSelect(new CmdSelection("wizard.tour_selection",this,cmd_tourSelect));
       tour_page().measloc().setCmdTreeSelect(new CmdSelection("wizard.meter_selection",this,cmd_measlocSelect));
       tour_page().tour().setCmdDblClick(new CmdSingleTreeSelection("dblClick",this,cmd_dblClickTourSelect));
       tour_page().measloc().setCmdDblClick(new CmdSingleTreeSelection("dblClick",this,cmd_dblClickMeterSelect));
       tour_page().labelReader().setModel(new DataString("wizard.labelReader"));
       tour_page().labelTourname().setModel(new DataString("wizard.labelTourname"));
       tour_page().editReader().setModel(new DataString("wizard.labelReader"));
       tour_page().editTourname().setModel(new DataString("wizard.labelTourname"));
       tour_page().tour_filter().setCmdSelect(new CmdAktion("",this,cmd_chooseTourFilter));
       tour_page().tour_filter().setTransByKeyOnly(DataBoolean.create(true));
       tour_page().measloc_filter().setCmdSelect(new CmdAktion("",this,cmd_chooseMeaslocFilter));
       tour_page().measloc_filter().setTransByKeyOnly(DataBoolean.create(true));
       tour_page().editReader().enableView(false);
       tour_page().editTourname().enableView(false);
       
       // Each filter entry becomes a discrete value "filter." plus its key, holding the bare key;
       // the first entry is the default. For keys "a" and "b" this gives "filter.a"="a" and
       // "filter.b"="b", with the default "filter.a". An empty list leaves no default set.
       DataNodeList  measlocFilterList = (DataNodeList)m_model.getData("measlocFilter");
       DataDiscreteSet measlocDiscrete = new DataDiscreteSet("wizard.changeMeterToTourMeaslocTreeFilter");
       measlocDiscrete.setModel_key("wizard.changeMeterToTourMeaslocTreeFilter");
       Object  measlocFilterArr[] = measlocFilterList.toArray();
       for( int i=0; i<measlocFilterArr.length; i++ ) {
         IData filter = (IData)measlocFilterArr[i];
         measlocDiscrete.discrete().addData(DataString.create("filter."+filter.key(), filter.key()));
         if( i == 0 ) {
            measlocDiscrete.setDef_value("filter."+filter.key());
         }
       }
       // Registering under the names used in showPage makes the filter combos show these entries.
       SingletonIDiscreteMngr.addAdditionalDiscreteSet(measlocDiscrete);

       DataNodeList tourFilterList = (DataNodeList)m_model.getData("tourFilter");
       DataDiscreteSet tourDiscrete = new DataDiscreteSet("wizard.changeMeterToTourTourTreeFilter");
       tourDiscrete.setModel_key("wizard.changeMeterToTourTourTreeFilter");
       Object  customerFilterArr[] = tourFilterList.toArray();
       for( int i=0; i<customerFilterArr.length; i++ ) {
         IData filter = (IData)customerFilterArr[i];
         tourDiscrete.discrete().addData(DataString.create("filter."+filter.key(), filter.key()));
         if( i == 0 ) {
            tourDiscrete.setDef_value("filter."+filter.key());
         }
       }
       SingletonIDiscreteMngr.addAdditionalDiscreteSet(tourDiscrete);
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
          boolean error_flag = true;
          if( error_flag ) {
             logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
          }
       } catch (Throwable e) {}
       return false;
    }
    
    /**
     * Empties the tour view, loads the named filter root, and builds the tour tree with
     * m_tourSelection as its restriction. A preselection is mapped to tree paths through
     * TreePathBuilder. When there is none, or no paths could be built, a selection holding only
     * the root item is set instead.
     */
    private void setCurrentTourTreeFilter(String filter, DataMeasTagSelection preSelection) {
       tour_page().tour().setModel(null);
       tour_page().tour().update();
       DataFilterRootConfig root = (DataFilterRootConfig)BasicConfigManager.loadDatabaseFilter(filter);
       m_modelTour = (DataProxyTree)SingletonIContentLoader.getData(root, "meter_assign_wizard_customer",m_tourSelection);
       m_modelTour.setLabel("tree.tourgrp");
       m_modelTour.setTooltip("tree.tourgrp");
       m_modelTour.setIcon("tree.tourgrp");
       tour_page().tour().setModel(m_modelTour);
       tour_page().measloc().update();
       DataTreeSelection treeSel = null;
       if( preSelection != null ) {
          treeSel = TreePathBuilder.buildCalculatedTreeSelection(m_modelTour, preSelection, true);
       }
       if( treeSel == null ) {
          treeSel = new DataTreeSelection("");
          DataNodeList nList = new DataNodeList("");
          nList.addData(new DataTreeSelectionItemRoot(""));
          treeSel.selections().addData(nList);
       }
       tour_page().tour().setCurrentTreeSelection(treeSel);
    }
    
    /**
     * The same steps as setCurrentTourTreeFilter, but for the meter tree, using m_measlocSelection
     * as the restriction.
     */
    private void setCurrentMeaslocTreeFilter(String filter, DataMeasTagSelection preSelection) {
       tour_page().measloc().setModel(null);
       tour_page().measloc().update();
       DataFilterRootConfig root = (DataFilterRootConfig)BasicConfigManager.loadDatabaseFilter(filter);
       m_modelMeasloc = (DataProxyTree)SingletonIContentLoader.getData(root, "meter_assign_wizard_meter",m_measlocSelection);
       m_modelMeasloc.setLabel("tree.metergrp");
       m_modelMeasloc.setTooltip("tree.metergrp");
       m_modelMeasloc.setIcon("tree.metergrp");
       tour_page().measloc().setModel(m_modelMeasloc);
       tour_page().measloc().update();
       DataTreeSelection treeSel = null;
       if( preSelection != null ) {
          treeSel = TreePathBuilder.buildCalculatedTreeSelection(m_modelMeasloc, preSelection, true);
       }
       if( treeSel == null ) {
          treeSel = new DataTreeSelection("");
          DataNodeList nList = new DataNodeList("");
          nList.addData(new DataTreeSelectionItemRoot(""));
          treeSel.selections().addData(nList);
       }
       tour_page().measloc().setCurrentTreeSelection(treeSel);
    }
    
    /**
     * Factory for this page: getParamId returns the config key, and create builds a page from the
     * given id and the stored config. It needs the config-taking constructor, because the page
     * constructor reads add_config from that config.
     */
    static public class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
        IDataWizardPageConfig m_pageConfig = null;
        String id="";

        public Creator(IDataWizardPageConfig pageConfig)
        {
            m_pageConfig = pageConfig;
            id = pageConfig.key();
        }
        public Creator()
        {
        }

        public String getName() { return ModulWizardPageAssignMeterToTour.class.getName(); }
        public String getParamId() { return id; }
        public IModul[] create(String id)
        {
            return new IModul[] { new ModulWizardPageAssignMeterToTour(id,m_pageConfig) };
        }
    }
}
