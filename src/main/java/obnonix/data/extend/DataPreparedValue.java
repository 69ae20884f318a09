/*
 * Holds a storage id and a prepared string value behind the generic IData/IDataList interface,
 * using parallel part and name arrays built by resetData. Both parts are scalar holders, so
 * addData only copies values into them and never replaces the objects. The static create methods
 * build an instance and can preset the string.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPreparedValue extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataPreparedValue.class);

	DataLong storage_id_val;
	DataString prep_val_val;
	/**
	 * Slot order must match dataArrayNames index for index, because addData pairs them by
	 * position.
	 */
	Object[] dataArray;
	String[] dataArrayNames;

	public DataPreparedValue(String key)
	{
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id()
	{
		return storage_id_val;
	}

	public void setStorage_id(long v)
	{
        storage_id_val.setValue(v);
	}

	public long storage_id()
	{
		return storage_id_val.getValue();
	}

	public DataString getObjPrep_val()
	{
		return prep_val_val;
	}

	public void setPrep_val(String v)
	{
        // Writes into the holder returned by getObjPrep_val until resetData replaces that holder.
        prep_val_val.setValue(v);
	}

	public String prep_val()
	{
		return prep_val_val.getValue();
	}

	
	@Override
	public Object[] toArray()
	{
		return dataArray;
	}
	
	public void resetData()
	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		prep_val_val = new DataString("prep_val");
		prep_val_val.setValue("");

		Object[] array = 
		{ 
		    storage_id_val, 
		    prep_val_val
		};
		String[] array_names = 
		{ 
			"storage_id", 
			"prep_val"			
		};
		dataArray = array;
		dataArrayNames = array_names;
	}

	/**
	 * Matches a part by key against the slot names and copies its value into the holder. A part of
	 * the wrong type throws on the cast; the catch logs it and the loop continues. An unknown key
	 * changes nothing.
	 */
	public void addData(IData value)
	{
		for (int i=0; i < dataArray.length; i++)
		{
        	try
        	{
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("storage_id"))
        		{
                	DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
				    return;
        		}
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("prep_val"))
        		{
                	DataString new_data = (DataString)value;
					prep_val_val.setValue(new_data.getValue());
				    return;
        		}
        	}
			catch (Throwable tr)
			{
				logger.error(tr.getMessage());
			}
		}
	}

	
	public int size()
	{
		return dataArray.length;
	}

	
	/**
	 * Compares each part's own key with the argument and returns null when none is equal.
	 */
	public IData getData(Object key)
	{
		for (int i=0; i < dataArray.length; i++)
		{
			if (dataArray[i] != null && ((IData)dataArray[i]).key().equals(key))
	            return (IData)dataArray[i];
		}
		return null;
	}

	public Object sqlValue()
	{
		return new String("");
	}

	@Override
	public void setSqlValue(Object value)
	{
		
	}
	/**
	 * resetData fills both slots, so each part's check is called, and the & keeps evaluating after
	 * a failure.
	 */
	public boolean check()
	{
		boolean result = true;
		for (int i=0; i < dataArray.length; i++)
		{
		    IData d = (IData)dataArray[i];
			result = d.check() & result;
		}
		return result;
	}
	/**
	 * Appends each part's value followed by two spaces: the storage id first, then the prepared
	 * value.
	 */
	public String value()
	{
		String value = "";
		for (int i=0; i < dataArray.length; i++)
		{
		    IData d = (IData)dataArray[i];
            if (d != null)
			    value+= d.value()+"  ";
		}
		return value;
	}
	/**
	 * create("k", "x") yields key k, prep_val x and storage_id 0. create() and create(V) both use
	 * an empty key.
	 */
	public static DataPreparedValue create(String key, String V)
	{
		DataPreparedValue result = new DataPreparedValue(key);
		result.setPrep_val(V);
		return result;
	}
	
	public static DataPreparedValue create()
	{
		return new DataPreparedValue("");
	}
	public static DataPreparedValue create(String V)
	{
		return create("", V);
	}
}
