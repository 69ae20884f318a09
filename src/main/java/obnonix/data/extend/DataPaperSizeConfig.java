/*
 * Holds a record of a long storage_id, a string default_val and a nested list under "paper_size",
 * as typed fields mirrored in a fixed three-slot array. resetData sets default_val to "A4" and
 * starts an empty DataNodeList. addData copies scalars in place but swaps the list, writing it to
 * both the field and its array slot so the generic methods see the new list.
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

public class DataPaperSizeConfig extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger( DataPaperSizeConfig.class); 
	
	DataLong storage_id_val; 
	DataString default_val_val; 
	IDataList paper_size_val; 

	
	Object[] $fix_array;
	String[] $fix_array_names;

	public  DataPaperSizeConfig( String key) { 
		super( key); 
		resetData(); 
	} 
	public DataLong getObjStorage_id() { return this.storage_id_val; } 
	public void setStorage_id( long v) { this.storage_id_val.setValue( v); }; 
	public long storage_id() { return this.storage_id_val.getValue(); }; 
	public DataString getObjDefault_val() { return this.default_val_val; } 
	public void setDefault_val( String v) { this.default_val_val.setValue( v); }; 
	public String default_val() { return this.default_val_val.getValue(); }; 
	public IDataList getObjPaper_size() { return this.paper_size_val; } 
	/**
	 * Sets the key to "paper_size" before calling addData, because addData matches only by key.
	 */
	public void setPaper_size( IDataList obj) { obj.setKey( "paper_size"); addData( obj);}; 
	public IDataList paper_size() { return this.paper_size_val; }; 

	
	/**
	 * Returns the live array, so after a list swap it already holds the new list at index 2.
	 */
	public Object[] toArray() { return $fix_array; }

	public void resetData() {
		storage_id_val = new DataLong( "storage_id" );
		storage_id_val.setValue(0L);
		default_val_val = new DataString( "default_val" );
		default_val_val.setValue("A4");
		paper_size_val = new DataNodeList( "paper_size" ); 
		
		Object[] array = {
			storage_id_val,
			default_val_val,
			paper_size_val,
		};
		String[] array_names = {
			"storage_id",
			"default_val",
			"paper_size",
		};
		$fix_array = array; 
		$fix_array_names = array_names; 
	} 
	
	/**
	 * Only the list branch writes into $fix_array. The scalar branches reuse the existing objects,
	 * whose slots stay the same. Keys other than the three names are dropped without a log entry.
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
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "default_val")) {
					DataString new_data = (DataString)value; 
					default_val_val.setValue(new_data.getValue());					
					return;
				} 
				else
				if ($fix_array_names[i].equals( value.key()) && value.key().equals( "paper_size")) {
					IDataList new_data = (IDataList)value; 
					paper_size_val = new_data;
					$fix_array[ i] = new_data;
					return;
				} 
				
			}
			catch( Throwable tr) { logger.error( tr.getMessage() ); }
		} 
	}
	
	public int size() {  return $fix_array.length; }

	/**
	 * Finds the list by key "paper_size" after a swap, because the slot itself was replaced.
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
	 * The result is the AND of all three children's checks, including the nested list's own check.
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
	 * Concatenates the three values in slot order, each followed by two spaces.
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
