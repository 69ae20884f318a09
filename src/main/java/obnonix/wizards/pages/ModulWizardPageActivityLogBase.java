/*
 * Provides the shared base for an activity-log wizard page module, handling two things: routing
 * incoming commands and addressing the page's views. callHandler picks a handler by command type
 * and id and hands anything unmatched to handler_default, which subclasses must supply along with
 * the four named handlers. The constructor builds a nested tree of wrapper objects that hold no
 * view state themselves, only name parts, and every accessor rebuilds a dotted view name and
 * forwards the call to SingletonIViewManager. When the outer wrapper is constructed it also
 * describes the page and its six child views as DataViewItem objects and passes them to
 * SingletonIComponentFactory, unless the manager already reports a view under the page's name.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdWrapper;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Declared abstract, so a concrete page must implement handler_default, exportBuffer, resetBuffer,
 * sortTable and changeColumn before it can be instantiated.
 */
public abstract class ModulWizardPageActivityLogBase implements IWizardPage, IModul {
    
    /**
     * One static logger is shared by every instance and every subclass, obtained through
     * LoggerMngr for this class.
     */
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageActivityLogBase.class);    
    
    /**
     * The module id, returned unchanged by id() and also used as the view-name base by the
     * constructor below.
     */
    String id = "";
    /**
     * Held by reference exactly as passed to the constructor; the constructor does not copy or
     * inspect it.
     */
    IDataList config_model = null;
    /**
     * Fields are assigned before the wrapper is created, and creating the wrapper may build and
     * register the whole view tree as a side effect. Constructing a second page with the same id
     * reuses the already registered view because of the hasView check in the wrapper.
     */
    ModulWizardPageActivityLogBase(String id, IDataList config_model)
    {
        this.id = id;
        this.config_model = config_model;
        // The id becomes the wrapper's base and the generated-name part is empty. For id "wiz1"
        // the base is normalised to "wiz1.", so the page view is "wiz1.activity_log_page"; for an
        // empty id it is just "activity_log_page".
        activity_log_page_var = new activity_log_page_wrapper(id, "" );
        
    }
    
    /*
     * Es muessen alle Abstracten Methoden implementiert werden
     */
    
    /*
     * Abstracte Methoden
     */
    @Override
    public void init(){}
    /**
     * The lifecycle hooks init, exit, start, stop and idle all do nothing here, so a subclass
     * overrides only the ones it needs.
     */
    @Override
    public void exit(){}
    @Override
    public void start(){}
    @Override
    public void stop(){}    
    @Override
    public void idle(){}

    /**
     * Always false, so this module never reports itself as the default one.
     */
    @Override
    public boolean isDefault() {
        return false;
    }
    @Override
    public String id() {
        return id;
    }
    /**
     * Fallback for every command that callHandler does not match by both type and id; its return
     * value is passed straight back to the caller.
     */
    public abstract boolean handler_default(IUser user, ICmd cmd);
    /**
     * Dispatch needs both the concrete command class and the id to match. For example, a
     * CmdWrapper whose id is "exportBuffer" matches none of the branches and goes to
     * handler_default. The handler's boolean is returned as is.
     */
    @Override
    public boolean callHandler(IUser user, ICmd cmd) {
        // The instanceof test comes first and && short-circuits, so cmd_id() is read only for
        // CmdAktion commands and the cast inside the branch cannot throw ClassCastException.
        if(cmd instanceof CmdAktion && cmd.cmd_id().equals("exportBuffer"))
        {
            return exportBuffer(user, (CmdAktion)cmd);
        }
        else if(cmd instanceof CmdAktion && cmd.cmd_id().equals("resetBuffer"))
        {
            return resetBuffer(user, (CmdAktion)cmd);
        }
        else if(cmd instanceof CmdAktion && cmd.cmd_id().equals("sortTable"))
        {
            return sortTable(user, (CmdAktion)cmd);
        }
        else if(cmd instanceof CmdWrapper && cmd.cmd_id().equals("changeColumn"))
        {
            return changeColumn(user, (CmdWrapper)cmd);
        }
        return handler_default(user, cmd);
    }
    /**
     * A fixed name, the same for every instance whatever its id.
     */
    @Override
    public String getName() {
        return "ActivityLog";
    }
    
    /*
     * Views
     */
    
    public static class activity_log_page_wrapper {
        
        /**
         * Only the two name parts are stored. Every accessor recomputes base_name + gen_name +
         * "activity_log_page" on each call, e.g. "wiz1." + "" + "activity_log_page".
         */
        String base_name = "";
        String gen_name = "";
        /**
         * Looks the model up in the manager on every call; nothing is cached in the wrapper.
         */
        public IData getModel() {
            return SingletonIViewManager.getModel(base_name + gen_name + "activity_log_page");
        }
        public void setModel(IData model) {
            SingletonIViewManager.setModel(base_name + gen_name + "activity_log_page", model);
        }
        public void update() {
            SingletonIViewManager.update(base_name + gen_name + "activity_log_page");
        }
        public void showView(boolean show) {
            SingletonIViewManager.showView( base_name + gen_name + "activity_log_page", show);
        }
        public void enableView(boolean enabled) {
            SingletonIViewManager.enableView( base_name + gen_name + "activity_log_page", enabled);
        }
        public void errorView(boolean err) {
            SingletonIViewManager.errorView( base_name + gen_name + "activity_log_page", err);
        }
        public String getViewName() {
            return  base_name + gen_name + "activity_log_page";
        } 
        /**
         * The member is cast to IDataList. A stored value of another type throws
         * ClassCastException here, while null passes the cast and is returned as null.
         */
        public IDataList getConfig() {
            return  (IDataList)SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page", "config" );
        }
        public void setConfig(IDataList val) {
            SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page", "config", val);
        }
        /**
         * Same pattern for the boolean edit, with ".enableLog" appended to the page name, e.g.
         * "wiz1.activity_log_page.enableLog". Besides config, it also exposes hideLabel and
         * cmdChanged.
         */
        public static class enableLog_wrapper {
        
            String base_name = "";
            String gen_name = "";
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "activity_log_page.enableLog");
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "activity_log_page.enableLog", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "activity_log_page.enableLog");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView( base_name + gen_name + "activity_log_page.enableLog", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView( base_name + gen_name + "activity_log_page.enableLog", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView( base_name + gen_name + "activity_log_page.enableLog", err);
            }
            public String getViewName() {
                return  base_name + gen_name + "activity_log_page.enableLog";
            } 
            public IDataList getConfig() {
                return  (IDataList)SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.enableLog", "config" );
            }
            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.enableLog", "config", val);
            }
            /**
             * Cast to IDataBoolean, with the same ClassCastException behaviour as getConfig if the
             * stored member has another type.
             */
            public IDataBoolean getHideLabel() {
                return  (IDataBoolean)SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.enableLog", "hideLabel" );
            }
            public void setHideLabel(IDataBoolean val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.enableLog", "hideLabel", val);
            }
            /**
             * Command members are returned as plain IData without a cast.
             */
            public IData getCmdChanged() {
                return SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.enableLog", "cmdChanged" );
            }            
            public void setCmdChanged(IData val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.enableLog", "cmdChanged", val);
            }            
            
            /**
             * Appends a dot only when base is non-empty and lacks one: "wiz1" becomes "wiz1.",
             * while "wiz1." and "" stay unchanged. The outer wrapper passes an already normalised
             * base, so on that path this step changes nothing.
             */
            enableLog_wrapper(String base, String genName)
            {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name += ".";
                gen_name = genName;
            }
        }
        /**
         * Set once by the outer constructor, so the accessor below returns the same instance on
         * every call.
         */
        private enableLog_wrapper enableLog_var = null;
        public enableLog_wrapper enableLog()
        {
            return enableLog_var;
        }
        /**
         * The label wrapper exposes only the common view calls, with no config or other members.
         */
        public static class bufferSizeLabel_wrapper {
        
            String base_name = "";
            String gen_name = "";
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "activity_log_page.bufferSizeLabel");
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "activity_log_page.bufferSizeLabel", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "activity_log_page.bufferSizeLabel");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView( base_name + gen_name + "activity_log_page.bufferSizeLabel", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView( base_name + gen_name + "activity_log_page.bufferSizeLabel", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView( base_name + gen_name + "activity_log_page.bufferSizeLabel", err);
            }
            public String getViewName() {
                return  base_name + gen_name + "activity_log_page.bufferSizeLabel";
            } 
            
            bufferSizeLabel_wrapper(String base, String genName)
            {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name += ".";
                gen_name = genName;
            }
        }
        private bufferSizeLabel_wrapper bufferSizeLabel_var = null;
        public bufferSizeLabel_wrapper bufferSizeLabel()
        {
            return bufferSizeLabel_var;
        }
        /**
         * The numeric edit's wrapper also has no config accessors, only the common view calls.
         */
        public static class bufferSize_wrapper {
        
            String base_name = "";
            String gen_name = "";
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "activity_log_page.bufferSize");
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "activity_log_page.bufferSize", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "activity_log_page.bufferSize");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView( base_name + gen_name + "activity_log_page.bufferSize", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView( base_name + gen_name + "activity_log_page.bufferSize", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView( base_name + gen_name + "activity_log_page.bufferSize", err);
            }
            public String getViewName() {
                return  base_name + gen_name + "activity_log_page.bufferSize";
            } 
            
            bufferSize_wrapper(String base, String genName)
            {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name += ".";
                gen_name = genName;
            }
        }
        private bufferSize_wrapper bufferSize_var = null;
        public bufferSize_wrapper bufferSize()
        {
            return bufferSize_var;
        }
        /**
         * Wrapper for the export button. Its name suffix "exportBuffer" matches the command id
         * that callHandler routes to exportBuffer.
         */
        public static class exportBuffer_wrapper {
        
            String base_name = "";
            String gen_name = "";
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "activity_log_page.exportBuffer");
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "activity_log_page.exportBuffer", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "activity_log_page.exportBuffer");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView( base_name + gen_name + "activity_log_page.exportBuffer", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView( base_name + gen_name + "activity_log_page.exportBuffer", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView( base_name + gen_name + "activity_log_page.exportBuffer", err);
            }
            public String getViewName() {
                return  base_name + gen_name + "activity_log_page.exportBuffer";
            } 
            public IDataList getConfig() {
                return  (IDataList)SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.exportBuffer", "config" );
            }
            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.exportBuffer", "config", val);
            }
            
            exportBuffer_wrapper(String base, String genName)
            {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name += ".";
                gen_name = genName;
            }
        }
        private exportBuffer_wrapper exportBuffer_var = null;
        public exportBuffer_wrapper exportBuffer()
        {
            return exportBuffer_var;
        }
        /**
         * Wrapper for the reset button. Its name suffix "resetBuffer" matches the command id that
         * callHandler routes to resetBuffer.
         */
        public static class resetBuffer_wrapper {
        
            String base_name = "";
            String gen_name = "";
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "activity_log_page.resetBuffer");
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "activity_log_page.resetBuffer", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "activity_log_page.resetBuffer");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView( base_name + gen_name + "activity_log_page.resetBuffer", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView( base_name + gen_name + "activity_log_page.resetBuffer", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView( base_name + gen_name + "activity_log_page.resetBuffer", err);
            }
            public String getViewName() {
                return  base_name + gen_name + "activity_log_page.resetBuffer";
            } 
            public IDataList getConfig() {
                return  (IDataList)SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.resetBuffer", "config" );
            }
            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.resetBuffer", "config", val);
            }
            
            resetBuffer_wrapper(String base, String genName)
            {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name += ".";
                gen_name = genName;
            }
        }
        private resetBuffer_wrapper resetBuffer_var = null;
        public resetBuffer_wrapper resetBuffer()
        {
            return resetBuffer_var;
        }
        /**
         * The table wrapper has the most members: config, five command slots, the selection mode
         * and the list of selected rows, all addressed under "...activity_log_page.table".
         */
        public static class table_wrapper {
        
            String base_name = "";
            String gen_name = "";
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "activity_log_page.table");
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "activity_log_page.table", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "activity_log_page.table");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView( base_name + gen_name + "activity_log_page.table", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView( base_name + gen_name + "activity_log_page.table", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView( base_name + gen_name + "activity_log_page.table", err);
            }
            public String getViewName() {
                return  base_name + gen_name + "activity_log_page.table";
            } 
            public IDataList getConfig() {
                return  (IDataList)SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.table", "config" );
            }
            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.table", "config", val);
            }
            /**
             * cmdUnit and the other command members are returned as plain IData without a cast.
             */
            public IData getCmdUnit() {
                return SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.table", "cmdUnit" );
            }            
            public void setCmdUnit(IData val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.table", "cmdUnit", val);
            }            
            public IData getCmdSort() {
                return SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.table", "cmdSort" );
            }            
            public void setCmdSort(IData val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.table", "cmdSort", val);
            }            
            public IData getCmdSelect() {
                return SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.table", "cmdSelect" );
            }            
            public void setCmdSelect(IData val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.table", "cmdSelect", val);
            }            
            public IData getCmdRemoveSelection() {
                return SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.table", "cmdRemoveSelection" );
            }            
            public void setCmdRemoveSelection(IData val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.table", "cmdRemoveSelection", val);
            }            
            public IData getCmdLayoutChanged() {
                return SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.table", "cmdLayoutChanged" );
            }            
            public void setCmdLayoutChanged(IData val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.table", "cmdLayoutChanged", val);
            }            
            /**
             * Cast to IDataInt; a value of another type throws ClassCastException, and null is
             * returned unchanged.
             */
            public IDataInt getSelectionMode() {
                return  (IDataInt)SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.table", "selectionMode" );
            }
            public void setSelectionMode(IDataInt val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.table", "selectionMode", val);
            }
            /**
             * Cast to IDataList, with the same behaviour on a mismatched type or null.
             */
            public IDataList getSelectedRows() {
                return  (IDataList)SingletonIViewManager.getViewMember( base_name + gen_name + "activity_log_page.table", "selectedRows" );
            }
            public void setSelectedRows(IDataList val) {
                SingletonIViewManager.setViewMember( base_name + gen_name + "activity_log_page.table", "selectedRows", val);
            }
            
            table_wrapper(String base, String genName)
            {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name += ".";
                gen_name = genName;
            }
        }
        /**
         * Assigned in the outer constructor before any early return, so it is non-null once
         * construction finishes.
         */
        private table_wrapper table_var = null;
        public table_wrapper table()
        {
            return table_var;
        }        
        /**
         * gen_name is stored as given, and only base is normalised. All six child wrappers are
         * created before the hasView check, so every accessor returns a usable wrapper even when
         * the view already exists and the build is skipped.
         */
        activity_log_page_wrapper(String base, String genName)
        {
            
            gen_name = genName;
            base_name = base;
            if (!base_name.equals("") && !base_name.endsWith("."))
                base_name += ".";
        
            // The children receive the already normalised base_name, so their own dot check leaves
            // it unchanged.
            enableLog_var = new enableLog_wrapper(base_name, gen_name);
            bufferSizeLabel_var = new bufferSizeLabel_wrapper(base_name, gen_name);
            bufferSize_var = new bufferSize_wrapper(base_name, gen_name);
            exportBuffer_var = new exportBuffer_wrapper(base_name, gen_name);
            resetBuffer_var = new resetBuffer_wrapper(base_name, gen_name);
            table_var = new table_wrapper(base_name, gen_name);

            // Skips building the view tree when the manager already has a page view under the
            // normalised base plus genName. This check is what keeps repeated construction with
            // the same id from creating the components again.
            if (SingletonIViewManager.hasView(base_name + genName + "activity_log_page"))
                return;
            // The root item is named without the base prefix, genName + "activity_log_page". The
            // base is passed separately to the factory at the end, in its original, unnormalised
            // form.
            DataViewItem _activity_log_page = new DataViewItem(genName+"activity_log_page");

        
            // Empty position and layout strings are set on the root item and on every child below.
            _activity_log_page.setPos("");
        // The root view class is ViewWizardForm, and the six child items are added to its object
        // view in the order they appear.
        _activity_log_page.setViewclass("obnonix.view.components.ViewWizardForm");
        _activity_log_page.setLayout("");
        
        _activity_log_page.setName(genName+"activity_log_page");
        {
            // Each child is built in its own block to keep its local variable scoped. Its name,
            // "enableLog", matches the suffix enableLog_wrapper uses to address it.
            DataViewItem _activity_log_page_enableLog = new DataViewItem("enableLog");
    
        
            _activity_log_page_enableLog.setPos("");
        // A boolean line edit backs the enableLog view.
        _activity_log_page_enableLog.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
        _activity_log_page_enableLog.setLayout("");
        
        _activity_log_page_enableLog.setName("enableLog");
        _activity_log_page.getObjView().addData(_activity_log_page_enableLog);
        }     
        {
            DataViewItem _activity_log_page_bufferSizeLabel = new DataViewItem("bufferSizeLabel");
    
        
            _activity_log_page_bufferSizeLabel.setPos("");
        // A plain label, matching the wrapper that offers only the common view calls.
        _activity_log_page_bufferSizeLabel.setViewclass("obnonix.view.components.ViewLabel");
        _activity_log_page_bufferSizeLabel.setLayout("");
        
        _activity_log_page_bufferSizeLabel.setName("bufferSizeLabel");
        _activity_log_page.getObjView().addData(_activity_log_page_bufferSizeLabel);
        }     
        {
            DataViewItem _activity_log_page_bufferSize = new DataViewItem("bufferSize");
    
        
            _activity_log_page_bufferSize.setPos("");
        // A long-valued line edit backs bufferSize.
        _activity_log_page_bufferSize.setViewclass("obnonix.view.components.edits.ViewLineLong");
        _activity_log_page_bufferSize.setLayout("");
        
        _activity_log_page_bufferSize.setName("bufferSize");
        _activity_log_page.getObjView().addData(_activity_log_page_bufferSize);
        }     
        {
            DataViewItem _activity_log_page_exportBuffer = new DataViewItem("exportBuffer");
    
        
            _activity_log_page_exportBuffer.setPos("");
        // A button view; its item name is the same string as the exportBuffer command id in
        // callHandler.
        _activity_log_page_exportBuffer.setViewclass("obnonix.view.components.buttons.ViewButton");
        _activity_log_page_exportBuffer.setLayout("");
        
        _activity_log_page_exportBuffer.setName("exportBuffer");
        _activity_log_page.getObjView().addData(_activity_log_page_exportBuffer);
        }     
        {
            DataViewItem _activity_log_page_resetBuffer = new DataViewItem("resetBuffer");
    
        
            _activity_log_page_resetBuffer.setPos("");
        // Also a button; its item name is the same string as the resetBuffer command id in
        // callHandler.
        _activity_log_page_resetBuffer.setViewclass("obnonix.view.components.buttons.ViewButton");
        _activity_log_page_resetBuffer.setLayout("");
        
        _activity_log_page_resetBuffer.setName("resetBuffer");
        _activity_log_page.getObjView().addData(_activity_log_page_resetBuffer);
        }     
        {
            DataViewItem _activity_log_page_table = new DataViewItem("table");
    
        
            _activity_log_page_table.setPos("");
        // A scrollable table; table_wrapper addresses its command, selection-mode and
        // selected-rows members.
        _activity_log_page_table.setViewclass("obnonix.view.components.wizard.ViewScrollableTable");
        _activity_log_page_table.setLayout("");
        
        _activity_log_page_table.setName("table");
        _activity_log_page.getObjView().addData(_activity_log_page_table);
        }     
        
            // Runs once with the complete tree, after all six children have been added, so the
            // factory receives the page together with its children. base is passed here exactly as
            // received by the constructor.
            SingletonIComponentFactory.create(base, _activity_log_page, "");        

        }
        
    }
    /**
     * Set in the ModulWizardPageActivityLogBase constructor, so it is non-null from then on.
     */
    private activity_log_page_wrapper activity_log_page_var = null;
    public activity_log_page_wrapper activity_log_page()
    {
        return activity_log_page_var;
    }
    
    /**
     * Delegates to the page wrapper; for id "wiz1" it returns "wiz1.activity_log_page".
     */
    public String getViewName() {
        return activity_log_page().getViewName(); //$hide$
    }
    
    /*
     * View Handler
     */
    public abstract boolean exportBuffer(IUser user, CmdAktion cmd);
    /**
     * These handlers, together with exportBuffer above, are called only from callHandler when both
     * the command class and the id match. Each returns the boolean that callHandler passes back to
     * its caller.
     */
    public abstract boolean resetBuffer(IUser user, CmdAktion cmd);
    public abstract boolean sortTable(IUser user, CmdAktion cmd);
    public abstract boolean changeColumn(IUser user, CmdWrapper cmd);
    /**
     * Each instance gets its own final command-id objects. Their strings are the same ids
     * callHandler compares against, so a subclass can use them when issuing or matching these
     * commands.
     */
    protected final ModulCmdID cmd_exportBuffer     = new ModulCmdID("exportBuffer");
    protected final ModulCmdID cmd_resetBuffer      = new ModulCmdID("resetBuffer");
    protected final ModulCmdID cmd_sortTable        = new ModulCmdID("sortTable");  
    protected final ModulCmdID cmd_changeColumn     = new ModulCmdID("changeColumn"); 
}
