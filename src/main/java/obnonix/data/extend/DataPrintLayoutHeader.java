/*
 * Describes a print layout header entry with a storage id and a width, exposed through the generic
 * IData/IDataList interface. resetData creates both holders (id 0, width 10) and the parallel part
 * and name arrays. addData copies values from parts keyed storage_id or width into those holders
 * instead of replacing them. getData, check and value walk the parts in slot order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPrintLayoutHeader extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataPrintLayoutHeader.class);

	DataLong storage_id_val;
	DataInt width_val;
	Object[] dataArray;
	String[] dataArrayNames;

	public DataPrintLayoutHeader(String key)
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

	public DataInt getObjWidth()
	{
		return width_val;
	}

	/**
	 * Writes into the holder returned by getObjWidth, so that reference reflects the change until
	 * resetData replaces the holder.
	 */
	public void setWidth(int v)
	{
        width_val.setValue(v);
	}

	public int width()
	{
		return width_val.getValue();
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
		width_val = new DataInt("width");
		width_val.setValue(10);

		Object[] array = 
		{ 
		    storage_id_val, 
		    width_val
		};
		String[] array_names = 
		{ 
			"storage_id", 
			"width"			
		};
		dataArray = array;
		dataArrayNames = array_names;
	}

	/**
	 * Example: a DataInt keyed width with value 25 skips slot 0, matches slot 1 and sets width to
	 * 25. Any other key changes nothing, and a wrong type is logged by the catch.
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
					value.key().equals("width"))
        		{
                	DataInt new_data = (DataInt)value;
					width_val.setValue(new_data.getValue());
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
	 * Both slots are always non-null, and & runs each check even after a failure.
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
	 * Appends each holder's value followed by two spaces, the id first and then the width.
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
}
