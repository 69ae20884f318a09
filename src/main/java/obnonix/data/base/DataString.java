/*
 * Holds a single String value under a key, starting from an empty string; the static create
 * methods set the value and use an empty key when none is given. Conversion to and from SQL and to
 * display form is delegated to TypeHelper, and check accepts every value.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

/**
 * base class for holding String values
 */
public class DataString  extends DataImpl implements IDataString
{ 
	static Logger logger = LoggerMngr.getLogger(DataString.class);
	private String	Value = ""		; 

	public static DataString create(String key, String V)
	{
		DataString result = new DataString(key);

		result.setValue(V);  

		return  result;
	}

	public static DataString create()
	{
		return new DataString(""); 
	}

	public static DataString create(String V)
	{
		return create("",V);
	}

	public void  setValue(String V)
	{
		Value = V;
	}

	public String getValue()
	{
		return Value;
	}


	public DataString(String ele)
	{
		super(ele) ;
	}



	public void setSqlValue(Object V)
	{
		Value = TypeHelper.Object2String(V);  
	}

	public Object sqlValue() 
	{
		return TypeHelper.String2Object(Value);
	}

	public String value()
	{
		return TypeHelper.String2String(Value);
	}

	public boolean	check()
	{
		return true;
	}

}
