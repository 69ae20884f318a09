/*
 * A data item that also reports its strategy type as a string.
 */
package obnonix.chart;

import obnonix.data.IData;

public interface IDataChartStrategy extends IData {
	public String strat_type(); 
}
