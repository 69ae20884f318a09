/*
 * Holds a java.sql.Time value under a key, starting at zero milliseconds; the static create
 * methods set the value and use an empty key when none is given. Conversion to and from SQL and to
 * a display string is delegated to TypeHelper, and check accepts every value.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.Time;

import org.apache.log4j.Logger;

/**
 * base class for holding Time values
 */
public class DataTime
extends DataImpl 
implements IDataTime
{
	static Logger logger = LoggerMngr.getLogger(DataTime.class);
	
	private Time Value = new Time(0L); 

	public static DataTime create(String key, Time V)
	{
		DataTime result = new DataTime(key);

		result.setValue(V);  

		return  result;
	}

	public static DataTime create()
	{
		return new DataTime(""); 
	}

	public static DataTime create(Time V)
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


	public DataTime(String ele)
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
		return true;
	}
	
	

}
