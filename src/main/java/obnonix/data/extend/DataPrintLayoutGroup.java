/*
 * Describes a print layout group, exposed through the generic IData/IDataList interface, made of a
 * storage id and a nested row list. resetData creates the id holder, a new DataNodeList keyed row,
 * and the parallel part and name arrays. setRow renames the given list to row, and addData swaps
 * it into slot 1 by reference. A storage_id part only has its value copied.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPrintLayoutGroup extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataPrintLayoutGroup.class);

	DataLong storage_id_val;
	IDataList row_val;
	Object[] dataArray;
	/**
	 * Index-paired with dataArray; addData relies on row sitting at index 1 in both arrays.
	 */
	String[] dataArrayNames;

	public DataPrintLayoutGroup(String key)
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

	public IDataList getObjRow()
	{
		return row_val;
	}

	/**
	 * After this call row() returns obj itself, with its key changed to row.
	 */
	public void setRow(IDataList obj)
	{
		obj.setKey("row");
		addData(obj);
	}

	public IDataList row()
	{
		return row_val;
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
		row_val = new DataNodeList("row");

		Object[] array = 
		{ 
		    storage_id_val, 
		    row_val
		};
		String[] array_names = 
		{ 
			"storage_id", 
			"row"			
		};
		dataArray = array;
		dataArrayNames = array_names;
	}

	/**
	 * A part that matches no slot changes nothing. A null part fails on key(); the catch logs this
	 * once per slot, and both slots stay as they were.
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
					value.key().equals("row"))
        		{
                	IDataList new_data = (IDataList)value;
					row_val = new_data;
            		dataArray[i] = row_val;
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
	 * Finds the row list under the key row because setRow renames the list before storing it.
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
	 * Both slots are always non-null, and & runs each check even after one has failed.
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
