/*
 * Keeps three typed values, a number, a flag and a text, each in a keyed wrapper, reachable by
 * named accessors or by key through the keyed-list interface. resetData creates the wrappers with
 * defaults 0, false and "en" and lists them in the parallel fieldValues and fieldNames arrays; the
 * constructor calls it so the wrappers exist before any accessor. addData copies an incoming value
 * into the wrapper with the same key, and getData, check and value walk the arrays in that order.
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
 * Class DataLanguageConfigurationItem
 * 
 */
public class DataLanguageConfigurationItem extends DataImpl implements IDataList {

	/**
	 * Used by addData to record each rejected value.
	 */
	static Logger logger = LoggerMngr.getLogger(DataLanguageConfigurationItem.class);
	
	
    //
    // Fields
    //
    
    DataLong storage_id_val;
    DataBoolean isDefault_val;
    DataString manual_val;
    
    Object[] fieldValues;
    String[] fieldNames;
    
    //
    // Constructors
    //

    /**
     * Constructor method
     * @param  key data key
     */
    public DataLanguageConfigurationItem(String key) {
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
     * @return      isDefault object
     */
    public DataBoolean getObjIsDefault() {
        return isDefault_val;
    }
    /**
     * Accessor method
     * @param      v boolean
     */
    public void setIsDefault(boolean v) {
        isDefault_val.setValue(v);
    }
    /**
     * Accessor method
     * @return boolean value
     */
    public boolean isDefault() {
        // Returns false until set, given the default from resetData.
        return isDefault_val.getValue();
    }
    /**
     * 
     * @return      manual object
     */
    public DataString getObjManual() {
        return manual_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    public void setManual(String v) {
        manual_val.setValue(v);
    }
    /**
     * Accessor method
     * @return String value
     */
    public String manual() {
        return manual_val.getValue();
    }


	@Override
	public Object[] toArray() {
		 return fieldValues;
	}

	@Override
	public void resetData() {
		// Calling this again discards current values; wrappers obtained earlier through the getObj
		// methods are no longer the ones in fieldValues.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		
		isDefault_val = new DataBoolean("isDefault");
		isDefault_val.setValue(false);
		
		manual_val = new DataString("manual");
		manual_val.setValue("en");
		
		Object[] values = {
							storage_id_val,
							isDefault_val,
							manual_val
						   };
		
		String[] names = {
							"storage_id",
							"isDefault",
							"manual"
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
				// Matches only where the slot name and the incoming key agree; for example, key
				// "manual" returns at i = 2 after copying the text into manual_val.
				if( fieldNames[i].equals(value.key()) && value.key().equals("storage_id") )
				{
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("isDefault") )
				{
					// Key "isDefault" on a non-DataBoolean throws here; the catch logs the message
					// and the flag stays as it was.
					DataBoolean new_data = (DataBoolean) value;
					isDefault_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("manual") )
				{
					DataString new_data = (DataString) value;
					manual_val.setValue( new_data.getValue() );
					return;
				}
				
			}
			catch(Throwable tr)
			{
				logger.error( tr.getMessage() );
			}		
		}
	}

	@Override
	public int size() {
		// 3 after resetData.
		return fieldValues.length;
	}

	@Override
	public IData getData(Object key) {		
		
		// Stops at the first wrapper whose key() equals the argument; an unmatched key gives null.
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
		// Every field's check() runs because & does not short-circuit; one false makes the whole
		// result false.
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
    	// Three fields give three values, each followed by two spaces, for example "x  y  z  ".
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
