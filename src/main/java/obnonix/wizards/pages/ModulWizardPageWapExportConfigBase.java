/*
 * Defines an abstract wizard-page module whose view tree is a wizard form holding two labels and
 * two list boxes, plus typed wrappers that reach each view through the shared view manager by a
 * dotted path key. The constructor stores the id and config list and then builds the page wrapper.
 * That wrapper normalizes the id prefix, creates one child wrapper per view and registers the view
 * tree once under that prefix. Wrappers keep only the prefix strings; every model, visibility,
 * member and update call goes to static SingletonIViewManager methods keyed by the path. Incoming
 * commands pass through callHandler, which sends empty "cmdTableSelect" commands to an abstract
 * handler and everything else to handler_default, while the lifecycle hooks do nothing.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdEmpty;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageWapExportConfigBase implements IWizardPage, IModul {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageWapExportConfigBase.class);
	/**
	 * Serves as the view path prefix handed to the page wrapper and is returned by id().
	 */
	String id = "";
	/**
	 * Config list received at construction; this base class only stores it.
	 */
	IDataList config_model = null;

	/**
	 * Every method here rebuilds the key base_name+gen_name+"export_wap2_page"; with base "wiz1"
	 * and an empty gen_name the key is "wiz1.export_wap2_page".
	 */
	public static class export_wap2_page_wrapper {		
		String base_name = "";
		String gen_name = "";
		

		
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name+gen_name+"export_wap2_page");
		}
		
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"export_wap2_page", model);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name+gen_name+"export_wap2_page");
		}
		
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name+gen_name+"export_wap2_page", show);
		}
		
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name+gen_name+"export_wap2_page", enabled);
		}
		
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name+gen_name+"export_wap2_page", err);			
		}
		
		public String getViewName() {
			return base_name+gen_name+"export_wap2_page";
		}		
		/**
		 * The cast assumes the "config" member holds an IDataList; any other IData type makes this
		 * throw ClassCastException.
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"export_wap2_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name+gen_name+"export_wap2_page", "config", val);
		}

		/**
		 * Addresses the child view by the page key plus ".labelUploadList", for example
		 * "wiz1.export_wap2_page.labelUploadList".
		 */
		public static class labelUploadList_wrapper {
			String base_name = "";
			String gen_name = "";


			
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"export_wap2_page"+".labelUploadList");
			}
			
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"export_wap2_page"+".labelUploadList", model);
			}
			
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"export_wap2_page"+".labelUploadList");
			}
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"export_wap2_page"+".labelUploadList", show);
			}
			
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"export_wap2_page"+".labelUploadList", enabled);
			}
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name+gen_name+"export_wap2_page"+".labelUploadList", err);			
			}
			
			public String getViewName() {
				return base_name+gen_name+"export_wap2_page"+".labelUploadList";
			}		
			/**
			 * A dot is appended to a non-empty base that lacks one, so "wiz1" becomes "wiz1." and
			 * "wiz1." stays as is; an empty base stays empty and yields
			 * "export_wap2_page.labelUploadList".
			 */
			labelUploadList_wrapper(String base, String genName) {
				this.base_name = base;
				if (!base_name.equals("")) {
					if (!base_name.endsWith(".")) base_name += ".";
				}
				this.gen_name = genName;	
			}
		};
		
		
		/**
		 * Assigned once in the page wrapper constructor, before the view-existence check, so the
		 * accessor returns a wrapper even when the view tree already existed.
		 */
		private labelUploadList_wrapper labelUploadList_var = null;
		public labelUploadList_wrapper labelUploadList() {
			return labelUploadList_var;
		};
		/**
		 * Same path scheme as the label wrappers with ".listboxUp" as suffix, plus access to the
		 * list box's "config" and "tableSelect" view members.
		 */
		public static class listboxUp_wrapper {
			String base_name = "";
			String gen_name = "";


			
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"export_wap2_page"+".listboxUp");
			}
			
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"export_wap2_page"+".listboxUp", model);
			}
			
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"export_wap2_page"+".listboxUp");
			}
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"export_wap2_page"+".listboxUp", show);
			}
			
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"export_wap2_page"+".listboxUp", enabled);
			}
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name+gen_name+"export_wap2_page"+".listboxUp", err);			
			}
			
			public String getViewName() {
				return base_name+gen_name+"export_wap2_page"+".listboxUp";
			}		
			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"export_wap2_page"+".listboxUp", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"export_wap2_page"+".listboxUp", "config", val);
			}

			/**
			 * Reads the "tableSelect" member straight from the view manager, so the value reflects
			 * whatever the view currently holds rather than a copy kept in this wrapper.
			 */
			public IData getTableSelect() {
				return SingletonIViewManager.getViewMember(base_name+gen_name+"export_wap2_page"+".listboxUp", "tableSelect");
			}

			public void setTableSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"export_wap2_page"+".listboxUp", "tableSelect", val);		
			}

			listboxUp_wrapper(String base, String genName) {
				this.base_name = base;
				if (!base_name.equals("")) {
					if (!base_name.endsWith(".")) base_name += ".";
				}
				this.gen_name = genName;	
			}
		};
		
		
		private listboxUp_wrapper listboxUp_var = null;
		public listboxUp_wrapper listboxUp() {
			return listboxUp_var;
		};
		/**
		 * Key suffix is ".labelDeleteList"; prefix handling matches the other child wrappers.
		 */
		public static class labelDeleteList_wrapper {
			String base_name = "";
			String gen_name = "";


			
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"export_wap2_page"+".labelDeleteList");
			}
			
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"export_wap2_page"+".labelDeleteList", model);
			}
			
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"export_wap2_page"+".labelDeleteList");
			}
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"export_wap2_page"+".labelDeleteList", show);
			}
			
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"export_wap2_page"+".labelDeleteList", enabled);
			}
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name+gen_name+"export_wap2_page"+".labelDeleteList", err);			
			}
			
			public String getViewName() {
				return base_name+gen_name+"export_wap2_page"+".labelDeleteList";
			}		
			labelDeleteList_wrapper(String base, String genName) {
				this.base_name = base;
				if (!base_name.equals("")) {
					if (!base_name.endsWith(".")) base_name += ".";
				}
				this.gen_name = genName;	
			}
		};
		
		
		private labelDeleteList_wrapper labelDeleteList_var = null;
		public labelDeleteList_wrapper labelDeleteList() {
			return labelDeleteList_var;
		};
		/**
		 * Key suffix is ".listboxDelete"; besides the common view calls it exposes the same
		 * "config" and "tableSelect" members as the upload list box.
		 */
		public static class listboxDelete_wrapper {
			String base_name = "";
			String gen_name = "";


			
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"export_wap2_page"+".listboxDelete");
			}
			
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"export_wap2_page"+".listboxDelete", model);
			}
			
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"export_wap2_page"+".listboxDelete");
			}
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"export_wap2_page"+".listboxDelete", show);
			}
			
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"export_wap2_page"+".listboxDelete", enabled);
			}
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name+gen_name+"export_wap2_page"+".listboxDelete", err);			
			}
			
			public String getViewName() {
				return base_name+gen_name+"export_wap2_page"+".listboxDelete";
			}		
			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"export_wap2_page"+".listboxDelete", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"export_wap2_page"+".listboxDelete", "config", val);
			}

			public IData getTableSelect() {
				return SingletonIViewManager.getViewMember(base_name+gen_name+"export_wap2_page"+".listboxDelete", "tableSelect");
			}

			public void setTableSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"export_wap2_page"+".listboxDelete", "tableSelect", val);		
			}

			listboxDelete_wrapper(String base, String genName) {
				this.base_name = base;
				if (!base_name.equals("")) {
					if (!base_name.endsWith(".")) base_name += ".";
				}
				this.gen_name = genName;	
			}
		};
		
		
		private listboxDelete_wrapper listboxDelete_var = null;
		public listboxDelete_wrapper listboxDelete() {
			return listboxDelete_var;
		};
		/**
		 * Children receive the already normalized base_name, so their own dot check finds the
		 * trailing dot and leaves it unchanged.
		 */
		export_wap2_page_wrapper(String base, String genName) {
			this.gen_name = genName;

			this.base_name = base;
			if (!base_name.equals("")) {
				if (!base_name.endsWith(".")) base_name += ".";
			}
			labelUploadList_var = new labelUploadList_wrapper(base_name, gen_name);
			listboxUp_var = new listboxUp_wrapper(base_name, gen_name);
			labelDeleteList_var = new labelDeleteList_wrapper(base_name, gen_name);
			listboxDelete_var = new listboxDelete_wrapper(base_name, gen_name);
			// the view tree is built only if it does not exist yet
			if (SingletonIViewManager.hasView(base_name+genName+"export_wap2_page")) return;
			// The root item name carries only genName and no base prefix; the prefix reaches the
			// factory through the first argument of the create call below.
			DataViewItem _export_wap2_page = new DataViewItem(genName+"export_wap2_page");
			// Position and layout are left as empty strings for the root and every child item.
			_export_wap2_page.setPos("");
			_export_wap2_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_export_wap2_page.setLayout("");
			_export_wap2_page.setName(genName+"export_wap2_page");;
			{
				// Children are appended to the root's objView list in the order upload label,
				// upload list box, delete label, delete list box, each named to match the suffix
				// its wrapper uses in lookups.
				DataViewItem _export_wap2_page_labelUploadList = new DataViewItem("labelUploadList");
				_export_wap2_page_labelUploadList.setPos("");
				_export_wap2_page_labelUploadList.setViewclass("obnonix.view.components.ViewLabel");
				_export_wap2_page_labelUploadList.setLayout("");
				_export_wap2_page_labelUploadList.setName("labelUploadList");;
				
				_export_wap2_page.getObjView().addData((IData)_export_wap2_page_labelUploadList);
			}
			{
				DataViewItem _export_wap2_page_listboxUp = new DataViewItem("listboxUp");
				_export_wap2_page_listboxUp.setPos("");
				_export_wap2_page_listboxUp.setViewclass("obnonix.view.components.viewers.ViewListbox");
				_export_wap2_page_listboxUp.setLayout("");
				_export_wap2_page_listboxUp.setName("listboxUp");;
				
				_export_wap2_page.getObjView().addData((IData)_export_wap2_page_listboxUp);
			}
			{
				DataViewItem _export_wap2_page_labelDeleteList = new DataViewItem("labelDeleteList");
				_export_wap2_page_labelDeleteList.setPos("");
				_export_wap2_page_labelDeleteList.setViewclass("obnonix.view.components.ViewLabel");
				_export_wap2_page_labelDeleteList.setLayout("");
				_export_wap2_page_labelDeleteList.setName("labelDeleteList");;
				
				_export_wap2_page.getObjView().addData((IData)_export_wap2_page_labelDeleteList);
			}
			{
				DataViewItem _export_wap2_page_listboxDelete = new DataViewItem("listboxDelete");
				_export_wap2_page_listboxDelete.setPos("");
				_export_wap2_page_listboxDelete.setViewclass("obnonix.view.components.viewers.ViewListbox");
				_export_wap2_page_listboxDelete.setLayout("");
				_export_wap2_page_listboxDelete.setName("listboxDelete");;
				
				_export_wap2_page.getObjView().addData((IData)_export_wap2_page_listboxDelete);
			}
			
			// Passes the constructor argument base as given, while the lookup keys above use the
			// dot-terminated base_name.
			SingletonIComponentFactory.create(base, _export_wap2_page, "");
		}
	};
	/**
	 * Set in the module constructor; no other shown code reassigns it.
	 */
	private export_wap2_page_wrapper export_wap2_page_var = null;
	public export_wap2_page_wrapper export_wap2_page() {
		return export_wap2_page_var;
	};
	/**
	 * Uses the module id as base and an empty generated name, so id "wiz1" gives the page key
	 * "wiz1.export_wap2_page". The constructor is package-private, so subclasses must live in this
	 * package.
	 */
	ModulWizardPageWapExportConfigBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		export_wap2_page_var = new export_wap2_page_wrapper(id, "");
	}
	/**
	 * Lifecycle hooks from IModul; init, exit, start, stop and idle all have empty bodies here.
	 */
	public void init() {
	
	}
	public void exit() {
	}
	public void start() {
	
	}
	public void stop() {
	
	}
	public void idle() {
	}
	/**
	 * Always reports this module as not the default one.
	 */
	public boolean isDefault() {
		return false;
	}
	public String id() {
		return id;
	}
	
	public abstract boolean handler_default(IUser user, ICmd cmd);
	/**
	 * Both checks must pass: a CmdEmpty with another id, or another command type carrying
	 * "cmdTableSelect", falls through to handler_default. A null cmd fails instanceof and also
	 * reaches handler_default.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		if (cmd instanceof CmdEmpty && cmd.cmd_id().equals("cmdTableSelect"))
		{
			return cmdTableSelect(user, (CmdEmpty)cmd);
		};
		return handler_default(user, cmd);
	}
	/**
	 * Returns the same fixed name for every instance, whatever its id.
	 */
	public String getName() {
		return "WapExportConfig";
	}
	public abstract boolean cmdTableSelect(IUser user, CmdEmpty cmd);

	/**
	 * Carries the same id string that callHandler compares against, so commands built from it are
	 * routed to cmdTableSelect.
	 */
	protected final ModulCmdID cmd_cmdTableSelect = new ModulCmdID("cmdTableSelect");
	/**
	 * Delegates to the page wrapper, so id "wiz1" yields "wiz1.export_wap2_page".
	 */
	public String getViewName() {
		return export_wap2_page().getViewName();
	}
}
