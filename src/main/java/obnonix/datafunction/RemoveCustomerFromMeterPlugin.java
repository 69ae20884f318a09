package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Placeholder function that performs no change and reports failure.
 */
public class RemoveCustomerFromMeterPlugin implements IDataFunction {
	static Logger logger = LoggerMngr.getLogger(RemoveCustomerFromMeterPlugin.class);
	
	public void init() {
	}

	/**
	 * @param customerNr
	 * @param meterNr
	 * @return always "false"
	 */
	public Object RemoveCustomerFromMeter(String customerNr, String meterNr)
	{
		// Both arguments are ignored.
		return "false";
	}
	
	@Override
	public String getFunctionName() {
		return "RemoveCustomerFromMeter";
	}

	@Override
	public boolean needsDatabase() {
		return true;
	}

	@Override
	/**
	 * number of parameters that this function has
	 */
	public int getArgumentCount() {
		return 2;
	}
	
}
