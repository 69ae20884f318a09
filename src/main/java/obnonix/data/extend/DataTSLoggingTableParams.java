/*
 * Keeps four named settings (a storage id, a used-fields-only flag, a page size and a table
 * layout) behind typed accessors and, as an IDataList, behind key lookup. resetData creates the
 * objects and the parallel $fix_array/$fix_array_names arrays. setLayout_config routes its object
 * through addData, which fills that slot; check and value cover every slot that is not null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSLoggingTableParams extends DataImpl implements ITableStrategyConfig, IDataList{

	static Logger logger = LoggerMngr.getLogger(DataTSLoggingTableParams.class);
	DataLong storage_id_val;
	DataBoolean used_fields_only_val;
	DataInt page_size_val;
	DataTableLayout layout_config_val;

	// field values and their keys, matched by position
	Object $fix_array[];
	String $fix_array_names[];


	public DataTSLoggingTableParams(String key)
	{
		super(key);
		// Must run first, as the scalar setters write into objects it creates.
		resetData();
	}

	public DataLong getObjStorage_id()
	{
		return storage_id_val;
	}

	public void setStorage_id(long v)
	{
		storage_id_val.setValue( v );
	}

	public long storage_id()
	{
		return storage_id_val.getValue();
	}

	public DataBoolean getObjUsed_fields_only()
	{
		return used_fields_only_val;
	}

	public void setUsed_fields_only(boolean v)
	{
		used_fields_only_val.setValue( v );
	}

	public boolean used_fields_only()
	{
		return used_fields_only_val.getValue();
	}

	public DataInt getObjPage_size()
	{
		return page_size_val;
	}

	public void setPage_size(int v)
	{
		page_size_val.setValue( v );
	}

	public int page_size()
	{
		return page_size_val.getValue();
	}

	public DataTableLayout getObjLayout_config()
	{
		return layout_config_val;
	}

	public void setLayout_config(DataTableLayout obj)
	{
		// Fixing the key lets addData match the layout_config slot; the caller's object is stored
		// itself.
		obj.setKey("layout_config");
		addData(obj);
	}

    public DataTableLayout layout_config()
    {
    	return layout_config_val;
    }
	/**
	 * Returns the internal array, not a copy.
	 */
	public Object[] toArray() {
		return $fix_array;
	}

	public void resetData() {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0L);
		this.used_fields_only_val = new DataBoolean("used_fields_only");
		this.used_fields_only_val.setValue(false);
		this.page_size_val = new DataInt("page_size");
		this.page_size_val.setValue(1000);
		// Until setLayout_config runs, this slot is null, so getData returns null for it and check
		// and value skip it.
		this.layout_config_val = null;

		// Order must match array_names, because addData pairs index i of both arrays.
		Object[] array = {storage_id_val, used_fields_only_val, page_size_val, layout_config_val };
		String[] array_names = {"storage_id", "used_fields_only", "page_size", "layout_config" };
		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}

	/**
	 * For storage_id, used_fields_only and page_size the incoming value is copied into the held
	 * object; layout_config replaces field and slot. Unknown keys are ignored, and a mistyped
	 * value's ClassCastException is only logged, leaving the setting unchanged.
	 */
	public void addData(IData value) {
		for (int i=0; i< $fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("storage_id"))) {
					DataLong new_data = (DataLong)value;
					this.storage_id_val.setValue(new_data.getValue());
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("used_fields_only"))) {
					DataBoolean new_data = (DataBoolean)value;
					this.used_fields_only_val.setValue(new_data.getValue());
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("page_size"))) {
					DataInt new_data = (DataInt)value;
					this.page_size_val.setValue(new_data.getValue());
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("layout_config"))) {
					this.layout_config_val = (DataTableLayout)value;
					$fix_array[i] = this.layout_config_val;
					return;
				}
			} catch (java.lang.Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	public int size() {
		return $fix_array.length;
	}

	/**
	 * Returns null when no stored object reports the key or the slot is still null.
	 */
	public IData getData(Object key) {
		for (int i=0; i< $fix_array.length; i++) {
			if (($fix_array[i]!=null) && ((IData)$fix_array[i]).key().equals(key)) {
				return (IData)$fix_array[i];
			}
		}
		return null;
	}

	/**
	 * No SQL value of its own: sqlValue is an empty string and setSqlValue ignores its argument.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {

	}

	/**
	 * & runs every check; skips layout_config while it is null.
	 */
	public boolean check()
	{
		boolean result = true;
		for (int i=0; i<$fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			if (d != null)
				result = d.check() & result;
		}
		return result;
	}

    public String value()
    {
    	// Joins each non-null slot's value() plus two spaces, in slot order.
    	String value = "";
		for (int i=0; i<$fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			if (d !=null) {
			  value += d.value()+"  ";
			}
		}
      return value;
    }
}
