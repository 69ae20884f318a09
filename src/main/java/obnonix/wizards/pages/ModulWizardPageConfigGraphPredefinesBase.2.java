package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

// Nested wrapper classes that give access to the view models and view members of the graph
// predefines page and its chart, window and label fields.
public abstract class ModulWizardPageConfigGraphPredefinesBase
	implements IWizardPage, IModul
{	
	/**
	 * Each wrapper is a thin handle that forwards calls to SingletonIViewManager under a dotted
	 * view path. It holds no view state of its own apart from the two name parts.
	 */
	public static class config_graph_predefines_page_wrapper
	{		
		String base_name = "";
		String gen_name = "";
		
		/**
		 * Wraps the predefine form of the page and owns the wrappers for its name label and name
		 * field.
		 */
		public static class chart_predefines_form_predefine_wrapper
		{		
			String base_name = "";
			String gen_name = "";
			
			/**
			 * The key is rebuilt from base_name and gen_name on every call instead of being
			 * cached. A change to either field therefore redirects all later calls to a different
			 * view.
			 */
			public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine"); }
			public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", model); }
			
			public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine"); }
			public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", show); }
			public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", enabled); }
			public void errorView (boolean err) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", err); }
			/**
			 * Returns the same full key that every other method of this wrapper passes to the view
			 * manager.
			 */
			public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine"; }
			
			/**
			 * The view member is cast to IDataList, so a member stored under "config" with any
			 * other type makes this throw ClassCastException.
			 */
			public IDataList getConfig () { return (IDataList) SingletonIViewManager.getViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", "config"); }
			public void setConfig (IDataList val) { SingletonIViewManager.setViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine", "config", val); }
			
			public static class predefine_name_label_wrapper
			{		
				String base_name = "";
				String gen_name = "";
				
				public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label"); }
				public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label", model); }
				
				public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label"); }
				public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label", show); }
				public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label", enabled); }
				public void errorView (boolean err) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label", err); }
				public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name_label"; }
				
				/**
				 * Applies the same dot rule as the parent constructor, so the wrapper also
				 * resolves correctly when it is given a raw base with no trailing dot.
				 */
				predefine_name_label_wrapper (String base, String genName) { this.base_name = base; if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += "."; this.gen_name = genName; }
			}
			
			private predefine_name_label_wrapper predefine_name_label_var = null;
			public predefine_name_label_wrapper predefine_name_label () { return this.predefine_name_label_var; }
			
			public static class predefine_name_wrapper
			{		
				String base_name = "";
				String gen_name = "";
				
				public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name"); }
				public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", model); }
				
				public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name"); }
				public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", show); }
				public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", enabled); }
				public void errorView (boolean err) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", err); }
				public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name"; }
				
				/**
				 * Reads the "cmdTextChanged" member of the text field view. It is stored as IData,
				 * and no cast is applied.
				 */
				public IData getCmdTextChanged () { return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", "cmdTextChanged"); }
				public void setCmdTextChanged (IData val) { SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_predefine.predefine_name", "cmdTextChanged", val); }
				
				/**
				 * Applies the same dot rule as the parent constructor, so the wrapper also
				 * resolves correctly when it is given a raw base with no trailing dot.
				 */
				predefine_name_wrapper (String base, String genName) { this.base_name = base; if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += "."; this.gen_name = genName; }
			}
			
			private predefine_name_wrapper predefine_name_var = null;
			public predefine_name_wrapper predefine_name () { return this.predefine_name_var; }
			
			
			/**
			 * Builds the dotted key prefix once and hands it to both child wrappers, so the form
			 * and its fields always resolve under the same parent path. Example: base "main" with
			 * gen "" gives "main." and the form key
			 * "main.config_graph_predefines_page.chart_predefines_form_predefine".
			 */
			chart_predefines_form_predefine_wrapper (String base, String genName) { 
				this.base_name = base; 
				// A trailing dot is added only when the base is non-empty and lacks one. An empty
				// base stays empty, so the key starts directly with the gen name or the page name.
				// A base that already ends in "." is left alone, which keeps keys free of doubled
				// dots.
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name += "."; 
				// The gen name is appended with no separator. Any dot it needs between itself and
				// the page name must already be part of the value passed in.
				this.gen_name = genName;				
				// Children receive the already normalized base, so their own dot check never adds
				// a second dot. Both children are created here, so their accessors return non-null
				// once this constructor has run.
				this.predefine_name_label_var = new predefine_name_label_wrapper(this.base_name, this.gen_name);
				this.predefine_name_var = new predefine_name_wrapper(this.base_name, this.gen_name);				
			}
		}
		
		/**
		 * Stays null until it is assigned. Callers of the accessor must be prepared for a null
		 * result.
		 */
		private chart_predefines_form_predefine_wrapper chart_predefines_form_predefine_var = null;
		public chart_predefines_form_predefine_wrapper chart_predefines_form_predefine () { return this.chart_predefines_form_predefine_var; }
		
		/**
		 * Wraps the window form of the page and owns the wrappers for its window name label and
		 * field.
		 */
		public static class chart_predefines_form_window_wrapper
		{		
			String base_name = "";
			String gen_name = "";
			
			public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window"); }
			public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", model); }
			
			public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window"); }
			public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", show); }
			public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", enabled); }
			public void errorView (boolean err) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", err); }
			public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window"; }
			
			/**
			 * The view member is cast to IDataList, so a member stored under "config" with any
			 * other type makes this throw ClassCastException.
			 */
			public IDataList getConfig () { return (IDataList) SingletonIViewManager.getViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", "config"); }
			public void setConfig (IDataList val) { SingletonIViewManager.setViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window", "config", val); }
			
			public static class window_name_label_wrapper
			{		
				String base_name = "";
				String gen_name = "";
				
				public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label"); }
				public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label", model); }
				
				public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label"); }
				public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label", show); }
				public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label", enabled); }
				public void errorView (boolean err) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label", err); }
				public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name_label"; }
				
				/**
				 * Applies the same dot rule as the parent constructor, so the wrapper also
				 * resolves correctly when it is given a raw base with no trailing dot.
				 */
				window_name_label_wrapper (String base, String genName) { this.base_name = base; if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += "."; this.gen_name = genName; }
			}
			
			private window_name_label_wrapper window_name_label_var = null;
			public window_name_label_wrapper window_name_label () { return this.window_name_label_var; }
			
			public static class window_name_wrapper
			{		
				String base_name = "";
				String gen_name = "";
				
				public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name"); }
				public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", model); }
				
				public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name"); }
				public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", show); }
				public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", enabled); }
				public void errorView (boolean err) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", err); }
				public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name"; }
				
				/**
				 * Reads the "cmdTextChanged" member of the text field view. It is stored as IData,
				 * and no cast is applied.
				 */
				public IData getCmdTextChanged () { return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", "cmdTextChanged"); }
				public void setCmdTextChanged (IData val) { SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_window.window_name", "cmdTextChanged", val); }
				
				/**
				 * Applies the same dot rule as the parent constructor, so the wrapper also
				 * resolves correctly when it is given a raw base with no trailing dot.
				 */
				window_name_wrapper (String base, String genName) { this.base_name = base; if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += "."; this.gen_name = genName; }
			}
			
			private window_name_wrapper window_name_var = null;
			public window_name_wrapper window_name () { return this.window_name_var; }
			
			
			/**
			 * Mirrors the predefine form constructor. The window form and its two name fields
			 * share one normalized prefix.
			 */
			chart_predefines_form_window_wrapper (String base, String genName) { 
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name += "."; 
				this.gen_name = genName;				
				// Both children are built here, so window_name_label() and window_name() never
				// return null after construction.
				this.window_name_label_var = new window_name_label_wrapper(this.base_name, this.gen_name);
				this.window_name_var = new window_name_wrapper(this.base_name, this.gen_name);				
			}
		}
		
		/**
		 * Stays null until it is assigned. Callers of the accessor must be prepared for a null
		 * result.
		 */
		private chart_predefines_form_window_wrapper chart_predefines_form_window_var = null;
		public chart_predefines_form_window_wrapper chart_predefines_form_window () { return this.chart_predefines_form_window_var; }
		
		/**
		 * Wraps the chart view of the page. It has no child fields, only the model and the
		 * "config" member.
		 */
		public static class chart_predefines_form_chart_wrapper
		{		
			String base_name = "";
			String gen_name = "";
			
			public IData getModel () { return SingletonIViewManager.getModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart"); }
			public void setModel (IData model) { SingletonIViewManager.setModel (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", model); }
			
			public void update () { SingletonIViewManager.update (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart"); }
			public void showView (boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", show); }
			public void enableView (boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", enabled); }
			public void errorView (boolean err) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", err); }
			public String getViewName () { return this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart"; }
			
			/**
			 * The view member is cast to IDataList, so a member stored under "config" with any
			 * other type makes this throw ClassCastException.
			 */
			public IDataList getConfig () { return (IDataList) SingletonIViewManager.getViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", "config"); }
			public void setConfig (IDataList val) { SingletonIViewManager.setViewMember (this.base_name + this.gen_name + "config_graph_predefines_page.chart_predefines_form_chart", "config", val); }
			
		}
	}
}
