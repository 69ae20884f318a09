/*
 * Wraps a DataNodeList of wizard page configs in a node with its own key from DataImpl. Its SQL
 * value, display value and check all go to that list, so the wrapper carries whatever state the
 * list holds.
 */
package obnonix.data;

import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;
import obnonix.wizard.IDataWizardPageConfig;

import org.apache.log4j.Logger;

public class DataWizardPageConfigWrapper extends DataImpl {

	static Logger logger = LoggerMngr.getLogger(DataWizardPageConfigWrapper.class);
	/**
	 * Starts as a list with an empty key. Calls made before setData work on this list.
	 */
	DataNodeList Inner = new DataNodeList("");
	public static IData $attr$;
	public static int $xmlname$Wrapper;
	
	@Override public Object sqlValue() { return Inner.sqlValue(); }
	@Override public void setSqlValue(Object Value) { Inner.setSqlValue(Value);	}
	@Override public boolean check() { return Inner.check(); }
	@Override public String value() { return Inner.value(); }

	public DataWizardPageConfigWrapper(String key)  { super(key); }
	
	public IData inner() { return Inner; }
	
	public void addData(IDataWizardPageConfig data) { Inner.addData(data); }
	/**
	 * Swaps in the caller's list rather than copying entries into the current one. Later addData
	 * calls and value reads then go to the new list.
	 */
	public void setData(DataNodeList data) { Inner = data; }
	public DataNodeList getData() { return Inner; }
	
}
