/*
 * Forwards static calls that register, deregister and abort data exchanges to the
 * IExchangeProcessProgressMngr plugin obtained from PluginMngr. The static loader instance
 * registers for reInit and does the first lookup. Each call runs init, which repeats the lookup
 * only when reInit has cleared the plugin.
 */
package obnonix.importexport;

import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIExchangeProcessProgressMngr implements ISingletonReInit

{
static IExchangeProcessProgressMngr plugin;

static SingletonIExchangeProcessProgressMngr  loader = new SingletonIExchangeProcessProgressMngr(); 

public void reInit()
    {
    plugin = null;
    }




static void init()
{
if (plugin==null)
        {
        plugin = (IExchangeProcessProgressMngr)PluginMngr.getPlugin(IExchangeProcessProgressMngr.class);
        }
}



static public boolean isAvailable()
    {
     if (plugin!=null)
        return true;
     
     return false;   
    }


SingletonIExchangeProcessProgressMngr()
{
PluginMngr.registerReInit(this);
plugin = (IExchangeProcessProgressMngr)PluginMngr.getPlugin(IExchangeProcessProgressMngr.class);
}






static public void registerDataExchange( DataBackgroundImExAction imex_action)
{
init(); 
// A lookup that still leaves plugin null makes this call and the other delegating calls throw
// NullPointerException.
plugin.registerDataExchange(imex_action);
}

static public void deRegisterDataExchange( String modul_id)
{
init(); 
plugin.deRegisterDataExchange(modul_id);
}

static public boolean abortAllProcesses()
{
init(); 
return plugin.abortAllProcesses();
}


}
