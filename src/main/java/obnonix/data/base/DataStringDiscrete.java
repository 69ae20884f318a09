/*
 * Holds a String value that check accepts only when it belongs to a set of allowed values. The
 * allowed set, and a map from each allowed value to its key, are fetched lazily from
 * SingletonIDiscreteMngr for this item unless the setters supplied them first. Conversion to SQL
 * and display form goes through TypeHelper.
 */
package obnonix.data.base;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataImpl;
import obnonix.data.IDataDiscrete;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * base class for holding String values with some register filed "discrete" <br>
 * discrete values is discrete grop of values that can be assigned to such item <br>
 */
public class DataStringDiscrete  extends DataImpl implements IDataDiscrete,IDataString
{ 
	static Logger logger = LoggerMngr.getLogger(DataStringDiscrete.class);
	private String		Value = ""		; 
	Set			Discrete = null	; 
	/**
	 * Maps each allowed value to its key, and is filled further by add.
	 */
	Map			DiscreteKeys = null	; 

	public static DataStringDiscrete create(String key, String V)
	{
		DataStringDiscrete result = new DataStringDiscrete(key);

		result.setValue(V);  

		return  result;
	}

	public static DataStringDiscrete create()
	{
		return new DataStringDiscrete(""); 
	}

	public static DataStringDiscrete create(String V)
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


	public DataStringDiscrete(String ele)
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
	if (Discrete==null) Discrete = SingletonIDiscreteMngr.getDiscreteValues(this);
	if (DiscreteKeys==null) DiscreteKeys = SingletonIDiscreteMngr.getDiscreteKeys(this);
	
	// With no allowed set from the manager or a setter, every value fails.
	if (Discrete!=null) return Discrete.contains(Value);
		else return false;
	}

	public void add(Object key,Object obj)
	{
		// Both collections must already be loaded through check, the getters or the setters, since
		// add does not fetch them; it writes into those same objects without copying.
		Discrete.add(obj);
		DiscreteKeys.put(obj,key);
	}

	public void setDiscrete(Set set) 
	{
		Discrete = set;
	}

	public void setDiscreteKeys(Map keys) 
	{
		DiscreteKeys = keys;
	}
	
	public Set getDiscrete()
	{
		if (Discrete==null) Discrete = SingletonIDiscreteMngr.getDiscreteValues(this);
		
		return Discrete;
	}
	
	public Map getDiscreteKeys()
	{
		if (DiscreteKeys==null) DiscreteKeys = SingletonIDiscreteMngr.getDiscreteKeys(this);
		
		return DiscreteKeys;
	}
	
}
