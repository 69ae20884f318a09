/*
 * Holds one record of a long storage_id and four strings, major_version, minor_version, revision
 * and date, which are empty and 0 after a reset. Each field is reachable through a typed getter
 * and setter or by key through the IDataList methods, which walk the parallel value and name
 * arrays built by resetData. The constructor must run resetData first because every accessor
 * dereferences those fields; afterwards setters and addData only change the values inside the
 * wrappers.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataHydropocketSoftware extends DataImpl implements IDataList {
		static Logger logger = LoggerMngr.getLogger(DataHydropocketSoftware.class);
		DataLong storage_id_val;
		DataString  major_version_val;
		DataString  minor_version_val;
		DataString  revision_val;
		DataString  date_val;
		/**
		 * Field wrappers in a fixed order matching fixArrayNames; size reports its length, five
		 * here.
		 */
		Object[] fixArray;
		String[]fixArrayNames;
		
		public DataHydropocketSoftware(String key) {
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
	
	public DataString getObjMajor_version() 
	{
		return this.major_version_val;
	}
	
	public void	setMajor_version(String v)
	{
		this.major_version_val.setValue(v);
	}
	
	public String	major_version()
	{
		return this.major_version_val.getValue();
	}
	
	public DataString getObjMinor_version() 
	{
		return this.minor_version_val;
	}
	
	public void	setMinor_version(String v)
	{
		this.minor_version_val.setValue(v);
	}
	
	public String	minor_version()
	{
		return this.minor_version_val.getValue();
	}
	
	public DataString getObjRevision() 
	{
		return this.revision_val;
	}
	
	public void	setRevision(String v)
	{
		this.revision_val.setValue(v);
	}
	
	public String	revision()
	{
		return this.revision_val.getValue();
	}
	
	public DataString getObjDate() 
	{
		return this.date_val;
	}
	
	public void	setDate(String v)
	{
		this.date_val.setValue(v);
	}
	
	public String	date()
	{
		return this.date_val.getValue();
	}
	
	/**
	 * Hands out the internal array itself, so writes into it alter the record as seen by getData,
	 * check and value.
	 */
	public Object[] toArray() {
		return this.fixArray;
	}
	
	@Override
	public void resetData() {
		this.storage_id_val = new DataLong("storage_id") ; 
		this.storage_id_val.setValue(0);
		this.major_version_val = new DataString("major_version") ; 
		this.major_version_val.setValue("");
		this.minor_version_val = new DataString("minor_version") ; 
		this.minor_version_val.setValue("");
		this.revision_val = new DataString("revision") ; 
		this.revision_val.setValue("");
		this.date_val = new DataString("date") ; 
		this.date_val.setValue("");
		Object[] array = {storage_id_val, major_version_val, minor_version_val, revision_val, date_val};
 		String[] array_names = {"storage_id", "major_version", "minor_version", "revision", "date"};
 		this.fixArray = array;
 		this .fixArrayNames = array_names;	
	}
	
	@Override
	public void addData(IData value) 
	{
		// Each branch needs both the slot name and the key to match, so a key like revision can
		// only be taken at the fourth slot. A wrong type is logged from the ClassCastException and
		// no other slot matches, while a null value makes value.key() throw on every pass and logs
		// each time.
		for(int i=0; i<this.fixArray.length; i++) {
 		try {
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
 		{
 			DataLong new_data = (DataLong) value;
 			this.storage_id_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("major_version"))
 		{
 			DataString new_data = (DataString) value;
 			this.major_version_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("minor_version"))
 		{
 			DataString new_data = (DataString) value;
 			this.minor_version_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("revision"))
 		{
 			DataString new_data = (DataString) value;
 			this.revision_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("date"))
 		{
 			DataString new_data = (DataString) value;
 			this.date_val.setValue(new_data.getValue());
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
			// Uses a non-short-circuit &=, so every field's check runs even after an earlier one
			// returns false.
			result &= d.check();
		}
		return result;
	}
	
	@Override
	public String value() {
		// Joins each non-null field's value followed by two spaces, so five fields give five
		// pieces and a trailing pair of spaces.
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
