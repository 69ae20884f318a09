package obnonix.dataanalyses;

import obnonix.data.IDataList;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

/**
 * Static access to the IDataThemeMngr plugin, looked up from PluginMngr again after a re-init.
 */
public class SingletonIDataThemeMngr implements ISingletonReInit {

	static IDataThemeMngr plugin = null;
	/**
	 * Created at class load, so the plugin is registered for re-init and looked up once without an
	 * explicit call.
	 */
	static SingletonIDataThemeMngr loader = new SingletonIDataThemeMngr();

	public void reInit() {
		// Clearing forces the next static call to look the plugin up again.
		plugin = null;
	}

	static void init() {
		if (plugin == null) {
			plugin = (IDataThemeMngr) PluginMngr
					.getPlugin(IDataThemeMngr.class);
		}
	}

	public static boolean isAvailable() {
		// Does not trigger a lookup, so it is false after reInit until another method is called.
		if (plugin != null)
			return true;
		else
			return false;
	}

	SingletonIDataThemeMngr() {
		PluginMngr.registerReInit(this);
		plugin = (IDataThemeMngr) PluginMngr.getPlugin(IDataThemeMngr.class);
	}
	
	/**
	 * String with key of selected DataTheme
	 * @return DataTheme 
	 */
	public static String getSelectedDataThemeName() {
		// Throws NullPointerException if no plugin is registered for this interface.
		init();
		return plugin.getSelectedDataThemeName();
	}
	
	/**
	 * Returns the selected Theme
	 * Will return null, if not found.
	 * @return DataTheme 
	 */
	public static IDataTheme getSelectedDataTheme() {
		init();
		return plugin.getSelectedDataTheme();
	}
	
	/**
	 * returns true, when selected theme needs more than one time
	 * @return
	 */
	public static boolean selectedDataThemeHasTimes() {
		init();
		return plugin.selectedDataThemeHasTimes();
	}
	
	/**
	 * List of available themes for combobox
	 * @return
	 */
	public static IDataList getDataThemeList() {
		init();
		return plugin.getDataThemeList();
	}
	
	/**
	 * select a new Theme for the gui
	 * @return
	 */
	public static boolean setSelectedDataTheme(String key) {
		init();
		return plugin.setSelectedDataTheme(key);
	}
}
