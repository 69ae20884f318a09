/*
 * Static facade that starts and stops the IProgressFrame plugin's frame, using the same lookup
 * cycle as the other singleton wrappers: the plugin is fetched at class load, cleared by reInit
 * and fetched again by init while the field is null.
 */
package obnonix.view;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIProgressFrame implements ISingletonReInit
{
	static IProgressFrame plugin;

	static SingletonIProgressFrame loader = new SingletonIProgressFrame();

	public void reInit()
	{
		plugin = null;
	}

	static void init()
	{
		if (plugin == null)
		{
			plugin = (IProgressFrame) PluginMngr.getPlugin(IProgressFrame.class);
		}
	}

	public static boolean isAvailable()
	{
		if (plugin != null)
			return true;
		else
			return false;
	}

	SingletonIProgressFrame()
	{
		PluginMngr.registerReInit(this);
		plugin = (IProgressFrame) PluginMngr.getPlugin(IProgressFrame.class);
	}

	public static void startFrame()
	{
		init();
		plugin.startFrame();
	}

	public static void stopFrame()
	{
		init();
		plugin.stopFrame();
	}
}
