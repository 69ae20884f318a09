package obnonix.data.base;

import obnonix.data.IData;

/**
 * holder of boolean values
 */
public interface IDataBoolean extends IData
{
	public boolean  getValue() ;	
	public void  	setValue(boolean V) ;
}
