/*
 * Holds a fixed record of five named members: a long storage id, three string keys and a nested
 * list of tags. resetData creates the members with their defaults and the parallel arrays of
 * objects and names that addData, getData, size, check, value and toArray walk. Scalar setters and
 * addData write into the existing member objects, while the tag list is swapped out as a whole
 * object.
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

public class DataManualMeterDef extends DataImpl implements IDataList  {
      static Logger logger = LoggerMngr.getLogger(DataManualMeterDef.class) ;
      /**
       * Each of these fields points to the same object as its slot in $fix_array; only addData for
       * meas_tags replaces a field and its slot together.
       */
      DataLong           storage_id_val;
      DataString         medium_key_val;
      DataString         manufacturer_key_val;
      DataString         generation_key_val;
      IDataList          meas_tags_val;
      Object[] $fix_array;
      String[] $fix_array_names;

      public DataManualMeterDef(String key) {
          super(key);
          // Every member field is null until resetData runs, so it has to come before any accessor
          // is used.
          resetData();
      }

      public DataLong getObjStorage_id() { 
          return storage_id_val;
      }
      public void setStorage_id(long    v) { 
          // Changes the value held by the existing member object rather than replacing it, so
          // objects returned earlier by getObjStorage_id stay in step.
          storage_id_val.setValue(v);
      }

      public long storage_id() { 
          return storage_id_val.getValue();
      }


      public DataString getObjMedium_key() { 
          return medium_key_val;
      }
      public void setMedium_key(String    v) { 
          medium_key_val.setValue(v);
      }

      public String medium_key() { 
          return medium_key_val.getValue();
      }


      public DataString getObjManufacturer_key() { 
          return manufacturer_key_val;
      }
      public void setManufacturer_key(String    v) { 
          manufacturer_key_val.setValue(v);
      }

      public String manufacturer_key() { 
          return manufacturer_key_val.getValue();
      }


      public DataString getObjGeneration_key() { 
          return generation_key_val;
      }
      public void setGeneration_key(String    v) { 
          generation_key_val.setValue(v);
      }

      public String generation_key() { 
          return generation_key_val.getValue();
      }


      public IDataList getObjMeas_tags() { 
          return meas_tags_val;
      }
      public void setMeas_tags(IDataList obj) { 
          // The list must carry the key meas_tags before addData, because addData stores an object
          // only in the slot whose name equals its key.
          obj.setKey("meas_tags") ;
          addData(obj) ;
      }

      public IDataList  meas_tags() {
          return meas_tags_val ;
      }

      public Object[] toArray() {
          return $fix_array;
      }


      /**
       * Starts a clean record: storage id 0, medium key empty, manufacturer key "@@@", generation
       * key "00" and an empty tag list. All previous member objects are dropped, so references
       * handed out earlier are detached.
       */
      public void resetData() {
          storage_id_val   = new DataLong("storage_id"); storage_id_val.setValue(0);
          medium_key_val   = new DataString("medium_key"); medium_key_val.setValue("");
          manufacturer_key_val   = new DataString("manufacturer_key"); manufacturer_key_val.setValue("@@@");
          generation_key_val   = new DataString("generation_key"); generation_key_val.setValue("00");
          meas_tags_val   = new DataNodeList("meas_tags") ;

          Object[] array = { 
              storage_id_val,
              medium_key_val,
              manufacturer_key_val,
              generation_key_val,
              meas_tags_val,
          };

          // Must stay in the same order as the object array above, since addData uses an index
          // from this array to write into the object array.
          String[] array_names =  {
              "storage_id",
              "medium_key",
              "manufacturer_key",
              "generation_key",
              "meas_tags",
          };

          $fix_array = array;
          $fix_array_names = array_names;
      }

      /**
       * Looks for the slot whose name equals the incoming key. The four scalar members copy the
       * incoming value into their own object; meas_tags adopts the incoming list itself. Unknown
       * keys are ignored. If the value is not of the slot's type, the cast error is logged and the
       * loop continues, but no later slot has the same name, so nothing is stored.
       */
      public void addData(IData value) {
          for(int i=0; i<$fix_array.length; i++) {
              try {

                  if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
                      DataLong new_data = (DataLong) value;
                      storage_id_val.setValue(new_data.getValue());
                      return;
                  }
                  if ($fix_array_names[i].equals(value.key()) && value.key().equals("medium_key")) {
                      DataString new_data = (DataString) value;
                      medium_key_val.setValue(new_data.getValue());
                      return;
                  }
                  if ($fix_array_names[i].equals(value.key()) && value.key().equals("manufacturer_key")) {
                      DataString new_data = (DataString) value;
                      manufacturer_key_val.setValue(new_data.getValue());
                      return;
                  }
                  if ($fix_array_names[i].equals(value.key()) && value.key().equals("generation_key")) {
                      DataString new_data = (DataString) value;
                      generation_key_val.setValue(new_data.getValue());
                      return;
                  }
                  if ($fix_array_names[i].equals(value.key()) && value.key().equals("meas_tags")) {
                      IDataList new_data = (IDataList) value;
                      meas_tags_val = new_data;
                      // The array slot is replaced too, so getData, check, value and toArray see
                      // the new list instead of the one built by resetData.
                      $fix_array[i] = new_data;
                      return;
                  }

              } catch (Throwable tr) {
                   logger.error(tr.getMessage());
              }
          }
      }    

      public int size() {
          // Always five, the number of fixed slots, whatever their contents.
          return $fix_array.length; 
      }

      public IData getData(Object key) {
          for(int i=0; i<$fix_array.length; i++) {
              // Compares each slot's own key, not the name array, so a key mismatch between the
              // two arrays would show here.
              if( ($fix_array[i] != null) && ((IData) $fix_array[i]).key().equals(key)) {
                  return (IData) $fix_array[i];
              }
          }

          return null;
      }

      /**
       * Returns a new empty string; the setter below discards its argument.
       */
      public Object sqlValue() { return new String(""); }

      public void setSqlValue(Object value) { }
    
      public boolean check() {
          boolean result = true;
          for(int i=0; i<$fix_array.length; i++) {
              IData d = (IData) $fix_array[i];
              // Uses & so all five members are checked; the result is true only if each one
              // passes.
              result = d.check() & result ;
          }
          return result;
      }

      public String value() {
          String value = "";
          for(int i=0; i<$fix_array.length; i++) {

              IData d = (IData) $fix_array[i];
              if (d!= null) {
                  // The tag list's value is appended last, after the four scalar values, each
                  // followed by two spaces.
                  value += d.value() + "  ";
              }
          }

          return value;
      }
  

  }
