/*
 * Static facade that forwards menu, toolbar, command and menu-layout calls to the IMenuManager
 * plugin obtained from PluginMngr. Class initialisation creates the loader instance. Its
 * constructor registers the instance for re-initialisation and fetches the plugin, and reInit
 * later clears the cached plugin again. Every forwarding method calls init first, which looks the
 * plugin up only while the cached field is null.
 */
package obnonix.view;

import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataToolCmdLayout;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIMenuManager implements ISingletonReInit
{
	static IMenuManager plugin;

	/**
	 * Built during class initialisation, so the registration and the first lookup happen before
	 * any static method here runs.
	 */
	static SingletonIMenuManager loader = new SingletonIMenuManager();

	public void reInit()
	{
		plugin = null;
	}

	static void init()
	{
		if (plugin == null)
		{
			plugin = (IMenuManager) PluginMngr.getPlugin(IMenuManager.class);
		}
	}

	/**
	 * Reads only the cached field and does not call init, so right after reInit it reports false
	 * until some forwarding call looks the plugin up again.
	 */
	public static boolean isAvailable()
	{
		if (plugin != null)
			return true;
		else
			return false;
	}

	SingletonIMenuManager()
	{
		PluginMngr.registerReInit(this);
		plugin = (IMenuManager) PluginMngr.getPlugin(IMenuManager.class);
	}

	public static void registerMenu(IViewItem menu)
	{
		init();
		plugin.registerMenu(menu);
	}	
	
	public static void registerToolMenu(IViewItem toolmenu)
	{
		init();
		plugin.registerToolMenu(toolmenu);
	}	
	
	public static void registerTreeMenu(IViewItem treemenu)
	{
		init();
		plugin.registerTreeMenu(treemenu);
	}	
	
	public static void registerTableMenu(IViewItem tablemenu)
	{
		init();
		plugin.registerTableMenu(tablemenu);
	}
	
	public static void registerContentToolbar(IViewItem toolbar, String toolbarId)
	{
		init();
		plugin.registerContentToolbar(toolbar, toolbarId);
	}
	
	public static void insertCmd(ICmd cmd)
	{
		init();
		plugin.insertCmd(cmd);
	} 
	
	/**
	 * FreeChartActionListener passes the result for the "configGraphs" key to Utils.copyIData and
	 * casts it to CmdStartWizard.
	 */
	public static IData getCmd(String key)
	{
		init();
		return plugin.getCmd(key);
	} 

	public static void insertSpecialCmd(ICmd cmd, String type)
	{
		init();
		plugin.insertSpecialCmd(cmd, type);
	} 

	public static void removeSpecialCmd(String id, String type)
	{
		init();
		plugin.removeSpecialCmd(id, type);
	} 

	public static DataToolCmdLayout loadMenuConfig()
	{
		init();
		return plugin.loadMenuConfig();
	}
	
	public static void saveMenuConfig(DataToolCmdLayout layout)
	{
		init();
		plugin.saveMenuConfig(layout);
	}

	public static DataNodeList loadToolMenuConfig()
	{
		init();
		return plugin.loadToolMenuConfig();
	}

	public static void saveToolMenuConfig(DataNodeList layout)
	{
		init();
		plugin.saveToolMenuConfig(layout);
	}		
	
	public static void addToolMenuItem(String item)
	{
		init();
		plugin.addToolMenuItem(item);
	}
	
	public static DataNodeSetKey loadAvailableMenuItems()
	{
		init();
		return plugin.loadAvailableMenuItems();
	}
	
}
