package obnonix.data.extend;

import obnonix.access.IUserGroup;
import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The user group is used to provide access rights to instances and plugins.
 * <br>
 * Be warned the storage_id and the name is unique in all entries!
 */
public class DataTableUserGroup extends DataImpl implements IDataList, IUserGroup, IDataTableData {

	static Logger logger = LoggerMngr.getLogger(DataTableUserGroup.class);
	
	/**
	 * The name of the SQL table to store the data of this item.
	 */
    public static final String TABLE_NAME = "user_group";

	/**
	 * The name of the column to store the value for "storage_id" in the table for the data.
	 */
    public static final String FIELD_STORAGE_ID = "storage_id"; //$NON-NLS-1$

	/**
	 * The name of the column to store the value for "name" in the table for the data.
	 */
    public static final String FIELD_NAME = "name"; //$NON-NLS-1$

	/**
	 * The name of the column to store the value for "desc" in the table for the data.
	 */
    public static final String FIELD_DESC = "desc"; //$NON-NLS-1$

	/**
	 * The name of the column to store the value for "access" in the table for the data.
	 */
    public static final String FIELD_ACCESS = "access"; //$NON-NLS-1$

	/**
	 * The name of the column to store the value for "rights" in the table for the data.
	 */
    public static final String FIELD_RIGHTS = "rights"; //$NON-NLS-1$

    /**
     * Unique identifier for a column in all tables.
     */
    DataLong storage_id_val;

    /**
     * The name of the user group.
     */
    DataString name_val;

    /**
     * The description of the user group
     */
    DataString desc_val;

    /**
     * The internal storage access rights.
     */
    DataMeasTagSelection access_val;

    /**
     * The rights for using plugins.
     */
    DataPluginList rights_val;

    /**
     * Parallel arrays: fixArray[i] holds the item whose key is fixArrayNames[i]; toArray, size,
     * getData, check and value all walk fixArray in this order.
     */
    Object[] fixArray;
    String[] fixArrayNames;
    
    /**
     * The key names this item inside a parent list; resetData runs here so every field is non-null
     * before first use.
     */
    public DataTableUserGroup(String key) {
        super(key);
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

    public DataString getObjName() {
        return name_val;
    }

    public void setName(String v) {
        this.name_val.setValue(v);
    }

    public String name() {
        return this.name_val.getValue();
    }

    public DataString getObjDesc() {
        return desc_val;
    }

    public void setDesc(String v) {
        this.desc_val.setValue(v);
    }

    public String desc() {
        return this.desc_val.getValue();
    }

    public DataMeasTagSelection getObjAccess() {
        return access_val;
    }

    public void setAccess(DataMeasTagSelection obj) {
        // The key is overwritten to "access" so addData matches the slot; a list passed under
        // another key would otherwise be ignored.
        obj.setKey("access");
        this.addData(obj);
    }

    public DataMeasTagSelection access() {
        return access_val;
    }

    public DataPluginList getObjRights() {
        return rights_val;
    }

    public void setRights(DataPluginList obj) {
        // The key is forced to "rights" so addData replaces the rights slot with this object.
        obj.setKey("rights");
        this.addData(obj);
    }

    public DataPluginList rights() {
        return rights_val;
    }

    @Override
    public Object[] toArray() {
        // Returns the live array, not a copy; callers that write into it change this item's
        // fields.
        return fixArray;
    }

    @Override
    public void resetData() {
        // Builds fresh objects, so references obtained earlier from getObj* no longer belong to
        // this item after a reset.
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue((long)0);
        name_val = new DataString("name");
        name_val.setValue("");
        desc_val = new DataString("desc");
        desc_val.setValue("");
        access_val = new DataMeasTagSelection("access");
        rights_val = new DataPluginList("rights");
        // Order here fixes the column order used by createTableDescription and the field order of
        // value().
        Object[] array = {storage_id_val, name_val, desc_val, access_val, rights_val};
        String[] array_names = {"storage_id", "name", "desc", "access", "rights"};

        fixArray = array;
        fixArrayNames = array_names;
    }

    /**
     * Scalar fields (storage_id, name, desc) copy the incoming value into the existing object, so
     * outside references stay valid; list fields (access, rights) replace the object and its slot
     * in fixArray. An unknown key matches nothing and is dropped silently.
     */
    @Override
    public void addData(IData value) {
        for (int i = 0; i < fixArray.length; i++) {
            try{
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                else if (fixArrayNames[i].equals(value.key()) && value.key().equals("name")) {
                    DataString new_data = (DataString) value;
                    name_val.setValue(new_data.getValue());
                    return;
                }
                else if (fixArrayNames[i].equals(value.key()) && value.key().equals("desc")) {
                    DataString new_data = (DataString) value;
                    desc_val.setValue(new_data.getValue());
                    return;
                }
                else if (fixArrayNames[i].equals(value.key()) && value.key().equals("access")) {
                    access_val = (DataMeasTagSelection) value;
                    fixArray[i] = access_val;
                    return;
                }
                else if (fixArrayNames[i].equals(value.key()) && value.key().equals("rights")) {
                    rights_val = (DataPluginList) value;
                    fixArray[i] = rights_val;
                    return;
                }

            } catch (Throwable tr){
                // A wrong type under a known key (e.g. a DataString keyed "storage_id") throws
                // ClassCastException, which is only logged; the field keeps its old value.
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
            // Matches by the stored item's own key, so a replaced list is found under whatever key
            // it carries.
            if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key)) {
                return (IData) fixArray[i];
            }
        }
        return null;
    }

    @Override
    public Object sqlValue() {
        // Composite items have no single SQL value; their fields are stored as separate columns.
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
            // Non-short-circuit & so every field's check runs even after one fails.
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
                // Fields are joined with two spaces, with a trailing separator; e.g. id 5, name
                // "a", desc "" gives "5  a    " followed by the two list values.
                value += d.value() + "  ";
            }
        }
        return value;
    }
    
    /**
     * Generate table descriptions.
     * @return table description
     */
    public ITableDescription createTableDescription()
    {
    	// Builds a table "user_group" with one column per field; the two list fields become
    	// "Complex" columns, the others take the simple class name as type.
    	String table_comment = null;
    	HashMap<String, String> column_comments = new HashMap<String, String>();

		table_comment="The user group table.";
		column_comments.put("desc", "The description of the user group");
		column_comments.put("storage_id", "Unique identifier for a column in all tables.");
		column_comments.put("name", "The name of the user group.");

		DataMetaTableDescription new_table = new DataMetaTableDescription("user_group");
		if (table_comment != null && !table_comment.isEmpty())
		{
			Vector<String> cmts = new Vector<String>();
			cmts.add(table_comment);
			new_table.setComments(cmts);
		}

		IData data = null;
		Object[] ob = this.toArray();
		for (int i = 0; i < ob.length; i++)
		{
			if (ob[i] != null)
			{
				data = (IData) ob[i];

				if (data instanceof IDataList && data.key().equals("access"))
				{
					// access is of type DataMeasTagSelection
					insertFieldIntoTable(new_table, data, column_comments, "Complex");

				}
				else if (data instanceof IDataList && data.key().equals("rights"))
				{
					// rights are of type DataPluginList
					insertFieldIntoTable(new_table, data, column_comments, "Complex");

				}
				else if (!(data instanceof IDataList))
				{
					String strClass = data.getClass().getName();
					// Strips the package: "x.y.DataLong" gives "DataLong". With no dot,
					// lastIndexOf returns -1 and n+1 keeps the whole name.
					int n = strClass.lastIndexOf('.');

					insertFieldIntoTable(new_table, data, column_comments, strClass.substring( n+1));
				}
			}
		}
		new_table.setBase_class("DataTableUserGroup");
		// Registers the description with DataFactory under this class's full name; calling this
		// repeatedly registers again.
		DataFactory.registerItemCreatorForClass(this.getClass().getName(), new_table); 
		return new_table;
    }

    /**
     * Insert a data item into a new table only if the key and the type of the data item is not empty.
     * @param new_table The table to insert the table data item
     * @param data The data object to create a table item from.
     * @param column_comments Comments for all table items.
	 * @param data_type The type of the data to create the table item from.
     */
	private void insertFieldIntoTable(DataMetaTableDescription new_table, IData data, 
			HashMap<String, String> column_comments, String data_type) {
		DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());
		itemDesc.setType(data_type);
		itemDesc.setKey(data.key());
		if (itemDesc.key() == null || itemDesc.type() == null) return;

		// Hardcoded:
		if (itemDesc.key().equals("storage_id")) itemDesc.setUniq(true);
		if (itemDesc.key().equals("name")) itemDesc.setUniq(true);

		// Only desc, storage_id and name have comments; access and rights columns get none.
		String comment = column_comments.get(itemDesc.key());
		if (comment != null && !comment.isEmpty())
		{
			Vector<String> cmts = new Vector<String>();
			cmts.add(comment);
			itemDesc.setComments(cmts);
		}
		new_table.item().addData(itemDesc);
	}
}
