package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIConfigTypes;

import org.apache.log4j.Logger;

/**
 * The function will return the display unit which is defined 
 * in the Wrapper config file for a certain IUnit object
 * identified by a semantic ID.
 */

public class GetDisplayUnitPlugin implements IDataFunction{
 	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetDisplayUnitPlugin.class);
	
	public GetDisplayUnitPlugin(){}

	public void init(){}
	
	/**
	 * Returns whatever getTargetUnit yields for the semantic ID, unchanged, including its result
	 * for an unknown ID.
	 */
	public Object GetDisplayUnit(String semantic_id){
		return SingletonIConfigTypes.getTargetUnit(semantic_id);
	}

	public String getFunctionName() {
		return "GetDisplayUnit";
	}

	public boolean needsDatabase() {
		return false;
	}

	public int getArgumentCount() {
		return 1;
	}

}
