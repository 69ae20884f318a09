/*
 * Contract for data items that get and set a String value; DataString and its variants implement
 * it.
 */
package obnonix.data.base;

import obnonix.data.IData;

/** Basic interface */
public interface IDataString 	extends IData
{ 
	public String  getValue() ;	
	public void  	setValue(String V) ;
}
