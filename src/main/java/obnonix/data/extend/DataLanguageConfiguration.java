/*
 * Keeps a numeric value and one nested keyed list, reachable by named accessors or by key.
 * resetData starts the list slot as a new DataNodeSetKey and records both wrappers in the parallel
 * fieldValues and fieldNames arrays. The numeric slot is filled by copying into its existing
 * wrapper, but the list slot is replaced: setLang_config_item renames the given list and hands it
 * to addData, which swaps it into both the field and the array.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Class DataLanguageConfiguration
 * 
 */
public class DataLanguageConfiguration extends DataImpl
                                			  implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataLanguageConfiguration.class);

    //
    // Fields
    //
    
    DataLong storage_id_val;
    /**
     * May hold any IDataList after setLang_config_item or addData, not only the DataNodeSetKey
     * created by resetData.
     */
    IDataList lang_config_item_val;
    
    Object[] fieldValues;
    String[] fieldNames;
        
    //
    // Constructors
    //
    /**
     * Constructor method
     * @param  key data key
     */
    public DataLanguageConfiguration(String key) {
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
     * @return      lang_config_item object
     */
    public IDataList getObjLang_config_item() {
        return lang_config_item_val;
    }
    /**
     * Accessor method
     * @param      obj IDataList
     */
    public void setLang_config_item(IDataList obj) {
    	// The key is set first because addData matches on it; a list under another key would be
    	// ignored. A null obj throws here, outside addData's catch.
    	obj.setKey( "lang_config_item" );
        addData( obj );
    }
    /**
     * Accessor method
     * @return IDataList value
     */
    public IDataList lang_config_item() {
        return lang_config_item_val;
    }


	@Override
	public Object[] toArray() {
		 return fieldValues;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		
		// A new node set on each reset; any list stored earlier is dropped.
		lang_config_item_val = new DataNodeSetKey("lang_config_item");
		
		Object[] values = {
							storage_id_val,
							lang_config_item_val
						   };
		
		String[] names = {
							"storage_id",
							"lang_config_item"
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
				if( fieldNames[i].equals(value.key()) && value.key().equals("storage_id") )
				{
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("lang_config_item") )
				{
					// A non-IDataList under this key fails the cast and is logged, leaving the
					// current list in place.
					IDataList new_data = (IDataList) value;
					// Both the field and the array slot are replaced, so lang_config_item(),
					// toArray, getData, check and value all see the new list; updating only the
					// field would leave the array holding the old one.
					lang_config_item_val =  new_data;
					fieldValues[i] = new_data;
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
		boolean result = true;
		for( int i = 0; i < fieldValues.length; i++ )
		{
			// Includes the nested list, so its own check() result counts toward this one.
			IData d = (IData)fieldValues[i];
			result = d.check() & result;			
		}		
		return result;
	}
	
    @Override
    public String value()
    {        	  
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
