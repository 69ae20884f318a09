package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Nested wrapper classes that give named access to the model, view and view members of the
 * pulse weight, unit label, medium and manufacturer label fields of the new meter sappel page.
 */
public abstract class ModulWizardPageNewMeterSappelBase implements IWizardPage, IModul
{
/**
 * Outer grouping whose base_name is not read by the nested static classes, since each wrapper
 * keeps its own base_name and gen_name.
 */
public static class new_metainfo_page_wrapper
{
	String base_name = "";
	/**
	 * Groups one wrapper per field of the page. The wrappers hold only name strings, and all state
	 * lives in SingletonIViewManager under the composed keys.
	 */
	public static class new_meter_sappel_page_wrapper
	{
		String base_name = "";
		public static class pulseweight_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				// Every accessor rebuilds the same key, so all wrapper instances made with equal
				// base and genName share one model and view in the view manager.
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", err);
			}
			
			/**
			 * The returned name is the same key every other method of this wrapper passes to the
			 * view manager.
			 */
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight";
			}
			
			// view member access
			public IDataList getConfig()
			{
				// The cast throws ClassCastException if the stored "config" member is not an
				// IDataList.
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "config");
			}
			
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "config", val);
			}
			
			public IDataBoolean getTransByKeyOnly()
			{
				// The cast throws ClassCastException if the stored "transByKeyOnly" member is not
				// an IDataBoolean.
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "transByKeyOnly");
			}
			
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "transByKeyOnly", val);
			}
			
			public IDataBoolean getTranslate()
			{
				// The cast throws ClassCastException if the stored "translate" member is not an
				// IDataBoolean.
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "translate");
			}
			
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "translate", val);
			}
			
			/**
			 * Returned uncast, so any IData kind stored under "cmdSelect" is accepted.
			 */
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "cmdSelect");
			}
			
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "cmdSelect", val);
			}
			
			/**
			 * Builds the view path as base_name + gen_name + the fixed field path, for example
			 * base "root" and genName "" give
			 * "root.new_metainfo_page.new_meter_sappel_page.pulseweight". A null base throws
			 * NullPointerException at the equals call.
			 */
			pulseweight_wrapper(String base, String genName)
			{
				base_name = base;
				// A dot is added only when base is non-empty and lacks one, so "root" and "root."
				// both become "root.", while an empty base adds nothing and the path starts at
				// gen_name or the fixed part.
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				// genName is joined as given with no separator added, so any dot it needs must
				// already be in it.
				gen_name = genName;
			}
		}
		public static class pulseweightUnitLabel_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel";
			}
			
			/**
			 * Uses the same base normalisation as the other wrappers. This label wrapper offers
			 * model and view access but no view member accessors.
			 */
			pulseweightUnitLabel_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		public static class pulseweightUnit_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit";
			}
			
			// view member access
			public IDataList getConfig()
			{
				// Throws ClassCastException when the stored "config" member is not an IDataList.
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "config");
			}
			
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "config", val);
			}
			
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "transByKeyOnly");
			}
			
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "transByKeyOnly", val);
			}
			
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "translate");
			}
			
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "translate", val);
			}
			
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "cmdSelect");
			}
			
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "cmdSelect", val);
			}
			
			/**
			 * Same path rules as the pulseweight wrapper, ending in "pulseweightUnit" instead.
			 */
			pulseweightUnit_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		public static class mediumLabel_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel";
			}
			
			/**
			 * Same path rules, ending in "mediumLabel". There are no view member accessors.
			 */
			mediumLabel_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		public static class medium_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium";
			}
			
			// view member access
			public IDataList getConfig()
			{
				// Throws ClassCastException when the stored "config" member is not an IDataList.
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "config");
			}
			
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "config", val);
			}
			
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "transByKeyOnly");
			}
			
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "transByKeyOnly", val);
			}
			
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "translate");
			}
			
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "translate", val);
			}
			
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "cmdSelect");
			}
			
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "cmdSelect", val);
			}
			
			/**
			 * Same path rules, ending in "medium".
			 */
			medium_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		public static class manufacturerLabel_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel";
			}
			
			/**
			 * Same path rules, ending in "manufacturerLabel". There are no view member accessors.
			 */
			manufacturerLabel_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		
		/**
		 * Starts as null and is only returned by the accessor below, so callers get null until
		 * something in this class assigns it.
		 */
		private pulseweight_wrapper pulseweight_var = null;
		public pulseweight_wrapper pulseweight()
		{
			return pulseweight_var;
		}
		/**
		 * Starts as null, like the other wrapper fields, and is returned as is.
		 */
		private pulseweightUnitLabel_wrapper pulseweightUnitLabel_var = null;
		public pulseweightUnitLabel_wrapper pulseweightUnitLabel()
		{
			return pulseweightUnitLabel_var;
		}
		private pulseweightUnit_wrapper pulseweightUnit_var = null;
		public pulseweightUnit_wrapper pulseweightUnit()
		{
			return pulseweightUnit_var;
		}
		private mediumLabel_wrapper mediumLabel_var = null;
		public mediumLabel_wrapper mediumLabel()
		{
			return mediumLabel_var;
		}
		private medium_wrapper medium_var = null;
		public medium_wrapper medium()
		{
			return medium_var;
		}
		private manufacturerLabel_wrapper manufacturerLabel_var = null;
		public manufacturerLabel_wrapper manufacturerLabel()
		{
			return manufacturerLabel_var;
		}
	}
}
}
