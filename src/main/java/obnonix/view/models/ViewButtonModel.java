/*
 * Swing button model that doubles as an IData: nearly every IData call is forwarded unchanged to a
 * wrapped innerObj, so a button carries the data item it represents. Only localisation is held on
 * the wrapper itself. innerObj must be set through setInnerObj before any forwarding call, and
 * after dispose it is null again, so those calls then throw NullPointerException.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import javax.swing.DefaultButtonModel;

import org.apache.log4j.Logger;

public class ViewButtonModel extends DefaultButtonModel implements IData
{
    static Logger logger = LoggerMngr.getLogger(ViewButtonModel.class);  
	private static final long serialVersionUID = -1L;

	/**
	 * Wrapped data item; it is null until setInnerObj, and the forwarding methods dereference it
	 * without a check.
	 */
	IData	innerObj	= null;
	
	public IData getInnerObj()
	{
		return innerObj;
	}

	public void setInnerObj(IData V)
	{
		innerObj = V;
	}

	public String key()
	{
		return innerObj.key();
	}

	public void setKey(String key)
	{
		innerObj.setKey(key);
	}

	public String label()
	{
		return innerObj.label();
	}

	public String icon()
	{
        return innerObj.icon();
	}
	
	public String tooltip()
	{
        return innerObj.tooltip();
	}
	
	public String label_key()
	{
        return innerObj.label_key();
	}

	public String icon_key()
	{
        return innerObj.icon_key();
	}

	public String tooltip_key()
	{
        return innerObj.tooltip_key();
	}

	public Object sqlValue()
	{
        return innerObj.sqlValue();
	}
	
	public void setSqlValue(Object Value)
	{
        innerObj.setSqlValue(Value);
	}

	public boolean check()
	{
        return innerObj.check();
	}
		
	public String value()
	{
        return innerObj.value();
	}
	
	/**
	 * The null guard makes repeated dispose calls harmless; the second one does nothing.
	 */
	public void dispose()
	{
        if (innerObj != null)
        {
        	innerObj.dispose();
        	innerObj = null;
        }
	}
	
	public void setError(DataError new_error)
	{
        innerObj.setError(new_error);
	}

	public String error()
	{
        return innerObj.error();
	}
	
	public DataError errorData()
	{
        return innerObj.errorData();
	}

	public boolean hasError()
	{
        return innerObj.hasError();
	}

	/**
	 * Kept here rather than in innerObj, so it survives replacing the wrapped item.
	 */
	String localisation;
	
	public String localisation()
	{
		return localisation;
	}
	
	public void setLocalisation(String Value)
	{
		localisation = Value;
	}
	public Vector comments()
	{
		return innerObj.comments();
	}
	
	public void setComments(Vector values)
	{
		innerObj.setComments(values);
	}
}
