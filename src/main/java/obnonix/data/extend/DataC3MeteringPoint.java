/*
 * Holds a metering point record: a long storage id, an int position and two nested lists for the
 * meter and its location, available through typed accessors and the generic keyed-list interface.
 * Values and names sit in parallel arrays built by resetData. Numbers arriving through addData are
 * copied into the existing holders, whereas the two lists are stored by reference and written both
 * to their field and to their array slot, so both views agree.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3MeteringPoint  extends DataImpl implements IDataList {
       
    static Logger logger = LoggerMngr.getLogger(DataC3MeteringPoint.class);
     
    DataLong storage_id_val;
    DataInt tourPosition_val;
    IDataList meter_val;
    IDataList location_val;
        

    Object [] fixArray;
    String [] fixArrayNames;

    public DataC3MeteringPoint (String key) {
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
        
    public DataInt getObjTourPosition(){
         return tourPosition_val;
    }

    public void setTourPosition(int v){
         tourPosition_val.setValue(v);
    }
    public int tourPosition(){
         return tourPosition_val.getValue();
    }
        
    public IDataList getObjMeter(){
         return meter_val;
    }

    /**
     * Renames the caller's list to meter, so addData stores that object itself in slot 2; later
     * changes to it show through meter() and value().
     */
    public void setMeter(IDataList obj){
         obj.setKey("meter");
         addData(obj);
    }

    public IDataList meter(){
         return meter_val;
    }
        
    public IDataList getObjLocation(){
         return location_val;
    }

    public void setLocation(IDataList obj){
         obj.setKey("location");
         addData(obj);
    }

    public IDataList location(){
         return location_val;
    }
        
    public Object[] toArray(){
        return  fixArray;
    }

    public void resetData(){

          storage_id_val = new DataLong("storage_id");
           storage_id_val.setValue( 0L);
          tourPosition_val = new DataInt("tourPosition");
           tourPosition_val.setValue( 0);
          // Both list slots start as fresh DataNodeSetKey objects, so meter() and location()
          // return non-null before any setter runs.
          meter_val = new DataNodeSetKey("meter");
          location_val = new DataNodeSetKey("location");
      

          //create array;
          Object[] array = { storage_id_val, tourPosition_val,  meter_val,  location_val };
          // Names must stay aligned with array by index, because addData reads the name at i for
          // the object at i.
          String[] array_names = { "storage_id", "tourPosition",  "meter",  "location" };
          
          fixArray = array ;
          fixArrayNames = array_names;
    }

    /**
     * A list replaces the field and its array slot: for example, a list keyed location matches at
     * i=3 and becomes both location_val and fixArray[3]. A DataInt keyed tourPosition instead has
     * its number copied into tourPosition_val. A wrong type throws a ClassCastException, which is
     * logged while the slot keeps its previous object.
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
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("tourPosition") ){
        	 DataInt new_data=(DataInt)value;
         tourPosition_val.setValue(new_data.getValue());
           return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("meter") ){
        	 IDataList new_data=(IDataList)value;
        	 meter_val =new_data;
        	 fixArray[i] = new_data;
                     return;
         }
         if( fixArrayNames[i].equals(value.key())&& value.key().equals("location") ){
        	 IDataList new_data=(IDataList)value;
        	 location_val =new_data;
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
              // After setMeter, this finds the caller's list under meter because it reads the held
              // object's own key.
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
              // Each slot is checked, the nested lists included, and & keeps going after a
              // failure.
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
