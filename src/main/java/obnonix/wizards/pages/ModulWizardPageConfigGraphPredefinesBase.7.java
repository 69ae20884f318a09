package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

public abstract class ModulWizardPageConfigGraphPredefinesBase implements IWizardPage, IModul {

	public static class config_graph_predefines_page_wrapper {
		String base_name = "", gen_name = "";   

		/**
		 * Groups the wrappers of the measuring tag form. Each child is created once in the
		 * constructor below and then returned by its accessor.
		 */
		public static class chart_predefines_form_meastag_wrapper {
			String base_name = "", gen_name = "";
	    private choose_meastag_label_wrapper choose_meastag_label_var = null;
	    private choose_meastag_wrapper choose_meastag_var = null;
	    private choose_type_label_wrapper choose_type_label_var = null;
	    private choose_type_wrapper choose_type_var = null;
	    private show_trendline_label_wrapper show_trendline_label_var = null;
	    private show_trendline_wrapper show_trendline_var = null;
	    private strat_type_label_wrapper strat_type_label_var = null;
	    private strat_type_wrapper strat_type_var = null;
	    private st_int_time_cycle_label_wrapper st_int_time_cycle_label_var = null;
	    private st_int_time_cycle_wrapper st_int_time_cycle_var = null;
	    private st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label_var = null;
	    private st_int_time_cycle_unit_wrapper st_int_time_cycle_unit_var = null;
	    private st_int_round_start_label_wrapper st_int_round_start_label_var = null;
	    private st_int_round_start_wrapper st_int_round_start_var = null;
	    /**
	     * Returns the instance created in the constructor, which is never reassigned in this
	     * class.
	     */
	    public st_int_round_start_wrapper st_int_round_start() { return st_int_round_start_var; }

			public static class st_int_type_label_wrapper {
				String base_name = "", gen_name = "";

				/**
				 * The wrapper stores only the name pieces and resolves the view through the
				 * singleton manager on every call. Two wrappers built with the same base and
				 * generated name therefore address the same view.
				 */
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label"; }
		    /**
		     * A non-empty base without a trailing dot gets one appended, while an empty base stays
		     * empty so the path starts directly with the generated name. The generated name is
		     * joined with no separator. Base "main" and generated name "g1." give
		     * "main.g1.config_graph_predefines_page.chart_predefines_form_meastag.st_int_type_label".
		     */
		    st_int_type_label_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    private st_int_type_label_wrapper st_int_type_label_var = null;
	    /**
	     * Returns the instance created in the constructor, which is never reassigned in this
	     * class.
	     */
	    public st_int_type_label_wrapper st_int_type_label() { return st_int_type_label_var; }

			/**
			 * Wraps the view at path
			 * "config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", placed
			 * after the base and generated name. Besides the model calls shared by all wrappers,
			 * it exposes the config, translation and selection command members of that view.
			 */
			public static class st_int_type_wrapper {
				String base_name = "", gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type"; }
				/**
				 * The cast is unchecked at compile time. If the view's "config" member holds
				 * something other than an IDataList, this throws ClassCastException.
				 */
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "config"); }
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "config", val); }
				/**
				 * The cast fails with ClassCastException if the "transByKeyOnly" member is not an
				 * IDataBoolean.
				 */
				public obnonix.data.base.IDataBoolean getTransByKeyOnly() { return (obnonix.data.base.IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "transByKeyOnly"); }
				public void setTransByKeyOnly(obnonix.data.base.IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "transByKeyOnly", val); }
				/**
				 * The cast fails with ClassCastException if the "translate" member is not an
				 * IDataBoolean.
				 */
				public obnonix.data.base.IDataBoolean getTranslate() { return (obnonix.data.base.IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "translate"); }
				public void setTranslate(obnonix.data.base.IDataBoolean val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "translate", val); }
				/**
				 * No cast is applied here, so any IData stored under "cmdSelect" is returned as
				 * is.
				 */
				public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "cmdSelect"); }
				public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.st_int_type", "cmdSelect", val); }
		    /**
		     * Uses the same prefix rule as the other wrappers. When it is called from the parent
		     * constructor, the base already ends in a dot, so only the generated name is stored
		     * unchanged.
		     */
		    st_int_type_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    private st_int_type_wrapper st_int_type_var = null;
	    /**
	     * Returns the instance created in the constructor, which is never reassigned in this
	     * class.
	     */
	    public st_int_type_wrapper st_int_type() { return st_int_type_var; }
	
			/**
			 * Normalizes the base name before any child wrapper is built, so every child receives
			 * a prefix that already ends in a dot. The children's own normalization then changes
			 * nothing. For example, base "main" becomes "main.", and every child path starts with
			 * "main.".
			 */
			chart_predefines_form_meastag_wrapper(String base, String genName) { 
				base_name = base; 
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; 
				gen_name = genName; 
		    // All children share the same base and generated name, so their view paths differ only
		    // in the fixed suffix each class appends. Reordering these lines does not change any
		    // path.
		    choose_meastag_label_var = new choose_meastag_label_wrapper(base_name, gen_name);
		    choose_meastag_var = new choose_meastag_wrapper(base_name, gen_name);
		    choose_type_label_var = new choose_type_label_wrapper(base_name, gen_name);
		    choose_type_var = new choose_type_wrapper(base_name, gen_name);
		    show_trendline_label_var = new show_trendline_label_wrapper(base_name, gen_name);
		    show_trendline_var = new show_trendline_wrapper(base_name, gen_name);
		    strat_type_label_var = new strat_type_label_wrapper(base_name, gen_name);
		    strat_type_var = new strat_type_wrapper(base_name, gen_name);
		    st_int_time_cycle_label_var = new st_int_time_cycle_label_wrapper(base_name, gen_name);
		    st_int_time_cycle_var = new st_int_time_cycle_wrapper(base_name, gen_name);
		    st_int_time_cycle_unit_label_var = new st_int_time_cycle_unit_label_wrapper(base_name, gen_name);
		    st_int_time_cycle_unit_var = new st_int_time_cycle_unit_wrapper(base_name, gen_name);
		    st_int_round_start_label_var = new st_int_round_start_label_wrapper(base_name, gen_name);
		    st_int_round_start_var = new st_int_round_start_wrapper(base_name, gen_name);
		    st_int_type_label_var = new st_int_type_label_wrapper(base_name, gen_name);
		    st_int_type_var = new st_int_type_wrapper(base_name, gen_name);
			}
		}
    private chart_predefines_form_meastag_wrapper chart_predefines_form_meastag_var = null;
    /**
     * Returns the field as is, which starts out null.
     */
    public chart_predefines_form_meastag_wrapper chart_predefines_form_meastag() { return chart_predefines_form_meastag_var; }

		/**
		 * Wraps the page's toolbar view at path "config_graph_predefines_page.toolBar", placed
		 * after the base and generated name.
		 */
		public static class toolBar_wrapper {
			String base_name = "", gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar", err);
			}
			/**
			 * The returned name is the exact key that every other method of this wrapper passes to
			 * the view manager.
			 */
			public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.toolBar"; }
			/**
			 * The cast fails with ClassCastException if the toolbar's "config" member is not an
			 * IDataList.
			 */
			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar", "config"); }
			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar", "config", val); }

			/**
			 * Wraps the toolbar entry at path "config_graph_predefines_page.toolBar.createMap".
			 */
			public static class createMap_wrapper {
				String base_name = "", gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.toolBar.createMap"; }
				/**
				 * The cast fails with ClassCastException if the "config" member is not an
				 * IDataList.
				 */
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", "config"); }
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createMap", "config", val); }
		    /**
		     * A non-empty base gets a trailing dot, and the generated name is appended verbatim.
		     * Base "" and generated name "" give the bare path
		     * "config_graph_predefines_page.toolBar.createMap".
		     */
		    createMap_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    private createMap_wrapper createMap_var = null;
	    /**
	     * Returns null until something assigns the field, because the field is initialized to null
	     * here.
	     */
	    public createMap_wrapper createMap() { return createMap_var; }

			/**
			 * Wraps the toolbar entry at path "config_graph_predefines_page.toolBar.deleteMap".
			 */
			public static class deleteMap_wrapper {
				String base_name = "", gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap"; }
				/**
				 * The cast fails with ClassCastException if the "config" member is not an
				 * IDataList.
				 */
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", "config"); }
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteMap", "config", val); }
		    /**
		     * Uses the same prefix rule as the other wrappers: a dot is added only to a non-empty
		     * base that lacks one.
		     */
		    deleteMap_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    private deleteMap_wrapper deleteMap_var = null;
	    /**
	     * Returns null until something assigns the field, because the field is initialized to null
	     * here.
	     */
	    public deleteMap_wrapper deleteMap() { return deleteMap_var; }

			/**
			 * Wraps the toolbar entry at path "config_graph_predefines_page.toolBar.copyMap".
			 */
			public static class copyMap_wrapper {
				String base_name = "", gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", err);
				}
				public String getViewName() { return base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap"; }
				/**
				 * The cast fails with ClassCastException if the "config" member is not an
				 * IDataList.
				 */
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", "config"); }
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyMap", "config", val); }
		    /**
		     * Uses the same prefix rule as the other wrappers: a dot is added only to a non-empty
		     * base that lacks one.
		     */
		    copyMap_wrapper(String base, String genName) { base_name = base; if(!base_name.equals("") && !base_name.endsWith(".")) base_name+="."; gen_name = genName; }
			}
	    private copyMap_wrapper copyMap_var = null;
		}
	}
}
