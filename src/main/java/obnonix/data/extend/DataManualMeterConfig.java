/*
 * Holds a fixed record of three named members, a long storage id, a string default value and a
 * nested list, as one list-shaped data object. resetData builds the members and two parallel
 * arrays, one of objects and one of key names. addData, getData, size, check, value and toArray
 * all walk those arrays. Typed getters return either the member object or its current value.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataManualMeterConfig extends DataImpl implements IDataList  {
      static Logger logger = LoggerMngr.getLogger(DataManualMeterConfig.class) ;
      DataLong           storage_id_val;
      DataString         default_val_val;
      IDataList          manual_meter_def_val;
      Object[] $fix_array;
      String[] $fix_array_names;

      public DataManualMeterConfig(String key) {
          super(key);
          // resetData must run here, because every member field stays null until it does.
          resetData();
      }

      public DataLong getObjStorage_id() { 
          return storage_id_val;
      }
      public void setStorage_id(long    v) { 
          // Writes into the existing member object, so a reference taken earlier from
          // getObjStorage_id sees the new value.
          storage_id_val.setValue(v);
      }

      public long storage_id() { 
          return storage_id_val.getValue();
      }


      public DataString getObjDefault_val() { 
          return default_val_val;
      }
      public void setDefault_val(String    v) { 
          default_val_val.setValue(v);
      }

      public String default_val() { 
          return default_val_val.getValue();
      }


      public IDataList getObjManual_meter_def() { 
          return manual_meter_def_val;
      }
      public void setManual_meter_def(IDataList obj) { 
          // Renaming the key is what lets addData match the manual_meter_def slot; under any other
          // key addData would leave the list unstored.
          obj.setKey("manual_meter_def") ;
          addData(obj) ;
      }

      public IDataList  manual_meter_def() {
          return manual_meter_def_val ;
      }

      public Object[] toArray() {
          return $fix_array;
      }


      /**
       * Builds fresh members with defaults 0, "" and an empty node set, so references obtained
       * before the call no longer belong to this record. Name i must equal the key of object i,
       * since addData matches on names and getData on the objects' own keys.
       */
      public void resetData() {
          storage_id_val   = new DataLong("storage_id"); storage_id_val.setValue(0);
          default_val_val   = new DataString("default_val"); default_val_val.setValue("");
          manual_meter_def_val   = new DataNodeSetKey("manual_meter_def") ;

          Object[] array = { 
              storage_id_val,
              default_val_val,
              manual_meter_def_val,
          };

          String[] array_names =  {
              "storage_id",
              "default_val",
              "manual_meter_def",
          };

          $fix_array = array;
          $fix_array_names = array_names;
      }

      /**
       * Scalar members copy the incoming value into their existing object; the list member is
       * replaced by the incoming object in both its field and its array slot. An unmatched key
       * does nothing, and a failed cast is logged and the value dropped.
       */
      public void addData(IData value) {
          for(int i=0; i<$fix_array.length; i++) {
              try {

                  if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
                      DataLong new_data = (DataLong) value;
                      storage_id_val.setValue(new_data.getValue());
                      return;
                  }
                  if ($fix_array_names[i].equals(value.key()) && value.key().equals("default_val")) {
                      DataString new_data = (DataString) value;
                      default_val_val.setValue(new_data.getValue());
                      return;
                  }
                  if ($fix_array_names[i].equals(value.key()) && value.key().equals("manual_meter_def")) {
                      IDataList new_data = (IDataList) value;
                      manual_meter_def_val = new_data;
                      $fix_array[i] = new_data;
                      return;
                  }

              } catch (Throwable tr) {
                   logger.error(tr.getMessage());
              }
          }
      }    

      public int size() {
          return $fix_array.length; 
      }

      /**
       * Returns the first non-null slot whose key equals the argument, or null when none does.
       */
      public IData getData(Object key) {
          for(int i=0; i<$fix_array.length; i++) {
              if( ($fix_array[i] != null) && ((IData) $fix_array[i]).key().equals(key)) {
                  return (IData) $fix_array[i];
              }
          }

          return null;
      }

      public Object sqlValue() { return new String(""); }

      public void setSqlValue(Object value) { }
    
      public boolean check() {
          boolean result = true;
          for(int i=0; i<$fix_array.length; i++) {
              IData d = (IData) $fix_array[i];
              // The non-short-circuit & makes every member's check run even after one has failed.
              result = d.check() & result ;
          }
          return result;
      }

      public String value() {
          String value = "";
          for(int i=0; i<$fix_array.length; i++) {

              IData d = (IData) $fix_array[i];
              if (d!= null) {
                  // Each member's value is followed by two spaces, so a non-empty result always
                  // ends in two spaces.
                  value += d.value() + "  ";
              }
          }

          return value;
      }
  

  }
