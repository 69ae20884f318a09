/*
 * Static facade over the ITaskMonitorCreate plugin from PluginMngr. reInit clears the cached
 * plugin, and create looks it up again before building a monitor.
 */
package obnonix.message;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonITaskMonitorCreate  implements ISingletonReInit
{
	static ITaskMonitorCreate plugin;
	static SingletonITaskMonitorCreate loader = new SingletonITaskMonitorCreate();
    public void reInit()
    {
    	plugin = null;
    }
    static void init()
    {
    	if(plugin == null)
    	{
	        plugin = (ITaskMonitorCreate)PluginMngr.getPlugin(ITaskMonitorCreate.class);
    	}
    }
    /**
     * Reads the cache without calling init, so it is false after reInit until create runs.
     */
    public static boolean isAvailable(){
    	if(plugin != null) 
        {
        	return true;
        }
    	return false;
    }
	SingletonITaskMonitorCreate() {
    	PluginMngr.registerReInit(this);
	    plugin = (ITaskMonitorCreate)PluginMngr.getPlugin(ITaskMonitorCreate.class);
	}
	public static ITaskMonitor create() {
		init();
		return plugin.create();
	}
}
