package obnonix.wizards.pages;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

// Nested wrapper classes for the GPRS configuration view page's file-page labels and fields,
// which read, write and update named view members through SingletonIViewManager.
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul
{

	/**
	 * Holds the base name for the GPRS configuration view page. Its nested file-page wrapper
	 * builds every view name from the fixed prefix
	 * "gprs_config_view_page.gprs_config_view_file_page.".
	 */
	public static class gprs_config_view_page_wrapper
	{
		String base_name = "";
		

		/**
		 * Groups one wrapper per control on the file page. Each accessor below returns its stored
		 * field as it is, so it yields null until that field has been assigned.
		 */
		public static class gprs_config_view_file_page_wrapper
		{
			String base_name = "";
			

;
			public static class templateLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				/**
				 * Wraps one named view in the file page. Every call rebuilds the same full view
				 * name from base_name, gen_name and a fixed path, so two wrappers built with equal
				 * arguments address the same view in SingletonIViewManager.
				 */
				templateLabel_wrapper(String base, String genName) 
				{
					
					base_name = base;
					// A non-empty base gets exactly one trailing dot so it joins cleanly to what
					// follows. "plant" becomes "plant.", "plant." stays as is, and an empty base
					// stays empty so the path does not begin with a dot.
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					// No dot is added after genName, so it is joined straight onto the fixed path.
					// With base "plant" and genName "a." the view name is
					// "plant.a.gprs_config_view_page.gprs_config_view_file_page.templateLabel".
					// With genName "a" it would be "plant.agprs_config_view_page...".
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					// The key must match, character for character, the name the view was
					// registered under. Any change to the fixed path here must also be made in
					// every other method of this wrapper, since each one repeats it.
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel", err);
				}
				public String getViewName()
				{
					// This returns the same string that every other method passes to
					// SingletonIViewManager, so it can be used to address this view directly.
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel";			
				}
			}
			private templateLabel_wrapper templateLabel_var = null;
			public templateLabel_wrapper templateLabel()
			{
				return templateLabel_var;
			}
;
			public static class template_wrapper
			{
				String base_name = "";
				String gen_name = "";
				/**
				 * Same naming rule as the other wrappers: a dot is added after a non-empty base,
				 * and genName is joined on without one.
				 */
				template_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template";			
				}
				public obnonix.data.IDataList getConfig()
				{
					// The member is looked up by the literal name "config" and cast to IDataList.
					// If a value of another type is stored under that name, the cast throws
					// ClassCastException.
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "config" );
				}
		
				/**
				 * This replaces the "config" member of the template view. The view is refreshed
				 * only if a separate update() call follows.
				 */
				public void setConfig(obnonix.data.IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "config", val);
				}
				/**
				 * "transByKeyOnly" and "translate" are read as IDataBoolean. The member names are
				 * literals and must match the names the view declares.
				 */
				public obnonix.data.base.IDataBoolean getTransByKeyOnly()
				{
					return (obnonix.data.base.IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "transByKeyOnly" );
				}
		
				public void setTransByKeyOnly(obnonix.data.base.IDataBoolean val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "transByKeyOnly", val);
				}
				public obnonix.data.base.IDataBoolean getTranslate()
				{
					return (obnonix.data.base.IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "translate" );
				}
		
				public void setTranslate(obnonix.data.base.IDataBoolean val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "translate", val);
				}
				/**
				 * cmdSelect is passed around as plain IData, with no cast, so any IData stored
				 * under that name is returned unchanged.
				 */
				public obnonix.data.IData getCmdSelect()
				{
					return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "cmdSelect" );
				}
		
				public void setCmdSelect(obnonix.data.IData val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "cmdSelect", val);
				}
				
			}
			private template_wrapper template_var = null;
			public template_wrapper template()
			{
				return template_var;
			}
;
			public static class descriptionLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				descriptionLabel_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel";			
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var = null;
			public descriptionLabel_wrapper descriptionLabel()
			{
				return descriptionLabel_var;
			}
;
			public static class description_wrapper
			{
				String base_name = "";
				String gen_name = "";
				description_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description";			
				}
				/**
				 * cmdTextChanged is read and written as plain IData under the literal member name
				 * "cmdTextChanged".
				 */
				public obnonix.data.IData getCmdTextChanged()
				{
					return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", "cmdTextChanged" );
				}
		
				public void setCmdTextChanged(obnonix.data.IData val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", "cmdTextChanged", val);
				}
				
			}
			private description_wrapper description_var = null;
			public description_wrapper description()
			{
				return description_var;
			}
;
			public static class lastReadingDateLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				lastReadingDateLabel_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel";			
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var = null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel()
			{
				return lastReadingDateLabel_var;
			}
;
			public static class lastReadingDate_wrapper
			{
				String base_name = "";
				String gen_name = "";
				/**
				 * The dot rule is the same here: an empty base yields a name that starts straight
				 * with genName.
				 */
				lastReadingDate_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate";			
				}
				/**
				 * lastReadingDate keeps its own "config" member, kept apart from the template's
				 * member of the same name because the view name differs.
				 */
				public obnonix.data.IDataList getConfig()
				{
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", "config" );
				}
		
				public void setConfig(obnonix.data.IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", "config", val);
				}
				
			}
			private lastReadingDate_wrapper lastReadingDate_var = null;
			public lastReadingDate_wrapper lastReadingDate()
			{
				return lastReadingDate_var;
			}
;
			public static class directoryLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				directoryLabel_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel";			
				}
			}
			private directoryLabel_wrapper directoryLabel_var = null;
			public directoryLabel_wrapper directoryLabel()
			{
				return directoryLabel_var;
			}
;
			public static class directory_wrapper
			{
				String base_name = "";
				String gen_name = "";
				/**
				 * The directory view name ends in "directory", which differs from "directoryLabel"
				 * only by its suffix. The two therefore address separate views.
				 */
				directory_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory";			
				}
				/**
				 * The directory view exposes a "filter" member as IDataList. The cast throws
				 * ClassCastException if a value of another type is stored there.
				 */
				public obnonix.data.IDataList getFilter()
				{
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", "filter" );
				}
		
				public void setFilter(obnonix.data.IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", "filter", val);
				}
				
			}
			private directory_wrapper directory_var = null;
			public directory_wrapper directory()
			{
				return directory_var;
			}

		}
	}
	
}
