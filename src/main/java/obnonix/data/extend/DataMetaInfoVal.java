/*
 * Minimal metadata node whose only child is a storage id, seeded with 0 and recreated on demand if
 * it is missing. It converts to a DataMetaInfoValRef but has no comments, flags or table
 * description.
 */
package obnonix.data.extend;

import obnonix.data.IDataBuildRef;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRef;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMetaInfoVal extends DataNodeSetKey implements IDataMetaInfo,IDataBuildRef{
    static Logger logger = LoggerMngr.getLogger(DataMetaInfoVal.class);
    /************************************************/
    /************************************************/
    public DataMetaInfoVal(String key) {
        super(key);
        {
            DataLong val_storage_id=new DataLong(storage_idkey);val_storage_id.setValue((long)0); 
            addData(val_storage_id);
        }		
    }
    //*********
    static String storage_idkey="storage_id";
    public DataLong getObjStorage_id() {
        try {
            // A child of another type under this key makes the cast fail. The exception is logged
            // and null is returned, so the setter drops the value and the getter returns 0.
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
            try { return this.getObjStorage_id().getValue(); } 
            catch(Throwable e) { }
            return (long)0;
        }
        //**********
    @Override
    public IDataRef buildRef() {
        DataMetaInfoValRef ref=new DataMetaInfoValRef(this.key());
        ref.setStorage_id(this.storage_id());
        // The node key becomes the ref's table name for the later SingletonIDataMngr lookup.
        ref.setRef_table(this.key());
        return ref;
    }
  
}
