/*
 * Contract for data items that get and set a java.sql.Time value; DataTime and DataTimeRange
 * implement it.
 */
package obnonix.data.base;

import obnonix.data.IData;

import java.sql.Time;

public interface IDataTime 	extends IData
{ 
	public Time  	getValue()  ;	
	public void  	setValue(Time V)  ;
}
