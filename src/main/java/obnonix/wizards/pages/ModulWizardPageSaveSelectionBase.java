/*
 * Abstract base that builds and addresses the view tree of the save-selection page. The
 * constructor creates one page wrapper, using the module id as base name and an empty generated
 * name; that wrapper creates four child wrappers and, unless the view manager already knows the
 * page view, builds a form item holding two labels and two line edits and passes it to the
 * component factory. Wrappers hold only name strings: every call is forwarded to
 * SingletonIViewManager under the path base + gen + "save_selection_page", plus ".child" for
 * children. For example, id "wiz1" gives "wiz1.save_selection_page.name", and id "" gives
 * "save_selection_page.name". Commands enter through callHandler, which defers to the subclass's
 * handler_default.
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

@SuppressWarnings("unused")
public abstract class ModulWizardPageSaveSelectionBase implements IWizardPage, IModul {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageSaveSelectionBase.class);
	
	/**
	 * Module id returned by id(); also the base name of every view path.
	 */
	String id = "";
	/**
	 * Stored as given; the subclass keeps its own cast copy of the same object.
	 */
	IDataList config_model = null;
	/**
	 * The wrapper, and with it the view, is created here, before init or start run.
	 */
	ModulWizardPageSaveSelectionBase(String id, IDataList config) {
		this.id = id;
		this.config_model = config;

		save_selection_page_var = new save_selection_page_wrapper(id, "");
		
	}

	public void init() {
		
	}
	
	public void exit() {
		
	}

    public void start()  {
    }

    public void stop()  {
    }

    public void idle()  {
    }

	public boolean isDefault() {
		return false;

	}
    
	/**
	 *   @return the id of the Modul
	 */
	public String id() {
		return this.id;
	}

	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Forwards every command unchanged; the result is whatever the subclass handler returns.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		
		return handler_default(user, cmd);
	}
	/**
	 * A fixed name, independent of id; the Creator's getName reports the class name instead.
	 */
	public String getName() {
		return "SaveSelection";
	}

	public String getViewName() {
		return save_selection_page().getViewName();
	}

	/**
	 * Keeps no view reference, only the name prefix, so each method resolves the page view through
	 * the manager at call time.
	 */
	public static class save_selection_page_wrapper {
	
		String base_name = "";
		String gen_name = "";

		public IData getModel() {
			return 	SingletonIViewManager.getModel(this.base_name+this.gen_name+"save_selection_page");
		}
	
		public void setModel(IData model) {
			SingletonIViewManager.setModel(this.base_name+this.gen_name+"save_selection_page", model);
		}
	
		public void update() {
			SingletonIViewManager.update(this.base_name+this.gen_name+"save_selection_page");
		}	
		
		public void showView(boolean show) {
			SingletonIViewManager.showView(this.base_name+this.gen_name+"save_selection_page", show);	
		}
	
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(this.base_name+this.gen_name+"save_selection_page", enabled);	
		}
	
		/**
		 * Calls the view manager's errorView, so passing true marks the view as erroneous and false
		 * clears it.
		 */
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(this.base_name+this.gen_name+"save_selection_page", err);	
		}
	
		public String getViewName() {
			return this.base_name+this.gen_name+"save_selection_page";	
		}
	
		/**
		 * The "config" member is cast to IDataList; any other type of value throws
		 * ClassCastException.
		 */
		public IDataList getConfig() {
			return (IDataList)(SingletonIViewManager.getViewMember(this.base_name+this.gen_name+"save_selection_page", "config"));
		}
	
		public void setConfig(IDataList val) {
			// The list is stored as the "config" view member.
			SingletonIViewManager.setViewMember(this.base_name+this.gen_name+"save_selection_page", "config", (IData)val);
		}

		/**
		 * Same forwarding pattern, with the ".name_label" suffix on the page path.
		 */
		public static class name_label_wrapper {
		
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return 	SingletonIViewManager.getModel(this.base_name+this.gen_name+"save_selection_page.name_label");
			}
		
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name+this.gen_name+"save_selection_page.name_label", model);
			}
		
			public void update() {
				SingletonIViewManager.update(this.base_name+this.gen_name+"save_selection_page.name_label");
			}	
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(this.base_name+this.gen_name+"save_selection_page.name_label", show);	
			}
		
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(this.base_name+this.gen_name+"save_selection_page.name_label", enabled);	
			}
		
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name+this.gen_name+"save_selection_page.name_label", err);	
			}
		
			public String getViewName() {
				return this.base_name+this.gen_name+"save_selection_page.name_label";	
			}
		
			/**
			 * Appends "." to a non-empty base lacking one; the parent passes an already
			 * dot-terminated base, so this leaves it unchanged.
			 */
			name_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("")) {
					if (!this.base_name.endsWith(".")){
						this.base_name = this.base_name+".";
					}
				}
				this.gen_name = gen_name;
			}	
			
		}
		
		/**
		 * Set once in the page wrapper's constructor, so the accessor below returns non-null
		 * afterwards.
		 */
		private name_label_wrapper name_label_var = null;
		
		public name_label_wrapper name_label() {
			
			return name_label_var;
		}	

		/**
		 * Wrapper for the name edit; besides the common calls it reads and writes the view member
		 * "cmdTextChanged".
		 */
		public static class name_wrapper {
		
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return 	SingletonIViewManager.getModel(this.base_name+this.gen_name+"save_selection_page.name");
			}
		
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name+this.gen_name+"save_selection_page.name", model);
			}
		
			public void update() {
				SingletonIViewManager.update(this.base_name+this.gen_name+"save_selection_page.name");
			}	
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(this.base_name+this.gen_name+"save_selection_page.name", show);	
			}
		
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(this.base_name+this.gen_name+"save_selection_page.name", enabled);	
			}
		
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name+this.gen_name+"save_selection_page.name", err);	
			}
		
			public String getViewName() {
				return this.base_name+this.gen_name+"save_selection_page.name";	
			}
		
			/**
			 * Returns the "cmdTextChanged" member of the name view, as stored by the setter below
			 * or by the view itself.
			 */
			public IData getCmdTextChanged() {
				return (SingletonIViewManager.getViewMember(this.base_name+this.gen_name+"save_selection_page.name", "cmdTextChanged"));
			}
		
			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(this.base_name+this.gen_name+"save_selection_page.name", "cmdTextChanged", val);
			}

			name_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("")) {
					if (!this.base_name.endsWith(".")){
						this.base_name = this.base_name+".";
					}
				}
				this.gen_name = gen_name;
			}	
			
		}
		
		private name_wrapper name_var = null;
		
		public name_wrapper name() {
			
			return name_var;
		}	

		/**
		 * Same pattern for the description label, with the ".description_label" suffix.
		 */
		public static class description_label_wrapper {
		
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return 	SingletonIViewManager.getModel(this.base_name+this.gen_name+"save_selection_page.description_label");
			}
		
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name+this.gen_name+"save_selection_page.description_label", model);
			}
		
			public void update() {
				SingletonIViewManager.update(this.base_name+this.gen_name+"save_selection_page.description_label");
			}	
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(this.base_name+this.gen_name+"save_selection_page.description_label", show);	
			}
		
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(this.base_name+this.gen_name+"save_selection_page.description_label", enabled);	
			}
		
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name+this.gen_name+"save_selection_page.description_label", err);	
			}
		
			public String getViewName() {
				return this.base_name+this.gen_name+"save_selection_page.description_label";	
			}
		
			description_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("")) {
					if (!this.base_name.endsWith(".")){
						this.base_name = this.base_name+".";
					}
				}
				this.gen_name = gen_name;
			}	
			
		}
		
		private description_label_wrapper description_label_var = null;
		
		public description_label_wrapper description_label() {
			
			return description_label_var;
		}	

		/**
		 * Wrapper for the description edit; like the name wrapper, it also exposes the
		 * "cmdTextChanged" member.
		 */
		public static class description_wrapper {
		
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return 	SingletonIViewManager.getModel(this.base_name+this.gen_name+"save_selection_page.description");
			}
		
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name+this.gen_name+"save_selection_page.description", model);
			}
		
			public void update() {
				SingletonIViewManager.update(this.base_name+this.gen_name+"save_selection_page.description");
			}	
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(this.base_name+this.gen_name+"save_selection_page.description", show);	
			}
		
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(this.base_name+this.gen_name+"save_selection_page.description", enabled);	
			}
		
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name+this.gen_name+"save_selection_page.description", err);	
			}
		
			public String getViewName() {
				return this.base_name+this.gen_name+"save_selection_page.description";	
			}
		
			public IData getCmdTextChanged() {
				return (SingletonIViewManager.getViewMember(this.base_name+this.gen_name+"save_selection_page.description", "cmdTextChanged"));
			}
		
			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(this.base_name+this.gen_name+"save_selection_page.description", "cmdTextChanged", val);
			}

			description_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("")) {
					if (!this.base_name.endsWith(".")){
						this.base_name = this.base_name+".";
					}
				}
				this.gen_name = gen_name;
			}	
			
		}
		
		private description_wrapper description_var = null;
		
		public description_wrapper description() {
			
			return description_var;
		}	

		/**
		 * The base is normalized before the children are built, so all five wrappers share the
		 * same prefix.
		 */
		save_selection_page_wrapper(String base_name, String gen_name) {
			
			this.gen_name = gen_name;
			this.base_name = base_name;
			if (!this.base_name.equals("")) {
				if (!this.base_name.endsWith(".")){
					this.base_name = this.base_name+".";
				}
			}			
			// Children are created before the existence check, so their accessors work even when
			// the view already exists.
			this.name_label_var = new name_label_wrapper(this.base_name, this.gen_name);
			this.name_var = new name_wrapper(this.base_name, this.gen_name);
			this.description_label_var = new description_label_wrapper(this.base_name, this.gen_name);
			this.description_var = new description_wrapper(this.base_name, this.gen_name);
			
			// An existing view with this path is reused; the item tree is built and registered
			// only once per path.
			if (SingletonIViewManager.hasView(this.base_name+gen_name+"save_selection_page")) {
				return;
			}
		
			// The tree's root is a wizard form named gen + "save_selection_page"; its children are
			// added in the order name_label, name, description_label, description, each with empty
			// position and layout.
			DataViewItem _save_selection_page =  new DataViewItem(gen_name+"save_selection_page");
			_save_selection_page.setPos("");
			_save_selection_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_save_selection_page.setLayout("");
			_save_selection_page.setName(gen_name+"save_selection_page");
				DataViewItem _save_selection_page_name_label = new  DataViewItem("name_label");
				_save_selection_page_name_label.setPos("");
				_save_selection_page_name_label.setViewclass("obnonix.view.components.ViewLabel");
				_save_selection_page_name_label.setLayout("");
				_save_selection_page_name_label.setName("name_label");
				_save_selection_page.getObjView().addData(_save_selection_page_name_label);
				DataViewItem _save_selection_page_name = new  DataViewItem("name");
				_save_selection_page_name.setPos("");
				_save_selection_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
				_save_selection_page_name.setLayout("");
				_save_selection_page_name.setName("name");
				_save_selection_page.getObjView().addData(_save_selection_page_name);
				DataViewItem _save_selection_page_description_label = new  DataViewItem("description_label");
				_save_selection_page_description_label.setPos("");
				_save_selection_page_description_label.setViewclass("obnonix.view.components.ViewLabel");
				_save_selection_page_description_label.setLayout("");
				_save_selection_page_description_label.setName("description_label");
				_save_selection_page.getObjView().addData(_save_selection_page_description_label);
				DataViewItem _save_selection_page_description = new  DataViewItem("description");
				_save_selection_page_description.setPos("");
				_save_selection_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
				_save_selection_page_description.setLayout("");
				_save_selection_page_description.setName("description");
				_save_selection_page.getObjView().addData(_save_selection_page_description);
		
			// Passes the finished tree to the component factory together with the base name.
			SingletonIComponentFactory.create(base_name, _save_selection_page, "");
		}
		
	}


	/*
	 * 
	 *  Save Selection
	 * 
	 */

	private save_selection_page_wrapper save_selection_page_var = null;


	/**
	 * Returns the wrapper made in the constructor; subclasses reach the child wrappers through it.
	 */
	public save_selection_page_wrapper save_selection_page() {
		
		return save_selection_page_var;
	}	



}
