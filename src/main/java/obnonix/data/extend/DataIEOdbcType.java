/*
 * Holds a record of a long storage_id, four strings type, connection_string, username and pwd, and
 * a java.sql.Date para_date, reachable through typed accessors or by key through the IDataList
 * methods. resetData builds the six wrappers and the parallel value and name arrays in the same
 * order, and the constructor runs it so no accessor finds a null field. Setters and addData copy
 * values into those wrappers, so references handed out keep tracking the record until the next
 * reset replaces them.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import java.sql.Date;

import org.apache.log4j.Logger;

public class DataIEOdbcType extends DataImpl implements IDataList {
		static Logger logger = LoggerMngr.getLogger(DataIEOdbcType.class);
		DataLong storage_id_val;
		DataString  type_val;
		DataString  connection_string_val;
		DataString  username_val;
		DataString  pwd_val;
		DataDate  para_date_val;
		Object[] fixArray;
		String[]fixArrayNames;
		
		public DataIEOdbcType(String key) {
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
	
	public DataString getObjConnection_string() 
	{
		return this.connection_string_val;
	}
	
	public void	setConnection_string(String v)
	{
		this.connection_string_val.setValue(v);
	}
	
	public String	connection_string()
	{
		return this.connection_string_val.getValue();
	}
	
	public DataString getObjUsername() 
	{
		return this.username_val;
	}
	
	public void	setUsername(String v)
	{
		this.username_val.setValue(v);
	}
	
	public String	username()
	{
		return this.username_val.getValue();
	}
	
	public DataString getObjPwd() 
	{
		return this.pwd_val;
	}
	
	public void	setPwd(String v)
	{
		this.pwd_val.setValue(v);
	}
	
	public String	pwd()
	{
		return this.pwd_val.getValue();
	}
	
	public DataDate getObjPara_date() 
	{
		return this.para_date_val;
	}
	
	/**
	 * Takes java.sql.Date, matching the import, not java.util.Date; a java.util.Date must be
	 * converted before it can be passed.
	 */
	public void	setPara_date(Date v)
	{
		this.para_date_val.setValue(v);
	}
	
	public Date	para_date()
	{
		return this.para_date_val.getValue();
	}
	
	/**
	 * Returns the internal array, so changes made through it reach getData, check and value.
	 */
	public Object[] toArray() {
		return this.fixArray;
	}
	
	@Override
	public void resetData() {
		this.storage_id_val = new DataLong("storage_id") ; 
		this.storage_id_val.setValue(0);
		this.type_val = new DataString("type") ; 
		this.type_val.setValue("");
		this.connection_string_val = new DataString("connection_string") ; 
		this.connection_string_val.setValue("");
		this.username_val = new DataString("username") ; 
		this.username_val.setValue("");
		this.pwd_val = new DataString("pwd") ; 
		this.pwd_val.setValue("");
		this.para_date_val = new DataDate("para_date") ; 
		this.para_date_val.setValue(new java.sql.Date(0));
		Object[] array = {storage_id_val, type_val, connection_string_val, username_val, pwd_val, para_date_val};
 		String[] array_names = {"storage_id", "type", "connection_string", "username", "pwd", "para_date"};
 		this.fixArray = array;
 		this .fixArrayNames = array_names;	
	}
	
	@Override
	public void addData(IData value) 
	{
		// A value is stored only where the slot name equals its key; for key pwd that is index 4.
		// The cast picks the wrapper type per key, so a para_date value that is not a DataDate
		// throws a ClassCastException, which is logged and leaves para_date as it was, and an
		// unknown key changes nothing.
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
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("connection_string"))
 		{
 			DataString new_data = (DataString) value;
 			this.connection_string_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("username"))
 		{
 			DataString new_data = (DataString) value;
 			this.username_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("pwd"))
 		{
 			DataString new_data = (DataString) value;
 			this.pwd_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("para_date"))
 		{
 			DataDate new_data = (DataDate) value;
 			this.para_date_val.setValue(new_data.getValue());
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
		// Compares against each element's own key rather than fixArrayNames, returning the first
		// match or null when no field has that key.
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
		// Concatenates every non-null field's value with two trailing spaces, so six fields yield
		// six pieces.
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
