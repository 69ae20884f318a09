/*
 * Holds a record of a long storage_id, a string name and a nested list under "line". The typed
 * fields are mirrored in a fixed three-slot array, which the generic IDataList methods walk.
 * resetData sets defaults, and addData merges values by key, replacing only the list.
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

public class DataMultiLineList extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger( DataMultiLineList.class); 
	
	DataLong storage_id_val; 
	DataString name_val; 
	/**
	 * Starts as an empty DataNodeList and is later swapped wholesale by setLine or addData, never
	 * edited in place here.
	 */
	IDataList line_val; 

	
	Object[] $fix_array;
	String[] $fix_array_names;

	public  DataMultiLineList( String key) { 
		super( key); 
		resetData(); 
	} 
	public DataLong getObjStorage_id() { return this.storage_id_val; } 
	public void setStorage_id( long v) { this.storage_id_val.setValue( v); }; 
	public long storage_id() { return this.storage_id_val.getValue(); }; 
	public DataString getObjName() { return this.name_val; } 
	public void setName( String v) { this.name_val.setValue( v); }; 
	public String name() { return this.name_val.getValue(); }; 
	public IDataList getObjLine() { return this.line_val; } 
	/**
	 * Forces the key to "line" so that addData accepts the list and stores it in both the field
	 * and the array slot.
	 */
	public void setLine( IDataList obj) { obj.setKey( "line"); addData( obj);}; 
	public IDataList line() { return this.line_val; }; 

	
	public Object[] toArray() { return $fix_array; }

	public void resetData() {
		storage_id_val = new DataLong( "storage_id" );
		storage_id_val.setValue(0L);
		name_val = new DataString( "name" );
		name_val.setValue("");
		line_val = new DataNodeList( "line" ); 
		
		Object[] array = {
			storage_id_val,
			name_val,
			line_val,
		};
		String[] array_names = {
			"storage_id",
			"name",
			"line",
		};
		$fix_array = array; 
		$fix_array_names = array_names; 
	} 
	
	/**
	 * Each branch needs the slot name and the literal to match, so "line" is applied only at i=2.
	 * A null argument makes value.key() throw on every pass, so the error is logged three times
	 * and nothing changes.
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
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "name")) {
					DataString new_data = (DataString)value; 
					name_val.setValue(new_data.getValue());					
					return;
				} 
				else
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "line")) {
					IDataList new_data = (IDataList)value; 
					line_val = new_data;
					$fix_array[ i] = new_data;
					return;
				} 
				
			}
			catch( Throwable tr) { logger.error( tr.getMessage() ); }
		} 
	}
	
	/**
	 * Always 3, the fixed slot count, whatever the nested list holds.
	 */
	public int size() {  return $fix_array.length; }

	public IData getData(Object key) {
		for (int i = 0; i < $fix_array.length; ++i) {
			if( $fix_array[i] != null)
				if( ((IData)$fix_array[i]).key().equals( key ))
					return (IData)$fix_array[i];
		}
		return null;
	}

	public Object sqlValue() { return new String( ""); } 
	public void setSqlValue( Object value) {};

	/**
	 * Uses &=, not &&, so every child's check runs even after one fails; the result is true only
	 * if all three pass.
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
	 * Order follows the array: storage_id, then name, then the line list, each followed by two
	 * spaces.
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
