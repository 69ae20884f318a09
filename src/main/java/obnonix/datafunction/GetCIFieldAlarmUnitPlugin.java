/*
 * One-argument data function that returns the alarm unit the unit calculator derives from a module
 * version string, unchanged; init has nothing to prepare.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

public class GetCIFieldAlarmUnitPlugin implements IDataFunction {

	/**
	 * The logger for writeing log messages.
	 */
	static Logger logger = LoggerMngr.getLogger( GetCIFieldAlarmUnitPlugin.class );

	public void init(){
		
	}
	
	public Object GetCIFieldAlarmUnit( String module_version ) {
		return SingletonIUnitCalculator.GetCIFieldAlarmUnit( module_version );
	}
	
	public String getFunctionName() {
		return "GetCIFieldAlarmUnit";
	}
	
	public boolean needsDatabase() {
		return false;
	}
	
	public int getArgumentCount() {
		return 1;
	}
}
