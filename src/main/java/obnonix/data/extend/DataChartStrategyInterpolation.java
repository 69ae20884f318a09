/*
 * Holds the settings of an interpolation chart strategy: a storage id, the strategy type, a time
 * cycle with its unit, a rounding start and an interpolation type. All six members are scalar and
 * are built with defaults in resetData, so every slot is filled from construction on. addData
 * copies incoming values into those members and never replaces a slot. check can therefore call
 * each member with no null test.
 */
package obnonix.data.extend;

import obnonix.chart.IDataChartStrategy;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataChartStrategyInterpolation extends DataImpl implements IDataChartStrategy, IDataList
{
    
    static Logger logger = LoggerMngr.getLogger(DataChartStrategyInterpolation.class);

    // Wert dieser Grössen
    DataLong storage_id_val;
    /**
     * Preset to "interpolation" in resetData, but setStrat_type and addData can overwrite it with
     * any string.
     */
    DataString strat_type_val;
    /**
     * Preset to 1 with unit "day"; the setters accept any int and any string without a range
     * check.
     */
    DataInt timeCyle_val;
    DataString timeCyleUnit_val;
    DataString roundStart_val;
    DataString type_val;

    /**
     * Six slots in a fixed order that matches $fix_array_names entry by entry.
     */
    Object[] $fix_array; 
    String[] $fix_array_names; 

    public DataChartStrategyInterpolation(String key)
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
    public DataInt getObjTimeCyle() {return timeCyle_val ;};
    public void setTimeCyle(int v){ timeCyle_val.setValue(v);};
    public int timeCyle() {return timeCyle_val.getValue();};
    public DataString getObjTimeCyleUnit() {return timeCyleUnit_val ;};
    public void setTimeCyleUnit(String v){ timeCyleUnit_val.setValue(v);};
    public String timeCyleUnit() {return timeCyleUnit_val.getValue();};
    public DataString getObjRoundStart() {return roundStart_val ;};
    public void setRoundStart(String v){ roundStart_val.setValue(v);};
    public String roundStart() {return roundStart_val.getValue();};
    public DataString getObjType() {return type_val ;};
    public void setType(String v){ type_val.setValue(v);};
    /**
     * Returns the interpolation type held in type_val, which starts as "cubic_spline".
     */
    public String type() {return type_val.getValue();};


    /**
     * Gives out the internal array with no copy; since addData never replaces a slot here, it
     * keeps the same six objects until resetData runs.
     */
    public Object[] toArray()
    {
        return $fix_array;
    }


    /**
     * Restores every default: id 0, strat_type "interpolation", cycle 1, unit and rounding "day",
     * type "cubic_spline". Member objects fetched earlier stop being part of this node.
     */
    public void resetData()
    {
        //
        // Construct members with given name
        //
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue((long)0);

        strat_type_val = new DataString("strat_type");
        strat_type_val.setValue("interpolation");

        timeCyle_val = new DataInt("timeCyle");
        timeCyle_val.setValue(1);

        timeCyleUnit_val = new DataString("timeCyleUnit");
        timeCyleUnit_val.setValue("day");

        roundStart_val = new DataString("roundStart");
        roundStart_val.setValue("day");

        type_val = new DataString("type");
        type_val.setValue("cubic_spline");


        Object[] array = {
        	storage_id_val

        	,strat_type_val

        	,timeCyle_val

        	,timeCyleUnit_val

        	,roundStart_val

        	,type_val
};
        
        String[] array_names = {
        	"storage_id"

			,"strat_type"

			,"timeCyle"

			,"timeCyleUnit"

			,"roundStart"

			,"type"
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
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("strat_type"))
                {
                    DataString new_data = (DataString) value;
                    strat_type_val.setValue(new_data.getValue());
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("timeCyle"))
                {
                    // Example: a DataInt keyed "timeCyle" holding 15 makes timeCyle() return 15,
                    // while slot 2 keeps the same DataInt object.
                    DataInt new_data = (DataInt) value;
                    timeCyle_val.setValue(new_data.getValue());
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("timeCyleUnit"))
                {
                    DataString new_data = (DataString) value;
                    timeCyleUnit_val.setValue(new_data.getValue());
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("roundStart"))
                {
                    DataString new_data = (DataString) value;
                    roundStart_val.setValue(new_data.getValue());
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("type"))
                {
                    // The key "type" names the interpolation type member; the value is copied, not
                    // stored.
                    DataString new_data = (DataString) value;
                    type_val.setValue(new_data.getValue());
                    break;
                }

            } catch (Throwable tr)
            {
                // A wrong member class under a known key is logged and ignored, so the old value
                // stays.
                logger.error(tr.getMessage());
            }
        }
    }

    public int size()
    {
        // Always 6, since no member here can be null.
        return $fix_array.length;
    }

    public IData getData(Object key)
    {
        for (int i = 0; i < $fix_array.length; i++)
        {
            // The null test cannot fire here, because resetData fills all six slots and addData
            // never clears one.
            if ($fix_array[i] != null && ((IData) $fix_array[i]).key().equals(key))
            {
                return (IData) $fix_array[i];
            }

        }
        return null;
    }

    public Object sqlValue()
    {
        // Returns an empty string because the settings live in the members, not in a value of the
        // composite; setSqlValue ignores its input.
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
            // No null test is needed, because every slot is filled in resetData and addData never
            // empties one; & keeps every member's check() running.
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
                // Joins each member's text with two spaces after it, so six parts give a string
                // that ends in two spaces.
                value += d.value() + "  ";
            }
        }
        return value;
    }

}
