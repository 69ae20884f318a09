/*
 * Forwards value, SQL value and check to one inner IData held under this node's own key. The inner
 * object is set through the constructor or set.
 */
package obnonix.data;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWrapper<T extends IData> extends DataImpl {

	static Logger logger = LoggerMngr.getLogger(DataWrapper.class);
	IData Inner = null;
	public static IData $attr$;
	public static int $xmlname$Wrapper;
	
	public Object sqlValue(){ return Inner.sqlValue(); }
	public void setSqlValue(Object Value) { Inner.setSqlValue(Value); }
	public boolean check() { return Inner.check(); }
	public String value() { return Inner.value(); }

	/**
	 * Leaves Inner null. sqlValue, setSqlValue, check and value then throw NullPointerException
	 * until set supplies an object.
	 */
	public DataWrapper(String key)  {
		super(key);
	}

	public DataWrapper(String key, IData obj)  {
		super(key);
		Inner = obj;
	}
	
	public IData inner() { return Inner; }
	
	public void set(IData data) { Inner = data; }
	public IData get() { return Inner; }
	
}
