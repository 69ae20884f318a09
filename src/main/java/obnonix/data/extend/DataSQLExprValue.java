/*
 * Represents a literal value in an expression as a fixed two-slot data list: a storage id and an
 * optional wrapped value. resetData creates the storage_id holder and leaves the val slot null.
 * setVal re-keys the given wrapper as "val" and passes it to addData, which stores it in both the
 * field and the array. getData, check and value read only the array and skip the null slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.database.sql.IDataSQLExpression;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLExprValue extends DataImpl implements IDataList, IDataSQLExpression 
{
	/**
	 * Assigned in the static block at the end of the class and used when addData catches an error.
	 */
	static Logger 						logger;
	DataLong							storage_id_val;
	DataWrapper							val_val;
	Object								fixArray[];
	/**
	 * The two names, storage_id and val, line up by index with fixArray.
	 */
	String								fixArrayNames[];

	public DataSQLExprValue(String name) 
	{
		super(name);
		// Creates the holder and the arrays that every accessor depends on.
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

	public DataWrapper getObjVal()
	{
		return val_val;
	}

	public void setVal(DataWrapper obj)
	{
		// Without the "val" key, addData would find no matching slot and drop the wrapper.
		obj.setKey("val");
		addData(obj);
	}

	public DataWrapper val()
	{
		return val_val;
	}

	@Override
	public Object[] toArray()
	{
		// Returns the internal array directly.
		return fixArray;
	}
	
    public void resetData()
    {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);

		// The val slot is null until setVal or addData fills it, so val() may return null.
		this.val_val = null;

		Object array[] = {
			this.storage_id_val,
			this.val_val,
		};

		String array_names[] = {
			"storage_id",
			"val",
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
			// A storage id is copied into the existing holder, while a wrapper replaces the field
			// and the array slot together. Any other key is ignored, and a bad cast is logged.
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
			{
				DataLong new_data = (DataLong)value;
				this.storage_id_val.setValue(new_data.getValue());
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("val"))
			{
				this.val_val = (DataWrapper)value;
				this.fixArray[i] = this.val_val;
				return;
			}
			}catch(Throwable tr) { logger.error(tr.getMessage()); }
		}
    }

	@Override
    public int size()
    {
        // Always 2, whether or not val is set.
        return fixArray.length;
    }

	@Override
    public IData getData(Object key)
    {
		for(int i = 0; i < this.fixArray.length; i++)
		{
		    if(this.fixArray[i] != null)
			{
				// Matching uses the stored item's own key; an unset val gives null.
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
		// Returns a new empty string; setSqlValue keeps nothing.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value)
	{
	}

	/**
	 * The & operator runs check() on every slot that is set, not stopping at a failure.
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
				// With val unset, only the storage_id text and two spaces come out.
				value += d.value() + "  ";
			}
		}
		return value;
	} 

    static 
	{
        logger = LoggerMngr.getLogger(DataSQLExprValue.class); 
    }
}
