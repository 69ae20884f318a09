package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Each nested wrapper holds no view state of its own. It only builds a dotted view name and
 * forwards every call to SingletonIViewManager under that name, so two wrappers built with equal
 * names address the same view.
 */
public abstract class ModulWizardPageConfigGraphsBase implements IWizardPage, IModul {

    /**
     * Page level wrapper whose view names all begin with the base name, then the gen name, then
     * "config_graphs_page".
     */
    public static class config_graphs_page_wrapper {
        String base_name = "";
        String gen_name = "";

        /**
         * Groups the controls of one chart form. Every child name continues
         * "config_graphs_page.chart_form_meastag." followed by the control's own name.
         */
        public static class chart_form_meastag_wrapper {
            String base_name = "";
            String gen_name = "";

            private choose_type_label_wrapper choose_type_label_var = null;
        
            private choose_type_wrapper choose_type_var = null;
        
            private choose_color_label_wrapper choose_color_label_var = null;
        
            private choose_color_wrapper choose_color_var = null;
        
            private show_trendline_label_wrapper show_trendline_label_var = null;
        
            private show_trendline_wrapper show_trendline_var = null;
        
            private strat_type_label_wrapper strat_type_label_var = null;
        
            private strat_type_wrapper strat_type_var = null;
        
            private st_int_time_cycle_label_wrapper st_int_time_cycle_label_var = null;
        
            private st_int_time_cycle_wrapper st_int_time_cycle_var = null;
        
            private st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label_var = null;
        
            /**
             * Selection control. Besides the model it exposes the view members "config",
             * "transByKeyOnly", "translate" and "cmdSelect" by name.
             */
            public static class st_int_time_cycle_unit_wrapper {
                String base_name = "";
                String gen_name = "";

                /**
                 * The name is rebuilt on every call, so it reflects base_name and gen_name as they
                 * are at that moment.
                 */
                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit";
                }
                public IDataList getConfig() {
                    // The cast throws a ClassCastException if the "config" member stored under
                    // this name is not an IDataList.
                    return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "config");
                }
                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "config", val);
                }
                public IDataBoolean getTransByKeyOnly() {
                    // The cast throws a ClassCastException if the stored member is not an
                    // IDataBoolean.
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "transByKeyOnly");
                }
                public void setTransByKeyOnly(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "transByKeyOnly", val);
                }
                public IDataBoolean getTranslate() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "translate");
                }
                public void setTranslate(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "translate", val);
                }
                public IData getCmdSelect() {
                    // Returned without a cast, so any IData stored as "cmdSelect" is accepted.
                    return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "cmdSelect");
                }
                public void setCmdSelect(IData val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "cmdSelect", val);
                }
                /**
                 * The base name gets a trailing dot unless it is empty, so "main" and "main." both
                 * give "main.config_graphs_page.chart_form_meastag.st_int_time_cycle_unit". The
                 * gen name is appended with no separator, so any dot it needs must already be part
                 * of it. A null base throws a NullPointerException at the equals call.
                 */
                st_int_time_cycle_unit_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_time_cycle_unit_wrapper st_int_time_cycle_unit_var = null;
            /**
             * Returns the instance created in the enclosing constructor, not a new one, so calls
             * share the same name.
             */
            public st_int_time_cycle_unit_wrapper st_int_time_cycle_unit() {
               return st_int_time_cycle_unit_var; 
            }
        
            /**
             * Label wrapper. It has only model and view calls and no "config" or translation
             * members.
             */
            public static class st_int_round_start_label_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label", enabled);
                }
                public void errorView(boolean err) {
                    // The err flag is passed on to SingletonIViewManager.enableView under this
                    // view name.
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label";
                }
                st_int_round_start_label_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_round_start_label_wrapper st_int_round_start_label_var = null;
            public st_int_round_start_label_wrapper st_int_round_start_label() {
               return st_int_round_start_label_var; 
            }
        
            /**
             * Same member set as the other selection controls, under the name suffix
             * "st_int_round_start".
             */
            public static class st_int_round_start_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start";
                }
                public IDataList getConfig() {
                    // The cast throws a ClassCastException if "config" here is not an IDataList.
                    return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "config");
                }
                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "config", val);
                }
                public IDataBoolean getTransByKeyOnly() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "transByKeyOnly");
                }
                public void setTransByKeyOnly(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "transByKeyOnly", val);
                }
                public IDataBoolean getTranslate() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "translate");
                }
                public void setTranslate(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "translate", val);
                }
                public IData getCmdSelect() {
                    return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "cmdSelect");
                }
                public void setCmdSelect(IData val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "cmdSelect", val);
                }
                /**
                 * Same name normalization as the other wrappers: a dot is added after a non-empty
                 * base, and the gen name follows directly.
                 */
                st_int_round_start_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_round_start_wrapper st_int_round_start_var = null;
            public st_int_round_start_wrapper st_int_round_start() {
               return st_int_round_start_var; 
            }
        
            /**
             * Label wrapper for "st_int_type_label". It exposes model and view calls only.
             */
            public static class st_int_type_label_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label";
                }
                st_int_type_label_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_type_label_wrapper st_int_type_label_var = null;
            public st_int_type_label_wrapper st_int_type_label() {
               return st_int_type_label_var; 
            }
        
            /**
             * Selection control addressed as "config_graphs_page.chart_form_meastag.st_int_type"
             * after the prefix.
             */
            public static class st_int_type_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type";
                }
                public IDataList getConfig() {
                    // The cast throws a ClassCastException if the stored "config" is not an
                    // IDataList.
                    return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "config");
                }
                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "config", val);
                }
                public IDataBoolean getTransByKeyOnly() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "transByKeyOnly");
                }
                public void setTransByKeyOnly(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "transByKeyOnly", val);
                }
                public IDataBoolean getTranslate() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "translate");
                }
                public void setTranslate(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "translate", val);
                }
                public IData getCmdSelect() {
                    return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "cmdSelect");
                }
                public void setCmdSelect(IData val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "cmdSelect", val);
                }
                /**
                 * Same name normalization as the other wrappers: a non-empty base without a dot
                 * gets one, and the gen name is appended unchanged.
                 */
                st_int_type_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_type_wrapper st_int_type_var = null;
            public st_int_type_wrapper st_int_type() {
               return st_int_type_var; 
            }
        
            /**
             * This normalizes the base the same way its child wrappers do, then passes the already
             * dotted base to each child. The children's dot check therefore finds the trailing dot
             * and adds nothing, so no double dot appears. For example, base "w" gives every child
             * the prefix "w.".
             */
            chart_form_meastag_wrapper(String base, String genName) { 
                this.base_name = base;
                if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                    this.base_name += ".";
                this.gen_name = genName;
                 
                // Every child wrapper is built here from the same base and gen name, so all
                // controls of one form share one prefix. An accessor below returns null only if
                // this constructor has not run for that field.
                choose_type_label_var = new choose_type_label_wrapper(this.base_name, this.gen_name);
                choose_type_var = new choose_type_wrapper(this.base_name, this.gen_name);
                choose_color_label_var = new choose_color_label_wrapper(this.base_name, this.gen_name);
                choose_color_var = new choose_color_wrapper(this.base_name, this.gen_name);
                show_trendline_label_var = new show_trendline_label_wrapper(this.base_name, this.gen_name);
                show_trendline_var = new show_trendline_wrapper(this.base_name, this.gen_name);
                strat_type_label_var = new strat_type_label_wrapper(this.base_name, this.gen_name);
                strat_type_var = new strat_type_wrapper(this.base_name, this.gen_name);
                st_int_time_cycle_label_var = new st_int_time_cycle_label_wrapper(this.base_name, this.gen_name);
                st_int_time_cycle_var = new st_int_time_cycle_wrapper(this.base_name, this.gen_name);
                st_int_time_cycle_unit_label_var = new st_int_time_cycle_unit_label_wrapper(this.base_name, this.gen_name);
                st_int_time_cycle_unit_var = new st_int_time_cycle_unit_wrapper(this.base_name, this.gen_name);
                st_int_round_start_label_var = new st_int_round_start_label_wrapper(this.base_name, this.gen_name);
                st_int_round_start_var = new st_int_round_start_wrapper(this.base_name, this.gen_name);
                st_int_type_label_var = new st_int_type_label_wrapper(this.base_name, this.gen_name);
                st_int_type_var = new st_int_type_wrapper(this.base_name, this.gen_name);
             }
        }
        /**
         * Starts as null, and chart_form_meastag() returns whatever this field currently holds.
         */
        private chart_form_meastag_wrapper chart_form_meastag_var = null;
        public chart_form_meastag_wrapper chart_form_meastag() {
           return chart_form_meastag_var; 
        }
    
        /**
         * Page toolbar addressed as "config_graphs_page.toolBar" after the prefix. Its base_name
         * and gen_name start empty, so with no other assignment its name is just
         * "config_graphs_page.toolBar".
         */
        public static class toolBar_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.toolBar");
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.toolBar", model);
            }
            public void update() {
                SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.toolBar");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.toolBar", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.toolBar", enabled);
            }
            public void errorView(boolean err) {
                // The err flag is handed to SingletonIViewManager.enableView for the toolbar name.
                SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.toolBar", err);
            }
            public String getViewName() {
                return this.base_name + this.gen_name + "config_graphs_page.toolBar";
            }
            public IDataList getConfig() {
                // The cast throws a ClassCastException if the toolbar's "config" member is not an
                // IDataList.
                return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.toolBar", "config");
            }
        }
    }

}
