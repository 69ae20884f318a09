/*
 * Gives static access to the virtual function manager plugin, choosing on each call between a
 * shared instance and a copy tied to the current worker thread. The shared instance is fetched
 * from PluginMngr when this class loads, cleared by reInit and fetched again lazily by init. On a
 * HydroMultiThread whose plugin supports multi plugins, the first call creates, starts and
 * registers that thread's own copy. Later lookups, registrations and executions on that thread go
 * to the copy.
 */
package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.plugin.IMultiPlugin;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;
import obnonix.thread.HydroMultiThread;

import java.util.HashMap;
import java.util.Vector;

public class SingletonIDataVFunctionMngr implements ISingletonReInit {


	@Override
	public void reInit(){
		// The next call to init fetches the plugin again.
		plugin = null;
	}
	
	static IDataVFunctionMngr plugin;
	
	static void init(){
		if(plugin == null){
			plugin = (IDataVFunctionMngr) PluginMngr
					.getPlugin(IDataVFunctionMngr.class);
		}
	}

	public static boolean isAvailable(){
		if(plugin != null)
			return true;
		return false;
	}
	
	/**
	 * Creating this instance when the class loads registers it for re-initialization and fetches
	 * the plugin.
	 */
	static SingletonIDataVFunctionMngr loader = new SingletonIDataVFunctionMngr();

	SingletonIDataVFunctionMngr() {
		PluginMngr.registerReInit(this);
		plugin = (IDataVFunctionMngr) PluginMngr
				.getPlugin(IDataVFunctionMngr.class);
	}
	
	
	
	/**
	 * Returns null when the plugin is not an IMultiPlugin. Callers then use the shared plugin.
	 */
	private static IMultiPlugin initMultiPlugin(HydroMultiThread multiThread) {
		init();
		if(plugin instanceof IMultiPlugin){
			// startMulti runs before the copy is registered, so its functions are loaded before
			// the thread uses it.
			IMultiPlugin multiPlugin = ((IMultiPlugin) plugin).createMultiPlugin();
			multiPlugin.startMulti();
			multiThread.registerMultiPlugin(IDataVFunctionMngr.class, multiPlugin);
			return multiPlugin;
		}else{
			return null;
		}
	}
	
	/**
	 * Hole eine Virtuelle Funkiont
	 * @param funcName
	 * @return
	 */
	public static IDataVFunction getDataVFunction(String funcName) {

		init();
		Thread curThread = Thread.currentThread();
		if(curThread instanceof HydroMultiThread){
			HydroMultiThread curMultiThread = (HydroMultiThread)curThread;
			IMultiPlugin multiPlugin = curMultiThread.getMultiPlugin(IDataVFunctionMngr.class);
			// The first use on this thread creates the thread's copy.
			if(multiPlugin == null){
				multiPlugin = initMultiPlugin(curMultiThread);
			}
			if(multiPlugin != null){
				return ((IDataVFunctionMngr) multiPlugin).getDataVFunction(funcName);
			}
		}
		// Threads that are not HydroMultiThreads, and plugins without multi support, use the
		// shared instance.
		return plugin.getDataVFunction(funcName);
	}

	/**
	 * Registriere eine Virtuelle Funktion
	 * @param toRegister
	 */
	public static void registerDataVFunction(IDataVFunction toRegister) {
		
		init();
		Thread curThread = Thread.currentThread();
		if(curThread instanceof HydroMultiThread){
			HydroMultiThread curMultiThread = (HydroMultiThread)curThread;
			IMultiPlugin multiPlugin = curMultiThread.getMultiPlugin(IDataVFunctionMngr.class);
			if(multiPlugin == null){
				multiPlugin = initMultiPlugin(curMultiThread);
			}
			// A function registered here is visible only to this thread's copy.
			if(multiPlugin != null){
				((IDataVFunctionMngr) multiPlugin).registerDataVFunction(toRegister);
				return;
			}
		}
		plugin.registerDataVFunction(toRegister);
	}
	

	/**
	 * 
	 * Führe eine Funktion mit Werten aus, eventuell bereits aggregiert....
	 * 
	 * @param funcName
	 * @return
	 */
	public static Object exec(String funcName, Vector<?> arguments) {
		
		init();
		Thread curThread = Thread.currentThread();
		if(curThread instanceof HydroMultiThread){
			HydroMultiThread curMultiThread = (HydroMultiThread)curThread;
			IMultiPlugin multiPlugin = curMultiThread.getMultiPlugin(IDataVFunctionMngr.class);
			if(multiPlugin == null){
				multiPlugin = initMultiPlugin(curMultiThread);
			}
			if(multiPlugin != null){
				return ((IDataVFunctionMngr) multiPlugin).exec(funcName, arguments);
			}
		}
		return plugin.exec(funcName, arguments);
	}


	/**
	 * The label maps always come from the shared instance, even on worker threads.
	 */
	public static HashMap<String, String> getListMappingByKey(){
		init();
		return plugin.getListMappingByKey();
	}

	public static HashMap<String, String> getListMappingByName(){
		init();
		return plugin.getListMappingByName();
	}
}
