/*
 * Static facade that looks up an IUserBase plugin through PluginMngr when first needed and
 * forwards user and user-group queries to it. The eagerly created loader instance registers itself
 * with PluginMngr for re-initialisation, so reInit clears the cached plugin and the next call
 * fetches it again.
 */
package obnonix.database;

import obnonix.data.IDataList;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIUserBase implements ISingletonReInit {
	static IUserBase plugin = null;
	static SingletonIUserBase loader = new SingletonIUserBase();

	// reload plugin if necessary
	public void reInit() { plugin = null; }

	/**
	 * Looks up only while plugin is null, so if PluginMngr finds nothing the lookup is simply
	 * repeated on the next call.
	 */
	static void init() {
		if (plugin==null)
			plugin = (IUserBase) PluginMngr.getPlugin(IUserBase.class);
	}
	
	static public boolean isAvailable() {
		init();
		if (plugin != null) return true;
		return false;
	}


	SingletonIUserBase() {
		PluginMngr.registerReInit(this);
		plugin = (IUserBase) PluginMngr.getPlugin(IUserBase.class);
	}
	
	/**
	 * The forwarding methods do not check the lookup result, so callers should confirm isAvailable
	 * first.
	 */
	static public DataTableUser getUserByName(String username) {
		init();
		return plugin.getUserByName(username);
	}
	static public DataTableUserGroup getUserGroupByID(long userGroupID) {
		init();
		return plugin.getUserGroupByID(userGroupID);
	}
	static public IDataList getUsers() {
		init();
		return plugin.getUsers();
	}
	static public IDataList getUserGroups() {
		init();
		return plugin.getUserGroups();
	}
}
