package obnonix.datafunction;

import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

/**
 * converts a measure value from measure value table to a data string and a possible unit
 *
 */
public class FormatAsciiMeasValPlugin implements IDataFunction {
	// ----------------------------------------------------------------------
	// --- Logger
	// ----------------------------------------------------------------------

	static Logger logger = LoggerMngr.getLogger(FormatAsciiMeasValPlugin.class);

	// ----------------------------------------------------------------------
	// --- Implement interface IDataFunction
	// ----------------------------------------------------------------------

	public void init() {

	};
	
	/**
	 * Transform a measure value to a given unit and to a given format. The given format of the 
	 * output double is the default one of java.
	 * 
	 * @param measVal measure value object: its original unit and value are needed
	 * @param targetUnit
	 * @return the formatted value, or null if the unit is undefined
	 */
	public Object FormatAsciiMeasVal(DataMeasVal measVal, String targetUnit) {
		// A null measVal or org_unit throws here. The "undef" unit returns null, unlike the empty
		// string that the other formatters return.
		if (!measVal.org_unit().equals("undef")) {
			return SingletonIUnitCalculator.formatedString(
				measVal.org_unit(), measVal.org_value(), targetUnit);
		}else{
			return null;
		}
	
	}

	/**
	 * gets the name of the function
	 * 
	 * @return <code>String</code>
	 */
	public String getFunctionName() {
		return "FormatAsciiMeasVal";
	}

	/**
	 * get if function needs database connection to execute
	 * 
	 * @return <code>boolean</code>
	 */
	public boolean needsDatabase() {
		return false;
	}
	
	/**
	 * get the number of needed arguments for the use of the function 
	 * @return <code>int</code>
	 */
	public int getArgumentCount() {
		return 2;
	}
}
