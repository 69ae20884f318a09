/*
 * Holds an int under a key and accepts it only when it is in a set of allowed values. The set, and
 * a map from each allowed value to its key, come lazily from SingletonIDiscreteMngr on first use
 * by check, getDiscrete or getDiscreteKeys. If setDiscrete or setDiscreteKeys supplied them first,
 * no fetch happens. add updates both structures together and relies on them being loaded.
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

public class DataIntDiscrete extends DataImpl implements IDataDiscrete,IDataInt{
	static Logger logger = LoggerMngr.getLogger(DataIntDiscrete.class);
	
	private int Value=0;
	/**
	 * Allowed values; null until loaded by check or a getter, or injected by setDiscrete.
	 */
	Set Discrete=null;
	/**
	 * Maps each allowed value back to its key, the reverse of add's argument order.
	 */
	Map DiscreteKeys=null;

	
	public static DataIntDiscrete create(String key , int V){
		DataIntDiscrete result = new DataIntDiscrete(key);
		result.setValue(V);
		return result;
	}
	public static DataIntDiscrete create( ){
		return new DataIntDiscrete("");
	}	
	
	public static DataIntDiscrete create(int V ){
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
	public DataIntDiscrete(String ele){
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
		// Loading both collections here means an add call after check finds them non-null.
		if (Discrete==null){
			Discrete = SingletonIDiscreteMngr.getDiscreteValues(this);
		}
		if (DiscreteKeys==null){
			DiscreteKeys = SingletonIDiscreteMngr.getDiscreteKeys(this);
		}
		// A value of 7 matches a string entry "7" or an Integer 7; a Long 7 entry does not match,
		// because Integer.equals only accepts Integer.
		if (Discrete.contains(String.valueOf(Value)) || 
			Discrete.contains(new Integer(Value))){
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
