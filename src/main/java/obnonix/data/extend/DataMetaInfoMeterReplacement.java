/*
 * Models one meter-replacement record as a keyed node whose typed child values (storage id, old
 * and new meter numbers, replacement time, status, old and new measurement lines) the constructor
 * creates with defaults. Per-field accessors read and write those children. Each getObj accessor
 * recreates a missing child on demand, and the setters and plain getters go through it and swallow
 * failures. The storage id links the record to its lazily built comment and flag lists and to the
 * reference object from buildRef. createTableDescription turns the children present at call time
 * into a table layout and registers it with DataFactory.
 */
package obnonix.data.extend;

import obnonix.comment.DataCommentRef;
import obnonix.comment.ICommentBuildRef;
import obnonix.comment.ICommentRef;
import obnonix.data.DataFactory;
import obnonix.data.DataVoid;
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
 * Instances serve both as the row value and as the schema source, because createTableDescription
 * reads whatever children exist when it is called.
 */
public class DataMetaInfoMeterReplacement  extends DataNodeSetKey implements IDataMetaInfo, IDataBuildRef, IDataTableData, ICommentBuildRef, IFlagBuildRef {
    static Logger logger = LoggerMngr.getLogger(DataMetaInfoMeterReplacement.class);
    
    /**
     * These are the intended status values, yet the constructor starts status as an empty string
     * rather than either of them.
     */
    public static final String STATUS_OK = "OK";
    public static final String STATUS_ON_HOLD = "ON_HOLD";
    
    public static final String TABLE_NAME = "m_replace";
    
    
    /**
     * Column names must stay equal to the matching key strings below, because table columns take
     * their names from child keys, and storage_id is flagged unique only when its key equals
     * FIELD_STORAGE_ID.
     */
    public static final String FIELD_STORAGE_ID = "storage_id";   
    public static final String FIELD_OLD_M_NUMBER = "old_m_number";   
    public static final String FIELD_NEW_M_NUMBER = "new_m_number";  
    public static final String FIELD_REPLACE_DATE = "replace_date";   
    public static final String FIELD_STATUS = "status";    
    public static final String FIELD_OLD_MEASLINE = "old_measline";    
    public static final String FIELD_NEW_MEASLINE = "new_measline";
    
      
    
    /**
     * Both caches are built from storage_id on first access; null means not built yet or reset.
     */
    private DataCommentList comment_list = null;
    private DataFlagList flag_list = null;

    
    /**
     * Every field gets a default, so a fresh record has all seven children before any setter runs,
     * for example storage_id 0 and replace_date at Time(0), the epoch instant.
     */
    public DataMetaInfoMeterReplacement(String key) {super(key);   
        DataLong val_storage_id = new DataLong(storage_idkey); val_storage_id.setValue(0);
        addData(val_storage_id);
        DataString val_old_m_number = new DataString(old_m_numberkey); val_old_m_number.setValue("");
        addData(val_old_m_number);
        DataString val_new_m_number = new DataString(new_m_numberkey); val_new_m_number.setValue("");
        addData(val_new_m_number);
        DataTime val_replace_date = new DataTime(replace_datekey); val_replace_date.setValue(new Time(0));
        addData(val_replace_date);
        DataStringDiscrete val_status = new DataStringDiscrete(statuskey); val_status.setValue("");
        addData(val_status);
        DataLong val_old_measline = new DataLong(old_measlinekey); val_old_measline.setValue(0);
        addData(val_old_measline);
        DataLong val_new_measline = new DataLong(new_measlinekey); val_new_measline.setValue(0);
        addData(val_new_measline);
    }

    /**
     * Lookup is by this shared static key, and a missing child is created and added, so null comes
     * back only when getData or the cast throws, for example when a child of another type sits
     * under the key.
     */
    static String storage_idkey = "storage_id";
    @Override
    public DataLong getObjStorage_id() {
        try {
            DataLong obj = (DataLong)getData(storage_idkey);
            if (obj == null) {    obj = new DataLong(storage_idkey);    addData(obj); }
            return obj;
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); return null;
        }
    }
    
    @Override
    public void setStorage_id(long v) {
        // A null from getObjStorage_id makes setValue throw, which is caught and logged, so a
        // failed set leaves the record unchanged without the caller seeing it.
        try {
            getObjStorage_id().setValue(v);
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); 
        }
    }

    @Override
    public long storage_id(){
        // Any failure, including a null child, yields 0, so a failed read looks the same as a
        // stored zero.
        try { return getObjStorage_id().getValue(); } catch (Throwable e) { 
            return 0;
        }
    }

    /**
     * Same lookup-or-create pattern as storage_id; the plain getter falls back to an empty string.
     */
    static String old_m_numberkey = "old_m_number";
    public DataString getObjOld_m_number() {
        try {
            DataString obj = (DataString)getData(old_m_numberkey);
            if (obj == null) {    obj = new DataString(old_m_numberkey);    addData(obj); }
            return obj;
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); return null;
        }
    }
    
    public void setOld_m_number(String v) {
        try {
            getObjOld_m_number().setValue(v);
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); 
        }
    }

    public String old_m_number(){
        try { return getObjOld_m_number().getValue(); } catch (Throwable e) { 
            return "";
        }
    }

    static String new_m_numberkey = "new_m_number";
    public DataString getObjNew_m_number() {
        try {
            DataString obj = (DataString)getData(new_m_numberkey);
            if (obj == null) {    obj = new DataString(new_m_numberkey);    addData(obj); }
            return obj;
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); return null;
        }
    }
    
    public void setNew_m_number(String v) {
        try {
            getObjNew_m_number().setValue(v);
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); 
        }
    }

    public String new_m_number(){
        try { return getObjNew_m_number().getValue(); } catch (Throwable e) { 
            return "";
        }
    }

    static String replace_datekey = "replace_date";
    public DataTime getObjReplace_date() {
        try {
            DataTime obj = (DataTime)getData(replace_datekey);
            if (obj == null) {    obj = new DataTime(replace_datekey);    addData(obj); }
            return obj;
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); return null;
        }
    }
    
    public void setReplace_date(Time v) {
        try {
            getObjReplace_date().setValue(v);
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); 
        }
    }

    public Time replace_date(){
        // Falls back to Time(0), the value the constructor stores, so a failed read and an unset
        // date look alike.
        try { return getObjReplace_date().getValue(); } catch (Throwable e) { 
            return new Time(0);
        }
    }

    static String statuskey = "status";
    public DataStringDiscrete getObjStatus() {
        try {
            DataStringDiscrete obj = (DataStringDiscrete)getData(statuskey);
            if (obj == null) {    obj = new DataStringDiscrete(statuskey);    addData(obj); }
            return obj;
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); return null;
        }
    }
    
    public void setStatus(String v) {
        try {
            getObjStatus().setValue(v);
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); 
        }
    }

    public String status(){
        try { return getObjStatus().getValue(); } catch (Throwable e) { 
            return "";
        }
    }

    static String old_measlinekey = "old_measline";
    public DataLong getObjOld_measline() {
        try {
            DataLong obj = (DataLong)getData(old_measlinekey);
            if (obj == null) {    obj = new DataLong(old_measlinekey);    addData(obj); }
            return obj;
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); return null;
        }
    }
    
    public void setOld_measline(long v) {
        try {
            getObjOld_measline().setValue(v);
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); 
        }
    }

    public long old_measline(){
        try { return getObjOld_measline().getValue(); } catch (Throwable e) { 
            return 0;
        }
    }

    static String new_measlinekey = "new_measline";
    public DataLong getObjNew_measline() {
        try {
            DataLong obj = (DataLong)getData(new_measlinekey);
            if (obj == null) {    obj = new DataLong(new_measlinekey);    addData(obj); }
            return obj;
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); return null;
        }
    }
    
    public void setNew_measline(long v) {
        try {
            getObjNew_measline().setValue(v);
        } catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage()); 
        }
    }

    public long new_measline(){
        try { return getObjNew_measline().getValue(); } catch (Throwable e) { 
            return 0;
        }
    }

    @Override
    public IDataRef buildRef() {
        // The reference holds only the storage id and this node's key as ref_table, not this
        // object, so its ref() later loads the record by those two values; the id is copied now,
        // so a later setStorage_id does not reach an existing reference.
        DataMetaInfoMeterReplacementRef ref = new DataMetaInfoMeterReplacementRef(key());
        ref.setStorage_id(storage_id());
        ref.setRef_table(key());
        return ref;
    }

    @Override
    public DataCommentList comment_list() {
        // Built once from the storage id current at first call and kept until resetComment or
        // setComment_list, so after changing storage_id a call to resetComment is needed or the
        // old id's comments stay cached.
        if(comment_list == null) {
            comment_list = buildCommentRef().ref();
        }
        return comment_list;
    }

    @Override
    public void setComment_list(DataCommentList cmt_list) {
        this.comment_list = cmt_list;
    }

    @Override
    public ICommentRef buildCommentRef() {
        DataCommentRef ref = new DataCommentRef();
        ref.setTarget_id(storage_id());
        return ref;
    }

    @Override
    public void resetComment() {
        this.comment_list = null;
    }

    @Override
    public DataFlagList flag_list() {
        // Same caching rule as comment_list, and additionally the new flag list takes this node's
        // key.
        if(flag_list == null) {
            flag_list = buildFlagRef().ref();
            flag_list.setKey(key());
        }
        return flag_list;
    }

    @Override
    public void setFlag_list(DataFlagList fl_list) {
        this.flag_list = fl_list;
    }

    @Override
    public IFlagRef buildFlagRef() {
        DataFlagRef ref = new DataFlagRef();
        ref.setTarget_id(storage_id());
        return ref;
    }

    @Override
    public void resetFlag() {
        this.flag_list = null;
    }

    @Override
    public ITableDescription createTableDescription() {
        // Columns follow the order toArray returns the children; null slots and list-valued
        // children are skipped.
        DataMetaTableDescription new_table = new DataMetaTableDescription(TABLE_NAME);
        IData data = null;
        Object[] ob = toArray();
        for(int i = 0; i<ob.length; i++){
            if (ob[i] != null){
                data = (IData)ob[i];
                if (!(data instanceof IDataList)){  //IDataList не размещается как отдельное поле в таблице
                    DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());
                    String strClass = data.getClass().getName();
                    // With no dot in the name, n is -1 and substring(0) keeps the whole name.
                    int n = strClass.lastIndexOf('.');
                    // The column type is the child class's simple name, for example DataLong for a
                    // class obnonix.data.base.DataLong.
                    itemDesc.setType(strClass.substring(n+1));
                    itemDesc.setKey(data.key());
                    if (itemDesc.key() != null && itemDesc.type() != null){
                        if (itemDesc.key().equals(FIELD_STORAGE_ID)){//ключ
                            itemDesc.setUniq(true);
                        }
                        new_table.item().addData(itemDesc);
                    }
                }
            }
        }
        //Дополнительно нужно заполнить список обеспечивающий уникальность строки таблицы
        DataTableDescriptionCombinedUniq combined = new DataTableDescriptionCombinedUniq("1");
        combined.part().addData(new DataVoid(FIELD_OLD_M_NUMBER));
        combined.part().addData(new DataVoid(FIELD_NEW_M_NUMBER));
        combined.part().addData(new DataVoid(FIELD_REPLACE_DATE));
        new_table.combined_uniq().addData(combined);
        // The base class is a fixed literal, but the registration key comes from getClass(), so a
        // subclass registers under its own full name with this base class text.
        new_table.setBase_class("DataMetaInfoMeterReplacement");
        // Each call registers the freshly built layout with DataFactory, keyed by the full class
        // name.
        DataFactory.registerItemCreatorForClass(getClass().getName() ,new_table);
        return new_table;
    }
    
}
