/*
 * Carries out Oracle maintenance tasks for one database manager. It passes that manager to the
 * backup and restore managers it owns, gathers schema statistics through a stored procedure, and
 * starts and stops the listener and database services with Windows net commands. It also changes
 * and checks the schema password, which the configuration keeps encrypted through the Crypt
 * helper. A password change runs ALTER USER, stores the new encrypted value, saves the
 * configuration and reconnects. Each method reads configuration through the manager, so the
 * constructor must receive it.
 */
package obnonix.database.impl.oracle;

import obnonix.config.StaticConfigManager;
import obnonix.data.extend.DataDBConfig;
import obnonix.database.IDBBackupMngr;
import obnonix.database.IDBConfigMngr;
import obnonix.database.IDBRestoreMngr;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 
 * Oracle specific database settings manager
 * Backup, restore, database password manager
 *
 */
public class DBConfigMngrOracle implements IDBConfigMngr{

	static Logger logger = LoggerMngr.getLogger(DBConfigMngrOracle.class);

	/**
	 * Both sub-managers are created with this object but only get their database manager in the
	 * constructor below.
	 */
	private DatabaseBackupMngrOracle BackupMngr= new DatabaseBackupMngrOracle();
	private DatabaseRestoreMngrOracle RestoreMngr= new DatabaseRestoreMngrOracle();
	private DataBaseMngrOracle dbMngr= null;
	Crypt crypter = new Crypt();
	
	public DBConfigMngrOracle(DataBaseMngrOracle dbMngr) {
		this.dbMngr=	dbMngr;
		// The backup and restore managers work on the same manager instance this class uses.
		BackupMngr.setDbMngr(dbMngr);
		RestoreMngr.setDbMngr(dbMngr);
	}
	
	/* (non-Javadoc)
	 * @see obnonix.database.IDBConfigMngr#getBackupMngr()
	 */
	@Override
	public IDBBackupMngr getBackupMngr() {
		return BackupMngr;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.database.IDBConfigMngr#getRestoreMngr()
	 */
	@Override
	public IDBRestoreMngr getRestoreMngr() {
		return RestoreMngr;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.database.IDBConfigMngr#analyzeDatabase()
	 */
	@Override
	public boolean analyzeDatabase() {
		// start the stored procedure 
		Vector<Object> sqlParameters= new Vector<Object>();
		// The parameters are positional: the schema owner first, upper-cased because Oracle stores
		// unquoted user names in upper case, then the integer 0 as the procedure's second
		// argument.
		sqlParameters.add(0, dbMngr.getConfigData().db_user().toUpperCase());
		sqlParameters.add(1, new Integer(0));
		dbMngr.executeStoredProcedure("DBMS_STATS.GATHER_SCHEMA_STATS", sqlParameters);
		// Returns true no matter what the stored procedure returned; the result of
		// executeStoredProcedure is not checked.
		return true;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.database.IDBConfigMngr#fixDatabase()
	 */
	@Override
	public boolean fixDatabase() {

		return true;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.database.IDBConfigMngr#startDatabase()
	 */
	@Override
	public boolean startDatabase() {
		try {
			Process p=null;
			// The listener service starts before the database service; stopDatabase uses the
			// reverse order.
			p = Runtime.getRuntime().exec("command.com /c net start \""+ dbMngr.getConfigData().db_listener_name() +"\"");
			BufferedReader commandIn = new BufferedReader(
					new InputStreamReader(p.getInputStream()));
			String cmdOutput = "";
					
			// All output is read to the end before waitFor, so the child cannot block on a full
			// output pipe. Each line goes to the debug log.
			while ((cmdOutput = commandIn.readLine()) != null) {
				logger.debug(cmdOutput);				
			}	
			p.waitFor();
			p = Runtime.getRuntime().exec("command.com /c net start \""+ dbMngr.getConfigData().db_service_name() +"\"");
			commandIn = new BufferedReader(
					new InputStreamReader(p.getInputStream()));
			cmdOutput = "";
					
			while ((cmdOutput = commandIn.readLine()) != null) {
				logger.debug(cmdOutput);				
			}	
			p.waitFor();
			// Exit codes are not inspected, so true only means that both commands ran without an
			// exception.
			return true;
		} catch (Throwable tr) {
			// Any Throwable, including an IOException when the command cannot be launched, is
			// logged and turned into false.
			logger.error(tr.getMessage());
			return false;
		} 
	}

	/* (non-Javadoc)
	 * @see obnonix.database.IDBConfigMngr#stopDatabase()
	 */
	@Override
	public boolean stopDatabase() {
		try {
			Process p=null;
			// The database service stops first and the listener second.
			p = Runtime.getRuntime().exec("command.com /c net stop \""+ dbMngr.getConfigData().db_service_name() +"\"");
			BufferedReader commandIn = new BufferedReader(
					new InputStreamReader(p.getInputStream()));
			String cmdOutput = "";
					
			while ((cmdOutput = commandIn.readLine()) != null) {
				logger.debug(cmdOutput);				
			}
			p.waitFor();
			p = Runtime.getRuntime().exec("command.com /c net stop \""+ dbMngr.getConfigData().db_listener_name() +"\"");
			commandIn = new BufferedReader(
					new InputStreamReader(p.getInputStream()));
			cmdOutput = "";
					
			while ((cmdOutput = commandIn.readLine()) != null) {
				logger.debug(cmdOutput);				
			}
			p.waitFor();
			return true;
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return false;
		} 
		
	}
	
	@Override
	public boolean changePassword(String password) {
		// Oracle does not allow double quotation marks inside a quoted password
		if(password != null && password.indexOf('"') >= 0) {
			logger.error("Password must not contain double quotation marks");
			return false;
		}
		// The password sits inside double quotes, so Oracle keeps its case and special characters.
		// The user name goes in unquoted.
		boolean res= dbMngr.execute("ALTER USER "+dbMngr.getConfigData().db_user()+" IDENTIFIED BY \""+password+"\"");
		if(res) {
			DataDBConfig dc= dbMngr.getConfigData();
			// The encrypted password is written into the configuration and saved only after the
			// database accepted the change. If the save fails, res becomes false even though the
			// database password has already changed.
			dc.setDb_pass(crypter.encrypt(password));
			res= StaticConfigManager.saveDBConfigOracle(dc);
			// Closing the connections and reloading the driver makes later connections use the new
			// password.
			dbMngr.exit();
			dbMngr.loadDriver();
		}
		return res;
	}
	
	@Override
	public boolean checkPassword(String password) {
		// Compares the argument with the decrypted stored password. A null argument throws
		// NullPointerException.
		return password.equals(crypter.decrypt(dbMngr.getConfigData().db_pass()));
	}
}
