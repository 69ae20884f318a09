/*
 * Holds a double under a key, converting it via TypeHelper to a database object and a string;
 * check accepts any value, NaN included.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

public class DataDouble extends DataImpl implements IDataDouble{
	static Logger logger = LoggerMngr.getLogger(DataDouble.class);
	
	/**
	 * Starts at 0 when no value is given to a factory.
	 */
	private double Value=0;
	
	/**
	 * Key-based factory; the other two factories delegate here or to the constructor with an empty
	 * key.
	 */
	public static DataDouble create(String key , double V){
		DataDouble result = new DataDouble(key);
		result.setValue(V);
		return result;
	}
	public static DataDouble create( ){
		return new DataDouble("");
	}	
	
	public static DataDouble create(double V ){
		return create("",V);
	}
	@Override
	public void setValue(double V_) {
		Value = V_;
	}
	@Override
	public double getValue() {
		return Value;
	}
	public DataDouble(String ele){
		super(ele);
		
	}
	
	@Override
	public void setSqlValue(Object V) {
		Value = TypeHelper.Object2double(V);
		
	}

	@Override
	public Object sqlValue() {
		return TypeHelper.double2Object(Value);
	}
	@Override
	public String value() {
		return TypeHelper.double2String(Value);
	}
	@Override
	public boolean check() {
		return true;
	}

}
