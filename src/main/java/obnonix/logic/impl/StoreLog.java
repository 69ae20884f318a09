/*
 * Writes an activity-log row to the act_log table, then trims that table to the buffer size given
 * by the activity log manager. exec runs completeLogData, storeLogData and checkBufferSize in that
 * order on one StoreLogCtx. The first step fills a missing time stamp, user group and machine in
 * the context. The second copies the context into a DataTableActivityLog and stores it. The third
 * counts the rows and deletes the oldest surplus. A false result ends exec with false. A
 * StrategyBreakException ends only the current step, and any other exception is logged and yields
 * false.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTableActivityLog;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.StoreLogCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Time;

import org.apache.log4j.Logger;

public class StoreLog implements IPlugin {
	static Logger logger = LoggerMngr.getLogger(StoreLog.class);

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#init()
	 */
	@Override
	public void init(){
		SingletonIStrategyMngr.register("exec",StoreLog.class,StoreLogCtx.class,this);
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#exit()
	 */
	@Override
	public void exit(){
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#start()
	 */
	@Override
	public void start(){
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#stop()
	 */
	@Override
	public void stop() {
	}

	public void idle() {
	}

	public boolean exec(StoreLogCtx context, IStrategyBreak brk){
		try{
			//complete log entity
			try{
				if (!completeLogData(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
			//store to buffer
			try{
				if (!storeLogData(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
			//trim buffer
			try{
				if (!checkBufferSize(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
		}catch(Exception e){
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		return true;
	}
	
	/*
	 * Complete logging data 
	 *
	 */
	public boolean completeLogData(StoreLogCtx context, IStrategyBreak brk){
		// Each field is filled only when unset, so values set by the caller win. The time stamp
		// takes the current clock as a java.sql.Time.
		if (context.time_stamp == null) context.time_stamp = new Time(System.currentTimeMillis());
		// A group of zero or below counts as unset and is replaced by the current user's group.
		if (context.user_group <= 0) context.user_group = SingletonIUserMngr.currentUser().group();
		if (context.machine == null){
			// COMPUTERNAME names the machine on Windows; elsewhere the host name does.
			context.machine = System.getenv("COMPUTERNAME");
			if (context.machine == null) {
				try {
					context.machine = InetAddress.getLocalHost().getHostName();
				} catch (UnknownHostException e) {
					// If the host name cannot be resolved either, machine becomes the empty
					// string, so it is never left null.
					context.machine = "";
				}
			}
		}
		return true;
	}
	
	/*
	 * Store log data to buffer 
	 *
	 */
	public boolean storeLogData(StoreLogCtx context, IStrategyBreak brk){
		// create log entity
		DataTableActivityLog logEntry = new DataTableActivityLog("act_log");
		// The context is copied field by field after completeLogData has run, so time stamp, user
		// group and machine are already filled.
		logEntry.setAction(context.action);
		logEntry.setStatus(context.status);
		logEntry.setDesc(context.description);
		logEntry.setTime_stamp(context.time_stamp);
		logEntry.setUser_group(context.user_group);
		logEntry.setMachine(context.machine);
		
		// store log entry
		return SingletonIDataBaseHelper.store(logEntry);
	}

	/*
	 * check log data in buffer and delete the oldest rows if the buffer size is exceeded 
	 *
	 */
	public boolean checkBufferSize(StoreLogCtx context, IStrategyBreak brk){
		// Example: with 1050 rows and a buffer size of 1000, the 50 rows with the earliest
		// time_stamp are deleted. At 1000 rows or fewer nothing is deleted and the step returns
		// true.
		long currentRows = countLoggingRows();
		long bufferSize = SingletonIActivityLogMngr.getBufferSize();

		if (currentRows > SingletonIActivityLogMngr.getBufferSize()){
			// remove old rows
			// where storage_id in (select storage_id from act_log order by time_stamp asc limit currentRows - bufferSize)
			DataSQLQuery inQuery = new DataSQLQuery("");
			DataSQLField field = new DataSQLField("");
			field.setField(DataSQLExprFactory.CreateField("act_log","storage_id"));
			inQuery.field_selection().addData(field);
			// The limit is positive here because currentRows exceeds bufferSize.
			inQuery.setLimit(currentRows - bufferSize);
			DataSQLField sortField = new DataSQLField("");
			sortField.setField(DataSQLExprFactory.CreateField("act_log","time_stamp"));
			// Ascending order puts the oldest rows first, so the limit selects them.
			sortField.setDescending(false);
			inQuery.order_selection().addData(sortField);

			// delete from act_log where storage_id in (subquery)
			DataSQLDelete delete = new DataSQLDelete("");
			delete.setTable("act_log");
			// The delete matches storage_id against the ids returned by the subquery.
			delete.setFilter(DataSQLFilterFactory.compareFieldToSubquery("act_log", "storage_id", inQuery));

			return SingletonIDataBaseMngr.executeUpdate(delete);
		}
		
		return true;
	}

	/**
	 * Builds a COUNT over act_log and reads the first column of the first result row.
	 */
	private long countLoggingRows(){
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField countAll = new DataSQLField("");
		DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT");
		func.innerFunc().params().addData(DataSQLExprFactory.CreateField("act_log","*"));
		countAll.setField(func);
		query.field_selection().addData(countAll);
		
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);

		// The count stays 0 when there is no result, no row, or reading fails, and the error is
		// only logged. With a non-negative buffer size, checkBufferSize then finds nothing to
		// trim.
		long count = 0;
		try{
			if (rs != null){
				if (rs.next()){
					count = rs.getLong(1);
				}
			}
		}catch(Exception e){
			logger.error("Error: "+e.getMessage());
		}

		// The statement is released whether or not the read succeeded, because exceptions from the
		// read are caught above.
		SingletonIDataBaseMngr.releaseStatement(stmt);
		
		return count;
	}
}
