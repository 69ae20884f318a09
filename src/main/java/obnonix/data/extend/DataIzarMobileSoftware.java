/*
 * Keeps five typed values, one numeric and four text, each in a keyed wrapper, reachable by named
 * accessors or by key through the keyed-list interface. resetData is the single place that builds
 * the wrappers, gives them their defaults and lines them up in the parallel fieldValues and
 * fieldNames arrays; the constructor calls it after super(key). addData, getData, check and value
 * all walk those arrays in the same order, while the named setters write straight into the
 * wrappers.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Class DataIzarMobileSoftware
 * 
 */
public class DataIzarMobileSoftware extends DataImpl implements IDataList {

	/**
	 * Receives the message of each error caught in addData.
	 */
	static Logger logger = LoggerMngr.getLogger(DataIzarMobileSoftware.class);
	
    //
    // Fields
    //
    
    DataLong storage_id_val;
    DataString major_version_val;
    DataString minor_version_val;
    DataString revision_val;
    DataString date_val;
    
    /**
     * Same order as fieldNames: storage_id, major_version, minor_version, revision, date.
     */
    Object[] fieldValues;
    /**
     * addData matches incoming keys against these names, while getData matches against each
     * wrapper's own key(); both come from the same literals in resetData, so the two lookups
     * agree.
     */
    String[] fieldNames;
    
    
    //
    // Constructors
    //
    public DataIzarMobileSoftware(String key) {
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
        // Updates the wrapper in place, so the object in fieldValues and any reference from
        // getObjStorage_id see the new value.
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
     * @return      major_version object
     */
    public DataString getObjMajor_version() {
        return major_version_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    public void setMajor_version(String v) {
        major_version_val.setValue(v);
    }
    /**
     * Accessor method
     * @return String value
     */
    public String major_version() {
        return major_version_val.getValue();
    }
    /**
     * 
     * @return      minor_version object
     */
    public DataString getObjMinor_version() {
        return minor_version_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    public void setMinor_version(String v) {
        minor_version_val.setValue(v);
    }
    /**
     * Accessor method
     * @return String value
     */
    public String minor_version() {
        return minor_version_val.getValue();
    }
    /**
     * 
     * @return      revision object
     */
    public DataString getObjRevision() {
        return revision_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    public void setRevision(String v) {
        revision_val.setValue(v);
    }
    /**
     * Accessor method
     * @return String value
     */
    public String revision() {
        return revision_val.getValue();
    }
    /**
     * 
     * @return      date object
     */
    public DataString getObjDate() {
        return date_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    public void setDate(String v) {
        date_val.setValue(v);
    }
    /**
     * Accessor method
     * @return String value
     */
    public String date() {
        return date_val.getValue();
    }


	@Override
	public Object[] toArray() {
		 return fieldValues;
	}

	@Override
	public void resetData() {
		// Every call replaces all five wrappers and both arrays, discarding values set earlier
		// through setters or addData.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
				
		major_version_val = new DataString("major_version");
		major_version_val.setValue("");
		
		minor_version_val = new DataString("minor_version");
		minor_version_val.setValue("");
		
		revision_val = new DataString("revision");
		revision_val.setValue("");
		
		date_val = new DataString("date");
		date_val.setValue("");
		
		Object[] values = {
							storage_id_val,
							major_version_val,
							minor_version_val,
							revision_val,
							date_val
						   };
		
		String[] names = {
							"storage_id",
							"major_version",
							"minor_version",
							"revision",
							"date"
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
				// Only one branch can match per slot, since each needs fieldNames[i] to equal its
				// own literal; for key "revision" the loop returns at i = 3, after copying the
				// value.
				if( fieldNames[i].equals(value.key()) && value.key().equals("storage_id") )
				{
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("major_version") )
				{
					// A DataLong or other type under key "major_version" fails this cast; the
					// catch logs it and the loop finishes without storing anything.
					DataString new_data = (DataString) value;
					major_version_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("minor_version") )
				{
					DataString new_data = (DataString) value;
					minor_version_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("revision") )
				{
					DataString new_data = (DataString) value;
					revision_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("date") )
				{
					DataString new_data = (DataString) value;
					date_val.setValue( new_data.getValue() );
					return;
				}
				
			}
			catch(Throwable tr)
			{
				// Swallowing the error lets addData return normally, so callers learn of a
				// rejected value only through the log.
				logger.error( tr.getMessage() );
			}		
		}
	}

	@Override
	public int size() {
		// 5 after resetData.
		return fieldValues.length;
	}

	@Override
	public IData getData(Object key) {	
		// Matches on each wrapper's own key(), not on fieldNames, and returns the wrapper itself,
		// so changes made through it show in this object.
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
		// Returns a new empty string regardless of field contents; the setter below ignores its
		// argument.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {		
	}
	
	@Override
	public boolean check() {		
		// Starts true and ANDs in each field's result; & rather than && keeps every field's
		// check() running.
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
    	// Builds the text by repeated concatenation, two spaces after each field, in fieldValues
    	// order.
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
