/*
 * Holds one record of five named values (a long storage_id, the strings name_pre, name and
 * name_after, and a nested list under "item") as typed fields that are mirrored in a fixed array.
 * The array lets generic IDataList callers walk the record, look up a value and render it.
 * resetData fills the fields and the array with fresh defaults. addData merges an incoming value
 * by its key. getData, check and value all walk the array in its fixed order. Scalar values are
 * updated in place, but the list is replaced, so the item field and its array slot must always
 * point at the same object.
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

public class DataMultiLineLine extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger( DataMultiLineLine.class); 
	
	DataLong storage_id_val; 
	DataString name_pre_val; 
	DataString name_val; 
	DataString name_after_val; 
	IDataList item_val; 

	
	/**
	 * Holds the same objects as the typed fields, each at the index of its key in
	 * $fix_array_names, so the two arrays must keep the same length and order.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public  DataMultiLineLine( String key) { 
		super( key); 
		resetData(); 
	} 
	public DataLong getObjStorage_id() { return this.storage_id_val; } 
	public void setStorage_id( long v) { this.storage_id_val.setValue( v); }; 
	public long storage_id() { return this.storage_id_val.getValue(); }; 
	public DataString getObjName_pre() { return this.name_pre_val; } 
	public void setName_pre( String v) { this.name_pre_val.setValue( v); }; 
	public String name_pre() { return this.name_pre_val.getValue(); }; 
	public DataString getObjName() { return this.name_val; } 
	public void setName( String v) { this.name_val.setValue( v); }; 
	public String name() { return this.name_val.getValue(); }; 
	public DataString getObjName_after() { return this.name_after_val; } 
	public void setName_after( String v) { this.name_after_val.setValue( v); }; 
	public String name_after() { return this.name_after_val.getValue(); }; 
	public IDataList getObjItem() { return this.item_val; } 
	/**
	 * Renames the given list to "item" first, so that addData matches it and swaps it in as the
	 * new item list.
	 */
	public void setItem( IDataList obj) { obj.setKey( "item"); addData( obj);}; 
	public IDataList item() { return this.item_val; }; 

	
	/**
	 * Returns the live internal array, not a copy, so writing to a slot changes what getData,
	 * check and value see.
	 */
	public Object[] toArray() { return $fix_array; }

	/**
	 * Builds new objects rather than clearing the old ones, so any object obtained earlier from a
	 * getObj accessor is no longer tied to this record.
	 */
	public void resetData() {
		storage_id_val = new DataLong( "storage_id" );
		storage_id_val.setValue(0L);
		name_pre_val = new DataString( "name_pre" );
		name_pre_val.setValue("");
		name_val = new DataString( "name" );
		name_val.setValue("");
		name_after_val = new DataString( "name_after" );
		name_after_val.setValue("");
		item_val = new DataNodeList( "item" ); 
		
		Object[] array = {
			storage_id_val,
			name_pre_val,
			name_val,
			name_after_val,
			item_val,
		};
		String[] array_names = {
			"storage_id",
			"name_pre",
			"name",
			"name_after",
			"item",
		};
		$fix_array = array; 
		$fix_array_names = array_names; 
	} 
	
	/**
	 * Scalars are copied into the existing objects, which keep their array slots, while a list is
	 * stored by reference. For key "name", i=0 and i=1 fail the test and i=2 copies the value. An
	 * unknown key changes nothing. A wrong type throws ClassCastException, which is logged while
	 * the loop goes on without a change.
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
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "name_pre")) {
					DataString new_data = (DataString)value; 
					name_pre_val.setValue(new_data.getValue());					
					return;
				} 
				else
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "name")) {
					DataString new_data = (DataString)value; 
					name_val.setValue(new_data.getValue());					
					return;
				} 
				else
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "name_after")) {
					DataString new_data = (DataString)value; 
					name_after_val.setValue(new_data.getValue());					
					return;
				} 
				else
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "item")) {
					IDataList new_data = (IDataList)value; 
					item_val = new_data;
					$fix_array[ i] = new_data;
					return;
				} 
				
			}
			catch( Throwable tr) { logger.error( tr.getMessage() ); }
		} 
	}
	
	public int size() {  return $fix_array.length; }

	/**
	 * Linear search in array order that skips null slots and returns the first object whose key
	 * equals the argument, or null if none does.
	 */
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
	 * Appends each child's value followed by two spaces, so children rendering "a", "b" and "c"
	 * give "a  b  c  ", with a trailing gap.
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
