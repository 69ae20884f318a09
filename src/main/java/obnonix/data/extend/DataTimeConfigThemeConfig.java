/*
 * Holds a two-entry record, a numeric storage_id and a table_configs list, in the parallel arrays
 * fixArray and fixArrayNames that resetData builds. addData routes items by key, copying the id
 * value in place but swapping in the new list object, so getData, check and value see the current
 * list.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTimeConfigThemeConfig extends DataImpl implements IDataList{

	static Logger logger = LoggerMngr.getLogger(DataTimeConfigThemeConfig.class);
	/**
	 * Unique identifier for a column in all tables.
	 */
    DataLong storage_id_val;

    /**
     * The table descriptions to configure the view of the table data.
     */
    IDataList table_configs_val;

    /**
     * Index i pairs each slot with its name in fixArrayNames; addData relies on this, so edit both
     * together.
     */
    Object[] fixArray;
    String[] fixArrayNames;
    
    public DataTimeConfigThemeConfig(String key) {
        super(key);
        // Needed here: every accessor and setter dereferences the holders resetData creates.
        resetData();
    }

    public DataLong getObjStorage_id() {
        return storage_id_val;
    }

    public void setStorage_id(long v) {
        this.storage_id_val.setValue(v);
    }

    public long storage_id() {
        return this.storage_id_val.getValue();
    }

    public IDataList getObjTable_configs() {
        return table_configs_val;
    }

    public void setTable_configs(IDataList obj) {
        // Overwrites the caller's key so addData puts the list in the table_configs slot, storing
        // that object by reference.
        obj.setKey("table_configs");
        this.addData(obj);
    }

    public IDataList table_configs() {
        return table_configs_val;
    }

    @Override
    public Object[] toArray() {
        return fixArray;
    }

    @Override
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        table_configs_val = new DataNodeSetKey("table_configs");
        Object[] array = { storage_id_val, table_configs_val };
		String[] array_names = { "storage_id", "table_configs" };

        fixArray = array;
        fixArrayNames = array_names;
    }

    @Override
    public void addData(IData value) {
        for (int i = 0; i < fixArray.length; i++) {

            try{
            if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                DataLong new_data = (DataLong) value;
                // Only the value is copied, so holders obtained from getObjStorage_id stay valid.
                storage_id_val.setValue(new_data.getValue());
                return;
            }
            else if (fixArrayNames[i].equals(value.key()) && value.key().equals("table_configs")) {
                IDataList new_data = (IDataList) value;
                table_configs_val = new_data;
                fixArray[i] = (IData) new_data;
                return;
            }

            }catch(Throwable tr){
            	// A failed cast is logged and the loop continues; no other slot name matches that
            	// key, so the record stays unchanged.
            	logger.error(tr.getMessage());
            	continue;
            }
        }

    }

    @Override
    public int size() {
        return fixArray.length;
    }

    @Override
    public IData getData(Object key) {
        for (int i = 0; i < fixArray.length; i++) {
            if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key)) {
                return (IData) fixArray[i];
            }
        }
        return null;
    }

    @Override
    public Object sqlValue() {
        return new String("");
    }

    @Override
    public void setSqlValue(Object value) {
    }

    @Override
    public boolean check() {
        boolean result = true;
        for (int i = 0; i < fixArray.length; i++) {
            IData d = (IData) fixArray[i];
            // Non-short-circuit & runs every child's check, so a failing storage_id still lets
            // table_configs be checked.
            result = d.check() & result;
        }
        return result;
    }

    @Override
    public String value() {
        String value = "";
        for (int i = 0; i < fixArray.length; i++) {
            IData d = (IData) fixArray[i];
            if (d != null) {
                // Values "7" and "x" give "7  x  ", two spaces after each.
                value += d.value() + "  ";
            }
        }
        return value;
    }
}
