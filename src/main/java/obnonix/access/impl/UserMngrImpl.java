package obnonix.access.impl;

import obnonix.access.IUser;
import obnonix.access.IUserGroup;
import obnonix.access.IUserMngr;
import obnonix.config.BasicConfigManager;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.data.extend.DataUser;
import obnonix.data.extend.DataUserList;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.error.BasicErrorFactory;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.license.SingletonILicenseMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIDialogManager;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class UserMngrImpl implements IPlugin, IUserMngr {
	
	static Logger logger = LoggerMngr.getLogger(UserMngrImpl.class);
	
	IUser currentUser = null;

	boolean userLoggedIn = false;
	
	DataUserList users = null;
	boolean started = false;
	String m_userLocalisation = "customized";
	
	@Override
	public void init(){
		users = BasicConfigManager.loadUserConfig();
		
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
		
		if (!userLoggedIn && !PluginMngr.isthisthetestenvironment) login();		
		return currentUser;
	}	
	
	@Override
	public IUserGroup currentGroup() {
		return null;
	}

	@Override
	public DataNodeSetKey getEditableGroups() {
		return null;
	}

	@Override
	public DataNodeSetKey getEditableUsers() {
		return null;
	}	

	@Override
	public DataNodeSetKey getUserGroups() {
		return null;
	}

	@Override
	public DataNodeSetKey getUserGroupNamesByIdMapping() {
		return null;
	}

	@Override
	public DataNodeSetKey getUsers() {
		return null;
	}

	@Override
	public HashSet<String> getUserGroupsHardcoded() {
		return null;
	}

	@Override
	public HashSet<String> getUsersHardcoded() {
		return null;
	}	

	@Override
	public boolean storeUser(DataTableUser user) {
		return false;
	}

	@Override
	public boolean deleteUser(DataTableUser user) {
		return false;
	}

	@Override
	public boolean storeUserGroup(DataTableUserGroup user) {
		return false;
	}

	@Override
	public boolean deleteUserGroup(DataTableUserGroup user) {
		return false;
	}	

	private IUser login() {
		if (!PluginMngr.thisisabackgroundtask){
			if(SingletonIDataBaseMngr.getNumberOfConnections() > FeatureMngr.getMaxUser()) {
				SingletonILicenseMngr.setUserCount(users.user().size());
				DataUser login = null;
				while (!userLoggedIn){ 
					
					SingletonIDialogManager.enableSplash(false);
					boolean userFound = false;
					login = SingletonIDialogManager.showLogin(login);
					if (login == null){
						System.exit(0);
					} else {
						Object[] usersArr = users.user().toArray();
						for(int i=0; i< usersArr.length; i++){
							DataUser user = (DataUser)usersArr[i];
							if (user.username().equals(login.username())){
								login.getObjUsername().setError(null);
									userFound = true;
									if (user.password().equals(login.password())){
										userLoggedIn = true;
										m_userLocalisation = user.username();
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
