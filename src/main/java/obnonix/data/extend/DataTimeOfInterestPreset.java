/*
 * Holds the settings for deriving a time range from offsets: a storage id, a start offset, an
 * offset unit, a rounding mode for each end, a flag saying whether an end offset applies, and that
 * end offset. Each setting is a named data holder. resetData creates them with defaults and lines
 * them up with a parallel name array, and every keyed or bulk operation (addData, getData, size,
 * check, value, toArray) walks those arrays. Values arriving through addData are copied into the
 * existing holders, so a holder fetched by a getObj method keeps reflecting later updates until
 * resetData replaces it.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTimeOfInterestPreset extends DataImpl implements IDataList
{

    /**
     * Class-wide logger used only for errors caught in addData.
     */
    static Logger logger = LoggerMngr.getLogger(DataTimeOfInterestPreset.class);
    //Members
    DataLong storage_id_val;
    DataDouble start_offset_val;
    //relative by factor
    DataLong offset_unit_val;
    DataString round_start_val;
    //if has bound for time of interest
    DataBoolean has_end_offset_val;
    DataDouble end_offset_val;
    DataString round_end_val;
    //Helper
    Object[] $fix_array;
    /**
     * Entry i names the holder at $fix_array[i]; the two arrays must keep the same length and
     * order.
     */
    String[] $fix_array_names;
    
    public DataTimeOfInterestPreset(String key)
    {
        super(key);
        // Required before any accessor, since the holders are null until resetData builds them.
        resetData();
    }
    
    public DataLong getObjStorage_id()
    {
        return storage_id_val;
    }

    public void setStorage_id(long v)
    {
        storage_id_val.setValue(v);
    }

    public long storage_id()
    {
        return storage_id_val.getValue();
    }

    public DataDouble getObjStart_offset()
    {
        return start_offset_val;
    }

    public void setStart_offset(double v)
    {
        start_offset_val.setValue(v);
    }

    public double start_offset()
    {
        return start_offset_val.getValue();
    }

    public DataLong getObjOffset_unit()
    {
        return offset_unit_val;
    }

    public void setOffset_unit(long v)
    {
        offset_unit_val.setValue(v);
    }

    public long offset_unit()
    {
        return offset_unit_val.getValue();
    }

    public DataString getObjRound_start()
    {
        return round_start_val;
    }

    public void setRound_start(String v)
    {
        round_start_val.setValue(v);
    }

    public String round_start()
    {
        return round_start_val.getValue();
    }

    public DataBoolean getObjHas_end_offset()
    {
        return has_end_offset_val;
    }

    public void setHas_end_offset(boolean v)
    {
        has_end_offset_val.setValue(v);
    }

    public boolean has_end_offset()
    {
        return has_end_offset_val.getValue();
    }

    public DataDouble getObjEnd_offset()
    {
        return end_offset_val;
    }

    public void setEnd_offset(double v)
    {
        end_offset_val.setValue(v);
    }

    public double end_offset()
    {
        return end_offset_val.getValue();
    }

    public DataString getObjRound_end()
    {
        return round_end_val;
    }

    public void setRound_end(String v)
    {
        round_end_val.setValue(v);
    }

    public String round_end()
    {
        return round_end_val.getValue();
    }

    
    public Object[] toArray()
    {
        // Hands out the live internal array, not a copy.
        return $fix_array;
    }

    public void resetData()
    {
        // Every call allocates new holders, dropping any references callers took earlier.
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        start_offset_val = new DataDouble("start_offset");
        // Both offsets default to 365.25, with the end offset disabled by has_end_offset being
        // false.
        start_offset_val.setValue(365.25);
        offset_unit_val = new DataLong("offset_unit");
        // Evaluates in int arithmetic to 86,400,000, the number of milliseconds in a day, which
        // fits within int range before being stored as a long.
        offset_unit_val.setValue(1000*24*60*60);
        round_start_val = new DataString("round_start");
        // Both rounding modes default to the string none.
        round_start_val.setValue("none");
        has_end_offset_val = new DataBoolean("has_end_offset");
        has_end_offset_val.setValue(false);
        end_offset_val = new DataDouble("end_offset");
        end_offset_val.setValue(365.25);
        round_end_val = new DataString("round_end");
        round_end_val.setValue("none");
        


// Order must match array_names; it also sets the order of the value output and of the check calls.
Object[] array = {storage_id_val, start_offset_val, offset_unit_val, round_start_val, 
                has_end_offset_val, end_offset_val, round_end_val
};
String[] array_names = { "storage_id", "start_offset", "offset_unit", "round_start", "has_end_offset", "end_offset", "round_end" };
        $fix_array = array;
        $fix_array_names = array_names;
    }
    
    public void addData(IData value)
    {
        // Looks for the name equal to the key, then casts to the holder type for that key and
        // copies the primitive value across, returning at once. For example, a DataDouble keyed
        // end_offset with 30.0 sets end_offset_val to 30.0 on the iteration whose name is
        // end_offset. A mismatched class throws ClassCastException, which is logged, and the scan
        // continues without a match. A key not in the list is silently ignored.
        for (int i = 0; i < $fix_array.length; i++)
        {
            try 
            {
               if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
    DataLong new_data = (DataLong)value;
    storage_id_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("start_offset")) {
    DataDouble new_data = (DataDouble)value;
    start_offset_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("offset_unit")) {
    DataLong new_data = (DataLong)value;
    offset_unit_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("round_start")) {
    DataString new_data = (DataString)value;
    round_start_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("has_end_offset")) {
    DataBoolean new_data = (DataBoolean)value;
    has_end_offset_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("end_offset")) {
    DataDouble new_data = (DataDouble)value;
    end_offset_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("round_end")) {
    DataString new_data = (DataString)value;
    round_end_val.setValue(new_data.getValue());
   return;
   }

            } catch (Throwable tr) 
            {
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
        for (int i=0; i<$fix_array.length; i++)
        {
            // Searches by each holder's key(), so a holder renamed after resetData is found under
            // its new key and not its array name.
            if ($fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key)) return (IData)$fix_array[i];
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
        
        for (int i=0; i<$fix_array.length; i++)
        {
            IData d = (IData)$fix_array[i];
            // Non-short-circuit: all seven checks run and any single false makes the result false.
            result &= d.check();
        }
        return result;
    }

    public String value()
    {
        String value = "";
        for (int i=0; i<$fix_array.length; i++)
        {
            IData d = (IData)$fix_array[i];
            // Concatenates in array order with two spaces after each value.
            if (d != null) value += d.value()+"  ";
        }
        return value;
    }    
    
}
