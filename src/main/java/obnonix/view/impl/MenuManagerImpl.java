package obnonix.view.impl;

import obnonix.cmd.ICmd;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataLanguageItem;
import obnonix.data.extend.DataLanguageSet;
import obnonix.data.extend.DataToolCmdItem;
import obnonix.data.extend.DataToolCmdLayout;
import obnonix.data.extend.DataToolMenuCmdItem;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.view.IMenuManager;
import obnonix.view.IViewItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Simple implementation of the MenuManager plugin,
 * which is able to draw menus and toolbars.
 *
 */
public class MenuManagerImpl implements IPlugin, IMenuManager {
	static Logger logger  = LoggerMngr.getLogger(MenuManagerImpl.class);

	/**
	 * The viewitem for the main menu.
	 */
	private IViewItem menu ;

	/**
	 * The viewitem for the general toolbar.
	 */
	private IViewItem toolMenu ;

	/**
	 * All viewitem for instances of the tree-menu
	 */
	private Vector treeMenu ;

	/**
	 * All viewitem for instances of the table-menu
	 */
	private Vector tableMenu ;

	/**
	 * A List to remember all content-toolbars
	 */
	private HashMap contentToolbar ;


	/**
	 * A set of all commands, which was registered.
	 */
	private DataNodeSetKey cmdList ;

	/**
	 * The configuration model for the main menu.
	 */
	private DataToolCmdLayout mainMenuModel ;

	/**
	 * The configuration model for the tool menu.
	 */
	private DataNodeList toolMenuModel ;

	/**
	 * A special CmdList, because some plugins may add some necessary entries
	 * in the various menus. Those special entries are kept separately
	 * so that they are not written to the config file.
	 */
	private DataNodeSetKey specialCmdList ;

	/**
	 * Flag if the menu has changed anyhow.
	 */
	private boolean m_menuHasChanged = false ;

	/**
	 * Flag if the last added menu entry was a seperator or not.
	 */
	private boolean m_menuHelperSeperatorLast = false ;

	/**
	 * Keys of the commands which are not allowed in the toolbar.
	 */
	private HashSet<String> m_deniedToolItems = null ;

	/**
	 * Called on program start to initialize the MenuManager.
	 */
	public void init() {
		// Get main menu model from configuration
		try {
			// If loading fails, the models stay null and the error is only logged; later calls
			// that use mainMenuModel or toolMenuModel would then fail.
			mainMenuModel = (DataToolCmdLayout) BasicConfigManager.loadLayout("menu","main_menu");
			// Get tool menu model from configuration
			toolMenuModel = (DataNodeList) BasicConfigManager.loadLayout("menu","tool_menu");
		} catch (Exception ex) {
			logger.error("Error loading menu models!");
		}

		// Initialize all other members
		contentToolbar = new HashMap();
		cmdList = new DataNodeSetKey("cmdList");
		specialCmdList = new DataNodeSetKey("specialCmds");
		// The change flag decides in exit() whether both layouts are written back. Only the save
		// and add methods set it, so special commands are never saved.
		m_menuHasChanged = false ;

		// Check if language file contains the tool menu item entries or if
		// missing entries have to be written.
		checkToolMenuLanguage();
	}

	/**
	 * Called on program start.
	 */
	public void start() {
		// Build up the "forbidden" tool menu items (source is the main menu model)
		buildAllowedToolItems();
	}

	/**
	 * Called when the plugin is stopped.
	 */
	public void stop() {
	}

	/**
	 * Called on program end.
	 * Stores the changed menu configuration in the config file.
	 */
	public void exit() {
		if(m_menuHasChanged) {
			// Save the tool menu model to config
			if(BasicConfigManager.saveLayout("menu","tool_menu",toolMenuModel)) {
				logger.debug("ToolMenuSettings saved successful!");
			}
			// Save main menu model to config
			if(BasicConfigManager.saveLayout("menu","main_menu",mainMenuModel)) {
				logger.debug("MainMenuSettings saved successful!");
			}
		} else {
			logger.debug("Nothing changed, skipping saving the menu data");
		}
	}

	/**
	 * Function to register the main menu.
	 * @param menu The main menu
	 */
	public void registerMenu(IViewItem menu) {
		this.menu = menu;
		// cmdList may still be empty here; insertCmd rebuilds the model as commands arrive.
		this.menu.setDataModel(cleanupMenuModel(cmdList));
	}

	/**
	 * Function to register the general toolbar.
	 * @param toolmenu The general toolbar
	 */
	public void registerToolMenu(IViewItem toolmenu) {
		this.toolMenu = toolmenu ;
		this.toolMenu.setDataModel(cleanupToolModel(cmdList));
	}

	/**
	 * Registers a tree-menu.
	 * @param treemenu
	 */
	public void registerTreeMenu(IViewItem treemenu) {
		if(treeMenu == null) treeMenu = new Vector();
		treeMenu.add(treemenu) ;
		// Every tree menu gets the entries of the main menu model whose position contains
		// "treeMenu".
		treemenu.setDataModel(cleanupContentToolModel(mainMenuModel,"treeMenu"));
	}

	/**
	 * Registers a table-menu.
	 * @param tablemenu
	 */
	public void registerTableMenu(IViewItem tablemenu) {
		if(tableMenu == null) tableMenu = new Vector();
		tableMenu.add(tablemenu) ;
		tablemenu.setDataModel(cleanupContentToolModel(mainMenuModel,"tableMenu"));
	}

	/**
	 * Registers a toolbar, which is used as "normal" toolbar inside a content representation.
	 * @param toolbar The toolbar to register
	 * @param toolbarId The id of the toolgroup for this toolbar
	 */
	public void registerContentToolbar(IViewItem toolbar,String toolbarId) {
		Object obj = contentToolbar.get(toolbarId) ;
		if(obj == null) {
			obj = new Vector();
			contentToolbar.put(toolbarId,obj) ;
		}
		((Vector)obj).add(toolbar) ;
		toolbar.setDataModel(cleanupContentToolModel(mainMenuModel,toolbarId));
	}

	/**
	 * Called  from other plugins, if they want to insert their own command into the menues.
	 * @param	cmd	The command to insert.
	 */
	public void insertCmd(ICmd cmd) {
		if(cmd instanceof IData) {
			cmdList.addData((IData)cmd);
			// Every command insert rebuilds every registered menu and toolbar model. Views that
			// are registered later build their models themselves when they register.
			if(menu != null) menu.setDataModel(cleanupMenuModel(cmdList));
			if(toolMenu != null) toolMenu.setDataModel(cleanupToolModel(cmdList));
			// table menues
			if(tableMenu != null) {
				Iterator iter = tableMenu.iterator() ;
				while(iter.hasNext()) {
					IViewItem item = (IViewItem) iter.next();
					item.setDataModel(cleanupContentToolModel(mainMenuModel,"tableMenu"));
				}
			}
			// tree menues
			if(treeMenu != null) {
				Iterator iter = treeMenu.iterator() ;
				while(iter.hasNext()) {
					IViewItem item = (IViewItem) iter.next();
					item.setDataModel(cleanupContentToolModel(mainMenuModel,"treeMenu"));
				}
			}
			// other toolbars
			Set set = contentToolbar.keySet() ;
			Iterator iter = set.iterator();
			while(iter.hasNext()) {
				String toolbarId = (String) iter.next();
				DataNodeList toolbarModel = cleanupContentToolModel(mainMenuModel,toolbarId) ;
				// Each toolbar id maps to a Vector of toolbars, and one model is built per id and
				// shared by all toolbars of that id.
				Vector vec = (Vector) contentToolbar.get(toolbarId);
				Iterator iterator = vec.iterator();
				while(iterator.hasNext()) {
					IViewItem toolbar = (IViewItem) iterator.next();
					toolbar.setDataModel(toolbarModel);
				}
			}
		}
	}

	/**
	 * Called from other plugins to receive a menu / toolitem command item.
	 * @param key The key of the cmd item to get
	 * @return IData The registered command, or null if unknown
	 */
	public IData getCmd(String key) {
		return cmdList.getData(key) ;
	}

	/**
	 * Insert a special Cmd into the menu. These special cmds will not written to the config.
	 */
	public void insertSpecialCmd(ICmd cmd,String type) {
		DataNodeList list = (DataNodeList) specialCmdList.getData(type);
		if(list == null) {
			list = new DataNodeList(type);
			specialCmdList.addData(list);
		}
		list.addData((IData)cmd);
		// Also insert this into the cmdList to ensure, that the cleanupMenuModel works correctly
		cmdList.addData((IData)cmd) ;

		// Unlike the toolbar, menu is not checked for null, so registerMenu must have run before a
		// special command is inserted.
		menu.setDataModel(cleanupMenuModel(cmdList));
		if(toolMenu != null) toolMenu.setDataModel(cleanupToolModel(cmdList));
	}

	/**
	 * Removes a special command from the menu, by the given id key
	 */
	public void removeSpecialCmd(String key,String type) {
		boolean found = false ;
		DataNodeList list = (DataNodeList) specialCmdList.getData(type);
		if(list != null) {
			Object[] userIoArr = list.toArray() ;
			for(int i=0;i<userIoArr.length;i++) {
				IData data = (IData) userIoArr[i] ;
				if(data.key().equals(key)) {
					list.get().remove(i) ;
					found = true ;
					break ;
				}
			}
			if(found) {
				// The command stays in cmdList, so only the special list loses it; the menu
				// rebuild is what removes it from the special group's position.
				menu.setDataModel(cleanupMenuModel(cmdList));
				if(toolMenu != null) toolMenu.setDataModel(cleanupToolModel(cmdList));
			}
		}
	}

	/**
	 * Load the configuration of the main menu.
	 * @return DataToolCmdLayout The configuration to the menu
	 */
	public DataToolCmdLayout loadMenuConfig() {
		return mainMenuModel;
	}

	/**
	 * Save the configuration of the main menu and refresh all menus and toolbars.
	 * @param layout
	 */
	public void saveMenuConfig(DataToolCmdLayout layout) {
		mainMenuModel = layout ;

		menu.setDataModel(cleanupMenuModel(cmdList));
		toolMenu.setDataModel(cleanupToolModel(cmdList));

		Set set = contentToolbar.keySet() ;
		Iterator iter = set.iterator();
		while(iter.hasNext()) {
			String toolbarId = (String) iter.next();
			DataNodeList toolbarModel = cleanupContentToolModel(mainMenuModel,toolbarId) ;
			Vector vec = (Vector) contentToolbar.get(toolbarId);
			Iterator iterator = vec.iterator();
			while(iterator.hasNext()) {
				IViewItem toolbar = (IViewItem) iterator.next();
				toolbar.setDataModel(toolbarModel);
			}
		}
		// The tree and table menus are not rebuilt here, so they keep the old layout until the
		// next insertCmd.
		m_menuHasChanged = true ;
	}

	/**
	 * Load the configuration of the tool-toolbar.
	 * @return DataNodeList The tool menu entries which are separators or registered commands
	 */
	public DataNodeList loadToolMenuConfig() {
		// This returns a filtered copy, so editing the result does not change toolMenuModel until
		// saveToolMenuConfig is called.
		DataNodeList clearToolMenu = new DataNodeList(toolMenuModel.key());
		Object[] dirtyModel = toolMenuModel.toArray() ;
		for(int i=0;i<dirtyModel.length;i++) {
			IData toolItem = (IData) dirtyModel[i] ;
			// The keys are lowercased here, so any casing of "seperator" is kept. Other entries
			// are kept only while their command is registered, so unregistered entries are hidden
			// but still stay in toolMenuModel.
			if(toolItem.key().toLowerCase(Locale.ENGLISH).equals("seperator") || cmdList.getData(toolItem.key()) != null) {
				clearToolMenu.addData(toolItem);
			}
		}
		return clearToolMenu ;
	}

	/**
	 * Save the configuration for the tool-toolbar.
	 * @param layout
	 */
	public void saveToolMenuConfig(DataNodeList layout) {
		toolMenuModel = layout ;

		menu.setDataModel(cleanupMenuModel(cmdList));

		toolMenu.setDataModel(cleanupToolModel(cmdList));
		toolMenu.update() ;

		m_menuHasChanged = true ;
	}

	/**
	 * Add an item into the toolbar which will be saved to the configuration (toolMenuModel)
	 * after program exit.
	 */
	public void addToolMenuItem(String item) {
		boolean isAlreadyIn = false ;
		Object[] toolsArr = toolMenuModel.toArray() ;
		for(int i=0;i<toolsArr.length;i++) {
			IData data = (IData) toolsArr[i] ;
			// Duplicates are checked by key only. A separator key is also treated as already
			// present after the first one, so this cannot add a second separator.
			if(data.key().equals(item)) {
				isAlreadyIn = true ;
				break ;
			}
		}
		if(!isAlreadyIn) {
			DataToolMenuCmdItem newItem = new DataToolMenuCmdItem(item);
			toolMenuModel.addData(newItem) ;

			toolMenu.setDataModel(cleanupToolModel(cmdList));
			toolMenu.update() ;

			m_menuHasChanged = true ;
		}
	}


	/**
	 * Get a NodeSetKey from all available Cmd' which are enabled
	 * to put into the toolbar.
	 * These data will be shown in the toolbar-configuration to select toolbar buttons.
	 * @return DataNodeSetKey
	 */
	public DataNodeSetKey loadAvailableMenuItems() {
		DataNodeSetKey tool_menu_items = new DataNodeSetKey(cmdList.key());
		Object[] toolArr = cmdList.toArray();
		for(int i=0;i<toolArr.length;i++) {
			IData data = (IData) toolArr[i];
			// This relies on start() having built m_deniedToolItems; before start() runs, this
			// throws a NullPointerException.
			if(!m_deniedToolItems.contains(data.key())) {
				tool_menu_items.addData(data) ;
			}
		}
		return tool_menu_items ;
	}

	/**
	 * Builds the model for a content toolbar / menu from the main menu model,
	 * containing only the commands assigned to the given toolgroup.
	 */
	private DataNodeList cleanupContentToolModel(DataToolCmdLayout menuModel,String toolGroup) {
		DataNodeList newModel = new DataNodeList(toolGroup) ;
		cleanupContentToolModelRec(menuModel.list(),toolGroup,newModel);
		return newModel ;
	}

	/**
	 * Helper method for any toolbar-initialization to clean up the toolbar / menu
	 * model. 'Clean' means here, to place only items (and models) in the panel, which
	 * are allowed for this toolbar.
	 * @param partModel The model to clean up
	 * @param toolGroup The key of the toolgroup for this menu
	 * @param newModel The new model, which will be used for the toolbar
	 */
	private void cleanupContentToolModelRec(DataNodeList partModel,String toolGroup,DataNodeList newModel) {
		Object[] part = partModel.toArray();
		for(int i=0;i<part.length;i++) {
			// Do recursion for inner groups
			if(part[i] instanceof DataNodeList) {
				DataNodeList newPartModel = (DataNodeList) part[i];
				cleanupContentToolModelRec(newPartModel,toolGroup,newModel) ;
			} else if (part[i] instanceof DataToolCmdItem) {
				DataToolCmdItem btn = (DataToolCmdItem) part[i];
				IData item = cmdList.getData(btn.key());
				// An entry appears in a content toolbar only if it is registered, enabled, and its
				// position set contains the toolgroup key. Nested groups are flattened into one
				// list.
				if((item != null) && (btn.is_enabled()) && (btn.position().getData(toolGroup) != null) ) {
					newModel.addData(item) ;
				}
			}
		}
	}

	/**
	 * This method cleans the main menu model for the main menu.
	 * Unavailable commands and disabled entries are dropped, and
	 * "separator"' at the end of groups will be removed.
	 * @param menuModel
	 * @return DataNodeList The cleaned MenuModel
	 */
	private DataNodeList cleanupMenuModel(IDataList menuModel) {
		if(menuModel instanceof DataNodeSetKey) {
			// Starting with the flag set drops any separator that comes before the first real
			// entry. The flag is shared with cleanupToolModel and is reset by each top-level call,
			// so the two cleanups must not run interleaved.
			m_menuHelperSeperatorLast = true ;
			// Cleanup tree information / enabled information
			return cleanupMenuModelRec(mainMenuModel.list(),(DataNodeSetKey) menuModel);
		} else {
			logger.error("MenuModel must be a NodeSetKey");
			return null;
		}
	}

	/**
	 * Cleanup helper for the menu (not for toolbars!).
	 * Removes cmd' which aren't loaded and also
	 * goes through the tree model recursively.
	 * @param partModel the DataNodeList model to cleanup
	 * @param menuItems The global NodeSetKey, which holds all available cmd.
	 * @return DataNodeList The Cleaned up partModel
	 */
	private DataNodeList cleanupMenuModelRec(DataNodeList partModel,DataNodeSetKey menuItems) {
		DataNodeList result = new DataNodeList(partModel.key());

		// Special commands are placed at the start of the group whose key equals their type,
		// before any configured entries. They are not subject to the enabled or disabled_menu
		// checks.
		DataNodeList specialItems = (DataNodeList) specialCmdList.getData(partModel.key()) ;
		if(specialItems != null) {
			Object[] specialArr = specialItems.toArray() ;
			for(int j=0;j<specialArr.length;j++) {
				result.addData((IData)specialArr[j]) ;
			}
		}

		Object[] part = partModel.toArray();
		for(int i=0;i<part.length;i++) {
			// Do recursion for inner groups
			if(part[i] instanceof DataNodeList) {
				DataNodeList addingList = cleanupMenuModelRec((DataNodeList) part[i],menuItems);
				// Remove last seperator from the group
				if((addingList != null) && (addingList.size() > 0)) {
					// Only the exact key "separator" is trimmed from the end of a group; if the
					// group is left empty after trimming, it is not added, so empty submenus never
					// appear.
					if(((IData)addingList.get().lastElement()).key().equals("separator")) {
						addingList.get().remove(addingList.get().lastElement());
					}
					if((addingList != null) && (addingList.size() > 0)) {
						result.addData(addingList);
						// After a non-empty submenu, the next separator is allowed again.
						m_menuHelperSeperatorLast = false ;
					}
				}
			} else if(part[i] instanceof DataToolCmdItem) {
				if((((DataToolCmdItem)part[i]).is_enabled()) && (!((DataToolCmdItem)part[i]).disabled_menu()) ) {
					if(((IData)part[i]).key().equals("separator")) {
						if(!m_menuHelperSeperatorLast) {
							result.addData(new DataVoid("separator"));
							m_menuHelperSeperatorLast = true ;
						}
					} else {
						IData item = menuItems.getData(((DataToolCmdItem)part[i]).key());
						if(item != null) {
							result.addData(item);
							m_menuHelperSeperatorLast = false ;
						}
					}
				}
			}
		}
		return result ;
	}

	/**
	 * Function to clean the tool model (remove "tool panels" if any, which don't
	 * contain any element (f.i. removing all toolitems does mean, remove the toolbar
	 * itself).
	 * @param toolModel
	 */
	private DataNodeList cleanupToolModel(IDataList toolModel) {
		if((toolModel != null) && (toolModel instanceof DataNodeSetKey)) {
			// Remove empty toolpanels
			Object[] toolArr = toolMenuModel.toArray() ;
			DataNodeList cleanTool = new DataNodeList("toolPanel") ;
			DataNodeList inner = new DataNodeList("innerToolPanel");
			cleanTool.addData(inner) ;
			// Starting with the flag set means a leading separator in the tool model never opens a
			// new panel, so the first inner panel is never left empty by it.
			m_menuHelperSeperatorLast = true ;
			for(int i=0;i<toolArr.length;i++) {
				if(toolArr[i] instanceof DataToolMenuCmdItem) {
					DataToolMenuCmdItem btn = (DataToolMenuCmdItem) toolArr[i] ;
					IData item = toolModel.getData(btn.key());
					// Create new tool panels for "separator" entries
					if(btn.key().equals("seperator")) {
						// Put toolbuttons till now into new panel
						if(!m_menuHelperSeperatorLast) {
							inner = new DataNodeList("innerToolPanel");
							cleanTool.addData(inner) ;
							m_menuHelperSeperatorLast = true ;
						}
					} else if((item != null) && (btn.is_enabled()) ) {
						inner.addData(item) ;
						m_menuHelperSeperatorLast = false ;
					}
				}
			}
			// Only the last panel can be empty here, because a new panel is opened only after a
			// button has been added. If the model is empty, the single initial panel is removed
			// and an empty toolPanel is returned.
			try {
				// remove last (=empty) toolpanel
				if(((DataNodeList) cleanTool.get().lastElement()).size() == 0) cleanTool.get().remove(cleanTool.get().lastElement()) ;
			} catch (Throwable tr) {
				logger.error("Internal error cleaning the tool menu, maybe it has a seperator at the end now!");
			}
			return cleanTool ;
		} else {
			logger.error("ToolModel must be a NodeSetKey");
			return null;
		}
	}

	/**
	 * Copies the main menu language entries into the language data of the tool menu,
	 * if they are missing there.
	 * Marker "tool_menu" of the language data will be used to store this data.
	 */
	void checkToolMenuLanguage() {
		DataNodeSetKey allLangs = SingletonIDataLanguage.getLanguageData();
		// The "menu" language set is assumed to exist; if it is missing, the following lookups
		// throw.
		DataLanguageSet menu = (DataLanguageSet) allLangs.getData("menu");
		// On the first run, all main menu language entries are copied to "tool_menu". Later runs
		// copy only the keys that are missing, and commit only if something was added.
		if(allLangs.getData("tool_menu") == null) {
			// Take all entries in the main menu langs and put them to the tool menu
			Object[] toolArr = menu.lang_item().toArray();
			for(int i=0;i<toolArr.length;i++) {
				DataLanguageItem data = (DataLanguageItem) toolArr[i] ;
				SingletonIDataLanguage.changeLanguageItem("tool_menu", data.key(), "label", data.nls_label());
				SingletonIDataLanguage.changeLanguageItem("tool_menu", data.key(), "icon", data.nls_icon());
				SingletonIDataLanguage.changeLanguageItem("tool_menu", data.key(), "tooltip", data.nls_tooltip());
			}
			SingletonIDataLanguage.commitLanguage();
		} else {
			DataLanguageSet toolMenu = (DataLanguageSet) allLangs.getData("tool_menu");
			boolean changing = false ;
			Object[] toolArr = menu.lang_item().toArray();
			for(int i=0;i<toolArr.length;i++) {
				DataLanguageItem data = (DataLanguageItem) toolArr[i] ;
				IData lang = toolMenu.lang_item().getData(data.key()) ;
				if(lang == null) {
					SingletonIDataLanguage.changeLanguageItem("tool_menu", data.key(), "label", data.nls_label());
					SingletonIDataLanguage.changeLanguageItem("tool_menu", data.key(), "icon", data.nls_icon());
					SingletonIDataLanguage.changeLanguageItem("tool_menu", data.key(), "tooltip", data.nls_tooltip());
					changing = true ;
				}
			}
			if(changing) {
				SingletonIDataLanguage.commitLanguage();
			}
		}
	}

	/**
	 * Helper method for building a set with deactivated toolbar-
	 * elements.
	 */
	private void buildAllowedToolItems() {
		m_deniedToolItems = new HashSet<String>();
		buildAllowedToolItemsRec(mainMenuModel.list(),m_deniedToolItems);
	}

	/**
	 * HELPER method for building a set with deactivated toolbar
	 * elements.
	 */
	private void buildAllowedToolItemsRec(DataNodeList partModel,HashSet<String> keyMap) {
		Object[] part = partModel.toArray();
		for(int i=0;i<part.length;i++) {
			// Do recursion for inner groups
			if(part[i] instanceof DataNodeList) {
				buildAllowedToolItemsRec((DataNodeList)part[i],keyMap) ;
			} else if (part[i] instanceof DataToolCmdItem) {
				// Nested groups are searched fully, so a command denied anywhere in the main menu
				// tree is denied in the toolbar choice.
				if(!((DataToolCmdItem)part[i]).allowed_in_toolbar()) {
					keyMap.add(((IData)part[i]).key());
				}
			}
		}
	}
}
