package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Base for the RadioModuleConfig wizard page. It routes user commands to abstract handlers and
 * gives typed, name-based access to the page view and its buttons. Subclasses supply the handler
 * bodies.
 */
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul {
	/**
	 * These ids carry the same strings that callHandler compares against cmd_id().
	 */
	protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_typeSelect = new ModulCmdID("typeSelect");
	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
	protected final ModulCmdID cmd_edit = new ModulCmdID("edit");
	protected final ModulCmdID cmd_create = new ModulCmdID("create");
	protected final ModulCmdID cmd_delete = new ModulCmdID("delete");
	protected final ModulCmdID cmd_duplicate = new ModulCmdID("duplicate");
	protected final ModulCmdID cmd_testconn = new ModulCmdID("testconn");
	protected final ModulCmdID cmd_setschedule = new ModulCmdID("setschedule");
	/**
	 * The page's view name depends on the id passed to the constructor, because that id becomes
	 * the key prefix.
	 */
	public String getViewName()
	{
		return gprs_config_view_page().getViewName();
	}
	/**
	 * Addresses the page view by a composed string key in SingletonIViewManager. The wrapper holds
	 * no view state itself; every call is a lookup by name.
	 */
	public static class gprs_config_view_page_wrapper
	{
		String base_name = "";
		String gen_name = "";
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page");
		}
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page",model);
		}
		/**
		 * The full view key is always base_name + gen_name + "gprs_config_view_page". gen_name is
		 * inserted as given, with no separator added after it.
		 */
		public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page");
		}
		public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page", show);
		}
		public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page", enable);
		}
		public void errorView(boolean en) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page", en);
		}
		public String getViewName()
		{
			return base_name + gen_name + "gprs_config_view_page";
		}
		/**
		 * The cast throws a ClassCastException if the stored "config" member is not an IDataList;
		 * a null member is returned as null.
		 */
		public IDataList getConfig()
		{
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page", "config");
		}
		public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page", "config", val);
		}
		/**
		 * Uses the same key scheme as the page, with ".applyButton" appended to the page name.
		 */
		public static class applyButton_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.applyButton");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.applyButton",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.applyButton");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.applyButton", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.applyButton", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.applyButton", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.applyButton";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.applyButton", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.applyButton", "config", val);
			}
			applyButton_wrapper(String base,String genName)
			{
				base_name = base;
				// Same normalization as the page wrapper, so a prefix passed with or without its
				// trailing dot yields the same key.
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private applyButton_wrapper applyButton_var = null;
		public applyButton_wrapper applyButton()
		{
			return applyButton_var;
		}
		/**
		 * Uses the same key scheme, with ".abortButton" appended to the page name.
		 */
		public static class abortButton_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.abortButton");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.abortButton",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.abortButton");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.abortButton", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.abortButton", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.abortButton", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.abortButton";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.abortButton", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.abortButton", "config", val);
			}
			abortButton_wrapper(String base,String genName)
			{
				base_name = base;
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private abortButton_wrapper abortButton_var = null;
		public abortButton_wrapper abortButton()
		{
			return abortButton_var;
		}
		/**
		 * Uses the same key scheme, with ".editButton" appended to the page name.
		 */
		public static class editButton_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.editButton");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.editButton",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.editButton");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.editButton", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.editButton", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.editButton", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.editButton";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.editButton", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.editButton", "config", val);
			}
			editButton_wrapper(String base,String genName)
			{
				base_name = base;
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private editButton_wrapper editButton_var = null;
		public editButton_wrapper editButton()
		{
			return editButton_var;
		}
		/**
		 * Uses the same key scheme, with ".testconn" appended to the page name.
		 */
		public static class testconn_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.testconn");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.testconn",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.testconn");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.testconn", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.testconn", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.testconn", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.testconn";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.testconn", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.testconn", "config", val);
			}
			testconn_wrapper(String base,String genName)
			{
				base_name = base;
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private testconn_wrapper testconn_var = null;
		public testconn_wrapper testconn()
		{
			return testconn_var;
		}
		/**
		 * Uses the same key scheme, with ".setschedule" appended to the page name.
		 */
		public static class setschedule_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.setschedule");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.setschedule",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.setschedule");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.setschedule", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.setschedule", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.setschedule", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.setschedule";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.setschedule", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.setschedule", "config", val);
			}
			setschedule_wrapper(String base,String genName)
			{
				base_name = base;
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private setschedule_wrapper setschedule_var = null;
		public setschedule_wrapper setschedule()
		{
			return setschedule_var;
		}
		/**
		 * Builds the page wrapper and all button wrappers at once, so the button accessors below
		 * never return null after construction.
		 */
		gprs_config_view_page_wrapper(String base,String genName)
		{
			base_name = base;
			// Appends a dot only to a non-empty prefix that lacks one. For example, id "wiz" gives
			// "wiz.gprs_config_view_page" and "wiz.gprs_config_view_page.applyButton", while an
			// empty id gives "gprs_config_view_page". A null base throws a NullPointerException
			// here.
			if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
				base_name = base_name + ".";
			gen_name = genName;
			// The children receive the already normalized base_name, so their own constructors
			// find the trailing dot present and leave it unchanged. They share genName unchanged.
			applyButton_var = new applyButton_wrapper(base_name,genName);
			abortButton_var = new abortButton_wrapper(base_name,genName);
			editButton_var = new editButton_wrapper(base_name,genName);
			testconn_var = new testconn_wrapper(base_name,genName);
			setschedule_var = new setschedule_wrapper(base_name,genName);
		}
	}
	private gprs_config_view_page_wrapper gprs_config_view_page_var = null;
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageRadioModuleConfigBase.class);
	String id = "";
	IDataList config_model = null;
	/**
	 * The id is used both as this module's id and as the view key prefix. The wrapper is created
	 * with an empty gen_name.
	 */
	ModulWizardPageRadioModuleConfigBase(String id,IDataList config_model)
	{
		this.id = id;
		this.config_model = config_model;
		// Built in the constructor, so gprs_config_view_page() can be used by subclasses from
		// construction on.
		gprs_config_view_page_var = new gprs_config_view_page_wrapper(id,"");
	}
	/**
	 * The lifecycle hooks are intentionally empty here; subclasses may override them.
	 */
	public void init(){}
	public void exit(){}
	public void start(){}
	public void stop(){}
	public void idle(){}
	/**
	 * This page never reports itself as the default.
	 */
	public boolean isDefault()
	{
		boolean result = false;
		return result;
	}
	public String id() {return id;}
	/**
	 * Receives every command not claimed by the dispatch in callHandler. Its return value is
	 * passed straight back to the caller.
	 */
	public abstract boolean handler_default(IUser user,ICmd userCmd);
	/**
	 * Dispatches on both the command's class and its id, so a matching id with the wrong class is
	 * not routed to its named handler. For example, "treeSelect" arriving as a CmdAktion falls
	 * through to handler_default. Any command that matches none of the tests also ends up in
	 * handler_default. Each id string here must stay identical to the one given to the matching
	 * ModulCmdID field above.
	 */
	public boolean callHandler(IUser user,ICmd userCmd) {
		// treeSelect is the only command expected as a CmdSelection; every other named command
		// must be a CmdAktion.
		if (userCmd instanceof CmdSelection  && userCmd.cmd_id().equals("treeSelect"))
			return treeSelect(user,(CmdSelection)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("typeSelect"))
			return typeSelect(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("apply"))
			return apply(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("abort"))
			return abort(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("edit"))
			return edit(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("create"))
			return create(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("delete"))
			return delete(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("duplicate"))
			return duplicate(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("testconn"))
			return testconn(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("setschedule"))
			return setschedule(user,(CmdAktion)userCmd);
		return handler_default(user,userCmd);
	}
	/**
	 * Fixed module name, independent of the id and the view prefix.
	 */
	public String getName()
	{
		return "RadioModuleConfig";
	}
	public abstract boolean treeSelect(IUser user,CmdSelection cmd);
	public abstract boolean typeSelect(IUser user,CmdAktion cmd);
	public abstract boolean apply(IUser user,CmdAktion cmd);
	public abstract boolean abort(IUser user,CmdAktion cmd);
	public abstract boolean edit(IUser user,CmdAktion cmd);
	public abstract boolean create(IUser user,CmdAktion cmd);
	public abstract boolean delete(IUser user,CmdAktion cmd);
	public abstract boolean duplicate(IUser user,CmdAktion cmd);
	public abstract boolean testconn(IUser user,CmdAktion cmd);
	public abstract boolean setschedule(IUser user,CmdAktion cmd);
}
