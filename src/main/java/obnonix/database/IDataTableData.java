package obnonix.database;

import obnonix.data.IDataList;
import obnonix.data.base.DataLong;

/**
 * Table data objects should implements this interface.
 */
public interface IDataTableData extends IDataList
{
	/**
	 * Every table row carries a storage id used as its key.
	 */
	void setStorage_id(long storage_id);

	long storage_id();

	DataLong getObjStorage_id();
		
	/**
	 * Each row class provides the description of its own table layout.
	 */
	public ITableDescription createTableDescription();
}
