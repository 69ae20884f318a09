/*
 * Holds a java.sql.Timestamp value with lower and upper bounds, and check reports whether the
 * value lies strictly between them. Value, Min and Max all start at zero milliseconds, so a new
 * instance fails check until the bounds and value are set. Conversions go through TypeHelper.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * range of Timestamp 
 */
public class DataTimestampRange  
extends DataImpl 
implements IDataTimestamp
{
	static Logger logger = LoggerMngr.getLogger(DataTimestampRange.class);
	
	private Timestamp Value = new Timestamp(0L); 
	private Timestamp Min = new Timestamp(0L); 
	private Timestamp Max = new Timestamp(0L); 

	public static DataTimestampRange create(String key, Timestamp V)
	{
		DataTimestampRange result = new DataTimestampRange(key);

		result.setValue(V);  

		return  result;
	}

	public static DataTimestampRange create()
	{
		return new DataTimestampRange(""); 
	}

	public static DataTimestampRange create(Timestamp V)
	{
		return create("",V);
	}

	public void  setValue(Timestamp V)
	{
		Value = V;
	}
	
	public Timestamp getValue()
	{
		return Value;
	}


	public DataTimestampRange(String ele)
	{
		super(ele) ;
	}


	public void setSqlValue(Object V)
	{
		Value = TypeHelper.Object2Timestamp(V);  
	}

	public Object sqlValue() 
	{
		return TypeHelper.Timestamp2Object(Value);
	}

	public String value()
	{
		return TypeHelper.Timestamp2String(Value);
	}

	public boolean	check()
	{
		// Compares getTime() milliseconds with exclusive bounds: with Min 1000 and Max 5000, a
		// value of 3000 passes while 1000 or 5000 fails. Nanosecond detail below a millisecond is
		// not compared.
		return 
				            ( Max.getTime()>Value.getTime() )
							&& 
							  ( Min.getTime()<Value.getTime() );
	}
	
	public void  setMin(Timestamp M)
	{
		Min = M;
	}
	
	public void  setMax(Timestamp M)
	{
		Max = M;
	}
	
	public Timestamp getMax()
	{
		return Max;
	}
	
	public Timestamp getMin()
	{
		return Min;
	}

}
