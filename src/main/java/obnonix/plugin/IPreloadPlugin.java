package obnonix.plugin;

/**
 * Marker of the plugins which are needed before the configuration database can be read.
 * They are listed in the static plugin file and they survive a restart of the PluginMngr.
 */
public interface IPreloadPlugin {
}
