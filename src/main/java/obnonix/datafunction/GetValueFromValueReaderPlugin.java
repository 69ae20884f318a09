package obnonix.datafunction;

import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.exception.ResolveVirtualFormularException;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.Time;

import org.apache.log4j.Logger;

public class GetValueFromValueReaderPlugin implements IDataFunction
{

	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(GetValueFromValueReaderPlugin.class);

	public void init()
	{
	}

	/**
	 * Queries a DataValueReader for a given timestamp. The timestamp must be a
	 * Time, or DataTime object or a String containing a Java-long time with
	 * miliseconds.
	 * 
	 * @param value_reader
	 * @param timestamp
	 * @return
	 */
	public Object GetValueFromValueReader(DataValueReaderContainer value_reader, Object timestamp)
	{

		// A null timestamp or any other type matches no branch and ends in the "ERROR" marker.
		Time time = null;
		if (timestamp instanceof Time)
		{

			time = (Time) timestamp;
		} 
		else if (timestamp instanceof DataTime)
		{

			time = ((DataTime) timestamp).getValue();
		} 
		else if (timestamp instanceof String)
		{

			// A null result here falls through to the same error branch as an unknown type.
			time = TypeHelper.String2Time((String) timestamp);
		}

		if (time != null)
		{
			try
			{
				return value_reader.getMeasValAt(time, null);
			} 
			catch (ResolveVirtualFormularException e)
			{
				// A formula that cannot be resolved also yields "ERROR", but without a log entry.
				return DataString.create("ERROR");
			}

		} 
		else
		{
			logger.error("Unknown object type for timestamp!");
			return DataString.create("ERROR");
		}
	}

	public String getFunctionName()
	{
		return "GetValueFromValueReader";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 2;
	}
}
