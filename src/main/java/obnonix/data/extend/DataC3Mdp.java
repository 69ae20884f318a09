/*
 * Holds a fixed record of a long storage id, a version string and a nested list, reachable through
 * typed accessors and through the generic keyed-list interface. resetData builds the holders and
 * two parallel arrays, values and names in the same order, which addData, getData, check, value
 * and toArray then walk. Scalars are copied into the existing holders, while the nested list is
 * swapped in by reference, so its field and its array slot must change together.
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

public class DataC3Mdp  extends DataImpl implements IDataList {
       
    static Logger logger = LoggerMngr.getLogger(DataC3Mdp.class);
     
    DataLong storage_id_val;
    DataString version_val;
    IDataList tourData_val;
        

    Object [] fixArray;
    String [] fixArrayNames;

    public DataC3Mdp (String key) {
		super(key);
		// Must run first, since the holder fields and both arrays stay null until it builds them.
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
        
    public DataString getObjVersion(){
         return version_val;
    }

    public void setVersion(String v){
         version_val.setValue(v);
    }
    public String version(){
         return version_val.getValue();
    }
        
    public IDataList getObjTourData(){
         return tourData_val;
    }

    public void setTourData(IDataList obj){
         // Renames the caller's list to tourData whatever key it had, so that addData routes it to
         // the list slot.
         obj.setKey("tourData");
         addData(obj);
    }

    public IDataList tourData(){
         return tourData_val;
    }
        
    /**
     * Returns the internal array itself; a later resetData installs a new array, so an earlier
     * result stops tracking this record.
     */
    public Object[] toArray(){
        return  fixArray;
    }

    public void resetData(){

          storage_id_val = new DataLong("storage_id");
           storage_id_val.setValue( 0L);
          version_val = new DataString("version");
           version_val.setValue( "1.0");
          tourData_val = new DataNodeSetKey("tourData");
      

          //create array;
          Object[] array = { storage_id_val, version_val,  tourData_val };
          String[] array_names = { "storage_id", "version",  "tourData" };
          
          fixArray = array ;
          fixArrayNames = array_names;
    }

    /**
     * Scans for the slot named value.key(): a long or string is copied into the existing holder,
     * while a list replaces both the field and the slot. Example: a DataString keyed version
     * matches at i=1, its text goes into version_val and the loop returns. Unknown or null keys
     * change nothing.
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
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("version") ){
        	 DataString new_data=(DataString)value;
         version_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("tourData") ){
        	 IDataList new_data=(IDataList)value;
        	 tourData_val =new_data;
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
                   // Each present element's text gets two trailing spaces, so elements rendering
                   // as A, B and C give "A  B  C  ".
                   value = value+d.value()+"  ";
              }
         }
         return value;
    }
}
