/*
 * Estimates a tag's value at any moment by straight-line interpolation between stored samples,
 * which are loaded once, at construction, for a start-end window in the connection unit.
 * getValueAt finds the two samples around the timestamp, or the first or last two for 'forecast'
 * readers outside the window, and converts the result to the requested unit through
 * clearOutResult. getMeasValAt wraps that number in a measurement record. Times are epoch
 * milliseconds, and the sample times must be ascending because the lookup scans them in order.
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

public class VirtualValueReaderLinear implements IVirtualValueReader {

	static Logger logger = LoggerMngr.getLogger(VirtualValueReaderLinear.class);

	private Time m_start;
	private Time m_end;
	private MeasValCalcResult m_baseVals;
	private DataMeasTag m_targetMeasTag;
	private String m_valueType;
	private String m_connUnit;
	
	public VirtualValueReaderLinear(DataMeasTag mTag, String valueType, Time start, Time end, String connUnit){

		m_targetMeasTag = mTag;
		m_start = start;
		m_end = end;
		m_valueType = valueType;
		
		m_connUnit = connUnit;
		
		// All sample data is read here once; later calls only interpolate over this snapshot.
		m_baseVals = MeasValReaderHelper.readValuesInTime(m_targetMeasTag, m_start, m_end, 1, 1, m_connUnit);
	}

	@Override
	public double getValueAt(Time timestamp, String unit) throws ResolveVirtualFormularException {
		long time = timestamp.getTime();
		// Before the first sample, only 'forecast' readers extrapolate, along the line through the
		// first two samples; other readers fall through to NaN.
		if(time < m_baseVals.getX_times()[0]){
			if(m_valueType.equals("forecast") && (m_baseVals.getX_times().length >= 2)){
				double val1 = m_baseVals.getY_values()[0];
				double time1 = m_baseVals.getX_times()[0];
				double val2 = m_baseVals.getY_values()[1];
				double time2 = m_baseVals.getX_times()[1];
				
				// Example: with samples (1000, 10) and (2000, 20), time 500 gives 10 +
				// 10/1000*(500-1000) = 5.
				double result = val1 + (val2 - val1) / (time2 - time1) * (time - time1);
				
				return clearOutResult(result,unit);
			}
		}else if(time > m_baseVals.getX_times()[m_baseVals.getX_times().length - 1]){
			if(m_valueType.equals("forecast")  && (m_baseVals.getX_times().length >= 2)){
				int v1 = m_baseVals.getX_times().length - 2;
				int v2 = m_baseVals.getX_times().length - 1;
				double val1 = m_baseVals.getY_values()[v1];
				double time1 = m_baseVals.getX_times()[v1];
				double val2 = m_baseVals.getY_values()[v2];
				double time2 = m_baseVals.getX_times()[v2];
				
				double result = val1 + (val2 - val1) / (time2 - time1) * (time - time1);
				
				return clearOutResult(result,unit);
			}
		}else{
			// The first sample time not below the timestamp bounds it from above; a timestamp
			// equal to the first time returns at i 0, so the else branch always has i at least 1.
			for(int i = 0; i < m_baseVals.getX_times().length; i++){
				if(time <= m_baseVals.getX_times()[i]){
					if(time == m_baseVals.getX_times()[i]){
						double result = m_baseVals.getY_values()[i];
						return clearOutResult(result,unit);
					}else{
						double val1 = m_baseVals.getY_values()[i-1];
						double time1 = m_baseVals.getX_times()[i-1];
						double val2 = m_baseVals.getY_values()[i];
						double time2 = m_baseVals.getX_times()[i];
						
						// Example: with samples (1000, 10) and (2000, 20), time 1500 gives 15.
						double result = val1 + (val2 - val1) / (time2 - time1) * (time - time1);
						
						return clearOutResult(result,unit);
					}
				}
			}
		}
		
	    // NaN means no value: outside the window for non-forecast readers, or fewer than two
	    // samples to extrapolate from.
	    return Double.NaN;
	}
	
	
	
	@Override
	public DataMeasVal getMeasValAt(Time timestamp, String unit)
			throws ResolveVirtualFormularException {
		double val = getValueAt(timestamp, unit);

	    // The NaN that getValueAt returns becomes null instead of a record.
	    if(Double.doubleToLongBits(val) == Double.doubleToLongBits(Double.NaN)){
	    	return null;
	    }

		DataMeasVal mv = new DataMeasVal(m_targetMeasTag.semantic_id());
		// The original and normalized fields both hold the converted value and the requested unit.
		mv.setOrg_value(val);
		mv.setNorm_value(val);
		mv.setOrg_unit(unit);
		mv.setNorm_unit(unit);
		mv.setTime_stamp(timestamp);
		mv.setSemantic_id(m_targetMeasTag.semantic_id());
		mv.setMeas_tag_id(m_targetMeasTag.storage_id());
		
		return(mv);
	}
	
	@Override
	public long readFirstTime() {
		// -1 signals that no samples were loaded.
		return m_baseVals.getX_times().length > 0 ? (long)m_baseVals.getX_times()[0] : -1;
	}
	
	@Override
	public long readLastTime() {
		return m_baseVals.getX_times().length > 0 ? (long)m_baseVals.getX_times()[m_baseVals.getX_times().length - 1] : -1;
	}
	
	public double clearOutResult(double val, String targetUnit){
		// Skips the unit calculator when the requested unit already equals the connection unit.
		if(targetUnit.equals(m_connUnit)){
			return val;
		}else{
			return SingletonIUnitCalculator.targetValue(m_connUnit,  val,  targetUnit);
		}
	}

}
