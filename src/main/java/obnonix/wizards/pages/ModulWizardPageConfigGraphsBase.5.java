package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

// The class contains nested classes for accessing the view members of all gui-elements.

public abstract class ModulWizardPageConfigGraphsBase
		implements IWizardPage,IModul {
	
/**
 * Groups the wrappers of the config_graphs_page view. Each wrapper addresses one view purely by a
 * dotted string key passed to SingletonIViewManager, and holds no widget reference of its own.
 */
public static class config_graphs_page_wrapper
	{
		String base_name="";
		
	/**
	 * Wrappers for the views under config_graphs_page.chart_form_meastag. Every key these wrappers
	 * build ends in that fixed path.
	 */
	public static class chart_form_meastag_wrapper
	{
		String base_name="";
		
	/**
	 * Reaches the show_trendline_label view through its full dotted key. It offers only the common
	 * model and visibility calls and no named members.
	 */
	public static class show_trendline_label_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			// The view key is rebuilt on every call from base_name, gen_name and a fixed path. Any
			// change to these fields after construction changes which view all later calls
			// address.
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label");
		}
		
		
	/**
	 * The constructor is package-private, so wrappers can only be created from this package.
	 */
	show_trendline_label_wrapper(String base,String genName)
		{
			base_name=base;
			
			// The empty statement makes this an "add a dot unless" test: a non-empty base that
			// does not already end in '.' gets one appended, so "wiz" becomes "wiz." while "" and
			// "wiz." stay as they are. A null base would throw here.
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			// Unlike the base, genName is used exactly as passed, with no dot added. With base
			// "wiz" and genName "g1." the key is
			// "wiz.g1.config_graphs_page.chart_form_meastag.show_trendline_label", but genName
			// "g1" would run into the path as "wiz.g1config_graphs_page...".
			gen_name=genName;
		}
		
		
	}
		
		/**
		 * Starts out null and is only returned by the accessor below. A caller that reads it
		 * before it is assigned gets null.
		 */
		private show_trendline_label_wrapper  show_trendline_label_var=null;
		
		public show_trendline_label_wrapper show_trendline_label()
		{
			return show_trendline_label_var;
		}
		
	/**
	 * Reaches the show_trendline view. Besides the common calls, it exposes its "config",
	 * "hideLabel" and "cmdChanged" members by name through getViewMember and setViewMember.
	 */
	public static class show_trendline_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline");
		}
		
		
	public IDataList getConfig()
		{
			// The member comes back as the general type and is cast here. A view whose "config"
			// member holds something other than an IDataList fails with ClassCastException at this
			// point, not at the caller.
			return (IDataList) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"config");
		}
		
	public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"config",val);
		}
		
	public IDataBoolean getHideLabel()
		{
			// The cast to IDataBoolean fails at run time if the "hideLabel" member holds another
			// data type.
			return (IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"hideLabel");
		}
		
	public void setHideLabel(IDataBoolean val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"hideLabel",val);
		}
		
	public IData getCmdChanged()
		{
			// No cast is applied here, so any IData stored under "cmdChanged" is returned as is.
			return  SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"cmdChanged");
		}
		
	public void setCmdChanged(IData val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"cmdChanged",val);
		}
		
		
	show_trendline_wrapper(String base,String genName)
		{
			base_name=base;
			
			// Same normalisation as in the other wrappers: only a non-empty base lacking a
			// trailing '.' is extended, so a base is never given two dots.
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			// genName is appended verbatim, so any separator it needs must already be part of the
			// string.
			gen_name=genName;
		}
		
		
	}
		
		/**
		 * Starts out null. The accessor returns the field unchanged, so it yields null until the
		 * field is assigned.
		 */
		private show_trendline_wrapper  show_trendline_var=null;
		
		public show_trendline_wrapper show_trendline()
		{
			return show_trendline_var;
		}
		
	/**
	 * Reaches the strat_type_label view and offers only the common model and visibility calls.
	 */
	public static class strat_type_label_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label");
		}
		
		
	strat_type_label_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		private strat_type_label_wrapper  strat_type_label_var=null;
		
		public strat_type_label_wrapper strat_type_label()
		{
			return strat_type_label_var;
		}
		
	/**
	 * Reaches the strat_type view. It exposes the "config", "transByKeyOnly", "translate" and
	 * "cmdSelect" members by their string names, and those names must match the view exactly.
	 */
	public static class strat_type_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type");
		}
		
		
	public IDataList getConfig()
		{
			// The cast to IDataList fails at run time if the "config" member of this view holds
			// another type.
			return (IDataList) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"config");
		}
		
	public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"config",val);
		}
		
	public IDataBoolean getTransByKeyOnly()
		{
			// The cast to IDataBoolean fails at run time if "transByKeyOnly" holds another data
			// type.
			return (IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"transByKeyOnly");
		}
		
	public void setTransByKeyOnly(IDataBoolean val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"transByKeyOnly",val);
		}
		
	public IDataBoolean getTranslate()
		{
			// The cast to IDataBoolean fails at run time if "translate" holds another data type.
			return (IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"translate");
		}
		
	public void setTranslate(IDataBoolean val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"translate",val);
		}
		
	public IData getCmdSelect()
		{
			// No cast is applied, so any IData under "cmdSelect" is returned unchanged.
			return  SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"cmdSelect");
		}
		
	public void setCmdSelect(IData val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"cmdSelect",val);
		}
		
		
	/**
	 * The base gets a trailing '.' unless it is empty or already ends with one. genName is kept
	 * verbatim.
	 */
	strat_type_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		private strat_type_wrapper  strat_type_var=null;
		
		public strat_type_wrapper strat_type()
		{
			return strat_type_var;
		}
		
	/**
	 * Reaches the st_int_time_cycle_label view through its dotted key.
	 */
	public static class st_int_time_cycle_label_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label");
		}
		
		
	st_int_time_cycle_label_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		/**
		 * Null until assigned. The accessor below does not create a wrapper on demand.
		 */
		private st_int_time_cycle_label_wrapper  st_int_time_cycle_label_var=null;
		
		public st_int_time_cycle_label_wrapper st_int_time_cycle_label()
		{
			return st_int_time_cycle_label_var;
		}
		
	/**
	 * Reaches the st_int_time_cycle view and offers only the common model and visibility calls.
	 */
	public static class st_int_time_cycle_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle");
		}
		
		
	st_int_time_cycle_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		/**
		 * Null until assigned. The accessor below does not create a wrapper on demand.
		 */
		private st_int_time_cycle_wrapper  st_int_time_cycle_var=null;
		
		public st_int_time_cycle_wrapper st_int_time_cycle()
		{
			return st_int_time_cycle_var;
		}
		
	/**
	 * Reaches the st_int_time_cycle_unit_label view through its dotted key.
	 */
	public static class st_int_time_cycle_unit_label_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label");
		}
		
		
	st_int_time_cycle_unit_label_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		/**
		 * Null until assigned. The accessor below does not create a wrapper on demand.
		 */
		private st_int_time_cycle_unit_label_wrapper  st_int_time_cycle_unit_label_var=null;
		
		public st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label()
		{
			return st_int_time_cycle_unit_label_var;
		}
		
	}
		
	}
		
	};
