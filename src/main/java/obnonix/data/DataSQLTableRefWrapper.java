package obnonix.data;

import obnonix.database.sql.IDataSQLTableReference;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Forwards to the wrapped table reference; every forwarding method throws NullPointerException
 * until an inner object is set.
 */
public class DataSQLTableRefWrapper extends DataImpl 
{	
	static Logger logger = LoggerMngr.getLogger( DataSQLTableRefWrapper.class);
	
	/********************************** Object ****************************************/
	/*! 
	 * inner object 
	 */
	IDataSQLTableReference Inner;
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
	 * Returns the value of the inner object
	 */
    public String value()
    {
    	return Inner.value();
    }
    
    /*!
     * Constructor
     * @param key Associated d-object id
     */
	public DataSQLTableRefWrapper(String key)
	{
		super( key );
	}
	
	/*!
	 * Constructor for simple Object wrapper
	 * @param key Associated d-object id
	 * @param obj Inner object to wrap
	 */
	public DataSQLTableRefWrapper(String key, IDataSQLTableReference obj)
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
	public void set( IDataSQLTableReference data )
	{
		Inner = data;
	}
	
	/**
	 * Sets inner object
	 * @param data A IData object 
	 */
	public void set( IData data )
	{
	    set( (IDataSQLTableReference) data );
	}
	
	/**
	 * Returns inner object
	 * @return A d-object
	 */	
	public IDataSQLTableReference get()
	{
		return Inner;
	}
	
}
