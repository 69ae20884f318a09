/*
 * Holds the parts of a delete statement (a storage id, a table name and an optional filter
 * wrapper) as named slots of a fixed-size data list. resetData builds the value holders and two
 * parallel arrays, so that fixArray[i] holds the slot named by fixArrayNames[i]. The setters for
 * simple values write into the existing holders, while setFilter tags the wrapper with the key
 * "filter" and passes it through addData, which puts it into its slot. getData, check and value
 * each walk the slot array in order and skip unset slots.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.ISQLModifierQuery;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLDelete extends DataImpl implements IDataList, ISQLModifierQuery 
{
	/**
	 * Shared by all instances and assigned in the static block at the end of the class; addData
	 * uses it to log caught errors.
	 */
	static Logger 						logger;
	DataLong							storage_id_val;
	DataString							table_val;
	DataSQLFilterWrapper				filter_val;
	/**
	 * Slot order is storage_id, table, filter, and index i here lines up with fixArrayNames[i].
	 */
	Object								fixArray[];
	String								fixArrayNames[];

	public DataSQLDelete(String name) 
	{
		super(name);
		// The holders and both arrays are created only here, so every accessor needs this call to
		// have run first.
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

	public DataSQLFilterWrapper getObjFilter()
	{
		return filter_val;
	}

	public void setFilter(DataSQLFilterWrapper obj)
	{
		// addData matches on the key, so the wrapper's own key is overwritten to "filter" before
		// the object itself is stored.
		obj.setKey("filter");
		addData(obj);
	}

	public DataSQLFilterWrapper filter()
	{
		return filter_val;
	}

	@Override
	public Object[] toArray()
	{
		// Returns the internal array itself, so writes into it change this object's slots.
		return fixArray;
	}
	
    public void resetData()
    {
		// Fresh holders replace the old ones, so holders obtained from getObjStorage_id or
		// getObjTable before a reset no longer belong to this object.
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);

		this.table_val = new DataString("table");
		this.table_val.setValue("");

		// The filter slot stays null until setFilter or addData fills it.
		this.filter_val = null;

		Object array[] = {
			this.storage_id_val,
			this.table_val,
			this.filter_val,
		};

		String array_names[] = {
			"storage_id",
			"table",
			"filter",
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
			// A key matching none of the names is ignored; a matched key of the wrong type throws
			// ClassCastException, which is logged, and no later slot then matches.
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
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("filter"))
			{
				this.filter_val = (DataSQLFilterWrapper)value;
				this.fixArray[i] = this.filter_val;
				return;
			}
			}catch(Throwable tr) { logger.error(tr.getMessage()); }
		}
    }

	@Override
    public int size()
    {
        // Counts slots, not filled ones: this is 3 even while the filter is null.
        return fixArray.length;
    }

	@Override
    public IData getData(Object key)
    {
		// Compares the stored item's own key, not fixArrayNames; returns null for an unknown key
		// or an unset filter.
		for(int i = 0; i < this.fixArray.length; i++)
		{
		    if(this.fixArray[i] != null)
			{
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
		// A new empty string on every call; setSqlValue below discards its argument.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value)
	{
	}

	/**
	 * Uses a non-short-circuit & so check() runs on every non-null slot, even after one has already failed.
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
				// Appends each set slot's text plus two spaces in slot order: with storage_id
				// rendering "5", table "t" and no filter, the result is "5  t  ".
				value += d.value() + "  ";
			}
		}
		return value;
	} 

    static 
	{
        logger = LoggerMngr.getLogger(DataSQLDelete.class); 
    }
}
