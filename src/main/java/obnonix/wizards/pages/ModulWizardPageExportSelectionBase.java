/*
 * Declares an abstract wizard page module for choosing what to export. On construction it
 * registers a view tree with the view manager, unless a view already sits at the page's path. The
 * tree is a wizard form holding two labels, a discrete string edit and a multiline label. Nested
 * wrapper classes reach each of those views through a dotted path string built from the module id,
 * so callers read and write models and named view members without holding the view objects.
 * Incoming commands go to the abstract cbSelect or handler_default, which subclasses supply.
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
 * Subclasses must implement cbSelect and handler_default. The lifecycle hooks here do nothing, so
 * a subclass overrides them only when it needs setup or teardown.
 */
public abstract class ModulWizardPageExportSelectionBase implements IWizardPage, IModul
{
	static Logger	  logger	= LoggerMngr.getLogger(ModulWizardPageExportSelectionBase.class);

	/**
	 * Set once by the constructor and used both as the module id and as the base of every view
	 * path this page builds.
	 */
	String			  id		= "";
	/**
	 * Stored from the constructor; no method shown here reads it.
	 */
	IDataList	 config_model	= null;

	/**
	 * Addresses the page form at path base_name + gen_name + "export_select_page". Each method
	 * rebuilds that path and forwards to SingletonIViewManager, so the wrapper holds no view state
	 * of its own.
	 */
	public static class export_select_page_wrapper {
		/**
		 * base_name is normalised by the constructor to end in "." unless empty; gen_name is put
		 * between it and the fixed page name.
		 */
		String base_name = "", gen_name = "";

		public IData getModel() {
			// With base "wiz" and gen_name "" the path is "wiz.export_select_page"; with an empty
			// base it is just "export_select_page".
			return SingletonIViewManager.getModel(this.base_name + this.gen_name + "export_select_page");
		}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(this.base_name + this.gen_name + "export_select_page", model);
		}

		public void update() {
			SingletonIViewManager.update(this.base_name + this.gen_name + "export_select_page");
		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(this.base_name + this.gen_name + "export_select_page", show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(this.base_name + this.gen_name + "export_select_page", enabled);
		}

		public void errorView(boolean err) {
			SingletonIViewManager.errorView(this.base_name + this.gen_name + "export_select_page", err);
		}

		public String getViewName() {
			return this.base_name + this.gen_name + "export_select_page";
		}

		public IDataList getConfig() {
			// The cast throws ClassCastException if the "config" member holds a non-null object
			// that is not an IDataList.
			return (IDataList) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "export_select_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "export_select_page", "config", val);
		}

		/**
		 * Same pattern as the page wrapper, but the path ends in ".labelCfgItems" under the page
		 * form.
		 */
		public static class labelCfgItems_wrapper {
			String base_name = "", gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "export_select_page.labelCfgItems");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "export_select_page.labelCfgItems", model);
			}

			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "export_select_page.labelCfgItems");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(this.base_name + this.gen_name + "export_select_page.labelCfgItems", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "export_select_page.labelCfgItems", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "export_select_page.labelCfgItems", err);
			}

			public String getViewName() {
				return this.base_name + this.gen_name + "export_select_page.labelCfgItems";
			}

			/**
			 * Only the page wrapper constructor calls this, and it passes an already normalised
			 * base, so the check below adds no second dot.
			 */
			labelCfgItems_wrapper(String base, String genName) {
				this.base_name = base;
				// Adds a trailing dot so base and page name join as a path: "wiz" becomes "wiz.",
				// while "wiz." and "" stay unchanged.
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name = this.base_name + ".";
				this.gen_name = genName;
			}

		}

		/**
		 * Created in the page wrapper constructor before the hasView check, so it is non-null
		 * after construction even when the view already existed.
		 */
		private labelCfgItems_wrapper labelCfgItems_var = null;

		public labelCfgItems_wrapper labelCfgItems() {
			return labelCfgItems_var;
		}

		/**
		 * Wraps the discrete string edit, adding typed access to its "config", "transByKeyOnly",
		 * "translate" and "cmdSelect" view members.
		 */
		public static class selectionTypes_wrapper {
			String base_name = "", gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "export_select_page.selectionTypes");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "export_select_page.selectionTypes", model);
			}

			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "export_select_page.selectionTypes");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(this.base_name + this.gen_name + "export_select_page.selectionTypes", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "export_select_page.selectionTypes", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "export_select_page.selectionTypes", err);
			}

			public String getViewName() {
				return this.base_name + this.gen_name + "export_select_page.selectionTypes";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "export_select_page.selectionTypes", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "export_select_page.selectionTypes", "config", val);
			}

			/**
			 * Like getConfig, this cast fails with ClassCastException if the member holds a
			 * non-null value of another type.
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "export_select_page.selectionTypes",
						"transByKeyOnly");
			}

			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "export_select_page.selectionTypes", "transByKeyOnly", val);
			}

			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "export_select_page.selectionTypes",
						"translate");
			}

			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "export_select_page.selectionTypes", "translate", val);
			}

			/**
			 * Returned as plain IData without a cast, so any stored value type passes through.
			 */
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "export_select_page.selectionTypes", "cmdSelect");
			}

			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "export_select_page.selectionTypes", "cmdSelect", val);
			}

			selectionTypes_wrapper(String base, String genName) {
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name = this.base_name + ".";
				this.gen_name = genName;
			}

		}

		private selectionTypes_wrapper selectionTypes_var = null;

		public selectionTypes_wrapper selectionTypes() {
			return selectionTypes_var;
		}

		/**
		 * Wraps the first label below the selection edit; it has only the common view operations.
		 */
		public static class labelDesc_wrapper {
			String base_name = "", gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "export_select_page.labelDesc");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "export_select_page.labelDesc", model);
			}

			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "export_select_page.labelDesc");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(this.base_name + this.gen_name + "export_select_page.labelDesc", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "export_select_page.labelDesc", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "export_select_page.labelDesc", err);
			}

			public String getViewName() {
				return this.base_name + this.gen_name + "export_select_page.labelDesc";
			}

			labelDesc_wrapper(String base, String genName) {
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name = this.base_name + ".";
				this.gen_name = genName;
			}

		}

		private labelDesc_wrapper labelDesc_var = null;

		public labelDesc_wrapper labelDesc() {
			return labelDesc_var;
		}

		/**
		 * Wraps the multiline label and adds typed access to its "bold" member.
		 */
		public static class cfgDesc_wrapper {
			String base_name = "", gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "export_select_page.cfgDesc");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "export_select_page.cfgDesc", model);
			}

			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "export_select_page.cfgDesc");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(this.base_name + this.gen_name + "export_select_page.cfgDesc", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "export_select_page.cfgDesc", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "export_select_page.cfgDesc", err);
			}

			public String getViewName() {
				return this.base_name + this.gen_name + "export_select_page.cfgDesc";
			}

			public IDataBoolean getBold() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "export_select_page.cfgDesc", "bold");
			}

			public void setBold(IDataBoolean val) {
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "export_select_page.cfgDesc", "bold", val);
			}

			cfgDesc_wrapper(String base, String genName) {
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name = this.base_name + ".";
				this.gen_name = genName;
			}

		}

		private cfgDesc_wrapper cfgDesc_var = null;

		public cfgDesc_wrapper cfgDesc() {
			return cfgDesc_var;
		}

		/**
		 * Builds all four child wrappers first, then defines and creates the view tree only if no
		 * view is registered at the page path yet. Constructing a second page with the same id
		 * therefore reuses the existing views instead of creating them again.
		 */
		export_select_page_wrapper(String base, String genName) {
			this.gen_name = genName;
			this.base_name = base;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name = this.base_name + ".";
			// Children get the normalised base_name, so their paths stay consistent with the page
			// path, for example "wiz.export_select_page.labelCfgItems".
			labelCfgItems_var = new labelCfgItems_wrapper(this.base_name, this.gen_name);
			selectionTypes_var = new selectionTypes_wrapper(this.base_name, this.gen_name);
			labelDesc_var = new labelDesc_wrapper(this.base_name, this.gen_name);
			cfgDesc_var = new cfgDesc_wrapper(this.base_name, this.gen_name);

			// The check uses the normalised base, the same path the accessors use, so an existing
			// page is found under the name the wrappers will address.
			if (SingletonIViewManager.hasView(this.base_name + genName + "export_select_page")) return;
			// The item names here carry only genName and no base; the base is given separately to
			// the component factory below.
			DataViewItem _export_select_page = new DataViewItem(genName + "export_select_page");
			_export_select_page.setPos("");
			// Each view item is a form or component whose class is chosen by this string, with
			// empty position and layout strings.
			_export_select_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_export_select_page.setLayout("");
			_export_select_page.setName(genName + "export_select_page");
			DataViewItem _export_select_page_labelCfgItems = new DataViewItem("labelCfgItems");
			_export_select_page_labelCfgItems.setPos("");
			_export_select_page_labelCfgItems.setViewclass("obnonix.view.components.ViewLabel");
			_export_select_page_labelCfgItems.setLayout("");
			_export_select_page_labelCfgItems.setName("labelCfgItems");
			// Each child item is added to the form's object view right after it is configured, in
			// the order labelCfgItems, selectionTypes, labelDesc, cfgDesc.
			_export_select_page.getObjView().addData(_export_select_page_labelCfgItems);
			DataViewItem _export_select_page_selectionTypes = new DataViewItem("selectionTypes");
			_export_select_page_selectionTypes.setPos("");
			_export_select_page_selectionTypes.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_export_select_page_selectionTypes.setLayout("");
			_export_select_page_selectionTypes.setName("selectionTypes");
			_export_select_page.getObjView().addData(_export_select_page_selectionTypes);
			DataViewItem _export_select_page_labelDesc = new DataViewItem("labelDesc");
			_export_select_page_labelDesc.setPos("");
			_export_select_page_labelDesc.setViewclass("obnonix.view.components.ViewLabel");
			_export_select_page_labelDesc.setLayout("");
			_export_select_page_labelDesc.setName("labelDesc");
			_export_select_page.getObjView().addData(_export_select_page_labelDesc);
			DataViewItem _export_select_page_cfgDesc = new DataViewItem("cfgDesc");
			_export_select_page_cfgDesc.setPos("");
			_export_select_page_cfgDesc.setViewclass("obnonix.view.components.ViewMultilineLabel");
			_export_select_page_cfgDesc.setLayout("");
			_export_select_page_cfgDesc.setName("cfgDesc");
			_export_select_page.getObjView().addData(_export_select_page_cfgDesc);
			// Passes the constructor's base argument as given, not the dot-normalised base_name,
			// together with the fully built form item.
			SingletonIComponentFactory.create(base, _export_select_page, "");

		}

	}

	/**
	 * Set only in the constructor, so export_select_page() returns this same wrapper for the
	 * object's lifetime.
	 */
	private export_select_page_wrapper export_select_page_var = null;

	public export_select_page_wrapper export_select_page() {
		return export_select_page_var;
	}

	ModulWizardPageExportSelectionBase(String id, IDataList config_model)
	{
		this.id = id;
		this.config_model = config_model;
		// The module id doubles as the view base and the gen name is empty, so id "wiz" puts the
		// page at "wiz.export_select_page".
		export_select_page_var = new export_select_page_wrapper(id, "");
	}

	@Override
	public void init()
	{}

	@Override
	public void exit()
	{}

	@Override
	public void start()
	{}

	@Override
	public void stop()
	{}

	@Override
	public void idle()
	{}

	/**
	 * Returning false marks this module as not the default one.
	 */
	@Override
	public boolean isDefault()
	{
		return false;
	}

	@Override
	public String id()
	{
		return id;
	}

	/**
	 * Receives every command that callHandler does not route to cbSelect.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	@Override
	public boolean callHandler(IUser user, ICmd cmd)
	{
		// Both the type and the id must match: a command with id "cbSelect" that is not a
		// CmdAktion falls through to handler_default. The instanceof test comes first so the cast
		// in the next line cannot fail.
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("cbSelect")) {
			return cbSelect(user, (CmdAktion) cmd);
		}
		// The boolean from the handler is returned unchanged to the caller.
		return handler_default(user, cmd);
	}

	@Override
	public String getName()
	{
		// A fixed name shared by every instance, unlike id(), which differs per instance.
		return "ExportSelection";
	}

	public abstract boolean cbSelect(IUser user, CmdAktion cmd);

	/**
	 * Uses the same id string that callHandler matches, so commands built from this constant reach
	 * cbSelect.
	 */
	protected final ModulCmdID cmd_cbSelect = new ModulCmdID("cbSelect");

	public String getViewName()
	{
		// Gives the page form's full path, for example "wiz.export_select_page" for id "wiz".
		return export_select_page().getViewName();
	}

}
