/*
 * Holds a record of a long storage_id, two strings type and file, and a nested IDataList under the
 * key ie_file_filter, reachable through typed accessors or by key through the IDataList methods.
 * Scalar fields keep their wrapper and only have their value changed, but the nested list is
 * swapped wholesale: addData stores the given object itself in both the field and its array slot.
 * setIe_file_filter renames the list to ie_file_filter and routes it through addData, so getData,
 * which matches each element's own key, still finds it.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataIEFileType extends DataImpl implements IDataList {
		static Logger logger = LoggerMngr.getLogger(DataIEFileType.class);
		DataLong storage_id_val;
		DataString  type_val;
		DataString  file_val;
		IDataList ie_file_filter_val;
		Object[] fixArray;
		String[]fixArrayNames;
		
		public DataIEFileType(String key) {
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
	
	public DataString getObjType() 
	{
		return this.type_val;
	}
	
	public void	setType(String v)
	{
		this.type_val.setValue(v);
	}
	
	public String	type()
	{
		return this.type_val.getValue();
	}
	
	public DataString getObjFile() 
	{
		return this.file_val;
	}
	
	public void	setFile(String v)
	{
		this.file_val.setValue(v);
	}
	
	public String	file()
	{
		return this.file_val.getValue();
	}
	
	public IDataList getObjIe_file_filter() 
	{
		return this.ie_file_filter_val;
	}
	
	public void	setIe_file_filter(IDataList obj)
	{
		// The caller's object is renamed in place, and a null obj throws a NullPointerException
		// here, outside addData's catch.
		obj.setKey("ie_file_filter");
		this.addData(obj);
	}
	
	public IDataList	ie_file_filter()
	{
		return this.ie_file_filter_val;
	}
	
	public Object[] toArray() {
		return this.fixArray;
	}
	
	@Override
	public void resetData() {
		this.storage_id_val = new DataLong("storage_id") ; 
		this.storage_id_val.setValue(0);
		this.type_val = new DataString("type") ; 
		this.type_val.setValue("");
		this.file_val = new DataString("file") ; 
		this.file_val.setValue("");
		// Starts with a fresh DataNodeList keyed ie_file_filter rather than null, so check and
		// value can call it before any list is set.
		this.ie_file_filter_val = new DataNodeList("ie_file_filter");
		Object[] array = {storage_id_val, type_val, file_val, ie_file_filter_val};
 		String[] array_names = {"storage_id", "type", "file", "ie_file_filter"};
 		this.fixArray = array;
 		this .fixArrayNames = array_names;	
	}
	
	@Override
	public void addData(IData value) 
	{
		for(int i=0; i<this.fixArray.length; i++) {
 		try {
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
 		{
 			DataLong new_data = (DataLong) value;
 			this.storage_id_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("type"))
 		{
 			DataString new_data = (DataString) value;
 			this.type_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("file"))
 		{
 			DataString new_data = (DataString) value;
 			this.file_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("ie_file_filter"))
 		{
 			// Stores the given list by reference and also overwrites fixArray slot i, so the
 			// field, toArray and getData all return the caller's object; later edits to it show up
 			// here.
 			IDataList new_data = (IDataList) value;
 			this.ie_file_filter_val = new_data;
 			this.fixArray[i] = new_data;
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
			// &= keeps evaluating, so the nested list's check runs even when a scalar field fails.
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
