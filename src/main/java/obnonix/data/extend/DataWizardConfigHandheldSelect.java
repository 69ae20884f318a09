/*
 * Holds the settings of a handheld-selection step: a storage id, a start and an end number, a port
 * group and a node list. Each is keyed and stored both in a typed field and in the parallel
 * fixArray/fixArrayNames slots. The constructor's call to resetData sets start to 1 and end to 10
 * and leaves the node list null, so readers of the slots must cope with that one empty slot.
 * addData copies scalar values into their holders and installs a passed node list into slot 4.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWizardConfigHandheldSelect extends DataImpl implements IDataList
{
  static Logger logger = LoggerMngr.getLogger(DataWizardConfigHandheldSelect.class);

  DataLong storage_id_val;
  DataInt start_val;
  DataInt end_val;
  DataString port_group_val;

  /**
   * Null after resetData until setHandheld_select or addData supplies a list; until then
   * handheld_select() and getData return null for it.
   */
  DataNodeList handheld_select_val;

  Object[] fixArray;
  String[] fixArrayNames;

  public DataWizardConfigHandheldSelect(String key)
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

  public DataInt getObjStart()
  {
    return this.start_val;
  }
  public void setStart(int v)
  {
    this.start_val.setValue(v);
  }

  public int start()
  {
    return this.start_val.getValue();
  }

  public DataInt getObjEnd()
  {
    return this.end_val;
  }
  public void setEnd(int v)
  {
    this.end_val.setValue(v);
  }

  public int end()
  {
    return this.end_val.getValue();
  }

  public DataString getObjPort_group()
  {
    return this.port_group_val;
  }
  public void setPort_group(String v)
  {
    this.port_group_val.setValue(v);
  }

  public String port_group()
  {
    return this.port_group_val.getValue();
  }

  public DataNodeList getObjHandheld_select()
  {
    return this.handheld_select_val;
  }
  /**
   * obj must be non-null; it is renamed to handheld_select and stored as the live list.
   */
  public void setHandheld_select(DataNodeList obj)
  {
    obj.setKey("handheld_select");
    addData(obj);
  }

  public DataNodeList handheld_select()
  {
    return this.handheld_select_val;
  }

  public Object[] toArray()
  {
    return this.fixArray;
  }

  public void resetData()
  {
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(new Long(0L).longValue());
    this.start_val = new DataInt("start");
    // Defaults give start 1 and end 10; setStart and setEnd accept any int.
    this.start_val.setValue(new Integer(1).intValue());
    this.end_val = new DataInt("end");
    this.end_val.setValue(new Integer(10).intValue());
    this.port_group_val = new DataString("port_group");
    this.port_group_val.setValue("");

    this.handheld_select_val = null;

    // Slot 4 is null at this point, so each call to resetData drops any list that was set earlier.
    Object[] array = new Object[] { this.storage_id_val, this.start_val, this.end_val, this.port_group_val, this.handheld_select_val };
    String[] array_names = { "storage_id", "start", "end", "port_group", "handheld_select" };
    this.fixArray = array;
    this.fixArrayNames = array_names;
  }

  public void addData(IData value)
  {
    // A value keyed handheld_select replaces slot 4, and that is the only way the slot becomes
    // non-null. Every other key copies its value into the existing holder.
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

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("start")))
        {
          DataInt new_data = (DataInt)value;
          this.start_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("end")))
        {
          DataInt new_data = (DataInt)value;
          this.end_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("port_group")))
        {
          DataString new_data = (DataString)value;
          this.port_group_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("handheld_select")))
        {
          this.handheld_select_val = ((DataNodeList)value);
          this.fixArray[i] = this.handheld_select_val;
          return;
        }
      }
      catch (Throwable tr)
      {
        // Logs and keeps looping, so a value of the wrong type for its key changes nothing.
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
      // The null test matters here: before a list is set, slot 4 is null and calling key() on it
      // would throw.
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
      // handheld_select stays null until it is set
      if (d != null)
      {
        result &= d.check();
      }
    }
    return result;
  }

  public String value()
  {
    String value = "";
    for (int i = 0; i < this.fixArray.length; i++)
    {
      IData d = (IData)this.fixArray[i];
      // Skips the null slot, so before a list is set the result holds four values, each followed
      // by two spaces.
      if (d != null)
      {
        value = value + d.value() + "  ";
      }
    }
    return value;
  }
}
