/*
 * Static facade over the IMessageStack plugin from PluginMngr. The instance created at class load
 * registers for re-initialisation and looks the plugin up; reInit clears it, and every static
 * delegate calls init, which looks it up again when it is null, before forwarding.
 */
package obnonix.message;

import obnonix.plugin.IMultiPlugin;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;
import obnonix.thread.HydroMultiThread;

public class SingletonIMessageStack  implements ISingletonReInit
{
	static IMessageStack plugin;
	static SingletonIMessageStack loader = new SingletonIMessageStack();
    public void reInit()
    {
    	plugin = null;
    }
    static void init()
    {
    	if(plugin == null)
    	{
	        plugin = (IMessageStack)PluginMngr.getPlugin(IMessageStack.class);
    	}
    }
    /**
     * Does not call init, so after reInit it reports false until some delegate method runs.
     */
    public static boolean isAvailable(){
    	if(plugin != null) 
        {
        	return true;
        }
    	return false;
    }
	SingletonIMessageStack() {
    	PluginMngr.registerReInit(this);
	    plugin = (IMessageStack)PluginMngr.getPlugin(IMessageStack.class);
	}
	/**
	 * Only when the plugin also implements IMultiPlugin, builds a separate instance, starts it and
	 * registers it with the given thread under the IMessageStack key; otherwise returns null.
	 */
	private static IMultiPlugin initMultiPlugin(HydroMultiThread multiThread) {
    	init();
    	IMultiPlugin multiPlugin = null;
    	if(plugin instanceof IMultiPlugin)
    	{
    		multiPlugin = ((IMultiPlugin)plugin).createMultiPlugin();
    		multiPlugin.startMulti();
    		multiThread.registerMultiPlugin(IMessageStack.class, multiPlugin);
    	}
    	return multiPlugin;
    }
	public static void push(DataMessage message) {
		init();
		plugin.push(message);
		
	}
	public static DataMessage pop() {
		init();
		return plugin.pop();
	}
	public static void dispose() {
		init();
		plugin.dispose();
	}
	public static void sendAndDispose(ITaskMonitor monitor) {
		init();
		plugin.sendAndDispose(monitor);
	}
	public static DataMessage[] toArray() {
		init();
		return plugin.toArray();
	}
}
