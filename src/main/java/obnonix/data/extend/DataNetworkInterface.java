/*
 * Holds a flat record of a long storage_id and two strings, interface_name and interface_address,
 * as typed fields mirrored in a fixed three-slot array. The generic IDataList methods walk that
 * array. Because no slot is a list, addData only ever copies values into the existing objects, so
 * references taken through the getObj accessors stay live until resetData runs.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataNetworkInterface extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger( DataNetworkInterface.class); 
	
	DataLong storage_id_val; 
	DataString interface_name_val; 
	DataString interface_address_val; 
	
	
	/**
	 * Slot order fixes the order used by getData, check and value.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public  DataNetworkInterface( String key) { 
		super( key); 
		resetData(); 
	} 
	public DataLong getObjStorage_id() { return this.storage_id_val; } 
	public void setStorage_id( long v) { this.storage_id_val.setValue( v); }; 
	public long storage_id() { return this.storage_id_val.getValue(); }; 
	public DataString getObjInterface_name() { return this.interface_name_val; } 
	public void setInterface_name( String v) { this.interface_name_val.setValue( v); }; 
	public String interface_name() { return this.interface_name_val.getValue(); }; 
	public DataString getObjInterface_address() { return this.interface_address_val; } 
	public void setInterface_address( String v) { this.interface_address_val.setValue( v); }; 
	public String interface_address() { return this.interface_address_val.getValue(); }; 
	
	
	public Object[] toArray() { return $fix_array; }

	/**
	 * Defaults are 0 for storage_id and "" for both strings; calling this again discards the
	 * values already set.
	 */
	public void resetData() {
		storage_id_val = new DataLong( "storage_id" );
		storage_id_val.setValue(0L);
		interface_name_val = new DataString( "interface_name" );
		interface_name_val.setValue("");
		interface_address_val = new DataString( "interface_address" );
		interface_address_val.setValue("");
		
		Object[] array = {
			storage_id_val,
			interface_name_val,
			interface_address_val,
		};
		String[] array_names = {
			"storage_id",
			"interface_name",
			"interface_address",
		};
		$fix_array = array; 
		$fix_array_names = array_names; 
	} 
	
	/**
	 * A value whose key matches none of the three names passes through the loop without effect or
	 * a log entry. A matching key with the wrong data type is logged and ignored.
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
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "interface_name")) {
					DataString new_data = (DataString)value; 
					interface_name_val.setValue(new_data.getValue());					
					return;
				} 
				else
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "interface_address")) {
					DataString new_data = (DataString)value; 
					interface_address_val.setValue(new_data.getValue());					
					return;
				} 
				
			}
			catch( Throwable tr) { logger.error( tr.getMessage() ); }
		} 
	}
	
	public int size() {  return $fix_array.length; }

	/**
	 * The key is compared with equals, so a non-String key never matches and the result is null.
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
	 * The composite has no column value of its own: it reports an empty string and ignores
	 * anything set.
	 */
	public Object sqlValue() { return new String( ""); } 
	public void setSqlValue( Object value) {};

	/**
	 * All three slots are checked, and one false child makes the whole record false.
	 */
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
	 * Renders all three values in slot order, each followed by two spaces.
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
