/*
 * Defines an abstract wizard-page module whose page is a form of fifteen widgets: labels, a text
 * field, an alarm field, two choice fields, an integer field, a boolean field and two time fields.
 * Each widget is reached through a small nested wrapper class that holds no view state and builds
 * a dotted path string on every call, such as "wiz.add_alarm_to_monitor_page.alarm", then forwards
 * the call to the static SingletonIViewManager under that path. The module constructor creates the
 * page wrapper, and the page wrapper's constructor builds a DataViewItem tree and hands it to
 * SingletonIComponentFactory, but only when the view manager has no view at that path yet.
 * Subclasses supply command handling by implementing handler_default, which callHandler forwards
 * to.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Abstract because handler_default has no body, so a concrete subclass must implement it before
 * the page can handle commands; the other IWizardPage/IModul methods have default bodies here that
 * subclasses may override.
 */
public abstract class ModulWizardPageAddAlarmToMonitorBase implements IWizardPage, IModul {
	/**
	 * One logger is shared by all instances and subclasses, keyed to this base class rather than
	 * to the concrete subclass.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageAddAlarmToMonitorBase.class);
	/**
	 * Module id, returned by id() and also used as the base path segment for every view this page
	 * creates or addresses.
	 */
	String id = "";
	/**
	 * Configuration list handed in at construction; the shown code only stores it and does not
	 * read it.
	 */
	IDataList config_model = null;
	/**
	 * Package-private, so only classes in obnonix.wizards.pages can call it, typically a concrete
	 * subclass through super(id, config_model).
	 */
	ModulWizardPageAddAlarmToMonitorBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		// Building the wrapper here has a side effect: on first construction for a given id it
		// creates the whole page view tree in the view manager. With id "wiz" and an empty
		// generated name, the page path becomes "wiz.add_alarm_to_monitor_page". The field
		// initializer "= null" below runs before this constructor body, so it cannot overwrite
		// this assignment.
		add_alarm_to_monitor_page_var = new add_alarm_to_monitor_page_wrapper(id,"");
	}
	/**
	 * Lifecycle hooks for IModul are deliberately empty so a subclass only overrides the ones it
	 * needs.
	 */
	public void init(){};
	public void exit(){};
	public void start(){};
	public void stop(){};
	public void idle(){};
	/**
	 * Returning false means this module never reports itself as the default one.
	 */
	public boolean isDefault(){ return false; }
	public String id() { return id; }
	/**
	 * Receives every command routed to this page via callHandler; the boolean result is passed
	 * back unchanged to the caller.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);
	/**
	 * Every command goes to the single default handler; there is no dispatch by command name at
	 * this level.
	 */
	public boolean callHandler(IUser user, ICmd cmd) { return handler_default(user,cmd); }
	/**
	 * Fixed logical name, independent of the id, so two instances with different ids still report
	 * the same name.
	 */
	public String getName() { return "AddAlarmToMonitor"; }
	/**
	 * Delegates to the page wrapper, so the result is the full dotted path, e.g.
	 * "wiz.add_alarm_to_monitor_page" for id "wiz", not just the id.
	 */
	public String getViewName() { return add_alarm_to_monitor_page().getViewName(); }
/**
 * Typed handle for the page form as a whole; it owns one handle per child widget and, in its
 * constructor, registers the view tree if it is missing.
 */
public static class add_alarm_to_monitor_page_wrapper {
	/**
	 * Base path prefix, normalized by the constructor to be empty or to end with ".".
	 */
	String base_name = "";
	/**
	 * Extra prefix placed directly before "add_alarm_to_monitor_page" with no separator; the
	 * module passes "" for it.
	 */
	String gen_name = "";
	/**
	 * Looks up the data model bound to the page view; what comes back for an unknown path is up to
	 * SingletonIViewManager.
	 */
	public IData getModel()
	{
		return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page");
	}
	/**
	 * Replaces the model bound to the page path; the path is rebuilt from base_name and gen_name
	 * on each call, so later calls see the new model.
	 */
	public void setModel(IData model)
	{
		SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page",model);
	}
	/**
	 * Asks the view manager to refresh the page view, for example after its model or members
	 * changed.
	 */
	public void update()
	{
		SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page");
	}
	/**
	 * Shows or hides the page view by path; the wrapper itself keeps no visibility flag.
	 */
	public void showView(boolean show)
	{
		SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page",show);
	}
	/**
	 * Enables or disables the page view; the state lives in the view manager, not here.
	 */
	public void enableView(boolean enabled)
	{
		SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page",enabled);
	}
	/**
	 * Sets or clears the error state of the page view in the view manager.
	 */
	public void errorView(boolean err)
	{
		SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page",err);
	}
	/**
	 * Same string every other method here uses as the lookup key: base_name, then gen_name, then
	 * the page name.
	 */
	public String getViewName()
	{
		return base_name+gen_name+"add_alarm_to_monitor_page";
	}
	/**
	 * Reads the view member "config" and casts it; a stored value of another type throws
	 * ClassCastException, while a null member is returned as null.
	 */
	public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page","config");}
	/**
	 * Writes the "config" member of the page view, which getConfig reads back.
	 */
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page","config",val);}
	/**
	 * Handle for the label in front of the meter number field; its path is the page path plus
	 * ".meter_number_label".
	 */
	public static class meter_number_label_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.meter_number_label");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.meter_number_label",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.meter_number_label");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.meter_number_label",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.meter_number_label",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.meter_number_label",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.meter_number_label";
		}
	/**
	 * Package-private constructor; the page wrapper is the only caller in the shown code and
	 * passes an already normalized base.
	 */
	meter_number_label_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			// Normalizes the base so it ends with "." unless empty: "wiz" becomes "wiz.", while
			// "wiz." and "" stay as they are, so the path never gets a doubled or missing dot.
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	/**
	 * Stays null until the page wrapper constructor runs, which always assigns it before
	 * returning.
	 */
	private meter_number_label_wrapper meter_number_label_var = null;
	public meter_number_label_wrapper meter_number_label() {return meter_number_label_var;}
	/**
	 * Handle for the meter number text field; besides the common view calls it exposes the
	 * "cmdTextChanged" member.
	 */
	public static class meter_number_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.meter_number");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.meter_number",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.meter_number");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.meter_number",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.meter_number",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.meter_number",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.meter_number";
		}
	/**
	 * Reads the "cmdTextChanged" member of the field as untyped IData, so no cast and no
	 * ClassCastException can occur here.
	 */
	public IData getCmdTextChanged() { return SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.meter_number","cmdTextChanged");}
	/**
	 * Stores the "cmdTextChanged" member; handler_default in a subclass is where commands from the
	 * page are received.
	 */
	public void setCmdTextChanged(IData val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.meter_number","cmdTextChanged",val);}
	meter_number_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private meter_number_wrapper meter_number_var = null;
	public meter_number_wrapper meter_number() {return meter_number_var;}
	/**
	 * Handle for the label in front of the alarm field, path suffix ".alarm_label".
	 */
	public static class alarm_label_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.alarm_label");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.alarm_label",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.alarm_label");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.alarm_label",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.alarm_label",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.alarm_label",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.alarm_label";
		}
	alarm_label_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private alarm_label_wrapper alarm_label_var = null;
	public alarm_label_wrapper alarm_label() {return alarm_label_var;}
	/**
	 * Handle for the alarm field; it adds "config" and "alarmType" members to the common view
	 * calls.
	 */
	public static class alarm_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.alarm");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.alarm",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.alarm");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.alarm",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.alarm",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.alarm",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.alarm";
		}
	/**
	 * Casts the field's "config" member to IDataList; another stored type throws
	 * ClassCastException.
	 */
	public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.alarm","config");}
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.alarm","config",val);}
	/**
	 * Reads "alarmType" cast to IDataString, with the same cast rule as getConfig.
	 */
	public IDataString getAlarmType() { return (IDataString)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.alarm","alarmType");}
	public void setAlarmType(IDataString val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.alarm","alarmType",val);}
	/**
	 * Same base normalization as every nested wrapper: a non-empty base gains a trailing "." if it
	 * lacks one.
	 */
	alarm_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private alarm_wrapper alarm_var = null;
	public alarm_wrapper alarm() {return alarm_var;}
	/**
	 * Handle for the label in front of the action field, path suffix ".action_label".
	 */
	public static class action_label_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.action_label");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.action_label",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.action_label");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.action_label",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.action_label",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.action_label",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.action_label";
		}
	action_label_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private action_label_wrapper action_label_var = null;
	public action_label_wrapper action_label() {return action_label_var;}
	/**
	 * Handle for the action choice field; it exposes "config", "transByKeyOnly", "translate" and
	 * "cmdSelect".
	 */
	public static class action_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.action");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.action",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.action");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.action",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.action",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.action",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.action";
		}
	/**
	 * The "config" member is cast to IDataList, so storing another type there makes this getter
	 * throw.
	 */
	public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.action","config");}
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.action","config",val);}
	/**
	 * Reads the "transByKeyOnly" flag cast to IDataBoolean; the meaning of the flag is defined by
	 * the view, not here.
	 */
	public IDataBoolean getTransByKeyOnly() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.action","transByKeyOnly");}
	public void setTransByKeyOnly(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.action","transByKeyOnly",val);}
	/**
	 * Reads the "translate" flag cast to IDataBoolean; a null member yields null rather than
	 * false.
	 */
	public IDataBoolean getTranslate() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.action","translate");}
	public void setTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.action","translate",val);}
	/**
	 * Reads "cmdSelect" as untyped IData without a cast.
	 */
	public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.action","cmdSelect");}
	public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.action","cmdSelect",val);}
	action_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private action_wrapper action_var = null;
	public action_wrapper action() {return action_var;}
	/**
	 * Handle for the label in front of the repeat time value, path suffix ".repeat_time_label".
	 */
	public static class repeat_time_label_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_label");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_label",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_label");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_label",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_label",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_label",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_label";
		}
	repeat_time_label_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private repeat_time_label_wrapper repeat_time_label_var = null;
	public repeat_time_label_wrapper repeat_time_label() {return repeat_time_label_var;}
	/**
	 * Handle for the repeat time integer field; it has only the common view calls and no extra
	 * members.
	 */
	public static class repeat_time_value_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_value");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_value",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_value");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_value",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_value",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_value",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_value";
		}
	repeat_time_value_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private repeat_time_value_wrapper repeat_time_value_var = null;
	public repeat_time_value_wrapper repeat_time_value() {return repeat_time_value_var;}
	/**
	 * Handle for the repeat time unit choice field; it has the same extra members as the action
	 * field, but under its own path.
	 */
	public static class repeat_time_unit_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit";
		}
	/**
	 * Cast rule as elsewhere: "config" must hold an IDataList or be null.
	 */
	public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit","config");}
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit","config",val);}
	/**
	 * "transByKeyOnly" for the unit field is a separate member from the one on the action field,
	 * because the path differs.
	 */
	public IDataBoolean getTransByKeyOnly() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit","transByKeyOnly");}
	public void setTransByKeyOnly(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit","transByKeyOnly",val);}
	public IDataBoolean getTranslate() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit","translate");}
	public void setTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit","translate",val);}
	/**
	 * Untyped "cmdSelect" member of the unit field.
	 */
	public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit","cmdSelect");}
	public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.repeat_time_unit","cmdSelect",val);}
	repeat_time_unit_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private repeat_time_unit_wrapper repeat_time_unit_var = null;
	public repeat_time_unit_wrapper repeat_time_unit() {return repeat_time_unit_var;}
	/**
	 * Handle for the label in front of the monitor-on switch, path suffix ".monitor_on_label".
	 */
	public static class monitor_on_label_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on_label");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on_label",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on_label");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on_label",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on_label",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on_label",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.monitor_on_label";
		}
	monitor_on_label_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private monitor_on_label_wrapper monitor_on_label_var = null;
	public monitor_on_label_wrapper monitor_on_label() {return monitor_on_label_var;}
	/**
	 * Handle for the monitor-on boolean field; it adds "config", "hideLabel" and "cmdChanged"
	 * members.
	 */
	public static class monitor_on_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.monitor_on";
		}
	public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on","config");}
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on","config",val);}
	/**
	 * Reads "hideLabel" cast to IDataBoolean; null is returned as null, not as false.
	 */
	public IDataBoolean getHideLabel() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on","hideLabel");}
	public void setHideLabel(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on","hideLabel",val);}
	/**
	 * Reads "cmdChanged" as untyped IData.
	 */
	public IData getCmdChanged() { return SingletonIViewManager.getViewMember(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on","cmdChanged");}
	public void setCmdChanged(IData val) { SingletonIViewManager.setViewMember(base_name+gen_name+"add_alarm_to_monitor_page.monitor_on","cmdChanged",val);}
	monitor_on_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private monitor_on_wrapper monitor_on_var = null;
	public monitor_on_wrapper monitor_on() {return monitor_on_var;}
	/**
	 * Handle for the label in front of the last alarm time field, path suffix
	 * ".last_alarm_time_label".
	 */
	public static class last_alarm_time_label_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time_label");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time_label",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time_label");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time_label",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time_label",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time_label",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time_label";
		}
	last_alarm_time_label_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private last_alarm_time_label_wrapper last_alarm_time_label_var = null;
	public last_alarm_time_label_wrapper last_alarm_time_label() {return last_alarm_time_label_var;}
	/**
	 * Handle for the last alarm time field; only the common view calls are offered.
	 */
	public static class last_alarm_time_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.last_alarm_time";
		}
	last_alarm_time_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private last_alarm_time_wrapper last_alarm_time_var = null;
	public last_alarm_time_wrapper last_alarm_time() {return last_alarm_time_var;}
	/**
	 * Handle for the label in front of the last action time field, path suffix
	 * ".last_action_time_label".
	 */
	public static class last_action_time_label_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time_label");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time_label",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time_label");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time_label",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time_label",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time_label",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.last_action_time_label";
		}
	last_action_time_label_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private last_action_time_label_wrapper last_action_time_label_var = null;
	public last_action_time_label_wrapper last_action_time_label() {return last_action_time_label_var;}
	/**
	 * Handle for the last action time field; only the common view calls are offered.
	 */
	public static class last_action_time_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time",enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_alarm_to_monitor_page.last_action_time",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"add_alarm_to_monitor_page.last_action_time";
		}
	last_action_time_wrapper(String base,String genName)
	{
			this.base_name = base; gen_name = genName;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
	}
	}
	private last_action_time_wrapper last_action_time_var = null;
	public last_action_time_wrapper last_action_time() {return last_action_time_var;}
	/**
	 * Builds all child handles first and only then checks whether the view exists, so the handles
	 * are usable even when the view tree was created by an earlier instance with the same path.
	 */
	add_alarm_to_monitor_page_wrapper(String base,String genName)
	{
			// gen_name must be set before the child handles are built below, because they are
			// given gen_name as their generated-name argument.
			gen_name = genName;	this.base_name = base;
			// With base "wiz" the normalized base_name is "wiz.", so the page path becomes
			// "wiz.add_alarm_to_monitor_page".
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name+".";}
		// Children receive the normalized base_name, so their own normalization finds the trailing
		// dot already present and leaves it unchanged.
		meter_number_label_var = new meter_number_label_wrapper(base_name,gen_name);
		meter_number_var = new meter_number_wrapper(base_name,gen_name);
		alarm_label_var = new alarm_label_wrapper(base_name,gen_name);
		alarm_var = new alarm_wrapper(base_name,gen_name);
		action_label_var = new action_label_wrapper(base_name,gen_name);
		action_var = new action_wrapper(base_name,gen_name);
		repeat_time_label_var = new repeat_time_label_wrapper(base_name,gen_name);
		repeat_time_value_var = new repeat_time_value_wrapper(base_name,gen_name);
		repeat_time_unit_var = new repeat_time_unit_wrapper(base_name,gen_name);
		monitor_on_label_var = new monitor_on_label_wrapper(base_name,gen_name);
		monitor_on_var = new monitor_on_wrapper(base_name,gen_name);
		last_alarm_time_label_var = new last_alarm_time_label_wrapper(base_name,gen_name);
		last_alarm_time_var = new last_alarm_time_wrapper(base_name,gen_name);
		last_action_time_label_var = new last_action_time_label_wrapper(base_name,gen_name);
		last_action_time_var = new last_action_time_wrapper(base_name,gen_name);
		// Guards against registering the same view tree twice: a second instance with the same
		// base and generated name reuses the existing views and skips everything below.
		if (SingletonIViewManager.hasView(base_name+genName+"add_alarm_to_monitor_page")) { return; }
		// The root item is named without the base prefix; the base is passed separately to the
		// component factory at the end.
		DataViewItem _add_alarm_to_monitor_page = new DataViewItem(genName+"add_alarm_to_monitor_page");
		// Position and layout are left as empty strings and the viewclass string names the form
		// component class for the root item.
		_add_alarm_to_monitor_page.setPos("");_add_alarm_to_monitor_page.setViewclass("obnonix.view.components.ViewWizardForm");_add_alarm_to_monitor_page.setLayout("");_add_alarm_to_monitor_page.setName(genName+"add_alarm_to_monitor_page");
		// Each child item gets only its short name; its full path comes from nesting it under the
		// root, matching the ".meter_number_label" suffix the wrappers use.
		DataViewItem _add_alarm_to_monitor_page_meter_number_label = new DataViewItem("meter_number_label");
		_add_alarm_to_monitor_page_meter_number_label.setPos("");_add_alarm_to_monitor_page_meter_number_label.setViewclass("obnonix.view.components.ViewLabel");_add_alarm_to_monitor_page_meter_number_label.setLayout("");_add_alarm_to_monitor_page_meter_number_label.setName("meter_number_label");
		// Children are attached to the root's getObjView list in this order, so moving these
		// blocks changes the order in which the factory receives them.
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_meter_number_label);
		DataViewItem _add_alarm_to_monitor_page_meter_number = new DataViewItem("meter_number");
		// The viewclass for the meter number names a single-line string edit, which matches the
		// cmdTextChanged member its wrapper exposes.
		_add_alarm_to_monitor_page_meter_number.setPos("");_add_alarm_to_monitor_page_meter_number.setViewclass("obnonix.view.components.edits.ViewLineString");_add_alarm_to_monitor_page_meter_number.setLayout("");_add_alarm_to_monitor_page_meter_number.setName("meter_number");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_meter_number);
		DataViewItem _add_alarm_to_monitor_page_alarm_label = new DataViewItem("alarm_label");
		_add_alarm_to_monitor_page_alarm_label.setPos("");_add_alarm_to_monitor_page_alarm_label.setViewclass("obnonix.view.components.ViewLabel");_add_alarm_to_monitor_page_alarm_label.setLayout("");_add_alarm_to_monitor_page_alarm_label.setName("alarm_label");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_alarm_label);
		DataViewItem _add_alarm_to_monitor_page_alarm = new DataViewItem("alarm");
		// The alarm item uses a dedicated alarm edit class, which is why its wrapper exposes an
		// alarmType member that other fields lack.
		_add_alarm_to_monitor_page_alarm.setPos("");_add_alarm_to_monitor_page_alarm.setViewclass("obnonix.view.components.edits.ViewLineAlarmForMonitoring");_add_alarm_to_monitor_page_alarm.setLayout("");_add_alarm_to_monitor_page_alarm.setName("alarm");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_alarm);
		DataViewItem _add_alarm_to_monitor_page_action_label = new DataViewItem("action_label");
		_add_alarm_to_monitor_page_action_label.setPos("");_add_alarm_to_monitor_page_action_label.setViewclass("obnonix.view.components.ViewLabel");_add_alarm_to_monitor_page_action_label.setLayout("");_add_alarm_to_monitor_page_action_label.setName("action_label");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_action_label);
		DataViewItem _add_alarm_to_monitor_page_action = new DataViewItem("action");
		// The action item uses a discrete string edit, the same class as repeat_time_unit below,
		// so both wrappers expose the same member set.
		_add_alarm_to_monitor_page_action.setPos("");_add_alarm_to_monitor_page_action.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");_add_alarm_to_monitor_page_action.setLayout("");_add_alarm_to_monitor_page_action.setName("action");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_action);
		DataViewItem _add_alarm_to_monitor_page_repeat_time_label = new DataViewItem("repeat_time_label");
		_add_alarm_to_monitor_page_repeat_time_label.setPos("");_add_alarm_to_monitor_page_repeat_time_label.setViewclass("obnonix.view.components.ViewLabel");_add_alarm_to_monitor_page_repeat_time_label.setLayout("");_add_alarm_to_monitor_page_repeat_time_label.setName("repeat_time_label");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_repeat_time_label);
		DataViewItem _add_alarm_to_monitor_page_repeat_time_value = new DataViewItem("repeat_time_value");
		// The repeat time value uses an integer edit class; its wrapper offers no extra members.
		_add_alarm_to_monitor_page_repeat_time_value.setPos("");_add_alarm_to_monitor_page_repeat_time_value.setViewclass("obnonix.view.components.edits.ViewLineInt");_add_alarm_to_monitor_page_repeat_time_value.setLayout("");_add_alarm_to_monitor_page_repeat_time_value.setName("repeat_time_value");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_repeat_time_value);
		DataViewItem _add_alarm_to_monitor_page_repeat_time_unit = new DataViewItem("repeat_time_unit");
		// Second discrete string item; it shares its viewclass with the action item but lives
		// under its own path.
		_add_alarm_to_monitor_page_repeat_time_unit.setPos("");_add_alarm_to_monitor_page_repeat_time_unit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");_add_alarm_to_monitor_page_repeat_time_unit.setLayout("");_add_alarm_to_monitor_page_repeat_time_unit.setName("repeat_time_unit");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_repeat_time_unit);
		DataViewItem _add_alarm_to_monitor_page_monitor_on_label = new DataViewItem("monitor_on_label");
		_add_alarm_to_monitor_page_monitor_on_label.setPos("");_add_alarm_to_monitor_page_monitor_on_label.setViewclass("obnonix.view.components.ViewLabel");_add_alarm_to_monitor_page_monitor_on_label.setLayout("");_add_alarm_to_monitor_page_monitor_on_label.setName("monitor_on_label");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_monitor_on_label);
		DataViewItem _add_alarm_to_monitor_page_monitor_on = new DataViewItem("monitor_on");
		// The monitor-on item uses a boolean edit class, matching the hideLabel and cmdChanged
		// members of its wrapper.
		_add_alarm_to_monitor_page_monitor_on.setPos("");_add_alarm_to_monitor_page_monitor_on.setViewclass("obnonix.view.components.edits.ViewLineBoolean");_add_alarm_to_monitor_page_monitor_on.setLayout("");_add_alarm_to_monitor_page_monitor_on.setName("monitor_on");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_monitor_on);
		DataViewItem _add_alarm_to_monitor_page_last_alarm_time_label = new DataViewItem("last_alarm_time_label");
		_add_alarm_to_monitor_page_last_alarm_time_label.setPos("");_add_alarm_to_monitor_page_last_alarm_time_label.setViewclass("obnonix.view.components.ViewLabel");_add_alarm_to_monitor_page_last_alarm_time_label.setLayout("");_add_alarm_to_monitor_page_last_alarm_time_label.setName("last_alarm_time_label");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_last_alarm_time_label);
		DataViewItem _add_alarm_to_monitor_page_last_alarm_time = new DataViewItem("last_alarm_time");
		// Both time items use the same time edit class; they differ only in name and therefore
		// path.
		_add_alarm_to_monitor_page_last_alarm_time.setPos("");_add_alarm_to_monitor_page_last_alarm_time.setViewclass("obnonix.view.components.edits.ViewLineTime");_add_alarm_to_monitor_page_last_alarm_time.setLayout("");_add_alarm_to_monitor_page_last_alarm_time.setName("last_alarm_time");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_last_alarm_time);
		DataViewItem _add_alarm_to_monitor_page_last_action_time_label = new DataViewItem("last_action_time_label");
		_add_alarm_to_monitor_page_last_action_time_label.setPos("");_add_alarm_to_monitor_page_last_action_time_label.setViewclass("obnonix.view.components.ViewLabel");_add_alarm_to_monitor_page_last_action_time_label.setLayout("");_add_alarm_to_monitor_page_last_action_time_label.setName("last_action_time_label");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_last_action_time_label);
		DataViewItem _add_alarm_to_monitor_page_last_action_time = new DataViewItem("last_action_time");
		_add_alarm_to_monitor_page_last_action_time.setPos("");_add_alarm_to_monitor_page_last_action_time.setViewclass("obnonix.view.components.edits.ViewLineTime");_add_alarm_to_monitor_page_last_action_time.setLayout("");_add_alarm_to_monitor_page_last_action_time.setName("last_action_time");
		_add_alarm_to_monitor_page.getObjView().addData(_add_alarm_to_monitor_page_last_action_time);
		// Hands the finished tree and the base as received by the constructor to the component
		// factory; this call is reached only when hasView found no existing page view.
		SingletonIComponentFactory.create(base,_add_alarm_to_monitor_page,"");
	}
}
/**
 * The field initializer runs before the module constructor body, so the wrapper assigned there
 * stays in place.
 */
private add_alarm_to_monitor_page_wrapper add_alarm_to_monitor_page_var = null;
/**
 * Non-null after construction, because the module constructor always assigns it; subclasses use it
 * to reach the page and, through it, each widget handle.
 */
public add_alarm_to_monitor_page_wrapper add_alarm_to_monitor_page() {return add_alarm_to_monitor_page_var;}
}
