/*
 * Holds a six-field flat record: a numeric storage_id, the strings meta_type, meta_field,
 * group_config and single_config, and the set_time flag. resetData builds one holder per field and
 * lists them in fixArray beside their names in fixArrayNames; every IDataList method walks that
 * array. addData never replaces a holder, it copies the incoming value into the existing one, so
 * the array and any holder returned by a getObj accessor stay the same objects until resetData
 * runs again.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTimeConfigThemeMap extends DataImpl implements IDataList{

	static Logger logger = LoggerMngr.getLogger(DataTimeConfigThemeMap.class);
	/**
	 * Unique identifier for a column in all tables.
	 */
    DataLong storage_id_val;

    /**
     * The meta data type.
     */
    DataString meta_type_val;

    /**
     * The meta data entry to which the following table description should be applied.
     */
    DataString meta_field_val;

    /**
     * The table description name of the default configuration for a user group.
     */
    DataString group_config_val;

    /**
     * The table description name of the default configuration for a user.
     */
    DataString single_config_val;

    /**
     * Whether the time should be set.
     */
    DataBoolean set_time_val;

    /**
     * Slot order must match fixArrayNames, which addData compares by index.
     */
    Object[] fixArray;
    String[] fixArrayNames;
    
    public DataTimeConfigThemeMap(String key) {
        super(key);
        // Without this call every holder field would be null and each accessor would fail.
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

    public DataString getObjMeta_type() {
        return meta_type_val;
    }

    public void setMeta_type(String v) {
        this.meta_type_val.setValue(v);
    }

    public String meta_type() {
        return this.meta_type_val.getValue();
    }

    public DataString getObjMeta_field() {
        return meta_field_val;
    }

    public void setMeta_field(String v) {
        this.meta_field_val.setValue(v);
    }

    public String meta_field() {
        return this.meta_field_val.getValue();
    }

    public DataString getObjGroup_config() {
        return group_config_val;
    }

    public void setGroup_config(String v) {
        this.group_config_val.setValue(v);
    }

    public String group_config() {
        return this.group_config_val.getValue();
    }

    public DataString getObjSingle_config() {
        return single_config_val;
    }

    public void setSingle_config(String v) {
        this.single_config_val.setValue(v);
    }

    public String single_config() {
        return this.single_config_val.getValue();
    }

    public DataBoolean getObjSet_time() {
        return set_time_val;
    }

    public void setSet_time(boolean v) {
        this.set_time_val.setValue(v);
    }

    public boolean set_time() {
        return this.set_time_val.getValue();
    }

    @Override
    public Object[] toArray() {
        // Returns the live array, not a copy, so changes to its slots change this record.
        return fixArray;
    }

    @Override
    public void resetData() {
        // Creates fresh holders, so holders fetched earlier through getObj accessors are detached
        // from this record afterwards.
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        meta_type_val = new DataString("meta_type");
        meta_type_val.setValue("");
        meta_field_val = new DataString("meta_field");
        meta_field_val.setValue("");
        group_config_val = new DataString("group_config");
        group_config_val.setValue("");
        single_config_val = new DataString("single_config");
        single_config_val.setValue("");
        set_time_val = new DataBoolean("set_time");
        // Defaults: storage_id 0, each string empty, set_time true.
        set_time_val.setValue(true);
        Object[] array = { storage_id_val, meta_type_val, meta_field_val, group_config_val, single_config_val, set_time_val };
		String[] array_names = { "storage_id", "meta_type", "meta_field", "group_config", "single_config", "set_time" };

        fixArray = array;
        fixArrayNames = array_names;
    }

    @Override
    public void addData(IData value) {
        for (int i = 0; i < fixArray.length; i++) {

            try{
            // The key must equal both the slot name and a known field name; an unknown key falls
            // through every branch and is silently ignored.
            if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                DataLong new_data = (DataLong) value;
                // Copying the value keeps the existing holder, so references from getObjStorage_id
                // still see the change.
                storage_id_val.setValue(new_data.getValue());
                return;
            }
            else if (fixArrayNames[i].equals(value.key()) && value.key().equals("meta_type")) {
                DataString new_data = (DataString) value;
                meta_type_val.setValue(new_data.getValue());
                return;
            }
            else if (fixArrayNames[i].equals(value.key()) && value.key().equals("meta_field")) {
                DataString new_data = (DataString) value;
                meta_field_val.setValue(new_data.getValue());
                return;
            }
            else if (fixArrayNames[i].equals(value.key()) && value.key().equals("group_config")) {
                DataString new_data = (DataString) value;
                group_config_val.setValue(new_data.getValue());
                return;
            }
            else if (fixArrayNames[i].equals(value.key()) && value.key().equals("single_config")) {
                DataString new_data = (DataString) value;
                single_config_val.setValue(new_data.getValue());
                return;
            }
            else if (fixArrayNames[i].equals(value.key()) && value.key().equals("set_time")) {
                // A value under key set_time must be a DataBoolean; any other type fails this
                // cast.
                DataBoolean new_data = (DataBoolean) value;
                set_time_val.setValue(new_data.getValue());
                return;
            }

            }catch(Throwable tr){
            	// Failures are logged by message only, then the loop continues; since only one
            	// slot carries that name, nothing is updated.
            	logger.error(tr.getMessage());
            	continue;
            }
        }

    }

    @Override
    public int size() {
        // Always six, whatever the field contents.
        return fixArray.length;
    }

    @Override
    public IData getData(Object key) {
        for (int i = 0; i < fixArray.length; i++) {
            // Compares with each holder's own key and returns null when none matches.
            if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key)) {
                return (IData) fixArray[i];
            }
        }
        return null;
    }

    @Override
    public Object sqlValue() {
        // Returns an empty string regardless of the field values.
        return new String("");
    }

    /**
     * Ignores its argument; the fields are left as they are.
     */
    @Override
    public void setSqlValue(Object value) {
    }

    @Override
    public boolean check() {
        boolean result = true;
        for (int i = 0; i < fixArray.length; i++) {
            IData d = (IData) fixArray[i];
            // Uses & rather than &&, so every field's check runs; one failing field makes the
            // result false.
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
                // Each value is followed by two spaces, so a trailing separator remains at the
                // end.
                value += d.value() + "  ";
            }
        }
        return value;
    }
}
