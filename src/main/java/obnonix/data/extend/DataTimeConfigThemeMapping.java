/*
 * Holds a record of a numeric storage_id, a replaceable mapping list and two fallback
 * configuration names, default_single_config and default_group_config, both starting as "default".
 * resetData builds the holders and the parallel arrays fixArray and fixArrayNames; addData routes
 * by key, copying scalar values into the existing holders but swapping the mapping list object
 * into both mapping_val and its array slot, so the IDataList methods always walk the current list.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTimeConfigThemeMapping extends DataImpl implements IDataList{

	static Logger logger = LoggerMngr.getLogger(DataTimeConfigThemeMapping.class);
	/**
	 * Unique identifier for a column in all tables.
	 */
    DataLong storage_id_val;

    /**
     * The mapping children of the element.
     */
    IDataList mapping_val;

    /**
     * The default config for not defined user/group pairs.
     */
    DataString default_single_config_val;

    /**
     * The default config for not defined group with default single config pairs.
     */
    DataString default_group_config_val;

    /**
     * Index i ties each slot to its name in fixArrayNames; addData and the slot replacement in it
     * depend on this order.
     */
    Object[] fixArray;
    String[] fixArrayNames;
    
    public DataTimeConfigThemeMapping(String key) {
        super(key);
        // Creates the holders that every accessor and setter dereferences.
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

    public IDataList getObjMapping() {
        return mapping_val;
    }

    public void setMapping(IDataList obj) {
        // Sets the caller's own key to mapping so addData selects that branch; the object is then
        // stored by reference.
        obj.setKey("mapping");
        this.addData(obj);
    }

    public IDataList mapping() {
        return mapping_val;
    }

    public DataString getObjDefault_single_config() {
        return default_single_config_val;
    }

    public void setDefault_single_config(String v) {
        this.default_single_config_val.setValue(v);
    }

    public String default_single_config() {
        return this.default_single_config_val.getValue();
    }

    public DataString getObjDefault_group_config() {
        return default_group_config_val;
    }

    public void setDefault_group_config(String v) {
        this.default_group_config_val.setValue(v);
    }

    public String default_group_config() {
        return this.default_group_config_val.getValue();
    }

    @Override
    public Object[] toArray() {
        return fixArray;
    }

    @Override
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        // A DataNodeList until a list is passed through setMapping or addData; a reset drops any
        // list set earlier.
        mapping_val = new DataNodeList("mapping");
        default_single_config_val = new DataString("default_single_config");
        // Both fallback names default to "default"; storage_id starts at 0.
        default_single_config_val.setValue("default");
        default_group_config_val = new DataString("default_group_config");
        default_group_config_val.setValue("default");
        Object[] array = { storage_id_val, mapping_val, default_single_config_val, default_group_config_val };
		String[] array_names = { "storage_id", "mapping", "default_single_config", "default_group_config" };

        fixArray = array;
        fixArrayNames = array_names;
    }

    @Override
    public void addData(IData value) {
        for (int i = 0; i < fixArray.length; i++) {

            try{
            if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                DataLong new_data = (DataLong) value;
                storage_id_val.setValue(new_data.getValue());
                return;
            }
            else if (fixArrayNames[i].equals(value.key()) && value.key().equals("mapping")) {
                // Any IDataList is accepted here; the slot and the field are both updated so
                // getData, check and value see the new list.
                IDataList new_data = (IDataList) value;
                mapping_val = new_data;
                fixArray[i] = (IData) new_data;
                return;
            }
            else if (fixArrayNames[i].equals(value.key()) && value.key().equals("default_single_config")) {
                // String fields copy the value into the existing holder, keeping references from
                // getObj accessors valid.
                DataString new_data = (DataString) value;
                default_single_config_val.setValue(new_data.getValue());
                return;
            }
            else if (fixArrayNames[i].equals(value.key()) && value.key().equals("default_group_config")) {
                DataString new_data = (DataString) value;
                default_group_config_val.setValue(new_data.getValue());
                return;
            }

            }catch(Throwable tr){
            	// A failed cast, such as a DataLong under key mapping, is logged and skipped,
            	// leaving the record unchanged.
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
            // Matching uses the stored object's key, so a list added via addData is found under
            // the key it carries.
            if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key)) {
                return (IData) fixArray[i];
            }
        }
        return null;
    }

    @Override
    public Object sqlValue() {
        // Returns an empty string regardless of content; setSqlValue below ignores its input.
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
            // Non-short-circuit &: all four children are checked even after one fails.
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
                // Appends each non-null child's value plus two spaces, so values "1", "m",
                // "default", "default" give "1  m  default  default  ".
                value += d.value() + "  ";
            }
        }
        return value;
    }
}
