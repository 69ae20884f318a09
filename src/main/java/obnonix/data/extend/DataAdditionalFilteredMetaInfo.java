package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 *
 * JavaBean for the AdditionalFilteredMetaInfo of a meter.
 *
 */
public class DataAdditionalFilteredMetaInfo extends DataImpl implements IDataList
{
    static Logger logger = LoggerMngr.getLogger(DataAdditionalFilteredMetaInfo.class);
    DataLong     storage_id_val;
    DataString   meta_type_val;
    IDataList    field_val;
    Object[]     $fix_array;
    String[]     $fix_array_names;

    /**
     * Constructor.
     */
    public DataAdditionalFilteredMetaInfo (String key)
    {
        super(key);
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

    /**
     * This method returns an instance for the DataString field.
     * An object of this type remains owned by this class.
     * @return DataString
     */
    public DataString getObjMeta_type(){
        return meta_type_val;
    }

    /**
     * This method sets a type site for the DataString field.
     */
    public void setMeta_type(String v){
        this.meta_type_val.setValue(v);
    }

    /**
     * This method returns the DataString field.
     * @return String
     */
    public String meta_type(){
        return this.meta_type_val.getValue();
    }

    /**
     * This method returns an instance for the Data List field.
     * An object of this type remains owned by this class.
     * @return IDataList
     */
    public IDataList getObjField(){
        return field_val;
    }

    /**
     * This method sets a type site for the Data List field.
     */
    public void setField(IDataList obj){
        obj.setKey("field");
        this.addData(obj);
    }

    /**
     * This method returns the Data List field.
     * @return IDataList
     */
    public IDataList field(){
        return field_val;
    }

    /**
     * Returns members properties as array of itemc.
     * @return Object[]
     */
    public Object[] toArray()
    {
        return $fix_array;
    }

    public void resetData()
    {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        meta_type_val = new DataString("meta_type");
        meta_type_val.setValue("meter");
        // Starts as an empty DataNodeSetKey keyed "field"; setField replaces this object rather
        // than copying into it.
        field_val = new DataNodeSetKey( "field" );

        Object[] array =
            {
                storage_id_val,
                meta_type_val,
                field_val
            };

        String[] array_names =
            {
                "storage_id",
                "meta_type",
                "field"
            };

        $fix_array = array;
        $fix_array_names = array_names;
    }

    public void addData(IData value)
    {
        //Local Variables
        DataLong new_data;
        DataString new_data_str;
        IDataList new_data_group;
        int i = 0;
        for (; i<$fix_array.length; i++){
            try{
                if ( $fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")){
                    new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals("meta_type")){
                    new_data_str = (DataString)value;
                    meta_type_val.setValue(new_data_str.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals("field")){
                    // The list is stored by reference in both field_val and the array slot. Both
                    // must change together, or toArray and getData would return the old list while
                    // field() returns the new one.
                    new_data_group = (IDataList)value;
                    field_val = new_data_group;
                    $fix_array[i] = new_data_group;
                    break;
                }
            }catch(Throwable tr){
                logger.error(tr.getMessage());
            }
        }
    }

    public int size(){
        return $fix_array.length;
    }

    public IData getData(Object key)
    {
        for (int i=0;i<$fix_array.length;i++)
        {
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

    /**
     * A null list set through addData would make this loop throw a NullPointerException.
     */
    public boolean check()
    {
        boolean result = true;
        IData d;
        for(int i=0;i<$fix_array.length;i++)
        {
            d = (IData)$fix_array[i];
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
