/*
 * Holds seven named settings (a storage id, a table layout, a meta type, an SQL filter wrapper and
 * three data lists) behind typed accessors and, as an IDataList, behind generic key lookup.
 * resetData creates the value objects and the parallel $fix_array/$fix_array_names arrays that
 * every generic method walks. Object-valued setters stamp the expected key on the incoming object
 * and hand it to addData, which is the only place outside resetData that replaces a slot. check
 * and value aggregate over the slots that are not null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSFilteredMetainfo extends DataImpl implements ITableStrategyConfig, IDataList{

	static Logger logger = LoggerMngr.getLogger(DataTSFilteredMetainfo.class);
	DataLong storage_id_val;
	DataTableLayout layout_config_val;
	DataString meta_type_val;
	DataSQLFilterWrapper meta_filter_val;
	IDataList field_val;
	IDataList additional_meta_val;
	IDataList expressions_val;

	// field values and their keys, matched by position
	Object $fix_array[];
	/**
	 * Same length and order as $fix_array; addData matches on these names, while getData matches
	 * on the key the stored object reports.
	 */
	String $fix_array_names[];


	public DataTSFilteredMetainfo(String key)
	{
		super(key);
		// Must run before any accessor, because the scalar setters write into the DataLong and
		// DataString objects it creates and would otherwise throw NullPointerException.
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
		// The key is overwritten first so the object lands in the layout_config slot whatever key
		// it was built with; the caller's object itself is then stored.
		obj.setKey("layout_config");
		addData(obj);
	}

    public DataTableLayout layout_config()
    {
    	return layout_config_val;
    }
	public DataString getObjMeta_type()
	{
		return meta_type_val;
	}

	public void setMeta_type(String v)
	{
		meta_type_val.setValue( v );
	}

	public String meta_type()
	{
		return meta_type_val.getValue();
	}

	public DataSQLFilterWrapper getObjMeta_filter()
	{
		return meta_filter_val;
	}

	public void setMeta_filter(DataSQLFilterWrapper obj)
	{
		obj.setKey("meta_filter");
		addData(obj);
	}

    public DataSQLFilterWrapper meta_filter()
    {
    	return meta_filter_val;
    }
	public IDataList getObjField()
	{
		return field_val;
	}

	public void setField(IDataList obj)
	{
		obj.setKey("field");
		addData(obj);
	}

    public IDataList field()
    {
    	return field_val;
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
	public IDataList getObjExpressions()
	{
		return expressions_val;
	}

	public void setExpressions(IDataList obj)
	{
		obj.setKey("expressions");
		addData(obj);
	}

    public IDataList expressions()
    {
    	return expressions_val;
    }
	/**
	 * Returns the live internal array, so writes into it change what getData, check and value see.
	 */
	public Object[] toArray() {
		return $fix_array;
	}

	public void resetData() {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0L);
		// The layout and filter slots start as null: getData returns null for them, and check and
		// value skip them, until a setter fills them.
		this.layout_config_val = null;
		this.meta_type_val = new DataString("meta_type");
		this.meta_type_val.setValue("meter");
		this.meta_filter_val = null;
		this.field_val = new DataNodeSetKey("field");
		this.additional_meta_val = new DataNodeList("additional_meta");
		this.expressions_val = new DataNodeList("expressions");

		// Order must match array_names on the next line, since addData pairs slot i with name i.
		Object[] array = {storage_id_val, layout_config_val, meta_type_val, meta_filter_val, field_val, additional_meta_val, expressions_val };
		String[] array_names = {"storage_id", "layout_config", "meta_type", "meta_filter", "field", "additional_meta", "expressions" };
		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}

	/**
	 * Finds the slot whose name equals value.key(). Scalar settings copy the incoming value into
	 * the object already held, so that slot keeps its object; object settings replace both the
	 * field and the slot. An unknown key changes nothing. A wrong type, e.g. a DataString keyed
	 * "storage_id", throws ClassCastException, which is only logged, so the setting is left as it
	 * was.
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
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("meta_type"))) {
					DataString new_data = (DataString)value;
					this.meta_type_val.setValue(new_data.getValue());
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("meta_filter"))) {
					this.meta_filter_val = (DataSQLFilterWrapper)value;
					$fix_array[i] = this.meta_filter_val;
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("field"))) {
					IDataList new_data = (IDataList)value;
					this.field_val = new_data;
					$fix_array[i] = new_data;
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("additional_meta"))) {
					IDataList new_data = (IDataList)value;
					this.additional_meta_val = new_data;
					$fix_array[i] = new_data;
					return;
				}
				if ($fix_array_names[i].equals(value.key()) && (value.key().equals("expressions"))) {
					IDataList new_data = (IDataList)value;
					this.expressions_val = new_data;
					$fix_array[i] = new_data;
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

	public IData getData(Object key) {
		for (int i=0; i< $fix_array.length; i++) {
			// Returns null both for an unknown key and for a slot that has not been set yet.
			if (($fix_array[i]!=null) && ((IData)$fix_array[i]).key().equals(key)) {
				return (IData)$fix_array[i];
			}
		}
		return null;
	}

	/**
	 * This composite has no SQL value of its own: sqlValue yields an empty string and setSqlValue
	 * discards its argument.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {

	}

	/**
	 * Non-short-circuit & runs check() on every setting even after one fails. Unset slots are
	 * null and are skipped, as in value().
	 */
	public boolean check()
	{
		boolean result = true;
		for (int i=0; i<$fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			if (d != null) {
				result = d.check() & result;
			}
		}
		return result;
	}

    public String value()
    {
    	// Joins the value() of each non-null slot in array order, each followed by two spaces, so
    	// a non-empty result ends in two spaces.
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
