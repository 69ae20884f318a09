/*
 * Holds one row of a relation linking a meta-table entry to a meter point, carrying that meter's
 * M-Bus settings: position in the readout order, addressing mode, primary, secondary and
 * fabrication addresses, baud rate, telegram count, selection telegram and readout state.
 * resetData creates eleven typed items with start values, sets limits on the DataIntRange items,
 * and stores items and keys in two parallel arrays. addData copies an incoming value into the held
 * item with the same key. getData, check, value and size walk the item array.
 * createTableDescription turns the items into a column description with required fields, indexes
 * and a combined unique entry, and registers it with DataFactory.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.DataIntRange;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringExtendable;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Contains the mandatory informations of every M-Bus meter.
 */

public class DataRelationTableMbus extends DataNodeSetKey implements
    IDataRelationTable {

  /**
   * Used only by addData, to log a copy that threw.
   */
  static Logger logger = LoggerMngr.getLogger (DataRelationTableMbus.class);

  public static final String FIELD_META_ID = "meta_id";

  public static final String FIELD_METER_POINT_ID = "meter_point_id";

  public static final String FIELD_POS = "pos";

  public static final String FIELD_ADDRESS_MODE = "address_mode";

  public static final String FIELD_PRIM_ADDRESS = "prim_address";

  public static final String FIELD_SEC_ADDRESS = "sec_address";

  public static final String FIELD_FAB_ADDRESS = "fab_address";

  public static final String FIELD_BAUDRATE = "baudrate";

  public static final String FIELD_NO_TELEGRAMS = "no_telegrams";

  public static final String FIELD_SEL_TELEGRAM = "sel_telegram";

  public static final String FIELD_READOUT_STATE = "readout_state";

  /** Identifier for the associated meta-table */
  DataLong meta_id_val;

  /** Identifier for the associated meter point */
  DataLong meter_point_id_val;

  /** Order id of the meter in the sequence of meter points */
  DataLong pos_val;

  /** The used addressing-mode */
  DataIntDiscrete address_mode_val;

  /** Primary address of the M-Bus meter */
  DataIntRange prim_address_val;

  /** Secondary address of the M-Bus meter */
  DataIntRange sec_address_val;

  /** Fabrication address of the M-Bus meter */
  DataIntRange fab_address_val;

  /** Baudrate of the M-Bus meter */
  DataIntDiscrete baudrate_val;

  /** Number of telegrams to read out for this meter */
  DataIntRange no_telegrams_val;

  /** Selection telegram for this meter */
  DataStringExtendable sel_telegram_val;

  /** State of the last readout */
  DataStringExtendable readout_state_val;

  /**
   * The eleven items in creation order; toArray hands out this array itself, and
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
  public DataRelationTableMbus (String key) {
    super (key);
    resetData ();
  }

  /**
   * Returns the held item itself, so changes through it show in toArray and getData; after
   * resetData it no longer belongs to this node.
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

  public DataLong getObjPos () {
    return pos_val;
  }

  public void setPos (long value) {
    pos_val.setValue (value);
  }

  public long pos () {
    return pos_val.getValue ();
  }

  public DataIntDiscrete getObjAddress_mode () {
    return address_mode_val;
  }

  public void setAddress_mode (int value) {
    address_mode_val.setValue (value);
  }

  public int address_mode () {
    return address_mode_val.getValue ();
  }

  public DataIntRange getObjPrim_address () {
    return prim_address_val;
  }

  /**
   * Passes the int straight to the DataIntRange item; this setter does not test it against the
   * 0..999 limits set in resetData.
   */
  public void setPrim_address (int value) {
    prim_address_val.setValue (value);
  }

  public int prim_address () {
    return prim_address_val.getValue ();
  }

  public DataIntRange getObjSec_address () {
    return sec_address_val;
  }

  /**
   * Passes the int straight to the item; this setter does not test it against the 0..99999999
   * limits set in resetData.
   */
  public void setSec_address (int value) {
    sec_address_val.setValue (value);
  }

  public int sec_address () {
    return sec_address_val.getValue ();
  }

  public DataIntRange getObjFab_address () {
    return fab_address_val;
  }

  public void setFab_address (int value) {
    fab_address_val.setValue (value);
  }

  public int fab_address () {
    return fab_address_val.getValue ();
  }

  public DataIntDiscrete getObjBaudrate () {
    return baudrate_val;
  }

  public void setBaudrate (int value) {
    baudrate_val.setValue (value);
  }

  public int baudrate () {
    return baudrate_val.getValue ();
  }

  public DataIntRange getObjNo_telegrams () {
    return no_telegrams_val;
  }

  /**
   * Passes the int straight to the item; this setter does not test it against the 1..60000 limits
   * set in resetData.
   */
  public void setNo_telegrams (int value) {
    no_telegrams_val.setValue (value);
  }

  public int no_telegrams () {
    return no_telegrams_val.getValue ();
  }

  public DataStringExtendable getObjSel_telegram () {
    return sel_telegram_val;
  }

  public void setSel_telegram (String value) {
    sel_telegram_val.setValue (value);
  }

  public String sel_telegram () {
    return sel_telegram_val.getValue ();
  }

  public DataStringExtendable getObjReadout_state () {
    return readout_state_val;
  }

  public void setReadout_state (String value) {
    readout_state_val.setValue (value);
  }

  public String readout_state () {
    return readout_state_val.getValue ();
  }

  @Override
  public Object[] toArray () {

    return dataArray;
  }

  /**
   * Creates new items rather than resetting values in place, so references from the getObj methods
   * or toArray taken before a reset keep the old values.
   */
  @Override
  public void resetData () {
    meta_id_val = new DataLong (FIELD_META_ID);
    meta_id_val.setValue (0L);
    meter_point_id_val = new DataLong (FIELD_METER_POINT_ID);
    meter_point_id_val.setValue (0L);
    pos_val = new DataLong (FIELD_POS);
    pos_val.setValue (0L);
    // Address-Mode is set to 0 (SecondaryAddressing).
    address_mode_val = new DataIntDiscrete (FIELD_ADDRESS_MODE);
    address_mode_val.setValue (0);
    // Primary address
    prim_address_val = new DataIntRange (FIELD_PRIM_ADDRESS);
    // The start value is set before the limits; 253 lies inside the 0..999 range set next.
    prim_address_val.setValue (253);
    prim_address_val.setMin (0);
    prim_address_val.setMax (999);
    // Secondary address
    sec_address_val = new DataIntRange (FIELD_SEC_ADDRESS);
    sec_address_val.setValue (-1);
    sec_address_val.setMin (0);
    sec_address_val.setMax (99999999);
    // Fabrication number
    fab_address_val = new DataIntRange (FIELD_FAB_ADDRESS);
    fab_address_val.setValue (-1);
    fab_address_val.setMin (0);
    fab_address_val.setMax (99999999);
    // Baudrate
    baudrate_val = new DataIntDiscrete (FIELD_BAUDRATE);
    // Only a value is set on this DataIntDiscrete item; no limits or allowed values are given
    // here.
    baudrate_val.setValue (2400);
    // Telegram count
    no_telegrams_val = new DataIntRange (FIELD_NO_TELEGRAMS);
    // The telegram count starts at its own maximum, 60000, with a minimum of 1.
    no_telegrams_val.setValue (60000);
    no_telegrams_val.setMin (1);
    no_telegrams_val.setMax (60000);
    // Selection telegram
    sel_telegram_val = new DataStringExtendable (FIELD_SEL_TELEGRAM);
    sel_telegram_val.setValue ("");
    // Readout state
    readout_state_val = new DataStringExtendable (FIELD_READOUT_STATE);
    readout_state_val.setValue ("");

    // This order is the column order createTableDescription emits, from meta_id first to
    // readout_state last.
    Object[] array = {meta_id_val, meter_point_id_val, pos_val,
        address_mode_val, prim_address_val, sec_address_val, fab_address_val,
        baudrate_val, no_telegrams_val, sel_telegram_val, readout_state_val};
    String[] array_names = {FIELD_META_ID, FIELD_METER_POINT_ID, FIELD_POS,
        FIELD_ADDRESS_MODE, FIELD_PRIM_ADDRESS, FIELD_SEC_ADDRESS,
        FIELD_FAB_ADDRESS, FIELD_BAUDRATE, FIELD_NO_TELEGRAMS,
        FIELD_SEL_TELEGRAM, FIELD_READOUT_STATE};
    dataArray = array;
    dataArrayNames = array_names;
  }

  /**
   * On a name match the key picks the field, value is cast to that field's type, and only its
   * value is copied. Example: a DataIntRange keyed "prim_address" holding 5 matches at i = 4 and
   * sets prim_address_val to 5. The held item keeps its 0..999 limits, since min and max are not
   * copied. A DataLong under that key fails the cast, which is logged once, and nothing changes.
   * An unknown key changes nothing. A null value throws at value.key() on each of the eleven
   * passes, which logs eleven times.
   */
  @Override
  public void addData (IData value) {

    for (int i = 0; i < dataArray.length; i++) {
      try {
        if (dataArrayNames[i].equals (value.key ())
          && value.key ().equals (FIELD_META_ID)) {
          DataLong new_data = (DataLong)value;
          meta_id_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
          && value.key ().equals (FIELD_METER_POINT_ID)) {
          DataLong new_data = (DataLong)value;
          meter_point_id_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
          && value.key ().equals (FIELD_POS)) {
          DataLong new_data = (DataLong)value;
          pos_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
          && value.key ().equals (FIELD_ADDRESS_MODE)) {
          DataIntDiscrete new_data = (DataIntDiscrete)value;
          address_mode_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
          && value.key ().equals (FIELD_PRIM_ADDRESS)) {
          DataIntRange new_data = (DataIntRange)value;
          prim_address_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
          && value.key ().equals (FIELD_SEC_ADDRESS)) {
          DataIntRange new_data = (DataIntRange)value;
          sec_address_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
          && value.key ().equals (FIELD_FAB_ADDRESS)) {
          DataIntRange new_data = (DataIntRange)value;
          fab_address_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
          && value.key ().equals (FIELD_BAUDRATE)) {
          DataIntDiscrete new_data = (DataIntDiscrete)value;
          baudrate_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
          && value.key ().equals (FIELD_NO_TELEGRAMS)) {
          DataIntRange new_data = (DataIntRange)value;
          no_telegrams_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
                   && value.key ().equals (FIELD_SEL_TELEGRAM)) {
          DataStringExtendable new_data = (DataStringExtendable)value;
          sel_telegram_val.setValue (new_data.getValue ());
          return;
        } else if (dataArrayNames[i].equals (value.key ())
                   && value.key ().equals (FIELD_READOUT_STATE)) {
          DataStringExtendable new_data = (DataStringExtendable)value;
          readout_state_val.setValue (new_data.getValue ());
          return;
        }

      } catch (Throwable tr) {
        logger.error (tr.getMessage ());
      }
    }

  }

  /**
   * Eleven after resetData, the length of dataArray.
   */
  @Override
  public int size () {
    return dataArray.length;
  }

  /**
   * Linear search; returns the held item whose key equals the argument, e.g. "baudrate" gives
   * baudrate_val, or null when none does.
   */
  @Override
  public IData getData (Object key) {
    for (int i = 0; i < dataArray.length; i++) {
      if (dataArray[i] != null && ((IData)dataArray[i]).key ().equals (key)) {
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
   * if all eleven pass.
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
   * Builds the description of table "metainfo_" + metaTable; for example, "mbus" gives
   * metainfo_mbus, with comments naming HY_MBUS. A null metaTable throws NullPointerException at
   * the first toUpperCase.
   */
  public ITableDescription createTableDescription (String metaTable,
                                                   boolean isUpdateDB) {

    // Column comments keyed by field name; all eleven item keys have an entry, and a key missing
    // here would give a null comment.
    HashMap<String, String> column_comments = new HashMap<String, String> ();
    column_comments.put (FIELD_META_ID, "Identifier for the associated HY_"
      + metaTable.toUpperCase ());
    column_comments.put (FIELD_METER_POINT_ID,
                         "Identifier for the associated HY_METER_POINT");

    column_comments.put (FIELD_NO_TELEGRAMS,
                         "Number of M-Bus telegrams to read.");
    column_comments.put (FIELD_READOUT_STATE, "State of the last readout.");
    column_comments
                   .put (FIELD_ADDRESS_MODE,
                         "The M-Bus addressing mode (0: secondary 1: primary 2: fabrication).");

    column_comments.put (FIELD_FAB_ADDRESS,
                         "The M-Bus fabrication address.");
    column_comments.put (FIELD_SEL_TELEGRAM,
                         "Selection telegram.");
    column_comments.put (FIELD_PRIM_ADDRESS,
                         "The M-Bus primary address.");
    column_comments.put (FIELD_SEC_ADDRESS,
                         "The M-Bus secondary address.");
    column_comments.put (FIELD_BAUDRATE,
                         "The M-Bus baudrate of the meter.");
    column_comments.put (FIELD_POS,
                         "The order of the meter in the readout sequence.");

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
          // The column type is the simple class name: "obnonix.data.base.DataIntRange" becomes
          // "DataIntRange". A name without a dot stays whole, since lastIndexOf returns -1 and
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
            // isUpdateDB is false. meta_id is required in both modes, and the nine M-Bus columns
            // are never marked required here.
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
    new_table.setBase_class ("DataRelationTableMbus");
    
    // Each call registers the newly built description under the fully qualified class name of this
    // object.
    DataFactory.registerItemCreatorForClass (this.getClass().getName(), new_table);

    return new_table;
  }
}
