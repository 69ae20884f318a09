/*
 * Gives a wizard page for editing a meter's virtual function: it routes three selection commands
 * to abstract handlers and registers a form view with twelve child items. The page constructor
 * builds one v_meter_meter_wrapper from the page id. That wrapper makes a handle for each child
 * view and, only if no view with the computed name is registered yet, builds a DataViewItem tree
 * and hands it to SingletonIComponentFactory. Every wrapper keeps only two name strings. Each
 * getter, setter and view call builds a full dotted view name and forwards it to
 * SingletonIViewManager, so any wrappers that compute the same name reach the same registered
 * view.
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

public abstract class ModulWizardPageEditVirtualFunctionBase
		implements IWizardPage, IModul {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageEditVirtualFunctionBase.class);


	/**
	 * Returned by id() and passed by the constructor as the base name of the view wrapper, so it
	 * is also the prefix of every view name this page uses.
	 */
	String id = "";
	IDataList config_model= null;
	

	/**
	 * Package-private, so only subclasses in this package can call it. With id "wiz1" the views
	 * are named "wiz1.v_meter_meter", "wiz1.v_meter_meter.value" and so on. With an empty id they
	 * are plain "v_meter_meter…". The v_meter_meter_var field's null initializer runs before this
	 * body despite being declared further down, so this assignment stands.
	 */
	ModulWizardPageEditVirtualFunctionBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		v_meter_meter_var = new v_meter_meter_wrapper(id, "");
	} 

	
	/**
	 * Lifecycle hooks of IModul are empty here; a subclass overrides only those it needs.
	 */
	public void init() {}
	public void exit() {}
	public void start() {}
	public void stop() {}
	public void idle() {}
	public boolean isDefault() { return false; }
	/**
	 * Gives back the constructor's id, not getName(), which stays the same for every instance.
	 */
	public String id() { return id; } 

	/**
	 * Receives every command that callHandler does not route to one of the three selection
	 * handlers, and its boolean result is returned unchanged.
	 */
	public abstract boolean handler_default(IUser user,  ICmd cmd);
	
	/**
	 * Routes on two conditions together: the command must be a CmdAktion and its cmd_id must equal
	 * one of three literal ids. A CmdAktion with any other id, or a command of another type
	 * carrying a matching id, falls through to handler_default. The chosen handler's result is
	 * returned as is.
	 */
	public boolean callHandler(IUser user,  ICmd cmd)   {
	    // The same instanceof test is repeated before each id comparison, so the cast to CmdAktion
	    // is checked in every branch.
	    if (cmd instanceof CmdAktion && cmd.cmd_id().equals("meterValueSelect")) {
	        return meterValueSelect(user, (CmdAktion)cmd);
	    }
	    if (cmd instanceof CmdAktion && cmd.cmd_id().equals("meterMeasTagSelect")) {
	        return meterMeasTagSelect(user, (CmdAktion)cmd);
	    }
	    if (cmd instanceof CmdAktion && cmd.cmd_id().equals("meterValueTypeSelect")) {
	        return meterValueTypeSelect(user, (CmdAktion)cmd);
	    }
		return handler_default(user, cmd);
	}
	/**
	 * Constant module name, the same for every page instance whatever its id.
	 */
	public String getName() { return "EditVirtualFunction"; }

    /**
     * Each receives the command already cast to CmdAktion, since callHandler only calls it after
     * the instanceof test.
     */
    public abstract boolean meterValueSelect(IUser user,  CmdAktion cmd);
    public abstract boolean meterMeasTagSelect(IUser user,  CmdAktion cmd);
    public abstract boolean meterValueTypeSelect(IUser user,  CmdAktion cmd);

	/**
	 * These hold the same id strings that callHandler compares against; if one id is renamed, the
	 * literal in callHandler must change with it or the command will reach handler_default.
	 */
	protected final ModulCmdID cmd_meterValueSelect = new ModulCmdID("meterValueSelect");
	protected final ModulCmdID cmd_meterMeasTagSelect = new ModulCmdID("meterMeasTagSelect");
	protected final ModulCmdID cmd_meterValueTypeSelect = new ModulCmdID("meterValueTypeSelect");
	
	/**
	 * Gives back the full name of the root form view, e.g. "wiz1.v_meter_meter" for id "wiz1",
	 * computed by the wrapper rather than stored.
	 */
	public String getViewName() { return v_meter_meter().getViewName(); }

    /**
     * Handle to the root form view. Its methods keep no view objects; each one concatenates
     * base_name, gen_name and "v_meter_meter" and forwards to SingletonIViewManager, so the result
     * depends on what that manager has registered under the name at call time.
     */
    public static class v_meter_meter_wrapper {
		String base_name = "";
		String gen_name = "";
  		/**
  		 * The model lives in the view manager, keyed by the full view name; this wrapper keeps no
  		 * copy.
  		 */
  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter"); }
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter", model); }
		public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter"); }
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter", show); }
		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter", enabled); }
		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter", err); }
		public String getViewName() { return base_name + gen_name + "v_meter_meter"; }
   		/**
   		 * The stored "config" member is cast to IDataList, so a member of another type stored
   		 * under that key raises ClassCastException here.
   		 */
   		public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter", "config"); }
   		public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter", "config", val); }
		

        /**
         * Handle to the label child; its name adds ".value_label" to the root view name, e.g.
         * "wiz1.v_meter_meter.value_label".
         */
        public static class value_label_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.value_label"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.value_label", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.value_label"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.value_label", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.value_label", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.value_label", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.value_label"; }
			
   
			/**
			 * Adds a dot to a non-empty base name that lacks one, so "wiz1" becomes "wiz1." and
			 * "wiz1." stays unchanged. The parent passes an already normalized name, so no double
			 * dot appears.
			 */
			value_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		/**
		 * Stays null until the enclosing wrapper's constructor creates it; that happens before the
		 * early return there, so the accessor is non-null for any constructed wrapper.
		 */
		private value_label_wrapper value_label_var = null;
 		public value_label_wrapper value_label() {	return value_label_var;	}	
		

        /**
         * Handle to the "value" edit child. Besides the common view calls it reads and writes four
         * named members, "config", "transByKeyOnly", "translate" and "cmdSelect", through
         * getViewMember and setViewMember.
         */
        public static class value_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.value"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.value", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.value"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.value", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.value", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.value", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.value"; }
   			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.value", "config"); }
   			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.value", "config", val); }
			/**
			 * The two boolean members are cast to IDataBoolean, so a stored member of another type
			 * raises ClassCastException on read.
			 */
			public IDataBoolean getTransByKeyOnly() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.value", "transByKeyOnly"); }
   			public void setTransByKeyOnly(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.value", "transByKeyOnly", val); }
			public IDataBoolean getTranslate() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.value", "translate"); }
   			public void setTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.value", "translate", val); }
			   			/**
			   			 * cmdSelect is read and written as plain IData with no cast, so any IData
			   			 * stored under that key is returned.
			   			 */
			   			public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.value", "cmdSelect");}
			   			public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.value", "cmdSelect", val);}
   
			value_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private value_wrapper value_var = null;
 		public value_wrapper value() {	return value_var;	}	
		

        /**
         * Handle to the label child whose name ends in ".mt_label"; it has only the common view
         * calls.
         */
        public static class mt_label_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.mt_label"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.mt_label", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.mt_label"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.mt_label", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.mt_label", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.mt_label", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.mt_label"; }
			
   
			mt_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private mt_label_wrapper mt_label_var = null;
 		public mt_label_wrapper mt_label() {	return mt_label_var;	}	
		

        /**
         * Handle to the "mt" edit child, with the same four members as the value wrapper: config,
         * transByKeyOnly, translate and cmdSelect.
         */
        public static class mt_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.mt"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.mt", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.mt"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.mt", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.mt", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.mt", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.mt"; }
   			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.mt", "config"); }
   			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.mt", "config", val); }
			public IDataBoolean getTransByKeyOnly() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.mt", "transByKeyOnly"); }
   			public void setTransByKeyOnly(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.mt", "transByKeyOnly", val); }
			public IDataBoolean getTranslate() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.mt", "translate"); }
   			public void setTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.mt", "translate", val); }
			   			public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.mt", "cmdSelect");}
			   			public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.mt", "cmdSelect", val);}
   
			mt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private mt_wrapper mt_var = null;
 		public mt_wrapper mt() {	return mt_var;	}	
		

        /**
         * Handle to the label child whose name ends in ".name_label"; it has only the common view
         * calls.
         */
        public static class name_label_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.name_label"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.name_label", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.name_label"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.name_label", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.name_label", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.name_label", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.name_label"; }
			
   
			name_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private name_label_wrapper name_label_var = null;
 		public name_label_wrapper name_label() {	return name_label_var;	}	
		

        /**
         * Handle to the "name" text child; its single extra member is "cmdTextChanged", read and
         * written as plain IData.
         */
        public static class name_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.name"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.name", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.name"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.name", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.name", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.name", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.name"; }
   			   			public IData getCmdTextChanged() { return SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.name", "cmdTextChanged");}
			   			public void setCmdTextChanged(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.name", "cmdTextChanged", val);}
   
			name_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private name_wrapper name_var = null;
 		public name_wrapper name() {	return name_var;	}	
		

        /**
         * Handle to the label child whose name ends in ".value_type_label"; it has only the common
         * view calls.
         */
        public static class value_type_label_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.value_type_label"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.value_type_label", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.value_type_label"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.value_type_label", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.value_type_label", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.value_type_label", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.value_type_label"; }
			
   
			value_type_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private value_type_label_wrapper value_type_label_var = null;
 		public value_type_label_wrapper value_type_label() {	return value_type_label_var;	}	
		

        /**
         * Handle to the "value_type" edit child, with the same four members as the value wrapper:
         * config, transByKeyOnly, translate and cmdSelect.
         */
        public static class value_type_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.value_type"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.value_type", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.value_type"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.value_type", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.value_type", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.value_type", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.value_type"; }
   			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.value_type", "config"); }
   			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.value_type", "config", val); }
			public IDataBoolean getTransByKeyOnly() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.value_type", "transByKeyOnly"); }
   			public void setTransByKeyOnly(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.value_type", "transByKeyOnly", val); }
			public IDataBoolean getTranslate() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.value_type", "translate"); }
   			public void setTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.value_type", "translate", val); }
			   			public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.value_type", "cmdSelect");}
			   			public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.value_type", "cmdSelect", val);}
   
			value_type_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private value_type_wrapper value_type_var = null;
 		public value_type_wrapper value_type() {	return value_type_var;	}	
		

        /**
         * Handle to the label child whose name ends in ".unit_label"; it has only the common view
         * calls.
         */
        public static class unit_label_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.unit_label"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.unit_label", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.unit_label"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.unit_label", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.unit_label", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.unit_label", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.unit_label"; }
			
   
			unit_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private unit_label_wrapper unit_label_var = null;
 		public unit_label_wrapper unit_label() {	return unit_label_var;	}	
		

        /**
         * Handle to the "unit" edit child, with the same four members as the value wrapper:
         * config, transByKeyOnly, translate and cmdSelect.
         */
        public static class unit_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.unit"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.unit", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.unit"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.unit", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.unit", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.unit", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.unit"; }
   			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.unit", "config"); }
   			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.unit", "config", val); }
			public IDataBoolean getTransByKeyOnly() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.unit", "transByKeyOnly"); }
   			public void setTransByKeyOnly(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.unit", "transByKeyOnly", val); }
			public IDataBoolean getTranslate() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.unit", "translate"); }
   			public void setTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.unit", "translate", val); }
			   			public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.unit", "cmdSelect");}
			   			public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.unit", "cmdSelect", val);}
   
			unit_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private unit_wrapper unit_var = null;
 		public unit_wrapper unit() {	return unit_var;	}	
		

        /**
         * Handle to the child whose name ends in ".unit_no_unit"; the tree built below gives it
         * the label view class, and it has only the common view calls.
         */
        public static class unit_no_unit_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.unit_no_unit"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.unit_no_unit", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.unit_no_unit"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.unit_no_unit", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.unit_no_unit", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.unit_no_unit", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.unit_no_unit"; }
			
   
			unit_no_unit_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private unit_no_unit_wrapper unit_no_unit_var = null;
 		public unit_no_unit_wrapper unit_no_unit() {	return unit_no_unit_var;	}	
		

        /**
         * Handle to the "formula" child; its single extra member is "updateChecker", cast to
         * IDataBoolean on read.
         */
        public static class formula_wrapper {
			String base_name = "";
			String gen_name = "";
	  		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "v_meter_meter.formula"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "v_meter_meter.formula", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "v_meter_meter.formula"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "v_meter_meter.formula", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "v_meter_meter.formula", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "v_meter_meter.formula", err); }
			public String getViewName() { return base_name + gen_name + "v_meter_meter.formula"; }
   			public IDataBoolean getUpdateChecker() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_meter.formula", "updateChecker"); }
   			public void setUpdateChecker(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_meter.formula", "updateChecker", val); }
   
			formula_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}	 

		}
		private formula_wrapper formula_var = null;
 		public formula_wrapper formula() {	return formula_var;	}	
		

        /**
         * Order matters here. The base name is normalized first, so every child wrapper gets the
         * dotted form. All twelve child handles are created before the existence check, so they
         * are usable even when the view already exists. Only then is the view tree built and
         * registered. Constructing a second wrapper with the same names therefore reuses the
         * registered view instead of building it again.
         */
        v_meter_meter_wrapper(String base_name, String gen_name) {
			this.gen_name = gen_name;
			this.base_name = base_name;
			if (!this.base_name.equals("") && !this.base_name.endsWith("."))  this.base_name = this.base_name + ".";
			value_label_var = new value_label_wrapper(this.base_name, gen_name);
			value_var = new value_wrapper(this.base_name, gen_name);
			mt_label_var = new mt_label_wrapper(this.base_name, gen_name);
			mt_var = new mt_wrapper(this.base_name, gen_name);
			name_label_var = new name_label_wrapper(this.base_name, gen_name);
			name_var = new name_wrapper(this.base_name, gen_name);
			value_type_label_var = new value_type_label_wrapper(this.base_name, gen_name);
			value_type_var = new value_type_wrapper(this.base_name, gen_name);
			unit_label_var = new unit_label_wrapper(this.base_name, gen_name);
			unit_var = new unit_wrapper(this.base_name, gen_name);
			unit_no_unit_var = new unit_no_unit_wrapper(this.base_name, gen_name);
			formula_var = new formula_wrapper(this.base_name, gen_name);
			// Checks the full name, e.g. "wiz1.v_meter_meter" for base "wiz1" and empty gen_name.
			// If a view is already registered there, nothing is built and the existing model and
			// members remain in place.
			if (SingletonIViewManager.hasView(this.base_name + gen_name + "v_meter_meter")) return;
			// The root item's name holds only gen_name plus "v_meter_meter", without the base
			// name; the base part is passed to the factory separately at the end.
			DataViewItem _v_meter_meter =  new DataViewItem(gen_name + "v_meter_meter");			_v_meter_meter.setPos("");
			// The root uses the wizard form view class; its children are attached below in the
			// order they should be added.
			_v_meter_meter.setViewclass("obnonix.view.components.ViewWizardForm");
			_v_meter_meter.setLayout("");
			_v_meter_meter.setName(gen_name + "v_meter_meter");
            // Each child item uses a bare name such as "value_label". Together with the root name
            // this gives the dotted names the child wrappers use, e.g.
            // "wiz1.v_meter_meter.value_label".
            DataViewItem _v_meter_meter_value_label =  new DataViewItem("value_label"); 
			_v_meter_meter_value_label.setPos("");
			_v_meter_meter_value_label.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_meter_value_label.setLayout("");
			_v_meter_meter_value_label.setName("value_label");
			// Attaching the item to the root's object view puts it in the tree; an item built but
			// not added here would not be part of the created form.
			_v_meter_meter.getObjView().addData(_v_meter_meter_value_label);
		
            // Edit children that offer a choice use the discrete string line class; these are
            // value, mt, value_type and unit, the four wrappers that carry config and cmdSelect.
            DataViewItem _v_meter_meter_value =  new DataViewItem("value"); 
			_v_meter_meter_value.setPos("");
			_v_meter_meter_value.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_v_meter_meter_value.setLayout("");
			_v_meter_meter_value.setName("value");
			_v_meter_meter.getObjView().addData(_v_meter_meter_value);
		
            DataViewItem _v_meter_meter_mt_label =  new DataViewItem("mt_label"); 
			_v_meter_meter_mt_label.setPos("");
			_v_meter_meter_mt_label.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_meter_mt_label.setLayout("");
			_v_meter_meter_mt_label.setName("mt_label");
			_v_meter_meter.getObjView().addData(_v_meter_meter_mt_label);
		
            DataViewItem _v_meter_meter_mt =  new DataViewItem("mt"); 
			_v_meter_meter_mt.setPos("");
			_v_meter_meter_mt.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_v_meter_meter_mt.setLayout("");
			_v_meter_meter_mt.setName("mt");
			_v_meter_meter.getObjView().addData(_v_meter_meter_mt);
		
            DataViewItem _v_meter_meter_name_label =  new DataViewItem("name_label"); 
			_v_meter_meter_name_label.setPos("");
			_v_meter_meter_name_label.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_meter_name_label.setLayout("");
			_v_meter_meter_name_label.setName("name_label");
			_v_meter_meter.getObjView().addData(_v_meter_meter_name_label);
		
            // The name child uses the plain string line class, matching its wrapper's
            // cmdTextChanged member instead of cmdSelect.
            DataViewItem _v_meter_meter_name =  new DataViewItem("name"); 
			_v_meter_meter_name.setPos("");
			_v_meter_meter_name.setViewclass("obnonix.view.components.edits.ViewLineString");
			_v_meter_meter_name.setLayout("");
			_v_meter_meter_name.setName("name");
			_v_meter_meter.getObjView().addData(_v_meter_meter_name);
		
            DataViewItem _v_meter_meter_value_type_label =  new DataViewItem("value_type_label"); 
			_v_meter_meter_value_type_label.setPos("");
			_v_meter_meter_value_type_label.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_meter_value_type_label.setLayout("");
			_v_meter_meter_value_type_label.setName("value_type_label");
			_v_meter_meter.getObjView().addData(_v_meter_meter_value_type_label);
		
            DataViewItem _v_meter_meter_value_type =  new DataViewItem("value_type"); 
			_v_meter_meter_value_type.setPos("");
			_v_meter_meter_value_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_v_meter_meter_value_type.setLayout("");
			_v_meter_meter_value_type.setName("value_type");
			_v_meter_meter.getObjView().addData(_v_meter_meter_value_type);
		
            DataViewItem _v_meter_meter_unit_label =  new DataViewItem("unit_label"); 
			_v_meter_meter_unit_label.setPos("");
			_v_meter_meter_unit_label.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_meter_unit_label.setLayout("");
			_v_meter_meter_unit_label.setName("unit_label");
			_v_meter_meter.getObjView().addData(_v_meter_meter_unit_label);
		
            DataViewItem _v_meter_meter_unit =  new DataViewItem("unit"); 
			_v_meter_meter_unit.setPos("");
			_v_meter_meter_unit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_v_meter_meter_unit.setLayout("");
			_v_meter_meter_unit.setName("unit");
			_v_meter_meter.getObjView().addData(_v_meter_meter_unit);
		
            // unit_no_unit is built as a label, like the other label items, although its name
            // lacks the "_label" suffix.
            DataViewItem _v_meter_meter_unit_no_unit =  new DataViewItem("unit_no_unit"); 
			_v_meter_meter_unit_no_unit.setPos("");
			_v_meter_meter_unit_no_unit.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_meter_unit_no_unit.setLayout("");
			_v_meter_meter_unit_no_unit.setName("unit_no_unit");
			_v_meter_meter.getObjView().addData(_v_meter_meter_unit_no_unit);
		
            // The formula child uses the formula editor view class, matching the updateChecker
            // member its wrapper exposes.
            DataViewItem _v_meter_meter_formula =  new DataViewItem("formula"); 
			_v_meter_meter_formula.setPos("");
			_v_meter_meter_formula.setViewclass("obnonix.view.components.edits.ViewVFormularEditor");
			_v_meter_meter_formula.setLayout("");
			_v_meter_meter_formula.setName("formula");
			_v_meter_meter.getObjView().addData(_v_meter_meter_formula);
		
			// Hands the finished tree to the component factory, passing the constructor's
			// base_name argument as given rather than the dot-normalized field used for the name
			// lookups above.
			SingletonIComponentFactory.create(base_name, _v_meter_meter, "");
		}
		
    }
	/**
	 * Set by the page constructor; its null initializer runs before the constructor body, so it
	 * holds the wrapper once construction finishes.
	 */
	private v_meter_meter_wrapper v_meter_meter_var = null;
 	/**
 	 * Gives callers and subclasses the handle through which all of this page's view models and
 	 * members are reached.
 	 */
 	public v_meter_meter_wrapper v_meter_meter() {	return v_meter_meter_var;	}	
		
}
