/*
 * Builds one alarm summary over every real measurement tag reachable from a list of tags. The
 * constructor expands virtual tags down to real ones and maps each real tag to an alarm tag:
 * itself if its semantic id is "alarm", otherwise the "alarm" tag at the same meter point. Each
 * alarm tag gets a latest-value reader over the given period and is listed as an argument of a
 * generated NormAlarmSum formula. getValueAt reads all alarm readers at a timestamp and evaluates
 * that formula over their values.
 */
package obnonix.virtual.value_reader;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.SingletonIMeasureBase;
import obnonix.exception.ResolveVirtualFormularException;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * VirtualValueReaderDefaultAlarm
 * <br>this VirtualValueReader summarizes all alarms of all real MeasTags which are
 * involved in the calculation of the targetMeasTags.
 *
 */
public class VirtualValueReaderDefaultAlarm implements IVirtualValueReader {
	static Logger logger = LoggerMngr.getLogger(VirtualValueReaderDefaultAlarm.class);
	
	private Time m_start;
	private Time m_end;
	private HashMap<Long,IVirtualValueReader> m_valueReader;
	/**
	 * Formula text generated once in the constructor, listing every alarm tag's storage id as a
	 * quoted argument.
	 */
	private String m_formula;
	
	public VirtualValueReaderDefaultAlarm(IDataList targetMeasTags, String valueType, Time start, Time end) {
		m_valueReader = new HashMap<Long,IVirtualValueReader>();
		m_start = start;
		m_end = end;
		
		// read all real meastags:
		HashMap<Long,DataMeasTag> allReal = new HashMap<Long,DataMeasTag>();
		this.readAllRealMeastagsRec(targetMeasTags,allReal);
		
		StringBuffer formula = new StringBuffer("NormAlarmSum(");
		boolean oneAdd = false;
		Iterator<Map.Entry<Long, DataMeasTag>> iter = allReal.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<Long, DataMeasTag> entry = iter.next();
			
			DataMeasTag tag = null;
			// A real tag that is not an alarm is replaced by the alarm tag of its meter point,
			// found by meter point id and semantic id "alarm".
			if (entry.getValue().semantic_id().equals("alarm")) {
				tag = entry.getValue();
			} else {
				tag = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), entry.getValue().meter_point_id(), "alarm");
			}
			// The empty connection unit matches the empty unit that getValueAt asks for, so
			// clearOutResult returns the stored values without conversion.
			VirtualValueReaderLatest reader = new VirtualValueReaderLatest(tag, "real", m_start, m_end, "");
			m_valueReader.put(tag.storage_id(), reader);
			
			// Arguments are separated by "; ". Example: alarm tags 12 and 40 give
			// NormAlarmSum(["12"]; ["40"]); with no real tags the text is NormAlarmSum().
			if (oneAdd) formula.append("; ");
			oneAdd = true;
			formula.append("[\""+tag.storage_id()+"\"]");
		}
		formula.append(")");
		m_formula = formula.toString();
	}

	@Override
	public double getValueAt(Time timestamp, String unit) throws ResolveVirtualFormularException {
		double res = 0;
		DataNodeSetKey vals = new DataNodeSetKey("");
		
		Iterator<Map.Entry<Long,IVirtualValueReader>> iterator = m_valueReader.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Long,IVirtualValueReader> entry = iterator.next();
			IVirtualValueReader reader = entry.getValue();
			// The unit argument is always the empty string, so alarm values come back in their
			// stored unit; the unit parameter of this method is not used.
			res = reader.getValueAt(timestamp, "");
			if (Double.doubleToLongBits(res) == Double.doubleToLongBits(Double.NaN)) {
				return res;
			} else {
				vals.addData(DataDouble.create(entry.getKey()+"", res));
			}
		}
		
		DataNodeList dataTable = new DataNodeList("");
		dataTable.addData(vals);
		// Values are keyed by the same id text that m_formula quotes; a DataString result is taken
		// as the engine's error message.
		IData data = SingletonIExecutioner.execute(m_formula, 0, 0, dataTable, "virtualfunction");
		if (data instanceof DataDouble) {
			res = ((DataDouble)data).getValue();
		} else if (data instanceof DataString) {
			throw new ResolveVirtualFormularException(m_formula, data.value());
		}
		return res;
	}

	@Override
	public DataMeasVal getMeasValAt(Time timestamp, String unit) throws ResolveVirtualFormularException {
		double res = this.getValueAt(timestamp, unit);
		if (Double.doubleToLongBits(res) == Double.doubleToLongBits(Double.NaN)) {
			return null;
		}
		
		DataMeasVal val = new DataMeasVal("alarm");
		val.setSemantic_id("alarm");
		val.setOrg_value(res);
		val.setNorm_value(res);
		val.setOrg_unit("calc_alarm");
		val.setNorm_unit(val.org_unit());
		// The summary does not belong to one stored tag, so the measurement tag id is 0.
		val.setMeas_tag_id(0);
		val.setTime_stamp(timestamp);
		return val;
	}

	/**
	 * Every reader here is built non-null in the constructor, so no null check is needed; the
	 * largest non-negative first time is returned, or -1.
	 */
	@Override
	public long readFirstTime() {
		long result = java.lang.Long.MIN_VALUE;
		Iterator<IVirtualValueReader> iterator = m_valueReader.values().iterator();
		while (iterator.hasNext()) {
			IVirtualValueReader type = iterator.next();
			long time = type.readFirstTime();
			if (time >= 0 && time > result) {
				result = time;
			}
		}
		return result==java.lang.Long.MIN_VALUE?-1:result;
	}

	/**
	 * Keeps the largest non-negative last time across all alarm readers, or -1 when none has data.
	 */
	@Override
	public long readLastTime() {
		long result = java.lang.Long.MIN_VALUE;
		Iterator<IVirtualValueReader> iterator = m_valueReader.values().iterator();
		while (iterator.hasNext()) {
			IVirtualValueReader type = iterator.next();
			long time = type.readLastTime();
			if (time >= 0 && time > result) {
				result = time;
			}
		}
		return result==java.lang.Long.MIN_VALUE?-1:result;
	}
	
	/**
	 * Virtual tags are replaced by their connection targets and the new list is expanded again, so
	 * nesting of any depth ends in real tags. Any non-virtual entry must be a DataMeasTag, or the
	 * cast throws ClassCastException; tags are deduplicated by storage id.
	 */
	protected void readAllRealMeastagsRec(IDataList mts, HashMap<Long,DataMeasTag> result) {
		Object[] mtArr = mts.toArray();
		for (int i=0; i<mtArr.length; i++) {
			IDataMeasTagTable mt = (IDataMeasTagTable)mtArr[i];
			if (mt instanceof DataVirtualMeasTag) {
				IDataList vConns = SingletonIMeasureBase.getVirtualConnections(SingletonIUserMngr.currentUser(), (DataVirtualMeasTag)mt);
				IDataList newList = new DataNodeList("");
				Object[] vConnArr = vConns.toArray();
				for (int j=0; j<vConnArr.length; j++) {
					DataVirtualConnectionTable vConn = (DataVirtualConnectionTable)vConnArr[j];
					newList.addData(SingletonIMeasureBase.getTargetMeasTagAll(SingletonIUserMngr.currentUser(), vConn));
				}
				readAllRealMeastagsRec(newList,result);
			} else {
				result.put(mt.storage_id(), (DataMeasTag)mt);
			}
		}
	}

}
