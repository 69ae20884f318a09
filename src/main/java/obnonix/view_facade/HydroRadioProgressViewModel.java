/*
 * Gives typed access to a progress dialog that lives in the view manager singleton. Each wrapper
 * builds a view path from a base prefix, a generated name and a fixed suffix. It then forwards
 * model, update, visibility, enable, error and member calls to SingletonIViewManager under that
 * path. The outer class makes one progress wrapper, whose constructor makes the img, text and
 * abort child wrappers. Unless a view already exists at the dialog's path, the constructor also
 * describes a dialog tree of DataViewItem entries and hands it to SingletonIComponentFactory.
 * Apart from the name strings, no state is held here; all view state lives in the manager.
 */
package obnonix.view_facade;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

/**
 * The constructor chosen here fixes the prefix under which every path below is built, and it
 * creates the dialog if it is not yet registered.
 */
public class HydroRadioProgressViewModel {



	// ------------------ nested classes -----------------
	public static class progress_wrapper {
		/**
		 * After the constructor runs this is either empty or ends with a dot, so a base of "win"
		 * becomes "win." and paths read "win.aprogress".
		 */
		String base_name = "";
		String gen_name = "";

		public IData getModel() {
			// The model is looked up by the full path on every call rather than cached, so changes
			// made through other handles to the same path are seen here.
			return SingletonIViewManager.getModel(base_name+gen_name+"progress");
 		}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"progress",model);
 		}

		public void update() {
			SingletonIViewManager.update(base_name+gen_name+"progress");
 		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name+gen_name+"progress",show);
 		}

		public void enableView(boolean show) {
			SingletonIViewManager.enableView(base_name+gen_name+"progress",show);
 		}

		/**
		 * Forwards the flag to errorView, which marks or clears the view's error state.
		 */
		public void errorView(boolean show) {
			SingletonIViewManager.errorView(base_name+gen_name+"progress",show);
 		}

		/**
		 * This is the same string every forwarder builds: base "win" with gen_name "a" gives
		 * "win.aprogress". No dot is put between gen_name and "progress".
		 */
		public String getViewName() {
			return base_name+gen_name+"progress";
		}
		public IDataList getConfig() {
			// The manager returns the member as IData and it is cast here, so a value of another
			// type stored under "config" makes this throw ClassCastException in the caller.
			return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"progress", "config");
 		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name+gen_name+"progress", "config",val);
 		}

		public IDataString getTitle() {
			return (IDataString) SingletonIViewManager.getViewMember(base_name+gen_name+"progress", "title");
 		}

		public void setTitle(IDataString val) {
			SingletonIViewManager.setViewMember(base_name+gen_name+"progress", "title",val);
 		}

		public IData getClosingInformation() {
			// This and the cmdClose accessors are returned uncast, so callers must check the
			// concrete type themselves.
			return SingletonIViewManager.getViewMember(base_name+gen_name+"progress", "closingInformation");
 		}

		public void setClosingInformation(IData val) {
			SingletonIViewManager.setViewMember(base_name+gen_name+"progress", "closingInformation",val);
 		}

		public IData getCmdClose() {
			return SingletonIViewManager.getViewMember(base_name+gen_name+"progress", "cmdClose");
 		}

		public void setCmdClose(IData val) {
			SingletonIViewManager.setViewMember(base_name+gen_name+"progress", "cmdClose",val);
 		}

		public IDataBoolean getClosingEnabled() {
			return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name+"progress", "closingEnabled");
 		}

		public void setClosingEnabled(IDataBoolean val) {
			SingletonIViewManager.setViewMember(base_name+gen_name+"progress", "closingEnabled",val);
 		}

		public IDataBoolean getVariableSize() {
			return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name+"progress", "variableSize");
 		}

		public void setVariableSize(IDataBoolean val) {
			SingletonIViewManager.setViewMember(base_name+gen_name+"progress", "variableSize",val);
 		}

		public img_wrapper img() {
			// Children are created in the constructor before any early return, so after
			// construction this and the other child accessors return a wrapper rather than null.
			return img_var;
		}

		/**
		 * The null from the initializer is replaced in the constructor, because field initializers
		 * run before the constructor body.
		 */
		private img_wrapper img_var = null;

		public text_wrapper text() {
			return text_var;
		}

		private text_wrapper text_var = null;

		public abort_wrapper abort() {
			return abort_var;
		}

		private abort_wrapper abort_var = null;


		// ------------------ nested classes -----------------
		public static class img_wrapper {
			/**
			 * This receives the parent's already dotted prefix, so the check in its own
			 * constructor leaves the prefix unchanged.
			 */
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				// Child paths append ".img" to the parent path, for example "win.aprogress.img",
				// which matches the item named "img" placed inside the dialog.
				return SingletonIViewManager.getModel(base_name+gen_name+"progress.img");
 			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"progress.img",model);
 			}

			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"progress.img");
 			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"progress.img",show);
 			}

			public void enableView(boolean show) {
				SingletonIViewManager.enableView(base_name+gen_name+"progress.img",show);
 			}

			public void errorView(boolean show) {
				SingletonIViewManager.errorView(base_name+gen_name+"progress.img",show);
 			}

			public String getViewName() {
				return base_name+gen_name+"progress.img";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"progress.img", "config");
 			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"progress.img", "config",val);
 			}

			/**
			 * The value is cast to IDataInt, so a member of another type under "key_size" fails
			 * here with ClassCastException.
			 */
			public IDataInt getKey_size() {
				return (IDataInt) SingletonIViewManager.getViewMember(base_name+gen_name+"progress.img", "key_size");
 			}

			public void setKey_size(IDataInt val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"progress.img", "key_size",val);
 			}

			public IDataBoolean getShadowEnabled() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name+"progress.img", "shadowEnabled");
 			}

			public void setShadowEnabled(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"progress.img", "shadowEnabled",val);
 			}

img_wrapper(String base, String genName) {
				base_name=base;
				// An empty base stays empty, so paths for a top-level model start directly with
				// gen_name and not with a dot.
				if(!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;

			}

		}

		// ------------------ nested classes -----------------
		public static class text_wrapper {
			/**
			 * This wrapper has only the generic forwarders and no config or other member
			 * accessors, unlike its siblings.
			 */
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"progress.text");
 			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"progress.text",model);
 			}

			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"progress.text");
 			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"progress.text",show);
 			}

			public void enableView(boolean show) {
				SingletonIViewManager.enableView(base_name+gen_name+"progress.text",show);
 			}

			public void errorView(boolean show) {
				SingletonIViewManager.errorView(base_name+gen_name+"progress.text",show);
 			}

			public String getViewName() {
				return base_name+gen_name+"progress.text";
			}

text_wrapper(String base, String genName) {
				base_name=base;
				if(!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;

			}

		}

		// ------------------ nested classes -----------------
		public static class abort_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				// The abort button's model is reached under ".abort", matching the button item
				// named "abort" in the panel.
				return SingletonIViewManager.getModel(base_name+gen_name+"progress.abort");
 			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"progress.abort",model);
 			}

			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"progress.abort");
 			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"progress.abort",show);
 			}

			public void enableView(boolean show) {
				SingletonIViewManager.enableView(base_name+gen_name+"progress.abort",show);
 			}

			public void errorView(boolean show) {
				SingletonIViewManager.errorView(base_name+gen_name+"progress.abort",show);
 			}

			public String getViewName() {
				return base_name+gen_name+"progress.abort";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"progress.abort", "config");
 			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"progress.abort", "config",val);
 			}

abort_wrapper(String base, String genName) {
				base_name=base;
				if(!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;

			}

		}

		progress_wrapper(String base, String genName) {
			// The prefix is normalized before the children are built, so all three children share
			// the same dotted prefix as this wrapper.
			gen_name = genName;
			base_name=base;
			if(!base_name.equals("") && !base_name.endsWith("."))
				base_name += ".";
			
			// The children are made before the existence check, so they are available even when
			// the dialog already exists and the build below is skipped.
			img_var = new img_wrapper(base_name,gen_name);
			text_var = new text_wrapper(base_name,gen_name);
			abort_var = new abort_wrapper(base_name,gen_name);
			
			// Creating a second model with the same base and name returns here, so no second
			// dialog is built under that path.
			if(SingletonIViewManager.hasView(base_name+genName+"progress")) return;
	   		// create automatically a view for the Dialog
			DataViewItem dViewItem = new DataViewItem(genName+"progress");
			// The top-level item is named genName+"progress" without the base; the base is given
			// separately to the factory at the end.
			dViewItem.setPos("");
			dViewItem.setViewclass("obnonix.view.components.dialog.ViewDialog");
			dViewItem.setLayout("");
			dViewItem.setName(genName+"progress");

	   		// add the image view to the dialog automatically
			DataViewItem imgViewItem = new DataViewItem("img");
			// The image occupies the dialog's center slot, and its name "img" is the segment the
			// img wrapper's path relies on.
			imgViewItem.setPos("center");
			imgViewItem.setViewclass("obnonix.view.components.ViewImage");
			imgViewItem.setLayout("");
			imgViewItem.setName("img");
			dViewItem.getObjView().addData(imgViewItem);

	   		// add a panel to the dialog
			DataViewItem pnlViewItem = new DataViewItem("");
			// The panel fills the dialog's south slot with a border layout, and the text and the
			// abort button are added to this panel rather than to the dialog.
			pnlViewItem.setPos("south");
			pnlViewItem.setViewclass("obnonix.view.components.ViewPanel");
			pnlViewItem.setLayout("ViewBorder");
			pnlViewItem.setName("");
			dViewItem.getObjView().addData(pnlViewItem);

	   		// add a string view to the panel
			DataViewItem strViewItem = new DataViewItem("text");
			// The text fills the center of the panel and the button takes the east side, so the
			// text takes up the width the button leaves free.
			strViewItem.setPos("center");
			strViewItem.setViewclass("obnonix.view.components.texts.ViewTextString");
			strViewItem.setLayout("");
			strViewItem.setName("text");
			pnlViewItem.getObjView().addData(strViewItem);

// create an abort button
			DataViewItem cmdViewItem = new DataViewItem("abort");
			cmdViewItem.setPos("east");
			cmdViewItem.setViewclass("obnonix.view.components.buttons.ViewButton");
			cmdViewItem.setLayout("");
			cmdViewItem.setName("abort");
			pnlViewItem.getObjView().addData(cmdViewItem);

			// The factory is called only after the whole tree is assembled through getObjView, and
			// it receives the base exactly as the caller passed it.
			SingletonIComponentFactory.create(base,dViewItem,"");

 		}

	}


	/**
	 * This is one logger for the class, shared by all instances.
	 */
	static Logger logger = LoggerMngr.getLogger(HydroRadioProgressViewModel.class);

	public progress_wrapper progress() { return progress_var; }

	private progress_wrapper progress_var = null;

	/**
	 * With an empty base and name, the paths are plain "progress", "progress.img", "progress.text"
	 * and "progress.abort".
	 */
	public HydroRadioProgressViewModel() {
		String base = "";
		String gen_name = "";
		progress_var = new progress_wrapper(base, gen_name);
	}

	/**
	 * The base may be given with or without a trailing dot, while gen_name is joined to "progress"
	 * exactly as given.
	 */
	public HydroRadioProgressViewModel(String base, String gen_name) {
		progress_var = new progress_wrapper(base, gen_name);
	}

}
