/*
 * Holds one record as six named data objects in a fixed order, reached by name through getData and
 * addData or as a whole through toArray. resetData builds the holders and two parallel arrays,
 * fields and fieldNames, whose positions must match: addData finds a slot by name and, for
 * readingDate and md, writes the passed object into fields at that index. Scalar entries keep
 * their holders and only copy incoming values in. check and value walk fields in order and skip
 * the readingDate slot while it is null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3TourData extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataC3TourData.class);

	DataLong storage_id_val;
	DataString storageId_val;
	DataString tourName_val;
	DataString userId_val;
	DataLong readingDate_val;
	IDataList md_val;

	/**
	 * toArray returns this array itself, so writes by a caller change the record.
	 */
	Object[] fields;
	String[] fieldNames;

	public DataC3TourData(String key)
	{
		super(key);
		// Must run before any other call, since it creates every holder and both arrays.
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

	public DataString getObjStorageId()
	{
		return storageId_val;
	}

	public void setStorageId(String v)
	{
		storageId_val.setValue(v);
	}

	public String storageId()
	{
		return storageId_val.getValue();
	}

	public DataString getObjTourName()
	{
		return tourName_val;
	}

	public void setTourName(String v)
	{
		tourName_val.setValue(v);
	}

	public String tourName()
	{
		return tourName_val.getValue();
	}

	public DataString getObjUserId()
	{
		return userId_val;
	}

	public void setUserId(String v)
	{
		userId_val.setValue(v);
	}

	public String userId()
	{
		return userId_val.getValue();
	}

	public DataLong getObjReadingDate()
	{
		return readingDate_val;
	}

	/**
	 * Overwrites the key of the caller's object so addData matches it; that object itself then
	 * becomes the stored entry.
	 */
	public void setReadingDate(DataLong obj)
	{
		obj.setKey("readingDate");
		addData(obj);
	}

	/**
	 * Returns the holder object rather than a long, and null until one is supplied.
	 */
	public DataLong readingDate()
	{
		return readingDate_val;
	}

	public IDataList getObjMd()
	{
		return md_val;
	}

	public void setMd(IDataList obj)
	{
		obj.setKey("md");
		addData(obj);
	}

	public IDataList md()
	{
		return md_val;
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
		storageId_val = new DataString("storageId");
		storageId_val.setValue("0");
		tourName_val = new DataString("tourName");
		tourName_val.setValue("0");
		userId_val = new DataString("userId");
		userId_val.setValue("0");
		readingDate_val = null;
		md_val = new DataNodeSetKey("md");
		Object[] array = {
			storage_id_val,
			storageId_val,
			tourName_val,
			userId_val,
			readingDate_val,
			md_val};
		String[] array_names = {
			"storage_id",
			"storageId",
			"tourName",
			"userId",
			"readingDate",
			"md",};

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
				// Only the index named like the incoming key can match, and an unknown key stores
				// nothing. A holder of the wrong type throws ClassCastException, which is only
				// logged. A null argument throws at value.key() on each of the six indexes,
				// logging six errors.
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id"))
				{
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("storageId"))
				{
					DataString new_data = (DataString) value;
					storageId_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("tourName"))
				{
					DataString new_data = (DataString) value;
					tourName_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("userId"))
				{
					DataString new_data = (DataString) value;
					userId_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("readingDate"))
				{
					readingDate_val = (DataLong) value;
					fields[i] = readingDate_val;
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("md"))
				{
					IDataList new_data = (IDataList) value;
					md_val = new_data;
					fields[i] = md_val;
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
			// Skips empty slots and compares each stored object's own key; no match returns null.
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
			// readingDate stays null until it is set
			if (d != null)
			{
				// &= does not short-circuit, so every non-null entry is checked even after one
				// fails.
				result &= d.check();
			}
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
				// Each value gets two trailing spaces, so entries a and b give "a  b  ".
				value += d.value() + "  ";
			}
		}
		return value;
	}
}
