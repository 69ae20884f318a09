/*
 * Holds five typed filter parameters, storage_id, order_table, an add_field node list, distinct
 * and separator, as one IData record. They can be reached through typed accessors or through the
 * IDataList methods. resetData creates the holders with defaults and the parallel $fix_array and
 * $fix_array_names arrays that all other methods read. addData sets a field by matching the
 * incoming key, copying scalar values into the existing holders and replacing the list holder
 * outright.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFSPositionedFilterParams extends DataImpl implements IDataList {
    static Logger logger = LoggerMngr.getLogger(DataFSPositionedFilterParams.class);
	DataLong storage_id_val ;
	DataString order_table_val ;
	/**
	 * The only holder that addData replaces, so a list fetched before a later set no longer
	 * belongs to this record.
	 */
	IDataList add_field_val ;
	DataBoolean distinct_val ;
	DataString separator_val ;

	/**
	 * Slot i corresponds to name i in $fix_array_names.
	 */
	Object[] $fix_array ;
	String[] $fix_array_names ;
	
	public DataFSPositionedFilterParams(String key) {
	    	super(key) ;

    	    	// Creates the holders that every accessor relies on.
    	    	resetData() ;
	}
	
	public void setStorage_id(long v) {
		storage_id_val.setValue(v) ;
	}

	public long storage_id() {
		return storage_id_val.getValue() ;
	}

	public DataLong getObjStorage_id() {
		return storage_id_val ;
	}

	public void setOrder_table(String v) {
		order_table_val.setValue(v) ;
	}

	public String order_table() {
		return order_table_val.getValue() ;
	}

	public DataString getObjOrder_table() {
		return order_table_val ;
	}

	public void setAdd_field(IDataList obj) {
		// Overwrites the passed object's own key so that addData matches it to the add_field slot.
		obj.setKey("add_field") ;
		addData(obj) ;
	}

	public IDataList add_field() {
		return add_field_val ;
	}

	public IDataList getObjAdd_field() {
		return add_field_val ;
	}

	public void setDistinct(boolean v) {
		distinct_val.setValue(v) ;
	}

	public boolean distinct() {
		return distinct_val.getValue() ;
	}

	public DataBoolean getObjDistinct() {
		return distinct_val ;
	}

	public void setSeparator(String v) {
		separator_val.setValue(v) ;
	}

	public String separator() {
		return separator_val.getValue() ;
	}

	public DataString getObjSeparator() {
		return separator_val ;
	}


	/* * * * * * * * * * * * * * *
	 * IDataList methods
	 * * * * * * * * * * * * * * * */
	public Object[] toArray() {
		// The internal array itself, not a copy.
		return $fix_array ;
	}

	/**
	 * Defaults are storage_id 0, order_table "tour", distinct false and a single-space separator;
	 * holders and any list set earlier are all replaced.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id") ;
		storage_id_val.setValue(0) ;
		order_table_val = new DataString("order_table") ;
		order_table_val.setValue("tour") ;
		add_field_val = new DataNodeList("add_field") ;
		distinct_val = new DataBoolean("distinct") ;
		distinct_val.setValue(false) ;
		separator_val = new DataString("separator") ;
		separator_val.setValue(" ") ;
		
		Object[] array = { 
			storage_id_val, 
			order_table_val, 
			add_field_val, 
			distinct_val, 
			separator_val, 
		} ;

		String[] array_names = { 
			"storage_id", 
			"order_table", 
			"add_field", 
			"distinct", 
			"separator", 
		} ;

		$fix_array = array ;
		$fix_array_names = array_names ;
	}
	
	public void addData(IData value) {
		DataLong new_storage_id ;
		DataString new_order_table ;
		IDataList new_add_field ;
		DataBoolean new_distinct ;
		DataString new_separator ;
		

		// Only a slot whose name equals the incoming key applies. For example, key distinct
		// matches at i = 3 and its boolean is copied into the existing holder; an unknown key
		// changes nothing and logs nothing.
		for(int i = 0; i < $fix_array.length; i++) {
			try {
				if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					new_storage_id = (DataLong)value ;
					storage_id_val.setValue(new_storage_id.getValue()) ;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("order_table")) {
					new_order_table = (DataString)value ;
					order_table_val.setValue(new_order_table.getValue()) ;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("add_field")) {
					new_add_field = (IDataList)value ;
					add_field_val = new_add_field ;
					// Updates the array slot too, so the generic methods see the new list.
					$fix_array[i] = new_add_field ;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("distinct")) {
					new_distinct = (DataBoolean)value ;
					distinct_val.setValue(new_distinct.getValue()) ;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("separator")) {
					new_separator = (DataString)value ;
					separator_val.setValue(new_separator.getValue()) ;
					return ;
				}
			} catch (Throwable e) {
                		// A wrong type under a matching key fails the cast and is logged, and no
                		// later name matches, so the record stays unchanged.
                		logger.error(e.getMessage());
			}
		}
	}

	public int size() {
		return $fix_array.length ;
	}

	public IData getData(Object key) {
		for(int i = 0; i < $fix_array.length; i++) {
			if($fix_array[i] != null) {
					// Matches on each holder's own key and returns null when none is equal.
					if(((IData)$fix_array[i]).key().equals(key))
						return (IData)$fix_array[i] ;
			}
		}
		return null ;
	}

	public Object sqlValue() {
		// No SQL value of its own; setSqlValue ignores its input.
		return new String("") ;
	}

	public void setSqlValue(Object value) {
	}

	public boolean check() {
		IData d ;
		boolean result = true ;

		for(int i = 0; i < $fix_array.length; i++) {
			d = (IData)$fix_array[i] ;
			// Non-short-circuit & runs every check; the result is true only if all of them pass.
			result = d.check() & result ;
		}
		
		return result ;
	}
	
	public String value() {
		IData d ;
		String value = "" ;
		
		// Appends each non-null value followed by two spaces.
		for(int i = 0; i < $fix_array.length; i++) {
			d = (IData)$fix_array[i] ;
			if(d != null)
				value += d.value() + "  " ;
		}

		return value ;
	}

}
