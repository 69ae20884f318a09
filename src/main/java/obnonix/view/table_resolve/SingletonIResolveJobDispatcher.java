/*
 * Static facade that forwards each call to the IResolveJobDispatcher plugin obtained from
 * PluginMngr. The static loader instance is built when the class loads; it registers itself for
 * re-initialisation and fetches the plugin. reInit drops the plugin, and each forwarding method
 * calls init first, so the plugin is fetched again lazily on the next call.
 */
package obnonix.view.table_resolve;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIResolveJobDispatcher implements ISingletonReInit {
	static IResolveJobDispatcher plugin;
	static SingletonIResolveJobDispatcher loader = new SingletonIResolveJobDispatcher();
	
	@Override
	public void reInit() {
		plugin = null;
	}

	static void init() {
		if (plugin == null) {
			plugin = (IResolveJobDispatcher)PluginMngr.getPlugin(IResolveJobDispatcher.class);
		}
	}
	
	/**
	 * Does not call init, so it reports false after reInit until some forwarding method runs
	 * again.
	 */
	public static boolean isAvailable() {
		if (plugin != null) {
			return true;
		}
		return false;
	}
	
	SingletonIResolveJobDispatcher() {
		PluginMngr.registerReInit(this);
        plugin = (IResolveJobDispatcher)PluginMngr.getPlugin(IResolveJobDispatcher.class);
	}
	
	public static ResolveJobStack getStack() {
		init();
		return plugin.getStack();
	}

	public static void resetTable(Object table_model) {
		init();
		plugin.resetTable(table_model);
	}

	public static void sortTable(Object table_model) {
		init();
		plugin.sortTable(table_model);
	}
	
	public static void abortSortTable(Object table_model) {
		init();
		plugin.abortSortTable(table_model);
	}
	
	public static void setActiveTable(String table_name) {
		init();
		plugin.setActiveTable(table_name);
	}

	public static void requestPage(Object table_model, int page) {
		init();
		plugin.requestPage(table_model, page);
	}

	public static void requestPageDirect(Object table_model, int page) {
		init();
		plugin.requestPageDirect(table_model, page);
	}

	public static void requestFormula(Object table_model, int model_row, int col, String row_key) {
		init();
		plugin.requestFormula(table_model, model_row, col, row_key);
	}

}
