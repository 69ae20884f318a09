/*
 * Contract for data items that get and set a java.sql.Date value.
 */
package obnonix.data.base;

import obnonix.data.IData;

import java.sql.Date;

public interface IDataDate 	extends IData
{ 
	public Date 	getValue() ;	
	public void  	setValue(Date V) ;
}
