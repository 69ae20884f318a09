/*
 * Groups the result of a chart strategy run: a storage id, a measurement tag, a meter number, an
 * optional chart proxy and a list of xy values. The three scalar members are built once in
 * resetData and changed only by copying values into them. The proxy and the xy list are objects
 * that addData puts straight into their slot. getData, check and value then read whatever the slot
 * array holds.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataChartStratResult extends DataImpl implements IDataList
{
    
    static Logger logger = LoggerMngr.getLogger(DataChartStratResult.class);

    // Wert dieser Grössen
    DataLong storage_id_val;
    DataString meas_tag_val;
    DataString meter_number_val;
    /**
     * Null until setProxy or addData supplies one, so getData("proxy") returns null until then.
     */
    DataProxyChart proxy_val;
    /**
     * Starts as a DataNodeList built in resetData; addData replaces it, and its slot, with the
     * object passed in.
     */
    DataNodeList xyvalues_val;

    /**
     * Parallel to $fix_array_names: index 3 is "proxy" and index 4 is "xyvalues", and addData
     * writes replacements at those indices.
     */
    Object[] $fix_array; 
    String[] $fix_array_names; 

    public DataChartStratResult(String key)
    {
        super(key);
        resetData();
    }

    public DataLong getObjStorage_id() {return storage_id_val ;};
    public void setStorage_id(long v){ storage_id_val.setValue(v);};
    public long storage_id() {return storage_id_val.getValue();};
    public DataString getObjMeas_tag() {return meas_tag_val ;};
    public void setMeas_tag(String v){ meas_tag_val.setValue(v);};
    public String meas_tag() {return meas_tag_val.getValue();};
    public DataString getObjMeter_number() {return meter_number_val ;};
    public void setMeter_number(String v){ meter_number_val.setValue(v);};
    public String meter_number() {return meter_number_val.getValue();};
    public DataProxyChart getObjProxy() {return proxy_val ;};
    /**
     * Sets the key first because addData finds the slot by key; whatever key the proxy had before
     * is overwritten.
     */
    public void setProxy(DataProxyChart obj){  obj.setKey("proxy"); addData(obj);};
    public DataProxyChart proxy() {return proxy_val;};
    public DataNodeList getObjXyvalues() {return xyvalues_val ;};
    /**
     * The passed list becomes the member itself, with no copy, so later changes to it show up in
     * this result.
     */
    public void setXyvalues(DataNodeList obj){  obj.setKey("xyvalues"); addData(obj);};
    public DataNodeList xyvalues() {return xyvalues_val;};


    public Object[] toArray()
    {
        return $fix_array;
    }


    /**
     * Calling this again drops the proxy and any xy values and sets the id to 0 and both strings
     * to "".
     */
    public void resetData()
    {
        //
        // Construct members with given name
        //
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue((long)0);

        meas_tag_val = new DataString("meas_tag");
        meas_tag_val.setValue("");

        meter_number_val = new DataString("meter_number");
        meter_number_val.setValue("");

        proxy_val = null;

        xyvalues_val = new DataNodeList("xyvalues");


        Object[] array = {
        	storage_id_val

        	,meas_tag_val

        	,meter_number_val

        	,proxy_val
        	,xyvalues_val
};
        
        String[] array_names = {
        	"storage_id"

			,"meas_tag"

			,"meter_number"

			,"proxy"
			,"xyvalues"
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
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("meas_tag"))
                {
                    // A DataString under "meas_tag" only lends its value; the member object in
                    // slot 1 stays the one built in resetData.
                    DataString new_data = (DataString) value;
                    meas_tag_val.setValue(new_data.getValue());
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("meter_number"))
                {
                    DataString new_data = (DataString) value;
                    meter_number_val.setValue(new_data.getValue());
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("proxy"))
                {
                    // A value keyed "proxy" that is not a DataProxyChart fails this cast and is
                    // only logged, leaving the old proxy in place.
                    proxy_val = (DataProxyChart) value;
                    $fix_array[i] = proxy_val;
                    break;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("xyvalues"))
                {
                    xyvalues_val = (DataNodeList) value;
                    $fix_array[i] = xyvalues_val;
                    break;
                }

            } catch (Throwable tr)
            {
                // Only the message is logged, so the caller gets no sign that the value was
                // rejected.
                logger.error(tr.getMessage());
            }
        }
    }

    public int size()
    {
        // Always 5, the number of slots, whether or not the proxy has been set.
        return $fix_array.length;
    }

    public IData getData(Object key)
    {
        for (int i = 0; i < $fix_array.length; i++)
        {
            // Null slots are passed over, so the search cannot fail on an unset proxy.
            if ($fix_array[i] != null && ((IData) $fix_array[i]).key().equals(key))
            {
                return (IData) $fix_array[i];
            }

        }
        return null;
    }

    public Object sqlValue()
    {
        // The composite has no scalar SQL value of its own; its members carry the data, and
        // setSqlValue ignores its input.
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
                // Uses & so the check of every non-null member runs even after one has returned
                // false.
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
                // An unset proxy adds nothing, not even the separator.
                value += d.value() + "  ";
            }
        }
        return value;
    }

}
