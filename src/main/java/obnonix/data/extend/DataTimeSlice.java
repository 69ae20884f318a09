/*
 * Represents one time slice, meaning a start and an end time, a slice name such as year or week,
 * and a storage id, and renders it as a localized label. Members are named holders kept in a
 * holder array and a parallel name array built by resetData. Unlike the id and slice name, the
 * start and end holders are replaced outright by the DataTime objects passed in, and the holder
 * array is updated to match. value() reads those two times, picks a label template by slice name,
 * and fills it from language entries and formatted times.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataTimeSlice extends DataImpl implements IDataList
{

    static Logger logger = LoggerMngr.getLogger(DataTimeSlice.class);
    //Members
    DataLong storage_id_val;
    //bounds of slice
    DataTime start_val;
    DataTime end_val;
    //slice factor as string
    DataString slice_val;
    //Helper
    Object[] $fix_array;
    /**
     * Parallel to $fix_array; addData uses the name at index i to decide which slot it is filling.
     */
    String[] $fix_array_names;
    
    public DataTimeSlice(String key)
    {
        super(key);
        // Must run before any accessor so the holders exist.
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

    public DataTime getObjStart()
    {
        return start_val;
    }

    public void setStart(DataTime obj)
    {
    	// Rekeys the caller's object so addData files it in the start slot; the object itself
    	// becomes the member, so the caller's later changes to it show through here.
    	obj.setKey("start");
        addData(obj);
    }

    /**
     * Returns the holder object, not a Time.
     */
    public DataTime start()
    {
        return start_val;
    }

    public DataTime getObjEnd()
    {
        return end_val;
    }

    public void setEnd(DataTime obj)
    {
    	obj.setKey("end");
        addData(obj);
    }

    public DataTime end()
    {
        return end_val;
    }

    public DataString getObjSlice()
    {
        return slice_val;
    }

    public void setSlice(String v)
    {
        slice_val.setValue(v);
    }

    public String slice()
    {
        return slice_val.getValue();
    }

    
    public Object[] toArray()
    {
        return $fix_array;
    }

    public void resetData()
    {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        start_val = new DataTime("start");
        // Start and end are created without setting a value; their times come from setStart,
        // setEnd or addData.
        end_val = new DataTime("end");
        slice_val = new DataString("slice");
        slice_val.setValue("");
        


Object[] array = {storage_id_val, start_val, end_val, slice_val 
};
String[] array_names = { "storage_id", "start", "end", "slice" };
        $fix_array = array;
        $fix_array_names = array_names;
    }
    
    public void addData(IData value)
    {
        for (int i = 0; i < $fix_array.length; i++)
        {
            try 
            {
               if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
    DataLong new_data = (DataLong)value;
    storage_id_val.setValue(new_data.getValue());
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("start")) {
    start_val = (DataTime)value;
    // Writing the new holder back at index i keeps getData, toArray, check and value pointing at
    // it rather than at the replaced one.
    $fix_array[i] = start_val;
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("end")) {
    end_val = (DataTime)value;
    $fix_array[i] = end_val;
   return;
   }
if ($fix_array_names[i].equals(value.key()) && value.key().equals("slice")) {
    DataString new_data = (DataString)value;
    slice_val.setValue(new_data.getValue());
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
            result &= d.check();
        }
        return result;
    }

    public String value()
    {
    	// Picks the label template by the slice name compared in lower case, and fills it mostly
    	// from the start time. Weeks and hours also use the end time.
    	String slice = slice();
    	GregorianCalendar startCal, endCal;
        // Both calendars use the default time zone and locale, so the week number, day and hour
        // read below depend on them.
        startCal = new GregorianCalendar();
        startCal.setTimeInMillis(start().getValue().getTime());
    	endCal = new GregorianCalendar();
    	endCal.setTimeInMillis(end().getValue().getTime());
        
        startCal.getDisplayNames(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

    	if (slice.toLowerCase().equals("year"))
    	{
    		Vector<String> dynamicParts = new Vector<String>();
    		dynamicParts.add(new String(""+startCal.get(Calendar.YEAR)));
    		return SingletonIDataLanguage.getDynamic("dates", "slice_year", "label", dynamicParts);
    	}
    	else if (slice.toLowerCase().equals("month"))
    	{
    		Vector<String> dynamicParts = new Vector<String>();
    		// Calendar.MONTH counts from 0, hence the +1: a March start gives index 2 and looks up
    		// month_3.
    		dynamicParts.add(SingletonIDataLanguage.getNative("dates", "month_"+(startCal.get(Calendar.MONTH)+1), "label"));
    		dynamicParts.add(new String(""+startCal.get(Calendar.YEAR)));
    		return SingletonIDataLanguage.getDynamic("dates", "slice_month", "label", dynamicParts);
    	}
    	else if (slice.toLowerCase().equals("week"))
    	{
    		Vector<String> dynamicParts = new Vector<String>();
    		// If a week that starts in late December is counted as week 1 by the calendar, it
    		// takes its year from the end time and reads as week 1 of the new year. A start in
    		// week 52 or 53 keeps the start year.
    		int week = startCal.get(Calendar.WEEK_OF_YEAR);
    		dynamicParts.add(new String(""+week));
    		// late weeks belong to the start year, others to the end year
    		if (week > 51) dynamicParts.add(new String(""+startCal.get(Calendar.YEAR)));
    		else dynamicParts.add(new String(""+endCal.get(Calendar.YEAR)));
    		return SingletonIDataLanguage.getDynamic("dates", "slice_week", "label", dynamicParts);
    	}
    	else if (slice.toLowerCase().equals("day"))
    	{
    		Vector<String> dynamicParts = new Vector<String>();
    		dynamicParts.add(SingletonIDataLanguage.getNative("dates", "month_"+(startCal.get(Calendar.MONTH)+1), "label"));
    		dynamicParts.add(new String(""+startCal.get(Calendar.DAY_OF_MONTH)));
    		dynamicParts.add(new String(""+startCal.get(Calendar.YEAR)));
    		return SingletonIDataLanguage.getDynamic("dates", "slice_day", "label", dynamicParts);
    	}
    	else if (slice.toLowerCase().equals("hour") || slice.toLowerCase().equals("quarterhour"))
    	{
    		Vector<String> dynamicParts = new Vector<String>();
    		dynamicParts.add(SingletonIDataLanguage.getNative("dates", "month_"+(startCal.get(Calendar.MONTH)+1), "label"));
    		dynamicParts.add(new String(""+startCal.get(Calendar.DAY_OF_MONTH)));
    		dynamicParts.add(new String(""+startCal.get(Calendar.YEAR)));
    		dynamicParts.add(SingletonIUnitCalculator.formatedTime(startCal, null));
    		dynamicParts.add(SingletonIUnitCalculator.formatedTime(endCal, null));
    		return SingletonIDataLanguage.getDynamic("dates", "slice_hour", "label", dynamicParts);
    	}
    	else return "Error: "+slice;
    }    
    
}
