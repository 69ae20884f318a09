/*
 * Contract for menus, toolbars and commands: view items are registered by menu kind, ICmd objects
 * are inserted and looked up by name, and menu layouts are loaded and saved as data objects.
 */
package obnonix.view;

import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataToolCmdLayout;

public interface IMenuManager {
    
	public void registerMenu(IViewItem item);
	public void registerToolMenu(IViewItem item);
	public void registerTreeMenu(IViewItem item);
	public void registerTableMenu(IViewItem item);
	public void registerContentToolbar(IViewItem item, String name);
	public void insertCmd(ICmd cmd);
	public IData getCmd(String name);
	
	/**
	 * Special commands are added as ICmd objects but removed by name, both under a thema string.
	 */
	public void insertSpecialCmd(ICmd cmd, String thema);
	public void removeSpecialCmd(String cmdName, String thema);
	
	public DataToolCmdLayout loadMenuConfig();
	public void saveMenuConfig(DataToolCmdLayout config);
	
	public DataNodeList loadToolMenuConfig();
	public void saveToolMenuConfig(DataNodeList config);
	
	public void addToolMenuItem(String name);
	public DataNodeSetKey loadAvailableMenuItems();
	
}
