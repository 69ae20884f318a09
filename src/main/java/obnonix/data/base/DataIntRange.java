/*
 * Holds an int under a key with inclusive bounds. check returns whether the value lies in range
 * and also records the outcome through setError. On success it clears the error; on failure it
 * stores a range error built by BasicErrorFactory. Conversion goes through TypeHelper.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.error.BasicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

public class DataIntRange extends DataImpl implements IDataInt{
	static Logger logger = LoggerMngr.getLogger(DataIntRange.class);
	
	private int Value=0;
	/**
	 * Both bounds start at 0, so until setMin and setMax run only a value of 0 passes check.
	 */
	private int Min=0;
	private int Max=0;
	
	public static DataIntRange create(String key , int V){
		DataIntRange result = new DataIntRange(key);
		result.setValue(V);
		return result;
	}
	public static DataIntRange create( ){
		return new DataIntRange("");
	}		
	
	public static DataIntRange create(int V ){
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
	public DataIntRange(String ele){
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
		// Example: Min 1, Max 10 and Value 12 give false and an error built from "12", "1" and
		// "10"; Value 10 gives true.
		boolean result=Max>=Value && Min<=Value;
		if (result){
			// Clearing on success means a value corrected after a failed check no longer carries
			// the old error.
			setError(null);
		}else{
			setError(BasicErrorFactory.createValueNotInRange(String.valueOf(getValue()),String.valueOf(getMin()),String.valueOf(getMax())));
		}
		return result;
	}
	/**
	 * No ordering is enforced; Min above Max makes check fail, and set an error, for every value.
	 */
	public void setMin(int M){
		Min=M;
	}
	public void setMax(int M){
		Max=M;
	}	
	public int getMax(){
		return Max;
	}
	
	public int getMin(){
		return Min;
	}	

}
