/*
 * Contract for data items that get and set a java.sql.Timestamp value; DataTimestamp and
 * DataTimestampRange implement it.
 */
package obnonix.data.base;

import obnonix.data.IData;

import java.sql.Timestamp;

public interface IDataTimestamp 	extends IData
{ 
	public Timestamp  getValue() ;	
	public void  	setValue(Timestamp V) ;
}
