/*
 * Estimates a tag's value at any moment from a cubic spline fitted once, at construction, through
 * stored samples for a start-end window, then converts it from the connection unit to the
 * requested unit. getMeasValAt turns that value into a measurement record, or into null when there
 * is no value. The first and last sample times are cached at construction for readFirstTime and
 * readLastTime.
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

import org.apache.commons.math.ArgumentOutsideDomainException;
import org.apache.commons.math.FunctionEvaluationException;
import org.apache.commons.math.analysis.SplineInterpolator;
import org.apache.commons.math.analysis.UnivariateRealFunction;
import org.apache.log4j.Logger;

public class VirtualValueReaderSpline implements IVirtualValueReader {

	static Logger logger = LoggerMngr.getLogger(VirtualValueReaderSpline.class);

	private Time m_start;
	private Time m_end;
	private UnivariateRealFunction m_interpolator;
	private DataMeasTag m_targetMeasTag;
	private String m_valueType;
	private String m_connUnit;

	long m_firstTime = -1;
	long m_lastTime = -1;

	
	public VirtualValueReaderSpline(DataMeasTag mTag, String valueType, Time start, Time end, String connUnit){

		m_targetMeasTag = mTag;
		m_start = start;
		m_end = end;
		m_valueType = valueType;
		m_connUnit = connUnit;

		MeasValCalcResult result = MeasValReaderHelper.readValuesInTime(m_targetMeasTag, m_start, m_end, 3, 3, m_connUnit);

		SplineInterpolator inter = new SplineInterpolator();
		// The spline is fitted over sample times in milliseconds, and getValueAt evaluates it at
		// timestamp.getTime(), so both use the same scale.
		m_interpolator = inter.interpolate(result.getX_times(), result.getY_values());
		
		// With no samples, both cached times stay -1.
		if(result.getX_times().length > 0){
			m_firstTime = (long)result.getX_times()[0];
			m_lastTime = (long)result.getX_times()[result.getX_times().length - 1];
		}
	}

	@Override
	public double getValueAt(Time timestamp, String unit) throws ResolveVirtualFormularException {
		try{
			// Every result passes through the unit calculator, even when the requested unit equals
			// the connection unit.
			return SingletonIUnitCalculator.targetValue(m_connUnit, m_interpolator.value(timestamp.getTime()), unit);
		}catch(ArgumentOutsideDomainException e){
			
		}catch(FunctionEvaluationException e2){
			logger.error(e2.getMessage());
		}
	    // A timestamp outside the spline's domain is dropped without logging, and an evaluation
	    // error is logged; both yield NaN, which getMeasValAt turns into null.
	    return Double.NaN;
	}
	
	@Override
	public DataMeasVal getMeasValAt(Time timestamp, String unit)
			throws ResolveVirtualFormularException {
		double val = getValueAt(timestamp, unit);

	    if(Double.doubleToLongBits(val) == Double.doubleToLongBits(Double.NaN)){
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
		
		return(mv);
	}
	
	@Override
	public long readFirstTime() {
		return m_firstTime;
	}
	
	@Override
	public long readLastTime() {
		return m_lastTime;
	}
}
