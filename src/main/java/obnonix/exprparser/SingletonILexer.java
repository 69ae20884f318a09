/*
 * Static access point for the ILexer plugin, using the same scheme as the executioner access
 * point: a lookup at class load, a lazy lookup again after reInit, and a per-thread copy on
 * HydroMultiThread.
 */
package obnonix.exprparser;

import obnonix.plugin.IMultiPlugin;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;
import obnonix.thread.HydroMultiThread;

import java.util.Vector;

/**
 * 
 * @depend - 1 - ILexer
 * 
 */
public class SingletonILexer implements ISingletonReInit {

	/**
	 * @pattribute 
	 * @directed
	 */
	static ILexer		plugin;

	static SingletonILexer	loader	= new SingletonILexer();

	public void reInit() {

		plugin = null;
	}

	static void init() {

		if (plugin == null) {
			plugin = ((ILexer) PluginMngr.getPlugin(ILexer.class));
		}
	}

	/**
	 * Does not call init, so it is false after reInit until lex runs.
	 */
	public static boolean isAvailable() {

		if (plugin != null) {
			return true;
		} else {
			return false;
		}
	}

	SingletonILexer() {

		PluginMngr.registerReInit(this);
		plugin = ((ILexer) PluginMngr.getPlugin(ILexer.class));
	}
	
	/**
	 * startMulti runs before the copy is registered, so the thread is only ever handed a started
	 * copy.
	 */
	private static IMultiPlugin initMultiPlugin(HydroMultiThread multiThread) {
		init();
		if (plugin instanceof IMultiPlugin) {
			IMultiPlugin multiPlugin = ((IMultiPlugin)plugin).createMultiPlugin();
			multiPlugin.startMulti();
			multiThread.registerMultiPlugin(ILexer.class, multiPlugin);
			return multiPlugin;
		}
		return null;
	}

	public static Vector lex(final java.lang.String toParse) {

		init();

		Thread curThread = Thread.currentThread();
		// StdLexer copies are new instances with their own stage list.
		if (curThread instanceof HydroMultiThread) {
			HydroMultiThread curMultiThread = (HydroMultiThread)curThread;
			IMultiPlugin multiPlugin = curMultiThread.getMultiPlugin(ILexer.class);
			if (multiPlugin == null) {
				multiPlugin = initMultiPlugin(curMultiThread);
			}
			if (multiPlugin != null) {
				return ((ILexer)multiPlugin).lex(toParse);
			}
		}
		return plugin.lex(toParse);
	}

}
