/*
 * Keeps six typed values, each in a keyed wrapper, and exposes them through named accessors and
 * through the generic keyed-list interface. resetData builds the wrappers with their defaults,
 * plus the parallel fieldValues and fieldNames arrays that toArray, size, getData, check and value
 * walk. addData copies an incoming value into the wrapper whose key it matches, so the wrappers in
 * the array stay the same objects until the next reset. The constructor runs resetData, so every
 * field exists before any accessor is called.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Class DataIzarMobileSettings
 *
 */
public class DataIzarMobileSettings extends DataImpl
                                    implements IDataList {

	/**
	 * Static and shared by all instances; only addData uses it, to log errors raised while
	 * matching or casting an incoming value.
	 */
	static Logger logger = LoggerMngr.getLogger(DataIzarMobileSettings.class);

    //
    // Fields
    //
    
    DataLong storage_id_val;
    DataString version_val;
    DataBoolean compress_val;
    DataBoolean encrypt_val;
    DataLong min_compression_size_val;
    DataString system_file_key_val;
    
    /**
     * Wrappers in the same order as fieldNames; addData loops over fieldNames with this array's
     * length as the bound, so both must stay equal in length.
     */
    Object[] fieldValues;
    String[] fieldNames;
    
    
    //
    // Constructors
    //
    public DataIzarMobileSettings(String key) {
           super(key);
           resetData();
    }
    
    //
    // Methods
    //

    /**
     * 
     * @return      storage_id object
     */
    public DataLong getObjStorage_id() {
        // Returns the live wrapper, not its value; resetData replaces it, so a reference taken
        // before a reset no longer belongs to this list.
        return storage_id_val;
    }
    /**
     * Accessor method
     * @param      v long
     */
    public void setStorage_id(long v) {
        storage_id_val.setValue(v);
    }
    /**
     * Accessor method
     * @return long value
     */
    public long storage_id() {
        return storage_id_val.getValue();
    }
    /**
     * 
     * @return      version object
     */
    public DataString getObjVersion() {
        return version_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    public void setVersion(String v) {
        version_val.setValue(v);
    }
    /**
     * Accessor method
     * @return String value
     */
    public String version() {
        return version_val.getValue();
    }
    /**
     * 
     * @return      compress object
     */
    public DataBoolean getObjCompress() {
        return compress_val;
    }
    /**
     * Accessor method
     * @param      v boolean
     */
    public void setCompress(boolean v) {
        compress_val.setValue(v);
    }
    /**
     * Accessor method
     * @return boolean value
     */
    public boolean compress() {
        return compress_val.getValue();
    }
    /**
     * 
     * @return      encrypt object
     */
    public DataBoolean getObjEncrypt() {
        return encrypt_val;
    }
    /**
     * Accessor method
     * @param      v boolean
     */
    public void setEncrypt(boolean v) {
        encrypt_val.setValue(v);
    }
    /**
     * Accessor method
     * @return boolean value
     */
    public boolean encrypt() {
        return encrypt_val.getValue();
    }
    /**
     * 
     * @return      min_compression_size object
     */
    public DataLong getObjMin_compression_size() {
        return min_compression_size_val;
    }
    /**
     * Accessor method
     * @param      v long
     */
    public void setMin_compression_size(long v) {
        min_compression_size_val.setValue(v);
    }
    /**
     * Accessor method
     * @return long value
     */
    public long min_compression_size() {
        return min_compression_size_val.getValue();
    }
    /**
     * 
     * @return      system_file_key object
     */
    public DataString getObjSystem_file_key() {
        return system_file_key_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    public void setSystem_file_key(String v) {
        system_file_key_val.setValue(v);
    }
    /**
     * Accessor method
     * @return String value
     */
    public String system_file_key() {
        return system_file_key_val.getValue();
    }



	@Override
	public Object[] toArray() {
		 // Returns the internal array itself, so assigning into it changes what getData, check and
		 // value see.
		 return fieldValues;
	}

	@Override
	public void resetData() {
		// Creates fresh wrappers instead of clearing the old ones, so objects handed out earlier
		// keep their old values after a reset.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
				
		version_val = new DataString("version");
		version_val.setValue("1.0");
		
		compress_val = new DataBoolean("compress");
		compress_val.setValue(true);
		
		encrypt_val = new DataBoolean("encrypt");
		encrypt_val.setValue(true);
		
		min_compression_size_val = new DataLong("min_compression_size");
		// Default is 1048576, that is 1024 × 1024.
		min_compression_size_val.setValue(1048576);
		
		system_file_key_val = new DataString("system_file_key");
		system_file_key_val.setValue("");
		
		// This order fixes the order of toArray, the search order of getData and the text built by
		// value().
		Object[] values = {
							storage_id_val,
							version_val,
							compress_val,
							encrypt_val,
							min_compression_size_val,
							system_file_key_val
						   };
		
		String[] names = {
							"storage_id",
							"version",
							"compress",
							"encrypt",
							"min_compression_size",
							"system_file_key"
						   };
		
		fieldValues = values;
		fieldNames  = names;
	}

	@Override
	public void addData(IData value) {
		for (int i = 0; i < fieldValues.length; i++ )
		{
			try
			{
				// Both tests must hold, so each branch fires only at its own slot; for example,
				// key "encrypt" matches when i reaches 3. The value is copied into the existing
				// wrapper. An unknown key passes every slot and changes nothing, without logging.
				if( fieldNames[i].equals(value.key()) && value.key().equals("storage_id") )
				{
					// A matching key on the wrong wrapper type throws ClassCastException here. It
					// is caught and logged, no later slot matches, and the field keeps its old
					// value.
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("version") )
				{
					DataString new_data = (DataString) value;
					version_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("compress") )
				{
					DataBoolean new_data = (DataBoolean) value;
					compress_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("encrypt") )
				{
					DataBoolean new_data = (DataBoolean) value;
					encrypt_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("min_compression_size") )
				{
					DataLong new_data = (DataLong) value;
					min_compression_size_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("system_file_key") )
				{
					DataString new_data = (DataString) value;
					system_file_key_val.setValue( new_data.getValue() );
					return;
				}
				
			}
			catch(Throwable tr)
			{
				// The error is not rethrown; a null value fails at value.key() on every pass,
				// logging once per slot.
				logger.error( tr.getMessage() );
			}		
		}
	}

	@Override
	public int size() {
		return fieldValues.length;
	}

	@Override
	public IData getData(Object key) {		
		for (int i = 0; i < fieldValues.length; i++ )
		{
			if(  fieldValues[i] != null )
			{
				if( ((IData)fieldValues[i]).key().equals( key ) )
					return (IData)fieldValues[i];
			}
		}
		return null;
	}
	
	@Override
	public Object sqlValue() {        
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {		
	}
	
	@Override
	public boolean check() {		
		// Non-short-circuit & runs every field's check() even after one fails; results true,
		// false, true give false, with the third check still executed.
		boolean result = true;
		for( int i = 0; i < fieldValues.length; i++ )
		{
			IData d = (IData)fieldValues[i];
			result = d.check() & result;			
		}		
		return result;
	}
	
    @Override
    public String value()
    {        	  
    	// Each non-null field's value() is followed by two spaces, so fields rendering "a" and "b"
    	// give "a  b  ", with a trailing separator.
    	String value = "";
    	for( int i = 0; i < fieldValues.length; i++ )
		{
			IData d = (IData)fieldValues[i];
			if( d != null )
			{
				value += d.value() + "  ";
			}			
		}
		return value;
    }

}
