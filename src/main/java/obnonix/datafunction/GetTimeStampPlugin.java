package obnonix.datafunction;

import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class GetTimeStampPlugin implements IDataFunction
{

	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(GetTimeStampPlugin.class);

	public void init()
	{
	}

	/**
	 * Returns the timestamp of a given DataMeasVal.
	 * 
	 * @param meas_val
	 * @return the timestamp, or an empty string for other objects
	 */
	public Object GetTimeStamp(Object meas_val)
	{
		// Anything that is not a DataMeasVal, including null, yields an empty string rather than
		// an error.
		if (meas_val instanceof DataMeasVal)
		{
			DataMeasVal mv = (DataMeasVal) meas_val;
			return (mv == null ? "" : mv.getObjTime_stamp());
		}
		return "";
	}

	public String getFunctionName()
	{
		return "GetTimeStamp";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 1;
	}

}
