package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 *
 * JavaBean for the AdditionalExpression of a meter.
 *
 */
public class DataAdditionalExpression extends DataImpl implements IDataList
{
    static Logger logger = LoggerMngr.getLogger(DataAdditionalExpression.class);
    DataLong     storage_id_val;
    DataString   expression_val;
    DataString   unit_val;
    DataString   type_val;
    Object[]     $fix_array;
    String[]     $fix_array_names;

    /**
     * Constructor.
     */
    public DataAdditionalExpression (String key)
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
    public DataString getObjExpression(){
        return expression_val;
    }

    /**
     * This method sets a type site for the DataString field.
     */
    public void setExpression(String v){
        this.expression_val.setValue(v);
    }

    /**
     * This method returns the DataString field.
     * @return String
     */
    public String expression(){
        return this.expression_val.getValue();
    }

    /**
     * This method returns an instance for the DataString field.
     * An object of this type remains owned by this class.
     * @return DataString
     */
    public DataString getObjUnit(){
        return unit_val;
    }

    /**
     * This method sets a type site for the DataString field.
     */
    public void setUnit(String v){
        this.unit_val.setValue(v);
    }

    /**
     * This method returns the DataString field.
     * @return String
     */
    public String unit(){
        return this.unit_val.getValue();
    }

    /**
     * This method returns an instance for the DataString field.
     * An object of this type remains owned by this class.
     * @return DataString
     */
    public DataString getObjType(){
        return type_val;
    }

    /**
     * This method sets a type site for the DataString field.
     */
    public void setType(String v){
        this.type_val.setValue(v);
    }

    /**
     * This method returns the DataString field.
     * @return String
     */
    public String type(){
        return this.type_val.getValue();
    }

    /**
     * Returns members properties as array of itemc.
     * @return Object[]
     */
    public Object[] toArray()
    {
        return $fix_array;
    }

    /**
     * Replaces all field objects with new defaults. The type field starts as "string"; the others
     * start as 0 or an empty string. The arrays must list fields and names in the same order.
     */
    public void resetData()
    {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        expression_val = new DataString("expression");
        expression_val.setValue("");
        unit_val = new DataString("unit");
        unit_val.setValue("");
        type_val = new DataString("type");
        type_val.setValue("string");

        Object[] array =
            {
                storage_id_val,
                expression_val,
                unit_val,
                type_val
            };

        String[] array_names =
            {
                "storage_id",
                "expression",
                "unit",
                "type"
            };

        $fix_array = array;
        $fix_array_names = array_names;
    }

    /**
     * Copies the value of a matching item into the existing field object, so references held by
     * callers keep working. Unknown keys are ignored.
     */
    public void addData(IData value)
    {
        //Local Variables
        DataLong new_data;
        DataString new_data_str;
        int i = 0;
        for (; i<$fix_array.length; i++)
        {
            // If a cast fails because the wrong data type arrives under a known key, the error is
            // logged and no field changes.
            try{
                if ( $fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")){
                    new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals("expression")){
                    new_data_str = (DataString)value;
                    expression_val.setValue(new_data_str.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals("unit")){
                    new_data_str = (DataString)value;
                    unit_val.setValue(new_data_str.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals("type")){
                    new_data_str = (DataString)value;
                    type_val.setValue(new_data_str.getValue());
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

    /**
     * Looks up an item by the key of the field object and returns null when nothing matches.
     */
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
     * Every field is checked even after one fails, because the and operator does not
     * short-circuit. A null entry would throw a NullPointerException.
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
