/*
 * Contract for data items that get and set a primitive int value.
 */
package obnonix.data.base;

import obnonix.data.IData;

public interface IDataInt 	extends IData
{ 
	public int  getValue() ;	
	public void  	setValue(int V) ;
}
