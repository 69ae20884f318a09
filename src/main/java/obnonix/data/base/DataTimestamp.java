/*
 * Holds a java.sql.Timestamp value under a key, starting at zero milliseconds; the static create
 * methods set the value and use an empty key when none is given. SQL and display conversion is
 * delegated to TypeHelper, and check accepts every value.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.Timestamp;

import org.apache.log4j.Logger;

/** 
 * base class for holding Timestamp values
 */
public class DataTimestamp 
extends DataImpl 
implements IDataTimestamp
{ 
	static Logger logger = LoggerMngr.getLogger(DataTimestamp.class);
	
	private Timestamp Value = new Timestamp(0L); 

	public static DataTimestamp create(String key, Timestamp V)
	{
		DataTimestamp result = new DataTimestamp(key);

		result.setValue(V);  

		return  result;
	}

	public static DataTimestamp create()
	{
		return new DataTimestamp(""); 
	}

	public static DataTimestamp create(Timestamp V)
	{
		return create("",V);
	}

	/**
	 * The given object is stored as is, so later changes to it show through getValue.
	 */
	public void  setValue(Timestamp V)
	{
		Value = V;
	}
	
	public Timestamp getValue()
	{
		return Value;
	}


	public DataTimestamp(String ele)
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
		return true;
	}
	
	

}
