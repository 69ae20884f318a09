/*
 * Holds a fixed record of seventeen named values, one DataLong and sixteen DataString holders,
 * that can be filled by key as well as through typed accessors. resetData builds the holders and
 * two parallel arrays, dataArray with the holders and dataNames with their keys, and the
 * constructor calls it so every other method finds them in place. addData matches an incoming
 * item's key against dataNames and copies its value into the matching holder, getData finds a
 * holder by its own key, and check and value fold over every holder in array order. Calling
 * resetData again replaces every holder, so holder references taken earlier from getObj accessors,
 * getData or toArray no longer belong to this list.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataGisInfo extends DataImpl implements IDataList 
{
    /**
     * Shared by all instances; addData uses it to report failed casts and other errors without
     * passing them on to the caller.
     */
    static Logger logger = LoggerMngr.getLogger(DataGisInfo.class);

    /**
     * The one numeric field; addData expects an incoming item with this key to be a DataLong, and
     * any other type fails the cast and is only logged.
     */
    DataLong storage_id_val;
    DataString executable_path_val;
    DataString screen_overlay_icon_val;
    DataString lookat_latitude_val;
    DataString lookat_longitude_val;
    DataString lookat_range_val;
    DataString folder_name_val;
    /**
     * Unlike the other text fields, resetData gives this one "0" rather than an empty string as
     * its starting value.
     */
    DataString timeout_missing_val;
    DataString placemark_icon_val;
    DataString missing_icon_val;
    DataString ground_overlay_icon_val;
    DataString ground_overlay_east_val;
    DataString ground_overlay_west_val;
    DataString ground_overlay_north_val;
    DataString ground_overlay_south_val;
    DataString ground_overlay_rotation_val;
    DataString ground_overlay_color_val;

    /**
     * Holds the same objects as the named fields, in the same order as dataNames; getData and
     * check walk this array, while the typed accessors use the named fields directly.
     */
    Object[] dataArray;
    /**
     * Keys for dataArray, index for index; addData picks its target by matching these names, not
     * by the holders' own keys.
     */
    String[] dataNames;

    /**
     * The key given here names the list itself and is separate from the seventeen field keys set
     * by resetData.
     */
    public DataGisInfo(String key) 
    {
        super(key);
        // Must run before any accessor, since the fields and both arrays stay null until resetData
        // fills them.
        resetData();
    }

    /**
     * Each field has three accessors: the getObj form returns the live holder, the set form writes
     * into it and the bare form reads its value. Writes are visible through getData and toArray
     * too, because all three views share the same holder until the next resetData.
     */
    public DataLong getObjStorage_id(){return storage_id_val;}
    public void setStorage_id(long v){storage_id_val.setValue(v);}
    public long storage_id(){return storage_id_val.getValue();}

    public DataString getObjExecutable_path(){return executable_path_val;}
    public void setExecutable_path(String v){executable_path_val.setValue(v);}
    public String executable_path(){return executable_path_val.getValue();}

    public DataString getObjScreen_overlay_icon(){return screen_overlay_icon_val;}
    public void setScreen_overlay_icon(String v){screen_overlay_icon_val.setValue(v);}
    public String screen_overlay_icon(){return screen_overlay_icon_val.getValue();}

    public DataString getObjLookat_latitude(){return lookat_latitude_val;}
    public void setLookat_latitude(String v){lookat_latitude_val.setValue(v);}
    public String lookat_latitude(){return lookat_latitude_val.getValue();}

    public DataString getObjLookat_longitude(){return lookat_longitude_val;}
    public void setLookat_longitude(String v){lookat_longitude_val.setValue(v);}
    public String lookat_longitude(){return lookat_longitude_val.getValue();}

    public DataString getObjLookat_range(){return lookat_range_val;}
    public void setLookat_range(String v){lookat_range_val.setValue(v);}
    public String lookat_range(){return lookat_range_val.getValue();}

    public DataString getObjFolder_name(){return folder_name_val;}
    public void setFolder_name(String v){folder_name_val.setValue(v);}
    public String folder_name(){return folder_name_val.getValue();}

    public DataString getObjTimeout_missing(){return timeout_missing_val;}
    public void setTimeout_missing(String v){timeout_missing_val.setValue(v);}
    public String timeout_missing(){return timeout_missing_val.getValue();}

    public DataString getObjPlacemark_icon(){return placemark_icon_val;}
    public void setPlacemark_icon(String v){placemark_icon_val.setValue(v);}
    public String placemark_icon(){return placemark_icon_val.getValue();}

    public DataString getObjMissing_icon(){return missing_icon_val;}
    public void setMissing_icon(String v){missing_icon_val.setValue(v);}
    public String missing_icon(){return missing_icon_val.getValue();}

    public DataString getObjGround_overlay_icon(){return ground_overlay_icon_val;}
    public void setGround_overlay_icon(String v){ground_overlay_icon_val.setValue(v);}
    public String ground_overlay_icon(){return ground_overlay_icon_val.getValue();}

    public DataString getObjGround_overlay_east(){return ground_overlay_east_val;}
    public void setGround_overlay_east(String v){ground_overlay_east_val.setValue(v);}
    public String ground_overlay_east(){return ground_overlay_east_val.getValue();}

    public DataString getObjGround_overlay_west(){return ground_overlay_west_val;}
    public void setGround_overlay_west(String v){ground_overlay_west_val.setValue(v);}
    public String ground_overlay_west(){return ground_overlay_west_val.getValue();}

    public DataString getObjGround_overlay_north(){return ground_overlay_north_val;}
    public void setGround_overlay_north(String v){ground_overlay_north_val.setValue(v);}
    public String ground_overlay_north(){return ground_overlay_north_val.getValue();}

    public DataString getObjGround_overlay_south(){return ground_overlay_south_val;}
    public void setGround_overlay_south(String v){ground_overlay_south_val.setValue(v);}
    public String ground_overlay_south(){return ground_overlay_south_val.getValue();}

    public DataString getObjGround_overlay_rotation(){return ground_overlay_rotation_val;}
    public void setGround_overlay_rotation(String v){ground_overlay_rotation_val.setValue(v);}
    public String ground_overlay_rotation(){return ground_overlay_rotation_val.getValue();}

    public DataString getObjGround_overlay_color(){return ground_overlay_color_val;}
    public void setGround_overlay_color(String v){ground_overlay_color_val.setValue(v);}
    public String ground_overlay_color(){return ground_overlay_color_val.getValue();}

    @Override
    public Object[] toArray()
    {
        // Returns the internal array itself, so replacing an element changes what getData, check
        // and value see, while the typed accessors keep using the named fields.
        return dataArray;
    }

    @Override
    public void resetData() 
    {
        // Each holder is created under the same key that is listed for it in array_names below,
        // which keeps getData and addData pointing at the same object.
        storage_id_val = new DataLong("storage_id"); storage_id_val.setValue(0L);
        executable_path_val = new DataString("executable_path"); executable_path_val.setValue("");
        screen_overlay_icon_val = new DataString("screen_overlay_icon"); screen_overlay_icon_val.setValue("");
        lookat_latitude_val = new DataString("lookat_latitude"); lookat_latitude_val.setValue("");
        lookat_longitude_val = new DataString("lookat_longitude"); lookat_longitude_val.setValue("");
        lookat_range_val = new DataString("lookat_range"); lookat_range_val.setValue("");
        folder_name_val = new DataString("folder_name"); folder_name_val.setValue("");
        timeout_missing_val = new DataString("timeout_missing"); timeout_missing_val.setValue("0");
        placemark_icon_val = new DataString("placemark_icon"); placemark_icon_val.setValue("");
        missing_icon_val = new DataString("missing_icon"); missing_icon_val.setValue("");
        ground_overlay_icon_val = new DataString("ground_overlay_icon"); ground_overlay_icon_val.setValue("");
        ground_overlay_east_val = new DataString("ground_overlay_east"); ground_overlay_east_val.setValue("");
        ground_overlay_west_val = new DataString("ground_overlay_west"); ground_overlay_west_val.setValue("");
        ground_overlay_north_val = new DataString("ground_overlay_north"); ground_overlay_north_val.setValue("");
        ground_overlay_south_val = new DataString("ground_overlay_south"); ground_overlay_south_val.setValue("");
        ground_overlay_rotation_val = new DataString("ground_overlay_rotation"); ground_overlay_rotation_val.setValue("");
        ground_overlay_color_val = new DataString("ground_overlay_color"); ground_overlay_color_val.setValue("");

        // Order here must match array_names entry for entry; addData depends on the names array
        // and getData on the holders' keys, so a mismatch would make the two lookups disagree.
        Object[] array = {
                storage_id_val,
                executable_path_val,
                screen_overlay_icon_val,
                lookat_latitude_val,
                lookat_longitude_val,
                lookat_range_val,
                folder_name_val,
                timeout_missing_val,
                placemark_icon_val,
                missing_icon_val,
                ground_overlay_icon_val,
                ground_overlay_east_val,
                ground_overlay_west_val,
                ground_overlay_north_val,
                ground_overlay_south_val,
                ground_overlay_rotation_val,
                ground_overlay_color_val
             };

        String[] array_names = {
                "storage_id",
                "executable_path",
                "screen_overlay_icon",
                "lookat_latitude",
                "lookat_longitude",
                "lookat_range",
                "folder_name",
                "timeout_missing",
                "placemark_icon",
                "missing_icon",
                "ground_overlay_icon",
                "ground_overlay_east",
                "ground_overlay_west",
                "ground_overlay_north",
                "ground_overlay_south",
                "ground_overlay_rotation",
                "ground_overlay_color"
             };

        // Swapping in fresh arrays drops every earlier value, so resetData also serves to clear
        // the record back to its defaults.
        dataArray = array;
        dataNames = array_names;
    }

    @Override
    public void addData(IData data)
    {
        // For a known key only one index can satisfy the name test, so the loop runs until j
        // reaches that key's position. For example, a DataString keyed "lookat_range" holding
        // "500" fails every test for j from 0 to 4, matches at j = 5, gets "500" copied into
        // lookat_range_val and returns.
        for (int j=0; j< dataArray.length; j++)
        {
            try
            {
                // Each branch needs both the current name and a fixed key to match the incoming
                // key; a key not in the list matches nothing, so the loop ends with no change and
                // no log entry.
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("storage_id"))
                {
                    // A holder of the wrong type throws ClassCastException here; it is caught
                    // below, logged and the loop goes on, but no later index can match that key,
                    // so the value is dropped.
                    DataLong new_data = (DataLong)data;
                    // Only the value is copied into the existing holder; the incoming object
                    // itself is not kept in the list.
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("executable_path"))
                {
                    DataString new_data = (DataString)data;
                    executable_path_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("screen_overlay_icon"))
                {
                    DataString new_data = (DataString)data;
                    screen_overlay_icon_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("lookat_latitude"))
                {
                    DataString new_data = (DataString)data;
                    lookat_latitude_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("lookat_longitude"))
                {
                    DataString new_data = (DataString)data;
                    lookat_longitude_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("lookat_range"))
                {
                    DataString new_data = (DataString)data;
                    lookat_range_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("folder_name"))
                {
                    DataString new_data = (DataString)data;
                    folder_name_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("timeout_missing"))
                {
                    DataString new_data = (DataString)data;
                    timeout_missing_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("placemark_icon"))
                {
                    DataString new_data = (DataString)data;
                    placemark_icon_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("missing_icon"))
                {
                    DataString new_data = (DataString)data;
                    missing_icon_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("ground_overlay_icon"))
                {
                    DataString new_data = (DataString)data;
                    ground_overlay_icon_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("ground_overlay_east"))
                {
                    DataString new_data = (DataString)data;
                    ground_overlay_east_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("ground_overlay_west"))
                {
                    DataString new_data = (DataString)data;
                    ground_overlay_west_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("ground_overlay_north"))
                {
                    DataString new_data = (DataString)data;
                    ground_overlay_north_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("ground_overlay_south"))
                {
                    DataString new_data = (DataString)data;
                    ground_overlay_south_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("ground_overlay_rotation"))
                {
                    DataString new_data = (DataString)data;
                    ground_overlay_rotation_val.setValue(new_data.getValue());
                    return;
                }
                if (dataNames[j].equals(data.key()) && 
                        data.key().equals("ground_overlay_color"))
                {
                    DataString new_data = (DataString)data;
                    ground_overlay_color_val.setValue(new_data.getValue());
                    return;
                }
            }
            catch(Throwable tr)
            {
                // A null item makes data.key() throw on every pass, so the same error is logged
                // once for each of the seventeen indexes before the method returns.
                logger.error(tr.getMessage());
            }
        }
        return;
    }

    @Override
    public int size() 
    {
        // Always seventeen, since dataArray is only ever assigned by resetData with that many
        // entries.
        return dataArray.length;
    }

    @Override
    public IData getData(Object key) 
    {
        // Linear scan comparing each holder's own key with equals; the first match wins and an
        // unknown key gives null.
        for (int i=0; i< dataArray.length; i++)
        {
            // resetData never leaves a null slot, but an element replaced through the array
            // returned by toArray could be null, so such slots are skipped rather than
            // dereferenced.
            if(dataArray[i] == null){continue;}
            if (((IData)dataArray[i]).key().equals(key))
                return (IData)dataArray[i];
        }
        return null;
    }

    @Override
    public Object sqlValue() 
    {
        // The list has no SQL value of its own; callers reach the stored values through toArray or
        // getData.
        return new String("");
    }

    @Override
    public void setSqlValue(Object data) 
    {
    }

    @Override
    public boolean check() 
    {
        boolean result = true;
        for (int i=0; i< dataArray.length; i++)
        {
            // Unlike getData and value, this loop has no null guard, so a null slot put in through
            // toArray would throw here.
            IData d = (IData)dataArray[i];
            // The non-short-circuit & makes every holder's check run even after an earlier one
            // fails; the result is true only when all seventeen pass.
            result = d.check() & result;
        }
        return result;
    }

    @Override
    public String value() 
    {
        String value = "";
        for (int i=0; i< dataArray.length; i++)
        {
            IData d = (IData)dataArray[i];
            // Null slots are left out without a separator, so they shift no other values.
            if (d!=null)
            {
                // Each value is followed by two spaces, so the result always ends with a
                // separator; holders with values "a" and "b" give "a  b  ".
                value += d.value()+"  ";
            }
        }
        return value;
    }
}
