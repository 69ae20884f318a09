/*
 * An ICmdServer plugin that handles commands in-process through one ModulManager. The manager is
 * created and initialized lazily by whichever of doCmd, registerModul or deRegisterModul runs
 * first. Commands are passed on together with the current user from SingletonIUserMngr. stop()
 * shuts the manager down if one exists, and init, start and exit do nothing.
 */
package obnonix.cmd.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.ICmd;
import obnonix.cmd.ICmdServer;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.ModulManager;
import obnonix.plugin.IPlugin;

import org.apache.log4j.Logger;

public class StandaloneCmdServer implements ICmdServer, IPlugin {

	static Logger logger = LoggerMngr.getLogger(StandaloneCmdServer.class);
	
	ModulManager manager = null;
	public void init() {
			
	}

	public void start() {
		
	}

	public void stop() {
		
		// The manager stays null if no command or registration ever happened, so there is nothing
		// to shut down.
		if(manager != null){
			manager.exit();
		}
		
	}

	public void exit() {
		
		
	}
	
	public void doCmd(ICmd cmd) {
		if(manager == null){
			manager = new ModulManager();
			manager.init();
		}
		
		manager.callModul(SingletonIUserMngr.currentUser(),cmd);
	}
	
	
	public void registerModul(String key, IModul mod){
		if(manager == null){
			manager = new ModulManager();
			manager.init();
		}
		manager.registerAdditional(key, mod);
		
	}
	
	public void deRegisterModul(String key){
		if(manager == null){
			manager = new ModulManager();
			manager.init();
		}
		manager.deRegister(key);		
		
	}
	
	/**
	 * Runs one command on the outer manager field without creating it, so run() throws
	 * NullPointerException unless another call has already created the manager.
	 */
	class MiniExecutioner implements Runnable {
		ICmd cmd;

		MiniExecutioner(ICmd toE) {

			cmd = toE;
		}

		public void run() {

			manager.callModul(SingletonIUserMngr.currentUser(), cmd);
		}

	}
}
