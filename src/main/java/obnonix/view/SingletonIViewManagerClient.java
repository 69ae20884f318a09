/*
 * Static facade over the IViewManagerClient plugin that looks up views by name and hands out the
 * Swing root JFrame and the currently active Window. The plugin reference follows the same cycle
 * as the sibling wrappers: fetched at class load, cleared by reInit and fetched again lazily by
 * init.
 */
package obnonix.view;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.awt.Window;

import javax.swing.JFrame;

public class SingletonIViewManagerClient implements ISingletonReInit
{
	static IViewManagerClient plugin;

	static SingletonIViewManagerClient loader = new SingletonIViewManagerClient();

	public void reInit()
	{
		plugin = null;
	}

	static void init()
	{
		if (plugin == null)
		{
			plugin = (IViewManagerClient) PluginMngr.getPlugin(IViewManagerClient.class);
		}
	}

	public static boolean isAvailable()
	{
		if (plugin != null)
			return true;
		else
			return false;
	}

	SingletonIViewManagerClient()
	{
		PluginMngr.registerReInit(this);
		plugin = (IViewManagerClient) PluginMngr.getPlugin(IViewManagerClient.class);
	}

	public static IViewItem getView(String name)
	{
		init();
		return plugin.getView(name);
	}

	public static JFrame getRootFrame()
	{
		init();
		return plugin.getRootFrame();
	}

	public static Window getActiveFrame()
	{
		init();
		return plugin.getActiveFrame();
	}
}
