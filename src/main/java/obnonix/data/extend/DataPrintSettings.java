/*
 * Holds the options of a print job as thirteen fixed children: a storage_id, four integer margins,
 * a headline text and its print flag, a paper-size object, orientation, a vertical page count and
 * three strings for what, how and where to print. Each child is reachable through a typed field
 * and through a slot in fixArray, with fixArrayNames giving the key at the same index. resetData,
 * run from the constructor, fills both with defaults; addData routes keyed items into them, and
 * getData, check and value read the slots in order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPrintSettings extends DataImpl implements IDataList  {

static Logger logger = LoggerMngr.getLogger(DataPrintSettings.class);

  DataLong storage_id_val;
  DataInt margin_left_val;
  DataInt margin_right_val;
  DataInt margin_top_val;
  DataInt margin_bottom_val;
  DataString headline_val;
  DataPaperSize paper_size_val;
  DataString orientation_val;
  DataInt vertical_pages_val;
  DataBoolean printHeadline_val;
  DataString print_what_val;
  DataString print_to_val;
  DataString print_destination_val;
  /**
   * Thirteen slots in the order listed in resetData; paper_size is the only slot addData ever
   * reassigns, the others keep their holder and only change value.
   */
  Object[] fixArray;
  String[] fixArrayNames;

  public DataPrintSettings(String key) {
    super(key);
    resetData();
  }

  public DataLong getObjStorage_id() {
    return this.storage_id_val;
  }
  public void setStorage_id(long v) {
    this.storage_id_val.setValue(v);
  }
  public long storage_id() {
    return this.storage_id_val.getValue();
  }

  public DataInt getObjMargin_left() {
    return this.margin_left_val;
  }
  /**
   * Like the other scalar setters, writes into the current holder, so a DataInt taken earlier from
   * getObjMargin_left reflects the new margin.
   */
  public void setMargin_left(int v) {
    this.margin_left_val.setValue(v);
  }
  public int margin_left() {
    return this.margin_left_val.getValue();
  }

  public DataInt getObjMargin_right() {
    return this.margin_right_val;
  }
  public void setMargin_right(int v) {
    this.margin_right_val.setValue(v);
  }
  public int margin_right() {
    return this.margin_right_val.getValue();
  }

  public DataInt getObjMargin_top() {
    return this.margin_top_val;
  }
  public void setMargin_top(int v) {
    this.margin_top_val.setValue(v);
  }
  public int margin_top() {
    return this.margin_top_val.getValue();
  }

  public DataInt getObjMargin_bottom() {
    return this.margin_bottom_val;
  }
  public void setMargin_bottom(int v) {
    this.margin_bottom_val.setValue(v);
  }
  public int margin_bottom() {
    return this.margin_bottom_val.getValue();
  }

  public DataString getObjHeadline() {
    return this.headline_val;
  }
  public void setHeadline(String v) {
    this.headline_val.setValue(v);
  }
  public String headline() {
    return this.headline_val.getValue();
  }

  public DataPaperSize getObjPaper_size() {
    return this.paper_size_val;
  }
  /**
   * Renames the object to paper_size and passes it to addData, which installs this instance as
   * both the field and its slot; a DataPaperSize fetched earlier through getObjPaper_size is no
   * longer part of the record.
   */
  public void setPaper_size(DataPaperSize obj) {
    obj.setKey("paper_size");
    addData(obj);
  }
  public DataPaperSize paper_size() {
    return this.paper_size_val;
  }

  public DataString getObjOrientation() {
    return this.orientation_val;
  }
  public void setOrientation(String v) {
    this.orientation_val.setValue(v);
  }
  public String orientation() {
    return this.orientation_val.getValue();
  }

  public DataInt getObjVertical_pages() {
    return this.vertical_pages_val;
  }
  public void setVertical_pages(int v) {
    this.vertical_pages_val.setValue(v);
  }
  public int vertical_pages() {
    return this.vertical_pages_val.getValue();
  }

  public DataBoolean getObjPrintHeadline() {
    return this.printHeadline_val;
  }
  public void setPrintHeadline(boolean v) {
    this.printHeadline_val.setValue(v);
  }
  public boolean printHeadline() {
    return this.printHeadline_val.getValue();
  }

  public DataString getObjPrint_what() {
    return this.print_what_val;
  }
  public void setPrint_what(String v) {
    this.print_what_val.setValue(v);
  }
  public String print_what() {
    return this.print_what_val.getValue();
  }

  public DataString getObjPrint_to() {
    return this.print_to_val;
  }
  public void setPrint_to(String v) {
    this.print_to_val.setValue(v);
  }
  public String print_to() {
    return this.print_to_val.getValue();
  }

  public DataString getObjPrint_destination() {
    return this.print_destination_val;
  }
  public void setPrint_destination(String v) {
    this.print_destination_val.setValue(v);
  }
  public String print_destination() {
    return this.print_destination_val.getValue();
  }

  /**
   * Hands out the internal array, so assigning into it changes what getData, check and value see
   * but leaves the typed fields and getters untouched.
   */
  public Object[] toArray() {
    return fixArray;
  }

  /**
   * Replaces every holder with a new one, which detaches any object a caller got from a getObj
   * method before the reset.
   */
  public void resetData() {
    storage_id_val = new DataLong("storage_id");
    storage_id_val.setValue(0);
    margin_left_val = new DataInt("margin_left");
    // All four margins start at 10.
    margin_left_val.setValue(10);
    margin_right_val = new DataInt("margin_right");
    margin_right_val.setValue(10);
    margin_top_val = new DataInt("margin_top");
    margin_top_val.setValue(10);
    margin_bottom_val = new DataInt("margin_bottom");
    margin_bottom_val.setValue(10);
    headline_val = new DataString("headline");
    headline_val.setValue("");
    // paper_size gets no explicit value here and keeps whatever its own constructor sets.
    paper_size_val = new DataPaperSize("paper_size");
    orientation_val = new DataString("orientation");
    // Orientation defaults to portrait, print_what to selection, print_to to print and
    // printHeadline to true; headline and print_destination start empty and vertical_pages at 0.
    orientation_val.setValue("portrait");
    vertical_pages_val = new DataInt("vertical_pages");
    vertical_pages_val.setValue(0);
    printHeadline_val = new DataBoolean("printHeadline");
    printHeadline_val.setValue(true);
    print_what_val = new DataString("print_what");
    print_what_val.setValue("selection");
    print_to_val = new DataString("print_to");
    print_to_val.setValue("print");
    print_destination_val = new DataString("print_destination");
    print_destination_val.setValue("");
    // The order here must match array_names below index for index, because addData picks the slot
    // to overwrite by fixArrayNames[i] alone.
    Object[] array = {
      storage_id_val,
      margin_left_val,
      margin_right_val,
      margin_top_val,
      margin_bottom_val,
      headline_val,
      paper_size_val,
      orientation_val,
      vertical_pages_val,
      printHeadline_val,
      print_what_val,
      print_to_val,
      print_destination_val
    };
    String[] array_names = {
      "storage_id",
      "margin_left",
      "margin_right",
      "margin_top",
      "margin_bottom",
      "headline",
      "paper_size",
      "orientation",
      "vertical_pages",
      "printHeadline",
      "print_what",
      "print_to",
      "print_destination"
    };
    fixArray = array;
    fixArrayNames = array_names;
  }

  /**
   * Finds the slot whose name equals the item's key and acts by kind: integer, long, string and
   * boolean items have their value copied into the existing holder, while a paper-size item
   * replaces the instance. Example: a DataInt keyed margin_top holding 20 sets margin_top() to 20
   * and leaves the holder object the same. An unknown key is ignored; a mismatched type, such as a
   * DataString keyed margin_top, throws a ClassCastException that is logged and swallowed.
   */
  public void addData(IData value) {
    for (int i=0; i<fixArray.length; i++) {
      try {
        if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("storage_id")){
          DataLong new_data = (DataLong)value;
          storage_id_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("margin_left")){
          DataInt new_data = (DataInt)value;
          margin_left_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("margin_right")){
          DataInt new_data = (DataInt)value;
          margin_right_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("margin_top")){
          DataInt new_data = (DataInt)value;
          margin_top_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("margin_bottom")){
          DataInt new_data = (DataInt)value;
          margin_bottom_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("headline")){
          DataString new_data = (DataString)value;
          headline_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("paper_size")){
          paper_size_val = (DataPaperSize)value;
          fixArray[i] = paper_size_val;
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("orientation")){
          DataString new_data = (DataString)value;
          orientation_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("vertical_pages")){
          DataInt new_data = (DataInt)value;
          vertical_pages_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("printHeadline")){
          DataBoolean new_data = (DataBoolean)value;
          printHeadline_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("print_what")){
          DataString new_data = (DataString)value;
          print_what_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("print_to")){
          DataString new_data = (DataString)value;
          print_to_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("print_destination")){
          DataString new_data = (DataString)value;
          print_destination_val.setValue(new_data.getValue());
          return;
        }
      } catch (Throwable tr) {
          logger.error(tr.getMessage());
      }
    }
  }

  /**
   * Always 13, the slot count, whatever the children contain.
   */
  public int size() {
    return fixArray.length;
  }

  /**
   * Linear search by each child's own key; returns null when no slot matches.
   */
  public IData getData(Object key) {
    for (int i=0; i<fixArray.length; i++) {
      if (fixArray[i]!=null) {
        if (((IData)fixArray[i]).key().equals(key)) {
          return (IData)fixArray[i];
        }
      }
    }
    return null;
  }

  /**
   * Returns a new empty string whatever the children hold, and setSqlValue below discards its
   * argument, so this record carries no single SQL value of its own.
   */
  public Object sqlValue() {
    return new String("");
  }

  public void setSqlValue(Object value) {
  }

  /**
   * Combines with the non-short-circuit & so every child's check runs and a single failure makes
   * the result false.
   */
  public boolean check() {
    boolean result = true;
    for (int i=0; i<fixArray.length; i++) {
      IData d = (IData)fixArray[i];
      result = d.check() & result;
    }
    return result;
  }

  /**
   * Concatenates each non-null child's value() followed by two spaces, in slot order, so the text
   * ends with two spaces.
   */
  public String value() {
    String value = "";
    for (int i=0; i<fixArray.length; i++) {
      IData d = (IData)fixArray[i];
      if (d != null) {
        value += d.value() + "  ";
      }
    }
    return value;
  }
}
