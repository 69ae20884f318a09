/*
 * Ties a wizard page module to a fixed view tree of three label and password-field pairs and
 * routes its commands. The constructor builds the root wrapper, which creates one wrapper per
 * child. Unless the view manager already knows the root name, it describes the tree as
 * DataViewItems and has SingletonIComponentFactory create it. Each wrapper keeps only the two name
 * parts and rebuilds the full dotted name on every call, so all view state lives in
 * SingletonIViewManager. callHandler sends a "cmdApply" CmdAktion to the abstract cmdApply and
 * every other command to the abstract handler_default.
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
 * Generated base of the "DatabasePassword" wizard page: page module frame, command dispatch to the
 * abstract handlers, and typed wrappers over the views of "database_password_page",
 * addressed by dotted view names through SingletonIViewManager.
 */
public abstract class ModulWizardPageDatabasePasswordBase implements IWizardPage, IModul
{
	static Logger logger=LoggerMngr.getLogger(ModulWizardPageDatabasePasswordBase.class);
	/**
	 * The page id, which id() returns and the constructor passes as the base of every view name.
	 */
	String id="";
	IDataList config_model=null;

	/**
	 * Standard constructor
	 * @param id String : wizard page id, also the view name prefix of the page
	 * @param config_model IDataList : page model
	 */
	ModulWizardPageDatabasePasswordBase(String id,IDataList config_model)
	{
		// Only classes in this package can call this package-private constructor, subclasses among
		// them. Field initializers run right after super(), including the null one of
		// database_password_page_var declared further down, so the wrapper assigned below is not
		// overwritten. Example: id "wiz1" gives the root view name "wiz1.database_password_page",
		// and an empty id gives plain "database_password_page".
		super();
		this.id=id;
		this.config_model=config_model;
		// The empty second name part means no extra text is put in front of the view names.
		database_password_page_var=new database_password_page_wrapper(id,"");
	}
	/**
	 * The IModul lifecycle hooks do nothing in this base.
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
	public boolean isDefault()
	{
		// This page never reports itself as the default.
		return(false);
	}
	public String id()
	{
		return(this.id);
	}
	/**
	 * Receives every command that callHandler does not route to cmdApply, and callHandler returns
	 * its result unchanged.
	 */
	public abstract boolean handler_default(IUser user,ICmd cmd);
	/**
	 * Sends a command to the handler of its id when the command class matches, else to
	 * handler_default.
	 */
	public boolean callHandler(IUser user,ICmd cmd)
	{
		// Both tests must hold, so a CmdAktion with another id, or another command class with id
		// "cmdApply", goes to handler_default. cmd_id() is only called after the instanceof check,
		// and a null id there would throw NullPointerException from equals.
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("cmdApply")) )
		{
			return(this.cmdApply(user,(CmdAktion)cmd));
		}
		return(handler_default(user,cmd));
	}
	public String getName()
	{
		// A constant that is the same for every id.
		return("DatabasePassword");
	}
	public abstract boolean cmdApply(IUser user,CmdAktion cmd);
	/**
	 * Command id object for the same "cmdApply" string that callHandler matches; it is final and
	 * visible to subclasses.
	 */
	protected final ModulCmdID cmd_cmdApply=new ModulCmdID("cmdApply");
	public String getViewName()
	{
		// The root view's full dotted name, e.g. "wiz1.database_password_page" for id "wiz1".
		return(this.database_password_page().getViewName());
	}
	/**
	 * Handle on the root view. It holds only base_name and gen_name, and every method forwards to
	 * SingletonIViewManager with the name built anew, so two handles with equal name parts reach
	 * the same view.
	 */
	public static class database_password_page_wrapper
	{
		String base_name="";
		String gen_name="";
		/**
		 * The name is base_name + gen_name + view path. base_name already ends with a dot unless
		 * it is empty, while gen_name is joined with no separator, e.g. base "wiz1" and gen "x"
		 * give "wiz1.xdatabase_password_page".
		 */
		public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"database_password_page"));}
		public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"database_password_page",model);}
		public void update() {SingletonIViewManager.update(base_name+gen_name+"database_password_page");}
		public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"database_password_page",show);}
		public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"database_password_page",enabled);}
		public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"database_password_page",err);}
		public String getViewName() {return(base_name+gen_name+"database_password_page");}
		/**
		 * The cast throws ClassCastException when the member held is not an IDataList, and a null
		 * member is returned as null.
		 */
		public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"database_password_page","config"));}
		public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"database_password_page","config",val);}
		/**
		 * The child handles repeat the root pattern with the child name appended after a dot, e.g.
		 * "wiz1.database_password_page.labelOldPassword".
		 */
		public static class labelOldPassword_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"database_password_page.labelOldPassword"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"database_password_page.labelOldPassword",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"database_password_page.labelOldPassword");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"database_password_page.labelOldPassword",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"database_password_page.labelOldPassword",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"database_password_page.labelOldPassword",err);}
			public String getViewName() {return(base_name+gen_name+"database_password_page.labelOldPassword");}
			labelOldPassword_wrapper(String base,String genName)
			{
				base_name=base;
				// Adds one trailing dot to a non-empty base that lacks it: "wiz1" becomes "wiz1.",
				// while "wiz1." and "" are kept. The root passes its already normalised base, so
				// here nothing changes.
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		/**
		 * Set by the enclosing constructor; this null initializer runs before that constructor
		 * body.
		 */
		private labelOldPassword_wrapper labelOldPassword_var=null;
		public labelOldPassword_wrapper labelOldPassword() {return(labelOldPassword_var);}
		public static class editOldPassword_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"database_password_page.editOldPassword"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"database_password_page.editOldPassword",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"database_password_page.editOldPassword");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"database_password_page.editOldPassword",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"database_password_page.editOldPassword",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"database_password_page.editOldPassword",err);}
			public String getViewName() {return(base_name+gen_name+"database_password_page.editOldPassword");}
			/**
			 * Reads the "doCrypt" member of this password field and throws ClassCastException
			 * unless it is an IDataBoolean or null.
			 */
			public IDataBoolean getDoCrypt(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"database_password_page.editOldPassword","doCrypt"));}
			public void setDoCrypt(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"database_password_page.editOldPassword","doCrypt",val);}
			editOldPassword_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private editOldPassword_wrapper editOldPassword_var=null;
		public editOldPassword_wrapper editOldPassword() {return(editOldPassword_var);}
		public static class labelNewPassword_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"database_password_page.labelNewPassword"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"database_password_page.labelNewPassword",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"database_password_page.labelNewPassword");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"database_password_page.labelNewPassword",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"database_password_page.labelNewPassword",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"database_password_page.labelNewPassword",err);}
			public String getViewName() {return(base_name+gen_name+"database_password_page.labelNewPassword");}
			labelNewPassword_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private labelNewPassword_wrapper labelNewPassword_var=null;
		public labelNewPassword_wrapper labelNewPassword() {return(labelNewPassword_var);}
		public static class editNewPassword_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"database_password_page.editNewPassword"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"database_password_page.editNewPassword",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"database_password_page.editNewPassword");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"database_password_page.editNewPassword",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"database_password_page.editNewPassword",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"database_password_page.editNewPassword",err);}
			public String getViewName() {return(base_name+gen_name+"database_password_page.editNewPassword");}
			/**
			 * Same member as on editOldPassword, but read from the new-password field.
			 */
			public IDataBoolean getDoCrypt(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"database_password_page.editNewPassword","doCrypt"));}
			public void setDoCrypt(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"database_password_page.editNewPassword","doCrypt",val);}
			editNewPassword_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private editNewPassword_wrapper editNewPassword_var=null;
		public editNewPassword_wrapper editNewPassword() {return(editNewPassword_var);}
		public static class labelRepeatNewPassword_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"database_password_page.labelRepeatNewPassword"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"database_password_page.labelRepeatNewPassword",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"database_password_page.labelRepeatNewPassword");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"database_password_page.labelRepeatNewPassword",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"database_password_page.labelRepeatNewPassword",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"database_password_page.labelRepeatNewPassword",err);}
			public String getViewName() {return(base_name+gen_name+"database_password_page.labelRepeatNewPassword");}
			labelRepeatNewPassword_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private labelRepeatNewPassword_wrapper labelRepeatNewPassword_var=null;
		public labelRepeatNewPassword_wrapper labelRepeatNewPassword() {return(labelRepeatNewPassword_var);}
		public static class editRepeatNewPassword_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"database_password_page.editRepeatNewPassword"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"database_password_page.editRepeatNewPassword",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"database_password_page.editRepeatNewPassword");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"database_password_page.editRepeatNewPassword",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"database_password_page.editRepeatNewPassword",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"database_password_page.editRepeatNewPassword",err);}
			public String getViewName() {return(base_name+gen_name+"database_password_page.editRepeatNewPassword");}
			public IDataBoolean getDoCrypt(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"database_password_page.editRepeatNewPassword","doCrypt"));}
			/**
			 * Stores the flag on the repeat field only; the other two fields keep their own
			 * "doCrypt" members.
			 */
			public void setDoCrypt(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"database_password_page.editRepeatNewPassword","doCrypt",val);}
			editRepeatNewPassword_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private editRepeatNewPassword_wrapper editRepeatNewPassword_var=null;
		public editRepeatNewPassword_wrapper editRepeatNewPassword() {return(editRepeatNewPassword_var);}
		/**
		 * Normalises the base once and hands the result to all six child handles, so every name of
		 * the page shares the same prefix.
		 */
		database_password_page_wrapper(String base,String genName)
		{
			base_name=base;
			if( !base_name.equals("") && !base_name.endsWith(".") )
			{
				base_name+=".";
			}
			gen_name=genName;
			// The handles are created before the hasView check, so they exist even when the
			// constructor returns early below.
			labelOldPassword_var=new labelOldPassword_wrapper(base_name,gen_name);
			editOldPassword_var=new editOldPassword_wrapper(base_name,gen_name);
			labelNewPassword_var=new labelNewPassword_wrapper(base_name,gen_name);
			editNewPassword_var=new editNewPassword_wrapper(base_name,gen_name);
			labelRepeatNewPassword_var=new labelRepeatNewPassword_wrapper(base_name,gen_name);
			editRepeatNewPassword_var=new editRepeatNewPassword_wrapper(base_name,gen_name);
			// The view tree is built once; a second wrapper on the same names reuses it.
			if( SingletonIViewManager.hasView(base_name+gen_name+"database_password_page") )
			{
				return;
			}
			// database_password_page
			DataViewItem _database_password_page=new DataViewItem(gen_name+"database_password_page");
			_database_password_page.setPos("");
			_database_password_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_database_password_page.setLayout("");
			_database_password_page.setName(gen_name+"database_password_page");
				// labelOldPassword
				DataViewItem _database_password_page_labelOldPassword=new DataViewItem("labelOldPassword");
				_database_password_page_labelOldPassword.setPos("");
				_database_password_page_labelOldPassword.setViewclass("obnonix.view.components.ViewLabel");
				_database_password_page_labelOldPassword.setLayout("");
				_database_password_page_labelOldPassword.setName("labelOldPassword");
				_database_password_page.getObjView().addData(_database_password_page_labelOldPassword);
				// editOldPassword
				DataViewItem _database_password_page_editOldPassword=new DataViewItem("editOldPassword");
				_database_password_page_editOldPassword.setPos("");
				// The three edit entries use ViewLinePassword and the three labels use ViewLabel.
				_database_password_page_editOldPassword.setViewclass("obnonix.view.components.edits.ViewLinePassword");
				_database_password_page_editOldPassword.setLayout("");
				_database_password_page_editOldPassword.setName("editOldPassword");
				_database_password_page.getObjView().addData(_database_password_page_editOldPassword);
				// labelNewPassword
				DataViewItem _database_password_page_labelNewPassword=new DataViewItem("labelNewPassword");
				_database_password_page_labelNewPassword.setPos("");
				_database_password_page_labelNewPassword.setViewclass("obnonix.view.components.ViewLabel");
				_database_password_page_labelNewPassword.setLayout("");
				_database_password_page_labelNewPassword.setName("labelNewPassword");
				_database_password_page.getObjView().addData(_database_password_page_labelNewPassword);
				// editNewPassword
				DataViewItem _database_password_page_editNewPassword=new DataViewItem("editNewPassword");
				_database_password_page_editNewPassword.setPos("");
				_database_password_page_editNewPassword.setViewclass("obnonix.view.components.edits.ViewLinePassword");
				_database_password_page_editNewPassword.setLayout("");
				_database_password_page_editNewPassword.setName("editNewPassword");
				_database_password_page.getObjView().addData(_database_password_page_editNewPassword);
				// labelRepeatNewPassword
				DataViewItem _database_password_page_labelRepeatNewPassword=new DataViewItem("labelRepeatNewPassword");
				_database_password_page_labelRepeatNewPassword.setPos("");
				_database_password_page_labelRepeatNewPassword.setViewclass("obnonix.view.components.ViewLabel");
				_database_password_page_labelRepeatNewPassword.setLayout("");
				_database_password_page_labelRepeatNewPassword.setName("labelRepeatNewPassword");
				_database_password_page.getObjView().addData(_database_password_page_labelRepeatNewPassword);
				// editRepeatNewPassword
				DataViewItem _database_password_page_editRepeatNewPassword=new DataViewItem("editRepeatNewPassword");
				_database_password_page_editRepeatNewPassword.setPos("");
				_database_password_page_editRepeatNewPassword.setViewclass("obnonix.view.components.edits.ViewLinePassword");
				_database_password_page_editRepeatNewPassword.setLayout("");
				_database_password_page_editRepeatNewPassword.setName("editRepeatNewPassword");
				_database_password_page.getObjView().addData(_database_password_page_editRepeatNewPassword);
			// The factory receives the caller's base as given, not base_name with its added dot,
			// together with the root description and an empty string.
			SingletonIComponentFactory.create(base,_database_password_page,"");
		}
	}
	/**
	 * Assigned in the outer constructor and null only before that runs.
	 */
	private database_password_page_wrapper database_password_page_var=null;
	/**
	 * Returns the same handle on each call.
	 */
	public database_password_page_wrapper database_password_page() {return(database_password_page_var);}
}
