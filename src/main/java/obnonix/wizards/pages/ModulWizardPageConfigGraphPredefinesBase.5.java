package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * base class of the config_graph_predefines_page wizard page.
 */
public abstract class ModulWizardPageConfigGraphPredefinesBase  implements IWizardPage, IModul {


	/**
	 * wrapper for the config_graph_predefines_page views
	 */
	public static class config_graph_predefines_page_wrapper {
		
		/**
		 * Holds the dotted prefix for the page. No code shown in this class reads it.
		 */
		String base_name = "";

		/**
		 * wrapper for the chart_predefines_form_meastag form
		 */
		public static class chart_predefines_form_meastag_wrapper {
			
			String base_name = "";
	
			/**
			 * wrapper for the choose_type view
			 */
			public static class choose_type_wrapper
			{
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					// Every call rebuilds the full key from the prefix and the fixed page path.
					// Changing the literal in one method but not the others splits this wrapper
					// across two views.
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type",err);
				}
				
		
				public String getViewName() {
					// Returns the exact key this wrapper passes to SingletonIViewManager, with
					// prefix and gen_name already applied.
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type";
				}
		
		
													
				/**
				 * IDataList config
				 */
				public IDataList getConfig() {
					// The cast throws ClassCastException if the "config" member of this view holds
					// data that is not an IDataList.
					return (IDataList)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "config" );
				}
				
				
				
				public void setConfig(IDataList val) {
					// Member names are plain strings and must match between getter and setter.
					// Renaming one side makes the two calls address different members.
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "config",val );
				}			
														
				/**
				 * IDataBoolean transByKeyOnly
				 */
				public IDataBoolean getTransByKeyOnly() {
					// The cast throws ClassCastException if "transByKeyOnly" holds data that is
					// not an IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "transByKeyOnly" );
				}
				
				
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "transByKeyOnly",val );
				}			
														
				/**
				 * IDataBoolean translate
				 */
				public IDataBoolean getTranslate() {
					// The cast throws ClassCastException if "translate" holds data that is not an
					// IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "translate" );
				}
				
				
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "translate",val );
				}			
														
				/**
				 * IData cmdSelect
				 */
				public IData getCmdSelect() {
					// The member is returned as plain IData with no cast, so any data type stored
					// under "cmdSelect" passes through.
					return SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "cmdSelect" );
				}
				
				
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.choose_type", "cmdSelect",val );
				}			
														

				/**
				 * The prefix gets a trailing dot only when it is non-empty and lacks one, so
				 * "main" and "main." both become "main." and an empty prefix stays empty. gen_name
				 * is appended with no separator. For example, base "main" with genName "" gives
				 * "main.config_graph_predefines_page.chart_predefines_form_meastag.choose_type". A
				 * null base throws NullPointerException on equals.
				 */
				choose_type_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			private choose_type_wrapper choose_type_var = null;
	
			public choose_type_wrapper choose_type()
			{
				return choose_type_var;
			}


			/**
			 * wrapper for the show_trendline_label view
			 */
			public static class show_trendline_label_wrapper
			{
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					// The key must stay identical to the one in getViewName and the other methods
					// of this wrapper, or calls reach different views.
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label",err);
				}
				
		
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline_label";
				}
		
		
							

				/**
				 * Same prefix rule as the other wrappers: a non-empty base without a trailing dot
				 * gets one, and an empty base adds nothing in front of gen_name.
				 */
				show_trendline_label_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			private show_trendline_label_wrapper show_trendline_label_var = null;
	
			public show_trendline_label_wrapper show_trendline_label()
			{
				return show_trendline_label_var;
			}


			/**
			 * wrapper for the show_trendline view
			 */
			public static class show_trendline_wrapper
			{
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					// The key must stay identical across all methods of this wrapper, or they
					// address different views.
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline",err);
				}
				
		
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline";
				}
		
		
													
				/**
				 * IDataList config
				 */
				public IDataList getConfig() {
					// The cast throws ClassCastException if "config" on show_trendline is not an
					// IDataList.
					return (IDataList)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "config" );
				}
				
				
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "config",val );
				}			
														
				/**
				 * IDataBoolean hideLabel
				 */
				public IDataBoolean getHideLabel() {
					// The cast throws ClassCastException if "hideLabel" is not an IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "hideLabel" );
				}
				
				
				
				public void setHideLabel(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "hideLabel",val );
				}			
														
				/**
				 * IData cmdChanged
				 */
				public IData getCmdChanged() {
					return SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "cmdChanged" );
				}
				
				
				
				public void setCmdChanged(IData val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.show_trendline", "cmdChanged",val );
				}			
														

				/**
				 * Same prefix rule as the other wrappers. With base "a." and genName "" the key is
				 * "a.config_graph_predefines_page.chart_predefines_form_meastag.show_trendline",
				 * exactly as with base "a".
				 */
				show_trendline_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			private show_trendline_wrapper show_trendline_var = null;
	
			public show_trendline_wrapper show_trendline()
			{
				return show_trendline_var;
			}


			/**
			 * wrapper for the strat_type_label view
			 */
			public static class strat_type_label_wrapper
			{
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					// The key must stay identical across all methods of this wrapper, or they
					// address different views.
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label",err);
				}
				
		
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type_label";
				}
		
		
							

				/**
				 * Same prefix rule as the other wrappers. The prefix is fixed here, so every later
				 * call on this wrapper addresses the same view key.
				 */
				strat_type_label_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			private strat_type_label_wrapper strat_type_label_var = null;
	
			public strat_type_label_wrapper strat_type_label()
			{
				return strat_type_label_var;
			}


			/**
			 * wrapper for the strat_type view
			 */
			public static class strat_type_wrapper
			{
				String base_name = "";
				String gen_name = "";
		
				public IData getModel() {
					// The key must stay identical across all methods of this wrapper, or they
					// address different views.
					return SingletonIViewManager.getModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type");
				}
							
				public void setModel( IData model) {
					SingletonIViewManager.setModel( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", model);
				}
			
				public void update ( ) {
					SingletonIViewManager.update( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type",show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type",enabled);
				}
	
				public void errorView(boolean err) {
					SingletonIViewManager.enableView( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type",err);
				}
				
		
				public String getViewName() {
					return base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type";
				}
		
		
													
				/**
				 * IDataList config
				 */
				public IDataList getConfig() {
					// The cast throws ClassCastException if "config" on strat_type is not an
					// IDataList.
					return (IDataList)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "config" );
				}
				
				
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "config",val );
				}			
														
				/**
				 * IDataBoolean transByKeyOnly
				 */
				public IDataBoolean getTransByKeyOnly() {
					// The cast throws ClassCastException if "transByKeyOnly" on strat_type is not
					// an IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "transByKeyOnly" );
				}
				
				
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "transByKeyOnly",val );
				}			
														
				/**
				 * IDataBoolean translate
				 */
				public IDataBoolean getTranslate() {
					// The cast throws ClassCastException if "translate" on strat_type is not an
					// IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "translate" );
				}
				
				
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "translate",val );
				}			
														
				/**
				 * IData cmdSelect
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "cmdSelect" );
				}
				
				
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"config_graph_predefines_page.chart_predefines_form_meastag.strat_type", "cmdSelect",val );
				}			
														

				/**
				 * Same prefix rule as the other wrappers. Two wrappers built with the same base
				 * and genName address the same view in SingletonIViewManager.
				 */
				strat_type_wrapper(String base, String genName)
				{
					base_name = base;
					if ( (!base_name.equals("")) && (!base_name.endsWith(".")))
						base_name += ".";
					gen_name = genName;
				}
			}
			
			private strat_type_wrapper strat_type_var = null;
	
			public strat_type_wrapper strat_type()
			{
				return strat_type_var;
			}

		}

	}

}
