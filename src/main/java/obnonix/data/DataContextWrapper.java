package obnonix.data;

import obnonix.data.base.DataString;
import obnonix.data.extend.DataCommentTable;
import obnonix.database.IDataTableContext;
import obnonix.database.IDataTableData;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;

import org.apache.log4j.Logger;

/**
 * Implementation of a wrapper for a context in a table
 */
public class DataContextWrapper extends DataImpl implements IDataList
{
    /*! @{ */
    /*! Logger instance for this class */
    static Logger logger = LoggerMngr.getLogger( DataContextWrapper.class );
    /*! @} */
    
    /*! @{ */
    /*! A context record */
    private IDataTableContext m_context = null;
    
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
        m_context = null;
        m_target = null;
        m_nullType = null;
    };
    /*!
     * Adds an IData as child
     * @param value The object to add
     */
    public void addData(IData value) 
    {
        // Matching goes by type in this order, so an object implementing both IDataTableContext
        // and IDataTableData is stored only as the context; anything else, including null, is
        // silently ignored.
        if( value instanceof IDataTableContext)
        {
            m_context = (IDataTableContext) value; 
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
     * Returns a child object by its key (e.g. "context" or "target")
     * @param key Key to search for
     * @return Found child object or null if not found
     */
    public IData getData( Object key ) 
    {
        // Throws NullPointerException on a null key; the keys mirror the ones addData fills, and
        // any other key yields null.
        if(key.equals( "context" ))
        {
            return m_context;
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
    public DataContextWrapper(String key)
    {
        super( key );
    }

    /*!
     * Returns the sql-representation of the inner object 
     */
    public Object sqlValue()
    {
        // With no context set, the wrapper has no SQL value of its own and reports null.
        if( m_context != null )
            return m_context.sqlValue();
        return null;
    }
    /*!
     * Sets the sql-representation of the inner object 
     */
    public void setSqlValue(Object Value)
    {
        if( m_context != null )
            m_context.setSqlValue(Value);
    }
    /*!
     * Checks if the inner object is valid
     * @return  TRUE: inner context is valid ; FALSE: inner context is invalid;
     *          no context: TRUE
     */
    public boolean check()
    {
        // A wrapper without a context counts as valid, so an empty wrapper passes checks.
        boolean bRet = true;
        if( m_context != null )
            bRet = m_context.check();
        return bRet;
    }
    /*!
     * Returns the string-representation of the inner object 
     */
    public String value()
    {
        if( m_context != null )
            return m_context.value();
        return null;
    }
    
    /*! 
     * Sets the inner context object
     * @param DataTableContext New inner object
     */
    public void setContext( IDataTableContext DataTableContext )
    {
        m_context = DataTableContext;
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
     * Returns the inner context object
     * @return Inner context object or null if not set
     */
    public IDataTableContext context()
    {
        return m_context;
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
    public DataContextWrapper copyWrapper()
    {
        DataContextWrapper wrapper = new DataContextWrapper( key());
        
        // The null-type string and the target are shared with the copy, not duplicated, so changes
        // to them show in both wrappers.
        wrapper.setNullType( getNullType());
        
        if( target() != null)
        {
            wrapper.setTarget( target());
        }
        if( context() != null)
        {
            // Only the context is deep-copied, so editing the copy's context leaves this wrapper
            // untouched.
            IDataTableContext ctx = (IDataTableContext) Utils.copyIData( context() );
            
            /* apply correct time-object for comments */
            if( ctx instanceof DataCommentTable )
                ((DataCommentTable)ctx).setTime( ((DataCommentTable)context()).time());
            
            wrapper.setContext( ctx );
        }
        
        return wrapper;
    }
}
