/*
 * Base of the pocket-config wizard page: it keeps the module id and config and builds typed
 * wrappers that address view elements by dotted path strings through the view manager. The
 * constructor creates the page wrapper, which turns the id into a path prefix and creates wrappers
 * for the label and pocket children. Unless a view already exists at that path, the wrapper
 * describes a form view holding a label and a discrete string edit and asks the component factory
 * to build it. Lifecycle methods do nothing here, and every command is routed to the subclass's
 * handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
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

/*****************************************************************************
 * 
 * Klasse     : ModulWizardPageChooseToPocketConfigBase
 * 
 * 
 *****************************************************************************/
public abstract class ModulWizardPageChooseToPocketConfigBase implements IWizardPage, IModul {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageChooseToPocketConfigBase.class);
		
	// ========================================
	// Membervariable
	// ========================================
	String id            = "";
	IDataList config_model = null;
	
	// ========================================
	// CONSTRUCTOR
	// ========================================
	/** CONST */
	ModulWizardPageChooseToPocketConfigBase(String id, IDataList config_model){
		this.id = id;
		this.config_model = config_model;
		
		// The raw id serves as base and genName is empty, so every path is the normalized id
		// followed by element names.
		String base = id;
		String genName = "";
		
		pageWrapper = new choose_to_pocket_config_page_wrapper(base, genName);
	}

	// ========================================
	// METHODEN Implementieren
	// ========================================
	public void init() {
		// nix tun
	}
	
	public void exit() {
		// nix tun
	}
	
	public void start() {
		// nix tun
	}
	
	public void stop() {
		// nix tun
	}
	
	public void idle() {
		// nix tun
	}
	
	public boolean isDefault() {
		return false;
	}
	
	public String id() {
		return id;
	}
	
	/** Verweis auf Handler-Methoden */
	public abstract boolean handler_default(IUser user, ICmd cmd);
	
	/**
	 * Defaul command Handler. 
	 * So muss bei CMD-Handler nicht unbedingt ALLE handler implementirt werden!
	 */
	public boolean callHandler(IUser user, ICmd cmd) {

		// All commands go straight to handler_default; no dispatch by command type happens here.
		return handler_default(user, cmd);
	}
	
	// Eigene Methoden
	// -----------------------------------------
	public String getName() {
		// Fixed short name, unlike Creator.getName, which returns the full class name.
		return "ChooseToPocketConfig";
	}
	
	public String getViewName() {
		// Delegates to the page wrapper: for id "wiz.p1" this yields
		// "wiz.p1.choose_to_pocket_config_page", for an empty id just
		// "choose_to_pocket_config_page".
		return choose_to_pocket_config_page().getViewName();
	}
	
	// =======================================================
	// MOK (Member object klasse) zugriffs Klassen definieren
	// =======================================================
	public static class choose_to_pocket_config_page_wrapper {
		/**
		 * Holds the prefix with a trailing dot added by the constructor unless empty; gen_name is
		 * appended directly after it with no separator.
		 */
		String base_name = "";
		String gen_name  = "";
		
		
		public IData getModel() {
			// Each accessor rebuilds the full path and calls the view manager with it, so the
			// wrapper itself keeps no view state.
			return SingletonIViewManager.getModel(base_name + gen_name + "choose_to_pocket_config_page"); 
		}
		
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "choose_to_pocket_config_page", model);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "choose_to_pocket_config_page");
		}
		
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "choose_to_pocket_config_page", show);
		}
		
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "choose_to_pocket_config_page", enabled);
		}
		
		public void errorView(boolean err) {
			// Forwards to errorView, so passing true marks the view as erroneous and false clears it.
			SingletonIViewManager.errorView(base_name + gen_name + "choose_to_pocket_config_page", err);
		}
		
		public String getViewName() {
			return base_name + gen_name + "choose_to_pocket_config_page";
		}
		
		public IDataList getConfig() {
			// The "config" member is cast to IDataList; a value of another type would throw
			// ClassCastException.
			return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "choose_to_pocket_config_page", "config"); 
		}
		
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "choose_to_pocket_config_page", "config", val);
		}
		
		public static class label_wrapper {
			String base_name = "";
			String gen_name  = "";

			public IData getModel() {
				// Child paths append ".label" to the page path, e.g.
				// "wiz.p1.choose_to_pocket_config_page.label".
				return SingletonIViewManager.getModel(base_name + gen_name + "choose_to_pocket_config_page" + ".label"); 
			}
			
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "choose_to_pocket_config_page" + ".label", model);
			}
			
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "choose_to_pocket_config_page" + ".label");
			}
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "choose_to_pocket_config_page" + ".label", show);
			}
			
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "choose_to_pocket_config_page" + ".label", enabled);
			}
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "choose_to_pocket_config_page" + ".label", err);
			}
			
			public String getViewName() {
				return base_name + gen_name + "choose_to_pocket_config_page" + ".label";
			}
			
			label_wrapper(String base, String genName) {
				base_name = base;
				// The page wrapper passes an already dotted prefix, so no second dot is added
				// then; "a" becomes "a.", while "a." and "" stay unchanged.
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";

				gen_name = genName;
			}
		}
		
		/**
		 * Field initializers run before the constructor body, so this null is replaced by the
		 * wrapper built in the page wrapper's constructor.
		 */
		private label_wrapper labelWrapper = null;
		
		public label_wrapper label() { return labelWrapper; }
		
		public static class pocket_wrapper {
			String base_name = "";
			String gen_name  = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket"); 
			}
			
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", model);
			}
			
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket");
			}
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", show);
			}
			
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", enabled);
			}
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", err);
			}
			
			public String getViewName() {
				return base_name + gen_name + "choose_to_pocket_config_page" + ".pocket";
			}
			
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", "config"); 
			}
			
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", "config", val);
			}
			
			public IDataBoolean getTransByKeyOnly() {
				// Pocket members are read and written by name on the ".pocket" view; this getter
				// and getTranslate cast to IDataBoolean, getCmdSelect returns the value uncast.
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", "transByKeyOnly"); 
			}
			
			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", "transByKeyOnly", val);
			}
			
			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", "translate"); 
			}
			
			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", "translate", val);
			}
			
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", "cmdSelect"); 
			}
			
			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "choose_to_pocket_config_page" + ".pocket", "cmdSelect", val);
			}
			
			pocket_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";

				gen_name = genName;
			}
		}
		
		private pocket_wrapper pocketWrapper = null;
		
		public pocket_wrapper pocket() { return pocketWrapper; }
		
		choose_to_pocket_config_page_wrapper(String base, String genName) {
			gen_name = genName;
			
			base_name = base;			
			if (!base_name.equals("") && !base_name.endsWith("."))
				base_name += ".";
			
			// The child wrappers are built before the existence check, so label() and pocket()
			// work even when the view was created earlier.
			labelWrapper = new label_wrapper(base_name, gen_name);
			pocketWrapper = new pocket_wrapper(base_name, gen_name);
			
			// The lookup uses the dotted prefix, so an existing view at that path skips building
			// the tree again.
			if (SingletonIViewManager.hasView(base_name + genName + "choose_to_pocket_config_page")) {
				// View ist schon da, nicht noch mal nötig
				return;
			}
								
			// Item names are relative: the page item gets genName plus the page name, the children
			// just "label" and "pocket", matching the ".label" and ".pocket" suffixes the wrappers
			// use.
			DataViewItem _choose_to_pocket_config_page = new DataViewItem(genName + "choose_to_pocket_config_page"); 
			_choose_to_pocket_config_page.setPos("");
			// The page is a ViewWizardForm; the label uses ViewLabel and the pocket
			// ViewLineDiscreteString, whose model the subclass binds to a DataStringDiscrete.
			_choose_to_pocket_config_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_choose_to_pocket_config_page.setLayout("");
			_choose_to_pocket_config_page.setName(genName + "choose_to_pocket_config_page");
			DataViewItem _choose_to_pocket_config_page_label = new DataViewItem("label"); 
			_choose_to_pocket_config_page_label.setPos("");
			_choose_to_pocket_config_page_label.setViewclass("obnonix.view.components.ViewLabel");
			_choose_to_pocket_config_page_label.setLayout("");
			_choose_to_pocket_config_page_label.setName("label");
			// Children are attached to the page item's object view, forming a two-level tree.
			_choose_to_pocket_config_page.getObjView().addData(_choose_to_pocket_config_page_label);
			DataViewItem _choose_to_pocket_config_page_pocket = new DataViewItem("pocket"); 
			_choose_to_pocket_config_page_pocket.setPos("");
			_choose_to_pocket_config_page_pocket.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_choose_to_pocket_config_page_pocket.setLayout("");
			_choose_to_pocket_config_page_pocket.setName("pocket");
			_choose_to_pocket_config_page.getObjView().addData(_choose_to_pocket_config_page_pocket);
			
			
			// Only reached when no view existed; the factory receives the raw id as base together
			// with the described tree.
			SingletonIComponentFactory.create(base, _choose_to_pocket_config_page, "");
		}
	}
	
	private choose_to_pocket_config_page_wrapper pageWrapper = null;
	/**
	 * Assigned in the base constructor, so it is non-null for every constructed page and all
	 * subclass view access goes through it.
	 */
	public choose_to_pocket_config_page_wrapper choose_to_pocket_config_page() { return pageWrapper; }
}
