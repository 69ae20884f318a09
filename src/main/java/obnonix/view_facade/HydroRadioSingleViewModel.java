/*
 * Builds and addresses a fixed tree of named views held by SingletonIViewManager: a main frame
 * containing a menu bar, a top panel with a toolbar, and a content container. Each nested wrapper
 * keeps a base prefix and a generated name, and builds its full view path by joining them with its
 * fixed dotted suffix. It then forwards model, update, show, enable, error and member get/set
 * calls to the manager under that path. The main_wrapper constructor first creates every child
 * wrapper, then builds the view tree through SingletonIComponentFactory only if the manager has no
 * view at the main path yet. A second facade built with the same names therefore addresses the
 * views that already exist.
 */
package obnonix.view_facade;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

public class HydroRadioSingleViewModel
{
	static Logger logger = LoggerMngr.getLogger( HydroRadioSingleViewModel.class );
	
	/**
	 * Addresses the root view at base_name+gen_name+"main". For example, base "app" and gen "x"
	 * give "app.xmain", because the constructor adds a dot after a non-empty base but none between
	 * gen_name and "main".
	 */
	public static class main_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel() {
			// Every method rebuilds the path from the two fields on each call, so the constructor
			// must set them before any call reaches the manager.
			return SingletonIViewManager.getModel(base_name+gen_name+"main");
		}
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"main", model );
		}
		public void update() {
			SingletonIViewManager.update( base_name+gen_name+"main" );
		}
		public void showView(boolean show) {
			SingletonIViewManager.showView( base_name+gen_name+"main", show );
		}
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView( base_name+gen_name+"main", enabled );
		}
		public void errorView(boolean err) {
			SingletonIViewManager.errorView( base_name+gen_name+"main", err );
		}
		public String getViewName() {
			return base_name+gen_name+"main";
		}
		public IDataList getConfig() {
			// The member stored under "config" is cast to IDataList, so a member of another type
			// stored there raises ClassCastException here rather than in the manager.
			return ( IDataList ) SingletonIViewManager.getViewMember( base_name+gen_name+"main", "config" );
		}
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"main", "config" , val );
		}
		public IDataList getTools() {
			return ( IDataList ) SingletonIViewManager.getViewMember( base_name+gen_name+"main", "tools" );
		}
		public void setTools(IDataList val) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"main", "tools" , val );
		}
		/**
		 * The getters below use the same cast pattern: isTheRealMainFrame and activateWhatsThis
		 * are read as IDataBoolean, and width and height as IDataInt.
		 */
		public IDataBoolean getIsTheRealMainFrame() {
			return ( IDataBoolean ) SingletonIViewManager.getViewMember( base_name+gen_name+"main", "isTheRealMainFrame" );
		}
		public void setIsTheRealMainFrame(IDataBoolean val) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"main", "isTheRealMainFrame" , val );
		}
		public IDataBoolean getActivateWhatsThis() {
			return ( IDataBoolean ) SingletonIViewManager.getViewMember( base_name+gen_name+"main", "activateWhatsThis" );
		}
		public void setActivateWhatsThis(IDataBoolean val) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"main", "activateWhatsThis" , val );
		}
		public IDataInt getWidth() {
			return ( IDataInt ) SingletonIViewManager.getViewMember( base_name+gen_name+"main", "width" );
		}
		public void setWidth(IDataInt val) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"main", "width" , val );
		}
		public IDataInt getHeight() {
			return ( IDataInt ) SingletonIViewManager.getViewMember( base_name+gen_name+"main", "height" );
		}
		public void setHeight(IDataInt val) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"main", "height" , val );
		}
		/**
		 * The path suffix "main.menu" matches the menu item that the main_wrapper constructor adds
		 * under the root item. With base "app" and gen "x", the path is "app.xmain.menu".
		 */
		public static class menu_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"main.menu");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"main.menu", model );
			}
			public void update() {
				SingletonIViewManager.update( base_name+gen_name+"main.menu" );
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView( base_name+gen_name+"main.menu", show );
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView( base_name+gen_name+"main.menu", enabled );
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView( base_name+gen_name+"main.menu", err );
			}
			public String getViewName() {
				return base_name+gen_name+"main.menu";
			}
			public IDataList getConfig() {
				return ( IDataList ) SingletonIViewManager.getViewMember( base_name+gen_name+"main.menu", "config" );
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember( base_name+gen_name+"main.menu", "config" , val );
			}
			public IDataList getLayout() {
				return ( IDataList ) SingletonIViewManager.getViewMember( base_name+gen_name+"main.menu", "layout" );
			}
			public void setLayout(IDataList val) {
				SingletonIViewManager.setViewMember( base_name+gen_name+"main.menu", "layout" , val );
			}
			/**
			 * main_wrapper passes a base that already ends in a dot, so the endsWith test stops a
			 * second dot. "app." stays "app.", and an empty base stays empty, so the path then
			 * starts straight at gen_name.
			 */
			menu_wrapper( String base, String genName) {
				base_name = base;
				if( !base_name.equals( "" ) && !base_name.endsWith("." )) base_name += ".";
				gen_name = genName;
			}
		}
		/**
		 * The main_wrapper constructor assigns this before its early return, so menu() is non-null
		 * on any constructed main_wrapper.
		 */
		private menu_wrapper menu_var = null;
		public menu_wrapper menu() {
			return menu_var;
		}
		/**
		 * Addresses "main.top_panel" and owns the wrapper for the toolbar nested one level deeper.
		 */
		public static class top_panel_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"main.top_panel");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"main.top_panel", model );
			}
			public void update() {
				SingletonIViewManager.update( base_name+gen_name+"main.top_panel" );
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView( base_name+gen_name+"main.top_panel", show );
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView( base_name+gen_name+"main.top_panel", enabled );
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView( base_name+gen_name+"main.top_panel", err );
			}
			public String getViewName() {
				return base_name+gen_name+"main.top_panel";
			}
			public IDataList getConfig() {
				return ( IDataList ) SingletonIViewManager.getViewMember( base_name+gen_name+"main.top_panel", "config" );
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember( base_name+gen_name+"main.top_panel", "config" , val );
			}
			
			/**
			 * The path has three levels because the tool_panel item is attached to the top_panel
			 * item, not directly to main.
			 */
			public static class tool_panel_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"main.top_panel.tool_panel");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"main.top_panel.tool_panel", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name+gen_name+"main.top_panel.tool_panel" );
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView( base_name+gen_name+"main.top_panel.tool_panel", show );
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView( base_name+gen_name+"main.top_panel.tool_panel", enabled );
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView( base_name+gen_name+"main.top_panel.tool_panel", err );
				}
				public String getViewName() {
					return base_name+gen_name+"main.top_panel.tool_panel";
				}
				public IDataList getConfig() {
					return ( IDataList ) SingletonIViewManager.getViewMember( base_name+gen_name+"main.top_panel.tool_panel", "config" );
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"main.top_panel.tool_panel", "config" , val );
				}
				public IDataList getLayout() {
					return ( IDataList ) SingletonIViewManager.getViewMember( base_name+gen_name+"main.top_panel.tool_panel", "layout" );
				}
				public void setLayout(IDataList val) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"main.top_panel.tool_panel", "layout" , val );
				}
				tool_panel_wrapper( String base, String genName) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith("." )) base_name += ".";
					gen_name = genName;
				}
			}
			private tool_panel_wrapper tool_panel_var = null;
			public tool_panel_wrapper tool_panel() {
				return tool_panel_var;
			}
			
			/**
			 * Base normalisation repeats here, so the wrapper stays correct when it is built
			 * outside main_wrapper with an undotted base.
			 */
			top_panel_wrapper( String base, String genName) {
				base_name = base;
				if( !base_name.equals( "" ) && !base_name.endsWith("." )) base_name += ".";
				gen_name = genName;
				// Receives this wrapper's already normalised base_name, so its own dot check
				// leaves the base unchanged.
				tool_panel_var = new tool_panel_wrapper( base_name, gen_name );
			}
		}
		private top_panel_wrapper top_panel_var = null;
		public top_panel_wrapper top_panel() {
			return top_panel_var;
		}
		
		/**
		 * Addresses "main.container", the item placed at the centre of the main frame's border
		 * layout.
		 */
		public static class container_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"main.container");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"main.container", model );
			}
			public void update() {
				SingletonIViewManager.update( base_name+gen_name+"main.container" );
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView( base_name+gen_name+"main.container", show );
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView( base_name+gen_name+"main.container", enabled );
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView( base_name+gen_name+"main.container", err );
			}
			public String getViewName() {
				return base_name+gen_name+"main.container";
			}
			public IDataList getConfig() {
				return ( IDataList ) SingletonIViewManager.getViewMember( base_name+gen_name+"main.container", "config" );
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember( base_name+gen_name+"main.container", "config" , val );
			}
			container_wrapper( String base, String genName) {
				base_name = base;
				if( !base_name.equals( "" ) && !base_name.endsWith("." )) base_name += ".";
				gen_name = genName;
			}
		}
		private container_wrapper container_var = null;
		public container_wrapper container() {
			return container_var;
		}
		
		/**
		 * Builds the wrappers, then registers the view tree unless the main path is already known.
		 */
		main_wrapper( String base, String genName) {
			gen_name = genName;
			base_name = base;
			if( !base_name.equals( "" ) && !base_name.endsWith("." )) base_name += ".";
			
			// The child wrappers are created before the hasView test. Reused views are therefore
			// still reachable through menu(), top_panel() and container() after the early return.
			menu_var = new menu_wrapper( base_name, gen_name );
			top_panel_var = new top_panel_wrapper( base_name, gen_name );
			container_var = new container_wrapper( base_name, gen_name );
			// Returning here stops the tree from being created a second time when another facade
			// uses the same base and gen names.
			if( SingletonIViewManager.hasView( base_name + genName + "main" ) )
				return;

			// Only the root item carries the generated name. Children get plain names because
			// their position under a parent supplies the rest of the path.
			DataViewItem _main = new DataViewItem( genName+"main" );
			// The root has no position. The children use positions from main's ViewBorder layout:
			// top_panel at "north" and container at "center". The menu has an empty position and
			// layout.
			_main.setPos("");
			_main.setViewclass("obnonix.view.components.ViewMain");
			_main.setLayout("ViewBorder");
			_main.setName(genName+"main");
			
			DataViewItem _main_menu = new DataViewItem( "menu" );
			_main_menu.setPos("");
			_main_menu.setViewclass("obnonix.view.components.ViewMenuBar");
			_main_menu.setLayout("");
			_main_menu.setName("menu");
			// Children are attached through getObjView().addData, and that attachment forms the
			// nesting the wrapper paths assume.
			_main.getObjView().addData( _main_menu );
			DataViewItem _main_top_panel = new DataViewItem( "top_panel" );
			_main_top_panel.setPos("north");
			_main_top_panel.setViewclass("obnonix.view.components.ViewPanel");
			_main_top_panel.setLayout("ViewBorder");
			_main_top_panel.setName("top_panel");
			_main.getObjView().addData( _main_top_panel );
			DataViewItem _main_top_panel_tool_panel = new DataViewItem( "tool_panel" );
			// Centred within top_panel, which also uses the ViewBorder layout.
			_main_top_panel_tool_panel.setPos("center");
			_main_top_panel_tool_panel.setViewclass("obnonix.view.components.ViewMainToolBar");
			_main_top_panel_tool_panel.setLayout("ViewMainToolbarFlowLayout");
			_main_top_panel_tool_panel.setName("tool_panel");
			// Added to top_panel's view rather than to main's, which gives the
			// "main.top_panel.tool_panel" path.
			_main_top_panel.getObjView().addData( _main_top_panel_tool_panel );
			DataViewItem _main_container = new DataViewItem( "container" );
			_main_container.setPos("center");
			_main_container.setViewclass("obnonix.view.components.content_container.ViewSingleContentContainer");
			_main_container.setLayout("");
			_main_container.setName("container");
			_main.getObjView().addData( _main_container );
			
			// Runs only after all four children are attached, so the factory receives the complete
			// tree in a single call.
			SingletonIComponentFactory.create( base, _main, "" );
		}
	}
	private main_wrapper main_var = null;
	/**
	 * Set by both constructors, so it is non-null on any instance.
	 */
	public main_wrapper main() {
		return main_var;
	}
	/**
	 * Uses empty base and gen names, so the root view path is just "main".
	 */
	public HydroRadioSingleViewModel( ) {	
		String base_name = "";
		String gen_name = "";
		
		main_var = new main_wrapper( base_name, gen_name );
	}
	/**
	 * Instances built with the same names share one view tree through the manager, because of the
	 * hasView test in main_wrapper.
	 */
	public HydroRadioSingleViewModel(String base_name,String gen_name) {	
		main_var = new main_wrapper( base_name, gen_name );
	}
}
