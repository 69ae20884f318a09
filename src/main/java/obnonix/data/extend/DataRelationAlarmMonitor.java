/*
 * Holds one row of a relation that links an entry of a meta table to a meter point, with the time
 * of the last alarm and the time, state and message of the last action. resetData builds six typed
 * data items and two parallel arrays, one of the items and one of their keys, which addData,
 * getData, check, value and size walk. addData copies an incoming item's value into the held item
 * with the same key. createTableDescription turns the held items into a table description with
 * required columns, indexes and a combined unique entry, and registers it with DataFactory.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataRelationAlarmMonitor extends DataNodeSetKey implements
    IDataRelationTable {

  /**
   * Used only by addData, to log a copy that threw.
   */
  static Logger logger = LoggerMngr.getLogger (DataRelationAlarmMonitor.class);

  public static final String FIELD_META_ID = "meta_id";

  public static final String FIELD_METER_POINT_ID = "meter_point_id";

  public static final String FIELD_LAST_ALARM_TIME = "last_alarm_time";

  public static final String FIELD_LAST_ACTION_TIME = "last_action_time";

  public static final String FIELD_LAST_ACTION_STATE = "last_action_state";

  public static final String FIELD_LAST_ACTION_MESSAGE = "last_action_message";

  DataLong meta_id_val;

  DataLong meter_point_id_val;

  DataTime last_alarm_time_val;

  DataTime last_action_time_val;

  DataBoolean last_action_state_val;

  DataString last_action_message_val;

  /**
   * The six items in creation order; toArray hands out this array itself, and
   * createTableDescription emits columns in this order.
   */
  Object[] dataArray;

  /**
   * Keys of the items, in the same order as dataArray; addData acts only on a key that appears
   * here.
   */
  String[] dataArrayNames;

  /**
   * resetData must run here, since every accessor dereferences a field that is null until it has.
   */
  public DataRelationAlarmMonitor (String key) {
    super (key);
    resetData ();
  }

  /**
   * Returns the held item itself, so changes through it show in toArray and getData; resetData
   * replaces it, and a reference taken earlier then no longer tracks this node.
   */
  public DataLong getObjMeta_id () {
    return meta_id_val;
  }

  @Override
  public void setMeta_id (long value) {
    meta_id_val.setValue (value);
  }

  @Override
  public long meta_id () {
    return meta_id_val.getValue ();
  }

  public DataLong getObjMeter_point_id () {
    return meter_point_id_val;
  }

  @Override
  public void setMeter_point_id (long value) {
    meter_point_id_val.setValue (value);
  }

  @Override
  public long meter_point_id () {
    return meter_point_id_val.getValue ();
  }

  public DataTime getObjLast_alarm_time () {
    return last_alarm_time_val;
  }

  public void setLast_alarm_time (Time value) {
    last_alarm_time_val.setValue (value);
  }

  public Time last_alarm_time () {
    return last_alarm_time_val.getValue ();
  }

  public DataTime getObjLast_action_time () {
    return last_action_time_val;
  }

  public void setLast_action_time (Time value) {
    last_action_time_val.setValue (value);
  }

  public Time last_action_time () {
    return last_action_time_val.getValue ();
  }

  public DataBoolean getObjLast_action_state () {
    return last_action_state_val;
  }

  public void setLast_action_state (boolean value) {
    last_action_state_val.setValue (value);
  }

  public boolean last_action_state () {
    return last_action_state_val.getValue ();
  }

  public DataString getObjLast_action_message () {
    return last_action_message_val;
  }

  public void setLast_action_message (String value) {
    last_action_message_val.setValue (value);
  }

  public String last_action_message () {
    return last_action_message_val.getValue ();
  }

  @Override
  public Object[] toArray () {

    return dataArray;
  }

  /**
   * Creates new items rather than resetting values in place, then rebuilds both arrays, so
   * anything holding the old items or the old array keeps the old values.
   */
  @Override
  public void resetData () {
    meta_id_val = new DataLong (FIELD_META_ID);
    meta_id_val.setValue (0L);
    meter_point_id_val = new DataLong (FIELD_METER_POINT_ID);
    meter_point_id_val.setValue (0L);
    // last_alarm_time is set to 1,1,1970 0:00 GMT.
    last_alarm_time_val = new DataTime (FIELD_LAST_ALARM_TIME);
    last_alarm_time_val.setValue (new Time (0L));
    // last_action_time is set to 1,1,1970 0:00 GMT.
    last_action_time_val = new DataTime (FIELD_LAST_ACTION_TIME);
    last_action_time_val.setValue (new Time (0L));
    last_action_state_val = new DataBoolean (FIELD_LAST_ACTION_STATE);
    last_action_state_val.setValue (false);
    last_action_message_val = new DataString (FIELD_LAST_ACTION_MESSAGE);
    // The message starts as the one-character string "0".
    last_action_message_val.setValue ("0");
    Object[] array = {meta_id_val, meter_point_id_val, last_alarm_time_val,
        last_action_time_val, last_action_state_val, last_action_message_val};
    String[] array_names = {FIELD_META_ID, FIELD_METER_POINT_ID,
        FIELD_LAST_ALARM_TIME, FIELD_LAST_ACTION_TIME, FIELD_LAST_ACTION_STATE,
        FIELD_LAST_ACTION_MESSAGE};
    dataArray = array;
    dataArrayNames = array_names;
  }

  /**
   * On a name match the key picks the field, value is cast to that field's type, and only its
   * value is copied into the held item, so references from toArray and the getObj methods stay
   * valid. Example: a DataLong keyed "meter_point_id" holding 42 misses at i = 0, matches at i =
   * 1, sets meter_point_id_val to 42 and returns. An unknown key changes nothing. A wrong type
   * throws ClassCastException once, which is logged, and nothing changes. A null value makes
   * value.key() throw on each of the six passes, which gives six log entries.
   */
  @Override
  public void addData(IData value) {
    for (int i = 0; i < dataArray.length; i++) {
      try {
        if (dataArrayNames[i].equals(value.key()) && value.key().equals(FIELD_META_ID)) {
          DataLong new_data = (DataLong)value;
          meta_id_val.setValue(new_data.getValue());
          return;
        } else if (dataArrayNames[i].equals(value.key()) && value.key().equals(FIELD_METER_POINT_ID)) {
          DataLong new_data = (DataLong)value;
          meter_point_id_val.setValue(new_data.getValue());
          return;
        } else if (dataArrayNames[i].equals(value.key()) && value.key().equals(FIELD_LAST_ALARM_TIME)) {
         DataTime new_data = (DataTime)value;
         last_alarm_time_val.setValue(new_data.getValue());
         return;
       } else if (dataArrayNames[i].equals(value.key()) && value.key().equals(FIELD_LAST_ACTION_TIME)) {
         DataTime new_data = (DataTime)value;
         last_action_time_val.setValue(new_data.getValue());
         return;
       } else if (dataArrayNames[i].equals(value.key()) && value.key().equals(FIELD_LAST_ACTION_STATE)) {
         DataBoolean new_data = (DataBoolean)value;
         last_action_state_val.setValue(new_data.getValue());
         return;
       } else if (dataArrayNames[i].equals(value.key()) && value.key().equals(FIELD_LAST_ACTION_MESSAGE)) {
         DataString new_data = (DataString)value;
         last_action_message_val.setValue(new_data.getValue());
         return;
       }
      } catch (Throwable tr) {
        logger.error(tr.getMessage());
      }
    

    }
  }

  /**
   * Six after resetData, the length of dataArray.
   */
  @Override
  public int size () {
    return dataArray.length;
  }

  @Override
  public IData getData (Object key) {
    for (int i = 0; i < dataArray.length; i++) {
      if (dataArray[i] != null && ((IData)dataArray[i]).key().equals (key)) {
        return (IData)dataArray[i];
      }
    }
    return null;
  }

  /**
   * Returns a new empty String; setSqlValue below ignores its argument, and the field values live
   * in the items of dataArray.
   */
  @Override
  public Object sqlValue () {
    return new String ("");
  }

  @Override
  public void setSqlValue (Object value) {
  }

  /**
   * The non-short-circuit & runs every item's check even after one fails; the result is true only
   * if all six pass.
   */
  @Override
  public boolean check () {
    boolean result = true;
    for (int i = 0; i < dataArray.length; i++) {
      IData d = (IData)dataArray[i];
      result = d.check () & result;

    }
    return result;
  }

  /**
   * Each non-null item's value is followed by two spaces, so a non-empty result ends in two
   * spaces.
   */
  @Override
  public String value () {
    String value = "";
    for (int i = 0; i < dataArray.length; i++) {
      IData d = (IData)dataArray[i];
      if (d != null) {
        value += d.value () + "  ";
      }
    }

    return value;
  }

  /**
   * Builds the description of table "metainfo_" + metaTable; for example, "alarm" gives
   * metainfo_alarm, with comments naming HY_ALARM. A null metaTable throws NullPointerException at
   * the first toUpperCase.
   */
  public ITableDescription createTableDescription (String metaTable,
                                                   boolean isUpdateDB) {
    // Column comments keyed by field name; each column looks up its own, and a key missing here
    // would give a null comment.
    HashMap<String, String> column_comments = new HashMap<String, String> ();
    column_comments.put (FIELD_META_ID, "Identifier for the associated HY_"
      + metaTable.toUpperCase ());
    column_comments.put (FIELD_METER_POINT_ID,
                         "Identifier for the associated HY_METER_POINT");

    column_comments.put (FIELD_LAST_ACTION_TIME,
                         "Time of the last action for the connection.");
    column_comments.put (FIELD_LAST_ACTION_STATE,
                         "Last state of the action for the connection.");
    column_comments.put (FIELD_LAST_ACTION_MESSAGE,
                         "Last message for the connection.");
    column_comments.put (FIELD_LAST_ALARM_TIME,
                         "Time of the last alarm for the connection.");
    

    DataMetaTableDescription new_table = new DataMetaTableDescription (
      "metainfo_" + metaTable);
    Vector table_cmt = new Vector ();
    table_cmt.add ("Connection table for connecting HY_"
      + metaTable.toUpperCase () + " to HY_METER_POINT");
    new_table.setComments (table_cmt);

    IData data = null;
    // Columns follow dataArray order; an item that implements IDataList gets no column.
    Object items[] = toArray ();
    for (int i = 0; i < items.length; i++) {
      if (items[i] != null) {
        data = (IData)items[i];
        if (!(data instanceof IDataList)) {
          DataTableItemDescription itemDesc = new DataTableItemDescription (
            data.key ());
          Vector col_cmt = new Vector ();
          col_cmt.add (column_comments.get (data.key ()));
          itemDesc.setComments (col_cmt);
          // The column type is the simple class name: "obnonix.data.base.DataTime" becomes
          // "DataTime". A name without a dot stays whole, since lastIndexOf returns -1 and
          // substring(0) is the full string.
          String strClass = data.getClass().getName();
          
          int n = strClass.lastIndexOf('.');
          itemDesc.setType (strClass.substring(n+1));
          itemDesc.setKey (data.key ());
          if (itemDesc.key () != null && itemDesc.type () != null) {
            if (itemDesc.key ().equals (FIELD_METER_POINT_ID)) {
              itemDesc.setRequired (true);
            }
            if (itemDesc.key ().equals (FIELD_META_ID)) {
              itemDesc.setRequired (true);
            }
            // This test must follow the one above it: meter_point_id is required only when
            // isUpdateDB is false, while meta_id is required in both modes.
            if (isUpdateDB && itemDesc.key ().equals (FIELD_METER_POINT_ID)) {
              itemDesc.setRequired (false);
            }
            new_table.item ().addData (itemDesc);
          }
        }
      }
    }
    // meta_id and meter_point_id each get an index, idx2 and idx3, and together form the parts of
    // the combined-unique entry "U".
    DataString str_idx2 = new DataString ("idx2");
    str_idx2.setValue (FIELD_META_ID);
    new_table.index ().addData (str_idx2);

    DataString str_idx3 = new DataString ("idx3");
    str_idx3.setValue (FIELD_METER_POINT_ID);
    new_table.index ().addData (str_idx3);

    DataTableDescriptionCombinedUniq combined = new DataTableDescriptionCombinedUniq (
      "U");
    combined.part ().addData (new DataVoid (FIELD_METER_POINT_ID));
    combined.part ().addData (new DataVoid (FIELD_META_ID));
    new_table.combined_uniq ().addData (combined);

    // Update mode adds an optional DataLong column meas_tag_id with index idx1; it is not in
    // dataArray, so getData and addData do not know it.
    if (isUpdateDB) {
      DataTableItemDescription meas_tag_id_item = new DataTableItemDescription (
        "meas_tag_id");
      meas_tag_id_item.setRequired (false);
      meas_tag_id_item.setType ("DataLong");
      new_table.item ().addData (meas_tag_id_item);

      DataString index1 = new DataString ("idx1");
      index1.setValue ("meas_tag_id");
      new_table.index ().addData (index1);
    }
    
    // setBase_class takes a fixed literal, while the registration below uses the runtime class
    // name, so the two differ when a subclass calls this.
    new_table.setBase_class ("DataRelationAlarmMonitor");
    
    DataFactory.registerItemCreatorForClass (this.getClass().getName(), new_table);

    return new_table;
  }
  
  
}
