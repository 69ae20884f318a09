/*
 * Holds a long under a key and accepts it only when it is in a set of allowed values. The set, and
 * a map from each allowed value to its key, are fetched lazily from SingletonIDiscreteMngr by
 * check, getDiscrete or getDiscreteKeys. If setDiscrete or setDiscreteKeys supplied them first, no
 * fetch happens. add writes to both structures together and assumes they are present.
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

public class DataLongDiscrete extends DataImpl implements IDataDiscrete,IDataLong{
	static Logger logger = LoggerMngr.getLogger(DataLongDiscrete.class);
	
	private long Value=0;
	/**
	 * Allowed values; null until loaded by check or a getter, or injected by setDiscrete.
	 */
	Set Discrete=null;
	/**
	 * Maps each allowed value back to its key, the reverse of add's argument order.
	 */
	Map DiscreteKeys=null;

	
	public static DataLongDiscrete create(String key , long V){
		DataLongDiscrete result = new DataLongDiscrete(key);
		result.setValue(V);
		return result;
	}
	public static DataLongDiscrete create( ){
		return new DataLongDiscrete("");
	}	
	
	public static DataLongDiscrete create(long V ){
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
	public DataLongDiscrete(String ele){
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
		// Loading both collections here means an add call after check finds them non-null.
		if (Discrete==null){
			Discrete = SingletonIDiscreteMngr.getDiscreteValues(this);
		}
		if (DiscreteKeys==null){
			DiscreteKeys = SingletonIDiscreteMngr.getDiscreteKeys(this);
		}
		// String.valueOf(5L) is "5", so a string entry "5" or a Long 5 matches; an Integer 5 entry
		// is not equal to Long 5 and does not match.
		if (Discrete.contains(String.valueOf(Value)) || 
			Discrete.contains(new Long(Value))){
			return true;
		}
		return false;
	}
	@Override	
	public void add(Object key, Object obj) {
		Discrete.add(obj);
		DiscreteKeys.put(obj,key);
	}
	
	public void setDiscrete(Set set) {
		Discrete= set;
	}	
	
	public void setDiscreteKeys(Map keys) {
		DiscreteKeys= keys;
	}		
	@Override
	public Set getDiscrete() {
		if (Discrete==null){
			Discrete = SingletonIDiscreteMngr.getDiscreteValues(this);
		}		
		return Discrete;
	}
	@Override
	public Map getDiscreteKeys() {
		if (DiscreteKeys==null){
			DiscreteKeys = SingletonIDiscreteMngr.getDiscreteKeys(this);
		}	
		return DiscreteKeys;
	}	
}
