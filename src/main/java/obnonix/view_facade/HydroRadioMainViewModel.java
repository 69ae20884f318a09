/*
 * Gives typed access to a main-window view tree that SingletonIViewManager holds, with each view
 * addressed by a dotted key string. Nested wrapper classes each keep a prefix made of base_name
 * and gen_name, and they turn their calls into SingletonIViewManager calls on that prefix plus a
 * fixed path such as "main.top_panel.analyses_panel". Building a HydroRadioMainViewModel creates
 * one main_wrapper. Its constructor builds every child wrapper with the same normalized prefix.
 * Then, only when no view is yet registered under its main key, it describes the whole tree as
 * DataViewItem objects and passes it to SingletonIComponentFactory.create. Typed member getters
 * cast what getViewMember returns to the type in their signature.
 */
package obnonix.view_facade;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

/**
 * Holds a single main_wrapper; callers reach every view through main() and the accessor chain
 * below it, for example main().top_panel().analyses_panel().datatheme_picker().
 */
public class HydroRadioMainViewModel {
   static Logger logger = LoggerMngr.getLogger( HydroRadioMainViewModel.class);

   /**
    * Wrapper for the root view. Each method rebuilds the key base_name + gen_name + "main" on
    * every call, so the key depends only on the two prefix fields, which the constructor sets
    * once.
    */
   public static class main_wrapper {
   	/**
   	 * Dotted scope prefix. After construction it is either empty or ends with ".", so keys read
   	 * like "app.main" rather than "appmain".
   	 */
   	String base_name = "";
   	/**
   	 * Prepended to "main" with no separator, so gen_name "b" with base "app." gives "app.bmain".
   	 * It is also part of the registered root item's name.
   	 */
   	String gen_name = "";
   
   	/**
   	 * Returns whatever model the manager holds for the key; this class keeps no copy of it.
   	 */
   	public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "main"); }
   	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "main", model); }
   	/**
   	 * update, showView, enableView and errorView pass straight through to the manager with this
   	 * key, and the manager decides their effect.
   	 */
   	public void update() { SingletonIViewManager.update(base_name + gen_name + "main"); }
   	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "main", show); }
   	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "main", enabled); }
   	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "main", err); }
   	/**
   	 * Returns the same key that every other method here passes to the manager, so callers can
   	 * address this view directly through SingletonIViewManager.
   	 */
   	public String getViewName() { return base_name + gen_name + "main"; }
   
   	/**
   	 * The cast to IDataList throws ClassCastException if the member stored under "config" has
   	 * another type. A null member comes back as null, since casting null succeeds.
   	 */
   	public IDataList getConfig() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main", "config"); }
   	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main", "config", val); }
   
   	public IDataList getTools() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main", "tools"); }
   	public void setTools(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main", "tools", val); }
   
   	/**
   	 * Member names are literal strings and must match the names the view exposes; a mismatch shows
   	 * up only at run time.
   	 */
   	public IDataBoolean getIsTheRealMainFrame() { return  (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "main", "isTheRealMainFrame"); }
   	public void setIsTheRealMainFrame(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main", "isTheRealMainFrame", val); }
   
   	public IDataBoolean getActivateWhatsThis() { return  (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "main", "activateWhatsThis"); }
   	public void setActivateWhatsThis(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main", "activateWhatsThis", val); }
   
   	/**
   	 * width and height are read and written as IDataInt objects, not plain ints. A caller changes
   	 * the value through the returned object or replaces it with setWidth.
   	 */
   	public IDataInt getWidth() { return  (IDataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "main", "width"); }
   	public void setWidth(IDataInt val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main", "width", val); }
   
   	public IDataInt getHeight() { return  (IDataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "main", "height"); }
   	public void setHeight(IDataInt val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main", "height", val); }
   
   
   	/**
   	 * Wrapper for the menu bar child, keyed by the prefix plus "main.menu". The dotted path
   	 * matches the names "main" and "menu" in the item tree that the root constructor builds.
   	 */
   	public static class menu_wrapper {
   		String base_name = "";
   		String gen_name = "";
   
   		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "main.menu"); }
   		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "main.menu", model); }
   		public void update() { SingletonIViewManager.update(base_name + gen_name + "main.menu"); }
   		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "main.menu", show); }
   		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "main.menu", enabled); }
   		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "main.menu", err); }
   		public String getViewName() { return base_name + gen_name + "main.menu"; }
   
   		public IDataList getConfig() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main.menu", "config"); }
   		public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.menu", "config", val); }
   
   		public IDataList getLayout() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main.menu", "layout"); }
   		public void setLayout(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.menu", "layout", val); }
   
   
   
   		/**
   		 * Applies the same normalization as the parent. The parent passes an already normalized
   		 * base_name, so a non-empty value already ends with "." and is kept as is.
   		 */
   		menu_wrapper(String base, String gen_name) { 
   			this.base_name = base;
   			if ( !this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name + "."; }
   			this.gen_name = gen_name; 
   		}
   	};
   
   	/**
   	 * Set once in main_wrapper's constructor, so on a built instance menu() never returns null and
   	 * always returns the same wrapper.
   	 */
   	private menu_wrapper menu_var = null;
   	public menu_wrapper menu() { return menu_var; }
   
   	/**
   	 * Wrapper for the container placed at "north" in the root item tree. It owns the wrappers for
   	 * its two children, tool_panel and analyses_panel, which its constructor builds.
   	 */
   	public static class top_panel_wrapper {
   		String base_name = "";
   		String gen_name = "";
   
   		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "main.top_panel"); }
   		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "main.top_panel", model); }
   		public void update() { SingletonIViewManager.update(base_name + gen_name + "main.top_panel"); }
   		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "main.top_panel", show); }
   		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "main.top_panel", enabled); }
   		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "main.top_panel", err); }
   		public String getViewName() { return base_name + gen_name + "main.top_panel"; }
   
   		public IDataList getConfig() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel", "config"); }
   		public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel", "config", val); }
   
   
   		/**
   		 * Wrapper for the toolbar inside top_panel. Like the other leaves, it has no children and
   		 * only forwards calls for its key.
   		 */
   		public static class tool_panel_wrapper {
   			String base_name = "";
   			String gen_name = "";
   
   			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "main.top_panel.tool_panel"); }
   			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "main.top_panel.tool_panel", model); }
   			public void update() { SingletonIViewManager.update(base_name + gen_name + "main.top_panel.tool_panel"); }
   			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "main.top_panel.tool_panel", show); }
   			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "main.top_panel.tool_panel", enabled); }
   			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "main.top_panel.tool_panel", err); }
   			public String getViewName() { return base_name + gen_name + "main.top_panel.tool_panel"; }
   
   			public IDataList getConfig() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel.tool_panel", "config"); }
   			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel.tool_panel", "config", val); }
   
   			public IDataList getLayout() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel.tool_panel", "layout"); }
   			public void setLayout(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel.tool_panel", "layout", val); }
   
   
   
   			/**
   			 * Leaf constructor: it normalizes and stores the prefix but builds nothing further.
   			 */
   			tool_panel_wrapper(String base, String gen_name) { 
   				this.base_name = base;
   				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name + "."; }
   				this.gen_name = gen_name; 
   			}
   		};
   
   		private tool_panel_wrapper tool_panel_var = null;
   		public tool_panel_wrapper tool_panel() { return tool_panel_var; }
   
   		/**
   		 * Wrapper for the right side of top_panel. It holds the two picker wrappers and passes its
   		 * normalized prefix down to both.
   		 */
   		public static class analyses_panel_wrapper {
   			String base_name = "";
   			String gen_name = "";
   
   			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "main.top_panel.analyses_panel"); }
   			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "main.top_panel.analyses_panel", model); }
   			public void update() { SingletonIViewManager.update(base_name + gen_name + "main.top_panel.analyses_panel"); }
   			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "main.top_panel.analyses_panel", show); }
   			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "main.top_panel.analyses_panel", enabled); }
   			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "main.top_panel.analyses_panel", err); }
   			public String getViewName() { return base_name + gen_name + "main.top_panel.analyses_panel"; }
   
   			public IDataList getConfig() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel.analyses_panel", "config"); }
   			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel.analyses_panel", "config", val); }
   
   
   			/**
   			 * Wrapper for the data theme picker, keyed down to
   			 * "main.top_panel.analyses_panel.datatheme_picker". Besides config it exposes two
   			 * boolean flags and a command member.
   			 */
   			public static class datatheme_picker_wrapper {
   				String base_name = "";
   				String gen_name = "";
   
   				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker"); }
   				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", model); }
   				public void update() { SingletonIViewManager.update(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker"); }
   				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", show); }
   				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", enabled); }
   				public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", err); }
   				public String getViewName() { return base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker"; }
   
   				public IDataList getConfig() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", "config"); }
   				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", "config", val); }
   
   				/**
   				 * transByKeyOnly and translate are separate boolean members of the view; this
   				 * wrapper adds no rule that links them.
   				 */
   				public IDataBoolean getTransByKeyOnly() { return  (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", "transByKeyOnly"); }
   				public void setTransByKeyOnly(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", "transByKeyOnly", val); }
   
   				public IDataBoolean getTranslate() { return  (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", "translate"); }
   				public void setTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", "translate", val); }
   
   				/**
   				 * Command members come back as plain IData with no cast, so no ClassCastException
   				 * can arise here whatever type the member has.
   				 */
   				public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", "cmdSelect"); }
   				public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel.analyses_panel.datatheme_picker", "cmdSelect", val); }
   
   
   
   				datatheme_picker_wrapper(String base, String gen_name) { 
   					this.base_name = base;
   					if ( !this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name + "."; }
   					this.gen_name = gen_name; 
   				}
   			};
   
   			private datatheme_picker_wrapper datatheme_picker_var = null;
   			public datatheme_picker_wrapper datatheme_picker() { return datatheme_picker_var; }
   
   			/**
   			 * Wrapper for the time of interest picker. It has no config accessor, only cmdChanged
   			 * and updatePresets.
   			 */
   			public static class timeofinterest_picker_wrapper {
   				String base_name = "";
   				String gen_name = "";
   
   				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker"); }
   				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker", model); }
   				public void update() { SingletonIViewManager.update(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker"); }
   				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker", show); }
   				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker", enabled); }
   				public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker", err); }
   				public String getViewName() { return base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker"; }
   
   				public IData getCmdChanged() { return SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker", "cmdChanged"); }
   				public void setCmdChanged(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker", "cmdChanged", val); }
   
   				/**
   				 * Unlike the interface-typed getters, this casts to the concrete class
   				 * DataStringDiscrete, so a member of any other type fails the cast.
   				 */
   				public DataStringDiscrete getUpdatePresets() { return  (DataStringDiscrete) SingletonIViewManager.getViewMember(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker", "updatePresets"); }
   				public void setUpdatePresets(DataStringDiscrete val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.top_panel.analyses_panel.timeofinterest_picker", "updatePresets", val); }
   
   
   
   				timeofinterest_picker_wrapper(String base, String gen_name) { 
   					this.base_name = base;
   					if ( !this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name + "."; }
   					this.gen_name = gen_name; 
   				}
   			};
   
   			private timeofinterest_picker_wrapper timeofinterest_picker_var = null;
   			public timeofinterest_picker_wrapper timeofinterest_picker() { return timeofinterest_picker_var; }
   
   			/**
   			 * Normalizes its prefix first and only then builds the children, so both pickers
   			 * receive the dotted form.
   			 */
   			analyses_panel_wrapper(String base, String gen_name) { 
   				this.base_name = base;
   				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name + "."; }
   				this.gen_name = gen_name; 
   				// Passing this.base_name instead of the raw base argument means a base like "app"
   				// reaches the children already as "app.".
   				datatheme_picker_var = new datatheme_picker_wrapper(this.base_name, this.gen_name);
   				timeofinterest_picker_var = new timeofinterest_picker_wrapper(this.base_name, this.gen_name);
   			}
   		};
   
   		/**
   		 * Like the other child fields, set once by the enclosing constructor and returned without
   		 * checks.
   		 */
   		private analyses_panel_wrapper analyses_panel_var = null;
   		public analyses_panel_wrapper analyses_panel() { return analyses_panel_var; }
   
   		/**
   		 * Follows the same order as the other container constructors: set the prefix, then create
   		 * the child wrappers from it.
   		 */
   		top_panel_wrapper(String base, String gen_name) { 
   			this.base_name = base;
   			if ( !this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name + "."; }
   			this.gen_name = gen_name; 
   			tool_panel_var = new tool_panel_wrapper(this.base_name, this.gen_name);
   			analyses_panel_var = new analyses_panel_wrapper(this.base_name, this.gen_name);
   		}
   	};
   
   	private top_panel_wrapper top_panel_var = null;
   	public top_panel_wrapper top_panel() { return top_panel_var; }
   
   	/**
   	 * Wrapper for the tabbed content area at "center" of the root layout.
   	 */
   	public static class tabber_wrapper {
   		String base_name = "";
   		String gen_name = "";
   
   		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "main.tabber"); }
   		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "main.tabber", model); }
   		public void update() { SingletonIViewManager.update(base_name + gen_name + "main.tabber"); }
   		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "main.tabber", show); }
   		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "main.tabber", enabled); }
   		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "main.tabber", err); }
   		public String getViewName() { return base_name + gen_name + "main.tabber"; }
   
   		public IDataList getConfig() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main.tabber", "config"); }
   		public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.tabber", "config", val); }
   
   		/**
   		 * Returned uncast as IData, like the picker command members.
   		 */
   		public IData getActivateCmd() { return SingletonIViewManager.getViewMember(base_name + gen_name + "main.tabber", "activateCmd"); }
   		public void setActivateCmd(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.tabber", "activateCmd", val); }
   
   		/**
   		 * The tab position is exchanged as an IDataString; this wrapper does not check which
   		 * strings are valid.
   		 */
   		public IDataString getTabPosition() { return  (IDataString) SingletonIViewManager.getViewMember(base_name + gen_name + "main.tabber", "tabPosition"); }
   		public void setTabPosition(IDataString val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.tabber", "tabPosition", val); }
   
   
   
   		tabber_wrapper(String base, String gen_name) { 
   			this.base_name = base;
   			if ( !this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name + "."; }
   			this.gen_name = gen_name; 
   		}
   	};
   
   	private tabber_wrapper tabber_var = null;
   	public tabber_wrapper tabber() { return tabber_var; }
   
   	/**
   	 * Wrapper for the status panel at "south" of the root layout; it exposes only config.
   	 */
   	public static class status_wrapper {
   		String base_name = "";
   		String gen_name = "";
   
   		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "main.status"); }
   		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "main.status", model); }
   		public void update() { SingletonIViewManager.update(base_name + gen_name + "main.status"); }
   		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "main.status", show); }
   		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "main.status", enabled); }
   		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "main.status", err); }
   		public String getViewName() { return base_name + gen_name + "main.status"; }
   
   		public IDataList getConfig() { return  (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "main.status", "config"); }
   		public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "main.status", "config", val); }
   
   
   
   		status_wrapper(String base, String gen_name) { 
   			this.base_name = base;
   			if ( !this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name + "."; }
   			this.gen_name = gen_name; 
   		}
   	};
   
   	private status_wrapper status_var = null;
   	public status_wrapper status() { return status_var; }
   
   	/**
   	 * Sets the prefix, creates all four child wrappers, then registers the view tree unless one
   	 * already exists under this key. For example, base "app" with gen_name "" gives base_name
   	 * "app." and key "app.main".
   	 */
   	main_wrapper(String base, String gen_name) { 
   	this.gen_name = gen_name; 
   
   		this.base_name = base;
   		// An empty base stays empty, so the default constructor yields the bare key "main". A base
   		// that already ends in "." is left unchanged, which avoids a doubled dot.
   		if ( !this.base_name.equals("") && !this.base_name.endsWith(".")) { this.base_name = this.base_name + "."; }
   
   
   		// Children receive this.base_name and this.gen_name, so every wrapper in the tree shares
   		// one prefix and differs only by its fixed path.
   		menu_var = new menu_wrapper(this.base_name, this.gen_name);
   		top_panel_var = new top_panel_wrapper(this.base_name, this.gen_name);
   		tabber_var = new tabber_wrapper(this.base_name, this.gen_name);
   		// The wrappers are built before the registration check that follows. So a second model
   		// created with the same base and gen_name gets working accessors to the existing views
   		// instead of registering new ones.
   		status_var = new status_wrapper(this.base_name, this.gen_name);
   
   
   
   		// create and register view:
   		if ( SingletonIViewManager.hasView(base_name + gen_name + "main")) { return; }
   
   
   
   		// Reached only when no view exists under the key. The root item is named gen_name + "main"
   		// without base_name, and the base goes to the factory separately below.
   		DataViewItem _main = new DataViewItem( gen_name + "main");
   		_main.setPos("");
   		// View classes are given as fully qualified class name strings, so renaming or moving one
   		// of these classes is not caught at compile time.
   		_main.setViewclass("obnonix.view.components.ViewMain");
   		_main.setLayout("ViewBorder");
   		_main.setName(gen_name + "main");
   
   
   			// The menu item gets an empty pos, unlike its siblings, which take "north", "center"
   			// and "south" inside the root's "ViewBorder" layout.
   			DataViewItem _main_menu = new DataViewItem( "menu");
   			_main_menu.setPos("");
   			_main_menu.setViewclass("obnonix.view.components.ViewMenuBar");
   			_main_menu.setLayout("");
   			_main_menu.setName("menu");
   			// Each child is attached by addData on its parent's getObjView(). The nesting of these
   			// calls forms the tree whose names the wrapper keys follow.
   			_main.getObjView().addData(_main_menu);
   
   
   			DataViewItem _main_top_panel = new DataViewItem( "top_panel");
   			_main_top_panel.setPos("north");
   			_main_top_panel.setViewclass("obnonix.view.components.ViewTransparentPanel");
   			_main_top_panel.setLayout("ViewBorder");
   			_main_top_panel.setName("top_panel");
   			_main.getObjView().addData(_main_top_panel);
   
   
   				// tool_panel and analyses_panel are attached to top_panel, not to the root,
   				// matching the "main.top_panel..." keys of their wrappers.
   				DataViewItem _main_top_panel_tool_panel = new DataViewItem( "tool_panel");
   				_main_top_panel_tool_panel.setPos("center");
   				_main_top_panel_tool_panel.setViewclass("obnonix.view.components.ViewMainToolBar");
   				_main_top_panel_tool_panel.setLayout("ViewMainToolbarFlowLayout");
   				_main_top_panel_tool_panel.setName("tool_panel");
   				_main_top_panel.getObjView().addData(_main_top_panel_tool_panel);
   
   
   				DataViewItem _main_top_panel_analyses_panel = new DataViewItem( "analyses_panel");
   				_main_top_panel_analyses_panel.setPos("east");
   				_main_top_panel_analyses_panel.setViewclass("obnonix.view.components.ViewTransparentPanel");
   				_main_top_panel_analyses_panel.setLayout("ViewFlowRight");
   				_main_top_panel_analyses_panel.setName("analyses_panel");
   				_main_top_panel.getObjView().addData(_main_top_panel_analyses_panel);
   
   
   					// The two pickers are attached to analyses_panel, which uses the
   					// "ViewFlowRight" layout. Their item names must stay equal to the last segment
   					// of the picker wrappers' keys.
   					DataViewItem _main_top_panel_analyses_panel_datatheme_picker = new DataViewItem( "datatheme_picker");
   					_main_top_panel_analyses_panel_datatheme_picker.setPos("west");
   					_main_top_panel_analyses_panel_datatheme_picker.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
   					_main_top_panel_analyses_panel_datatheme_picker.setLayout("");
   					_main_top_panel_analyses_panel_datatheme_picker.setName("datatheme_picker");
   					_main_top_panel_analyses_panel.getObjView().addData(_main_top_panel_analyses_panel_datatheme_picker);
   
   
   					DataViewItem _main_top_panel_analyses_panel_timeofinterest_picker = new DataViewItem( "timeofinterest_picker");
   					_main_top_panel_analyses_panel_timeofinterest_picker.setPos("center");
   					_main_top_panel_analyses_panel_timeofinterest_picker.setViewclass("obnonix.view.components.dataanalyses.ViewTimeOfInterestPicker");
   					_main_top_panel_analyses_panel_timeofinterest_picker.setLayout("");
   					_main_top_panel_analyses_panel_timeofinterest_picker.setName("timeofinterest_picker");
   					_main_top_panel_analyses_panel.getObjView().addData(_main_top_panel_analyses_panel_timeofinterest_picker);
   
   
   
   			// tabber fills the "center" of the root, between top_panel at "north" and status at
   			// "south".
   			DataViewItem _main_tabber = new DataViewItem( "tabber");
   			_main_tabber.setPos("center");
   			_main_tabber.setViewclass("obnonix.view.components.content_container.ViewTabbedContentContainer");
   			_main_tabber.setLayout("");
   			_main_tabber.setName("tabber");
   			_main.getObjView().addData(_main_tabber);
   
   
   			DataViewItem _main_status = new DataViewItem( "status");
   			_main_status.setPos("south");
   			_main_status.setViewclass("obnonix.view.components.ViewStatusPanel");
   			_main_status.setLayout("");
   			_main_status.setName("status");
   			_main.getObjView().addData(_main_status);
   
   
   
   		// Passes the base argument as received, not the normalized base_name, together with the
   		// fully built root item. This call is skipped whenever the earlier hasView check finds a
   		// view under the key.
   		SingletonIComponentFactory.create(base,_main, "");
   	}
   };
   
   /**
    * Created by either constructor and never replaced, so main() returns the same wrapper for the
    * life of this object.
    */
   private main_wrapper main_var = null;
   public main_wrapper main() { return main_var; }

   /**
    * Uses an empty base and gen_name, so the root view key is exactly "main".
    */
   public HydroRadioMainViewModel() { 
   	String base = "";
   	String gen_name = "";

   	main_var = new main_wrapper(base, gen_name);
   }
   /**
    * base may come with or without a trailing dot, and gen_name is used as given. For example,
    * base "app" with gen_name "b" gives keys "app.bmain", "app.bmain.menu" and so on. A null base
    * throws NullPointerException at the equals check in main_wrapper.
    */
   public HydroRadioMainViewModel( String base, String gen_name) { 

   	main_var = new main_wrapper(base, gen_name);
   }
}
