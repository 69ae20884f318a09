/*
 * Holds a fixed meter record of one long storage id and eight string fields, behind typed get/set
 * accessors and the generic keyed-list interface. resetData creates one holder per field and lists
 * them with their names in two parallel arrays. addData looks up an incoming value by key and
 * copies its content into the matching holder, getData finds holders by key, and check and value
 * combine the holders in array order. No field holds a nested list, so the holders are replaced
 * only by resetData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3Meter  extends DataImpl implements IDataList {
       
    static Logger logger = LoggerMngr.getLogger(DataC3Meter.class);
     
    /**
     * These holder objects are also referenced from fixArray, so the typed accessors and the
     * generic list methods see the same values.
     */
    DataLong storage_id_val;
    DataString storageId_val;
    DataString rfKey_val;
    DataString deviceId_val;
    DataString deviceNumber_val;
    DataString deviceKey_val;
    DataString medium_val;
    DataString additionalInfo_val;
    DataString markedForReplacement_val;
        

    /**
     * Element i pairs with fixArrayNames[i]; this order also fixes the field order in the value()
     * output.
     */
    Object [] fixArray;
    String [] fixArrayNames;

    public DataC3Meter (String key) {
		super(key);
		resetData();
		
    }

    public DataLong getObjStorage_id(){
         return storage_id_val;
    }

    public void setStorage_id(long v){
         storage_id_val.setValue(v);
    }
    public long storage_id(){
         return storage_id_val.getValue();
    }
        
    public DataString getObjStorageId(){
         return storageId_val;
    }

    public void setStorageId(String v){
         // Updates the holder in place, so a holder from getObjStorageId stays live until the next
         // resetData.
         storageId_val.setValue(v);
    }
    public String storageId(){
         return storageId_val.getValue();
    }
        
    public DataString getObjRfKey(){
         return rfKey_val;
    }

    public void setRfKey(String v){
         rfKey_val.setValue(v);
    }
    public String rfKey(){
         return rfKey_val.getValue();
    }
        
    public DataString getObjDeviceId(){
         return deviceId_val;
    }

    public void setDeviceId(String v){
         deviceId_val.setValue(v);
    }
    public String deviceId(){
         return deviceId_val.getValue();
    }
        
    public DataString getObjDeviceNumber(){
         return deviceNumber_val;
    }

    public void setDeviceNumber(String v){
         deviceNumber_val.setValue(v);
    }
    public String deviceNumber(){
         return deviceNumber_val.getValue();
    }
        
    public DataString getObjDeviceKey(){
         return deviceKey_val;
    }

    public void setDeviceKey(String v){
         deviceKey_val.setValue(v);
    }
    public String deviceKey(){
         return deviceKey_val.getValue();
    }
        
    public DataString getObjMedium(){
         return medium_val;
    }

    public void setMedium(String v){
         medium_val.setValue(v);
    }
    public String medium(){
         return medium_val.getValue();
    }
        
    public DataString getObjAdditionalInfo(){
         return additionalInfo_val;
    }

    public void setAdditionalInfo(String v){
         additionalInfo_val.setValue(v);
    }
    public String additionalInfo(){
         return additionalInfo_val.getValue();
    }
        
    public DataString getObjMarkedForReplacement(){
         return markedForReplacement_val;
    }

    /**
     * Stores the text exactly as given; whether check accepts it depends only on what
     * DataString.check does.
     */
    public void setMarkedForReplacement(String v){
         markedForReplacement_val.setValue(v);
    }
    public String markedForReplacement(){
         return markedForReplacement_val.getValue();
    }
        
    public Object[] toArray(){
        return  fixArray;
    }

    /**
     * Rebuilds every holder and both arrays: storage id 0, seven strings empty and
     * markedForReplacement set to the text false. Holders obtained before the call no longer
     * belong to this record.
     */
    public void resetData(){

          storage_id_val = new DataLong("storage_id");
           storage_id_val.setValue( 0L);
          storageId_val = new DataString("storageId");
           storageId_val.setValue( "");
          rfKey_val = new DataString("rfKey");
           rfKey_val.setValue( "");
          deviceId_val = new DataString("deviceId");
           deviceId_val.setValue( "");
          deviceNumber_val = new DataString("deviceNumber");
           deviceNumber_val.setValue( "");
          deviceKey_val = new DataString("deviceKey");
           deviceKey_val.setValue( "");
          medium_val = new DataString("medium");
           medium_val.setValue( "");
          additionalInfo_val = new DataString("additionalInfo");
           additionalInfo_val.setValue( "");
          markedForReplacement_val = new DataString("markedForReplacement");
           markedForReplacement_val.setValue( "false");
      

          //create array;
          Object[] array = { storage_id_val, storageId_val, rfKey_val, deviceId_val, deviceNumber_val, deviceKey_val, medium_val, additionalInfo_val, markedForReplacement_val };
          String[] array_names = { "storage_id", "storageId", "rfKey", "deviceId", "deviceNumber", "deviceKey", "medium", "additionalInfo", "markedForReplacement" };
          
          fixArray = array ;
          fixArrayNames = array_names;
    }

    /**
     * Walks the slots until the name at index i equals value.key(), then casts and copies.
     * Example: a DataString keyed rfKey matches at i=2, its text is copied into rfKey_val and the
     * method returns. A DataLong keyed medium matches at i=6, but the cast throws; the exception
     * message is logged, the loop runs on with no further match, and medium keeps its value. Keys
     * outside the nine names, or null, leave the record unchanged.
     */
    public void addData(IData value){
         int i = 0;

         for(i = 0; i<fixArray.length; i++){
            try{

         if( fixArrayNames[i].equals(value.key())&& value.key().equals("storage_id") ){
        	 DataLong new_data=(DataLong)value;
             storage_id_val.setValue(new_data.getValue());
           return;
         }
         // storageId is a string field separate from the long storage_id; both keys are matched
         // exactly, case included.
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("storageId") ){
        	 DataString new_data=(DataString)value;
         storageId_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("rfKey") ){
        	 DataString new_data=(DataString)value;
         rfKey_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("deviceId") ){
        	 DataString new_data=(DataString)value;
         deviceId_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("deviceNumber") ){
        	 DataString new_data=(DataString)value;
         deviceNumber_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("deviceKey") ){
        	 DataString new_data=(DataString)value;
         deviceKey_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("medium") ){
        	 DataString new_data=(DataString)value;
         medium_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("additionalInfo") ){
        	 DataString new_data=(DataString)value;
         additionalInfo_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("markedForReplacement") ){
        	 DataString new_data=(DataString)value;
         markedForReplacement_val.setValue(new_data.getValue());
           return;
         }
            } catch(Throwable tr){logger.error(tr.getMessage());}
         }
    }

    public int size(){
          return fixArray.length;
    }

    public IData getData(Object key){
         for(int i = 0; i<fixArray.length; i++){
              // Null slots are skipped, though resetData leaves none here; the first holder whose
              // own key equals key is returned.
              if(fixArray[i] != null && ((IData)fixArray[i]).key().equals(key) ){
                    return (IData)fixArray[i];
              }
         }
         return null;
    }

    public Object sqlValue(){
        return new String("");// not supported
    }

    public void setSqlValue(Object value){
      //not supported
    }

    public boolean check(){
         IData d;
         boolean result = true;
         for(int i = 0; i<fixArray.length; i++){
              d = (IData)fixArray[i];
              // Every holder's check runs, because & does not short-circuit, and any single
              // failure makes the whole result false.
              result = d.check() & result;
         }
         return result;
    }
    public String value(){
         IData d;
         String value = "";
         for(int i = 0; i<fixArray.length; i++){
              d = (IData)fixArray[i];
              if( d != null ){
                   // Builds the text by repeated concatenation in array order, each value followed
                   // by two spaces, with storage_id first and markedForReplacement last.
                   value = value+d.value()+"  ";
              }
         }
         return value;
    }
}
