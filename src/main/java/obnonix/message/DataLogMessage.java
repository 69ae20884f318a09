/*
 * Carries one log entry. The action becomes the DataString key and the description its value,
 * while the status and a java.sql.Time timestamp are kept beside them for the getters.
 */
package obnonix.message;

import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

public class DataLogMessage extends DataString
{
	static Logger logger = LoggerMngr.getLogger(DataLogMessage.class);
	
	private String m_action;
	private String m_status;
	private Time   m_timestamp;

	public DataLogMessage(String action, String status, String desc){
		super(action);
		super.setValue(desc);
		this.m_action = action;
		this.m_status = status;
		// The timestamp is taken from the clock at construction; the other constructor takes the
		// time from the caller instead, which may be null.
		this.m_timestamp = new Time(System.currentTimeMillis());
	}
	public DataLogMessage(String action, String status, String desc, Time time){
		super(action);
		super.setValue(desc);
		this.m_action = action;
		this.m_status = status;
		this.m_timestamp = time;
	}
	public String getAction() {
		return m_action;
	}

	public String getStatus() {
		return m_status;
	}
	
	/**
	 * @return Returns the timestamp.
	 */
	public Time getTimestamp() {
		return m_timestamp;
	}
	
}
