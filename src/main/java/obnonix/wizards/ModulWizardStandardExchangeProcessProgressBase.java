/*
 * Gives a wizard module one entry point for its five wizard commands and a typed tree of wrappers
 * for the views of a single progress wizard. callHandler matches each incoming command by type and
 * id and calls one of five abstract handlers, or handler_default, so a subclass supplies all
 * behaviour. The constructor builds a wizard_wrapper from the module id. That wrapper creates its
 * child wrappers and, when the view manager has no view of that name yet, registers a DataViewItem
 * tree through SingletonIComponentFactory. Every wrapper method joins its fixed dotted path to the
 * base name and forwards to SingletonIViewManager, so the wrappers hold only names and all view
 * state lives in the view manager.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdBackgroundImExAction;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

/**
 * Abstract: a subclass must implement handler_default and the five command handlers, while the
 * IModul lifecycle methods here do nothing and can be overridden where work is needed.
 */
public abstract class ModulWizardStandardExchangeProcessProgressBase implements
		IModul {

	/**
	 * Empty hook; exit, start, stop and idle below are empty in the same way, so calling them in
	 * any order has no effect at this level.
	 */
	@Override
	public void init() {
	}

	/**
	 * One logger per class, shared by all instances and created through LoggerMngr for this class.
	 */
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardStandardExchangeProcessProgressBase.class);

	/**
	 * Package-private; only classes in this package can subclass. The wizard wrapper is created
	 * with the module id as base, so every view name of this module starts with the module id and
	 * a dot, for example id "imp_" gives "imp_.wizard".
	 */
	ModulWizardStandardExchangeProcessProgressBase(String id, IDataList model) {
		// The id is stored as given, so id() returns it without the trailing dot that only the
		// wrapper adds.
		this.id = id;
		this.config_model = model;
		// The generated name passed is empty, so each view name is the dotted id plus a fixed
		// path. An empty id gives names with no prefix, such as wizard.control. A null id makes
		// the wrapper constructor throw NullPointerException at base_name.equals. The view tree is
		// registered here, during module construction.
		wizard_var = new wizard_wrapper(id,"");
		
	}

	@Override
	public void exit() {
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	@Override
	public void idle() {
	}

	@Override
	public boolean isDefault() {
		// This base never claims to be the default module; a subclass must override to change
		// that.
		return false;
	}

	/**
	 * Holds "" only until the constructor assigns the id.
	 */
	String id = "";

	@Override
	public String id() {

		return this.id;
	}

	/**
	 * Receives every command that none of the five checks in callHandler matches, including a
	 * known id whose command type does not fit; its boolean becomes callHandler's result.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Sends a command to exactly one handler and returns that handler's boolean unchanged.
	 */
	@Override
	public boolean callHandler(IUser user, ICmd cmd) {
		// Checks run in this order and the first match returns. Ids are compared with equals, so
		// spelling and case must match exactly. A command with id RunTheProgress that is not a
		// CmdBackgroundImExAction fails this test and, since the later tests need other ids, ends
		// in handler_default.
		if ((cmd instanceof CmdBackgroundImExAction)
				&& (cmd.cmd_id().equals("RunTheProgress"))) {
			// The cast cannot fail because the instanceof test in the same condition has already
			// passed.
			return RunTheProgress(user, (CmdBackgroundImExAction) cmd);
		}
		// The remaining four ids need a CmdAktion: a CmdAktion with id AbortClick reaches
		// AbortClick, while one with id abortclick reaches handler_default.
		if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("AbortClick"))) {
			return AbortClick(user, (CmdAktion) cmd);
		}
		if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("FinishClick"))) {
			return FinishClick(user, (CmdAktion) cmd);
		}
		if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("HelpClick"))) {
			return HelpClick(user, (CmdAktion) cmd);
		}
		if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("saveAction"))) {
			return saveAction(user, (CmdAktion) cmd);
		}

		// Fallback for every unmatched command, including commands of other types.
		return handler_default(user, cmd);
	}

	@Override
	public String getName() {

		// A fixed name, the same for every instance unless a subclass overrides it; unlike id() it
		// does not depend on the module id.
		return "WizardStandardExchangeProcessProgress";
	}

	/**
	 * The list given to the constructor. It is package-private, so classes in this package can
	 * read it directly.
	 */
	IDataList config_model = null;

	public String getViewName() {

		// Delegates to the wrapper, so the view name is the module id followed by ".wizard".
		return wizard().getViewName();
	}

	/**
	 * Called only from callHandler, for a CmdBackgroundImExAction whose id is RunTheProgress; its
	 * boolean is passed back to the caller of callHandler.
	 */
	public abstract boolean RunTheProgress(IUser User, CmdBackgroundImExAction cmd_aktion);

	/**
	 * Called from callHandler for a CmdAktion with id AbortClick.
	 */
	public abstract boolean AbortClick(IUser User, CmdAktion cmd_aktion);

	/**
	 * Called from callHandler for a CmdAktion with id FinishClick.
	 */
	public abstract boolean FinishClick(IUser User, CmdAktion cmd_aktion);

	/**
	 * Called from callHandler for a CmdAktion with id HelpClick.
	 */
	public abstract boolean HelpClick(IUser User, CmdAktion cmd_aktion);

	/**
	 * Called from callHandler for a CmdAktion with id saveAction.
	 */
	public abstract boolean saveAction(IUser User, CmdAktion cmd_aktion);

	/**
	 * Each string equals the id that callHandler tests for the matching handler, so renaming one
	 * of these means changing the literal in callHandler as well.
	 */
	protected final ModulCmdID cmd_RunTheProgress = new ModulCmdID("RunTheProgress");
	protected final ModulCmdID cmd_AbortClick = new ModulCmdID("AbortClick");
	protected final ModulCmdID cmd_FinishClick = new ModulCmdID("FinishClick");
	protected final ModulCmdID cmd_HelpClick = new ModulCmdID("HelpClick");
	protected final ModulCmdID cmd_saveAction = new ModulCmdID("saveAction");

	/**
	 * Root of the wrapper tree, for the frame view base_name + gen_name + "wizard". As a static
	 * nested class it keeps no reference to the module. It stores only the two name parts and the
	 * inputarea and control wrappers.
	 */
	public static class wizard_wrapper {

		/**
		 * Asks the view manager anew on each call under the frame's view name; the wrapper keeps
		 * no copy of the model.
		 */
		public IData getModel() {
			IData result = null;

			result = SingletonIViewManager.getModel(base_name + gen_name + "wizard");

			return result;
		}

		/**
		 * Stores the model in the view manager under the same name that getModel reads, so a later
		 * getModel goes to that same entry.
		 */
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "wizard", model);
		}

		/**
		 * Only forwards the frame's view name to the view manager; the wrapper itself holds no
		 * state to refresh.
		 */
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "wizard");
		}

		/**
		 * The flag is passed through unchanged to showView for the frame's view name.
		 */
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "wizard",
					show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "wizard",
					enabled);
		}

		/**
		 * Calls the view manager's errorView with the flag, so errorView(true)
		 * marks the view as erroneous.
		 */
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name + "wizard",
					err);
		}

		/**
		 * Recomputed on each call from the two name fields. With base "imp_." and an empty
		 * gen_name it gives imp_.wizard.
		 */
		public String getViewName() {
			return base_name + gen_name + "wizard";
		}

		/**
		 * Reads the view member named config and casts it. A member of another type raises
		 * ClassCastException, while null passes the cast and is returned as null.
		 */
		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember(
					base_name + gen_name + "wizard", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "wizard", "config", val);
		}

		/**
		 * The title member is cast to IDataString, with the same ClassCastException and null
		 * behaviour as getConfig.
		 */
		public IDataString getTitle() {
			return (IDataString) SingletonIViewManager
					.getViewMember(base_name + gen_name + "wizard", "title");
		}

		public void setTitle(IDataString val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "wizard", "title", val);
		}

		/**
		 * Returned as plain IData with no cast, so a value of any IData type stored under
		 * closingInformation passes through.
		 */
		public IData getClosingInformation() {
			return SingletonIViewManager.getViewMember(base_name
					+ gen_name + "wizard", "closingInformation");
		}

		public void setClosingInformation(IData val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "wizard", "closingInformation", val);
		}

		/**
		 * Like closingInformation, cmdClose is read without a cast.
		 */
		public IData getCmdClose() {
			return SingletonIViewManager.getViewMember(base_name
					+ gen_name + "wizard", "cmdClose");
		}

		public void setCmdClose(IData val) {
			SingletonIViewManager.setViewMember(
					base_name + gen_name + "wizard", "cmdClose", val);
		}

		/**
		 * Cast to the IDataBoolean interface, so any implementation stored under closingEnabled is
		 * accepted.
		 */
		public IDataBoolean getClosingEnabled() {
			return (IDataBoolean) SingletonIViewManager
					.getViewMember(base_name + gen_name + "wizard",
							"closingEnabled");
		}

		public void setClosingEnabled(IDataBoolean val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "wizard", "closingEnabled", val);
		}

		/**
		 * isModal is read and written only through the view manager, like the other members.
		 */
		public IDataBoolean getIsModal() {
			return (IDataBoolean) SingletonIViewManager
					.getViewMember(base_name + gen_name + "wizard", "isModal");
		}

		public void setIsModal(IDataBoolean val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "wizard", "isModal", val);
		}

		/**
		 * Wraps the page area inside the frame. Its path wizard.inputarea skips the unnamed panel
		 * that sits between wizard and inputarea in the registered view tree.
		 */
		public static class inputarea_wrapper {

			public IData getModel() {
				IData result = null;

				result = SingletonIViewManager.getModel(base_name + gen_name
						+ "wizard.inputarea");

				return result;
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "wizard.inputarea", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "wizard.inputarea");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "wizard.inputarea", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "wizard.inputarea", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "wizard.inputarea", err);
			}

			/**
			 * With base "imp_." and an empty gen_name this gives imp_.wizard.inputarea.
			 */
			public String getViewName() {
				return base_name + gen_name + "wizard.inputarea";
			}

			/**
			 * The select member is cast to IDataString; the wrapper keeps no copy, so each call
			 * reads the current value from the view manager.
			 */
			public IDataString getSelect() {
				return (IDataString) SingletonIViewManager
						.getViewMember(base_name + gen_name + "wizard.inputarea", "select");
			}

			public void setSelect(IDataString val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "wizard.inputarea", "select", val);
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager
						.getViewMember(base_name + gen_name + "wizard.inputarea", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "wizard.inputarea", "config", val);
			}

			/**
			 * Wraps the form page inside the input area. Its constructor creates one wrapper for
			 * each of the six items registered under progress_page: progress, info, status,
			 * debug_title, debug and btn_save.
			 */
			public static class progress_page_wrapper {

				public IData getModel() {
					IData result = null;

					result = SingletonIViewManager.getModel(base_name
							+ gen_name + "wizard.inputarea.progress_page");

					return result;
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "wizard.inputarea.progress_page", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "wizard.inputarea.progress_page");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name
							+ gen_name + "wizard.inputarea.progress_page", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name
							+ gen_name + "wizard.inputarea.progress_page",
							enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name
							+ gen_name + "wizard.inputarea.progress_page", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "wizard.inputarea.progress_page";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager
							.getViewMember(base_name + gen_name + "wizard.inputarea.progress_page",
									"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.inputarea.progress_page",
							"config", val);
				}

				/**
				 * Wraps the progress bar. Besides config it exposes minimum, maximum and
				 * isAliveOnly, all held by the view manager.
				 */
				public static class progress_wrapper {

					public IData getModel() {
						IData result = null;

						result = SingletonIViewManager.getModel(base_name + gen_name
								+ "wizard.inputarea.progress_page.progress");

						return result;
					}

					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name
								+ "wizard.inputarea.progress_page.progress", model);
					}

					public void update() {
						SingletonIViewManager.update(base_name + gen_name
								+ "wizard.inputarea.progress_page.progress");
					}

					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name
								+ gen_name + "wizard.inputarea.progress_page.progress", show);
					}

					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name
								+ gen_name + "wizard.inputarea.progress_page.progress",
								enabled);
					}

					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name
								+ gen_name + "wizard.inputarea.progress_page.progress", err);
					}

					public String getViewName() {
						return base_name + gen_name
								+ "wizard.inputarea.progress_page.progress";
					}

					public IDataList getConfig() {
						return (IDataList) SingletonIViewManager
								.getViewMember(base_name
										+ gen_name + "wizard.inputarea.progress_page.progress",
										"config");
					}

					public void setConfig(IDataList val) {
						SingletonIViewManager
								.setViewMember(base_name
										+ gen_name + "wizard.inputarea.progress_page.progress",
										"config", val);
					}

					/**
					 * Cast to the concrete DataInt rather than an interface, so a member stored as
					 * another IData type fails with ClassCastException.
					 */
					public DataInt getMinimum() {
						return (DataInt) SingletonIViewManager
								.getViewMember(base_name + gen_name + "wizard.inputarea.progress_page.progress",
										"minimum");
					}

					public void setMinimum(DataInt val) {
						SingletonIViewManager.setViewMember(
								base_name + gen_name + "wizard.inputarea.progress_page.progress",
								"minimum", val);
					}

					/**
					 * The wrapper stores minimum and maximum independently and never compares them
					 * with each other.
					 */
					public DataInt getMaximum() {
						return (DataInt) SingletonIViewManager
								.getViewMember(base_name + gen_name + "wizard.inputarea.progress_page.progress",
										"maximum");
					}

					public void setMaximum(DataInt val) {
						SingletonIViewManager.setViewMember(
								base_name + gen_name + "wizard.inputarea.progress_page.progress",
								"maximum", val);
					}

					/**
					 * Cast to the concrete DataBoolean class, unlike closingEnabled on the frame,
					 * which uses the IDataBoolean interface.
					 */
					public DataBoolean getIsAliveOnly() {
						return (DataBoolean) SingletonIViewManager
								.getViewMember(base_name + gen_name + "wizard.inputarea.progress_page.progress",
										"isAliveOnly");
					}

					public void setIsAliveOnly(DataBoolean val) {
						SingletonIViewManager.setViewMember(
								base_name + gen_name + "wizard.inputarea.progress_page.progress",
								"isAliveOnly", val);
					}

					String base_name = "";
					String gen_name = "";

					/**
					 * The parent passes a base that already ends with a dot, so the check leaves
					 * it as is. It adds a dot only when the constructor is called from elsewhere
					 * in the package with an undotted, non-empty base.
					 */
					progress_wrapper(String base, String genName) {
						base_name = base;
						if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
							base_name += ".";
						}
						gen_name = genName;
					}

				}

				/**
				 * Assigned only in the progress_page_wrapper constructor, so progress() returns
				 * the same object on each call.
				 */
				private progress_wrapper progress_var = null;

				public progress_wrapper progress() {
					return this.progress_var;
				}

				/**
				 * Wraps the info text. Unlike the progress bar it exposes no config or other
				 * members, only the model and view-state calls.
				 */
				public static class info_wrapper {

					public IData getModel() {
						IData result = null;

						result = SingletonIViewManager.getModel(base_name + gen_name
								+ "wizard.inputarea.progress_page.info");

						return result;
					}

					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name
								+ "wizard.inputarea.progress_page.info", model);
					}

					public void update() {
						SingletonIViewManager.update(base_name + gen_name
								+ "wizard.inputarea.progress_page.info");
					}

					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name
								+ gen_name + "wizard.inputarea.progress_page.info", show);
					}

					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name
								+ gen_name + "wizard.inputarea.progress_page.info",
								enabled);
					}

					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name
								+ gen_name + "wizard.inputarea.progress_page.info", err);
					}

					public String getViewName() {
						return base_name + gen_name
								+ "wizard.inputarea.progress_page.info";
					}

					String base_name = "";
					String gen_name = "";

					/**
					 * Same normalisation as the other wrappers: "imp_" becomes "imp_." and ""
					 * stays empty.
					 */
					info_wrapper(String base, String genName) {
						base_name = base;
						if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
							base_name += ".";
						}
						gen_name = genName;
					}

				}

				private info_wrapper info_var = null;

				public info_wrapper info() {
					return this.info_var;
				}

				/**
				 * Wraps the status text and, like info, has only the model and view-state calls.
				 */
				public static class status_wrapper {

					public IData getModel() {
						IData result = null;

						result = SingletonIViewManager.getModel(base_name
								+ gen_name + "wizard.inputarea.progress_page.status");

						return result;
					}

					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name
								+ "wizard.inputarea.progress_page.status", model);
					}

					public void update() {
						SingletonIViewManager.update(base_name + gen_name
								+ "wizard.inputarea.progress_page.status");
					}

					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name
								+ gen_name + "wizard.inputarea.progress_page.status", show);
					}

					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name
								+ gen_name + "wizard.inputarea.progress_page.status",
								enabled);
					}

					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name
								+ gen_name + "wizard.inputarea.progress_page.status", err);
					}

					public String getViewName() {
						return base_name + gen_name
								+ "wizard.inputarea.progress_page.status";
					}

					String base_name = "";
					String gen_name = "";

					status_wrapper(String base, String genName) {
						base_name = base;
						if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
							base_name += ".";
						}
						gen_name = genName;
					}

				}

				/**
				 * Set once in the page constructor, like the other child fields.
				 */
				private status_wrapper status_var = null;

				public status_wrapper status() {
					return this.status_var;
				}

				/**
				 * Wraps the label above the debug area; it has no member accessors.
				 */
				public static class debug_title_wrapper {

					public IData getModel() {
						IData result = null;

						result = SingletonIViewManager.getModel(base_name
								+ gen_name + "wizard.inputarea.progress_page.debug_title");

						return result;
					}

					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name
								+ "wizard.inputarea.progress_page.debug_title", model);
					}

					public void update() {
						SingletonIViewManager.update(base_name + gen_name
								+ "wizard.inputarea.progress_page.debug_title");
					}

					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name
								+ gen_name + "wizard.inputarea.progress_page.debug_title", show);
					}

					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name
								+ gen_name + "wizard.inputarea.progress_page.debug_title",
								enabled);
					}

					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name
								+ gen_name + "wizard.inputarea.progress_page.debug_title", err);
					}

					public String getViewName() {
						return base_name + gen_name
								+ "wizard.inputarea.progress_page.debug_title";
					}

					String base_name = "";
					String gen_name = "";

					debug_title_wrapper(String base, String genName) {
						base_name = base;
						if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
							base_name += ".";
						}
						gen_name = genName;
					}

				}

				private debug_title_wrapper debug_title_var = null;

				public debug_title_wrapper debug_title() {
					return this.debug_title_var;
				}

				/**
				 * Wraps the debug viewer and, besides config, adds an error member typed as plain
				 * IData.
				 */
				public static class debug_wrapper {

					public IData getModel() {
						IData result = null;

						result = SingletonIViewManager.getModel(base_name
								+ gen_name + "wizard.inputarea.progress_page.debug");

						return result;
					}

					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name
								+ "wizard.inputarea.progress_page.debug", model);
					}

					public void update() {
						SingletonIViewManager.update(base_name + gen_name
								+ "wizard.inputarea.progress_page.debug");
					}

					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name
								+ gen_name + "wizard.inputarea.progress_page.debug", show);
					}

					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name
								+ gen_name + "wizard.inputarea.progress_page.debug",
								enabled);
					}

					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name
								+ gen_name + "wizard.inputarea.progress_page.debug", err);
					}

					public String getViewName() {
						return base_name + gen_name
								+ "wizard.inputarea.progress_page.debug";
					}

					public IDataList getConfig() {
						return (IDataList) SingletonIViewManager
								.getViewMember(base_name
										+ gen_name + "wizard.inputarea.progress_page.debug",
										"config");
					}

					public void setConfig(IDataList val) {
						SingletonIViewManager.setViewMember(
								base_name + gen_name + "wizard.inputarea.progress_page.debug",
								"config", val);
					}

					/**
					 * Returned without a cast, so whatever IData the view manager holds under
					 * error comes back as IData.
					 */
					public IData getError() {
						return SingletonIViewManager.getViewMember(
								base_name + gen_name + "wizard.inputarea.progress_page.debug",
								"error");
					}

					public void setError(IData val) {
						SingletonIViewManager.setViewMember(
								base_name + gen_name + "wizard.inputarea.progress_page.debug",
								"error", val);
					}

					String base_name = "";
					String gen_name = "";

					debug_wrapper(String base, String genName) {
						base_name = base;
						if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
							base_name += ".";
						}
						gen_name = genName;
					}

				}

				private debug_wrapper debug_var = null;

				public debug_wrapper debug() {
					return this.debug_var;
				}

				/**
				 * Wraps the small icon button that shares the debug position with debug_title and
				 * debug; it exposes config only.
				 */
				public static class btn_save_wrapper {

					public IData getModel() {
						IData result = null;

						result = SingletonIViewManager.getModel(base_name
								+ gen_name + "wizard.inputarea.progress_page.btn_save");

						return result;
					}

					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name
								+ "wizard.inputarea.progress_page.btn_save", model);
					}

					public void update() {
						SingletonIViewManager.update(base_name + gen_name
								+ "wizard.inputarea.progress_page.btn_save");
					}

					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name
								+ gen_name + "wizard.inputarea.progress_page.btn_save", show);
					}

					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name
								+ gen_name + "wizard.inputarea.progress_page.btn_save",
								enabled);
					}

					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name
								+ gen_name + "wizard.inputarea.progress_page.btn_save", err);
					}

					public String getViewName() {
						return base_name + gen_name
								+ "wizard.inputarea.progress_page.btn_save";
					}

					public IDataList getConfig() {
						return (IDataList) SingletonIViewManager
								.getViewMember(base_name
										+ gen_name + "wizard.inputarea.progress_page.btn_save",
										"config");
					}

					public void setConfig(IDataList val) {
						SingletonIViewManager.setViewMember(
								base_name + gen_name + "wizard.inputarea.progress_page.btn_save",
								"config", val);
					}

					String base_name = "";
					String gen_name = "";

					btn_save_wrapper(String base, String genName) {
						base_name = base;
						if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
							base_name += ".";
						}
						gen_name = genName;
					}

				}

				private btn_save_wrapper btn_save_var = null;

				public btn_save_wrapper btn_save() {
					return this.btn_save_var;
				}

				String base_name = "";
				String gen_name = "";

				/**
				 * The page gets an already dotted base, so each child name is base + gen_name + a
				 * fixed path, for example imp_.wizard.inputarea.progress_page.status.
				 */
				progress_page_wrapper(String base, String genName) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
						base_name += ".";
					}
					gen_name = genName;

					// Children get this wrapper's normalised base_name, not the raw argument, so
					// they all share the same prefix.
					this.progress_var = new progress_wrapper(base_name, gen_name);
					this.info_var = new info_wrapper(base_name, gen_name);
					this.status_var = new status_wrapper(base_name, gen_name);
					this.debug_title_var = new debug_title_wrapper(base_name,
							gen_name);
					this.debug_var = new debug_wrapper(base_name, gen_name);
					this.btn_save_var = new btn_save_wrapper(base_name, gen_name);
				}
			}

			private progress_page_wrapper progress_page_var = null;

			public progress_page_wrapper progress_page() {
				return this.progress_page_var;
			}

			String base_name = "";
			String gen_name = "";

			/**
			 * Builds the single page wrapper; the input area has no wrappers for other pages.
			 */
			inputarea_wrapper(String base, String genName) {
				base_name = base;
				if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
					base_name += ".";
				}
				gen_name = genName;

				this.progress_page_var = new progress_page_wrapper(base_name,
						gen_name);
			}
		}

		/**
		 * Set in the wizard_wrapper constructor before the view registration check, so inputarea()
		 * returns a wrapper even when the view already existed.
		 */
		private inputarea_wrapper inputarea_var = null;

		public inputarea_wrapper inputarea() {
			return this.inputarea_var;
		}

		/**
		 * Wraps the toolbar at the south of the frame, holding finish, abort and help buttons
		 * split by two separators.
		 */
		public static class control_wrapper {

			public IData getModel() {
				IData result = null;

				result = SingletonIViewManager.getModel(base_name + gen_name
						+ "wizard.control");

				return result;
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "wizard.control", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "wizard.control");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "wizard.control", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "wizard.control", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "wizard.control", err);
			}

			public String getViewName() {
				return base_name + gen_name + "wizard.control";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager
						.getViewMember(base_name + gen_name + "wizard.control", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "wizard.control", "config", val);
			}

			/**
			 * Wraps the finish button. Its constructor only stores names and builds no children,
			 * unlike the container wrappers.
			 */
			public static class finish_wrapper {

				public IData getModel() {
					IData result = null;

					result = SingletonIViewManager.getModel(base_name
							+ gen_name + "wizard.control.finish");

					return result;
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "wizard.control.finish", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "wizard.control.finish");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name
							+ gen_name + "wizard.control.finish", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name
							+ gen_name + "wizard.control.finish", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name
							+ gen_name + "wizard.control.finish", err);
				}

				/**
				 * With base "imp_." this gives imp_.wizard.control.finish.
				 */
				public String getViewName() {
					return base_name + gen_name + "wizard.control.finish";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager
							.getViewMember(base_name
									+ gen_name + "wizard.control.finish",
									"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(
							base_name + gen_name + "wizard.control.finish", "config",
							val);
				}

				String base_name = "";
				String gen_name = "";

				finish_wrapper(String base, String genName) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
						base_name += ".";
					}
					gen_name = genName;

				}
			}

			private finish_wrapper finish_var = null;

			public finish_wrapper finish() {
				return this.finish_var;
			}

			/**
			 * Wraps the first separator, between finish and abort in the toolbar.
			 */
			public static class sep1_wrapper {

				public IData getModel() {
					IData result = null;

					result = SingletonIViewManager.getModel(base_name + gen_name
							+ "wizard.control.sep1");

					return result;
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "wizard.control.sep1", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "wizard.control.sep1");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name
							+ gen_name + "wizard.control.sep1", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name
							+ gen_name + "wizard.control.sep1", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name
							+ gen_name + "wizard.control.sep1", err);
				}

				public String getViewName() {
					return base_name + gen_name + "wizard.control.sep1";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager
							.getViewMember(base_name
									+ gen_name + "wizard.control.sep1", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(base_name
									+ gen_name + "wizard.control.sep1",
									"config", val);
				}

				String base_name = "";
				String gen_name = "";

				sep1_wrapper(String base, String genName) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
						base_name += ".";
					}
					gen_name = genName;

				}
			}

			private sep1_wrapper sep1_var = null;

			public sep1_wrapper sep1() {
				return this.sep1_var;
			}

			/**
			 * Wraps the abort button, which sits between the two separators.
			 */
			public static class abort_wrapper {

				public IData getModel() {
					IData result = null;

					result = SingletonIViewManager.getModel(base_name
							+ gen_name + "wizard.control.abort");

					return result;
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "wizard.control.abort", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "wizard.control.abort");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name
							+ gen_name + "wizard.control.abort", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name
							+ gen_name + "wizard.control.abort", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name
							+ gen_name + "wizard.control.abort", err);
				}

				public String getViewName() {
					return base_name + gen_name + "wizard.control.abort";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager
							.getViewMember(base_name
									+ gen_name + "wizard.control.abort",
									"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(
							base_name + gen_name + "wizard.control.abort", "config",
							val);
				}

				String base_name = "";
				String gen_name = "";

				abort_wrapper(String base, String genName) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
						base_name += ".";
					}
					gen_name = genName;

				}
			}

			private abort_wrapper abort_var = null;

			public abort_wrapper abort() {
				return this.abort_var;
			}

			/**
			 * Wraps the second separator, between abort and help.
			 */
			public static class sep2_wrapper {

				public IData getModel() {
					IData result = null;

					result = SingletonIViewManager.getModel(base_name + gen_name
							+ "wizard.control.sep2");

					return result;
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "wizard.control.sep2", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "wizard.control.sep2");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name
							+ gen_name + "wizard.control.sep2", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name
							+ gen_name + "wizard.control.sep2", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name
							+ gen_name + "wizard.control.sep2", err);
				}

				public String getViewName() {
					return base_name + gen_name + "wizard.control.sep2";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager
							.getViewMember(base_name
									+ gen_name + "wizard.control.sep2", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(base_name
									+ gen_name + "wizard.control.sep2",
									"config", val);
				}

				String base_name = "";
				String gen_name = "";

				sep2_wrapper(String base, String genName) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
						base_name += ".";
					}
					gen_name = genName;

				}
			}

			private sep2_wrapper sep2_var = null;

			public sep2_wrapper sep2() {
				return this.sep2_var;
			}

			/**
			 * Wraps the help button, the last item added to the toolbar.
			 */
			public static class help_wrapper {

				public IData getModel() {
					IData result = null;

					result = SingletonIViewManager.getModel(base_name + gen_name
							+ "wizard.control.help");

					return result;
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "wizard.control.help", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "wizard.control.help");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name
							+ gen_name + "wizard.control.help", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name
							+ gen_name + "wizard.control.help", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name
							+ gen_name + "wizard.control.help", err);
				}

				public String getViewName() {
					return base_name + gen_name + "wizard.control.help";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager
							.getViewMember(base_name
									+ gen_name + "wizard.control.help", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(base_name
									+ gen_name + "wizard.control.help",
									"config", val);
				}

				String base_name = "";
				String gen_name = "";

				help_wrapper(String base, String genName) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
						base_name += ".";
					}
					gen_name = genName;

				}
			}

			private help_wrapper help_var = null;

			public help_wrapper help() {
				return this.help_var;
			}

			String base_name = "";
			String gen_name = "";

			/**
			 * Builds the five toolbar child wrappers from the dotted base, in the same order in
			 * which their items are added to the toolbar view.
			 */
			control_wrapper(String base, String genName) {
				base_name = base;
				if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
					base_name += ".";
				}
				gen_name = genName;

				this.finish_var = new finish_wrapper(base_name, gen_name);
				this.sep1_var = new sep1_wrapper(base_name, gen_name);
				this.abort_var = new abort_wrapper(base_name, gen_name);
				this.sep2_var = new sep2_wrapper(base_name, gen_name);
				this.help_var = new help_wrapper(base_name, gen_name);
			}
		}

		/**
		 * Like inputarea_var, assigned before the view registration check.
		 */
		private control_wrapper control_var = null;

		public control_wrapper control() {
			return this.control_var;
		}

		String base_name = "";
		String gen_name = "";

		/**
		 * gen_name is stored first and never changed; only base_name may gain a trailing dot. For
		 * example, "imp_" becomes "imp_." and "imp_." stays as it is.
		 */
		wizard_wrapper(String base, String genName) {
			this.gen_name = genName;
			this.base_name = base;
			if ((!base_name.equals("")) && (!base_name.endsWith("."))) {
				base_name += ".";
			}

			// The child wrappers only store names, so building them before the check costs nothing
			// and they exist whether or not the tree below is registered.
			this.inputarea_var = new inputarea_wrapper(base_name, gen_name);
			this.control_var = new control_wrapper(base_name, gen_name);

			// the view tree is only built once per view name
			if (!SingletonIViewManager.hasView(base_name
					+ genName + "wizard")) {
				// Item names use gen_name without base_name; the base is given separately to
				// SingletonIComponentFactory.create once the tree is complete.
				DataViewItem wizard = new DataViewItem(genName + "wizard");
				wizard.setPos("");
				// The view classes are given as fully qualified class name strings, so a rename of
				// such a class is not caught at compile time here.
				wizard.setViewclass("obnonix.view.components.dialog.ViewWizardFrame");
				wizard.setLayout("");
				wizard.setName(genName + "wizard");
				{
					// The panel has an empty name and no wrapper of its own. Its ViewBorder layout
					// goes with the center position of inputarea and the south position of
					// control.
					DataViewItem viewWizardPanel = new DataViewItem("");
					viewWizardPanel.setPos("center");
					viewWizardPanel
							.setViewclass("obnonix.view.components.ViewTransparentPanel");
					viewWizardPanel.setLayout("ViewBorder");
					viewWizardPanel.setName("");
					// Each child is attached with addData on its parent's getObjView, so the
					// nesting of these blocks mirrors the dotted wrapper paths.
					wizard.getObjView().addData(viewWizardPanel);
					{
						DataViewItem inputarea = new DataViewItem("inputarea");
						inputarea.setPos("center");
						inputarea
								.setViewclass("obnonix.view.components.wizard.ViewWizardPageDesigned");
						inputarea.setLayout("");
						inputarea.setName("inputarea");
						viewWizardPanel.getObjView().addData(inputarea);
						{
							// The page is the only child of inputarea, matching the single page
							// wrapper.
							DataViewItem progress_page = new DataViewItem(
									"progress_page");
							progress_page.setPos("center");
							progress_page
									.setViewclass("obnonix.view.components.ViewWizardForm");
							progress_page.setLayout("");
							progress_page.setName("progress_page");
							inputarea.getObjView().addData(progress_page);
							{
								DataViewItem progress = new DataViewItem(
										"progress");
								// The pos of progress, info and status equals the item's own name,
								// while debug_title, debug and btn_save all use the position
								// debug.
								progress.setPos("progress");
								progress.setViewclass("obnonix.view.components.ViewProgressBar");
								progress.setLayout("");
								progress.setName("progress");
								progress_page.getObjView().addData(progress);
								DataViewItem info = new DataViewItem("info");
								info.setPos("info");
								info.setViewclass("obnonix.view.components.texts.ViewTextString");
								info.setLayout("");
								info.setName("info");
								progress_page.getObjView().addData(info);
								DataViewItem status = new DataViewItem("status");
								status.setPos("status");
								status.setViewclass("obnonix.view.components.texts.ViewTextString");
								status.setLayout("");
								status.setName("status");
								progress_page.getObjView().addData(status);
								DataViewItem debug_title = new DataViewItem(
										"debug_title");
								debug_title.setPos("debug");
								debug_title
										.setViewclass("obnonix.view.components.ViewLabel");
								debug_title.setLayout("");
								debug_title.setName("debug_title");
								progress_page.getObjView().addData(debug_title);
								DataViewItem debug = new DataViewItem("debug");
								debug.setPos("debug");
								debug.setViewclass("obnonix.view.components.viewers.ViewDebug");
								debug.setLayout("");
								debug.setName("debug");
								progress_page.getObjView().addData(debug);
								DataViewItem btn_save = new DataViewItem(
										"btn_save");
								btn_save.setPos("debug");
								btn_save.setViewclass("obnonix.view.components.buttons.ViewIconButtonSmall");
								btn_save.setLayout("");
								btn_save.setName("btn_save");
								progress_page.getObjView().addData(btn_save);
							}
						}
						// control is added to the unnamed panel, not to inputarea, which is why
						// its wrapper path is wizard.control.
						DataViewItem control = new DataViewItem("control");
						control.setPos("south");
						control.setViewclass("obnonix.view.components.wizard.ViewWizardToolBar");
						// Children are added in the order finish, sep1, abort, sep2, help, and
						// control_wrapper builds its wrappers in that same order.
						control.setLayout("ViewFlowRight");
						control.setName("control");
						viewWizardPanel.getObjView().addData(control);
						{
							DataViewItem finish = new DataViewItem("finish");
							finish.setPos("");
							finish.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
							finish.setLayout("");
							finish.setName("finish");
							control.getObjView().addData(finish);
							DataViewItem sep1 = new DataViewItem("sep1");
							sep1.setPos("");
							sep1.setViewclass("obnonix.view.components.ViewSeparator");
							sep1.setLayout("");
							sep1.setName("sep1");
							control.getObjView().addData(sep1);
							DataViewItem abort = new DataViewItem("abort");
							abort.setPos("");
							abort.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
							abort.setLayout("");
							abort.setName("abort");
							control.getObjView().addData(abort);
							DataViewItem sep2 = new DataViewItem("sep2");
							sep2.setPos("");
							sep2.setViewclass("obnonix.view.components.ViewSeparator");
							sep2.setLayout("");
							sep2.setName("sep2");
							control.getObjView().addData(sep2);
							DataViewItem help = new DataViewItem("help");
							help.setPos("");
							help.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
							help.setLayout("");
							help.setName("help");
							control.getObjView().addData(help);
						}
					}
				}
				// Runs only when hasView returned false and only after the whole tree is built. It
				// passes the constructor argument base as given, not the dotted base_name used in
				// hasView.
				SingletonIComponentFactory.create(base, wizard, "");

			}
		}

	}

	/**
	 * Assigned once in the module constructor and never reassigned.
	 */
	private wizard_wrapper wizard_var = null;

	/**
	 * Returns the wrapper made in the constructor, so every caller shares the same wrapper tree
	 * and the result is not null once construction has finished.
	 */
	public wizard_wrapper wizard() {
		return this.wizard_var;
	}
}
