/*
 * Routes commands for a relation-editing wizard page and wraps that page's views. callHandler
 * dispatches each command by its concrete class and id string to one of five abstract handlers, or
 * otherwise to handler_default. The constructor builds a relation_edit_page_wrapper tree whose
 * nested wrappers hold no view state of their own. Each wrapper only composes a dotted path and
 * forwards reads and writes to the shared SingletonIViewManager registry. Building the page
 * wrapper also creates the page and its seven child views through SingletonIComponentFactory,
 * unless the view manager already reports a view at that path. The lifecycle hooks are empty here,
 * so behaviour comes from subclasses overriding the handlers.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Implements both IWizardPage and IModul. Its own state is only id, config_model and the page
 * wrapper; every view value lives in the view manager, keyed by path strings.
 */
public abstract class ModulWizardPageRelationEditBase implements IWizardPage, IModul
{
    /**
     * Static, so one logger is shared by all instances and created once when the class loads.
     */
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageRelationEditBase.class);
    /**
     * Set by the constructor and used as the base of every view path, so id "wiz" places the page
     * at "wiz.relation_edit_page". The "" default is overwritten before any method can run.
     */
    String id = "";
    
    /**
     * Configuration list stored by reference exactly as passed. It is package-visible, so code in
     * this package can read it directly.
     */
    IDataList config_model = null;

    /**
     * Package-private, so only classes in this package can construct through it. id must be
     * non-null, because the wrapper constructor calls equals on it and would throw
     * NullPointerException. Passing "" as the generation part means each path is just the dotted
     * id followed by the component names.
     */
    ModulWizardPageRelationEditBase(String id, IDataList config_model)
    {
        this.id = id;
        this.config_model = config_model;
        // Java runs field initializers, including the null assignment on relation_edit_page_var
        // declared at the end of the class, before this body, so this assignment is the one that
        // remains. Building the wrapper can also register new views, so constructing a page
        // changes the global view registry.
        relation_edit_page_var = new relation_edit_page_wrapper(id, "");
    }

    /**
     * Empty lifecycle hook. Like exit, start, stop and idle below, it does nothing unless a
     * subclass overrides it.
     */
    @Override
    public void init()
    {

    }

    @Override
    public void exit()
    {

    }

    @Override
    public void start()
    {

    }

    @Override
    public void stop()
    {

    }

    @Override
    public void idle()
    {

    }

    /**
     * Always false, so this module never reports itself as the default one.
     */
    @Override
    public boolean isDefault()
    {
        return false;
    }

    /**
     * Returns the constructor argument unchanged. The view paths built from it may get a trailing
     * dot added, but this value never does.
     */
    @Override
    public String id()
    {
        return id;
    }

    /**
     * Fallback for every command callHandler does not route elsewhere, including a null command.
     * Its boolean result is returned by callHandler unchanged.
     */
    public abstract boolean handler_default(IUser profile, ICmd cmd);

    /**
     * A command is routed only when both its class and its id match. An id of "apply" on a command
     * that is not a CmdAktion falls through every branch to handler_default. Each condition tests
     * instanceof first, so cmd_id() is never called on a null command. For a matching class,
     * cmd_id() must not return null, since equals is invoked on its result.
     */
    @Override
    public boolean callHandler(IUser profile, ICmd cmd)
    {
        if(cmd instanceof CmdSelection && cmd.cmd_id().equals("treeSelect"))
        {
            // The cast cannot fail here, because the instanceof test in the same condition already
            // held.
            return treeSelect(profile, ((CmdSelection)cmd));
        }
        else if(cmd instanceof CmdAktion && cmd.cmd_id().equals("apply"))
        {
            return apply(profile, ((CmdAktion)cmd));
        }
        else if(cmd instanceof CmdAktion && cmd.cmd_id().equals("abort"))
        {
            return abort(profile, ((CmdAktion)cmd));
        }
        else if(cmd instanceof CmdAktion && cmd.cmd_id().equals("edit"))
        {
            return edit(profile, ((CmdAktion)cmd));
        }
        else if(cmd instanceof CmdAktion && cmd.cmd_id().equals("filter"))
        {
            return filter(profile, ((CmdAktion)cmd));
        }
        else
        {
            // Reached for a null command, for any id other than the five tested above, and for a
            // known id paired with the wrong command class.
            return handler_default(profile, cmd);
        }
    }

    /**
     * Fixed text, the same for every instance whatever its id; id() is what tells instances apart.
     */
    @Override
    public String getName()
    {
        return "RelationEdit";
    }

    /**
     * Reached only from callHandler, for a CmdSelection whose id is "treeSelect". Its result
     * becomes callHandler's result.
     */
    public abstract boolean treeSelect(IUser profile, CmdSelection cmd);

    /**
     * apply, abort, edit and filter are each reached only for a CmdAktion whose id equals the
     * handler's name. Each one's boolean result is passed straight back from callHandler.
     */
    public abstract boolean apply(IUser profile, CmdAktion cmd);

    public abstract boolean abort(IUser profile, CmdAktion cmd);

    public abstract boolean edit(IUser profile, CmdAktion cmd);

    public abstract boolean filter(IUser profile, CmdAktion cmd);

    /**
     * Each holds the same string that callHandler compares against when choosing the matching
     * handler.
     */
    protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");
    protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
    protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
    protected final ModulCmdID cmd_edit = new ModulCmdID("edit");
    protected final ModulCmdID cmd_filter = new ModulCmdID("filter");

    /**
     * Delegates to the page wrapper. For example, id "wiz" yields "wiz.relation_edit_page", and id
     * "" yields "relation_edit_page".
     */
    @Override
    public String getViewName()
    {
        return relation_edit_page().getViewName();
    }

    /**
     * Typed facade over the page view. Every getter and setter rebuilds the path base_name +
     * gen_name + "relation_edit_page" and calls SingletonIViewManager with it. Two wrappers with
     * equal paths therefore read and write the same data. Its constructor also builds the seven
     * child wrappers and, if the view is missing, the view itself.
     */
    public static class relation_edit_page_wrapper
    {
        /**
         * base_name ends with a dot whenever it is non-empty, because the constructor adds one.
         * gen_name is inserted verbatim with no separator: base "wiz" with gen "g1" gives
         * "wiz.g1relation_edit_page".
         */
        String base_name = "";
        String gen_name = "";

        public IData getModel()
        {
            // Looks up the model by path. The trailing + "" leaves the string unchanged.
            return SingletonIViewManager.getModel(base_name + gen_name + "relation_edit_page" + "");
        }

        public void setModel(IData model)
        {
            // Stores the model in the shared registry, where every wrapper built for the same path
            // sees it.
            SingletonIViewManager.setModel(base_name + gen_name + "relation_edit_page" + "", model);
        }

        public void update()
        {
            SingletonIViewManager.update(base_name + gen_name + "relation_edit_page" + "");
        }

        public void showView(boolean vis)
        {
            SingletonIViewManager.showView(base_name + gen_name + "relation_edit_page" + "", vis);
        }

        public void enableView(boolean active)
        {
            SingletonIViewManager.enableView(base_name + gen_name + "relation_edit_page" + "", active);
        }

        public void errorView(boolean err)
        {
            SingletonIViewManager.errorView(base_name + gen_name + "relation_edit_page" + "", err);
        }

        /**
         * This path string is repeated literally in every method of this wrapper, so a change to
         * it has to be made in all of them together.
         */
        public String getViewName()
        {
            return base_name + gen_name + "relation_edit_page" + "";
        }

        /**
         * getViewMember returns IData. The cast throws ClassCastException if the member "config"
         * holds anything other than an IDataList, while a null member passes through the cast
         * unchanged.
         */
        public IDataList  getConfig()
        {
            return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page" + "", "config");
        }
        
        /**
         * Writes the config member under the page path, replacing whatever the manager held for
         * that member name.
         */
        public void setConfig(IDataList val)
        {
            SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page" + "", "config", val);
        }


        /**
         * Applies the same forwarding pattern to the child path "relation_edit_page.filter_label".
         * Unlike the other children, it exposes no members beyond model, update and the show,
         * enable and error calls.
         */
        public static class filter_label_wrapper
        {
            String base_name = "";
            String gen_name = "";

            public IData getModel()
            {
                // With base_name "wiz.", the path is "wiz.relation_edit_page.filter_label"; the
                // dot inside the literal separates the page from the child.
                return SingletonIViewManager.getModel(base_name + gen_name + "relation_edit_page.filter_label" + "");
            }

            public void setModel(IData model)
            {
                SingletonIViewManager.setModel(base_name + gen_name + "relation_edit_page.filter_label" + "", model);
            }

            public void update()
            {
                SingletonIViewManager.update(base_name + gen_name + "relation_edit_page.filter_label" + "");
            }

            public void showView(boolean vis)
            {
                SingletonIViewManager.showView(base_name + gen_name + "relation_edit_page.filter_label" + "", vis);
            }

            public void enableView(boolean active)
            {
                SingletonIViewManager.enableView(base_name + gen_name + "relation_edit_page.filter_label" + "", active);
            }

            public void errorView(boolean err)
            {
                SingletonIViewManager.errorView(base_name + gen_name + "relation_edit_page.filter_label" + "", err);
            }

            public String getViewName()
            {
                return base_name + gen_name + "relation_edit_page.filter_label" + "";
            }


            /**
             * Repeats the parent's dot rule. When called from the page wrapper, the base is
             * already empty or ends in a dot, so the check leaves it unchanged. Being
             * package-private, instances come from the page wrapper.
             */
            filter_label_wrapper(String base, String gen)
            {
                base_name = base;
                if(!base_name.equals("") && !base_name.endsWith("."))
                {
                    base_name += ".";
                }
                gen_name = gen;
            }
        }
        /**
         * Assigned by the page wrapper's constructor before its early return, so it is set on
         * every constructed page wrapper.
         */
        private filter_label_wrapper filter_label_var = null;
        public filter_label_wrapper filter_label()
        {
            return filter_label_var;
        }

        /**
         * Facade for the child path "relation_edit_page.filter". Besides config, it exposes two
         * boolean members, transByKeyOnly and translate, and a cmdSelect member typed only as
         * IData.
         */
        public static class filter_wrapper
        {
            String base_name = "";
            String gen_name = "";

            public IData getModel()
            {
                return SingletonIViewManager.getModel(base_name + gen_name + "relation_edit_page.filter" + "");
            }

            public void setModel(IData model)
            {
                SingletonIViewManager.setModel(base_name + gen_name + "relation_edit_page.filter" + "", model);
            }

            public void update()
            {
                SingletonIViewManager.update(base_name + gen_name + "relation_edit_page.filter" + "");
            }

            public void showView(boolean vis)
            {
                SingletonIViewManager.showView(base_name + gen_name + "relation_edit_page.filter" + "", vis);
            }

            public void enableView(boolean active)
            {
                SingletonIViewManager.enableView(base_name + gen_name + "relation_edit_page.filter" + "", active);
            }

            public void errorView(boolean err)
            {
                SingletonIViewManager.errorView(base_name + gen_name + "relation_edit_page.filter" + "", err);
            }

            public String getViewName()
            {
                return base_name + gen_name + "relation_edit_page.filter" + "";
            }

            public IDataList  getConfig()
            {
                return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.filter" + "", "config");
            }
            
            public void setConfig(IDataList val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.filter" + "", "config", val);
            }

            /**
             * Throws ClassCastException if the stored member is not an IDataBoolean. It returns
             * the data object itself rather than a primitive flag.
             */
            public IDataBoolean  getTransByKeyOnly()
            {
                return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.filter" + "", "transByKeyOnly");
            }
            
            public void setTransByKeyOnly(IDataBoolean val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.filter" + "", "transByKeyOnly", val);
            }

            /**
             * "translate" is a member name separate from "transByKeyOnly"; each addresses its own
             * slot under the filter path.
             */
            public IDataBoolean  getTranslate()
            {
                return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.filter" + "", "translate");
            }
            
            public void setTranslate(IDataBoolean val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.filter" + "", "translate", val);
            }

            /**
             * No cast is applied: the member comes back as plain IData, so callers must check its
             * concrete type themselves.
             */
            public IData getCmdSelect()
            {
                return SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.filter" + "", "cmdSelect");
            }
                        
            public void setCmdSelect(IData val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.filter" + "", "cmdSelect", val);
            }

            /**
             * Same dot rule as the other child constructors. The base it receives from the page
             * wrapper is already normalised.
             */
            filter_wrapper(String base, String gen)
            {
                base_name = base;
                if(!base_name.equals("") && !base_name.endsWith("."))
                {
                    base_name += ".";
                }
                gen_name = gen;
            }
        }
        /**
         * Set once by the page wrapper's constructor, so it is non-null on any constructed page
         * wrapper.
         */
        private filter_wrapper filter_var = null;
        public filter_wrapper filter()
        {
            return filter_var;
        }

        /**
         * The largest child facade, for "relation_edit_page.tree". It exposes selection and
         * expansion as DataTreeSelection, and five members typed as plain IData: cmdTreeSelect,
         * cmdPopup, cmdRemoveCorrespondingSelections, cmdDblClick and treeSelect. It also exposes
         * config, three boolean members and an integer selectionMode.
         */
        public static class tree_wrapper
        {
            String base_name = "";
            String gen_name = "";

            public IData getModel()
            {
                return SingletonIViewManager.getModel(base_name + gen_name + "relation_edit_page.tree" + "");
            }

            public void setModel(IData model)
            {
                SingletonIViewManager.setModel(base_name + gen_name + "relation_edit_page.tree" + "", model);
            }

            public void update()
            {
                SingletonIViewManager.update(base_name + gen_name + "relation_edit_page.tree" + "");
            }

            public void showView(boolean vis)
            {
                SingletonIViewManager.showView(base_name + gen_name + "relation_edit_page.tree" + "", vis);
            }

            public void enableView(boolean active)
            {
                SingletonIViewManager.enableView(base_name + gen_name + "relation_edit_page.tree" + "", active);
            }

            public void errorView(boolean err)
            {
                SingletonIViewManager.errorView(base_name + gen_name + "relation_edit_page.tree" + "", err);
            }

            public String getViewName()
            {
                return base_name + gen_name + "relation_edit_page.tree" + "";
            }

            public DataTreeSelection getCurrentTreeSelection()
            {
                // Casts to DataTreeSelection, so a member of another type throws
                // ClassCastException here rather than in the caller.
                return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "currentTreeSelection");
            }

            public void setCurrentTreeSelection(DataTreeSelection val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "currentTreeSelection", val);
            }

            /**
             * Uses the same DataTreeSelection type as the selection but a separate member name,
             * "currentTreeExpand", so expansion and selection are stored independently.
             */
            public DataTreeSelection getCurrentTreeExpand()
            {
                return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "currentTreeExpand");
            }

            public void setCurrentTreeExpand(DataTreeSelection val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "currentTreeExpand", val);
            }

            public IData getCmdTreeSelect()
            {
                return SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "cmdTreeSelect");
            }
                        
            public void setCmdTreeSelect(IData val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "cmdTreeSelect", val);
            }

            public IData getCmdPopup()
            {
                return SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "cmdPopup");
            }
                        
            public void setCmdPopup(IData val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "cmdPopup", val);
            }

            /**
             * Like the other cmd members, it is passed through as plain IData without a cast.
             */
            public IData getCmdRemoveCorrespondingSelections()
            {
                return SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "cmdRemoveCorrespondingSelections");
            }
                        
            public void setCmdRemoveCorrespondingSelections(IData val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "cmdRemoveCorrespondingSelections", val);
            }

            public IData getCmdDblClick()
            {
                return SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "cmdDblClick");
            }
                        
            public void setCmdDblClick(IData val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "cmdDblClick", val);
            }

            public IDataList  getConfig()
            {
                return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "config");
            }
            
            public void setConfig(IDataList val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "config", val);
            }

            /**
             * The member "treeSelect" is distinct from "cmdTreeSelect"; each name addresses its
             * own slot in the manager.
             */
            public IData getTreeSelect()
            {
                return SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "treeSelect");
            }
                        
            public void setTreeSelect(IData val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "treeSelect", val);
            }

            /**
             * Returns the IDataBoolean object, not a boolean. isContent and isRootVisible below
             * follow the same rule.
             */
            public IDataBoolean  getIsDirty()
            {
                return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "isDirty");
            }
            
            public void setIsDirty(IDataBoolean val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "isDirty", val);
            }

            public IDataBoolean  getIsContent()
            {
                return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "isContent");
            }
            
            public void setIsContent(IDataBoolean val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "isContent", val);
            }

            public IDataBoolean  getIsRootVisible()
            {
                return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "isRootVisible");
            }
            
            public void setIsRootVisible(IDataBoolean val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "isRootVisible", val);
            }

            /**
             * Casts to IDataInt; the value range of the selection mode is not checked here.
             */
            public IDataInt  getSelectionMode()
            {
                return (IDataInt)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "selectionMode");
            }
            
            public void setSelectionMode(IDataInt val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.tree" + "", "selectionMode", val);
            }


            /**
             * Normalises the base with the same dot rule. Reached only through the page wrapper,
             * which passes an already normalised base.
             */
            tree_wrapper(String base, String gen)
            {
                base_name = base;
                if(!base_name.equals("") && !base_name.endsWith("."))
                {
                    base_name += ".";
                }
                gen_name = gen;
            }
        }
        /**
         * Set once in the page wrapper's constructor and never reassigned afterwards.
         */
        private tree_wrapper tree_var = null;
        public tree_wrapper tree()
        {
            return tree_var;
        }

        /**
         * Facade for "relation_edit_page.editor". It exposes config, two string members (theme and
         * optionalLayout) and two IData members (cmdSelect and cmdChanged).
         */
        public static class editor_wrapper
        {
            String base_name = "";
            String gen_name = "";

            public IData getModel()
            {
                return SingletonIViewManager.getModel(base_name + gen_name + "relation_edit_page.editor" + "");
            }

            public void setModel(IData model)
            {
                SingletonIViewManager.setModel(base_name + gen_name + "relation_edit_page.editor" + "", model);
            }

            public void update()
            {
                SingletonIViewManager.update(base_name + gen_name + "relation_edit_page.editor" + "");
            }

            public void showView(boolean vis)
            {
                SingletonIViewManager.showView(base_name + gen_name + "relation_edit_page.editor" + "", vis);
            }

            public void enableView(boolean active)
            {
                SingletonIViewManager.enableView(base_name + gen_name + "relation_edit_page.editor" + "", active);
            }

            public void errorView(boolean err)
            {
                SingletonIViewManager.errorView(base_name + gen_name + "relation_edit_page.editor" + "", err);
            }

            public String getViewName()
            {
                return base_name + gen_name + "relation_edit_page.editor" + "";
            }

            public IDataList  getConfig()
            {
                return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "config");
            }
            
            public void setConfig(IDataList val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "config", val);
            }

            /**
             * Casts to IDataString. Another stored type throws ClassCastException, while null
             * passes through.
             */
            public IDataString  getTheme()
            {
                return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "theme");
            }
            
            public void setTheme(IDataString val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "theme", val);
            }

            public IDataString  getOptionalLayout()
            {
                return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "optionalLayout");
            }
            
            public void setOptionalLayout(IDataString val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "optionalLayout", val);
            }

            /**
             * Shares the member name "cmdSelect" with the filter wrapper, but under a different
             * view path, so the two are stored separately.
             */
            public IData getCmdSelect()
            {
                return SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "cmdSelect");
            }
                        
            public void setCmdSelect(IData val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "cmdSelect", val);
            }

            public IData getCmdChanged()
            {
                return SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "cmdChanged");
            }
                        
            public void setCmdChanged(IData val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.editor" + "", "cmdChanged", val);
            }

            /**
             * Applies the same dot rule as its siblings, so an empty base stays empty and "wiz"
             * becomes "wiz.".
             */
            editor_wrapper(String base, String gen)
            {
                base_name = base;
                if(!base_name.equals("") && !base_name.endsWith("."))
                {
                    base_name += ".";
                }
                gen_name = gen;
            }
        }
        /**
         * Set once in the page wrapper's constructor, before the check for an existing view.
         */
        private editor_wrapper editor_var = null;
        public editor_wrapper editor()
        {
            return editor_var;
        }

        /**
         * Facade for "relation_edit_page.apply", exposing only config beyond the common calls.
         * abort_wrapper and edit_wrapper below have the identical shape, with only the child name
         * changed.
         */
        public static class apply_wrapper
        {
            String base_name = "";
            String gen_name = "";

            public IData getModel()
            {
                return SingletonIViewManager.getModel(base_name + gen_name + "relation_edit_page.apply" + "");
            }

            public void setModel(IData model)
            {
                SingletonIViewManager.setModel(base_name + gen_name + "relation_edit_page.apply" + "", model);
            }

            public void update()
            {
                SingletonIViewManager.update(base_name + gen_name + "relation_edit_page.apply" + "");
            }

            public void showView(boolean vis)
            {
                SingletonIViewManager.showView(base_name + gen_name + "relation_edit_page.apply" + "", vis);
            }

            public void enableView(boolean active)
            {
                SingletonIViewManager.enableView(base_name + gen_name + "relation_edit_page.apply" + "", active);
            }

            public void errorView(boolean err)
            {
                SingletonIViewManager.errorView(base_name + gen_name + "relation_edit_page.apply" + "", err);
            }

            public String getViewName()
            {
                return base_name + gen_name + "relation_edit_page.apply" + "";
            }

            public IDataList  getConfig()
            {
                return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.apply" + "", "config");
            }
            
            public void setConfig(IDataList val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.apply" + "", "config", val);
            }


            apply_wrapper(String base, String gen)
            {
                base_name = base;
                if(!base_name.equals("") && !base_name.endsWith("."))
                {
                    base_name += ".";
                }
                gen_name = gen;
            }
        }
        /**
         * Not related to the outer class's apply(IUser, CmdAktion) handler; the accessor below
         * only reaches the apply view.
         */
        private apply_wrapper apply_var = null;
        public apply_wrapper apply()
        {
            return apply_var;
        }

        /**
         * Facade for "relation_edit_page.abort". Its config member is stored under that path,
         * apart from the apply button's config.
         */
        public static class abort_wrapper
        {
            String base_name = "";
            String gen_name = "";

            public IData getModel()
            {
                return SingletonIViewManager.getModel(base_name + gen_name + "relation_edit_page.abort" + "");
            }

            public void setModel(IData model)
            {
                SingletonIViewManager.setModel(base_name + gen_name + "relation_edit_page.abort" + "", model);
            }

            public void update()
            {
                SingletonIViewManager.update(base_name + gen_name + "relation_edit_page.abort" + "");
            }

            public void showView(boolean vis)
            {
                SingletonIViewManager.showView(base_name + gen_name + "relation_edit_page.abort" + "", vis);
            }

            public void enableView(boolean active)
            {
                SingletonIViewManager.enableView(base_name + gen_name + "relation_edit_page.abort" + "", active);
            }

            public void errorView(boolean err)
            {
                SingletonIViewManager.errorView(base_name + gen_name + "relation_edit_page.abort" + "", err);
            }

            public String getViewName()
            {
                return base_name + gen_name + "relation_edit_page.abort" + "";
            }

            public IDataList  getConfig()
            {
                return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.abort" + "", "config");
            }
            
            public void setConfig(IDataList val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.abort" + "", "config", val);
            }


            abort_wrapper(String base, String gen)
            {
                base_name = base;
                if(!base_name.equals("") && !base_name.endsWith("."))
                {
                    base_name += ".";
                }
                gen_name = gen;
            }
        }
        /**
         * Set once in the page wrapper's constructor, so abort() never returns null on a
         * constructed wrapper.
         */
        private abort_wrapper abort_var = null;
        public abort_wrapper abort()
        {
            return abort_var;
        }

        /**
         * Facade for "relation_edit_page.edit", the view element only. The edit command itself is
         * handled by the outer class's abstract edit handler.
         */
        public static class edit_wrapper
        {
            String base_name = "";
            String gen_name = "";

            public IData getModel()
            {
                return SingletonIViewManager.getModel(base_name + gen_name + "relation_edit_page.edit" + "");
            }

            public void setModel(IData model)
            {
                SingletonIViewManager.setModel(base_name + gen_name + "relation_edit_page.edit" + "", model);
            }

            public void update()
            {
                SingletonIViewManager.update(base_name + gen_name + "relation_edit_page.edit" + "");
            }

            public void showView(boolean vis)
            {
                SingletonIViewManager.showView(base_name + gen_name + "relation_edit_page.edit" + "", vis);
            }

            public void enableView(boolean active)
            {
                SingletonIViewManager.enableView(base_name + gen_name + "relation_edit_page.edit" + "", active);
            }

            public void errorView(boolean err)
            {
                SingletonIViewManager.errorView(base_name + gen_name + "relation_edit_page.edit" + "", err);
            }

            public String getViewName()
            {
                return base_name + gen_name + "relation_edit_page.edit" + "";
            }

            public IDataList  getConfig()
            {
                return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "relation_edit_page.edit" + "", "config");
            }
            
            public void setConfig(IDataList val)
            {
                SingletonIViewManager.setViewMember(base_name + gen_name + "relation_edit_page.edit" + "", "config", val);
            }


            edit_wrapper(String base, String gen)
            {
                base_name = base;
                if(!base_name.equals("") && !base_name.endsWith("."))
                {
                    base_name += ".";
                }
                gen_name = gen;
            }
        }
        /**
         * The accessor edit() below returns this wrapper. It lives in a different class from the
         * outer edit(IUser, CmdAktion) handler, so the two do not clash.
         */
        private edit_wrapper edit_var = null;
        public edit_wrapper edit()
        {
            return edit_var;
        }


        /**
         * Normalises base first, then builds all seven child wrappers from the normalised base
         * before checking for an existing view, so the accessors work even when the early return
         * is taken. For example, base "wiz" with gen "" gives base_name "wiz." and a tree path of
         * "wiz.relation_edit_page.tree"; a base of "wiz." stays as it is.
         */
        relation_edit_page_wrapper(String base, String gen)
        {
        
            gen_name = gen;
            base_name = base;
            if(!base_name.equals("") && !base_name.endsWith("."))
            {
                base_name = base_name + ".";
            }
            filter_label_var = new filter_label_wrapper(base_name, gen_name);
            filter_var = new filter_wrapper(base_name, gen_name);
            tree_var = new tree_wrapper(base_name, gen_name);
            editor_var = new editor_wrapper(base_name, gen_name);
            apply_var = new apply_wrapper(base_name, gen_name);
            abort_var = new abort_wrapper(base_name, gen_name);
            edit_var = new edit_wrapper(base_name, gen_name);
            // The check uses the dotted base_name. When a view is already registered at that path,
            // nothing more is built, so repeated construction with the same id creates the view
            // only once. Otherwise, the page item built below is handed to
            // SingletonIComponentFactory.create together with the base argument exactly as the
            // caller passed it.
            if(SingletonIViewManager.hasView(base_name + gen + "relation_edit_page" + ""))
            {
                return;
            }

            // The item's identifier and name are gen + "relation_edit_page" without the base,
            // which goes to the factory as a separate argument. The viewclass is a fully qualified
            // class name given as a string.
            DataViewItem relation_edit_page = new DataViewItem(gen + "relation_edit_page");
            relation_edit_page.setPos("");
            relation_edit_page.setViewclass("obnonix.view.components.ViewWizardForm");
            relation_edit_page.setLayout("");
            relation_edit_page.setName(gen + "relation_edit_page");

            // subComponents
                DataViewItem sc_1 = new DataViewItem("filter_label");
                // Each child item gets an empty position and layout, a viewclass string, and a
                // name equal to its identifier. These names are the same strings the child
                // wrappers append after "relation_edit_page.".
                sc_1.setPos("");
                sc_1.setViewclass("obnonix.view.components.ViewLabel");
                sc_1.setLayout("");
                sc_1.setName("filter_label");
                // Children are appended to the page's objView list in the order filter_label,
                // filter, tree, editor, apply, abort, edit.
                relation_edit_page.getObjView().addData(sc_1);

                DataViewItem sc_2 = new DataViewItem("filter");
                sc_2.setPos("");
                sc_2.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
                sc_2.setLayout("");
                sc_2.setName("filter");
                relation_edit_page.getObjView().addData(sc_2);

                // The tree child's name "tree" is the segment that tree_wrapper places after
                // "relation_edit_page." in all its paths.
                DataViewItem sc_3 = new DataViewItem("tree");
                sc_3.setPos("");
                sc_3.setViewclass("obnonix.view.components.ViewTree");
                sc_3.setLayout("");
                sc_3.setName("tree");
                relation_edit_page.getObjView().addData(sc_3);

                DataViewItem sc_4 = new DataViewItem("editor");
                sc_4.setPos("");
                sc_4.setViewclass("obnonix.view.components.ViewForm");
                sc_4.setLayout("");
                sc_4.setName("editor");
                relation_edit_page.getObjView().addData(sc_4);

                // apply, abort and edit all use the ViewShadowIconButton class; only their names
                // tell them apart.
                DataViewItem sc_5 = new DataViewItem("apply");
                sc_5.setPos("");
                sc_5.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
                sc_5.setLayout("");
                sc_5.setName("apply");
                relation_edit_page.getObjView().addData(sc_5);

                DataViewItem sc_6 = new DataViewItem("abort");
                sc_6.setPos("");
                sc_6.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
                sc_6.setLayout("");
                sc_6.setName("abort");
                relation_edit_page.getObjView().addData(sc_6);

                DataViewItem sc_7 = new DataViewItem("edit");
                sc_7.setPos("");
                sc_7.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
                sc_7.setLayout("");
                sc_7.setName("edit");
                relation_edit_page.getObjView().addData(sc_7);
            // ~subComponents

            SingletonIComponentFactory.create(base, relation_edit_page, "");
        }
    }
    /**
     * Its "= null" initializer runs before the constructor body, which then assigns the real
     * wrapper. After construction, it therefore always refers to the wrapper built from id.
     */
    private relation_edit_page_wrapper relation_edit_page_var = null;
    /**
     * Entry point to the page wrapper and, through it, to the child wrappers, as in
     * relation_edit_page().tree().getCurrentTreeSelection().
     */
    public relation_edit_page_wrapper relation_edit_page()
    {
        return relation_edit_page_var;
    }


}
