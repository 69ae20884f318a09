package obnonix.data;

import obnonix.data.extend.DataSQLExprBinOperator;
import obnonix.data.extend.DataSQLExprFunction;
import obnonix.database.sql.IDataSQLExpression;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Forwards SQL value, check and value to the wrapped expression, so all of these throw
 * NullPointerException until an inner object is set.
 */
public class DataSQLExprWrapper extends DataImpl 
{	
	static Logger logger = LoggerMngr.getLogger( DataSQLExprWrapper.class);
	
	/********************************** Object ****************************************/
	/*! 
	 * inner object 
	 */
	IDataSQLExpression Inner;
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
	public DataSQLExprWrapper(String key)
	{
		super( key );
	}
	
	/*!
	 * Constructor for simple Object wrapper
	 * @param key Associated d-object id
	 * @param obj Inner object to wrap
	 */
	public DataSQLExprWrapper(String key, IDataSQLExpression obj)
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
	
	/*!
	 * Returns inner object as DataSQLExprBinOperator instance or null.
	 */
	public DataSQLExprBinOperator innerBinOp()
	{
	    // Returns null both when the inner expression is of another kind and when it is unset.
	    if( Inner instanceof DataSQLExprBinOperator)
	        return (DataSQLExprBinOperator) Inner;
	    
	    return null;
	}
	
	/*!
	 * Returns inner object as DataSQLExprFunction instance or null.
	 */
	public DataSQLExprFunction innerFunc()
	{
	    if( Inner instanceof DataSQLExprFunction)
	        return (DataSQLExprFunction) Inner;
	    
	    return null;
	}

	/**
	 * Sets inner object
	 * @param data A d-object 
	 */
	public void set( IDataSQLExpression data )
	{
		Inner = data;
	}
	
	/**
	 * Sets inner object
	 * @param data A IData object 
	 */
	public void set( IData data )
	{
	    set( (IDataSQLExpression) data );
	}
	
	/**
	 * Returns inner object
	 * @return A d-object
	 */	
	public IDataSQLExpression get()
	{
		return Inner;
	}
	
	public String toString()
	{
	    String ret = "";
	    // Unlike the other methods, this one tolerates a missing inner expression and yields an
	    // empty string.
	    if( Inner != null)
	        ret = Inner.toString();
	    
	    return ret;
	}
}
