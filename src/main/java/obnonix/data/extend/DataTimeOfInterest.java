/*
 * Holds a storage id, two on/off flags and two java.sql.Time bounds as named data holders that can
 * be set one by one or by key. resetData builds fresh holders with defaults and pairs them, in the
 * same order, with a name array. addData and getData find members by walking those arrays, and
 * size, check, value and toArray all work over the holder array. Since addData copies values into
 * the existing holders, references from the getObj methods stay valid until resetData runs again.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataTime;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

public class DataTimeOfInterest extends DataImpl implements IDataList
{

    /**
     * Shared by all instances; addData uses it to log failed assignments.
     */
    static Logger logger = LoggerMngr.getLogger(DataTimeOfInterest.class);
    //Members
    DataLong storage_id_val;
    //bool variable to set/unset bounds
    DataBoolean has_start_val; 
    DataBoolean has_end_val;
    //bounds
    DataTime start_val;
    DataTime end_val;
    //Helper
    Object[] $fix_array;
    /**
     * Parallel to $fix_array: the name at each index must equal the key of the holder at that
     * index, because addData matches by name while getData matches by holder key.
     */
    String[] $fix_array_names;
    
    public DataTimeOfInterest(String key)
    {
        super(key);
        // Must run here, because every accessor dereferences holders that only resetData creates.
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

    public DataBoolean getObjHas_start()
    {
        return has_start_val;
    }

    public void setHas_start(boolean v)
    {
        has_start_val.setValue(v);
    }

    public boolean has_start()
    {
        return has_start_val.getValue();
    }

    public DataBoolean getObjHas_end()
    {
        return has_end_val;
    }

    public void setHas_end(boolean v)
    {
        has_end_val.setValue(v);
    }

    public boolean has_end()
    {
        return has_end_val.getValue();
    }

    public DataTime getObjStart()
    {
        return start_val;
    }

    public void setStart(Time v)
    {
        start_val.setValue(v);
    }

    public Time start()
    {
        return start_val.getValue();
    }

    public DataTime getObjEnd()
    {
        return end_val;
    }

    public void setEnd(Time v)
    {
        end_val.setValue(v);
    }

    public Time end()
    {
        return end_val.getValue();
    }

    
    /**
     * Returns the internal array itself, so writes into it change what size, getData, check and
     * value see.
     */
    public Object[] toArray()
    {
        return $fix_array;
    }

    public void resetData()
    {
        // Creates new holder objects rather than clearing the old ones, so holders handed out
        // earlier are detached from this object afterwards. Both bounds default to new Time(0),
        // the epoch instant, and both flags default to false.
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        has_start_val = new DataBoolean("has_start");
        has_start_val.setValue(false);
        has_end_val = new DataBoolean("has_end");
        has_end_val.setValue(false);
        start_val = new DataTime("start");
        start_val.setValue(new Time(0));
        end_val = new DataTime("end");
        end_val.setValue(new Time(0));
        


// This order fixes the member order seen by toArray, check and value, and must match array_names.
Object[] array = {storage_id_val, has_start_val, has_end_val, start_val, 
                end_val 
};
String[] array_names = { "storage_id", "has_start", "has_end", "start", "end" };
        $fix_array = array;
        $fix_array_names = array_names;
    }
    
    public void addData(IData value)
    {
        // A name equal to the incoming key leads to its typed branch, which copies the value into
        // the existing holder and returns. Unknown keys pass every iteration and change nothing. A
        // value of the wrong class for its key, such as a DataLong keyed start, throws
        // ClassCastException; it is caught and logged, and nothing is set.
        for (int i = 0; i < $fix_array.length; i++)
        {
            try 
            {
               if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
    DataLong new_data = (DataLong)value;
    storage_id_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("has_start")) {
    DataBoolean new_data = (DataBoolean)value;
    has_start_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("has_end")) {
    DataBoolean new_data = (DataBoolean)value;
    has_end_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("start")) {
    DataTime new_data = (DataTime)value;
    start_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("end")) {
    DataTime new_data = (DataTime)value;
    end_val.setValue(new_data.getValue());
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
            // Compares each holder's own key, not the name array, and returns the first match or
            // null.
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
            // &= evaluates every member's check even after one fails; the result is true only if
            // all pass.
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
            // Each non-null member's value is followed by two spaces, so the result ends in two
            // spaces.
            if (d != null) value += d.value()+"  ";
        }
        return value;
    }    
    
}
