/*
 * Keeps four named filter parameters, a storage id and three text settings, as a list of typed
 * data holders that can be looked up by key. The constructor passes the list's key to DataImpl and
 * then calls resetData, which builds each holder with its default and two parallel arrays: the
 * holders, and their names at matching indexes. addData copies an incoming value into the holder
 * with the same name, getData finds a holder by its key, and check and value walk the holders in
 * their fixed order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class DataFSAssignedFilterParams  extends DataImpl implements obnonix.data.IDataList
{

	static Logger logger = LoggerMngr.getLogger(DataFSAssignedFilterParams.class);
	DataLong storage_id_val;
	DataString assigned_key_val;
	DataString unassigned_key_val;
	DataString assign_table_val;
	/**
	 * Holders in the order storage_id, assigned_key, unassigned_key, assign_table; the names array
	 * beside it must keep the same order, since addData chooses a slot by index.
	 */
	Object  []   $fix_array;
	String  []   $fix_array_names;

	public DataFSAssignedFilterParams(String key)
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

	public DataString getObjAssigned_key() 
	{
		return assigned_key_val;
	}
	public void setAssigned_key(String v)
	{
		assigned_key_val.setValue(v);
	}
	public String assigned_key()
	{
		return this.assigned_key_val.getValue();
	}

	public DataString getObjUnassigned_key() 
	{
		return unassigned_key_val;
	}
	public void setUnassigned_key(String v)
	{
		unassigned_key_val.setValue(v);
	}
	public String unassigned_key()
	{
		return this.unassigned_key_val.getValue();
	}

	public DataString getObjAssign_table() 
	{
		return assign_table_val;
	}
	public void setAssign_table(String v)
	{
		assign_table_val.setValue(v);
	}
	public String assign_table()
	{
		return this.assign_table_val.getValue();
	}

	/**
	 * Returns the internal holder array itself, so writing into its slots changes this list.
	 */
	public Object[] toArray()
	{
		return $fix_array;
	}

	/**
	 * Replaces every holder with a new one at its default (0, meter.assigned, meter.unassigned,
	 * tour), so holders handed out earlier by the getObj methods or toArray are no longer part of
	 * this list.
	 */
	public void resetData()
	{
		this.storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		
		this.assigned_key_val = new DataString("assigned_key");
		assigned_key_val.setValue("meter.assigned");
		
		this.unassigned_key_val = new DataString("unassigned_key");
		unassigned_key_val.setValue("meter.unassigned");
		
		this.assign_table_val = new DataString("assign_table");
		assign_table_val.setValue("tour");
		
		Object[]  array = new Object[] 
				{ storage_id_val, assigned_key_val, unassigned_key_val, assign_table_val };
		String[]  array_names = new String[]
				{ "storage_id", "assigned_key", "unassigned_key", "assign_table" };
		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}

	/**
	 * Copies into the existing holder instead of storing the passed object, so holder references
	 * stay valid; a key naming none of the four parameters changes nothing.
	 */
	public void addData(IData value)
	{
		for (int i = 0; i < $fix_array.length; i++) {
			// A value of the wrong type for its key throws ClassCastException, which is logged,
			// and no later slot matches, so the value is dropped; a null value fails on key() and
			// is logged once per slot.
			try {
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("assigned_key")) {
					DataString new_data = (DataString) value;
					assigned_key_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("unassigned_key")) {
					DataString new_data = (DataString) value;
					unassigned_key_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("assign_table")) {
					DataString new_data = (DataString) value;
					assign_table_val.setValue(new_data.getValue());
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
	 * Uses & rather than && so every holder's check still runs after one has failed.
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

	/**
	 * Each non-null holder's value is followed by two spaces, so the result also ends with two
	 * spaces.
	 */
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
