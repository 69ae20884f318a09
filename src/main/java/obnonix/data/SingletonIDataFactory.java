/*
 * Exposes the plugin's IDataFactory through static methods. Building the loader field registers
 * this class for re-init and fetches the plugin once the class is initialised. reInit drops the
 * cached plugin. Each static call runs init first, which fetches it again only when it is null,
 * and then delegates.
 */
package obnonix.data;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.w3c.dom.Element;

public class SingletonIDataFactory implements ISingletonReInit {

	static IDataFactory plugin;
	static SingletonIDataFactory loader = new SingletonIDataFactory();
	
	@Override
	public void reInit() {
		// Clears the cache so that the next static call looks the plugin up again through init.
		plugin=null;
	}
	
	static void init()
	{
		if (plugin == null) {
			plugin = (IDataFactory) PluginMngr.getPlugin(IDataFactory.class);
		}
	}

	/**
	 * Only reports whether a plugin is cached and never calls init. After reInit it returns false
	 * until another static call reloads the plugin.
	 */
	public static boolean isAvailable() {
	if (plugin != null) {
			return true;
		} else {
			return false;
		}
	}
		
	SingletonIDataFactory() {
		PluginMngr.registerReInit(this);
		plugin = (IDataFactory) PluginMngr.getPlugin(IDataFactory.class);
	}
	
	public static IData create(String key, String className)
	{
		init(); return plugin.create(key, className); 
	}
	
	public static IData create(String className)
	{
		init(); return plugin.create(className);
	}
	
	public static IData create(Element ele)
	{
		init(); return plugin.create(ele);
	}
	
	public static boolean save(IData obj, StringBuffer buffer)
	{
		init(); return plugin.save(obj, buffer);
	}
	
	public static boolean save(IData obj, File path)
	{
		init(); return plugin.save(obj, path);
	}
	
}
