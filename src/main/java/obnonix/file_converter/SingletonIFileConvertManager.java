/*
 * Static access point that hands each call to the IFileConvertManager plugin found through
 * PluginMngr. The plugin reference is held in a static field, filled when the class loads and
 * again lazily on the next call after a reInit clears it.
 */
package obnonix.file_converter;

import obnonix.cmd.CmdAktion;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataPocketFileConverterItem;
import obnonix.data.extend.DataPocketFileConverterList;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIFileConvertManager implements ISingletonReInit {
    
    static IFileConvertManager plugin = null;      
    /**
     * Creating this instance at class load runs the constructor, so the plugin is looked up and
     * the reInit hook is registered before any static method runs.
     */
    static SingletonIFileConvertManager loader = new SingletonIFileConvertManager();

    /**
     * Clearing the reference makes the next static call fetch the plugin again through init.
     */
    public void reInit() {
        plugin = null;
    }
    
    static void init() {
		if (plugin == null) {
			plugin = (IFileConvertManager)PluginMngr.getPlugin(IFileConvertManager.class);	
		}
	}
	
	/**
	 * Does not call init, so after a reInit this returns false until some other static method has
	 * refetched the plugin.
	 */
	public static boolean isAvailable() {
		if (plugin != null) {
			return true;
		} else {
			return false;
		}
	}

    SingletonIFileConvertManager()	{		
		// register reInit
		PluginMngr.registerReInit(this);

		plugin = (IFileConvertManager)PluginMngr.getPlugin(IFileConvertManager.class);
	}
	
	/**
	 * If no plugin is found, plugin stays null and this call throws a NullPointerException; the
	 * other delegating methods behave the same way.
	 */
	public static DataPocketFileConverterItem getChoosenPocketConfig() {
		init();
		return plugin.getChoosenPocketConfig();
	}
	
	public static boolean setChoosenPocketConfig(DataPocketFileConverterItem pocket_config) {
		init();
		return plugin.setChoosenPocketConfig(pocket_config);
	}
	
	public static DataPocketFileConverterList getPocketConfig() {
		init();
		return plugin.getPocketConfig();
	}

	public static DataStringDiscrete getPocketConfigDiscrete() {
		init();
		return plugin.getPocketConfigDiscrete();
	}
	
	public static void registerCMDRefreshOnChange(CmdAktion cmd_refresh) {
		init();
		plugin.registerCMDRefreshOnChange(cmd_refresh);
	}

}
