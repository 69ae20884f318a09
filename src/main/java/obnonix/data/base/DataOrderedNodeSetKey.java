/*
 * Stores keyed data items in a HashMap and records each added key in a Vector, so toArray returns
 * items in insertion order and an Integer key reads by position. Methods that touch both
 * collections lock on this object. dispose disposes each stored item, ignoring errors, and then
 * nulls both collections.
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
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * keyed set of data items that keeps the order in which items were added
 */
public class DataOrderedNodeSetKey extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataOrderedNodeSetKey.class);
	
	protected HashMap	<String,IData> 	nodeSet	= new HashMap<>()		; 
	protected Vector	<String>	   	order	= new Vector<>()		;
	


	public DataOrderedNodeSetKey(String id) 
	{
		super(id);
	}

	public int size() 
	{
		return nodeSet.size();
	}

	public Object[] toArray() 
	{
		synchronized(this)
		{
			IData[] res = new IData[order.size()];
			// Builds the array by walking the recorded keys and looking each one up in the map.
			for (int i=0; i<order.size(); i++) res[i] = nodeSet.get(order.get(i));
			return res;
		}
	}

	public void resetData() 
	{
		synchronized(this)
		{
			nodeSet.clear();
			order.clear();
		}
	}

	public void addData(IData Value) 
	{
		synchronized(this)
		{
			// Value must not be null, because its key() is read before anything is stored.
			nodeSet.put(Value.key(), Value);
			order.add(Value.key());
		}
	}

	// an Integer key is taken as position in insertion order
	public IData getData(Object key) 
	{
		try
		{
			if (!(key instanceof Integer)) return nodeSet.get(key);
			else
			{
			IData res = null;

			synchronized(this)
			{
				// Example: after adding items keyed a then b, getData(1) returns b, while an index
				// past the end throws inside the try and yields null.
				res = nodeSet.get(order.get((Integer)key));
			}

			return res;
			}
			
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

				// dispose
				element.dispose();
			}
			catch(Throwable e)
			{
			}
		}

		nodeSet = null;
		order = null;
	}

}
