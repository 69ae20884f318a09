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
 * Wizard page print settings UI
 * 
 */
public abstract class ModulWizardPagePrintSettingBase implements IWizardPage, IModul {

	/**
	 * One logger is shared by every page built on this base, because it is static and keyed to
	 * this class.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPagePrintSettingBase.class);

	/**
	 * page id
	 */
	String id = "";

	/**
	 * list of configuration parameters of the wizard page
	 */
	IDataList config_model = null;

	/**
	 * constructor
	 * 
	 * @param id
	 *            view id
	 * @param config_model
	 *            config model
	 */
	ModulWizardPagePrintSettingBase(String id, IDataList config_model) {
		// The page id is also used as the tag base for every view path below. For example, id
		// "wiz" gives "wiz.print_setting".
		this.id = id;
		this.config_model = config_model;
		// The gen name is empty here, so every view path is just the normalized id followed by
		// "print_setting...". Subclasses can rely on this wrapper existing once construction is
		// done.
		print_setting_var = new print_setting_wrapper(id, "");
	}

	/**
	 * nothing to do in base class
	 */
	@Override
	public void init() {
	}

	/**
	 * nothing to do in base class
	 */
	@Override
	public void exit() {
	}

	/**
	 * nothing to do in base class
	 */
	@Override
	public void start() {
	}

	/**
	 * nothing to do in base class
	 */
	@Override
	public void stop() {
	}

	/**
	 * nothing to do in base class
	 */
	@Override
	public void idle() {
	}

	/**
	 * is this a default view ?
	 * 
	 * @return is default
	 */
	@Override
	public boolean isDefault() {
		// This page never reports itself as the default view.
		return false;
	}

	/**
	 * get the id of the module
	 * 
	 * @return module id
	 */
	@Override
	public String id() {
		// The same string was passed to the wrapper as its tag base, so view names derive from it.
		return id;
	}

	/**
	 * command handler for default commands
	 * 
	 * @param user
	 * @param cmd
	 * @return handler result
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * check the command then call default or custom handler
	 * 
	 * @param user
	 *            attached user
	 * @param cmd
	 *            command received
	 * @return handler result
	 */
	@Override
	public boolean callHandler(IUser user, ICmd cmd) {
		// check command
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("printToChange")) {
			// Only a CmdAktion whose id is "printToChange" is routed here. Any other command type
			// with that id falls through to handler_default.
			return printToChange(user, (CmdAktion) cmd);
		}

		// call default handler
		return handler_default(user, cmd);
	}

	/**
	 * get the tag name of the page
	 * 
	 * @return page tag name
	 */
	@Override
	public String getName() {
		// This is a fixed tag name that does not depend on the page id, so every instance reports
		// "PrintSetting".
		return "PrintSetting";
	}

	/**
	 * Selection changed
	 * 
	 * @param user
	 *            attached user
	 * @param cmd
	 *            received command
	 * @return command processed
	 */
	public abstract boolean printToChange(IUser user, CmdAktion cmd);

	/**
	 * command: Selection changed
	 */
	protected final ModulCmdID cmd_printToChange = new ModulCmdID("printToChange");

	/**
	 * get page view names
	 * 
	 * @return page view names
	 */
	@Override
	public String getViewName() {
		// The result is the full path of the root form. For example, id "wiz" gives
		// "wiz.print_setting", and an empty id gives "print_setting".
		return print_setting().getViewName();
	}

	/**
	 * page view names
	 */

	public static class print_setting_wrapper {

		/**
		 * construct object path
		 */
		String base_name = "";

		/**
		 * name of generated view
		 */
		String gen_name = "";

		/**
		 * helper to easier set and get the view model
		 * 
		 * @return view model
		 */
		public IData getModel() {
			// Every accessor rebuilds the path from base_name + gen_name + the fixed suffix.
			// Renaming the suffix here without renaming the created view item breaks the lookup.
			return SingletonIViewManager.getModel(base_name + gen_name + "print_setting");
		}

		/**
		 * helper to easier set and get the view model
		 * 
		 * @param view
		 *            model
		 */
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "print_setting", model);
		}

		/**
		 * update the view
		 */
		public void update() {
			// This asks the view manager to refresh the root form and nothing else. Child views
			// have their own update methods.
			SingletonIViewManager.update(base_name + gen_name + "print_setting");
		}

		/**
		 * show view
		 * 
		 * @param make
		 *            visible or not
		 */
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "print_setting", show);
		}

		/**
		 * enable view
		 * 
		 * @param make
		 *            enabled or not
		 */
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "print_setting", enabled);
		}

		/**
		 * errorful view
		 * 
		 * @param make
		 *            error or not
		 */
		public void errorView(boolean err) {
			// This goes through errorView, so the flag passed here is applied as the error
			// state.
			SingletonIViewManager.errorView(base_name + gen_name + "print_setting", err);
		}

		/**
		 * get view name
		 * 
		 * @return view name
		 */
		public String getViewName() {
			// Every child wrapper path extends this string with ".childName", so the two must stay
			// consistent.
			return base_name + gen_name + "print_setting";
		}

		/**
		 * get config
		 * 
		 * @return config
		 */
		public IDataList getConfig() {
			// The cast assumes the "config" member holds an IDataList. Any other type throws
			// ClassCastException here.
			return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting", "config");
		}

		/**
		 * set config
		 * 
		 * @param config
		 */
		public void setConfig(IDataList val) {
			// The list is stored as the "config" member of the root form under this page's path.
			SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting", "config", val);
		}

		/**
		 * page view names
		 */

		public static class formatLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.formatLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.formatLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.formatLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.formatLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.formatLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.formatLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.formatLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			formatLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				// A dot is appended only when the base is non-empty and does not already end in
				// one. "wiz" becomes "wiz.", "wiz." stays as it is, and "" stays empty so the path
				// does not start with a dot.
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				// The gen name is appended directly after the base with no separator. For example,
				// base "wiz." plus gen "a" gives "wiz.aprint_setting.formatLabel".
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private formatLabel_wrapper formatLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public formatLabel_wrapper formatLabel() {
			// The wrapper is set in the enclosing constructor, so it is non-null once construction
			// returns.
			return formatLabel_var;
		}

		/**
		 * page view names
		 */

		public static class paperSizeLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.paperSizeLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.paperSizeLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.paperSizeLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.paperSizeLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.paperSizeLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.paperSizeLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.paperSizeLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			paperSizeLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private paperSizeLabel_wrapper paperSizeLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public paperSizeLabel_wrapper paperSizeLabel() {
			return paperSizeLabel_var;
		}

		/**
		 * page view names
		 */

		public static class paperSize_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.paperSize");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.paperSize", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.paperSize");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.paperSize", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.paperSize", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.paperSize", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.paperSize";
			}

			/**
			 * get config
			 * 
			 * @return config
			 */
			public IDataList getConfig() {
				// The cast assumes the "config" member is an IDataList. Any other type throws
				// ClassCastException.
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.paperSize", "config");
			}

			/**
			 * set config
			 * 
			 * @param config
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.paperSize", "config", val);
			}

			/**
			 * get transByKeyOnly
			 * 
			 * @return transByKeyOnly
			 */
			public IDataBoolean getTransByKeyOnly() {
				// The cast assumes "transByKeyOnly" holds an IDataBoolean.
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.paperSize", "transByKeyOnly");
			}

			/**
			 * set transByKeyOnly
			 * 
			 * @param transByKeyOnly
			 */
			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.paperSize", "transByKeyOnly", val);
			}

			/**
			 * get translate
			 * 
			 * @return translate
			 */
			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.paperSize", "translate");
			}

			/**
			 * set translate
			 * 
			 * @param translate
			 */
			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.paperSize", "translate", val);
			}

			/**
			 * get cmdSelect
			 * 
			 * @return cmdSelect
			 */
			public IData getCmdSelect() {
				// cmdSelect is returned uncast as IData, because it may hold whatever command
				// object the view stores.
				return SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.paperSize", "cmdSelect");
			}

			/**
			 * set cmdSelect
			 * 
			 * @param cmdSelect
			 */
			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.paperSize", "cmdSelect", val);
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			paperSize_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private paperSize_wrapper paperSize_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public paperSize_wrapper paperSize() {
			return paperSize_var;
		}

		/**
		 * page view names
		 */

		public static class paperOrientationLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.paperOrientationLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.paperOrientationLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.paperOrientationLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.paperOrientationLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.paperOrientationLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.paperOrientationLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.paperOrientationLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			paperOrientationLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private paperOrientationLabel_wrapper paperOrientationLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public paperOrientationLabel_wrapper paperOrientationLabel() {
			return paperOrientationLabel_var;
		}

		/**
		 * page view names
		 */

		public static class paperOrientation_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.paperOrientation");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.paperOrientation", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.paperOrientation");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.paperOrientation", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.paperOrientation", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.paperOrientation", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.paperOrientation";
			}

			/**
			 * get config
			 * 
			 * @return config
			 */
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.paperOrientation", "config");
			}

			/**
			 * set config
			 * 
			 * @param config
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.paperOrientation", "config", val);
			}

			/**
			 * get transByKeyOnly
			 * 
			 * @return transByKeyOnly
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.paperOrientation", "transByKeyOnly");
			}

			/**
			 * set transByKeyOnly
			 * 
			 * @param transByKeyOnly
			 */
			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.paperOrientation", "transByKeyOnly", val);
			}

			/**
			 * get translate
			 * 
			 * @return translate
			 */
			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.paperOrientation", "translate");
			}

			/**
			 * set translate
			 * 
			 * @param translate
			 */
			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.paperOrientation", "translate", val);
			}

			/**
			 * get cmdSelect
			 * 
			 * @return cmdSelect
			 */
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.paperOrientation", "cmdSelect");
			}

			/**
			 * set cmdSelect
			 * 
			 * @param cmdSelect
			 */
			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.paperOrientation", "cmdSelect", val);
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			paperOrientation_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private paperOrientation_wrapper paperOrientation_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public paperOrientation_wrapper paperOrientation() {
			return paperOrientation_var;
		}

		/**
		 * page view names
		 */

		public static class verticalPagesLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.verticalPagesLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.verticalPagesLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.verticalPagesLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.verticalPagesLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.verticalPagesLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.verticalPagesLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.verticalPagesLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			verticalPagesLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private verticalPagesLabel_wrapper verticalPagesLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public verticalPagesLabel_wrapper verticalPagesLabel() {
			return verticalPagesLabel_var;
		}

		/**
		 * page view names
		 */

		public static class verticalPages_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.verticalPages");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.verticalPages", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.verticalPages");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.verticalPages", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.verticalPages", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.verticalPages", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.verticalPages";
			}

			/**
			 * get config
			 * 
			 * @return config
			 */
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.verticalPages", "config");
			}

			/**
			 * set config
			 * 
			 * @param config
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.verticalPages", "config", val);
			}

			/**
			 * get transByKeyOnly
			 * 
			 * @return transByKeyOnly
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.verticalPages", "transByKeyOnly");
			}

			/**
			 * set transByKeyOnly
			 * 
			 * @param transByKeyOnly
			 */
			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.verticalPages", "transByKeyOnly", val);
			}

			/**
			 * get translate
			 * 
			 * @return translate
			 */
			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.verticalPages", "translate");
			}

			/**
			 * set translate
			 * 
			 * @param translate
			 */
			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.verticalPages", "translate", val);
			}

			/**
			 * get numericSort
			 * 
			 * @return numericSort
			 */
			public IDataBoolean getNumericSort() {
				// numericSort exists only on verticalPages, which is the one discrete integer
				// selector on this form.
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.verticalPages", "numericSort");
			}

			/**
			 * set numericSort
			 * 
			 * @param numericSort
			 */
			public void setNumericSort(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.verticalPages", "numericSort", val);
			}

			/**
			 * get cmdSelect
			 * 
			 * @return cmdSelect
			 */
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.verticalPages", "cmdSelect");
			}

			/**
			 * set cmdSelect
			 * 
			 * @param cmdSelect
			 */
			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.verticalPages", "cmdSelect", val);
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			verticalPages_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private verticalPages_wrapper verticalPages_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public verticalPages_wrapper verticalPages() {
			return verticalPages_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginLabel_wrapper pageMarginLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginLabel_wrapper pageMarginLabel() {
			return pageMarginLabel_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginLeftLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginLeftLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginLeftLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginLeftLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginLeftLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginLeftLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginLeftLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginLeftLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginLeftLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginLeftLabel_wrapper pageMarginLeftLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginLeftLabel_wrapper pageMarginLeftLabel() {
			return pageMarginLeftLabel_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginLeft_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginLeft");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginLeft", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginLeft");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginLeft", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginLeft", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginLeft", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginLeft";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginLeft_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginLeft_wrapper pageMarginLeft_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginLeft_wrapper pageMarginLeft() {
			return pageMarginLeft_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginLeftMM_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginLeftMM");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginLeftMM", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginLeftMM");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginLeftMM", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginLeftMM", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginLeftMM", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginLeftMM";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginLeftMM_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginLeftMM_wrapper pageMarginLeftMM_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginLeftMM_wrapper pageMarginLeftMM() {
			return pageMarginLeftMM_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginRightLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginRightLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginRightLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginRightLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginRightLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginRightLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginRightLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginRightLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginRightLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginRightLabel_wrapper pageMarginRightLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginRightLabel_wrapper pageMarginRightLabel() {
			return pageMarginRightLabel_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginRight_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginRight");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginRight", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginRight");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginRight", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginRight", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginRight", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginRight";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginRight_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginRight_wrapper pageMarginRight_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginRight_wrapper pageMarginRight() {
			return pageMarginRight_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginRightMM_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginRightMM");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginRightMM", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginRightMM");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginRightMM", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginRightMM", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginRightMM", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginRightMM";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginRightMM_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginRightMM_wrapper pageMarginRightMM_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginRightMM_wrapper pageMarginRightMM() {
			return pageMarginRightMM_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginTopLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginTopLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginTopLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginTopLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginTopLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginTopLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginTopLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginTopLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginTopLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginTopLabel_wrapper pageMarginTopLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginTopLabel_wrapper pageMarginTopLabel() {
			return pageMarginTopLabel_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginTop_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginTop");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginTop", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginTop");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginTop", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginTop", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginTop", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginTop";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginTop_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginTop_wrapper pageMarginTop_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginTop_wrapper pageMarginTop() {
			return pageMarginTop_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginTopMM_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginTopMM");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginTopMM", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginTopMM");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginTopMM", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginTopMM", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginTopMM", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginTopMM";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginTopMM_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginTopMM_wrapper pageMarginTopMM_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginTopMM_wrapper pageMarginTopMM() {
			return pageMarginTopMM_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginBottomLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginBottomLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginBottomLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginBottomLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginBottomLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginBottomLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginBottomLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginBottomLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginBottomLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginBottomLabel_wrapper pageMarginBottomLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginBottomLabel_wrapper pageMarginBottomLabel() {
			return pageMarginBottomLabel_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginBottom_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginBottom");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginBottom", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginBottom");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginBottom", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginBottom", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginBottom", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginBottom";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginBottom_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginBottom_wrapper pageMarginBottom_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginBottom_wrapper pageMarginBottom() {
			return pageMarginBottom_var;
		}

		/**
		 * page view names
		 */

		public static class pageMarginBottomMM_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.pageMarginBottomMM");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.pageMarginBottomMM", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.pageMarginBottomMM");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.pageMarginBottomMM", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.pageMarginBottomMM", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.pageMarginBottomMM", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.pageMarginBottomMM";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			pageMarginBottomMM_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private pageMarginBottomMM_wrapper pageMarginBottomMM_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public pageMarginBottomMM_wrapper pageMarginBottomMM() {
			return pageMarginBottomMM_var;
		}

		/**
		 * page view names
		 */

		public static class headlineLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.headlineLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.headlineLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.headlineLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.headlineLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.headlineLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.headlineLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.headlineLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			headlineLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private headlineLabel_wrapper headlineLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public headlineLabel_wrapper headlineLabel() {
			return headlineLabel_var;
		}

		/**
		 * page view names
		 */

		public static class headline_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.headline");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.headline", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.headline");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.headline", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.headline", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.headline", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.headline";
			}

			/**
			 * get cmdTextChanged
			 * 
			 * @return cmdTextChanged
			 */
			public IData getCmdTextChanged() {
				// cmdTextChanged is returned uncast as IData.
				return SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.headline", "cmdTextChanged");
			}

			/**
			 * set cmdTextChanged
			 * 
			 * @param cmdTextChanged
			 */
			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.headline", "cmdTextChanged", val);
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			headline_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private headline_wrapper headline_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public headline_wrapper headline() {
			return headline_var;
		}

		/**
		 * page view names
		 */

		public static class headlineDoPrint_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.headlineDoPrint");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.headlineDoPrint", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.headlineDoPrint");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.headlineDoPrint", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.headlineDoPrint", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.headlineDoPrint", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.headlineDoPrint";
			}

			/**
			 * get config
			 * 
			 * @return config
			 */
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.headlineDoPrint", "config");
			}

			/**
			 * set config
			 * 
			 * @param config
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.headlineDoPrint", "config", val);
			}

			/**
			 * get hideLabel
			 * 
			 * @return hideLabel
			 */
			public IDataBoolean getHideLabel() {
				// The cast assumes "hideLabel" holds an IDataBoolean.
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.headlineDoPrint", "hideLabel");
			}

			/**
			 * set hideLabel
			 * 
			 * @param hideLabel
			 */
			public void setHideLabel(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.headlineDoPrint", "hideLabel", val);
			}

			/**
			 * get cmdChanged
			 * 
			 * @return cmdChanged
			 */
			public IData getCmdChanged() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.headlineDoPrint", "cmdChanged");
			}

			/**
			 * set cmdChanged
			 * 
			 * @param cmdChanged
			 */
			public void setCmdChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.headlineDoPrint", "cmdChanged", val);
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			headlineDoPrint_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private headlineDoPrint_wrapper headlineDoPrint_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public headlineDoPrint_wrapper headlineDoPrint() {
			return headlineDoPrint_var;
		}

		/**
		 * page view names
		 */

		public static class printSettingLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.printSettingLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.printSettingLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.printSettingLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.printSettingLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.printSettingLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.printSettingLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.printSettingLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			printSettingLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private printSettingLabel_wrapper printSettingLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public printSettingLabel_wrapper printSettingLabel() {
			return printSettingLabel_var;
		}

		/**
		 * page view names
		 */

		public static class printWhatLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.printWhatLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.printWhatLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.printWhatLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.printWhatLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.printWhatLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.printWhatLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.printWhatLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			printWhatLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private printWhatLabel_wrapper printWhatLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public printWhatLabel_wrapper printWhatLabel() {
			return printWhatLabel_var;
		}

		/**
		 * page view names
		 */

		public static class printWhat_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.printWhat");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.printWhat", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.printWhat");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.printWhat", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.printWhat", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.printWhat", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.printWhat";
			}

			/**
			 * get config
			 * 
			 * @return config
			 */
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printWhat", "config");
			}

			/**
			 * set config
			 * 
			 * @param config
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printWhat", "config", val);
			}

			/**
			 * get transByKeyOnly
			 * 
			 * @return transByKeyOnly
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printWhat", "transByKeyOnly");
			}

			/**
			 * set transByKeyOnly
			 * 
			 * @param transByKeyOnly
			 */
			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printWhat", "transByKeyOnly", val);
			}

			/**
			 * get translate
			 * 
			 * @return translate
			 */
			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printWhat", "translate");
			}

			/**
			 * set translate
			 * 
			 * @param translate
			 */
			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printWhat", "translate", val);
			}

			/**
			 * get cmdSelect
			 * 
			 * @return cmdSelect
			 */
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printWhat", "cmdSelect");
			}

			/**
			 * set cmdSelect
			 * 
			 * @param cmdSelect
			 */
			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printWhat", "cmdSelect", val);
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			printWhat_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private printWhat_wrapper printWhat_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public printWhat_wrapper printWhat() {
			return printWhat_var;
		}

		/**
		 * page view names
		 */

		public static class printWhatNoSelectionLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.printWhatNoSelectionLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.printWhatNoSelectionLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.printWhatNoSelectionLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.printWhatNoSelectionLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.printWhatNoSelectionLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.printWhatNoSelectionLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.printWhatNoSelectionLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			printWhatNoSelectionLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private printWhatNoSelectionLabel_wrapper printWhatNoSelectionLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public printWhatNoSelectionLabel_wrapper printWhatNoSelectionLabel() {
			return printWhatNoSelectionLabel_var;
		}

		/**
		 * page view names
		 */

		public static class printWhatNoSelection_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.printWhatNoSelection");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.printWhatNoSelection", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.printWhatNoSelection");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.printWhatNoSelection", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.printWhatNoSelection", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.printWhatNoSelection", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.printWhatNoSelection";
			}

			/**
			 * get cmdTextChanged
			 * 
			 * @return cmdTextChanged
			 */
			public IData getCmdTextChanged() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printWhatNoSelection", "cmdTextChanged");
			}

			/**
			 * set cmdTextChanged
			 * 
			 * @param cmdTextChanged
			 */
			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printWhatNoSelection", "cmdTextChanged", val);
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			printWhatNoSelection_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private printWhatNoSelection_wrapper printWhatNoSelection_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public printWhatNoSelection_wrapper printWhatNoSelection() {
			return printWhatNoSelection_var;
		}

		/**
		 * page view names
		 */

		public static class printToLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.printToLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.printToLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.printToLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.printToLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.printToLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.printToLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.printToLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			printToLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private printToLabel_wrapper printToLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public printToLabel_wrapper printToLabel() {
			return printToLabel_var;
		}

		/**
		 * page view names
		 */

		public static class printTo_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.printTo");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.printTo", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.printTo");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.printTo", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.printTo", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.printTo", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.printTo";
			}

			/**
			 * get config
			 * 
			 * @return config
			 */
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printTo", "config");
			}

			/**
			 * set config
			 * 
			 * @param config
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printTo", "config", val);
			}

			/**
			 * get transByKeyOnly
			 * 
			 * @return transByKeyOnly
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printTo", "transByKeyOnly");
			}

			/**
			 * set transByKeyOnly
			 * 
			 * @param transByKeyOnly
			 */
			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printTo", "transByKeyOnly", val);
			}

			/**
			 * get translate
			 * 
			 * @return translate
			 */
			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printTo", "translate");
			}

			/**
			 * set translate
			 * 
			 * @param translate
			 */
			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printTo", "translate", val);
			}

			/**
			 * get cmdSelect
			 * 
			 * @return cmdSelect
			 */
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printTo", "cmdSelect");
			}

			/**
			 * set cmdSelect
			 * 
			 * @param cmdSelect
			 */
			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printTo", "cmdSelect", val);
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			printTo_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private printTo_wrapper printTo_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public printTo_wrapper printTo() {
			return printTo_var;
		}

		/**
		 * page view names
		 */

		public static class printDestinationLabel_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.printDestinationLabel");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.printDestinationLabel", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.printDestinationLabel");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.printDestinationLabel", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.printDestinationLabel", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.printDestinationLabel", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.printDestinationLabel";
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			printDestinationLabel_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private printDestinationLabel_wrapper printDestinationLabel_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public printDestinationLabel_wrapper printDestinationLabel() {
			return printDestinationLabel_var;
		}

		/**
		 * page view names
		 */

		public static class printDestination_wrapper {

			/**
			 * construct object path
			 */
			String base_name = "";

			/**
			 * name of generated view
			 */
			String gen_name = "";

			/**
			 * helper to easier set and get the view model
			 * 
			 * @return view model
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "print_setting.printDestination");
			}

			/**
			 * helper to easier set and get the view model
			 * 
			 * @param view
			 *            model
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "print_setting.printDestination", model);
			}

			/**
			 * update the view
			 */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "print_setting.printDestination");
			}

			/**
			 * show view
			 * 
			 * @param make
			 *            visible or not
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "print_setting.printDestination", show);
			}

			/**
			 * enable view
			 * 
			 * @param make
			 *            enabled or not
			 */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "print_setting.printDestination", enabled);
			}

			/**
			 * errorful view
			 * 
			 * @param make
			 *            error or not
			 */
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "print_setting.printDestination", err);
			}

			/**
			 * get view name
			 * 
			 * @return view name
			 */
			public String getViewName() {
				return base_name + gen_name + "print_setting.printDestination";
			}

			/**
			 * get filter
			 * 
			 * @return filter
			 */
			public IDataList getFilter() {
				// filter is the only member of the save-file field, and it is cast to IDataList.
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "print_setting.printDestination", "filter");
			}

			/**
			 * set filter
			 * 
			 * @param filter
			 */
			public void setFilter(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "print_setting.printDestination", "filter", val);
			}

			/**
			 * constructor
			 * 
			 * @param tag_base
			 *            tag id
			 * @param id_gen
			 *            id of generated view
			 */
			printDestination_wrapper(String tag_base, String id_gen) {
				base_name = tag_base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = id_gen;
			}
		}

		/**
		 * page view names
		 */
		private printDestination_wrapper printDestination_var = null;

		/**
		 * get page view names
		 * 
		 * @return page view names
		 */
		public printDestination_wrapper printDestination() {
			return printDestination_var;
		}

		/**
		 * constructor
		 * 
		 * @param tag_base
		 *            tag id
		 * @param id_gen
		 *            id of generated view
		 */
		print_setting_wrapper(String tag_base, String id_gen) {
			// Normalization happens before the child wrappers are built. Each child receives the
			// normalized base, so its own dot check never adds a second dot.
			gen_name = id_gen;
			base_name = tag_base;
			if (!base_name.equals("") && !base_name.endsWith(".")) {
				base_name += ".";
			}
			// All child wrappers are created before the existence check. This way the accessors
			// work even when the view tree already exists and the method returns early.
			formatLabel_var = new formatLabel_wrapper(base_name, gen_name);
			paperSizeLabel_var = new paperSizeLabel_wrapper(base_name, gen_name);
			paperSize_var = new paperSize_wrapper(base_name, gen_name);
			paperOrientationLabel_var = new paperOrientationLabel_wrapper(base_name, gen_name);
			paperOrientation_var = new paperOrientation_wrapper(base_name, gen_name);
			verticalPagesLabel_var = new verticalPagesLabel_wrapper(base_name, gen_name);
			verticalPages_var = new verticalPages_wrapper(base_name, gen_name);
			pageMarginLabel_var = new pageMarginLabel_wrapper(base_name, gen_name);
			pageMarginLeftLabel_var = new pageMarginLeftLabel_wrapper(base_name, gen_name);
			pageMarginLeft_var = new pageMarginLeft_wrapper(base_name, gen_name);
			pageMarginLeftMM_var = new pageMarginLeftMM_wrapper(base_name, gen_name);
			pageMarginRightLabel_var = new pageMarginRightLabel_wrapper(base_name, gen_name);
			pageMarginRight_var = new pageMarginRight_wrapper(base_name, gen_name);
			pageMarginRightMM_var = new pageMarginRightMM_wrapper(base_name, gen_name);
			pageMarginTopLabel_var = new pageMarginTopLabel_wrapper(base_name, gen_name);
			pageMarginTop_var = new pageMarginTop_wrapper(base_name, gen_name);
			pageMarginTopMM_var = new pageMarginTopMM_wrapper(base_name, gen_name);
			pageMarginBottomLabel_var = new pageMarginBottomLabel_wrapper(base_name, gen_name);
			pageMarginBottom_var = new pageMarginBottom_wrapper(base_name, gen_name);
			pageMarginBottomMM_var = new pageMarginBottomMM_wrapper(base_name, gen_name);
			headlineLabel_var = new headlineLabel_wrapper(base_name, gen_name);
			headline_var = new headline_wrapper(base_name, gen_name);
			headlineDoPrint_var = new headlineDoPrint_wrapper(base_name, gen_name);
			printSettingLabel_var = new printSettingLabel_wrapper(base_name, gen_name);
			printWhatLabel_var = new printWhatLabel_wrapper(base_name, gen_name);
			printWhat_var = new printWhat_wrapper(base_name, gen_name);
			printWhatNoSelectionLabel_var = new printWhatNoSelectionLabel_wrapper(base_name, gen_name);
			printWhatNoSelection_var = new printWhatNoSelection_wrapper(base_name, gen_name);
			printToLabel_var = new printToLabel_wrapper(base_name, gen_name);
			printTo_var = new printTo_wrapper(base_name, gen_name);
			printDestinationLabel_var = new printDestinationLabel_wrapper(base_name, gen_name);
			printDestination_var = new printDestination_wrapper(base_name, gen_name);

			// check if this exists
			if (SingletonIViewManager.hasView(base_name + id_gen + "print_setting")) {
				// The early return skips both building and registering, so nothing is duplicated.
				return;
			}

			// if not so create the tree
			DataViewItem _print_setting = new DataViewItem(id_gen + "print_setting");
			{
				// core
				_print_setting.setPos("");
				// The root is a wizard form, and every field below is added to its object view as
				// a child.
				_print_setting.setViewclass("obnonix.view.components.ViewWizardForm");
				_print_setting.setLayout("");
				_print_setting.setName(id_gen + "print_setting");

				{
					// Each child's item name must match the suffix its wrapper uses after
					// "print_setting.", or the wrapper's lookups miss it.
					DataViewItem _print_setting_formatLabel = new DataViewItem("formatLabel");
					{
						// core
						_print_setting_formatLabel.setPos("");
						_print_setting_formatLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_formatLabel.setLayout("");
						_print_setting_formatLabel.setName("formatLabel");

					}
					// Children are added in source order, which gives the order in which they sit
					// under the form.
					_print_setting.getObjView().addData(_print_setting_formatLabel);
				}

				{
					DataViewItem _print_setting_paperSizeLabel = new DataViewItem("paperSizeLabel");
					{
						// core
						_print_setting_paperSizeLabel.setPos("");
						_print_setting_paperSizeLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_paperSizeLabel.setLayout("");
						_print_setting_paperSizeLabel.setName("paperSizeLabel");

					}
					_print_setting.getObjView().addData(_print_setting_paperSizeLabel);
				}

				{
					DataViewItem _print_setting_paperSize = new DataViewItem("paperSize");
					{
						// core
						_print_setting_paperSize.setPos("");
						// This is a discrete string selector. Its wrapper exposes config,
						// translate, transByKeyOnly and cmdSelect.
						_print_setting_paperSize.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
						_print_setting_paperSize.setLayout("");
						_print_setting_paperSize.setName("paperSize");

					}
					_print_setting.getObjView().addData(_print_setting_paperSize);
				}

				{
					DataViewItem _print_setting_paperOrientationLabel = new DataViewItem("paperOrientationLabel");
					{
						// core
						_print_setting_paperOrientationLabel.setPos("");
						_print_setting_paperOrientationLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_paperOrientationLabel.setLayout("");
						_print_setting_paperOrientationLabel.setName("paperOrientationLabel");

					}
					_print_setting.getObjView().addData(_print_setting_paperOrientationLabel);
				}

				{
					DataViewItem _print_setting_paperOrientation = new DataViewItem("paperOrientation");
					{
						// core
						_print_setting_paperOrientation.setPos("");
						_print_setting_paperOrientation.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
						_print_setting_paperOrientation.setLayout("");
						_print_setting_paperOrientation.setName("paperOrientation");

					}
					_print_setting.getObjView().addData(_print_setting_paperOrientation);
				}

				{
					DataViewItem _print_setting_verticalPagesLabel = new DataViewItem("verticalPagesLabel");
					{
						// core
						_print_setting_verticalPagesLabel.setPos("");
						_print_setting_verticalPagesLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_verticalPagesLabel.setLayout("");
						_print_setting_verticalPagesLabel.setName("verticalPagesLabel");

					}
					_print_setting.getObjView().addData(_print_setting_verticalPagesLabel);
				}

				{
					DataViewItem _print_setting_verticalPages = new DataViewItem("verticalPages");
					{
						// core
						_print_setting_verticalPages.setPos("");
						// verticalPages is a discrete integer selector, unlike the other
						// selectors, which choose strings.
						_print_setting_verticalPages.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
						_print_setting_verticalPages.setLayout("");
						_print_setting_verticalPages.setName("verticalPages");

					}
					_print_setting.getObjView().addData(_print_setting_verticalPages);
				}

				{
					DataViewItem _print_setting_pageMarginLabel = new DataViewItem("pageMarginLabel");
					{
						// core
						_print_setting_pageMarginLabel.setPos("");
						_print_setting_pageMarginLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_pageMarginLabel.setLayout("");
						_print_setting_pageMarginLabel.setName("pageMarginLabel");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginLabel);
				}

				{
					DataViewItem _print_setting_pageMarginLeftLabel = new DataViewItem("pageMarginLeftLabel");
					{
						// core
						_print_setting_pageMarginLeftLabel.setPos("");
						_print_setting_pageMarginLeftLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_pageMarginLeftLabel.setLayout("");
						_print_setting_pageMarginLeftLabel.setName("pageMarginLeftLabel");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginLeftLabel);
				}

				{
					DataViewItem _print_setting_pageMarginLeft = new DataViewItem("pageMarginLeft");
					{
						// core
						_print_setting_pageMarginLeft.setPos("");
						// Each margin is an integer field paired with a label before it and an
						// "MM" label after it. The same pattern is used for the left, right, top
						// and bottom margins.
						_print_setting_pageMarginLeft.setViewclass("obnonix.view.components.edits.ViewLineInt");
						_print_setting_pageMarginLeft.setLayout("");
						_print_setting_pageMarginLeft.setName("pageMarginLeft");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginLeft);
				}

				{
					DataViewItem _print_setting_pageMarginLeftMM = new DataViewItem("pageMarginLeftMM");
					{
						// core
						_print_setting_pageMarginLeftMM.setPos("");
						// The MM item is a plain label rather than an edit, so its wrapper has no
						// config members.
						_print_setting_pageMarginLeftMM.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_pageMarginLeftMM.setLayout("");
						_print_setting_pageMarginLeftMM.setName("pageMarginLeftMM");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginLeftMM);
				}

				{
					DataViewItem _print_setting_pageMarginRightLabel = new DataViewItem("pageMarginRightLabel");
					{
						// core
						_print_setting_pageMarginRightLabel.setPos("");
						_print_setting_pageMarginRightLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_pageMarginRightLabel.setLayout("");
						_print_setting_pageMarginRightLabel.setName("pageMarginRightLabel");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginRightLabel);
				}

				{
					DataViewItem _print_setting_pageMarginRight = new DataViewItem("pageMarginRight");
					{
						// core
						_print_setting_pageMarginRight.setPos("");
						_print_setting_pageMarginRight.setViewclass("obnonix.view.components.edits.ViewLineInt");
						_print_setting_pageMarginRight.setLayout("");
						_print_setting_pageMarginRight.setName("pageMarginRight");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginRight);
				}

				{
					DataViewItem _print_setting_pageMarginRightMM = new DataViewItem("pageMarginRightMM");
					{
						// core
						_print_setting_pageMarginRightMM.setPos("");
						_print_setting_pageMarginRightMM.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_pageMarginRightMM.setLayout("");
						_print_setting_pageMarginRightMM.setName("pageMarginRightMM");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginRightMM);
				}

				{
					DataViewItem _print_setting_pageMarginTopLabel = new DataViewItem("pageMarginTopLabel");
					{
						// core
						_print_setting_pageMarginTopLabel.setPos("");
						_print_setting_pageMarginTopLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_pageMarginTopLabel.setLayout("");
						_print_setting_pageMarginTopLabel.setName("pageMarginTopLabel");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginTopLabel);
				}

				{
					DataViewItem _print_setting_pageMarginTop = new DataViewItem("pageMarginTop");
					{
						// core
						_print_setting_pageMarginTop.setPos("");
						_print_setting_pageMarginTop.setViewclass("obnonix.view.components.edits.ViewLineInt");
						_print_setting_pageMarginTop.setLayout("");
						_print_setting_pageMarginTop.setName("pageMarginTop");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginTop);
				}

				{
					DataViewItem _print_setting_pageMarginTopMM = new DataViewItem("pageMarginTopMM");
					{
						// core
						_print_setting_pageMarginTopMM.setPos("");
						_print_setting_pageMarginTopMM.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_pageMarginTopMM.setLayout("");
						_print_setting_pageMarginTopMM.setName("pageMarginTopMM");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginTopMM);
				}

				{
					DataViewItem _print_setting_pageMarginBottomLabel = new DataViewItem("pageMarginBottomLabel");
					{
						// core
						_print_setting_pageMarginBottomLabel.setPos("");
						_print_setting_pageMarginBottomLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_pageMarginBottomLabel.setLayout("");
						_print_setting_pageMarginBottomLabel.setName("pageMarginBottomLabel");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginBottomLabel);
				}

				{
					DataViewItem _print_setting_pageMarginBottom = new DataViewItem("pageMarginBottom");
					{
						// core
						_print_setting_pageMarginBottom.setPos("");
						_print_setting_pageMarginBottom.setViewclass("obnonix.view.components.edits.ViewLineInt");
						_print_setting_pageMarginBottom.setLayout("");
						_print_setting_pageMarginBottom.setName("pageMarginBottom");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginBottom);
				}

				{
					DataViewItem _print_setting_pageMarginBottomMM = new DataViewItem("pageMarginBottomMM");
					{
						// core
						_print_setting_pageMarginBottomMM.setPos("");
						_print_setting_pageMarginBottomMM.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_pageMarginBottomMM.setLayout("");
						_print_setting_pageMarginBottomMM.setName("pageMarginBottomMM");

					}
					_print_setting.getObjView().addData(_print_setting_pageMarginBottomMM);
				}

				{
					DataViewItem _print_setting_headlineLabel = new DataViewItem("headlineLabel");
					{
						// core
						_print_setting_headlineLabel.setPos("");
						_print_setting_headlineLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_headlineLabel.setLayout("");
						_print_setting_headlineLabel.setName("headlineLabel");

					}
					_print_setting.getObjView().addData(_print_setting_headlineLabel);
				}

				{
					DataViewItem _print_setting_headline = new DataViewItem("headline");
					{
						// core
						_print_setting_headline.setPos("");
						// The headline is a free text field, and its only extra member is
						// cmdTextChanged.
						_print_setting_headline.setViewclass("obnonix.view.components.edits.ViewLineString");
						_print_setting_headline.setLayout("");
						_print_setting_headline.setName("headline");

					}
					_print_setting.getObjView().addData(_print_setting_headline);
				}

				{
					DataViewItem _print_setting_headlineDoPrint = new DataViewItem("headlineDoPrint");
					{
						// core
						_print_setting_headlineDoPrint.setPos("");
						// This boolean field's wrapper exposes config, hideLabel and cmdChanged.
						_print_setting_headlineDoPrint.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
						_print_setting_headlineDoPrint.setLayout("");
						_print_setting_headlineDoPrint.setName("headlineDoPrint");

					}
					_print_setting.getObjView().addData(_print_setting_headlineDoPrint);
				}

				{
					DataViewItem _print_setting_printSettingLabel = new DataViewItem("printSettingLabel");
					{
						// core
						_print_setting_printSettingLabel.setPos("");
						_print_setting_printSettingLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_printSettingLabel.setLayout("");
						_print_setting_printSettingLabel.setName("printSettingLabel");

					}
					_print_setting.getObjView().addData(_print_setting_printSettingLabel);
				}

				{
					DataViewItem _print_setting_printWhatLabel = new DataViewItem("printWhatLabel");
					{
						// core
						_print_setting_printWhatLabel.setPos("");
						_print_setting_printWhatLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_printWhatLabel.setLayout("");
						_print_setting_printWhatLabel.setName("printWhatLabel");

					}
					_print_setting.getObjView().addData(_print_setting_printWhatLabel);
				}

				{
					DataViewItem _print_setting_printWhat = new DataViewItem("printWhat");
					{
						// core
						_print_setting_printWhat.setPos("");
						_print_setting_printWhat.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
						_print_setting_printWhat.setLayout("");
						_print_setting_printWhat.setName("printWhat");

					}
					_print_setting.getObjView().addData(_print_setting_printWhat);
				}

				{
					DataViewItem _print_setting_printWhatNoSelectionLabel = new DataViewItem("printWhatNoSelectionLabel");
					{
						// core
						_print_setting_printWhatNoSelectionLabel.setPos("");
						_print_setting_printWhatNoSelectionLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_printWhatNoSelectionLabel.setLayout("");
						_print_setting_printWhatNoSelectionLabel.setName("printWhatNoSelectionLabel");

					}
					_print_setting.getObjView().addData(_print_setting_printWhatNoSelectionLabel);
				}

				{
					DataViewItem _print_setting_printWhatNoSelection = new DataViewItem("printWhatNoSelection");
					{
						// core
						_print_setting_printWhatNoSelection.setPos("");
						_print_setting_printWhatNoSelection.setViewclass("obnonix.view.components.edits.ViewLineString");
						_print_setting_printWhatNoSelection.setLayout("");
						_print_setting_printWhatNoSelection.setName("printWhatNoSelection");

					}
					_print_setting.getObjView().addData(_print_setting_printWhatNoSelection);
				}

				{
					DataViewItem _print_setting_printToLabel = new DataViewItem("printToLabel");
					{
						// core
						_print_setting_printToLabel.setPos("");
						_print_setting_printToLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_printToLabel.setLayout("");
						_print_setting_printToLabel.setName("printToLabel");

					}
					_print_setting.getObjView().addData(_print_setting_printToLabel);
				}

				{
					DataViewItem _print_setting_printTo = new DataViewItem("printTo");
					{
						// core
						_print_setting_printTo.setPos("");
						_print_setting_printTo.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
						_print_setting_printTo.setLayout("");
						_print_setting_printTo.setName("printTo");

					}
					_print_setting.getObjView().addData(_print_setting_printTo);
				}

				{
					DataViewItem _print_setting_printDestinationLabel = new DataViewItem("printDestinationLabel");
					{
						// core
						_print_setting_printDestinationLabel.setPos("");
						_print_setting_printDestinationLabel.setViewclass("obnonix.view.components.ViewLabel");
						_print_setting_printDestinationLabel.setLayout("");
						_print_setting_printDestinationLabel.setName("printDestinationLabel");

					}
					_print_setting.getObjView().addData(_print_setting_printDestinationLabel);
				}

				{
					DataViewItem _print_setting_printDestination = new DataViewItem("printDestination");
					{
						// core
						_print_setting_printDestination.setPos("");
						// The destination is a save-file field, and its wrapper exposes only the
						// filter member.
						_print_setting_printDestination.setViewclass("obnonix.view.components.edits.ViewLineSaveFile");
						_print_setting_printDestination.setLayout("");
						_print_setting_printDestination.setName("printDestination");

					}
					_print_setting.getObjView().addData(_print_setting_printDestination);
				}

			}

			// add global data
			SingletonIComponentFactory.create(tag_base, _print_setting, "");
		}
	}

	/**
	 * page view names
	 */
	private print_setting_wrapper print_setting_var = null;

	/**
	 * get page view names
	 * 
	 * @return page view names
	 */
	public print_setting_wrapper print_setting() {
		// This is set in the page constructor and never reassigned, so it is non-null for every
		// constructed page.
		return print_setting_var;
	}
}
