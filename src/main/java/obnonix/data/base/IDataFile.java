/*
 * Contract for data items that get and set a java.io.File value.
 */
package obnonix.data.base;

import obnonix.data.IData;

import java.io.File;

/** basic interface */
public interface IDataFile 	extends IData
{ 
	public File 	getValue() ;	
	public void  	setValue(File V) ;
}
