/*
 * Base class for a wizard page module that keeps the module id and configuration list, offers
 * empty lifecycle hooks, and sends every command through callHandler to the abstract
 * handler_default. It also owns a wrapper for a view named "menuentry_select_page" with a nested
 * "menu_select" sub view. Each wrapper method forwards to the view manager under a name built from
 * a base prefix, a generated part and the fixed view name. If the view manager does not know the
 * page view yet, the wrapper constructor registers a wizard form with a select list child through
 * the component factory.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageMenuEntrySelectBase implements IWizardPage, IModul {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageMenuEntrySelectBase.class);
	String id = "";
	IDataList config_model = null;

	/**
	 * The page wrapper is built here with the module id as base and an empty generated part, so
	 * menuentry_select_page() is non-null after construction; with id "wiz1" the page resolves to
	 * "wiz1.menuentry_select_page" and the list to "wiz1.menuentry_select_page.menu_select".
	 */
	ModulWizardPageMenuEntrySelectBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		
		// Autobuilding for IDataViews called <base>menuentry_select_page
		menuentry_select_page_var = new menuentry_select_page_wrapper(id, "");		
	}

	public void init() {
		;
	}

	public void exit() {
		;
	}

	public void start() {
		;
	}

	public void stop() {
		;
	}

	public void idle() {
		;
	}

	public boolean isDefault() {
		return false;
	}
	
	public String id() {
		return id;
	}

	public abstract boolean handler_default(IUser user, ICmd _cmd);

	/**
	 * Every command, whatever its type, goes straight to handler_default, and its boolean result
	 * is returned unchanged.
	 */
	public boolean callHandler(IUser user, ICmd _cmd) {
		return handler_default(user, _cmd);
	}

	public String getName() {
		return "MenuEntrySelect";
	}

	/**
	 * Delegates to the wrapper, so the name carries the id prefix, for example
	 * "wiz1.menuentry_select_page" for id "wiz1".
	 */
	public String getViewName() {
		return menuentry_select_page().getViewName();
	}

	/**
	 * Holds only the two name parts; every getter and setter looks the view up by name in the view
	 * manager each time, so nothing is cached here.
	 */
	public static class menuentry_select_page_wrapper {
		// VIEW WRAPPER
		String base_name="";
		String gen_name ="";
		
		public IData getModel() { 
			return SingletonIViewManager.getModel(base_name+gen_name+"menuentry_select_page"); 
		}
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"menuentry_select_page", model);
		}
		public void update() {
			SingletonIViewManager.update(base_name+gen_name+"menuentry_select_page");
		}
		public void showView(boolean show) { 
			SingletonIViewManager.showView(base_name+gen_name+"menuentry_select_page", show);
		}
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name+gen_name+"menuentry_select_page", enabled); 
		}
		/**
		 * errorView forwards to the view manager's errorView, so passing true marks the view as
		 * erroneous.
		 */
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name+gen_name+"menuentry_select_page", err); 
		}
		public String getViewName() {
			return base_name+gen_name+"menuentry_select_page";
		}
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"menuentry_select_page", "config"); 
		}
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name+gen_name+"menuentry_select_page", "config", val);
		}	

		// SUB VIEWS -----------------------------------
		// SUB VIEW menu_select_wrapper
		public static class menu_select_wrapper {
			String base_name="";
			String gen_name ="";
			menu_select_wrapper(String base, String gen){
				base_name=base;
				// Adds a dot to a non-empty base that lacks one, so "wiz1" and "wiz1." both become
				// "wiz1.", while an empty base stays empty and the name starts at the generated
				// part.
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name+=".";
				gen_name = gen;
			}
			public IData getModel() { 
				return SingletonIViewManager.getModel(base_name+gen_name+"menuentry_select_page.menu_select"); 
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"menuentry_select_page.menu_select", model);
			}
			public void update() { 
				SingletonIViewManager.update(base_name+gen_name+"menuentry_select_page.menu_select"); 
			}
			public void showView(boolean show) { 
				SingletonIViewManager.showView(base_name+gen_name+"menuentry_select_page.menu_select", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"menuentry_select_page.menu_select", enabled); 
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name+gen_name+"menuentry_select_page.menu_select", err); 
			}
			public String getViewName() {
				return base_name+gen_name+"menuentry_select_page.menu_select";
			}
			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"menuentry_select_page.menu_select", "config"); 
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"menuentry_select_page.menu_select", "config", val);
			}	

			/**
			 * The "tableSelect" member is read from and written to the view manager under the
			 * list's full view name, like "config" above.
			 */
			public IData getTableSelect() {
				return SingletonIViewManager.getViewMember(base_name+gen_name+"menuentry_select_page.menu_select", "tableSelect"); 
			}
			public void setTableSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"menuentry_select_page.menu_select", "tableSelect", val);
			}		
		}	

		private menu_select_wrapper menu_select_var=null;
		public menu_select_wrapper menu_select() { return menu_select_var; }

		/**
		 * The outer constructor applies the same dot rule as the sub wrapper before building
		 * names.
		 */
		menuentry_select_page_wrapper(String base, String gen) {
			gen_name = gen;
			base_name=base;
			if (!base_name.equals("") && !base_name.endsWith(".")) base_name+=".";
			// SUB VIEW creater ----------------------------------------------
			// all Views, for which component exist
			menu_select_var  = new menu_select_wrapper(base_name, gen_name);
			// all Views, for Container Elements with no component
			if (SingletonIViewManager.hasView(base_name + gen + "menuentry_select_page")) return;
			// The view items are named with only the generated part, not the base prefix; the
			// prefix reaches the factory separately as its first argument.
			DataViewItem _menuentry_select_page  = new DataViewItem(gen+"menuentry_select_page");
			_menuentry_select_page.setPos("");
			_menuentry_select_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_menuentry_select_page.setLayout("");
			_menuentry_select_page.setName(gen+"menuentry_select_page");  	  	

			DataViewItem _menuentry_select_page_menu_select  = new DataViewItem("menu_select");
			_menuentry_select_page_menu_select.setPos("");
			_menuentry_select_page_menu_select.setViewclass("obnonix.view.components.viewers.ViewSelectList");
			_menuentry_select_page_menu_select.setLayout("");
			_menuentry_select_page_menu_select.setName("menu_select");  	  	

			// Attaching the list as a child of the form lets one factory call create both views.
			_menuentry_select_page.getObjView().addData(_menuentry_select_page_menu_select);

			// Passes the raw base argument, not the dot-suffixed base_name used in the hasView
			// check above.
			SingletonIComponentFactory.create(base, _menuentry_select_page, "");
		}
	}

	/**
	 * Assigned once in the outer constructor and never replaced afterwards.
	 */
	private menuentry_select_page_wrapper menuentry_select_page_var=null;
	public menuentry_select_page_wrapper menuentry_select_page() { return menuentry_select_page_var; }
}
