/*
 * Exposes the IExchangeProcessesMngr plugin through static methods that register add, delete and
 * sync commands, set or read the process list, add or remove single processes and fetch icon maps.
 * The plugin is cached in a static field: the loader instance fills it at class load and registers
 * with PluginMngr, reInit empties it, and init refills it lazily.
 */
package obnonix.importexport;

import obnonix.cmd.CmdAktion;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIExchangeProcessesMngr implements ISingletonReInit

{
static IExchangeProcessesMngr plugin;

/**
 * Created during class initialisation, so the registration and the first lookup happen before any
 * static method here runs.
 */
static SingletonIExchangeProcessesMngr  loader = new SingletonIExchangeProcessesMngr(); 

public void reInit()
    {
    plugin = null;
    }




static void init()
{
if (plugin==null)
        {
        plugin = (IExchangeProcessesMngr)PluginMngr.getPlugin(IExchangeProcessesMngr.class);
        }
}



/**
 * Reads the cached field only, so after reInit this stays false until a delegating method has
 * called init.
 */
static public boolean isAvailable()
    {
     if (plugin!=null)
        return true;
     
     return false;   
    }



SingletonIExchangeProcessesMngr()
{
PluginMngr.registerReInit(this);
plugin = (IExchangeProcessesMngr)PluginMngr.getPlugin(IExchangeProcessesMngr.class);
}





static public void registerCmdAddProcess(CmdAktion cmdAddProcess)
{
init(); 
plugin.registerCmdAddProcess(cmdAddProcess);
}

static public void registerCmdDeleteProcess(CmdAktion cmdRemoveProcess)
{
init(); 
plugin.registerCmdDeleteProcess(cmdRemoveProcess);
}


static public void registerCmdSyncProcess(CmdAktion cmdSyncProcess)
{
init(); 
plugin.registerCmdSyncProcess(cmdSyncProcess);
}

static public void setProcessList(DataBackgroundActions processList)
{
init(); 
plugin.setProcessList(processList);
}


static public DataBackgroundActions getProcessList()
{
init(); 
return plugin.getProcessList();
}


static public void addProcess(DataBackgroundImExAction process)
{
init(); 
plugin.addProcess(process);
}


static public void removeProcess(String process)
{
init(); 
plugin.removeProcess(process);
}



static public DataNodeList getIconMap(String key)
{
init(); 
return plugin.getIconMap(key);
}





}
