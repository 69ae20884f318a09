/*
 * Static facade over the IViewManager plugin. It registers named views and lets callers query,
 * update, enable, show or flag them as erroneous, and read or replace their models and keyed
 * members. The plugin is fetched when the class loads, dropped by reInit and looked up again
 * lazily by init, which each forwarding method calls before delegating.
 */
package obnonix.view;

import obnonix.data.IData;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIViewManager implements ISingletonReInit
{
	static IViewManager plugin;

	static SingletonIViewManager loader = new SingletonIViewManager();

	public void reInit()
	{
		plugin = null;
	}

	static void init()
	{
		if (plugin == null)
		{
			plugin = (IViewManager) PluginMngr.getPlugin(IViewManager.class);
		}
	}

	public static boolean isAvailable()
	{
		if (plugin != null)
			return true;
		else
			return false;
	}

	SingletonIViewManager()
	{
		PluginMngr.registerReInit(this);
		plugin = (IViewManager) PluginMngr.getPlugin(IViewManager.class);
	}

	public static void registerView(String zeile, IViewItem view)
	{
		init();
		plugin.registerView(zeile, view);
	}

	public static boolean hasView(String name)
	{
		init();
		return plugin.hasView(name);
	}

	public static IViewItem getView(String name)
	{
		init();
		return plugin.getView(name);
	}

	/**
	 * Arguments are forwarded unchanged, so what happens for an unknown name is up to the plugin.
	 */
	public static void update(String name)
	{
		init();
		plugin.update(name);
	}

	public static void errorView(String name, boolean error)
	{
		init();
		plugin.errorView(name, error);
	}

	public static void enableView(String name, boolean active)
	{
		init();
		plugin.enableView(name, active);
	}

	public static void showView(String name, boolean show)
	{
		init();
		plugin.showView(name, show);
	}

	public static IData getModel(String name)
	{
		init();
		return plugin.getModel(name);
	}

	public static void setModel(String name, IData model)
	{
		init();
		plugin.setModel(name, model);
	}

	public static IData getViewMember(String name, String key)
	{
		init();
		return plugin.getViewMember(name, key);
	}

	public static void setViewMember(String name, String key, IData model)
	{
		init();
		plugin.setViewMember(name, key, model);
	}

}
