package obnonix.data.extend;

import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRef;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTime;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

//DataMetaInfoOldMeterRef
public class DataMetaInfoOldMeterRef extends DataNodeSetKey implements IDataMetaInfo,IDataRef{
    static Logger logger = LoggerMngr.getLogger(DataMetaInfoOldMeterRef.class);
        /******/
        private DataMetaInfoOldMeter ref_object=null;
        /******/
        private long storage_id=0;
        /**
         * Returns only the cached object and never triggers a load, so it is null until ref()
         * succeeds or setRef_object is called.
         */
        public DataMetaInfoOldMeter getRef_object() {
            return ref_object;
        }
        /**
         * Supplying an object here bypasses the SingletonIDataMngr lookup entirely.
         */
        public void setRef_object(DataMetaInfoOldMeter V) {
            this.ref_object = V;
        }
        public long getStorage_id() {
            return this.storage_id;
        }
        /**
         * Changing the id after ref() has loaded an object does not reload it. The cached object
         * stays until setRef_object replaces it.
         */
        @Override
        public void setStorage_id(long V) {
            this.storage_id = V;
        }		
        /**
         * Stays null unless set. DataMetaInfoOldMeter.buildRef fills it with the source node's
         * key.
         */
        private String ref_table=null;
        public String getRef_table() {
            return this.ref_table;
        }
        public void setRef_table(String V) {
            this.ref_table = V;
        }
        /**
         * Answers from the local field, not from the referenced object, so it needs no load.
         */
        @Override
        public long storage_id() {
            return this.getStorage_id();
        }
        // loads the referenced object on first use
        public DataMetaInfoOldMeter ref() {
            // When a lookup fails, the field stays null and the next call tries again.
            if (this.ref_object == null) {
                    try{
                        // A result of another class fails the cast. The exception is logged and
                        // null is kept.
                        this.ref_object = (DataMetaInfoOldMeter)SingletonIDataMngr.getRefObject(this.storage_id, this.ref_table);
                    } catch(Throwable tr){
                        logger.error(tr); 
                    }
            }		
            return this.ref_object;
        }
        /**********************/
        public DataMetaInfoOldMeterRef(String key) {
            super(key);
        }
	
        @Override
        public IDataRef buildRef() {
            // A ref is its own ref, so building a ref from it creates nothing new.
            return this;
        }	
        //***********
        
        public DataString getObjMeter_number() {
            // No null check is made, so if ref() yields null this forwarding and the ones below
            // throw NullPointerException in the caller.
            return ref().getObjMeter_number();
        }
        public void setMeter_number(String v) {
            ref().setMeter_number(v);
        }
        public String meter_number() {
            return ref().meter_number();
        }
        //***********
        public DataTime getObjInstal_date() {
            return ref().getObjInstal_date();
        }
        public void setInstal_date(Time v) {
            ref().setInstal_date(v);
        }
        public Time instal_date() {
            return ref().instal_date();
        }
        //***********
        public DataTime getObjExpiration_date() {
            return ref().getObjExpiration_date();
        }
        public void setExpiration_date(Time v) {
            ref().setExpiration_date(v);
        }
        public Time expiration_date() {
            return ref().expiration_date();
        }
        //***********
        public DataStringDiscrete getObjV_value_type() {
            return ref().getObjV_value_type();
        }
        public void setV_value_type(String v) {
            ref().setV_value_type(v);
        }
        public String v_value_type() {
            return ref().v_value_type();
        }
        //***********
        public DataLong getObjV_inter_offset() {
            return ref().getObjV_inter_offset();
        }
        public void setV_inter_offset(long v) {
            ref().setV_inter_offset(v);
        }
        public long v_inter_offset() {
            return ref().v_inter_offset();
        }
        //***********
        public DataStringDiscrete getObjV_inter_start() {
            return ref().getObjV_inter_start();
        }
        public void setV_inter_start(String v) {
            ref().setV_inter_start(v);
        }
        public String v_inter_start() {
            return ref().v_inter_start();
        }
        //***********************
}
