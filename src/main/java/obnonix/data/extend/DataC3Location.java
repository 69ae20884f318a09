/*
 * Holds a fixed record of twenty-two named values, one long-valued holder keyed "storage_id" and
 * twenty-one string-valued holders, and exposes them both through typed per-field accessors and
 * through the generic IDataList calls. resetData creates fresh holders and the parallel fields and
 * fieldNames arrays, and the constructor calls it so every holder exists before use. addData
 * locates the holder whose name equals an incoming key and copies the value into it, getData
 * returns a holder by key, and check and value fold over all holders in array order. Each typed
 * getter, setter and reader goes straight to its own holder, so both access routes see the same
 * data.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3Location extends DataImpl implements IDataList
{
    /**
     * Shared by every instance; addData writes the message of any exception from a failed match or
     * cast here.
     */
    static Logger logger = LoggerMngr.getLogger(DataC3Location.class) ;
    /**
     * The only long-valued holder; its key differs from storageId_val only by the underscore and
     * case, and addData and getData match keys exactly, so the two never mix.
     */
    DataLong storage_id_val;                    
    /**
     * String-valued and separate from storage_id_val; a value keyed "storageId" must be a
     * DataString or addData's cast fails.
     */
    DataString storageId_val;                    
    DataString firstname_val;                    
    DataString lastname_val;                    
    DataString deviceNumber_val;                    
    DataString street_val;                    
    DataString streetNumber_val;                    
    DataString streetNumberAddon_val;                    
    DataString postal_val;                    
    DataString city_val;                    
    DataString digiCode_val;                    
    DataString phone_val;                    
    DataString fax_val;                    
    DataString email_val;                    
    /**
     * All six gps holders are DataString, so these values are kept as text and no numeric
     * conversion happens in this class.
     */
    DataString gpsLongitude_val;                    
    DataString gpsLatitude_val;                    
    DataString gpsAltitude_val;                    
    DataString gpsLongitudeBestReading_val;                    
    DataString gpsLatitudeBestReading_val;                    
    DataString gpsAltitudeBestReading_val;                    
    DataString picture_val;                    
    DataString additionalInfo_val;                    
    /**
     * fields[i] is the holder named fieldNames[i]; the order set in resetData fixes each holder's
     * index, which addData, check and value rely on.
     */
    Object [] fields;
    /**
     * Names parallel to fields; addData compares incoming keys against these, while getData
     * compares against each holder's own key.
     */
    String [] fieldNames;

    public DataC3Location(String key)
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
    /**
     * Takes a primitive long, unlike every other setter here, which takes a String.
     */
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
    /**
     * Writes into the holder keyed "storageId"; storage_id_val is untouched.
     */
    public void setStorageId(String value)
    {
        storageId_val.setValue(value);
    }
    public String storageId()
    {
        return storageId_val.getValue(); 
    }
    /**
     * Returns the live holder; the same object that getData("firstname") and toArray expose until
     * the next resetData.
     */
    public DataString getObjFirstname()
    {
        return firstname_val;
    }
    /**
     * Changes the value inside the existing holder, so references to it already held elsewhere see
     * the new value.
     */
    public void setFirstname(String value)
    {
        firstname_val.setValue(value);
    }
    public String firstname()
    {
        return firstname_val.getValue(); 
    }
    public DataString getObjLastname()
    {
        return lastname_val;
    }
    public void setLastname(String value)
    {
        lastname_val.setValue(value);
    }
    public String lastname()
    {
        return lastname_val.getValue(); 
    }
    public DataString getObjDeviceNumber()
    {
        return deviceNumber_val;
    }
    public void setDeviceNumber(String value)
    {
        deviceNumber_val.setValue(value);
    }
    public String deviceNumber()
    {
        return deviceNumber_val.getValue(); 
    }
    /**
     * Same object as getData("street") returns; a later resetData swaps in a new holder and this
     * one stops being part of the record.
     */
    public DataString getObjStreet()
    {
        return street_val;
    }
    public void setStreet(String value)
    {
        street_val.setValue(value);
    }
    public String street()
    {
        return street_val.getValue(); 
    }
    public DataString getObjStreetNumber()
    {
        return streetNumber_val;
    }
    /**
     * Takes a String; the value stays text and no numeric parsing takes place here.
     */
    public void setStreetNumber(String value)
    {
        streetNumber_val.setValue(value);
    }
    public String streetNumber()
    {
        return streetNumber_val.getValue(); 
    }
    public DataString getObjStreetNumberAddon()
    {
        return streetNumberAddon_val;
    }
    /**
     * Kept under its own key "streetNumberAddon"; because keys match exactly, writing it never
     * touches street or streetNumber.
     */
    public void setStreetNumberAddon(String value)
    {
        streetNumberAddon_val.setValue(value);
    }
    public String streetNumberAddon()
    {
        return streetNumberAddon_val.getValue(); 
    }
    public DataString getObjPostal()
    {
        return postal_val;
    }
    public void setPostal(String value)
    {
        postal_val.setValue(value);
    }
    public String postal()
    {
        return postal_val.getValue(); 
    }
    public DataString getObjCity()
    {
        return city_val;
    }
    public void setCity(String value)
    {
        city_val.setValue(value);
    }
    public String city()
    {
        return city_val.getValue(); 
    }
    /**
     * Returns the holder keyed "digiCode", built and indexed in resetData like the rest.
     */
    public DataString getObjDigiCode()
    {
        return digiCode_val;
    }
    public void setDigiCode(String value)
    {
        digiCode_val.setValue(value);
    }
    public String digiCode()
    {
        return digiCode_val.getValue(); 
    }
    public DataString getObjPhone()
    {
        return phone_val;
    }
    public void setPhone(String value)
    {
        phone_val.setValue(value);
    }
    public String phone()
    {
        return phone_val.getValue(); 
    }
    public DataString getObjFax()
    {
        return fax_val;
    }
    public void setFax(String value)
    {
        fax_val.setValue(value);
    }
    public String fax()
    {
        return fax_val.getValue(); 
    }
    public DataString getObjEmail()
    {
        return email_val;
    }
    public void setEmail(String value)
    {
        email_val.setValue(value);
    }
    public String email()
    {
        return email_val.getValue(); 
    }
    public DataString getObjGpsLongitude()
    {
        return gpsLongitude_val;
    }
    /**
     * Stores text; nothing here checks that the value is a number or within any range.
     */
    public void setGpsLongitude(String value)
    {
        gpsLongitude_val.setValue(value);
    }
    public String gpsLongitude()
    {
        return gpsLongitude_val.getValue(); 
    }
    public DataString getObjGpsLatitude()
    {
        return gpsLatitude_val;
    }
    public void setGpsLatitude(String value)
    {
        gpsLatitude_val.setValue(value);
    }
    public String gpsLatitude()
    {
        return gpsLatitude_val.getValue(); 
    }
    public DataString getObjGpsAltitude()
    {
        return gpsAltitude_val;
    }
    public void setGpsAltitude(String value)
    {
        gpsAltitude_val.setValue(value);
    }
    public String gpsAltitude()
    {
        return gpsAltitude_val.getValue(); 
    }
    /**
     * A separate holder from gpsLongitude_val; setting one never changes the other.
     */
    public DataString getObjGpsLongitudeBestReading()
    {
        return gpsLongitudeBestReading_val;
    }
    public void setGpsLongitudeBestReading(String value)
    {
        gpsLongitudeBestReading_val.setValue(value);
    }
    public String gpsLongitudeBestReading()
    {
        return gpsLongitudeBestReading_val.getValue(); 
    }
    public DataString getObjGpsLatitudeBestReading()
    {
        return gpsLatitudeBestReading_val;
    }
    public void setGpsLatitudeBestReading(String value)
    {
        gpsLatitudeBestReading_val.setValue(value);
    }
    public String gpsLatitudeBestReading()
    {
        return gpsLatitudeBestReading_val.getValue(); 
    }
    public DataString getObjGpsAltitudeBestReading()
    {
        return gpsAltitudeBestReading_val;
    }
    public void setGpsAltitudeBestReading(String value)
    {
        gpsAltitudeBestReading_val.setValue(value);
    }
    public String gpsAltitudeBestReading()
    {
        return gpsAltitudeBestReading_val.getValue(); 
    }
    /**
     * Returns the holder keyed "picture"; like every getObj* here it hands out the live holder,
     * not a copy.
     */
    public DataString getObjPicture()
    {
        return picture_val;
    }
    public void setPicture(String value)
    {
        picture_val.setValue(value);
    }
    public String picture()
    {
        return picture_val.getValue(); 
    }
    public DataString getObjAdditionalInfo()
    {
        return additionalInfo_val;
    }
    public void setAdditionalInfo(String value)
    {
        additionalInfo_val.setValue(value);
    }
    /**
     * Reads the last holder in array order, so its value is the final segment of value().
     */
    public String additionalInfo()
    {
        return additionalInfo_val.getValue(); 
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
     * then rebuilds both arrays; holders obtained earlier from getObj* or toArray keep their old
     * values and are detached.
     */
    public void resetData()
    {
       storage_id_val = new DataLong("storage_id");
       storage_id_val.setValue(0L);
       storageId_val = new DataString("storageId");
       storageId_val.setValue("");
       firstname_val = new DataString("firstname");
       firstname_val.setValue("");
       lastname_val = new DataString("lastname");
       lastname_val.setValue("");
       deviceNumber_val = new DataString("deviceNumber");
       deviceNumber_val.setValue("");
       street_val = new DataString("street");
       street_val.setValue("");
       streetNumber_val = new DataString("streetNumber");
       streetNumber_val.setValue("");
       streetNumberAddon_val = new DataString("streetNumberAddon");
       streetNumberAddon_val.setValue("");
       postal_val = new DataString("postal");
       postal_val.setValue("");
       city_val = new DataString("city");
       city_val.setValue("");
       digiCode_val = new DataString("digiCode");
       digiCode_val.setValue("");
       phone_val = new DataString("phone");
       phone_val.setValue("");
       fax_val = new DataString("fax");
       fax_val.setValue("");
       email_val = new DataString("email");
       email_val.setValue("");
       gpsLongitude_val = new DataString("gpsLongitude");
       gpsLongitude_val.setValue("");
       gpsLatitude_val = new DataString("gpsLatitude");
       gpsLatitude_val.setValue("");
       gpsAltitude_val = new DataString("gpsAltitude");
       gpsAltitude_val.setValue("");
       gpsLongitudeBestReading_val = new DataString("gpsLongitudeBestReading");
       gpsLongitudeBestReading_val.setValue("");
       gpsLatitudeBestReading_val = new DataString("gpsLatitudeBestReading");
       gpsLatitudeBestReading_val.setValue("");
       gpsAltitudeBestReading_val = new DataString("gpsAltitudeBestReading");
       gpsAltitudeBestReading_val.setValue("");
       picture_val = new DataString("picture");
       picture_val.setValue("");
       additionalInfo_val = new DataString("additionalInfo");
       additionalInfo_val.setValue("");
       // This order defines each holder's index; the names array below must list the same keys in
       // the same positions.
       Object list[] = {storage_id_val,storageId_val,firstname_val,lastname_val,deviceNumber_val,street_val,streetNumber_val,streetNumberAddon_val,postal_val,city_val,digiCode_val,phone_val,fax_val,email_val,gpsLongitude_val,gpsLatitude_val,gpsAltitude_val,gpsLongitudeBestReading_val,gpsLatitudeBestReading_val,gpsAltitudeBestReading_val,picture_val,additionalInfo_val }; 
       // Entries must match the holder keys above in spelling and position, since addData finds
       // the index by these names and then writes the holder chosen by the same key.
       String names[] = {"storage_id","storageId","firstname","lastname","deviceNumber","street","streetNumber","streetNumberAddon","postal","city","digiCode","phone","fax","email","gpsLongitude","gpsLatitude","gpsAltitude","gpsLongitudeBestReading","gpsLatitudeBestReading","gpsAltitudeBestReading","picture","additionalInfo" }; 
       this.fields=list;
       this.fieldNames=names;
    }

    /**
     * Copies the incoming value into the existing holder rather than storing the passed object, so
     * earlier getObj* references stay valid. Example: key "postal" passes the name test only at i
     * = 8, where the ninth block's literal also matches, so postal_val takes the value and the
     * method returns. A key matching no name leaves everything unchanged.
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
                    if(value.key().equals("firstname"))
                    {
                        DataString new_data = (DataString)value;
                        firstname_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("lastname"))
                    {
                        DataString new_data = (DataString)value;
                        lastname_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("deviceNumber"))
                    {
                        DataString new_data = (DataString)value;
                        deviceNumber_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    // Exact match: a key of "streetNumber" fails this test and reaches its own
                    // block two further down.
                    if(value.key().equals("street"))
                    {
                        DataString new_data = (DataString)value;
                        street_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("streetNumber"))
                    {
                        DataString new_data = (DataString)value;
                        streetNumber_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("streetNumberAddon"))
                    {
                        DataString new_data = (DataString)value;
                        streetNumberAddon_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("postal"))
                    {
                        DataString new_data = (DataString)value;
                        postal_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("city"))
                    {
                        DataString new_data = (DataString)value;
                        city_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("digiCode"))
                    {
                        DataString new_data = (DataString)value;
                        digiCode_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("phone"))
                    {
                        DataString new_data = (DataString)value;
                        phone_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("fax"))
                    {
                        DataString new_data = (DataString)value;
                        fax_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("email"))
                    {
                        DataString new_data = (DataString)value;
                        email_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("gpsLongitude"))
                    {
                        DataString new_data = (DataString)value;
                        gpsLongitude_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("gpsLatitude"))
                    {
                        DataString new_data = (DataString)value;
                        gpsLatitude_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("gpsAltitude"))
                    {
                        DataString new_data = (DataString)value;
                        gpsAltitude_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("gpsLongitudeBestReading"))
                    {
                        DataString new_data = (DataString)value;
                        gpsLongitudeBestReading_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("gpsLatitudeBestReading"))
                    {
                        DataString new_data = (DataString)value;
                        gpsLatitudeBestReading_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("gpsAltitudeBestReading"))
                    {
                        DataString new_data = (DataString)value;
                        gpsAltitudeBestReading_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    if(value.key().equals("picture"))
                    {
                        DataString new_data = (DataString)value;
                        picture_val.setValue( new_data.getValue());
                        return;
                    }
                }
                if (fieldNames[i].equals( value.key()))
                {
                    // Last block; a key that passed the name test at some index has matched
                    // exactly one of the literals above by this point.
                    if(value.key().equals("additionalInfo"))
                    {
                        DataString new_data = (DataString)value;
                        additionalInfo_val.setValue( new_data.getValue());
                        return;
                    }
                }

            }
            catch (Throwable e)
            {
                // Logs and moves on; the names are distinct, so no later index can match and the
                // call ends with nothing written. A null value makes value.key() throw at every
                // index, giving twenty-two log entries.
                logger.error( e.getMessage()) ;
                continue;
            }
        }
    } 

    public int size()
    {
        // Always 22, the array length fixed by resetData.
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
            // result is true only when all twenty-two pass.
            result = d.check() & result;
        }    
        return result;
    }
    public String value()
    {
        // Joins each holder's value() in array order, each followed by two spaces; values "a" then
        // "b" would give "a  b  ", so the result always ends in a pair of spaces.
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
