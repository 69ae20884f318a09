/*
 * Holds a long under a key with inclusive bounds Min and Max. Only check reads the bounds; the
 * setters accept any value. Conversion to the database object and the string goes through
 * TypeHelper.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

public class DataLongRange extends DataImpl implements IDataLong{
	static Logger logger = LoggerMngr.getLogger(DataLongRange.class);
	
	private long Value=0;
	/**
	 * Both bounds start at 0, so every value except 0 fails until the bounds are set.
	 */
	private long Min=0;
	private long Max=0;
	
	public static DataLongRange create(String key , long V){
		DataLongRange result = new DataLongRange(key);
		result.setValue(V);
		return result;
	}
	public static DataLongRange create( ){
		return new DataLongRange("");
	}	
	
	public static DataLongRange create(long V ){
		return create("",V);
	}
	@Override
	public void setValue(long V_) {
		Value = V_;
	}
	@Override
	public long getValue() {
		return Value;
	}
	public DataLongRange(String ele){
		super(ele);
		
	}
	
	@Override
	public void setSqlValue(Object V) {
		Value = TypeHelper.Object2long(V);
		
	}

	@Override
	public Object sqlValue() {
		return TypeHelper.long2Object(Value);
	}
	@Override
	public String value() {
		return TypeHelper.long2String(Value);
	}
	@Override
	public boolean check() {

		// Inclusive: with Min -5 and Max 5, a value of 5 passes and 6 fails.
		return Max>=Value && Min<=Value;
	}
	/**
	 * No ordering is enforced between the bounds; Min above Max makes every value fail.
	 */
	public void setMin(long M){
		Min=M;
	}
	public void setMax(long M){
		Max=M;
	}	
	public long getMax(){
		return Max;
	}
	
	public long getMin(){
		return Min;
	}		
}
