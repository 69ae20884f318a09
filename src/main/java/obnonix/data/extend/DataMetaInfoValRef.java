/*
 * Stands in for a DataMetaInfoVal known by storage id and table name, and fetches the real object
 * from SingletonIDataMngr when ref() is first called. It returns itself from buildRef.
 */
package obnonix.data.extend;

import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRef;
import obnonix.data.base.DataNodeSetKey;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMetaInfoValRef extends DataNodeSetKey implements IDataMetaInfo,IDataRef {
    static Logger logger = LoggerMngr.getLogger(DataMetaInfoValRef.class);
    /******/
    private DataMetaInfoVal ref_object=null;
    /******/
    private long storage_id=0;
    public DataMetaInfoVal getRef_object() {
        return ref_object;
    }
    public void setRef_object(DataMetaInfoVal V) {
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
    public DataMetaInfoVal ref() {
        // Loads lazily. A failed lookup or cast is only logged, the field stays null, and the next
        // call retries.
        if (this.ref_object == null) {
            try{
                this.ref_object = (DataMetaInfoVal)SingletonIDataMngr.getRefObject(this.storage_id, this.ref_table);
            } catch(Throwable tr){
                logger.error(tr); 
            }
        }		
        return this.ref_object;
    }
    //**********************
    public DataMetaInfoValRef(String key) {
        super(key);
    }
    @Override
    public IDataRef buildRef() {
        return this;
    }	


}
