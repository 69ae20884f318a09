/*
 * Holds a record of five named parts behind the generic IData/IDataList interface: a storage id,
 * three nested record parts and an exchange path. resetData builds the parts and two parallel
 * arrays, one of part objects and one of their names, and every other method walks these arrays by
 * index. The setters for nested parts rename the incoming object and route it through addData.
 * addData copies values into the existing scalar holders but swaps nested records in by reference.
 * The three nested parts start as null and stay null until they are set.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPocketVersionInformation extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataPocketVersionInformation.class);

	DataLong storage_id_val;
	DataHydropocketSoftware hydropocket_software_val;
	DataIzarMobileSoftware izar_mobile_software_val;
	DataPocketPC pocket_pc_val;
	DataString exchange_path_val;
	/**
	 * Parts in a fixed slot order. Slot i must stay paired with dataArrayNames[i], because addData
	 * matches on the name and writes a nested part back into the same index.
	 */
	Object[] dataArray;
	String[] dataArrayNames;

	public DataPocketVersionInformation(String key)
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
        // Writes into the existing DataLong holder, so a reference taken from getObjStorage_id
        // sees the change.
        storage_id_val.setValue(v);
	}

	public long storage_id()
	{
		return storage_id_val.getValue();
	}

	public DataHydropocketSoftware getObjHydropocket_software()
	{
		return hydropocket_software_val;
	}

	public void setHydropocket_software(DataHydropocketSoftware obj)
	{
		// The key is forced to the slot name because addData only places a part whose key equals a
		// slot name; the passed object itself is renamed.
		obj.setKey("hydropocket_software");
		addData(obj);
	}

	public DataHydropocketSoftware hydropocket_software()
	{
		return hydropocket_software_val;
	}

	public DataIzarMobileSoftware getObjIzar_mobile_software()
	{
		return izar_mobile_software_val;
	}

	public void setIzar_mobile_software(DataIzarMobileSoftware obj)
	{
		obj.setKey("izar_mobile_software");
		addData(obj);
	}

	public DataIzarMobileSoftware izar_mobile_software()
	{
		return izar_mobile_software_val;
	}

	public DataPocketPC getObjPocket_pc()
	{
		return pocket_pc_val;
	}

	public void setPocket_pc(DataPocketPC obj)
	{
		obj.setKey("pocket_pc");
		addData(obj);
	}

	public DataPocketPC pocket_pc()
	{
		return pocket_pc_val;
	}

	public DataString getObjExchange_path()
	{
		return exchange_path_val;
	}

	public void setExchange_path(String v)
	{
        exchange_path_val.setValue(v);
	}

	public String exchange_path()
	{
		return exchange_path_val.getValue();
	}

	
	@Override
	public Object[] toArray()
	{
		// Returns the internal array itself, so writing to it changes this object's parts.
		return dataArray;
	}
	
	/**
	 * Replaces every holder with a new object, so references taken earlier from the getObj methods
	 * no longer track this record.
	 */
	public void resetData()
	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		hydropocket_software_val = null;
		izar_mobile_software_val = null;
		pocket_pc_val = null;
		exchange_path_val = new DataString("exchange_path");
		exchange_path_val.setValue("");

		Object[] array = 
		{ 
		    storage_id_val, 
		    hydropocket_software_val, 
		    izar_mobile_software_val, 
		    pocket_pc_val, 
		    exchange_path_val
		};
		String[] array_names = 
		{ 
			"storage_id", 
			"hydropocket_software", 
			"izar_mobile_software", 
			"pocket_pc", 
			"exchange_path"
		};
		dataArray = array;
		dataArrayNames = array_names;
	}

	/**
	 * Example: setPocket_pc(p) renames p to pocket_pc. Slots 0 to 2 fail the name test and slot 3
	 * matches, so pocket_pc_val and dataArray[3] become p and the method returns. A key that
	 * matches no slot passes through all five slots and changes nothing.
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
                	// A part whose key names a scalar slot but whose type differs throws
                	// ClassCastException here. The catch logs it and the loop moves on, and the
                	// field keeps its value.
                	DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
				    return;
        		}
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("hydropocket_software"))
        		{
                	DataHydropocketSoftware new_data = (DataHydropocketSoftware)value;
					hydropocket_software_val = new_data;
            		dataArray[i] = hydropocket_software_val;
				    return;
        		}
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("izar_mobile_software"))
        		{
                	DataIzarMobileSoftware new_data = (DataIzarMobileSoftware)value;
					izar_mobile_software_val = new_data;
            		dataArray[i] = izar_mobile_software_val;
				    return;
        		}
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("pocket_pc"))
        		{
                	DataPocketPC new_data = (DataPocketPC)value;
					pocket_pc_val = new_data;
            		dataArray[i] = pocket_pc_val;
				    return;
        		}
				if (dataArrayNames[i].equals(value.key()) && 
					value.key().equals("exchange_path"))
        		{
                	DataString new_data = (DataString)value;
					exchange_path_val.setValue(new_data.getValue());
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
	 * Searches by each part's own key, not by dataArrayNames, and skips null slots; returns null
	 * when nothing matches.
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

	/**
	 * Always returns a new empty string, whatever the parts hold; setSqlValue below ignores its
	 * argument.
	 */
	public Object sqlValue()
	{
		return new String("");
	}

	@Override
	public void setSqlValue(Object value)
	{
		
	}
	public boolean check()
	{
		boolean result = true;
		// The non-short-circuit & runs every part's check even after one has failed.
		for (int i=0; i < dataArray.length; i++)
		{
		    IData d = (IData)dataArray[i];
		    // nested parts stay null until they are set
		    if (d != null)
			    result = d.check() & result;
		}
		return result;
	}
	/**
	 * Appends each non-null part's value followed by two spaces. The storage id and exchange path
	 * slots are never null, so the result always ends in two spaces.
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
