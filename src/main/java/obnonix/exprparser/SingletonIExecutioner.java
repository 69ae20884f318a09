/*
 * Static access point for the IExecutioner plugin held by PluginMngr. The plugin is looked up once
 * when the class loads, and again on the next execute after reInit has cleared it. On a
 * HydroMultiThread, execute uses a copy registered with that thread when the plugin is an
 * IMultiPlugin, so such threads do not share its parse cache; other threads share the single
 * plugin.
 */
package obnonix.exprparser;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.plugin.IMultiPlugin;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;
import obnonix.thread.HydroMultiThread;

/**
 * The Singleton for accessing a IExecutioner plugin.
 * 
 */
public class SingletonIExecutioner implements ISingletonReInit {

	/**
	 * @pattribute 
	 * @directed
	 */
	static IExecutioner		plugin;

	/**
	 * Created at class load so that the constructor registers for reInit and does the first
	 * lookup.
	 */
	static SingletonIExecutioner	loader	= new SingletonIExecutioner();

	public void reInit() {

		plugin = null;
	}

	static void init() {

		if (plugin == null) {
			plugin = ((IExecutioner) PluginMngr.getPlugin(IExecutioner.class));
		}
	}

	/**
	 * Reports only the cached reference and does not call init, so it is false after reInit until
	 * the next execute.
	 */
	public static boolean isAvailable() {

		if (plugin != null) {
			return true;
		} else {
			return false;
		}
	}

	SingletonIExecutioner() {

		PluginMngr.registerReInit(this);
		plugin = ((IExecutioner) PluginMngr.getPlugin(IExecutioner.class));
	}
	
	/**
	 * Returns null when the plugin is not an IMultiPlugin, which makes execute fall back to the
	 * shared plugin.
	 */
	private static IMultiPlugin initMultiPlugin(HydroMultiThread multiThread) {
		init();
		if (plugin instanceof IMultiPlugin) {
			IMultiPlugin multiPlugin = ((IMultiPlugin)plugin).createMultiPlugin();
			multiPlugin.startMulti();
			multiThread.registerMultiPlugin(IExecutioner.class, multiPlugin);
			return multiPlugin;
		}
		return null;
	}

	public static IData execute(final java.lang.String formula, final int row_start, final int row_end, final IDataList data_table, final String use_case) {

		init();
		
		Thread curThread = Thread.currentThread();
		// On a HydroMultiThread the per-thread copy is used, created on first use, when the plugin
		// supports it. Otherwise the single plugin is shared.
		if (curThread instanceof HydroMultiThread) {
			HydroMultiThread curMultiThread = (HydroMultiThread)curThread;
			IMultiPlugin multiPlugin = curMultiThread.getMultiPlugin(IExecutioner.class);
			if (multiPlugin == null) {
				multiPlugin = initMultiPlugin(curMultiThread);
			}
			if (multiPlugin != null) {
				return ((IExecutioner)multiPlugin).execute(formula, row_start, row_end, data_table, use_case);
			}
		}
		return plugin.execute(formula, row_start, row_end, data_table, use_case);
	}

}
