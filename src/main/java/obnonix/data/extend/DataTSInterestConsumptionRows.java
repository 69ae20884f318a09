/*
 * Keeps six named settings (storage id, table layout, start and end longs, theme config,
 * additional-meta list) reachable both through typed accessors and, as an IDataList, by key.
 * resetData creates the objects and the parallel $fix_array/$fix_array_names arrays that the
 * generic methods walk. Object-valued setters fix the key on the incoming object and pass it to
 * addData, which swaps it into its slot; check and value then cover every slot that is not null.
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

public class DataTSInterestConsumptionRows extends DataImpl implements ITableStrategyConfig, IDataList, ITimeableTableStrategyConfig{

	static Logger logger = LoggerMngr.getLogger(DataTSInterestConsumptionRows.class);
	DataLong storage_id_val;
	DataTableLayout layout_config_val;
	DataLong start_val;
	DataLong end_val;
	DataInterestConsumptionThemeConfig config_val;
	IDataList additional_meta_val;

	// field values and their keys, matched by position
	Object $fix_array[];
	String $fix_array_names[];


	public DataTSInterestConsumptionRows(String key)
	{
		super(key);
		// Must come before any setter, because the long setters write into the objects it creates.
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
		// Overwriting the key lets addData match the layout_config slot; the caller's object is
		// stored, not wrapped.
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
	 * Hands out the internal array, so changes to it affect this object directly.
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
		// layout_config and config begin as null slots, which getData reports as null and check
		// and value skip.
		this.config_val = null;
		this.additional_meta_val = new DataNodeList("additional_meta");

		// Must list values in the same order as array_names, since addData relies on matching
		// indexes.
		Object[] array = {storage_id_val, layout_config_val, start_val, end_val, config_val, additional_meta_val };
		String[] array_names = {"storage_id", "layout_config", "start", "end", "config", "additional_meta" };
		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}

	/**
	 * Looks for the slot named value.key(). storage_id, start and end copy the new number into the
	 * DataLong already held, keeping slot and accessor in step; the three object settings replace
	 * field and slot together. Keys not in the list change nothing. A mistyped value raises
	 * ClassCastException, which is logged and leaves the setting as it was.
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
	 * Always six, whether or not the optional slots are filled.
	 */
	public int size() {
		return $fix_array.length;
	}

	/**
	 * Gives null for an unknown key and for a slot not yet set.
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
	 * The composite holds no SQL value: sqlValue is an empty string and setSqlValue does nothing.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {

	}

	/**
	 * Uses & so all settings are checked; null slots for unset layout_config or config are
	 * skipped.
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
    	// Builds the text from each non-null slot's value() followed by two spaces, in slot order.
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
