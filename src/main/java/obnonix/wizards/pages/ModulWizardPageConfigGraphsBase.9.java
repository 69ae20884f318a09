package obnonix.wizards.pages;

import obnonix.data.extend.DataViewItem;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * This base class for the graph-configuration wizard page implements both IWizardPage and IModul.
 * It leaves the members of those interfaces to subclasses and supplies only the page wrapper and
 * its accessor.
 */
public abstract class ModulWizardPageConfigGraphsBase implements IWizardPage, IModul {

	/**
	 * This wrapper builds the declarative item tree of the graph-configuration page and holds one
	 * wrapper per named part. Construction has two effects: it creates the part wrappers, and, if
	 * the page is not yet known to the view manager, it builds the tree and sends it to the
	 * component factory.
	 */
	public static class config_graphs_page_wrapper{
		/**
		 * base_name is the prefix passed in, normalized in the constructor to end in a dot unless
		 * empty. gen_name is prepended to the root item's name and is also passed to every part
		 * wrapper.
		 */
		String 						base_name		= "",
										gen_name 		= ""; // Name neues View

		/**
		 * Each of the part wrappers below matches a direct child of the page with the same name.
		 * Each one receives the normalized base_name and gen_name. The nested fields of the
		 * sub-forms have no wrapper of their own here.
		 */
		private tree_wrapper tree_var = null;

		private form_label_wrapper form_label_var = null;

		private chart_form_window_wrapper chart_form_window_var = null;

		private chart_form_chart_wrapper chart_form_chart_var = null;

		private chart_form_meastag_wrapper chart_form_meastag_var = null;

		private toolBar_wrapper toolBar_var = null;

		private apply_wrapper apply_var = null;

		private abort_wrapper abort_var = null;

		private edit_wrapper edit_var = null;

		private moveUp_wrapper moveUp_var = null;

		private moveDown_wrapper moveDown_var = null;
		
		/**
		 * Both arguments are used as given apart from the dot normalization. Neither is checked
		 * for null before use.
		 */
		config_graphs_page_wrapper(String base, String genName)
		{
			this.gen_name = genName;
			this.base_name = base;
			// A non-empty base gets exactly one trailing dot, so "m" and "m." both become "m." and
			// child names can be appended directly. An empty base stays empty, so no leading dot
			// appears. A null base throws a NullPointerException here, before any wrapper or view
			// is built.
			if (!this.base_name.equals("")) if (!this.base_name.endsWith(".")) this.base_name +=".";
			// The part wrappers are built in the same order as the children are added to the page
			// below. Each gets the dotted base_name, while the factory call at the end gets the
			// raw base.
			tree_var = new tree_wrapper(this.base_name,gen_name);
			form_label_var = new form_label_wrapper(this.base_name,gen_name);
			chart_form_window_var = new chart_form_window_wrapper(this.base_name,gen_name);
			chart_form_chart_var = new chart_form_chart_wrapper(this.base_name,gen_name);
			chart_form_meastag_var = new chart_form_meastag_wrapper(this.base_name,gen_name);
			toolBar_var = new toolBar_wrapper(this.base_name,gen_name);
			apply_var = new apply_wrapper(this.base_name,gen_name);
			abort_var = new abort_wrapper(this.base_name,gen_name);
			edit_var = new edit_wrapper(this.base_name,gen_name);
			moveUp_var = new moveUp_wrapper(this.base_name,gen_name);
			moveDown_var = new moveDown_wrapper(this.base_name,gen_name);
			// config_graphs_page
			if (SingletonIViewManager.hasView(base_name+gen_name+"config_graphs_page")) return;
			// Only the root item's name carries the gen_name prefix. Its children below use plain
			// fixed names, so they only need to be unique among their siblings. Two pages with
			// different gen_name values therefore get distinct roots but share the same child
			// names.
			DataViewItem _config_graphs_page= new DataViewItem(gen_name+"config_graphs_page");
			// Position and layout are left empty for the root and for every item below, so no item
			// in this tree sets its own placement.
			_config_graphs_page.setPos("");
			// The root and the three sub-forms all use the same wizard-form view class. The
			// sub-forms are therefore nested forms inside the page form.
			_config_graphs_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_config_graphs_page.setLayout("");
			// The name is set to the same string given to the constructor. If one of the two is
			// changed, the other must be changed with it so both stay in step.
			_config_graphs_page.setName(gen_name+"config_graphs_page");

				// tree
				DataViewItem _config_graphs_page_tree= new DataViewItem("tree");
				_config_graphs_page_tree.setPos("");
				_config_graphs_page_tree.setViewclass("obnonix.view.components.chart.ViewChartTree");
				_config_graphs_page_tree.setLayout("");
				_config_graphs_page_tree.setName("tree");
				// Each child is attached to its parent's object view right after its fields are
				// set. Moving or removing these calls changes which items exist under the page and
				// the order in which they are added.
				_config_graphs_page.getObjView().addData(_config_graphs_page_tree);
				
				// form_label
				DataViewItem _config_graphs_page_form_label= new DataViewItem("form_label");
				_config_graphs_page_form_label.setPos("");
				_config_graphs_page_form_label.setViewclass("obnonix.view.components.ViewLabel");
				_config_graphs_page_form_label.setLayout("");
				_config_graphs_page_form_label.setName("form_label");
				_config_graphs_page.getObjView().addData(_config_graphs_page_form_label);
				
				// chart_form_window
				DataViewItem _config_graphs_page_chart_form_window= new DataViewItem("chart_form_window");
				_config_graphs_page_chart_form_window.setPos("");
				_config_graphs_page_chart_form_window.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_graphs_page_chart_form_window.setLayout("");
				_config_graphs_page_chart_form_window.setName("chart_form_window");
				// The sub-form is added to the page before its own children are created and added
				// to it. Its child items are attached through this same item afterwards.
				_config_graphs_page.getObjView().addData(_config_graphs_page_chart_form_window);

					// window_name_label
					DataViewItem _config_graphs_page_chart_form_window_window_name_label= new DataViewItem("window_name_label");
					_config_graphs_page_chart_form_window_window_name_label.setPos("");
					_config_graphs_page_chart_form_window_window_name_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_window_window_name_label.setLayout("");
					_config_graphs_page_chart_form_window_window_name_label.setName("window_name_label");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_name_label);
					
					// window_name
					DataViewItem _config_graphs_page_chart_form_window_window_name= new DataViewItem("window_name");
					_config_graphs_page_chart_form_window_window_name.setPos("");
					_config_graphs_page_chart_form_window_window_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_graphs_page_chart_form_window_window_name.setLayout("");
					_config_graphs_page_chart_form_window_window_name.setName("window_name");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_name);
					
					// window_icon_label
					DataViewItem _config_graphs_page_chart_form_window_window_icon_label= new DataViewItem("window_icon_label");
					_config_graphs_page_chart_form_window_window_icon_label.setPos("");
					_config_graphs_page_chart_form_window_window_icon_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_window_window_icon_label.setLayout("");
					_config_graphs_page_chart_form_window_window_icon_label.setName("window_icon_label");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_icon_label);
					
					// window_icon
					DataViewItem _config_graphs_page_chart_form_window_window_icon= new DataViewItem("window_icon");
					_config_graphs_page_chart_form_window_window_icon.setPos("");
					// This is the only item that uses the icon-chooser view class. The other
					// editors in the tree are line-string, boolean, int, int-range or
					// discrete-string views.
					_config_graphs_page_chart_form_window_window_icon.setViewclass("obnonix.view.components.wizard.ViewIconChooser");
					_config_graphs_page_chart_form_window_window_icon.setLayout("");
					_config_graphs_page_chart_form_window_window_icon.setName("window_icon");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_icon);
					
					// window_showInToolbar_label
					DataViewItem _config_graphs_page_chart_form_window_window_showInToolbar_label= new DataViewItem("window_showInToolbar_label");
					_config_graphs_page_chart_form_window_window_showInToolbar_label.setPos("");
					_config_graphs_page_chart_form_window_window_showInToolbar_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_window_window_showInToolbar_label.setLayout("");
					_config_graphs_page_chart_form_window_window_showInToolbar_label.setName("window_showInToolbar_label");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_showInToolbar_label);
					
					// window_showInToolbar
					DataViewItem _config_graphs_page_chart_form_window_window_showInToolbar= new DataViewItem("window_showInToolbar");
					_config_graphs_page_chart_form_window_window_showInToolbar.setPos("");
					_config_graphs_page_chart_form_window_window_showInToolbar.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
					_config_graphs_page_chart_form_window_window_showInToolbar.setLayout("");
					_config_graphs_page_chart_form_window_window_showInToolbar.setName("window_showInToolbar");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_showInToolbar);
				
				// chart_form_chart
				DataViewItem _config_graphs_page_chart_form_chart= new DataViewItem("chart_form_chart");
				_config_graphs_page_chart_form_chart.setPos("");
				_config_graphs_page_chart_form_chart.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_graphs_page_chart_form_chart.setLayout("");
				_config_graphs_page_chart_form_chart.setName("chart_form_chart");
				_config_graphs_page.getObjView().addData(_config_graphs_page_chart_form_chart);

					// chart_name_label
					DataViewItem _config_graphs_page_chart_form_chart_chart_name_label= new DataViewItem("chart_name_label");
					_config_graphs_page_chart_form_chart_chart_name_label.setPos("");
					_config_graphs_page_chart_form_chart_chart_name_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_chart_chart_name_label.setLayout("");
					_config_graphs_page_chart_form_chart_chart_name_label.setName("chart_name_label");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_name_label);
					
					// chart_name
					DataViewItem _config_graphs_page_chart_form_chart_chart_name= new DataViewItem("chart_name");
					_config_graphs_page_chart_form_chart_chart_name.setPos("");
					_config_graphs_page_chart_form_chart_chart_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_graphs_page_chart_form_chart_chart_name.setLayout("");
					_config_graphs_page_chart_form_chart_chart_name.setName("chart_name");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_name);
					
					// chart_monitor_enable_label
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_enable_label= new DataViewItem("chart_monitor_enable_label");
					_config_graphs_page_chart_form_chart_chart_monitor_enable_label.setPos("");
					_config_graphs_page_chart_form_chart_chart_monitor_enable_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_chart_chart_monitor_enable_label.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_enable_label.setName("chart_monitor_enable_label");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_enable_label);
					
					// chart_monitor_enable
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_enable= new DataViewItem("chart_monitor_enable");
					_config_graphs_page_chart_form_chart_chart_monitor_enable.setPos("");
					_config_graphs_page_chart_form_chart_chart_monitor_enable.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
					_config_graphs_page_chart_form_chart_chart_monitor_enable.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_enable.setName("chart_monitor_enable");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_enable);
					
					// chart_monitor_time_select_label
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_time_select_label= new DataViewItem("chart_monitor_time_select_label");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select_label.setPos("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select_label.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select_label.setName("chart_monitor_time_select_label");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_time_select_label);
					
					// chart_monitor_time_select
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_time_select= new DataViewItem("chart_monitor_time_select");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select.setPos("");
					// This is the only int-range editor in the tree. st_int_time_cycle below uses
					// a plain int editor instead.
					_config_graphs_page_chart_form_chart_chart_monitor_time_select.setViewclass("obnonix.view.components.edits.ViewIntRange");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select.setName("chart_monitor_time_select");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_time_select);
					
					// chart_monitor_time_unit_select_label
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label= new DataViewItem("chart_monitor_time_unit_select_label");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label.setPos("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label.setName("chart_monitor_time_unit_select_label");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label);
					
					// chart_monitor_time_unit_select
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_time_unit_select= new DataViewItem("chart_monitor_time_unit_select");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select.setPos("");
					// Discrete-string editors are used for every choice field in this tree: the
					// time unit here, and the type, colour, strategy, round-start and
					// interval-type fields in the next sub-form.
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select.setName("chart_monitor_time_unit_select");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select);
				
				// chart_form_meastag
				DataViewItem _config_graphs_page_chart_form_meastag= new DataViewItem("chart_form_meastag");
				_config_graphs_page_chart_form_meastag.setPos("");
				_config_graphs_page_chart_form_meastag.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_graphs_page_chart_form_meastag.setLayout("");
				_config_graphs_page_chart_form_meastag.setName("chart_form_meastag");
				_config_graphs_page.getObjView().addData(_config_graphs_page_chart_form_meastag);

					// choose_type_label
					DataViewItem _config_graphs_page_chart_form_meastag_choose_type_label= new DataViewItem("choose_type_label");
					_config_graphs_page_chart_form_meastag_choose_type_label.setPos("");
					_config_graphs_page_chart_form_meastag_choose_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_choose_type_label.setLayout("");
					_config_graphs_page_chart_form_meastag_choose_type_label.setName("choose_type_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_choose_type_label);
					
					// choose_type
					DataViewItem _config_graphs_page_chart_form_meastag_choose_type= new DataViewItem("choose_type");
					_config_graphs_page_chart_form_meastag_choose_type.setPos("");
					_config_graphs_page_chart_form_meastag_choose_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_choose_type.setLayout("");
					_config_graphs_page_chart_form_meastag_choose_type.setName("choose_type");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_choose_type);
					
					// choose_color_label
					DataViewItem _config_graphs_page_chart_form_meastag_choose_color_label= new DataViewItem("choose_color_label");
					_config_graphs_page_chart_form_meastag_choose_color_label.setPos("");
					_config_graphs_page_chart_form_meastag_choose_color_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_choose_color_label.setLayout("");
					_config_graphs_page_chart_form_meastag_choose_color_label.setName("choose_color_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_choose_color_label);
					
					// choose_color
					DataViewItem _config_graphs_page_chart_form_meastag_choose_color= new DataViewItem("choose_color");
					_config_graphs_page_chart_form_meastag_choose_color.setPos("");
					_config_graphs_page_chart_form_meastag_choose_color.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_choose_color.setLayout("");
					_config_graphs_page_chart_form_meastag_choose_color.setName("choose_color");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_choose_color);
					
					// show_trendline_label
					DataViewItem _config_graphs_page_chart_form_meastag_show_trendline_label= new DataViewItem("show_trendline_label");
					_config_graphs_page_chart_form_meastag_show_trendline_label.setPos("");
					_config_graphs_page_chart_form_meastag_show_trendline_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_show_trendline_label.setLayout("");
					_config_graphs_page_chart_form_meastag_show_trendline_label.setName("show_trendline_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_show_trendline_label);
					
					// show_trendline
					DataViewItem _config_graphs_page_chart_form_meastag_show_trendline= new DataViewItem("show_trendline");
					_config_graphs_page_chart_form_meastag_show_trendline.setPos("");
					_config_graphs_page_chart_form_meastag_show_trendline.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
					_config_graphs_page_chart_form_meastag_show_trendline.setLayout("");
					_config_graphs_page_chart_form_meastag_show_trendline.setName("show_trendline");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_show_trendline);
					
					// strat_type_label
					DataViewItem _config_graphs_page_chart_form_meastag_strat_type_label= new DataViewItem("strat_type_label");
					_config_graphs_page_chart_form_meastag_strat_type_label.setPos("");
					_config_graphs_page_chart_form_meastag_strat_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_strat_type_label.setLayout("");
					_config_graphs_page_chart_form_meastag_strat_type_label.setName("strat_type_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_strat_type_label);
					
					// strat_type
					DataViewItem _config_graphs_page_chart_form_meastag_strat_type= new DataViewItem("strat_type");
					_config_graphs_page_chart_form_meastag_strat_type.setPos("");
					_config_graphs_page_chart_form_meastag_strat_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_strat_type.setLayout("");
					_config_graphs_page_chart_form_meastag_strat_type.setName("strat_type");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_strat_type);
					
					// st_int_time_cycle_label
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_time_cycle_label= new DataViewItem("st_int_time_cycle_label");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_label.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_label.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_label.setName("st_int_time_cycle_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_time_cycle_label);
					
					// st_int_time_cycle
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_time_cycle= new DataViewItem("st_int_time_cycle");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle.setName("st_int_time_cycle");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_time_cycle);
					
					// st_int_time_cycle_unit_label
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label= new DataViewItem("st_int_time_cycle_unit_label");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label.setName("st_int_time_cycle_unit_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label);
					
					// st_int_time_cycle_unit
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_time_cycle_unit= new DataViewItem("st_int_time_cycle_unit");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit.setName("st_int_time_cycle_unit");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit);
					
					// st_int_round_start_label
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_round_start_label= new DataViewItem("st_int_round_start_label");
					_config_graphs_page_chart_form_meastag_st_int_round_start_label.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_round_start_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_st_int_round_start_label.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_round_start_label.setName("st_int_round_start_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_round_start_label);
					
					// st_int_round_start
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_round_start= new DataViewItem("st_int_round_start");
					_config_graphs_page_chart_form_meastag_st_int_round_start.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_round_start.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_st_int_round_start.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_round_start.setName("st_int_round_start");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_round_start);
					
					// st_int_type_label
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_type_label= new DataViewItem("st_int_type_label");
					_config_graphs_page_chart_form_meastag_st_int_type_label.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_st_int_type_label.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_type_label.setName("st_int_type_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_type_label);
					
					// st_int_type
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_type= new DataViewItem("st_int_type");
					_config_graphs_page_chart_form_meastag_st_int_type.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_st_int_type.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_type.setName("st_int_type");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_type);
				
				// toolBar
				DataViewItem _config_graphs_page_toolBar= new DataViewItem("toolBar");
				_config_graphs_page_toolBar.setPos("");
				_config_graphs_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
				_config_graphs_page_toolBar.setLayout("");
				_config_graphs_page_toolBar.setName("toolBar");
				_config_graphs_page.getObjView().addData(_config_graphs_page_toolBar);

					// delete
					DataViewItem _config_graphs_page_toolBar_delete= new DataViewItem("delete");
					_config_graphs_page_toolBar_delete.setPos("");
					_config_graphs_page_toolBar_delete.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_delete.setLayout("");
					_config_graphs_page_toolBar_delete.setName("delete");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_delete);
					
					// copy
					DataViewItem _config_graphs_page_toolBar_copy= new DataViewItem("copy");
					_config_graphs_page_toolBar_copy.setPos("");
					_config_graphs_page_toolBar_copy.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_copy.setLayout("");
					_config_graphs_page_toolBar_copy.setName("copy");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_copy);
					
					// cut
					DataViewItem _config_graphs_page_toolBar_cut= new DataViewItem("cut");
					_config_graphs_page_toolBar_cut.setPos("");
					_config_graphs_page_toolBar_cut.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_cut.setLayout("");
					_config_graphs_page_toolBar_cut.setName("cut");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_cut);
					
					// paste
					DataViewItem _config_graphs_page_toolBar_paste= new DataViewItem("paste");
					_config_graphs_page_toolBar_paste.setPos("");
					_config_graphs_page_toolBar_paste.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_paste.setLayout("");
					_config_graphs_page_toolBar_paste.setName("paste");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_paste);
					
					// deleteWindow
					DataViewItem _config_graphs_page_toolBar_deleteWindow= new DataViewItem("deleteWindow");
					_config_graphs_page_toolBar_deleteWindow.setPos("");
					_config_graphs_page_toolBar_deleteWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_deleteWindow.setLayout("");
					_config_graphs_page_toolBar_deleteWindow.setName("deleteWindow");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_deleteWindow);
					
					// copyWindow
					DataViewItem _config_graphs_page_toolBar_copyWindow= new DataViewItem("copyWindow");
					_config_graphs_page_toolBar_copyWindow.setPos("");
					_config_graphs_page_toolBar_copyWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_copyWindow.setLayout("");
					_config_graphs_page_toolBar_copyWindow.setName("copyWindow");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_copyWindow);
					
					// createChart
					DataViewItem _config_graphs_page_toolBar_createChart= new DataViewItem("createChart");
					_config_graphs_page_toolBar_createChart.setPos("");
					_config_graphs_page_toolBar_createChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_createChart.setLayout("");
					_config_graphs_page_toolBar_createChart.setName("createChart");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_createChart);
					
					// deleteChart
					DataViewItem _config_graphs_page_toolBar_deleteChart= new DataViewItem("deleteChart");
					_config_graphs_page_toolBar_deleteChart.setPos("");
					_config_graphs_page_toolBar_deleteChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_deleteChart.setLayout("");
					_config_graphs_page_toolBar_deleteChart.setName("deleteChart");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_deleteChart);
					
					// copyChart
					DataViewItem _config_graphs_page_toolBar_copyChart= new DataViewItem("copyChart");
					_config_graphs_page_toolBar_copyChart.setPos("");
					_config_graphs_page_toolBar_copyChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_copyChart.setLayout("");
					_config_graphs_page_toolBar_copyChart.setName("copyChart");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_copyChart);
					
					// createGraph
					DataViewItem _config_graphs_page_toolBar_createGraph= new DataViewItem("createGraph");
					_config_graphs_page_toolBar_createGraph.setPos("");
					_config_graphs_page_toolBar_createGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_createGraph.setLayout("");
					_config_graphs_page_toolBar_createGraph.setName("createGraph");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_createGraph);
					
					// deleteGraph
					DataViewItem _config_graphs_page_toolBar_deleteGraph= new DataViewItem("deleteGraph");
					_config_graphs_page_toolBar_deleteGraph.setPos("");
					_config_graphs_page_toolBar_deleteGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_deleteGraph.setLayout("");
					_config_graphs_page_toolBar_deleteGraph.setName("deleteGraph");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_deleteGraph);
					
					// copyGraph
					DataViewItem _config_graphs_page_toolBar_copyGraph= new DataViewItem("copyGraph");
					_config_graphs_page_toolBar_copyGraph.setPos("");
					_config_graphs_page_toolBar_copyGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_copyGraph.setLayout("");
					_config_graphs_page_toolBar_copyGraph.setName("copyGraph");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_copyGraph);
				
				// apply
				DataViewItem _config_graphs_page_apply= new DataViewItem("apply");
				_config_graphs_page_apply.setPos("");
				_config_graphs_page_apply.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_apply.setLayout("");
				_config_graphs_page_apply.setName("apply");
				_config_graphs_page.getObjView().addData(_config_graphs_page_apply);
				
				// abort
				DataViewItem _config_graphs_page_abort= new DataViewItem("abort");
				_config_graphs_page_abort.setPos("");
				_config_graphs_page_abort.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_abort.setLayout("");
				_config_graphs_page_abort.setName("abort");
				_config_graphs_page.getObjView().addData(_config_graphs_page_abort);
				
				// edit
				DataViewItem _config_graphs_page_edit= new DataViewItem("edit");
				_config_graphs_page_edit.setPos("");
				_config_graphs_page_edit.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_edit.setLayout("");
				_config_graphs_page_edit.setName("edit");
				_config_graphs_page.getObjView().addData(_config_graphs_page_edit);
				
				// moveUp
				DataViewItem _config_graphs_page_moveUp= new DataViewItem("moveUp");
				_config_graphs_page_moveUp.setPos("");
				_config_graphs_page_moveUp.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_moveUp.setLayout("");
				_config_graphs_page_moveUp.setName("moveUp");
				_config_graphs_page.getObjView().addData(_config_graphs_page_moveUp);
				
				// moveDown
				DataViewItem _config_graphs_page_moveDown= new DataViewItem("moveDown");
				_config_graphs_page_moveDown.setPos("");
				_config_graphs_page_moveDown.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_moveDown.setLayout("");
				_config_graphs_page_moveDown.setName("moveDown");
				_config_graphs_page.getObjView().addData(_config_graphs_page_moveDown);
			// Everything built above is handed over in one call, after the whole tree has been
			// assembled. The factory receives the base as the caller passed it, not base_name with
			// the trailing dot. Only the root item is passed; every nested item reaches the
			// factory through the root's object view.
			SingletonIComponentFactory.create(base,_config_graphs_page,"");
		}
}
        /**
         * This holds the page wrapper for the module and is exposed unchanged through the accessor
         * below.
         */
        private config_graphs_page_wrapper config_graphs_page_var = null;
        /**
         * Returns the field as held. This is the same instance each time and is not a fresh
         * wrapper.
         */
        public config_graphs_page_wrapper config_graphs_page(){return config_graphs_page_var;}
}
