/*
 * Represents a function call expression: a storage id, a function name and a list of parameters,
 * kept as named slots of a fixed-size data list. resetData creates both simple holders and an
 * empty DataNodeList for the parameters, so every slot starts filled. setFunc and setStorage_id
 * write into the holders. setParams re-keys the given list as "params" and passes it to addData,
 * which replaces both the field and the array slot. check and value walk the slots in order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.database.sql.IDataSQLExpression;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLExprFunction extends DataImpl implements IDataList, IDataSQLExpression 
{
	/**
	 * Initialized by the static block at the end of the class and used by addData to log caught
	 * errors.
	 */
	static Logger 						logger;
	DataLong							storage_id_val;
	DataString							func_val;
	IDataList							params_val;
	Object								fixArray[];
	/**
	 * Slot order is storage_id, func, params, matching this name array by index.
	 */
	String								fixArrayNames[];

	public DataSQLExprFunction(String name) 
	{
		super(name);
		// All slots, including the empty params list, are filled here before any accessor can run.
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

	public DataString getObjFunc()
	{
		return func_val;
	}

	public void setFunc(String v)
	{
		func_val.setValue(v);
	}

	public String func()
	{
		return func_val.getValue();
	}

	public IDataList getObjParams()
	{
		return params_val;
	}

	public void setParams(IDataList obj)
	{
		// The list's own key becomes "params", which addData needs to find the slot; the passed
		// list itself is what gets stored.
		obj.setKey("params");
		addData(obj);
	}

	public IDataList params()
	{
		return params_val;
	}

	@Override
	public Object[] toArray()
	{
		// Gives out the live slot array, not a copy.
		return fixArray;
	}
	
    public void resetData()
    {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);

		this.func_val = new DataString("func");
		this.func_val.setValue("");

		// Starts as an empty list rather than null, so params() has a list to return before
		// setParams is called.
		this.params_val = new DataNodeList("params");

		Object array[] = {
			this.storage_id_val,
			this.func_val,
			this.params_val,
		};

		String array_names[] = {
			"storage_id",
			"func",
			"params",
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
			// Simple values are copied into the holders. The params list is swapped in by
			// reference, with field and slot kept in step. Unmatched keys do nothing, and cast
			// errors are logged.
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
			{
				DataLong new_data = (DataLong)value;
				this.storage_id_val.setValue(new_data.getValue());
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("func"))
			{
				DataString new_data = (DataString)value;
				this.func_val.setValue(new_data.getValue());
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("params"))
			{
				IDataList new_data = (IDataList)value;
				this.params_val = new_data;
				this.fixArray[i] = new_data;
				return;
			}
			}catch(Throwable tr) { logger.error(tr.getMessage()); }
		}
    }

	@Override
    public int size()
    {
        // Fixed at 3 regardless of the content.
        return fixArray.length;
    }

	@Override
    public IData getData(Object key)
    {
		for(int i = 0; i < this.fixArray.length; i++)
		{
		    if(this.fixArray[i] != null)
			{
				// Searches by the stored item's own key and returns null if none matches.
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
		// Always a fresh empty string; setSqlValue ignores its input.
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
			// No null test is needed: resetData fills every slot, and addData only stores a value
			// whose key() it has already called, so no slot is ever null.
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
				// Each slot's text is followed by two spaces, so the parameter list's text comes
				// last.
				value += d.value() + "  ";
			}
		}
		return value;
	} 

    static 
	{
        logger = LoggerMngr.getLogger(DataSQLExprFunction.class); 
    }
}
