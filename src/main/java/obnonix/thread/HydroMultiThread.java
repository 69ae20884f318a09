/*
 * Runs its target, then a subclass hook, then stops every plugin registered with it. Plugins are
 * kept one per key class, so registering a second plugin for the same class replaces the first,
 * and only the one held when run ends is stopped.
 */
package obnonix.thread;

import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IMultiPlugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class HydroMultiThread extends Thread {
	static Logger logger = LoggerMngr.getLogger(HydroMultiThread.class);
	private HashMap<Class<?>, IMultiPlugin> m_multiPlugins = new HashMap<Class<?>, IMultiPlugin>(); 

	public HydroMultiThread() {
	}

	public HydroMultiThread(Runnable target) {
		super(target);
	}

	public IMultiPlugin getMultiPlugin(Class<?> master_plugin) {
		return m_multiPlugins.get(master_plugin);
	}
	public void registerMultiPlugin(Class<?> master_plugin, IMultiPlugin multi_plugin) {
		m_multiPlugins.put(master_plugin, multi_plugin);
	}
	
	@Override
	public void run() {
		// Runs the Runnable passed to the constructor, if any, before the extendedRun hook.
		super.run();
		extendedRun();
		//close all instances of multithreaded plugins
		logger.debug("Closing all multithreaded plugins");
		for (Iterator<Map.Entry<Class<?>, IMultiPlugin>> iterator = m_multiPlugins.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<Class<?>, IMultiPlugin> type = iterator.next();
			IMultiPlugin multiPlugin = type.getValue();
			multiPlugin.stopMulti();
			logger.debug("Closing multithreaded plugin:" + type.getKey().getName());
		}
		logger.debug("Multithreaded plugins closed");

	}
	public void extendedRun() {
		
	}
}
