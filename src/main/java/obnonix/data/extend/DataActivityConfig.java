package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * DataActivityConfig.
 */
public class DataActivityConfig extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataActivityConfig.class);

	DataLong storage_id_val;
	DataBoolean enabled_val;
	DataLong buffer_size_val;
	/**
	 * Holds the three items in the same index order as $fix_array_names. Lookups and updates rely
	 * on that alignment.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	/**
	 * .
	 * 
	 * @param key
	 *            : DataActivityConfig name.
	 */
	public DataActivityConfig(String key) {
		super(key);
		// Every field must exist before any accessor runs, since the getters and setters
		// dereference the items without null checks.
		resetData();
	}

	/**
	 * .
	 * 
	 * @return : storage_id value.
	 */
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	/**
	 * .
	 * 
	 * @param v
	 *            : storage_id value.
	 */
	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	/**
	 * .
	 * 
	 * @return : storage_id value.
	 */
	public long storage_id() {
		return storage_id_val.getValue();
	}

	/**
	 * .
	 * 
	 * @return : enabled value.
	 */
	public DataBoolean getObjEnabled() {
		return enabled_val;
	}

	/**
	 * .
	 * 
	 * @param v
	 *            : enabled value.
	 */
	public void setEnabled(boolean v) {
		enabled_val.setValue(v);
	}

	/**
	 * .
	 * 
	 * @return : enabled value.
	 */
	public boolean enabled() {
		return enabled_val.getValue();
	}

	/**
	 * .
	 * 
	 * @return : buffer_size value.
	 */
	public DataLong getObjBuffer_size() {
		return buffer_size_val;
	}

	/**
	 * .
	 * 
	 * @param v
	 *            : buffer_size value.
	 */
	public void setBuffer_size(long v) {
		buffer_size_val.setValue(v);
	}

	/**
	 * .
	 * 
	 * @return : buffer_size value.
	 */
	public long buffer_size() {
		return buffer_size_val.getValue();
	}

	/**
	 * .
	 * 
	 * @return : List of IData.
	 */
	public Object[] toArray() {
		// Returns the internal array itself, so changing an element changes this object.
		return $fix_array;
	}

	/**
	 * Fill List by default values
	 */
	public void resetData() {
        storage_id_val = new  DataLong("storage_id");
        storage_id_val.setValue(0);
        
        enabled_val = new  DataBoolean("enabled");
        enabled_val.setValue(true);
        
        buffer_size_val = new  DataLong("buffer_size");
        buffer_size_val.setValue(10000);
        
		Object[] array = new Object[]{ storage_id_val, enabled_val, buffer_size_val };

		String[] array_names = new String[]{ "storage_id", "enabled", "buffer_size" };

		this.$fix_array = array;

		this.$fix_array_names = array_names;

	}

	/**
	 * Write value to local list.
	 * 
	 * @param value
	 *            : IData value.
	 */
	public void addData(IData value) {
		// Only storage_id, enabled and buffer_size are accepted. Any other key is ignored without
		// an error.
		for (int i = 0; i < this.$fix_array.length; i++) {

			try {

                if (this.$fix_array_names[i].equals(value.key()) && (value.key().equals("storage_id"))) {

                	// Only the value is copied into the existing item, so the object passed in
                	// never becomes part of the list.
                	DataLong new_data = (DataLong) value;
                    this.storage_id_val.setValue(new_data.getValue());
                    return;

                }

                if (this.$fix_array_names[i].equals(value.key()) && (value.key().equals("enabled"))) {

                	DataBoolean new_data = (DataBoolean) value;
                    this.enabled_val.setValue(new_data.getValue());
                    return;

                }

                if (this.$fix_array_names[i].equals(value.key()) && (value.key().equals("buffer_size"))) {

                	DataLong new_data = (DataLong) value;
                    this.buffer_size_val.setValue(new_data.getValue());
                    return;

                }
			} catch (Throwable tr) {
				// A value with a known key but the wrong type fails the cast. The failure is
				// logged and the field keeps its previous value.
				logger.error(tr.getMessage());
            }
		}
		;

	};

	/**
	 * .
	 * 
	 * @return : local list size.
	 */
	public int size() {
		return $fix_array.length;
	};

	/**
	 * Search data from local list by it name.
	 * 
	 * @param key
	 *            : data name.
	 * @return : return IData
	 */
	public IData getData(Object key) {
		for (int i = 0; i < $fix_array.length; i++) {
			if ($fix_array[i] != null) {
				if (((IData) $fix_array[i]).key().equals(key)) {
					return (IData) $fix_array[i];
				}
			}
		}
		// Returns null for an unknown key.
		return null;
	};

	/**
	 * @return : empty string.
	 * @see {@link obnonix.data.IData}
	 */
	public Object sqlValue() {
		return new String("");
	}

	/**
	 * @param value
	 *            : SQL object, ignored.
	 * @see {@link obnonix.data.IData}
	 */
	public void setSqlValue(Object value) {
	}

	/**
	 * Validation function. Return "true", if all local data are valid.
	 * 
	 * @return : result of checking every item of the list.
	 */
	public boolean check() {
		
		boolean result = true;
		for(int i=0; i < $fix_array.length; i++) {
            IData d = (IData) $fix_array[i];
            // Uses & instead of && so every item's check() runs, even after an earlier one has
            // failed.
            result = d.check() & result;
        }
        return result;		
	}

	/**
	 * Return values of the content list.
	 * 
	 * @return : item values, each followed by two spaces.
	 */
	public String value() {
		
		String value = "";
		for (int i = 0; i < $fix_array.length; i++) {
            IData d = (IData) $fix_array[i];
                  if (d != null) {
                  // With the defaults, the result is "0  true  10000  ", including the trailing
                  // separator.
                  value += d.value()+"  ";
                  }
        }
        return value;
		  	    
	}

}
