package obnonix.access.impl;

import obnonix.access.IUser;
import obnonix.access.IUserGroup;
import obnonix.access.IUserMngr;
import obnonix.access.ILdapAccessMngr;
import obnonix.access.SingletonILdapAccessMngr;
import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.data.extend.DataUser;
import obnonix.data.extend.DataUserList;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIUserBase;
import obnonix.error.BasicErrorFactory;
import obnonix.feature.impl.FeatureMngr;
import obnonix.feature.impl.GlobalFeatures;
import obnonix.helpers.LoggerMngr;
import obnonix.license.SingletonILicenseMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIDialogManager;

import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Holds the logged-in user. The login runs lazily, on the first call of currentUser.
 */
public class UserMngrImpl implements IPlugin, IUserMngr {
	
	static Logger logger = LoggerMngr.getLogger(UserMngrImpl.class);
	
	IUser currentUser = null;

	boolean userLoggedIn = false;
	
	DataUserList users = null;
	boolean started = false;
	/**
	 * Name of the logged-in user, used to look it up in the user table. Until a login sets it, the
	 * lookup uses "customized".
	 */
	String m_userLocalisation = "customized";
	
	@Override
	public void init(){
		users = BasicConfigManager.loadUserConfig();
		
		// Test and background runs count as started right away.
		if(PluginMngr.isthisthetestenvironment || PluginMngr.thisisabackgroundtask){
			started = true;
		}
		
	}

	@Override
	public void start() {
		if (!started){
			started  = true;
		}
	}

	@Override
	public void stop() {		
	}	
	
	@Override
	public void exit() {		
	}	
	
	@Override
	public IUser currentUser() {
		if (!started) start();
		
		// In the test environment no dialog runs, and the lookup below uses the name still set in
		// m_userLocalisation.
		if (!userLoggedIn && !PluginMngr.isthisthetestenvironment) login();		
		// Cached once found. If loadCurrentUser gives null, the next call tries again.
		if (currentUser == null) currentUser = loadCurrentUser();
		return currentUser;
	}	
	
	@Override
	public IUserGroup currentGroup() {
		return SingletonIUserBase.getUserGroupByID(currentUser().group());
	}

	@Override
	public DataNodeSetKey getEditableGroups() {
		return getUserGroups();
	}

	@Override
	public DataNodeSetKey getEditableUsers() {
		// The current user is left out of this list.
		return keyByName(SingletonIUserBase.getUsers(), currentUser().name());
	}	

	@Override
	public DataNodeSetKey getUserGroups() {
		return keyByName(SingletonIUserBase.getUserGroups(), null);
	}

	@Override
	public DataNodeSetKey getUserGroupNamesByIdMapping() {
		DataNodeSetKey mapping = new DataNodeSetKey("");
		Object[] groupArr = SingletonIUserBase.getUserGroups().toArray();
		for (int i = 0; i < groupArr.length; i++) {
			DataTableUserGroup group = (DataTableUserGroup) groupArr[i];
			// The key is the storage id as a decimal string, for example 7 becomes "7".
			mapping.addData(DataString.create("" + group.storage_id(), group.name()));
		}
		return mapping;
	}

	@Override
	public DataNodeSetKey getUsers() {
		return keyByName(SingletonIUserBase.getUsers(), null);
	}

	/**
	 * The groups that GlobalFeatures gives default rights (admin, internal, background, user,
	 * reader, guest).
	 */
	@Override
	public HashSet<String> getUserGroupsHardcoded() {
		return new HashSet<String>(GlobalFeatures.getUserGroupRightsMapping().keySet());
	}

	/**
	 * The users of the user configuration, the ones that may log in.
	 */
	@Override
	public HashSet<String> getUsersHardcoded() {
		HashSet<String> names = new HashSet<String>();
		Object[] usersArr = users.user().toArray();
		for (int i = 0; i < usersArr.length; i++) {
			names.add(((DataUser) usersArr[i]).username());
		}
		return names;
	}	

	/**
	 * Stores the user into the user table. The password must be repeated; if not, the repeat
	 * password gets an error and nothing is stored.
	 */
	@Override
	public boolean storeUser(DataTableUser user) {
		if (!user.password().equals(user.repeat_password())) {
			user.getObjRepeat_password().setError(BasicErrorFactory.createPasswordIncorrect());
			return false;
		}
		if (!SingletonIDataBaseHelper.storeTableUser(user)) return false;
		// the current user sees its own changes, e.g. a new password
		if (currentUser instanceof DataTableUser && ((DataTableUser) currentUser).storage_id() == user.storage_id()) {
			currentUser = user;
		}
		return true;
	}

	@Override
	public boolean deleteUser(DataTableUser user) {
		return SingletonIDataBaseHelper.deleteObject(user);
	}

	@Override
	public boolean storeUserGroup(DataTableUserGroup user) {
		return SingletonIDataBaseHelper.storeTableUserGroup(user);
	}

	/**
	 * A group that still has users is not deleted (the database helper tells the user so).
	 */
	@Override
	public boolean deleteUserGroup(DataTableUserGroup user) {
		return SingletonIDataBaseHelper.deleteObject(user);
	}	

	/**
	 * Keys the users or groups of the list by their name, leaving out the one named skipName.
	 */
	private static DataNodeSetKey keyByName(IDataList list, String skipName) {
		DataNodeSetKey result = new DataNodeSetKey("");
		Object[] arr = list.toArray();
		for (int i = 0; i < arr.length; i++) {
			IDataList item = (IDataList) arr[i];
			String name = item.getData("name").value();
			// A null skipName keeps every entry, since equals(null) is false.
			if (!name.equals(skipName)) {
				item.setKey(name);
				result.addData(item);
			}
		}
		return result;
	}

	/**
	 * Finds the user of the user table that logged in; without a login it is the first user of
	 * the user configuration. The hardcoded groups missing in the user group table are stored
	 * first with their default rights, and a configured user missing in the user table is stored
	 * into the group "admin" (a directory user is stored at the login, into its directory group).
	 */
	private IUser loadCurrentUser() {
		DataNodeSetKey groups = storeHardcodedGroups();

		DataTableUser user = SingletonIUserBase.getUserByName(m_userLocalisation);
		if (user != null) return user;

		Object[] usersArr = users.user().toArray();
		// An empty user configuration yields no current user.
		if (usersArr.length == 0) return null;
		// The first configured user is the fallback when no name matches m_userLocalisation.
		DataUser login = (DataUser) usersArr[0];
		for (int i = 0; i < usersArr.length; i++) {
			if (((DataUser) usersArr[i]).username().equals(m_userLocalisation)) login = (DataUser) usersArr[i];
		}
		user = SingletonIUserBase.getUserByName(login.username());
		if (user == null) {
			user = new DataTableUser("");
			user.setName(login.username());
			user.setPassword(login.password());
			user.setRepeat_password(login.password());
			// Relies on "admin" being one of the hardcoded groups stored just above.
			user.setGroup(((DataTableUserGroup) groups.getData("admin")).storage_id());
			if (!storeUser(user)) return null;
		}
		return user;
	}

	/**
	 * Stores the hardcoded groups missing in the user group table with their default rights;
	 * returns all groups keyed by name.
	 */
	private DataNodeSetKey storeHardcodedGroups() {
		DataNodeSetKey groups = getUserGroups();
		Iterator<String> iter = getUserGroupsHardcoded().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			if (groups.getData(name) == null) {
				DataTableUserGroup group = new DataTableUserGroup(name);
				group.setName(name);
				group.setRights(FeatureMngr.getUserGroupRights(name));
				storeUserGroup(group);
				groups.addData(group);
			}
		}
		return groups;
	}

	private IUser login() {
		if (!PluginMngr.thisisabackgroundtask){
			// The login dialog appears only when the connection count exceeds getMaxUser;
			// otherwise the user is marked logged in without a dialog.
			if(SingletonIDataBaseMngr.getNumberOfConnections() > FeatureMngr.getMaxUser()) {
				SingletonILicenseMngr.setUserCount(users.user().size());
				DataUser login = null;
				// The dialog repeats with the previous entries and their errors until a login
				// succeeds. Cancelling ends the process.
				while (!userLoggedIn){ 
					
					SingletonIDialogManager.enableSplash(false);
					boolean userFound = false;
					login = SingletonIDialogManager.showLogin(login);
					if (login == null){
						System.exit(0);
					} else {
						// A user of the user table is checked against the password stored there;
						// else the configured users, then the directory (LDAP) users are asked,
						// whose group the directory names.
						DataTableUser tableUser = SingletonIUserBase.getUserByName(login.username());
						// A name found in the user table is checked only against the entry just
						// typed, so the table password decides. Configured users of the same name
						// are not consulted.
						Object[] usersArr = tableUser != null ? new Object[] { login } : users.user().toArray();
						for(int i=0; i< usersArr.length; i++){
							DataUser user = (DataUser)usersArr[i];
							if (user.username().equals(login.username())){
								// Clears a "not found" error left from an earlier attempt.
								login.getObjUsername().setError(null);
									userFound = true;
									if ((tableUser != null ? tableUser.password() : user.password()).equals(login.password())){
										userLoggedIn = true;
										m_userLocalisation = user.username();
									} else {
										login.getObjPassword().setError(BasicErrorFactory.createPasswordIncorrect());
									}
							}
						}
						
						if (!userFound && PluginMngr.hasPlugin(ILdapAccessMngr.class)) {
							// getUserGroup gives "" when nothing matches, and no group has that
							// key, so the user counts as not found. An add-on group name must
							// already exist in the group table to be found.
							DataTableUserGroup group = (DataTableUserGroup) storeHardcodedGroups().getData(SingletonILdapAccessMngr.getUserGroup(login.username()));
							if (group != null) {
								userFound = true;
								if (login.password().equals(SingletonILdapAccessMngr.getUserPwd(login.username()))) {
									DataTableUser user = new DataTableUser("");
									user.setName(login.username());
									user.setPassword(login.password());
									user.setRepeat_password(login.password());
									user.setGroup(group.storage_id());
									// The login counts only if the directory user could be stored.
									userLoggedIn = storeUser(user);
									m_userLocalisation = login.username();
								} else {
									login.getObjPassword().setError(BasicErrorFactory.createPasswordIncorrect());
								}
							}
						}
						if (!userFound)	login.getObjUsername().setError(BasicErrorFactory.createUsernameNotFound());	
						
					}	
				}
				SingletonIDialogManager.enableSplash(true);
				return null;				
			} else {
				userLoggedIn = true;
				return null;
			}		
		} else {
			userLoggedIn = true;
			return null;				
		}		

		
	}

}
