package obnonix.importexport.migrate;

import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.impl.TaskMonitor;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Class CopyDatabase - Migrate all HydroMaster table of the source database
 * into the target database.
 */ 

public class CopyDatabase implements ITaskMonitor {
	static Logger logger = LoggerMngr.getLogger(CopyDatabase.class);

	protected TaskMonitor taskMonitor;

	/**
	 * source connection.
	 */
	protected Connection source;

	/**
	 * target connection.
	 */
	protected Connection target;

	/**
	 * vector of all table names.
	 */
	protected Vector tables = new Vector();

	/**
	 * if not empty a table prefix (other database schema) is used.
	 */
	protected String tablePrefix;

	/**
	 * Constructor for this class.
	 *
	 */
	public CopyDatabase() {
				super();
	}

  /**
   * Register the task monitor used for communication with the UI.
   *
   * @param taskMonitor TaskMonitor
   */
  public void  registerMonitor(TaskMonitor taskMonitor) {
		this.taskMonitor = taskMonitor;
  }

	public void send(IData messageData) {
		if (taskMonitor != null) {
			taskMonitor.send(messageData);
		}
	}

	public IData receive() {
		if (taskMonitor != null)
			return taskMonitor.receive();
		// Without a registered monitor, callers receive an empty message rather than null.
		return new DataMessage(DataMessage.EMPTY, "");
	}

	public IData receiveLog() {
		if (taskMonitor != null)
			return taskMonitor.receiveLog();
		// Unlike the other receive methods, this returns null when no monitor is registered.
		return null;
	}

	public IData receiveWait(int timeout) {
		if (taskMonitor != null)
			return taskMonitor.receiveWait(timeout);
		return new DataMessage(DataMessage.EMPTY, "");
	}

	public void sendAnswer(IData answerData) {
		if (taskMonitor != null)
			taskMonitor.sendAnswer(answerData);
	}

	public IData readAnswer() {
		if (taskMonitor != null)
			return taskMonitor.readAnswer();
		return new DataMessage(DataMessage.EMPTY, "");
	}

	public IData requestAnswer(int timeout, IData requestData) {
		if (taskMonitor != null)
			return taskMonitor.requestAnswer(timeout, requestData);
		return new DataMessage(DataMessage.EMPTY, "");
	}

	/**
	 * Read and process a message.
	 *
	 * @return bool. True, if processing should be terminated.
	 */
	public boolean processMessage( ) {

		try {
			// Read message from UI (if any)
			DataMessage msg = (DataMessage)readAnswer();
			if (msg == null)
				return false;

			// If waiting until processing can be continued
			if (msg.getMessageType() == DataMessage.ANSWER_WAIT) {
				// Polls every 100 ms until a non-null message arrives; there is no timeout, so a
				// UI that never answers after ANSWER_WAIT blocks the copy forever.
				do {
					msg = (DataMessage)readAnswer();
					Thread.sleep(100);
				}
				while (msg == null);
			}

			// If we should abort
			if (msg.getMessageType() == DataMessage.ANSWER_ABORT) {
				return true;
			}

			// If we can continue - nothing to do for us here.
			else if (msg.getMessageType() == DataMessage.ANSWER_CONTINUE) {
			}

			// For errors - just do nothing
			else {
			}
		}
		catch (Throwable e) {
			// Any failure while reading a message, including an interrupted sleep, is swallowed
			// and treated as "continue".
			;
		}
		return false;
	}

	/**
	 * Show progress.
	 *
	 * @param percentage Percentage of work done.
	 */
	public void showProgress(int percentage) {
		DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(percentage));
		send(msg);
	}


	/**
	 * Copy ALL tables from source to target database.
	 *
	 *
	 * @param source Connection Source.
	 * @param target Connection Target.
	 * @param tablePrefix String prefix for creating the table in other schema.
	 * @return boolean. True = successful.
	 */
	public boolean execute(Connection source, Connection target, String tablePrefix) {
		this.source = source ;
		this.target = target ;
		// The prefix is concatenated straight in front of each table name, so it must carry its
		// own separator, for example "other." to give "other.meter"; null would produce
		// "nullmeter".
		this.tablePrefix = tablePrefix;

		// Get list of HydroMaster tables.
		if (getSourceTables() == false)
			return false;

		// Process all tables.
		for (int i = 0; i < tables.size(); i ++) {
			// A fresh CloneTable per table so each table is handled with its own helper over the
			// same two connections.
			CloneTable ct = new CloneTable(source, target);

			if (logger.isDebugEnabled())
				logger.debug("Processing table: " + (String)tables.get(i));

			// Drop existing table.
			ct.executeNonQuery("DROP TABLE " + tablePrefix + (String)tables.get(i));

			// (Re-)create table.
			String createStmt = ct.buildCreateTableStmt((String)tables.get(i), tablePrefix);
			// executeNonQuery's return is treated here as true on failure, so an error is logged
			// only when the call returns true; the same reading holds for the COMMIT, view and
			// index statements below.
			if (ct.executeNonQuery(createStmt))
				logger.error("Failed to execute: " + createStmt);

			if (ct.copyTableData((String)tables.get(i), tablePrefix) == false) {
				logger.error("Failed to copyTableData: " + (String)tables.get(i));
			}

			// Commit table.
			if (ct.executeNonQuery("COMMIT"))
				logger.error("Failed to commit");

			// show progress on UI
			showProgress((i + 1) * 100 / tables.size());

			// Check for messages
			if (processMessage()) {
				// operation cancelled externally
				logger.error("Terminating execution due to external interrupt");
				// Tables processed before the cancel stay dropped, recreated and committed in the
				// target.
				return false;
			}
					
		}

		// Create the view and indices on the target tables.
		CloneTable ct = new CloneTable(source, target);

		// View of distinct meter value dates.
		String createView =
				"CREATE OR REPLACE VIEW V_METERVALUEDATES AS "
			+ "SELECT MEINDEX, VADATETIME FROM "
			+ tablePrefix + "metervalues "
			+ "GROUP BY MEIndex, VADatetime";
		if (ct.executeNonQuery(createView))
			logger.error("Failed to execute: " + createView);

		// And now some indices.
		String createIndex = "CREATE INDEX i_mv_vafield ON " + tablePrefix + "metervalues (vafield)";
		if (ct.executeNonQuery(createIndex))
			logger.error("Failed to execute: " + createIndex);

		createIndex = "CREATE INDEX i_mv_vadatetime ON " + tablePrefix + "metervalues (vadatetime)";
		if (ct.executeNonQuery(createIndex))
			logger.error("Failed to execute: " + createIndex);

		createIndex = "CREATE INDEX i_me_medevicetype ON " + tablePrefix + "meter (medevicetype)";
		if (ct.executeNonQuery(createIndex))
			logger.error("Failed to execute: " + createIndex);

		return true;
	}

	/**
	 *  Get list of tables for source HydroMaster database.
	 *
	 * @return boolean. True = successful.
	 */
	public boolean getSourceTables() {
		ResultSet rs = null;

		try {
			// database meta information
			DatabaseMetaData dbm = source.getMetaData();
			String[] types = { "TABLE" };
			// All tables of every catalog and schema the source reports are collected, not only a
			// filtered subset.
			rs = dbm.getTables(null, null, "%", types);

			// get list of tables.
			while (rs.next()) {
				String  tableName = rs.getString("TABLE_NAME");
				// Names are appended to the field, so calling this twice on the same instance
				// lists each table twice.
				tables.add(tableName);
			}
			return true;
		}
		catch (Exception e) {
			logger.error(e.getMessage());
			return false;
		}
		finally {
			// clean up
			if (rs != null) {
			  try {
				rs.close();
			  }
			  catch (Exception ignored) {
			  }
			}
		}
	}

	/**
	 * Drop temporary tables and views that we possibly created.
	 *
	 * @return boolean. True = successful.
	 */
	public boolean cleanupTemporaryTables() {
		CloneTable ct = new CloneTable(source, target);

		// Drop views
		ct.executeNonQuery("DROP VIEW V_METERVALUEDATES");

		// Drop tables
		for (int i = 0; i < tables.size(); i ++) {
			// Uses the prefix and table list of the last execute call, so this only works after
			// execute has run.
			ct.executeNonQuery("DROP TABLE " + tablePrefix + (String)tables.get(i));
		}
		return true;
	}
}
