/*
 * Defines an abstract wizard page module for changing language: it routes incoming commands and
 * builds and addresses the page's view tree. callHandler sends CmdAktion commands whose id is
 * "select" to the abstract select, and everything else to handler_default, so subclasses supply
 * both. A tree of nested wrapper classes each computes one dotted view path and forwards model,
 * update, show, enable, error and member get/set calls for that path to SingletonIViewManager. The
 * constructor creates the top wrapper, which creates its four child wrappers and, only if no view
 * exists yet under its path, registers a form holding two labels, a discrete string edit and a
 * multiline text through SingletonIComponentFactory. The lifecycle methods do nothing.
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

public abstract class ModulWizardPageChangeLanguageBase implements IWizardPage,
		IModul {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageChangeLanguageBase.class);

	/**
	 * Page id returned by id(); the constructor also uses it as the base prefix of every view path
	 * this page builds.
	 */
	String id = "";
	IDataList config_model = null;

	/**
	 * Package-private, so only classes in this package can subclass it. With genName empty, id
	 * "wiz" yields the view path "wiz.change_language_page", and an empty id yields just
	 * "change_language_page".
	 */
	ModulWizardPageChangeLanguageBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		String base = id;
		String genName = "";
		// Building the wrapper can register the whole view tree with the view manager, so
		// constructing a page has that side effect the first time its path is seen.
		change_language_page_var = new change_language_page_wrapper(base,
				genName);

	}

	/**
	 * The init/exit/start/stop/idle lifecycle hooks are empty here; a subclass overrides them if
	 * it needs them.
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

	public boolean isDefault() {
		return false;
	}

	public String id() {
		return this.id;
	}

	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Both the type and the id must match before select is called: a non-CmdAktion command with id
	 * "select" still goes to handler_default. A null cmd fails instanceof and is also passed to
	 * handler_default.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("select"))) {
			return select(user, (CmdAktion) cmd);
		} else {
			return handler_default(user, cmd);
		}
	}

	public String getName() {
		return "ChangeLanguage";
	}

	public abstract boolean select(IUser user, CmdAktion cmd);

	/**
	 * Carries the same "select" id that callHandler compares against.
	 */
	protected final ModulCmdID cmd_select = new ModulCmdID("select");

	/**
	 * Delegates to the top wrapper, e.g. "wiz.change_language_page" for id "wiz".
	 */
	public String getViewName() {
		return change_language_page().getViewName();
	}

	/**
	 * Addresses the page's root view. base_name ends with "." unless it is empty, so the root path
	 * is base_name + gen_name + "change_language_page". Every method rebuilds that string and
	 * passes it to SingletonIViewManager.
	 */
	public static class change_language_page_wrapper {
		String base_name = "";
		String gen_name = "";

		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name
					+ "change_language_page");
		}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name
					+ "change_language_page", model);
		}

		public void update() {
			SingletonIViewManager.update(base_name + gen_name
					+ "change_language_page");
		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name
					+ "change_language_page", show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name
					+ "change_language_page", enabled);
		}

		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name
					+ "change_language_page", err);
		}

		/**
		 * Returns the exact key that the other methods of this wrapper pass to the view manager.
		 */
		public String getViewName() {
			return base_name + gen_name + "change_language_page";
		}

		/**
		 * Reads the view member "config" and casts it to IDataList; a stored member of another
		 * type throws ClassCastException here.
		 */
		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember(base_name
					+ gen_name + "change_language_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "change_language_page", "config", val);
		}

		/**
		 * Addresses the "chooseLabel" child. Its path is the root path plus ".chooseLabel", e.g.
		 * "wiz.change_language_page.chooseLabel".
		 */
		public static class chooseLabel_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "change_language_page" + "." + "chooseLabel");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "change_language_page" + "." + "chooseLabel", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "change_language_page" + "." + "chooseLabel");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "change_language_page" + "." + "chooseLabel", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "change_language_page" + "." + "chooseLabel", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "change_language_page" + "." + "chooseLabel", err);
			}

			public String getViewName() {
				return base_name + gen_name + "change_language_page" + "."
						+ "chooseLabel";
			}

			/**
			 * Same dot normalisation as the parent. The parent already passes a dot-terminated
			 * base, so here the check adds nothing, e.g. "wiz." stays "wiz.".
			 */
			chooseLabel_wrapper(String base, String genName) {
				base_name = base;
				if ((!base_name.equals("")) && (!base_name.endsWith(".")))
					base_name += ".";
				this.gen_name = genName;
			}
		}

		/**
		 * Stays null until the enclosing wrapper's constructor assigns it; the accessor below
		 * returns it as is.
		 */
		private chooseLabel_wrapper chooseLabel_var = null;

		public chooseLabel_wrapper chooseLabel() {
			return chooseLabel_var;
		}

		/**
		 * Addresses the "choose" child, the edit view. Besides the common view calls, it reads and
		 * writes the view members "config", "transByKeyOnly", "translate" and "cmdSelect".
		 */
		public static class choose_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "change_language_page" + "." + "choose");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "change_language_page" + "." + "choose", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "change_language_page" + "." + "choose");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "change_language_page" + "." + "choose", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "change_language_page" + "." + "choose", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "change_language_page" + "." + "choose", err);
			}

			public String getViewName() {
				return base_name + gen_name + "change_language_page" + "."
						+ "choose";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "change_language_page" + "."
								+ "choose", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "change_language_page" + "." + "choose", "config",
						val);
			}

			/**
			 * Casts the "transByKeyOnly" member to IDataBoolean; getTranslate below does the same
			 * with the "translate" member.
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "change_language_page" + "."
								+ "choose", "transByKeyOnly");
			}

			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "change_language_page" + "." + "choose",
						"transByKeyOnly", val);
			}

			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "change_language_page" + "."
								+ "choose", "translate");
			}

			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "change_language_page" + "." + "choose", "translate",
						val);
			}

			/**
			 * Returns "cmdSelect" as plain IData with no cast, unlike the typed members above.
			 */
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name
						+ "change_language_page" + "." + "choose", "cmdSelect");
			}

			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "change_language_page" + "." + "choose", "cmdSelect",
						val);
			}

			choose_wrapper(String base, String genName) {
				base_name = base;
				if ((!base_name.equals("")) && (!base_name.endsWith(".")))
					base_name += ".";
				this.gen_name = genName;
			}
		}

		private choose_wrapper choose_var = null;

		public choose_wrapper choose() {
			return choose_var;
		}

		/**
		 * Addresses the "afterChangeLabel" child under the root path, with the same set of
		 * forwarding calls as chooseLabel_wrapper.
		 */
		public static class afterChangeLabel_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "change_language_page" + "." + "afterChangeLabel");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "change_language_page" + "." + "afterChangeLabel",
						model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "change_language_page" + "." + "afterChangeLabel");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "change_language_page" + "." + "afterChangeLabel",
						show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "change_language_page" + "." + "afterChangeLabel",
						enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "change_language_page" + "." + "afterChangeLabel",
						err);
			}

			public String getViewName() {
				return base_name + gen_name + "change_language_page" + "."
						+ "afterChangeLabel";
			}

			afterChangeLabel_wrapper(String base, String genName) {
				base_name = base;
				if ((!base_name.equals("")) && (!base_name.endsWith(".")))
					base_name += ".";
				this.gen_name = genName;
			}
		}

		private afterChangeLabel_wrapper afterChangeLabel_var = null;

		public afterChangeLabel_wrapper afterChangeLabel() {
			return afterChangeLabel_var;
		}

		/**
		 * Addresses the "afterChange" child, the multiline text view, under the root path.
		 */
		public static class afterChange_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "change_language_page" + "." + "afterChange");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "change_language_page" + "." + "afterChange", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "change_language_page" + "." + "afterChange");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "change_language_page" + "." + "afterChange", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "change_language_page" + "." + "afterChange", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "change_language_page" + "." + "afterChange", err);
			}

			public String getViewName() {
				return base_name + gen_name + "change_language_page" + "."
						+ "afterChange";
			}

			afterChange_wrapper(String base, String genName) {
				base_name = base;
				if ((!base_name.equals("")) && (!base_name.endsWith(".")))
					base_name += ".";
				this.gen_name = genName;
			}
		}

		private afterChange_wrapper afterChange_var = null;

		public afterChange_wrapper afterChange() {
			return afterChange_var;
		}

		/**
		 * Normalises base_name before creating the children, so each child receives the
		 * dot-terminated base. The child wrappers exist even when the view tree was built earlier,
		 * because they only hold path strings.
		 */
		change_language_page_wrapper(String base, String genName) {
			this.gen_name = genName;
			base_name = base;
			if ((!base_name.equals("")) && (!base_name.endsWith(".")))
				base_name += ".";
			chooseLabel_var = new chooseLabel_wrapper(base_name, gen_name);
			choose_var = new choose_wrapper(base_name, gen_name);
			afterChangeLabel_var = new afterChangeLabel_wrapper(base_name,
					gen_name);
			afterChange_var = new afterChange_wrapper(base_name, gen_name);

			// the view tree is only built once per name
			if (SingletonIViewManager.hasView(base_name + genName
					+ "change_language_page"))
				return;
			// The root item's name holds only genName + "change_language_page", without the base
			// prefix.
			DataViewItem _change_language_page = new DataViewItem(genName
					+ "change_language_page");
			_change_language_page.setPos("");
			_change_language_page
					.setViewclass("obnonix.view.components.ViewWizardForm");
			_change_language_page.setLayout("");
			_change_language_page.setName(genName + "change_language_page");

			DataViewItem _change_language_page_chooseLabel = new DataViewItem(
					"chooseLabel");
			_change_language_page_chooseLabel.setPos("");
			_change_language_page_chooseLabel
					.setViewclass("obnonix.view.components.ViewLabel");
			_change_language_page_chooseLabel.setLayout("");
			_change_language_page_chooseLabel.setName("chooseLabel");
			// Children are added to the root's object view in this order: chooseLabel, choose,
			// afterChangeLabel, afterChange.
			_change_language_page.getObjView().addData(
					_change_language_page_chooseLabel);

			DataViewItem _change_language_page_choose = new DataViewItem(
					"choose");
			_change_language_page_choose.setPos("");
			_change_language_page_choose
					.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_change_language_page_choose.setLayout("");
			_change_language_page_choose.setName("choose");
			_change_language_page.getObjView().addData(
					_change_language_page_choose);

			DataViewItem _change_language_page_afterChangeLabel = new DataViewItem(
					"afterChangeLabel");
			_change_language_page_afterChangeLabel.setPos("");
			_change_language_page_afterChangeLabel
					.setViewclass("obnonix.view.components.ViewLabel");
			_change_language_page_afterChangeLabel.setLayout("");
			_change_language_page_afterChangeLabel.setName("afterChangeLabel");
			_change_language_page.getObjView().addData(
					_change_language_page_afterChangeLabel);

			DataViewItem _change_language_page_afterChange = new DataViewItem(
					"afterChange");
			_change_language_page_afterChange.setPos("");
			_change_language_page_afterChange
					.setViewclass("obnonix.view.components.texts.ViewMultilineText");
			_change_language_page_afterChange.setLayout("");
			_change_language_page_afterChange.setName("afterChange");
			_change_language_page.getObjView().addData(
					_change_language_page_afterChange);

			// Receives base exactly as passed to the constructor, not the dot-terminated base_name
			// used in the hasView check, and the root item built above.
			SingletonIComponentFactory.create(base, _change_language_page, "");
		}
	}

	/**
	 * Assigned once in the outer constructor and never replaced, so every call to
	 * change_language_page() returns the same wrapper.
	 */
	private change_language_page_wrapper change_language_page_var = null;

	public change_language_page_wrapper change_language_page() {
		return change_language_page_var;
	}

}
