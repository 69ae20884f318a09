/*
 * Holds one record of a long storage_id and two strings, jar_name and hs_name, reachable through
 * typed accessors or by key through the generic IDataList methods. resetData creates the wrappers
 * and the parallel value and name arrays in matching order; the constructor runs it so no accessor
 * meets a null field. Setters and addData change the value inside an existing wrapper instead of
 * swapping it, so references handed out earlier stay current until a reset.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataHelpConfig extends DataImpl implements IDataList {
		static Logger logger = LoggerMngr.getLogger(DataHelpConfig.class);
		DataLong storage_id_val;
		DataString  jar_name_val;
		DataString  hs_name_val;
		Object[] fixArray;
		String[]fixArrayNames;
		
		public DataHelpConfig(String key) {
			super(key);
			resetData();
		}
		
	public DataLong getObjStorage_id() 
	{
		return this.storage_id_val;
	}
	
	public void	setStorage_id(long v)
	{
		this.storage_id_val.setValue(v);
	}
	
	public long	storage_id()
	{
		return this.storage_id_val.getValue();
	}
	
	public DataString getObjJar_name() 
	{
		return this.jar_name_val;
	}
	
	public void	setJar_name(String v)
	{
		this.jar_name_val.setValue(v);
	}
	
	public String	jar_name()
	{
		return this.jar_name_val.getValue();
	}
	
	public DataString getObjHs_name() 
	{
		return this.hs_name_val;
	}
	
	public void	setHs_name(String v)
	{
		this.hs_name_val.setValue(v);
	}
	
	public String	hs_name()
	{
		return this.hs_name_val.getValue();
	}
	
	public Object[] toArray() {
		return this.fixArray;
	}
	
	@Override
	public void resetData() {
		this.storage_id_val = new DataLong("storage_id") ; 
		this.storage_id_val.setValue(0);
		this.jar_name_val = new DataString("jar_name") ; 
		this.jar_name_val.setValue("userguide");
		this.hs_name_val = new DataString("hs_name") ; 
		this.hs_name_val.setValue("userguide");
		Object[] array = {storage_id_val, jar_name_val, hs_name_val};
 		String[] array_names = {"storage_id", "jar_name", "hs_name"};
 		this.fixArray = array;
 		this .fixArrayNames = array_names;	
	}
	
	@Override
	public void addData(IData value) 
	{
		// Walks the name slots until one equals the incoming key; on a match the value is cast and
		// copied in and the method returns. A key such as jar_name paired with a DataLong throws a
		// ClassCastException, which is logged, and the loop then finds no other slot, so nothing
		// changes; an unknown key also leaves the record untouched.
		for(int i=0; i<this.fixArray.length; i++) {
 		try {
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
 		{
 			DataLong new_data = (DataLong) value;
 			this.storage_id_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("jar_name"))
 		{
 			DataString new_data = (DataString) value;
 			this.jar_name_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("hs_name"))
 		{
 			DataString new_data = (DataString) value;
 			this.hs_name_val.setValue(new_data.getValue());
 			return;
 		} 
 		}
 		catch (Throwable tr)
 		{
 			logger.error(tr.getMessage());
 		}
		}
	}
	
	@Override
	public int size() {
		return this.fixArray.length;
	}
	
	@Override
	public IData getData(Object key) {
		for(int i=0; i<this.fixArray.length; i++) {
			if(this.fixArray[i] != null && ((IData) this.fixArray[i]).key().equals(key))
				return (IData) this.fixArray[i];
		}
		return null;
	}
	
	@Override
	public Object sqlValue() {
		return new String("");
	}
	
	@Override
	public void setSqlValue(Object value){
	}
	
	@Override
	public boolean check() {
		boolean result = true;
		for(int i=0; i<this.fixArray.length; i++)
		{
			IData d =(IData) this.fixArray[i]; 
			result &= d.check();
		}
		return result;
	}
	
	@Override
	public String value() {
		String value="";
		for(int i=0; i<this.fixArray.length; i++)
		{
			IData d =(IData) this.fixArray[i]; 
			if(d != null)
			{
				value +=	d.value() + "  ";
			}
		}
		return value;
	}
}
