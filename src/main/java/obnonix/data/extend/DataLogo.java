/*
 * Holds a record of three typed values, a long storage id and two strings, reachable both through
 * named getters and setters and as a keyed list. resetData builds the value objects and the
 * parallel arrays of objects and key names. addData, getData, check and value then walk those
 * arrays.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataLogo extends DataImpl implements IDataList
{
    static Logger logger = LoggerMngr.getLogger(DataLogo.class);

	DataLong storage_id_val;
	DataString logo_val;
	DataString splash_val;
	Object fixArray[];
	String  fixArrayNames[];
	
	public DataLogo(String key)
	{
		// resetData must run before any accessor, since every field stays null until it creates
		// the value objects.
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
	
	public DataString getObjLogo()
	{
		return logo_val;
	}
	
	public void setLogo(String v)
	{
		logo_val.setValue(v);
	}
	
	public String logo()
	{
        return logo_val.getValue();
	}
	
	public DataString getObjSplash()
	{
		return splash_val;
	}
	
	public void setSplash(String v)
	{
		splash_val.setValue(v);
	}
	
	public String splash()
	{
        return splash_val.getValue();
	}
	
   public Object[] toArray()
   {
       return fixArray;
   }

   /**
    * Replaces every value object with a new one, so objects obtained earlier through the getObj
    * methods are no longer part of this record.
    */
   public void resetData()
	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		logo_val = new DataString("logo");
		logo_val.setValue("logo2");
		splash_val = new DataString("splash");
		splash_val.setValue("logo2");
		Object newArray[] = { storage_id_val, logo_val, splash_val };
		String newArrayNames[] = { "storage_id", "logo", "splash" };
		fixArray = newArray;
		fixArrayNames = newArrayNames;
	}

	/**
	 * Copies the incoming value into the existing field rather than storing the object, so getObj
	 * references stay live. A wrong type for a known key throws ClassCastException, which is
	 * logged; the field keeps its value and an unknown key changes nothing.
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
			    if (fixArrayNames[i].equals(value.key()) && value.key().equals("logo")) {
			        DataString new_data = (DataString) value;
			        logo_val.setValue(new_data.getValue());
			        return;
			    }
			    if (fixArrayNames[i].equals(value.key()) && value.key().equals("splash")) {
			        DataString new_data = (DataString) value;
			        splash_val.setValue(new_data.getValue());
			        return;
			    }
			} catch (Throwable tr) {
			    logger.error(tr.getMessage());
			}
		}
	}

	public int size()
	{
		return fixArray.length;
	}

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
		return new String("");
	}

	public void setSqlValue(Object value) 
	{
	}
	
	public boolean check()
	{
		boolean result = true;
		for (int i=0; i< fixArray.length; i++)
		{	
			IData d = (IData) fixArray[i];
			// The non-short-circuit & runs every element's check even after one has failed.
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
				value = value + d.value() + "  ";
			}
		}
		return value;
	}
	
	
}
