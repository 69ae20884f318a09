/*
 * Gives typed access to a message-box dialog that SingletonIViewManager keeps under dotted string
 * names. HydroRadioMessageBox owns one messagebox_wrapper. That wrapper owns three child wrappers:
 * one for the text label and one each for the ok and abort buttons. Each wrapper forwards every
 * call to the manager, passing its own full view name. Building the messagebox_wrapper puts a dot
 * after the base name, creates the child wrappers, and then, only if the manager has no view under
 * the full name, builds a DataViewItem tree and passes it to SingletonIComponentFactory.create.
 */
package obnonix.view_facade;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

public class HydroRadioMessageBox {
	
	static Logger logger = LoggerMngr.getLogger(HydroRadioMessageBox.class);	

	/**
	 * Every method here uses the name base_name + gen_name + "messagebox". For example, base "app"
	 * and gen "my" give "app.mymessagebox". The members config, title, closingInformation,
	 * cmdClose, closingEnabled and variableSize are reached by string key through getViewMember
	 * and setViewMember.
	 */
	public static class messagebox_wrapper {
		/**
		 * Holds the prefix after the constructor has processed it: either the empty string or a
		 * name ending in one dot.
		 */
		String base_name = "";
		String gen_name = "";
		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "messagebox"); }
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "messagebox", model); }
		public void update() { SingletonIViewManager.update(base_name + gen_name + "messagebox"); }
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "messagebox", show); }
		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "messagebox", enabled); }
		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "messagebox", err); }
		public String getViewName() { return base_name + gen_name + "messagebox"; }
		/**
		 * The getters cast the stored member, so a member of another type throws
		 * ClassCastException here rather than at a later use.
		 */
		public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "messagebox", "config"); }
		public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "messagebox", "config", val); }
		public IDataString getTitle() { return (IDataString) SingletonIViewManager.getViewMember(base_name + gen_name + "messagebox", "title"); }
		public void setTitle(IDataString val) { SingletonIViewManager.setViewMember(base_name + gen_name + "messagebox", "title", val); }
		public IData getClosingInformation() { return SingletonIViewManager.getViewMember(base_name + gen_name + "messagebox", "closingInformation"); }
		public void setClosingInformation(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "messagebox", "closingInformation", val); }
		public IData getCmdClose() { return SingletonIViewManager.getViewMember(base_name + gen_name + "messagebox", "cmdClose"); }
		public void setCmdClose(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "messagebox", "cmdClose", val); }
		public IDataBoolean getClosingEnabled() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "messagebox", "closingEnabled"); }
		public void setClosingEnabled(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "messagebox", "closingEnabled", val); }
		public IDataBoolean getVariableSize() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "messagebox", "variableSize"); }
		public void setVariableSize(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "messagebox", "variableSize", val); }
		
		/**
		 * Addresses the label at base_name + gen_name + "messagebox.text", which matches the child
		 * named "text" that the parent constructor adds to the dialog. Unlike ok_wrapper and
		 * abort_wrapper, it gives no access to a config member.
		 */
		public static class text_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "messagebox.text"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "messagebox.text", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "messagebox.text"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "messagebox.text", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "messagebox.text", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "messagebox.text", err); }
			public String getViewName() { return base_name + gen_name + "messagebox.text"; }
			/**
			 * The parent passes a base that already has its dot, so this check only changes a base
			 * given without one. For example, "app" becomes "app." and "app." stays as it is.
			 */
			text_wrapper(String base, String gen_name) {
				this.base_name = base;
				if (!this.base_name.equals("")) { if (!this.base_name.endsWith(".")) { this.base_name += "."; } }
				this.gen_name = gen_name;
			} }
		/**
		 * Set once by the messagebox_wrapper constructor. It is reached through text().
		 */
		private text_wrapper text_var = null;
		public text_wrapper text() { return this.text_var; }
		/**
		 * Addresses the ok button as "messagebox.ok". The name has no segment for the panel that
		 * holds the button, which is built with an empty name.
		 */
		public static class ok_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "messagebox.ok"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "messagebox.ok", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "messagebox.ok"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "messagebox.ok", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "messagebox.ok", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "messagebox.ok", err); }
			public String getViewName() { return base_name + gen_name + "messagebox.ok"; }
			public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "messagebox.ok", "config"); }
			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "messagebox.ok", "config", val); }
			ok_wrapper(String base, String gen_name) {
				this.base_name = base;
				if (!this.base_name.equals("")) { if (!this.base_name.endsWith(".")) { this.base_name += "."; } }
				this.gen_name = gen_name;
			} }
		/**
		 * Set once by the messagebox_wrapper constructor. It is reached through ok().
		 */
		private ok_wrapper ok_var = null;
		public ok_wrapper ok() { return this.ok_var; }
		/**
		 * Same shape as ok_wrapper, but for the abort button at "messagebox.abort", with its own
		 * config member.
		 */
		public static class abort_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "messagebox.abort"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "messagebox.abort", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "messagebox.abort"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "messagebox.abort", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "messagebox.abort", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "messagebox.abort", err); }
			public String getViewName() { return base_name + gen_name + "messagebox.abort"; }
			public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "messagebox.abort", "config"); }
			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "messagebox.abort", "config", val); }
			abort_wrapper(String base, String gen_name) {
				this.base_name = base;
				if (!this.base_name.equals("")) { if (!this.base_name.endsWith(".")) { this.base_name += "."; } }
				this.gen_name = gen_name;
			} }
		/**
		 * Set once by the messagebox_wrapper constructor. It is reached through abort().
		 */
		private abort_wrapper abort_var = null;
		public abort_wrapper abort() { return this.abort_var; }
		/**
		 * The child wrappers are created before the existence check, so a second wrapper for a
		 * name that is already built still gets working accessors. It only skips rebuilding the
		 * view tree.
		 */
		messagebox_wrapper(String base, String gen_name) {
			this.gen_name = gen_name;
			this.base_name = base;
			// Adds a dot to a non-empty base so that the base and the generated name join as a
			// path. An empty base stays empty, so the name starts directly with gen_name.
			if (!this.base_name.equals("")) { if (!this.base_name.endsWith(".")) { this.base_name += "."; } }
			this.text_var = new text_wrapper(this.base_name, gen_name);
			this.ok_var = new ok_wrapper(this.base_name, gen_name);
			this.abort_var = new abort_wrapper(this.base_name, gen_name);
			
			// the view tree is only built once per name
			if (SingletonIViewManager.hasView(this.base_name + gen_name + "messagebox")) { return; }
			
			// The root dialog item carries only gen_name + "messagebox", without the base prefix.
			// The base goes to the factory separately at the end of this constructor.
			DataViewItem viewMessageBox = new DataViewItem(gen_name + "messagebox");
			viewMessageBox.setPos("");
			viewMessageBox.setViewclass("obnonix.view.components.dialog.ViewDialog");
			viewMessageBox.setLayout("");
			viewMessageBox.setName(gen_name + "messagebox");
			
			
			
			// The label sits in the "center" position of the dialog. Its name "text" is the last
			// segment that text_wrapper uses.
			DataViewItem viewMessageBoxText = new DataViewItem("text");
			viewMessageBoxText.setPos("center");
			viewMessageBoxText.setViewclass("obnonix.view.components.ViewLabel");
			viewMessageBoxText.setLayout("");
			viewMessageBoxText.setName("text");
			viewMessageBox.getObjView().addData(viewMessageBoxText);
			
			
			
			
			// An unnamed panel in the "south" position with the ViewFlowLeft layout. It holds the
			// two buttons.
			DataViewItem viewMessageBoxPanel = new DataViewItem("");
			viewMessageBoxPanel.setPos("south");
			viewMessageBoxPanel.setViewclass("obnonix.view.components.ViewPanel");
			viewMessageBoxPanel.setLayout("ViewFlowLeft");
			viewMessageBoxPanel.setName("");
			viewMessageBox.getObjView().addData(viewMessageBoxPanel);
			
			
			
			// Added to the panel, not to the dialog. Its name "ok" matches the last segment that
			// ok_wrapper uses.
			DataViewItem viewMessageBoxPanelOk = new DataViewItem("ok");
			viewMessageBoxPanelOk.setPos("");
			viewMessageBoxPanelOk.setViewclass("obnonix.view.components.buttons.ViewButton");
			viewMessageBoxPanelOk.setLayout("");
			viewMessageBoxPanelOk.setName("ok");
			viewMessageBoxPanel.getObjView().addData(viewMessageBoxPanelOk);
			
			
			
			// Added after ok to the same panel, so it comes second among the panel's children.
			DataViewItem viewMessageBoxPanelAbort = new DataViewItem("abort");
			viewMessageBoxPanelAbort.setPos("");
			viewMessageBoxPanelAbort.setViewclass("obnonix.view.components.buttons.ViewButton");
			viewMessageBoxPanelAbort.setLayout("");
			viewMessageBoxPanelAbort.setName("abort");
			viewMessageBoxPanel.getObjView().addData(viewMessageBoxPanelAbort);
			
			
			
			// Receives the constructor's base argument as given, not the dotted base_name. Runs
			// only when the existence check found no view under the full name.
			SingletonIComponentFactory.create(base, viewMessageBox, "");
		}
		
		
		
	}	
	/**
	 * Assigned once by either constructor. The outer class keeps no other state.
	 */
	private messagebox_wrapper messagebox_var = null;
	public messagebox_wrapper messagebox() { return this.messagebox_var; }
	
	/**
	 * Builds the wrapper straight away, so the view tree is created or reused during construction.
	 */
	public HydroRadioMessageBox(String base_name, String gen_name) {
		this.messagebox_var = new messagebox_wrapper(base_name, gen_name);
	}
	/**
	 * Same as calling the two-argument constructor with two empty strings, which gives the view
	 * name "messagebox". A second instance made this way reuses the tree that is already
	 * registered under that name.
	 */
	public HydroRadioMessageBox() {
		String base_name = "";
		String gen_name = "";
		this.messagebox_var = new messagebox_wrapper(base_name, gen_name);
	}
}
