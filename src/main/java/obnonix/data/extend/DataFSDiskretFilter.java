/*
 * Holds a storage id and a nested list of discrete values as a keyed list of two data holders.
 * resetData builds the holders and a names array aligned with them by index; addData routes an
 * incoming value by key, and getData finds a holder by key. The storage id is copied into its
 * existing holder, while the nested list is swapped in as a whole object.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class DataFSDiskretFilter  extends DataImpl implements obnonix.data.IDataList
{

	static Logger logger = LoggerMngr.getLogger(DataFSDiskretFilter.class);
	DataLong storage_id_val;
	IDataList  discrete_values_val; //datatype - node 
	Object  []   $fix_array;
	String  []   $fix_array_names;


	public DataFSDiskretFilter(String key)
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
		return this.storage_id_val.getValue();
	}

	public IDataList getObjDiscrete_values() 
	{
		return discrete_values_val;
	}
	/**
	 * Renames the caller's list to discrete_values so addData matches it, and that same object
	 * becomes the stored list; a null argument throws NullPointerException here, outside addData's
	 * catch.
	 */
	public void setDiscrete_values(IDataList obj)
	{
		obj.setKey("discrete_values");
		addData(obj);
	}
	public IDataList discrete_values()
	{
		return this.discrete_values_val;
	}

	public Object[] toArray()
	{
		return $fix_array;
	}

	public void resetData()
	{
		this.storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		
		this.discrete_values_val = new DataNodeList("discrete_values");

		
		Object[]  array = new Object[] 
				{ storage_id_val, discrete_values_val };
		String[]  array_names = new String[]
				{ "storage_id", "discrete_values" };
		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}

	public void addData(IData value)
	{
		for (int i = 0; i < $fix_array.length; i++) {
			try {
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("discrete_values")) {
					// The list replaces both the field and its array slot at index i, so a list
					// obtained earlier from getObjDiscrete_values is no longer the one held.
					IDataList new_data = (IDataList) value;
					discrete_values_val = new_data;
					this.$fix_array[i] = new_data;
					return;
				}
			}
			catch (Throwable tr) {	logger.error(tr.getMessage()); }
		}
	}

	public int size()
	{
		return $fix_array.length;
	}

	public IData getData(Object key)
	{
		for (int i = 0; i < $fix_array.length; i++) {
			if(    $fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
		}
		return null;
	}   

	public Object sqlValue()
	{
		return new String("");
	}
	public void   setSqlValue(Object value) {}

	/**
	 * Uses & so both holders are checked even when the first fails.
	 */
	public boolean check()
	{
		boolean result = true;
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			result = d.check() & result;
		}
		return result;
	}

	public String value()
	{
		String value = "";
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			if(    d != null)
				value += d.value() + "  ";
		}
		return value;
	}
}
