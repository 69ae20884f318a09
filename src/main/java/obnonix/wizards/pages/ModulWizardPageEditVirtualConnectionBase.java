/*
 * Provides an abstract wizard page for editing a virtual connection, whose form lives as a named
 * view tree inside SingletonIViewManager. The page constructor builds a v_meter_conn_wrapper from
 * the page id. That wrapper turns the id into a dotted prefix and creates one child wrapper per
 * form field. If no view exists yet at its path, it also describes a form with nine child
 * components and hands it to SingletonIComponentFactory. Apart from the constructors, each wrapper
 * method builds a path such as "wiz.v_meter_conn.meter" and forwards to SingletonIViewManager, so
 * all view state sits in that shared manager, keyed by path. Commands reach the subclass through
 * callHandler and handler_default, and the lifecycle hooks here do nothing.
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
 * Abstract because command handling is left to subclasses through handler_default; everything else
 * needed by IWizardPage and IModul is supplied here, mostly as empty hooks.
 */
public abstract class ModulWizardPageEditVirtualConnectionBase implements IWizardPage, IModul {

	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageEditVirtualConnectionBase.class);

	/**
	 * The page identifier; it is also passed as base_name to the form wrapper, so it decides the
	 * prefix of every view path this page touches.
	 */
	String id = "";
	IDataList config_model = null;

	/**
	 * The id becomes base_name and gen_name is always "", so id "wiz" gives the form path
	 * "wiz.v_meter_conn". Two pages built with the same id end up addressing the same view,
	 * because the wrapper skips creation when a view already exists at that path.
	 */
	ModulWizardPageEditVirtualConnectionBase(String id, IDataList config) {
		this.id = id;
		config_model = config;

		// Java runs the field initializer "v_meter_conn_var = null" before this constructor body,
		// even though it is declared further down, so this assignment is the value that stays.
		this.v_meter_conn_var = new v_meter_conn_wrapper(this.id, "");
	}

	/**
	 * The lifecycle hooks below have empty bodies, so no setup or teardown happens at these points
	 * unless a subclass overrides them.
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

	/**
	 * Always reports false, so this page never claims to be the default.
	 */
	public boolean isDefault() {

		return false;
	}

	/**
	 * Returns the id exactly as given, without the trailing dot that the wrapper adds to its own
	 * copy.
	 */
	public String id() {
		return id;
	}

	/**
	 * Single entry point for commands sent to this page; the boolean it returns is passed back
	 * unchanged by callHandler.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * No filtering or dispatch happens here: every user and command pair goes straight to
	 * handler_default.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		return handler_default(user, cmd);
	}

	/**
	 * A constant, independent of id, so several instances of this page report the same name and
	 * differ only by id().
	 */
	public String getName() {
		return "EditVirtualConnection";
	}

	/**
	 * Delegates to the form wrapper; id "wiz" yields "wiz.v_meter_conn", and an empty id yields
	 * plain "v_meter_conn".
	 */
	public String getViewName() {
		return v_meter_conn().getViewName();
	}

	/**
	 * Handle for the wizard form itself; it holds only the two name parts and the child handles,
	 * while the model, visibility and members are read from and written to SingletonIViewManager
	 * on every call.
	 */
	public static class v_meter_conn_wrapper {
		String base_name = "";
		String gen_name = "";

		/**
		 * The path is rebuilt on each call, so the returned model is whatever the manager holds at
		 * that moment under this path.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name
					+ "v_meter_conn");
		}

		/**
		 * Replaces the model stored under the form path in the shared manager, so every holder of
		 * a handle to this path sees the new value.
		 */
		public void setModel(IData val) {
			SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn", val);
		}

		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "v_meter_conn");
		}

		public void showView(boolean visible) {
			SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn",
					visible);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn",
					enabled);
		}

		/**
		 * This delegates to errorView with the given flag, so a call here changes the error
		 * state under the form's path.
		 */
		public void errorView(boolean error) {
			SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn",
					error);
		}

		/**
		 * Returns the same string the other methods pass to SingletonIViewManager, so callers can
		 * use it to reach this form directly.
		 */
		public String getViewName() {
			return base_name + gen_name + "v_meter_conn";
		}

		/**
		 * The member is cast to IDataList; a null member passes the cast, while a member of
		 * another type throws ClassCastException.
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn", "config");
		}

		public void setConfig(IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn", "config", config);
		}

		/**
		 * Handle for the label child; its path is the form path followed by ".meter_label", and it
		 * offers only the common model and view-state calls.
		 */
		public static class meter_label_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "v_meter_conn.meter_label");
			}

			public void setModel(IData val) {
				SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn.meter_label", val);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "v_meter_conn.meter_label");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn.meter_label",
						visible);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn.meter_label",
						enabled);
			}

			public void errorView(boolean error) {
				SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn.meter_label",
						error);
			}

			public String getViewName() {
				return base_name + gen_name + "v_meter_conn.meter_label";
			}

			/**
			 * The dot rule repeats the parent's; when the parent builds this object, base_name is
			 * already empty or ends with ".", so the check changes nothing. A direct caller
			 * passing "wiz" would still get "wiz.".
			 */
			meter_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;

			}
		} ;

		/**
		 * Stays null until the parent constructor assigns it; after that the accessor returns the
		 * same instance on every call.
		 */
		private meter_label_wrapper meter_label_var = null;

		public meter_label_wrapper meter_label() {
			return meter_label_var;
		}

		/**
		 * Handle for the "meter" text field; beyond the common calls it exposes the view member
		 * "cmdTextChanged".
		 */
		public static class meter_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "v_meter_conn.meter");
			}

			public void setModel(IData val) {
				SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn.meter", val);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "v_meter_conn.meter");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn.meter",
						visible);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn.meter",
						enabled);
			}

			public void errorView(boolean error) {
				SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn.meter",
						error);
			}

			public String getViewName() {
				return base_name + gen_name + "v_meter_conn.meter";
			}

			/**
			 * Reads the named member "cmdTextChanged" from the field's view; no cast is needed
			 * because the return type is plain IData.
			 */
			public IData getCmdTextChanged() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.meter", "cmdTextChanged");
			}

			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.meter", "cmdTextChanged", val);
			}

			meter_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;

			}
		} ;

		/**
		 * Assigned once by the parent constructor and shared by all callers of meter().
		 */
		private meter_wrapper meter_var = null;

		public meter_wrapper meter() {
			return meter_var;
		}

		/**
		 * Handle for the label child at ".mt_label", with only the common model and view-state
		 * calls.
		 */
		public static class mt_label_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "v_meter_conn.mt_label");
			}

			public void setModel(IData val) {
				SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn.mt_label", val);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "v_meter_conn.mt_label");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn.mt_label",
						visible);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn.mt_label",
						enabled);
			}

			public void errorView(boolean error) {
				SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn.mt_label",
						error);
			}

			public String getViewName() {
				return base_name + gen_name + "v_meter_conn.mt_label";
			}

			mt_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;

			}
		} ;

		private mt_label_wrapper mt_label_var = null;

		public mt_label_wrapper mt_label() {
			return mt_label_var;
		}

		/**
		 * Handle for the "mt" text field; it has the same shape as meter_wrapper, including the
		 * "cmdTextChanged" member, but its path ends in ".mt".
		 */
		public static class mt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "v_meter_conn.mt");
			}

			public void setModel(IData val) {
				SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn.mt", val);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "v_meter_conn.mt");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn.mt",
						visible);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn.mt",
						enabled);
			}

			public void errorView(boolean error) {
				SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn.mt",
						error);
			}

			public String getViewName() {
				return base_name + gen_name + "v_meter_conn.mt";
			}

			/**
			 * Same member name as in meter_wrapper, but read from the "mt" view, so the two fields
			 * keep separate values.
			 */
			public IData getCmdTextChanged() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.mt", "cmdTextChanged");
			}

			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.mt", "cmdTextChanged", val);
			}

			mt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;

			}
		} ;

		private mt_wrapper mt_var = null;

		public mt_wrapper mt() {
			return mt_var;
		}

		/**
		 * Handle for the label child at ".inter_type_label".
		 */
		public static class inter_type_label_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "v_meter_conn.inter_type_label");
			}

			public void setModel(IData val) {
				SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn.inter_type_label", val);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "v_meter_conn.inter_type_label");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn.inter_type_label",
						visible);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn.inter_type_label",
						enabled);
			}

			public void errorView(boolean error) {
				SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn.inter_type_label",
						error);
			}

			public String getViewName() {
				return base_name + gen_name + "v_meter_conn.inter_type_label";
			}

			inter_type_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;

			}
		} ;

		private inter_type_label_wrapper inter_type_label_var = null;

		public inter_type_label_wrapper inter_type_label() {
			return inter_type_label_var;
		}

		/**
		 * Handle for the "inter_type" choice field; besides the common calls it reaches the view
		 * members "config", "transByKeyOnly", "translate" and "cmdSelect".
		 */
		public static class inter_type_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "v_meter_conn.inter_type");
			}

			public void setModel(IData val) {
				SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn.inter_type", val);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "v_meter_conn.inter_type");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn.inter_type",
						visible);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn.inter_type",
						enabled);
			}

			public void errorView(boolean error) {
				SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn.inter_type",
						error);
			}

			public String getViewName() {
				return base_name + gen_name + "v_meter_conn.inter_type";
			}

			/**
			 * Cast to IDataList as in the form's getConfig; a null member passes, a member of
			 * another type throws ClassCastException.
			 */
			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.inter_type", "config");
			}

			public void setConfig(IDataList config) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.inter_type", "config", config);
			}

			/**
			 * The member is cast to IDataBoolean, so it must have been stored as that type or be
			 * null.
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.inter_type", "transByKeyOnly");
			}

			public void setTransByKeyOnly(IDataBoolean transByKeyOnly) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.inter_type", "transByKeyOnly", transByKeyOnly);
			}

			public IDataBoolean getTranslate() {
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.inter_type", "translate");
			}

			public void setTranslate(IDataBoolean translate) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.inter_type", "translate", translate);
			}

			/**
			 * Returns the "cmdSelect" member as plain IData, with no cast.
			 */
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.inter_type", "cmdSelect");
			}

			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.inter_type", "cmdSelect", val);
			}

			inter_type_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;

			}
		} ;

		private inter_type_wrapper inter_type_var = null;

		public inter_type_wrapper inter_type() {
			return inter_type_var;
		}

		/**
		 * Handle for the label child at ".unit_label".
		 */
		public static class unit_label_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "v_meter_conn.unit_label");
			}

			public void setModel(IData val) {
				SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn.unit_label", val);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "v_meter_conn.unit_label");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn.unit_label",
						visible);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn.unit_label",
						enabled);
			}

			public void errorView(boolean error) {
				SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn.unit_label",
						error);
			}

			public String getViewName() {
				return base_name + gen_name + "v_meter_conn.unit_label";
			}

			unit_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;

			}
		} ;

		private unit_label_wrapper unit_label_var = null;

		public unit_label_wrapper unit_label() {
			return unit_label_var;
		}

		/**
		 * Handle for the "unit" choice field; it exposes the same four members as
		 * inter_type_wrapper, read from the ".unit" path.
		 */
		public static class unit_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "v_meter_conn.unit");
			}

			public void setModel(IData val) {
				SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn.unit", val);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "v_meter_conn.unit");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn.unit",
						visible);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn.unit",
						enabled);
			}

			public void errorView(boolean error) {
				SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn.unit",
						error);
			}

			public String getViewName() {
				return base_name + gen_name + "v_meter_conn.unit";
			}

			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.unit", "config");
			}

			public void setConfig(IDataList config) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.unit", "config", config);
			}

			/**
			 * As with inter_type, the stored member must be an IDataBoolean or null, or the cast
			 * throws.
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.unit", "transByKeyOnly");
			}

			public void setTransByKeyOnly(IDataBoolean transByKeyOnly) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.unit", "transByKeyOnly", transByKeyOnly);
			}

			public IDataBoolean getTranslate() {
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.unit", "translate");
			}

			public void setTranslate(IDataBoolean translate) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.unit", "translate", translate);
			}

			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "v_meter_conn.unit", "cmdSelect");
			}

			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "v_meter_conn.unit", "cmdSelect", val);
			}

			unit_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;

			}
		} ;

		private unit_wrapper unit_var = null;

		public unit_wrapper unit() {
			return unit_var;
		}

		/**
		 * Handle for the label child at ".unit_no_unit"; it has only the common calls.
		 */
		public static class unit_no_unit_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "v_meter_conn.unit_no_unit");
			}

			public void setModel(IData val) {
				SingletonIViewManager.setModel(base_name + gen_name + "v_meter_conn.unit_no_unit", val);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "v_meter_conn.unit_no_unit");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name + "v_meter_conn.unit_no_unit",
						visible);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "v_meter_conn.unit_no_unit",
						enabled);
			}

			public void errorView(boolean error) {
				SingletonIViewManager.errorView(base_name + gen_name + "v_meter_conn.unit_no_unit",
						error);
			}

			public String getViewName() {
				return base_name + gen_name + "v_meter_conn.unit_no_unit";
			}

			unit_no_unit_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;

			}
		} ;

		private unit_no_unit_wrapper unit_no_unit_var = null;

		public unit_no_unit_wrapper unit_no_unit() {
			return unit_no_unit_var;
		}

		/**
		 * gen_name is stored as given; only base_name is normalized. Example: base_name "wiz",
		 * gen_name "" gives base_name "wiz." and form path "wiz.v_meter_conn".
		 */
		v_meter_conn_wrapper(String base_name, String gen_name) {
			this.gen_name = gen_name;
			this.base_name = base_name;
			// Adds a dot only to a non-empty prefix that lacks one: "wiz" becomes "wiz.", "wiz."
			// stays, and "" stays empty so the path does not start with a dot.
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
				this.base_name += ".";
			}

			// The child handles are created before the hasView check, so every accessor returns a
			// usable handle even when the constructor returns early below.
			meter_label_var = new meter_label_wrapper(this.base_name,
					this.gen_name);
			meter_var = new meter_wrapper(this.base_name, this.gen_name);
			mt_label_var = new mt_label_wrapper(this.base_name,
					this.gen_name);
			mt_var = new mt_wrapper(this.base_name, this.gen_name);
			inter_type_label_var = new inter_type_label_wrapper(this.base_name,
					this.gen_name);
			inter_type_var = new inter_type_wrapper(this.base_name,
					this.gen_name);
			unit_label_var = new unit_label_wrapper(this.base_name,
					this.gen_name);
			unit_var = new unit_wrapper(this.base_name, this.gen_name);
			unit_no_unit_var = new unit_no_unit_wrapper(this.base_name,
					this.gen_name);

			// If a view already exists at this path, it is reused as it is and no second tree is
			// built, so changes to the layout below do not affect a view that was created earlier.
			if (SingletonIViewManager.hasView(this.base_name+gen_name+"v_meter_conn")) {
				return;
			}

			// The root item is named without base_name; the prefix is passed separately to
			// SingletonIComponentFactory.create at the end.
			DataViewItem _v_meter_conn = new DataViewItem(
					gen_name
							+ "v_meter_conn");
			_v_meter_conn.setPos("");
			// The form is built from the class named by this string; the children below each name
			// their own component class in the same way.
			_v_meter_conn.setViewclass("obnonix.view.components.ViewWizardForm");
			_v_meter_conn.setLayout("");
			_v_meter_conn.setName(gen_name
					+ "v_meter_conn");

			// Each child item is named by its bare field name. The child wrappers address it as
			// "v_meter_conn.<name>", so renaming an item here must be matched in its wrapper's
			// path strings.
			DataViewItem _v_meter_conn_meter_label = new DataViewItem(
					"meter_label");
			_v_meter_conn_meter_label.setPos("");
			_v_meter_conn_meter_label
					.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_conn_meter_label.setLayout("");
			_v_meter_conn_meter_label.setName("meter_label");

			// Each child is attached to the root's object view before the root is handed to the
			// factory, so the factory receives the complete tree.
			_v_meter_conn.getObjView().addData(_v_meter_conn_meter_label);

			DataViewItem _v_meter_conn_meter = new DataViewItem(
					"meter");
			_v_meter_conn_meter.setPos("");
			// The meter and mt fields use a line-string edit component, which matches their
			// wrappers exposing "cmdTextChanged".
			_v_meter_conn_meter
					.setViewclass("obnonix.view.components.edits.ViewLineString");
			_v_meter_conn_meter.setLayout("");
			_v_meter_conn_meter.setName("meter");

			_v_meter_conn.getObjView().addData(_v_meter_conn_meter);

			DataViewItem _v_meter_conn_mt_label = new DataViewItem(
					"mt_label");
			_v_meter_conn_mt_label.setPos("");
			_v_meter_conn_mt_label
					.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_conn_mt_label.setLayout("");
			_v_meter_conn_mt_label.setName("mt_label");

			_v_meter_conn.getObjView().addData(_v_meter_conn_mt_label);

			DataViewItem _v_meter_conn_mt = new DataViewItem(
					"mt");
			_v_meter_conn_mt.setPos("");
			_v_meter_conn_mt
					.setViewclass("obnonix.view.components.edits.ViewLineString");
			_v_meter_conn_mt.setLayout("");
			_v_meter_conn_mt.setName("mt");

			_v_meter_conn.getObjView().addData(_v_meter_conn_mt);

			DataViewItem _v_meter_conn_inter_type_label = new DataViewItem(
					"inter_type_label");
			_v_meter_conn_inter_type_label.setPos("");
			_v_meter_conn_inter_type_label
					.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_conn_inter_type_label.setLayout("");
			_v_meter_conn_inter_type_label.setName("inter_type_label");

			_v_meter_conn.getObjView()
					.addData(_v_meter_conn_inter_type_label);

			DataViewItem _v_meter_conn_inter_type = new DataViewItem(
					"inter_type");
			_v_meter_conn_inter_type.setPos("");
			// The inter_type and unit fields use a discrete-string edit component, which matches
			// their wrappers exposing config, translate and cmdSelect members.
			_v_meter_conn_inter_type
					.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_v_meter_conn_inter_type.setLayout("");
			_v_meter_conn_inter_type.setName("inter_type");

			_v_meter_conn.getObjView().addData(_v_meter_conn_inter_type);

			DataViewItem _v_meter_conn_unit_label = new DataViewItem(
					"unit_label");
			_v_meter_conn_unit_label.setPos("");
			_v_meter_conn_unit_label
					.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_conn_unit_label.setLayout("");
			_v_meter_conn_unit_label.setName("unit_label");

			_v_meter_conn.getObjView().addData(_v_meter_conn_unit_label);

			DataViewItem _v_meter_conn_unit = new DataViewItem(
					"unit");
			_v_meter_conn_unit.setPos("");
			_v_meter_conn_unit
					.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_v_meter_conn_unit.setLayout("");
			_v_meter_conn_unit.setName("unit");

			_v_meter_conn.getObjView().addData(_v_meter_conn_unit);

			// unit_no_unit is built as a label, not an edit field, so its wrapper has no extra
			// members.
			DataViewItem _v_meter_conn_unit_no_unit = new DataViewItem(
					"unit_no_unit");
			_v_meter_conn_unit_no_unit.setPos("");
			_v_meter_conn_unit_no_unit
					.setViewclass("obnonix.view.components.ViewLabel");
			_v_meter_conn_unit_no_unit.setLayout("");
			_v_meter_conn_unit_no_unit.setName("unit_no_unit");

			_v_meter_conn.getObjView().addData(_v_meter_conn_unit_no_unit);

			// Creation is the last step, after all nine children are attached; base_name is given
			// as the first argument and the item name carries only gen_name.
			SingletonIComponentFactory.create(base_name, _v_meter_conn, "");

		}
	} ;
	/**
	 * Set in the page constructor and never replaced in this class, so v_meter_conn() returns the
	 * same handle for the page's whole life.
	 */
	private v_meter_conn_wrapper v_meter_conn_var = null;

	public v_meter_conn_wrapper v_meter_conn() {
		return v_meter_conn_var;
	}

}
