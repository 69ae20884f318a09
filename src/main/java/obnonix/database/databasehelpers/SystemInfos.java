package obnonix.database.databasehelpers;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.database.DataBaseHelper;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.TableIdMngr;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Liefert Tabellen-Ids, Tabellenbeschreibungen zu einer storage_id und
 * prueft, ob ein Datensatz bereits gespeichert ist.
 */
public class SystemInfos 
{

	static Logger logger = LoggerMngr.getLogger(SystemInfos.class);
	
	
	//**********************************************************************/
	// I N S T A N C E   V A R I A B L E   S E C T I O N
	//**********************************************************************/

	private DataBaseHelper mb = null;
	//**********************************************************************/
	// C L A S S   G E T T E R   A N D   S E T T E R   S E C T I O N
	//**********************************************************************/

	public DataBaseHelper getMb() 
	{
		return this.mb;
	}

	public void setMb(DataBaseHelper value) 
	{
		this.mb = value;
	}

	
	/******************************************************************************/
	/* P U B L I C   C L A S S   M E T H O D   S E C T I O N  *********************/
	/******************************************************************************/

	public SystemInfos(DataBaseHelper parent)
	{
		this.mb = parent;
	}
	
	
	public long getTableId(ITableDescription desc)
	{
		return TableIdMngr.getTableID(desc.tableName());
	}
	
	/**
	 * Example: storage_id 0x0000000000000105 gives table id 0x05, which is mapped to a table name
	 * and then to its description.
	 */
	public ITableDescription getTableDescription(long storage_id)
	{
		// the lowest byte of a storage id holds the table id
		long table_id = storage_id & TableIdMngr.m_BitMaskTable;
		
		String tableName = TableIdMngr.getTableName(table_id);
		
		return SingletonIDataBaseMngr.getTableDescription(tableName);
		
	}
	
	
	/**
	 * Only the first storage_id entry is checked. A list without one counts as not stored.
	 */
	public boolean exists(IDataList list)
	{
		Object[] ar = list.toArray();
		
		for (int i = 0; i < ar.length; i++)
		{
			IData id = (IData) ar[i];
			
			if (id.key().equals("storage_id"))
			{
				// The cast assumes the storage_id entry is a DataLong; any other type throws
				// ClassCastException.
				long sid = ((DataLong) id).getValue();
				
				// a stored record has a non-zero storage id with a clear top byte
				long stat = sid & DataBaseHelper.m_BitMaskOrigin;
				
				// A zero id, or any bit set in the top byte, means not stored. Example:
				// 0x0100000000000005 gives false, 0x0000000000000005 gives true.
				if (stat == 0x0L && sid != 0x0L)
				{
					return true;
				}
				
				return false;
			}
		}

		return false;
	}
	
}
