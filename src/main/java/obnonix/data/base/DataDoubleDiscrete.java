/*
 * Holds a double under a key and accepts it only when it appears in a set of allowed values. The
 * set, and a map from each allowed value to its key, are fetched lazily from
 * SingletonIDiscreteMngr on first use by check, getDiscrete or getDiscreteKeys. If setDiscrete or
 * setDiscreteKeys supplied them first, no fetch happens. add extends both structures together and
 * relies on them already being loaded.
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

public class DataDoubleDiscrete extends DataImpl implements IDataDiscrete,IDataDouble{
	static Logger logger = LoggerMngr.getLogger(DataDoubleDiscrete.class);
	
	private double Value=0;
	/**
	 * Allowed values; null until loaded by a getter or check, or injected by setDiscrete.
	 */
	Set Discrete=null;
	/**
	 * Maps each allowed value back to its key, the reverse of the order in which add takes its
	 * arguments.
	 */
	Map DiscreteKeys=null;

	
	public static DataDoubleDiscrete create(String key , double V){
		DataDoubleDiscrete result = new DataDoubleDiscrete(key);
		result.setValue(V);
		return result;
	}
	public static DataDoubleDiscrete create( ){
		return new DataDoubleDiscrete("");
	}	
	
	public static DataDoubleDiscrete create(double V ){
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
	public DataDoubleDiscrete(String ele){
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
		// Loading both collections here means a later add call after check finds them non-null.
		if (Discrete==null){
			Discrete = SingletonIDiscreteMngr.getDiscreteValues(this);
		}
		if (DiscreteKeys==null){
			DiscreteKeys = SingletonIDiscreteMngr.getDiscreteKeys(this);
		}
		// Matches either a string or a boxed Double entry; String.valueOf(2.0) is "2.0", so a
		// string entry "2" does not match, while "2.0" or Double 2.0 does.
		if (Discrete.contains(String.valueOf(Value)) || 
			Discrete.contains(new Double(Value))){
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
