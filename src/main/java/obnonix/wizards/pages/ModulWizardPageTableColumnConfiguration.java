/*
 * Edits the column layout of one table through a wizard page: which columns are visible, their
 * order, width, alignment and label, and which theme set is active. init creates the commands and
 * editor models, start binds them to the page widgets, and showPage loads the layout for the first
 * tree selection into m_modelColumnLayout, which both column trees display. Selection handlers
 * store filtered selections and set button states, edit handlers change that shared model and
 * enable Finish, finishWizard stores the model, label changes and theme set, and abortWizard rolls
 * back the labels. setAllowedCmds must run before any handler that calls setFinishAllowed, and
 * showPage must run before any handler that reads m_modelColumnLayout.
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
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataIntRange;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.dataanalyses.SingletonIDataThemeMngr;
import obnonix.exit.ExitManager;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Next, previous, finish and abort all return the main selection given to showPage or
 * autoCompletePage unchanged; the page's own work lies in the command handlers further down.
 */
public class ModulWizardPageTableColumnConfiguration extends ModulWizardPageTableColumnConfigurationBase {
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageTableColumnConfiguration.class);

    /**
     * Page configuration from the constructor; its class_name and title together form the key used
     * for user configuration storage.
     */
    private IDataWizardPageConfig m_pageConfig = null;
    /**
     * Selection handed to showPage or autoCompletePage and returned unchanged by the navigation
     * methods.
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
     * Activity log list, only stored and returned through setActivityLogList and
     * getActivityLogList.
     */
    private Vector<DataLogMessage> m_logList = null;
    
    
    /**
     * Copy left command
     */
    CmdAktion m_cmdCopyLeft = null;

    /**
     * Copy right command
     */
    CmdAktion m_cmdCopyRight = null;

    /**
     * Move up command
     */
    CmdAktion m_cmdMoveUp = null;

    /**
     * Move down command
     */
    CmdAktion m_cmdMoveDown = null;

    /**
     * Change column name command
     */
    CmdAktion m_cmdChangeColumnName = null;

    /**
     * Change column width command
     */
    CmdAktion m_cmdChangeColumnWidth = null;
    
    /**
     * Actual columns selection command
     */
    CmdSelection m_cmdActualSelect = null;

    /**
     * Available columns selection command
     */
    CmdSelection m_cmdAvailableSelect = null;
    
    /**
     * Model with complete table layout configuration
     */
    DataTableLayout m_modelColumnLayout = null;
    
    /**
     * Column width model
     */
    DataIntRange m_modelColumnWidth = null;
    
    /**
     * Column name model
     */
    DataString m_modelColumnName = null;
    /**
     * Tooltip text of the single selected actual column, read from the language store with the
     * "tooltip" attribute in actualSelect and shown in column_tooltip.
     */
    DataString m_modelColumnTooltip = null;

    /**
     * Align configuration
     */
    DataStringDiscrete m_modelColumnAlign = null;
    
    /**
     * Selection actual selection(s)
     */
    DataNodeList m_selectionActual = null;
    
    /**
     * Selection available selection(s)
     */
    DataNodeList m_selectionAvailable = null;
    
    /**
     * Tree that last reported a selection: "actual" after actualSelect, "available" after
     * availableSelect, empty before either; changeColumnName reads it to pick which selection list
     * to rename from.
     */
    String m_treeSelected = "";
    
    /**
     * True while showPage installs models, so changeThemeSet can tell those events apart from a
     * user's choice.
     */
    boolean m_onInit = true;
    
    /**
     * Set by changeThemeSet after a user choice and cleared by showPage; finishWizard offers a
     * restart when it is set.
     */
    boolean m_themeSetChanged = false;
    
	/**
	 * Package-private; instances come from Creator.create. ele must implement
	 * IDataWizardPageConfig, otherwise the cast throws ClassCastException.
	 */
	ModulWizardPageTableColumnConfiguration(String id, IDataList ele) {
		super(id, ele);
        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
        m_pageConfig = (IDataWizardPageConfig) ele;
	}
	
    /**
     * Prepares the page for display. The theme-set model is rebuilt from the stored value, and the
     * layout of the first tree selection becomes m_modelColumnLayout, the single model that both
     * trees show and every edit handler changes.
     */
    public void showPage(DataNodeSetKey mainSelect) {
        m_mainSelect = mainSelect;
        m_onInit = true;
        DataString currentThemeSet = BasicConfigManager.loadThemeSet();
        table_column_page().theme_set().setModel(DataStringDiscrete.create("data_analyses.theme_set", 
                                                 currentThemeSet.value()));
        // Reset for this showing of the page; only changeThemeSet sets it again.
        m_themeSetChanged = false;
        
        IDataList sels = SingletonISelection.getTreeSelection();
        sels.size();
        // Only element 0 of the tree selection is used; its selection, table, field and group flag
        // identify the layout, and finishWizard uses the same four values to store it back.
        DataProxyTree p = (DataProxyTree) sels.getData(0);
        m_modelColumnLayout = (DataTableLayout) Utils.copyIData(SingletonIDataThemeMngr.
                getSelectedDataTheme().getLayoutConfig(p.selection(), p.table(), p.field(), p.is_group()));
        
        // Both trees get the same model; actualSelect keeps only visible columns from its
        // selection and availableSelect only hidden ones, so one visibility flag per column
        // separates the two lists the handlers work on.
        table_column_page().actual_columns().setModel(m_modelColumnLayout);
        table_column_page().actual_columns().update();
        
        table_column_page().available_columns().setModel(m_modelColumnLayout);
        table_column_page().available_columns().update();
        
        table_column_page().showView(true);
        
        // From here on, theme-set events count as user changes.
        m_onInit = false;
    }

    public boolean isNextPossible() {
        return true;
    }

    /**
     * Next and previous only hide the page; no layout or language change is stored or undone here.
     */
    public DataNodeSetKey nextPage() {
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

    /**
     * Stores everything edited on the page: pending language changes are committed, the theme-set
     * widget value is saved under "theme_set", and the working layout is written back to the
     * selected data theme.
     */
    public DataNodeSetKey finishWizard() {
        // Makes the label changes from changeColumnName and changeColumnWidth permanent before
        // anything else is stored.
        SingletonIDataLanguage.commitLanguage();
        
        IData data = table_column_page().theme_set().getModel();
        DataString str = DataString.create("theme_set", data.value());
        BasicConfigManager.saveThemeSet(str);
        
        IDataList sels = SingletonISelection.getTreeSelection();
        sels.size();
        DataProxyTree p = (DataProxyTree) sels.getData(0);
                
        // The tree selection is read again here, so the layout is stored for whatever element 0 is
        // at finish time.
        SingletonIDataThemeMngr.getSelectedDataTheme().setLayoutConfig(p.selection(), p.table(), p.field(), 
                                                                       p.is_group(), m_modelColumnLayout);
        // A changed theme set asks the user whether to restart; if confirmed, ExitManager.restart
        // runs before hidePage is reached.
        if (m_themeSetChanged) {
            DataVoid v = new DataVoid("wizard.wantToRestart");
            if (SingletonIDialogManager.showYesNo(v.label(), v.tooltip())) {
                ExitManager.restart();
            }
        }

        hidePage();
        return m_mainSelect;
    }

    public boolean refreshAfterFinish() {
        return true;
    }

    public boolean isAbortPossible() {
        return true;
    }

    /**
     * Rolls back pending language changes from the name handlers; setLayoutConfig is not called,
     * so edits to m_modelColumnLayout are not written to the data theme here.
     */
    public DataNodeSetKey abortWizard() {
        SingletonIDataLanguage.rollbackLanguage();
        hidePage();
        return m_mainSelect;
    }

    /**
     * Hides the view and detaches the layout model from both trees; showPage attaches a fresh
     * model the next time the page is shown.
     */
    private void hidePage() {
        table_column_page().showView(false);

        table_column_page().actual_columns().setModel(null);
        table_column_page().actual_columns().update();

        table_column_page().available_columns().setModel(null);
        table_column_page().available_columns().update();
    }

    /**
     * This page never completes itself; autoCompletePage only records the selection for the
     * navigation methods.
     */
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
        return false;
    }

    public void autoCompletePage(DataNodeSetKey mainSelect) {
        m_mainSelect = mainSelect;
    }

    /**
     * The click commands are only stored; none of the handlers on this page dispatches them.
     */
    public void setClickCmds(CmdAktion cmdFinishClick,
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

    /**
     * Must be called before any edit handler runs, because setFinishAllowed dereferences
     * m_cmdFinishAllowed without a null check; actualSelect and availableSelect check for null
     * themselves.
     */
    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, 
                               CmdAllowed cmdAbortAllowed,
                               CmdAllowed cmdNextAllowed, 
                               CmdAllowed cmdPreviousAllowed) {

        m_cmdFinishAllowed = cmdFinishAllowed;
        m_cmdAbortAllowed = cmdAbortAllowed;
        m_cmdNextAllowed = cmdNextAllowed;
        m_cmdPreviousAllowed = cmdPreviousAllowed;
    }

    public void setActivityLogList(Vector<DataLogMessage> logList) {
        m_logList = logList;
    }

    public Vector<DataLogMessage> getActivityLogList() {
        return m_logList;
    }
    
    /**
     * User config goes to section "wizard" under a key joined from the page's class name and
     * title, e.g. class name "Page" and title "Columns" give "Page_Columns"; loadUserConfig reads
     * from the same key.
     */
    private void saveUserConfig(IData data) {
        m_wizardLogic.saveUserConfig("wizard", 
                                     m_pageConfig.class_name() + "_" + m_pageConfig.title(), 
                                     data);
    }

    private IData loadUserConfig(String key) {
        return m_wizardLogic.loadUserConfig("wizard", 
                                            m_pageConfig.class_name() + "_" + m_pageConfig.title(), 
                                            key);
    }
    
    /**
     * Each of these setters writes the allowed and force flags into its command and sends it
     * through the command server; edit handlers call setFinishAllowed(true, false) after each
     * change to enable Finish.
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

    /*************************************************************************************************************
    // Cmd Listeners
    *************************************************************************************************************/

    @Override
    public boolean copyLeft(IUser user, CmdAktion cmd) {
        // Shows the hidden columns selected in the available tree: they are taken out of the
        // layout and reinserted, made visible, right after the last selected actual column in
        // layout order, or at the end when nothing is selected there. Any throwable is logged and
        // true is still returned.
        boolean result = true;
        try {
            
            // Nothing happens without an available selection; availableSelect has already removed
            // visible columns from it.
            if (m_selectionAvailable != null && m_selectionAvailable.size() > 0) {
                Vector<DataTableLayoutCol> rightSel = new Vector<DataTableLayoutCol>();
                Object[] rightSelArr = m_selectionAvailable.toArray();
                for (int i = 0; i < rightSelArr.length; i++) {
                    rightSel.add((DataTableLayoutCol) rightSelArr[i]);
                }
                // The actual selection only marks the insert point; a null list counts as empty.
                Vector<DataTableLayoutCol> leftSel = new Vector<DataTableLayoutCol>();
                if (m_selectionActual != null) {
                    Object[] leftSellArr = m_selectionActual.toArray();
                    for (int i = 0; i < leftSellArr.length; i++) {
                        leftSel.add((DataTableLayoutCol) leftSellArr[i]);
                    }
                }
                
                // The layout is copied to an array before resetData empties the column list, so
                // the loops below rebuild the list in a new order from that array.
                Object[] layoutArr = m_modelColumnLayout.col().toArray();
                m_modelColumnLayout.col().resetData();
                // With no actual selection the moved columns are appended at the end. Example:
                // layout A, B, C, D with B selected in the available tree gives A, C, D, B.
                if (leftSel.size() == 0) {
                    for (int i = 0; i < layoutArr.length; i++) {
                        DataTableLayoutCol current = (DataTableLayoutCol) layoutArr[i];
                        if ((rightSel.contains(current) == false)) {
                            m_modelColumnLayout.col().addData(current);
                        }
                    }
                    Iterator iter = rightSel.iterator();
                    while (iter.hasNext()) {
                        DataTableLayoutCol rightSelItem = (DataTableLayoutCol) iter.next();
                        rightSelItem.setVisible(true);
                        m_modelColumnLayout.col().addData(rightSelItem);
                    }
                } else {
                    // Otherwise each selected actual column is crossed off as the walk passes it,
                    // and the moved columns go in right after the last one. Example: layout A, B,
                    // C, D, actual selection B, available selection D gives A, B, D, C.
                    for (int i = 0; i < layoutArr.length; i++) {
                        DataTableLayoutCol current = (DataTableLayoutCol) layoutArr[i];
                        if ((rightSel.contains(current) == false)) {
                            m_modelColumnLayout.col().addData(current);
                        }
                        if (leftSel.contains(current)) {
                            leftSel.remove(current);
                            if (leftSel.size() == 0) {
                                Iterator iter = rightSel.iterator();
                                while (iter.hasNext()) {
                                    DataTableLayoutCol rightSelItem = (DataTableLayoutCol) iter.next();
                                    rightSelItem.setVisible(true);
                                    m_modelColumnLayout.col().addData(rightSelItem);
                                }
                            }
                        }
                    }
                }
                // The available tree's selection is reset because the columns it held were just
                // moved.
                table_column_page().actual_columns().setModel(m_modelColumnLayout);
                table_column_page().actual_columns().update();
                
                table_column_page().available_columns().setModel(m_modelColumnLayout);
                table_column_page().available_columns().setResetSelection(DataBoolean.
                        create("resetSelection", true));
                
                setFinishAllowed(true, false);
            }
        } catch (Throwable tr) {
            logger.error("Error while coping left: " + tr.getMessage());
        }
        return result;
    }

    @Override
    public boolean copyRight(IUser user, CmdAktion cmd) {
        // Hides the selected actual columns, skipping any marked fixedVisible; the column order
        // stays as it is. Any throwable is logged and true is still returned.
        boolean result = true;
        try {
            if (m_selectionActual != null && m_selectionActual.size() > 0) {
                Object[] selArr = m_selectionActual.toArray();
                Object[] allArr = m_modelColumnLayout.col().toArray();
                for (int i = 0; i < selArr.length; i++) {
                    if (selArr[i] instanceof DataTableLayoutCol) {
                        DataTableLayoutCol searchItem = (DataTableLayoutCol) selArr[i];
                        if (! searchItem.fixedVisible()) {
                            String search = searchItem.key();
                            // Matching is by key rather than by object, so every layout column
                            // carrying that key is hidden.
                            for (int j = 0; j < allArr.length; j++) {
                                DataTableLayoutCol item = (DataTableLayoutCol) allArr[j];
                                if (item.key().equals(search)) {
                                    item.setVisible(false);
                                }
                            }
                        }
                    }
                }
                // The actual tree's selection is reset because its selected columns are now
                // hidden.
                table_column_page().actual_columns().setModel(m_modelColumnLayout);
                table_column_page().actual_columns().setResetSelection(DataBoolean.create("resetSelection", true));
                
                table_column_page().available_columns().setModel(m_modelColumnLayout);
                table_column_page().available_columns().update();
                setFinishAllowed(true, false);
            }
        } catch (Throwable tr) {
            logger.error("Error while coping right: " + tr.getMessage());
        }
        return result;
    }

    @Override
    public boolean moveUp(IUser user, CmdAktion cmd) {
        // Swaps the single selected actual column with the nearest visible column above it,
        // skipping hidden columns in between; nothing moves if either of the two is fixedPosition.
        // Any throwable is logged and true is returned on every path.
        boolean result = true;
        try {
            // An empty or multiple selection only logs an error and changes nothing.
            if (m_selectionActual.size() <= 0) {
                logger.error("No table column selected!");
            } else if (m_selectionActual.size() > 1) {
                logger.error("Multiple move up issn't possible");
            } else {
                DataTableLayoutCol search = (DataTableLayoutCol) m_selectionActual.getData("0"); 
                if (! search.fixedPosition()) {
                    // The swap is done on the Vector returned by the column list's get(), and the
                    // tree is then refreshed from m_modelColumnLayout.
                    Vector vec = ((DataNodeList) m_modelColumnLayout.col()).get();
                    int i = 0;
                    Iterator iter = vec.iterator();
                    while (iter.hasNext()) {
                        DataTableLayoutCol walk = (DataTableLayoutCol) iter.next();
                        // Columns are matched by key; position 0 has nothing above it and is
                        // skipped.
                        if (search.key().equals(walk.key()) && i > 0) {
                            int searchIter = 0;
                            boolean found = false;
                            boolean doSwitch = false;
                            // Steps upward one position at a time until a visible column is found.
                            // Example: A visible, H hidden, B visible with B selected at i = 2:
                            // index 1 is hidden, index 0 is A, so A and B swap, giving B, H, A.
                            while (! found) {
                                searchIter++;
                                DataTableLayoutCol item = (DataTableLayoutCol) vec.elementAt(i - searchIter);
                                if (item.visible()) {
                                    found = true;
                                    if (! item.fixedPosition()) {
                                        doSwitch = true;
                                    }
                                }
                            }
                            // A fixedPosition neighbour blocks the swap; the walk then goes on
                            // with the following columns.
                            if (doSwitch) {
                                vec.setElementAt(vec.elementAt(i - searchIter), i);
                                vec.setElementAt(walk, i - searchIter);
                                
                                table_column_page().actual_columns().setModel(m_modelColumnLayout);
                                table_column_page().actual_columns().update();
                                setFinishAllowed(true, false);
                                result = true;
                                // The loop stops right after one swap, so the iterator is not
                                // advanced over the changed Vector.
                                break;
                            }
                        }
                        i++;
                    }
                }
            }
        } catch (Throwable tr) {
            logger.error("Error while moving up: " + tr.getMessage());
        }
        return result;
    }

    @Override
    public boolean moveDown(IUser user, CmdAktion cmd) {
        // Mirror of moveUp that swaps the single selected actual column with the nearest visible
        // column below it. Any throwable is logged and true is returned on every path.
        boolean result = true;
        try {
            if (m_selectionActual.size() <= 0) {
                logger.error("No table column selected!");
            } else if (m_selectionActual.size() > 1) {
                logger.error("Multiple move down issn't possible");
            } else {
                DataTableLayoutCol search = (DataTableLayoutCol) m_selectionActual.getData("0"); 
                if (! search.fixedPosition()) {
                    Vector vec = ((DataNodeList) m_modelColumnLayout.col()).get();
                    int i = 0;
                    Iterator iter = vec.iterator();
                    while (iter.hasNext()) {
                        DataTableLayoutCol walk = (DataTableLayoutCol) iter.next();
                        // The last position has nothing below it and is skipped.
                        if (search.key().equals(walk.key()) && i < (vec.size() - 1)) {
                            int searchIter = 0;
                            boolean found = false;
                            boolean doSwitch = false;
                            // searchIter counts down from zero, so i - searchIter walks forward.
                            // Example: B at i = 0 followed by hidden H and visible A: -1 reads
                            // index 1, -2 reads index 2, so B and A swap, giving A, H, B.
                            while (! found) {
                                searchIter--;
                                DataTableLayoutCol item = (DataTableLayoutCol) vec.elementAt(i - searchIter);
                                if (item.visible()) {
                                    found = true;
                                    if (! item.fixedPosition()) {
                                        doSwitch = true;
                                    }
                                }
                            }
                            if (doSwitch) {
                                vec.setElementAt(vec.elementAt(i - searchIter), i);
                                vec.setElementAt(walk, i - searchIter);
                                
                                table_column_page().actual_columns().setModel(m_modelColumnLayout);
                                table_column_page().actual_columns().update();
                                setFinishAllowed(true, false);
                                result = true;
                                break;
                            }
                        }
                        i++;
                    }
                }
            }
        } catch (Throwable tr) {
            logger.error("Error while moving down: " + tr.getMessage());
        }
        return result;
    }
    
    /**
     * Handler for changing column name
     * 
     * @param user IUser who's run this command
     * @param cmd Corresponding executed command
     * @return boolean true if the command execution was successfull.  
     */
    @Override
    public boolean changeColumnName(IUser user, CmdAktion cmd) {
        boolean result = true;
        DataTableLayoutCol selection = null;
        // The selection list is chosen by whichever tree reported last; if neither has reported,
        // nothing changes and true is returned.
        if (m_treeSelected.equals("actual")) {
            selection = (DataTableLayoutCol) m_selectionActual.getData("0");
        } else if (m_treeSelected.equals("available")) {
            selection = (DataTableLayoutCol) m_selectionAvailable.getData("0");
        }
        if (selection != null) {
            // The new label comes from the command's abfrage value and is written as the "label"
            // language entry under the column's key; it stays pending until finishWizard commits
            // or abortWizard rolls back.
            String newName = cmd.abfrage();
            String search = selection.key();
            if (SingletonIDataLanguage.changeLanguageItem("table", search, "label", newName)) {
                logger.debug("Table column name changed successfully!");
                result = true;
                setFinishAllowed(true, false);
            } else {
                logger.debug("Couldn't change table name!");
                result = false;
            }
        }
        return result;
    }
    
    /**
     * Handler for changing column width
     * 
     * @param user IUser who's run this command
     * @param cmd Corresponding executed command
     * @return boolean true if the command execution was successfull.  
     */
    @Override
    public boolean changeColumnWidth(IUser user, CmdAktion cmd) {
        boolean result = true;

        // Applies the editor fields to the first selected actual column: the label from the name
        // field first, then width and alignment.
        DataTableLayoutCol editingItem = (DataTableLayoutCol) m_selectionActual.getData("0");
        
        m_modelColumnName = (DataString) table_column_page().column_name().getModel();
        // A failed label change is only logged; width and alignment are still applied.
        if (! SingletonIDataLanguage.changeLanguageItem("table", editingItem.key(), "label", m_modelColumnName.getValue())) {
            logger.error("Could't change column name!");
        }
            
        // The layout column is found by key; false is returned only when no layout column has that
        // key.
        Object[] allArr = m_modelColumnLayout.col().toArray();
        for (int i = 0; i < allArr.length; i++) {
            DataTableLayoutCol walk = (DataTableLayoutCol) allArr[i];
            if (walk.key().equals(editingItem.key())) {

                // Width and alignment are read back from the widgets at apply time, not from the
                // values actualSelect loaded.
                m_modelColumnWidth = (DataIntRange) table_column_page().column_width().getModel();
                m_modelColumnAlign = (DataStringDiscrete) table_column_page().column_align().getModel();
                
                walk.setColWidth(m_modelColumnWidth.getValue());
                walk.setAlign(m_modelColumnAlign.getValue());
                
                table_column_page().actual_columns().setModel(m_modelColumnLayout);
                table_column_page().actual_columns().update();
                setFinishAllowed(true, false);
                return true;
            }
        }
        
        result = false;
        return result;
    }
    
    /**
     * Handler for changing theme set
     * 
     * @param user IUser who's run this command
     * @param cmd Corresponding executed command
     * @return boolean true if the command execution was successfull.  
     */
    @Override
    public boolean changeThemeSet(IUser user, CmdAktion cmd) {
        boolean result = true;
        
        // Events while showPage installs the theme-set model are ignored; later ones enable Finish
        // and mark the set as changed, so finishWizard offers a restart.
        if (! m_onInit) {
            setFinishAllowed(true, false);
            m_themeSetChanged = true;
        }
        
        return result;
    }
    
    /**
     * Handler for actual selection change
     * 
     * @param user IUser who's run this command
     * @param cmd Corresponding executed command
     * @return boolean true if the command execution was successfull.  
     */
    @Override
    public boolean actualSelect(IUser user, CmdSelection cmd) {
        boolean result = true;
        
        m_selectionActual = cmd.selection();
        m_treeSelected = "actual";
        
        // Both flags start true and drop to false as soon as one selected column lacks the
        // property; with an empty selection both stay true, which disables copyToRight and both
        // move buttons.
        boolean fixedVisible = true;
        boolean fixedPosition = true;
        
        Object[] selection = m_selectionActual.toArray();
        for (int i = selection.length - 1; i >= 0; i--) {
            DataTableLayoutCol col = (DataTableLayoutCol) selection[i];
            // Hidden entries are dropped from the actual selection so that only visible columns
            // drive the button states. The walk runs backward, so removing by the snapshot index
            // leaves the entries still to be visited at the same index as in selection.
            if (! col.visible()) {
                m_selectionActual.get().remove(i);
            } else if (! col.fixedVisible()) {
                fixedVisible = false;
            }
            // Checked for every snapshot entry, including hidden ones just removed from the
            // selection.
            if (! col.fixedPosition()) {
                fixedPosition = false;
            }
        }
        // copyToRight is enabled when at least one visible selected column is not fixedVisible.
        table_column_page().copyToRight().enableView(! fixedVisible);
        
        // The move buttons need exactly one selected column, and at least one selected entry must
        // not be fixedPosition.
        if ((! fixedPosition) && m_selectionActual.size() == 1) {
            boolean foundUpper = false;
            boolean foundDowner = false;
            DataTableLayoutCol searchItem = (DataTableLayoutCol) m_selectionActual.getData("0");
            Object[] allArr = m_modelColumnLayout.col().toArray();
            for (int i = 0; i < allArr.length; i++) {
                DataTableLayoutCol walkCol = (DataTableLayoutCol) allArr[i];
                if (walkCol.key().equals(searchItem.key())) {

                    // An up move is offered only if some visible, non-fixed column lies above; the
                    // scan stops at the first one found, and the loop below does the same for
                    // columns beneath.
                    for (int j = i - 1; j >= 0 && (! foundUpper); j--) {
                        DataTableLayoutCol upperItem = (DataTableLayoutCol) allArr[j];
                        if (upperItem.visible() && (! upperItem.fixedPosition())) {
                            foundUpper = true;
                        }
                        if (upperItem.fixedPosition()) {
                            
                        }
                    }
                    for (int j = i + 1; j < allArr.length && (! foundDowner); j++) {
                        DataTableLayoutCol downerItem = (DataTableLayoutCol) allArr[j];
                        if (downerItem.visible() && (! downerItem.fixedPosition())) {
                            foundDowner = true;
                        }
                        if (downerItem.fixedPosition()) {
                            
                        }
                    }
                }
            }
            
            table_column_page().moveDown().enableView(foundDowner);
            table_column_page().moveUp().enableView(foundUpper);
        } else {
            table_column_page().moveDown().enableView(false);
            table_column_page().moveUp().enableView(false);
        }

        boolean changeWidth = true;
        boolean changeName = true;
        boolean changeAlign = true;
        boolean isEmpty = false;
        // One selected column fills the editor from its width, alignment and native label and
        // tooltip; any other count clears the editor to width 0, empty texts and "default"
        // alignment and disables its fields.
        if (m_selectionActual.size() == 1) {
            DataTableLayoutCol editingItem = (DataTableLayoutCol) m_selectionActual.getData("0");
            m_modelColumnWidth.setValue(editingItem.colWidth());
            m_modelColumnName.setValue(SingletonIDataLanguage.getNative("table", editingItem.key(), "label"));
            m_modelColumnTooltip.setValue(SingletonIDataLanguage.getNative("table", editingItem.key(), "tooltip"));
            m_modelColumnAlign.setValue(editingItem.align());
            
            // Width is locked for fixedWidth columns and for columns of type "alarm"; the name
            // field follows isNameable, and alignment stays editable.
            changeWidth = (! editingItem.fixedWidth()) && (! editingItem.type().equals("alarm")); 
            changeName = editingItem.isNameable();
        } else {
            changeWidth = false;
            changeName = false;
            changeAlign = false;
            isEmpty = true;
            m_modelColumnWidth.setValue(0);
            m_modelColumnName.setValue("");
            m_modelColumnTooltip.setValue("");
            m_modelColumnAlign.setValue("default");
        }
        
        table_column_page().column_width().setIsEmpty(DataBoolean.create(isEmpty));
        table_column_page().column_width().setModel(m_modelColumnWidth);
        table_column_page().column_width().enableView(changeWidth);
        
        table_column_page().column_name().setModel(m_modelColumnName);
        table_column_page().column_name().enableView(changeName);

        table_column_page().column_align().setModel(m_modelColumnAlign);
        table_column_page().column_align().enableView(changeAlign);
        
        table_column_page().column_tooltip().setModel(m_modelColumnTooltip);
        
        // Apply is enabled when any of the three fields can be edited; its command applies all
        // three at once.
        table_column_page().column_width_apply().enableView(changeWidth || changeName || changeAlign);
        
        // Resends the finish command with its current flags; it is still null before
        // setAllowedCmds.
        if (m_cmdFinishAllowed != null) {
            SingletonICmdServer.doCmd(m_cmdFinishAllowed);
        }
        return result;
    }

    /**
     * Handler for available selection change
     * 
     * @param user IUser who's run this command
     * @param cmd Corresponding executed command
     * @return boolean true if the command execution was successfull.  
     */
    @Override
    public boolean availableSelect(IUser user, CmdSelection cmd) {
        boolean result = true;
        
        // Mirror of actualSelect for the other tree: visible columns are removed, so only hidden
        // ones stay. Example: selecting hidden X, visible Y and hidden fixedVisible Z keeps X and
        // Z, and copyToLeft is enabled because X is not fixedVisible.
        m_selectionAvailable = cmd.selection();
        m_treeSelected = "available";
        
        boolean fixedVisible = true;
        
        Object[] selection = m_selectionAvailable.toArray();
        for (int i = selection.length - 1; i >= 0; i--) {
            DataTableLayoutCol col = (DataTableLayoutCol) selection[i];
            // Walking backward keeps the snapshot index valid for removal, as in actualSelect.
            if (col.visible()) {
                m_selectionAvailable.get().remove(i);
            } else if (! col.fixedVisible()) {
                fixedVisible = false;
            }
        }
        table_column_page().copyToLeft().enableView(! fixedVisible);

        if (m_cmdFinishAllowed != null) {
            SingletonICmdServer.doCmd(m_cmdFinishAllowed);
        }
        return result;
    }
    
    /**
     * Handler for double click on tree's actual table column selection
     * 
     * @param user IUser who's run this command
     * @param cmd Corresponding executed command
     * @return boolean true if the command execution was successfull.  
     */
    @Override
    public boolean dblClickActualSelect(IUser user, CmdSingleTreeSelection cmd) {
        boolean result = true;
        
        Object[] allArr = m_modelColumnLayout.col().toArray();
        if (cmd.item() instanceof DataTableLayoutCol) {
            DataTableLayoutCol searchItem = (DataTableLayoutCol) cmd.item();
            if (! searchItem.fixedVisible()) {
                String search = searchItem.key();
                for (int j = 0; j < allArr.length; j++) {
                    DataTableLayoutCol item = (DataTableLayoutCol) allArr[j];
                    if (item.key().equals(search)) {
                        item.setVisible(false);
                    }
                }
            }
        }
        table_column_page().actual_columns().setModel(m_modelColumnLayout);
        table_column_page().actual_columns().setResetSelection(DataBoolean.create("resetSelection", true));
        
        table_column_page().available_columns().setModel(m_modelColumnLayout);
        table_column_page().available_columns().update();
        setFinishAllowed(true, false);
        
        return result;
    }

    /**
     * Handler for double click on tree's available table column selection
     * 
     * @param user IUser who's run this command
     * @param cmd Corresponding executed command
     * @return boolean true if the command execution was successfull.  
     */
    @Override
    public boolean dblClickAvailableSelect(IUser user, CmdSingleTreeSelection cmd) {
        // Shows the double-clicked column with the insertion rule of copyLeft: after the last
        // selected actual column in layout order, or at the end. m_selectionActual may still hold
        // an earlier selection, which then sets the insert point. Unlike copyLeft, there is no
        // try/catch here.
        boolean result = true;
        Vector<DataTableLayoutCol> rightSel = new Vector<DataTableLayoutCol>();
        rightSel.add((DataTableLayoutCol) cmd.item());
        
        Vector<DataTableLayoutCol> leftSel = new Vector<DataTableLayoutCol>();
        if (m_selectionActual != null) {
            Object[] leftSellArr = m_selectionActual.toArray();
            for (int i = 0; i < leftSellArr.length; i++) {
                leftSel.add((DataTableLayoutCol) leftSellArr[i]);
            }
        }
        
        Object[] layoutArr = m_modelColumnLayout.col().toArray();
        // Same snapshot-and-rebuild of the column list as in copyLeft.
        m_modelColumnLayout.col().resetData();
        if (leftSel.size() == 0) {
            for (int i = 0; i < layoutArr.length; i++) {
                DataTableLayoutCol current = (DataTableLayoutCol) layoutArr[i];
                if ((rightSel.contains(current) == false)) {
                    m_modelColumnLayout.col().addData(current);
                }
            }
            Iterator iter = rightSel.iterator();
            while (iter.hasNext()) {
                DataTableLayoutCol rightSelItem = (DataTableLayoutCol) iter.next();
                rightSelItem.setVisible(true);
                m_modelColumnLayout.col().addData(rightSelItem);
            }
        } else {
            for (int i = 0; i < layoutArr.length; i++) {
                DataTableLayoutCol current = (DataTableLayoutCol) layoutArr[i];
                if ((rightSel.contains(current) == false)) {
                    m_modelColumnLayout.col().addData(current);
                }
                if (leftSel.contains(current)) {
                    leftSel.remove(current);
                    if (leftSel.size() == 0) {
                        Iterator iter = rightSel.iterator();
                        while (iter.hasNext()) {
                            DataTableLayoutCol rightSelItem = (DataTableLayoutCol) iter.next();
                            rightSelItem.setVisible(true);
                            m_modelColumnLayout.col().addData(rightSelItem);
                        }
                    }
                }
            }
        }
        table_column_page().actual_columns().setModel(m_modelColumnLayout);
        table_column_page().actual_columns().update();
        
        table_column_page().available_columns().setModel(m_modelColumnLayout);
        table_column_page().available_columns().setResetSelection(DataBoolean.
                create("resetSelection", true));
        
        setFinishAllowed(true, false);
        
        return result;
    }

    /*************************************************************************************************************
    // Start, Stop, Idle, Init
    *************************************************************************************************************/
    
    @Override
    public void init() {
        // Creates the page's commands and editor models once; start binds them to widgets, and
        // actualSelect and changeColumnWidth reuse the same model objects.
        super.init();
        
        m_cmdCopyLeft = new CmdAktion("wizard.copy_left", this, cmd_copyLeft);
        m_cmdCopyRight = new CmdAktion("wizard.copy_right", this, cmd_copyRight);
        m_cmdMoveUp = new CmdAktion("wizard.selection_up", this, cmd_moveUp);
        m_cmdMoveDown = new CmdAktion("wizard.selection_down", this, cmd_moveDown);
        m_cmdChangeColumnName = new CmdAktion("wizard.change_column_name", this, cmd_changeColumnName);
        m_cmdChangeColumnWidth = new CmdAktion("wizard.change_column_width", this, cmd_changeColumnWidth);
        m_cmdActualSelect = new CmdSelection("wizard.tour_selection", this, cmd_actualSelect);
        m_cmdAvailableSelect = new CmdSelection("wizard.meter_selection", this, cmd_availableSelect);

        // The width model's range is 10 to 1000; actualSelect still writes 0 when the editor is
        // cleared and marks the field empty.
        m_modelColumnWidth = new DataIntRange("wizard.change_column_width");
        m_modelColumnWidth.setMin(10);
        m_modelColumnWidth.setMax(1000);
        m_modelColumnName = DataString.create("wizard.change_column_name", "");
        m_modelColumnTooltip = DataString.create("wizard.change_column_tooltip", "");
        m_modelColumnAlign = new DataStringDiscrete("table_column_align");
        m_modelColumnAlign.setLabel("wizard.table_column_align");
        m_modelColumnAlign.setTooltip("wizard.table_column_align");
    }
    
    @Override
    public void exit() {
        super.exit();
    }

    @Override
    public void start() {
        super.start();
        
        // Editor widgets start empty and disabled; actualSelect enables them once exactly one
        // column is selected.
        table_column_page().column_width_label().setModel(new DataString("wizard.change_column_width"));
        table_column_page().column_width().setIsEmpty(DataBoolean.create(true));
        table_column_page().column_width().setModel(m_modelColumnWidth);
        table_column_page().column_width().enableView(false);

        table_column_page().column_name_label().setModel(new DataString("wizard.change_column_name"));
        table_column_page().column_name().setModel(m_modelColumnName);
        table_column_page().column_name().enableView(false);
        
        table_column_page().column_align_label().setModel(new DataVoid("wizard.table_column_align"));
        table_column_page().column_align().setModel(m_modelColumnAlign);
        table_column_page().column_align().enableView(false);
        
        table_column_page().column_width_apply().enableView(false);
        // The apply button runs m_cmdChangeColumnWidth, which applies name, width and alignment
        // together.
        table_column_page().column_width_apply().setModel(m_cmdChangeColumnWidth);
        
        table_column_page().column_tooltip().setModel(m_modelColumnTooltip);
        table_column_page().column_tooltip().update();
        
        table_column_page().actual_columns_label().setModel(new DataString("wizard.actual_columns_label"));
        table_column_page().available_columns_label().setModel(new DataString("wizard.available_columns_label"));
        
        table_column_page().copyToLeft().setModel(m_cmdCopyLeft);
        table_column_page().copyToRight().setModel(m_cmdCopyRight);
        
        table_column_page().moveUp().setModel(m_cmdMoveUp);
        table_column_page().moveDown().setModel(m_cmdMoveDown);

        table_column_page().actual_columns().setCmdTreeSelect(m_cmdActualSelect);
        // Both trees share one change-column command, so changeColumnName reads m_treeSelected to
        // know which tree's selection to rename.
        table_column_page().actual_columns().setCmdChangeColumn(m_cmdChangeColumnName);
        table_column_page().actual_columns().setShowActual(DataBoolean.create("showActual", true));
        
        table_column_page().available_columns().setCmdTreeSelect(m_cmdAvailableSelect);
        table_column_page().available_columns().setCmdChangeColumn(m_cmdChangeColumnName);
        // showActual tells the two trees apart: true for the actual tree, false for the available
        // one, which is also sorted.
        table_column_page().available_columns().setShowActual(DataBoolean.create("showActual", false));
        table_column_page().available_columns().setSorting(DataBoolean.create("sorting", true));

        table_column_page().actual_columns().setCmdDblClick(new CmdSingleTreeSelection("singleTree", this, 
                                                                                       cmd_dblClickActualSelect));
        table_column_page().available_columns().setCmdDblClick(new CmdSingleTreeSelection("singleTree", this, 
                                                                                       cmd_dblClickAvailableSelect));

        table_column_page().theme_set_label().setModel(new DataVoid("data_analyses.theme_set"));
        table_column_page().theme_set().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
        table_column_page().theme_set().setCmdSelect(new CmdAktion("select", this, cmd_changeThemeSet));
        
        // Builds the list of theme-set choices: each DataString entry becomes an item keyed
        // "data_analyses.theme_set." plus its key, e.g. key "dark" gives
        // "data_analyses.theme_set.dark"; entries of other types are skipped.
        DataNodeSetKey avThemeSets = BasicConfigManager.loadAvailableThemeSets();
        DataDiscreteSet set = new DataDiscreteSet("data_analyses.theme_set");
        set.setModel_key("data_analyses.theme_set");
        
        Object[] themSetArr = avThemeSets.toArray();
        for(int i = 0; i < themSetArr.length; i++) {
            if (themSetArr[i] instanceof DataString) {
                DataString item = (DataString) themSetArr[i];
                set.discrete().addData(DataString.create("data_analyses.theme_set." + item.key(), item.value()));
            }
        }
        
        // The set is registered under the model key "data_analyses.theme_set", the same name
        // showPage gives the theme-set model.
        SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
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
     * Fallback for commands with no matching handler: logs the command class and returns false.
     */
    @Override
    public boolean handler_default(IUser user, ICmd cmd) {
        try {
            boolean error_flag = true;
            if (error_flag) {
                logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
            }
        } catch (Throwable e) {}
        return false;
    }
    
    /**
     * Factory that builds this page from a page config; getParamId returns that config's key.
     */
    public static class Creator implements IModulCreator {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
        IDataWizardPageConfig m_pageConfig = null;
        String id = "";
        
        public Creator(IDataWizardPageConfig pageConfig) {
            m_pageConfig = pageConfig;
            id = pageConfig.key();
        }

        /**
         * With this constructor the page config stays null and the id empty, so create hands a
         * null config to the page constructor.
         */
        public Creator() {

        }
        
        public String getName() {
            return ModulWizardPageTableColumnConfiguration.class.getName();
        }

        public String getParamId() {
            return id;
        }

        /**
         * The id argument, not the stored config key, becomes the new page's id.
         */
        public IModul[] create(String id) {
            return new IModul[] { new ModulWizardPageTableColumnConfiguration(id, m_pageConfig) };
        }
    }
}
