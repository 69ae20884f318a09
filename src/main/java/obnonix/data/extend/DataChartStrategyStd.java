/*
 * Holds the settings of the standard chart strategy, which has just two scalar members: a storage
 * id and the strategy type. resetData builds both with defaults and pairs them with their names in
 * two parallel arrays. addData copies incoming values into these members, so the slots keep the
 * same two objects until the next reset.
 */
package obnonix.data.extend;

import obnonix.chart.IDataChartStrategy;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataChartStrategyStd extends DataImpl implements IDataChartStrategy, IDataList
{
    
    static Logger logger = LoggerMngr.getLogger(DataChartStrategyStd.class);

    // Wert dieser Grössen
    DataLong storage_id_val;
    /**
     * Starts as "standart", which is the value resetData sets; the setter and addData can change
     * it.
     */
    DataString strat_type_val;

    /**
     * Two slots, index 0 for storage_id and index 1 for strat_type.
     */
    Object[] $fix_array; 
    String[] $fix_array_names; 

    public DataChartStrategyStd(String key)
    {
        super(key);
        resetData();
    }

    public DataLong getObjStorage_id() {return storage_id_val ;};
    public void setStorage_id(long v){ storage_id_val.setValue(v);};
    public long storage_id() {return storage_id_val.getValue();};
    public DataString getObjStrat_type() {return strat_type_val ;};
    public void setStrat_type(String v){ strat_type_val.setValue(v);};
    public String strat_type() {return strat_type_val.getValue();};


    public Object[] toArray()
    {
        // Returns the internal array itself, not a copy.
        return $fix_array;
    }


    /**
     * A reset sets the id back to 0 and the type back to "standart", using new objects.
     */
    public void resetData()
    {
        //
        // Construct members with given name
        //
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue((long)0);

        strat_type_val = new DataString("strat_type");
        strat_type_val.setValue("standart");


        Object[] array = {
        	storage_id_val

        	,strat_type_val
};
        
        String[] array_names = {
        	"storage_id"

			,"strat_type"
};        

        $fix_array = array;
        $fix_array_names = array_names; 
        
    
    }

    @Override
    public void addData(IData value)
    {
        for (int i = 0; i <  $fix_array.length; i++)
        {
            try
            {
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id"))
                {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                // Copies the text into the existing member, so the object stored in slot 1 is not
                // replaced.
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("strat_type"))
                {
                    DataString new_data = (DataString) value;
                    strat_type_val.setValue(new_data.getValue());
                    break;
                }

            } catch (Throwable tr)
            {
                // A value under "strat_type" that is not a DataString ends up here and is dropped.
                logger.error(tr.getMessage());
            }
        }
    }

    public int size()
    {
        // Always 2.
        return $fix_array.length;
    }

    public IData getData(Object key)
    {
        for (int i = 0; i < $fix_array.length; i++)
        {
            // Finds a member by its own key; any key other than the two names gives null.
            if ($fix_array[i] != null && ((IData) $fix_array[i]).key().equals(key))
            {
                return (IData) $fix_array[i];
            }

        }
        return null;
    }

    public Object sqlValue()
    {
        // Empty because the data lives in the two members; setSqlValue ignores its input.
        return new String("");
    }

    public void setSqlValue(Object value)
    {
    }

    public boolean check()
    {
        boolean result = true;
        for (int i = 0; i < $fix_array.length; i++)
        {
            IData d = (IData) $fix_array[i];
            // Both slots are always filled, so d is never null; & runs both checks.
            result = d.check() & result;
        }
        return result;
    }

    public String value()
    {
        String value = "";
        for (int i = 0; i < $fix_array.length; i++)
        {
            IData d = (IData) $fix_array[i];
            if (d != null)
            {
                // The two values are joined, each followed by two spaces.
                value += d.value() + "  ";
            }
        }
        return value;
    }

}
