/*
 * Table data that also carries a meter_point_id, readable as a long or a DataLong.
 */
package obnonix.database;

import obnonix.data.base.DataLong;

public interface IDataMeasContext extends IDataTableData {
	
	void setMeter_point_id(long meter_point_id);

	long meter_point_id();

	DataLong getObjMeter_point_id();
	
}
