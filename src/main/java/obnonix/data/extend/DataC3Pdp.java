/*
 * Holds a record with a long storage id, two optional longs named created and expired, a version
 * string and a nested user group list, through typed accessors and the generic keyed-list
 * interface. created and expired begin as null slots, and addData stores whatever DataLong object
 * arrives for them, as it does for the list, whereas storage_id and version are copied into
 * existing holders. Because of the null slots, check and value skip absent entries and getData
 * returns null for those keys.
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

public class DataC3Pdp  extends DataImpl implements IDataList {
       
    static Logger logger = LoggerMngr.getLogger(DataC3Pdp.class);
     
    DataLong storage_id_val;
    DataLong created_val;
    DataLong expired_val;
    DataString version_val;
    IDataList userGroup_val;
        

    Object [] fixArray;
    String [] fixArrayNames;

    public DataC3Pdp (String key) {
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
        
    public DataLong getObjCreated(){
         return created_val;
    }

    /**
     * Takes the DataLong object itself, renames it to created and stores it by reference, so later
     * changes to obj show through created(); a null argument throws at setKey.
     */
    public void setCreated(DataLong obj){
         obj.setKey("created");
         addData(obj);
    }

    /**
     * Returns the holder, not a number, and null until setCreated or addData supplies one.
     */
    public DataLong created(){
         return created_val;
    }
        
    public DataLong getObjExpired(){
         return expired_val;
    }

    public void setExpired(DataLong obj){
         obj.setKey("expired");
         addData(obj);
    }

    public DataLong expired(){
         return expired_val;
    }
        
    public DataString getObjVersion(){
         return version_val;
    }

    public void setVersion(String v){
         version_val.setValue(v);
    }
    public String version(){
         return version_val.getValue();
    }
        
    public IDataList getObjUserGroup(){
         return userGroup_val;
    }

    public void setUserGroup(IDataList obj){
         obj.setKey("userGroup");
         addData(obj);
    }

    public IDataList userGroup(){
         return userGroup_val;
    }
        
    public Object[] toArray(){
        return  fixArray;
    }

    /**
     * Resetting also drops any created or expired values back to null and swaps in a fresh
     * DataNodeList for userGroup.
     */
    public void resetData(){

          storage_id_val = new DataLong("storage_id");
           storage_id_val.setValue( 0L);
          created_val = null;
          expired_val = null;
          version_val = new DataString("version");
           version_val.setValue( "1.0");
          userGroup_val = new DataNodeList("userGroup");
      

          //create array;
          Object[] array = { storage_id_val, created_val, expired_val, version_val,  userGroup_val };
          // Slots 1 and 2 hold null after a reset, but their names stay in place so that addData
          // can still find them.
          String[] array_names = { "storage_id", "created", "expired", "version",  "userGroup" };
          
          fixArray = array ;
          fixArrayNames = array_names;
    }

    /**
     * Example: a DataLong keyed expired matches at i=2 and becomes both expired_val and
     * fixArray[2]. A DataLong keyed storage_id instead has its number copied into storage_id_val,
     * leaving the caller's object unattached. A DataString keyed created throws in the cast before
     * the assignment, so created_val keeps its old value and the error is logged.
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
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("created") ){
         created_val = (DataLong) value;
         fixArray[i] = created_val;
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("expired") ){
         expired_val = (DataLong) value;
         fixArray[i] = expired_val;
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("version") ){
        	 DataString new_data=(DataString)value;
         version_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("userGroup") ){
        	 IDataList new_data=(IDataList)value;
        	 userGroup_val =new_data;
        	 fixArray[i] = new_data;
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
              // Null slots are skipped, so a lookup of created finds nothing before one is
              // supplied.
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
              // created and expired stay null until they are set
              if( d != null ){
                   result = d.check() & result;
              }
         }
         return result;
    }
    public String value(){
         IData d;
         String value = "";
         for(int i = 0; i<fixArray.length; i++){
              d = (IData)fixArray[i];
              // Unset created and expired add no text and no separator.
              if( d != null ){
                   value = value+d.value()+"  ";
              }
         }
         return value;
    }
}
