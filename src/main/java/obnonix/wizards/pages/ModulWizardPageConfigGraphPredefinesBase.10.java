package obnonix.wizards.pages;

import obnonix.data.extend.DataViewItem;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Base for the wizard page that edits chart predefines. It implements both the wizard page and
 * module interfaces and exposes the page's view tree through config_graph_predefines_page_wrapper.
 */
public abstract class ModulWizardPageConfigGraphPredefinesBase implements IWizardPage,IModul {

  /**
   * Holds the names that address one instance of the predefines page and a wrapper per direct
   * child of the page. Building it also registers the page's view tree with the component factory
   * the first time that tree is needed.
   */
  public static class config_graph_predefines_page_wrapper {
    /**
     * Kept as the dotted prefix once the constructor runs: either empty or ending in exactly one
     * trailing dot added here.
     */
    String base_name = "";
    /**
     * Prefix for the root view item's name, so several copies of this page can exist under one
     * base.
     */
    String gen_name = "";
    /**
     * base is the parent path and genName the per-instance prefix. The wrappers are always built,
     * but the view tree is built only if the view manager does not already know the page under the
     * combined key.
     */
    config_graph_predefines_page_wrapper(String base,String genName) 
    {
      this.gen_name = genName;
      this.base_name = base;
      // Appends a separator dot unless the base is empty or already ends in one. For example,
      // "main" becomes "main.", "main." stays as it is, and "" stays empty, so an empty base never
      // yields a leading dot in the lookup key below.
      if(!"".equals(this.base_name) &&!this.base_name.endsWith(".") )
        this.base_name += ".";
      // The child wrappers are created before the existence check. A second instance that returns
      // early below still gets working handles onto the shared view.
      tree_var = new tree_wrapper(this.base_name,gen_name);
      form_label_var = new form_label_wrapper(this.base_name,gen_name);
      chart_predefines_form_predefine_var = new chart_predefines_form_predefine_wrapper(this.base_name,gen_name);
      chart_predefines_form_window_var = new chart_predefines_form_window_wrapper(this.base_name,gen_name);
      chart_predefines_form_chart_var = new chart_predefines_form_chart_wrapper(this.base_name,gen_name);
      chart_predefines_form_meastag_var = new chart_predefines_form_meastag_wrapper(this.base_name,gen_name);
      toolBar_var = new toolBar_wrapper(this.base_name,gen_name);
      edit_var = new edit_wrapper(this.base_name,gen_name);
      apply_var = new apply_wrapper(this.base_name,gen_name);
      abort_var = new abort_wrapper(this.base_name,gen_name);
      moveUp_var = new moveUp_wrapper(this.base_name,gen_name);
      moveDown_var = new moveDown_wrapper(this.base_name,gen_name);
      // the view tree is only built once
      if(SingletonIViewManager.hasView(this.base_name + gen_name + "config_graph_predefines_page"))
        return ;
      // Only the root item carries the gen_name prefix. The child items below use bare names, so
      // they are told apart by their position under this root.
      DataViewItem _config_graph_predefines_page = new DataViewItem(gen_name+"config_graph_predefines_page");
      _config_graph_predefines_page.setPos("");
      // The page itself is a wizard form. Its direct children are the tree, the label, four
      // sub-forms, the toolbar and five buttons, added in this order.
      _config_graph_predefines_page.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page.setLayout("");
      _config_graph_predefines_page.setName(gen_name+"config_graph_predefines_page");

      // Tree component used to pick the predefine, window, chart or measurement tag being edited.
      DataViewItem _config_graph_predefines_page_tree = new DataViewItem("tree");
      _config_graph_predefines_page_tree.setPos("");
      _config_graph_predefines_page_tree.setViewclass("obnonix.view.components.chart.ViewChartPredefineTree");
      _config_graph_predefines_page_tree.setLayout("");
      _config_graph_predefines_page_tree.setName("tree");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_tree);
      DataViewItem _config_graph_predefines_page_form_label = new DataViewItem("form_label");
      _config_graph_predefines_page_form_label.setPos("");
      _config_graph_predefines_page_form_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_form_label.setLayout("");
      _config_graph_predefines_page_form_label.setName("form_label");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_form_label);
      // Sub-form for the predefine level. It holds a label and a single-line string edit for its
      // name.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_predefine = new DataViewItem("chart_predefines_form_predefine");
      _config_graph_predefines_page_chart_predefines_form_predefine.setPos("");
      _config_graph_predefines_page_chart_predefines_form_predefine.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page_chart_predefines_form_predefine.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_predefine.setName("chart_predefines_form_predefine");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_predefine);

      // Each field in the sub-forms comes as a label item followed by its edit item, both added to
      // the same sub-form, label first.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label = new DataViewItem("predefine_name_label");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label.setName("predefine_name_label");
      _config_graph_predefines_page_chart_predefines_form_predefine.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_predefine_predefine_name_label);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name = new DataViewItem("predefine_name");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name.setPos("");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name.setViewclass("obnonix.view.components.edits.ViewLineString");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_predefine_predefine_name.setName("predefine_name");
      _config_graph_predefines_page_chart_predefines_form_predefine.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_predefine_predefine_name);

      // Sub-form for the window level, built the same way as the predefine form with a label and a
      // name edit.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_window = new DataViewItem("chart_predefines_form_window");
      _config_graph_predefines_page_chart_predefines_form_window.setPos("");
      _config_graph_predefines_page_chart_predefines_form_window.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page_chart_predefines_form_window.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_window.setName("chart_predefines_form_window");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_window);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_window_window_name_label = new DataViewItem("window_name_label");
      _config_graph_predefines_page_chart_predefines_form_window_window_name_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_window_window_name_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_window_window_name_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_window_window_name_label.setName("window_name_label");
      _config_graph_predefines_page_chart_predefines_form_window.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_window_window_name_label);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_window_window_name = new DataViewItem("window_name");
      _config_graph_predefines_page_chart_predefines_form_window_window_name.setPos("");
      _config_graph_predefines_page_chart_predefines_form_window_window_name.setViewclass("obnonix.view.components.edits.ViewLineString");
      _config_graph_predefines_page_chart_predefines_form_window_window_name.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_window_window_name.setName("window_name");
      _config_graph_predefines_page_chart_predefines_form_window.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_window_window_name);

      // Sub-form for the chart level. Besides the name, it holds the monitor switch, the monitor
      // time as an integer range and the time unit as a discrete string choice.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart = new DataViewItem("chart_predefines_form_chart");
      _config_graph_predefines_page_chart_predefines_form_chart.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page_chart_predefines_form_chart.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart.setName("chart_predefines_form_chart");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label = new DataViewItem("chart_name_label");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name_label.setName("chart_name_label");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_name_label);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_name = new DataViewItem("chart_name");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name.setViewclass("obnonix.view.components.edits.ViewLineString");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_name.setName("chart_name");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_name);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label = new DataViewItem("chart_monitor_enable_label");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label.setName("chart_monitor_enable_label");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable_label);
      // Boolean edit that turns chart monitoring on or off.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable = new DataViewItem("chart_monitor_enable");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable.setName("chart_monitor_enable");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_enable);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label = new DataViewItem("chart_monitor_time_select_label");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label.setName("chart_monitor_time_select_label");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select_label);
      // Integer range edit for the monitor time. Its unit is chosen by the discrete string field
      // that follows.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select = new DataViewItem("chart_monitor_time_select");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select.setViewclass("obnonix.view.components.edits.ViewIntRange");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select.setName("chart_monitor_time_select");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_select);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label = new DataViewItem("chart_monitor_time_unit_select_label");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label.setName("chart_monitor_time_unit_select_label");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select_label);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select = new DataViewItem("chart_monitor_time_unit_select");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select.setPos("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select.setName("chart_monitor_time_unit_select");
      _config_graph_predefines_page_chart_predefines_form_chart.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_chart_chart_monitor_time_unit_select);

      // Sub-form for a measurement tag. It holds the tag and type choice, the trendline switch,
      // and the strat_type and st_int_* settings.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag = new DataViewItem("chart_predefines_form_meastag");
      _config_graph_predefines_page_chart_predefines_form_meastag.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag.setViewclass("obnonix.view.components.ViewWizardForm");
      _config_graph_predefines_page_chart_predefines_form_meastag.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag.setName("chart_predefines_form_meastag");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label = new DataViewItem("choose_meastag_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label.setName("choose_meastag_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag_label);
      // The tag is picked from a discrete list of strings, not typed as free text.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag = new DataViewItem("choose_meastag");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag.setName("choose_meastag");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_choose_meastag);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label = new DataViewItem("choose_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label.setName("choose_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_choose_type_label);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_choose_type = new DataViewItem("choose_type");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_choose_type.setName("choose_type");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_choose_type);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label = new DataViewItem("show_trendline_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label.setName("show_trendline_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_show_trendline_label);
      // Boolean edit that shows or hides the trendline for this tag.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline = new DataViewItem("show_trendline");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_show_trendline.setName("show_trendline");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_show_trendline);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label = new DataViewItem("strat_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label.setName("strat_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_strat_type_label);
      // Discrete choice that the st_int_* fields below go with.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_strat_type = new DataViewItem("strat_type");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_strat_type.setName("strat_type");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_strat_type);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label = new DataViewItem("st_int_time_cycle_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label.setName("st_int_time_cycle_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_label);
      // Integer edit for the cycle length. Its unit comes from st_int_time_cycle_unit, added next.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle = new DataViewItem("st_int_time_cycle");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle.setViewclass("obnonix.view.components.edits.ViewLineInt");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle.setName("st_int_time_cycle");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label = new DataViewItem("st_int_time_cycle_unit_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label.setName("st_int_time_cycle_unit_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit_label);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit = new DataViewItem("st_int_time_cycle_unit");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit.setName("st_int_time_cycle_unit");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_time_cycle_unit);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label = new DataViewItem("st_int_round_start_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label.setName("st_int_round_start_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start_label);
      // The round start is a discrete string choice, not a number.
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start = new DataViewItem("st_int_round_start");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start.setName("st_int_round_start");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_round_start);

      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label = new DataViewItem("st_int_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label.setViewclass("obnonix.view.components.ViewLabel");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label.setName("st_int_type_label");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_type_label);
      DataViewItem _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type = new DataViewItem("st_int_type");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type.setPos("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type.setLayout("");
      _config_graph_predefines_page_chart_predefines_form_meastag_st_int_type.setName("st_int_type");
      _config_graph_predefines_page_chart_predefines_form_meastag.getObjView().addData(_config_graph_predefines_page_chart_predefines_form_meastag_st_int_type);

      // Transparent panel that groups the create, delete and copy icon buttons for each level:
      // map, window, chart and graph.
      DataViewItem _config_graph_predefines_page_toolBar = new DataViewItem("toolBar");
      _config_graph_predefines_page_toolBar.setPos("");
      _config_graph_predefines_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
      _config_graph_predefines_page_toolBar.setLayout("");
      _config_graph_predefines_page_toolBar.setName("toolBar");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_toolBar);
      // The toolbar buttons are added as children of the toolbar panel, not of the page, so they
      // are addressed through toolBar_wrapper.
      DataViewItem _config_graph_predefines_page_toolBar_createMap = new DataViewItem("createMap");
      _config_graph_predefines_page_toolBar_createMap.setPos("");
      _config_graph_predefines_page_toolBar_createMap.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_createMap.setLayout("");
      _config_graph_predefines_page_toolBar_createMap.setName("createMap");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_createMap);

      DataViewItem _config_graph_predefines_page_toolBar_deleteMap = new DataViewItem("deleteMap");
      _config_graph_predefines_page_toolBar_deleteMap.setPos("");
      _config_graph_predefines_page_toolBar_deleteMap.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_deleteMap.setLayout("");
      _config_graph_predefines_page_toolBar_deleteMap.setName("deleteMap");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_deleteMap);

      DataViewItem _config_graph_predefines_page_toolBar_copyMap = new DataViewItem("copyMap");
      _config_graph_predefines_page_toolBar_copyMap.setPos("");
      _config_graph_predefines_page_toolBar_copyMap.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_copyMap.setLayout("");
      _config_graph_predefines_page_toolBar_copyMap.setName("copyMap");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_copyMap);

      DataViewItem _config_graph_predefines_page_toolBar_createWindow = new DataViewItem("createWindow");
      _config_graph_predefines_page_toolBar_createWindow.setPos("");
      _config_graph_predefines_page_toolBar_createWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_createWindow.setLayout("");
      _config_graph_predefines_page_toolBar_createWindow.setName("createWindow");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_createWindow);

      DataViewItem _config_graph_predefines_page_toolBar_deleteWindow = new DataViewItem("deleteWindow");
      _config_graph_predefines_page_toolBar_deleteWindow.setPos("");
      _config_graph_predefines_page_toolBar_deleteWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_deleteWindow.setLayout("");
      _config_graph_predefines_page_toolBar_deleteWindow.setName("deleteWindow");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_deleteWindow);

      DataViewItem _config_graph_predefines_page_toolBar_copyWindow = new DataViewItem("copyWindow");
      _config_graph_predefines_page_toolBar_copyWindow.setPos("");
      _config_graph_predefines_page_toolBar_copyWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_copyWindow.setLayout("");
      _config_graph_predefines_page_toolBar_copyWindow.setName("copyWindow");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_copyWindow);

      DataViewItem _config_graph_predefines_page_toolBar_createChart = new DataViewItem("createChart");
      _config_graph_predefines_page_toolBar_createChart.setPos("");
      _config_graph_predefines_page_toolBar_createChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_createChart.setLayout("");
      _config_graph_predefines_page_toolBar_createChart.setName("createChart");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_createChart);

      DataViewItem _config_graph_predefines_page_toolBar_deleteChart = new DataViewItem("deleteChart");
      _config_graph_predefines_page_toolBar_deleteChart.setPos("");
      _config_graph_predefines_page_toolBar_deleteChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_deleteChart.setLayout("");
      _config_graph_predefines_page_toolBar_deleteChart.setName("deleteChart");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_deleteChart);

      DataViewItem _config_graph_predefines_page_toolBar_copyChart = new DataViewItem("copyChart");
      _config_graph_predefines_page_toolBar_copyChart.setPos("");
      _config_graph_predefines_page_toolBar_copyChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_copyChart.setLayout("");
      _config_graph_predefines_page_toolBar_copyChart.setName("copyChart");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_copyChart);

      DataViewItem _config_graph_predefines_page_toolBar_createGraph = new DataViewItem("createGraph");
      _config_graph_predefines_page_toolBar_createGraph.setPos("");
      _config_graph_predefines_page_toolBar_createGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_createGraph.setLayout("");
      _config_graph_predefines_page_toolBar_createGraph.setName("createGraph");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_createGraph);

      DataViewItem _config_graph_predefines_page_toolBar_deleteGraph = new DataViewItem("deleteGraph");
      _config_graph_predefines_page_toolBar_deleteGraph.setPos("");
      _config_graph_predefines_page_toolBar_deleteGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_deleteGraph.setLayout("");
      _config_graph_predefines_page_toolBar_deleteGraph.setName("deleteGraph");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_deleteGraph);

      DataViewItem _config_graph_predefines_page_toolBar_copyGraph = new DataViewItem("copyGraph");
      _config_graph_predefines_page_toolBar_copyGraph.setPos("");
      _config_graph_predefines_page_toolBar_copyGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
      _config_graph_predefines_page_toolBar_copyGraph.setLayout("");
      _config_graph_predefines_page_toolBar_copyGraph.setName("copyGraph");
      _config_graph_predefines_page_toolBar.getObjView().addData(_config_graph_predefines_page_toolBar_copyGraph);
      // The edit, apply, abort, moveUp and moveDown buttons sit directly on the page, outside the
      // toolbar, and use the shadowed icon button class.
      DataViewItem _config_graph_predefines_page_edit = new DataViewItem("edit");
      _config_graph_predefines_page_edit.setPos("");
      _config_graph_predefines_page_edit.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_edit.setLayout("");
      _config_graph_predefines_page_edit.setName("edit");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_edit);

      DataViewItem _config_graph_predefines_page_apply = new DataViewItem("apply");
      _config_graph_predefines_page_apply.setPos("");
      _config_graph_predefines_page_apply.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_apply.setLayout("");
      _config_graph_predefines_page_apply.setName("apply");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_apply);

      DataViewItem _config_graph_predefines_page_abort = new DataViewItem("abort");
      _config_graph_predefines_page_abort.setPos("");
      _config_graph_predefines_page_abort.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_abort.setLayout("");
      _config_graph_predefines_page_abort.setName("abort");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_abort);
      // Move buttons that go with the tree. Each has its own wrapper field below.
      DataViewItem _config_graph_predefines_page_moveUp = new DataViewItem("moveUp");
      _config_graph_predefines_page_moveUp.setPos("");
      _config_graph_predefines_page_moveUp.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_moveUp.setLayout("");
      _config_graph_predefines_page_moveUp.setName("moveUp");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_moveUp);

      DataViewItem _config_graph_predefines_page_moveDown = new DataViewItem("moveDown");
      _config_graph_predefines_page_moveDown.setPos("");
      _config_graph_predefines_page_moveDown.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
      _config_graph_predefines_page_moveDown.setLayout("");
      _config_graph_predefines_page_moveDown.setName("moveDown");
      _config_graph_predefines_page.getObjView().addData(_config_graph_predefines_page_moveDown);

      // Runs only after the whole tree, children included, has been attached to the root. It
      // receives base as passed to the constructor, not the dotted base_name used in the lookup
      // key.
      SingletonIComponentFactory.create(base,_config_graph_predefines_page,"");
      }
    /**
     * Handles onto the page's direct children, one per item added to the root above. Toolbar
     * buttons and sub-form fields are not listed here, because they sit one level deeper.
     */
    private tree_wrapper tree_var = null;
    private form_label_wrapper form_label_var = null;
    private chart_predefines_form_predefine_wrapper chart_predefines_form_predefine_var = null;
    private chart_predefines_form_window_wrapper chart_predefines_form_window_var = null;
    private chart_predefines_form_chart_wrapper chart_predefines_form_chart_var = null;
    private chart_predefines_form_meastag_wrapper chart_predefines_form_meastag_var = null;
    private toolBar_wrapper toolBar_var = null;
    private edit_wrapper edit_var = null;
    private apply_wrapper apply_var = null;
    private abort_wrapper abort_var = null;
    private moveUp_wrapper moveUp_var = null;
    private moveDown_wrapper moveDown_var = null;
  }
  /**
   * The wrapper for this page, returned as it is by the accessor below. It is null until something
   * assigns it.
   */
  private config_graph_predefines_page_wrapper config_graph_predefines_page_var = null;
  /**
   * Gives access to the page wrapper and its child wrappers. It may return null when no wrapper
   * has been assigned.
   */
  public config_graph_predefines_page_wrapper config_graph_predefines_page()
  {
    return config_graph_predefines_page_var;
  }
}
