/*
 * Holds a java.sql.Date under a key, with TypeHelper doing the conversions to and from the
 * database object and the display string; check accepts every value.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.Date;

import org.apache.log4j.Logger;

public class DataDate extends DataImpl implements IDataDate{
	static Logger logger = LoggerMngr.getLogger(DataDate.class);
	
	/**
	 * Starts at epoch zero, so a fresh instance already holds a non-null date before any setter
	 * runs.
	 */
	private Date Value=new Date(0);
	
	public static DataDate create(String key , Date V){
		DataDate result = new DataDate(key);
		result.setValue(V);
		return result;
	}
	public static DataDate create( ){
		return new DataDate("");
	}		
	
	public static DataDate create(Date V ){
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
	public DataDate(String ele){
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
		return true;
	}

}
