/*
 * Builds the screen model for a wizard page with labelled edit fields for a time value, a time
 * unit, a cycle value, a cycle unit and a type, and leaves command handling to subclasses. The
 * page constructor creates one show_monitoring_page_wrapper keyed by the page id. That wrapper
 * turns the id into a dot-terminated prefix, creates one child wrapper per field and, only if the
 * view manager has no view under that path yet, assembles a DataViewItem tree and hands it to the
 * component factory. Every wrapper method rebuilds its dotted path and forwards to the static
 * SingletonIViewManager, so a wrapper holds no view state beyond its two name strings. Incoming
 * commands pass through callHandler to the subclass's handler_default.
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
 * Abstract because a concrete page must supply handler_default; the lifecycle hooks and the
 * wizard-page queries are implemented here, so a subclass overrides only what it needs.
 */
public abstract class  ModulWizardPageShowMonitoringBase implements IWizardPage, IModul {
static Logger logger = LoggerMngr.getLogger(ModulWizardPageShowMonitoringBase.class);
	/**
	 * Page id, returned by id() and also used as the base of every view path, so two pages built
	 * with the same id address the same views.
	 */
	String id 						= "";
	/**
	 * Configuration list handed in at construction and kept exactly as given, null included.
	 */
	IDataList config_model 			= null;
	/**
	 * Field initializers run before this body, so show_monitoring_page_var is still null until the
	 * last statement here; nothing in the body reads it before it is assigned.
	 */
	ModulWizardPageShowMonitoringBase(String id, IDataList config_model) {
		this.id 						= id;
		this.config_model 				= config_model;

	// The id becomes the base and the generated name stays empty. With id "wiz" the form lives at
	// "wiz.show_monitoring_page" and its fields at paths such as
	// "wiz.show_monitoring_page.time_select"; with an empty id the form path is just
	// "show_monitoring_page".
	show_monitoring_page_var = new show_monitoring_page_wrapper(id, "");
}
	
	/**
	 * Lifecycle hooks are no-ops here, so a subclass overrides only the ones it needs.
	 */
	public void init()				{}
	public void exit()				{}
	public void start()				{}
	public void stop()				{}
	public void idle()				{}
/**
 * Reports false unconditionally; a subclass must override this to be reported as the default page.
 */
public boolean isDefault() {
	return false;
}
	public String id() {return id;}
	/**
	 * Receives each command routed through callHandler, and its boolean result goes straight back
	 * to that caller.
	 */
	abstract public boolean handler_default(IUser user, ICmd cmd);
	/**
	 * Plain delegation with no filtering or logging, so user and cmd reach handler_default
	 * unchanged, null included.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {return handler_default(user, cmd);}
	/**
	 * Fixed name that does not depend on the id, so every instance reports the same name unless a
	 * subclass overrides it.
	 */
	public String getName() {return "ShowMonitoring";}
	/**
	 * Resolves through the wrapper and so returns the id-prefixed path, such as
	 * "wiz.show_monitoring_page", rather than the plain name from getName.
	 */
	public String getViewName() {return show_monitoring_page().getViewName();}

//------------------------------------------------------------------------------------------------------------
public static class show_monitoring_page_wrapper {
	/**
	 * Either empty or ending in a dot once the constructor below has run.
	 */
	String base_name = "";
	/**
	 * Glued on without a separator: base "wiz." with genName "x_" gives the path
	 * "wiz.x_show_monitoring_page".
	 */
	String gen_name  = "";
	/**
	 * Model, update, show, enable and error calls all target the page key itself, so they act on
	 * the form as a whole and not on its fields.
	 */
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page", err); }
	/**
	 * The same string the other methods pass to the view manager; the page's getViewName returns
	 * it.
	 */
	public String getViewName() { return base_name + gen_name + "show_monitoring_page"; }
	/**
	 * Reads the view member named "config" and casts it, so a non-null member of another type
	 * throws ClassCastException here; setConfig writes the member under the same name.
	 */
	public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page", "config"); } 
	public void setConfig(IDataList val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page", "config", val);}

// time_select_label wrapper------------------------------------------------------------------------------------
public static class time_select_label_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.time_select_label"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.time_select_label", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.time_select_label"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.time_select_label", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.time_select_label", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.time_select_label", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.time_select_label"; }
	/**
	 * The page wrapper passes a base that is already dot-terminated or empty, so the check below
	 * leaves it unchanged on that route; it changes the base only for a direct caller that passes
	 * a bare one.
	 */
	time_select_label_wrapper(String base, String genName) {
		base_name = base;
		// Appends a dot only to a non-empty base that lacks one: "wiz" becomes "wiz.", while
		// "wiz." and "" stay as they are, so the prefix never doubles the dot or starts with one.
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
/**
 * Set by the enclosing constructor before its hasView check, so it is non-null after construction
 * even when the view already existed.
 */
private time_select_label_wrapper time_select_label_var = null;
/**
 * Returns the one stored instance rather than a new wrapper on each call.
 */
public time_select_label_wrapper time_select_label() {
	return time_select_label_var;
}
// endOf: time_select_label wrapper-----------------------------------------------------------------------------

// time_select wrapper------------------------------------------------------------------------------------------
public static class time_select_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.time_select"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.time_select", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.time_select"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.time_select", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.time_select", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.time_select", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.time_select"; }
	/**
	 * Same normalization as the other child wrappers; a base coming from the page wrapper passes
	 * through unchanged.
	 */
	time_select_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
/**
 * Assigned in the enclosing constructor and null only before that constructor has run.
 */
private time_select_wrapper time_select_var = null;
public time_select_wrapper time_select() {
	return time_select_var;
}
// endOf: time_select wrapper-----------------------------------------------------------------------------------

// time_unit_select_label wrapper-------------------------------------------------------------------------------
public static class time_unit_select_label_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.time_unit_select_label"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.time_unit_select_label", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.time_unit_select_label"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.time_unit_select_label", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.time_unit_select_label", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.time_unit_select_label", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.time_unit_select_label"; }
	time_unit_select_label_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
private time_unit_select_label_wrapper time_unit_select_label_var = null;
public time_unit_select_label_wrapper time_unit_select_label() {
	return time_unit_select_label_var;
}
// endOf: time_unit_select_label wrapper------------------------------------------------------------------------

// time_unit_select wrapper-------------------------------------------------------------------------------------
public static class time_unit_select_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.time_unit_select"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.time_unit_select", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.time_unit_select"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.time_unit_select", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.time_unit_select", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.time_unit_select", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.time_unit_select"; }
	/**
	 * The member "config" is cast to IDataList on read; getter and setter must use the same key
	 * string, so renaming it in only one of them breaks the pairing.
	 */
	public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.time_unit_select", "config"); } 
	public void setConfig(IDataList val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.time_unit_select", "config", val);}
	/**
	 * Both boolean members are cast to IDataBoolean on read, so a non-null member of another data
	 * type fails with ClassCastException instead of being returned.
	 */
	public IDataBoolean getTransByKeyOnly() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.time_unit_select", "transByKeyOnly"); } 
	public void setTransByKeyOnly(IDataBoolean val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.time_unit_select", "transByKeyOnly", val);}
	public IDataBoolean getTranslate() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.time_unit_select", "translate"); } 
	public void setTranslate(IDataBoolean val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.time_unit_select", "translate", val);}
	/**
	 * cmdSelect is returned uncast as IData, so the caller gets whatever data object the view
	 * manager holds under that key.
	 */
	public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.time_unit_select", "cmdSelect"); } 
	public void setCmdSelect(IData val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.time_unit_select", "cmdSelect", val);}
	/**
	 * gen_name is stored as given, with no dot handling, because it is placed directly in front of
	 * "show_monitoring_page" in the path.
	 */
	time_unit_select_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
private time_unit_select_wrapper time_unit_select_var = null;
/**
 * Returns the wrapper built by the page wrapper constructor.
 */
public time_unit_select_wrapper time_unit_select() {
	return time_unit_select_var;
}
// endOf: time_unit_select wrapper------------------------------------------------------------------------------

// st_int_time_cycle_label wrapper-------------------------------------------------------------------------------
public static class st_int_time_cycle_label_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_label"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_label", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_label"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_label", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_label", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_label", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.st_int_time_cycle_label"; }
	st_int_time_cycle_label_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
private st_int_time_cycle_label_wrapper st_int_time_cycle_label_var = null;
public st_int_time_cycle_label_wrapper st_int_time_cycle_label() {
	return st_int_time_cycle_label_var;
}
// endOf: st_int_time_cycle_label wrapper------------------------------------------------------------------------

// st_int_time_cycle wrapper-------------------------------------------------------------------------------
public static class st_int_time_cycle_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.st_int_time_cycle"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.st_int_time_cycle", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.st_int_time_cycle"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.st_int_time_cycle"; }
	st_int_time_cycle_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
private st_int_time_cycle_wrapper st_int_time_cycle_var = null;
/**
 * Returns the stored cycle-field wrapper, non-null once the page wrapper has been constructed.
 */
public st_int_time_cycle_wrapper st_int_time_cycle() {
	return st_int_time_cycle_var;
}
// endOf: st_int_time_cycle wrapper------------------------------------------------------------------------

// st_int_time_cycle_unit_label wrapper-------------------------------------------------------------------------------
public static class st_int_time_cycle_unit_label_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit_label"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit_label", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit_label"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit_label", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit_label", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit_label", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit_label"; }
	st_int_time_cycle_unit_label_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
private st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label_var = null;
public st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label() {
	return st_int_time_cycle_unit_label_var;
}
// endOf: st_int_time_cycle_unit_label wrapper------------------------------------------------------------------------

// st_int_time_cycle_unit wrapper-------------------------------------------------------------------------------------
public static class st_int_time_cycle_unit_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit"; }
	/**
	 * Reads config from this field's own path, so it is separate from the config of
	 * time_unit_select even though the member names match.
	 */
	public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", "config"); } 
	public void setConfig(IDataList val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", "config", val);}
	public IDataBoolean getTransByKeyOnly() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", "transByKeyOnly"); } 
	public void setTransByKeyOnly(IDataBoolean val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", "transByKeyOnly", val);}
	public IDataBoolean getTranslate() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", "translate"); } 
	public void setTranslate(IDataBoolean val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", "translate", val);}
	/**
	 * Like the other cmdSelect getters, the value is returned as plain IData without a cast.
	 */
	public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", "cmdSelect"); } 
	public void setCmdSelect(IData val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.st_int_time_cycle_unit", "cmdSelect", val);}
	st_int_time_cycle_unit_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
private st_int_time_cycle_unit_wrapper st_int_time_cycle_unit_var = null;
public st_int_time_cycle_unit_wrapper st_int_time_cycle_unit() {
	return st_int_time_cycle_unit_var;
}
// endOf: st_int_time_cycle_unit wrapper------------------------------------------------------------------------------

// st_int_type_label wrapper-------------------------------------------------------------------------------
public static class st_int_type_label_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.st_int_type_label"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.st_int_type_label", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.st_int_type_label"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.st_int_type_label", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.st_int_type_label", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.st_int_type_label", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.st_int_type_label"; }
	st_int_type_label_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
private st_int_type_label_wrapper st_int_type_label_var = null;
public st_int_type_label_wrapper st_int_type_label() {
	return st_int_type_label_var;
}
// endOf: st_int_type_label wrapper------------------------------------------------------------------------

// st_int_type wrapper-------------------------------------------------------------------------------------
public static class st_int_type_wrapper {
	String base_name = "";
	String gen_name  = "";
	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_page.st_int_type"); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_page.st_int_type", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "show_monitoring_page.st_int_type"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_page.st_int_type", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_page.st_int_type", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_page.st_int_type", err); }
	public String getViewName() { return base_name + gen_name + "show_monitoring_page.st_int_type"; }
	/**
	 * Same cast-on-read rule as the other config getters, applied to the type field's own path.
	 */
	public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.st_int_type", "config"); } 
	public void setConfig(IDataList val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.st_int_type", "config", val);}
	public IDataBoolean getTransByKeyOnly() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.st_int_type", "transByKeyOnly"); } 
	public void setTransByKeyOnly(IDataBoolean val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.st_int_type", "transByKeyOnly", val);}
	public IDataBoolean getTranslate() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.st_int_type", "translate"); } 
	public void setTranslate(IDataBoolean val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.st_int_type", "translate", val);}
	public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_page.st_int_type", "cmdSelect"); } 
	public void setCmdSelect(IData val) {  SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_page.st_int_type", "cmdSelect", val);}
	st_int_type_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName;
	}
};
private st_int_type_wrapper st_int_type_var = null;
public st_int_type_wrapper st_int_type() {
	return st_int_type_var;
}
// endOf: st_int_type wrapper------------------------------------------------------------------------

show_monitoring_page_wrapper(String base, String genName) {
		// gen_name is set before base_name is normalized; neither assignment reads the other, so
		// their order has no effect.
		gen_name = genName;
		base_name = base;
		// Base "wiz" gives base_name "wiz." and the page path "wiz.show_monitoring_page"; base ""
		// keeps base_name empty, giving "show_monitoring_page".
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
// Passes the normalized base_name, so each child path is the page path plus a dot and the child
// name, e.g. "wiz.show_monitoring_page.time_select".
time_select_label_var = new time_select_label_wrapper(base_name, gen_name);
time_select_var = new time_select_wrapper(base_name, gen_name);
time_unit_select_label_var = new time_unit_select_label_wrapper(base_name, gen_name);
time_unit_select_var = new time_unit_select_wrapper(base_name, gen_name);
st_int_time_cycle_label_var = new st_int_time_cycle_label_wrapper(base_name, gen_name);
st_int_time_cycle_var = new st_int_time_cycle_wrapper(base_name, gen_name);
st_int_time_cycle_unit_label_var = new st_int_time_cycle_unit_label_wrapper(base_name, gen_name);
st_int_time_cycle_unit_var = new st_int_time_cycle_unit_wrapper(base_name, gen_name);
st_int_type_label_var = new st_int_type_label_wrapper(base_name, gen_name);
st_int_type_var = new st_int_type_wrapper(base_name, gen_name);

// The check uses the normalized prefix plus genName, the same key getViewName returns. When a view
// already exists there the tree is not built again, so a second page with the same id reuses the
// first page's view instead of creating another.
if (SingletonIViewManager.hasView(base_name + genName + "show_monitoring_page")) return;
	// The root item is named genName + "show_monitoring_page" without the base; the base is
	// supplied separately to the component factory at the end.
	DataViewItem _show_monitoring_page = new DataViewItem(genName + "show_monitoring_page");
	// Position and layout are left empty for the root and for each child below.
	_show_monitoring_page.setPos("");
	// The root is a wizard form; the items added below become its contents through
	// getObjView().addData.
	_show_monitoring_page.setViewclass("obnonix.view.components.ViewWizardForm");
	_show_monitoring_page.setLayout("");
	_show_monitoring_page.setName(genName + "show_monitoring_page");
	// Each child gets a plain local name; its full address comes from nesting under the root,
	// which matches the child wrapper paths built above.
	DataViewItem _show_monitoring_page_time_select_label = new DataViewItem("time_select_label");
	_show_monitoring_page_time_select_label.setPos("");
	_show_monitoring_page_time_select_label.setViewclass("obnonix.view.components.ViewLabel");
	_show_monitoring_page_time_select_label.setLayout("");
	_show_monitoring_page_time_select_label.setName("time_select_label");
	// Children are appended as label then edit, in the order time, time unit, cycle, cycle unit,
	// type, and the form receives them in that order.
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_time_select_label);
	DataViewItem _show_monitoring_page_time_select = new DataViewItem("time_select");
	_show_monitoring_page_time_select.setPos("");
	// ViewLineInt is used for time_select and st_int_time_cycle; the other three edits are
	// ViewLineDiscreteString.
	_show_monitoring_page_time_select.setViewclass("obnonix.view.components.edits.ViewLineInt");
	_show_monitoring_page_time_select.setLayout("");
	_show_monitoring_page_time_select.setName("time_select");
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_time_select);
	DataViewItem _show_monitoring_page_time_unit_select_label = new DataViewItem("time_unit_select_label");
	_show_monitoring_page_time_unit_select_label.setPos("");
	_show_monitoring_page_time_unit_select_label.setViewclass("obnonix.view.components.ViewLabel");
	_show_monitoring_page_time_unit_select_label.setLayout("");
	_show_monitoring_page_time_unit_select_label.setName("time_unit_select_label");
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_time_unit_select_label);
	DataViewItem _show_monitoring_page_time_unit_select = new DataViewItem("time_unit_select");
	_show_monitoring_page_time_unit_select.setPos("");
	// A discrete-string edit, the kind whose wrapper exposes the config, translate, transByKeyOnly
	// and cmdSelect members.
	_show_monitoring_page_time_unit_select.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	_show_monitoring_page_time_unit_select.setLayout("");
	_show_monitoring_page_time_unit_select.setName("time_unit_select");
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_time_unit_select);
	DataViewItem _show_monitoring_page_st_int_time_cycle_label = new DataViewItem("st_int_time_cycle_label");
	_show_monitoring_page_st_int_time_cycle_label.setPos("");
	_show_monitoring_page_st_int_time_cycle_label.setViewclass("obnonix.view.components.ViewLabel");
	_show_monitoring_page_st_int_time_cycle_label.setLayout("");
	_show_monitoring_page_st_int_time_cycle_label.setName("st_int_time_cycle_label");
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_st_int_time_cycle_label);
	DataViewItem _show_monitoring_page_st_int_time_cycle = new DataViewItem("st_int_time_cycle");
	_show_monitoring_page_st_int_time_cycle.setPos("");
	// Second integer field, placed right after its label.
	_show_monitoring_page_st_int_time_cycle.setViewclass("obnonix.view.components.edits.ViewLineInt");
	_show_monitoring_page_st_int_time_cycle.setLayout("");
	_show_monitoring_page_st_int_time_cycle.setName("st_int_time_cycle");
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_st_int_time_cycle);
	DataViewItem _show_monitoring_page_st_int_time_cycle_unit_label = new DataViewItem("st_int_time_cycle_unit_label");
	_show_monitoring_page_st_int_time_cycle_unit_label.setPos("");
	_show_monitoring_page_st_int_time_cycle_unit_label.setViewclass("obnonix.view.components.ViewLabel");
	_show_monitoring_page_st_int_time_cycle_unit_label.setLayout("");
	_show_monitoring_page_st_int_time_cycle_unit_label.setName("st_int_time_cycle_unit_label");
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_st_int_time_cycle_unit_label);
	DataViewItem _show_monitoring_page_st_int_time_cycle_unit = new DataViewItem("st_int_time_cycle_unit");
	_show_monitoring_page_st_int_time_cycle_unit.setPos("");
	// Cycle-unit edit, with the same view class as time_unit_select.
	_show_monitoring_page_st_int_time_cycle_unit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	_show_monitoring_page_st_int_time_cycle_unit.setLayout("");
	_show_monitoring_page_st_int_time_cycle_unit.setName("st_int_time_cycle_unit");
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_st_int_time_cycle_unit);
	DataViewItem _show_monitoring_page_st_int_type_label = new DataViewItem("st_int_type_label");
	_show_monitoring_page_st_int_type_label.setPos("");
	_show_monitoring_page_st_int_type_label.setViewclass("obnonix.view.components.ViewLabel");
	_show_monitoring_page_st_int_type_label.setLayout("");
	_show_monitoring_page_st_int_type_label.setName("st_int_type_label");
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_st_int_type_label);
	DataViewItem _show_monitoring_page_st_int_type = new DataViewItem("st_int_type");
	_show_monitoring_page_st_int_type.setPos("");
	// Type edit, the last child added to the form.
	_show_monitoring_page_st_int_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	_show_monitoring_page_st_int_type.setLayout("");
	_show_monitoring_page_st_int_type.setName("st_int_type");
	_show_monitoring_page.getObjView().addData(_show_monitoring_page_st_int_type);

// Hands the finished tree to the factory with the raw base argument, not the dot-terminated
// base_name, and an empty third argument; this line runs only when hasView was false above.
SingletonIComponentFactory.create(base, _show_monitoring_page, "");
}

};

/**
 * Assigned in the page constructor and null before it runs.
 */
private show_monitoring_page_wrapper show_monitoring_page_var = null;
/**
 * Entry point for subclasses to reach the form and its field wrappers, e.g.
 * show_monitoring_page().time_select().getModel().
 */
public show_monitoring_page_wrapper show_monitoring_page() { 
	return show_monitoring_page_var; 
}
}
