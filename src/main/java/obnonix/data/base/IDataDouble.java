/*
 * Contract for data items that get and set a primitive double value.
 */
package obnonix.data.base;

import obnonix.data.IData;

/** basic interface  */
public interface IDataDouble 	extends IData
{
	public double 	getValue() ;	
	public void  	setValue(double V) ;
}
