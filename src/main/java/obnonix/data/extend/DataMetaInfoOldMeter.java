/*
 * Holds one old meter's parameters as a keyed set of seven child values, each seeded with a
 * default in the constructor. Each value has a getObj accessor that recreates a missing child, a
 * setter and a plain getter. buildRef produces a DataMetaInfoOldMeterRef that carries this
 * object's storage id and key. Comment and flag lists are loaded lazily through refs aimed at the
 * same storage id, so the storage id should be set before either list is first read.
 * createTableDescription derives the old_meter table layout from the current children and
 * registers it with DataFactory.
 */
package obnonix.data.extend;

import obnonix.comment.DataCommentRef;
import obnonix.comment.ICommentBuildRef;
import obnonix.comment.ICommentRef;
import obnonix.data.DataFactory;
import obnonix.data.IData;
import obnonix.data.IDataBuildRef;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRef;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTime;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.flag.DataFlagRef;
import obnonix.flag.IFlagBuildRef;
import obnonix.flag.IFlagRef;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

/** 
 * метаинформация таблицы "старые счетчики": параметры прибора
 */
//DataMetaInfoOldMeter
public class DataMetaInfoOldMeter extends DataNodeSetKey implements IDataMetaInfo,IDataBuildRef,IDataTableData,ICommentBuildRef,IFlagBuildRef{
        static Logger logger = LoggerMngr.getLogger(DataMetaInfoOldMeter.class);
        /************************************************/
	public static final String TABLE_NAME= "old_meter";
	
	/**
	 * Must keep the same text as storage_idkey: createTableDescription compares each child's key
	 * with this constant to mark the unique column, so if the two differ no column gets marked.
	 */
	public static final String FIELD_STORAGE_ID = "storage_id"; 
	public static final String FIELD_METER_NUMBER = "meter_number";
	public static final String FIELD_INSTAL_DATE = "instal_date";
	public static final String FIELD_EXPIRATION_DATE = "expiration_date";
	public static final String FIELD_V_VALUE_TYPE ="v_value_type";
	public static final String FIELD_V_INTER_OFFSET = "v_inter_offset";
	public static final String FIELD_V_INTER_START = "v_inter_start";
	
	/************************************************/
        /*************/
        private DataCommentList comment_list=null;
        /**
         * Caches for the lazily loaded lists, where null means not loaded yet. They are plain
         * fields rather than children added through addData, so they never appear as table
         * columns.
         */
        private DataFlagList flag_list=null;
        /*************/
        public DataMetaInfoOldMeter(String key) {
            // The key passed here is reused by buildRef as the ref's table name. Each block below
            // adds one child whose default matches the fallback of its plain getter.
            super(key);
            {
                // Storage id starts at 0, so comment or flag lists read before setStorage_id are
                // built for target 0.
                DataLong val_storage_id=new DataLong(storage_idkey);val_storage_id.setValue((long)0); 
                addData(val_storage_id);
            }		
            {
                DataString val_meter_number=new DataString(meter_numberkey);val_meter_number.setValue(""); 
                addData(val_meter_number);
            }		
            {
                // java.sql.Time of epoch millisecond 0. The plain getter returns the same value
                // when reading fails.
                DataTime val_instal_date=new DataTime(instal_datekey);val_instal_date.setValue(new Time((long)0)); 
                addData(val_instal_date);
            }		
            {
                DataTime val_expiration_date=new DataTime(expiration_datekey);val_expiration_date.setValue(new Time((long)0)); 
                addData(val_expiration_date);
            }		
            {
                DataStringDiscrete val_v_value_type=new DataStringDiscrete(v_value_typekey);val_v_value_type.setValue("real"); 
                addData(val_v_value_type);
            }		
            {
                // The product is computed in int arithmetic as 3,600,000, well under
                // Integer.MAX_VALUE, and then widened to long.
                DataLong val_v_inter_offset=new DataLong(v_inter_offsetkey);val_v_inter_offset.setValue((long)(1000*60*60)); 
                addData(val_v_inter_offset);
            }		
            {
                DataStringDiscrete val_v_inter_start=new DataStringDiscrete(v_inter_startkey);val_v_inter_start.setValue("day"); 
                addData(val_v_inter_start);
            }		
        }
        //*********
        static String storage_idkey="storage_id";
        /**
         * Looks the child up by key and, if it is absent, creates and attaches a new one, so later
         * calls find it. Any failure is logged and null is returned.
         */
        @Override
        public DataLong getObjStorage_id() {
            try {
                // If a child of another type sits under this key, the cast throws
                // ClassCastException, which the catch below turns into a null result.
                DataLong obj=(DataLong)getData(storage_idkey);
                if(null==obj){
                    // A recreated child gets no setValue call, so it holds DataLong's own initial
                    // value rather than the 0 the constructor sets.
                    obj=new DataLong(storage_idkey);
                    addData(obj);
                }
                return obj;
            }catch (Throwable tr) {logger.error(tr.getLocalizedMessage()); }
            return null;
        }
        @Override
        public void setStorage_id(long v) {
            // If getObjStorage_id returned null, the resulting NullPointerException is caught and
            // logged, and the value is dropped without any signal to the caller.
            try {
                this.getObjStorage_id().setValue(v);
            }
            catch(Throwable tr) { logger.error(tr.getLocalizedMessage()); }
        }
        @Override
        public long storage_id() {
            // Every exception is swallowed without logging. A result of 0 can therefore mean
            // either a stored 0 or a failed read.
            try { return this.getObjStorage_id().getValue(); } 
                catch(Throwable e) { }
            return (long)0;
        }
        //**********
        static String meter_numberkey="meter_number";
        public DataString getObjMeter_number() {
            try {
                DataString obj=(DataString)getData(meter_numberkey);
                if(null==obj){
                    obj=new DataString(meter_numberkey);
                    addData(obj);
                }
                return obj;
            }catch (Throwable tr) {logger.error(tr.getLocalizedMessage()); }
            return null;
        }
        public void setMeter_number(String v) {
            try {
                this.getObjMeter_number().setValue(v);
            }
            catch(Throwable tr) { logger.error(tr.getLocalizedMessage()); }
        }
        public String meter_number() {
            try { return this.getObjMeter_number().getValue(); } 
                catch(Throwable e) { }
            // The fallback is an empty string, matching the constructor default.
            return "";
        }
        //**********
        static String instal_datekey="instal_date";
        public DataTime getObjInstal_date() {
            try {
                DataTime obj=(DataTime)getData(instal_datekey);
                if(null==obj){
                    obj=new DataTime(instal_datekey);
                    addData(obj);
                }
                return obj;
            }catch (Throwable tr) {logger.error(tr.getLocalizedMessage()); }
            return null;
        }
        public void setInstal_date(Time v) {
            try {
                this.getObjInstal_date().setValue(v);
            }
            catch(Throwable tr) { logger.error(tr.getLocalizedMessage()); }
        }
        public Time instal_date() {
            try { return this.getObjInstal_date().getValue(); } 
                catch(Throwable e) { }
            // A new Time(0) is returned on each failure, so callers may modify it without
            // affecting other callers.
            return new Time((long)0);
        }
        //**********
        static String expiration_datekey="expiration_date";
        public DataTime getObjExpiration_date() {
            try {
                DataTime obj=(DataTime)getData(expiration_datekey);
                if(null==obj){
                    obj=new DataTime(expiration_datekey);
                    addData(obj);
                }
                return obj;
            }catch (Throwable tr) {logger.error(tr.getLocalizedMessage()); }
            return null;
        }
        public void setExpiration_date(Time v) {
            try {
                this.getObjExpiration_date().setValue(v);
            }
            catch(Throwable tr) { logger.error(tr.getLocalizedMessage()); }
        }
        public Time expiration_date() {
            try { return this.getObjExpiration_date().getValue(); } 
                catch(Throwable e) { }
            return new Time((long)0);
        }
        //**********
        static String v_value_typekey="v_value_type";
        public DataStringDiscrete getObjV_value_type() {
            try {
                DataStringDiscrete obj=(DataStringDiscrete)getData(v_value_typekey);
                if(null==obj){
                    obj=new DataStringDiscrete(v_value_typekey);
                    addData(obj);
                }
                return obj;
            }catch (Throwable tr) {logger.error(tr.getLocalizedMessage()); }
            return null;
        }
        public void setV_value_type(String v) {
            try {
                this.getObjV_value_type().setValue(v);
            }
            catch(Throwable tr) { logger.error(tr.getLocalizedMessage()); }
        }
        public String v_value_type() {
            try { return this.getObjV_value_type().getValue(); } 
                catch(Throwable e) { }
            // The fallback "real" matches the constructor default, so a failed read looks like an
            // untouched value.
            return "real";
        }
        //**********
        static String v_inter_offsetkey="v_inter_offset";
        public DataLong getObjV_inter_offset() {
            try {
                DataLong obj=(DataLong)getData(v_inter_offsetkey);
                if(null==obj){
                    obj=new DataLong(v_inter_offsetkey);
                    addData(obj);
                }
                return obj;
            }catch (Throwable tr) {logger.error(tr.getLocalizedMessage()); }
            return null;
        }
        public void setV_inter_offset(long v) {
            try {
                this.getObjV_inter_offset().setValue(v);
            }
            catch(Throwable tr) { logger.error(tr.getLocalizedMessage()); }
        }
        public long v_inter_offset() {
            try { return this.getObjV_inter_offset().getValue(); } 
                catch(Throwable e) { }
            // The fallback is 3,600,000, the same as the constructor default.
            return (long)(1000*60*60);
        }
        //**********
        static String v_inter_startkey="v_inter_start";
        public DataStringDiscrete getObjV_inter_start() {
            try {
                DataStringDiscrete obj=(DataStringDiscrete)getData(v_inter_startkey);
                if(null==obj){
                    obj=new DataStringDiscrete(v_inter_startkey);
                    addData(obj);
                }
                return obj;
            }catch (Throwable tr) {logger.error(tr.getLocalizedMessage()); }
            return null;
        }
        public void setV_inter_start(String v) {
            try {
                this.getObjV_inter_start().setValue(v);
            }
            catch(Throwable tr) { logger.error(tr.getLocalizedMessage()); }
        }
        public String v_inter_start() {
            try { return this.getObjV_inter_start().getValue(); } 
                catch(Throwable e) { }
            // The fallback "day" matches the constructor default.
            return "day";
        }
        
        /**
         * The ref gets no ref_object, so its first ref() call loads an object through
         * SingletonIDataMngr instead of pointing back to this instance.
         */
        @Override
        public IDataRef buildRef() {
            DataMetaInfoOldMeterRef ref=new DataMetaInfoOldMeterRef(this.key());
            ref.setStorage_id(this.storage_id());
            // The node key doubles as the table name that the ref passes to
            // SingletonIDataMngr.getRefObject.
            ref.setRef_table(this.key());
            return ref;
        }
        @Override
        public DataCommentList comment_list() {
            if (this.comment_list==null){
                // Built from the storage id current at first access. A later setStorage_id does
                // not refresh the cached list until resetComment or setComment_list is called.
                this.comment_list=this.buildCommentRef().ref();
            }
            return this.comment_list;
        }
        @Override
        public void setComment_list(DataCommentList cmt_list){
            this.comment_list=cmt_list;
        }
        @Override
        public  ICommentRef buildCommentRef() {
            DataCommentRef ref=new DataCommentRef();
            ref.setTarget_id(this.storage_id());
            return ref;
        }
        /**
         * Clearing the cache makes the next comment_list call rebuild the list from the current
         * storage id.
         */
        @Override
        public void resetComment() {
            this.comment_list=null;
        }
        @Override
        public DataFlagList flag_list() {
            if (this.flag_list==null){
                this.flag_list=this.buildFlagRef().ref();
                // The loaded list is re-keyed with this node's key, so it carries the owner's key
                // instead of whatever key the flag ref gave it.
                this.flag_list.setKey(this.key());		
            }
            return this.flag_list;
        }
        @Override
        public void setFlag_list(DataFlagList fl_list){
            this.flag_list=fl_list;
        }		
        @Override
        public  IFlagRef buildFlagRef() {
            DataFlagRef ref=new DataFlagRef();
            ref.setTarget_id(this.storage_id());
            return ref;
        }
        @Override
        public void resetFlag() {
            this.flag_list=null;
        }
        
        //IDataTableData		
        @Override
        public ITableDescription createTableDescription() {
            // Each call builds a new description from the children present at that moment.
            DataMetaTableDescription new_table=new DataMetaTableDescription(TABLE_NAME);
            IData data=null;		
            int n;
            String strClass;
            DataTableItemDescription itemDesc;
            // Snapshot of the children, so attaching new children during the loop does not change
            // what is iterated.
            Object[] ob = this.toArray();	
            for (int i=0; i < ob.length; i++) {
                if (ob[i]!=null) { data = (IData)ob[i];
                    // Nested list children are not stored as columns and are skipped.
                    if( data instanceof IDataList){
                        //skip

                    }else{
                        itemDesc = new DataTableItemDescription(data.key());
                        strClass=data.getClass().getName();//obnonix.data.base.DataLong
                        // For example, obnonix.data.base.DataLong gives the index of the last dot,
                        // and substring(n+1) yields DataLong. A name with no dot gives -1, and the
                        // whole name is kept.
                        n=strClass.lastIndexOf('.');
                        itemDesc.setType(strClass.substring(n+1));
                        itemDesc.setKey(data.key());
                        // An item missing a key or a type is left out of the table.
                        if (itemDesc.key()!=null && itemDesc.type()!=null){
                            // Only the storage_id column is flagged unique.
                            if (itemDesc.key().equals(FIELD_STORAGE_ID)) itemDesc.setUniq(true);
                            new_table.item().addData(itemDesc);
                        }
                    }
                }	
            };
            // A literal string rather than a name taken from getClass, so renaming the class
            // requires editing it.
            new_table.setBase_class("DataMetaInfoOldMeter");
            // Registers the description under the fully qualified class name on every call, so
            // repeated calls register it again.
            DataFactory.registerItemCreatorForClass(this.getClass().getName(),new_table);
            
            return new_table;	
        }    
}
