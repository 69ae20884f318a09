/*
 * Reads one real measurement tag's values once for a time range and answers queries by holding the
 * latest sample at or before the requested time. Values are read in the connection unit given to
 * the constructor, and clearOutResult converts them to the unit a caller asks for. Outside the
 * sampled range a value exists only for the "forecast" value type, which extends the first or last
 * sample.
 */
package obnonix.virtual.value_reader;

import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.exception.ResolveVirtualFormularException;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.virtual.impl.MeasValCalcResult;
import obnonix.virtual.impl.MeasValReaderHelper;

import java.sql.Time;

import org.apache.log4j.Logger;

/**
 * VirtualValueReaderLatest
 * <br>can be used for virtual measurements interpolated latest. 
 *
 */
public class VirtualValueReaderLatest implements IVirtualValueReader { 
	static Logger logger = LoggerMngr.getLogger(VirtualValueReaderLatest.class);
	
	private Time m_start;
	private Time m_end;
	private MeasValCalcResult m_baseVals;
	private DataMeasTag m_targetMeasTag;
	private String m_valueType;
	private String m_connUnit;
	
	/**
	 * 
	 * @param mTag
	 * @param valueType
	 * @param start
	 * @param end
	 * @param connUnit may be null. This is the unit of the connection which is
	 * 	requested from the higher level.
	 */
	public VirtualValueReaderLatest(DataMeasTag mTag, String valueType, Time start, Time end, String connUnit) {
		m_targetMeasTag = mTag;
		m_start = start;
		m_end = end;
		m_valueType = valueType;
		m_connUnit = connUnit;
		
		// Samples are read once here and reused for every query; later calls do not see values
		// stored after construction.
		m_baseVals = MeasValReaderHelper.readValuesInTime(m_targetMeasTag, m_start, m_end, 1, 1, m_connUnit);
	}

	@Override
	public double getValueAt(Time timestamp, String unit) throws ResolveVirtualFormularException {
		// With no samples the reader answers 0, not NaN, so callers treat it as a present value.
		if (m_baseVals.getX_times().length==0) {
			return 0;
		}
		long time = timestamp.getTime();
		// Before the first or after the last sample, only "forecast" returns the edge value; every
		// other value type falls through to NaN.
		if (time < m_baseVals.getX_times()[0]) {
			if (m_valueType.equals("forecast")) {
				return this.clearOutResult(m_baseVals.getY_values()[0], unit);
			}
		} else if (time > m_baseVals.getX_times()[m_baseVals.getX_times().length-1]) {
			if (m_valueType.equals("forecast")) {
				return this.clearOutResult(m_baseVals.getY_values()[m_baseVals.getY_values().length-1], unit);
			}
		} else {
			// Inside the range, the first sample not earlier than time decides the result. Example
			// with times [100, 200, 300] and values [5, 7, 9]: time 250 skips indexes 0 and 1 and
			// stops at 2, returning 7; time 200 matches exactly and also returns 7. Index i-1 is
			// never negative, because time is at least the first sample time here.
			for (int i=0; i<m_baseVals.getX_times().length; i++) {
				if (time > m_baseVals.getX_times()[i]) {
					continue;
				} else if (time == m_baseVals.getX_times()[i]) {
					return this.clearOutResult(m_baseVals.getY_values()[i], unit);
				} else {
					return this.clearOutResult(m_baseVals.getY_values()[i-1], unit);
				}
			}
		}
		return Double.NaN;
	}

	@Override
	public DataMeasVal getMeasValAt(Time timestamp, String unit) throws ResolveVirtualFormularException {
		double val = this.getValueAt(timestamp, unit);
		if (Double.doubleToLongBits(val) == Double.doubleToLongBits(Double.NaN)) {
			return null;
		}
		DataMeasVal mv = new DataMeasVal(m_targetMeasTag.semantic_id());
		mv.setOrg_value(val);
		mv.setNorm_value(val);
		mv.setOrg_unit(unit);
		mv.setNorm_unit(unit);
		mv.setTime_stamp(timestamp);
		mv.setSemantic_id(m_targetMeasTag.semantic_id());
		mv.setMeas_tag_id(m_targetMeasTag.storage_id());
		return mv;
	}

	@Override
	public long readFirstTime() {
		// Returns -1 when there are no samples.
		return m_baseVals.getX_times().length>0?(long)m_baseVals.getX_times()[0]:-1;
	}

	@Override
	public long readLastTime() {
		return m_baseVals.getX_times().length>0?(long)m_baseVals.getX_times()[m_baseVals.getX_times().length-1]:-1;
	}
	
    /**
     * Stored values are in m_connUnit, so they are returned as they are when the target unit is
     * the same and converted otherwise; targetUnit must not be null, because equals is called on
     * it.
     */
    public double clearOutResult(double val, String targetUnit) {
    	if (targetUnit.equals(m_connUnit)) {
    		return val;
    	} else {
    		return SingletonIUnitCalculator.targetValue(m_connUnit, val, targetUnit);
    	}
    }

}
