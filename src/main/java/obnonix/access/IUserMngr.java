package obnonix.access;

import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;

import java.util.HashSet;

/**
 * Class is used for permission management of the GUI and DB
 * 
 */
public interface IUserMngr {

    // get the current user
    IUser currentUser();

    // get the current user group
    IUserGroup currentGroup();

    // get a list of all user groups the current user is allowed to manage
    DataNodeSetKey getEditableGroups();

    // get a list of all users the current user is allowed to manage (don't
    // include the current user)
    DataNodeSetKey getEditableUsers();

    // get the current list of user groups known to the application.
    DataNodeSetKey getUserGroups();

    // get the current list of user groups known to the application. A map of
    // <id,groupname>
    DataNodeSetKey getUserGroupNamesByIdMapping();

    // get the current list of users known to the application
    DataNodeSetKey getUsers();

    // Default list of user groups on the current system
    HashSet<String> getUserGroupsHardcoded();

    // Default list of users on the current system
    HashSet<String> getUsersHardcoded();

    // Store (Add/Update) a user passed to this plugin to the configuration DB
    // if it is allowed to manage it.
    boolean storeUser(DataTableUser user);

    // Delete a user passed to this plugin from the configuration DB if it is
    // allowed to manage it.
    boolean deleteUser(DataTableUser user);

    // Store (Add/Update) a user group passed to this plugin to the
    // configuration DB if it is allowed to manage it.
    boolean storeUserGroup(DataTableUserGroup user);

    // Delete a user group passed to this plugin from the configuration DB if it
    // is allowed to manage it.
    boolean deleteUserGroup(DataTableUserGroup user);

}
