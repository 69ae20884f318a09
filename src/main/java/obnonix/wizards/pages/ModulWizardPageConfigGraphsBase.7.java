package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Nested wrapper types for the toolbar buttons of the graph configuration page. Each wrapper reaches its
 * view through SingletonIViewManager, using a name built from a base name and a generated name.
 */
public abstract class ModulWizardPageConfigGraphsBase implements IWizardPage, IModul {
	/**
	 * Holds the base and generated name parts for the graph configuration page. The nested
	 * wrappers receive their own copies through their constructors.
	 */
	public static class config_graphs_page_wrapper {
		String base_name = "";
		String gen_name = "";

		/**
		 * Groups one wrapper per toolbar button. Each button's view name is the toolbar name with
		 * the button name appended after a dot.
		 */
		public static class toolBar_wrapper {

			String base_name = "";
			String gen_name = "";

			/**
			 * Wraps the toolbar delete view. Every method builds the full view name again on each
			 * call from base_name, gen_name and a fixed suffix. Editing the package-visible fields
			 * after construction redirects later calls to a different view.
			 */
			public static class delete_wrapper {

				String base_name = "";
				String gen_name = "";

				/**
				 * The constructor is package-private, so only code in this package can create the
				 * wrapper.
				 */
				delete_wrapper(String base, String genName) {
					base_name = base;

					// A nonempty base gets exactly one trailing dot, so "wiz" and "wiz." both
					// become "wiz.", while an empty base stays empty and the view name starts
					// directly with gen_name. A null base throws NullPointerException here.
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					// gen_name is joined with no separator on either side, so any dot it needs
					// must already be part of the value. With base "wiz" and gen "g1" the view
					// name is "wiz.g1config_graphs_page.toolBar.delete".
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.delete");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.delete");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", err);
				}

				/**
				 * This returns the same key that every other method of this wrapper passes to
				 * SingletonIViewManager. Its result can be compared with names used elsewhere.
				 */
				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.delete";
				}

				/**
				 * The member is cast to IDataList. A value of any other type raises
				 * ClassCastException here. A null member passes the cast and is returned as null.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "config_graphs_page.toolBar.delete",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", "config",
							val);
				}

			}

			private delete_wrapper delete_var = null;

			public delete_wrapper delete() {
				return delete_var;
			}

			/**
			 * Wraps the toolbar copy view. It builds its view name the same way as the delete
			 * wrapper, with the suffix "config_graphs_page.toolBar.copy".
			 */
			public static class copy_wrapper {

				String base_name = "";
				String gen_name = "";

				copy_wrapper(String base, String genName) {
					base_name = base;

					// Appends the dot only when it is missing, so a base that already ends in "."
					// is not doubled.
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copy");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.copy");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.copy";
				}

				/**
				 * A member that is not an IDataList raises ClassCastException.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "config_graphs_page.toolBar.copy",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", "config", val);
				}

			}

			private copy_wrapper copy_var = null;

			public copy_wrapper copy() {
				return copy_var;
			}

			/**
			 * Wraps the toolbar cut view, using the suffix "config_graphs_page.toolBar.cut".
			 */
			public static class cut_wrapper {

				String base_name = "";
				String gen_name = "";

				cut_wrapper(String base, String genName) {
					base_name = base;

					// Adds the base separator only when the base is nonempty and lacks one.
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.cut");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.cut");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.cut";
				}

				/**
				 * A member that is not an IDataList raises ClassCastException.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "config_graphs_page.toolBar.cut",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", "config", val);
				}

			}

			private cut_wrapper cut_var = null;

			public cut_wrapper cut() {
				return cut_var;
			}

			/**
			 * Wraps the toolbar paste view, using the suffix "config_graphs_page.toolBar.paste".
			 */
			public static class paste_wrapper {

				String base_name = "";
				String gen_name = "";

				paste_wrapper(String base, String genName) {
					base_name = base;

					// Adds the base separator only when the base is nonempty and lacks one.
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.paste");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.paste");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.paste";
				}

				/**
				 * A member that is not an IDataList raises ClassCastException.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "config_graphs_page.toolBar.paste",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", "config", val);
				}

			}

			private paste_wrapper paste_var = null;

			public paste_wrapper paste() {
				return paste_var;
			}

			/**
			 * Wraps the deleteWindow button view. Its suffix has delete as a prefix, so exact
			 * string keys keep it apart from the delete wrapper.
			 */
			public static class deleteWindow_wrapper {

				String base_name = "";
				String gen_name = "";

				deleteWindow_wrapper(String base, String genName) {
					base_name = base;

					// Adds the base separator only when the base is nonempty and lacks one.
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.deleteWindow",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow";
				}

				/**
				 * A member that is not an IDataList raises ClassCastException.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.deleteWindow",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.deleteWindow",
									"config", val);
				}

			}

			private deleteWindow_wrapper deleteWindow_var = null;

			public deleteWindow_wrapper deleteWindow() {
				return deleteWindow_var;
			}

			/**
			 * Wraps the copyWindow button view, using the suffix
			 * "config_graphs_page.toolBar.copyWindow".
			 */
			public static class copyWindow_wrapper {

				String base_name = "";
				String gen_name = "";

				copyWindow_wrapper(String base, String genName) {
					base_name = base;

					// Adds the base separator only when the base is nonempty and lacks one.
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.copyWindow",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow";
				}

				/**
				 * A member that is not an IDataList raises ClassCastException.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.copyWindow",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.copyWindow",
									"config", val);
				}

			}

			private copyWindow_wrapper copyWindow_var = null;

			public copyWindow_wrapper copyWindow() {
				return copyWindow_var;
			}

			/**
			 * Wraps the createChart button view, using the suffix
			 * "config_graphs_page.toolBar.createChart".
			 */
			public static class createChart_wrapper {

				String base_name = "";
				String gen_name = "";

				createChart_wrapper(String base, String genName) {
					base_name = base;

					// Adds the base separator only when the base is nonempty and lacks one.
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.createChart",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.createChart";
				}

				/**
				 * A member that is not an IDataList raises ClassCastException.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.createChart",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.createChart",
									"config", val);
				}

			}

			private createChart_wrapper createChart_var = null;

			public createChart_wrapper createChart() {
				return createChart_var;
			}

			/**
			 * Wraps the deleteChart button view, using the suffix
			 * "config_graphs_page.toolBar.deleteChart".
			 */
			public static class deleteChart_wrapper {

				String base_name = "";
				String gen_name = "";

				deleteChart_wrapper(String base, String genName) {
					base_name = base;

					// Adds the base separator only when the base is nonempty and lacks one.
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.deleteChart",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart";
				}

				/**
				 * A member that is not an IDataList raises ClassCastException.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.deleteChart",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.deleteChart",
									"config", val);
				}

			}

			private deleteChart_wrapper deleteChart_var = null;

			public deleteChart_wrapper deleteChart() {
				return deleteChart_var;
			}

			/**
			 * Wraps the copyChart button view, using the suffix
			 * "config_graphs_page.toolBar.copyChart".
			 */
			public static class copyChart_wrapper {

				String base_name = "";
				String gen_name = "";

				copyChart_wrapper(String base, String genName) {
					base_name = base;

					// Adds the base separator only when the base is nonempty and lacks one.
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.copyChart",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart";
				}

				/**
				 * A member that is not an IDataList raises ClassCastException.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.copyChart",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.copyChart",
									"config", val);
				}

			}

			/**
			 * This addresses the toolbar view itself, "config_graphs_page.toolBar", which is not
			 * any of the button views. It uses this class's fields as they stand, with no dot
			 * added after base_name. A nonempty base without a trailing dot is therefore run
			 * straight into gen_name.
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_graphs_page.toolBar", "config", val);
			}

		}

	}

}
