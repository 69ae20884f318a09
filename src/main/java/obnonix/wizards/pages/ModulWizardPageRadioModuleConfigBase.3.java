package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * The base class for <b>ModulWizardPageRadioModuleConfigBase</b>
 */

public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul
{
	/**
	 * Nested wrapper classes whose names mirror a view path; each inner wrapper addresses one view
	 * by building "<base>.<gen>gprs_config_view_page.gprs_config_view_lan_page.<view>" and
	 * forwarding every call to SingletonIViewManager under that key.
	 */
	public static class gprs_config_view_page_wrapper
	{
		String base_name = "";
		
		public static class gprs_config_view_lan_page_wrapper
		{
			String base_name = "";
			
			public static class typeLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel", enabled); }
				
				/**
				 * Forwards to enableView with the err flag, so the call sets the view's enabled
				 * state rather than a separate error state.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel", err); }
				
				/**
				 * Returns the same key every other method here passes to the view manager, so
				 * callers can address this view directly under that name.
				 */
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel"; }
								
				/**
				 * Package-private, so only code in this package can create the wrapper and choose
				 * its key prefix; a null base would throw NullPointerException at the equals call.
				 */
				typeLabel_wrapper(String base, String genName)
				{
					base_name = base;
					// A non-empty base gets exactly one trailing dot so it joins the fixed path as
					// a separate segment; for example "root" and "root." both become "root.",
					// while an empty base adds nothing and the key starts with gen_name.
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					// gen_name is appended with no separator, so any dot it needs between itself
					// and the fixed path must already be part of the string passed in.
					gen_name = genName;
				}
			}
			/**
			 * Starts null and is never assigned in this class, so typeLabel() returns null unless
			 * something else sets the field.
			 */
			private typeLabel_wrapper typeLabel_var = null;
			public typeLabel_wrapper typeLabel()
			{ return typeLabel_var; }
			
			/**
			 * Wraps the "type" view; besides the common calls it reads and writes the named
			 * members "config", "transByKeyOnly", "translate" and "cmdSelect".
			 */
			public static class type_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", enabled); }
				
				/**
				 * Forwards to enableView, so passing true enables the view rather than marking it
				 * as an error.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type"; }
																
				/**
				 * The cast assumes the "config" member holds an IDataList; any other stored type
				 * throws ClassCastException here, not in the view manager.
				 */
				public IDataList getConfig()
				{ return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "config"); }
				
				public void setConfig(IDataList val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "config", val); }
				/**
				 * Casts to IDataBoolean, so a member stored under "transByKeyOnly" with another
				 * type fails at this call.
				 */
				public IDataBoolean getTransByKeyOnly()
				{ return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "transByKeyOnly"); }
				
				public void setTransByKeyOnly(IDataBoolean val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "transByKeyOnly", val); }
				public IDataBoolean getTranslate()
				{ return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "translate"); }
				
				public void setTranslate(IDataBoolean val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "translate", val); }
				/**
				 * Returned uncast, so any IData stored under "cmdSelect" is accepted.
				 */
				public IData getCmdSelect()
				{ return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "cmdSelect"); }
				
				public void setCmdSelect(IData val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "cmdSelect", val); }
				
				type_wrapper(String base, String genName)
				{
					base_name = base;
					// Same separator rule as the other wrappers; every wrapper must build its
					// prefix the same way so that the keys line up in the view manager.
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			/**
			 * Stays null within this class, so type() returns null unless the field is assigned
			 * elsewhere.
			 */
			private type_wrapper type_var = null;
			public type_wrapper type()
			{ return type_var; }
			
			public static class templateLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel", enabled); }
				
				public void errorView(boolean err)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel"; }
								
				templateLabel_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			private templateLabel_wrapper templateLabel_var = null;
			public templateLabel_wrapper templateLabel()
			{ return templateLabel_var; }
			
			/**
			 * Wraps the "template" view; it exposes the same member names as the "type" wrapper,
			 * read and written under its own key.
			 */
			public static class template_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", enabled); }
				
				/**
				 * Forwards to enableView like the other errorView methods, so the err flag becomes
				 * the enabled state.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template"; }
																
				/**
				 * Throws ClassCastException if the stored "config" member is not an IDataList.
				 */
				public IDataList getConfig()
				{ return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "config"); }
				
				public void setConfig(IDataList val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "config", val); }
				public IDataBoolean getTransByKeyOnly()
				{ return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "transByKeyOnly"); }
				
				public void setTransByKeyOnly(IDataBoolean val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "transByKeyOnly", val); }
				public IDataBoolean getTranslate()
				{ return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "translate"); }
				
				public void setTranslate(IDataBoolean val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "translate", val); }
				public IData getCmdSelect()
				{ return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "cmdSelect"); }
				
				public void setCmdSelect(IData val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "cmdSelect", val); }
				
				template_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			private template_wrapper template_var = null;
			public template_wrapper template()
			{ return template_var; }
			
			public static class descriptionLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel", enabled); }
				
				public void errorView(boolean err)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel"; }
								
				descriptionLabel_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var = null;
			public descriptionLabel_wrapper descriptionLabel()
			{ return descriptionLabel_var; }
			
			/**
			 * Wraps the "description" view; its only extra member is "cmdTextChanged", stored
			 * uncast as IData.
			 */
			public static class description_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", enabled); }
				
				/**
				 * Forwards to enableView, so the err flag sets enablement.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description"; }
								
				public IData getCmdTextChanged()
				{ return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", "cmdTextChanged"); }
				
				public void setCmdTextChanged(IData val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", "cmdTextChanged", val); }
				
				description_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			private description_wrapper description_var = null;
			public description_wrapper description()
			{ return description_var; }
			
			/**
			 * Wraps the label view "lastReadingDateLabel"; it offers only the common calls and no
			 * extra members.
			 */
			public static class lastReadingDateLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel", enabled); }
				
				/**
				 * Forwards to enableView, so the err flag sets enablement.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel"; }
								
				lastReadingDateLabel_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			/**
			 * Never assigned in this class, so lastReadingDateLabel() returns null unless the
			 * field is set elsewhere.
			 */
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var = null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel()
			{ return lastReadingDateLabel_var; }
			
		}
		
	}
}
