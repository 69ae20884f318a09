/*
 * Upgrades a database's tables and data one version step at a time, up to version 10, over a JDBC
 * connection supplied by the caller. Every table name is built by putting tablePrefix in front of
 * it. exec chooses its starting step from the old version number and falls through the switch, so
 * each later step runs in turn. A step that fails logs the SQL that was running and returns false,
 * and exec stops there. After the steps, exec runs two clean-ups on the Customer table;
 * addTableColumn and cleanUpMigration both choose their SQL syntax by testing whether the database
 * type is Oracle.
 */
package obnonix.importexport.migrate;

import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDataBaseSQLDirect;
import obnonix.helpers.LoggerMngr;

import java.sql.Connection;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class HydroRadioV2Update {
	/**
	 * Shared by all instances; every error entry includes the SQL text that was executing when the
	 * failure occurred.
	 */
	static Logger logger = LoggerMngr.getLogger(HydroRadioV2Update.class);

	/**
	 * Used by every step; this class never closes it, and a null value makes exec fail before any
	 * SQL runs.
	 */
	protected Connection conn;

	/**
	 * Concatenated directly in front of each table name, so a prefix of "A_" turns "Meter" into
	 * "A_Meter".
	 */
	protected String tablePrefix;

	public HydroRadioV2Update(Connection conn, String tablePrefix) {
		this.conn = conn;
		this.tablePrefix = tablePrefix;
	}

	/**
	 * Migrate DB version 1 to DB version 2
	 */
	public boolean v1_to_v2() {
		// No changes are needed for this step; returning true lets exec fall through to the next
		// one.
		return (true);
	}

	/**
	 * Migrate DB version 2 to DB version 3
	 */
	public boolean v2_to_v3() {
		return (true);
	}

	/**
	 * Migrate DB version 3 to DB version 4
	 */
	public boolean v3_to_v4() {
		// Declared outside the try so the catch can log the statement that failed; it is still
		// null if createStatement itself throws.
		String sqlString = null;
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// Drops the MeterTAGs table and recreates it

			// ---------Drop old MeterTAGs table, ignoring any failure
			try {
				// The drop has its own try so that a missing table does not abort the step, and
				// any existing tag rows are discarded; the CREATE below has no such tolerance.
				sqlString = "DROP TABLE " + tablePrefix + "MeterTAGs";
				stmt.execute(sqlString);
			} catch (Throwable tr) {
			}
			// ---------Create MeterTAGs table
			sqlString = "CREATE TABLE " + tablePrefix + "MeterTAGs (" + "MTIndex INTEGER PRIMARY KEY,"
					+ "MEIndex INTEGER NOT NULL," + "MTPosition INTEGER," + "MTDIF VARCHAR(40),"
					+ "MTVIF VARCHAR(40)," + "MTDisplayUnit VARCHAR(40),"
					+ "MTMultiplier FLOAT," + "MTActive INTEGER," + "MTDescription VARCHAR(40))";
			stmt.execute(sqlString);
			// ---------Adjust Meter Table
			// --------Add MEDeviceType
			sqlString = addTableColumn(tablePrefix + "Meter", "MEDeviceType", "INTEGER");
			// The column must exist before the three updates below set it.
			stmt.execute(sqlString);
			// --------Update MEDeviceType so it is the correct Value
			sqlString = "UPDATE " + tablePrefix + "Meter SET " + "  MEDeviceType = 1 " + " WHERE MPIndex IN (SELECT MPIndex FROM "
					+ tablePrefix + "MeterProfiles WHERE MPVersion='R3' )";
			stmt.execute(sqlString);
			// --------Update MEDeviceType so it is the correct Value
			sqlString = "UPDATE " + tablePrefix + "Meter SET " + "  MEDeviceType = 5 " + " WHERE MPIndex IN (SELECT MPIndex FROM "
					+ tablePrefix + "MeterProfiles WHERE MPVersion='M' )";
			stmt.execute(sqlString);
			// --------Update MEDeviceType so it is the correct Value
			sqlString = "UPDATE " + tablePrefix + "Meter SET " + "  MEDeviceType = 0 " + " WHERE MPIndex IN (SELECT MPIndex FROM "
					+ tablePrefix + "MeterProfiles WHERE MPVersion NOT IN ('M','R3'))";
			stmt.execute(sqlString);
			// Copies the 'A' values as 'Z' values with the converted alarm byte
			sqlString =
			"INSERT INTO " + tablePrefix + "MeterValues (MEIndex, VAValue, VAField, VADateTime, VAAlarmByte)"
					+ " SELECT MEIndex, VAValue, 'Z', VADateTime, '03'" + " FROM " + tablePrefix + "MeterValues"
					+ " WHERE VAField='A' AND VAAlarmByte='M'";
			stmt.execute(sqlString);

			sqlString =
			"INSERT INTO " + tablePrefix + "MeterValues (MEIndex, VAValue, VAField, VADateTime, VAAlarmByte)"
					+ " SELECT MEIndex, VAValue, 'Z', VADateTime, 'C000'" + " FROM " + tablePrefix + "MeterValues"
					+ " WHERE VAField='A' AND VAAlarmByte='L'";
			stmt.execute(sqlString);

			sqlString =
			"INSERT INTO " + tablePrefix + "MeterValues (MEIndex, VAValue, VAField, VADateTime, VAAlarmByte)"
					+ " SELECT MEIndex, VAValue, 'Z', VADateTime, 'C003'" + " FROM " + tablePrefix + "MeterValues"
					+ " WHERE VAField='A' AND VAAlarmByte='M+L'";
			stmt.execute(sqlString);

			// All other 'A' values are copied with alarm byte '00'
			sqlString =
			"INSERT INTO " + tablePrefix + "MeterValues (MEIndex, VAValue, VAField, VADateTime, VAAlarmByte)"
					+ " SELECT MEIndex, VAValue, 'Z', VADateTime, '00'" + " FROM " + tablePrefix + "MeterValues"
					+ " WHERE VAField='A' AND VAAlarmByte NOT IN ('M','L','M+L')";
			stmt.execute(sqlString);

			// ---------Close DB
			stmt.close();
			return (true);
		} catch (Throwable tr) {
			logger.error("Upgrade failed: " + sqlString + "\n" + tr.getMessage());
			return (false);
		}
	}

	/**
	 * Migrate DB version 4 to DB version 5
	 */
	public boolean v4_to_v5() {
		String sqlString = null;
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// Adds MPDIFA to MPDIFD
			// ---------Adjust MeterProfiles Table
			sqlString = addTableColumn(tablePrefix + "MeterProfiles", "MPDIFA", "VARCHAR(40)");
			stmt.execute(sqlString);
			sqlString = addTableColumn(tablePrefix + "MeterProfiles", "MPDIFB", "VARCHAR(40)");
			stmt.execute(sqlString);
			sqlString = addTableColumn(tablePrefix + "MeterProfiles", "MPDIFC", "VARCHAR(40)");
			stmt.execute(sqlString);
			sqlString = addTableColumn(tablePrefix + "MeterProfiles", "MPDIFD", "VARCHAR(40)");
			stmt.execute(sqlString);
			// ---------Close DB
			stmt.close();
			return (true);
		} catch (Throwable tr) {
			logger.error("Upgrade failed: " + sqlString + "\n" + tr.getMessage());
			return (false);
		}
	}

	/**
	 * Migrate DB version 5 to DB version 6
	 */
	public boolean v5_to_v6() {
		// No changes for this step; returns true so the chain continues.
		return (true);
	}

	/**
	 * Migrate DB version 6 to DB version 7
	 */
	public boolean v6_to_v7() {
		String sqlString = null;
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// Sets default values for multiplier and SM profiles
			// ---------Adjust Meter Table
			// --------Multiplier must be 1
			sqlString = 
					"UPDATE " + tablePrefix + "Meter SET " +
					"  MEMultiplier = 1 " +
					"WHERE MEMultiplier <> 1";
			stmt.execute(sqlString);

			// Applies only to profiles used by meters of device type 1 or 6: DIF A becomes '04',
			// unit B is copied from unit A, and unit C is set to '6C'.
			sqlString = 
					"UPDATE " + tablePrefix + "MeterProfiles SET " +
					"  MPDIFA ='04', " +
					"  MPUNITB = MPUNITA, " +
					"  MPUNITC = '6C' " +
					"WHERE MPIndex IN (SELECT MPIndex FROM " + tablePrefix + "Meter WHERE MEDeviceType=1 OR MEDeviceType=6 )";
			stmt.execute(sqlString);

			// BETWEEN compares strings, so for example 'A2' and 'A10' both match but 'A4' does
			// not; the closing parenthesis lets AND follow without a space.
			sqlString = 
					"UPDATE " + tablePrefix + "MeterProfiles SET " +
					"  MPDIFB ='44', " +
					"  MPDIFC ='42'  " +
					"WHERE MPIndex IN (SELECT MPIndex FROM " + tablePrefix + "Meter WHERE MEDeviceType=1 OR MEDeviceType=6 )" +
					"AND MPCIField BETWEEN 'A1' AND 'A3'";
			stmt.execute(sqlString);

			// Only generations stored as '?' are replaced, so a profile that already has a real
			// generation keeps it.
			sqlString = 
					"UPDATE " + tablePrefix + "MeterProfiles SET " +
					"  MPGeneration ='81'  " +
					"WHERE MPIndex IN (SELECT MPIndex FROM " + tablePrefix + "Meter WHERE MEDeviceType=1 OR MEDeviceType=6 )" +
					"AND MPGeneration = '?'";
			stmt.execute(sqlString);
			// ---------Close DB
			stmt.close();
			return (true);
		} catch (Throwable tr) {
			logger.error("Upgrade failed: " + sqlString + "\n" + tr.getMessage());
			return (false);
		}
	}

	/**
	 * Migrate DB version 7 to DB version 8
	 */
	public boolean v7_to_v8() {
		String sqlString = null;
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// Sets unit C for SM profiles

			// ---------Adjust MeterProfiles Table
			sqlString = "UPDATE " + tablePrefix + "MeterProfiles SET "
					+ "  MPUNITC = '6C' " +
					"WHERE MPIndex IN (SELECT MPIndex FROM " + tablePrefix + "Meter WHERE MEDeviceType=1 OR MEDeviceType=6 )";
			stmt.execute(sqlString);

			return (true);
		} catch (Throwable tr) {
			logger.error("Upgrade failed: " + sqlString + "\n" + tr.getMessage());
			return (false);
		}
	}

	/**
	 * Migrate DB version 8 to DB version 9
	 */
	public boolean v8_to_v9() {
		String sqlString = null;
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// Cleans up leftover profiles and sets the DIF of tags
			// that have none
			// ---------Removes profiles not used by any meter
			sqlString = "Delete From " + tablePrefix
					+ "MeterProfiles Where MPIndex Not In (Select MPIndex From " + tablePrefix + "Meter)";
			stmt.execute(sqlString);
			// ---------Adjust parameters to enforce uppercase
			sqlString = "Update " + tablePrefix + "MeterProfiles Set MPCIField = Upper(MPCIField)";
			stmt.execute(sqlString);

			// Set the DIF for all tags with an empty DIF
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0C' WHERE MTDIF='' AND MTPosition=1 AND (MTVIF='03' OR MTVIF='06')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0C' WHERE MTDIF='' AND MTPosition=2 AND (MTVIF='10' OR MTVIF='13')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='8C10' WHERE MTDIF='' AND MTPosition=2 AND (MTVIF='03' OR MTVIF='06')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0B' WHERE MTDIF='' AND MTPosition=3 AND (MTVIF='38' OR MTVIF='3B')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='8C20' WHERE MTDIF='' AND MTPosition=3 AND (MTVIF='03' OR MTVIF='06')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0A' WHERE MTDIF='' AND MTPosition=4 AND MTVIF='58'";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0C' WHERE MTDIF='' AND MTPosition=4 AND (MTVIF='10' OR MTVIF='13')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0A' WHERE MTDIF='' AND MTPosition=5 AND MTVIF='5C'";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0C' WHERE MTDIF='' AND MTPosition=5 AND (MTVIF='28' OR MTVIF='2B')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='8C10' WHERE MTDIF='' AND MTPosition=6 AND (MTVIF='03' OR MTVIF='06')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0B' WHERE MTDIF='' AND MTPosition=6 AND (MTVIF='38' OR MTVIF='3B')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='09' WHERE MTDIF='' AND MTPosition=7 AND (MTVIF='27' OR MTVIF='A718')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0A' WHERE MTDIF='' AND MTPosition=7 AND MTVIF='58'";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='8C40' WHERE MTDIF='' AND MTPosition=8 AND (MTVIF='10' OR MTVIF='13')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0A' WHERE MTDIF='' AND MTPosition=8 AND MTVIF='5C'";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='8C8040' WHERE MTDIF='' AND MTPosition=9 AND (MTVIF='10' OR MTVIF='13')";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='0B' WHERE MTDIF='' AND MTPosition=9 AND MTVIF='26'";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='8120' WHERE MTDIF='' AND MTPosition=10 AND MTVIF='FD1A'";
			stmt.execute(sqlString);
			sqlString = "UPDATE " + tablePrefix + "MeterTAGs SET MTDIF='09' WHERE MTDIF='' AND MTPosition=10 AND (MTVIF='27' OR MTVIF='A718')";
			stmt.execute(sqlString);
			// ------------------------------
			// Convert SM into v4 format
			// ------------------------------
			sqlString = 
					"UPDATE " + tablePrefix + "MeterProfiles SET " +
					"  MPDIFA ='04', " +
					"  MPUNITB = MPUNITA, " +
					"  MPUNITC = '6C' " +
					"WHERE MPIndex IN (SELECT MPIndex FROM " + tablePrefix + "Meter WHERE MEDeviceType=1 OR MEDeviceType=6 )";
			stmt.execute(sqlString);

			sqlString = 
					"UPDATE " + tablePrefix + "MeterProfiles SET " +
					"  MPDIFB ='44', " +
					"  MPDIFC ='42'  " +
					"WHERE MPIndex IN (SELECT MPIndex FROM " + tablePrefix + "Meter WHERE MEDeviceType=1 OR MEDeviceType=6 )" +
					"AND MPCIField BETWEEN 'A1' AND 'A3'";
			stmt.execute(sqlString);

			sqlString = 
					"UPDATE " + tablePrefix + "MeterProfiles SET " +
					"  MPGeneration ='81'  " +
					"WHERE MPIndex IN (SELECT MPIndex FROM " + tablePrefix + "Meter WHERE MEDeviceType=1 OR MEDeviceType=6 )" +
					"AND MPGeneration = '?'";
			stmt.execute(sqlString);

			// ---------Close DB
			stmt.close();
			return (true);
		} catch (Throwable tr) {
			logger.error("Upgrade failed: " + sqlString + "\n" + tr.getMessage());
			return (false);
		}
	}

	/**
	 * Migrate DB version 9 to DB version 10
	 */
	public boolean v9_to_v10() {
		// No changes for this step; exec also never calls it, since case 9 goes straight to the
		// break.
		return (true);
	}
	
	
	/**
	 * Deletes every Customer row whose CUName1 is exactly 'MAINCustomer'. Finding no such row
	 * still counts as success, so the method can be repeated on each exec call.
	 */
	public boolean removeMAINCustomer() {
		String sqlString =null;
		Statement stmt=null;
		
		try {
		    stmt = conn.createStatement();
			sqlString = "DELETE FROM " +tablePrefix+ "Customer "+
				"WHERE CUName1 = 'MAINCustomer'";
			stmt.execute(sqlString);
			
		    return (true);
		} catch (Throwable tr) {
			logger.error("Upgrade failed: " + sqlString + "\n"
					+ tr.getMessage());
			return (false);
		}
	}
	
	
	public boolean cleanUpMigration() {
		String sqlString =null;
		Statement stmt=null;
		
		try {
		    stmt = conn.createStatement();
		    // The database type comes from SingletonIDataBaseSQLDirect. Oracle reads the sequence
		    // with HY_UNIQUE_SEQ.NEXTVAL and other databases with nextval('HY_UNIQUE_SEQ'); both
		    // use || to join the value to '[AUTO]'.
		    if (SingletonIDataBaseSQLDirect.getDatabaseType().equalsIgnoreCase("ORACLE")) {
				// Only customers whose number is NULL are filled in, each with its own sequence
				// value, for example '[AUTO]57'. The sequence must already exist, because this
				// class does not create it.
				sqlString = 
					"UPDATE " +tablePrefix+ "Customer " +
					"SET CUNumber = '[AUTO]'||HY_UNIQUE_SEQ.NEXTVAL " +
					"WHERE CUNumber IS NULL";
		    } else {
				sqlString = 
					"UPDATE " +tablePrefix+ "Customer " +
					"SET CUNumber = '[AUTO]'||nextval('HY_UNIQUE_SEQ') " +
					"WHERE CUNumber IS NULL";
		    }
			stmt.execute(sqlString);
		    return (true);
		} catch (Throwable tr) {
			logger.error("Upgrade failed: " + sqlString + "\n"
					+ tr.getMessage());
			return (false);
		}
	}

	/**
	 * Update from version xx to new version
	 */
	public boolean exec(int oldVersion) {
		
		// A null connection is logged, and exec returns false without running any step or
		// clean-up.
		if (conn!=null) {
		
			// Executes the update  statements
			switch (oldVersion) {
			case 1:
				logger.debug("Migrating from DB Version 1 to 2");
				if (!v1_to_v2())
					return false;
				// fall down
	
			case 2:
				logger.debug("Migrating from DB Version 2 to 3");
				if (!v2_to_v3())
					return false;
				// fall down
	
			case 3:
				logger.debug("Migrating from DB Version 3 to 4");
				if (!v3_to_v4())
					return false;
				// fall down
	
			case 4:
				logger.debug("Migrating from DB Version 4 to 5");
				if (!v4_to_v5())
					return false;
				// fall down
	
			case 5:
				logger.debug("Migrating from DB Version 5 to 6");
				if (!v5_to_v6())
					return false;
				// fall down
	
			case 6:
				logger.debug("Migrating from DB Version 6 to 7");
				if (!v6_to_v7())
					return false;
				// fall down
	
			case 7:
				logger.debug("Migrating from DB Version 7 to 8");
				if (!v7_to_v8())
					return false;
				// fall down
				
			case 8:
				logger.debug("Migrating from DB Version 8 to 9");
				if (!v8_to_v9())
					return false;
				// fall down
				
			case 9:
			// Versions 9 and 10 run no step but still go on to the global clean-up.
			case 10: // final upgrade
				break;
	
			// Any other value, such as 0, 11 or a negative number, is logged and rejected before
			// the clean-up runs.
			default:
				logger.error("Illegal version: " + oldVersion);
				return false;
			}
			
			////////////////// HERE IS THE GLOBAL CLEAN UP////////////////////////////////
			if (!removeMAINCustomer())
				return false;
			if (!cleanUpMigration()) {
				logger.debug("Cleaning up migration data");
				return false;
			}
			logger.debug("Successfully migrated to DB Version 10");
			return true;
		}
		logger.error("No connection to database");
		return false;
	}



	/**
	 * Only builds the SQL text; the caller executes it. The type test here goes through
	 * SingletonIDataBaseMngr. For example, ("A_Meter", "MEDeviceType", "INTEGER") gives "ALTER
	 * TABLE A_Meter ADD ( MEDeviceType INTEGER )" on Oracle and "ALTER TABLE A_Meter ADD COLUMN
	 * MEDeviceType INTEGER" on other databases.
	 */
	public String addTableColumn(String table, String column, String colType) {
		String sqlString = null;
		if (SingletonIDataBaseMngr.getDatabaseType().equalsIgnoreCase("ORACLE")) {
			sqlString = "ALTER TABLE " + table + " ADD ( " + column + " " + colType + " )"; //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			sqlString = "ALTER TABLE " + table + " ADD COLUMN " + column + " " + colType; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return sqlString;
	}
}
