/*
 * Finds the time span in which all real measurement tags behind a virtual measurement tag have
 * stored values. start() builds two prepared one-row queries on meas_val, one for the earliest row
 * of a tag and one for the latest. getMinMaxTimes walks the virtual tag's connections down to its
 * real tags, runs both queries for each tag and narrows a shared window from both ends. start()
 * (directly or through startMulti) must run before getMinMaxTimes, because the statements are
 * created only there.
 */
package obnonix.virtual.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IMultiPlugin;
import obnonix.virtual.IVirtualReaderHelper;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * A helper for virtual calculation.
 */
public class VirtualReaderHelperImpl implements IVirtualReaderHelper, IMultiPlugin {
	static Logger logger = LoggerMngr.getLogger(VirtualReaderHelperImpl.class);
	
	/**
	 * Both statements are created once in start() and reused for every tag, so each call rebinds
	 * parameter 1 before executing; calls on one instance must not overlap, since the bound
	 * parameter is kept between setLong and the query.
	 */
	private PreparedStatement m_minTimeStmt;
	private PreparedStatement m_maxTimeStmt;
	
	@Override
	public void init() {
		
	}

	@Override
	public void start() {
		DataSQLField allField = new DataSQLField("");
		allField.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		
		// The "?" value makes the tag id a statement parameter; getMinMaxTimes fills it with
		// setLong(1, sid) before each run.
		DataSQLFilterWrapper filter = DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_tag_id", "=", DataString.create("?"));
		DataSQLQuery maxQuery = new DataSQLQuery("");
		maxQuery.field_selection().addData(allField);
		maxQuery.setFilter(filter);
		// Limit 1 together with the descending time_stamp order below yields only the newest row
		// of the tag.
		maxQuery.setLimit(1);
		DataSQLField maxOrderField = new DataSQLField("");
		maxOrderField.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		maxOrderField.setDescending(true);
		maxQuery.order_selection().addData(maxOrderField);
		
		m_maxTimeStmt = SingletonIDataBaseMngr.createPreparedStatement(maxQuery);
		
		DataSQLQuery minQuery = new DataSQLQuery("");
		minQuery.field_selection().addData(allField);
		minQuery.setFilter(filter);
		minQuery.setLimit(1);
		DataSQLField minOrderField = new DataSQLField("");
		minOrderField.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		// Ascending order with limit 1 yields the oldest row; the field selection and filter
		// objects are the same instances used by the max query.
		minOrderField.setDescending(false);
		minQuery.order_selection().addData(minOrderField);
		
		m_minTimeStmt = SingletonIDataBaseMngr.createPreparedStatement(minQuery);
	}

	@Override
	public void stop() {
		
	}

	@Override
	public void exit() {
		
	}
	

	@Override
	public void startMulti() {
		this.start();
	}

	@Override
	public void stopMulti() {
		this.stop();
	}

	/**
	 * Each multi-plugin instance gets its own object and so its own pair of statements once
	 * start() runs on it.
	 */
	@Override
	public IMultiPlugin createMultiPlugin() {
		return new VirtualReaderHelperImpl();
	}

	/**
	 * The connection row is built only to carry the virtual tag id, which is the lookup key for
	 * loading the full virtual tag.
	 */
	@Override
	public Time[] getMinMaxTimes(long vmeas_sid) {
		DataVirtualConnectionTable dummyConn = new DataVirtualConnectionTable("v_conn");
		dummyConn.setV_meas_tag_id(vmeas_sid);
		DataVirtualMeasTag vmeas = SingletonIMeasureBase.getVirtualMeasTag(SingletonIUserMngr.currentUser(), dummyConn);
		return getMinMaxTimes(vmeas);
	}

	/**
	 * The window starts wide and each real tag can only shrink it: the lower bound rises to the
	 * latest first timestamp and the upper bound falls to the earliest last timestamp. Example:
	 * tag A spans 100..500 and tag B 300..900, giving [300, 500]; if A spans 100..200 instead, the
	 * bounds become 300 and 200 and the result is null. A failing query is logged and that tag
	 * leaves the bound unchanged.
	 */
	@Override
	public Time[] getMinMaxTimes(DataVirtualMeasTag vmeas) {
		Time[] times = new Time[2];
		
		// With no real tags underneath, these start values are returned unchanged as [0,
		// Long.MAX_VALUE].
		Time currentMin = new Time(0);
		Time currentMax = new Time(Long.MAX_VALUE);
		
		HashSet<Long> measTags = new HashSet<Long>();
		this.getListOfRealMeastagsRec(vmeas, measTags);
		
		Iterator<Long> iterator = measTags.iterator();
		while (iterator.hasNext()) {
			Long sid = iterator.next();
			
			try {
				m_minTimeStmt.setLong(1, sid);
				DataMeasVal min = (DataMeasVal)SingletonIMeasureBase.getQueryFirst(m_minTimeStmt, "meas_val");
				if (min.time_stamp().getTime() > currentMin.getTime()) {
					currentMin = min.time_stamp();
				}
			} catch (SQLException ex) {
				logger.error("Error executing prepared statement for reading the minimum values.");
			}
			
			try {
				m_maxTimeStmt.setLong(1, sid);
				DataMeasVal max = (DataMeasVal)SingletonIMeasureBase.getQueryFirst(m_maxTimeStmt, "meas_val");
				if (max.time_stamp().getTime() < currentMax.getTime()) {
					currentMax = max.time_stamp();
				}
			} catch (SQLException ex) {
				logger.error("Error executing prepared statement for reading the minimum values.");
			}
		}
		// A lower bound past the upper bound means the tags' data ranges do not overlap, so null
		// is returned instead of an array.
		if (currentMin.getTime() > currentMax.getTime()) {
			return null;
		}
		
		times[0] = currentMin;
		times[1] = currentMax;
		return times;
	}
	
	/**
	 * Depth-first walk over the connections: real targets add their storage id, virtual targets
	 * are descended into, and targets of other types are ignored. The set collapses a real tag
	 * reached through several paths into one id.
	 */
	private void getListOfRealMeastagsRec(DataVirtualMeasTag vmeas, HashSet<Long> measTags) {
		Object[] vConnArr = SingletonIMeasureBase.getVirtualConnections(SingletonIUserMngr.currentUser(),vmeas).toArray();
		for (int i=0; i<vConnArr.length; i++) {
			DataVirtualConnectionTable connTable = (DataVirtualConnectionTable)vConnArr[i];
			IDataMeasTagTable measTable = SingletonIMeasureBase.getTargetMeasTagAll(SingletonIUserMngr.currentUser(),connTable);
			if (measTable instanceof DataMeasTag) {
				measTags.add(measTable.storage_id());
			} else if (measTable instanceof DataVirtualMeasTag) {
				this.getListOfRealMeastagsRec((DataVirtualMeasTag)measTable, measTags);
			}
		}
	}

}
