package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

/**
 * The function obtains a display unit and tries to generate a VIF out of
 * this unit, what mostly will fail, since the unit is not known by
 * the system as IUnit. Than the unit would be returned directly as a VIF.
 * This may result in <SPECIAL_VIF> entries, since the VIF is not available.
 */

public class GetDisplayUnitVIFPlugin implements IDataFunction{
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetDisplayUnitVIFPlugin.class);
	
	public GetDisplayUnitVIFPlugin(){}

	public void init(){}
	
	/**
	 * The display unit goes straight to generateVIF and its result is returned unchanged; the
	 * class comment describes what happens for units that are not known as IUnit.
	 */
	public Object GetDisplayUnitVIF(String display_unit){
		return SingletonIUnitCalculator.generateVIF(display_unit);
	}

	public String getFunctionName() {
		return "GetDisplayUnitVIF";
	}

	public boolean needsDatabase() {
		return false;
	}

	public int getArgumentCount() {
		return 1;
	}
	
}
