/*
 * Builds, once per view name, a view tree for a remote-service box and wraps access to it. The
 * constructor creates the top wrapper with the module id as base and an empty generated name. That
 * wrapper adds a trailing dot to the base, builds four child wrappers and, unless the view manager
 * already has the view, registers a form descriptor holding an image, a multiline label and two
 * hyperlink labels. Every wrapper method builds a dotted view name and forwards the call to
 * SingletonIViewManager, so the wrappers hold only name strings. The lifecycle hooks do nothing,
 * and every command is routed to the subclass's handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageRemoteServiceBase implements IWizardPage, IModul {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageRemoteServiceBase.class);

	/**
	 * Module id, which is also the base of every view name, e.g. id "p1" gives
	 * "p1.remote_service_box".
	 */
	String id = "";
	IDataList config_model = null;

	ModulWizardPageRemoteServiceBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		String base = id;
		// An empty generated name means view names are just the dotted base plus the component
		// path.
		String genName = "";
		
		// View erzeugen
		remote_service_box_var = new remote_service_box_wrapper(base, genName);
		
	}


	@Override
	public void init() {}


	@Override
	public void exit() {}

	
	@Override
	public void start() {}


	@Override
	public void stop() {}


	@Override
	public void idle() {}


	/**
	 * This module never reports itself as the default.
	 */
	@Override
	public boolean isDefault() {
		return false;
	}
	@Override
	public String id() {
		return id;
	}

	public abstract boolean handler_default(IUser user, ICmd cmd); 

	/**
	 * Each command goes straight to handler_default; its boolean tells the caller whether the
	 * command was handled.
	 */
	@Override
	public boolean callHandler(IUser user, ICmd cmd) {

		return handler_default(user, cmd);
	}   



	public String getName() {
		// A fixed name that is the same for every id.
		return "RemoteService";
	}

	public String getViewName() {
		return remote_service_box().getViewName();
	}





	/**
	 * Holds only the two name parts; model, visibility, enabled and error state all live in
	 * SingletonIViewManager, keyed by the built name.
	 */
	public static class remote_service_box_wrapper {
		String base_name = "";
		String gen_name = "";

		// Model-Zugriff
		public IData getModel() {
			// Returns whatever model the view manager keeps under "<base.>remote_service_box".
			return SingletonIViewManager.getModel(base_name + gen_name + "remote_service_box");
		}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "remote_service_box", model);
		}

		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "remote_service_box");
		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "remote_service_box", show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "remote_service_box", enabled);
		}

		/**
		 * This passes the flag to the view manager's errorView. The same holds in
		 * every child wrapper.
		 */
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name + "remote_service_box", err);
		}
		
		public String getViewName() {
			return base_name + gen_name + "remote_service_box";
		}

		public IDataList getConfig() {
			// The view member "config" is cast to IDataList, so a member of another type throws
			// ClassCastException.
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "remote_service_box", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "remote_service_box", "config", val);
		}

		/**
		 * Same pattern as the box wrapper, with ".logo" added to the path and extra members
		 * key_size and shadowEnabled.
		 */
		public static class logo_wrapper {
			String base_name = "";
			String gen_name = "";

			// Model-Zugriff
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "remote_service_box.logo");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "remote_service_box.logo", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "remote_service_box.logo");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "remote_service_box.logo", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "remote_service_box.logo", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "remote_service_box.logo", err);
			}
			
			public String getViewName() {
				return base_name + gen_name + "remote_service_box.logo";
			}

			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "remote_service_box.logo", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "remote_service_box.logo", "config", val);
			}

			public IDataInt getKey_size() {
				// Casts the "key_size" member to IDataInt; a member of another type throws
				// ClassCastException.
				return (IDataInt)SingletonIViewManager.getViewMember(base_name + gen_name + "remote_service_box.logo", "key_size");
			}

			public void setKey_size(IDataInt val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "remote_service_box.logo", "key_size", val);
			}

			public IDataBoolean getShadowEnabled() {
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "remote_service_box.logo", "shadowEnabled");
			}

			public void setShadowEnabled(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "remote_service_box.logo", "shadowEnabled", val);
			}

			/**
			 * Adds a dot to a non-empty base only when it lacks one: "" stays "", "a" becomes
			 * "a.", "a." stays "a.". The parent passes an already-dotted base, so no double dot
			 * appears.
			 */
			logo_wrapper(String base, String genName) { 
				this.base_name = base;

				if (!this.base_name.equals("")) {
					if (!this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
				}

				gen_name = genName;
			}
			
		}

		/**
		 * Assigned in the remote_service_box_wrapper constructor; null before that.
		 */
		private logo_wrapper logo_var = null;
		public logo_wrapper logo() {
			return logo_var;
		}

		/**
		 * Wraps the text component with ".text" added to the path, plus a "bold" member cast to
		 * IDataBoolean.
		 */
		public static class text_wrapper {
			String base_name = "";
			String gen_name = "";

			// Model-Zugriff
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "remote_service_box.text");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "remote_service_box.text", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "remote_service_box.text");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "remote_service_box.text", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "remote_service_box.text", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "remote_service_box.text", err);
			}
			
			public String getViewName() {
				return base_name + gen_name + "remote_service_box.text";
			}

			public IDataBoolean getBold() {
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "remote_service_box.text", "bold");
			}

			public void setBold(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "remote_service_box.text", "bold", val);
			}

			text_wrapper(String base, String genName) { 
				this.base_name = base;

				if (!this.base_name.equals("")) {
					if (!this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
				}

				gen_name = genName;
			}
			
		}

		private text_wrapper text_var = null;
		public text_wrapper text() {
			return text_var;
		}

		/**
		 * Wraps the doc hyperlink label; it has only the common members.
		 */
		public static class doc_wrapper {
			String base_name = "";
			String gen_name = "";

			// Model-Zugriff
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "remote_service_box.doc");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "remote_service_box.doc", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "remote_service_box.doc");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "remote_service_box.doc", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "remote_service_box.doc", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "remote_service_box.doc", err);
			}
			
			public String getViewName() {
				return base_name + gen_name + "remote_service_box.doc";
			}

			doc_wrapper(String base, String genName) { 
				this.base_name = base;

				if (!this.base_name.equals("")) {
					if (!this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
				}

				gen_name = genName;
			}
			
		}

		private doc_wrapper doc_var = null;
		public doc_wrapper doc() {
			return doc_var;
		}

		/**
		 * Wraps the tool hyperlink label; it has only the common members.
		 */
		public static class tool_wrapper {
			String base_name = "";
			String gen_name = "";

			// Model-Zugriff
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "remote_service_box.tool");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "remote_service_box.tool", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "remote_service_box.tool");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "remote_service_box.tool", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "remote_service_box.tool", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "remote_service_box.tool", err);
			}
			
			public String getViewName() {
				return base_name + gen_name + "remote_service_box.tool";
			}

			tool_wrapper(String base, String genName) { 
				this.base_name = base;

				if (!this.base_name.equals("")) {
					if (!this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
				}

				gen_name = genName;
			}
			
		}

		private tool_wrapper tool_var = null;
		public tool_wrapper tool() {
			return tool_var;
		}

		remote_service_box_wrapper(String base, String genName) {
			gen_name = genName;
			this.base_name = base;

			// Normalizing here gives every child wrapper the same dotted base, so all names share
			// one prefix.
			if (!this.base_name.equals("")) {
				if (!this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
			}
			
			// Child wrappers are built before the hasView check, so logo(), text(), doc() and
			// tool() return non-null wrappers even when the view already exists.
			logo_var = new logo_wrapper(this.base_name, gen_name);
			text_var = new text_wrapper(this.base_name, gen_name);
			doc_var = new doc_wrapper(this.base_name, gen_name);
			tool_var = new tool_wrapper(this.base_name, gen_name);

			// If a view with this full name is registered, nothing more is built, so the component
			// factory runs once per name even when several modules share an id.
			if (SingletonIViewManager.hasView(this.base_name + genName + "remote_service_box")) {
				return;
			}

			
			// The descriptor's own name leaves out the base; the base is passed to the factory
			// separately at creation.
			DataViewItem _remote_service_box = new DataViewItem(genName + "remote_service_box");
			_remote_service_box.setPos("");
			// View classes are given as fully qualified class name strings.
			_remote_service_box.setViewclass("obnonix.view.components.ViewWizardForm");
			_remote_service_box.setLayout("");
			_remote_service_box.setName(genName + "remote_service_box");
		

				DataViewItem _remote_service_box_logo = new DataViewItem("logo");
				_remote_service_box_logo.setPos("");
				_remote_service_box_logo.setViewclass("obnonix.view.components.ViewImage");
				_remote_service_box_logo.setLayout("");
				_remote_service_box_logo.setName("logo");
				// Children are added in the order logo, text, doc, tool, and their names match the
				// suffixes the child wrappers append.
				_remote_service_box.getObjView().addData(_remote_service_box_logo);

				DataViewItem _remote_service_box_text = new DataViewItem("text");
				_remote_service_box_text.setPos("");
				_remote_service_box_text.setViewclass("obnonix.view.components.ViewMultilineLabel");
				_remote_service_box_text.setLayout("");
				_remote_service_box_text.setName("text");
				_remote_service_box.getObjView().addData(_remote_service_box_text);

				DataViewItem _remote_service_box_doc = new DataViewItem("doc");
				_remote_service_box_doc.setPos("");
				_remote_service_box_doc.setViewclass("obnonix.view.components.wizard.ViewHyperlinkLabel");
				_remote_service_box_doc.setLayout("");
				_remote_service_box_doc.setName("doc");
				_remote_service_box.getObjView().addData(_remote_service_box_doc);

				DataViewItem _remote_service_box_tool = new DataViewItem("tool");
				_remote_service_box_tool.setPos("");
				_remote_service_box_tool.setViewclass("obnonix.view.components.wizard.ViewHyperlinkLabel");
				_remote_service_box_tool.setLayout("");
				_remote_service_box_tool.setName("tool");
				_remote_service_box.getObjView().addData(_remote_service_box_tool);
				
				// Receives the base argument as passed in, not the dotted form kept in base_name.
				SingletonIComponentFactory.create(base, _remote_service_box, "");
		}
		
	}
	
	/**
	 * Set in the base constructor, so subclass constructors can use remote_service_box() right
	 * after super.
	 */
	private remote_service_box_wrapper remote_service_box_var = null;
	public remote_service_box_wrapper remote_service_box() { 
		return remote_service_box_var;
	}

}
