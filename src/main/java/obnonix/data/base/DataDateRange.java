/*
 * Keeps a date under a key plus inclusive bounds Min and Max, and check reports whether the value
 * lies between them. Conversion to database and text forms goes through TypeHelper, as for the
 * plain date type. The setters never consult the bounds, so an out-of-range value is stored and
 * only flagged when check runs.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.Date;

import org.apache.log4j.Logger;

public class DataDateRange extends DataImpl implements IDataDate{
	static Logger logger = LoggerMngr.getLogger(DataDateRange.class);
	
	private Date Value=new Date(0);
	/**
	 * Both bounds start at epoch zero, so only epoch zero passes check() until setMin and setMax are called.
	 */
	private Date Min=new Date(0);
	/**
	 * Upper bound; like Min it is read only by check and the getters.
	 */
	private Date Max=new Date(0);
	
	public static DataDateRange create(String key , Date V){
		DataDateRange result = new DataDateRange(key);
		result.setValue(V);
		return result;
	}
	public static DataDateRange create( ){
		return new DataDateRange("");
	}		
	
	public static DataDateRange create(Date V ){
		return create("",V);
	}

	@Override
	public void setValue(Date V_) {
		Value = V_;
	}
	@Override
	public Date getValue() {
		return Value;
	}
	public DataDateRange(String ele){
		super(ele);
		
	}
	
	@Override
	public void setSqlValue(Object V) {
		Value = TypeHelper.Object2Date(V);
		
	}

	@Override
	public Object sqlValue() {
		return TypeHelper.Date2Object(Value);
	}
	@Override
	public String value() {
		return TypeHelper.Date2String(Value);
	}	
	@Override
	public boolean check() {

		// Inclusive on both ends: with Min new Date(100) and Max new Date(200), a value of new
		// Date(200) passes, while new Date(201) fails because Max.before(Value) is true.
		return !Max.before(Value) && !Min.after(Value);
	}
	/**
	 * No ordering is enforced between the bounds; if Min is after Max, check fails for every
	 * value.
	 */
	public void setMin(Date M){
		Min=M;
	}
	public void setMax(Date M){
		Max=M;
	}	
	public Date getMax(){
		return Max;
	}
	
	public Date getMin(){
		return Min;
	}		
}
