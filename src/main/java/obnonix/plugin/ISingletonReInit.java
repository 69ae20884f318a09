package obnonix.plugin;

/**
 * A static Singleton facade which caches a plugin. It registers itself at the PluginMngr
 * and is told to drop its cached plugin when the plugins are replaced.
 */
public interface ISingletonReInit {

	/**
	 * Forget the cached plugin, the next call looks it up again.
	 */
	void reInit();
}
