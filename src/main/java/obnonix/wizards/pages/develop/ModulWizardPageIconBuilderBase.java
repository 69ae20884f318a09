/*
 * Gives the IconBuilder wizard page its module lifecycle hooks and typed wrappers that reach views
 * only through string names in SingletonIViewManager. The constructor builds the page wrapper,
 * which builds its inner iconBuilder wrapper and, if no view of that name is registered yet,
 * describes a form with one iconBuilder child and has the component factory create it. Each
 * wrapper call forwards to the view manager with base_name + gen_name + a fixed suffix, and the
 * child's suffix adds ".iconBuilder". Incoming commands go through callHandler to the subclass's
 * handler_default.
 */
package obnonix.wizards.pages.develop;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataFile;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * IconBuilder-Obnonix-Modul
 * Basisklasse mit den View-Wrappern für den IconBuilder
 */
public abstract class ModulWizardPageIconBuilderBase implements IWizardPage, IModul  {	

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageIconBuilderBase.class);

	/**
	 * Module id; it is also the base of every view name, so two pages with the same id share one
	 * set of views.
	 */
	String id = "";
	IDataList config_model = null;

	ModulWizardPageIconBuilderBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		// The page wrapper gets the id as base and an empty gen_name. For id "wiz1" the page view
		// is "wiz1.icon_builder_progress_page" and its child is
		// "wiz1.icon_builder_progress_page.iconBuilder".
		progressPageWrapper = new icon_builder_progress_page_wrapper(this.id, "");
	}
	
		
	/**
	 * The lifecycle hooks do nothing here; the subclass overrides them and calls these.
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

	public boolean isDefault() {
	 	return false;
	}
	
	public String id() {
		return id;
	}
	
	/**
	 * Subclasses decide here whether they handle a command; the boolean result is passed straight
	 * back by callHandler.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);
	
	public boolean callHandler(IUser user, ICmd cmd) {
		return handler_default(user, cmd);
	}
	
	public String getName() {
		return "IconBuilder";
	}

	public String getViewName() {
		// Relies on the constructor having created the page wrapper; before that the field is
		// null.
		return icon_builder_progress_page().getViewName();
	}

	public static class icon_builder_progress_page_wrapper {

		/**
		 * Each method below rebuilds the same page name from base_name and gen_name, so changing
		 * either field after construction redirects all later calls.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "icon_builder_progress_page");
		}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "icon_builder_progress_page", model);
		}

		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "icon_builder_progress_page");
		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "icon_builder_progress_page", show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "icon_builder_progress_page", enabled);
		}

		/**
		 * Routes to errorView, so the error flag sets the error state of the view.
		 */
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name + "icon_builder_progress_page", err);
		}

		public String getViewName() {
			return base_name + gen_name + "icon_builder_progress_page";
		}

		public IDataList getConfig() {
			// The cast expects the view manager to hold an IDataList under the member "config".
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "icon_builder_progress_page", "config");
		}
		
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "icon_builder_progress_page", "config", val);
		}

		// Wrapper für die iconBuilder-Komponente
		public static class iconBuilder_wrapper {

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "icon_builder_progress_page.iconBuilder");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "icon_builder_progress_page.iconBuilder", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "icon_builder_progress_page.iconBuilder");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "icon_builder_progress_page.iconBuilder", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "icon_builder_progress_page.iconBuilder", enabled);
			}

			/**
			 * Same as on the page: the error flag goes to errorView.
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "icon_builder_progress_page.iconBuilder", err);
			}

			public String getViewName() {
				return base_name + gen_name + "icon_builder_progress_page.iconBuilder";
			}

			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "icon_builder_progress_page.iconBuilder", "config");
			}
			
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "icon_builder_progress_page.iconBuilder", "config", val);
			}

			public IDataFile getSavePath() {
				// Reads the "savePath" member of the child view; the subclass sets it from the
				// navigation key in showPage.
				return (IDataFile)SingletonIViewManager.getViewMember(base_name + gen_name + "icon_builder_progress_page.iconBuilder", "savePath");
			}
			
			public void setSavePath(IDataFile val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "icon_builder_progress_page.iconBuilder", "savePath", val);
			}

			String base_name = "";
			String gen_name = "";
			
			iconBuilder_wrapper(String base, String genName) {
				base_name = base;
				// Adds a trailing dot only to a non-empty base without one: "" stays "", "wiz1"
				// becomes "wiz1.", "wiz1." is unchanged. The page wrapper passes an already
				// normalised base, so here this check leaves it as it is.
				if (!base_name.equals("")  &&  !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
			
		}

		private iconBuilder_wrapper iconBuilderWrapper = null;

		public iconBuilder_wrapper iconBuilder() {
			return iconBuilderWrapper;
		}

		String base_name = "";
		String gen_name = "";

		icon_builder_progress_page_wrapper(String base, String genName) {
			gen_name = genName;
					
			base_name = base;
			if (!base_name.equals("")  &&  !base_name.endsWith(".")) {
				base_name += ".";
			}
					
			// The child wrapper is created before the existence check, so iconBuilder() returns a
			// usable wrapper even when the early return below skips view creation.
			iconBuilderWrapper = new iconBuilder_wrapper(base_name, gen_name);
					
			// Wenn dieser View schon vorhanden ist, nicht mehr anlegen
			if (SingletonIViewManager.hasView(base_name + genName + "icon_builder_progress_page")) {
				// Skips building the view again when one with this name is already registered, for
				// example when another page object with the same id is created.
				return;
			}

			// Item names carry only genName; the base prefix is supplied separately to the
			// component factory.
			DataViewItem progressPageItem = new DataViewItem(genName + "icon_builder_progress_page");
			progressPageItem.setPos("");
			progressPageItem.setViewclass("obnonix.view.components.ViewWizardForm");
			progressPageItem.setLayout("");
			progressPageItem.setName(genName + "icon_builder_progress_page");

			// direkt erzeugte IconBuilder-Page
			
			DataViewItem iconBuilderItem = new DataViewItem("iconBuilder");
			iconBuilderItem.setPos("");
			iconBuilderItem.setViewclass("obnonix.view.components.develop.ViewIconBuilderPanel");
			iconBuilderItem.setLayout("");
			iconBuilderItem.setName("iconBuilder");
			
			// Nesting the child under the page item makes the factory create both views in one
			// call, which is what produces the dotted child name.
			progressPageItem.getObjView().addData(iconBuilderItem);
					
			// die Page-View über die Component-Factory erzeugen
			SingletonIComponentFactory.create(base, progressPageItem, "");
						
		}

	}

	/**
	 * Field initializers run before the constructor body, so this null does not overwrite the
	 * wrapper assigned in the constructor.
	 */
	private icon_builder_progress_page_wrapper progressPageWrapper = null;

	public icon_builder_progress_page_wrapper icon_builder_progress_page() {
		return progressPageWrapper;
	}

}
