/*
 * Finds, for a given measured value, the newest earlier value of the same measurement tag. For a
 * stored tag, one of three prepared queries is bound and run, picked by acq_type: "*" matches any
 * acquisition type, "" matches the query that compares acq_type with an empty value, and any other
 * text must match exactly. For a tag whose table description key is "v_meas_tag", no query is
 * used. Instead the value is calculated at the passed time minus the meter's interpolation offset.
 * init must run before the function, because it prepares the three statements that every
 * stored-tag call reuses.
 */
package obnonix.datafunction;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.exception.ResolveVirtualFormularException;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.virtual.SingletonIVirtualReaderHelper;
import obnonix.virtual.value_reader.VirtualValueReaderCalculated;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class PreviousMeasValFromMeasValPlugin implements IDataFunction {
	static Logger logger = LoggerMngr.getLogger(PreviousMeasValFromMeasValPlugin.class);
	
	/**
	 * Prepared once in init and rebound on each call; null until init has run.
	 */
	private PreparedStatement m_stmtAllAcq;
	private PreparedStatement m_stmtDefAcq;
	private PreparedStatement m_stmtNullAcq;
	
	/**
	 * Zone plus DST offset in milliseconds, subtracted from a value's time before it is bound to a
	 * query. It is overwritten on every call for that value's own instant.
	 */
	long m_timeOffset = 0;
	
	
	/**
	 * Builds a DISTINCT, LIMIT 1 query that selects every meas_val column, newest time_stamp
	 * first, filtered by meas_tag_id = ? AND time_stamp < ?. The order of the filter children
	 * fixes the placeholder order, so parameter 1 is the tag id and parameter 2 is the time.
	 */
	public DataSQLQuery initStmtAllAcq()
	{
		DataSQLQuery res = new DataSQLQuery("");
		DataSQLField field = null;
		res.setDistinct(true);
		res.setLimit(1);
		field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		res.field_selection().addData(field);
		field = new DataSQLField("time_stamp");
		field.setDescending(true);
		field.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		res.order_selection().addData(field);
		DataSQLFilterCompose t = new DataSQLFilterCompose("");
		t.setType("AND");
		t.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_tag_id", "=", DataString.create("?")));
		t.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<", DataString.create("?")));
		res.setFilter(new DataSQLFilterWrapper("", t));
		return res;
	}
	
	/**
	 * Same as initStmtAllAcq with a third condition acq_type = ?, which becomes parameter 3.
	 */
	public DataSQLQuery initStmtDefAcq()
	{
		DataSQLQuery res = new DataSQLQuery("");
		DataSQLField field = null;
		res.setDistinct(true);
		res.setLimit(1);
		field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		res.field_selection().addData(field);
		field = new DataSQLField("time_stamp");
		field.setDescending(true);
		field.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		res.order_selection().addData(field);
		DataSQLFilterCompose t = new DataSQLFilterCompose("");
		t.setType("AND");
		t.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_tag_id", "=", DataString.create("?")));
		t.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<", DataString.create("?")));
		t.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "acq_type", "=", DataString.create("?")));
		res.setFilter(new DataSQLFilterWrapper("", t));
		return res;
	}
	
	/**
	 * The acq_type condition comes first but compares with a DataVoid rather than "?", so
	 * parameter 1 is still the tag id and parameter 2 the time.
	 */
	public DataSQLQuery initStmtNullAcq()
	{
		DataSQLQuery res = new DataSQLQuery("");
		DataSQLField field = null;
		res.setDistinct(true);
		res.setLimit(1);
		field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		res.field_selection().addData(field);
		field = new DataSQLField("time_stamp");
		field.setDescending(true);
		field.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		res.order_selection().addData(field);
		DataSQLFilterCompose t = new DataSQLFilterCompose("");
		t.setType("AND");
		t.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "acq_type", "=", new DataVoid("")));
		t.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_tag_id", "=", DataString.create("?")));
		t.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<", DataString.create("?")));
		res.setFilter(new DataSQLFilterWrapper("", t));
		return res;
	}
	
	
	
	public void init() {
		m_stmtAllAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtAllAcq());
		m_stmtDefAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtDefAcq());
		m_stmtNullAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtNullAcq());
		
		// set the correct interval
		GregorianCalendar cal = new GregorianCalendar();
		// This offset is taken for the current instant; each call recomputes it for the value's
		// own time, so a DST change between now and that time is respected.
		m_timeOffset = cal.get(GregorianCalendar.DST_OFFSET)+cal.get(GregorianCalendar.ZONE_OFFSET);
		
	}

	
	public Object PreviousMeasValFromMeasVal(Object obj, String acq_type)
	{
		// A null argument or anything other than a DataMeasVal yields an empty string, the
		// function's "no result" value.
		if( obj == null ) return "";
		if( !(obj instanceof DataMeasVal))
			return "";
		
		DataMeasVal current = (DataMeasVal)obj;
		// correct the offset again
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(current.time_stamp().getTime());
		// Example: in a zone one hour ahead of UTC during summer time, this gives 3,600,000 +
		// 3,600,000 = 7,200,000 ms, so the bound time lies two hours before the value's
		// millisecond time.
		m_timeOffset = cal.get(GregorianCalendar.DST_OFFSET)+cal.get(GregorianCalendar.ZONE_OFFSET);
		
		PreparedStatement stmt = null;
		try {
			
			// find if value belongs to real or virtual calculated tag
			if( !SingletonIMeasureBase.getTableDescription(current.meas_tag_id()).key().equals("v_meas_tag") )
			{
				// Parameters are bound in the order the filter conditions were added in the
				// matching init method.
				if(acq_type.equals("*"))
				{
					stmt = m_stmtAllAcq;
					stmt.setLong(1, current.meas_tag_id());
					stmt.setTimestamp(2, new Timestamp(current.time_stamp().getTime()-m_timeOffset));
				}
				else if(acq_type.equals(""))
				{
					stmt = m_stmtNullAcq;
					stmt.setLong(1, current.meas_tag_id());
					stmt.setTimestamp(2, new Timestamp(current.time_stamp().getTime()-m_timeOffset));
				}
				else
				{
					stmt = m_stmtDefAcq;
					stmt.setLong(1, current.meas_tag_id());
					stmt.setTimestamp(2, new Timestamp(current.time_stamp().getTime()-m_timeOffset));
					stmt.setString(3, acq_type);
				}
			}
			else //calculated these tags 
			{
				// The connection object only carries the virtual tag id, so that the virtual tag
				// can be looked up.
				DataVirtualConnectionTable dummyConn = new DataVirtualConnectionTable("v_conn");
				dummyConn.setV_meas_tag_id(current.meas_tag_id());
				DataVirtualMeasTag vmeas = SingletonIMeasureBase.getVirtualMeasTag(SingletonIUserMngr.currentUser(),
						dummyConn);
				Time[] times = SingletonIVirtualReaderHelper.getMinMaxTimes(vmeas);
				if( times != null ) //otherwise there is no correct input
				{
					// times[1] is the same Time object that is later moved to the lookup instant.
					VirtualValueReaderCalculated calcReader = new VirtualValueReaderCalculated(vmeas, "real", times[0], times[1], null);
					
					// get the meter
					IDataList meters = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), vmeas, "meter");
					DataMetaInfoMeter meter = null;
					// A meter is used only when exactly one is found; with zero or several, meter
					// stays null and the default offset applies.
					if( meters.size() == 0 )
					{
						logger.error("VirtualMeasTag has no meter! -> Interpolate only real values");
					}
					else if( meters.size() > 1 )
					{
						logger.error("VirtualMeasTag has more than one meter! -> Interpolate only real values");
					}
					else
					{
						meter = (DataMetaInfoMeter)meters.getData(0);
					}
					// The default step back is one day: 24*60*60*1000 = 86,400,000 ms.
					long offset = 24*60*60*1000;
					if( meter == null )
					{
						logger.error("Cannot get meter for meas_tag, taking default interpolation");
					}
					else
						if( meter.v_inter_offset() > 0 )
					{
						offset = meter.v_inter_offset();
					}
					// If stepping back from the passed value's time would reach or pass the earliest time,
					// there is no earlier value and an empty string is returned.
					if( current.time_stamp().getTime() - offset <= times[0].getTime() )
					{
						return "";
					}
				
					// The result is taken at the passed value's own timestamp minus the offset.
					times[1].setTime( current.time_stamp().getTime() - offset );
					try {
						return calcReader.getMeasValAt(times[1], vmeas.norm_unit());
					} catch (ResolveVirtualFormularException e) {
						// A formula that cannot be resolved gives the string "ERROR" instead of an
						// exception.
						return DataString.create("ERROR");
					} 
				}
			}
		} catch (SQLException ex) { // handle any errors
			// The message, the SQL state and the vendor code are each logged on a separate line.
			logger.error("SQLError: " + ex.getMessage());
			logger.error("SQLState: " + ex.getSQLState());
			logger.error("VendorError: " + ex.getErrorCode());
		}
		
		// run the prepared query and return its first row
		return (DataMeasVal)SingletonIMeasureBase.getQueryFirst(stmt, "meas_val");
	}
	
	public String getFunctionName() {
		return "PreviousMeasValFromMeasVal";
	}

	@Override
	public boolean needsDatabase() {
		return true;
	}

	@Override
	/**
	 * number of parameters that this function has
	 */
	public int getArgumentCount() {
		// Matches the two parameters of PreviousMeasValFromMeasVal: the value and the acquisition
		// type.
		return 2;
	}
	
}
