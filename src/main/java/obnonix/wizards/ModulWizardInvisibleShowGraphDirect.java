/*
 * Builds the modules for the invisible wizard whose config id is "show_graph_direct": the wizard
 * and, when the config exists, a single page. The Creator reads the config at construction.
 * create() gates the wizard on its feature, constructs it, and hands page 1 to the page Creator
 * with the first page config. It registers that page with addPage and returns both modules. A
 * missing config yields just the wizard, a blocked feature yields null, and a page count other
 * than one yields an empty array.
 */
package obnonix.wizards;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.invisible.ModulWizardPageShowGraphDirect;

import org.apache.log4j.Logger;

public class ModulWizardInvisibleShowGraphDirect  extends ModulWizardInvisible {

	static Logger logger = LoggerMngr.getLogger(ModulWizardInvisibleShowGraphDirect.class);

	ModulWizardInvisibleShowGraphDirect (String id,IDataList config){
		super(id, config);
	}


	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardConfig 		config_model	=null;
		String		id			="";

		public Creator()
		{
			super();
			id = "show_graph_direct";
			// A null config here is not an error; create() then returns the wizard alone.
			config_model=BasicConfigManager.loadWizardConfig(id);
		}
		public String	getName() {

			return ModulWizardInvisibleShowGraphDirect.class.getName();
		}
		public String	getParamId()
		{
			return	id;
		}
		public IModul[] create(String	id)
		{
			IModul[]										mods=null;

			// The feature check uses this.id, "show_graph_direct", not the id argument passed to
			// create().
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.InvisibleShowGraphDirect",this.id))
			{
				if(config_model!=null)
				{
					Object[]											modCfgArr= config_model.wizard_page().getData().toArray();

					// beinhaltet immer [Wizard + Page1]
					mods=new IModul[2];
					ModulWizardInvisibleShowGraphDirect		mainMod;
					// Wizard
					mainMod=new ModulWizardInvisibleShowGraphDirect (id, config_model);
					mods[0]=mainMod;

					// Page1
					{
						final String								module_name1 = "obnonix.wizards.pages.invisible.ShowGraphDirect";

						if(FeatureMngr.isModuleAllowed(module_name1, ""))
						{
							// modCfgArr[1-1] is element 0, the first page config; an empty page
							// list would throw here.
							IDataWizardPageConfig 						pageConfig		=(IDataWizardPageConfig)modCfgArr[1-1];
							IModulCreator 								creator 		= new ModulWizardPageShowGraphDirect.Creator(pageConfig);
							IModul[]									pages			=creator.create(config_model.menu_key()+":"+creator.getName()+"Page"+1);

							if(pages.length!=1)	// es dürfen keine 2 Seiten mit der gleichen id erzeugt sein
							{
								logger.error("loading wizard page: "+1+" for wizard: "+config_model.menu_key());
								return new IModul[0];
							}
							IWizardPage					iPage=(IWizardPage)pages[0];
							// The page is attached to the wizard before it is stored in the
							// result, so the wizard holds its page while both are also returned to
							// the caller.
							mainMod.addPage(iPage, pageConfig);

							// Page erstellen und in Wizard merken
							mods[1]=iPage;
						}
						else
						{
							logger.debug("Wizard.Page1: "+module_name1+" is not allowed!");
							// Null here also drops the wizard already built in mods[0].
							return null;
						}
					}
				}
				// keine Config da
				else
				{
					mods=new IModul[1];
					ModulWizardInvisibleShowGraphDirect		mainMod;
					// Wizard
					mainMod=new ModulWizardInvisibleShowGraphDirect (id, config_model);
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
