/*
 * Holds a record of thirteen typed settings for one meter address: a long storage id, three ints
 * and nine strings. Each setting is reachable through a named getter and setter and also as an
 * entry in a keyed list. resetData builds the value objects with their defaults, together with
 * parallel arrays of the objects and their key names. addData, getData, check and value all walk
 * those arrays, so resetData must have run before any of them.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMBusAddress extends DataImpl implements IDataList
{
    static Logger logger = LoggerMngr.getLogger(DataMBusAddress.class);

	DataLong storage_id_val;
	DataString meter_number_val;
	DataInt address_mode_val;
	DataString primary_address_val;
	DataString secondary_address_val;
	DataString manufacturer_val;
	DataString generation_val;
	DataString medium_val;
	DataString parent_meter_val;
	DataInt baudrate_val;
	DataString fabrication_address_val;
	DataInt number_of_telegrams_val;
	DataString selection_telegram_val;
	/**
	 * Parallel arrays: fixArray holds the value objects and fixArrayNames holds their keys at the
	 * same index. addData matches on the names, and getData matches on each object's own key.
	 */
	Object fixArray[];
	String  fixArrayNames[];
	
	public DataMBusAddress(String key)
	{
		// resetData must run here, because every accessor dereferences a field that is null until
		// it does.
		super(key);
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

	public DataString getObjMeter_number()
	{
		return meter_number_val;
	}
	
	public void setMeter_number(String v)
	{
		meter_number_val.setValue(v);
	}
	
	public String meter_number()
	{
        return meter_number_val.getValue();
	}

	/**
	 * address_mode, baudrate and number_of_telegrams are DataInt, so addData accepts only a
	 * DataInt for those keys.
	 */
	public DataInt getObjAddress_mode()
	{
		return address_mode_val;
	}
	
	public void setAddress_mode(int v)
	{
		address_mode_val.setValue(v);
	}
	
	public int address_mode()
	{
        return address_mode_val.getValue();
	}

	public DataString getObjPrimary_address()
	{
		return primary_address_val;
	}
	
	public void setPrimary_address(String v)
	{
		primary_address_val.setValue(v);
	}
	
	public String primary_address()
	{
        return primary_address_val.getValue();
	}
	
	
	public DataString getObjSecondary_address()
	{
		return secondary_address_val;
	}
	
	public void setSecondary_address(String v)
	{
		secondary_address_val.setValue(v);
	}
	
	public String secondary_address()
	{
        return secondary_address_val.getValue();
	}

	public DataString getObjManufacturer()
	{
		return manufacturer_val;
	}
	
	public void setManufacturer(String v)
	{
		manufacturer_val.setValue(v);
	}
	
	public String manufacturer()
	{
        return manufacturer_val.getValue();
	}

	public DataString getObjGeneration()
	{
		return generation_val;
	}
	
	public void setGeneration(String v)
	{
		generation_val.setValue(v);
	}
	
	public String generation()
	{
        return generation_val.getValue();
	}

	public DataString getObjMedium()
	{
		return medium_val;
	}
	
	public void setMedium(String v)
	{
		medium_val.setValue(v);
	}
	
	public String medium()
	{
        return medium_val.getValue();
	}

	public DataString getObjParent_meter()
	{
		return parent_meter_val;
	}
	
	public void setParent_meter(String v)
	{
		parent_meter_val.setValue(v);
	}
	
	public String parent_meter()
	{
        return parent_meter_val.getValue();
	}

	public DataInt getObjBaudrate()
	{
		return baudrate_val;
	}
	
	public void setBaudrate(int v)
	{
		baudrate_val.setValue(v);
	}
	
	public int baudrate()
	{
        return baudrate_val.getValue();
	}

	public DataString getObjFabrication_address()
	{
		return fabrication_address_val;
	}
	
	public void setFabrication_address(String v)
	{
		fabrication_address_val.setValue(v);
	}
	
	public String fabrication_address()
	{
        return fabrication_address_val.getValue();
	}

	public DataInt getObjNumber_of_telegrams()
	{
		return number_of_telegrams_val;
	}
	
	public void setNumber_of_telegrams(int v)
	{
		number_of_telegrams_val.setValue(v);
	}

	public int number_of_telegrams()
	{
        return number_of_telegrams_val.getValue();
	}

	public DataString getObjSelection_telegram()
	{
		return selection_telegram_val;
	}
	
	public void setSelection_telegram(String v)
	{
		selection_telegram_val.setValue(v);
	}
	
	public String selection_telegram()
	{
        return selection_telegram_val.getValue();
	}

   /**
    * Returns the internal array itself, so writes into it change what getData, check and value
    * see.
    */
   public Object[] toArray()
   {
       return fixArray;
   }

   /**
    * Creates fresh value objects instead of resetting the old ones, so references handed out
    * earlier by the getObj methods stop affecting this record.
    */
   public void resetData()
	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		meter_number_val = new DataString("meter_number");
		meter_number_val.setValue("");
		address_mode_val = new DataInt("address_mode");
		address_mode_val.setValue(0);
		primary_address_val = new DataString("primary_address");
		primary_address_val.setValue("");
		secondary_address_val = new DataString("secondary_address");
		secondary_address_val.setValue("");
		manufacturer_val = new DataString("manufacturer");
		// Nonblank defaults: manufacturer HYD, generation 80 and medium 07 are kept as strings, so
		// the leading zero of 07 is kept. Baudrate starts at 2400 and number_of_telegrams at 1;
		// every other setting starts at zero or empty.
		manufacturer_val.setValue("HYD");
		generation_val = new DataString("generation");
		generation_val.setValue("80");
		medium_val = new DataString("medium");
		medium_val.setValue("07");
		parent_meter_val = new DataString("parent_meter");
		parent_meter_val.setValue("");
		baudrate_val = new DataInt("baudrate");
		baudrate_val.setValue(2400);
		fabrication_address_val = new DataString("fabrication_address");
		fabrication_address_val.setValue("");
		number_of_telegrams_val = new DataInt("number_of_telegrams");
		number_of_telegrams_val.setValue(1);
		selection_telegram_val = new DataString("selection_telegram");
		selection_telegram_val.setValue("");
		// This order sets the order of toArray and of the text built by value(). The names array
		// must match it in length and position, because addData reads both arrays with one
		// counter.
		Object newArray[] = { storage_id_val, meter_number_val, address_mode_val, primary_address_val, secondary_address_val, manufacturer_val, generation_val, medium_val, parent_meter_val, baudrate_val, fabrication_address_val, number_of_telegrams_val, selection_telegram_val };
		String newArrayNames[] = { "storage_id", "meter_number", "address_mode", "primary_address", "secondary_address", "manufacturer", "generation", "medium", "parent_meter", "baudrate", "fabrication_address", "number_of_telegrams", "selection_telegram" };
		fixArray = newArray;
		fixArrayNames = newArrayNames;
	}

	/**
	 * Scans the names until one equals the incoming key, then copies the value into the existing
	 * field and returns. An unknown key runs all thirteen passes and changes nothing. A null
	 * argument makes key() throw inside the try on every pass, so it logs thirteen errors.
	 */
	public void addData(IData value)
	{
		for (int i=0; i< fixArray.length; i++)
		{	
			try {
			    if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
			        DataLong new_data = (DataLong) value;
			        storage_id_val.setValue(new_data.getValue());
			        return;
			    }
			    if (fixArrayNames[i].equals(value.key()) && value.key().equals("meter_number")) {
			        DataString new_data = (DataString) value;
			        meter_number_val.setValue(new_data.getValue());
			        return;
			    }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("address_mode")) {
                    DataInt new_data = (DataInt) value;
                    address_mode_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("primary_address")) {
                    DataString new_data = (DataString) value;
                    primary_address_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("secondary_address")) {
                    DataString new_data = (DataString) value;
                    secondary_address_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("manufacturer")) {
                    DataString new_data = (DataString) value;
                    manufacturer_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("generation")) {
                    DataString new_data = (DataString) value;
                    generation_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("medium")) {
                    DataString new_data = (DataString) value;
                    medium_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("parent_meter")) {
                    DataString new_data = (DataString) value;
                    parent_meter_val.setValue(new_data.getValue());
                    return;
                }
                // Example: a DataInt keyed baudrate with value 9600 matches at index 9 after nine
                // non-matching passes. Its value is copied into baudrate_val, so the object from
                // getObjBaudrate now reports 9600. A DataString under the same key fails this cast
                // instead.
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("baudrate")) {
                    DataInt new_data = (DataInt) value;
                    baudrate_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("fabrication_address")) {
                    DataString new_data = (DataString) value;
                    fabrication_address_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("number_of_telegrams")) {
                    DataInt new_data = (DataInt) value;
                    number_of_telegrams_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("selection_telegram")) {
                    DataString new_data = (DataString) value;
                    selection_telegram_val.setValue(new_data.getValue());
                    return;
                }
			} catch (Throwable tr) {
			    // Only the message is logged and the loop continues, but no later slot has the
			    // same name, so the call ends with the field unchanged.
			    logger.error(tr.getMessage());
			}
		}
	}

	public int size()
	{
		return fixArray.length;
	}

	/**
	 * Matches by each object's key() rather than by fixArrayNames, and returns the live object, or
	 * null when nothing matches.
	 */
	public IData getData(Object key)
	{
		for (int i=0; i< fixArray.length; i++)
		{	
			if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key)) {
				return (IData) fixArray[i];
			}
		}
		return null;
	}

	public Object sqlValue()
	{
		// Returns a new empty string whatever the settings hold.
		return new String("");
	}

    /**
     * Ignores its argument; settings change only through the setters, addData or resetData.
     */
    public void setSqlValue(Object value) 
    {
    }
	
	public boolean check()
	{
		boolean result = true;
		for (int i=0; i< fixArray.length; i++)
		{	
			IData d = (IData) fixArray[i];
			// The non-short-circuit & calls check on all thirteen objects even after one returns
			// false. The result is true only when every one passes.
			result = d.check() & result;
		}
		return result;
	}
	
	public String value()
	{
		String value = "";
		for (int i=0; i< fixArray.length; i++)
		{	
			IData d = (IData) fixArray[i];
			if (d != null) {
				// Each value is followed by two spaces, so the text lists the settings in array
				// order and ends with trailing spaces.
				value = value + d.value() + "  ";
			}
		}
		return value;
	}
	
	
}
