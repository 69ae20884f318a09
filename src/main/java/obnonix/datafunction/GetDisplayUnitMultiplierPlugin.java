package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

/**
 * This function will calculate the display unit transformation 
 * out of the wrapper definition and the internal unit.
 */

public class GetDisplayUnitMultiplierPlugin implements IDataFunction {
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetDisplayUnitMultiplierPlugin.class);
	
	public GetDisplayUnitMultiplierPlugin(){}

	public void init(){}	
	
	/**
	 * The raw factor from Utils.GetDisplayUnitMultiplier is passed through formatedDouble with the
	 * format name "float.flex18", and that formatted value is returned.
	 */
	public Object GetDisplayUnitMultiplier(String org_unit, String display_unit){
		return SingletonIUnitCalculator.formatedDouble(Utils.GetDisplayUnitMultiplier(org_unit, display_unit),
													   "float.flex18");
	}

	public String getFunctionName() {
		return "GetDisplayUnitMultiplier";
	}

	public boolean needsDatabase() {
		return false;
	}

	/**
	 * Arguments are the internal unit first, then the display unit.
	 */
	public int getArgumentCount() {
		return 2;
	}
	
}
