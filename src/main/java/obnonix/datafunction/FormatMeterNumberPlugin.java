package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * completes a meter number shorter than 8 caracters
 * to 8 caracters combined out of leading 0s and the passed meternumber
 *
 */
public class FormatMeterNumberPlugin implements IDataFunction {
	// ----------------------------------------------------------------------
	// --- Logger
	// ----------------------------------------------------------------------

	static Logger logger = LoggerMngr.getLogger(FormatMeterNumberPlugin.class);

	// ----------------------------------------------------------------------
	// --- Implement interface IDataFunction
	// ----------------------------------------------------------------------

	public void init() {

	};
	
	/**
	 * Pads the meter number with leading zeros
	 * 
	 * @return <code>String </code>
	 */
	public Object FormatMeterNumber(String meterNumber) {

		if(meterNumber.length() < 8){
			// Pads to 8 characters, e.g. "1234" becomes "00001234". Longer numbers are returned
			// without truncation.
			return "00000000".substring(0, 8 - meterNumber.length()) + meterNumber;
		}else{
			return meterNumber;
		}
	}

	/**
	 * gets the name of the function
	 * 
	 * @return <code>String</code>
	 */
	public String getFunctionName() {
		return "FormatMeterNumber";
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
		return 1;
	}
}
