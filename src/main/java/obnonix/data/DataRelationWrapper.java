package obnonix.data;

import obnonix.data.base.DataString;
import obnonix.database.IDataTableData;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;

import org.apache.log4j.Logger;

/**
 * Implementation of a wrapper for a relation in a table
 */
public class DataRelationWrapper extends DataImpl implements IDataList
{
    /*! @{ */
    /*! Logger instance for this class */
    static Logger logger = LoggerMngr.getLogger( DataRelationWrapper.class );
    /*! @} */
    
    /*! @{ */
    /*! A relation record */
    private IDataRelationTable m_relation = null;
    
    /*! A data record from a table relation */
    private IDataTableData m_target = null;
    
    /*! Type of a NULL object */
    private DataString m_nullType = null;
    /*! @} */

    /** 
     * Returns a number of child objects
     * @return 0 (this should never be called)
     */
    public int size() { return 0; }
    /*!
     * Returns an array of all IData objects
     * @return Always null (this should never be called) 
     */
    public Object[] toArray() { return null; }
    /*!
     * Resets internal members
     */
    public void resetData() 
    {
        m_relation = null;
        m_target = null;
        m_nullType = null;
    };
    /*!
     * Adds an IData as child
     * @param value The object to add
     */
    public void addData(IData value) 
    {
        // Matching goes by type in this order, so an object implementing both IDataRelationTable
        // and IDataTableData is stored only as the relation; other values are ignored.
        if( value instanceof IDataRelationTable)
        {
            m_relation = (IDataRelationTable) value; 
        }
        else if( value instanceof IDataTableData)
        {
            m_target = (IDataTableData) value; 
        }
        else if( value instanceof DataString)
        {
            m_nullType = (DataString) value;
        }
    }
    
    /*!
     * Returns a child object by its key (e.g. "relation" or "target")
     * @param key Key to search for
     * @return Found child object or null if not found
     */
    public IData getData( Object key ) 
    {
        // Throws NullPointerException on a null key; unknown keys yield null.
        if(key.equals( "relation" ))
        {
            return m_relation;
        }
        else if(key.equals( "target" ))
        {
            return m_target;
        }
        else if(key.equals( "nullType" ))
        {
            return m_nullType;
        }
        return null;
    }
    
    /*! Constructor */
    public DataRelationWrapper(String key)
    {
        super( key );
    }

    /*!
     * Returns the sql-representation of the inner object 
     */
    public Object sqlValue()
    {
        if( m_relation != null )
            return m_relation.sqlValue();
        return null;
    }
    /*!
     * Sets the sql-representation of the inner object 
     */
    public void setSqlValue(Object Value)
    {
        if( m_relation != null )
            m_relation.setSqlValue(Value);
    }
    /*!
     * Checks if the inner object is valid
     * @return  TRUE: inner representer is valid 
     *          FALSE: inner representer is invalid
     *          no relation: TRUE
     */
    public boolean check()
    {
        boolean bRet = true;
        // A wrapper without a relation counts as valid.
        if( m_relation != null )
            bRet = m_relation.check();
        return bRet;
    }
    /*!
     * Returns the string-representation of the inner object 
     */
    public String value()
    {
        if( m_relation != null )
            return m_relation.value();
        return null;
    }
    
    /*! 
     * Sets the inner representer object
     * @param DataRelation New inner object
     */
    public void setRelation( IDataRelationTable DataRelation )
    {
        m_relation = DataRelation;
    }
    
    /*! 
     * Sets the inner target 
     * @param DataTableTarget New target object
     */
    public void setTarget( IDataTableData DataTableTarget )
    {
        m_target = DataTableTarget;
    }

    /*!
     * Sets the nullable type string
     */
    public void setNullType(DataString value)
    {
        m_nullType = value;
    }
    
    /*! 
     * Returns the inner representer object
     * @return Inner representer object or null if not set
     */
    public IDataRelationTable relation()
    {
        return m_relation;
    }
    
    /*! 
     * Returns the inner target object
     * @return Inner target object or null if not set
     */
    public IDataTableData target()
    {
        return m_target;
    }

    /*!
     * Get the nullable data type string
     */
    public DataString getNullType()
    {
        return m_nullType;
    }
    
    /*!
     * Get the nullable type string
     * @return Nullable type string or null
     */
    public String nullType()
    {
        if( m_nullType !=  null)
        {
            return m_nullType.value();
        }
        return null;
    }

    /*!
     * Copies the internal data to a new wrapper
     * @return A copy of this wrapper class.
     */
    public DataRelationWrapper copyWrapper()
    {
        DataRelationWrapper wrapper = new DataRelationWrapper( key());
        
        // The null-type string and the target are shared with the copy; only the relation is
        // deep-copied.
        wrapper.setNullType( getNullType());
        
        if( target() != null)
        {
            wrapper.setTarget( target());
        }
        if( relation() != null)
        {
            IDataRelationTable rel = (IDataRelationTable) Utils.copyIData( relation() );
            wrapper.setRelation( rel );
        }
        
        return wrapper;
    }
}
