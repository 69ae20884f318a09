/*
 * Holds a record with a single named entry, storage_id, using a field-array layout. resetData
 * builds the holder and the one-element fields and fieldNames arrays. addData copies a matching
 * long into that holder, and getData, check and value walk the array.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3Value extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataC3Value.class);

	DataLong storage_id_val;

	Object[] fields;
	String[] fieldNames;

	public DataC3Value(String key)
	{
		super(key);
		// Creates the holder and arrays; getters and toArray would return or dereference null
		// before this.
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

	@Override
	public Object[] toArray()
	{
		return fields;
	}

	@Override
	public void resetData()
	{
		/* empty data*/
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);

		Object[] array = {
			storage_id_val};
		String[] array_names = {
			"storage_id",};

		fields = array;
		fieldNames = array_names;
	}

	@Override
	public void addData(IData value)
	{
		for (int i = 0; i < fields.length; i++)
		{
			try
			{
				// Any key other than storage_id is ignored. A storage_id entry that is not a
				// DataLong throws ClassCastException, which is only logged.
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id"))
				{
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr)
			{
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size()
	{
		return fields.length;
	}

	@Override
	public IData getData(Object key)
	{
		for (int i = 0; i < fields.length; i++)
		{
			if (fields[i] != null && ((IData) fields[i]).key().equals(key))
			{
				return (IData) fields[i];
			}
		}
		return null;
	}

	@Override
	public Object sqlValue()
	{
		return new String("");
	}

	@Override
	public void setSqlValue(Object value)
	{
	}

	@Override
	public boolean check()
	{
		boolean result = true;
		for (int i = 0; i < fields.length; i++)
		{
			IData d = (IData) fields[i];
			result &= d.check();
		}
		return result;
	}

	@Override
	public String value()
	{
		String value = "";
		for (int i = 0; i < fields.length; i++)
		{
			IData d = (IData) fields[i];
			if (d != null)
			{
				// With one entry, the result is that entry's value followed by two spaces.
				value += d.value() + "  ";
			}
		}
		return value;
	}
}
