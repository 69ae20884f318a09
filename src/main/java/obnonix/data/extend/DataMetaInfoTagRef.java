/*
 * Stands in for a DataMetaInfoTag known by storage id and table name, and loads it from
 * SingletonIDataMngr on first ref() call. storage_id is answered from the ref's own field, not
 * from the loaded tag.
 */
package obnonix.data.extend;

import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRef;
import obnonix.data.base.DataNodeSetKey;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMetaInfoTagRef extends DataNodeSetKey implements IDataMetaInfo,IDataRef{
    static Logger logger = LoggerMngr.getLogger(DataMetaInfoTagRef.class);
    /******/
    private DataMetaInfoTag ref_object=null;
    /******/
    private long storage_id=0;
    public DataMetaInfoTag getRef_object() {
            return ref_object;
    }
    public void setRef_object(DataMetaInfoTag V) {
        this.ref_object = V;
    }
    public long getStorage_id() {
        return this.storage_id;
    }
    @Override
    public void setStorage_id(long V) {
        this.storage_id = V;
    }		
    private String ref_table=null;
    public String getRef_table() {
        return this.ref_table;
    }
    public void setRef_table(String V) {
        this.ref_table = V;
    }
    @Override
    public long storage_id() {
        return this.getStorage_id();
    }
    // loads the referenced object on first use
    public DataMetaInfoTag ref() {
        // A failed lookup or cast is logged and leaves the field null, so the next call retries.
        if (this.ref_object == null) {
            try{
                    this.ref_object = (DataMetaInfoTag)SingletonIDataMngr.getRefObject(this.storage_id, this.ref_table);
            } catch(Throwable tr){
                logger.error(tr); 
            }
        }		
        return this.ref_object;
    }

    /**********************/

    public DataMetaInfoTagRef(String key) {
        super(key);
    }	
    @Override
    public IDataRef buildRef() {
        return this;
    }
}
