package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class IfDeviceListLineHoldsSPDEAddressPlugin implements IDataFunction
{
	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(IfDeviceListLineHoldsSPDEAddressPlugin.class);

	public void init()
	{
	}

	/*
	 * Checks character positions of a hex device list line and returns thenVal
	 * if it holds an SPDE address, else elseVal.
	 */
	public Object IfDeviceListLineHoldsSPDEAddress(String deviceListLine, String thenVal, String elseVal)
	{
		// Determine Manufacturer: 304C == SPDE
		if(deviceListLine.regionMatches(true, 16, "304C", 0, 4))
		{
			// Check visible: 7F at 146-147
			if(deviceListLine.length() >= 478 && deviceListLine.regionMatches(true, 146, "7F", 0, 2))
			{
				// The visible marker alone decides; the telegram checks below only run when it is
				// absent.
				return thenVal;
			}

			// Telegram type at 36 == 04, 20 != 07, 22 != 80, 30 == 32
			if(deviceListLine.regionMatches(true, 36, "04", 0, 2) && 
					!deviceListLine.regionMatches(true, 20, "07", 0, 2) &&
					!deviceListLine.regionMatches(true, 22, "80", 0, 2) &&
					deviceListLine.regionMatches(true, 30, "32", 0, 2))
			{
				return thenVal;
			}
		}

		// regionMatches returns false for out-of-range offsets, so short or empty lines yield
		// elseVal; a null line throws.
		return elseVal;
	}

	public String getFunctionName()
	{
		return "IfDeviceListLineHoldsSPDEAddress";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 3;
	}
}
