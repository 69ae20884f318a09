package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/*
 * Nested wrapper classes for the chart predefines form of the graph predefines
 * configuration page. Each wrapper forwards model, view and member access for
 * one named view through SingletonIViewManager.
 */
public abstract class ModulWizardPageConfigGraphPredefinesBase implements IWizardPage, IModul {
  /**
   * Wrapper for the page view. Each nested wrapper builds its full view name as base_name, then
   * gen_name, then a fixed dotted path, and passes that name to SingletonIViewManager.
   */
  public static class config_graph_predefines_page_wrapper {

    @SuppressWarnings("hiding")
    String base_name = "";

    /**
     * Wrapper for the chart predefines form. Its accessor methods return the *_var fields as they
     * are stored, so a caller gets null until a field is assigned.
     */
    public static class chart_predefines_form_chart_wrapper {

      @SuppressWarnings("hiding")
      String base_name = "";

      /**
       * Forwards model and view calls for the chart name label. The name is rebuilt on every call,
       * so any change to base_name or gen_name affects the next call.
       */
      public static class chart_name_label_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        /**
         * The model is looked up by the composed name. With base "root" and gen_name "", the
         * lookup key is
         * "root.config_graph_predefines_page.chart_predefines_form_chart.chart_name_label".
         */
        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label", err);
        }

        /**
         * Returns the same string the other methods pass to the manager. Use it when that name
         * must match a key registered elsewhere.
         */
        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name_label";
        }

        /**
         * A non-empty base gets a trailing dot so it joins the fixed path as a separate segment.
         * "root" becomes "root." and "root." stays as it is. An empty base stays empty, so the
         * name starts directly with gen_name. gen_name is concatenated with no separator, so it
         * must carry its own dot if one is needed. A null base throws NullPointerException at
         * equals.
         */
        chart_name_label_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      /**
       * Starts as null. chart_name_label() returns this field without creating it.
       */
      private chart_name_label_wrapper chart_name_label_var = null;

      public chart_name_label_wrapper chart_name_label() {
        return this.chart_name_label_var;
      }

      /**
       * Forwards calls for the chart name field. Besides model and view access, it exposes the
       * cmdTextChanged view member.
       */
      public static class chart_name_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name";
        }

        /**
         * Reads the "cmdTextChanged" member of the composed view. The member name must match the
         * name the view registers.
         */
        public IData getCmdTextChanged() {
          return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", "cmdTextChanged");
        }

        /**
         * Replaces the cmdTextChanged member on the view through the manager.
         */
        public void setCmdTextChanged(IData val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_name", "cmdTextChanged", val);
        }

        /**
         * Normalizes the base the same way as the other wrappers. "a.b" becomes "a.b." and ""
         * stays "".
         */
        chart_name_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      /**
       * Starts as null. chart_name() returns it unchanged.
       */
      private chart_name_wrapper chart_name_var = null;

      public chart_name_wrapper chart_name() {
        return this.chart_name_var;
      }

      /**
       * Forwards model and view calls for the label of the monitor enable control.
       */
      public static class chart_monitor_enable_label_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable_label";
        }

        /**
         * A trailing dot is added only when the base is non-empty and lacks one. This keeps the
         * composed name free of a leading or doubled dot.
         */
        chart_monitor_enable_label_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      /**
       * Starts as null and is returned as it is by chart_monitor_enable_label().
       */
      private chart_monitor_enable_label_wrapper chart_monitor_enable_label_var = null;

      public chart_monitor_enable_label_wrapper chart_monitor_enable_label() {
        return this.chart_monitor_enable_label_var;
      }

      /**
       * Forwards calls for the monitor enable control. It also exposes the config, hideLabel and
       * cmdChanged view members.
       */
      public static class chart_monitor_enable_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable";
        }

        /**
         * The member is cast to IDataList. If the view stores "config" as another type, the cast
         * throws ClassCastException. A null member passes the cast and is returned as null.
         */
        public IDataList getConfig() {
          return (IDataList) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "config");
        }

        public void setConfig(IDataList val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "config", val);
        }

        /**
         * The member is cast to IDataBoolean, with the same rules as getConfig: a wrong type
         * throws ClassCastException and null is returned as null.
         */
        public IDataBoolean getHideLabel() {
          return (IDataBoolean) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "hideLabel");
        }

        public void setHideLabel(IDataBoolean val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "hideLabel", val);
        }

        /**
         * Returns the raw IData with no cast, so any member type is accepted.
         */
        public IData getCmdChanged() {
          return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "cmdChanged");
        }

        public void setCmdChanged(IData val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_enable", "cmdChanged", val);
        }

        /**
         * Same base normalization as the sibling wrappers, so every wrapper built from one base
         * yields names under the same prefix.
         */
        chart_monitor_enable_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      /**
       * Starts as null. chart_monitor_enable() does not create it.
       */
      private chart_monitor_enable_wrapper chart_monitor_enable_var = null;

      public chart_monitor_enable_wrapper chart_monitor_enable() {
        return this.chart_monitor_enable_var;
      }

      /**
       * Forwards model and view calls for the label of the monitor time select control.
       */
      public static class chart_monitor_time_select_label_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select_label";
        }

        /**
         * A base of "x" yields names starting "x." followed by gen_name and the fixed path.
         */
        chart_monitor_time_select_label_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      /**
       * Starts as null and is returned unchanged by its accessor.
       */
      private chart_monitor_time_select_label_wrapper chart_monitor_time_select_label_var = null;

      public chart_monitor_time_select_label_wrapper chart_monitor_time_select_label() {
        return this.chart_monitor_time_select_label_var;
      }

      /**
       * Forwards calls for the monitor time select control. It also exposes the isEmpty view
       * member.
       */
      public static class chart_monitor_time_select_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select";
        }

        /**
         * The member is cast to IDataBoolean. A member of another type throws ClassCastException,
         * and null is returned as null.
         */
        public IDataBoolean getIsEmpty() {
          return (IDataBoolean) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", "isEmpty");
        }

        /**
         * Stores isEmpty on the composed view through the manager. No type check is made here.
         */
        public void setIsEmpty(IDataBoolean val) {
          SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_select", "isEmpty", val);
        }

        /**
         * Same normalization: an empty base stays empty, and any other base ends with exactly one
         * added dot if it had none.
         */
        chart_monitor_time_select_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }

      /**
       * Starts as null. chart_monitor_time_select() returns it as stored.
       */
      private chart_monitor_time_select_wrapper chart_monitor_time_select_var = null;

      public chart_monitor_time_select_wrapper chart_monitor_time_select() {
        return this.chart_monitor_time_select_var;
      }

      /**
       * Forwards model and view calls for the label of the monitor time unit select control.
       */
      public static class chart_monitor_time_unit_select_label_wrapper {

        @SuppressWarnings("hiding")
        String base_name = "";
        String gen_name  = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label");
        }

        public void setModel(IData model) {
          SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label", model);
        }

        public void update() {
          SingletonIViewManager.update(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label", show);
        }

        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label", enabled);
        }

        public void errorView(boolean err) {
          SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label", err);
        }

        public String getViewName() {
          return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart.chart_monitor_time_unit_select_label";
        }

        /**
         * The base gets a trailing dot unless it is empty or already ends in one. gen_name is
         * appended as given.
         */
        chart_monitor_time_unit_select_label_wrapper(String base, String genName) {
          this.base_name = base;
          if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
          }
          this.gen_name = genName;
        }
      }
    }
  }
}
