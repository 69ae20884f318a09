/*
 * Holds a record of eight named data objects: a long storage_id, a replaceable val node and six
 * strings defaulting to empty. resetData creates them and lays out fields and fieldNames in the
 * same order. addData relies on that order when it finds a slot by name and, for val only, stores
 * the passed object into fields at that index. String and long entries keep their holders and copy
 * in new values. getData, check and value walk fields in order, and toArray exposes the array
 * itself.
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

public class DataC3man extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataC3man.class);

	DataLong storage_id_val;
	IDataList val_val;
	DataString semanticId_val;
	DataString acqType_val;
	DataString unit_val;
	/**
	 * storage_id and storageId are separate entries with different types; key matching is exact
	 * and case-sensitive, so each name reaches only its own holder.
	 */
	DataString storageId_val;
	DataString deviceNumber_val;
	DataString medium_val;

	Object[] fields;
	String[] fieldNames;

	public DataC3man(String key)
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

	public IDataList getObjVal()
	{
		return val_val;
	}

	public void setVal(IDataList obj)
	{
		// Renames the caller's object to val so addData accepts it; afterwards val() and
		// getObjVal() return that same object.
		obj.setKey("val");
		addData(obj);
	}

	public IDataList val()
	{
		return val_val;
	}

	public DataString getObjSemanticId()
	{
		return semanticId_val;
	}

	public void setSemanticId(String v)
	{
		semanticId_val.setValue(v);
	}

	public String semanticId()
	{
		return semanticId_val.getValue();
	}

	public DataString getObjAcqType()
	{
		return acqType_val;
	}

	public void setAcqType(String v)
	{
		acqType_val.setValue(v);
	}

	public String acqType()
	{
		return acqType_val.getValue();
	}

	public DataString getObjUnit()
	{
		return unit_val;
	}

	public void setUnit(String v)
	{
		unit_val.setValue(v);
	}

	public String unit()
	{
		return unit_val.getValue();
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

	public DataString getObjDeviceNumber()
	{
		return deviceNumber_val;
	}

	public void setDeviceNumber(String v)
	{
		deviceNumber_val.setValue(v);
	}

	public String deviceNumber()
	{
		return deviceNumber_val.getValue();
	}

	public DataString getObjMedium()
	{
		return medium_val;
	}

	public void setMedium(String v)
	{
		medium_val.setValue(v);
	}

	public String medium()
	{
		return medium_val.getValue();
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
		// val starts as a DataNodeSetKey rather than null, which check relies on because it calls
		// check on every slot without a null test.
		val_val = new DataNodeSetKey("val");
		semanticId_val = new DataString("semanticId");
		semanticId_val.setValue("");
		acqType_val = new DataString("acqType");
		acqType_val.setValue("");
		unit_val = new DataString("unit");
		unit_val.setValue("");
		storageId_val = new DataString("storageId");
		storageId_val.setValue("");
		deviceNumber_val = new DataString("deviceNumber");
		deviceNumber_val.setValue("");
		medium_val = new DataString("medium");
		medium_val.setValue("");
		Object[] array = {
			storage_id_val,
			val_val,
			semanticId_val,
			acqType_val,
			unit_val,
			storageId_val,
			deviceNumber_val,
			medium_val};
		String[] array_names = {
			"storage_id",
			"val",
			"semanticId",
			"acqType",
			"unit",
			"storageId",
			"deviceNumber",
			"medium",};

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
				// Each test can be true at one index only, the one named like the incoming key.
				// For example, key "unit" matches only at index 4, where unit_val takes the copied
				// string. A wrong holder type throws ClassCastException, which the catch logs. A
				// null argument logs one NullPointerException per index, eight in all.
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id"))
				{
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("val"))
				{
					IDataList new_data = (IDataList) value;
					// Unlike the string entries, val is swapped for the passed object, so
					// fields[i] must be reassigned to keep getData, check and value in step.
					val_val = new_data;
					fields[i] = val_val;
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("semanticId"))
				{
					DataString new_data = (DataString) value;
					semanticId_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("acqType"))
				{
					DataString new_data = (DataString) value;
					acqType_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("unit"))
				{
					DataString new_data = (DataString) value;
					unit_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("storageId"))
				{
					DataString new_data = (DataString) value;
					storageId_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("deviceNumber"))
				{
					DataString new_data = (DataString) value;
					deviceNumber_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("medium"))
				{
					DataString new_data = (DataString) value;
					medium_val.setValue(new_data.getValue());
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
			// Matches on each stored object's own key; an unknown key returns null.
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
			// &= evaluates every entry's check, so all eight run even after a failure.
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
				// Entries join in fields order with two trailing spaces each, so the result ends
				// in two spaces whenever any entry exists.
				value += d.value() + "  ";
			}
		}
		return value;
	}
}
