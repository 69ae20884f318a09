/*
 * Gives static access to the IDataExchangeMngr plugin found through PluginMngr. Loading the class
 * creates one instance, which registers itself for re-initialisation and does the first lookup.
 * reInit clears the plugin, and init looks it up again before the delegated call.
 */
package obnonix.importexport;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.message.ITaskMonitor;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIDataExchangeMngr implements ISingletonReInit

{
static IDataExchangeMngr plugin;

static SingletonIDataExchangeMngr  loader = new SingletonIDataExchangeMngr(); 

public void reInit()
    {
    plugin = null;
    }




static void init()
{
if (plugin==null)
        {
        plugin = (IDataExchangeMngr)PluginMngr.getPlugin(IDataExchangeMngr.class);
        }
}


/**
 * Checks the field as it stands without calling init, so after reInit it reports false until
 * startDataExchange runs a new lookup.
 */
static public boolean isAvailable()
    {
     if (plugin!=null)
        return true;
     
     return false;   
    }



SingletonIDataExchangeMngr()
{
PluginMngr.registerReInit(this);
plugin = (IDataExchangeMngr)PluginMngr.getPlugin(IDataExchangeMngr.class);
}




static public IDataExchangeProcess startDataExchange(
			DataString imex_type,
			IData source,
			IData config_file,
			IDataList user_config,
			ITaskMonitor task_monitor)
{
init(); 
return plugin.startDataExchange(imex_type,source,config_file,user_config,task_monitor);
}









}
