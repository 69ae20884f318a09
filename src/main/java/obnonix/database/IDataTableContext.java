/*
 * Table data that also carries a target_id, readable as a long or a DataLong.
 */
package obnonix.database;

import obnonix.data.base.DataLong;

public interface IDataTableContext extends IDataTableData 
{
	void setTarget_id(long target_id);

	long target_id();

	DataLong getObjTarget_id();
	
}
