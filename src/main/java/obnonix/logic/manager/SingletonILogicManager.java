/*
 * Gives static access to the ILogicManager plugin from PluginMngr, cached in a static field.
 */
package obnonix.logic.manager;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonILogicManager implements ISingletonReInit
{
    static ILogicManager plugin;
    /**
     * Creating this instance during class initialization registers it for re-initialization and
     * loads the plugin once.
     */
    static SingletonILogicManager loader = new SingletonILogicManager();

    @Override
    public void reInit() 
    {
        // Only clears the cache; the next static getter loads the plugin again through init.
        plugin = null;
    }
    
    static void init()
    {
        if (plugin == null)
            plugin = (ILogicManager) PluginMngr.getPlugin(ILogicManager.class);
    }
    
    public static boolean isAvailable()
    {
        // Checks only the cached plugin without calling init, so after reInit it returns false
        // until a getter has run.
        if (plugin != null)
            return true;
        else
            return false;
    }
    
    SingletonILogicManager()
    {
        PluginMngr.registerReInit(this);
        plugin = (ILogicManager) PluginMngr.getPlugin(ILogicManager.class);
    };
    
    public static IWizardLogicMngr  getWizardLogicMngr(){ init();return plugin.getWizardLogicMngr();}
    public static IViewLogicMngr    getViewLogicMngr(){ init();return plugin.getViewLogicMngr();}
    public static IImpExpLogicMngr  getImpExpLogicMngr(){ init();return plugin.getImpExpLogicMngr();}
    public static IBasicLogicMngr   getBasicLogicMngr(){ init();return plugin.getBasicLogicMngr();}
};
