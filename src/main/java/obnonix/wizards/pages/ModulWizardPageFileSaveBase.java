/*
 * Supplies the page module's id, its no-op lifecycle hooks and typed access to its two views: a
 * wizard form and a save-file line edit inside it. Neither wrapper holds view state; each call
 * forwards to SingletonIViewManager using a dotted view name built from base_name, gen_name and
 * "savefile_page" or "savefile_page.saveFile". Building the outer wrapper also registers the view
 * tree with the component factory, unless a view of that name already exists.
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

public abstract class ModulWizardPageFileSaveBase implements IWizardPage, IModul {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageFileSaveBase.class);

	String id = "";
	IDataList config_model = null;

	ModulWizardPageFileSaveBase(String id, IDataList ele){
		this.id = id;
		config_model = ele;
		// The module id is the base and gen_name is empty, so for id "p1" the names become
		// "p1.savefile_page" and "p1.savefile_page.saveFile".
		savefile_page_var = new savefile_page_wrapper(id,"");
	}

	public void init(){}
	public void exit(){}
	public void start(){}
	public void stop(){}
	public void idle(){}	


	public boolean isDefault() {
		return false;
	}

	public String id() {
		return this.id;
	}

	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Every command goes to the subclass's handler_default, and its result is the result here.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		return handler_default(user, cmd);
	}

	public String getName() {
		return "FileSave";
	}
	
	public String getViewName() {
		return savefile_page().getViewName();
	}


	public static class savefile_page_wrapper {
		String base_name = "";
		String gen_name = "";

		public IData getModel () {
			return SingletonIViewManager.getModel(base_name+gen_name+"savefile_page");
		}

		public void setModel (IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"savefile_page",model);
		}
		public void update () {
			SingletonIViewManager.update(base_name+gen_name+"savefile_page");
		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name+gen_name+"savefile_page",show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name+gen_name+"savefile_page",enabled);
		}

		/**
		 * errorView forwards to the view manager's errorView, so passing true marks the view as
		 * erroneous.
		 */
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name+gen_name+"savefile_page",err);
		}

		public String getViewName() {
			return base_name+gen_name+"savefile_page";
		}


		public IDataList getConfig() {
			// The view's "config" member is cast to IDataList, so another stored type throws
			// ClassCastException.
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"savefile_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name+gen_name+"savefile_page", "config", val);
		}	


		public static class saveFile_wrapper {
			String base_name = "";
			String gen_name = "";


			public IData getModel () {
				return SingletonIViewManager.getModel(base_name+gen_name+"savefile_page.saveFile");
			}

			public void setModel (IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"savefile_page.saveFile",model);
			}
			public void update () {
				SingletonIViewManager.update(base_name+gen_name+"savefile_page.saveFile");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"savefile_page.saveFile",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"savefile_page.saveFile",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name+gen_name+"savefile_page.saveFile",err);
			}

			public String getViewName() {
				return base_name+gen_name+"savefile_page.saveFile";
			}


			public IDataList getFilter() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"savefile_page.saveFile", "filter");
			}

			public void setFilter(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"savefile_page.saveFile", "filter", val);
			}	

			/**
			 * The base gets a trailing dot only when it is non-empty and lacks one: "a" becomes
			 * "a.", "a." and "" stay as they are.
			 */
			saveFile_wrapper(String base, String genName) {
				this.base_name = base;
				if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {
					this.base_name = this.base_name+".";
				}
				this.gen_name = genName;

			}

		}

		private saveFile_wrapper saveFile_var = null;

		public saveFile_wrapper saveFile() {
			return saveFile_var;
		}



		/**
		 * The base is normalized and the child wrapper built before the hasView check, so
		 * saveFile() works even when the early return skips registration.
		 */
		savefile_page_wrapper(String base, String genName) {
			this.gen_name = genName;
			this.base_name = base;
			if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {
				this.base_name = this.base_name+".";
			}
			saveFile_var = new saveFile_wrapper(this.base_name, this.gen_name);

			// A view already registered under this name is reused rather than built again.
			if (SingletonIViewManager.hasView(this.base_name+genName+"savefile_page")) {
				return;
			}
			// The items are named without the base; the factory below receives the base as passed
			// in, before any dot is added.
			DataViewItem _savefile_page = new DataViewItem(genName+"savefile_page");
			_savefile_page.setPos("");
			_savefile_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_savefile_page.setLayout("");
			_savefile_page.setName(genName+"savefile_page");

			DataViewItem _savefile_page_saveFile = new DataViewItem("saveFile");
			_savefile_page_saveFile.setPos("");
			_savefile_page_saveFile.setViewclass("obnonix.view.components.edits.ViewLineSaveFile");
			_savefile_page_saveFile.setLayout("");
			_savefile_page_saveFile.setName("saveFile");
			// Nesting the line edit under the form gives it the dotted name
			// "savefile_page.saveFile" that saveFile_wrapper addresses.
			_savefile_page.getObjView().addData(_savefile_page_saveFile);

			SingletonIComponentFactory.create(base,_savefile_page,"");
		}

	}


	/**
	 * Set in the constructor, so savefile_page() is never null once the object exists.
	 */
	private savefile_page_wrapper savefile_page_var = null;

	public savefile_page_wrapper savefile_page() {
		return savefile_page_var;
	}


}
