/*
 * Wizard page for administering user accounts: it lists editable users in a tree and shows the
 * selected one in an editor that can view, edit, create, duplicate, store or delete it. showPage
 * loads users and hardcoded names from the user manager, fills the tree, hides the editor and
 * registers a "group" discrete set built from the user groups. The buttons and tree selection
 * wired in start call the handler methods, and each of them ends in setEditorModel, which switches
 * the editor theme, shows or enables the controls, and sets the wizard's Finish and Next
 * permission. setAllowedCmds must run before showPage, because showPage's editor reset sends the
 * Finish and Next allowed commands. The wizard navigation methods always allow the step and hand
 * back the stored main selection unchanged.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.models.ViewPanelModel;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageUserAdministration extends ModulWizardPageUserAdministrationBase
{
    /**
     * Written to only by handler_default, for commands this page does not handle.
     */
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageUserAdministration.class);

    // DI zur Steuerung des Wizards
    private IDataWizardPageConfig m_pageConfig = null;

    /**
     * Set by showPage or autoCompletePage and returned unchanged by every navigation method.
     */
    private DataNodeSetKey m_mainSelect = null;

    /**
     * Used by the user-config helpers, which store under the category "wizard" and the key
     * class_name + "_" + title of the page config.
     */
    private IWizardLogicMngr m_wizardLogic = null;

    // Commands zum Wizard Steuerung der Wizard Buttons
    // Diese gehoeren zur Wizard Factory und nicht zum Wizard
    private CmdAktion m_cmdFinishClick = null;

    private CmdAktion m_cmdAbortClick = null;

    private CmdAktion m_cmdNextClick = null;

    private CmdAktion m_cmdPreviousClick = null;

    private CmdStartWizard m_cmdRestartWizard = null;

    // Commands zum Wizard Steuerung der Wizard Buttons
    // Diese gehoeren zur Wizard Factory und nicht zum Wizard
    // Die Is Allowed Commands werden NUR gesetzt, d.h. der Wizard muss sich die Ergebnisse merken!!
    private CmdAllowed m_cmdFinishAllowed = null;

    private CmdAllowed m_cmdAbortAllowed = null;

    private CmdAllowed m_cmdNextAllowed = null;

    private CmdAllowed m_cmdPreviousAllowed = null;

    /**
     * Supplied by the caller and handed back unchanged by getActivityLogList.
     */
    private Vector<DataLogMessage> m_logList = null;

    /**
     * Editable users, looked up by the same name strings the tree nodes are keyed with; reloaded
     * after each successful store or delete.
     */
    DataNodeSetKey m_users = null;

    /**
     * Names whose delete button stays disabled in the read-only view.
     */
    HashSet<String> m_hardcoded = null;

    /**
     * True after create or duplicate, false after edit or showPage; apply and abort use it to
     * choose between the create and edit paths.
     */
    boolean m_isNew = false;

    /**
     * User last picked in the tree; edit, delete, duplicate and abort act on it. It is null again
     * after each showPage.
     */
    DataTableUser m_currentUser = null;

    /**
     * ele must also implement IDataWizardPageConfig, or the cast throws ClassCastException.
     */
    ModulWizardPageUserAdministration(String id, IDataList ele)
    {
        super(id, ele);
        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
        m_pageConfig = (IDataWizardPageConfig) ele;
    }

    public void showPage(DataNodeSetKey mainSelect)
    {
        m_mainSelect = mainSelect;

        // The user list is reloaded each time the page is shown, so edits made since the last
        // showing appear.
        m_users = SingletonIUserMngr.getEditableUsers();
        m_hardcoded = SingletonIUserMngr.getUsersHardcoded();

        new_metainfo_page().metainfoList().setModel(buildTreeModel(m_users));
        new_metainfo_page().metainfoList().update();

        // Hiding the editor here sends the Finish and Next allowed commands, so the allowed
        // commands must already be set.
        setEditorModel(null, null);
        m_isNew = false;
        m_currentUser = null;
        
        // Discrete Group setzen
        DataDiscreteSet set = new DataDiscreteSet("group");
        set.setModel_key("group");
        Object [] groupArr = SingletonIUserMngr.getUserGroups().toArray();
        for( int i = 0 ; i < groupArr.length ; i++)
        {
            DataTableUserGroup group = (DataTableUserGroup)groupArr[i];
            set.discrete().addData(DataString.create(group.name(), "" + group.storage_id()));
        }
        SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
        
    }

    public boolean isNextPossible()
    {
        return true;
    }

    /**
     * hidePage has an empty body, so leaving the page keeps the tree and editor as they are.
     */
    public DataNodeSetKey nextPage()
    {
        hidePage();
        return m_mainSelect;
    }

    public boolean isPreviousPossible()
    {
        return true;
    }

    public DataNodeSetKey previousPage()
    {
        // hier wird ignoriert

        hidePage();
        return m_mainSelect;
    }

    public boolean isFinishPossible()
    {
        return true;
    }

    public DataNodeSetKey finishWizard()
    {
        hidePage();
        return m_mainSelect;
    }

    /**
     * false: the wizard is not asked to refresh after this page finishes.
     */
    public boolean refreshAfterFinish()
    {
        return false;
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

    private void hidePage()
    {
    }

    /**
     * Auto-completion is never offered; autoCompletePage only stores the selection.
     */
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
    {
        return false;
    }

    public void autoCompletePage(DataNodeSetKey mainSelect)
    {
        m_mainSelect = mainSelect;
    }

    public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
            CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
    {
        m_cmdFinishClick = cmdFinishClick;
        m_cmdAbortClick = cmdAbortClick;
        m_cmdNextClick = cmdNextClick;
        m_cmdPreviousClick = cmdPreviousClick;
        m_cmdRestartWizard = cmdRestartWizard;
    }

    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
            CmdAllowed cmdPreviousAllowed)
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
        return m_logList;
    }

    private void saveUserConfig(IData data)
    {
        m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
    }

    private IData loadUserConfig(String key)
    {
        return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
    }

    /**
     * Reuses the one CmdAllowed object from setAllowedCmds: it sets both flags and dispatches that
     * object through the command server. The three sibling setters work the same way on their own
     * command objects.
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
    public boolean treeSelect(IUser user, CmdSelection cmd)
    {
        boolean result = true;
        // Only the first selected item counts; if it is null, the editor keeps its current state.
        IData selection = cmd.selection().getData(0);

        
        if (selection != null)
        {
            // A key that matches no user (e.g. the hidden root) clears m_currentUser and hides the
            // editor.
            m_currentUser = (DataTableUser)m_users.getData(selection.key());
            if( m_currentUser != null )
            {
                setEditorModel("form_rdonly", m_currentUser);
            }
            else
            {
                setEditorModel(null, null);
            }
        }
        return result;
    }

    @Override
    public boolean apply(IUser user, CmdAktion cmd)
    {
        boolean result = true;
        // Reads back whatever model the editor holds, which is the copy from edit, the new user
        // from create or the clone from duplicate; nothing happens unless it is a DataTableUser.
        ViewPanelModel data = (ViewPanelModel)new_metainfo_page().editor().getModel();
        if( data != null && data.getInnerObj() != null 
                && data.getInnerObj() instanceof DataTableUser )
        {
            DataTableUser usr = (DataTableUser)data.getInnerObj();
            // On success the lists are reloaded and the tree rebuilt, then the stored user's node
            // is selected by name. On failure the same object is shown again in its create or edit
            // form, so the entries stay in place.
            boolean res = SingletonIUserMngr.storeUser(usr);
            if( res )
            {
                //neu einlesen
                m_users = SingletonIUserMngr.getEditableUsers();
                m_hardcoded = SingletonIUserMngr.getUsersHardcoded();
                //und auch gleich setzen
                new_metainfo_page().metainfoList().setModel(buildTreeModel(m_users));
                new_metainfo_page().metainfoList().update();                
                // dann den Knoten Selektieren
                DataTreeSelection selection = new DataTreeSelection("");
                // The path starts with the root item, though the root is hidden, followed by a
                // label item matching the user's name.
                DataNodeList path = new DataNodeList("");
                path.addData(new DataTreeSelectionItemRoot(""));
                DataTreeSelectionItemLabel nameSel = new DataTreeSelectionItemLabel("");
                nameSel.setLabel_value(usr.name());
                path.addData(nameSel);
                selection.selections().addData(path);
                new_metainfo_page().metainfoList().setTreeSelection(selection);
            }
            else
            {
                if( m_isNew )
                {
                    setEditorModel("form_create", usr);
                }
                else
                {
                    setEditorModel("form_edit", usr);
                }
            }
        }
        return result;
    }

    @Override
    public boolean abort(IUser user, CmdAktion cmd)
    {
        boolean result = true;
        // A new user was never stored, so the tree is rebuilt and the editor hidden. Otherwise the
        // read-only view of m_currentUser comes back and the edited copy is dropped.
        if( m_isNew )
        {
            // dann Baum neu setzen
            new_metainfo_page().metainfoList().setModel(buildTreeModel(m_users));
            new_metainfo_page().metainfoList().update();
            setEditorModel(null, null);
        }
        else
        {
            setEditorModel("form_rdonly", m_currentUser);
        }
        return result;
    }

    @Override
    public boolean edit(IUser user, CmdAktion cmd)
    {
        boolean result = true;
        // Editing works on a deep copy, so the listed user only changes through storeUser in
        // apply. The login and logout times are then set explicitly from the original.
        DataTableUser copy = (DataTableUser)Utils.copyIData(m_currentUser);
        copy.last_login().setTime(m_currentUser.last_login().getTime()); 
        copy.last_logout().setTime(m_currentUser.last_logout().getTime());        
        setEditorModel("form_edit", copy);
        m_isNew = false;
        return result;
    }

    @Override
    public boolean delete(IUser user, CmdAktion cmd)
    {
        boolean result = true;
        // Only a successful delete refreshes the tree and hides the editor; on failure the page
        // stays as it was.
        if( SingletonIUserMngr.deleteUser(m_currentUser) )        
        {
            m_users = SingletonIUserMngr.getEditableUsers();
            m_hardcoded = SingletonIUserMngr.getUsersHardcoded();
            new_metainfo_page().metainfoList().setModel(buildTreeModel(m_users));
            new_metainfo_page().metainfoList().update();
            setEditorModel(null, null);
        }
        return result;
    }

    @Override
    public boolean create(IUser user, CmdAktion cmd)
    {
        boolean result = true;
        // The tree is rebuilt before the blank user is shown, which resets its model.
        new_metainfo_page().metainfoList().setModel(buildTreeModel(m_users));
        new_metainfo_page().metainfoList().update();
        setEditorModel("form_create", new DataTableUser(""));
        m_isNew = true;
        return result;
    }

    @Override
    public boolean duplicate(IUser user, CmdAktion cmd)
    {
        boolean result = true;
        if( m_currentUser != null )
        {
            // The clone's storage id is set to 0 before it is shown as a new user.
            DataTableUser clone = (DataTableUser)Utils.copyIData(m_currentUser);
             clone.setStorage_id(0L);
             int i = 1;
             String name = null;
             // ersten freien Namen mit Suffix "_<n>" suchen
             do
             {
                 // Tries suffixes from 1 upward and stops at the first name not in m_users, e.g.
                 // "bob" with "bob_1" taken but "bob_2" free gives i=1 (taken), then i=2, so the
                 // name is "bob_2".
                 if( m_users.getData(clone.name() + "_" + i ) == null )
                 {
                     name = clone.name() + "_" + i;
                 }
                 i++;
             }
             while( name == null); 
             clone.setName(name);
             setEditorModel("form_create", clone);
             m_isNew = true;            
        }
        return result;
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

        // Each control gets a CmdAktion with this page as receiver and the matching cmd_* id, so a
        // click lands in the handler method of the same name.
        new_metainfo_page().abort().setModel(new CmdAktion("wizard.abort", this, cmd_abort));
        new_metainfo_page().apply().setModel(new CmdAktion("wizard.apply", this, cmd_apply));
        new_metainfo_page().edit().setModel(new CmdAktion("wizard.edit",this, cmd_edit));

        new_metainfo_page().toolBar().createButton().setModel(new CmdAktion("user.create",this, cmd_create));
        new_metainfo_page().toolBar().deleteButton().setModel(new CmdAktion("user.delete",this, cmd_delete));
        new_metainfo_page().toolBar().duplicateButton().setModel(new CmdAktion("user.duplicate",this, cmd_duplicate));

        new_metainfo_page().metainfoList().setCmdTreeSelect(new CmdSelection("",this, cmd_treeSelect));
        // Hides the root node, so only the user nodes are visible.
        new_metainfo_page().metainfoList().setRootVisible(DataBoolean.create(false));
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


    @Override
    public boolean handler_default(IUser user, ICmd cmd)
    {
        try
        {
            // The flag is always true, so every command that reaches this method is logged as
            // unknown and false is returned.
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

    /**
     * One flat node per user, with the name as both key and label; the order is that of
     * users.toArray().
     */
    private DataNodeList buildTreeModel(DataNodeSetKey users)
    {
        DataNodeList model = new DataNodeList("user.user_grp");
        Object[] userArr = users.toArray();
        for (int i = 0; i < userArr.length; i++)
        {
            DataTableUser user = (DataTableUser) userArr[i];
            DataNodeList item = new DataNodeList(user.name());
            item.setCalcLabel(user.name());
            item.setIcon("user.user");
            model.addData(item);
        }
        return model;
    }

    /**
     * The theme is set to type even when type is null. A type other than the three handled values
     * sets the theme and model but leaves the controls and wizard buttons as they were.
     */
    private void setEditorModel(String type, DataTableUser user)
    {
        new_metainfo_page().editor().setTheme(DataString.create("theme", type));
        new_metainfo_page().editor().setModel(user);
        // Hidden state: only create is enabled, and Finish and Next are disallowed.
        if (type == null)
        {
            // tot
            new_metainfo_page().editor().showView(false);
            // controls setzen
            new_metainfo_page().abort().showView(false);
            new_metainfo_page().edit().showView(false);
            new_metainfo_page().apply().showView(false);
            new_metainfo_page().toolBar().createButton().enableView(true);
            new_metainfo_page().toolBar().deleteButton().enableView(false);
            new_metainfo_page().toolBar().duplicateButton().enableView(false);
            // und tote Buttons setzen
            setFinishAllowed(false, false);
            setNextAllowed(false, false);
        }
        else if (type.equals("form_rdonly"))
        {
            // lebendig
            new_metainfo_page().editor().showView(true);
            // controls setzen
            new_metainfo_page().abort().showView(false);
            new_metainfo_page().edit().showView(true);
            new_metainfo_page().apply().showView(false);
            new_metainfo_page().toolBar().createButton().enableView(true);
            // Delete is enabled only for names not in m_hardcoded, so this branch needs a non-null
            // user and the list loaded by showPage.
            new_metainfo_page().toolBar().deleteButton().enableView(!m_hardcoded.contains(user.name()));
            new_metainfo_page().toolBar().duplicateButton().enableView(true);
            
            // Finish and Next are allowed only while a user is shown read-only; any pending edit
            // or create blocks them.
            setFinishAllowed(true, false);
            setNextAllowed(true, false);
        }
        else if (type.equals("form_edit") || type.equals("form_create"))
        {
            // lebendig
            new_metainfo_page().editor().showView(true);
            // controls setzen
            new_metainfo_page().abort().showView(true);
            new_metainfo_page().edit().showView(false);
            new_metainfo_page().apply().showView(true);
            new_metainfo_page().toolBar().createButton().enableView(false);
            new_metainfo_page().toolBar().deleteButton().enableView(false);
            new_metainfo_page().toolBar().duplicateButton().enableView(false);
            // und tote Buttons setzen
            setFinishAllowed(false, false);
            setNextAllowed(false, false);
        }
    }

    /**
     * Factory that builds this page from its page config; getParamId returns the config key.
     * create passes the given id and the stored config to the constructor.
     */
    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);

        IDataWizardPageConfig m_pageConfig = null;

        String id = "";

        public Creator(IDataWizardPageConfig pageConfig)
        {
            super();
            m_pageConfig = pageConfig;
            id = pageConfig.key();
        }

        /**
         * Leaves m_pageConfig null and id empty; create still builds a page, passing the null
         * config.
         */
        public Creator()
        {
        }

        public String getName()
        {
            return ModulWizardPageUserAdministration.class.getName();
        }

        public String getParamId()
        {
            return id;
        }

        public IModul[] create(String id)
        {
            return new IModul[] { new ModulWizardPageUserAdministration(id, m_pageConfig) };
        }
    }

}
