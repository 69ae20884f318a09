package obnonix.database;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.Map;

/**
 * Singleton class to access plugin with simple calls (without creating a plugin variable and acquiring that plugin)
 */
public class SingletonIDatabaseVersionChecker implements ISingletonReInit {
	/**
	 * The cached version checker plugin. It is null until found and cleared by reInit.
	 */
	static IDatabaseVersionChecker plugin;
	/**
	 * Its creation during class initialization registers for reInit and does the first lookup. It
	 * must follow the plugin field.
	 */
	static SingletonIDatabaseVersionChecker loader = new SingletonIDatabaseVersionChecker();
	
	@Override
	public void reInit() {
		plugin = null;
	}	

	/**
	 * A lazy re-lookup that is done only while nothing is cached.
	 */
	static void init() {
		if (plugin == null)
			plugin = (IDatabaseVersionChecker)PluginMngr.getPlugin(IDatabaseVersionChecker.class);
	}

  /**
   * checks, if the plugin with the given interface was found
   */
	public static boolean isAvailable() {
     // No lookup happens here; the answer can be false after a reInit until some method has called
     // init().
     if (plugin != null)
     			return true;
     return false;
	}

	SingletonIDatabaseVersionChecker() {
		PluginMngr.registerReInit(this);
		plugin = (IDatabaseVersionChecker)PluginMngr.getPlugin(IDatabaseVersionChecker.class);		
	}
	

	public static boolean isValidDatabase(String softwareRevision) {
		init();
		// If no plugin is registered, this throws a NullPointerException rather than reporting the
		// database as invalid.
		return plugin.isValidDatabase(softwareRevision);
	}
	
	public static String getDatabaseRevision() {
		init();
		return plugin.getDatabaseRevision();
	}

	/**
	 * Returns the plugin's map as received.
	 */
	public static Map<Long,String> getRevisionTable() {
		init();
		return plugin.getRevisionTable();
	}

	public static String getDatabaseRevisionInTable() {
		init();
		return plugin.getDatabaseRevisionInTable();
	}
}
