/*
 * Holds a fixed two-field record, a long storage id and a group id string, behind typed accessors
 * and the generic keyed-list interface. Both values live in holders created by resetData, and
 * between resets they are only updated in place, since addData copies incoming values instead of
 * storing the objects.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3Member  extends DataImpl implements IDataList {
       
    static Logger logger = LoggerMngr.getLogger(DataC3Member.class);
     
    DataLong storage_id_val;
    DataString groupId_val;
        

    Object [] fixArray;
    String [] fixArrayNames;

    public DataC3Member (String key) {
		super(key);
		resetData();
		
    }

    public DataLong getObjStorage_id(){
         return storage_id_val;
    }

    /**
     * Writes into the current holder, so an object returned earlier by getObjStorage_id sees the
     * change.
     */
    public void setStorage_id(long v){
         storage_id_val.setValue(v);
    }
    public long storage_id(){
         return storage_id_val.getValue();
    }
        
    public DataString getObjGroupId(){
         return groupId_val;
    }

    public void setGroupId(String v){
         groupId_val.setValue(v);
    }
    public String groupId(){
         return groupId_val.getValue();
    }
        
    public Object[] toArray(){
        return  fixArray;
    }

    public void resetData(){

          storage_id_val = new DataLong("storage_id");
           storage_id_val.setValue( 0L);
          groupId_val = new DataString("groupId");
           groupId_val.setValue( "");
      

          //create array;
          Object[] array = { storage_id_val, groupId_val };
          // Names must stay in the same order as array, since addData reads fixArrayNames[i] as
          // the name of fixArray[i].
          String[] array_names = { "storage_id", "groupId" };
          
          fixArray = array ;
          fixArrayNames = array_names;
    }

    public void addData(IData value){
         int i = 0;

         for(i = 0; i<fixArray.length; i++){
            try{

         // Only storage_id and groupId are accepted, and the number or text is copied, so the
         // caller keeps its own object. A value of the wrong class, such as a DataString keyed
         // storage_id, throws a ClassCastException that is caught and logged, leaving the field
         // unchanged.
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("storage_id") ){
        	 DataLong new_data=(DataLong)value;
             storage_id_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("groupId") ){
        	 DataString new_data=(DataString)value;
         groupId_val.setValue(new_data.getValue());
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
              // Compares each held object's own key, not fixArrayNames, and returns null when
              // nothing matches.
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
              // Non-short-circuit & calls check() on both fields even when the first fails; the
              // result is true only if every field passes.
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
                   value = value+d.value()+"  ";
              }
         }
         return value;
    }
}
