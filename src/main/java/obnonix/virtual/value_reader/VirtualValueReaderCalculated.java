/*
 * Computes a virtual measurement's value at a timestamp by reading each connected input and
 * evaluating the virtual tag's formula over them. The constructor loads the connections once and
 * builds one input reader per distinct target. Inputs that are virtual get a nested reader of this
 * class; real inputs get a spline, linear or latest reader, chosen by the connection's
 * interpolation type. Each query asks every connection's reader for its value in the connection's
 * base unit, passes all values to the formula engine and converts the result from the tag's normal
 * unit.
 */
package obnonix.virtual.value_reader;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataLong;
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
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.Time;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * VirtualValueReaderCalculated
 * <br>can be used to calculate the values of virtual measurements.
 *
 */
public class VirtualValueReaderCalculated implements IVirtualValueReader {
static Logger logger = LoggerMngr.getLogger(VirtualValueReaderCalculated.class);
	
	private Time m_start;
	private Time m_end;
	private DataVirtualMeasTag m_targetMeasTag;
	private String m_valueType;
	private String m_connUnit;
	/**
	 * Keyed by the target tag id, so several connections pointing to the same target share one
	 * reader; the value may be null when no reader type matched.
	 */
	private HashMap<Long,IVirtualValueReader> m_valueReader;
	/**
	 * Keyed by the connection's own storage id, so every connection, even one sharing a target,
	 * supplies its own value to the formula.
	 */
	private HashMap<Long,DataVirtualConnectionTable> m_conns;
	
	/**
	 * 
	 * @param v_meas
	 * @param valueType
	 * @param start
	 * @param end
	 * @param connUnit may be null. This is the unit of the connection which is
	 * 	requested from the higher level.
	 */
	public VirtualValueReaderCalculated(DataVirtualMeasTag v_meas, String valueType, Time start, Time end, String connUnit) {
		m_targetMeasTag = v_meas;
		m_start = start;
		m_end = end;
		m_valueType = valueType;
		m_connUnit = connUnit;
		IDataList conns = SingletonIMeasureBase.getVirtualConnections(SingletonIUserMngr.currentUser(), m_targetMeasTag);
		m_valueReader = new HashMap<Long,IVirtualValueReader>();
		m_conns = new HashMap<Long,DataVirtualConnectionTable>();
		Object[] conArr = conns.toArray();
		for (int i=0; i<conArr.length; i++) {
			DataVirtualConnectionTable conn = (DataVirtualConnectionTable)conArr[i];
			// Only the first connection to a given target builds a reader; nested readers are
			// built eagerly here, so the whole connection tree is resolved inside this
			// constructor.
			if (!m_valueReader.containsKey(conn.target_id())) {
				IDataMeasTagTable targetMeastag = SingletonIMeasureBase.getTargetMeasTagAll(SingletonIUserMngr.currentUser(), conn);
				IVirtualValueReader reader = null;
				if (targetMeastag instanceof DataVirtualMeasTag) {
					reader = new VirtualValueReaderCalculated((DataVirtualMeasTag)targetMeastag,m_valueType, m_start, m_end, conn.base_unit());
				} else if (targetMeastag instanceof DataMeasTag) {
					// An interpolation type other than cubic, linear or latest leaves reader null,
					// which getValueAt later reports as an exception.
					if (conn.inter_type().equals("cubic")) {
						reader = new VirtualValueReaderSpline((DataMeasTag)targetMeastag,m_valueType, m_start, m_end, conn.base_unit());
					} else if (conn.inter_type().equals("linear")) {
						reader = new VirtualValueReaderLinear((DataMeasTag)targetMeastag,m_valueType, m_start, m_end, conn.base_unit());
					} else if (conn.inter_type().equals("latest")) {
						reader = new VirtualValueReaderLatest((DataMeasTag)targetMeastag,m_valueType, m_start, m_end, conn.base_unit());
					}
				} else {
					logger.error("Cannot get an reader for target Meastag: " + targetMeastag);
				}
				// A null reader is stored too, so the target counts as handled and is not looked
				// up again for a later connection.
				m_valueReader.put(conn.target_id(), reader);
			}
			m_conns.put(conn.storage_id(), conn);
		}
		
	}

	/**
	 * Returns NaN as soon as any input has no value, skipping the formula; otherwise evaluates the
	 * formula and converts its result from the tag's normal unit to the requested unit.
	 */
	@Override
	public double getValueAt(Time timestamp, String unit) throws ResolveVirtualFormularException {
		double res = 0;
		DataNodeSetKey vals = new DataNodeSetKey("");
		
		Iterator<Map.Entry<Long,DataVirtualConnectionTable>> iterator = m_conns.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Long,DataVirtualConnectionTable> entry = iterator.next();
			IVirtualValueReader reader = m_valueReader.get(entry.getValue().target_id());
			if (reader == null) {
				throw new ResolveVirtualFormularException(m_targetMeasTag.formula(), "No reader for target " + entry.getValue().target_id());
			}
			res = reader.getValueAt(timestamp, entry.getValue().base_unit());
			// NaN cannot be found with ==, so the raw bit patterns are compared; the NaN of the
			// input is returned directly as the overall result.
			if (Double.doubleToLongBits(res) == Double.doubleToLongBits(Double.NaN)) {
				return res;
			} else {
				// Each input value is stored under the connection's storage id as text, in a
				// single key/value row.
				vals.addData(DataDouble.create(entry.getValue().storage_id()+"", res));
			}
		}
		
		DataNodeList dataTable = new DataNodeList("");
		dataTable.addData(vals);
		// A DataString result is treated as the formula engine's error text and turned into an
		// exception.
		IData data = SingletonIExecutioner.execute(m_targetMeasTag.formula(), 0, 0, dataTable, "virtualfunction");
		if (data instanceof DataDouble) {
			res = ((DataDouble)data).getValue();
		} else if (data instanceof DataString) {
			throw new ResolveVirtualFormularException(m_targetMeasTag.formula(), data.value());
		}
		// An explicit unit takes precedence over the connection unit. Example: with unit "kW", the
		// result is converted from norm_unit to kW even if m_connUnit is set; with unit null or
		// empty and m_connUnit empty, the raw formula result is returned.
		if (unit != null && !unit.isEmpty()) {
			return SingletonIUnitCalculator.targetValue(m_targetMeasTag.norm_unit(), res, unit);
		} else if(m_connUnit != null && !m_connUnit.isEmpty()) {
			return SingletonIUnitCalculator.targetValue(m_targetMeasTag.norm_unit(), res, m_connUnit);
		} else {
			return res;
		}
	}

	@Override
	public DataMeasVal getMeasValAt(Time timestamp, String unit) throws ResolveVirtualFormularException {
		double res = this.getValueAt(timestamp, unit);
		if (Double.doubleToLongBits(res) == Double.doubleToLongBits(Double.NaN)) {
			return null;
		}
		
		DataMeasVal val = new DataMeasVal(m_targetMeasTag.semantic_id());
		val.setSemantic_id(m_targetMeasTag.semantic_id());
		val.setOrg_value(res);
		val.setNorm_value(res);
		// Tags whose semantic id begins with "alarm." get the fixed unit "calc_alarm" instead of a
		// physical one.
		if (val.semantic_id().startsWith("alarm.")) {
			val.setOrg_unit("calc_alarm");
		} else {
			val.setOrg_unit(unit!=null?unit:m_targetMeasTag.norm_unit());
		}
		val.setNorm_unit(val.org_unit());
		val.setMeas_tag_id(m_targetMeasTag.storage_id());
		val.setTime_stamp(timestamp);
		return val;
	}

	/**
	 * Adds the storage ids of the meas tags the formula reads, through those of its virtual ones,
	 * to ids.
	 */
	public void addTargetIds(IDataList ids) {
		// Keys are target ids, so each direct target is added, then the targets of nested
		// calculated readers, recursively; a target reached through several paths is added once
		// per path.
		for (Map.Entry<Long,IVirtualValueReader> entry : m_valueReader.entrySet()) {
			ids.addData(DataLong.create(entry.getKey()));
			if (entry.getValue() instanceof VirtualValueReaderCalculated)
				((VirtualValueReaderCalculated)entry.getValue()).addTargetIds(ids);
		}
	}

	/**
	 * Returns the largest first time among the readers, that is the latest start; negative times
	 * (readers without data) and null readers are skipped, and -1 is returned when nothing
	 * remains.
	 */
	@Override
	public long readFirstTime() {
		long result = java.lang.Long.MIN_VALUE;
		Iterator<IVirtualValueReader> iterator = m_valueReader.values().iterator();
		while (iterator.hasNext()) {
			IVirtualValueReader type = iterator.next();
			if (type == null) continue;
			long time = type.readFirstTime();
			if (time >= 0 && time > result) {
				result = time;
			}
		}
		return result==java.lang.Long.MIN_VALUE?-1:result;
	}

	@Override
	public long readLastTime() {
		// Also keeps the largest value, here the latest end time over all readers, with the same
		// -1 result when no reader reports a time.
		long result = java.lang.Long.MIN_VALUE;
		Iterator<IVirtualValueReader> iterator = m_valueReader.values().iterator();
		while (iterator.hasNext()) {
			IVirtualValueReader type = iterator.next();
			if (type == null) continue;
			long time = type.readLastTime();
			if (time >= 0 && time > result) {
				result = time;
			}
		}
		return result==java.lang.Long.MIN_VALUE?-1:result;
	}

}
