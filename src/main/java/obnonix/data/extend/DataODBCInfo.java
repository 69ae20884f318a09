/*
 * Holds a record of a long storage_id and the strings user and pwd as typed fields mirrored in a
 * fixed three-slot array. resetData gives the defaults. addData copies incoming values by key into
 * the existing objects. getData, check and value walk the array in slot order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataODBCInfo extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger( DataODBCInfo.class); 
	
	DataLong storage_id_val; 
	DataString user_val; 
	DataString pwd_val; 
	
	
	Object[] $fix_array;
	String[] $fix_array_names;

	public  DataODBCInfo( String key) { 
		super( key); 
		resetData(); 
	} 
	public DataLong getObjStorage_id() { return this.storage_id_val; } 
	public void setStorage_id( long v) { this.storage_id_val.setValue( v); }; 
	public long storage_id() { return this.storage_id_val.getValue(); }; 
	public DataString getObjUser() { return this.user_val; } 
	public void setUser( String v) { this.user_val.setValue( v); }; 
	public String user() { return this.user_val.getValue(); }; 
	public DataString getObjPwd() { return this.pwd_val; } 
	public void setPwd( String v) { this.pwd_val.setValue( v); }; 
	public String pwd() { return this.pwd_val.getValue(); }; 
	
	
	public Object[] toArray() { return $fix_array; }

	/**
	 * Defaults are 0, "sa" and "", in slot order; the objects are new, so earlier getObj
	 * references become detached.
	 */
	public void resetData() {
		storage_id_val = new DataLong( "storage_id" );
		storage_id_val.setValue(0L);
		user_val = new DataString( "user" );
		user_val.setValue("sa");
		pwd_val = new DataString( "pwd" );
		pwd_val.setValue("");
		
		Object[] array = {
			storage_id_val,
			user_val,
			pwd_val,
		};
		String[] array_names = {
			"storage_id",
			"user",
			"pwd",
		};
		$fix_array = array; 
		$fix_array_names = array_names; 
	} 
	
	/**
	 * Only the three known keys are applied, and each copies the value into the existing object
	 * rather than replacing it. For example, a DataString keyed "pwd" matches at i=2. A DataLong
	 * keyed "pwd" fails the cast, which is logged and ignored.
	 */
	public void addData(IData value) {
		for (int i = 0; i < $fix_array.length; ++i) {
			try {
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "storage_id")) {
					DataLong new_data = (DataLong)value; 
					storage_id_val.setValue(new_data.getValue());					
					return;
				} 
				else
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "user")) {
					DataString new_data = (DataString)value; 
					user_val.setValue(new_data.getValue());					
					return;
				} 
				else
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "pwd")) {
					DataString new_data = (DataString)value; 
					pwd_val.setValue(new_data.getValue());					
					return;
				} 
				
			}
			catch( Throwable tr) { logger.error( tr.getMessage() ); }
		} 
	}
	
	public int size() {  return $fix_array.length; }

	/**
	 * Returns the first slot whose key equals the argument; null means no such key.
	 */
	public IData getData(Object key) {
		for (int i = 0; i < $fix_array.length; ++i) {
			if( $fix_array[i] != null)
				if( ((IData)$fix_array[i]).key().equals( key ))
					return (IData)$fix_array[i];
		}
		return null;
	}

	/**
	 * Yields an empty string for the composite itself, and the setter discards its argument.
	 */
	public Object sqlValue() { return new String( ""); } 
	public void setSqlValue( Object value) {};

	public boolean check() {
		boolean result = true;
		IData d;
		for (int i = 0; i < $fix_array.length; ++i) {
			d = (IData)$fix_array[i];
			result &= d.check();
		}
		return result;
	}
	
	/**
	 * With default values, pwd's empty value still adds its two trailing spaces.
	 */
	public String value() {
		String value = "";
		IData d;
		for (int i = 0; i < $fix_array.length; ++i) {
			d = (IData)$fix_array[i];
			if(d!=null)
				value += d.value()+"  ";
		}
		return value;
	}
}
