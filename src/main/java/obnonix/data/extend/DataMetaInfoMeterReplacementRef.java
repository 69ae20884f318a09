/*
 * Stands in for a meter-replacement record known only by storage id and table key. ref() loads the
 * target through SingletonIDataMngr on first use and caches it, and the field accessors forward to
 * that loaded record. Only the id, table key and cached target are held locally.
 */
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

public class DataMetaInfoMeterReplacementRef extends DataNodeSetKey implements IDataMetaInfo, IDataRef{
    static Logger logger = LoggerMngr.getLogger(DataMetaInfoMeterReplacementRef.class);
    /**
     * Null until ref() loads the target or setRef_object supplies one; a supplied object skips the
     * lookup.
     */
    private DataMetaInfoMeterReplacement ref_object = null;
    private long storage_id = 0;
    private String ref_table = null;

    public DataMetaInfoMeterReplacement getRef_object() {
        return ref_object;
    }

    public void setRef_object(DataMetaInfoMeterReplacement V) {
       ref_object = V;
    }

    public long getStorage_id() {
        return storage_id;
    }

    /**
     * Changes only the id used for the next lookup; an already loaded target is kept, not
     * reloaded.
     */
    @Override 
    public void setStorage_id(long V) {
        this.storage_id = V;
    }

    public String getRef_table() {
        return ref_table;
    }

    public void setRef_table(String V) {
       ref_table = V;
    }

    /**
     * Answers from the local id without loading the target.
     */
    @Override
    public long storage_id() { return getStorage_id();}
    
    
    /**
     * A thrown lookup is logged and leaves ref_object null, as does a lookup returning null, so
     * the next call tries again.
     */
    public DataMetaInfoMeterReplacement ref(){
        if (ref_object == null){ 
            try {
                ref_object = (DataMetaInfoMeterReplacement)SingletonIDataMngr.getRefObject(storage_id, ref_table);
            } catch (Throwable tr) {
                logger.error(tr);
            }            
        }
        return ref_object;
    }
    
    public DataMetaInfoMeterReplacementRef(String key){super(key);
    }

    /**
     * Already a reference, so it returns itself rather than wrapping.
     */
    @Override
    public IDataRef buildRef() {
        return this;
    }
    
//////////////// Дублируем интерфейс DataMetaInfoMeterReplacement ////////////////////////
    public DataString getObjOld_m_number(){return ref().getObjOld_m_number();}
    /**
     * Like getObjOld_m_number above, these forwarders load the target through ref() with no
     * fallback, so each throws NullPointerException when ref() returns null, and writes change the
     * object ref() returned.
     */
    public void setOld_m_number(String v){ ref().setOld_m_number(v); }
    public String old_m_number(){ return ref().old_m_number(); }
    
    public DataString getObjNew_m_number(){return ref().getObjNew_m_number();}
    public void setNew_m_number(String v){ ref().setNew_m_number(v); }
    public String new_m_number(){ return ref().new_m_number(); }
    
    public DataTime getObjReplace_date(){return ref().getObjReplace_date();}
    public void setReplace_date(Time v){ ref().setReplace_date(v); }
    public Time replace_date(){ return ref().replace_date(); }
    
    public DataStringDiscrete getObjStatus(){return ref().getObjStatus();}
    public void setStatus(String v){ ref().setStatus(v); }
    public String status(){ return ref().status(); }
    
    public DataLong getObjOld_measline(){return ref().getObjOld_measline();}
    public void setOld_measline(long v){ ref().setOld_measline(v); }
    public long old_measline(){ return ref().old_measline(); }
    
    public DataLong getObjNew_measline(){return ref().getObjNew_measline();}
    public void setNew_measline(long v){ ref().setNew_measline(v); }
    public long new_measline(){ return ref().new_measline(); }
}
