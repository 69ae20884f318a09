/*
 * Holds the result of one filter strategy step: a storage id, a display label, an optional SQL
 * filter wrapper, a stage-finished flag, a strategy context wrapper, a display icon and a
 * reset-filter flag. resetData builds the parallel fields and fieldNames arrays with their
 * defaults. Typed setters and addData both write into them. Long, string and boolean slots copy
 * incoming values into holders made at reset. The meta_filter and strat_ctx slots adopt the
 * caller's object and write it into fields.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("all")
public class DataFilterStrategyResult extends DataImpl implements  IDataList {

	static Logger  logger = LoggerMngr.getLogger(DataFilterStrategyResult.class);

	DataLong storage_id_val;
	DataString display_val;
	/**
	 * Null until set, so meta_filter() returns null on a fresh or reset record.
	 */
	DataSQLFilterWrapper meta_filter_val;
	DataBoolean stage_finished_val;
	DataWrapper strat_ctx_val;
	DataString display_icon_val;
	DataBoolean resetFilter_val;

	Object[] fields;
	String[] fieldNames;

	public DataFilterStrategyResult(String key) {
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

	public DataString getObjDisplay(){
		return(display_val);
	}

	public void setDisplay(String v){
		display_val.setValue(v);
	}

	public String display(){
		return(display_val.getValue());
	}

	public DataSQLFilterWrapper getObjMeta_filter(){
		return(meta_filter_val);
	}

	/**
	 * The caller's wrapper is renamed to "meta_filter" so that addData routes it to index 2, where
	 * it is held directly.
	 */
	public void setMeta_filter(DataSQLFilterWrapper obj){
		obj.setKey("meta_filter");
		this.addData(obj);
	}

	public DataSQLFilterWrapper meta_filter(){
		return(meta_filter_val);
	}

	public DataBoolean getObjStage_finished(){
		return(stage_finished_val);
	}

	public void setStage_finished(boolean v){
		stage_finished_val.setValue(v);
	}

	public boolean stage_finished(){
		return(stage_finished_val.getValue());
	}

	public DataWrapper getObjStrat_ctx(){
		return(strat_ctx_val);
	}

	/**
	 * The caller's wrapper replaces the one created at reset, both in strat_ctx_val and at index 4
	 * of fields.
	 */
	public void setStrat_ctx(DataWrapper obj){
		obj.setKey("strat_ctx");
		this.addData(obj);
	}

	public DataWrapper strat_ctx(){
		return(strat_ctx_val);
	}

	public DataString getObjDisplay_icon(){
		return(display_icon_val);
	}

	public void setDisplay_icon(String v){
		display_icon_val.setValue(v);
	}

	public String display_icon(){
		return(display_icon_val.getValue());
	}

	public DataBoolean getObjResetFilter(){
		return(resetFilter_val);
	}

	/**
	 * Changes the existing boolean holder in place, so the entry in fields already reflects it.
	 */
	public void setResetFilter(boolean v){
		resetFilter_val.setValue(v);
	}

	public boolean resetFilter(){
		return(resetFilter_val.getValue());
	}

	public Object[] toArray() {
        return fields;
    }

    public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long)0);
		display_val = new DataString("display");
		// The label defaults to "filternode" rather than empty.
		display_val.setValue("filternode");
		meta_filter_val = null;
		stage_finished_val = new DataBoolean("stage_finished");
		// A fresh result counts as a finished stage that does not ask for a filter reset.
		stage_finished_val.setValue(true);
		strat_ctx_val = new DataWrapper("strat_ctx");
		display_icon_val = new DataString("display_icon");
		display_icon_val.setValue("");
		resetFilter_val = new DataBoolean("resetFilter");
		resetFilter_val.setValue(false);
        // Six of the seven slots are non-null here; only meta_filter waits for a caller.
        Object[] fields = {storage_id_val, display_val, meta_filter_val, stage_finished_val, strat_ctx_val, display_icon_val, resetFilter_val};
        String[] fieldNames = {"storage_id", "display", "meta_filter", "stage_finished", "strat_ctx", "display_icon", "resetFilter"};
        this.fields = fields;
        this.fieldNames = fieldNames;
    }

    /**
     * Looks up the slot by the value's key, handles it and returns. Scalar branches copy values,
     * composite branches adopt the object. An unknown key is ignored, and a wrong-typed value
     * fails its cast, is logged and leaves the slot unchanged.
     */
    public void addData(IData value) {
        for (int i = 0; i < this.fields.length; i++) {
            try {
				if (this.fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("display")) {
					DataString new_data = (DataString) value;
					display_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("meta_filter")) {
					// Only a DataSQLFilterWrapper passes this cast; any other value keyed
					// "meta_filter" is logged and dropped.
					meta_filter_val = (DataSQLFilterWrapper) value;
					this.fields[i] = meta_filter_val;
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("stage_finished")) {
					// Copies the flag rather than keeping the incoming object, so later changes to
					// that object are not seen here.
					DataBoolean new_data = (DataBoolean) value;
					stage_finished_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("strat_ctx")) {
					strat_ctx_val = (DataWrapper) value;
					this.fields[i] = strat_ctx_val;
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("display_icon")) {
					DataString new_data = (DataString) value;
					display_icon_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("resetFilter")) {
					DataBoolean new_data = (DataBoolean) value;
					resetFilter_val.setValue(new_data.getValue());
					return;
				
				}
            } catch (Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    /**
     * Always 7, including the meta_filter slot while it is null.
     */
    public int size() {
        return this.fields.length;
    }

    /**
     * Linear scan over present children, comparing their own keys; "meta_filter" returns null
     * before it is set.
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
		// Skips the unset meta_filter slot. Non-short-circuit & runs every other child's check.
		boolean result = true;
		for (int i = 0; i < this.fields.length; i++) {
        	IData d = (IData)fields[i];
        	if (d != null){
        		result = d.check() & result;
        	}
        }
		return result;
	}

	/* (non-Javadoc)
	 * @see obnonix.data.IData#value()
	 */
	@Override
	public String value() {
		// Joins present children in slot order, each followed by two spaces; the unset meta_filter
		// contributes nothing.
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
