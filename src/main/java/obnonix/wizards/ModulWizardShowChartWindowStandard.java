/*
 * Keeps the menu's "chart_window" entries in step with the chart manager's window list and opens a
 * chart window when one is clicked. init() creates the sync command, and start() registers it with
 * the chart manager. start() also takes a snapshot of the chart config and inserts one start
 * command per window. Each sync diffs the new window keys against that snapshot, removing and
 * adding menu entries before replacing it. The Creator builds the wizard and loads each configured
 * page by reflection, though this wizard's addPage keeps nothing.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.chart.SingletonIChartManager;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIMenuManager;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;

import java.lang.reflect.Constructor;

import org.apache.log4j.Logger;

public class ModulWizardShowChartWindowStandard  extends ModulWizardShowChartWindowStandardBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardShowChartWindowStandard.class);
	
	/**
	 * Created in init() and registered in start(), so init() must run first or a null command is
	 * registered.
	 */
	CmdAktion							m_cmdSyncChartWindow			=null;
	/**
	 * Snapshot of the chart config from the last start() or sync; each sync compares against it by
	 * window key.
	 */
	DataChartConfigMap	 				m_model							=null;
	
	ModulWizardShowChartWindowStandard (String id,IDataList ele){
		super(id, ele);
	}

	/**
	 * Compares old and new windows by key in two nested scans, O(n*m). Example: old keys {A,B},
	 * new keys {B,C} removes A's menu entry, inserts a start command for C and leaves B untouched.
	 * Always returns true.
	 */
	public boolean cmdSyncChartWindow(IUser user,CmdAktion cmd)
	{
		boolean result=true;
		{		
			DataChartConfigMap		newModel=(DataChartConfigMap)Utils.copyIData(SingletonIChartManager.getChartConfig());
			// Needs m_model set by start(); a sync before start() dereferences null.
			Object[]				oldArr=m_model.chart_windows().toArray();
			Object[]				newArr=newModel.chart_windows().toArray();
			
			// veraltete Begriffe entfernen
			for(int i=0;i<oldArr.length;i++)
			{
				IData				old=(IData)oldArr[i];
				boolean				found=false;
				
				for(int j=0;j<newArr.length;j++)
				{
					IData				newE=(IData)newArr[j];
					
					if(newE.key().equals(old.key()))
					{
						found=true;
						break;
					}
				}
				if(found==false)
				{
				SingletonIMenuManager.removeSpecialCmd(old.key(), "chart_window");
				}
			}
			// neue WizardStart - hinzufügen
			for(int i=0;i<newArr.length;i++)
			{
				IData				newE=(IData)newArr[i];
				boolean				found=false;
				
				for(int j=0;j<oldArr.length;j++)
				{
					IData				old=(IData)oldArr[j];
					
					if(newE.key().equals(old.key()))
					{
						found=true;
						break;
					}
				}
				if(found==false)
				{
					// The window key is both the command id and its abfrage, which StartClick
					// passes to showChartWindow.
					CmdStartWizard 		startCmd = new CmdStartWizard(newE.key(),this, cmd_StartClick);
					
					startCmd.setAbfrage(newE.key());
					SingletonIMenuManager.insertSpecialCmd(startCmd,"chart_window");
				}
			}
			
			m_model=newModel;
		}
		
		
		return result;
	}


	/**
	 * Opens the chart window named by the clicked command's abfrage, the window key set in start()
	 * or sync; always returns true.
	 */
	public boolean StartClick(IUser user,CmdStartWizard cmd)
	{
		boolean					result=true;
		
		SingletonIChartManager.showChartWindow(cmd.abfrage());
		
		return	result;
	}


	public void init(){
		super.init();
		m_cmdSyncChartWindow=new CmdAktion("syncPrcoess",this,cmd_cmdSyncChartWindow);
	}

	public void exit(){
		super.exit();
	}

	public void start(){
		super.start();
		SingletonIChartManager.registerCMDSyncChartWindows(m_cmdSyncChartWindow);
		
		// Fills the snapshot that later syncs diff against, then adds one menu entry per window.
		m_model=(DataChartConfigMap)Utils.copyIData(SingletonIChartManager.getChartConfig());
		Object[] windowArr=m_model.chart_windows().toArray();
		for(int i=0;i<windowArr.length;i++)
		{
			DataChartConfigWindow		window=(DataChartConfigWindow)windowArr[i];
			CmdStartWizard 				cmd = new CmdStartWizard(window.key(),this, cmd_StartClick);
			
			cmd.setAbfrage(window.key());
			SingletonIMenuManager.insertSpecialCmd(cmd,"chart_window");
		}
	}
	public void stop(){
		super.stop();
	}
	public void idle(){
		super.idle();
	}

	/**
	 * Any command without its own handler is logged as unknown and rejected with false; the flag
	 * is always true, so every call logs, and logging failures are swallowed.
	 */
	public boolean								handler_default(IUser user,ICmd cmd){

		try{
			boolean 	error_flag	=true;

			if (error_flag){
				logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
			}
		}
		catch(Throwable e)
		{
			// mal nicht wichtig
		}

		return	false;
	}
	
	/**
	 * Empty, so pages built by the Creator are returned to the caller but not held by this wizard.
	 */
	public void addPage(IWizardPage page,IDataWizardPageConfig pageConfig)
	{
	}
		
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardConfig 		config_model	=null;
		String		id			="";

		/**
		 * Loads a config only for a non-null, non-empty name; id is set to ele even when it is
		 * null or empty.
		 */
		public Creator(String ele)
		{
			super();
			if((ele!=null)&&(ele.length()>0))
			{
				config_model=BasicConfigManager.loadWizardConfig(ele);
			}
			
			id = ele;
		}
		/**
		 * Leaves config_model null and id empty, so create() returns only the wizard.
		 */
		public Creator()
		{
			super();
		}
		
		public String	getName() {

			return ModulWizardShowChartWindowStandard.class.getName();
		}
		public String	getParamId()
		{
			return	id;
		}
		public IModul[] create(String	id)
		{
			IModul[]										mods=null;

			// Checked against the nested class name
			// "obnonix.wizards.ModulWizardShowChartWindowStandard$Creator" together with this.id.
			if(FeatureMngr.isModuleAllowed(this.getClass().getName(),this.id))
			{
				if(config_model!=null)
				{
					Object[]											modCfgArr= config_model.wizard_page().getData().toArray();

					// beinhaltet immer [Wizard + Page1 [+ Page2 [+ ...]]]
					mods=new IModul[modCfgArr.length+1];
					ModulWizardShowChartWindowStandard		mainMod;
					// Wizard
					mainMod=new ModulWizardShowChartWindowStandard (id, config_model);
					mods[0]=mainMod;

					
					for(int i=0;i<modCfgArr.length;i++)
					{
						// Pages
						try
						{
							IDataWizardPageConfig 						pageConfig		=(IDataWizardPageConfig)modCfgArr[i];
							// For package p and class name X this loads
							// "p.ModulWizardPageX$Creator", while permission is checked on "p.X".
							final String								class_name 		= pageConfig.class_package()+"."+"ModulWizardPage"+pageConfig.class_name()+"$Creator";
							final String								module_name 	= pageConfig.class_package()+"."+pageConfig.class_name();

							if(FeatureMngr.isModuleAllowed(module_name, ""))
							{
								Class									cl				=Class.forName(class_name);
								// The page Creator must have a public constructor taking
								// IDataWizardPageConfig, or reflection throws and the page is
								// skipped.
								Constructor									con				=cl.getConstructor(new Class[] {IDataWizardPageConfig.class});
								IModulCreator								cr				=(IModulCreator)con.newInstance(new Object[]{pageConfig});
								// Page ids are numbered from 1: "menuKey:CreatorNamePage1",
								// "…Page2" and so on.
								IModul[]									pages			=cr.create(config_model.menu_key()+":"+cr.getName()+"Page"+(i+1));

								if(pages.length!=1)	// es dürfen keine 2 Seiten mit der gleichen id erzeugt sein
								{
									logger.error("loading wizard page: "+(i+1)+" for wizard: "+config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage					iPage=(IWizardPage)pages[0];
								
								mainMod.addPage(iPage, pageConfig);
	
								// Page erstellen und in Wizard merken
								mods[i+1]=iPage;								
							}
							else
							{
								logger.debug("Wizard.Page: "+class_name+" is not allowed!");
								return null;
							}
						}
						catch(Throwable tr)
						{
							// A failing page is logged and the loop moves on, leaving its slot
							// mods[i+1] null.
							logger.error("loading wizard page: "+(i+1)+" for wizard: "+config_model.menu_key());
						}
					}
				}
				else	// keine Config da
				{
					mods=new IModul[1];
					ModulWizardShowChartWindowStandard		mainMod;
					// Wizard
					mainMod=new ModulWizardShowChartWindowStandard (id, config_model);
					mods[0]=mainMod;
				}
			}
			else
			{
				logger.debug("Wizard: "+this.getClass().getName()+" Param: "+this.id+" is not allowed!");
				return null;
			}


			return mods;
		}
	}
}
