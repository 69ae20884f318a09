/*
 * Holds a storage id, an optional default strategy configuration and a list of strategy
 * configurations as named members of one composite data node. resetData builds the members and two
 * parallel arrays, one of slots and one of names, which addData, getData, size, check and value
 * all walk by index. Scalar members are updated by copying values into them, while object members
 * are swapped into their slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataChartStratConfigList extends DataImpl implements IDataList
{
    
    static Logger logger = LoggerMngr.getLogger(DataChartStratConfigList.class);

    // Wert dieser Grössen
    DataLong storage_id_val;
    /**
     * Stays null until a default is supplied, so its slot is null and getData, check and value
     * skip it.
     */
    DataChartStratConfig chart_strat_config_default_val;
    IDataList chart_strat_config_val;

    /**
     * Slot i holds the member named by $fix_array_names[i], so both arrays must keep the same
     * order and length.
     */
    Object[] $fix_array; 
    String[] $fix_array_names; 

    public DataChartStratConfigList(String key)
    {
        super(key);
        resetData();
    }

    public DataLong getObjStorage_id() {return storage_id_val ;};
    public void setStorage_id(long v){ storage_id_val.setValue(v);};
    public long storage_id() {return storage_id_val.getValue();};
    public DataChartStratConfig getObjChart_strat_config_default() {return chart_strat_config_default_val ;};
    /**
     * Re-keying first is what lets addData match the object to the default slot; a null argument
     * throws here, before addData runs.
     */
    public void setChart_strat_config_default(DataChartStratConfig obj){  obj.setKey("chart_strat_config_default"); addData(obj);};
    public DataChartStratConfig chart_strat_config_default() {return chart_strat_config_default_val;};
    public IDataList getObjChart_strat_config() {return chart_strat_config_val ;};
    public void setChart_strat_config(IDataList obj){ obj.setKey("chart_strat_config"); addData(obj);};
    public IDataList chart_strat_config() {return chart_strat_config_val;};


    /**
     * Returns the internal slot array itself, so a caller that changes an entry changes this
     * object.
     */
    public Object[] toArray()
    {
        return $fix_array;
    }


    /**
     * Builds fresh members each time, so objects fetched earlier through the getObj methods are no
     * longer part of this node after a reset.
     */
    public void resetData()
    {
        //
        // Construct members with given name
        //
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue((long)0);

        chart_strat_config_default_val = null;

        chart_strat_config_val = new DataNodeSetKey("chart_strat_config");


        Object[] array = {
        	storage_id_val

        	,chart_strat_config_default_val
        	,chart_strat_config_val
};
        
        String[] array_names = {
        	"storage_id"

			,"chart_strat_config_default"
			,"chart_strat_config"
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
                // storage_id is copied into the existing DataLong instead of replacing it, so its
                // slot keeps the same object. A key that matches no name is ignored.
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id"))
                {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("chart_strat_config_default"))
                {
                    chart_strat_config_default_val = (DataChartStratConfig) value;
                    $fix_array[i] = chart_strat_config_default_val;
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("chart_strat_config"))
                {
                    IDataList new_data = (IDataList) value;
                    chart_strat_config_val = new_data;
                    $fix_array[i] = new_data;
                    break;
                }

            } catch (Throwable tr)
            {
                // A failed cast, such as a non-DataLong under "storage_id", is only logged; no
                // other name can match, so the value is dropped.
                logger.error(tr.getMessage());
            }
        }
    }

    /**
     * Counts slots, not filled members: this is 3 even while the default is unset.
     */
    public int size()
    {
        return $fix_array.length;
    }

    public IData getData(Object key)
    {
        for (int i = 0; i < $fix_array.length; i++)
        {
            // Compares each member's own key, not the name array.
            if ($fix_array[i] != null && ((IData) $fix_array[i]).key().equals(key))
            {
                return (IData) $fix_array[i];
            }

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
        for (int i = 0; i < $fix_array.length; i++)
        {
            IData d = (IData) $fix_array[i];
            if (d != null)
            {
                // The non-short-circuit & runs every member's check() even after one has failed.
                result = d.check() & result;
            }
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
                // Each part is followed by two spaces: parts "7" and "a" give "7  a  ".
                value += d.value() + "  ";
            }
        }
        return value;
    }

}
