/*
 * Holds tag metadata whose only child is a storage id, seeded with 0. Like the old meter, it
 * builds a ref carrying its storage id and key. It loads its comment and flag lists lazily by that
 * storage id. It derives and registers the metainfo_tag table layout from its current children.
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
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.flag.DataFlagRef;
import obnonix.flag.IFlagBuildRef;
import obnonix.flag.IFlagRef;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * метаинформация "тега"
 */
//DataMetaInfoTag
public class DataMetaInfoTag extends DataNodeSetKey implements IDataMetaInfo,IDataBuildRef,IDataTableData,ICommentBuildRef,IFlagBuildRef{
    static Logger logger = LoggerMngr.getLogger(DataMetaInfoTag.class);
    /************************************************/
    public static final String TABLE_NAME= "metainfo_tag";
    /**
     * Must equal storage_idkey, because createTableDescription matches child keys against it to
     * mark the unique column.
     */
    public static final String FIELD_STORAGE_ID="storage_id";
    /************************************************/
    /*************/
    private DataCommentList comment_list=null;
    private DataFlagList flag_list=null;
    /*************/
    public DataMetaInfoTag(String key) {
        // Only the storage_id child is added, so a fresh instance describes a single-column table.
        super(key);
        {
            DataLong val_storage_id=new DataLong(storage_idkey);val_storage_id.setValue((long)0); 
            addData(val_storage_id);
        }		
    }
    //*********
    static String storage_idkey="storage_id";
    @Override
    public DataLong getObjStorage_id() {
        try {
            // If a child of another type is stored under the key, the cast throws. The exception
            // is logged and null is returned.
            DataLong obj=(DataLong)getData(storage_idkey);
            if(null==obj){
                    obj=new DataLong(storage_idkey);
                    addData(obj);
            }
            return obj;
        }catch (Throwable tr) {logger.error(tr.getLocalizedMessage()); }
        return null;
    }
    @Override
    public void setStorage_id(long v) {
        try {
                this.getObjStorage_id().setValue(v);
        }
        catch(Throwable tr) { logger.error(tr.getLocalizedMessage()); }
    }
    @Override
    public long storage_id() {
        // Failures are swallowed silently and 0 is returned, which is the same value as the
        // constructor default.
        try { return this.getObjStorage_id().getValue(); } 
        catch(Throwable e) { }
        return (long)0;
    }
    //**********
    @Override
    public IDataRef buildRef() {
            // The key doubles as the ref's table name, and no ref_object is set, so the ref loads
            // its target through SingletonIDataMngr.
            DataMetaInfoTagRef ref=new DataMetaInfoTagRef(this.key());
            ref.setStorage_id(this.storage_id());
            ref.setRef_table(this.key());
            return ref;
    }

        @Override
        public DataCommentList comment_list() {
            if (this.comment_list==null){
                // The list is built from the storage id at first access and stays cached until
                // resetComment or setComment_list is called.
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
        @Override
        public void resetComment() {
            this.comment_list=null;
        }
        
    @Override
    public DataFlagList flag_list() {
            if (this.flag_list==null){
                this.flag_list=this.buildFlagRef().ref();
                // The loaded flag list is re-keyed with this node's key before it is cached.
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
    
    @Override
    public ITableDescription createTableDescription() {
        // Iterates a snapshot of the children, skips nulls and nested lists, and adds one item per
        // remaining child.
        DataMetaTableDescription new_table=new DataMetaTableDescription(TABLE_NAME);
        IData data=null;		
        int n;
        String strClass;
        DataTableItemDescription itemDesc;
        Object[] ob = this.toArray();	
        for (int i=0; i < ob.length; i++) {
            if (ob[i]!=null) { data = (IData)ob[i];
                if( data instanceof IDataList){
                    //skip
                }else{
                    itemDesc = new DataTableItemDescription(data.key());
                    strClass=data.getClass().getName();//obnonix.data.base.DataLong
                    n=strClass.lastIndexOf('.');
                    // The type is the simple class name, for example DataLong from
                    // obnonix.data.base.DataLong.
                    itemDesc.setType(strClass.substring(n+1));
                    itemDesc.setKey(data.key());
                    if (itemDesc.key()!=null && itemDesc.type()!=null){
                        // Only the storage_id column is flagged unique.
                        if (itemDesc.key().equals(FIELD_STORAGE_ID)) itemDesc.setUniq(true);
                        new_table.item().addData(itemDesc);
                    }
                }
            }	
        } 
        new_table.setBase_class("DataMetaInfoTag");
        // Registers the description under this class's fully qualified name. Each call registers
        // again.
        DataFactory.registerItemCreatorForClass(this.getClass().getName(),new_table);
        return new_table;
    }
    
}
