/*
 * Holds one record of three keyed data objects: a storage id, an LDAP group name and an internal
 * group name. The constructor calls resetData, which creates the objects with defaults and fills
 * two parallel arrays, one of the objects and one of their key names, in the same order. addData
 * copies an incoming item's value into the object whose key matches it, while getData, size, check
 * and value all walk the object array. Setters and getters work on the same objects that the array
 * holds.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * JavaBean for a addonGroups list.
 *
 */
public class DataAddOnGroups extends DataImpl implements IDataList
{
    static Logger logger = LoggerMngr.getLogger(DataAddOnGroups.class);
    DataLong     storage_id_val;
    DataString   ldap_group_name_val;
    DataString   internal_group_name_val;
    Object[]     $fix_array;
    /**
     * Index i here must be the key of the object at index i of $fix_array; addData relies on that
     * pairing to find its target.
     */
    String[]     $fix_array_names;

    /**
     * Constructor.
     */
    public DataAddOnGroups (String key)
    {
        super(key);
        // Must run before any accessor, since every field stays null until resetData assigns it.
        resetData();
    }


    /**
     * This method returns an instance for the DataLong field.
     * An object of this type remains owned by this class.
     * @return DataLong
     */
    public DataLong getObjStorage_id(){
        return storage_id_val;
    }

    /**
     * This method sets a type site for the DataLong field.
     */
    public void setStorage_id(long v){
        this.storage_id_val.setValue(v);
    }

    /**
     * This method returns the DataLong field.
     * @return long
     */
    public long storage_id(){
        return this.storage_id_val.getValue();
    }



    public DataString getObjLdap_group_name(){
        return ldap_group_name_val;
    }

    public void setLdap_group_name(String v){
        this.ldap_group_name_val.setValue(v);
    }

    public String ldap_group_name(){
        return this.ldap_group_name_val.getValue();
    }



    public DataString getObjInternal_group_name(){
        return internal_group_name_val;
    }

    public void setInternal_group_name(String v){
        this.internal_group_name_val.setValue(v);
    }

    public String internal_group_name(){
        return this.internal_group_name_val.getValue();
    }


    public Object[] toArray()
    {
        return $fix_array;
    }

    public void resetData()
    {
        // Each call makes new objects, so a reference taken earlier from a getObj method stops
        // reflecting this record after a reset.
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        ldap_group_name_val = new DataString("ldap_group_name");
        ldap_group_name_val.setValue("");
        internal_group_name_val = new DataString("internal_group_name");
        internal_group_name_val.setValue("");

        Object[] array = {            storage_id_val,
                                      ldap_group_name_val,
                                      internal_group_name_val};
        String[] array_names = { "storage_id",
                                  "ldap_group_name",
                                  "internal_group_name"};
        $fix_array = array;
        $fix_array_names = array_names;
    }


    /**
     * Copies the incoming value into the existing object rather than storing the given object. For
     * key "ldap_group_name", index 0 fails, index 1 matches, and the loop sets the value and
     * breaks. An unknown key changes nothing.
     */
    public void addData(IData value)
    {
        //Local Variables
        DataLong new_data;
        DataString new_data_str;

        int i = 0;

        for (; i<$fix_array.length; i++)
        {
            try{
                if ( $fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")){
                    new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals("ldap_group_name")){
                    new_data_str = (DataString)value;
                    ldap_group_name_val.setValue(new_data_str.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals("internal_group_name")){
                    new_data_str = (DataString)value;
                    internal_group_name_val.setValue(new_data_str.getValue());
                    break;
                }
            }catch(Throwable tr){
                logger.error(tr.getMessage());
            }
        }
    }

    public int size()
    {
        return $fix_array.length;
    }

    public IData getData(Object key)
    {
        for (int i=0;i<$fix_array.length;i++)
        {
            // Matches on each object's own key, not on the names array, and returns null when
            // nothing matches.
            if ($fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key))
                return (IData)$fix_array[i];
        }
        return null;
    }

    public Object sqlValue()
    {
        return new String("");
    }

    public void setSqlValue(Object value)
    {
    }

    public boolean check()
    {
        boolean result = true;
        IData d;
        for(int i=0;i<$fix_array.length;i++)
        {
            d = (IData)$fix_array[i];
            // The non-short-circuit & makes every field's check run even after one has failed.
            result = d.check() & result;
        }
        return result;
    }

    public String value()
    {
        String value = "";
        IData d;
        for(int i=0;i<$fix_array.length;i++)
        {
            d = (IData)$fix_array[i];
            if(d != null)
                value = value+d.value()+"  ";
        }
        return value;
    }
}
