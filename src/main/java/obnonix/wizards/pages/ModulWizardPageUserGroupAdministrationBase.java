/*
 * Provides the abstract base for a wizard page module whose screen has a tool bar with three
 * buttons, a tree list, a data form and three more buttons. The constructor builds nested wrapper
 * objects. Each wrapper joins a shared prefix with its own fixed suffix to form a dotted view
 * path, and forwards model, visibility, enablement, error and member calls for that path to
 * SingletonIViewManager. The first time a path is used, the page is described as DataViewItem
 * nodes and handed to SingletonIComponentFactory. callHandler routes seven command ids to abstract
 * handlers and sends everything else to handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Subclasses supply the seven command handlers plus handler_default, and may override the empty
 * lifecycle hooks. The constructor has package access, so subclasses must be declared in
 * obnonix.wizards.pages.
 */
public abstract class ModulWizardPageUserGroupAdministrationBase implements
		IWizardPage, IModul {

	/**
	 * Shared log4j logger for this class, obtained through LoggerMngr.
	 */
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageUserGroupAdministrationBase.class);

	/**
	 * Module id. It is returned by id() and used by the constructor as the prefix of every view
	 * path this page owns.
	 */
	String id = "";

	/**
	 * Configuration list passed to the constructor. The code here only stores it.
	 */
	IDataList config_model = null;

	/**
	 * Handle for the page's root view. Its constructor creates one wrapper per child view, and all
	 * of them share the same normalized base_name and gen_name, so each child path is the page
	 * path plus a dotted suffix. No wrapper holds view state: each call rebuilds the path string
	 * and goes through SingletonIViewManager.
	 */
	public static class new_metainfo_page_wrapper {

		/**
		 * Prefix taken from the module id. After construction it is either empty or ends with a
		 * dot.
		 */
		String base_name = "";

		/**
		 * Segment placed between base_name and the fixed view name. The outer class passes an
		 * empty string, so paths start with new_metainfo_page right after the prefix.
		 */
		String gen_name = "";

		/**
		 * Looks up the model stored for this page's path. The path is rebuilt on every call, so a
		 * change to base_name or gen_name would redirect every accessor of this wrapper at once.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name
					+ "new_metainfo_page");
		}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name
					+ "new_metainfo_page", model);
		}

		/**
		 * Like the other forwarding methods, it passes only the computed path. What happens then
		 * is up to SingletonIViewManager.
		 */
		public void update() {
			SingletonIViewManager.update(base_name + gen_name
					+ "new_metainfo_page");
		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name
					+ "new_metainfo_page", show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name
					+ "new_metainfo_page", enabled);
		}

		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name
					+ "new_metainfo_page", err);
		}

		/**
		 * Example: base_name "admin." and gen_name "" give "admin.new_metainfo_page", and an empty
		 * base gives just "new_metainfo_page". The literal must match the one in every other
		 * method of this wrapper and the root node name set in the constructor.
		 */
		public String getViewName() {
			return base_name + gen_name + "new_metainfo_page";
		}

		/**
		 * Reads the view member named config and casts it to IDataList. A member of another type
		 * raises ClassCastException, and a null member is returned as null.
		 */
		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember(base_name
					+ gen_name + "new_metainfo_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "new_metainfo_page", "config", val);
		}

		/**
		 * Handle for the tool bar child at the page path plus ".toolBar". Its constructor creates
		 * the three button wrappers, which extend the path once more, for example
		 * "admin.new_metainfo_page.toolBar.deleteButton".
		 */
		public static class toolBar_wrapper {

			String base_name = "";

			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "new_metainfo_page.toolBar");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "new_metainfo_page.toolBar", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "new_metainfo_page.toolBar");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "new_metainfo_page.toolBar", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "new_metainfo_page.toolBar", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "new_metainfo_page.toolBar", err);
			}

			public String getViewName() {
				return base_name + gen_name + "new_metainfo_page.toolBar";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.toolBar",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.toolBar", "config", val);
			}

			/**
			 * Handle for the create button in the tool bar, at suffix ".toolBar.createButton".
			 * Apart from the suffix, it forwards calls the same way the other wrappers do.
			 */
			public static class createButton_wrapper {

				String base_name = "";

				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "new_metainfo_page.toolBar.createButton");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "new_metainfo_page.toolBar.createButton", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "new_metainfo_page.toolBar.createButton");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "new_metainfo_page.toolBar.createButton", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "new_metainfo_page.toolBar.createButton",
							enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "new_metainfo_page.toolBar.createButton", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "new_metainfo_page.toolBar.createButton";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "new_metainfo_page.toolBar.createButton",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "new_metainfo_page.toolBar.createButton",
							"config", val);
				}

				/**
				 * Same prefix rule as every wrapper constructor: a nonempty base gets a trailing
				 * dot unless it already has one, so "admin" and "admin." both become "admin.". The
				 * tool bar passes an already normalized prefix, so the check changes nothing
				 * there. A null base throws NullPointerException at equals.
				 */
				createButton_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Assigned in the toolBar_wrapper constructor, so createButton() returns the same
			 * instance on every call.
			 */
			private createButton_wrapper createButtonWrapper = null;

			public createButton_wrapper createButton() {
				return createButtonWrapper;
			}

			/**
			 * Handle for the delete button in the tool bar, at suffix ".toolBar.deleteButton". It
			 * has the same shape as createButton_wrapper.
			 */
			public static class deleteButton_wrapper {

				String base_name = "";

				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "new_metainfo_page.toolBar.deleteButton");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "new_metainfo_page.toolBar.deleteButton", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "new_metainfo_page.toolBar.deleteButton");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "new_metainfo_page.toolBar.deleteButton", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "new_metainfo_page.toolBar.deleteButton",
							enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "new_metainfo_page.toolBar.deleteButton", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "new_metainfo_page.toolBar.deleteButton";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "new_metainfo_page.toolBar.deleteButton",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "new_metainfo_page.toolBar.deleteButton",
							"config", val);
				}

				deleteButton_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}

			}

			private deleteButton_wrapper deleteButtonWrapper = null;

			public deleteButton_wrapper deleteButton() {
				return deleteButtonWrapper;
			}

			/**
			 * Handle for the duplicate button in the tool bar, at suffix
			 * ".toolBar.duplicateButton". It has the same shape as createButton_wrapper.
			 */
			public static class duplicateButton_wrapper {

				String base_name = "";

				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "new_metainfo_page.toolBar.duplicateButton");
				}

				public void setModel(IData model) {
					SingletonIViewManager
							.setModel(base_name + gen_name
									+ "new_metainfo_page.toolBar.duplicateButton",
									model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "new_metainfo_page.toolBar.duplicateButton");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "new_metainfo_page.toolBar.duplicateButton",
							show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "new_metainfo_page.toolBar.duplicateButton",
							enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager
							.errorView(base_name + gen_name
									+ "new_metainfo_page.toolBar.duplicateButton",
									err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "new_metainfo_page.toolBar.duplicateButton";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "new_metainfo_page.toolBar.duplicateButton",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(base_name + gen_name
									+ "new_metainfo_page.toolBar.duplicateButton",
									"config", val);
				}

				duplicateButton_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}

			}

			private duplicateButton_wrapper duplicateButtonWrapper = null;

			public duplicateButton_wrapper duplicateButton() {
				return duplicateButtonWrapper;
			}

			/**
			 * Normalizes the prefix, then builds the three button wrappers with the normalized
			 * value. It registers nothing with the view manager: the DataViewItem nodes for the
			 * tool bar and its buttons are built by the page wrapper's constructor.
			 */
			toolBar_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name = base_name + ".";
				}
				gen_name = genName;
				createButtonWrapper = new createButton_wrapper(base_name,
						gen_name);
				deleteButtonWrapper = new deleteButton_wrapper(base_name,
						gen_name);
				duplicateButtonWrapper = new duplicateButton_wrapper(base_name,
						gen_name);

			}

		}

		private toolBar_wrapper toolBarWrapper = null;

		public toolBar_wrapper toolBar() {
			return toolBarWrapper;
		}

		/**
		 * Handle for the tree list at suffix ".metainfoList". Besides config, it exposes four
		 * members that belong to this view only.
		 */
		public static class metainfoList_wrapper {

			String base_name = "";

			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "new_metainfo_page.metainfoList");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "new_metainfo_page.metainfoList", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "new_metainfo_page.metainfoList");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "new_metainfo_page.metainfoList", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "new_metainfo_page.metainfoList", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "new_metainfo_page.metainfoList", err);
			}

			public String getViewName() {
				return base_name + gen_name
						+ "new_metainfo_page.metainfoList";
			}

			/**
			 * Reads the member cmdTreeSelect without a cast, so any IData stored there is returned
			 * as is. The name matches the treeSelect command id that callHandler dispatches.
			 */
			public IData getCmdTreeSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name
						+ "new_metainfo_page.metainfoList", "cmdTreeSelect");
			}

			public void setCmdTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.metainfoList", "cmdTreeSelect",
						val);
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.metainfoList",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.metainfoList", "config", val);
			}

			/**
			 * Casts the rootVisible member to IDataBoolean. The cast throws ClassCastException if
			 * another data type is stored under that name.
			 */
			public IDataBoolean getRootVisible() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.metainfoList",
						"rootVisible");
			}

			public void setRootVisible(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.metainfoList", "rootVisible", val);
			}

			/**
			 * treeSelection and the treeExpand member below are both typed as DataTreeSelection,
			 * but they are read and written under different member names.
			 */
			public DataTreeSelection getTreeSelection() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.metainfoList",
						"treeSelection");
			}

			public void setTreeSelection(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.metainfoList", "treeSelection", val);
			}

			public DataTreeSelection getTreeExpand() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.metainfoList",
						"treeExpand");
			}

			public void setTreeExpand(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.metainfoList", "treeExpand", val);
			}

			metainfoList_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name = base_name + ".";
				}
				gen_name = genName;
			}

		}

		private metainfoList_wrapper metainfoListWrapper = null;

		public metainfoList_wrapper metainfoList() {
			return metainfoListWrapper;
		}

		/**
		 * Handle for the editor form at suffix ".editor". Next to config it exposes theme,
		 * optionalLayout, cmdSelect and cmdChanged.
		 */
		public static class editor_wrapper {

			String base_name = "";

			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "new_metainfo_page.editor");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "new_metainfo_page.editor", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "new_metainfo_page.editor");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "new_metainfo_page.editor", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "new_metainfo_page.editor", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "new_metainfo_page.editor", err);
			}

			public String getViewName() {
				return base_name + gen_name + "new_metainfo_page.editor";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.editor",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.editor", "config", val);
			}

			/**
			 * theme and optionalLayout are read as IDataString. The cast throws if the stored
			 * member has another type.
			 */
			public IDataString getTheme() {
				return (IDataString) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.editor",
						"theme");
			}

			public void setTheme(IDataString val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.editor", "theme", val);
			}

			public IDataString getOptionalLayout() {
				return (IDataString) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.editor",
						"optionalLayout");
			}

			public void setOptionalLayout(IDataString val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.editor", "optionalLayout", val);
			}

			/**
			 * cmdSelect and cmdChanged are untyped IData members and are returned without a cast.
			 */
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name
						+ "new_metainfo_page.editor", "cmdSelect");
			}

			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.editor", "cmdSelect", val);
			}

			public IData getCmdChanged() {
				return SingletonIViewManager.getViewMember(base_name + gen_name
						+ "new_metainfo_page.editor", "cmdChanged");
			}

			public void setCmdChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.editor", "cmdChanged", val);
			}

			editor_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name = base_name + ".";
				}
				gen_name = genName;
			}

		}

		private editor_wrapper editorWrapper = null;

		public editor_wrapper editor() {
			return editorWrapper;
		}

		/**
		 * Handle for the apply button at suffix ".apply". It exposes only the members common to
		 * all wrappers.
		 */
		public static class apply_wrapper {

			String base_name = "";

			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "new_metainfo_page.apply");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "new_metainfo_page.apply", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "new_metainfo_page.apply");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "new_metainfo_page.apply", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "new_metainfo_page.apply", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "new_metainfo_page.apply", err);
			}

			public String getViewName() {
				return base_name + gen_name + "new_metainfo_page.apply";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.apply",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.apply", "config", val);
			}

			apply_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name = base_name + ".";
				}
				gen_name = genName;
			}

		}

		private apply_wrapper applyWrapper = null;

		public apply_wrapper apply() {
			return applyWrapper;
		}

		/**
		 * Handle for the abort button at suffix ".abort". It has the same shape as apply_wrapper.
		 */
		public static class abort_wrapper {

			String base_name = "";

			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "new_metainfo_page.abort");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "new_metainfo_page.abort", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "new_metainfo_page.abort");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "new_metainfo_page.abort", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "new_metainfo_page.abort", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "new_metainfo_page.abort", err);
			}

			public String getViewName() {
				return base_name + gen_name + "new_metainfo_page.abort";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.abort",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.abort", "config", val);
			}

			abort_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name = base_name + ".";
				}
				gen_name = genName;
			}

		}

		private abort_wrapper abortWrapper = null;

		public abort_wrapper abort() {
			return abortWrapper;
		}

		/**
		 * Handle for the edit button at suffix ".edit". It has the same shape as apply_wrapper.
		 */
		public static class edit_wrapper {

			String base_name = "";

			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "new_metainfo_page.edit");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "new_metainfo_page.edit", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "new_metainfo_page.edit");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "new_metainfo_page.edit", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "new_metainfo_page.edit", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "new_metainfo_page.edit", err);
			}

			public String getViewName() {
				return base_name + gen_name + "new_metainfo_page.edit";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "new_metainfo_page.edit",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "new_metainfo_page.edit", "config", val);
			}

			edit_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name = base_name + ".";
				}
				gen_name = genName;
			}

		}

		private edit_wrapper editWrapper = null;

		public edit_wrapper edit() {
			return editWrapper;
		}

		/**
		 * Builds the handles first. Then, unless a view already exists at the page path, it
		 * describes the whole page as a DataViewItem tree and asks the component factory to create
		 * it. Constructing again with the same prefix gives fresh handles onto the existing views
		 * instead of a second page.
		 */
		new_metainfo_page_wrapper(String base, String genName) {
			gen_name = genName;
			base_name = base;
			if (!base_name.equals("") && !base_name.endsWith(".")) {
				base_name = base_name + ".";
			}
			// The child handles are built before the existence check so they exist even on the
			// early return. If these lines moved below the return, toolBar() and the other
			// accessors would return null for a page that already exists.
			toolBarWrapper = new toolBar_wrapper(base_name, gen_name);
			metainfoListWrapper = new metainfoList_wrapper(base_name, gen_name);
			editorWrapper = new editor_wrapper(base_name, gen_name);
			applyWrapper = new apply_wrapper(base_name, gen_name);
			abortWrapper = new abort_wrapper(base_name, gen_name);
			editWrapper = new edit_wrapper(base_name, gen_name);

			// The check uses the normalized base_name with genName, which is the same path
			// getViewName() returns, for example "admin.new_metainfo_page".
			if (SingletonIViewManager.hasView(base_name + genName
					+ "new_metainfo_page")) {
				return;
			}

			// Node names carry no prefix; the prefix goes to the factory separately at the end.
			// The names and nesting match the wrapper suffixes: root, then toolBar, then
			// createButton gives "new_metainfo_page.toolBar.createButton". Keep both in step when
			// renaming.
			DataViewItem newMetainfoPage = new DataViewItem(genName
					+ "new_metainfo_page");
			// Every node gets an empty pos and layout string. Nodes differ only in view class and
			// name.
			newMetainfoPage.setPos("");
			// View classes are given as fully qualified name strings, so the compiler does not
			// catch a renamed or moved class.
			newMetainfoPage
					.setViewclass("obnonix.view.components.ViewWizardForm");
			newMetainfoPage.setLayout("");
			newMetainfoPage.setName(genName + "new_metainfo_page");
			{
				// The tool bar panel is added to the root, and the three icon buttons are added to
				// the tool bar rather than the root. That is what gives them the ".toolBar."
				// segment in their paths.
				DataViewItem newMetainfoPageToolBar = new DataViewItem(
						"toolBar");
				newMetainfoPageToolBar.setPos("");
				newMetainfoPageToolBar
						.setViewclass("obnonix.view.components.ViewTransparentPanel");
				newMetainfoPageToolBar.setLayout("");
				newMetainfoPageToolBar.setName("toolBar");
				newMetainfoPage.getObjView().addData(newMetainfoPageToolBar);

				{
					// The create, delete and duplicate buttons share one view class and differ
					// only by name. They are added in that order.
					DataViewItem newMetainfoPageToolBarCreateButton = new DataViewItem(
							"createButton");
					newMetainfoPageToolBarCreateButton.setPos("");
					newMetainfoPageToolBarCreateButton
							.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					newMetainfoPageToolBarCreateButton.setLayout("");
					newMetainfoPageToolBarCreateButton.setName("createButton");
					newMetainfoPageToolBar.getObjView().addData(
							newMetainfoPageToolBarCreateButton);

				}

				{
					DataViewItem newMetainfoPageToolBarDeleteButton = new DataViewItem(
							"deleteButton");
					newMetainfoPageToolBarDeleteButton.setPos("");
					newMetainfoPageToolBarDeleteButton
							.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					newMetainfoPageToolBarDeleteButton.setLayout("");
					newMetainfoPageToolBarDeleteButton.setName("deleteButton");
					newMetainfoPageToolBar.getObjView().addData(
							newMetainfoPageToolBarDeleteButton);

				}

				{
					DataViewItem newMetainfoPageToolBarDuplicateButton = new DataViewItem(
							"duplicateButton");
					newMetainfoPageToolBarDuplicateButton.setPos("");
					newMetainfoPageToolBarDuplicateButton
							.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					newMetainfoPageToolBarDuplicateButton.setLayout("");
					newMetainfoPageToolBarDuplicateButton
							.setName("duplicateButton");
					newMetainfoPageToolBar.getObjView().addData(
							newMetainfoPageToolBarDuplicateButton);

				}

			}

			{
				// The tree list, editor form and the apply, abort and edit buttons are direct
				// children of the root. They are added in that order after the tool bar.
				DataViewItem newMetainfoPageMetainfoList = new DataViewItem(
						"metainfoList");
				newMetainfoPageMetainfoList.setPos("");
				newMetainfoPageMetainfoList
						.setViewclass("obnonix.view.components.wizard.ViewTreeList");
				newMetainfoPageMetainfoList.setLayout("");
				newMetainfoPageMetainfoList.setName("metainfoList");
				newMetainfoPage.getObjView().addData(newMetainfoPageMetainfoList);

			}

			{
				DataViewItem newMetainfoPageEditor = new DataViewItem("editor");
				newMetainfoPageEditor.setPos("");
				newMetainfoPageEditor
						.setViewclass("obnonix.view.components.ViewDataForm");
				newMetainfoPageEditor.setLayout("");
				newMetainfoPageEditor.setName("editor");
				newMetainfoPage.getObjView().addData(newMetainfoPageEditor);

			}

			{
				// apply, abort and edit share the shadow icon button view class.
				DataViewItem newMetainfoPageApply = new DataViewItem("apply");
				newMetainfoPageApply.setPos("");
				newMetainfoPageApply
						.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				newMetainfoPageApply.setLayout("");
				newMetainfoPageApply.setName("apply");
				newMetainfoPage.getObjView().addData(newMetainfoPageApply);

			}

			{
				DataViewItem newMetainfoPageAbort = new DataViewItem("abort");
				newMetainfoPageAbort.setPos("");
				newMetainfoPageAbort
						.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				newMetainfoPageAbort.setLayout("");
				newMetainfoPageAbort.setName("abort");
				newMetainfoPage.getObjView().addData(newMetainfoPageAbort);

			}

			{
				DataViewItem newMetainfoPageEdit = new DataViewItem("edit");
				newMetainfoPageEdit.setPos("");
				newMetainfoPageEdit
						.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				newMetainfoPageEdit.setLayout("");
				newMetainfoPageEdit.setName("edit");
				newMetainfoPage.getObjView().addData(newMetainfoPageEdit);

			}

			// Passes the raw base, not the normalized base_name, together with the root node and
			// an empty third argument. This is the only call that registers the views. It runs at
			// most once per constructor call, and not at all when hasView found the page.
			SingletonIComponentFactory.create(base, newMetainfoPage, "");

		}

	}

	/**
	 * Set in the module constructor and never reassigned in this class.
	 */
	private new_metainfo_page_wrapper newMetainfoPageWrapper = null;

	/**
	 * Gives subclasses access to the page's views, for example
	 * new_metainfo_page().editor().getModel().
	 */
	public new_metainfo_page_wrapper new_metainfo_page() {
		return newMetainfoPageWrapper;
	}

	/**
	 * Stores the id and configuration, then builds the page wrapper with the id as prefix and an
	 * empty generated name. Building the wrapper may create the views as a side effect; if the
	 * page for this id already exists, those views are reused. A null id causes a
	 * NullPointerException in the wrapper's prefix check.
	 */
	ModulWizardPageUserGroupAdministrationBase(String id,
			IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		String base = this.id;
		String genName = "";
		newMetainfoPageWrapper = new new_metainfo_page_wrapper(base, genName);

	}

	/**
	 * called on first initializazion
	 */	
	@Override
	public void init() {		
	}

	/**
	 * called on disposing
	 */	
	@Override
	public void exit() {
	}

	/**
	 * called before adding page to ModulWizard
	 */	
	@Override
	public void start() {
	}

	/**
	 * called after removing page from ModulWizard
	 */	
	@Override
	public void stop() {
	}

	/**
	 * give Hint, when no view-event occured for a while.
	 */	
	@Override
	public void idle() {		
	}

	/**
	 * this Wizard-Page is never marked as default
	 */
	@Override
	public boolean isDefault() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see obnonix.modul.IModul#id()
	 */
	public String id() {
		// Returns the id given to the constructor, which is also the prefix of this page's view
		// paths.
		return id;
	}

	/**
	 * default handler command
	 * 
	 * @param user
	 *            user mainly in charge of this Modul
	 * @param cmd
	 *            command to handle
	 * @return <code>true</code>, if command is consumed by this Modul,
	 *         otherwise <code>false</code>.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * forward commands to specific methods. currently handles:
	 * 
	 * treeSelect
	 * 
	 * apply
	 * 
	 * abort
	 * 
	 * edit
	 * 
	 * delete
	 * 
	 * create
	 * 
	 * duplicate
	 * 
	 * @param user
	 *            user mainly in charge of this Modul
	 * @param cmd
	 *            command to handle
	 * @return <code>true</code>, if command is consumed by this Modul,
	 *         otherwise <code>false</code>.
	 */
	@Override
	public boolean callHandler(IUser user, ICmd cmd) {
		// A command is dispatched only if it has both the expected class and the exact id. A
		// CmdAktion with id "treeSelect", or a CmdSelection with id "apply", falls through to
		// handler_default. Checks run top to bottom, and the first match returns that handler's
		// result.
		if (cmd instanceof CmdSelection && cmd.cmd_id().equals("treeSelect")) {
			return treeSelect(user, (CmdSelection) cmd);
		}

		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("apply")) {
			return apply(user, (CmdAktion) cmd);
		}

		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("abort")) {
			return abort(user, (CmdAktion) cmd);
		}

		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("edit")) {
			return edit(user, (CmdAktion) cmd);
		}

		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("delete")) {
			return delete(user, (CmdAktion) cmd);
		}

		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("create")) {
			return create(user, (CmdAktion) cmd);
		}

		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("duplicate")) {
			return duplicate(user, (CmdAktion) cmd);
		}

		// Any command not matched above, including a null cmd (instanceof is false for null), goes
		// to the subclass's default handler. Its return value becomes the result.
		return handler_default(user, cmd);
	}

	@Override
	public String getName() {
		// Fixed module name, independent of the id passed to the constructor.
		return "UserGroupAdministration";
	}

	/**
	 * Command id objects whose strings equal the ones tested in callHandler. When renaming a
	 * command, change both places.
	 */
	protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");

	/**
	 * handler command
	 * 
	 * @param user
	 *            user mainly in charge of this Modul
	 * @param cmd
	 *            command to handle
	 * @return <code>true</code>, if command is consumed by this Modul,
	 *         otherwise <code>false</code>.
	 */
	public abstract boolean treeSelect(IUser user, CmdSelection cmd);

	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");

	/**
	 * handler command
	 * 
	 * @param user
	 *            user mainly in charge of this Modul
	 * @param cmd
	 *            command to handle
	 * @return <code>true</code>, if command is consumed by this Modul,
	 *         otherwise <code>false</code>.
	 */
	public abstract boolean apply(IUser user, CmdAktion cmd);

	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");

	/**
	 * handler command
	 * 
	 * @param user
	 *            user mainly in charge of this Modul
	 * @param cmd
	 *            command to handle
	 * @return <code>true</code>, if command is consumed by this Modul,
	 *         otherwise <code>false</code>.
	 */
	public abstract boolean abort(IUser user, CmdAktion cmd);

	protected final ModulCmdID cmd_edit = new ModulCmdID("edit");

	/**
	 * handler command
	 * 
	 * @param user
	 *            user mainly in charge of this Modul
	 * @param cmd
	 *            command to handle
	 * @return <code>true</code>, if command is consumed by this Modul,
	 *         otherwise <code>false</code>.
	 */
	public abstract boolean edit(IUser user, CmdAktion cmd);

	protected final ModulCmdID cmd_delete = new ModulCmdID("delete");

	/**
	 * handler command
	 * 
	 * @param user
	 *            user mainly in charge of this Modul
	 * @param cmd
	 *            command to handle
	 * @return <code>true</code>, if command is consumed by this Modul,
	 *         otherwise <code>false</code>.
	 */
	public abstract boolean delete(IUser user, CmdAktion cmd);

	protected final ModulCmdID cmd_create = new ModulCmdID("create");

	/**
	 * handler command
	 * 
	 * @param user
	 *            user mainly in charge of this Modul
	 * @param cmd
	 *            command to handle
	 * @return <code>true</code>, if command is consumed by this Modul,
	 *         otherwise <code>false</code>.
	 */
	public abstract boolean create(IUser user, CmdAktion cmd);

	/**
	 * Last of the seven ids. These fields and the branches in callHandler cover the same seven
	 * strings.
	 */
	protected final ModulCmdID cmd_duplicate = new ModulCmdID("duplicate");

	/**
	 * handler command
	 * 
	 * @param user
	 *            user mainly in charge of this Modul
	 * @param cmd
	 *            command to handle
	 * @return <code>true</code>, if command is consumed by this Modul,
	 *         otherwise <code>false</code>.
	 */
	public abstract boolean duplicate(IUser user, CmdAktion cmd);

	/**
	 * Returns the root page path, for example "admin.new_metainfo_page" for id "admin", by
	 * delegating to the page wrapper.
	 */
	public String getViewName() {
		return new_metainfo_page().getViewName();
	}
}
