/*
 * Lets callers read and store the import/export property for each session ID through the
 * IImportExportMngr plugin from PluginMngr. The plugin is cached statically and cleared by reInit.
 * init fetches it again when the getter or the setter finds it null.
 */
package obnonix.importexport;

import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIImportExportMngr implements ISingletonReInit

{
static IImportExportMngr plugin;

static SingletonIImportExportMngr  loader = new SingletonIImportExportMngr(); 

public void reInit()
    {
    plugin = null;
    }




static void init()
{
if (plugin==null)
        {
        plugin = (IImportExportMngr)PluginMngr.getPlugin(IImportExportMngr.class);
        }
}



/**
 * Does not call init, so it reflects only the last lookup or a reInit.
 */
static public boolean isAvailable()
    {
     if (plugin!=null)
        return true;
     
     return false;   
    }



SingletonIImportExportMngr()
{
PluginMngr.registerReInit(this);
plugin = (IImportExportMngr)PluginMngr.getPlugin(IImportExportMngr.class);
}




static public DataFileLoaderProperty getImExProperty(String sessionID)
{
init(); 
return plugin.getImExProperty(sessionID);
}



static public void setImExProperty(DataFileLoaderProperty value,String sessionID)
{
init(); 
plugin.setImExProperty(value,sessionID);
}




}
