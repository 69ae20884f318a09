/*
 * Holds the nine settings of a dynamic alphabetic filter, a storage id, three integer limits, two
 * flags, two strings and a nested field list, as a keyed list of typed data holders. resetData
 * creates each holder with its default and lays out parallel arrays of holders and names. addData
 * finds the slot whose name matches the incoming key and either copies the value into the existing
 * holder or, for the nested add_field list, swaps the object in. getData, check and value then
 * work over the holder array in its fixed order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class DataFSDynamicAlphabeticFilterParams  extends DataImpl implements obnonix.data.IDataList
{

	static Logger logger = LoggerMngr.getLogger(DataFSDynamicAlphabeticFilterParams.class);
	DataLong storage_id_val;
	DataInt max_tree_size_val;
	DataInt max_recursion_val;
	DataInt max_depth_val;
	DataBoolean distinct_val;
	IDataList add_field_val;
	DataString separator_val;
	DataString icon_field_val;
	DataBoolean use_icon_field_val;
	Object  []   $fix_array;
	String  []   $fix_array_names;


	public DataFSDynamicAlphabeticFilterParams(String key)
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

	public DataInt getObjMax_tree_size() 
	{
		return max_tree_size_val;
	}
	public void setMax_tree_size(int v)
	{
		max_tree_size_val.setValue(v);
	}
	public int max_tree_size()
	{
		return this.max_tree_size_val.getValue();
	}

	public DataInt getObjMax_recursion() 
	{
		return max_recursion_val;
	}
	public void setMax_recursion(int v)
	{
		max_recursion_val.setValue(v);
	}
	public int max_recursion()
	{
		return this.max_recursion_val.getValue();
	}

	public DataInt getObjMax_depth() 
	{
		return max_depth_val;
	}
	public void setMax_depth(int v)
	{
		max_depth_val.setValue(v);
	}
	public int max_depth()
	{
		return this.max_depth_val.getValue();
	}

	public DataBoolean getObjDistinct() 
	{
		return distinct_val;
	}
	public void setDistinct(boolean v)
	{
		distinct_val.setValue(v);
	}
	public boolean distinct()
	{
		return this.distinct_val.getValue();
	}

	public IDataList getObjAdd_field() 
	{
		return add_field_val;
	}
	/**
	 * Sets the list's key to add_field before handing it to addData, so the caller's object is
	 * renamed and then stored itself rather than copied.
	 */
	public void setAdd_field(IDataList obj)
	{
		obj.setKey("add_field");
		addData(obj);
	}
	public IDataList add_field()
	{
		return this.add_field_val;
	}

	public DataString getObjSeparator() 
	{
		return separator_val;
	}
	public void setSeparator(String v)
	{
		separator_val.setValue(v);
	}
	public String separator()
	{
		return this.separator_val.getValue();
	}

	public DataString getObjIcon_field() 
	{
		return icon_field_val;
	}
	public void setIcon_field(String v)
	{
		icon_field_val.setValue(v);
	}
	public String icon_field()
	{
		return this.icon_field_val.getValue();
	}

	public DataBoolean getObjUse_icon_field() 
	{
		return use_icon_field_val;
	}
	public void setUse_icon_field(boolean v)
	{
		use_icon_field_val.setValue(v);
	}
	public boolean use_icon_field()
	{
		return this.use_icon_field_val.getValue();
	}

	public Object[] toArray()
	{
		return $fix_array;
	}

	/**
	 * Defaults are storage id 0, max_tree_size 30, max_recursion 10, max_depth 1, distinct true, a
	 * separator of space, slash, space, icon_field medium and use_icon_field false, with add_field
	 * as a new DataNodeList; calling this again cuts off all holders handed out before.
	 */
	public void resetData()
	{
		this.storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		
		this.max_tree_size_val = new DataInt("max_tree_size");
		max_tree_size_val.setValue(30);
		
		this.max_recursion_val = new DataInt("max_recursion");
		max_recursion_val.setValue(10);
		
		this.max_depth_val = new DataInt("max_depth");
		max_depth_val.setValue(1);
		
		this.distinct_val = new DataBoolean("distinct");
		distinct_val.setValue(true);
		
		this.add_field_val = new DataNodeList("add_field");
		
		this.separator_val = new DataString("separator");
		separator_val.setValue(" / ");
		
		this.icon_field_val = new DataString("icon_field");
		icon_field_val.setValue("medium");
		
		this.use_icon_field_val = new DataBoolean("use_icon_field");
		use_icon_field_val.setValue(false);
		
		// Both arrays must list the nine entries in the same order, because addData writes the
		// add_field slot at the index it matched by name.
		Object[]  array = new Object[] 
				{ storage_id_val, max_tree_size_val, max_recursion_val, max_depth_val, distinct_val, add_field_val, separator_val, icon_field_val, use_icon_field_val};
		String[]  array_names = new String[]
				{ "storage_id", "max_tree_size", "max_recursion", "max_depth", "distinct", "add_field", "separator", "icon_field", "use_icon_field"};
		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}

	/**
	 * Example: a DataInt keyed max_depth holding 3 matches at index 3, is cast, its 3 is copied
	 * into max_depth_val and the method returns. A DataString keyed max_depth fails the cast at
	 * index 3; the error is logged, indexes 4 to 8 do not match, and nothing changes. An unknown
	 * key passes all nine slots without effect.
	 */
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
						&& value.key().equals("max_tree_size")) {
					DataInt new_data = (DataInt) value;
					max_tree_size_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("max_recursion")) {
					DataInt new_data = (DataInt) value;
					max_recursion_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("max_depth")) {
					DataInt new_data = (DataInt) value;
					max_depth_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("distinct")) {
					DataBoolean new_data = (DataBoolean) value;
					distinct_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("add_field")) {
					// Unlike the other entries, the list object itself goes into the field and its
					// slot, so the previous add_field list drops out of this object.
					IDataList new_data = (IDataList) value;
					add_field_val = new_data;
					this.$fix_array[i] = new_data;
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("separator")) {
					DataString new_data = (DataString) value;
					separator_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("icon_field")) {
					DataString new_data = (DataString) value;
					icon_field_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("use_icon_field")) {
					DataBoolean new_data = (DataBoolean) value;
					use_icon_field_val.setValue(new_data.getValue());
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

	/**
	 * Linear search over each holder's own key, not the names array; returns null when no holder
	 * has that key.
	 */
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
	 * Non-short-circuit & keeps calling check on the remaining holders after one returns false.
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
	 * Each non-null holder's value followed by two spaces, in array order.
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
