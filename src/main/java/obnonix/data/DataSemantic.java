package obnonix.data;

import obnonix.helpers.LoggerMngr;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Contains the complete inner sematic data for a d-object:
 * This class does not support versions of semantics (e.g.:copyright related names, translations, ...)
 * 
 */
public class DataSemantic 
{
    /*! Logger instance for this class */
    static Logger logger = LoggerMngr.getLogger( DataSemantic.class );
    
    /*! Semantics templates */
    static Map metaObjects =  Collections.synchronizedMap( new HashMap());
    
    /*! Template id */
    String metaID;
    
    private DataSemantic( String id )
    {
        this.metaID = id;
        
        // The constructor registers itself, so getting one through createMetaObject keeps a single
        // instance per id in the registry.
        metaObjects.put( id, this );
    }
    
    /*!
     * Creates a semantic object for this d-objectid
     * @param id New d-objectid
     * @return Instance of existing semantic object or a newly registered one
     */
    public static DataSemantic createMetaObject( String id )
    {
        // Get and put are two separate steps on the synchronized map, so two threads racing on a
        // new id can each build one, and the later registration wins.
        DataSemantic M = (DataSemantic) metaObjects.get( id );
        
        if( M == null)
            M = new DataSemantic( id );
        
        return M;
    }
    
    /*! 
     * Returns semantic id 
     * @return d-objectid
     */
    public String key()
    {
        return metaID;
    }
    
    /*!
     * Returns tooltip of the d-object
     * @return Copy of the tooltip
     */
    public String tooltip()
    {
        // Texts are not stored here; each call asks the language table with the id and the field
        // name.
        return SingletonIDataLanguage.getNative(metaID, "tooltip");
    }
    
    /*!
     * Returns label of the d-object
     * @return Copy of the label
     */
    public String label()
    {
    	return SingletonIDataLanguage.getNative(metaID, "label");
    }
    
    /*!
     * Returns icon of the d-object
     * @return Copy of the icon
     */
    public String icon()
    {
    	return SingletonIDataLanguage.getNative(metaID, "icon");
    }
}
