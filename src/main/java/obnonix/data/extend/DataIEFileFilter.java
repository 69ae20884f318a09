/*
 * Holds a record with a single long field, storage_id, reachable through typed accessors or by key
 * through the IDataList methods. resetData sets up that wrapper and the one-element value and name
 * arrays, and the constructor calls it so the field is never null when an accessor runs.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataIEFileFilter extends DataImpl implements IDataList {
		static Logger logger = LoggerMngr.getLogger(DataIEFileFilter.class);
		DataLong storage_id_val;
		Object[] fixArray;
		String[]fixArrayNames;
		
		public DataIEFileFilter(String key) {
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
	
	public Object[] toArray() {
		return this.fixArray;
	}
	
	@Override
	public void resetData() {
		this.storage_id_val = new DataLong("storage_id") ; 
		this.storage_id_val.setValue(0);
		Object[] array = {storage_id_val};
 		String[] array_names = {"storage_id"};
 		this.fixArray = array;
 		this .fixArrayNames = array_names;	
	}
	
	@Override
	public void addData(IData value) 
	{
		// Only a value keyed storage_id is taken, and only as a DataLong; a different type raises
		// a ClassCastException that is logged, leaving storage_id unchanged, and any other key is
		// ignored.
		for(int i=0; i<this.fixArray.length; i++) {
 		try {
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
 		{
 			DataLong new_data = (DataLong) value;
 			this.storage_id_val.setValue(new_data.getValue());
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
		// With one field the result is that field's value plus two spaces.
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
