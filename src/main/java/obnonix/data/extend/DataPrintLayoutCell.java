/*
 * Describes one print layout cell, exposed through the generic IData/IDataList interface: a
 * storage id, a name, a type and a column span. resetData creates the holders with their defaults
 * (id 0, empty name, type label, colspan 1) and builds the parallel part and name arrays. addData
 * copies incoming values into those holders, so the holder objects last until the next reset.
 * getData, check and value read the parts in slot order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPrintLayoutCell extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataPrintLayoutCell.class);

	DataLong storage_id_val;
	DataString name_val;
	DataString type_val;
	DataInt colspan_val;
	Object[] dataArray;
	/**
	 * Must line up index for index with dataArray, because addData pairs them by position.
	 */
	String[] dataArrayNames;

	public DataPrintLayoutCell(String key)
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

	public DataString getObjType()
	{
		return type_val;
	}

	public void setType(String v)
	{
        type_val.setValue(v);
	}

	public String type()
	{
		return type_val.getValue();
	}

	public DataInt getObjColspan()
	{
		return colspan_val;
	}

	public void setColspan(int v)
	{
        // Writes into the holder returned by getObjColspan; no range is enforced here.
        colspan_val.setValue(v);
	}

	public int colspan()
	{
		return colspan_val.getValue();
	}

	
	@Override
	public Object[] toArray()
	{
		return dataArray;
	}
	
	/**
	 * Replaces every holder, so references taken earlier from the getObj methods no longer track
	 * this cell.
	 */
	public void resetData()
	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		name_val = new DataString("name");
		name_val.setValue("");
		type_val = new DataString("type");
		type_val.setValue("label");
		colspan_val = new DataInt("colspan");
		colspan_val.setValue(1);

		Object[] array = 
		{ 
		    storage_id_val, 
		    name_val, 
		    type_val, 
		    colspan_val
		};
		String[] array_names = 
		{ 
			"storage_id", 
			"name", 
			"type", 
			"colspan"
		};
		dataArray = array;
		dataArrayNames = array_names;
	}

	/**
	 * Example: a DataInt keyed colspan with value 3 fails the name test at slots 0 to 2, matches
	 * at slot 3 and sets colspan to 3. A DataString keyed colspan throws on the cast; the catch
	 * logs it, later iterations match nothing, and colspan keeps its value.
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
					value.key().equals("name"))
        		{
                	DataString new_data = (DataString)value;
					name_val.setValue(new_data.getValue());
				    return;
        		}
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("type"))
        		{
                	DataString new_data = (DataString)value;
					type_val.setValue(new_data.getValue());
				    return;
        		}
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("colspan"))
        		{
                	DataInt new_data = (DataInt)value;
					colspan_val.setValue(new_data.getValue());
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
	 * Compares each part's own key with the argument and returns null when there is no match.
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
	 * All four holders are non-null after resetData, and & calls every check even after a failure.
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
	/**
	 * Appends each part's value followed by two spaces: id, name, type, colspan.
	 */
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
