/*
 * Keeps a numeric value and three text values, each in a keyed wrapper, and serves them through
 * named accessors, through the IDataLanguageItem text accessors and by key through the keyed-list
 * interface. resetData builds the wrappers with defaults and lines them up in the parallel
 * fieldValues and fieldNames arrays used by the generic methods. Setters and addData both write
 * into those same wrappers, so a value set one way is read back the other way until resetData
 * replaces them.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataLanguageItem;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Class DataLanguageItem
 * 
 */
public class DataLanguageItem extends DataImpl implements IDataList, IDataLanguageItem{

	/**
	 * Records the message of each error caught in addData.
	 */
	static Logger logger = LoggerMngr.getLogger(DataLanguageItem.class);
	
    //
    // Fields
    //
    
    DataLong storage_id_val;
    DataString nls_label_val;
    DataString nls_icon_val;
    DataString nls_tooltip_val;
    
    Object[] fieldValues;
    String[] fieldNames;

    
    //
    // Constructors
    //
    /**
     * Constructor method
     * @param  key data key
     */
    public DataLanguageItem(String key) {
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
     * @return      nls_label object
     */
    public DataString getObjNls_label() {
        return nls_label_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    @Override
    public void setNls_label(String v) {
        // Marked @Override, so this setter is declared by a supertype; callers using that type
        // reach the same wrapper as getObjNls_label.
        nls_label_val.setValue(v);
    }
    /**
     * Accessor method
     * @return String value
     */
    @Override
    public String nls_label() {
        return nls_label_val.getValue();
    }
    /**
     * 
     * @return      nls_icon object
     */
    public DataString getObjNls_icon() {
        return nls_icon_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    @Override
    public void setNls_icon(String v) {
        nls_icon_val.setValue(v);
    }
    /**
     * Accessor method
     * @return String value
     */
    @Override
    public String nls_icon() {
        return nls_icon_val.getValue();
    }
    /**
     * 
     * @return      nls_tooltip object
     */
    public DataString getObjNls_tooltip() {
        return nls_tooltip_val;
    }
    /**
     * Accessor method
     * @param      v String
     */
    @Override
    public void setNls_tooltip(String v) {
        nls_tooltip_val.setValue(v);
    }
    /**
     * Accessor method
     * @return  String value
     */
    @Override
    public String nls_tooltip() {
        return nls_tooltip_val.getValue();
    }


	@Override
	public Object[] toArray() {
		 return fieldValues;
	}

	@Override
	public void resetData() {
		// Creates new wrappers for all four values; earlier values are lost, and wrapper
		// references taken before the call no longer belong to this object.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		
		nls_label_val = new DataString("nls_label");
		nls_label_val.setValue("");
		
		nls_icon_val = new DataString("nls_icon");
		nls_icon_val.setValue("");
		
		nls_tooltip_val = new DataString("nls_tooltip");
		nls_tooltip_val.setValue("");
		
		// The order storage_id, nls_label, nls_icon, nls_tooltip fixes the slot indices for
		// addData and the output order of value().
		Object[] values = {
							storage_id_val,
							nls_label_val,
							nls_icon_val,
							nls_tooltip_val
						   };
		
		String[] names = {
							"storage_id",
							"nls_label",
							"nls_icon",
							"nls_tooltip"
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
				// A match needs both the slot name and the literal to equal the key, so key
				// "nls_tooltip" returns only at i = 3, after copying its text.
				if( fieldNames[i].equals(value.key()) && value.key().equals("storage_id") )
				{
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("nls_label") )
				{
					// Only the incoming wrapper's text is copied, not the wrapper itself, so later
					// changes to it do not reach this item.
					DataString new_data = (DataString) value;
					nls_label_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("nls_icon") )
				{
					DataString new_data = (DataString) value;
					nls_icon_val.setValue( new_data.getValue() );
					return;
				}
				
				if( fieldNames[i].equals(value.key()) && value.key().equals("nls_tooltip") )
				{
					DataString new_data = (DataString) value;
					nls_tooltip_val.setValue( new_data.getValue() );
					return;
				}
				
			}
			catch(Throwable tr)
			{
				// Errors such as a failed cast or a null value are logged and not rethrown, so the
				// loop carries on and addData returns normally.
				logger.error( tr.getMessage() );
			}					
		}
	}

	@Override
	public int size() {
		// 4 after resetData.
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
		// New empty string on each call; the fields play no part.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {		
	}
	
	@Override
	public boolean check() {		
		// & evaluates every field's check(), so each one runs even once the result is false.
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
    	// Concatenates in fieldValues order, skipping null slots, with two spaces after every
    	// value including the last.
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
