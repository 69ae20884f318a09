/*
 * Builds and wraps the view tree for one wizard page whose widgets include export configuration
 * and export type selectors, save and open file fields, connection, user name and password fields,
 * and a schedule button. The abstract base routes three named action commands (cbSelect,
 * typeSelect, setschedule) to subclass handlers and sends every other command to handler_default.
 * The constructor creates an export_config_page_wrapper keyed by the page id. That wrapper creates
 * one child wrapper per widget and registers the view tree with SingletonIComponentFactory unless
 * SingletonIViewManager already has a view under that path. Every wrapper holds only a base name
 * and a gen name, and forwards model, visibility, enable, error and member reads and writes to
 * SingletonIViewManager under a dotted path string, so all live state sits in the view manager
 * rather than in these objects.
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

//---------------------------------------------------------------------------
abstract public class ModulWizardPageImportExportConfigBase implements IWizardPage, IModul {
	/**
	 * Class-wide log4j logger obtained through LoggerMngr and shared by every instance and
	 * subclass instance.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageImportExportConfigBase.class);

	/**
	 * init, exit, start, stop and idle are empty here, so the page does nothing at these lifecycle
	 * points unless a subclass overrides them.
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
	 * Always reports false, so this page never claims default status; a subclass can override this
	 * to change that.
	 */
	public boolean isDefault() {
		return false;
	}

	//-----------------------------------------------------------------------
	ModulWizardPageImportExportConfigBase(String id,IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
	// Field initializers run before this body, so the null initializer on export_config_page_var
	// has already run and this assignment stands. Passing an empty gen name means paths are id
	// plus a dot plus the page name, for example id "exp" gives "exp.export_config_page"; an id
	// that is empty or already ends with a dot gets no extra dot.
	export_config_page_var = new export_config_page_wrapper(this.id, "");
	}

	/**
	 * Replaced by the constructor argument; the empty default only shows before that assignment
	 * runs.
	 */
	String id = "";
	/**
	 * Holds the list handed to the constructor; it stays null only if null was passed.
	 */
	IDataList config_model = null;

	/**
	 * Returns the id given to the constructor unchanged, without the dot the page wrapper may
	 * append.
	 */
	public String id() {
		return id;
	}

	//-----------------------------------------------------------------------
	/**
	 * Handles commands not matched by callHandler.
	 */
	abstract public boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Checks the command ids in a fixed order and returns the chosen handler's result. Only
	 * CmdAktion instances can reach the three named handlers; any other command type, even one
	 * whose cmd_id is "cbSelect", falls through to handler_default. A CmdAktion whose cmd_id()
	 * returned null would throw NullPointerException at the first equals call.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		// The instanceof test must come before the cast in the call below, or a non-CmdAktion
		// command with this id would throw ClassCastException.
		if (cmd instanceof CmdAktion) {
			if (cmd.cmd_id().equals("cbSelect")) {
				return cbSelect(user, (CmdAktion)cmd);
			} 
		}
		// Reached only when the first test did not return, so a command matching "cbSelect" never
		// gets here.
		if (cmd instanceof CmdAktion) {
			if (cmd.cmd_id().equals("typeSelect")) {
				return typeSelect(user, (CmdAktion)cmd);
			} 
		}
		// The id "setschedule" also names the button child built in the page wrapper, but the
		// match here uses only the command id string.
		if (cmd instanceof CmdAktion) {
			if (cmd.cmd_id().equals("setschedule")) {
				return setschedule(user, (CmdAktion)cmd);
			} 
		}
		// Fallback for unmatched ids and for every command that is not a CmdAktion; its boolean
		// result is returned unchanged.
		return handler_default(user, cmd);
	}
	
	/**
	 * Constant module name, the same for every instance whatever id it was built with.
	 */
	public String getName() {
		return "ImportExportConfig";
	}

	/**
	 * Each abstract handler is paired with a ModulCmdID holding the same string that callHandler
	 * compares; changing one string without the other means that handler is never reached and the
	 * command ends up in handler_default.
	 */
	abstract public boolean cbSelect(IUser user, CmdAktion cmd);
	/**
	 * Final and created once per instance with the id callHandler routes to cbSelect.
	 */
	protected final ModulCmdID cmd_cbSelect = new ModulCmdID("cbSelect");
	abstract public boolean typeSelect(IUser user, CmdAktion cmd);
	/**
	 * Holds the id callHandler routes to typeSelect.
	 */
	protected final ModulCmdID cmd_typeSelect = new ModulCmdID("typeSelect");
	abstract public boolean setschedule(IUser user, CmdAktion cmd);
	/**
	 * Holds the id callHandler routes to setschedule.
	 */
	protected final ModulCmdID cmd_setschedule = new ModulCmdID("setschedule");

	/**
	 * Delegates to the page wrapper built in the constructor, so the result is the full dotted
	 * page path, such as "exp.export_config_page", not the id.
	 */
	public String getViewName() {
		return export_config_page().getViewName();
	}

	//---------------------------------------------------------------------------
	public static class export_config_page_wrapper {
		/**
		 * Normalized by the constructor to be empty or end with a dot.
		 */
		String base_name = "";
		/**
		 * Joined directly after base_name with no separator, so base "exp." and gen "g1" give
		 * "exp.g1export_config_page".
		 */
		String gen_name = "";

		/**
		 * Looks up the page model by its full path each time it is called; nothing is cached, so
		 * the result follows whatever the view manager currently holds.
		 */
		public IData getModel() {
	              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page");
	        }

	        /**
	         * Replaces the page model in the view manager under the same path that getModel reads.
	         */
	        public void setModel(IData model) {
	              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page",model);
	        }

	        /**
	         * Asks the view manager to refresh the page path; all state used for the refresh lives
	         * there.
	         */
	        public void update() {
	              SingletonIViewManager.update(base_name + gen_name + "export_config_page");
	        }

	        /**
	         * showView, enableView and errorView pass their flag straight through for the page
	         * path and keep no copy of it.
	         */
	        public void showView(boolean show) {
	              SingletonIViewManager.showView(base_name + gen_name + "export_config_page",show);
	        }

	        public void enableView(boolean enabled) {
	              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page",enabled);
	        }

	        public void errorView(boolean err) {
	              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page",err);
	        }

	        /**
	         * Same string the other methods build inline, for example "exp.export_config_page" for
	         * base "exp." and empty gen.
	         */
	        public String getViewName() {
	              return base_name + gen_name + "export_config_page";
	        }

		/**
		 * Reads the page member named "config" and casts it; if the stored member is not an
		 * IDataList the cast throws ClassCastException.
		 */
		public IDataList getConfig() {
			return ((IDataList) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page", "config"));
		}

		/**
		 * Stores the list under the member name "config", the same key getConfig reads.
		 */
		public void setConfig(IDataList val) {
	                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page", "config", val);
		}

		//-----------------------------------------------------------------------
		public static class labelExportConfig_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.labelExportConfig");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.labelExportConfig",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.labelExportConfig");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.labelExportConfig",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.labelExportConfig",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.labelExportConfig",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.labelExportConfig";
		        }

			/**
			 * Same normalization as the page wrapper: "exp" becomes "exp.", while "exp." and ""
			 * are kept. The page passes a base that is already normalized, so here the check
			 * leaves it unchanged.
			 */
			labelExportConfig_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		/**
		 * Set in the page constructor before any early return, so the accessor below never returns
		 * null once the wrapper exists.
		 */
		private labelExportConfig_wrapper labelExportConfig_var = null;
		/**
		 * Returns the one child wrapper made at construction; each call yields the same instance.
		 */
		public labelExportConfig_wrapper labelExportConfig() {
	              return labelExportConfig_var;
		}
		//---------------------------------------------------------------------------
		public static class exportConfig_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.exportConfig");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.exportConfig",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.exportConfig");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.exportConfig",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.exportConfig",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.exportConfig",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.exportConfig";
		        }

			/**
			 * Reads member "config" of the exportConfig child, not of the page; both use the key
			 * "config" but under different paths.
			 */
			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportConfig", "config"));
			}

			public void setConfig(IDataList val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportConfig", "config", val);
			}

			/**
			 * Casts member "transByKeyOnly" to IDataBoolean; a value of another type makes the
			 * cast throw.
			 */
			public IDataBoolean getTransByKeyOnly() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportConfig", "transByKeyOnly"));
			}

			public void setTransByKeyOnly(IDataBoolean val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportConfig", "transByKeyOnly", val);
			}

			/**
			 * Casts member "translate" to IDataBoolean with the same cast rule.
			 */
			public IDataBoolean getTranslate() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportConfig", "translate"));
			}

			public void setTranslate(IDataBoolean val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportConfig", "translate", val);
			}

			/**
			 * Returns member "cmdSelect" as plain IData with no cast, so any IData stored there
			 * comes back as is.
			 */
			public IData getCmdSelect() {
				return (SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportConfig", "cmdSelect"));
			}

			public void setCmdSelect(IData val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportConfig", "cmdSelect", val);
			}

			/**
			 * Normalizes base exactly like the other wrappers before storing the gen name.
			 */
			exportConfig_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		/**
		 * Assigned in the page constructor; the null initializer runs before that body, so the
		 * assignment wins.
		 */
		private exportConfig_wrapper exportConfig_var = null;
		public exportConfig_wrapper exportConfig() {
	              return exportConfig_var;
		}
		//---------------------------------------------------------------------------
		public static class labelExportConfigDesc_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.labelExportConfigDesc");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.labelExportConfigDesc",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.labelExportConfigDesc");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.labelExportConfigDesc",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.labelExportConfigDesc",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.labelExportConfigDesc",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.labelExportConfigDesc";
		        }

			labelExportConfigDesc_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private labelExportConfigDesc_wrapper labelExportConfigDesc_var = null;
		public labelExportConfigDesc_wrapper labelExportConfigDesc() {
	              return labelExportConfigDesc_var;
		}
		//---------------------------------------------------------------------------
		public static class exportConfigDesc_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.exportConfigDesc");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.exportConfigDesc",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.exportConfigDesc");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.exportConfigDesc",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.exportConfigDesc",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.exportConfigDesc",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.exportConfigDesc";
		        }

			/**
			 * Casts member "bold" to IDataBoolean; a value of another type throws
			 * ClassCastException.
			 */
			public IDataBoolean getBold() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportConfigDesc", "bold"));
			}

			/**
			 * Stores the flag under "bold" on this child's path only; exportTypeDesc keeps its own
			 * "bold" under a different path.
			 */
			public void setBold(IDataBoolean val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportConfigDesc", "bold", val);
			}

			exportConfigDesc_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private exportConfigDesc_wrapper exportConfigDesc_var = null;
		public exportConfigDesc_wrapper exportConfigDesc() {
	              return exportConfigDesc_var;
		}
		//---------------------------------------------------------------------------
		public static class labelExportType_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.labelExportType");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.labelExportType",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.labelExportType");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.labelExportType",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.labelExportType",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.labelExportType",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.labelExportType";
		        }

			labelExportType_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private labelExportType_wrapper labelExportType_var = null;
		public labelExportType_wrapper labelExportType() {
	              return labelExportType_var;
		}
		//---------------------------------------------------------------------------
		public static class exportType_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.exportType");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.exportType",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.exportType");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.exportType",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.exportType",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.exportType",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.exportType";
		        }

			/**
			 * Reads the "config" member of the exportType path and casts it to IDataList.
			 */
			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportType", "config"));
			}

			public void setConfig(IDataList val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportType", "config", val);
			}

			/**
			 * Reads "transByKeyOnly" under the exportType path with an IDataBoolean cast.
			 */
			public IDataBoolean getTransByKeyOnly() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportType", "transByKeyOnly"));
			}

			public void setTransByKeyOnly(IDataBoolean val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportType", "transByKeyOnly", val);
			}

			/**
			 * Reads "translate" under the exportType path with an IDataBoolean cast.
			 */
			public IDataBoolean getTranslate() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportType", "translate"));
			}

			public void setTranslate(IDataBoolean val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportType", "translate", val);
			}

			/**
			 * Returns "cmdSelect" of the exportType child uncast.
			 */
			public IData getCmdSelect() {
				return (SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportType", "cmdSelect"));
			}

			public void setCmdSelect(IData val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportType", "cmdSelect", val);
			}

			exportType_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private exportType_wrapper exportType_var = null;
		public exportType_wrapper exportType() {
	              return exportType_var;
		}
		//---------------------------------------------------------------------------
		public static class exportTypeDesc_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.exportTypeDesc");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.exportTypeDesc",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.exportTypeDesc");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.exportTypeDesc",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.exportTypeDesc",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.exportTypeDesc",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.exportTypeDesc";
		        }

			/**
			 * IDataBoolean cast of the "bold" member under the exportTypeDesc path.
			 */
			public IDataBoolean getBold() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.exportTypeDesc", "bold"));
			}

			public void setBold(IDataBoolean val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.exportTypeDesc", "bold", val);
			}

			exportTypeDesc_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private exportTypeDesc_wrapper exportTypeDesc_var = null;
		public exportTypeDesc_wrapper exportTypeDesc() {
	              return exportTypeDesc_var;
		}
		//---------------------------------------------------------------------------
		public static class saveFileLabel_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.saveFileLabel");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.saveFileLabel",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.saveFileLabel");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.saveFileLabel",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.saveFileLabel",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.saveFileLabel",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.saveFileLabel";
		        }

			saveFileLabel_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private saveFileLabel_wrapper saveFileLabel_var = null;
		public saveFileLabel_wrapper saveFileLabel() {
	              return saveFileLabel_var;
		}
		//---------------------------------------------------------------------------
		public static class saveFile_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.saveFile");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.saveFile",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.saveFile");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.saveFile",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.saveFile",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.saveFile",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.saveFile";
		        }

			/**
			 * Casts member "filter" to IDataList; a value of another type throws
			 * ClassCastException.
			 */
			public IDataList getFilter() {
				return ((IDataList) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.saveFile", "filter"));
			}

			/**
			 * Writes "filter" for the saveFile path only; openFile keeps its own filter.
			 */
			public void setFilter(IDataList val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.saveFile", "filter", val);
			}

			saveFile_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private saveFile_wrapper saveFile_var = null;
		public saveFile_wrapper saveFile() {
	              return saveFile_var;
		}
		//---------------------------------------------------------------------------
		public static class openFile_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.openFile");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.openFile",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.openFile");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.openFile",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.openFile",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.openFile",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.openFile";
		        }

			/**
			 * Reads "filter" under the openFile path with an IDataList cast.
			 */
			public IDataList getFilter() {
				return ((IDataList) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.openFile", "filter"));
			}

			public void setFilter(IDataList val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.openFile", "filter", val);
			}

			openFile_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private openFile_wrapper openFile_var = null;
		public openFile_wrapper openFile() {
	              return openFile_var;
		}
		//---------------------------------------------------------------------------
		public static class connectionLabel_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.connectionLabel");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.connectionLabel",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.connectionLabel");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.connectionLabel",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.connectionLabel",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.connectionLabel",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.connectionLabel";
		        }

			connectionLabel_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private connectionLabel_wrapper connectionLabel_var = null;
		public connectionLabel_wrapper connectionLabel() {
	              return connectionLabel_var;
		}
		//---------------------------------------------------------------------------
		public static class connection_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.connection");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.connection",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.connection");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.connection",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.connection",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.connection",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.connection";
		        }

			/**
			 * Returns member "cmdTextChanged" uncast, as whatever IData is stored.
			 */
			public IData getCmdTextChanged() {
				return (SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.connection", "cmdTextChanged"));
			}

			/**
			 * Stores under "cmdTextChanged" for the connection path; userName uses the same key
			 * under its own path.
			 */
			public void setCmdTextChanged(IData val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.connection", "cmdTextChanged", val);
			}

			connection_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private connection_wrapper connection_var = null;
		public connection_wrapper connection() {
	              return connection_var;
		}
		//---------------------------------------------------------------------------
		public static class userNameLabel_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.userNameLabel");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.userNameLabel",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.userNameLabel");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.userNameLabel",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.userNameLabel",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.userNameLabel",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.userNameLabel";
		        }

			userNameLabel_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private userNameLabel_wrapper userNameLabel_var = null;
		public userNameLabel_wrapper userNameLabel() {
	              return userNameLabel_var;
		}
		//---------------------------------------------------------------------------
		public static class userName_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.userName");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.userName",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.userName");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.userName",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.userName",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.userName",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.userName";
		        }

			/**
			 * Uncast read of "cmdTextChanged" under the userName path.
			 */
			public IData getCmdTextChanged() {
				return (SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.userName", "cmdTextChanged"));
			}

			public void setCmdTextChanged(IData val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.userName", "cmdTextChanged", val);
			}

			userName_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private userName_wrapper userName_var = null;
		public userName_wrapper userName() {
	              return userName_var;
		}
		//---------------------------------------------------------------------------
		public static class pwdLabel_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.pwdLabel");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.pwdLabel",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.pwdLabel");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.pwdLabel",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.pwdLabel",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.pwdLabel",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.pwdLabel";
		        }

			pwdLabel_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private pwdLabel_wrapper pwdLabel_var = null;
		public pwdLabel_wrapper pwdLabel() {
	              return pwdLabel_var;
		}
		//---------------------------------------------------------------------------
		public static class pwd_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.pwd");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.pwd",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.pwd");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.pwd",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.pwd",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.pwd",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.pwd";
		        }

			/**
			 * IDataList cast of the "config" member under the pwd path.
			 */
			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.pwd", "config"));
			}

			public void setConfig(IDataList val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.pwd", "config", val);
			}

			/**
			 * Casts "doCrypt" to IDataBoolean; this wrapper only relays the flag, and whatever it
			 * controls happens inside the view component.
			 */
			public IDataBoolean getDoCrypt() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.pwd", "doCrypt"));
			}

			public void setDoCrypt(IDataBoolean val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.pwd", "doCrypt", val);
			}

			/**
			 * Casts "enterPasswordFromModel" to IDataBoolean under the pwd path.
			 */
			public IDataBoolean getEnterPasswordFromModel() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.pwd", "enterPasswordFromModel"));
			}

			public void setEnterPasswordFromModel(IDataBoolean val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.pwd", "enterPasswordFromModel", val);
			}

			pwd_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		private pwd_wrapper pwd_var = null;
		public pwd_wrapper pwd() {
	              return pwd_var;
		}
		//---------------------------------------------------------------------------
		public static class setschedule_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
		              return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.setschedule");
		        }

		        public void setModel(IData model) {
		              SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.setschedule",model);
		        }

		        public void update() {
		              SingletonIViewManager.update(base_name + gen_name + "export_config_page.setschedule");
		        }

		        public void showView(boolean show) {
		              SingletonIViewManager.showView(base_name + gen_name + "export_config_page.setschedule",show);
		        }

		        public void enableView(boolean enabled) {
		              SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.setschedule",enabled);
		        }

		        public void errorView(boolean err) {
		              SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.setschedule",err);
		        }

		        public String getViewName() {
		              return base_name + gen_name + "export_config_page.setschedule";
		        }

			/**
			 * IDataList cast of "config" under the setschedule path.
			 */
			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember((base_name + gen_name) + "export_config_page.setschedule", "config"));
			}

			public void setConfig(IDataList val) {
		                SingletonIViewManager.setViewMember((base_name + gen_name) + "export_config_page.setschedule", "config", val);
			}

			setschedule_wrapper(String base, String gen) {
				this.base_name = base;
				if (this.base_name.equals("") || this.base_name.endsWith(".") ) {
					// ok
				} else {
					this.base_name = this.base_name + ".";
				}
				this.gen_name = gen;
			}

		}
		/**
		 * Last child wrapper field, assigned in the constructor below like the others.
		 */
		private setschedule_wrapper setschedule_var = null;
		public setschedule_wrapper setschedule() {
	              return setschedule_var;
		}
		//---------------------------------------------------------------------------
		//-----------------------------------------------------------------------
		export_config_page_wrapper(String base, String gen) {
			this.gen_name = gen;
			this.base_name = base;
			// Turns a non-empty base without a trailing dot into base plus dot, for example "exp"
			// to "exp.", so every composed path has one separator between base and gen.
			if (this.base_name.equals("") || this.base_name.endsWith(".")) {
				// ok
			} else {
				this.base_name = this.base_name + ".";
			}
			// The children are created before the early return below, so the accessors work even
			// when the view already exists. Each child receives the normalized base and the raw
			// gen, which keeps its paths identical to the ones the page wrapper builds.
			labelExportConfig_var = new labelExportConfig_wrapper(this.base_name, this.gen_name);
			exportConfig_var = new exportConfig_wrapper(this.base_name, this.gen_name);
			labelExportConfigDesc_var = new labelExportConfigDesc_wrapper(this.base_name, this.gen_name);
			exportConfigDesc_var = new exportConfigDesc_wrapper(this.base_name, this.gen_name);
			labelExportType_var = new labelExportType_wrapper(this.base_name, this.gen_name);
			exportType_var = new exportType_wrapper(this.base_name, this.gen_name);
			exportTypeDesc_var = new exportTypeDesc_wrapper(this.base_name, this.gen_name);
			saveFileLabel_var = new saveFileLabel_wrapper(this.base_name, this.gen_name);
			saveFile_var = new saveFile_wrapper(this.base_name, this.gen_name);
			openFile_var = new openFile_wrapper(this.base_name, this.gen_name);
			connectionLabel_var = new connectionLabel_wrapper(this.base_name, this.gen_name);
			connection_var = new connection_wrapper(this.base_name, this.gen_name);
			userNameLabel_var = new userNameLabel_wrapper(this.base_name, this.gen_name);
			userName_var = new userName_wrapper(this.base_name, this.gen_name);
			pwdLabel_var = new pwdLabel_wrapper(this.base_name, this.gen_name);
			pwd_var = new pwd_wrapper(this.base_name, this.gen_name);
			setschedule_var = new setschedule_wrapper(this.base_name, this.gen_name);
			// Checks the same base plus gen plus page string used by the wrappers, so building
			// happens only once per distinct path.
			if (SingletonIViewManager.hasView(this.base_name + gen + "export_config_page")) {
				return;
			}

			// The item name holds only gen plus the page name, without base; the base is supplied
			// separately at creation below.
			DataViewItem _export_config_page = new DataViewItem(gen + "export_config_page");
			_export_config_page.setPos("");
			// Empty position and layout strings are set on the page and on every child, so the
			// order of addData calls below is the only arrangement detail given here.
			_export_config_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_export_config_page.setLayout("");
			_export_config_page.setName(gen + "export_config_page");
			// Each child's name must equal the suffix its wrapper uses after
			// "export_config_page.", or the wrapper would address a path that has no view behind
			// it.
			DataViewItem _export_config_page_labelExportConfig = new DataViewItem("labelExportConfig");
			_export_config_page_labelExportConfig.setPos("");
			_export_config_page_labelExportConfig.setViewclass("obnonix.view.components.ViewLabel");
			_export_config_page_labelExportConfig.setLayout("");
			_export_config_page_labelExportConfig.setName("labelExportConfig");
			// Children are attached to the page's object view in the order they appear in this
			// constructor.
			_export_config_page.getObjView().addData(_export_config_page_labelExportConfig);
			DataViewItem _export_config_page_exportConfig = new DataViewItem("exportConfig");
			_export_config_page_exportConfig.setPos("");
			// exportConfig and exportType use the same discrete-string edit class; their wrappers
			// expose the same member set.
			_export_config_page_exportConfig.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_export_config_page_exportConfig.setLayout("");
			_export_config_page_exportConfig.setName("exportConfig");
			_export_config_page.getObjView().addData(_export_config_page_exportConfig);
			DataViewItem _export_config_page_labelExportConfigDesc = new DataViewItem("labelExportConfigDesc");
			_export_config_page_labelExportConfigDesc.setPos("");
			_export_config_page_labelExportConfigDesc.setViewclass("obnonix.view.components.ViewLabel");
			_export_config_page_labelExportConfigDesc.setLayout("");
			_export_config_page_labelExportConfigDesc.setName("labelExportConfigDesc");
			_export_config_page.getObjView().addData(_export_config_page_labelExportConfigDesc);
			DataViewItem _export_config_page_exportConfigDesc = new DataViewItem("exportConfigDesc");
			_export_config_page_exportConfigDesc.setPos("");
			_export_config_page_exportConfigDesc.setViewclass("obnonix.view.components.ViewMultilineLabel");
			_export_config_page_exportConfigDesc.setLayout("");
			_export_config_page_exportConfigDesc.setName("exportConfigDesc");
			_export_config_page.getObjView().addData(_export_config_page_exportConfigDesc);
			DataViewItem _export_config_page_labelExportType = new DataViewItem("labelExportType");
			_export_config_page_labelExportType.setPos("");
			_export_config_page_labelExportType.setViewclass("obnonix.view.components.ViewLabel");
			_export_config_page_labelExportType.setLayout("");
			_export_config_page_labelExportType.setName("labelExportType");
			_export_config_page.getObjView().addData(_export_config_page_labelExportType);
			DataViewItem _export_config_page_exportType = new DataViewItem("exportType");
			_export_config_page_exportType.setPos("");
			_export_config_page_exportType.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_export_config_page_exportType.setLayout("");
			_export_config_page_exportType.setName("exportType");
			_export_config_page.getObjView().addData(_export_config_page_exportType);
			DataViewItem _export_config_page_exportTypeDesc = new DataViewItem("exportTypeDesc");
			_export_config_page_exportTypeDesc.setPos("");
			_export_config_page_exportTypeDesc.setViewclass("obnonix.view.components.ViewMultilineLabel");
			_export_config_page_exportTypeDesc.setLayout("");
			_export_config_page_exportTypeDesc.setName("exportTypeDesc");
			_export_config_page.getObjView().addData(_export_config_page_exportTypeDesc);
			DataViewItem _export_config_page_saveFileLabel = new DataViewItem("saveFileLabel");
			_export_config_page_saveFileLabel.setPos("");
			_export_config_page_saveFileLabel.setViewclass("obnonix.view.components.ViewLabel");
			_export_config_page_saveFileLabel.setLayout("");
			_export_config_page_saveFileLabel.setName("saveFileLabel");
			_export_config_page.getObjView().addData(_export_config_page_saveFileLabel);
			DataViewItem _export_config_page_saveFile = new DataViewItem("saveFile");
			_export_config_page_saveFile.setPos("");
			// saveFile and openFile use separate save and open file edit classes, matching their
			// separate filter members.
			_export_config_page_saveFile.setViewclass("obnonix.view.components.edits.ViewLineSaveFile");
			_export_config_page_saveFile.setLayout("");
			_export_config_page_saveFile.setName("saveFile");
			_export_config_page.getObjView().addData(_export_config_page_saveFile);
			DataViewItem _export_config_page_openFile = new DataViewItem("openFile");
			_export_config_page_openFile.setPos("");
			_export_config_page_openFile.setViewclass("obnonix.view.components.edits.ViewLineOpenFile");
			_export_config_page_openFile.setLayout("");
			_export_config_page_openFile.setName("openFile");
			_export_config_page.getObjView().addData(_export_config_page_openFile);
			DataViewItem _export_config_page_connectionLabel = new DataViewItem("connectionLabel");
			_export_config_page_connectionLabel.setPos("");
			_export_config_page_connectionLabel.setViewclass("obnonix.view.components.ViewLabel");
			_export_config_page_connectionLabel.setLayout("");
			_export_config_page_connectionLabel.setName("connectionLabel");
			_export_config_page.getObjView().addData(_export_config_page_connectionLabel);
			DataViewItem _export_config_page_connection = new DataViewItem("connection");
			_export_config_page_connection.setPos("");
			// connection and userName share the single-line string edit class.
			_export_config_page_connection.setViewclass("obnonix.view.components.edits.ViewLineString");
			_export_config_page_connection.setLayout("");
			_export_config_page_connection.setName("connection");
			_export_config_page.getObjView().addData(_export_config_page_connection);
			DataViewItem _export_config_page_userNameLabel = new DataViewItem("userNameLabel");
			_export_config_page_userNameLabel.setPos("");
			_export_config_page_userNameLabel.setViewclass("obnonix.view.components.ViewLabel");
			_export_config_page_userNameLabel.setLayout("");
			_export_config_page_userNameLabel.setName("userNameLabel");
			_export_config_page.getObjView().addData(_export_config_page_userNameLabel);
			DataViewItem _export_config_page_userName = new DataViewItem("userName");
			_export_config_page_userName.setPos("");
			_export_config_page_userName.setViewclass("obnonix.view.components.edits.ViewLineString");
			_export_config_page_userName.setLayout("");
			_export_config_page_userName.setName("userName");
			_export_config_page.getObjView().addData(_export_config_page_userName);
			DataViewItem _export_config_page_pwdLabel = new DataViewItem("pwdLabel");
			_export_config_page_pwdLabel.setPos("");
			_export_config_page_pwdLabel.setViewclass("obnonix.view.components.ViewLabel");
			_export_config_page_pwdLabel.setLayout("");
			_export_config_page_pwdLabel.setName("pwdLabel");
			_export_config_page.getObjView().addData(_export_config_page_pwdLabel);
			DataViewItem _export_config_page_pwd = new DataViewItem("pwd");
			_export_config_page_pwd.setPos("");
			// The pwd child uses the password edit class, whose wrapper exposes doCrypt and
			// enterPasswordFromModel.
			_export_config_page_pwd.setViewclass("obnonix.view.components.edits.ViewLinePassword");
			_export_config_page_pwd.setLayout("");
			_export_config_page_pwd.setName("pwd");
			_export_config_page.getObjView().addData(_export_config_page_pwd);
			DataViewItem _export_config_page_setschedule = new DataViewItem("setschedule");
			_export_config_page_setschedule.setPos("");
			// The setschedule child is an icon button; its name is the same string as the
			// setschedule command id that callHandler routes.
			_export_config_page_setschedule.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_export_config_page_setschedule.setLayout("");
			_export_config_page_setschedule.setName("setschedule");
			_export_config_page.getObjView().addData(_export_config_page_setschedule);
				// Hands the finished tree to the component factory together with the base argument
				// as received and an empty third argument.
				SingletonIComponentFactory.create(base, _export_config_page,"");
		}

	}
	/**
	 * Built in the outer constructor; the null initializer runs before that constructor body, so
	 * it does not overwrite the wrapper.
	 */
	private export_config_page_wrapper export_config_page_var = null;
	/**
	 * Returns the page wrapper made at construction; getViewName and subclasses reach every child
	 * wrapper through it.
	 */
	public export_config_page_wrapper export_config_page() {
              return export_config_page_var;
	}
}
