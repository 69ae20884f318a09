/*
 * Gives static access to the plugin's IDataLanguage, so callers need no instance. Building the
 * loader field at class initialisation registers it with PluginMngr for re-init and fetches the
 * plugin. reInit nulls the cached plugin. Every static accessor calls init first, which reloads
 * the plugin only while the cache is null, then delegates with the same arguments. As a result,
 * state such as the active language or pending changes lives in the plugin, not here.
 */
package obnonix.data;

import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataStringDiscrete;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.Vector;

public class SingletonIDataLanguage implements ISingletonReInit {

	static IDataLanguage plugin;
	/**
	 * Its constructor runs once, when the class is first used, so registration and the first
	 * lookup happen before any static method body executes.
	 */
	static SingletonIDataLanguage loader = new SingletonIDataLanguage();
	
	@Override
	public void reInit() {
		// Nulling rather than fetching keeps the reload lazy, deferring it to the next call that
		// goes through init.
		plugin=null;
	}
	
	static void init()
	{
		// Skips the lookup while a plugin is cached, so repeated calls cost only a null check.
		if (plugin == null) {
			plugin = (IDataLanguage) PluginMngr.getPlugin(IDataLanguage.class);
		}
	}

	public static boolean isAvailable() {
	// Does not run init. A false result after reInit means only that no call has reloaded the
	// plugin yet.
	if (plugin != null) {
			return true;
		} else {
			return false;
		}
	}
		
	SingletonIDataLanguage() {
		PluginMngr.registerReInit(this);
		plugin = (IDataLanguage) PluginMngr.getPlugin(IDataLanguage.class);
	}
	
	public static String getNative(String area, String id, String subid)
	{
		init(); return plugin.getNative(area, id, subid);
	}
	
	/**
	 * Two-part form of the lookup, for callers that already hold the combined area and id key.
	 */
	public static String getNative(String areaid, String subid)
	{
		init(); return plugin.getNative(areaid, subid);
	}
	
	/**
	 * Passes the Vector of dynamic parts to the plugin unchanged. How the parts fill the text is
	 * up to the plugin.
	 */
	public static String getDynamic(String area, String id, String subid, Vector dynamicParts)
	{
		init(); return plugin.getDynamic(area, id, subid, dynamicParts);
	}
	
	public static String getDynamic(String areaid, String subid, Vector dynamicParts)
	{
		init(); return plugin.getDynamic(areaid, subid, dynamicParts);
	}

	public static  DataNodeSetKey getLanguageData()
	{
		init(); return plugin.getLanguageData();
	}
	
	public static DataNodeSetKey getLanguageData(String lang)
	{
		init(); return plugin.getLanguageData(lang);
	}

	/**
	 * Hands the given set to the plugin to store and returns nothing, so a failure is not reported
	 * here.
	 */
	public static void saveLanguageData(DataNodeSetKey language)
	{
		init(); plugin.saveLanguageData(language);
	}

	public static DataStringDiscrete getLanguages() 
	{ 
		init(); return plugin.getLanguages(); 
	}
	
	public static void enableEditMode(boolean editMode)
	{
		init(); plugin.enableEditMode(editMode);
	}
	
	public static String getActiveLang()
	{
		init(); return plugin.getActiveLang();
	}
	
	/**
	 * Changes the language that the plugin uses for later lookups made through this class.
	 */
	public static void setActiveLang(String lang) { init(); plugin.setActiveLang(lang); }
	
	public static String getDefaultLang() 
	{ 
		init(); return plugin.getDefaultLang();
	}
	
	public static String getManualLanguage() 
	{ 
		init(); return plugin.getManualLanguage();
	}

	/**
	 * Returns the plugin's result for a single item change. Whether the change lasts depends on a
	 * later commitLanguage or rollbackLanguage.
	 */
	public static boolean changeLanguageItem(String area, String id, String subid, String value)
	{
		init(); return plugin.changeLanguageItem(area, id, subid, value);
	}
	
	public static boolean changeLanguageItem(String areaid, String subid, String value)
	{
		init(); return plugin.changeLanguageItem(areaid, subid, value);
	}

	/**
	 * Returns the plugin's success flag for discarding pending language changes.
	 */
	public static boolean rollbackLanguage() 
	{
		init(); return plugin.rollbackLanguage();
	}
	
	/**
	 * Returns the plugin's success flag for keeping pending language changes.
	 */
	public static boolean commitLanguage()
	{
		init(); return plugin.commitLanguage();
	}
	
}
