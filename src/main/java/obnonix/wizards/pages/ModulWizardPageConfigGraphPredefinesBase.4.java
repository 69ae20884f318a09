package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

public abstract class ModulWizardPageConfigGraphPredefinesBase implements IWizardPage, IModul {
	/**
	 * Wrapper for the config_graph_predefines_page view tree. Each nested wrapper forwards calls
	 * to SingletonIViewManager, keyed by base_name + gen_name + a fixed dotted path. Two wrappers
	 * built with the same base and genName address the same view.
	 */
	public static class config_graph_predefines_page_wrapper {
		String base_name = "";
		String gen_name = "";
		
		/**
		 * Groups the chart form's child views. It holds no view state of its own; every call
		 * resolves through the path string at call time.
		 */
		public static class chart_predefines_form_chart_wrapper {
			String base_name = "";
			String gen_name = "";
			
			private chart_name_label_wrapper chart_name_label_var = null;
			private chart_name_wrapper chart_name_var = null;
			private chart_monitor_enable_label_wrapper chart_monitor_enable_label_var = null;
			private chart_monitor_enable_wrapper chart_monitor_enable_var = null;
			private chart_monitor_time_select_label_wrapper chart_monitor_time_select_label_var = null;
			private chart_monitor_time_select_wrapper chart_monitor_time_select_var = null;
			private chart_monitor_time_unit_select_label_wrapper chart_monitor_time_unit_select_label_var = null;
			public chart_monitor_time_unit_select_label_wrapper chart_monitor_time_unit_select_label() {
				return chart_monitor_time_unit_select_label_var;
			}
			
			/**
			 * Wrapper for the chart_monitor_time_unit_select view. Besides model and visibility
			 * calls, it reads and writes the config, transByKeyOnly, translate and cmdSelect view
			 * members.
			 */
			public static class chart_monitor_time_unit_select_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					// The key is rebuilt on every call, so changes to base_name or gen_name take
					// effect on the next call.
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select",model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select",show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select",enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select",err);
				}
				/**
				 * Returns the same key string that every other call in this wrapper passes to
				 * SingletonIViewManager.
				 */
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select";
				}
				/**
				 * The cast assumes the member was stored as an IDataList. A member of any other
				 * non-null type throws ClassCastException here.
				 */
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "config", val);
				}
				/**
				 * The cast assumes an IDataBoolean is stored under "transByKeyOnly". A different
				 * type fails with ClassCastException.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "transByKeyOnly");
				}
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "transByKeyOnly", val);
				}
				/**
				 * The cast assumes an IDataBoolean is stored under "translate".
				 */
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "translate");
				}
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "translate", val);
				}
				/**
				 * cmdSelect is returned as plain IData with no cast, so any stored type is
				 * accepted.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "cmdSelect");
				}
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select", "cmdSelect", val);
				}
				/**
				 * Adds a trailing dot to a non-empty base so the view path reads as dotted
				 * segments. For example, base "root" becomes "root.", giving
				 * "root.config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select".
				 * An empty base stays empty, and a base already ending in "." is left unchanged. A
				 * null base throws NullPointerException at equals. genName is appended with no
				 * separator, so any dot it needs must already be part of it.
				 */
				chart_monitor_time_unit_select_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					
					gen_name = genName;
				}
			}
			private chart_monitor_time_unit_select_wrapper chart_monitor_time_unit_select_var = null;
			public chart_monitor_time_unit_select_wrapper chart_monitor_time_unit_select() {
				return chart_monitor_time_unit_select_var;
			}
			/**
			 * Normalizes the base the same way the leaf wrappers do, then builds every child
			 * wrapper. The children get the already-dotted base_name, so their own check finds the
			 * trailing dot and adds nothing. The raw genName is passed through unchanged, so
			 * parent and children resolve under the same prefix.
			 */
			chart_predefines_form_chart_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				
				gen_name = genName;
				
				// All eight child fields are assigned here, so their accessors return null only if
				// this constructor has not run.
				chart_name_label_var = new chart_name_label_wrapper(base_name, genName);
				chart_name_var = new chart_name_wrapper(base_name, genName);
				chart_monitor_enable_label_var = new chart_monitor_enable_label_wrapper(base_name, genName);
				chart_monitor_enable_var = new chart_monitor_enable_wrapper(base_name, genName);
				chart_monitor_time_select_label_var = new chart_monitor_time_select_label_wrapper(base_name, genName);
				chart_monitor_time_select_var = new chart_monitor_time_select_wrapper(base_name, genName);
				chart_monitor_time_unit_select_label_var = new chart_monitor_time_unit_select_label_wrapper(base_name, genName);
				chart_monitor_time_unit_select_var = new chart_monitor_time_unit_select_wrapper(base_name, genName);
			}
		}
		private chart_predefines_form_chart_wrapper chart_predefines_form_chart_var = null;
		public chart_predefines_form_chart_wrapper chart_predefines_form_chart() {
			return chart_predefines_form_chart_var;
		}
		
		/**
		 * Wrapper for the meastag form view and its children. Its fields start as null and are
		 * assigned in no code shown here, so callers must check for null before use.
		 */
		public static class chart_predefines_form_meastag_wrapper {
			String base_name = "";
			String gen_name = "";
			
			/**
			 * Shares the "config_graph_predefines_page." prefix with the chart form. Only the last
			 * path segment separates the two forms.
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag",model);
			}
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag",show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag",enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag",err);
			}
			public String getViewName() {
				return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag";
			}
			/**
			 * The cast assumes an IDataList is stored under "config" for this form view.
			 */
			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag", "config", val);
			}
			
			/**
			 * Wrapper for the label above the meastag chooser. It offers only model, visibility
			 * and name calls, with no config members.
			 */
			public static class choose_meastag_label_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label",model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label",show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label",enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label",err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag_label";
				}
				/**
				 * Applies the same trailing-dot rule to the base. An empty base gives a key that
				 * starts directly with gen_name.
				 */
				choose_meastag_label_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					
					gen_name = genName;
				}
			}
			/**
			 * Stays null unless it is assigned elsewhere, so choose_meastag_label() can return
			 * null.
			 */
			private choose_meastag_label_wrapper choose_meastag_label_var = null;
			public choose_meastag_label_wrapper choose_meastag_label() {
				return choose_meastag_label_var;
			}
			
			/**
			 * Wrapper for the meastag selection view. It exposes the same member set as the
			 * time-unit select: config, transByKeyOnly, translate and cmdSelect.
			 */
			public static class choose_meastag_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag",model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag",show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag",enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag",err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag";
				}
				/**
				 * The cast assumes an IDataList is stored under "config" for the choose_meastag
				 * view.
				 */
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "config", val);
				}
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "transByKeyOnly");
				}
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "transByKeyOnly", val);
				}
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "translate");
				}
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "translate", val);
				}
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "cmdSelect");
				}
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_meastag", "cmdSelect", val);
				}
				/**
				 * Applies the same trailing-dot rule. genName is appended without a separator.
				 */
				choose_meastag_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					
					gen_name = genName;
				}
			}
			/**
			 * Stays null unless it is assigned elsewhere, so choose_meastag() can return null.
			 */
			private choose_meastag_wrapper choose_meastag_var = null;
			public choose_meastag_wrapper choose_meastag() {
				return choose_meastag_var;
			}
			
			/**
			 * Wrapper for the label of the type chooser. It offers only model, visibility and name
			 * calls.
			 */
			public static class choose_type_label_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label",model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label",show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label",enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label",err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type_label";
				}
				/**
				 * Applies the same trailing-dot rule as its sibling wrappers.
				 */
				choose_type_label_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					
					gen_name = genName;
				}
			}
			/**
			 * Stays null unless it is assigned elsewhere, so choose_type_label() can return null.
			 */
			private choose_type_label_wrapper choose_type_label_var = null;
			public choose_type_label_wrapper choose_type_label() {
				return choose_type_label_var;
			}
		}
	}
}
