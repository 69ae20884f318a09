/*
 * Gives one wizard page typed handles to its views and builds its form once. The constructor
 * stores the id and model and creates a change_user_password_page_wrapper keyed by the id. That
 * wrapper creates one handle per field and, unless the view manager already holds the derived root
 * name, assembles a DataViewItem form of three label/edit pairs plus a name field and passes it to
 * SingletonIComponentFactory. Handle methods only rebuild dotted names and forward to
 * SingletonIViewManager, holding no view state; lifecycle hooks do nothing and commands reach the
 * abstract handler_default.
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

/**
 * Generated base of the "UserPassword" wizard page: page module frame, command dispatch to the
 * abstract handlers, and typed wrappers over the views of "change_user_password_page",
 * addressed by dotted view names through SingletonIViewManager.
 */
public abstract class ModulWizardPageUserPasswordBase implements IWizardPage, IModul
{
	/**
	 * Class-wide logger from LoggerMngr; being static and package-private, it is one instance
	 * shared by all pages of this class and their subclasses in the package.
	 */
	static Logger logger=LoggerMngr.getLogger(ModulWizardPageUserPasswordBase.class);
	/**
	 * Page id, returned by id() and used as the prefix of every view name; the empty default would
	 * leave view names unprefixed.
	 */
	String id="";
	/**
	 * Page model passed to the constructor; only the reference is stored.
	 */
	IDataList config_model=null;

	/**
	 * Standard constructor
	 * @param id String : wizard page id, also the view name prefix of the page
	 * @param config_model IDataList : page model
	 */
	ModulWizardPageUserPasswordBase(String id,IDataList config_model)
	{
		super();
		this.id=id;
		this.config_model=config_model;
		// Builds the handle tree keyed by the id with an empty generated-name part. The null
		// initializer on change_user_password_page_var runs before this constructor body, so this
		// assignment is the one that stays, and change_user_password_page() and getViewName() rely
		// on it being non-null.
		change_user_password_page_var=new change_user_password_page_wrapper(id,"");
	}
	/**
	 * The lifecycle hooks init, exit, start, stop and idle do nothing in this base class.
	 */
	public void init()
	{
	}
	public void exit()
	{
	}
	public void start()
	{
	}
	public void stop()
	{
	}
	public void idle()
	{
	}
	/**
	 * Always false, so this page never reports itself as the default page.
	 */
	public boolean isDefault()
	{
		return(false);
	}
	/**
	 * Returns the id exactly as passed in, without the trailing dot that the wrappers add for view
	 * names.
	 */
	public String id()
	{
		return(this.id);
	}
	/**
	 * Supplied by subclasses; receives every command given to callHandler together with the
	 * calling user, and its boolean becomes callHandler's result.
	 */
	public abstract boolean handler_default(IUser user,ICmd cmd);
	/**
	 * Sends a command to the handler of its id when the command class matches, else to
	 * handler_default.
	 */
	public boolean callHandler(IUser user,ICmd cmd)
	{
		// No lookup by command id or class happens here: user and command pass straight to
		// handler_default and its result is returned unchanged.
		return(handler_default(user,cmd));
	}
	public String getName()
	{
		return("UserPassword");
	}
	/**
	 * Name of the root form view, derived from the id: id "wiz" gives
	 * "wiz.change_user_password_page", and an empty id gives just "change_user_password_page".
	 */
	public String getViewName()
	{
		return(this.change_user_password_page().getViewName());
	}
	/**
	 * Handle for the root form view. Each method rebuilds the view name from base_name, gen_name
	 * and a fixed suffix and forwards to SingletonIViewManager; the constructor creates one nested
	 * handle per field and builds the view tree only when no view of that name exists yet.
	 */
	public static class change_user_password_page_wrapper
	{
		/**
		 * Prefix taken from the constructor, made to end in "." unless it is empty.
		 */
		String base_name="";
		/**
		 * Generated-name part placed between the prefix and the fixed view name; empty when the
		 * page creates the wrapper.
		 */
		String gen_name="";
		/**
		 * Each call builds the full name afresh, for example prefix "wiz." gives
		 * "wiz.change_user_password_page"; nothing is cached here, so every call reaches the view
		 * manager.
		 */
		public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"change_user_password_page"));}
		public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"change_user_password_page",model);}
		public void update() {SingletonIViewManager.update(base_name+gen_name+"change_user_password_page");}
		public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"change_user_password_page",show);}
		public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"change_user_password_page",enabled);}
		public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"change_user_password_page",err);}
		public String getViewName() {return(base_name+gen_name+"change_user_password_page");}
		/**
		 * Reads the root view's "config" member; the cast to IDataList throws ClassCastException
		 * if that member holds another type, while a null value passes through the cast.
		 */
		public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"change_user_password_page","config"));}
		public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"change_user_password_page","config",val);}
		/**
		 * Handle for the label of the name field. All nested handles follow this shape, differing
		 * only in the suffix after "change_user_password_page." and, for the three password edits,
		 * in the extra enterPasswordFromModel accessors.
		 */
		public static class name_label_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"change_user_password_page.name_label"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"change_user_password_page.name_label",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"change_user_password_page.name_label");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"change_user_password_page.name_label",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"change_user_password_page.name_label",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"change_user_password_page.name_label",err);}
			public String getViewName() {return(base_name+gen_name+"change_user_password_page.name_label");}
			name_label_wrapper(String base,String genName)
			{
				base_name=base;
				// Normalises the prefix: "wiz" becomes "wiz.", while "wiz." and "" stay as they
				// are, so names get neither a doubled nor a leading dot. Called from the root
				// wrapper, the prefix already ends in "." and nothing is appended.
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		/**
		 * Set once by the enclosing constructor; the getter below returns that same instance on
		 * every call.
		 */
		private name_label_wrapper name_label_var=null;
		public name_label_wrapper name_label() {return(name_label_var);}
		public static class name_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"change_user_password_page.name"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"change_user_password_page.name",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"change_user_password_page.name");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"change_user_password_page.name",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"change_user_password_page.name",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"change_user_password_page.name",err);}
			public String getViewName() {return(base_name+gen_name+"change_user_password_page.name");}
			name_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private name_wrapper name_var=null;
		public name_wrapper name() {return(name_var);}
		public static class old_password_label_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"change_user_password_page.old_password_label"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"change_user_password_page.old_password_label",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"change_user_password_page.old_password_label");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"change_user_password_page.old_password_label",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"change_user_password_page.old_password_label",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"change_user_password_page.old_password_label",err);}
			public String getViewName() {return(base_name+gen_name+"change_user_password_page.old_password_label");}
			old_password_label_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private old_password_label_wrapper old_password_label_var=null;
		public old_password_label_wrapper old_password_label() {return(old_password_label_var);}
		public static class old_password_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"change_user_password_page.old_password"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"change_user_password_page.old_password",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"change_user_password_page.old_password");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"change_user_password_page.old_password",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"change_user_password_page.old_password",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"change_user_password_page.old_password",err);}
			public String getViewName() {return(base_name+gen_name+"change_user_password_page.old_password");}
			/**
			 * Typed access to the old-password edit's "enterPasswordFromModel" member; the cast to
			 * IDataBoolean throws ClassCastException if the member holds another type.
			 */
			public IDataBoolean getEnterPasswordFromModel(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"change_user_password_page.old_password","enterPasswordFromModel"));}
			public void setEnterPasswordFromModel(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"change_user_password_page.old_password","enterPasswordFromModel",val);}
			old_password_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private old_password_wrapper old_password_var=null;
		public old_password_wrapper old_password() {return(old_password_var);}
		public static class password_label_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"change_user_password_page.password_label"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"change_user_password_page.password_label",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"change_user_password_page.password_label");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"change_user_password_page.password_label",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"change_user_password_page.password_label",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"change_user_password_page.password_label",err);}
			public String getViewName() {return(base_name+gen_name+"change_user_password_page.password_label");}
			password_label_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private password_label_wrapper password_label_var=null;
		public password_label_wrapper password_label() {return(password_label_var);}
		public static class password_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"change_user_password_page.password"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"change_user_password_page.password",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"change_user_password_page.password");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"change_user_password_page.password",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"change_user_password_page.password",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"change_user_password_page.password",err);}
			public String getViewName() {return(base_name+gen_name+"change_user_password_page.password");}
			/**
			 * Same member as on the old-password handle, here on the new-password edit view.
			 */
			public IDataBoolean getEnterPasswordFromModel(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"change_user_password_page.password","enterPasswordFromModel"));}
			public void setEnterPasswordFromModel(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"change_user_password_page.password","enterPasswordFromModel",val);}
			password_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private password_wrapper password_var=null;
		public password_wrapper password() {return(password_var);}
		public static class repeat_password_label_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"change_user_password_page.repeat_password_label"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"change_user_password_page.repeat_password_label",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"change_user_password_page.repeat_password_label");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"change_user_password_page.repeat_password_label",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"change_user_password_page.repeat_password_label",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"change_user_password_page.repeat_password_label",err);}
			public String getViewName() {return(base_name+gen_name+"change_user_password_page.repeat_password_label");}
			repeat_password_label_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private repeat_password_label_wrapper repeat_password_label_var=null;
		public repeat_password_label_wrapper repeat_password_label() {return(repeat_password_label_var);}
		public static class repeat_password_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"change_user_password_page.repeat_password"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"change_user_password_page.repeat_password",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"change_user_password_page.repeat_password");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"change_user_password_page.repeat_password",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"change_user_password_page.repeat_password",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"change_user_password_page.repeat_password",err);}
			public String getViewName() {return(base_name+gen_name+"change_user_password_page.repeat_password");}
			/**
			 * Same member again, on the repeat-password edit view.
			 */
			public IDataBoolean getEnterPasswordFromModel(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"change_user_password_page.repeat_password","enterPasswordFromModel"));}
			public void setEnterPasswordFromModel(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"change_user_password_page.repeat_password","enterPasswordFromModel",val);}
			repeat_password_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private repeat_password_wrapper repeat_password_var=null;
		public repeat_password_wrapper repeat_password() {return(repeat_password_var);}
		/**
		 * Takes the raw prefix, normalises it into base_name, and passes the normalised base_name,
		 * not the raw argument, to every nested handle.
		 */
		change_user_password_page_wrapper(String base,String genName)
		{
			base_name=base;
			if( !base_name.equals("") && !base_name.endsWith(".") )
			{
				base_name+=".";
			}
			gen_name=genName;
			// The nested handles are created before the existence check below, so they are always
			// present, also when an existing view tree is reused and no new tree is built.
			name_label_var=new name_label_wrapper(base_name,gen_name);
			name_var=new name_wrapper(base_name,gen_name);
			old_password_label_var=new old_password_label_wrapper(base_name,gen_name);
			old_password_var=new old_password_wrapper(base_name,gen_name);
			password_label_var=new password_label_wrapper(base_name,gen_name);
			password_var=new password_wrapper(base_name,gen_name);
			repeat_password_label_var=new repeat_password_label_wrapper(base_name,gen_name);
			repeat_password_var=new repeat_password_wrapper(base_name,gen_name);
			// The view tree is built once; a second wrapper on the same names reuses it.
			if( SingletonIViewManager.hasView(base_name+gen_name+"change_user_password_page") )
			{
				return;
			}
			// change_user_password_page
			DataViewItem _change_user_password_page=new DataViewItem(gen_name+"change_user_password_page");
			_change_user_password_page.setPos("");
			// View classes are given as fully qualified class name strings: ViewWizardForm for the
			// root, ViewLabel for the labels, ViewLineString for the name edit and
			// ViewLinePassword for the three password edits; position and layout stay empty
			// throughout.
			_change_user_password_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_change_user_password_page.setLayout("");
			_change_user_password_page.setName(gen_name+"change_user_password_page");
				// name_label
				DataViewItem _change_user_password_page_name_label=new DataViewItem("name_label");
				_change_user_password_page_name_label.setPos("");
				_change_user_password_page_name_label.setViewclass("obnonix.view.components.ViewLabel");
				_change_user_password_page_name_label.setLayout("");
				_change_user_password_page_name_label.setName("name_label");
				_change_user_password_page.getObjView().addData(_change_user_password_page_name_label);
				// name
				DataViewItem _change_user_password_page_name=new DataViewItem("name");
				_change_user_password_page_name.setPos("");
				_change_user_password_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
				_change_user_password_page_name.setLayout("");
				_change_user_password_page_name.setName("name");
				_change_user_password_page.getObjView().addData(_change_user_password_page_name);
				// old_password_label
				DataViewItem _change_user_password_page_old_password_label=new DataViewItem("old_password_label");
				_change_user_password_page_old_password_label.setPos("");
				_change_user_password_page_old_password_label.setViewclass("obnonix.view.components.ViewLabel");
				_change_user_password_page_old_password_label.setLayout("");
				_change_user_password_page_old_password_label.setName("old_password_label");
				_change_user_password_page.getObjView().addData(_change_user_password_page_old_password_label);
				// old_password
				DataViewItem _change_user_password_page_old_password=new DataViewItem("old_password");
				_change_user_password_page_old_password.setPos("");
				_change_user_password_page_old_password.setViewclass("obnonix.view.components.edits.ViewLinePassword");
				_change_user_password_page_old_password.setLayout("");
				_change_user_password_page_old_password.setName("old_password");
				_change_user_password_page.getObjView().addData(_change_user_password_page_old_password);
				// password_label
				DataViewItem _change_user_password_page_password_label=new DataViewItem("password_label");
				_change_user_password_page_password_label.setPos("");
				_change_user_password_page_password_label.setViewclass("obnonix.view.components.ViewLabel");
				_change_user_password_page_password_label.setLayout("");
				_change_user_password_page_password_label.setName("password_label");
				_change_user_password_page.getObjView().addData(_change_user_password_page_password_label);
				// password
				DataViewItem _change_user_password_page_password=new DataViewItem("password");
				_change_user_password_page_password.setPos("");
				_change_user_password_page_password.setViewclass("obnonix.view.components.edits.ViewLinePassword");
				_change_user_password_page_password.setLayout("");
				_change_user_password_page_password.setName("password");
				_change_user_password_page.getObjView().addData(_change_user_password_page_password);
				// repeat_password_label
				DataViewItem _change_user_password_page_repeat_password_label=new DataViewItem("repeat_password_label");
				_change_user_password_page_repeat_password_label.setPos("");
				_change_user_password_page_repeat_password_label.setViewclass("obnonix.view.components.ViewLabel");
				_change_user_password_page_repeat_password_label.setLayout("");
				_change_user_password_page_repeat_password_label.setName("repeat_password_label");
				_change_user_password_page.getObjView().addData(_change_user_password_page_repeat_password_label);
				// repeat_password
				DataViewItem _change_user_password_page_repeat_password=new DataViewItem("repeat_password");
				_change_user_password_page_repeat_password.setPos("");
				_change_user_password_page_repeat_password.setViewclass("obnonix.view.components.edits.ViewLinePassword");
				_change_user_password_page_repeat_password.setLayout("");
				_change_user_password_page_repeat_password.setName("repeat_password");
				_change_user_password_page.getObjView().addData(_change_user_password_page_repeat_password);
			// Hands the finished tree to the factory with the constructor's raw base argument, not
			// the dot-terminated base_name, and an empty string as third argument.
			SingletonIComponentFactory.create(base,_change_user_password_page,"");
		}
	}
	/**
	 * Declared after the constructor but assigned inside it; Java runs this null initializer
	 * before the constructor body, so the wrapper set there is kept.
	 */
	private change_user_password_page_wrapper change_user_password_page_var=null;
	/**
	 * Returns the handle created in the constructor; nothing in this class replaces it afterwards.
	 */
	public change_user_password_page_wrapper change_user_password_page() {return(change_user_password_page_var);}
}
