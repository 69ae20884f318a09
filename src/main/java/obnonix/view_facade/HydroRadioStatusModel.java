/*
 * Builds a status-bar view with four text children and registers it with the component factory,
 * then exposes wrapper objects that reach each of those views by a dotted path name. The path is
 * the base name (given a trailing "." when non-empty), then gen_name, then "panel", then
 * ".status_field", ".user_field", ".mode_field" or ".time_field" for a child. None of the wrappers
 * holds a view reference: every call passes the path to SingletonIViewManager, which holds all
 * shared state. The panel constructor creates the child wrappers first and only then checks
 * whether the view already exists, so the accessors work in both cases.
 */
package obnonix.view_facade;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

public class HydroRadioStatusModel
{
	static Logger logger = LoggerMngr.getLogger(HydroRadioStatusModel.class);
	
	/**
	 * Handle for the panel view. It keeps only the two name parts, so it stays usable after the
	 * view has been rebuilt or replaced in the view manager.
	 */
	public static class panel_wrapper
	{
		/**
		 * The constructor normalises this. For example, base "main" and gen_name "radio1" give the
		 * panel path "main.radio1panel", while an empty base gives "radio1panel".
		 */
		String base_name = "";
		String gen_name  = "";
		
		public IData getModel() {
			return SingletonIViewManager.getModel(this.base_name + this.gen_name + "panel");
		}
		public void setModel(IData model) {
			SingletonIViewManager.setModel(this.base_name + this.gen_name + "panel", model);
		}
		
		public void update() {
			SingletonIViewManager.update(this.base_name + this.gen_name + "panel" );
		}
		public void showView(boolean show){
			SingletonIViewManager.showView(this.base_name + this.gen_name + "panel" , show);
		}
		public void enableView(boolean enabled){
			SingletonIViewManager.enableView(this.base_name + this.gen_name + "panel" , enabled);
		}
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(this.base_name + this.gen_name + "panel" , err);
		}
		public String getViewName(){
			return this.base_name + this.gen_name + "panel";
		}

		/**
		 * The "config" view member is cast to IDataList, so a member of another type fails here
		 * with a ClassCastException.
		 */
		public IDataList getConfig(){
			return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "panel", "config");
		}
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "panel", "config", val);
		}
				
		/**
		 * Same pattern as the panel wrapper, aimed at the child path "panel.status_field" under
		 * the same base and gen_name.
		 */
		public static class status_field_wrapper
		{
			String base_name = "";
			String gen_name  = "";
			
			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "panel.status_field");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "panel.status_field", model);
			}
			
			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "panel.status_field" );
			}
			public void showView(boolean show){
				SingletonIViewManager.showView(this.base_name + this.gen_name + "panel.status_field" , show);
			}
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "panel.status_field" , enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "panel.status_field" , err);
			}
			public String getViewName(){
				return this.base_name + this.gen_name + "panel.status_field";
			}


			status_field_wrapper(String base, String genName) {
				this.base_name = base;
				// The panel passes an already normalised base, which ends in "." whenever it is
				// non-empty, so this check adds nothing in that case and the child path matches
				// the panel path exactly.
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
				this.gen_name = genName;
			}
		}
		/**
		 * Assigned once in the panel constructor. The accessor returns that same instance on every
		 * call.
		 */
		private status_field_wrapper status_field_var = null;
		public status_field_wrapper status_field() {
			return status_field_var;
		}		
		/**
		 * Addresses the child path "panel.user_field". Its constructor applies the same base-name
		 * rule as the other wrappers.
		 */
		public static class user_field_wrapper
		{
			String base_name = "";
			String gen_name  = "";
			
			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "panel.user_field");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "panel.user_field", model);
			}
			
			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "panel.user_field" );
			}
			public void showView(boolean show){
				SingletonIViewManager.showView(this.base_name + this.gen_name + "panel.user_field" , show);
			}
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "panel.user_field" , enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "panel.user_field" , err);
			}
			public String getViewName(){
				return this.base_name + this.gen_name + "panel.user_field";
			}


			user_field_wrapper(String base, String genName) {
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
				this.gen_name = genName;
			}
		}
		private user_field_wrapper user_field_var = null;
		public user_field_wrapper user_field() {
			return user_field_var;
		}		
		/**
		 * Addresses the child path "panel.mode_field", in the same way as the other text children.
		 */
		public static class mode_field_wrapper
		{
			String base_name = "";
			String gen_name  = "";
			
			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "panel.mode_field");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "panel.mode_field", model);
			}
			
			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "panel.mode_field" );
			}
			public void showView(boolean show){
				SingletonIViewManager.showView(this.base_name + this.gen_name + "panel.mode_field" , show);
			}
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "panel.mode_field" , enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "panel.mode_field" , err);
			}
			public String getViewName(){
				return this.base_name + this.gen_name + "panel.mode_field";
			}


			mode_field_wrapper(String base, String genName) {
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
				this.gen_name = genName;
			}
		}
		private mode_field_wrapper mode_field_var = null;
		public mode_field_wrapper mode_field() {
			return mode_field_var;
		}		
		/**
		 * Addresses the child path "panel.time_field". Unlike the other three children, this view
		 * is built with the ViewTextTime class.
		 */
		public static class time_field_wrapper
		{
			String base_name = "";
			String gen_name  = "";
			
			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "panel.time_field");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "panel.time_field", model);
			}
			
			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "panel.time_field" );
			}
			public void showView(boolean show){
				SingletonIViewManager.showView(this.base_name + this.gen_name + "panel.time_field" , show);
			}
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "panel.time_field" , enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "panel.time_field" , err);
			}
			public String getViewName(){
				return this.base_name + this.gen_name + "panel.time_field";
			}


			time_field_wrapper(String base, String genName) {
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
				this.gen_name = genName;
			}
		}
		private time_field_wrapper time_field_var = null;
		public time_field_wrapper time_field() {
			return time_field_var;
		}		
		
		/**
		 * Order matters: normalise the base, create all four child wrappers, then decide whether
		 * to build. Because of this, the child accessors never return null, even when construction
		 * stops early.
		 */
		panel_wrapper(String base, String genName) {
			this.gen_name = genName;
			this.base_name = base;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
			this.status_field_var = new status_field_wrapper(this.base_name, this.gen_name);
			this.user_field_var = new user_field_wrapper(this.base_name, this.gen_name);
			this.mode_field_var = new mode_field_wrapper(this.base_name, this.gen_name);
			this.time_field_var = new time_field_wrapper(this.base_name, this.gen_name);

			// If a view is already registered under this path, nothing is built. A second model
			// with the same base and genName then shares the existing view through its own
			// wrappers.
			if (SingletonIViewManager.hasView(this.base_name + genName + "panel")) return ;
			// The item name uses only genName, without the base. The base is supplied separately
			// to the factory call at the end.
			DataViewItem _panel = new DataViewItem(genName + "panel" );
			{			_panel.setPos("");
								// The view class is named by a fully qualified class-name string.
								// Position and layout are left empty for the panel and all its
								// children.
								_panel.setViewclass("obnonix.view.components.ViewStatusBar");
			
						_panel.setLayout("");
			
							_panel.setName(genName + "panel" );
						// Each child item is configured, given the same name as its path suffix,
						// and added to the panel's objView list. They are added in the order
						// status, user, mode, time.
						DataViewItem _status_field = new DataViewItem("status_field");
	{			_status_field.setPos("");
				_status_field.setViewclass("obnonix.view.components.texts.ViewTextString");
		
				_status_field.setLayout("");
		
				_status_field.setName("status_field");
	
			_panel.getObjView().addData(_status_field);
		}
				
							DataViewItem _user_field = new DataViewItem("user_field");
	{			_user_field.setPos("");
				_user_field.setViewclass("obnonix.view.components.texts.ViewTextString");
		
				_user_field.setLayout("");
		
				_user_field.setName("user_field");
	
			_panel.getObjView().addData(_user_field);
		}
				
							DataViewItem _mode_field = new DataViewItem("mode_field");
	{			_mode_field.setPos("");
				_mode_field.setViewclass("obnonix.view.components.texts.ViewTextString");
		
				_mode_field.setLayout("");
		
				_mode_field.setName("mode_field");
	
			_panel.getObjView().addData(_mode_field);
		}
				
							DataViewItem _time_field = new DataViewItem("time_field");
	{			_time_field.setPos("");
				_time_field.setViewclass("obnonix.view.components.texts.ViewTextTime");
		
				_time_field.setLayout("");
		
				_time_field.setName("time_field");
	
			_panel.getObjView().addData(_time_field);
		}
			}
			// Receives the base exactly as passed in, not the normalised base_name. For example,
			// "main" is passed rather than "main.", together with an empty third argument.
			SingletonIComponentFactory.create(base,_panel,"");
		}
		
	}
	private panel_wrapper panel_var = null;
	
	public  panel_wrapper panel() {
		return panel_var;
	}	  
		
	/**
	 * With an empty base and genName, the panel path is simply "panel" and the children are
	 * "panel.status_field" and so on.
	 */
	public HydroRadioStatusModel(){
		String base = "";
		String genName = "";
	 	this.panel_var = new panel_wrapper(base, genName);
	}
	
	/**
	 * Different base or genName values give separate view paths, so several status bars can exist
	 * side by side. Repeating the same pair reuses the registered view.
	 */
	public HydroRadioStatusModel(String base, String genName){
	 	this.panel_var = new panel_wrapper(base, genName);
	}	

 }
