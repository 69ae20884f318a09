/*
 * Static facade over an IUserMngr plugin obtained from PluginMngr: each public static method first
 * calls init so the plugin is cached, then forwards its arguments and returns the plugin's result
 * unchanged. The cache is filled when the class loads, through the loader instance, and cleared by
 * reInit, which PluginMngr can invoke because the constructor registers this object.
 */
package obnonix.access;

import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.HashSet;

public class SingletonIUserMngr implements ISingletonReInit {

    
    static IUserMngr plugin;

    /**
     * Created during class initialisation, so the constructor's registration and eager plugin
     * lookup run once, the first time the class is used.
     */
    static SingletonIUserMngr loader = new SingletonIUserMngr();

    public void reInit() {
        plugin = null;
    }

    /**
     * Looks up again only while the cache is null; if getPlugin returns null, the forwarding call
     * that follows dereferences null and throws NullPointerException.
     */
    static void init() {
        if (plugin == null)
            plugin = (IUserMngr)PluginMngr.getPlugin(IUserMngr.class);
    }

    public static boolean isAvailable() {
        if (plugin != null)
            return true;
        return false;
    }

    SingletonIUserMngr() {
        PluginMngr.registerReInit(this);
        plugin = (IUserMngr)PluginMngr.getPlugin(IUserMngr.class);
    }

    public static IUser currentUser() {
        init();
        return plugin.currentUser();
    }

    public static IUserGroup currentGroup() {
        init();
        return plugin.currentGroup();
    }

    public static DataNodeSetKey getEditableGroups() {
        init();
        return plugin.getEditableGroups();
    }

    public static DataNodeSetKey getEditableUsers() {
        init();
        return plugin.getEditableUsers();
    }

    public static DataNodeSetKey getUserGroups() {
        init();
        return plugin.getUserGroups();
    }

    public static DataNodeSetKey getUserGroupNamesByIdMapping() {
        init();
        return plugin.getUserGroupNamesByIdMapping();
    }

    public static DataNodeSetKey getUsers() {
        init();
        return plugin.getUsers();
    }

    public static HashSet<String> getUserGroupsHardcoded() {
        init();
        return plugin.getUserGroupsHardcoded();
    }

    public static HashSet<String> getUsersHardcoded() {
        init();
        return plugin.getUsersHardcoded();
    }

    public static boolean storeUser(DataTableUser user) {
        init();
        return plugin.storeUser(user);
    }

    public static boolean deleteUser(DataTableUser user) {
        init();
        return plugin.deleteUser(user);
    }

    public static boolean storeUserGroup(DataTableUserGroup user) {
        init();
        return plugin.storeUserGroup(user);
    }

    public static boolean deleteUserGroup(DataTableUserGroup user) {
        init();
        return plugin.deleteUserGroup(user);
    }

}
