package obnonix.database;

import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataTableLayout;

/**
 * Fills a data table for a measurement tag selection.
 */
public interface ITableCreator 
{
	/**
	 * Fills toFill for the selected tags, using the region list and table layout; the boolean
	 * reports success.
	 */
	boolean fillDataTable(DataMeasTagSelection treeMask, IDataList toFill, IDataList regionList, DataTableLayout tableLayout);

}
