/*
 * Holds the settings of a main-selection step, a storage id, a selection string and a user key, as
 * keyed holders kept in typed fields and in the parallel fixArray/fixArrayNames slots. resetData,
 * run by the constructor, sets them to 0 and empty strings. All three are scalars, so addData only
 * copies values into the existing holders, and the array contents stay the same until the next
 * resetData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWizardConfigMainSelect extends DataImpl implements IDataList
{
  static Logger logger = LoggerMngr.getLogger(DataWizardConfigMainSelect.class);

  DataLong storage_id_val;
  DataString main_select_val;
  /**
   * Replaced only by resetData; setUser_key and addData write into the existing holder.
   */
  DataString user_key_val;

  Object[] fixArray;
  String[] fixArrayNames;

  public DataWizardConfigMainSelect(String key)
  {
    super(key);
    resetData();
  }

  public DataLong getObjStorage_id()
  {
    return this.storage_id_val;
  }
  public void setStorage_id(long v)
  {
    this.storage_id_val.setValue(v);
  }

  public long storage_id()
  {
    return this.storage_id_val.getValue();
  }

  public DataString getObjMain_select()
  {
    return this.main_select_val;
  }
  public void setMain_select(String v)
  {
    this.main_select_val.setValue(v);
  }

  public String main_select()
  {
    return this.main_select_val.getValue();
  }

  public DataString getObjUser_key()
  {
    return this.user_key_val;
  }
  public void setUser_key(String v)
  {
    this.user_key_val.setValue(v);
  }

  public String user_key()
  {
    return this.user_key_val.getValue();
  }

  public Object[] toArray()
  {
    return this.fixArray;
  }

  public void resetData()
  {
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(new Long(0L).longValue());
    this.main_select_val = new DataString("main_select");
    this.main_select_val.setValue("");
    this.user_key_val = new DataString("user_key");
    this.user_key_val.setValue("");

    // The names must stay in the same order as the holders, because addData matches a value by its
    // position in array_names.
    Object[] array = new Object[] { this.storage_id_val, this.main_select_val, this.user_key_val };
    String[] array_names = { "storage_id", "main_select", "user_key" };
    this.fixArray = array;
    this.fixArrayNames = array_names;
  }

  public void addData(IData value)
  {
    // A value whose key names none of the three slots is dropped without a log entry. A matching
    // key carrying the wrong type is logged and dropped.
    for (int i = 0; i < this.fixArray.length; i++)
    {
      try
      {
        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("storage_id")))
        {
          DataLong new_data = (DataLong)value;
          this.storage_id_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("main_select")))
        {
          DataString new_data = (DataString)value;
          this.main_select_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("user_key")))
        {
          DataString new_data = (DataString)value;
          this.user_key_val.setValue(new_data.getValue());
          return;
        }
      }
      catch (Throwable tr)
      {
        logger.error(tr.getMessage());
      }
    }
  }

  public int size()
  {
    return this.fixArray.length;
  }

  public IData getData(Object key)
  {
    for (int i = 0; i < this.fixArray.length; i++)
    {
      if ((this.fixArray[i] != null) && (((IData)this.fixArray[i]).key().equals(key)))
      {
        return (IData)this.fixArray[i];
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
    for (int i = 0; i < this.fixArray.length; i++)
    {
      IData d = (IData)this.fixArray[i];
      // No null test is needed, since resetData sets all three slots and nothing replaces them.
      result &= d.check();
    }
    return result;
  }

  public String value()
  {
    String value = "";
    for (int i = 0; i < this.fixArray.length; i++)
    {
      IData d = (IData)this.fixArray[i];
      if (d != null)
      {
        // Three values in slot order, each followed by two spaces.
        value = value + d.value() + "  ";
      }
    }
    return value;
  }
}
