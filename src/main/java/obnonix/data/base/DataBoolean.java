/*
 * Wraps one boolean under a key in the shared DataImpl data model. TypeHelper converts it to and
 * from a database value and a string. check always passes, since any boolean is acceptable.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

public class DataBoolean extends DataImpl implements IDataBoolean{
	static Logger logger = LoggerMngr.getLogger(DataBoolean.class);
	
	/**
	 * Defaults to false, so create() and the key-only constructor yield false until setValue or
	 * setSqlValue runs.
	 */
	private boolean Value=false;
	
	/**
	 * Builds through the key constructor and then setValue; the keyless overloads pass an empty
	 * string as the key.
	 */
	public static DataBoolean create(String key , boolean V){
		DataBoolean result = new DataBoolean(key);
		result.setValue(V);
		return result;
	}
	public static DataBoolean create( ){
		return new DataBoolean("");
	}	
	
	public static DataBoolean create(boolean V ){
		return create("",V);
	}
	@Override
	public void setValue(boolean V_) {
		Value = V_;
	}
	@Override
	public boolean getValue() {
		return Value;
	}
	public DataBoolean(String ele){
		super(ele);
		
	}
	
	@Override
	public void setSqlValue(Object V) {
		Value = TypeHelper.Object2boolean(V);
		
	}

	@Override
	public Object sqlValue() {
		return TypeHelper.boolean2Object(Value);
	}
	@Override
	public String value() {
		return TypeHelper.boolean2String(Value);
	}
	@Override
	public boolean check() {
		return true;
	}

}
