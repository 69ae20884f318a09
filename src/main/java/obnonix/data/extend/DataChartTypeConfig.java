/*
 * Describes how one type of chart is shown: a storage id, a name, a trendline flag and a list of
 * graph types. The scalar members are built in resetData and changed only by copying values into
 * them. The graph type list is an object that addData swaps into its slot. check, getData and
 * value then read the slot array, which stays free of nulls because the only replaced slot needs a
 * non-null value.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataChartTypeConfig extends DataImpl implements IDataList
{
    
    static Logger logger = LoggerMngr.getLogger(DataChartTypeConfig.class);

    // Wert dieser Grössen
    DataLong storage_id_val;
    DataString name_val;
    /**
     * Starts as true, so a new configuration shows the trendline until it is set to false.
     */
    DataBoolean showTrendline_val;
    /**
     * Starts as an empty DataNodeList; setGraph_type or addData can replace it with any IDataList.
     */
    IDataList graph_type_val;

    /**
     * Slots in the order of $fix_array_names; index 3 is the one addData may replace.
     */
    Object[] $fix_array; 
    String[] $fix_array_names; 

    public DataChartTypeConfig(String key)
    {
        super(key);
        resetData();
    }

    public DataLong getObjStorage_id() {return storage_id_val ;};
    public void setStorage_id(long v){ storage_id_val.setValue(v);};
    public long storage_id() {return storage_id_val.getValue();};
    public DataString getObjName() {return name_val ;};
    public void setName(String v){ name_val.setValue(v);};
    public String name() {return name_val.getValue();};
    public DataBoolean getObjShowTrendline() {return showTrendline_val ;};
    public void setShowTrendline(boolean v){ showTrendline_val.setValue(v);};
    public boolean showTrendline() {return showTrendline_val.getValue();};
    public IDataList getObjGraph_type() {return graph_type_val ;};
    /**
     * Re-keys the list to "graph_type" so addData puts it into slot 3; a list with any other key
     * would not be matched.
     */
    public void setGraph_type(IDataList obj){ obj.setKey("graph_type"); addData(obj);};
    public IDataList graph_type() {return graph_type_val;};


    public Object[] toArray()
    {
        return $fix_array;
    }


    /**
     * Resets the id to 0, the name to "", the trendline flag to true and the graph types to a new
     * list.
     */
    public void resetData()
    {
        //
        // Construct members with given name
        //
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue((long)0);

        name_val = new DataString("name");
        name_val.setValue("");

        showTrendline_val = new DataBoolean("showTrendline");
        showTrendline_val.setValue(true);

        graph_type_val = new DataNodeList("graph_type");


        Object[] array = {
        	storage_id_val

        	,name_val

        	,showTrendline_val
        	,graph_type_val
};
        
        String[] array_names = {
        	"storage_id"

			,"name"

			,"showTrendline"
			,"graph_type"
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
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("name"))
                {
                    DataString new_data = (DataString) value;
                    name_val.setValue(new_data.getValue());
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("showTrendline"))
                {
                    // The flag is copied, so slot 2 keeps its DataBoolean.
                    DataBoolean new_data = (DataBoolean) value;
                    showTrendline_val.setValue(new_data.getValue());
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("graph_type"))
                {
                    // The list itself is stored, not a copy, so later changes made by the caller
                    // show up here.
                    IDataList new_data = (IDataList) value;
                    graph_type_val = new_data;
                    $fix_array[i] = new_data;
                    break;
                }

            } catch (Throwable tr)
            {
                // A null value reaches here on every pass, because value.key() throws before any
                // match: four log entries and no change.
                logger.error(tr.getMessage());
            }
        }
    }

    public int size()
    {
        // Always 4.
        return $fix_array.length;
    }

    public IData getData(Object key)
    {
        for (int i = 0; i < $fix_array.length; i++)
        {
            // Matches on each member's own key, so a replacement list answers to "graph_type" only
            // because setGraph_type re-keys it.
            if ($fix_array[i] != null && ((IData) $fix_array[i]).key().equals(key))
            {
                return (IData) $fix_array[i];
            }

        }
        return null;
    }

    public Object sqlValue()
    {
        // The composite has no SQL value of its own; setSqlValue ignores its input.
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
            // Every slot holds an object, since addData can only store a non-null value, so no
            // null test is made; & runs all four checks.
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
                // With name "x" as the second part, the result holds "x  " between the other
                // parts.
                value += d.value() + "  ";
            }
        }
        return value;
    }

}
