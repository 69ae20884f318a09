/*
 * Bundles storage_id, an add_field node list, separator, icon_field and use_icon_field into one
 * IData record that can be reached through typed getters and setters or through the IDataList
 * methods. resetData builds the holders with their defaults and the parallel $fix_array and
 * $fix_array_names arrays that the other methods share. Incoming IData objects are placed by key
 * in addData: scalar values are copied into the holders, and the list replaces its holder.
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

public class DataFSNoCombine extends DataImpl implements IDataList {
    static Logger logger = LoggerMngr.getLogger(DataFSNoCombine.class);
	DataLong storage_id_val ;
	/**
	 * The field that addData swaps for the incoming object, unlike the others, which keep their
	 * holder and take a new value.
	 */
	IDataList add_field_val ;
	DataString separator_val ;
	DataString icon_field_val ;
	DataBoolean use_icon_field_val ;
	

	/**
	 * Index-aligned with $fix_array_names; the generic methods read the fields in this order.
	 */
	Object[] $fix_array ;
	String[] $fix_array_names ;
	
	public DataFSNoCombine(String key) {
	    	super(key) ;

    	    	// The holders must exist before any getter or setter is called, because they all
    	    	// dereference them.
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

	public void setAdd_field(IDataList obj) {
		// The key is forced to add_field on the passed object itself, so addData matches it to the
		// list slot.
		obj.setKey("add_field") ;
		addData(obj) ;
	}

	public IDataList add_field() {
		return add_field_val ;
	}

	public IDataList getObjAdd_field() {
		return add_field_val ;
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

	public void setIcon_field(String v) {
		icon_field_val.setValue(v) ;
	}

	public String icon_field() {
		return icon_field_val.getValue() ;
	}

	public DataString getObjIcon_field() {
		return icon_field_val ;
	}

	public void setUse_icon_field(boolean v) {
		use_icon_field_val.setValue(v) ;
	}

	public boolean use_icon_field() {
		return use_icon_field_val.getValue() ;
	}

	public DataBoolean getObjUse_icon_field() {
		return use_icon_field_val ;
	}

	
	/* * * * * * * * * * * * * * *
	 * IDataList methods
	 * * * * * * * * * * * * * * * */
	public Object[] toArray() {
		// Returns the live array rather than a copy.
		return $fix_array ;
	}

	/**
	 * Every call builds new holders with their defaults, separator " / ", icon_field "medium" and
	 * use_icon_field false, and discards any list set earlier.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id") ;
		storage_id_val.setValue(0) ;
		add_field_val = new DataNodeList("add_field") ;
		separator_val = new DataString("separator") ;
		separator_val.setValue(" / ") ;
		icon_field_val = new DataString("icon_field") ;
		icon_field_val.setValue("medium") ;
		use_icon_field_val = new DataBoolean("use_icon_field") ;
		use_icon_field_val.setValue(false) ;
		
		Object[] array = { 
			storage_id_val, 
			add_field_val, 
			separator_val, 
			icon_field_val, 
			use_icon_field_val, 
		} ;

		String[] array_names = { 
			"storage_id", 
			"add_field", 
			"separator", 
			"icon_field", 
			"use_icon_field", 
		} ;

		$fix_array = array ;
		$fix_array_names = array_names ;
	}
	
	public void addData(IData value) {
		DataLong new_storage_id ;
		IDataList new_add_field ;
		DataString new_separator ;
		DataString new_icon_field ;
		DataBoolean new_use_icon_field ;
		

		// The branch is picked by the key, and a slot applies only when its name equals that key.
		// An unknown key leaves the record untouched and logs nothing; for example, key icon_field
		// matches at i = 3.
		for(int i = 0; i < $fix_array.length; i++) {
			try {
				if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					new_storage_id = (DataLong)value ;
					storage_id_val.setValue(new_storage_id.getValue()) ;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("add_field")) {
					new_add_field = (IDataList)value ;
					add_field_val = new_add_field ;
					// Keeps the array slot in step with the field so that getData, check and value
					// see the new list.
					$fix_array[i] = new_add_field ;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("separator")) {
					new_separator = (DataString)value ;
					separator_val.setValue(new_separator.getValue()) ;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("icon_field")) {
					new_icon_field = (DataString)value ;
					icon_field_val.setValue(new_icon_field.getValue()) ;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("use_icon_field")) {
					new_use_icon_field = (DataBoolean)value ;
					use_icon_field_val.setValue(new_use_icon_field.getValue()) ;
					return ;
				}
			} catch (Throwable e) {
                		// A cast failure under a matching key is logged and the loop moves on, but
                		// no other name can match, so no field changes.
                		logger.error(e.getMessage());
			}
		}
	}

	public int size() {
		return $fix_array.length ;
	}

	public IData getData(Object key) {
		for(int i = 0; i < $fix_array.length; i++) {
			// The search uses each holder's key, not the names array, and yields null when no key
			// is equal.
			if($fix_array[i] != null) {
					if(((IData)$fix_array[i]).key().equals(key))
						return (IData)$fix_array[i] ;
			}
		}
		return null ;
	}

	public Object sqlValue() {
		// Always an empty string; setSqlValue discards its argument.
		return new String("") ;
	}

	public void setSqlValue(Object value) {
	}

	public boolean check() {
		IData d ;
		boolean result = true ;

		for(int i = 0; i < $fix_array.length; i++) {
			d = (IData)$fix_array[i] ;
			// & rather than && so that every field is checked even after a failure.
			result = d.check() & result ;
		}
		
		return result ;
	}
	
	public String value() {
		IData d ;
		String value = "" ;
		
		// Each non-null field contributes its value plus two spaces, so the text always ends with
		// two spaces.
		for(int i = 0; i < $fix_array.length; i++) {
			d = (IData)$fix_array[i] ;
			if(d != null)
				value += d.value() + "  " ;
		}

		return value ;
	}

}
