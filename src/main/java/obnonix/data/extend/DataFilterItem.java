/*
 * Holds a nine-slot filter description made of a storage id, table and field names, a nested
 * filter list, strategy parameters, a strategy name and three icon strings. Values reach it
 * through typed setters or through addData, keyed by name. resetData pairs each child with its
 * name at the same index in fields and fieldNames. getData, check and value read back through
 * fields. Scalar string and long slots copy incoming values into holders created at reset. The
 * filter and strat_params slots instead adopt the caller's object and write it into fields so both
 * views agree.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("all")
public class DataFilterItem extends DataImpl implements  IDataList {

	static Logger  logger = LoggerMngr.getLogger(DataFilterItem.class);

	DataLong storage_id_val;
	DataString table_name_val;
	DataString field_name_val;
	/**
	 * Typed as the interface so any IDataList can be installed through setFilter or addData.
	 */
	IDataList filter_val;
	DataWrapper strat_params_val;
	DataString strategy_val;
	DataString icon_map_val;
	DataString default_icon_val;
	DataString group_icon_val;

	Object[] fields;
	String[] fieldNames;

	public DataFilterItem(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id(){
		return(storage_id_val);
	}

	public void setStorage_id(long v){
		storage_id_val.setValue(v);
	}

	public long storage_id(){
		return(storage_id_val.getValue());
	}

	public DataString getObjTable_name(){
		return(table_name_val);
	}

	public void setTable_name(String v){
		table_name_val.setValue(v);
	}

	public String table_name(){
		return(table_name_val.getValue());
	}

	public DataString getObjField_name(){
		return(field_name_val);
	}

	public void setField_name(String v){
		field_name_val.setValue(v);
	}

	public String field_name(){
		return(field_name_val.getValue());
	}

	public IDataList getObjFilter(){
		return(filter_val);
	}

	/**
	 * The key is forced to "filter" so that addData routes the object to the list slot. This
	 * mutates the caller's object, which is then held directly.
	 */
	public void setFilter(IDataList obj){
		obj.setKey("filter");
		this.addData(obj);
	}

	public IDataList filter(){
		return(filter_val);
	}

	public DataWrapper getObjStrat_params(){
		return(strat_params_val);
	}

	/**
	 * Works like setFilter: the caller's wrapper is renamed, adopted and stored at index 4 of
	 * fields.
	 */
	public void setStrat_params(DataWrapper obj){
		obj.setKey("strat_params");
		this.addData(obj);
	}

	public DataWrapper strat_params(){
		return(strat_params_val);
	}

	public DataString getObjStrategy(){
		return(strategy_val);
	}

	public void setStrategy(String v){
		strategy_val.setValue(v);
	}

	public String strategy(){
		return(strategy_val.getValue());
	}

	public DataString getObjIcon_map(){
		return(icon_map_val);
	}

	public void setIcon_map(String v){
		icon_map_val.setValue(v);
	}

	public String icon_map(){
		return(icon_map_val.getValue());
	}

	public DataString getObjDefault_icon(){
		return(default_icon_val);
	}

	public void setDefault_icon(String v){
		default_icon_val.setValue(v);
	}

	public String default_icon(){
		return(default_icon_val.getValue());
	}

	public DataString getObjGroup_icon(){
		return(group_icon_val);
	}

	public void setGroup_icon(String v){
		group_icon_val.setValue(v);
	}

	public String group_icon(){
		return(group_icon_val.getValue());
	}

	/**
	 * Exposes the live internal array in resetData's order, so writes into it change this record.
	 */
	public Object[] toArray() {
        return fields;
    }

    public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long)0);
		table_name_val = new DataString("table_name");
		table_name_val.setValue("");
		field_name_val = new DataString("field_name");
		field_name_val.setValue("");
		// The filter and strat_params slots get fresh non-null containers at reset, unlike some
		// sibling records that leave composite slots null.
		filter_val = new DataNodeList("filter");
		strat_params_val = new DataWrapper("strat_params");
		strategy_val = new DataString("strategy");
		// The strategy is the only string that starts non-empty; a reset returns it to
		// "NoCombine".
		strategy_val.setValue("NoCombine");
		icon_map_val = new DataString("icon_map");
		icon_map_val.setValue("");
		default_icon_val = new DataString("default_icon");
		default_icon_val.setValue("");
		group_icon_val = new DataString("group_icon");
		group_icon_val.setValue("");
        // After this step all nine slots are non-null. addData only ever stores a value whose
        // key() call succeeded, so they stay non-null, which lets check skip the null test.
        Object[] fields = {storage_id_val, table_name_val, field_name_val, filter_val, strat_params_val, strategy_val, icon_map_val, default_icon_val, group_icon_val};
        String[] fieldNames = {"storage_id", "table_name", "field_name", "filter", "strat_params", "strategy", "icon_map", "default_icon", "group_icon"};
        this.fields = fields;
        this.fieldNames = fieldNames;
    }

    /**
     * Scans for the slot named by the value's key and returns after handling it. Keys matching no
     * slot are ignored. A wrong-typed value, for example a DataString keyed "storage_id", fails
     * its cast, is logged and leaves that slot as it was.
     */
    public void addData(IData value) {
        for (int i = 0; i < this.fields.length; i++) {
            try {
				if (this.fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("table_name")) {
					DataString new_data = (DataString) value;
					table_name_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("field_name")) {
					DataString new_data = (DataString) value;
					field_name_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("filter")) {
					// A value keyed "filter" that is not an IDataList fails here, so the earlier
					// list stays in place.
					IDataList new_data = (IDataList) value;
					filter_val = new_data;
					this.fields[i] = filter_val;
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("strat_params")) {
					strat_params_val = (DataWrapper) value;
					this.fields[i] = strat_params_val;
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("strategy")) {
					DataString new_data = (DataString) value;
					strategy_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("icon_map")) {
					DataString new_data = (DataString) value;
					icon_map_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("default_icon")) {
					DataString new_data = (DataString) value;
					default_icon_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("group_icon")) {
					DataString new_data = (DataString) value;
					group_icon_val.setValue(new_data.getValue());
					return;
				
				}
            } catch (Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    /**
     * Always 9, the fixed length of fields.
     */
    public int size() {
        return this.fields.length;
    }

    /**
     * Returns the stored child whose key equals the argument, or null when none does. For
     * composite slots the child's key was set by the setter, so it matches the slot name.
     */
    public IData getData(Object key) {
        for (int i = 0; i < this.fields.length; i++) {
            if (this.fields[i] != null && ((IData) this.fields[i]).key().equals(key)) {
                return (IData) this.fields[i];
            }
        }
        return null;
    }

    @Override
    public Object sqlValue() {
    	return new String("");
    };

    @Override
    public void setSqlValue(
    		Object value
    	) {
    };


	/* (non-Javadoc)
	 * @see obnonix.data.IData#check()
	 */
	@Override
	public boolean check() {
		// Each of the nine children is checked and the results are ANDed without short-circuit, so
		// every check runs; one false child makes the result false.
		boolean result = true;
		for (int i = 0; i < this.fields.length; i++) {
        	IData d = (IData)fields[i];
        	result = d.check() & result;
        }
		return result;
	}

	/* (non-Javadoc)
	 * @see obnonix.data.IData#value()
	 */
	@Override
	public String value() {
		// Concatenates every child's value, each followed by two spaces, in slot order from
		// storage_id through group_icon.
		String value = "";
		for (int i = 0; i < this.fields.length; i++) {
        	IData d = (IData)fields[i];
        	if (d != null){
        		value += d.value() + "  ";
        	}
        }
		return value;
	}



}
