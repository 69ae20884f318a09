/*
 * Keeps data items in a HashMap keyed by each item's key(), so a later item with the same key
 * replaces the earlier one and no order is kept. Items are added one at a time and read back by
 * key or as an array. The whole map can be swapped in through set or exposed through get. dispose
 * calls dispose on each contained item, ignoring any error it throws, and then drops the map.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.xml_support.XMLSupportMngr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * class need for holding any data object which is unique <br>
 * ordering is not important (<a href="DataOrderedNodeSetKey.html"> see DataOrderedNodeSetKey</a>)
 */
public class DataNodeSetKey extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataNodeSetKey.class);
	
	 /**
	  * Shared directly with callers of set and get, and null after dispose.
	  */
	 HashMap<String,IData> nodeSet = new HashMap<>(); 
	

	public DataNodeSetKey(String id) 
	{
		super(id);
	}

	public int size() 
	{
		return nodeSet.size();
	}

	public Object[] toArray() 
	{
		return nodeSet.values().toArray();
	}

	public void resetData() 
	{
		nodeSet.clear();
	}

	public void addData(IData Value) 
	{
		// Null items are skipped silently.
		if (Value!=null)		nodeSet.put(Value.key(), Value);
	}

	public IData getData(Object key) 
	{
		try
		{
			return nodeSet.get(key);
		}
		catch(Throwable tr)
		{
			return null;
		}
	}


	public String value() 
	{
		return nodeSet.toString();
	}

	public Object sqlValue() 
	{
		StringBuffer buffer = new StringBuffer();

		XMLSupportMngr.saveXML(this,buffer,"\n");

		return buffer.toString();
	}

	public void setSqlValue(Object Value) 
	{
	}

	public boolean check() 
	{
		return true;
	}

	// destroy this data item and all contains
	public void		dispose() 
	{
		super.dispose();

		Iterator<Map.Entry<String,IData>> iter = nodeSet.entrySet().iterator();

		while (iter.hasNext()) 
		{
			try
			{
				Map.Entry<String,IData> entry = iter.next();

				IData element = entry.getValue();

				element.dispose();

				// dispose
			}
			catch(Throwable e)
			{
			}
		}

		nodeSet = null;
	}

	// set data from map
	public void	set(HashMap<String,IData> M)
	{
		nodeSet = M;
	}

	// get content map
	public HashMap<String,IData> get()
	{
		return nodeSet;
	}



}
