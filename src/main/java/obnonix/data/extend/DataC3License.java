/*
 * Holds a fixed record of seven named values, one long-valued holder keyed "storage_id" and six
 * string-valued holders, and exposes them through typed per-field accessors and through the
 * generic IDataList calls. resetData builds fresh holders and the parallel fields and fieldNames
 * arrays that every generic method walks. The constructor calls resetData so the holders exist
 * before any accessor runs. addData copies an incoming value into the holder whose name equals its
 * key, getData returns a holder by key, and check and value fold over all holders in array order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3License extends DataImpl implements IDataList
{
    /**
     * Shared by every instance; addData writes the message of any exception from a failed match or
     * cast here.
     */
    static Logger logger = LoggerMngr.getLogger(DataC3License.class) ;
    /**
     * The only long-valued holder; addData expects a DataLong under key "storage_id", and any
     * other IData class fails its cast.
     */
    DataLong storage_id_val;                    
    DataString storageId_val;                    
    DataString privilegeKey_val;                    
    DataString userRight_val;                    
    DataString licenseType_val;                    
    DataString licenseValue_val;                    
    DataString volumeCalc_val;                    
    /**
     * fields[i] is the holder named fieldNames[i]; both arrays are set together in resetData, and
     * size, getData, check and value walk this one.
     */
    Object [] fields;
    /**
     * Names parallel to fields; addData compares incoming keys against these, while getData
     * compares against each holder's own key.
     */
    String [] fieldNames;

    public DataC3License(String key)
    {
        super(key);
        // Required here: every holder field is null until resetData creates it, so any getter or
        // setter would fail without this call.
        resetData();
    }
    
    
    /**
     * Returns the live holder, so writes through it show in storage_id() and getData; after
     * resetData the returned object is no longer part of this record.
     */
    public DataLong getObjStorage_id()
    {
        return storage_id_val;
    }
    public void setStorage_id(long value)
    {
        storage_id_val.setValue(value);
    }
    public long storage_id()
    {
        return storage_id_val.getValue(); 
    }
    public DataString getObjStorageId()
    {
        return storageId_val;
    }
    public void setStorageId(String value)
    {
        storageId_val.setValue(value);
    }
    public String storageId()
    {
        return storageId_val.getValue(); 
    }
    public DataString getObjPrivilegeKey()
    {
        return privilegeKey_val;
    }
    public void setPrivilegeKey(String value)
    {
        privilegeKey_val.setValue(value);
    }
    public String privilegeKey()
    {
        return privilegeKey_val.getValue(); 
    }
    public DataString getObjUserRight()
    {
        return userRight_val;
    }
    public void setUserRight(String value)
    {
        userRight_val.setValue(value);
    }
    public String userRight()
    {
        return userRight_val.getValue(); 
    }
    public DataString getObjLicenseType()
    {
        return licenseType_val;
    }
    public void setLicenseType(String value)
    {
        licenseType_val.setValue(value);
    }
    public String licenseType()
    {
        return licenseType_val.getValue(); 
    }
    public DataString getObjLicenseValue()
    {
        return licenseValue_val;
    }
    public void setLicenseValue(String value)
    {
        licenseValue_val.setValue(value);
    }
    public String licenseValue()
    {
        return licenseValue_val.getValue(); 
    }
    public DataString getObjVolumeCalc()
    {
        return volumeCalc_val;
    }
    public void setVolumeCalc(String value)
    {
        volumeCalc_val.setValue(value);
    }
    public String volumeCalc()
    {
        return volumeCalc_val.getValue(); 
    }
    /**
     * Returns the internal array itself, so its elements are the same holders the accessors read
     * and write.
     */
    public Object [] toArray()
    {
        return fields;
    }
    
    /**
     * Replaces every holder with a new one at 0 or empty string instead of clearing the old ones,
     * then rebuilds both arrays in matching order; holders obtained earlier from getObj* or
     * toArray keep their old values and are detached.
     */
    public void resetData()
    {
       storage_id_val = new DataLong("storage_id");
       storage_id_val.setValue(0L);
       storageId_val = new DataString("storageId");
       storageId_val.setValue("");
       privilegeKey_val = new DataString("privilegeKey");
       privilegeKey_val.setValue("");
       userRight_val = new DataString("userRight");
       userRight_val.setValue("");
       licenseType_val = new DataString("licenseType");
       licenseType_val.setValue("");
       licenseValue_val = new DataString("licenseValue");
       licenseValue_val.setValue("");
       volumeCalc_val = new DataString("volumeCalc");
       volumeCalc_val.setValue("");
       Object list[] = {storage_id_val,storageId_val,privilegeKey_val,userRight_val,licenseType_val,licenseValue_val,volumeCalc_val }; 
       String names[] = {"storage_id","storageId","privilegeKey","userRight","licenseType","licenseValue","volumeCalc" }; 
       this.fields=list;
       this.fieldNames=names;
    }

    /**
     * Copies the incoming value into the existing holder rather than storing the passed object, so
     * earlier getObj* references stay valid. Example: key "userRight" passes the name test only at
     * i = 3, where the fourth block's literal also matches, so userRight_val takes the value and
     * the method returns. A key matching no name leaves everything unchanged.
     */
    public void addData(IData value)
    {
        for(int i = 0; i < fields.length;i++)
        {
            try
            {
                // Each block repeats the name test; only the block whose literal equals the key
                // can fire, so at most one holder is written per call.
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("storage_id"))
                    {
                        // A holder of another class under this key, such as a DataString keyed
                        // "storage_id", throws ClassCastException here and lands in the catch
                        // below.
                        DataLong new_data = (DataLong)value;
                        storage_id_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("storageId"))
                    {
                        DataString new_data = (DataString)value;
                        storageId_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("privilegeKey"))
                    {
                        DataString new_data = (DataString)value;
                        privilegeKey_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("userRight"))
                    {
                        DataString new_data = (DataString)value;
                        userRight_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("licenseType"))
                    {
                        DataString new_data = (DataString)value;
                        licenseType_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("licenseValue"))
                    {
                        DataString new_data = (DataString)value;
                        licenseValue_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("volumeCalc"))
                    {
                        DataString new_data = (DataString)value;
                        volumeCalc_val.setValue( new_data.getValue());
                        return;
                    }
                }

            }
            catch (Throwable e)
            {
                // Logs and moves on; the names are distinct, so no later index can match and the
                // call ends with nothing written. A null value makes value.key() throw at every
                // index, giving seven log entries.
                logger.error( e.getMessage()) ;
                continue;
            }
        }
    } 

    public int size()
    {
        // Always 7, the array length fixed by resetData.
        return fields.length;
    }
    public IData getData(Object key)
    {
        // Linear search comparing key with each holder's own key, the name it was built with;
        // returns the live holder, or null when nothing matches.
        for(int i = 0; i<fields.length;i++)
        if((fields[i]!=null)&&(((IData)fields[i]).key().equals(key)))
            return (IData)(fields[i]);
        return null;
    }

    public Object sqlValue()
    {
        // Returns a new empty string each call, whatever the held values are.
        return new String("");
    }

    /**
     * Ignores its argument; no state changes.
     */
    public void setSqlValue(Object value)
    {
    }

    public boolean check()
    {
        boolean result = true;
        for(int i = 0; i<fields.length;i++)
        {
            IData d = (IData)fields[i];
            // Uses non-short-circuit & so every holder's check runs even after one fails; the
            // result is true only when all seven pass.
            result = d.check() & result;
        }    
        return result;
    }
    public String value()
    {
        // Joins each holder's value() in array order, each followed by two spaces; values "a" then
        // "b" would give "a  b  ", always ending in a pair of spaces.
        String value = "";
        for(int i = 0; i<fields.length;i++)
        {
            IData d = (IData)fields[i];
            if(d != null)
            {
                value += d.value() +"  ";
            }
        }
        return value;
    } 
}
