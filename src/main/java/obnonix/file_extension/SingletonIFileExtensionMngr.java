/*
 * Static access point that hands each call to the IFileExtensionMngr plugin found through
 * PluginMngr. The instance created at class load registers for reInit, and each call refetches the
 * plugin if a reInit cleared it.
 */
package obnonix.file_extension;

import obnonix.data.IDataList;
import obnonix.file_extension.filefilter.IFileFilterList;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIFileExtensionMngr implements ISingletonReInit {
    
    static IFileExtensionMngr plugin = null;      
    static SingletonIFileExtensionMngr loader = new SingletonIFileExtensionMngr();

    public void reInit() {
        plugin = null;
    }
    
    static void init() {
		if (plugin == null) {
			plugin = (IFileExtensionMngr)PluginMngr.getPlugin(IFileExtensionMngr.class);	
		}
	}
	
	/**
	 * Does not call init, so it reports false after a reInit until another static call refetches
	 * the plugin.
	 */
	public static boolean isAvailable() {
		if (plugin != null) {
			return true;
		} else {
			return false;
		}
	}

    SingletonIFileExtensionMngr()	{		
		// register reInit
		PluginMngr.registerReInit(this);

		plugin = (IFileExtensionMngr)PluginMngr.getPlugin(IFileExtensionMngr.class);
	}
	
	/**
	 * If no plugin is found, plugin stays null and these delegating calls throw a
	 * NullPointerException.
	 */
	public static String getExtension(String key) {
		init();
		return plugin.getExtension(key);	
	}
	
	public static String getDescription(String key) {
		init();
		return plugin.getDescription(key);	
	}
	
	public static IFileFilterList buildFileFilter(IDataList extensionList) {
		init();
		return plugin.buildFileFilter(extensionList);
	}
	
}
