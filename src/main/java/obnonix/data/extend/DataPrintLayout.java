/*
 * Describes a print layout, exposed through the generic IData/IDataList interface: a storage id, a
 * name, a cell height, and two nested lists for header and group entries. resetData fills in
 * defaults (cell height 20, new DataNodeList objects for header and group) and builds the parallel
 * part and name arrays that addData, getData, check and value walk by index. The scalar setters
 * write into the existing holders. setHeader and setGroup rename the given list, and addData then
 * swaps it into its slot by reference.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPrintLayout extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataPrintLayout.class);

	DataLong storage_id_val;
	DataString name_val;
	DataInt cell_height_val;
	/**
	 * Typed as IDataList, so setHeader can slot in any list implementation, not only the
	 * DataNodeList created by resetData.
	 */
	IDataList header_val;
	IDataList group_val;
	Object[] dataArray;
	String[] dataArrayNames;

	public DataPrintLayout(String key)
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

	public DataInt getObjCell_height()
	{
		return cell_height_val;
	}

	public void setCell_height(int v)
	{
        cell_height_val.setValue(v);
	}

	public int cell_height()
	{
		return cell_height_val.getValue();
	}

	public IDataList getObjHeader()
	{
		return header_val;
	}

	public void setHeader(IDataList obj)
	{
		// The rename is needed because addData places the list only when its key equals a slot
		// name; the caller's object is modified.
		obj.setKey("header");
		addData(obj);
	}

	public IDataList header()
	{
		return header_val;
	}

	public IDataList getObjGroup()
	{
		return group_val;
	}

	public void setGroup(IDataList obj)
	{
		obj.setKey("group");
		addData(obj);
	}

	public IDataList group()
	{
		return group_val;
	}

	
	@Override
	public Object[] toArray()
	{
		// Returns the internal array itself, so writing to it changes this layout's parts.
		return dataArray;
	}
	
	/**
	 * Replaces every holder, so references taken earlier from the getObj methods or from header()
	 * and group() no longer belong to this layout.
	 */
	public void resetData()
	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		name_val = new DataString("name");
		name_val.setValue("");
		cell_height_val = new DataInt("cell_height");
		cell_height_val.setValue(20);
		header_val = new DataNodeList("header");
		group_val = new DataNodeList("group");

		Object[] array = 
		{ 
		    storage_id_val, 
		    name_val, 
		    cell_height_val, 
		    header_val, 
		    group_val
		};
		String[] array_names = 
		{ 
			"storage_id", 
			"name", 
			"cell_height", 
			"header", 
			"group"
		};
		dataArray = array;
		dataArrayNames = array_names;
	}

	/**
	 * Example: setGroup(g) sets g's key to group. Slots 0 to 3 fail the name test and slot 4
	 * matches, so group_val and dataArray[4] become g. A scalar key with the wrong type throws on
	 * the cast, is logged, and leaves the field unchanged.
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
					value.key().equals("cell_height"))
        		{
                	DataInt new_data = (DataInt)value;
					cell_height_val.setValue(new_data.getValue());
				    return;
        		}
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("header"))
        		{
                	IDataList new_data = (IDataList)value;
					header_val = new_data;
            		dataArray[i] = header_val;
				    return;
        		}
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("group"))
        		{
                	IDataList new_data = (IDataList)value;
	            	group_val = new_data;
            		dataArray[i] = group_val;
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
	 * Searches by each part's own key; nested lists are found under header and group because their
	 * setters rename them.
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
	 * resetData fills every slot, and addData never stores null, because a null part fails on
	 * key() inside the try. So each part is checked, and & evaluates all of them.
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
	 * Appends each part's value followed by two spaces, in slot order from storage id to group.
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
