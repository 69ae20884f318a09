package obnonix.datafunction;

import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

/**
 * converts a specific measure value to a data string
 * 
 */
public class FormatSpecificAsciiMeasValPlugin implements IDataFunction {
	// ----------------------------------------------------------------------
	// --- Logger
	// ----------------------------------------------------------------------

	static Logger logger =
		LoggerMngr.getLogger(FormatSpecificAsciiMeasValPlugin.class);

	// ----------------------------------------------------------------------
	// --- Implement interface IDataFunction
	// ----------------------------------------------------------------------

	public void init() {

	};

	/**
	 * Transform a measure value to a given unit and to a given format.
	 * 
	 * @param measVal
	 *            measure value object: its original unit and value are needed
	 * @param targetUnit
	 * @param targetFormat
	 * @return the formatted value, or an empty string if no measure value is given
	 */
	public Object FormatSpecificAsciiMeasVal(
		Object measVal,
		String targetUnit,
		String targetFormat) {
		
		if (measVal == null){
			return "";
		}
			
		// Any object that is not a DataMeasVal, such as the empty string returned by
		// FirstMeasValFromMeterInTimeSlot, gives an empty string.
		if (measVal instanceof DataMeasVal) {
			return SingletonIUnitCalculator.formatedSpecificString(
				((DataMeasVal) measVal).org_unit(),
				((DataMeasVal) measVal).org_value(),
				targetUnit,
				targetFormat);
		} else {
			return "";
		}

	}

	/**
	 * gets the name of the function
	 * 
	 * @return <code>String</code>
	 */
	public String getFunctionName() {
		return "FormatSpecificAsciiMeasVal";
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
	 * 
	 * @return <code>int</code>
	 */
	public int getArgumentCount() {
		return 3;
	}
}
