/*
 * Looks up one measured value for a tag near a given time, with the time in epoch milliseconds.
 * GetMeasValWithTolerance reads the tag's table description. Tags whose description key is
 * "v_meas_tag" go to VirtualMeasValWithTolerance, which computes the value with a calculated
 * reader. All other tags go to RealMeasValWithTolerance, which queries the meas_val table for rows
 * within date ± tolerance and keeps the closest one. Apart from the early empty-string return for
 * an empty id, the caller gets back a DataMeasVal or null.
 */
package obnonix.datafunction;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.SingletonIMeasureBase;
import obnonix.exception.ResolveVirtualFormularException;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.virtual.SingletonIVirtualReaderHelper;
import obnonix.virtual.value_reader.VirtualValueReaderCalculated;

import java.sql.Date;
import java.sql.Time;

import org.apache.log4j.Logger;

public class GetMeasValWithTolerancePlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(GetMeasValWithTolerancePlugin.class);

	@Override
	public void init() {
	}
	
	public Object GetMeasValWithTolerance(String meas_tag_id, Double date, Double tolerance) {
		// Returning before Long.valueOf matters, because Long.valueOf("") would throw
		// NumberFormatException, and nothing in this method catches it.
		if (meas_tag_id.equals(""))
			return "";
		
		DataMeasVal v;
		Object r;

		if (SingletonIMeasureBase.getTableDescription(Long.valueOf(meas_tag_id)).key().equals("v_meas_tag"))
			r = VirtualMeasValWithTolerance(meas_tag_id, date, tolerance);
		else
			r = RealMeasValWithTolerance(meas_tag_id, date, tolerance);
		// Each branch can return "", null or a DataString on failure, and all of these become null
		// here. So an "ERROR" string from the virtual path never reaches the caller.
		v = (r instanceof DataMeasVal) ? (DataMeasVal)r : null;
		
		if (v != null) {
			logger.debug(meas_tag_id + " (" + v.semantic_id() + ") " +
					v.time_stamp().toLocaleString() + " " +
					v.org_value() + " " + v.org_unit());
			return v;
		}
		// The date is truncated to a long and shown as a java.sql.Date, so this message shows only
		// the day, not the time.
		logger.debug("No value for meas_tag_id " + meas_tag_id + " in " + new Date(date.longValue()));
		return null;
	}

	@Override
	public String getFunctionName() {
		return "GetMeasValWithTolerance";
	}

	@Override
	public boolean needsDatabase() {
		return true;
	}

	@Override
	public int getArgumentCount() {
		return 3;
	}

	/**
	 * Builds SELECT meas_val.* with meas_tag_id equal to the id and time_stamp between
	 * date-tolerance and date+tolerance. For example, date 10000 and tolerance 500 give the window
	 * 9500..10500 ms, with both bounds truncated to long.
	 */
	public Object RealMeasValWithTolerance(String meas_tag_id, Double date, Double tolerance) {
		try {
			if (meas_tag_id.equals(""))
				return "";
			DataSQLQuery query = new DataSQLQuery("");
			DataSQLField all_field = new DataSQLField("meas_val");
			all_field.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
			query.field_selection().addData(all_field);
			query.setFilter(DataSQLFilterFactory.composeConditions("AND",
					DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_tag_id", "=", DataString.create("", meas_tag_id)),
					DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", 
							DataTime.create("", new Time((long)(date-tolerance)))),
							DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", 
									DataTime.create("", new Time((long)(date+tolerance))))));
			IDataList res = SingletonIMeasureBase.getQuery(query, "meas_val");
			
			// if we found more than one entry in the area
			if (res.size() > 1) {
				DataMeasVal toChoose = (DataMeasVal)res.getData(0);
				double inTolerance = Math.abs(date-((DataMeasVal)res.getData(0)).time_stamp().getTime());
				for (int i=1;i<res.size();i++) {
					DataMeasVal toCheck = (DataMeasVal)res.getData(i);
					if (Math.abs(date - toCheck.time_stamp().getTime()) < inTolerance) {
						inTolerance = Math.abs(date - toCheck.time_stamp().getTime());
						toChoose = toCheck;
					}
				}
				return toChoose;
			}
			// return the first one in the table
			return res.getData(0);
		} catch (Exception e) {
			// Any failure, including a bad id, is logged and yields "", which the caller turns
			// into null.
			logger.error(e.getMessage());
			return "";
		} 
	}

	/**
	 * Builds a connection record that carries only the virtual tag id, resolves the virtual tag
	 * for the current user, and reads a calculated value at date in the tag's norm unit.
	 */
	public Object VirtualMeasValWithTolerance(String meas_tag_id, Double date, Double tolerance) {
		try {
			DataVirtualConnectionTable dummyConn = new DataVirtualConnectionTable("v_conn");
			dummyConn.setV_meas_tag_id(Long.valueOf(meas_tag_id));
			DataVirtualMeasTag vmeas = SingletonIMeasureBase.getVirtualMeasTag(SingletonIUserMngr.currentUser(), dummyConn);
			Time[] times = SingletonIVirtualReaderHelper.getMinMaxTimes(vmeas);
			// A null from getMinMaxTimes ends the lookup with null before any reader is built.
			if (times == null)
				return null; 
				
			// The reader's window is 3600000 ms, one hour, on each side of date. The value is read
			// at date itself.
			VirtualValueReaderCalculated calcReader = new VirtualValueReaderCalculated(vmeas, "real", new Time(date.longValue()-3600000),
					new Time(date.longValue()+3600000), null);
			try {
				return calcReader.getMeasValAt(new Time(date.longValue()),vmeas.norm_unit());
			} catch (ResolveVirtualFormularException e) {
				// A formula that cannot be resolved gives the DataString "ERROR". It is separate
				// from the general exception path, which gives null.
				return DataString.create("ERROR");
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null; 
		} 
	}
}
