/*
 * Gives typed, name-addressed access to one generated main-window view tree that
 * SingletonIViewManager holds. Constructing HydroRadioViewModel builds a main_wrapper. That
 * wrapper derives a view key from a container base and a generation prefix and creates one child
 * wrapper per addressable sub-view. Only when the manager has no view under that key yet does it
 * describe the window as a DataViewItem tree and hand it to SingletonIComponentFactory. After
 * that, each wrapper method forwards to the manager with its fixed key. The wrappers keep no view
 * state beyond the two name parts.
 */
package obnonix.view_facade;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

/**
 * This file contains the name_wrapper classes for access to models of
 * a special view type and generation
 * 
 */

public class HydroRadioViewModel {

    static Logger  logger  = LoggerMngr.getLogger(HydroRadioViewModel.class);

    /**
     * Facade for the top-level window view keyed base + gen + "main". It also owns wrappers for
     * the menu bar, the two toolbars, the navigation area and the status bar, all created in its
     * constructor.
     */
    public static class main_wrapper {
        String base_name = "";  // basename of view container
        String gen_name  = "";  // generation name of view
        /**
         * Every method rebuilds the key on each call by plain concatenation. With base "app." and
         * gen "g1" the key is "app.g1main"; no dot is inserted between the generation name and the
         * fixed suffix.
         */
        public IData getModel() {
            return (SingletonIViewManager.getModel(base_name+gen_name+"main"));
        }
        public void setModel(IData model) {
            SingletonIViewManager.setModel(base_name+gen_name+"main", model);
        }
        public void update() {
            SingletonIViewManager.update(base_name+gen_name+"main");
        }
        public void showView(boolean show) {
            SingletonIViewManager.showView(base_name+gen_name+"main", show);
        }
        public void enableView(boolean enabled) {
            SingletonIViewManager.enableView(base_name+gen_name+"main", enabled);
        }
        public void errorView(boolean err) {
            SingletonIViewManager.errorView(base_name+gen_name+"main", err);
        }
        /**
         * Returns the same key that the constructor passes to hasView, so callers can address this
         * view through the manager directly.
         */
        public String getViewName() { return (base_name+gen_name+"main"); }
        /**
         * Typed members are fetched by member name and cast. If the stored member has another type
         * the cast throws ClassCastException; a null member comes back as null.
         */
        public IDataList getConfig() { return ((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"main", "config"));}
        public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main", "config", val);}
        public IDataList getTools() { return ((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"main", "tools"));}
        public void setTools(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main", "tools", val);}
        public IDataBoolean getIsTheRealMainFrame() { return ((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"main", "isTheRealMainFrame"));}
        /**
         * Setters hand the data object itself to the manager, not a primitive copy of its value.
         */
        public void setIsTheRealMainFrame(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main", "isTheRealMainFrame", val);}
        public IDataBoolean getActivateWhatsThis() { return ((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"main", "activateWhatsThis"));}
        public void setActivateWhatsThis(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main", "activateWhatsThis", val);}
        /**
         * Width and height are stored as IDataInt members of the view, read and written like the
         * other members.
         */
        public IDataInt getWidth() { return ((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"main", "width"));}
        public void setWidth(IDataInt val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main", "width", val);}
        public IDataInt getHeight() { return ((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"main", "height"));}
        public void setHeight(IDataInt val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main", "height", val);}
        /**
         * Facade for the menu bar child, keyed as the main key plus ".menu", e.g.
         * "app.g1main.menu". It needs only the base and generation name and holds no reference to
         * its parent wrapper.
         */
        public static class menu_wrapper {
            String base_name = "";  // basename of view container
            String gen_name  = "";  // generation name of view
            public IData getModel() {
                return (SingletonIViewManager.getModel(base_name+gen_name+"main.menu"));
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name+gen_name+"main.menu", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name+gen_name+"main.menu");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name+gen_name+"main.menu", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name+gen_name+"main.menu", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name+gen_name+"main.menu", err);
            }
            public String getViewName() { return (base_name+gen_name+"main.menu"); }
            /**
             * Menu, toolbar and status wrappers each read a "config" member; menu and toolbars
             * also expose "layout", and every member is addressed on the child's own key.
             */
            public IDataList getConfig() { return ((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"main.menu", "config"));}
            public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main.menu", "config", val);}
            public IDataList getLayout() { return ((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"main.menu", "layout"));}
            public void setLayout(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main.menu", "layout", val);}
        
            /**
             * Normalizes the base so that a non-empty one ends with a dot: "app" becomes "app.",
             * "app." stays as is, and "" stays empty so keys start directly with the generation
             * name.
             */
            menu_wrapper(String base, String genName) {
                base_name = base;
                // Because main_wrapper passes an already normalized base, this check adds no
                // second dot. A null base would throw NullPointerException at equals.
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name+=".";
                gen_name = genName;
            }
        }
        /**
         * Assigned once in the main_wrapper constructor, so menu() returns a wrapper whether or
         * not the view tree was built during that construction.
         */
        private menu_wrapper menu_var = null;
        public menu_wrapper menu() { return menu_var; }
        /**
         * Keyed as "main.toolbar_io", although in the built tree this toolbar sits inside an
         * unnamed north panel; the key has no segment for that panel.
         */
        public static class toolbar_io_wrapper {
            String base_name = "";  // basename of view container
            String gen_name  = "";  // generation name of view
            public IData getModel() {
                return (SingletonIViewManager.getModel(base_name+gen_name+"main.toolbar_io"));
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name+gen_name+"main.toolbar_io", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name+gen_name+"main.toolbar_io");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name+gen_name+"main.toolbar_io", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name+gen_name+"main.toolbar_io", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name+gen_name+"main.toolbar_io", err);
            }
            public String getViewName() { return (base_name+gen_name+"main.toolbar_io"); }
            public IDataList getConfig() { return ((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"main.toolbar_io", "config"));}
            public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main.toolbar_io", "config", val);}
            public IDataList getLayout() { return ((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"main.toolbar_io", "layout"));}
            public void setLayout(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main.toolbar_io", "layout", val);}
        
            toolbar_io_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name+=".";
                gen_name = genName;
            }
        }
        /**
         * Set in the constructor together with the other child wrappers and only read afterwards
         * through toolbar_io().
         */
        private toolbar_io_wrapper toolbar_io_var = null;
        public toolbar_io_wrapper toolbar_io() { return toolbar_io_var; }
        /**
         * Second toolbar, keyed as "main.toolbar_edit". It is a sibling of toolbar_io inside the
         * same unnamed north panel and has the same config and layout members.
         */
        public static class toolbar_edit_wrapper {
            String base_name = "";  // basename of view container
            String gen_name  = "";  // generation name of view
            public IData getModel() {
                return (SingletonIViewManager.getModel(base_name+gen_name+"main.toolbar_edit"));
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name+gen_name+"main.toolbar_edit", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name+gen_name+"main.toolbar_edit");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name+gen_name+"main.toolbar_edit", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name+gen_name+"main.toolbar_edit", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name+gen_name+"main.toolbar_edit", err);
            }
            public String getViewName() { return (base_name+gen_name+"main.toolbar_edit"); }
            public IDataList getConfig() { return ((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"main.toolbar_edit", "config"));}
            public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main.toolbar_edit", "config", val);}
            public IDataList getLayout() { return ((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"main.toolbar_edit", "layout"));}
            public void setLayout(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main.toolbar_edit", "layout", val);}
        
            toolbar_edit_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name+=".";
                gen_name = genName;
            }
        }
        private toolbar_edit_wrapper toolbar_edit_var = null;
        public toolbar_edit_wrapper toolbar_edit() { return toolbar_edit_var; }
        /**
         * Unlike the other child wrappers, it exposes no config or layout members, only the common
         * model, update and visibility operations.
         */
        public static class navigate_wrapper {
            String base_name = "";  // basename of view container
            String gen_name  = "";  // generation name of view
            public IData getModel() {
                return (SingletonIViewManager.getModel(base_name+gen_name+"main.navigate"));
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name+gen_name+"main.navigate", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name+gen_name+"main.navigate");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name+gen_name+"main.navigate", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name+gen_name+"main.navigate", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name+gen_name+"main.navigate", err);
            }
            public String getViewName() { return (base_name+gen_name+"main.navigate"); }
        
        
            navigate_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name+=".";
                gen_name = genName;
            }
        }
        /**
         * Its item is declared with an empty view class in the tree, but the wrapper still
         * addresses it by key like the rest.
         */
        private navigate_wrapper navigate_var = null;
        public navigate_wrapper navigate() { return navigate_var; }
        /**
         * Status bar wrapper. Besides the common operations it offers only the "config" member,
         * keyed as "main.status".
         */
        public static class status_wrapper {
            String base_name = "";  // basename of view container
            String gen_name  = "";  // generation name of view
            public IData getModel() {
                return (SingletonIViewManager.getModel(base_name+gen_name+"main.status"));
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name+gen_name+"main.status", model);
            }
            public void update() {
                SingletonIViewManager.update(base_name+gen_name+"main.status");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name+gen_name+"main.status", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name+gen_name+"main.status", enabled);
            }
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name+gen_name+"main.status", err);
            }
            public String getViewName() { return (base_name+gen_name+"main.status"); }
            public IDataList getConfig() { return ((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"main.status", "config"));}
            public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"main.status", "config", val);}
        
            status_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith("."))
                    base_name+=".";
                gen_name = genName;
            }
        }
        private status_wrapper status_var = null;
        public status_wrapper status() { return status_var; }
    
        /**
         * gen_name is stored exactly as given and is not normalized. A generation name must
         * therefore carry any separator it needs: gen "g1." yields "g1.main" and "g1.main.menu".
         */
        main_wrapper(String base, String genName) {
            gen_name = genName;
            base_name = base;
            if (!base_name.equals("") && !base_name.endsWith("."))
                base_name+=".";
        
            // Child wrappers are created before the existence check, so they exist even when
            // construction returns early and reuses a registered view.
            menu_var = new menu_wrapper(base_name, gen_name);
            toolbar_io_var = new toolbar_io_wrapper(base_name, gen_name);
            toolbar_edit_var = new toolbar_edit_wrapper(base_name, gen_name);
            navigate_var = new navigate_wrapper(base_name, gen_name);
            status_var = new status_wrapper(base_name, gen_name);
        
            // Uses the same key as getViewName. A second instance with the same base and
            // generation name attaches to the existing view instead of building and creating the
            // tree again.
            if (SingletonIViewManager.hasView(base_name+genName+"main"))
                return;
        
            // Root item of the window. Its name carries the generation prefix, while child items
            // use plain names such as "menu".
            DataViewItem _main = new DataViewItem(genName+"main");
            // Empty position and layout leave placement of the root to the component factory and
            // its view class.
            _main.setPos("");
            _main.setViewclass("obnonix.view.components.ViewMain");
            _main.setLayout("");
            _main.setName(genName+"main");
                
            DataViewItem _main_menu = new DataViewItem("menu");
            _main_menu.setPos("");
            _main_menu.setViewclass("obnonix.view.components.ViewMenuBar");
            _main_menu.setLayout("");
            _main_menu.setName("menu");
                
            // Children are attached through the parent's object view list. The menu has no
            // position, while north, center and south are given for the others.
            _main.getObjView().addData(_main_menu);
            
            // Unnamed grouping panel with ViewFlowLeft layout placed north. It holds both toolbars
            // and has no wrapper of its own.
            DataViewItem _main_north = new DataViewItem("");
            _main_north.setPos("north");
            _main_north.setViewclass("obnonix.view.components.ViewPanel");
            _main_north.setLayout("ViewFlowLeft");
            _main_north.setName("");
            
            _main.getObjView().addData(_main_north);
                    
            DataViewItem _main_north_toolbar_io = new DataViewItem("toolbar_io");
            _main_north_toolbar_io.setPos("");
            _main_north_toolbar_io.setViewclass("obnonix.view.components.ViewToolBar");
            _main_north_toolbar_io.setLayout("");
            _main_north_toolbar_io.setName("toolbar_io");
                    
            // Both toolbars are added to the north panel rather than to the root, which is why
            // they share one container.
            _main_north.getObjView().addData(_main_north_toolbar_io);
                    
            DataViewItem _main_north_toolbar_edit = new DataViewItem("toolbar_edit");
            _main_north_toolbar_edit.setPos("");
            _main_north_toolbar_edit.setViewclass("obnonix.view.components.ViewToolBar");
            _main_north_toolbar_edit.setLayout("");
            _main_north_toolbar_edit.setName("toolbar_edit");
                    
            _main_north.getObjView().addData(_main_north_toolbar_edit);
        
            // Navigation area at the center position. Its view class is left empty here, unlike
            // every other item in the tree.
            DataViewItem _main_navigate = new DataViewItem("navigate");
            _main_navigate.setPos("center");
            _main_navigate.setViewclass("");
            _main_navigate.setLayout("");
            _main_navigate.setName("navigate");
                
            _main.getObjView().addData(_main_navigate);
            
            // Status bar placed south, the last child added to the root.
            DataViewItem _main_status = new DataViewItem("status");
            _main_status.setPos("south");
            _main_status.setViewclass("obnonix.view.components.ViewStatusBar");
            _main_status.setLayout("");
            _main_status.setName("status");
                
            _main.getObjView().addData(_main_status);
            // Creation runs only after the whole tree is assembled. It receives the constructor's
            // base argument as passed, not the dot-normalized base_name, plus an empty third
            // argument.
            SingletonIComponentFactory.create(base, _main, "");
        }
    }
    /**
     * Created by both HydroRadioViewModel constructors, so main() returns a wrapper for any
     * constructed instance.
     */
    private main_wrapper main_var = null;
    public main_wrapper main() { return main_var; }

    
    /**
     * Default construction uses an empty base and generation, so the keys become plain "main",
     * "main.menu", "main.status" and so on.
     */
    public HydroRadioViewModel() {
        String base = "";
        String genName = "";
        main_var = new main_wrapper(base, genName);
    }
    
    /**
     * Builds the view tree under the given base and generation, or attaches to it if it is already
     * registered; main_wrapper handles normalization and the existence check.
     */
    public HydroRadioViewModel(String base, String genName) {
        main_var = new main_wrapper(base, genName);
    }
}
