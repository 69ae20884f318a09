package obnonix.data;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Wraps an arbitrary object; the SQL value is the object itself.
 */
public class DataObjectWrapper extends DataImpl 
{	
	static Logger logger = LoggerMngr.getLogger( DataObjectWrapper.class);
	
	/********************************** Object ****************************************/
	/*! 
	 * inner object 
	 */
	Object Inner;
	/****************************************************************************************************/
	public Object sqlValue()
	{
		return Inner;
	}
	
	/* Object wrappers set the inner object */
	public void setSqlValue( Object Value )
	{
		Inner = Value;
	}
	
	/**
	 * Checks if inner object is not null
	 */
	public boolean check()
	{
		if( Inner != null )
			return true;
		else return false;
	}
	
	/*!
	 * Returns the string representation of the inner object
	 */
    public String value()
    {
    	// Throws NullPointerException when no inner object is set; check() reports that state.
    	return Inner.toString();
    }
    
    /*!
     * Constructor
     * @param key Associated d-object id
     */
	public DataObjectWrapper(String key)
	{
		super( key );
	}
	
	/*!
	 * Constructor for simple Object wrapper
	 * @param key Associated d-object id
	 * @param obj Inner object to wrap
	 */
	public DataObjectWrapper(String key, Object obj)
	{
		super( key );
		Inner = obj;
	}
	
	/*!
	 * Returns inner object
	 */
	public Object inner()
	{
		return Inner;
	}

	/**
	 * Sets inner object
	 * @param data A d-object 
	 */
	public void set( Object data )
	{
		Inner = data;
	}

	/**
	 * Returns inner object
	 * @return A d-object
	 */	
	public Object get()
	{
		return Inner;
	}
}
