/*
 * Provides the abstract base for a wizard page that offers a single selection, combining command
 * routing with typed access to a fixed view tree. Construction turns the id into a dotted name
 * prefix. Unless a view with the resulting name is already registered, it also builds a form
 * holding two labels, a discrete-string line edit and a multiline label, and passes it to the
 * component factory. Every accessor rebuilds the view's full name from that prefix and forwards to
 * the shared view manager, so the wrappers keep no view state of their own. Commands arrive
 * through callHandler, which sends "select" actions to the subclass's select method and all others
 * to handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Subclasses must supply select and handler_default. The lifecycle hooks here do nothing, and
 * isDefault reports false.
 */
public  abstract class ModulWizardPageSelectionBase implements IWizardPage,IModul {
	/**
	 * Static, so one logger is shared by every instance and subclass.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageSelectionBase.class);

	/**
	 * The id is the base of every view name. An empty id yields the bare name "select_page".
	 */
	String id = "";
	IDataList config_model = null;
	ModulWizardPageSelectionBase(String id,IDataList config_model) {
		super();
		this.id = id;
		this.config_model = config_model;
		// genName is empty, so with id "wiz" the page view is named "wiz.select_page". This
		// assignment runs after the field's own null initializer, so it is what select_page()
		// returns.
		String base = id; String genName = ""; selectPageWrapper = new select_page_wrapper(base,genName);
	}
	public void init(){}
	public void exit(){}
	public void start(){}
	public void stop(){}
	public void idle(){}
	public  boolean isDefault() {
		return false;
	}

	/**
	 * Returns the id as given, without the dot that the view names add: "wiz", not "wiz.".
	 */
	public String id() {
	return id;
	}

	/**
	 * Called for every command that is not a CmdAktion with id "select", including CmdAktion
	 * commands with any other id.
	 */
	abstract public boolean handler_default(IUser user,ICmd cmd);

	/**
	 * instanceof is tested first, so cmd_id() is only consulted on CmdAktion commands. The result
	 * is whatever the chosen handler returns.
	 */
	public boolean callHandler(IUser user,ICmd cmd) {
	if (cmd instanceof CmdAktion && cmd.cmd_id().equals("select"))
		 return select(user,(CmdAktion)cmd);
		else
		return handler_default(user,cmd);
	}
	/**
	 * A fixed name, the same for every instance whatever its id.
	 */
	public String getName(){
		return  "Selection";
	}
	/**
	 * Receives only CmdAktion commands whose id equals "select", already cast by callHandler.
	 */
	abstract public boolean select(IUser user, CmdAktion cmd);// handler
	/**
	 * Holds the same "select" id that callHandler matches as a literal string. If one changes
	 * without the other, routing and this id disagree.
	 */
	protected final ModulCmdID cmd_select = new ModulCmdID("select"); // handler id
	
	/**
	 * A typed facade over the view manager for the page and its four children. It holds only the
	 * name prefix and concatenates it anew on each call, so every result comes from the manager's
	 * current state.
	 */
	public static class select_page_wrapper {
		/**
		 * After construction this is either empty or ends in ".".
		 */
		String base_name = "";
		String gen_name = "";
		/**
		 * With base_name "wiz." and gen_name "", the key looked up is "wiz.select_page".
		 */
		public IData getModel(){
			return SingletonIViewManager.getModel(base_name + gen_name + "select_page");
		};
		public void setModel(IData model){
			SingletonIViewManager.setModel(base_name + gen_name + "select_page", model);
		};
		public void update(){
			SingletonIViewManager.update(base_name + gen_name + "select_page");
		};
		public void showView(boolean show){
			SingletonIViewManager.showView(base_name + gen_name + "select_page" , show);
		};
		public void enableView(boolean enabled){
			SingletonIViewManager.enableView(base_name + gen_name + "select_page" ,enabled);
		};

		public void errorView(boolean err){
			// This calls errorView with the given flag, so whatever errorView does with that
			// flag is what happens here.
			SingletonIViewManager.errorView(base_name + gen_name + "select_page" ,err);
		};
		public String getViewName(){
			return base_name + gen_name + "select_page";
		};
		/**
		 * The cast assumes the "config" member holds an IDataList. A member of another type throws
		 * ClassCastException here.
		 */
		public IDataList getConfig(){
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "select_page","config");
		};
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name + gen_name + "select_page","config",val);
		};
		/**
		 * Wraps the labelSelection child, addressed as the page name plus ".labelSelection". It
		 * offers model and visibility calls but no member accessors.
		 */
		public static class labelSelection_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "select_page.labelSelection");
			};
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "select_page.labelSelection", model);
			};
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "select_page.labelSelection");
			};
			public void showView(boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "select_page.labelSelection" , show);
			};
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "select_page.labelSelection" ,enabled);
			};

			public void errorView(boolean err){
				SingletonIViewManager.errorView(base_name + gen_name + "select_page.labelSelection" ,err);
			};
			public String getViewName(){
				return base_name + gen_name + "select_page.labelSelection";
			};
			/**
			 * Package-private, so select_page_wrapper creates these. It passes an already
			 * normalized prefix, which makes the dot check a no-op on that path.
			 */
			labelSelection_wrapper(String base,String genName){
			base_name = base;
			// Adds the separator only when needed: "wiz" becomes "wiz.", while "" and "wiz." stay
			// unchanged.
			if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
		}
		};
		/**
		 * The null initializer runs before the enclosing constructor body, which then assigns the
		 * wrapper.
		 */
		private labelSelection_wrapper labelSelectionWrapper = null;
		public labelSelection_wrapper labelSelection(){
			return labelSelectionWrapper;
		};
		/**
		 * Wraps the selection line edit. Besides model and visibility calls, it reads and writes
		 * four named view members: config, transByKeyOnly, translate and cmdSelect.
		 */
		public static class selection_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "select_page.selection");
			};
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "select_page.selection", model);
			};
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "select_page.selection");
			};
			public void showView(boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "select_page.selection" , show);
			};
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "select_page.selection" ,enabled);
			};

			public void errorView(boolean err){
				SingletonIViewManager.errorView(base_name + gen_name + "select_page.selection" ,err);
			};
			public String getViewName(){
				return base_name + gen_name + "select_page.selection";
			};
			public IDataList getConfig(){
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "select_page.selection","config");
			};
			public void setConfig(IDataList val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "select_page.selection","config",val);
			};
			/**
			 * Cast to IDataBoolean. A member of another type throws ClassCastException.
			 */
			public IDataBoolean getTransByKeyOnly(){
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "select_page.selection","transByKeyOnly");
			};
			public void setTransByKeyOnly(IDataBoolean val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "select_page.selection","transByKeyOnly",val);
			};
			public IDataBoolean getTranslate(){
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "select_page.selection","translate");
			};
			public void setTranslate(IDataBoolean val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "select_page.selection","translate",val);
			};
			/**
			 * Unlike the other getters, this returns the raw IData without a cast.
			 */
			public IData getCmdSelect(){
				return SingletonIViewManager.getViewMember(base_name + gen_name + "select_page.selection","cmdSelect");
			};
			public void setCmdSelect(IData val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "select_page.selection","cmdSelect",val);
			};
			selection_wrapper(String base,String genName){
			base_name = base;
			if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
		}
		};
		private selection_wrapper selectionWrapper = null;
		public selection_wrapper selection(){
			return selectionWrapper;
		};
		/**
		 * Wraps the labelDescription child, addressed as the page name plus ".labelDescription",
		 * with only model and visibility calls.
		 */
		public static class labelDescription_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "select_page.labelDescription");
			};
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "select_page.labelDescription", model);
			};
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "select_page.labelDescription");
			};
			public void showView(boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "select_page.labelDescription" , show);
			};
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "select_page.labelDescription" ,enabled);
			};

			public void errorView(boolean err){
				SingletonIViewManager.errorView(base_name + gen_name + "select_page.labelDescription" ,err);
			};
			public String getViewName(){
				return base_name + gen_name + "select_page.labelDescription";
			};
			labelDescription_wrapper(String base,String genName){
			base_name = base;
			if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
		}
		};
		private labelDescription_wrapper labelDescriptionWrapper = null;
		public labelDescription_wrapper labelDescription(){
			return labelDescriptionWrapper;
		};
		/**
		 * Wraps the multiline description label and adds the "bold" member, read and written as
		 * IDataBoolean.
		 */
		public static class description_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "select_page.description");
			};
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "select_page.description", model);
			};
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "select_page.description");
			};
			public void showView(boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "select_page.description" , show);
			};
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "select_page.description" ,enabled);
			};

			public void errorView(boolean err){
				SingletonIViewManager.errorView(base_name + gen_name + "select_page.description" ,err);
			};
			public String getViewName(){
				return base_name + gen_name + "select_page.description";
			};
			public IDataBoolean getBold(){
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "select_page.description","bold");
			};
			public void setBold(IDataBoolean val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "select_page.description","bold",val);
			};
			description_wrapper(String base,String genName){
			base_name = base;
			if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
		}
		};
		private description_wrapper descriptionWrapper = null;
		public description_wrapper description(){
			return descriptionWrapper;
		};
		/**
		 * Normalizes the prefix first, then builds the four child wrappers from it, then creates
		 * the view tree only if it is not registered yet.
		 */
		select_page_wrapper(String base, String genName){
			gen_name = genName;
			base_name = base;
			if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			// The child wrappers are created before the existence check, so their accessors work
			// even when the constructor returns early for a view that already exists.
			labelSelectionWrapper = new labelSelection_wrapper(base_name,gen_name);
			selectionWrapper = new selection_wrapper(base_name,gen_name);
			labelDescriptionWrapper = new labelDescription_wrapper(base_name,gen_name);
			descriptionWrapper = new description_wrapper(base_name,gen_name);
			// If the manager already knows prefix + genName + "select_page", the tree is not built
			// again. A second page object with the same id therefore shares the existing view.
			if(SingletonIViewManager.hasView(base_name + genName + "select_page")) return;
			// The root and child items carry only local names such as "select_page" and
			// "selection". The dotted prefix is not stored in the items.
			DataViewItem _select_page = new DataViewItem(genName + "select_page");
			_select_page.setPos("");
			// Component classes are named by string, so renaming those classes is not caught by
			// the compiler.
			_select_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_select_page.setLayout("");
			_select_page.setName(genName + "select_page");
			DataViewItem _select_page_labelSelection = new DataViewItem("labelSelection");
			_select_page_labelSelection.setPos("");
			_select_page_labelSelection.setViewclass("obnonix.view.components.ViewLabel");
			_select_page_labelSelection.setLayout("");
			_select_page_labelSelection.setName("labelSelection");
			// Children are added in the order labelSelection, selection, labelDescription,
			// description.
			_select_page.getObjView().addData(_select_page_labelSelection);
			DataViewItem _select_page_selection = new DataViewItem("selection");
			_select_page_selection.setPos("");
			_select_page_selection.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_select_page_selection.setLayout("");
			_select_page_selection.setName("selection");
			_select_page.getObjView().addData(_select_page_selection);
			DataViewItem _select_page_labelDescription = new DataViewItem("labelDescription");
			_select_page_labelDescription.setPos("");
			_select_page_labelDescription.setViewclass("obnonix.view.components.ViewLabel");
			_select_page_labelDescription.setLayout("");
			_select_page_labelDescription.setName("labelDescription");
			_select_page.getObjView().addData(_select_page_labelDescription);
			DataViewItem _select_page_description = new DataViewItem("description");
			_select_page_description.setPos("");
			_select_page_description.setViewclass("obnonix.view.components.ViewMultilineLabel");
			_select_page_description.setLayout("");
			_select_page_description.setName("description");
			_select_page.getObjView().addData(_select_page_description);
			// The factory receives the base exactly as passed to this constructor, not the dotted
			// base_name, together with the finished tree.
			SingletonIComponentFactory.create(base,_select_page,"");
		};
	};
	/**
	 * Field initializers run before the constructor body, so this null is replaced during
	 * construction, and select_page() returns the wrapper afterwards.
	 */
	private select_page_wrapper selectPageWrapper = null;

	public select_page_wrapper select_page(){
		return selectPageWrapper;
	};
	/**
	 * Delegates to the page wrapper. For id "wiz" this yields "wiz.select_page".
	 */
	public String getViewName() {
		return select_page().getViewName();
	}
}
