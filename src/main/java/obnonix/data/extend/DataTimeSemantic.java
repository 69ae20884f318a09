/*
 * Describes which table column carries time for a storage, defaulting to time_stamp, plus a flag
 * saying whether that column is a range. It keeps a storage id alongside them. All three are named
 * holders kept in a holder array and a parallel name array built by resetData, and keyed updates,
 * lookups, checks and text output all iterate those arrays.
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

public class DataTimeSemantic extends DataImpl implements IDataList
{

    static Logger logger = LoggerMngr.getLogger(DataTimeSemantic.class);
    //Members
    DataLong storage_id_val;
    //table column for time relations
    DataString column_val;
    //if relative column is range
    DataBoolean is_range_val;
    //Helper
    Object[] $fix_array;
    /**
     * Names parallel to $fix_array; addData relies on index i in both meaning the same member.
     */
    String[] $fix_array_names;
    
    public DataTimeSemantic(String key)
    {
        super(key);
        // Builds the holders; without it every accessor would fail on null fields.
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

    public DataString getObjColumn()
    {
        return column_val;
    }

    public void setColumn(String v)
    {
        column_val.setValue(v);
    }

    public String column()
    {
        return column_val.getValue();
    }

    public DataBoolean getObjIs_range()
    {
        return is_range_val;
    }

    public void setIs_range(boolean v)
    {
        is_range_val.setValue(v);
    }

    public boolean is_range()
    {
        return is_range_val.getValue();
    }

    
    public Object[] toArray()
    {
        return $fix_array;
    }

    public void resetData()
    {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        column_val = new DataString("column");
        // The column defaults to time_stamp and is_range to false.
        column_val.setValue("time_stamp");
        is_range_val = new DataBoolean("is_range");
        is_range_val.setValue(false);
        


Object[] array = {storage_id_val, column_val, is_range_val 
};
String[] array_names = { "storage_id", "column", "is_range" };
        // Replaces any earlier arrays, so an array previously returned by toArray no longer tracks
        // this object.
        $fix_array = array;
        $fix_array_names = array_names;
    }
    
    public void addData(IData value)
    {
        // Copies the incoming value into the matching holder and returns. Keys outside storage_id,
        // column and is_range leave everything unchanged. A wrong holder class for a key is
        // caught, logged, and otherwise ignored.
        for (int i = 0; i < $fix_array.length; i++)
        {
            try 
            {
               if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
    DataLong new_data = (DataLong)value;
    storage_id_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("column")) {
    DataString new_data = (DataString)value;
    column_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("is_range")) {
    DataBoolean new_data = (DataBoolean)value;
    is_range_val.setValue(new_data.getValue());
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
            // Linear search over the three holders; returns null when no key matches.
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
            // &= runs every member's check instead of stopping at the first failure.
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
            // Two spaces follow every non-null member value, including the last.
            if (d != null) value += d.value()+"  ";
        }
        return value;
    }    
    
}
