/*
 * Holds a record of a long storage_id, a string name and the ints width and height as typed fields
 * mirrored in a fixed four-slot array. The generic IDataList methods walk that array. resetData
 * sets the defaults "A4", 210 and 297. addData merges values by key by copying them into the
 * existing objects, so the array slots never change identity.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPaperSize extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger( DataPaperSize.class); 
	
	DataLong storage_id_val; 
	DataString name_val; 
	DataInt width_val; 
	DataInt height_val; 
	
	
	/**
	 * Four objects in the order storage_id, name, width, height, matched index for index by
	 * $fix_array_names.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public  DataPaperSize( String key) { 
		super( key); 
		resetData(); 
	} 
	public DataLong getObjStorage_id() { return this.storage_id_val; } 
	public void setStorage_id( long v) { this.storage_id_val.setValue( v); }; 
	public long storage_id() { return this.storage_id_val.getValue(); }; 
	public DataString getObjName() { return this.name_val; } 
	public void setName( String v) { this.name_val.setValue( v); }; 
	public String name() { return this.name_val.getValue(); }; 
	public DataInt getObjWidth() { return this.width_val; } 
	public void setWidth( int v) { this.width_val.setValue( v); }; 
	public int width() { return this.width_val.getValue(); }; 
	public DataInt getObjHeight() { return this.height_val; } 
	public void setHeight( int v) { this.height_val.setValue( v); }; 
	public int height() { return this.height_val.getValue(); }; 
	
	
	public Object[] toArray() { return $fix_array; }

	/**
	 * Replaces all four objects, then rebuilds both arrays from them so the fields and slots agree
	 * again.
	 */
	public void resetData() {
		storage_id_val = new DataLong( "storage_id" );
		storage_id_val.setValue(0L);
		name_val = new DataString( "name" );
		name_val.setValue("A4");
		width_val = new DataInt( "width" );
		width_val.setValue(210);
		height_val = new DataInt( "height" );
		height_val.setValue(297);
		
		Object[] array = {
			storage_id_val,
			name_val,
			width_val,
			height_val,
		};
		String[] array_names = {
			"storage_id",
			"name",
			"width",
			"height",
		};
		$fix_array = array; 
		$fix_array_names = array_names; 
	} 
	
	/**
	 * For key "height", indexes 0 to 2 fail the name test and i=3 casts to DataInt and copies the
	 * value. A DataLong sent as "width" throws ClassCastException, which is logged and ignored,
	 * and width keeps its old value.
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
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "width")) {
					DataInt new_data = (DataInt)value; 
					width_val.setValue(new_data.getValue());					
					return;
				} 
				else
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "height")) {
					DataInt new_data = (DataInt)value; 
					height_val.setValue(new_data.getValue());					
					return;
				} 
				
			}
			catch( Throwable tr) { logger.error( tr.getMessage() ); }
		} 
	}
	
	/**
	 * Always 4, the number of slots.
	 */
	public int size() {  return $fix_array.length; }

	/**
	 * Searches slots in order and returns null for an unknown key.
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

	/**
	 * Runs check on all four children without stopping early.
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
	 * Joins each child's value with two spaces after it, so four children give four values and
	 * four gaps.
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
