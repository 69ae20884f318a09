package obnonix.data;

import obnonix.database.sql.IDataSQLFilter;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Forwards to the wrapped filter; sqlValue, setSqlValue and check need an inner filter, while
 * value falls back to an empty string.
 */
public class DataSQLFilterWrapper extends DataImpl 
{	
	static Logger logger = LoggerMngr.getLogger( DataSQLFilterWrapper.class);
	
	/********************************** Object ****************************************/
	/*! 
	 * inner object 
	 */
	IDataSQLFilter Inner;
	/*!
	 * Public NS name for XML-Element InnerObject
	 * We need some special inner attributes for some subelement of an algorithm
	 * They should not be overwritten by the XML-File
	 */
	public static IData $attr$;
	public static int $xmlname$Wrapper;
	/****************************************************************************************************/
	public Object sqlValue()
	{
		return Inner.sqlValue();
	}
	
	/* Object wrapper forwards set-methods */
	public void setSqlValue( Object Value )
	{
		Inner.setSqlValue( Value );
	}
	
	/**
	 * Checks if inner object is valid
	 */
	public boolean check()
	{
		return Inner.check();
	}
	
	/*!
	 * Returns the value of the inner object or an empty string
	 */
    public String value()
    {
    	if( Inner!=null)
    		return Inner.value();
    	return "";
    }
    
    /*!
     * Constructor
     * @param key Associated d-object id
     */
	public DataSQLFilterWrapper(String key)
	{
		super( key );
	}
	
	/*!
	 * Constructor for simple Object wrapper
	 * @param key Associated d-object id
	 * @param obj Inner object to wrap
	 */
	public DataSQLFilterWrapper(String key, IDataSQLFilter obj)
	{
		super( key );
		Inner = obj;
	}
	
	/*!
	 * Returns inner object
	 */
	public IData inner()
	{
		return Inner;
	}

	/**
	 * Sets inner object
	 * @param data A d-object 
	 */
	public void set( IDataSQLFilter data )
	{
		Inner = data;
	}
	
	/**
	 * Sets inner object
	 * @param data A IData object 
	 */
	public void set( IData data )
	{
	    set( (IDataSQLFilter) data );
	}
	
	/**
	 * Returns inner object
	 * @return A d-object
	 */	
	public IDataSQLFilter get()
	{
		return Inner;
	}
}
