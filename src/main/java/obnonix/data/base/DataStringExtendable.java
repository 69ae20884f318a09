/*
 * Holds a String value together with a set of extendable values for it. The set is loaded lazily
 * from SingletonIExtendMngr by this item's label_key() the first time it is read, unless
 * setExtendableValues supplied one before. check accepts every value and does not consult that
 * set; SQL and display conversion go through TypeHelper.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.extended.SingletonIExtendMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.util.Set;

import org.apache.log4j.Logger;

/**
 * base class for holding String values with some register filed "extendable" <br>
 * extendable it's configuration of option , can be set from interface 
 */
public class DataStringExtendable  extends DataImpl implements IDataString
{ 
	static Logger logger = LoggerMngr.getLogger(DataStringExtendable.class);
	private String		Value = ""		; 
	/**
	 * Null until loaded or set; the getter returns the stored object itself.
	 */
	Set<String>			ExtendableValues = null	; 

	public static DataStringExtendable create(String key, String V)
	{
		DataStringExtendable result = new DataStringExtendable(key);

		result.setValue(V);  

		return  result;
	}

	public static DataStringExtendable create()
	{
		return new DataStringExtendable(""); 
	}

	public static DataStringExtendable create(String V)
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


	public DataStringExtendable(String ele)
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
		return true ;
	}

	public void setExtendableValues(Set<String> set)
	{
		ExtendableValues = set;
	}
	
	public Set<String> getExtendableValues()
	{
		// The lookup is repeated on later reads while the manager keeps returning null.
		if (ExtendableValues==null) ExtendableValues = SingletonIExtendMngr.getExtendedValues(this.label_key()); 
		
		return ExtendableValues;
	}
	
}
