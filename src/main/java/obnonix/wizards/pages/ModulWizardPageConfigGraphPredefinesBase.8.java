package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Nested wrapper classes for the toolbar of the graph predefines configuration page.
 * Each wrapper forwards model, view and config calls to SingletonIViewManager for one
 * toolbar window or action.
 */
public abstract class ModulWizardPageConfigGraphPredefinesBase implements IWizardPage, IModul {
    
	/**
	 * The view names built below all contain the literal segment
	 * "config_graph_predefines_page.toolBar.", so renaming a nested class does not change the keys
	 * used in SingletonIViewManager.
	 */
	public static class config_graph_predefines_page_wrapper {

		String base_name="";
		/**
		 * Each toolbar entry has a private field, a public accessor and a static nested wrapper.
		 * The fields start as null and are returned unchanged by the accessors.
		 */
		public static class toolBar_wrapper {

			String base_name="";
			private createWindow_wrapper createWindow_var=null;
			/**
			 * This returns the stored field without creating anything, so it gives null until the
			 * field has been assigned.
			 */
			public createWindow_wrapper createWindow() {
				return createWindow_var;
			}
			/**
			 * Each method resolves the view by its full dotted name on every call and keeps no
			 * view reference. The wrapper stays valid only while SingletonIViewManager still holds
			 * a view under that name.
			 */
			public static class createWindow_wrapper {
				String base_name="";
				String gen_name="";

				/**
				 * This returns whatever model SingletonIViewManager currently holds for this view
				 * name.
				 */
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow");
				}

				/**
				 * This replaces the model held for this view name. It affects every wrapper built
				 * with the same base_name and gen_name, because they share one key.
				 */
				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", model);
				}

				/**
				 * This asks SingletonIViewManager to refresh the view with this name.
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", err);
				}

				/**
				 * This is the same key every other method of this wrapper passes to
				 * SingletonIViewManager. Any name built by hand elsewhere must match it character
				 * for character.
				 */
				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow";
				}


				/**
				 * The member is stored untyped under the key "config" and cast here. A value of
				 * another type set under that key fails with a ClassCastException at this call,
				 * not at the call that stored it.
				 */
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createWindow", "config", val);
				}


				/**
				 * The constructor is package-private, so these wrappers are built only from within
				 * this package. base_name must not be null, because equals and endsWith are called
				 * on it.
				 */
				createWindow_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					// An empty base_name is left empty, so a top-level view name starts directly
					// with gen_name and no stray leading dot appears. A non-empty base_name gets
					// exactly one trailing dot added, so "a" and "a." both give the prefix "a.".
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					// gen_name is concatenated as given, with no separator added, so any dot it
					// needs must already be part of it. For example, base "page" and gen "g1."
					// give "page.g1.config_graph_predefines_page.toolBar.createWindow".
					this.gen_name=gen_name;
				}
			}

			private deleteWindow_wrapper deleteWindow_var=null;
			public deleteWindow_wrapper deleteWindow() {
				return deleteWindow_var;
			}
			public static class deleteWindow_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow";
				}


				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteWindow", "config", val);
				}


				/**
				 * This follows the same prefix rule as the other wrappers: one dot is added after
				 * a non-empty base_name, and gen_name is appended as given.
				 */
				deleteWindow_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			private copyWindow_wrapper copyWindow_var=null;
			public copyWindow_wrapper copyWindow() {
				return copyWindow_var;
			}
			public static class copyWindow_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow";
				}


				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyWindow", "config", val);
				}


				/**
				 * The prefix rule is the same as in the other wrappers, so the same base_name and
				 * gen_name give sibling keys that differ only in the last segment.
				 */
				copyWindow_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			/**
			 * Like the other accessors, this returns the stored field as is, so it gives null
			 * until the field has been assigned.
			 */
			private copyMap_wrapper copyMap_var=null;
			public copyMap_wrapper copyMap() {
				return copyMap_var;
			}

			private createChart_wrapper createChart_var=null;
			public createChart_wrapper createChart() {
				return createChart_var;
			}
			public static class createChart_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.createChart";
				}


				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createChart", "config", val);
				}


				/**
				 * The prefix rule is the same as in the other wrappers, and the final segment here
				 * is "createChart".
				 */
				createChart_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			private deleteChart_wrapper deleteChart_var=null;
			public deleteChart_wrapper deleteChart() {
				return deleteChart_var;
			}
			public static class deleteChart_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart";
				}


				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.deleteChart", "config", val);
				}


				/**
				 * The prefix rule is the same as in the other wrappers, and the final segment here
				 * is "deleteChart".
				 */
				deleteChart_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			private copyChart_wrapper copyChart_var=null;
			public copyChart_wrapper copyChart() {
				return copyChart_var;
			}
			public static class copyChart_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart";
				}


				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.copyChart", "config", val);
				}


				/**
				 * The prefix rule is the same as in the other wrappers, and the final segment here
				 * is "copyChart".
				 */
				copyChart_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

			private createGraph_wrapper createGraph_var=null;
			public createGraph_wrapper createGraph() {
				return createGraph_var;
			}
			public static class createGraph_wrapper {
				String base_name="";
				String gen_name="";

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", enabled);
				}

				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", err);
				}

				public String getViewName()
				{
					return base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph";
				}


				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", "config");
				}
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.toolBar.createGraph", "config", val);
				}


				/**
				 * The prefix rule is the same as in the other wrappers, and the final segment here
				 * is "createGraph".
				 */
				createGraph_wrapper(String base_name, String gen_name)
				{
					this.base_name=base_name;
					if(!this.base_name.equals(""))
					{
						if(!this.base_name.endsWith(".")){
							this.base_name+=".";
						}
					}
					this.gen_name=gen_name;
				}
			}

		}

	}
}
