package obnonix.data;

import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
* A standard implementation of an IData object.
* Handles internal mapping of ids, labels,icons and tooltips to "semantic"
* 
 */
public abstract class DataImpl implements IData 
{
	/*! Logger instance */
	static Logger logger = LoggerMngr.getLogger( DataImpl.class);
	
	/*! Inner Id object for serialization */	
	protected Object id[] = null;
	/*! Internal object properties with limited possibilities for semantical inhomogenity */ 
	protected DataSemantic sematic = null;
	/*! Internal error description */
	protected DataError error = null;
	/*! Inner comments, used by *.xsd-generators to append additional comments to the code */
	protected Vector comments = null;
	
	/* Access-Index for internal Id */
	/*! Constant list for label */
	static final int LABEL = 0;
	/*! Constant list for icon */
	static final int ICON = 1;
	/*! Constant list for tooltip */
	static final int TIP  = 2;
	
	/*! Name used currently for signalizing non-localized object */
	String localisation;
	
	/** 
	* Is called, if the object is removed
	*/
	public void dispose() {}
	
	/**
	 * Sets the object key
	 * @param str New key
	 */
	public void setKey(String str)
	{
		// Semantics are shared per key through DataSemantic, so equal keys share one semantic
		// object.
		sematic = DataSemantic.createMetaObject( str );
	}
	/*!
	 * Constructor
	 * @param key New object id
	 */
	public DataImpl(String key)
	{
		setKey( key );
	}
	
	//
	// --- Simple getters ---
	//
	
	/*!
	 * Returns the object key
	 * @return Object id
	 */
	public String getUserKey()
	{
	    return sematic.key();
	}
	
	public String key()
	{
	    return sematic.key();
	}
	
	/**
	 * Sets label
	 * @param str New label
	 */
	public void setLabel(String str)
	{
		if( id == null )
			id = new Object[3];
		
		// Null or empty strings leave the previous entry untouched, unlike the setCalc variants,
		// which store raw strings, null included.
		if( str != null && !str.equals("") )
			id[LABEL] = DataSemantic.createMetaObject( str );
	}
	
	/**
	 * Sets icon
	 * @param str New icon id
	 */
	public void setIcon(String str)
	{
		if( id == null )
	 		id = new Object[3];
		
		if( str != null && !str.equals("") )
			id[ICON] = DataSemantic.createMetaObject( str );
	}
	
	/**
	 * Sets tooltip
	 * @param str New tooltip id
	 */
	public void setTooltip(String str)
	{
		if( id == null )
			id = new Object[3];

		if( str != null && !str.equals("") )
			id[TIP]  = DataSemantic.createMetaObject( str );
	}
	
	/*!
	 * @{
	 * Sets user-defined data for getter methods
	 */
	public void setCalcLabel(String str)
	{
		if( id == null )
		id = new Object[3];
		
		id[LABEL] = str;
	}
	
	/**
	 * Sets icon
	 * @param str New icon id
	 */
	public void setCalcIcon(String str)
	{
		if( id == null )
	 		id = new Object[3];
		
		id[ICON] = str;
	}
	
	/**
	 * Sets tooltip
	 * @param str New tooltip id
	 */
	public void setCalcTooltip(String str)
	{
		if( id == null )
			id = new Object[3];
		
		id[TIP] = str;
	}
	/*! @} */
	
	/**
	 * Returns internal label id as String or label data
	 * @return Label or an empty string if not set
	 */
	public String getUserLabel()
	{
		if( id!=null && id[LABEL] != null )
		{
			Object o = id [LABEL];
			if( o instanceof DataSemantic )
				return ((DataSemantic)o).label(); /* get the standard-value */
			// A slot holds either a DataSemantic, resolved through the language table, or a raw
			// string from the setCalc methods.
			return (String) o;
		}
		return "";
	}
	
	/**
	 * Returns translated label 
	 */
	public String label()
	{
		if( id!=null  && id[LABEL] != null )
		{
			Object 	o = id [LABEL];
			if( o instanceof DataSemantic )
				return ((DataSemantic)o).label(); /* get the standard-value */
			return (String) o;
		}
		// With no explicit label, the text comes from the object's own key semantics.
		return sematic.label();
	}
	
	/**
	 * Returns internal icon id as String
	 * @return Icon
	 */
	public String getUserIcon()
	{
		if( id != null && id[ICON] != null )
		{
			Object o = id[ICON];
			if( o instanceof DataSemantic )
				return ((DataSemantic)o).key();
			return (String) o;
		}
		return "";
	}
	
	/**
	 * Returns translated icon (=semantic) 
	 */
	public String icon()
	{
		if( id != null && id[ICON] != null )
		{
			Object o = id[ICON];
			if( o instanceof DataSemantic )
				return ((DataSemantic)o).icon();
			return (String) o;
		}
		return sematic.icon();
	}
	
	/**
	 * Returns internal tooltip as String
	 * @return Tooltip
	 */
	public String getUserTooltip()
	{
		if( id != null && id[TIP] != null )
		{
			Object o = id[TIP];
			if( o instanceof DataSemantic )
				return ((DataSemantic)o).tooltip();
			return (String) o;
		}
		return "";
	}
	
	/**
	 * Returns translated tooltip 
	 */
	public String tooltip()
	{
		if( id != null   && id[TIP] != null )
		{
			Object o = id[TIP];
			if( o instanceof DataSemantic )
				return ((DataSemantic)o).tooltip();
			return (String) o;
		}
		return sematic.tooltip();
	}
	
	/*!
	 * @{
	 * Returns the id under which the label is registered
	 */
	public String label_key()
	{
		if( id!=null  && id[LABEL] != null )
		{
			Object 	o = id [LABEL];
			if( o instanceof DataSemantic )
				return ((DataSemantic)o).key();
			
			return (String) o;
		}
		// The key getters fall back to the object's own key, never to an empty string.
		return sematic.key();
	}
	
	/** 
	 * Returns the id under which the icon is registered
	 */
	public String icon_key()
	{
		if( id != null && id[ICON] != null )
		{
			Object o = id [ICON];
			
			if( o instanceof DataSemantic )
				return ((DataSemantic)o).key();
			return (String) o;
		}
		return sematic.key();
	}
	
	/**
	 * Returns the id under which the tooltip is registered
	 */
	public String tooltip_key()
	{
		if( id != null   && id[TIP] != null )
		{
			Object o = id[TIP];
			if( o instanceof DataSemantic )
				return ((DataSemantic)o).key();
			return (String) o;
		}
		return sematic.key();
	}
	/*! @} */
	
	/**
	 * Sets internal error instance 
	 */
	public void setError( DataError new_error )
	{
		this.error = new_error;
	}
	/**
	 * Returns the object error 
	 */
	public String error() 
	{
		if( error != null )
			return error.error();
		
		return null;
	}
	/**
	 * Returns the error instance 
	 */
	public DataError errorData() { return error; }
	/**
	 * Returns true if an error is set
	 */
	public boolean hasError() 
	{
		if( error != null )
			return true;
		
		return false;
	}
	
	/*! 
	 * Returns current language
	 */
	public String localisation() { return localisation; }
	
	/*!
	 * Sets current language
	 */
	public void setLocalisation ( String Value )
	{
		this.localisation = Value;
	}
	
	/*!
	 * Return all comments to the XSD model.
	 * These comments might be used to attach additional code snippets or
	 * comments to the implementation of a model. 
	 */
	public Vector comments()
	{
		return comments;
	}
	
	/*!
	 * set all comments to the XSD model.
	 * These comments might be used to attach additional code snippets or
	 * comments to the implementation of a model. 
	 */
	public void setComments( Vector values )
	{
		comments = values;
	}
	
	/*!
	 * Extracts the raw text of the direct text children of a XML element
	 * @param ele XML element
	 * @return Extracted raw text
	 */
	protected String readText(Element ele)
	{
		NodeList ln = ele.getChildNodes();
		
		StringBuffer buffer = new StringBuffer();
		for(int i=0; i< ln.getLength(); ++i)
		{
			// Only direct text nodes count; text inside child elements and CDATA sections count
			// too, since CDATASection is a Text.
			if( ln.item(i) instanceof Text )
				buffer.append( ln.item(i).getNodeValue() );
		}
		return buffer.toString();
	}
		
	/*!
	 * Returns its object id as String representant
	 * @return Full inner object id
	 */
	public String toString()
	{
		return key();
	}
}
