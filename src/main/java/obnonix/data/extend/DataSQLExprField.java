/*
 * Represents a reference to a named field of a table in an expression: a storage id, a table name
 * and a field name, all held as simple values in a fixed three-slot data list. resetData creates
 * the three holders and the parallel name array. Every setter, and addData, writes into those same
 * holders rather than replacing them, so the array keeps the objects from the last reset. check
 * and value walk the array in slot order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.sql.IDataSQLExpression;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLExprField extends DataImpl implements IDataList, IDataSQLExpression 
{
	/**
	 * Set in the static block at the end of the class and used to log errors caught in addData.
	 */
	static Logger 						logger;
	DataLong							storage_id_val;
	DataString							table_val;
	DataString							field_val;
	Object								fixArray[];
	/**
	 * The names storage_id, table and field line up by index with fixArray.
	 */
	String								fixArrayNames[];

	public DataSQLExprField(String name) 
	{
		super(name);
		// Builds the holders that every accessor reads.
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

	public DataString getObjTable()
	{
		return table_val;
	}

	public void setTable(String v)
	{
		table_val.setValue(v);
	}

	public String table()
	{
		return table_val.getValue();
	}

	public DataString getObjField()
	{
		return field_val;
	}

	public void setField(String v)
	{
		field_val.setValue(v);
	}

	public String field()
	{
		return field_val.getValue();
	}

	@Override
	public Object[] toArray()
	{
		// Returns the internal array itself, so callers see later value changes.
		return fixArray;
	}
	
    public void resetData()
    {
		// A reset discards the old holders, and each starts again at 0 or an empty string.
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);

		this.table_val = new DataString("table");
		this.table_val.setValue("");

		this.field_val = new DataString("field");
		this.field_val.setValue("");

		Object array[] = {
			this.storage_id_val,
			this.table_val,
			this.field_val,
		};

		String array_names[] = {
			"storage_id",
			"table",
			"field",
		};

        this.fixArray = array;
        this.fixArrayNames = array_names;
    }

    public void addData(IData value)
    {
		// Values are copied into the existing holders matched by key.
		for(int i = 0; i < fixArray.length; i++)
		{	
			try
			{
			// A value with a matching key is copied into the existing holder, so holder references
			// taken earlier stay live. Unknown keys are ignored, and a wrong type is logged.
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
			{
				DataLong new_data = (DataLong)value;
				this.storage_id_val.setValue(new_data.getValue());
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("table"))
			{
				DataString new_data = (DataString)value;
				this.table_val.setValue(new_data.getValue());
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("field"))
			{
				DataString new_data = (DataString)value;
				this.field_val.setValue(new_data.getValue());
				return;
			}
			}catch(Throwable tr) { logger.error(tr.getMessage()); }
		}
    }

	@Override
    public int size()
    {
        // Always 3, because every slot is filled at reset.
        return fixArray.length;
    }

	@Override
    public IData getData(Object key)
    {
		for(int i = 0; i < this.fixArray.length; i++)
		{
		    if(this.fixArray[i] != null)
			{
				// Matches the holder's own key; returns null when no key is equal.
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
		// Returns an empty string on each call; setSqlValue below keeps nothing.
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
		for(int i = 0; i < this.fixArray.length; i++)
		{
			IData d = (IData)this.fixArray[i];
			// There is no null test here: resetData fills every slot, and addData never replaces
			// one, so each slot always holds a holder.
			result = d.check() & result;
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
				// With table "t" and field "f", the result is the storage_id text, then "t", then
				// "f", each followed by two spaces.
				value += d.value() + "  ";
			}
		}
		return value;
	} 

    static 
	{
        logger = LoggerMngr.getLogger(DataSQLExprField.class); 
    }
}
