/*
 * Holds the top-level filter configuration: a storage id, a filter item, a column selection
 * wrapper and a measurement tag selection. resetData sets up the parallel fields and fieldNames
 * arrays. The filter and selection slots stay null until a caller supplies objects through
 * setFilter, setSelection or addData. addData copies the storage id into its existing holder but
 * adopts composite values and writes them into fields, so getData, check and value see them.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("all")
public class DataFilterRootConfig extends DataImpl implements  IDataList {

	static Logger  logger = LoggerMngr.getLogger(DataFilterRootConfig.class);

	DataLong storage_id_val;
	/**
	 * Null after every reset until set; filter() and getObjFilter() return null until then.
	 */
	DataFilterItem filter_val;
	DataWrapper columnselection_val;
	DataMeasTagSelection selection_val;

	Object[] fields;
	String[] fieldNames;

	public DataFilterRootConfig(String key) {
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

	public DataFilterItem getObjFilter(){
		return(filter_val);
	}

	/**
	 * Renames the caller's item to "filter" and adopts it, so later changes to that item are
	 * visible here.
	 */
	public void setFilter(DataFilterItem obj){
		obj.setKey("filter");
		this.addData(obj);
	}

	public DataFilterItem filter(){
		return(filter_val);
	}

	public DataWrapper getObjColumnselection(){
		return(columnselection_val);
	}

	public void setColumnselection(DataWrapper obj){
		obj.setKey("columnselection");
		this.addData(obj);
	}

	public DataWrapper columnselection(){
		return(columnselection_val);
	}

	public DataMeasTagSelection getObjSelection(){
		return(selection_val);
	}

	public void setSelection(DataMeasTagSelection obj){
		obj.setKey("selection");
		this.addData(obj);
	}

	public DataMeasTagSelection selection(){
		return(selection_val);
	}

	public Object[] toArray() {
        return fields;
    }

    public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long)0);
		// The two typed composite slots start empty, while columnselection gets a new wrapper, so
		// the same getters can return null or a value depending on the slot.
		filter_val = null;
		columnselection_val = new DataWrapper("columnselection");
		selection_val = null;
        // Index order is storage_id, filter, columnselection, selection. addData writes adopted
        // objects back at these indexes.
        Object[] fields = {storage_id_val, filter_val, columnselection_val, selection_val};
        String[] fieldNames = {"storage_id", "filter", "columnselection", "selection"};
        this.fields = fields;
        this.fieldNames = fieldNames;
    }

    /**
     * Each composite branch both replaces the typed field and overwrites fields[i], keeping the
     * two in step; a cast failure is logged and changes nothing.
     */
    public void addData(IData value) {
        for (int i = 0; i < this.fields.length; i++) {
            try {
				if (this.fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("filter")) {
					filter_val = (DataFilterItem) value;
					this.fields[i] = filter_val;
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("columnselection")) {
					columnselection_val = (DataWrapper) value;
					this.fields[i] = columnselection_val;
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("selection")) {
					selection_val = (DataMeasTagSelection) value;
					this.fields[i] = selection_val;
					return;
				
				}
            } catch (Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    /**
     * Always 4, whether or not the filter and selection slots are filled.
     */
    public int size() {
        return this.fields.length;
    }

    /**
     * Null slots are skipped, so "filter" and "selection" return null until set.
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
		// Unset slots are skipped and count as passing. Every present child is checked, because &
		// does not short-circuit.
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
		// An unset filter or selection adds nothing, so a fresh record yields only the storage id
		// and column selection texts, each followed by two spaces.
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
