package obnonix.virtual.value_reader;

import obnonix.data.extend.DataMeasVal;
import obnonix.exception.ResolveVirtualFormularException;

import java.sql.Time;

/**
 * Interface "VirtualValueReader"
 * <br>gets a virtual 'value reader' for the time specifications and an
 * interpolation method.
 *
 */
public interface IVirtualValueReader {
	
	/**
	 * Returns NaN when no value can be given at the timestamp; callers pass NaN on unchanged.
	 */
	public double getValueAt(Time timestamp, String unit) throws ResolveVirtualFormularException;
	
	public DataMeasVal getMeasValAt(Time timestamp, String unit) throws ResolveVirtualFormularException;
	
	/**
	 * Both times are epoch milliseconds, or -1 when no data exists.
	 */
	public long readFirstTime();
	
	public long readLastTime();
	
}
