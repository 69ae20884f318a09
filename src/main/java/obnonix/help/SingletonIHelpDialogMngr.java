package obnonix.help;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

/**
 * Static gateway to the IHelpDialogMngr plugin; fetched lazily from PluginMngr, cleared by reInit.
 */
public class SingletonIHelpDialogMngr implements ISingletonReInit {

	static IHelpDialogMngr plugin;

	/**
	 * Creating this instance at class load registers it for reInit and fetches the plugin once.
	 */
	static SingletonIHelpDialogMngr loader = new SingletonIHelpDialogMngr();

	@Override
	public void reInit() {
		plugin = null;
	}

	static void init() {
		if (plugin == null) {
			plugin = (IHelpDialogMngr) PluginMngr.getPlugin(IHelpDialogMngr.class);
		}
	}

	/**
	 * Reports only the current field and does not fetch the plugin.
	 */
	public static boolean isAvailable() {
		return plugin != null;
	}

	SingletonIHelpDialogMngr() {
		PluginMngr.registerReInit(this);
		plugin = (IHelpDialogMngr) PluginMngr.getPlugin(IHelpDialogMngr.class);
	}

	/**
	 * Opens the help start page through the plugin.
	 */
	public static void showHelp() {
		// Fetches the plugin again after reInit cleared it; if it is still missing, plugin stays
		// null.
		init();
		plugin.showHelp();
	}
}
