package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Base for the graph configuration wizard page. Each nested wrapper names one view by a dotted
 * path and passes every call to SingletonIViewManager under that path, so the path string is the
 * only link between a wrapper and its view.
 */
abstract public class ModulWizardPageConfigGraphsBase implements IWizardPage, IModul{

	/**
	 * 
	 * 	groupName: config_graphs_page

	 */
	public static class config_graphs_page_wrapper {

		/**
		 * Unused by the wrappers below; each nested wrapper keeps its own prefix.
		 */
		String base_name = "";
		
		/**
		 * 
		 * 	name: chart_form_chart
			
		 */
		public static class chart_form_chart_wrapper {

			/**
			 * Holds no prefix of its own; each nested wrapper builds its full path from the prefix
			 * it was constructed with.
			 */
			String base_name = "";

			/**
			 * 
			 * 	name: chart_name_label
				
			 */
			public static class chart_name_label_wrapper {

				/**
				 * Prefix supplied by the owner; after construction it is either empty or ends with
				 * exactly the dot the constructor checked for.
				 */
				String base_name = "";
				/**
				 * Appended as given, with no separator added, so a caller that needs a dot after
				 * it must include one.
				 */
				String gen_name = "";
				public IData getModel( ) {
					// The full path is prefix, then generated name, then the fixed suffix. With
					// base "main" and an empty genName this reads
					// "main.config_graphs_page.chart_form_chart.chart_name_label".
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label", err );
				}
				/**
				 * Returns the same string every other method here passes to the manager, so it can
				 * be used to address this view directly.
				 */
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label";
				}

				/**
				 * A null base throws NullPointerException at the equals check, so callers must
				 * pass "" for no prefix.
				 */
				chart_name_label_wrapper( String base, String genName ) {
					base_name = base;
					// Adds the separator only when needed. "main" becomes "main.", "main." stays
					// as it is, and "" stays empty so the path starts at "config_graphs_page".
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			/**
			 * Starts as null and is not assigned in this class, so the accessor returns null until
			 * it is set elsewhere.
			 */
			private chart_name_label_wrapper chart_name_label_var = null;
			public chart_name_label_wrapper chart_name_label( ) {
				return chart_name_label_var;
			}
			
			/**
			 * 
			 * 	name: chart_name
				
			 */
			public static class chart_name_wrapper {

				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					// Same path rule as the label wrapper: the normalised prefix, then gen_name,
					// then this view's fixed suffix.
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name";
				}

				/**
				 * Reads the view member named "cmdTextChanged". The member name must match the
				 * view's own name exactly, because it is looked up by string.
				 */
				public IData getCmdTextChanged() {
					return SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", "cmdTextChanged" );
				}
				/**
				 * Stores the value under the same member name the getter reads. A mismatch in
				 * either string would leave the two out of step.
				 */
				public void setCmdTextChanged( IData val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", "cmdTextChanged", val );
				}
				
				/**
				 * A null base throws NullPointerException. A non-empty base gets a trailing dot
				 * unless it already has one.
				 */
				chart_name_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			/**
			 * Null until assigned outside this class; callers must expect null from the accessor.
			 */
			private chart_name_wrapper chart_name_var = null;
			public chart_name_wrapper chart_name( ) {
				return chart_name_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_enable_label
				
			 */
			public static class chart_monitor_enable_label_wrapper {

				/**
				 * Path parts follow the same rule as the other wrappers; only the fixed suffix
				 * differs.
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label";
				}

				/**
				 * Same prefix normalisation as the other wrappers, so any two wrappers built with
				 * the same base and genName share a common path prefix.
				 */
				chart_monitor_enable_label_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			/**
			 * Null until assigned outside this class.
			 */
			private chart_monitor_enable_label_wrapper chart_monitor_enable_label_var = null;
			public chart_monitor_enable_label_wrapper chart_monitor_enable_label( ) {
				return chart_monitor_enable_label_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_enable
				
			 */
			public static class chart_monitor_enable_wrapper {

				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					// The model is read under this view's full path; wrappers built with a
					// different base or genName address a different view.
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable";
				}

				/**
				 * Casts the member stored under "config". If that member is not an IDataList, this
				 * throws ClassCastException. A null member is returned as null.
				 */
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "config" );
				}
				/**
				 * Writes "config" under the same path and member name the getter reads.
				 */
				public void setConfig( IDataList val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "config", val );
				}
				/**
				 * Casts the "hideLabel" member. A value of another type throws ClassCastException,
				 * and null passes through unchanged.
				 */
				public IDataBoolean getHideLabel() {
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "hideLabel" );
				}
				public void setHideLabel( IDataBoolean val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "hideLabel", val );
				}
				/**
				 * The "cmdChanged" member is returned as plain IData, with no cast.
				 */
				public IData getCmdChanged() {
					return SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "cmdChanged" );
				}
				public void setCmdChanged( IData val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "cmdChanged", val );
				}
				
				/**
				 * A null base throws NullPointerException. Otherwise the base is normalised to end
				 * in a dot unless it is empty.
				 */
				chart_monitor_enable_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			/**
			 * Null until assigned outside this class.
			 */
			private chart_monitor_enable_wrapper chart_monitor_enable_var = null;
			public chart_monitor_enable_wrapper chart_monitor_enable( ) {
				return chart_monitor_enable_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_time_select_label
				
			 */
			public static class chart_monitor_time_select_label_wrapper {

				/**
				 * Path parts follow the same rule as the other wrappers.
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label";
				}

				/**
				 * Same prefix normalisation as the sibling wrappers.
				 */
				chart_monitor_time_select_label_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			/**
			 * Null until assigned outside this class.
			 */
			private chart_monitor_time_select_label_wrapper chart_monitor_time_select_label_var = null;
			public chart_monitor_time_select_label_wrapper chart_monitor_time_select_label( ) {
				return chart_monitor_time_select_label_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_time_select
				
			 */
			public static class chart_monitor_time_select_wrapper {

				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					// The model is read under the normalised prefix, then gen_name, then this
					// view's suffix.
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select";
				}

				/**
				 * Casts the "isEmpty" member. A non-IDataBoolean value throws ClassCastException,
				 * and null passes through unchanged.
				 */
				public IDataBoolean getIsEmpty() {
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", "isEmpty" );
				}
				/**
				 * Writes under the same member name the getter reads, so both must change
				 * together.
				 */
				public void setIsEmpty( IDataBoolean val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", "isEmpty", val );
				}
				
				/**
				 * A null base throws NullPointerException. A non-empty base without a trailing dot
				 * gets one.
				 */
				chart_monitor_time_select_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			/**
			 * Null until assigned outside this class.
			 */
			private chart_monitor_time_select_wrapper chart_monitor_time_select_var = null;
			public chart_monitor_time_select_wrapper chart_monitor_time_select( ) {
				return chart_monitor_time_select_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_time_unit_select_label
				
			 */
			public static class chart_monitor_time_unit_select_label_wrapper {

				/**
				 * Path parts follow the same rule as the other wrappers.
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label";
				}

				/**
				 * Same prefix normalisation as the sibling wrappers.
				 */
				chart_monitor_time_unit_select_label_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			/**
			 * Null until assigned outside this class.
			 */
			private chart_monitor_time_unit_select_label_wrapper chart_monitor_time_unit_select_label_var = null;
			public chart_monitor_time_unit_select_label_wrapper chart_monitor_time_unit_select_label( ) {
				return chart_monitor_time_unit_select_label_var;
			}
			
		}
		
	}
}
