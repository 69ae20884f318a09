/*
 * Holds an int under a key, converting it through TypeHelper to a database object and a string;
 * check accepts every value.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

public class DataInt extends DataImpl implements IDataInt{
	static Logger logger = LoggerMngr.getLogger(DataInt.class);
	
	/**
	 * Defaults to 0 for instances made by create() or by the constructor.
	 */
	private int Value=0;
	
	/**
	 * Builds with the constructor and then setValue; the keyless overloads delegate with an empty
	 * key.
	 */
	public static DataInt create(String key , int V){
		DataInt result = new DataInt(key);
		result.setValue(V);
		return result;
	}
	public static DataInt create( ){
		return new DataInt("");
	}	
	
	public static DataInt create(int V ){
		return create("",V);
	}
	@Override
	public void setValue(int V_) {
		Value = V_;
	}
	@Override
	public int getValue() {
		return Value;
	}
	public DataInt(String ele){
		super(ele);
		
	}
	
	@Override
	public void setSqlValue(Object V) {
		Value = TypeHelper.Object2int(V);
		
	}

	@Override
	public Object sqlValue() {
		return TypeHelper.int2Object(Value);
	}
	@Override
	public String value() {
		return TypeHelper.int2String(Value);
	}
	@Override
	public boolean check() {
		return true;
	}

}
