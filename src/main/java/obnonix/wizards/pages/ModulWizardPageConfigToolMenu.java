/*
 * Wizard page for editing the tool menu layout with two trees: the actual tree shows the current
 * layout, and the available tree shows the menu commands not yet in it. showPage loads the layout
 * and the command list from SingletonIMenuManager and the icon file model from user config.
 * Selection callbacks then set the m_can* flags that the copy, remove and move handlers check
 * before changing m_toolMenuLayout. finishWizard saves the layout, commits language changes and
 * stores the icon file, while abortWizard only rolls back language changes. init must run before
 * start, and setAllowedCmds before showPage, because later steps use the objects these calls set.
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
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataToolMenuCmdItem;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIMenuManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageConfigToolMenu extends ModulWizardPageConfigToolMenuBase
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigToolMenu.class);
    
    
    /**
     * Cast from the constructor's element; its class_name and title together form the key under
     * which user config is saved and loaded.
     */
    private IDataWizardPageConfig m_pageConfig = null;
    /**
     * Stored by showPage and autoCompletePage and returned unchanged by nextPage, previousPage,
     * finishWizard and abortWizard.
     */
    private DataNodeSetKey m_mainSelect = null;
    
    private IWizardLogicMngr m_wizardLogic = null;
    
    private CmdAktion  m_cmdFinishClick    = null;
    private CmdAktion  m_cmdAbortClick     = null;
    private CmdAktion  m_cmdNextClick      = null;
    private CmdAktion  m_cmdPreviousClick  = null;
    private CmdStartWizard m_cmdRestartWizard = null;
    
    /**
     * Set through setAllowedCmds; setFinishAllowed dereferences the finish command, so it must be
     * set before showPage or any edit handler runs.
     */
    private CmdAllowed m_cmdFinishAllowed   = null;
    private CmdAllowed m_cmdAbortAllowed    = null;
    private CmdAllowed m_cmdNextAllowed     = null;
    private CmdAllowed m_cmdPreviousAllowed = null;
    
    private Vector<DataLogMessage>  m_logList = null;
    
    /**
     * Created in init and attached to the page's buttons and trees in start.
     */
    CmdAktion       m_cmdCopyLeft             = null;
    CmdAktion       m_cmdCopyRight            = null;
    CmdAktion       m_cmdMoveUp               = null;
    CmdAktion       m_cmdMoveDown             = null;
    CmdSelection    m_cmdActualSelect         = null;
    CmdSelection    m_cmdAvailableSelect      = null;
    
    DataNodeList            m_toolMenuLayout = null;
    /**
     * Every menu item that can be offered; clearAvailableItems filters it against the layout.
     */
    DataNodeSetKey          m_cmdList = null;
    String                  m_tooltipTrans = null;
    String                  m_iconTrans = null;
    
    /**
     * Last selection in the actual tree; the handlers cast its elements to DataInt and use their
     * values as positions in the layout.
     */
    DataNodeList            m_selectionActual = null;
    /**
     * Last selection in the available tree; copyLeft builds new menu entries from each element's
     * key().
     */
    DataNodeList            m_selectionAvailable = null;
    String                  m_treeSelected = "";
    boolean                 m_editModeEnabled = false;
    /**
     * Gate flags set by the selection handlers and cleared in showPage; each edit handler does
     * nothing unless its flag is set.
     */
    boolean                 m_canCopyRight = false;
    boolean                 m_canCopyLeft = false;
    boolean                 m_canMoveUp = false;
    boolean                 m_canMoveDown = false;
    
    String                  m_editItem = "";
    
    /**
     * Icon file model loaded in showPage and written back to user config by finishWizard.
     */
    DataFile                    m_iconFileModel = null;


    
    ModulWizardPageConfigToolMenu(String id, IDataList ele)
    {
        super(id, ele);
        
        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
        
        // The element must be an IDataWizardPageConfig, or this cast throws ClassCastException.
        m_pageConfig = (IDataWizardPageConfig) ele;
    }
    
    
    public void showPage(DataNodeSetKey mainSelect)
    {
        m_mainSelect = mainSelect;
        
        // Both models must be loaded before clearAvailableItems runs, because it reads
        // m_toolMenuLayout and m_cmdList.
        m_toolMenuLayout = SingletonIMenuManager.loadToolMenuConfig();
        m_cmdList = SingletonIMenuManager.loadAvailableMenuItems();
        
        // If nothing is stored under the key iconFile, a new model named iconFile is created
        // instead.
        m_iconFileModel = (DataFile)loadUserConfig("iconFile");
        if (m_iconFileModel == null)
            m_iconFileModel = DataFile.create("iconFile", new File(""));

        
        // The available tree lists only commands whose keys are not already in the layout.
        config_tool_menu_page().available_tool_menus().setModel(clearAvailableItems());
        config_tool_menu_page().available_tool_menus().update();
        config_tool_menu_page().actual_tool_menu().setModel(m_toolMenuLayout);
        config_tool_menu_page().actual_tool_menu().update();
        
        // The fresh models start with no selection, so every button action is blocked until a
        // selection callback enables it.
        m_canCopyRight = false;
        m_canCopyLeft = false;
        m_canMoveUp = false;
        m_canMoveDown = false;
        
        // Finish stays disabled until an edit handler enables it again.
        setFinishAllowed(false, false);
    }
    
    
    public boolean isNextPossible()
    {
        return true;
    }
    
    
    public DataNodeSetKey nextPage()
    {
        // Nothing is saved here; layout changes are written only by finishWizard.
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
    

    public DataNodeSetKey finishWizard()
    {
        // Resets the Control Model and Tree Selection
        config_tool_menu_page().available_tool_menus().setResetSelection(DataBoolean.create(true));
        // The controls are detached from their models before the layout is saved and the language
        // is committed.
        config_tool_menu_page().available_tool_menus().setModel(null);
        config_tool_menu_page().available_tool_menus().update();
        config_tool_menu_page().actual_tool_menu().setResetSelection(DataBoolean.create(true));
        config_tool_menu_page().actual_tool_menu().setModel(null);
        config_tool_menu_page().actual_tool_menu().update();
        
        SingletonIMenuManager.saveToolMenuConfig(m_toolMenuLayout);
        
        SingletonIDataLanguage.commitLanguage();
        
        // The icon file model is saved under the same key that showPage loads it from.
        saveUserConfig(m_iconFileModel);
        hidePage();
        
        return m_mainSelect;
    }
    
    
    public boolean refreshAfterFinish()
    {
        // Returning false reports that no refresh is needed after finishing.
        return false;
    }

  
    public boolean isAbortPossible()
    {
        return true;
    }
    
    public DataNodeSetKey abortWizard()
    {
        // Resets the Control Model and Tree Selection
        config_tool_menu_page().available_tool_menus().setResetSelection(DataBoolean.create(true));
        config_tool_menu_page().available_tool_menus().setModel(null);
        config_tool_menu_page().available_tool_menus().update();
        config_tool_menu_page().actual_tool_menu().setResetSelection(DataBoolean.create(true));
        config_tool_menu_page().actual_tool_menu().setModel(null);
        config_tool_menu_page().actual_tool_menu().update();
        
        // Language changes are rolled back and the layout is not saved, so edits in
        // m_toolMenuLayout reach the menu manager only through finishWizard.
        SingletonIDataLanguage.rollbackLanguage();
        hidePage();
        
        return m_mainSelect;
    }

    
    private void hidePage()
    {
    }
    
    
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
    {
        // Returning false means the page always waits for user input; autoCompletePage below only
        // records the selection.
        return false;
    }
    
    public void autoCompletePage(DataNodeSetKey mainSelect)
    {
        m_mainSelect = mainSelect;
    }
    

    
    public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
                             CmdAktion cmdNextClick, CmdAktion cmdPreviousClick,
                             CmdStartWizard cmdRestartWizard)
    {
        m_cmdFinishClick = cmdFinishClick;
        m_cmdAbortClick = cmdAbortClick;
        m_cmdNextClick = cmdNextClick;
        m_cmdPreviousClick = cmdPreviousClick;
        m_cmdRestartWizard = cmdRestartWizard;
    }
    
    
    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, 
                               CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
    {
        m_cmdFinishAllowed = cmdFinishAllowed;
        m_cmdAbortAllowed  = cmdAbortAllowed;
        m_cmdNextAllowed   = cmdNextAllowed;
        m_cmdPreviousAllowed = cmdPreviousAllowed;
    }
    
    public void setActivityLogList(Vector<DataLogMessage> logList)
    {
        m_logList = logList;
    }
    
    public Vector<DataLogMessage> getActivityLogList()
    {
        return m_logList;
    }
    
    
    private void saveUserConfig(IData data)
    {
        // Uses the section "wizard" and a key made from class_name, an underscore and title; for
        // class name X and title Y the key is X_Y, which loadUserConfig builds the same way.
        m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(),
                                     data);
    }
    
    private IData loadUserConfig(String key)
    {
        return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(),
                                            key);
    }
    
    
    private void setFinishAllowed(boolean allowed, boolean forced)
    {
        // Sets both flags on the shared command, then dispatches it through the command server;
        // the abort, next and previous helpers below follow the same pattern.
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
    
    
    
    
    // ------------------------------ begin Member Function  ------------------------------
    public boolean copyLeft(IUser user, CmdAktion cmd)
    {
        // Adds every selected available item to the layout as a new DataToolMenuCmdItem keyed by
        // the item's key, with has_own_trans set to false.
        boolean result = true;
        try
        {
            if (m_canCopyLeft)
            {
                Object[] avSel = m_selectionAvailable.toArray();
                
                Vector act = m_toolMenuLayout.get();
                
                // Without a selection in the actual tree, pos is the last index, so the item is
                // appended; with an empty layout pos is -1 and the insert goes to index 0.
                int pos = act.size() - 1;
                if (m_canCopyRight)
                {
                    // With a selection in the actual tree, the insert goes after its first
                    // selected position; for layout [A,B,C] with position 0 selected, pos is 0 and
                    // X lands at index 1, giving [A,X,B,C].
                    pos = ((DataInt)m_selectionActual.toArray()[0]).getValue();
                }
                
                for (int i = 0; i < avSel.length; i++)
                {
                    IData av = (IData)avSel[i];

                    
                    DataToolMenuCmdItem item = new DataToolMenuCmdItem(av.key());
                    item.setHas_own_trans(false);

                    act.add(pos + 1, item);
                    
                }
                
                
                // Resets the Control Model and Tree Selection
                config_tool_menu_page().available_tool_menus().setResetSelection(DataBoolean.create(true));
                
                // Rebuilding the available model removes the copied commands from that list.
                config_tool_menu_page().available_tool_menus().setModel(clearAvailableItems());
                config_tool_menu_page().available_tool_menus().update();
                config_tool_menu_page().actual_tool_menu().setModel(m_toolMenuLayout);
                config_tool_menu_page().actual_tool_menu().update();
                
                
                // Finish is enabled by the edit, with force off.
                setFinishAllowed(true, false);
            }
        }
        catch (Throwable tr)
        {
            // Any error is only logged, and the handler still returns true.
            logger.error("Error while coping right: " + tr.getMessage());
        }
        return result;
    }
    
    
    public boolean copyRight(IUser user, CmdAktion cmd)
    {
        boolean result = true;
        try
        {
            if (m_canCopyRight)
            {
                // Removes every selected position from the layout.
                Object[] selectedArr = m_selectionActual.toArray();
                
                Vector act = m_toolMenuLayout.get();
                
                // order numbers ascending
                TreeMap sortedMap = new TreeMap();
                for (int i = 0; i < selectedArr.length; i++)
                {
                    DataInt element = (DataInt)selectedArr[i];
                    // The TreeMap sorts the positions ascending and drops duplicates; for a
                    // selection of {3,1,3} the keys become [1,3].
                    sortedMap.put(new Integer(element.getValue()), new Integer(element.getValue()));
                }
                Object[] sortedInts = sortedMap.keySet().toArray();

                // remove from the highest index down so the lower indices stay valid
                for (int i = (sortedInts.length - 1); i >= 0; i--)
                {
                    int index = ((Integer)sortedInts[i]).intValue();
                    
                    // For the keys [1,3], index 3 is removed first, then index 1, so both removals
                    // hit the items that were selected.
                    act.remove(index);
                }
                
                // Resets the Control Model and Tree Selection
                config_tool_menu_page().actual_tool_menu().setResetSelection(DataBoolean.create(true));
                
                // Removed commands appear in the available list again because it is recomputed
                // from m_cmdList.
                config_tool_menu_page().available_tool_menus().setModel(clearAvailableItems());
                config_tool_menu_page().available_tool_menus().update();
                config_tool_menu_page().actual_tool_menu().setModel(m_toolMenuLayout);
                config_tool_menu_page().actual_tool_menu().update();
                
                setFinishAllowed(true, false);
            }
        }
        catch (Throwable tr)
        {
            logger.error("Error while coping right: " + tr.getMessage());
        }
        return result;
    }
    
    
    public boolean moveUp(IUser user, CmdAktion cmd)
    {
        boolean result = true;
        try
        {
            if (m_canMoveUp)
            {
                // Swaps the single selected item with the one before it by rebuilding the list;
                // m_canMoveUp is true only for one selected position above 0, so both indices used
                // below exist.
                DataInt selected = (DataInt)m_selectionActual.toArray()[0];
                Object[] allActual = m_toolMenuLayout.toArray();
                
                m_toolMenuLayout = new DataNodeList(m_toolMenuLayout.key());
                for (int i = 0; i < allActual.length; i++)
                {
                    // For the selected position s, the swap happens when i reaches s - 1; for
                    // [A,B,C] with s = 2: i = 0 adds A, i = 1 adds C then B, giving [A,C,B].
                    if ((i + 1) == selected.getValue())
                    {
                        m_toolMenuLayout.addData((IData)allActual[i + 1]);
                        m_toolMenuLayout.addData((IData)allActual[i]);
                        // Skips the element just added so it is not added twice.
                        i++;
                    }
                    else
                    {
                        m_toolMenuLayout.addData((IData)allActual[i]);
                    }
                }
            }
            
            // These lines sit outside the flag check, so they run even when no move was made.
            config_tool_menu_page().actual_tool_menu().setModel(m_toolMenuLayout);
            config_tool_menu_page().actual_tool_menu().update();
            setFinishAllowed(true, false);
            
        }
        catch (Throwable tr)
        {
            logger.error("Error while moving up: " + tr.getMessage());
        }
        return result;
    }
    
    
    public boolean moveDown(IUser user, CmdAktion cmd)
    {
        boolean result = true;
        try
        {
            if (m_canMoveDown)
            {
                // Swaps the single selected item with the one after it; m_canMoveDown requires the
                // position to be below the last index, so allActual[i + 1] exists.
                DataInt selected = (DataInt)m_selectionActual.toArray()[0];
                Object[] allActual = m_toolMenuLayout.toArray();
                
                m_toolMenuLayout = new DataNodeList(m_toolMenuLayout.key());
                for (int i = 0; i < allActual.length; i++)
                {
                    // For [A,B,C] with position 0 selected, i = 0 adds B then A, and i = 2 adds C,
                    // giving [B,A,C].
                    if (i == selected.getValue())
                    {
                        m_toolMenuLayout.addData((IData)allActual[i + 1]);
                        m_toolMenuLayout.addData((IData)allActual[i]);
                        i++;
                    }
                    else
                    {
                        m_toolMenuLayout.addData((IData)allActual[i]);
                    }
                }
            }
            
            config_tool_menu_page().actual_tool_menu().setModel(m_toolMenuLayout);
            config_tool_menu_page().actual_tool_menu().update();
            setFinishAllowed(true, false);
            
        }
        catch (Throwable tr)
        {
            logger.error("Error while moving down: " + tr.getMessage());
        }
        return result;
    }
    
    
    public boolean actualSelect(IUser user, CmdSelection cmd)
    {
        boolean result = true;
        // The selection is replaced on every event, so the flags below reflect only the latest
        // selection.
        m_selectionActual = cmd.selection();
        m_treeSelected = "actual";
        
        if (m_selectionActual.size() > 0)
        {
            config_tool_menu_page().copyToRight().enableView(true);
            m_canCopyRight = true;
        }
        else
        {
            config_tool_menu_page().copyToRight().enableView(false);
            m_canCopyRight = false;
        }

        // Moving needs exactly one selected item; for a three-item layout with position 2
        // selected, up is allowed and down is not, because 2 is not below the last index 2.
        if (m_selectionActual.size() == 1)
        {
            Object[] items = m_selectionActual.toArray();
            Object[] actItems = m_toolMenuLayout.toArray();
            m_canMoveUp = (((DataInt)items[0]).getValue() > 0);
            m_canMoveDown = (((DataInt)items[0]).getValue() < (actItems.length - 1));
        }
        else
        {
            // With zero or several items selected, both move buttons are disabled.
            m_canMoveUp = m_canMoveDown = false;
        }
        config_tool_menu_page().moveDown().enableView(m_canMoveDown);
        config_tool_menu_page().moveUp().enableView(m_canMoveUp);

        return result;
    }
    
    
    public boolean availableSelect(IUser user, CmdSelection cmd)
    {
        boolean result = true;
        // Copy-to-left is enabled exactly when at least one available item is selected.
        m_selectionAvailable = cmd.selection();
        m_treeSelected = "available";
        
        if (m_selectionAvailable.size() > 0)
        {
            config_tool_menu_page().copyToLeft().enableView(true);
            m_canCopyLeft = true;
        }
        else
        {
            config_tool_menu_page().copyToLeft().enableView(false);
            m_canCopyLeft = false;
        }

        return result;
    }
    
    
    public boolean dblClickActualSelect(IUser user, CmdSingleTreeSelection cmd)
    {
        boolean result = true;
        Vector act = m_toolMenuLayout.get();

        // The item is cast to DataInt and its value used as the index to remove.
        DataInt item = (DataInt)cmd.item();
        
        act.remove(item.getValue());
                
        // Resets the Control Model and Tree Selection
        config_tool_menu_page().actual_tool_menu().setResetSelection(DataBoolean.create(true));
                
        config_tool_menu_page().available_tool_menus().setModel(clearAvailableItems());
        config_tool_menu_page().available_tool_menus().update();
        config_tool_menu_page().actual_tool_menu().setModel(m_toolMenuLayout);
        config_tool_menu_page().actual_tool_menu().update();

        setFinishAllowed(true, false);
        return result;
    }
    
    public boolean dblClickAvailableSelect(IUser user, CmdSingleTreeSelection cmd)
    {
        boolean result = true;
        Vector act = m_toolMenuLayout.get();
        
        // Uses the same insertion rule as copyLeft for the single double-clicked command: after
        // the first selected actual position if the actual tree has a selection, otherwise at the
        // end.
        int pos = act.size() - 1;
        if (m_canCopyRight)
        {
            pos = ((DataInt)m_selectionActual.toArray()[0]).getValue();
        }

        IData av = cmd.item();

        
        // The new entry is keyed by the command's key, so clearAvailableItems will then hide that
        // command from the available list.
        DataToolMenuCmdItem item = new DataToolMenuCmdItem(av.key());
        item.setHas_own_trans(false);

        act.add(pos + 1, item);
                
        
        // Resets the Control Model and Tree Selection
        config_tool_menu_page().available_tool_menus().setResetSelection(DataBoolean.create(true));
                
        config_tool_menu_page().available_tool_menus().setModel(clearAvailableItems());
        config_tool_menu_page().available_tool_menus().update();
        config_tool_menu_page().actual_tool_menu().setModel(m_toolMenuLayout);
        config_tool_menu_page().actual_tool_menu().update();

                
        setFinishAllowed(true, false);
        
        return result;
    }
    
    
    
    // ------------------------------ end Member Function  ------------------------------
    
    public void init()
    {
        // The base class is set up first; the commands built here link the wizard command ids to
        // this module's handlers.
        super.init();
                
        m_cmdCopyLeft = new CmdAktion("wizard.copy_left", this, cmd_copyLeft);
        m_cmdCopyRight = new CmdAktion("wizard.copy_right", this, cmd_copyRight);
        m_cmdMoveUp = new CmdAktion("wizard.selection_up", this, cmd_moveUp);
        m_cmdMoveDown = new CmdAktion("wizard.selection_down", this, cmd_moveDown);
        // These two selection commands are attached to the actual and available trees in start, so
        // start needs init to have run first.
        m_cmdActualSelect = new CmdSelection("wizard.tour_selection", this, cmd_actualSelect);
        m_cmdAvailableSelect = new CmdSelection("wizard.meter_selection", this, cmd_availableSelect);
    }
    
    
    public void exit()
    {
        super.exit();
    }
    
 
    public void start()
    {
        super.start();
        
        config_tool_menu_page().actual_tool_menu_label().setModel(new DataString("wizard.actual_tool_menu"));
        // Both trees use the language key "tool_menu" for their entries.
        config_tool_menu_page().actual_tool_menu().setLang_key(DataString.create("lang_key", "tool_menu"));
        
        config_tool_menu_page().available_tool_menu_label().setModel(new DataString("wizard.available_tool_menu"));
        config_tool_menu_page().available_tool_menus().setLang_key(DataString.create("lang_key", "tool_menu"));
        
        config_tool_menu_page().copyToLeft().setModel(m_cmdCopyLeft);
        config_tool_menu_page().copyToRight().setModel(m_cmdCopyRight);
        
        config_tool_menu_page().moveUp().setModel(m_cmdMoveUp);
        config_tool_menu_page().moveDown().setModel(m_cmdMoveDown);
        
        
        config_tool_menu_page().actual_tool_menu().setCmdTreeSelect(m_cmdActualSelect);
        // Enables item-number selection on the actual tree only, which matches the handlers that
        // read that tree's selection as DataInt positions.
        config_tool_menu_page().actual_tool_menu().setSelectItemNum(DataBoolean.create(true));
        config_tool_menu_page().available_tool_menus().setCmdTreeSelect(m_cmdAvailableSelect);
        
        // Double-click on either tree goes to its own single-item handler instead of the
        // multi-selection commands.
        config_tool_menu_page().actual_tool_menu().setCmdDblClick(
                new CmdSingleTreeSelection("singleTree", this, cmd_dblClickActualSelect));
        config_tool_menu_page().available_tool_menus().setCmdDblClick(
                new CmdSingleTreeSelection("singleTree", this, cmd_dblClickAvailableSelect));
        
    }
    
    
    public void stop()
    {
        super.stop();
    }
    
    public void idle()
    {
        super.idle();
    }
    
    public boolean handler_default(IUser user, ICmd cmd)
    {
        try
        {
            // error_flag is always true here, so every command that reaches this default handler
            // is logged as unknown to the module and false is returned.
            boolean error_flag = true;

      
            if (error_flag)
            {
                logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
            }
        }
        catch (Throwable e)
        {
        }
        
        return false;
    }

    
    
    private DataNodeList clearAvailableItems()
    {
        // Builds the available list: each item of m_cmdList whose key matches no layout key, in
        // m_cmdList order.
        DataNodeList items = new DataNodeList("toolMenuConfiguration");
        
        Object[] allAv = m_cmdList.toArray();
        Object[] allAc = m_toolMenuLayout.toArray();
        boolean insert = true;
        for (int i = 0; i < allAv.length; i++)
        {
            IData item = (IData)allAv[i];
            
            insert = true;
            // The inner loop stops at the first matching key; for available keys [a,b,c] and
            // layout keys [b], the result is [a,c] followed by the separator.
            for (int j = 0; (j < allAc.length) && insert; j++)
            {
                IData acItem = (IData)allAc[j];
                
                if (acItem.key().equals(item.key()))
                {
                    insert = false;
                }
            }
            
            if (insert)
            {
                items.addData(item);
            }
        }
        
        // The separator entry is appended after the filtering, so it is in the list even when the
        // layout already contains one.
        items.addData(new DataString("seperator"));
        
        return items;
    }

    
    
    
    /**
     * Factory that builds this page from a wizard page config; getParamId returns the config's
     * key.
     */
    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
        
        IDataWizardPageConfig  m_pageConfig = null;
        
        String id = "";
        
        
        public Creator(IDataWizardPageConfig pageConfig)
        {
            m_pageConfig = pageConfig;
            
            this.id = pageConfig.key();
        }
        
        /**
         * The no-argument form leaves the config null and the id empty, so create then passes a
         * null config to the page.
         */
        public Creator()
        {
        }
        
        
        public String getName()
        {
            return ModulWizardPageConfigToolMenu.class.getName();
        }
        
        
        public String getParamId()
        {
            return this.id;
        }
        
        
        public IModul[] create(String id)
        {
            // Each call returns a one-element array holding a new page built from the stored
            // config and the given id.
            IModul[] result = new IModul[1];
            
            result[0] = new ModulWizardPageConfigToolMenu(id, m_pageConfig);
            
            return result;
        }
    }   // class Creator
}
