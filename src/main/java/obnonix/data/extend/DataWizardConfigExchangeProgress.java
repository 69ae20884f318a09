/*
 * Holds the settings of an exchange-progress step as a fixed set of keyed data holders. Each
 * holder is reachable through a typed field and through a slot in fixArray whose index matches its
 * name in fixArrayNames. resetData builds the holders with their defaults and both parallel
 * arrays, and the constructor runs it first, so every field is non-null afterwards. Scalar
 * settings are changed in place through their holders, while addData swaps the three object-valued
 * settings whole and also replaces their slot. getData, check and value all walk fixArray, so they
 * see whatever addData last stored there.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWizardConfigExchangeProgress extends DataImpl implements IDataList
{
  /**
   * Shared by all instances; addData reports the errors it swallows through it.
   */
  static Logger logger = LoggerMngr.getLogger(DataWizardConfigExchangeProgress.class);

  /**
   * Each holder is created in resetData under the same key as its name in fixArrayNames. Setters
   * write into the holder rather than replace it, so a reference from a getObj method stays live
   * until the next resetData.
   */
  DataLong storage_id_val;
  DataString exchange_type_val;
  DataBoolean do_refresh_by_finish_val;
  DataBoolean do_refresh_by_abort_val;
  DataBoolean do_next_on_finish_val;
  DataBoolean is_saveable_val;
  DataBoolean show_in_own_frame_val;
  DataBoolean is_abort_possible_val;
  DataBoolean automatic_finish_val;
  DataString map_message_item_val;

  /**
   * Unlike the holders above, addData replaces these three as whole objects, so a reference
   * obtained before a set call no longer reflects this instance afterwards.
   */
  DataWrapper source_val;
  DataWrapper config_file_val;
  DataNodeSetKey user_config_val;

  /**
   * Parallel arrays: index i of fixArray holds the object whose name is index i of fixArrayNames,
   * and addData relies on that pairing to find the slot to overwrite.
   */
  Object[] fixArray;
  String[] fixArrayNames;

  public DataWizardConfigExchangeProgress(String key)
  {
    super(key);
    // Must run before any accessor, because until then every field and both arrays are null.
    resetData();
  }

  public DataLong getObjStorage_id()
  {
    return this.storage_id_val;
  }
  /**
   * Writes into the existing holder, so the matching slot in fixArray needs no update.
   */
  public void setStorage_id(long v)
  {
    this.storage_id_val.setValue(v);
  }

  public long storage_id()
  {
    return this.storage_id_val.getValue();
  }

  public DataString getObjExchange_type()
  {
    return this.exchange_type_val;
  }
  public void setExchange_type(String v)
  {
    this.exchange_type_val.setValue(v);
  }

  public String exchange_type()
  {
    return this.exchange_type_val.getValue();
  }

  public DataBoolean getObjDo_refresh_by_finish()
  {
    return this.do_refresh_by_finish_val;
  }
  public void setDo_refresh_by_finish(boolean v)
  {
    this.do_refresh_by_finish_val.setValue(v);
  }

  public boolean do_refresh_by_finish()
  {
    return this.do_refresh_by_finish_val.getValue();
  }

  public DataBoolean getObjDo_refresh_by_abort()
  {
    return this.do_refresh_by_abort_val;
  }
  public void setDo_refresh_by_abort(boolean v)
  {
    this.do_refresh_by_abort_val.setValue(v);
  }

  public boolean do_refresh_by_abort()
  {
    return this.do_refresh_by_abort_val.getValue();
  }

  public DataBoolean getObjDo_next_on_finish()
  {
    return this.do_next_on_finish_val;
  }
  public void setDo_next_on_finish(boolean v)
  {
    this.do_next_on_finish_val.setValue(v);
  }

  public boolean do_next_on_finish()
  {
    return this.do_next_on_finish_val.getValue();
  }

  public DataBoolean getObjIs_saveable()
  {
    return this.is_saveable_val;
  }
  public void setIs_saveable(boolean v)
  {
    this.is_saveable_val.setValue(v);
  }

  public boolean is_saveable()
  {
    return this.is_saveable_val.getValue();
  }

  public DataBoolean getObjShow_in_own_frame()
  {
    return this.show_in_own_frame_val;
  }
  public void setShow_in_own_frame(boolean v)
  {
    this.show_in_own_frame_val.setValue(v);
  }

  public boolean show_in_own_frame()
  {
    return this.show_in_own_frame_val.getValue();
  }

  public DataBoolean getObjIs_abort_possible()
  {
    return this.is_abort_possible_val;
  }
  public void setIs_abort_possible(boolean v)
  {
    this.is_abort_possible_val.setValue(v);
  }

  public boolean is_abort_possible()
  {
    return this.is_abort_possible_val.getValue();
  }

  public DataBoolean getObjAutomatic_finish()
  {
    return this.automatic_finish_val;
  }
  public void setAutomatic_finish(boolean v)
  {
    this.automatic_finish_val.setValue(v);
  }

  public boolean automatic_finish()
  {
    return this.automatic_finish_val.getValue();
  }

  public DataString getObjMap_message_item()
  {
    return this.map_message_item_val;
  }
  public void setMap_message_item(String v)
  {
    this.map_message_item_val.setValue(v);
  }

  public String map_message_item()
  {
    return this.map_message_item_val.getValue();
  }

  public DataWrapper getObjSource()
  {
    return this.source_val;
  }
  /**
   * Renames the passed wrapper to source before addData stores it, so any key it had is
   * overwritten and getData then finds it under source. obj must be non-null, since setKey runs
   * outside addData's catch.
   */
  public void setSource(DataWrapper obj)
  {
    obj.setKey("source");
    addData(obj);
  }

  public DataWrapper source()
  {
    return this.source_val;
  }

  public DataWrapper getObjConfig_file()
  {
    return this.config_file_val;
  }
  public void setConfig_file(DataWrapper obj)
  {
    obj.setKey("config_file");
    addData(obj);
  }

  public DataWrapper config_file()
  {
    return this.config_file_val;
  }

  public DataNodeSetKey getObjUser_config()
  {
    return this.user_config_val;
  }
  public void setUser_config(DataNodeSetKey obj)
  {
    obj.setKey("user_config");
    addData(obj);
  }

  public DataNodeSetKey user_config()
  {
    return this.user_config_val;
  }

  /**
   * Returns the internal array itself, not a copy, so writing into it changes what getData, check
   * and value see.
   */
  public Object[] toArray()
  {
    return this.fixArray;
  }

  public void resetData()
  {
    // Creates fresh holders on every call, so objects handed out earlier by the getObj methods are
    // detached from this instance afterwards.
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(new Long(0L).longValue());
    this.exchange_type_val = new DataString("exchange_type");
    this.exchange_type_val.setValue("");
    this.do_refresh_by_finish_val = new DataBoolean("do_refresh_by_finish");
    this.do_refresh_by_finish_val.setValue(new Boolean(false).booleanValue());
    this.do_refresh_by_abort_val = new DataBoolean("do_refresh_by_abort");
    this.do_refresh_by_abort_val.setValue(new Boolean(false).booleanValue());
    this.do_next_on_finish_val = new DataBoolean("do_next_on_finish");
    this.do_next_on_finish_val.setValue(new Boolean(false).booleanValue());
    this.is_saveable_val = new DataBoolean("is_saveable");
    this.is_saveable_val.setValue(new Boolean(false).booleanValue());
    this.show_in_own_frame_val = new DataBoolean("show_in_own_frame");
    this.show_in_own_frame_val.setValue(new Boolean(false).booleanValue());
    this.is_abort_possible_val = new DataBoolean("is_abort_possible");
    // is_abort_possible is the only flag here that defaults to true.
    this.is_abort_possible_val.setValue(new Boolean(true).booleanValue());
    this.automatic_finish_val = new DataBoolean("automatic_finish");
    this.automatic_finish_val.setValue(new Boolean(false).booleanValue());
    this.map_message_item_val = new DataString("map_message_item");
    this.map_message_item_val.setValue("");

    // The object-valued settings start as empty holders rather than null, which lets check call
    // every slot without a null test.
    this.source_val = new DataWrapper("source");

    this.config_file_val = new DataWrapper("config_file");

    this.user_config_val = new DataNodeSetKey("user_config");

    // The order here must match array_names entry for entry. Adding a setting means adding a
    // field, extending both arrays and adding a branch to addData.
    Object[] array = new Object[] { this.storage_id_val, this.exchange_type_val, this.do_refresh_by_finish_val, this.do_refresh_by_abort_val, this.do_next_on_finish_val, this.is_saveable_val, this.show_in_own_frame_val, this.is_abort_possible_val, this.automatic_finish_val, this.map_message_item_val, this.source_val, this.config_file_val, this.user_config_val };
    String[] array_names = { "storage_id", "exchange_type", "do_refresh_by_finish", "do_refresh_by_abort", "do_next_on_finish", "is_saveable", "show_in_own_frame", "is_abort_possible", "automatic_finish", "map_message_item", "source", "config_file", "user_config" };
    this.fixArray = array;
    this.fixArrayNames = array_names;
  }

  public void addData(IData value)
  {
    // Scans for the slot whose name equals the value's key. Names are unique, so at most one pass
    // can match, and a key that matches no name leaves everything unchanged without any log entry.
    for (int i = 0; i < this.fixArray.length; i++)
    {
      try
      {
        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("storage_id")))
        {
          // If a value keyed storage_id is not a DataLong, the cast throws ClassCastException. The
          // catch logs it and the loop moves on, and since no other name matches, the call ends
          // with nothing changed.
          DataLong new_data = (DataLong)value;
          this.storage_id_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("exchange_type")))
        {
          DataString new_data = (DataString)value;
          this.exchange_type_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("do_refresh_by_finish")))
        {
          DataBoolean new_data = (DataBoolean)value;
          this.do_refresh_by_finish_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("do_refresh_by_abort")))
        {
          DataBoolean new_data = (DataBoolean)value;
          this.do_refresh_by_abort_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("do_next_on_finish")))
        {
          DataBoolean new_data = (DataBoolean)value;
          this.do_next_on_finish_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("is_saveable")))
        {
          DataBoolean new_data = (DataBoolean)value;
          this.is_saveable_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("show_in_own_frame")))
        {
          DataBoolean new_data = (DataBoolean)value;
          this.show_in_own_frame_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("is_abort_possible")))
        {
          DataBoolean new_data = (DataBoolean)value;
          this.is_abort_possible_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("automatic_finish")))
        {
          DataBoolean new_data = (DataBoolean)value;
          this.automatic_finish_val.setValue(new_data.getValue());
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("map_message_item")))
        {
          DataString new_data = (DataString)value;
          this.map_message_item_val.setValue(new_data.getValue());
          return;
        }

        // Object settings take the caller's instance instead of copying from it, so later changes
        // made through the caller's reference show up here too.
        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("source")))
        {
          this.source_val = ((DataWrapper)value);
          this.fixArray[i] = this.source_val;
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("config_file")))
        {
          this.config_file_val = ((DataWrapper)value);
          this.fixArray[i] = this.config_file_val;
          return;
        }

        if ((this.fixArrayNames[i].equals(value.key())) && (value.key().equals("user_config")))
        {
          this.user_config_val = ((DataNodeSetKey)value);
          this.fixArray[i] = this.user_config_val;
          return;
        }
      }
      catch (Throwable tr)
      {
        // Only the message is logged, not the stack. A null value makes value.key() throw in every
        // pass, so that case is logged once per slot, thirteen times.
        logger.error(tr.getMessage());
      }
    }
  }

  /**
   * Always the fixed slot count of 13, whatever has been set.
   */
  public int size()
  {
    return this.fixArray.length;
  }

  public IData getData(Object key)
  {
    for (int i = 0; i < this.fixArray.length; i++)
    {
      // Compares each holder's own key with the argument by equals and returns the first hit, or
      // null when none matches.
      if ((this.fixArray[i] != null) && (((IData)this.fixArray[i]).key().equals(key)))
      {
        return (IData)this.fixArray[i];
      }
    }
    return null;
  }

  /**
   * Returns an empty string, and setSqlValue ignores its argument, so this list has no SQL form of
   * its own.
   */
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
      // &= evaluates every holder's check even after one fails. No null test is needed because
      // resetData and addData never leave a slot null.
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
        // Appends each holder's value in slot order, followed by two spaces, so the result always
        // ends in two spaces.
        value = value + d.value() + "  ";
      }
    }
    return value;
  }
}
