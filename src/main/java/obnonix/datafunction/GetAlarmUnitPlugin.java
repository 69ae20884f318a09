/*
 * One-argument data function that passes a device key to the basic logic manager and returns its
 * alarm unit unchanged; it keeps no state, so init does nothing.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.SingletonILogicManager;

import org.apache.log4j.Logger;

public class GetAlarmUnitPlugin implements IDataFunction {

	/**
	 * The logger for writeing log messages.
	 */
	static Logger logger = LoggerMngr.getLogger( GetAlarmUnitPlugin.class );

	public void init(){
		
	}
	
	public Object GetAlarmUnit( String device_key ) {
		return SingletonILogicManager.getBasicLogicMngr().getAlarmUnit( device_key );
	}
	
	public String getFunctionName() {
		return "GetAlarmUnit";
	}
	
	public boolean needsDatabase() {
		return false;
	}
	
	public int getArgumentCount() {
		return 1;
	}
}
