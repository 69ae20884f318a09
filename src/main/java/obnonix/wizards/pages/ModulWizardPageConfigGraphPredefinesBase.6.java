package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Base class of the predefined graph configuration page. Its nested wrapper
 * classes for the measurement-tag form give model, view and member access to
 * the time-cycle and round-start widgets.
 */
public abstract class ModulWizardPageConfigGraphPredefinesBase implements
		IWizardPage, IModul {

	/**
	 * Each wrapper reaches its widget only through SingletonIViewManager, keyed by a dotted view
	 * name. The name is base, then generated name, then the fixed page, form and widget path.
	 * Every method of a wrapper must build the same string as its getViewName, or the calls will
	 * address different views.
	 */
	public static class config_graph_predefines_page_wrapper {

		String base_name = "";

		/**
		 * The form's widget wrappers are held in the fields below. They start as null, and this
		 * class never assigns them, so each accessor returns null until something else sets the
		 * field.
		 */
		public static class chart_predefines_form_meastag_wrapper {

			String base_name = "";

			public static class st_int_time_cycle_label_wrapper {

				/**
				 * Holds the normalised base: either empty or ending in exactly one dot.
				 */
				String base_name = "";
				String gen_name = "";

				/**
				 * Returns whatever model the view manager holds under this widget's full view
				 * name.
				 */
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_label");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_label", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_label");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_label", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_label", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_label", err);
				}

				/**
				 * Returns the full key that every other method of this wrapper passes to the view
				 * manager.
				 */
				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_label";
				}

				st_int_time_cycle_label_wrapper(final String base,
						final String genName) {
					base_name = base;
					// An empty base stays empty so the view name does not start with a dot. Any
					// other base gets exactly one trailing dot, so "app" and "app." both give
					// "app.".
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					// The generated name is appended as given, with no dot added. A caller that
					// needs a separator must put it in genName itself. For example, base "app" and
					// genName "g1." give
					// "app.g1.config_graph_predefines_page.chart_predefines_form_meastag.st_int_time_cycle_label".
					gen_name = genName;
				}

			}

			/**
			 * Stays null unless assigned elsewhere. Callers of the accessor must allow for that.
			 */
			private st_int_time_cycle_label_wrapper st_int_time_cycle_label_var = null;

			public st_int_time_cycle_label_wrapper st_int_time_cycle_label() {
				return st_int_time_cycle_label_var;
			}

			public static class st_int_time_cycle_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle";
				}

				/**
				 * Uses the same base normalisation as the label wrapper. With base "" and genName
				 * "", the key is just
				 * "config_graph_predefines_page.chart_predefines_form_meastag.st_int_time_cycle".
				 */
				st_int_time_cycle_wrapper(final String base, final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Stays null unless assigned elsewhere. Callers of the accessor must allow for that.
			 */
			private st_int_time_cycle_wrapper st_int_time_cycle_var = null;

			public st_int_time_cycle_wrapper st_int_time_cycle() {
				return st_int_time_cycle_var;
			}

			public static class st_int_time_cycle_unit_label_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit_label");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit_label", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit_label");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit_label", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit_label", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit_label", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit_label";
				}

				st_int_time_cycle_unit_label_wrapper(final String base,
						final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Stays null unless assigned elsewhere. Callers of the accessor must allow for that.
			 */
			private st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label_var = null;

			public st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label() {
				return st_int_time_cycle_unit_label_var;
			}

			/**
			 * Unlike the label wrappers, this wrapper also exposes named view members: "config",
			 * "transByKeyOnly", "translate" and "cmdSelect". They are read and written by string
			 * key on the same view name.
			 */
			public static class st_int_time_cycle_unit_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit";
				}

				/**
				 * The member is cast to IDataList. A stored value of another type throws
				 * ClassCastException here, while a null member is returned as null.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "config", val);
				}

				/**
				 * The member is cast to IDataBoolean. A value of another type throws
				 * ClassCastException, and null passes through.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit",
							"transByKeyOnly");
				}

				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "transByKeyOnly", val);
				}

				/**
				 * The member is cast to IDataBoolean, with the same cast rule as transByKeyOnly.
				 */
				public IDataBoolean getTranslate() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_time_cycle_unit", "translate");
				}

				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "translate", val);
				}

				/**
				 * Returned as plain IData with no cast, so any stored member type is accepted.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "cmdSelect");
				}

				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_time_cycle_unit", "cmdSelect", val);
				}

				/**
				 * Normalises the base the same way as the other wrappers, so the keys of sibling
				 * widgets differ only in the last path segment.
				 */
				st_int_time_cycle_unit_wrapper(final String base,
						final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Stays null unless assigned elsewhere. Callers of the accessor must allow for that.
			 */
			private st_int_time_cycle_unit_wrapper st_int_time_cycle_unit_var = null;

			public st_int_time_cycle_unit_wrapper st_int_time_cycle_unit() {
				return st_int_time_cycle_unit_var;
			}

			/**
			 * The key ends in "st_int_round_start_label". It must stay distinct from the
			 * "st_int_round_start" key of the input widget, because the view manager matches full
			 * names.
			 */
			public static class st_int_round_start_label_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start_label");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start_label", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start_label");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start_label", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start_label", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start_label", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start_label";
				}

				st_int_round_start_label_wrapper(final String base,
						final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Stays null unless assigned elsewhere. Callers of the accessor must allow for that.
			 */
			private st_int_round_start_label_wrapper st_int_round_start_label_var = null;

			public st_int_round_start_label_wrapper st_int_round_start_label() {
				return st_int_round_start_label_var;
			}

			/**
			 * Exposes the same member set as the time-cycle unit wrapper, under the
			 * "st_int_round_start" view name.
			 */
			public static class st_int_round_start_wrapper {

				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", model);
				}

				public void update() {
					SingletonIViewManager
							.update(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start");
				}

				public void showView(final boolean show) {
					SingletonIViewManager
							.showView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", show);
				}

				public void enableView(final boolean enabled) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", enabled);
				}

				public void errorView(final boolean err) {
					SingletonIViewManager
							.enableView(base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", err);
				}

				public String getViewName() {
					return base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start";
				}

				/**
				 * The member is cast to IDataList. A wrong type throws ClassCastException, and
				 * null is returned as null.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "config", val);
				}

				/**
				 * The member is cast to IDataBoolean. A wrong type throws ClassCastException.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", "transByKeyOnly");
				}

				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "transByKeyOnly", val);
				}

				/**
				 * The member is cast to IDataBoolean. A wrong type throws ClassCastException.
				 */
				public IDataBoolean getTranslate() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graph_predefines_page."
									+ "chart_predefines_form_meastag."
									+ "st_int_round_start", "translate");
				}

				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "translate", val);
				}

				/**
				 * Not cast, so any IData stored under "cmdSelect" is returned.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "cmdSelect");
				}

				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name
							+ gen_name
							+ "config_graph_predefines_page."
							+ "chart_predefines_form_meastag."
							+ "st_int_round_start", "cmdSelect", val);
				}

				/**
				 * Adds a trailing dot to a non-empty base only when it lacks one. genName is
				 * stored unchanged.
				 */
				st_int_round_start_wrapper(final String base,
						final String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

			}

			/**
			 * Starts as null and is not assigned in this class.
			 */
			private st_int_round_start_wrapper st_int_round_start_var = null;

		}

	}

}
