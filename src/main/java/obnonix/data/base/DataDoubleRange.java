/*
 * Holds a double under a key, with inclusive bounds Min and Max that only check consults. The
 * setters store any value and leave validation to a later check call. Conversion to the database
 * object and string goes through TypeHelper.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

public class DataDoubleRange extends DataImpl implements IDataDouble{
	static Logger logger = LoggerMngr.getLogger(DataDoubleRange.class);
	
	private double Value=0;
	/**
	 * Both bounds start at 0, so every value except 0 fails until the bounds are set.
	 */
	private double Min=0;
	private double Max=0;
	
	public static DataDoubleRange create(String key , double V){
		DataDoubleRange result = new DataDoubleRange(key);
		result.setValue(V);
		return result;
	}
	public static DataDoubleRange create( ){
		return new DataDoubleRange("");
	}		
	
	public static DataDoubleRange create(double V ){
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
	public DataDoubleRange(String ele){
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

		// Inclusive: with Min 1.5 and Max 3.0, a value of 3.0 passes and 3.01 fails; a NaN value
		// fails both comparisons and never passes.
		return Max>=Value && Min<=Value;
	}
	/**
	 * No ordering is enforced between the bounds; setting Min above Max makes every value fail.
	 */
	public void setMin(double M){
		Min=M;
	}
	public void setMax(double M){
		Max=M;
	}	
	public double getMax(){
		return Max;
	}
	public double getMin(){
		return Min;
	}	

}
