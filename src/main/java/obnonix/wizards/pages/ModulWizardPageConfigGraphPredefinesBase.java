/*
 * Declares a wizard page made of a tree, a label, four label/editor forms, a toolbar of twelve
 * buttons and five page buttons, and routes incoming commands to handlers that a subclass
 * supplies. The constructor stores the id and config list and creates the page wrapper. That
 * wrapper creates one wrapper object per view and, the first time the page key is unknown to the
 * view manager, builds a tree of DataViewItem descriptors and passes it to
 * SingletonIComponentFactory. Each wrapper keeps only two name parts and forwards every call to
 * SingletonIViewManager under a dotted key such as
 * "p1.config_graph_predefines_page.toolBar.createMap", so the view manager holds all shared state.
 * callHandler tests command class and id in a fixed order and falls back to handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Implements both IWizardPage and IModul. Module identity, lifecycle hooks and command dispatch
 * are written here, while every command handler is left abstract, so a concrete subclass must
 * supply all of them. The constructor has package access, so such a subclass must live in
 * obnonix.wizards.pages.
 */
public abstract class ModulWizardPageConfigGraphPredefinesBase implements IWizardPage, IModul
{
	// logger of the class
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigGraphPredefinesBase.class);

	// start parameters
	String id = "";

    // start config parameters
    IDataList config_model = null;

	// **********************************************************
	// define view wrapper object for all predefined views
	// **********************************************************

	// wrapper class:
	// offers access to view models
	public static class config_graph_predefines_page_wrapper
	{
		// helper to create final view model names
		String base_name = "";
		/**
		 * Together with base_name above, this forms the prefix of every key this wrapper builds.
		 * base_name ends with a dot when it is non-empty, and gen_name is appended with no
		 * separator. The outer constructor passes an empty gen name, so with id "p1" the page key
		 * is "p1.config_graph_predefines_page".
		 */
		String gen_name = "";

		// view model access methods
		public IData getModel() {return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page");}
		/**
		 * Each method rebuilds the key by string concatenation on every call instead of caching
		 * it. The wrapper holds no view state of its own, so several wrappers with equal name
		 * parts all act on the same view entry in SingletonIViewManager.
		 */
		public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page", model);}
		/**
		 * Forwards a refresh request for the page key. What gets refreshed is decided by the view
		 * manager, not by this wrapper.
		 */
		public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page");}
		/**
		 * showView, enableView and errorView pass their flag through unchanged together with the
		 * page key. They differ only in which view manager method they reach.
		 */
		public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page", show);}
		public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page", enabled);}
		public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page", err);}
		/**
		 * Returns exactly the key the methods above use. The module's own getViewName delegates
		 * here, so this string is the page's start view name, for example
		 * "p1.config_graph_predefines_page".
		 */
		public String getViewName() {return base_name+gen_name+"config_graph_predefines_page";}

		// view member member access methods
		public IDataList getConfig() {return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page", "config");}
		/**
		 * Reads and writes the view member "config" of the page view. The getter casts to
		 * IDataList, so a member of another data type stored under that name makes the cast throw
		 * ClassCastException. If the manager returns null, the cast yields null.
		 */
		public void setConfig(IDataList val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page", "config", val);}


		// wrapper class:
		// offers access to view models
		public static class tree_wrapper
		{
			// helper to create final view model names
			String base_name = "";
			/**
			 * Same two name parts as the page wrapper. The page wrapper passes its already dotted
			 * base_name, so the dot check in this constructor only changes something when the
			 * class is built elsewhere with an undotted base.
			 */
			String gen_name = "";

			// view model access methods
			public IData getModel() {return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.tree");}
			/**
			 * The tree key is the page key plus ".tree", for example
			 * "p1.config_graph_predefines_page.tree". This dotted path matches the "tree" item
			 * that the page constructor attaches under the page item.
			 */
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.tree", model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.tree");}
			/**
			 * View-state calls for the tree alone. Showing or hiding the whole page goes through
			 * the page wrapper, which uses a different key, so it is a separate call.
			 */
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.tree", show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.tree", enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.tree", err);}
			/**
			 * Always equals the string the methods above build for the tree.
			 */
			public String getViewName() {return base_name+gen_name+"config_graph_predefines_page.tree";}

			// view member member access methods
			public IData getCmdTreeSelect() {return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "cmdTreeSelect");}
			/**
			 * cmdTreeSelect is read and written as plain IData with no cast, unlike the other tree
			 * members, so the getter cannot throw ClassCastException whatever data type is stored
			 * there.
			 */
			public void setCmdTreeSelect(IData val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "cmdTreeSelect", val);}
			public IDataList getConfig() {return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "config");}
			/**
			 * The tree has its own "config" member, stored under the tree key rather than under
			 * the page key used by the page wrapper's getConfig.
			 */
			public void setConfig(IDataList val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "config", val);}
			public DataTreeSelection getTreeSelection() {return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "treeSelection");}
			/**
			 * getTreeSelection casts the member to DataTreeSelection. A member of another type
			 * makes that cast throw ClassCastException.
			 */
			public void setTreeSelection(DataTreeSelection val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "treeSelection", val);}
			public DataTreeSelection getTreeExpand() {return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "treeExpand");}
			/**
			 * treeExpand has the same DataTreeSelection type as treeSelection but uses a different
			 * member name, so expansion and selection data are read and written under separate
			 * names.
			 */
			public void setTreeExpand(DataTreeSelection val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "treeExpand", val);}

			// Konstruktor for the view
		    tree_wrapper(String base, String genName)
		    {
			    // The constructor is package-private, so only code in this package, such as the
			    // page wrapper, creates tree wrappers.
			    base_name = base;
			    // Adds a trailing dot only to a non-empty base that lacks one. "p1" becomes "p1.",
			    // "p1." stays "p1.", and "" stays "", which gives the key
			    // "config_graph_predefines_page.tree" with no leading dot. A null base makes the
			    // equals call throw NullPointerException.
			    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				// Stored unchecked. Java string concatenation would turn a null gen name into the
				// text "null" inside every key.
				gen_name = genName;
		    }
		}
		// object of the view wrapper
		private tree_wrapper tree_var = null;
		//tree.model access method
		public tree_wrapper tree() {return tree_var;}


		// wrapper class:
		// offers access to view models
		public static class form_label_wrapper
		{
			// helper to create final view model names
			String base_name = "";
			/**
			 * Name parts for the label directly under the page. The same rules apply as for the
			 * tree wrapper.
			 */
			String gen_name = "";

			// view model access methods
			public IData getModel() {return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.form_label");}
			/**
			 * The key is "p1.config_graph_predefines_page.form_label" for id "p1". This wrapper
			 * exposes no view members, only model and view-state calls, in line with the plain
			 * ViewLabel item built for it.
			 */
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.form_label", model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.form_label");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.form_label", show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.form_label", enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.form_label", err);}
			/**
			 * Returns the same form_label key that the methods above build.
			 */
			public String getViewName() {return base_name+gen_name+"config_graph_predefines_page.form_label";}

			// Konstruktor for the view
			form_label_wrapper(String base, String genName)
		    {
			    base_name = base;
			    // Same dot rule as the other wrappers. Because the page wrapper already dotted the
			    // base, this check normally leaves it unchanged.
			    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
		    }
		}
		// object of the view wrapper
		private form_label_wrapper form_label_var = null;
		//form_label.model access method
		public form_label_wrapper form_label() {return form_label_var;}
    /**
     * Does three things in order: normalizes the base, creates one child wrapper per page-level
     * view, and then builds the full DataViewItem tree and hands it to SingletonIComponentFactory.
     * The last step runs only if the view manager does not yet know the page key. Package access
     * means only same-package code constructs it.
     */
    config_graph_predefines_page_wrapper(String base,String genName) 
    {
      // gen_name is kept exactly as given; only base_name is normalized.
      this.gen_name = genName;
      this.base_name = base;
      // "".equals tolerates a null base in the first test, but endsWith in the second test would
      // still throw NullPointerException for null. Example: "p1" becomes "p1.", while "" is left
      // empty.
      if(!"".equals(this.base_name) &&!this.base_name.endsWith(".") )
        this.base_name += ".";
      // The twelve child wrappers are created before the hasView early return. So every accessor,
      // such as tree() or toolBar(), returns a non-null wrapper even when this page object skips
      // building the tree because an earlier object with the same key already built it.
      tree_var = new tree_wrapper(this.base_name,gen_name);
      form_label_var = new form_label_wrapper(this.base_name,gen_name);
      // Each form wrapper creates its own field wrappers in its constructor, so the whole wrapper
      // hierarchy exists once this block finishes.
      chart_predefines_form_predefine_var = new chart_predefines_form_predefine_wrapper(this.base_name,gen_name);
      chart_predefines_form_window_var = new chart_predefines_form_window_wrapper(this.base_name,gen_name);
      chart_predefines_form_chart_var = new chart_predefines_form_chart_wrapper(this.base_name,gen_name);
      chart_predefines_form_meastag_var = new chart_predefines_form_meastag_wrapper(this.base_name,gen_name);
      // toolBar_wrapper creates twelve button wrappers of its own in its constructor.
      toolBar_var = new toolBar_wrapper(this.base_name,gen_name);
      edit_var = new edit_wrapper(this.base_name,gen_name);
      // edit, apply, abort, moveUp and moveDown are page-level wrappers, separate from the
      // toolbar's buttons.
      apply_var = new apply_wrapper(this.base_name,gen_name);
      abort_var = new abort_wrapper(this.base_name,gen_name);
      moveUp_var = new moveUp_wrapper(this.base_name,gen_name);
      moveDown_var = new moveDown_wrapper(this.base_name,gen_name);
      // the view tree is only built once
      if(SingletonIViewManager.hasView(this.base_name + gen_name + "config_graph_predefines_page"))
        return ;
      // Root item of the descriptor tree. Its name carries the gen name but not the base; the base
      // is supplied separately through the create call at the end of this constructor.
      DataViewItem _config_graph_predefines_page = new DataViewItem(gen_name+"config_graph_predefines_page");
      // Every item in this constructor gets an empty position and an empty layout string. Only the
      // view class and the name differ from item to item.
      _config_graph_predefines_page.setPos("");
      // View classes are named by fully qualified strings, so the compiler does not check them,
      // and a misspelt class name still compiles.
      _config_graph_predefines_page.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page.setLayout("");
      _config_graph_predefines_page.setName(gen_name+"config_graph_predefines_page");

      // Child items take short names such as "tree". Their place comes from the parent they are
      // added to, and the dotted keys in the wrappers (page key plus ".tree") mirror this nesting.
      DataViewItem _config_graph_predefines_page_tree = new DataViewItem("tree");
      _config_graph_predefines_page_tree.setPos("");
      _config_graph_predefines_page_tree.setViewclass("obnonix.view.components.chart.ViewChartPredefineTree");
      _config_graph_predefines_page_tree.setLayout("");
      _config_graph_predefines_page_tree.setName("tree");
      // addData on the parent's getObjView() is what places the item under the page. Items are
      // attached in the order this constructor runs.
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_tree);
      // Plain label directly under the page; form_label() returns its wrapper.
      DataViewItem _config_graph_predefines_page_form_label = new DataViewItem("form_label");
      _config_graph_predefines_page_form_label.setPos("");
      _config_graph_predefines_page_form_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_form_label.setLayout("");
      _config_graph_predefines_page_form_label.setName("form_label");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_form_label);
      // First nested form. Its field items are added to this form's getObjView(), not to the
      // page's, which is why their wrapper keys carry the extra segment
      // ".chart_predefines_form_predefine".
      DataViewItem _config_graph_predefines_page_chart_predefines_form_predefine = new DataViewItem("chart_predefines_form_predefine");
      _config_graph_predefines_page_chart_predefines_form_predefine.setPos("");
      _config_graph_predefines_page_chart_predefines_form_predefine.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page_chart_predefines_form_predefine.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_predefine.setName("chart_predefines_form_predefine");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_predefine);

      // Each form holds label/editor pairs: a ViewLabel item followed by the editing item it
      // describes. Here the editor is a ViewLineString named predefine_name.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label = new DataViewItem("predefine_name_label");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label.setName("predefine_name_label");
      // Attached to the predefine form, which gives the key
      // "p1.config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label" for
      // id "p1".
      _config_graph_predefines_page_chart_predefines_form_predefine.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label);
      // Single-line string editor; its wrapper exposes a cmdTextChanged member.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name = new DataViewItem("predefine_name");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name.setPos("");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name.setViewclass("obnonix.view.components.edits.ViewLineString");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name.setName("predefine_name");
      _config_graph_predefines_page_chart_predefines_form_predefine.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_predefine_predefine_name);

      // Second nested form, built the same way with one label and one ViewLineString editor. Both
      // are attached to this form rather than to the page.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_window = new DataViewItem("chart_predefines_form_window");
      _config_graph_predefines_page_chart_predefines_form_window.setPos("");
      _config_graph_predefines_page_chart_predefines_form_window.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page_chart_predefines_form_window.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_window.setName("chart_predefines_form_window");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_window);
      // Label of the window form, added through the window form's own getObjView().
      DataViewItem _config_graph_predefines_page_chart_predefines_form_window_window_name_label = new DataViewItem("window_name_label");
      _config_graph_predefines_page_chart_predefines_form_window_window_name_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_window_window_name_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_window_window_name_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_window_window_name_label.setName("window_name_label");
      _config_graph_predefines_page_chart_predefines_form_window.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_window_window_name_label);
      // String editor of the window form; its wrapper also exposes cmdTextChanged.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_window_window_name = new DataViewItem("window_name");
      _config_graph_predefines_page_chart_predefines_form_window_window_name.setPos("");
      _config_graph_predefines_page_chart_predefines_form_window_window_name.setViewclass("obnonix.view.components.edits.ViewLineString");
      _config_graph_predefines_page_chart_predefines_form_window_window_name.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_window_window_name.setName("window_name");
      _config_graph_predefines_page_chart_predefines_form_window.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_window_window_name);

      // Third nested form with four label/editor pairs. Its editors use four different view
      // classes: string line, boolean line, integer range and discrete string.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart = new DataViewItem("chart_predefines_form_chart");
      _config_graph_predefines_page_chart_predefines_form_chart.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page_chart_predefines_form_chart.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart.setName("chart_predefines_form_chart");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart);
      // chart_name pair: a label first, then a ViewLineString editor.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label = new DataViewItem("chart_name_label");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label.setName("chart_name_label");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_name_label);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_name = new DataViewItem("chart_name");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name.setViewclass("obnonix.view.components.edits.ViewLineString");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name.setName("chart_name");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_name);
      // Label for the boolean editor that follows.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label = new DataViewItem("chart_monitor_enable_label");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label.setName("chart_monitor_enable_label");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label);
      // Boolean editor. Its wrapper exposes config, hideLabel and cmdChanged members.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable = new DataViewItem("chart_monitor_enable");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable.setName("chart_monitor_enable");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable);
      // Label for the integer range editor that follows.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label = new DataViewItem("chart_monitor_time_select_label");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label.setName("chart_monitor_time_select_label");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label);
      // ViewIntRange editor. Its wrapper exposes a single isEmpty member of type IDataBoolean.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select = new DataViewItem("chart_monitor_time_select");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select.setViewclass("obnonix.view.components.edits.ViewIntRange");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select.setName("chart_monitor_time_select");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select);
      // Label for the discrete string editor that closes this form.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label = new DataViewItem("chart_monitor_time_unit_select_label");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label.setName("chart_monitor_time_unit_select_label");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label);
      // Discrete string editor. Its wrapper exposes config, transByKeyOnly, translate and
      // cmdSelect.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select = new DataViewItem("chart_monitor_time_unit_select");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select.setName("chart_monitor_time_unit_select");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select);

      // Fourth nested form and the largest: eight label/editor pairs, sixteen items in all. They
      // are attached in the same order in which chart_predefines_form_meastag_wrapper's
      // constructor creates its child wrappers.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag = new DataViewItem("chart_predefines_form_meastag");
      _config_graph_predefines_page_chart_predefines_form_meastag.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page_chart_predefines_form_meastag.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag.setName("chart_predefines_form_meastag");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label = new DataViewItem("choose_meastag_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label.setName("choose_meastag_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label);
      // Discrete string editor, with the same member set as the chart form's time-unit editor.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag = new DataViewItem("choose_meastag");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag.setName("choose_meastag");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label = new DataViewItem("choose_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label.setName("choose_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label);
      // Another discrete string editor with its label just above.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_choose_type = new DataViewItem("choose_type");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type.setName("choose_type");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_choose_type);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label = new DataViewItem("show_trendline_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label.setName("show_trendline_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label);
      // Boolean editor in this form. Its wrapper carries hideLabel and cmdChanged, like
      // chart_monitor_enable.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline = new DataViewItem("show_trendline");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline.setName("show_trendline");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_show_trendline);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label = new DataViewItem("strat_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label.setName("strat_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label);
      // Discrete string editor. The three st_int_ pairs that follow sit in the same form.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_strat_type = new DataViewItem("strat_type");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type.setName("strat_type");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_strat_type);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label = new DataViewItem("st_int_time_cycle_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label.setName("st_int_time_cycle_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label);
      // ViewLineInt editor. Unlike the other editors, its wrapper exposes no view members beyond
      // model and view state.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle = new DataViewItem("st_int_time_cycle");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle.setViewclass("obnonix.view.components.edits.ViewLineInt");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle.setName("st_int_time_cycle");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label = new DataViewItem("st_int_time_cycle_unit_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label.setName("st_int_time_cycle_unit_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label);
      // Discrete string editor for the cycle unit.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit = new DataViewItem("st_int_time_cycle_unit");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit.setName("st_int_time_cycle_unit");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label = new DataViewItem("st_int_round_start_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label.setName("st_int_round_start_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label);
      // Discrete string editor, paired with the st_int_round_start_label item above.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start = new DataViewItem("st_int_round_start");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start.setName("st_int_round_start");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label = new DataViewItem("st_int_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label.setName("st_int_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label);
      // Last discrete string editor of this form, and the last item attached to it.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type = new DataViewItem("st_int_type");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type.setName("st_int_type");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_type);

      // Toolbar container, a ViewTransparentPanel placed directly under the page. The twelve
      // buttons below are attached to it, so their keys read
      // "p1.config_graph_predefines_page.toolBar.<button>".
      DataViewItem _config_graph_predefines_page_toolBar = new DataViewItem("toolBar");
      _config_graph_predefines_page_toolBar.setPos("");
      _config_graph_predefines_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
      _config_graph_predefines_page_toolBar.setLayout("");
      _config_graph_predefines_page_toolBar.setName("toolBar");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_toolBar);
      // The buttons come in create/delete/copy triples for four groups. Each is a ViewIconButton
      // whose wrapper has a config member.
      DataViewItem _config_graph_predefines_page_toolBar_createMap = new DataViewItem("createMap");
      _config_graph_predefines_page_toolBar_createMap.setPos("");
      _config_graph_predefines_page_toolBar_createMap.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_createMap.setLayout("");
      _config_graph_predefines_page_toolBar_createMap.setName("createMap");
      // Attached to the toolbar item, not to the page, which is where the ".toolBar" key segment
      // comes from.
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_createMap);

      DataViewItem _config_graph_predefines_page_toolBar_deleteMap = new DataViewItem("deleteMap");
      _config_graph_predefines_page_toolBar_deleteMap.setPos("");
      _config_graph_predefines_page_toolBar_deleteMap.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_deleteMap.setLayout("");
      _config_graph_predefines_page_toolBar_deleteMap.setName("deleteMap");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_deleteMap);

      DataViewItem _config_graph_predefines_page_toolBar_copyMap = new DataViewItem("copyMap");
      _config_graph_predefines_page_toolBar_copyMap.setPos("");
      _config_graph_predefines_page_toolBar_copyMap.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_copyMap.setLayout("");
      _config_graph_predefines_page_toolBar_copyMap.setName("copyMap");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_copyMap);

      // Second triple of toolbar buttons, built with the same view class as the first.
      DataViewItem _config_graph_predefines_page_toolBar_createWindow = new DataViewItem("createWindow");
      _config_graph_predefines_page_toolBar_createWindow.setPos("");
      _config_graph_predefines_page_toolBar_createWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_createWindow.setLayout("");
      _config_graph_predefines_page_toolBar_createWindow.setName("createWindow");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_createWindow);

      DataViewItem _config_graph_predefines_page_toolBar_deleteWindow = new DataViewItem("deleteWindow");
      _config_graph_predefines_page_toolBar_deleteWindow.setPos("");
      _config_graph_predefines_page_toolBar_deleteWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_deleteWindow.setLayout("");
      _config_graph_predefines_page_toolBar_deleteWindow.setName("deleteWindow");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_deleteWindow);

      DataViewItem _config_graph_predefines_page_toolBar_copyWindow = new DataViewItem("copyWindow");
      _config_graph_predefines_page_toolBar_copyWindow.setPos("");
      _config_graph_predefines_page_toolBar_copyWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_copyWindow.setLayout("");
      _config_graph_predefines_page_toolBar_copyWindow.setName("copyWindow");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_copyWindow);

      // Third triple of toolbar buttons.
      DataViewItem _config_graph_predefines_page_toolBar_createChart = new DataViewItem("createChart");
      _config_graph_predefines_page_toolBar_createChart.setPos("");
      _config_graph_predefines_page_toolBar_createChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_createChart.setLayout("");
      _config_graph_predefines_page_toolBar_createChart.setName("createChart");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_createChart);

      DataViewItem _config_graph_predefines_page_toolBar_deleteChart = new DataViewItem("deleteChart");
      _config_graph_predefines_page_toolBar_deleteChart.setPos("");
      _config_graph_predefines_page_toolBar_deleteChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_deleteChart.setLayout("");
      _config_graph_predefines_page_toolBar_deleteChart.setName("deleteChart");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_deleteChart);

      DataViewItem _config_graph_predefines_page_toolBar_copyChart = new DataViewItem("copyChart");
      _config_graph_predefines_page_toolBar_copyChart.setPos("");
      _config_graph_predefines_page_toolBar_copyChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_copyChart.setLayout("");
      _config_graph_predefines_page_toolBar_copyChart.setName("copyChart");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_copyChart);

      // Fourth triple of toolbar buttons; copyGraph below is the last child of the toolbar.
      DataViewItem _config_graph_predefines_page_toolBar_createGraph = new DataViewItem("createGraph");
      _config_graph_predefines_page_toolBar_createGraph.setPos("");
      _config_graph_predefines_page_toolBar_createGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_createGraph.setLayout("");
      _config_graph_predefines_page_toolBar_createGraph.setName("createGraph");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_createGraph);

      DataViewItem _config_graph_predefines_page_toolBar_deleteGraph = new DataViewItem("deleteGraph");
      _config_graph_predefines_page_toolBar_deleteGraph.setPos("");
      _config_graph_predefines_page_toolBar_deleteGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_deleteGraph.setLayout("");
      _config_graph_predefines_page_toolBar_deleteGraph.setName("deleteGraph");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_deleteGraph);

      DataViewItem _config_graph_predefines_page_toolBar_copyGraph = new DataViewItem("copyGraph");
      _config_graph_predefines_page_toolBar_copyGraph.setPos("");
      _config_graph_predefines_page_toolBar_copyGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_copyGraph.setLayout("");
      _config_graph_predefines_page_toolBar_copyGraph.setName("copyGraph");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_copyGraph);
      // Page-level buttons start here. edit, apply, abort, moveUp and moveDown are
      // ViewShadowIconButton items added directly to the page, so their keys have no toolBar
      // segment, for example "p1.config_graph_predefines_page.edit".
      DataViewItem _config_graph_predefines_page_edit = new DataViewItem("edit");
      _config_graph_predefines_page_edit.setPos("");
      _config_graph_predefines_page_edit.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_edit.setLayout("");
      _config_graph_predefines_page_edit.setName("edit");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_edit);

      // apply sits next to edit under the page.
      DataViewItem _config_graph_predefines_page_apply = new DataViewItem("apply");
      _config_graph_predefines_page_apply.setPos("");
      _config_graph_predefines_page_apply.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_apply.setLayout("");
      _config_graph_predefines_page_apply.setName("apply");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_apply);

      // abort is also a direct child of the page item.
      DataViewItem _config_graph_predefines_page_abort = new DataViewItem("abort");
      _config_graph_predefines_page_abort.setPos("");
      _config_graph_predefines_page_abort.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_abort.setLayout("");
      _config_graph_predefines_page_abort.setName("abort");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_abort);
      // moveUp and moveDown follow; they are the last two children added to the page item.
      DataViewItem _config_graph_predefines_page_moveUp = new DataViewItem("moveUp");
      _config_graph_predefines_page_moveUp.setPos("");
      _config_graph_predefines_page_moveUp.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_moveUp.setLayout("");
      _config_graph_predefines_page_moveUp.setName("moveUp");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_moveUp);

      DataViewItem _config_graph_predefines_page_moveDown = new DataViewItem("moveDown");
      _config_graph_predefines_page_moveDown.setPos("");
      _config_graph_predefines_page_moveDown.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_moveDown.setLayout("");
      _config_graph_predefines_page_moveDown.setName("moveDown");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_moveDown);

      // Hands the finished root item to the component factory once, with the raw base argument
      // (not the dotted base_name) and an empty third argument. Because of the hasView guard, this
      // line runs only when the view manager has no view under the page key.
      SingletonIComponentFactory.create(base,_config_graph_predefines_page,"");
      }
		
		/**
		 * Wrapper for the first nested form. Its key is the page key plus
		 * ".chart_predefines_form_predefine", and it owns the wrappers for the form's two fields.
		 */
		public static class chart_predefines_form_predefine_wrapper
		{		
			/**
			 * Name parts copied in by the constructor; the page wrapper passes its dotted base.
			 */
			String base_name = "";
			String gen_name = "";
			
			/**
			 * Model access for the form as a whole, separate from the models of its label and
			 * editor, which have keys of their own.
			 */
			public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine"); }
			public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", model); }
			
			public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine"); }
			public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", show); }
			public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", enabled); }
			public void errorView (boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", err); }
			/**
			 * Returns the form key, for example
			 * "p1.config_graph_predefines_page.chart_predefines_form_predefine".
			 */
			public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine"; }
			
			/**
			 * Form-level "config" member, cast to IDataList on read; a member of another type
			 * throws ClassCastException.
			 */
			public IDataList getConfig () { return (IDataList) SingletonIViewManager.getViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", "config"); }
			public void setConfig (IDataList val) { SingletonIViewManager.setViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", "config", val); }
			
			/**
			 * Label inside the predefine form. Its key adds a third segment,
			 * ".predefine_name_label".
			 */
			public static class predefine_name_label_wrapper
			{		
				String base_name = "";
				String gen_name = "";
				
				/**
				 * Example key:
				 * "p1.config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label".
				 */
				public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label"); }
				public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label", model); }
				
				public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label"); }
				public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label", show); }
				public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label", enabled); }
				public void errorView (boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label", err); }
				public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label"; }
				
				/**
				 * One-line form of the same constructor rule: a non-empty base without a trailing
				 * dot gets one, and then the gen name is stored as given.
				 */
				predefine_name_label_wrapper (String base, String genName) { this.base_name = base; if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += "."; this.gen_name = genName; }
			}
			
			/**
			 * Assigned only in the form's constructor below, so it is null only while that
			 * constructor runs.
			 */
			private predefine_name_label_wrapper predefine_name_label_var = null;
			public predefine_name_label_wrapper predefine_name_label () { return this.predefine_name_label_var; }
			
			/**
			 * Wrapper for the string editor in the predefine form. Besides the usual calls, it
			 * reads and writes cmdTextChanged.
			 */
			public static class predefine_name_wrapper
			{		
				String base_name = "";
				String gen_name = "";
				
				public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name"); }
				public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", model); }
				
				public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name"); }
				public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", show); }
				public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", enabled); }
				public void errorView (boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", err); }
				public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name"; }
				
				/**
				 * cmdTextChanged is handled as plain IData with no cast, so this getter never
				 * throws ClassCastException.
				 */
				public IData getCmdTextChanged () { return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", "cmdTextChanged"); }
				public void setCmdTextChanged (IData val) { SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", "cmdTextChanged", val); }
				
				/**
				 * Same dot rule as the label wrapper; it receives the form's already dotted base.
				 */
				predefine_name_wrapper (String base, String genName) { this.base_name = base; if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += "."; this.gen_name = genName; }
			}
			
			private predefine_name_wrapper predefine_name_var = null;
			public predefine_name_wrapper predefine_name () { return this.predefine_name_var; }
			
			
			/**
			 * Normalizes its own base first and then passes the dotted base_name to both children,
			 * so the children's dot checks find nothing to add.
			 */
			chart_predefines_form_predefine_wrapper (String base, String genName) { 
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name += "."; 
				this.gen_name = genName;				
				// Children are created label first, then editor, matching the order in which the
				// page constructor adds the items.
				this.predefine_name_label_var = new predefine_name_label_wrapper(this.base_name, this.gen_name);
				this.predefine_name_var = new predefine_name_wrapper(this.base_name, this.gen_name);				
			}
		}
		
		/**
		 * Field for the predefine form wrapper, assigned in the page wrapper's constructor.
		 */
		private chart_predefines_form_predefine_wrapper chart_predefines_form_predefine_var = null;
		public chart_predefines_form_predefine_wrapper chart_predefines_form_predefine () { return this.chart_predefines_form_predefine_var; }
		
		/**
		 * Wrapper for the second nested form, keyed by the page key plus
		 * ".chart_predefines_form_window". Its structure matches the predefine form wrapper.
		 */
		public static class chart_predefines_form_window_wrapper
		{		
			String base_name = "";
			String gen_name = "";
			
			/**
			 * Model of the window form itself; the fields inside it have separate keys.
			 */
			public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window"); }
			public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", model); }
			
			public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window"); }
			public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", show); }
			public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", enabled); }
			public void errorView (boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", err); }
			public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window"; }
			
			/**
			 * Form-level "config" member of the window form, cast to IDataList on read.
			 */
			public IDataList getConfig () { return (IDataList) SingletonIViewManager.getViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", "config"); }
			public void setConfig (IDataList val) { SingletonIViewManager.setViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", "config", val); }
			
			/**
			 * Label in the window form; its key ends in
			 * ".chart_predefines_form_window.window_name_label".
			 */
			public static class window_name_label_wrapper
			{		
				String base_name = "";
				String gen_name = "";
				
				public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label"); }
				public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label", model); }
				
				public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label"); }
				public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label", show); }
				public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label", enabled); }
				public void errorView (boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label", err); }
				public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label"; }
				
				/**
				 * Dots the base only if it is non-empty and undotted, then stores the gen name.
				 */
				window_name_label_wrapper (String base, String genName) { this.base_name = base; if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += "."; this.gen_name = genName; }
			}
			
			private window_name_label_wrapper window_name_label_var = null;
			public window_name_label_wrapper window_name_label () { return this.window_name_label_var; }
			
			/**
			 * String editor in the window form; it exposes cmdTextChanged like predefine_name.
			 */
			public static class window_name_wrapper
			{		
				String base_name = "";
				String gen_name = "";
				
				public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name"); }
				public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", model); }
				
				public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name"); }
				public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", show); }
				public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", enabled); }
				public void errorView (boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", err); }
				public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name"; }
				
				/**
				 * Same member name as in predefine_name but under a different view key, so the two
				 * editors' members are addressed separately.
				 */
				public IData getCmdTextChanged () { return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", "cmdTextChanged"); }
				public void setCmdTextChanged (IData val) { SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", "cmdTextChanged", val); }
				
				/**
				 * Receives the window form's dotted base, so the check adds nothing in normal use.
				 */
				window_name_wrapper (String base, String genName) { this.base_name = base; if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += "."; this.gen_name = genName; }
			}
			
			private window_name_wrapper window_name_var = null;
			public window_name_wrapper window_name () { return this.window_name_var; }
			
			
			/**
			 * Normalizes the base and then creates the two field wrappers from it.
			 */
			chart_predefines_form_window_wrapper (String base, String genName) { 
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name += "."; 
				this.gen_name = genName;				
				// Label wrapper first, then editor, in the same order as the items.
				this.window_name_label_var = new window_name_label_wrapper(this.base_name, this.gen_name);
				this.window_name_var = new window_name_wrapper(this.base_name, this.gen_name);				
			}
		}
		
		/**
		 * Field for the window form wrapper, assigned in the page wrapper's constructor.
		 */
		private chart_predefines_form_window_wrapper chart_predefines_form_window_var = null;
		public chart_predefines_form_window_wrapper chart_predefines_form_window () { return this.chart_predefines_form_window_var; }
		
		/**
		 * Wrapper for the third nested form. It owns eight child wrappers, one per item that the
		 * page constructor adds to this form.
		 */
		public static class chart_predefines_form_chart_wrapper
		{		
			String base_name = "";
			String gen_name = "";
			
			/**
			 * Form key: the page key plus ".chart_predefines_form_chart".
			 */
			public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart"); }
			public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", model); }
			
			public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart"); }
			public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", show); }
			public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", enabled); }
			public void errorView (boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", err); }
			public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart"; }
			
			/**
			 * Form-level "config" member, cast to IDataList.
			 */
			public IDataList getConfig () { return (IDataList) SingletonIViewManager.getViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", "config"); }
			public void setConfig (IDataList val) { SingletonIViewManager.setViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", "config", val); }

      /**
       * Label wrapper for chart_name, keyed under the chart form.
       */
      public static class chart_name_label_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          // Example key:
          // "p1.config_graph_predefines_page.chart_predefines_form_chart.chart_name_label".
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label";
        }

        /**
         * Braced form of the same constructor rule; assigning base_name + "." has the same effect
         * as +=.
         */
        chart_name_label_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      /**
       * Assigned only in chart_predefines_form_chart_wrapper's constructor.
       */
      private chart_name_label_wrapper chart_name_label_var = null;

      public chart_name_label_wrapper chart_name_label() {
        return this.chart_name_label_var;
      }

      /**
       * chart_name editor wrapper; it exposes cmdTextChanged as plain IData.
       */
      public static class chart_name_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name";
        }

        /**
         * No cast, so any data object stored under cmdTextChanged is returned as is.
         */
        public IData getCmdTextChanged() {
          return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", "cmdTextChanged");
        }

        public void setCmdTextChanged(IData val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", "cmdTextChanged", val);
        }

        /**
         * Receives the chart form's dotted base.
         */
        chart_name_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      /**
       * Assigned only in the chart form constructor.
       */
      private chart_name_wrapper chart_name_var = null;

      public chart_name_wrapper chart_name() {
        return this.chart_name_var;
      }

      /**
       * Label wrapper for the boolean editor; model and view-state calls only.
       */
      public static class chart_monitor_enable_label_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label";
        }

        chart_monitor_enable_label_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      private chart_monitor_enable_label_wrapper chart_monitor_enable_label_var = null;

      public chart_monitor_enable_label_wrapper chart_monitor_enable_label() {
        return this.chart_monitor_enable_label_var;
      }

      /**
       * Boolean editor wrapper. It exposes config, hideLabel and cmdChanged.
       */
      public static class chart_monitor_enable_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable";
        }

        /**
         * config is cast to IDataList, as in every wrapper that has this member.
         */
        public IDataList getConfig() {
          return (IDataList) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "config");
        }

        public void setConfig(IDataList val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "config", val);
        }

        /**
         * hideLabel is cast to IDataBoolean. The getter returns the data object the manager holds,
         * not a Java boolean, so a value must be read through IDataBoolean.
         */
        public IDataBoolean getHideLabel() {
          return (IDataBoolean) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "hideLabel");
        }

        public void setHideLabel(IDataBoolean val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "hideLabel", val);
        }

        /**
         * cmdChanged is returned as plain IData without a cast.
         */
        public IData getCmdChanged() {
          return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "cmdChanged");
        }

        public void setCmdChanged(IData val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "cmdChanged", val);
        }

        /**
         * Same constructor rule as its siblings.
         */
        chart_monitor_enable_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      /**
       * Assigned only in the chart form constructor.
       */
      private chart_monitor_enable_wrapper chart_monitor_enable_var = null;

      public chart_monitor_enable_wrapper chart_monitor_enable() {
        return this.chart_monitor_enable_var;
      }

      /**
       * Label for the integer range editor.
       */
      public static class chart_monitor_time_select_label_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label";
        }

        chart_monitor_time_select_label_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      private chart_monitor_time_select_label_wrapper chart_monitor_time_select_label_var = null;

      public chart_monitor_time_select_label_wrapper chart_monitor_time_select_label() {
        return this.chart_monitor_time_select_label_var;
      }

      /**
       * ViewIntRange editor wrapper; isEmpty is its only view member.
       */
      public static class chart_monitor_time_select_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select";
        }

        /**
         * isEmpty is cast to IDataBoolean; another stored type would throw ClassCastException.
         */
        public IDataBoolean getIsEmpty() {
          return (IDataBoolean) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", "isEmpty");
        }

        public void setIsEmpty(IDataBoolean val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", "isEmpty", val);
        }

        /**
         * Same dot rule; gen name stored unchanged.
         */
        chart_monitor_time_select_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      private chart_monitor_time_select_wrapper chart_monitor_time_select_var = null;

      public chart_monitor_time_select_wrapper chart_monitor_time_select() {
        return this.chart_monitor_time_select_var;
      }

      /**
       * Label for the time-unit editor.
       */
      public static class chart_monitor_time_unit_select_label_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label";
        }

        chart_monitor_time_unit_select_label_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }
			/**
			 * Field declared after its class; Java allows members in any order inside a class.
			 */
			private chart_monitor_time_unit_select_label_wrapper chart_monitor_time_unit_select_label_var = null;
			public chart_monitor_time_unit_select_label_wrapper chart_monitor_time_unit_select_label() {
				return chart_monitor_time_unit_select_label_var;
			}
			
			/**
			 * Discrete string editor wrapper with config, transByKeyOnly, translate and cmdSelect
			 * members.
			 */
			public static class chart_monitor_time_unit_select_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select",model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select",show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select",enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select",err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select";
				}
				/**
				 * config member cast to IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "config", val);
				}
				/**
				 * transByKeyOnly and translate are both IDataBoolean members, cast on read.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "transByKeyOnly");
				}
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "transByKeyOnly", val);
				}
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "translate");
				}
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "translate", val);
				}
				/**
				 * cmdSelect is plain IData with no cast.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "cmdSelect");
				}
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "cmdSelect", val);
				}
				/**
				 * Same constructor rule, written with a single-statement if.
				 */
				chart_monitor_time_unit_select_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					
					gen_name = genName;
				}
			}
			private chart_monitor_time_unit_select_wrapper chart_monitor_time_unit_select_var = null;
			public chart_monitor_time_unit_select_wrapper chart_monitor_time_unit_select() {
				return chart_monitor_time_unit_select_var;
			}
			/**
			 * Normalizes base_name, then builds the eight child wrappers in the same order as the
			 * items. It passes the genName parameter, which holds the same value as the gen_name
			 * field set just above.
			 */
			chart_predefines_form_chart_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				
				gen_name = genName;
				
				// Children receive the dotted base_name rather than the raw base argument.
				chart_name_label_var = new chart_name_label_wrapper(base_name, genName);
				chart_name_var = new chart_name_wrapper(base_name, genName);
				chart_monitor_enable_label_var = new chart_monitor_enable_label_wrapper(base_name, genName);
				chart_monitor_enable_var = new chart_monitor_enable_wrapper(base_name, genName);
				chart_monitor_time_select_label_var = new chart_monitor_time_select_label_wrapper(base_name, genName);
				chart_monitor_time_select_var = new chart_monitor_time_select_wrapper(base_name, genName);
				chart_monitor_time_unit_select_label_var = new chart_monitor_time_unit_select_label_wrapper(base_name, genName);
				chart_monitor_time_unit_select_var = new chart_monitor_time_unit_select_wrapper(base_name, genName);
			}
			
		}
		/**
		 * Field for the chart form wrapper, assigned in the page wrapper's constructor.
		 */
		private chart_predefines_form_chart_wrapper chart_predefines_form_chart_var = null;
		public chart_predefines_form_chart_wrapper chart_predefines_form_chart() {
			return chart_predefines_form_chart_var;
		}
		
		/**
		 * Wrapper for the fourth nested form. Its key is the page key plus
		 * ".chart_predefines_form_meastag", and it owns sixteen child wrappers.
		 */
		public static class chart_predefines_form_meastag_wrapper {
			String base_name = "";
			String gen_name = "";
			
			public IData getModel() {
				// Model of the form as a whole.
				return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag",model);
			}
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag",show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag",enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag",err);
			}
			public String getViewName() {
				return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag";
			}
			/**
			 * Form-level config member cast to IDataList.
			 */
			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag", "config", val);
			}
			
			/**
			 * Label wrapper for choose_meastag.
			 */
			public static class choose_meastag_label_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					// Key example:
					// "p1.config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label".
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label",model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label",show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label",enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label",err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label";
				}
				/**
				 * Dots a non-empty base lacking a dot; otherwise keeps it.
				 */
				choose_meastag_label_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					
					gen_name = genName;
				}
			}
			/**
			 * Assigned only in the meastag form constructor.
			 */
			private choose_meastag_label_wrapper choose_meastag_label_var = null;
			public choose_meastag_label_wrapper choose_meastag_label() {
				return choose_meastag_label_var;
			}
			
			/**
			 * choose_meastag editor wrapper with config, transByKeyOnly, translate and cmdSelect.
			 */
			public static class choose_meastag_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag",model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag",show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag",enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag",err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag";
				}
				/**
				 * config cast to IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "config", val);
				}
				/**
				 * IDataBoolean members are cast on read; other types throw ClassCastException.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "transByKeyOnly");
				}
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "transByKeyOnly", val);
				}
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "translate");
				}
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "translate", val);
				}
				/**
				 * cmdSelect is read without a cast.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "cmdSelect");
				}
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "cmdSelect", val);
				}
				/**
				 * Same constructor rule as the label wrapper.
				 */
				choose_meastag_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					
					gen_name = genName;
				}
			}
			/**
			 * Assigned only in the meastag form constructor.
			 */
			private choose_meastag_wrapper choose_meastag_var = null;
			public choose_meastag_wrapper choose_meastag() {
				return choose_meastag_var;
			}
			
			/**
			 * Label wrapper for choose_type.
			 */
			public static class choose_type_label_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label",model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label",show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label",enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label",err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label";
				}
				/**
				 * Same dot rule.
				 */
				choose_type_label_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					
					gen_name = genName;
				}
			}
			/**
			 * Field holding the choose_type label wrapper.
			 */
			private choose_type_label_wrapper choose_type_label_var = null;
			public choose_type_label_wrapper choose_type_label() {
				return choose_type_label_var;
			}
	
			/**
			 * wrapper for the choose_type view
			 */
			public static class choose_type_wrapper
			{
				/**
				 * Name parts for the choose_type editor wrapper, filled in by its constructor.
				 */
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					// Key example:
					// "p1.config_graph_predefines_page.chart_predefines_form_meastag.choose_type".
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.errorView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type",err);
				}
				
		
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type";
				}
		
		
													
				/**
				 * IDataList config
				 */
				public IDataList getConfig() {
					// Casts the config member to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "config" );
				}
				
				
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "config",val );
				}			
														
				/**
				 * IDataBoolean transByKeyOnly
				 */
				public IDataBoolean getTransByKeyOnly() {
					// Casts transByKeyOnly to IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "transByKeyOnly" );
				}
				
				
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "transByKeyOnly",val );
				}			
														
				/**
				 * IDataBoolean translate
				 */
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "translate" );
				}
				
				
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "translate",val );
				}			
														
				/**
				 * IData cmdSelect
				 */
				public IData getCmdSelect() {
					// Returns cmdSelect as plain IData.
					return SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "cmdSelect" );
				}
				
				
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "cmdSelect",val );
				}			
														

				/**
				 * Parenthesised form of the same rule: a dot is added only to a non-empty base
				 * that lacks one.
				 */
				choose_type_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			/**
			 * Assigned only in the meastag form constructor.
			 */
			private choose_type_wrapper choose_type_var = null;
	
			public choose_type_wrapper choose_type()
			{
				return choose_type_var;
			}


			/**
			 * wrapper for the show_trendline_label view
			 */
			public static class show_trendline_label_wrapper
			{
				/**
				 * Label wrapper for show_trendline.
				 */
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.errorView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label",err);
				}
				
		
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label";
				}
		
		
							

				/**
				 * Same constructor rule.
				 */
				show_trendline_label_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			/**
			 * Field for the show_trendline label wrapper.
			 */
			private show_trendline_label_wrapper show_trendline_label_var = null;
	
			public show_trendline_label_wrapper show_trendline_label()
			{
				return show_trendline_label_var;
			}


			/**
			 * wrapper for the show_trendline view
			 */
			public static class show_trendline_wrapper
			{
				/**
				 * Boolean editor wrapper with config, hideLabel and cmdChanged, like
				 * chart_monitor_enable.
				 */
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.errorView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline",err);
				}
				
		
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline";
				}
		
		
													
				/**
				 * IDataList config
				 */
				public IDataList getConfig() {
					// config cast to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "config" );
				}
				
				
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "config",val );
				}			
														
				/**
				 * IDataBoolean hideLabel
				 */
				public IDataBoolean getHideLabel() {
					// hideLabel cast to IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "hideLabel" );
				}
				
				
				
				public void setHideLabel(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "hideLabel",val );
				}			
														
				/**
				 * IData cmdChanged
				 */
				public IData getCmdChanged() {
					// cmdChanged returned without a cast.
					return SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "cmdChanged" );
				}
				
				
				
				public void setCmdChanged(IData val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "cmdChanged",val );
				}			
														

				/**
				 * Same constructor rule.
				 */
				show_trendline_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			/**
			 * Field for the show_trendline wrapper.
			 */
			private show_trendline_wrapper show_trendline_var = null;
	
			public show_trendline_wrapper show_trendline()
			{
				return show_trendline_var;
			}


			/**
			 * wrapper for the strat_type_label view
			 */
			public static class strat_type_label_wrapper
			{
				/**
				 * Label wrapper for strat_type.
				 */
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.errorView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label",err);
				}
				
		
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label";
				}
		
		
							

				/**
				 * Same constructor rule.
				 */
				strat_type_label_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			/**
			 * Field for the strat_type label wrapper.
			 */
			private strat_type_label_wrapper strat_type_label_var = null;
	
			public strat_type_label_wrapper strat_type_label()
			{
				return strat_type_label_var;
			}


			/**
			 * wrapper for the strat_type view
			 */
			public static class strat_type_wrapper
			{
				/**
				 * Discrete string editor wrapper with the four usual members.
				 */
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.errorView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type",err);
				}
				
		
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type";
				}
		
		
													
				/**
				 * IDataList config
				 */
				public IDataList getConfig() {
					// config cast to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "config" );
				}
				
				
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "config",val );
				}			
														
				/**
				 * IDataBoolean transByKeyOnly
				 */
				public IDataBoolean getTransByKeyOnly() {
					// transByKeyOnly cast to IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "transByKeyOnly" );
				}
				
				
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "transByKeyOnly",val );
				}			
														
				/**
				 * IDataBoolean translate
				 */
				public IDataBoolean getTranslate() {
					// translate cast to IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "translate" );
				}
				
				
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "translate",val );
				}			
														
				/**
				 * IData cmdSelect
				 */
				public IData getCmdSelect() {
					// cmdSelect without a cast.
					return SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "cmdSelect" );
				}
				
				
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "cmdSelect",val );
				}			
														

				/**
				 * Same constructor rule.
				 */
				strat_type_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			/**
			 * Field for the strat_type wrapper.
			 */
			private strat_type_wrapper strat_type_var = null;
	
			public strat_type_wrapper strat_type()
			{
				return strat_type_var;
			}

			/**
			 * Label wrapper for st_int_time_cycle. Its keys are written as split literals that
			 * concatenate to the same dotted path style as the other wrappers.
			 */
			public static class st_int_time_cycle_label_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					// The three pieces join to
					// "config_graph_predefines_page.chart_predefines_form_meastag.st_int_time_cycle_label".
					// The dots inside the pieces are part of the key, so dropping one would
					// address a different view.
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_label");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_label", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_label");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_label", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_label", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.errorView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_label", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_label";
				}

				/**
				 * Parameters are final here but behave like the other constructors: the base is
				 * dotted if needed, and the gen name is stored.
				 */
				st_int_time_cycle_label_wrapper(final String base,
						final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Field for the st_int_time_cycle label wrapper.
			 */
			private st_int_time_cycle_label_wrapper st_int_time_cycle_label_var = null;

			public st_int_time_cycle_label_wrapper st_int_time_cycle_label() {
				return st_int_time_cycle_label_var;
			}

			/**
			 * Wrapper for the integer line editor. It has only model and view-state calls, no view
			 * members.
			 */
			public static class st_int_time_cycle_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					// Key example:
					// "p1.config_graph_predefines_page.chart_predefines_form_meastag.st_int_time_cycle".
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.errorView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle";
				}

				/**
				 * Same dot rule with braces.
				 */
				st_int_time_cycle_wrapper(final String base, final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Field for the st_int_time_cycle wrapper.
			 */
			private st_int_time_cycle_wrapper st_int_time_cycle_var = null;

			public st_int_time_cycle_wrapper st_int_time_cycle() {
				return st_int_time_cycle_var;
			}

			/**
			 * Label wrapper for the cycle unit editor.
			 */
			public static class st_int_time_cycle_unit_label_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					// Key ends in ".chart_predefines_form_meastag.st_int_time_cycle_unit_label".
					return SingletonIViewManager.getModel(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit_label");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit_label", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit_label");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit_label", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit_label", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.errorView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit_label", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit_label";
				}

				/**
				 * Same constructor rule.
				 */
				st_int_time_cycle_unit_label_wrapper(final String base,
						final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Field for the cycle unit label wrapper.
			 */
			private st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label_var = null;

			public st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label() {
				return st_int_time_cycle_unit_label_var;
			}

			/**
			 * Discrete string editor wrapper with config, transByKeyOnly, translate and cmdSelect.
			 */
			public static class st_int_time_cycle_unit_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.errorView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit";
				}

				/**
				 * config cast to IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "config", val);
				}

				/**
				 * transByKeyOnly cast to IDataBoolean.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit",
							"transByKeyOnly");
				}

				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "transByKeyOnly", val);
				}

				/**
				 * translate cast to IDataBoolean.
				 */
				public IDataBoolean getTranslate() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", "translate");
				}

				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "translate", val);
				}

				/**
				 * cmdSelect returned as plain IData.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "cmdSelect");
				}

				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "cmdSelect", val);
				}

				/**
				 * Same constructor rule.
				 */
				st_int_time_cycle_unit_wrapper(final String base,
						final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Field for the cycle unit wrapper.
			 */
			private st_int_time_cycle_unit_wrapper st_int_time_cycle_unit_var = null;

			public st_int_time_cycle_unit_wrapper st_int_time_cycle_unit() {
				return st_int_time_cycle_unit_var;
			}

			/**
			 * Label wrapper for st_int_round_start.
			 */
			public static class st_int_round_start_label_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start_label");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start_label", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start_label");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start_label", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start_label", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.errorView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start_label", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start_label";
				}

				/**
				 * Same constructor rule.
				 */
				st_int_round_start_label_wrapper(final String base,
						final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Field for the round start label wrapper.
			 */
			private st_int_round_start_label_wrapper st_int_round_start_label_var = null;

			public st_int_round_start_label_wrapper st_int_round_start_label() {
				return st_int_round_start_label_var;
			}

			/**
			 * Discrete string editor wrapper with the four usual members.
			 */
			public static class st_int_round_start_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.errorView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start";
				}

				/**
				 * config cast to IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "config", val);
				}

				/**
				 * transByKeyOnly cast to IDataBoolean.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", "transByKeyOnly");
				}

				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "transByKeyOnly", val);
				}

				/**
				 * translate cast to IDataBoolean.
				 */
				public IDataBoolean getTranslate() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", "translate");
				}

				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "translate", val);
				}

				/**
				 * cmdSelect without a cast.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "cmdSelect");
				}

				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "cmdSelect", val);
				}

				/**
				 * Same constructor rule.
				 */
				st_int_round_start_wrapper(final String base,
						final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Assigned only in the meastag form constructor.
			 */
			private st_int_round_start_wrapper st_int_round_start_var = null;
	    public st_int_round_start_wrapper st_int_round_start() { return st_int_round_start_var; }

			/**
			 * Label wrapper for st_int_type. Both name parts are declared in one statement and
			 * start as empty strings.
			 */
			public static class st_int_type_label_wrapper {
				String base_name = "", gen_name = "";

				public IData getModel() {
					// Key ends in ".chart_predefines_form_meastag.st_int_type_label".
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label"; }
		    /**
		     * Compressed single-line form of the same rule.
		     */
		    st_int_type_label_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    /**
	     * Field for the st_int_type label wrapper.
	     */
	    private st_int_type_label_wrapper st_int_type_label_var = null;
	    public st_int_type_label_wrapper st_int_type_label() { return st_int_type_label_var; }

			/**
			 * Last editor wrapper of the meastag form, with the four usual discrete string
			 * members.
			 */
			public static class st_int_type_wrapper {
				String base_name = "", gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type"; }
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "config"); }
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "config", val); }
				/**
				 * Fully qualified obnonix.data.base.IDataBoolean, the same type as the imported
				 * IDataBoolean used elsewhere.
				 */
				public obnonix.data.base.IDataBoolean getTransByKeyOnly() { return (obnonix.data.base.IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "transByKeyOnly"); }
				public void setTransByKeyOnly(obnonix.data.base.IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "transByKeyOnly", val); }
				public obnonix.data.base.IDataBoolean getTranslate() { return (obnonix.data.base.IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "translate"); }
				public void setTranslate(obnonix.data.base.IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "translate", val); }
				/**
				 * cmdSelect returned without a cast.
				 */
				public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "cmdSelect"); }
				public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "cmdSelect", val); }
		    /**
		     * Same constructor rule.
		     */
		    st_int_type_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    /**
	     * Field for the st_int_type wrapper.
	     */
	    private st_int_type_wrapper st_int_type_var = null;
	    public st_int_type_wrapper st_int_type() { return st_int_type_var; }
	
			/**
			 * Normalizes the base and then creates all sixteen child wrappers from the dotted
			 * base_name.
			 */
			chart_predefines_form_meastag_wrapper(String base, String genName) { 
				base_name = base; 
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; 
				gen_name = genName; 
		    // The sixteen assignments run label then editor for each pair, in the same order as
		    // the items in the page constructor.
		    choose_meastag_label_var = new choose_meastag_label_wrapper(base_name, gen_name);
		    choose_meastag_var = new choose_meastag_wrapper(base_name, gen_name);
		    choose_type_label_var = new choose_type_label_wrapper(base_name, gen_name);
		    choose_type_var = new choose_type_wrapper(base_name, gen_name);
		    show_trendline_label_var = new show_trendline_label_wrapper(base_name, gen_name);
		    show_trendline_var = new show_trendline_wrapper(base_name, gen_name);
		    strat_type_label_var = new strat_type_label_wrapper(base_name, gen_name);
		    strat_type_var = new strat_type_wrapper(base_name, gen_name);
		    st_int_time_cycle_label_var = new st_int_time_cycle_label_wrapper(base_name, gen_name);
		    st_int_time_cycle_var = new st_int_time_cycle_wrapper(base_name, gen_name);
		    st_int_time_cycle_unit_label_var = new st_int_time_cycle_unit_label_wrapper(base_name, gen_name);
		    st_int_time_cycle_unit_var = new st_int_time_cycle_unit_wrapper(base_name, gen_name);
		    st_int_round_start_label_var = new st_int_round_start_label_wrapper(base_name, gen_name);
		    st_int_round_start_var = new st_int_round_start_wrapper(base_name, gen_name);
		    st_int_type_label_var = new st_int_type_label_wrapper(base_name, gen_name);
		    st_int_type_var = new st_int_type_wrapper(base_name, gen_name);
			}
		}
    /**
     * Field for the meastag form wrapper, assigned in the page wrapper's constructor.
     */
    private chart_predefines_form_meastag_wrapper chart_predefines_form_meastag_var = null;
    public chart_predefines_form_meastag_wrapper chart_predefines_form_meastag() { return chart_predefines_form_meastag_var; }

		/**
		 * Wrapper for the toolbar container. Its key is the page key plus ".toolBar", and it owns
		 * twelve button wrappers.
		 */
		public static class toolBar_wrapper {
			String base_name = "", gen_name = "";

			public IData getModel() {
				// Key example: "p1.config_graph_predefines_page.toolBar".
				return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar", err);
			}
			public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.toolBar"; }
			/**
			 * Toolbar-level config member cast to IDataList.
			 */
			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar", "config"); }
			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar", "config", val); }

			/**
			 * Wrapper for the createMap button, with model, view-state and config access.
			 */
			public static class createMap_wrapper {
				String base_name = "", gen_name = "";

				public IData getModel() {
					// Key example: "p1.config_graph_predefines_page.toolBar.createMap".
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.toolBar.createMap"; }
				/**
				 * Button config cast to IDataList.
				 */
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", "config"); }
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", "config", val); }
		    /**
		     * Same dot rule; receives the toolbar's dotted base.
		     */
		    createMap_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    /**
	     * Assigned only in the toolbar constructor.
	     */
	    private createMap_wrapper createMap_var = null;
	    public createMap_wrapper createMap() { return createMap_var; }

			/**
			 * Wrapper for the deleteMap button, the same shape as createMap.
			 */
			public static class deleteMap_wrapper {
				String base_name = "", gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap"; }
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", "config"); }
				/**
				 * config written under the deleteMap key.
				 */
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", "config", val); }
		    /**
		     * Same constructor rule.
		     */
		    deleteMap_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    private deleteMap_wrapper deleteMap_var = null;
	    public deleteMap_wrapper deleteMap() { return deleteMap_var; }

			/**
			 * Wrapper for the copyMap button.
			 */
			public static class copyMap_wrapper {
				String base_name = "", gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap"; }
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", "config"); }
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", "config", val); }
		    /**
		     * Same constructor rule.
		     */
		    copyMap_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    /**
	     * Field for the copyMap wrapper. Its accessor copyMap() appears further down, after the
	     * window wrappers; member order inside a class does not matter in Java.
	     */
	    private copyMap_wrapper copyMap_var = null;
			/**
			 * createWindow field, declared before its class; assigned in the toolbar constructor.
			 */
			private createWindow_wrapper createWindow_var=null;
			public createWindow_wrapper createWindow() {
				return createWindow_var;
			}
			/**
			 * Wrapper for the createWindow button.
			 */
			public static class createWindow_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					// Key example: "p1.config_graph_predefines_page.toolBar.createWindow".
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow";
				}


				public IDataList getConfig()
				{
					// config cast to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", "config", val);
				}


				/**
				 * The parameters share the field names, so the this. prefix is what writes the
				 * fields; without it, the assignments would only change the parameters.
				 */
				createWindow_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					// The nested ifs express the same rule as elsewhere: a dot is added only to a
					// non-empty base that lacks one.
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			/**
			 * deleteWindow field, assigned in the toolbar constructor.
			 */
			private deleteWindow_wrapper deleteWindow_var=null;
			public deleteWindow_wrapper deleteWindow() {
				return deleteWindow_var;
			}
			/**
			 * Wrapper for the deleteWindow button.
			 */
			public static class deleteWindow_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow";
				}


				public IDataList getConfig()
				{
					// config cast to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", "config", val);
				}


				/**
				 * Parameters shadow the fields, so this. is needed on the left-hand side.
				 */
				deleteWindow_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			/**
			 * copyWindow field, assigned in the toolbar constructor.
			 */
			private copyWindow_wrapper copyWindow_var=null;
			public copyWindow_wrapper copyWindow() {
				return copyWindow_var;
			}
			/**
			 * Wrapper for the copyWindow button.
			 */
			public static class copyWindow_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow";
				}


				public IDataList getConfig()
				{
					// config cast to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", "config", val);
				}


				/**
				 * Parameters shadow the fields; same dot rule.
				 */
				copyWindow_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}
			/**
			 * Accessor for the copyMap field declared earlier.
			 */
			public copyMap_wrapper copyMap() {
				return copyMap_var;
			}

			/**
			 * createChart field, assigned in the toolbar constructor.
			 */
			private createChart_wrapper createChart_var=null;
			public createChart_wrapper createChart() {
				return createChart_var;
			}
			/**
			 * Wrapper for the createChart button.
			 */
			public static class createChart_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.createChart";
				}


				public IDataList getConfig()
				{
					// config cast to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", "config", val);
				}


				/**
				 * Parameters shadow the fields; same dot rule.
				 */
				createChart_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			/**
			 * deleteChart field, assigned in the toolbar constructor.
			 */
			private deleteChart_wrapper deleteChart_var=null;
			public deleteChart_wrapper deleteChart() {
				return deleteChart_var;
			}
			/**
			 * Wrapper for the deleteChart button.
			 */
			public static class deleteChart_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart";
				}


				public IDataList getConfig()
				{
					// config cast to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", "config", val);
				}


				/**
				 * Parameters shadow the fields; same dot rule.
				 */
				deleteChart_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			/**
			 * copyChart field, assigned in the toolbar constructor.
			 */
			private copyChart_wrapper copyChart_var=null;
			public copyChart_wrapper copyChart() {
				return copyChart_var;
			}
			/**
			 * Wrapper for the copyChart button.
			 */
			public static class copyChart_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart";
				}


				public IDataList getConfig()
				{
					// config cast to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", "config", val);
				}


				/**
				 * Parameters shadow the fields; same dot rule.
				 */
				copyChart_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			/**
			 * createGraph field, assigned in the toolbar constructor.
			 */
			private createGraph_wrapper createGraph_var=null;
			public createGraph_wrapper createGraph() {
				return createGraph_var;
			}
			/**
			 * Wrapper for the createGraph button.
			 */
			public static class createGraph_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph";
				}


				public IDataList getConfig()
				{
					// config cast to IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", "config", val);
				}


				/**
				 * Parameters shadow the fields; same dot rule.
				 */
				createGraph_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}
	
	
/**
 * Wrapper for the deleteGraph button. It is still nested in toolBar_wrapper despite the flush-left
 * indentation; its key carries the ".toolBar" segment.
 */
public static class deleteGraph_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    // Key example: "p1.config_graph_predefines_page.toolBar.deleteGraph".
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.toolBar.deleteGraph", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.errorView(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.toolBar.deleteGraph";
}

public IDataList getConfig() {
      // config cast to IDataList.
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.toolBar.deleteGraph", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.toolBar.deleteGraph", "config", val);

 }

 deleteGraph_wrapper (String base, String genName) {		
		base_name = base;
		
		// The == false comparisons mean the same as the ! form used in the other constructors.
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

/**
 * Field for the deleteGraph wrapper.
 */
private deleteGraph_wrapper deleteGraph_var = null;

public deleteGraph_wrapper deleteGraph() {
	return deleteGraph_var;
}
	
	
/**
 * Wrapper for the copyGraph button, the last toolbar child.
 */
public static class copyGraph_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.toolBar.copyGraph", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.errorView(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.toolBar.copyGraph";
}

public IDataList getConfig() {
      // config cast to IDataList.
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.toolBar.copyGraph", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.toolBar.copyGraph", "config", val);

 }

 copyGraph_wrapper (String base, String genName) {		
		base_name = base;
		
		// Same rule written with == false.
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

/**
 * Field for the copyGraph wrapper.
 */
private copyGraph_wrapper copyGraph_var = null;

public copyGraph_wrapper copyGraph() {
	return copyGraph_var;
}
	
	
	 /**
	  * Toolbar constructor: dots the base if needed and then creates all twelve button wrappers
	  * from the dotted base_name.
	  */
	 toolBar_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;
		
		// The twelve assignments follow the same triple order as the button items in the page
		// constructor.
		createMap_var = new createMap_wrapper(base_name, gen_name);
		
		
		deleteMap_var = new deleteMap_wrapper(base_name, gen_name);
		
		
		copyMap_var = new copyMap_wrapper(base_name, gen_name);
		
		
		createWindow_var = new createWindow_wrapper(base_name, gen_name);
		
		
		deleteWindow_var = new deleteWindow_wrapper(base_name, gen_name);
		
		
		copyWindow_var = new copyWindow_wrapper(base_name, gen_name);
		
		
		createChart_var = new createChart_wrapper(base_name, gen_name);
		
		
		deleteChart_var = new deleteChart_wrapper(base_name, gen_name);
		
		
		copyChart_var = new copyChart_wrapper(base_name, gen_name);
		
		
		createGraph_var = new createGraph_wrapper(base_name, gen_name);
		
		
		deleteGraph_var = new deleteGraph_wrapper(base_name, gen_name);
		
		
		// Last button wrapper; after this, every toolbar accessor returns a non-null wrapper.
		copyGraph_var = new copyGraph_wrapper(base_name, gen_name);
		
		
	}
		}

/**
 * Field of the page wrapper, assigned in the page wrapper's constructor; the braces place it
 * outside toolBar_wrapper.
 */
private toolBar_wrapper toolBar_var = null;

public toolBar_wrapper toolBar() {
	return toolBar_var;
}
	
	
/**
 * Wrapper for the page-level edit button; its key has no toolBar segment.
 */
public static class edit_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    // Key example: "p1.config_graph_predefines_page.edit".
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.edit");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.edit", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.edit");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.edit", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.edit", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.errorView(base_name + gen_name +  "config_graph_predefines_page.edit", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.edit";
}

public IDataList getConfig() {
      // config cast to IDataList.
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.edit", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.edit", "config", val);

 }

 /**
  * Same dot rule with == false comparisons.
  */
 edit_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

/**
 * Field for the edit wrapper.
 */
private edit_wrapper edit_var = null;

public edit_wrapper edit() {
	return edit_var;
}
	
	
/**
 * Wrapper for the page-level apply button.
 */
public static class apply_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.apply");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.apply", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.apply");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.apply", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.apply", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.errorView(base_name + gen_name +  "config_graph_predefines_page.apply", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.apply";
}

public IDataList getConfig() {
      // config cast to IDataList.
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.apply", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.apply", "config", val);

 }

 /**
  * Same dot rule.
  */
 apply_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

/**
 * Field for the apply wrapper.
 */
private apply_wrapper apply_var = null;

public apply_wrapper apply() {
	return apply_var;
}
	
	
/**
 * Wrapper for the page-level abort button.
 */
public static class abort_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.abort");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.abort", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.abort");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.abort", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.abort", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.errorView(base_name + gen_name +  "config_graph_predefines_page.abort", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.abort";
}

public IDataList getConfig() {
      // config cast to IDataList.
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.abort", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.abort", "config", val);

 }

 /**
  * Same dot rule.
  */
 abort_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

/**
 * Field for the abort wrapper.
 */
private abort_wrapper abort_var = null;

public abort_wrapper abort() {
	return abort_var;
}
	
	
/**
 * Wrapper for the page-level moveUp button.
 */
public static class moveUp_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.moveUp");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.moveUp", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.moveUp");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.moveUp", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.moveUp", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.errorView(base_name + gen_name +  "config_graph_predefines_page.moveUp", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.moveUp";
}

public IDataList getConfig() {
      // config cast to IDataList.
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.moveUp", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.moveUp", "config", val);

 }

 /**
  * Same dot rule.
  */
 moveUp_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

/**
 * Field for the moveUp wrapper.
 */
private moveUp_wrapper moveUp_var = null;

public moveUp_wrapper moveUp() {
	return moveUp_var;
}
	
	
/**
 * Wrapper for the page-level moveDown button, the last page child.
 */
public static class moveDown_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.moveDown");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.moveDown", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.moveDown");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.moveDown", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.moveDown", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.errorView(base_name + gen_name +  "config_graph_predefines_page.moveDown", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.moveDown";
}

public IDataList getConfig() {
      // config cast to IDataList.
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.moveDown", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.moveDown", "config", val);

 }

 /**
  * Same dot rule.
  */
 moveDown_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

/**
 * Field for the moveDown wrapper; the page wrapper's constructor assigns it together with the
 * other eleven.
 */
private moveDown_wrapper moveDown_var = null;

public moveDown_wrapper moveDown() {
	return moveDown_var;
}
	}

	// **********************************************************
	// define varaible used by the methods
	// **********************************************************

	// internal access to the view wrappers
	private config_graph_predefines_page_wrapper config_graph_predefines_page_var = null;

	// create generator with start parameters
	ModulWizardPageConfigGraphPredefinesBase(String id, IDataList config)
	{
		// save start parameters
		this.id = id;
		// Java stores the reference, so the caller and this object share the same list object.
		config_model = config;

		// create view model names
		String w_base_name = id;
		// The gen name is always empty here, so the page key is id plus "." plus
		// "config_graph_predefines_page": id "p1" gives "p1.config_graph_predefines_page", and id
		// "" gives "config_graph_predefines_page". A null id makes the wrapper constructor throw
		// NullPointerException.
		String w_gen_name = "";

		// create view wrappers for the predefined view names
		config_graph_predefines_page_var = new config_graph_predefines_page_wrapper(w_base_name, w_gen_name);
	}
	// **********************************************************

	// **********************************************************
	// define overriding modul methods
	// **********************************************************

	// module is initialized => you can read models which influences all views, and read the config
	public void init()
	{
	}

	// module is terminated => you should stop all views
	public void exit()
	{
	}

	// module is started => you should set all views to init state
	public void start()
	{
	}

	// module is stoped => you should stop all views
	public void stop()
	{
	}

	// module is idle
	public void idle()
	{
	}

	// is the module a default handler
	public boolean isDefault()
	{
		// Always reports false; no branch here ever returns true.
		return false;
	}

	// you can read back the module identifier
	public String id()
	{
		// Returns the constructor's id unchanged.
		return id;
	}

	// call an handler of the module
	public boolean callHandler(IUser user, ICmd cmd)
	{
		// test module specific handler
		if(cmd instanceof CmdSelection && cmd.cmd_id().equals("treeSelect"))
		{
			// Dispatch in callHandler needs both a command class and an exact, case-sensitive id
			// string; the branches are tested top to bottom. A CmdAktion carrying "treeSelect"
			// fails this first test and every later one, so it reaches handler_default. A null cmd
			// fails every instanceof test before cmd_id() is called, so handler_default receives
			// null.
			CmdSelection cmdSelection = (CmdSelection)cmd;
 			// Returns the handler's result at once, so no later branch is tested after a match.
 			return treeSelect( user, cmdSelection);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("stratSelect"))
		{
			// CmdAktion branches start here; each casts and returns its handler's result.
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return stratSelect( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("meastagSelect"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return meastagSelect( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("edit"))
		{
			// "edit" matches only when the command is a CmdAktion.
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return edit( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("apply"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return apply( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("abort"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return abort( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("createMap"))
		{
			// Toolbar-related ids follow in create/delete/copy order.
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return createMap( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("deleteMap"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return deleteMap( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyMap"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return copyMap( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("createWindow"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return createWindow( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("deleteWindow"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return deleteWindow( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyWindow"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return copyWindow( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("createChart"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return createChart( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("deleteChart"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return deleteChart( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyChart"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return copyChart( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("createGraph"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return createGraph( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("deleteGraph"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return deleteGraph( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyGraph"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return copyGraph( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("moveUp"))
		{
			// moveUp and moveDown are the last CmdAktion branches.
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return moveUp( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("moveDown"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return moveDown( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAllowed && cmd.cmd_id().equals("monitorActivate"))
		{
			// The only branch that expects CmdAllowed; a CmdAktion with this id falls through to
			// handler_default.
			CmdAllowed cmdAllowed = (CmdAllowed)cmd;
 			return monitorActivate( user, cmdAllowed);
 		}
		// try default handler
		return handler_default(user, cmd);
	}

	// get the module name
	public String getName()
	{
		// A constant, independent of id, so pages built with different ids report the same name.
		return "ConfigGraphPredefines";
	}

	// get view name of the start view
	public String getViewName()
	{
		// Delegates to the page wrapper, for example "p1.config_graph_predefines_page".
		return config_graph_predefines_page().getViewName();
	}
	// **********************************************************

       /**
	* This method is the default handler for unhandled commands
	* @return boolean Cmd processing active yes/no
	* @param user user information block
	* @param cmd command to process
	*/
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Each handler returns the boolean that callHandler passes back unchanged. Together with
	 * handler_default there are twenty-two abstract methods, and a concrete subclass must
	 * implement all of them.
	 */
	public abstract boolean treeSelect(IUser user, CmdSelection cmdSelection);
	public abstract boolean stratSelect(IUser user, CmdAktion cmdAktion);
	public abstract boolean meastagSelect(IUser user, CmdAktion cmdAktion);
	public abstract boolean edit(IUser user, CmdAktion cmdAktion);
	public abstract boolean apply(IUser user, CmdAktion cmdAktion);
	public abstract boolean abort(IUser user, CmdAktion cmdAktion);
	/**
	 * Toolbar handler group; each id here also names a toolbar button item.
	 */
	public abstract boolean createMap(IUser user, CmdAktion cmdAktion);
	public abstract boolean deleteMap(IUser user, CmdAktion cmdAktion);
	public abstract boolean copyMap(IUser user, CmdAktion cmdAktion);
	public abstract boolean createWindow(IUser user, CmdAktion cmdAktion);
	public abstract boolean deleteWindow(IUser user, CmdAktion cmdAktion);
	public abstract boolean copyWindow(IUser user, CmdAktion cmdAktion);
	public abstract boolean createChart(IUser user, CmdAktion cmdAktion);
	public abstract boolean deleteChart(IUser user, CmdAktion cmdAktion);
	public abstract boolean copyChart(IUser user, CmdAktion cmdAktion);
	public abstract boolean createGraph(IUser user, CmdAktion cmdAktion);
	public abstract boolean deleteGraph(IUser user, CmdAktion cmdAktion);
	public abstract boolean copyGraph(IUser user, CmdAktion cmdAktion);
	/**
	 * Page-level move handlers for the moveUp and moveDown commands.
	 */
	public abstract boolean moveUp(IUser user, CmdAktion cmdAktion);
	public abstract boolean moveDown(IUser user, CmdAktion cmdAktion);
	/**
	 * Receives CmdAllowed rather than CmdAktion.
	 */
	public abstract boolean monitorActivate(IUser user, CmdAllowed cmdAllowed);

	/**
	 * ModulCmdID objects built with the same id strings that callHandler compares. When a command
	 * is added, the string in callHandler and the string here need to match.
	 */
	protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_stratSelect = new ModulCmdID("stratSelect");
	protected final ModulCmdID cmd_meastagSelect = new ModulCmdID("meastagSelect");
	protected final ModulCmdID cmd_edit = new ModulCmdID("edit");
	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
	protected final ModulCmdID cmd_createMap = new ModulCmdID("createMap");
	protected final ModulCmdID cmd_deleteMap = new ModulCmdID("deleteMap");
	protected final ModulCmdID cmd_copyMap = new ModulCmdID("copyMap");
	protected final ModulCmdID cmd_createWindow = new ModulCmdID("createWindow");
	protected final ModulCmdID cmd_deleteWindow = new ModulCmdID("deleteWindow");
	protected final ModulCmdID cmd_copyWindow = new ModulCmdID("copyWindow");
	protected final ModulCmdID cmd_createChart = new ModulCmdID("createChart");
	protected final ModulCmdID cmd_deleteChart = new ModulCmdID("deleteChart");
	protected final ModulCmdID cmd_copyChart = new ModulCmdID("copyChart");
	protected final ModulCmdID cmd_createGraph = new ModulCmdID("createGraph");
	protected final ModulCmdID cmd_deleteGraph = new ModulCmdID("deleteGraph");
	protected final ModulCmdID cmd_copyGraph = new ModulCmdID("copyGraph");
	protected final ModulCmdID cmd_moveUp = new ModulCmdID("moveUp");
	protected final ModulCmdID cmd_moveDown = new ModulCmdID("moveDown");
	/**
	 * Last id object, matching the CmdAllowed branch.
	 */
	protected final ModulCmdID cmd_monitorActivate = new ModulCmdID("monitorActivate");
  public config_graph_predefines_page_wrapper config_graph_predefines_page()
  {
    // Set in the constructor, so the accessor returns a non-null wrapper once the object is built.
    return config_graph_predefines_page_var;
  }

}
