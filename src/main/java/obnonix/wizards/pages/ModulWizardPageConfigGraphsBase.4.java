package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

public abstract class ModulWizardPageConfigGraphsBase implements IWizardPage, IModul {


	/**
	 * Static nested wrappers, each of which prefixes its fixed dotted path with base_name and
	 * gen_name. The result is the key the view manager uses to find one GUI component of this
	 * page.
	 */
	public static class config_graphs_page_wrapper {
		String base_name = "";
		String gen_name = "";
		
		/**
		 * Holds the chart form's child wrappers. Each child is built from this wrapper's own
		 * normalized names, so all of them share one prefix.
		 */
		public static class chart_form_chart_wrapper {
			String base_name = "";
			String gen_name = "";
			
			private chart_name_label_wrapper chart_name_label_var = null;
			
			private chart_name_wrapper chart_name_var = null;
			
			private chart_monitor_enable_label_wrapper chart_monitor_enable_label_var = null;
			
			private chart_monitor_enable_wrapper chart_monitor_enable_var = null;
			
			private chart_monitor_time_select_label_wrapper chart_monitor_time_select_label_var = null;
			
			private chart_monitor_time_select_wrapper chart_monitor_time_select_var = null;
			
			private chart_monitor_time_unit_select_label_wrapper chart_monitor_time_unit_select_label_var = null;
			
			public static class chart_monitor_time_unit_select_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", err);
				}
				public String getViewName() {
					// The key is rebuilt on every call and is the same string every other method
					// here passes to the view manager. Changing the literal in one place only
					// would make that method address a different view.
					return base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select";
				}
				public IDataList getConfig() {
					// The cast throws ClassCastException if the "config" member registered for
					// this view is not an IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "config");
				}
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "config", val);
				}
				
				public IDataBoolean getTransByKeyOnly() {
					// The cast throws ClassCastException if the "transByKeyOnly" member is not an
					// IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "transByKeyOnly");
				}
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "transByKeyOnly", val);
				}
				
				public IDataBoolean getTranslate() {
					// The cast throws ClassCastException if the "translate" member is not an
					// IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "translate");
				}
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "translate", val);
				}
				
				public IData getCmdSelect() {
					// "cmdSelect" is returned uncast, so any IData stored under that member name
					// comes back as it is.
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "cmdSelect");
				}
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "cmdSelect", val);
				}
				
				chart_monitor_time_unit_select_wrapper(String base, String genName) {
					this.base_name = base;
					// The base name gets exactly one trailing dot, so the key reads as a dotted
					// path. "wiz" becomes "wiz.", "wiz." stays as it is, and "" stays empty so the
					// key starts at the page name. A null base throws a NullPointerException here.
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					// The generated name is appended with no separator. For base "wiz" and gen
					// "x_", the key is
					// "wiz.x_config_graphs_page.chart_form_chart.chart_monitor_time_unit_select",
					// so any separator must already be part of genName.
					this.gen_name = genName;
				}
			}
			
			private chart_monitor_time_unit_select_wrapper chart_monitor_time_unit_select_var = null;
			
			/**
			 * @return GUI component of this wizard page
			 */
			public chart_monitor_time_unit_select_wrapper chart_monitor_time_unit_select() {
				// This returns the instance created in the constructor, so all callers share the
				// same wrapper and key.
				return chart_monitor_time_unit_select_var;
			}
			
			/**
			 * The constructor is package-private, so only code in obnonix.wizards.pages can
			 * create this wrapper with a chosen prefix.
			 */
			chart_form_chart_wrapper(String base, String genName) {
				this.base_name = base;
				// Same normalization as in the child wrappers. Children receive the already dotted
				// base, so their own check leaves it unchanged and no double dot appears.
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = genName;
				
				// Every child is created here, in the constructor. The accessors below return null
				// only when a wrapper was never constructed this way.
				chart_name_label_var = new chart_name_label_wrapper(this.base_name, this.gen_name);
				chart_name_var = new chart_name_wrapper(this.base_name, this.gen_name);
				chart_monitor_enable_label_var = new chart_monitor_enable_label_wrapper(this.base_name, this.gen_name);
				chart_monitor_enable_var = new chart_monitor_enable_wrapper(this.base_name, this.gen_name);
				chart_monitor_time_select_label_var = new chart_monitor_time_select_label_wrapper(this.base_name, this.gen_name);
				chart_monitor_time_select_var = new chart_monitor_time_select_wrapper(this.base_name, this.gen_name);
				chart_monitor_time_unit_select_label_var = new chart_monitor_time_unit_select_label_wrapper(this.base_name, this.gen_name);
				chart_monitor_time_unit_select_var = new chart_monitor_time_unit_select_wrapper(this.base_name, this.gen_name);
			}
		}
		private chart_form_chart_wrapper chart_form_chart_var = null;
		
		/**
		 * @return GUI component of this wizard page
		 */
		public chart_form_chart_wrapper chart_form_chart() {
			// Returns whatever the field holds. It is initialized to null, so callers get null
			// until it is assigned.
			return chart_form_chart_var;
		}
		
		/**
		 * Wrapper for the measurement-tag form. Its own key ends at "chart_form_meastag", and its
		 * children extend that path with one more segment each.
		 */
		public static class chart_form_meastag_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag", err);
			}
			public String getViewName() {
				// The prefix is built the same way as the nested wrappers' keys, so a child's key
				// is this key plus "." and the child name.
				return base_name+gen_name+"config_graphs_page.chart_form_meastag";
			}
			public IDataList getConfig() {
				// The cast throws ClassCastException if the "config" member of this view is not an
				// IDataList.
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag", "config");
			}
			
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag", "config", val);
			}
			
			/**
			 * A label view. It exposes only the common view operations and no config, translate or
			 * cmdSelect members.
			 */
			public static class choose_type_label_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label", err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label";
				}
				choose_type_label_wrapper(String base, String genName) {
					this.base_name = base;
					// Adds a trailing dot to a non-empty base, as the other wrappers do. Empty
					// means the key starts directly with gen_name.
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					this.gen_name = genName;
				}
			}
			
			private choose_type_label_wrapper choose_type_label_var = null;
			/**
			 * @return GUI component of this wizard page
			 */
			public choose_type_label_wrapper choose_type_label() {
				// Returns the field as it stands. It starts as null.
				return choose_type_label_var;
			}
			
			/**
			 * A selection view with the same member set as the time-unit select: config,
			 * transByKeyOnly, translate and cmdSelect.
			 */
			public static class choose_type_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type";
				}
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "config");
				}
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "config", val);
				}
				
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "transByKeyOnly");
				}
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "transByKeyOnly", val);
				}
				
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "translate");
				}
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "translate", val);
				}
				
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "cmdSelect");
				}
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "cmdSelect", val);
				}
				
				choose_type_wrapper(String base, String genName) {
					this.base_name = base;
					// The same base-name normalization as the sibling wrappers, so all keys under
					// one form share one prefix form.
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					this.gen_name = genName;
				}
			}
			
			private choose_type_wrapper choose_type_var = null;
			
			/**
			 * @return GUI component of this wizard page
			 */
			public choose_type_wrapper choose_type() {
				// Returns the field as it stands. It starts as null.
				return choose_type_var;
			}
			
			/**
			 * A label view for the colour choice that exposes only the common view operations.
			 */
			public static class choose_color_label_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label", err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label";
				}
				choose_color_label_wrapper(String base, String genName) {
					this.base_name = base;
					// The same normalization as the sibling wrappers. A null base throws a
					// NullPointerException.
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					this.gen_name = genName;
				}
			}
			
			private choose_color_label_wrapper choose_color_label_var = null;
			/**
			 * @return GUI component of this wizard page
			 */
			public choose_color_label_wrapper choose_color_label() {
				// Returns the field as it stands. It starts as null.
				return choose_color_label_var;
			}
			
			/**
			 * A selection view for the colour. Its member names match the other select wrappers,
			 * so the same keys reach the view manager.
			 */
			public static class choose_color_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color";
				}
				public IDataList getConfig() {
					// The cast throws ClassCastException if the stored "config" member is not an
					// IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "config");
				}
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "config", val);
				}
				
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "transByKeyOnly");
				}
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "transByKeyOnly", val);
				}
				
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "translate");
				}
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "translate", val);
				}
				
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "cmdSelect");
				}
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "cmdSelect", val);
				}
				
				choose_color_wrapper(String base, String genName) {
					this.base_name = base;
					// The same normalization as the sibling wrappers. A null base throws a
					// NullPointerException.
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					this.gen_name = genName;
				}
			}
			
			private choose_color_wrapper choose_color_var = null;
			
			/**
			 * @return GUI component of this wizard page
			 */
			public choose_color_wrapper choose_color() {
				// Returns the field as it stands. It starts as null.
				return choose_color_var;
			}
		}
	}


}
