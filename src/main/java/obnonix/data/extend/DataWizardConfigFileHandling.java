/*
 * Holds the file-handling settings of a wizard step as four keyed holders: a storage id, a file
 * key, a default path and a filter list. Each is kept both in a typed field and in the parallel
 * fixArray/fixArrayNames slots. resetData, run by the constructor, builds them with empty
 * defaults. addData copies scalar values into the existing holders but swaps in a whole new filter
 * list, and getData, check and value read through the slots.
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

public class DataWizardConfigFileHandling extends DataImpl implements IDataList
{
  static Logger logger = LoggerMngr.getLogger(DataWizardConfigFileHandling.class);

  DataLong storage_id_val;
  DataString file_key_val;
  DataString default_file_path_val;

  /**
   * Typed as the IDataList interface; resetData starts it as an empty DataNodeList, but setFilter
   * accepts any implementation.
   */
  IDataList filter_val;

  Object[] fixArray;
  String[] fixArrayNames;

  public DataWizardConfigFileHandling(String key)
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

  public DataString getObjFile_key()
  {
    return this.file_key_val;
  }
  public void setFile_key(String v)
  {
    this.file_key_val.setValue(v);
  }

  public String file_key()
  {
    return this.file_key_val.getValue();
  }

  public DataString getObjDefault_file_path()
  {
    return this.default_file_path_val;
  }
  public void setDefault_file_path(String v)
  {
    this.default_file_path_val.setValue(v);
  }

  public String default_file_path()
  {
    return this.default_file_path_val.getValue();
  }

  public IDataList getObjFilter()
  {
    return this.filter_val;
  }
  /**
   * obj is renamed to filter, then addData makes it both the field and slot 3. It must be
   * non-null, because setKey runs before any catch.
   */
  public void setFilter(IDataList obj)
  {
    obj.setKey("filter");
    addData(obj);
  }

  public IDataList filter()
  {
    return this.filter_val;
  }

  public Object[] toArray()
  {
    return this.fixArray;
  }

  public void resetData()
  {
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(new Long(0L).longValue());
    this.file_key_val = new DataString("file_key");
    this.file_key_val.setValue("");
    this.default_file_path_val = new DataString("default_file_path");
    this.default_file_path_val.setValue("");

    // Never null after a reset, which is why check can call every slot without a null test.
    this.filter_val = new DataNodeList("filter");

    Object[] array = new Object[] { this.storage_id_val, this.file_key_val, this.default_file_path_val, this.filter_val };
    String[] array_names = { "storage_id", "file_key", "default_file_path", "filter" };
    this.fixArray = array;
    this.fixArrayNames = array_names;
  }

  public void addData(IData value)
  {
    // Matches the value's key to a slot name. A key that fits no name leaves the object unchanged
    // silently, and a value of the wrong type for its name leaves it unchanged after a log entry.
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

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("file_key")))
        {
          DataString new_data = (DataString)value;
          this.file_key_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("default_file_path")))
        {
          DataString new_data = (DataString)value;
          this.default_file_path_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("filter")))
        {
          IDataList new_data = (IDataList)value;
          // The passed list becomes the live filter, so later changes through the caller's
          // reference are seen here.
          this.filter_val = new_data;
          this.fixArray[i] = this.filter_val;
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
      // &= runs the check of all four holders, even after one has failed.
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
        // Slot values in order, each followed by two spaces.
        value = value + d.value() + "  ";
      }
    }
    return value;
  }
}
