package obnonix.database;

import obnonix.data.IData;
import obnonix.data.IDataList;

/**
 * ITableDescription is our universal description for a table in a database
 * This file is used to describe what kind of data represents it and how it is returned.
 * E.g. what fields can a where clause look like and what is printed
 * E.g. in a combobox depending on the selected row.
 *
 */
public interface ITableDescription extends IData {
	/**
	 * Marks a table whose kind is not known; TYPE_* values are the strings returned by
	 * table_type().
	 */
	static final public String TYPE_UNKNOWN = "unknown";
	/**
	 * Marks a table that holds metainfo records, the kind whose uniq items
	 * MeasureBase.equalMetaInfo compares.
	 */
	static final public String TYPE_METAINFO = "metainfo";
	/**
	 * Marks a table whose scheme is fixed in code rather than read from the database.
	 */
	static final public String TYPE_HARDCODED = "hardcoded";
	
	/**
	 * Number of entries this description holds.
	 */
	public int size();
	/**
	 * describes the table name in the database
	 * @return
	 */
	public String tableName();
	/**
	 * describes the class that is used to implement an element of this table
	 * @return
	 */
	public String base_class();
	/** 
	 * TYPE_* is used to describe the use of this table in our database system.
	 */
	public String table_type();
	/**
	 * Overwrites the kind reported by table_type(); pass one of the TYPE_* constants.
	 */
	public void setTable_type(String type);
	
	/**
	 * creates a new instance of IData that represents the table.
	 * @param table_name
	 * @return
	 */
	public IData newInstance(String table_name);
	/**
	 * returns a list of DataTableItemDescription
	 * @return
	 */
	public IDataList item();
	/**
	 * returns a list of DataTableItemDescription that describes a combined uniq index of this table
	 * @return
	 */
	public IDataList combined_uniq();
	/**
	 * returns a list of DataTableItemDescription that describes a combined index of this table
	 * @return
	 */
	public IDataList combined();
	/**
	 * returns a list of DataTableItemDescription that describes a single index of this table
	 * @return
	 */
	public IDataList index();
	/**
	 * returns true, if we have positioning information for this table
	 * @return
	 */
	public boolean positioning();
}
