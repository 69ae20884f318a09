/*
 * Contract for data items that get and set a primitive long value.
 */
package obnonix.data.base;

import obnonix.data.IData;

public interface IDataLong 	extends IData
{ 
	public long  getValue() ;	
	public void  	setValue(long V) ;
}
