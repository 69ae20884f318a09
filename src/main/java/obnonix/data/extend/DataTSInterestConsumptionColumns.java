/*
 * Holds six named settings: a storage id, a table layout, start and end longs, a theme config and
 * an additional-meta list. These are reachable through typed accessors and, as an IDataList,
 * through generic key lookup. resetData builds the value objects and the parallel
 * $fix_array/$fix_array_names arrays; object-valued setters set the expected key and route the
 * object through addData, which replaces slots. check and value aggregate over the slots that are
 * not null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.ITimeableTableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSInterestConsumptionColumns extends DataImpl implements ITableStrategyConfig, IDataList, ITimeableTableStrategyConfig{

	static Logger logger = LoggerMngr.getLogger(DataTSInterestConsumptionColumns.class);
	DataLong storage_id_val;
	DataTableLayout layout_config_val;
	DataLong start_val;
	DataLong end_val;
	DataInterestConsumptionThemeConfig config_val;
	IDataList additional_meta_val;

	// field values and their keys, matched by position
	Object $fix_array[];
	String $fix_array_names[];


	public DataTSInterestConsumptionColumns(String key)
	{
		super(key);
		// Needed before any setter runs, since setStorage_id, setStart and setEnd write into
		// objects created there.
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

	public DataTableLayout getObjLayout_config()
	{
		return layout_config_val;
	}

	public void setLayout_config(DataTableLayout obj)
	{
		// Stamping the key makes addData match the layout_config slot, and the caller's object is
		// stored as is.
		obj.setKey("layout_config");
		addData(obj);
	}

    public DataTableLayout layout_config()
    {
    	return layout_config_val;
    }
	public DataLong getObjStart()
	{
		return start_val;
	}

	public void setStart(long v)
	{
		start_val.setValue( v );
	}

	public long start()
	{
		return start_val.getValue();
	}

	public DataLong getObjEnd()
	{
		return end_val;
	}

	public void setEnd(long v)
	{
		end_val.setValue( v );
	}

	public long end()
	{
		return end_val.getValue();
	}

	public DataInterestConsumptionThemeConfig getObjConfig()
	{
		return config_val;
	}

	public void setConfig(DataInterestConsumptionThemeConfig obj)
	{
		obj.setKey("config");
		addData(obj);
	}

    public DataInterestConsumptionThemeConfig config()
    {
    	return config_val;
    }
	public IDataList getObjAdditional_meta()
	{
		return additional_meta_val;
	}

	public void setAdditional_meta(IDataList obj)
	{
		obj.setKey("additional_meta");
		addData(obj);
	}

    public IDataList additional_meta()
    {
    	return additional_meta_val;
    }
	/**
	 * The internal array itself is returned, so callers share it with this object.
	 */
	public Object[] toArray() {
		return $fix_array;
	}

	public void resetData() {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0L);
		this.layout_config_val = null;
		this.start_val = new DataLong("start");
		this.start_val.setValue(0L);
		this.end_val = new DataLong("end");
		this.end_val.setValue(0L);
		// The layout_config and config slots stay null until set, so getData returns null for them
		// and check and value skip them.
		this.config_val = null;
		this.additional_meta_val = new DataNodeList("additional_meta");

		// Slot order must match array_names, because addData pairs index i of both arrays.
		Object[] array = {storage_id_val, layout_config_val, start_val, end_val, config_val, additional_meta_val };
		String[] array_names = {"storage_id", "layout_config", "start", "end", "config", "additional_meta" };
		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}

	/**
	 * Scans the names for value.key(). For storage_id, start and end the number is copied into the
	 * existing DataLong, so slot and accessor keep the same object; layout_config, config and
	 * additional_meta replace the field and slot. An unknown key is ignored. A wrong type throws
	 * ClassCastException, which is logged and leaves the setting unchanged.
	 */
	public void addData(IData value) {
		for (int i=0; i< $fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("storage_id"))) {
					DataLong new_data = (DataLong)value;
					this.storage_id_val.setValue(new_data.getValue());
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("layout_config"))) {
					this.layout_config_val = (DataTableLayout)value;
					$fix_array[i] = this.layout_config_val;
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("start"))) {
					DataLong new_data = (DataLong)value;
					this.start_val.setValue(new_data.getValue());
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("end"))) {
					DataLong new_data = (DataLong)value;
					this.end_val.setValue(new_data.getValue());
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("config"))) {
					this.config_val = (DataInterestConsumptionThemeConfig)value;
					$fix_array[i] = this.config_val;
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("additional_meta"))) {
					IDataList new_data = (IDataList)value;
					this.additional_meta_val = new_data;
					$fix_array[i] = new_data;
					return;
				}
			} catch (java.lang.Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	/**
	 * Counts all six slots, null ones included.
	 */
	public int size() {
		return $fix_array.length;
	}

	/**
	 * Compares against the key the stored object reports; returns null when nothing matches or the
	 * slot is still null.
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
	 * sqlValue returns an empty string and setSqlValue ignores its input, so this object
	 * contributes no SQL value itself.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {

	}

	/**
	 * & evaluates every check; while layout_config or config is null its slot is skipped.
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
    	// Concatenates each non-null slot's value() plus two spaces, in slot order.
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
