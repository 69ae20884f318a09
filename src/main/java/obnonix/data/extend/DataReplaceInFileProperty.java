/*
 * Groups a storage id with two optional DataFileLoaderProperty selectors, one for rows and one for
 * columns, as a fixed three-slot list. The storage id is a DataLong made by resetData and updated
 * in place, while the selectors start null and are installed as objects through setRow_selector,
 * setCol_selector or addData. fixArray and fixArrayNames are parallel by index; getData, check and
 * value skip empty slots, and size reports three regardless.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataReplaceInFileProperty extends DataImpl implements IDataList
{
	static Logger	logger								= LoggerMngr.getLogger(DataReplaceInFileProperty.class);
	DataLong		storage_id_val;
	DataFileLoaderProperty		row_selector_val;
	DataFileLoaderProperty		col_selector_val;
	/**
	 * Slot order storage_id, row_selector, col_selector; index i pairs with index i in
	 * fixArrayNames.
	 */
	Object[]		fixArray;
	String[]		fixArrayNames;
	
	public DataReplaceInFileProperty(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id()
	{
		return storage_id_val;
	}
	
	public void setStorage_id(long v)
	{
		storage_id_val.setValue( v );
	}

	public long storage_id()
	{
		return storage_id_val.getValue();
	}
	
	public DataFileLoaderProperty getObjRow_selector()
	{
		return row_selector_val;
	}
	
	/**
	 * Renames the given object's key so addData files it under row_selector whatever key it had;
	 * the object itself is stored, not copied.
	 */
	public void setRow_selector(DataFileLoaderProperty obj)
	{
		obj.setKey("row_selector");
		addData(obj);
	}

	public DataFileLoaderProperty row_selector()
	{
		return row_selector_val;
	}
	
	public DataFileLoaderProperty getObjCol_selector()
	{
		return col_selector_val;
	}
	
	public void setCol_selector(DataFileLoaderProperty obj)
	{
		obj.setKey("col_selector");
		addData(obj);
	}

	public DataFileLoaderProperty col_selector()
	{
		return col_selector_val;
	}

	/**
	 * Returns the internal array itself; selector slots are null until set.
	 */
	public Object[] toArray()
	{
		return fixArray;
	}
	
	/**
	 * Leaves both selectors null, so their getters return null until a setter or addData installs
	 * one.
	 */
	public void resetData()
	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue( 0L );
		row_selector_val = null;
		col_selector_val = null;
		
		Object[] array = {
						storage_id_val,
						row_selector_val,
						col_selector_val
						};

		String[] array_names = {
						"storage_id",
						"row_selector",
						"col_selector"
						};

		fixArray = array;
		fixArrayNames = array_names;
	}
	
	/**
	 * storage_id values are copied into the existing DataLong, but selectors are stored by
	 * reference in both the field and the array slot. An unknown key changes nothing; a failed
	 * cast is logged and swallowed.
	 */
	public void addData(IData value)
	{
		for( int i = 0; i < fixArray.length; i++ )
			try {
				if( !fixArrayNames[i].equals(value.key()) )
					continue;
				if( value.key().equals("storage_id") )
				{
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue( new_data.getValue() );
					return;
				}
				if( !fixArrayNames[i].equals(value.key()) )
					continue;
				if( value.key().equals("row_selector") )
				{
					row_selector_val = (DataFileLoaderProperty)value;
					fixArray[i] = row_selector_val;
					return;
				}
				if( !fixArrayNames[i].equals(value.key()) )
					continue;
				if( value.key().equals("col_selector") )
				{
					col_selector_val = (DataFileLoaderProperty)value;
					fixArray[i] = col_selector_val;
					return;
				}
			} catch ( Throwable tr ) {
				logger.error( tr.getMessage() );
			}
	};

	/**
	 * Counts slots, always 3, including selectors that are still null.
	 */
	public int size()
	{
		return fixArray.length;
	}

	/**
	 * Null slots are skipped, so asking for an unset selector returns null, like an unknown key.
	 */
	public IData getData( Object key )
	{
		for( int i = 0; i < fixArray.length; i++ )
			if( fixArray[i] != null )
				if( ((IData)fixArray[i]).key().equals(key) ) 
					return (IData)fixArray[i];
		return null;
	}

	public Object sqlValue()
	{
		return new String( "" );
	}
	
	public void setSqlValue(Object value)
	{
	}
	
	/**
	 * Checks every set entry; a selector that is still null is skipped.
	 */
	public boolean check()
	{
		boolean result = true;
		for( int i = 0; i < fixArray.length; i++ )
		{
			IData d = (IData) fixArray[i];
			if(d != null)
				result &= d.check();
		}
		return result;
	}
	
	/**
	 * Appends each set entry's value plus two spaces; unset selectors add nothing.
	 */
	public String value()
	{
		String value = "";
		for( int i = 0; i < fixArray.length; i++ )
		{
			IData d = (IData) fixArray[i];
			if(d != null)
				value += d.value() + "  ";
		}
		return value;
	}

}
