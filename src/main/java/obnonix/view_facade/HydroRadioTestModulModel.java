/*
 * Builds a panel that holds a multiline label, a single-line string editor and a shadow button,
 * and registers it once with the component factory. Wrappers then reach the panel and each child
 * by a dotted path name through SingletonIViewManager. The path is built as: base (with a "."
 * added when non-empty), then gen_name, then "panel", then ".label", ".textLine" or ".button".
 * Besides the shared methods, the wrappers read and write named view members: the panel's and
 * button's "config", the label's "bold" and the text line's "cmdTextChanged".
 */
package obnonix.view_facade;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

public class HydroRadioTestModulModel
{
	static Logger logger = LoggerMngr.getLogger(HydroRadioTestModulModel.class);
	
	/**
	 * Keeps only the name parts and resolves every call through the view manager by path, so it
	 * holds no view object itself.
	 */
	public static class panel_wrapper
	{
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
		 * Reads the panel's own "config" member at path ...panel. This is a different member from
		 * the button's "config" at ...panel.button.
		 */
		public IDataList getConfig(){
			return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "panel", "config");
		}
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "panel", "config", val);
		}
				
		/**
		 * Addresses the child path "panel.label". It also gives access to that view's "bold"
		 * member.
		 */
		public static class label_wrapper
		{
			String base_name = "";
			String gen_name  = "";
			
			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "panel.label");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "panel.label", model);
			}
			
			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "panel.label" );
			}
			public void showView(boolean show){
				SingletonIViewManager.showView(this.base_name + this.gen_name + "panel.label" , show);
			}
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "panel.label" , enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "panel.label" , err);
			}
			public String getViewName(){
				return this.base_name + this.gen_name + "panel.label";
			}

			/**
			 * Casts the member to IDataBoolean, so a member of another type raises a
			 * ClassCastException here.
			 */
			public IDataBoolean getBold(){
				return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "panel.label", "bold");
			}
			public void setBold(IDataBoolean val) {
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "panel.label", "bold", val);
			}

			label_wrapper(String base, String genName) {
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
				this.gen_name = genName;
			}
		}
		private label_wrapper label_var = null;
		public label_wrapper label() {
			return label_var;
		}		
		/**
		 * Addresses the child path "panel.textLine", the editable string line placed at position
		 * "center".
		 */
		public static class textLine_wrapper
		{
			String base_name = "";
			String gen_name  = "";
			
			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "panel.textLine");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "panel.textLine", model);
			}
			
			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "panel.textLine" );
			}
			public void showView(boolean show){
				SingletonIViewManager.showView(this.base_name + this.gen_name + "panel.textLine" , show);
			}
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "panel.textLine" , enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "panel.textLine" , err);
			}
			public String getViewName(){
				return this.base_name + this.gen_name + "panel.textLine";
			}

			/**
			 * Returned as plain IData without any cast, so callers receive whatever object is
			 * stored under "cmdTextChanged".
			 */
			public IData getCmdTextChanged(){
				return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "panel.textLine", "cmdTextChanged");
			}
			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "panel.textLine", "cmdTextChanged", val);
			}

			textLine_wrapper(String base, String genName) {
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
				this.gen_name = genName;
			}
		}
		private textLine_wrapper textLine_var = null;
		public textLine_wrapper textLine() {
			return textLine_var;
		}		
		/**
		 * Addresses the child path "panel.button". It exposes its own "config" member, cast to
		 * IDataList just like the panel's.
		 */
		public static class button_wrapper
		{
			String base_name = "";
			String gen_name  = "";
			
			public IData getModel() {
				return SingletonIViewManager.getModel(this.base_name + this.gen_name + "panel.button");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "panel.button", model);
			}
			
			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name + "panel.button" );
			}
			public void showView(boolean show){
				SingletonIViewManager.showView(this.base_name + this.gen_name + "panel.button" , show);
			}
			public void enableView(boolean enabled){
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "panel.button" , enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "panel.button" , err);
			}
			public String getViewName(){
				return this.base_name + this.gen_name + "panel.button";
			}

			public IDataList getConfig(){
				return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "panel.button", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "panel.button", "config", val);
			}

			button_wrapper(String base, String genName) {
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
				this.gen_name = genName;
			}
		}
		private button_wrapper button_var = null;
		public button_wrapper button() {
			return button_var;
		}		
		
		/**
		 * Child wrappers are created before the existence check, so label(), textLine() and
		 * button() are non-null even when the view already exists and construction returns early.
		 */
		panel_wrapper(String base, String genName) {
			this.gen_name = genName;
			this.base_name = base;
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
			this.label_var = new label_wrapper(this.base_name, this.gen_name);
			this.textLine_var = new textLine_wrapper(this.base_name, this.gen_name);
			this.button_var = new button_wrapper(this.base_name, this.gen_name);

			// When a view already exists at this path, the tree below is not built again, and the
			// wrappers simply address the existing view.
			if (SingletonIViewManager.hasView(this.base_name + genName + "panel")) return ;
			DataViewItem _panel = new DataViewItem(genName + "panel" );
			{			_panel.setPos("center");
								_panel.setViewclass("obnonix.view.components.ViewPanel");
			
						_panel.setLayout("ViewBorder");
			
							_panel.setName(genName + "panel" );
						// Each child item is named to match its path suffix and added to the
						// panel's objView list. They are added in the order label, textLine,
						// button.
						DataViewItem _label = new DataViewItem("label");
	{			_label.setPos("north");
				_label.setViewclass("obnonix.view.components.ViewMultilineLabel");
		
				_label.setLayout("");
		
				_label.setName("label");
	
			_panel.getObjView().addData(_label);
		}
				
							DataViewItem _textLine = new DataViewItem("textLine");
	{			_textLine.setPos("center");
				_textLine.setViewclass("obnonix.view.components.edits.ViewLineString");
		
				_textLine.setLayout("");
		
				_textLine.setName("textLine");
	
			_panel.getObjView().addData(_textLine);
		}
				
							DataViewItem _button = new DataViewItem("button");
	{			_button.setPos("south");
				_button.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		
				_button.setLayout("");
		
				_button.setName("button");
	
			_panel.getObjView().addData(_button);
		}
			}
			// The factory receives the raw base argument rather than the dot-terminated base_name,
			// and an empty string as the third argument.
			SingletonIComponentFactory.create(base,_panel,"");
		}
		
	}
	private panel_wrapper panel_var = null;
	
	public  panel_wrapper panel() {
		return panel_var;
	}	  
		
	/**
	 * With empty names, the panel path is "panel" and the children are "panel.label",
	 * "panel.textLine" and "panel.button".
	 */
	public HydroRadioTestModulModel(){
		String base = "";
		String genName = "";
	 	this.panel_var = new panel_wrapper(base, genName);
	}
	
	/**
	 * Distinct base or genName pairs give separate panels. A repeated pair finds the existing view
	 * and only builds new wrappers.
	 */
	public HydroRadioTestModulModel(String base, String genName){
	 	this.panel_var = new panel_wrapper(base, genName);
	}	

 }
