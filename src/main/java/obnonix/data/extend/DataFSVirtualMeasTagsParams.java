/*
 * Holds a single storage_id long as an IData record, reachable through typed accessors or through
 * the IDataList methods. resetData builds the holder with value 0, along with the one-element
 * $fix_array and $fix_array_names that the generic methods walk.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFSVirtualMeasTagsParams extends DataImpl implements IDataList {
    static Logger logger = LoggerMngr.getLogger(DataFSVirtualMeasTagsParams.class);
	DataLong storage_id_val ;

	Object[] $fix_array ;
	String[] $fix_array_names ;
	
	public DataFSVirtualMeasTagsParams(String key) {
	    	super(key) ;

    	    	// The holder must exist before any accessor is used.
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


	/* * * * * * * * * * * * * * *
	 * IDataList methods
	 * * * * * * * * * * * * * * * */
	public Object[] toArray() {
		// The live internal array, not a copy.
		return $fix_array ;
	}

	public void resetData() {
		storage_id_val = new DataLong("storage_id") ;
		storage_id_val.setValue(0) ;
		
		Object[] array = { 
			storage_id_val, 
		} ;

		String[] array_names = { 
			"storage_id", 
		} ;

		$fix_array = array ;
		$fix_array_names = array_names ;
	}
	
	public void addData(IData value) {
		DataLong new_storage_id ;
		

		for(int i = 0; i < $fix_array.length; i++) {
			try {
				// Applies only a key equal to storage_id, copying its long into the current
				// holder. Other keys change nothing and log nothing; a wrong type under that key
				// fails the cast and is only logged.
				if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					new_storage_id = (DataLong)value ;
					storage_id_val.setValue(new_storage_id.getValue()) ;
					return ;
				}
			} catch (Throwable e) {
                		logger.error(e.getMessage());
			}
		}
	}

	public int size() {
		// Fixed at 1 here.
		return $fix_array.length ;
	}

	public IData getData(Object key) {
		for(int i = 0; i < $fix_array.length; i++) {
			if($fix_array[i] != null) {
					// Matches on the holder's own key; null when it differs.
					if(((IData)$fix_array[i]).key().equals(key))
						return (IData)$fix_array[i] ;
			}
		}
		return null ;
	}

	public Object sqlValue() {
		// No SQL value of its own, and setSqlValue ignores its input.
		return new String("") ;
	}

	public void setSqlValue(Object value) {
	}

	public boolean check() {
		IData d ;
		boolean result = true ;

		for(int i = 0; i < $fix_array.length; i++) {
			d = (IData)$fix_array[i] ;
			result = d.check() & result ;
		}
		
		return result ;
	}
	
	public String value() {
		IData d ;
		String value = "" ;
		
		for(int i = 0; i < $fix_array.length; i++) {
			// Yields the field's value plus two trailing spaces.
			d = (IData)$fix_array[i] ;
			if(d != null)
				value += d.value() + "  " ;
		}

		return value ;
	}

}
