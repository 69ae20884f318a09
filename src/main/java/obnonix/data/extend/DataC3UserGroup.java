/*
 * Holds one record as seven named data objects, read and written by name through getData and
 * addData or as a whole through toArray. resetData creates the holders with zero and empty-string
 * defaults plus fresh member and privilege lists, and fills fields and fieldNames in matching
 * order. addData copies incoming values into the existing scalar holders but swaps in the passed
 * object for member and privilege. check and value walk fields in that order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3UserGroup extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataC3UserGroup.class);

	DataLong storage_id_val;
	DataString id_val;
	DataString name_val;
	DataString password_val;
	DataString isGroup_val;
	IDataList member_val;
	IDataList privilege_val;

	/**
	 * These are parallel arrays: addData writes member and privilege back into fields at the index
	 * where fieldNames matched, so reordering one without the other breaks the record.
	 */
	Object[] fields;
	String[] fieldNames;

	public DataC3UserGroup(String key)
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

	public DataString getObjId()
	{
		return id_val;
	}

	public void setId(String v)
	{
		id_val.setValue(v);
	}

	public String id()
	{
		return id_val.getValue();
	}

	public DataString getObjName()
	{
		return name_val;
	}

	public void setName(String v)
	{
		name_val.setValue(v);
	}

	public String name()
	{
		return name_val.getValue();
	}

	public DataString getObjPassword()
	{
		return password_val;
	}

	public void setPassword(String v)
	{
		password_val.setValue(v);
	}

	public String password()
	{
		return password_val.getValue();
	}

	public DataString getObjIsGroup()
	{
		return isGroup_val;
	}

	public void setIsGroup(String v)
	{
		isGroup_val.setValue(v);
	}

	public String isGroup()
	{
		return isGroup_val.getValue();
	}

	public IDataList getObjMember()
	{
		return member_val;
	}

	public void setMember(IDataList obj)
	{
		// Overwrites the key of the caller's list so addData matches it; the list object itself,
		// not a copy of its contents, becomes member.
		obj.setKey("member");
		addData(obj);
	}

	public IDataList member()
	{
		return member_val;
	}

	public IDataList getObjPrivilege()
	{
		return privilege_val;
	}

	public void setPrivilege(IDataList obj)
	{
		obj.setKey("privilege");
		addData(obj);
	}

	public IDataList privilege()
	{
		return privilege_val;
	}

	@Override
	public Object[] toArray()
	{
		return fields;
	}

	/**
	 * Calling this again replaces every holder, so objects obtained earlier through the getObj
	 * methods or toArray are no longer part of the record.
	 */
	@Override
	public void resetData()
	{
		/* empty data*/
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		id_val = new DataString("id");
		id_val.setValue("");
		name_val = new DataString("name");
		name_val.setValue("");
		password_val = new DataString("password");
		password_val.setValue("");
		isGroup_val = new DataString("isGroup");
		isGroup_val.setValue("");
		member_val = new DataNodeList("member");
		privilege_val = new DataNodeList("privilege");
		Object[] array = {
			storage_id_val,
			id_val,
			name_val,
			password_val,
			isGroup_val,
			member_val,
			privilege_val};
		String[] array_names = {
			"storage_id",
			"id",
			"name",
			"password",
			"isGroup",
			"member",
			"privilege",};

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
				// Scalar keys copy the incoming value into the existing holder, so references from
				// getObjName and the like stay current. A value whose type does not fit its key
				// throws ClassCastException, which is logged while the loop runs on without
				// storing anything.
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id"))
				{
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("id"))
				{
					DataString new_data = (DataString) value;
					id_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("name"))
				{
					DataString new_data = (DataString) value;
					name_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("password"))
				{
					DataString new_data = (DataString) value;
					password_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("isGroup"))
				{
					DataString new_data = (DataString) value;
					isGroup_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("member"))
				{
					IDataList new_data = (IDataList) value;
					// fields[i] must change along with member_val, or getData, check and value
					// would keep seeing the old list.
					member_val = new_data;
					fields[i] = member_val;
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("privilege"))
				{
					IDataList new_data = (IDataList) value;
					privilege_val = new_data;
					fields[i] = privilege_val;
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
			// No null test is needed: resetData fills all seven slots, and addData only stores
			// objects it has already called key() on, so none are null.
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
				// Entries appear in fields order, each followed by two spaces, with nothing naming
				// the field.
				value += d.value() + "  ";
			}
		}
		return value;
	}
}
