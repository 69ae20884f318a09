/*
 * Collects the parts of one log entry (action, status, description, time stamp, user group and
 * machine) in a new context. Call runs it via the inherited doIt and returns its boolean.
 */
package obnonix.logic;

import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import java.sql.Time;

import org.apache.log4j.Logger;

public class StoreLogCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( StoreLogCtx.class );
	
	public String action = null;
	public String status = null;
	public String description = null;
	/**
	 * time_stamp is a java.sql.Time, the JDBC type for an SQL TIME value.
	 */
	public Time time_stamp = null;
	/**
	 * user_group is a primitive long, so unlike the other fields it cannot be null; it starts at 0
	 * and newInstance replaces it with the argument.
	 */
	public long user_group = 0;
	public String machine = null;
	public DataLogicResult result = null;

	/**
	 * action, status and description are three adjacent String parameters, so only the caller can
	 * keep their order right.
	 */
	static public StoreLogCtx newInstance( String action, String status, String description, Time time_stamp, long user_group, String machine, DataLogicResult result ) {
		StoreLogCtx context_object = new StoreLogCtx();
		context_object.action = action;
		context_object.status = status;
		context_object.description = description;
		context_object.time_stamp = time_stamp;
		context_object.user_group = user_group;
		context_object.machine = machine;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( String action, String status, String description, Time time_stamp, long user_group, String machine, DataLogicResult result ) {
		return newInstance( action, status, description, time_stamp, user_group, machine, result ).doIt();
	}
}
