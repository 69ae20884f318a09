/*
 * Holds a java.sql.Time value with lower and upper bounds, and check reports whether the value
 * lies strictly between them. All three start at zero milliseconds, so a new instance fails check
 * until bounds are set. Conversions go through TypeHelper.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.Time;

import org.apache.log4j.Logger;

/**
 * range of Time 
 */
public class DataTimeRange  
extends DataImpl 
implements IDataTime
{
	static Logger logger = LoggerMngr.getLogger(DataTimeRange.class);
	
	private Time Value = new Time(0L); 
	private Time Min = new Time(0L); 
	private Time Max = new Time(0L); 

	public static DataTimeRange create(String key, Time V)
	{
		DataTimeRange result = new DataTimeRange(key);

		result.setValue(V);  

		return  result;
	}

	public static DataTimeRange create()
	{
		return new DataTimeRange(""); 
	}

	public static DataTimeRange create(Time V)
	{
		return create("",V);
	}

	public void  setValue(Time V)
	{
		Value = V;
	}
	
	public Time getValue()
	{
		return Value;
	}


	public DataTimeRange(String ele)
	{
		super(ele) ;
	}


	public void setSqlValue(Object V)
	{
		Value = TypeHelper.Object2Time(V);  
	}

	public Object sqlValue() 
	{
		return TypeHelper.Time2Object(Value);
	}

	public String value()
	{
		return TypeHelper.Time2String(Value);
	}

	public boolean	check()
	{
		// Both bounds are exclusive: with Min 08:00 and Max 17:00, a value of 12:00 passes but
		// 08:00 or 17:00 fails; if Min is not before Max, nothing passes.
		return Max.after(Value)&&Min.before(Value);
	}
	
	public void  setMin(Time M)
	{
		Min = M;
	}
	
	public void  setMax(Time M)
	{
		Max = M;
	}
	
	public Time getMax()
	{
		return Max;
	}
	
	public Time getMin()
	{
		return Min;
	}

}
