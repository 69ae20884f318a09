/*
 * Represents one field entry: a storage id, an alias string, an expression wrapper for the field
 * and a descending flag that starts false, kept in a fixed four-slot data list. resetData creates
 * the three simple holders and leaves the field expression null. setAlias, setDescending and
 * setStorage_id write into the existing holders. setField re-keys the wrapper as "field" and
 * passes it through addData, which replaces both the field and its array slot. getData, check and
 * value walk the four slots in order and skip the unset expression.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLField extends DataImpl implements IDataList 
{
	/**
	 * Assigned in the static block at the end of the class; addData logs caught errors through it.
	 */
	static Logger 						logger;
	DataLong							storage_id_val;
	DataString							alias_val;
	DataSQLExprWrapper					field_val;
	DataBoolean							descending_val;
	Object								fixArray[];
	/**
	 * The names storage_id, alias, field and descending match fixArray index by index.
	 */
	String								fixArrayNames[];

	public DataSQLField(String name) 
	{
		super(name);
		// Creates the holders that the getters and setters dereference.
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

	public DataString getObjAlias()
	{
		return alias_val;
	}

	public void setAlias(String v)
	{
		alias_val.setValue(v);
	}

	public String alias()
	{
		return alias_val.getValue();
	}

	public DataSQLExprWrapper getObjField()
	{
		return field_val;
	}

	public void setField(DataSQLExprWrapper obj)
	{
		// addData finds the slot by key, so the wrapper's key is set to "field" before it is
		// stored by reference.
		obj.setKey("field");
		addData(obj);
	}

	public DataSQLExprWrapper field()
	{
		return field_val;
	}

	public DataBoolean getObjDescending()
	{
		return descending_val;
	}

	public void setDescending(boolean v)
	{
		descending_val.setValue(v);
	}

	public boolean descending()
	{
		return descending_val.getValue();
	}

	@Override
	public Object[] toArray()
	{
		// Returns the live array, so changes made through it affect this object.
		return fixArray;
	}
	
    public void resetData()
    {
		// Each reset makes new holders, so previously fetched holders become detached.
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);

		this.alias_val = new DataString("alias");
		this.alias_val.setValue("");

		// The field expression stays null until it is set, so field() may return null.
		this.field_val = null;

		this.descending_val = new DataBoolean("descending");
		this.descending_val.setValue(false);

		Object array[] = {
			this.storage_id_val,
			this.alias_val,
			this.field_val,
			this.descending_val,
		};

		String array_names[] = {
			"storage_id",
			"alias",
			"field",
			"descending",
		};

        this.fixArray = array;
        this.fixArrayNames = array_names;
    }

    public void addData(IData value)
    {
		// Simple values are copied into the existing holders; nested objects replace their slot.
		for(int i = 0; i < fixArray.length; i++)
		{	
			try
			{
			// Simple values, including the descending flag, are copied into the existing holders,
			// while the expression replaces its slot. Unknown keys are skipped, and cast errors
			// are logged.
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
			{
				DataLong new_data = (DataLong)value;
				this.storage_id_val.setValue(new_data.getValue());
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("alias"))
			{
				DataString new_data = (DataString)value;
				this.alias_val.setValue(new_data.getValue());
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("field"))
			{
				this.field_val = (DataSQLExprWrapper)value;
				this.fixArray[i] = this.field_val;
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("descending"))
			{
				DataBoolean new_data = (DataBoolean)value;
				this.descending_val.setValue(new_data.getValue());
				return;
			}
			}catch(Throwable tr) { logger.error(tr.getMessage()); }
		}
    }

	@Override
    public int size()
    {
        // Always 4, even with no expression set.
        return fixArray.length;
    }

	@Override
    public IData getData(Object key)
    {
		for(int i = 0; i < this.fixArray.length; i++)
		{
		    if(this.fixArray[i] != null)
			{
				// Compares each stored item's own key and returns null when the field expression
				// is unset or the key is unknown.
				if(((IData)this.fixArray[i]).key().equals(key))
				{
	                return (IData)this.fixArray[i];
				}
			}
		}
        return null;
    }
	
	@Override
	public Object sqlValue()
	{
		// Each call makes a new empty string; setSqlValue keeps nothing.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value)
	{
	}

	/**
	 * The non-short-circuit & runs check() on every non-null slot.
	 */
	@Override
	public boolean check()
	{
		boolean result = true;
		for(int i = 0; i < this.fixArray.length; i++)
		{
			IData d = (IData)this.fixArray[i];
			if(d != null)
			{
				result = d.check() & result;
			}
		}
		return result;
	}

	@Override
	public String value()
	{
		String value = "";
		for(int i = 0; i < this.fixArray.length; i++)
		{
			IData d = (IData)this.fixArray[i];
			if(d != null)
			{
				// The descending flag's text comes last; with no expression, only three parts are
				// joined, each followed by two spaces.
				value += d.value() + "  ";
			}
		}
		return value;
	} 

    static 
	{
        logger = LoggerMngr.getLogger(DataSQLField.class); 
    }
}
