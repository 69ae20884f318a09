/*
 * Monitor variant of FreeChartDataset: series use monitor strategy configs that receive this
 * dataset's monitor config. Every refresh fits a shared date axis to the time window the proxies
 * cover. Values are accepted and keyed exactly as in the base class. Proxies are not loaded on
 * their own when added; instead each addition runs updateDataset, which reloads all proxies and
 * resets the axis range.
 */
package obnonix.view.chart.impl;

import obnonix.chart.IDataChartStrategy;
import obnonix.chartstrats.IChartStrategyConfig;
import obnonix.chartstrats.IMonitorStrategyConfig;
import obnonix.chartstrats.SingletonIChartStratMngr;
import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataCSInterpolationMonitor;
import obnonix.data.extend.DataCSStdMonitor;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.data.extend.DataChartValue;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataProxyChart;
import obnonix.helpers.LoggerMngr;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jfree.chart.axis.DateAxis;

public class FreeMonitorDataset extends FreeChartDataset
{
	static Logger                       logger  = LoggerMngr.getLogger(FreeMonitorDataset.class);
	/**
	 * Axis whose range updateDataset sets on each refresh.
	 */
	protected DateAxis                  m_dateAxis;
	/**
	 * Passed to every strategy config this dataset creates, so all series receive the same
	 * instance.
	 */
	protected DataChartMonitorConfig    m_monConfig;

	public FreeMonitorDataset(String name, String color, boolean showTrendLine, int datasetCounter, DataChartMonitorConfig monConfig, DateAxis dateAxis)
	{
		super(name, color, showTrendLine, datasetCounter);
		
		m_monConfig = monConfig;
		m_dateAxis  = dateAxis;
	}


	public FreeMonitorDataset(String name, DataChartValue value, String color, boolean showTrendLine, int datasetCounter, IDataChartStrategy strategy, DataChartMonitorConfig monConfig, DateAxis dateAxis)
	{
		this(name, color, showTrendLine, datasetCounter, monConfig, dateAxis);
		
		addAdditionalChartValue(value, color, showTrendLine, strategy);
	}

	
	/**
	 * Same acceptance rule and key as the base class. It builds monitor configs without an
	 * automatic update flag and refreshes through updateDataset instead of a single proxy_data()
	 * call.
	 */
	@Override
	public boolean addAdditionalChartValue(DataChartValue value, String color, boolean showTrendLine, IDataChartStrategy strategy)
	{
		boolean           takeThis  = false;
		String            key       = "";
		IChartStrategyConfig strat  = null;
		
		if (m_measTag != null && !m_measTag.isEmpty())
		{
			if (m_measTag.equals(searchUnitString(value.meas_tag())))
			{
				takeThis = true;
			}
		}
		else
		{
			m_measTag = searchUnitString(value.meas_tag());
			takeThis = true;
		}
	
		if (takeThis)
		{
			key = value.meter_number() + " (" + SingletonIDataLanguage.getNative("table", value.meas_tag(), "label") + ")";
			m_series.add(key);
			m_colors.add(color);
			m_showTrendLines.add(showTrendLine);
			m_chartValues.put(key, value);
			if (strategy instanceof DataChartStrategyInterpolation)
			{
				DataCSInterpolationMonitor in_strat = new DataCSInterpolationMonitor("");
				in_strat.setMeas_tag(value.meas_tag());
				in_strat.setMeter_number(value.meter_number());
				in_strat.setMonitor_config(m_monConfig);
				in_strat.setInter_config((DataChartStrategyInterpolation)strategy);
				strat = in_strat;
			}
			else
			{
				DataCSStdMonitor in_strat = new DataCSStdMonitor("");
				in_strat.setMeas_tag(value.meas_tag());
				in_strat.setMeter_number(value.meter_number());
				in_strat.setMonitor_config(m_monConfig);
				strat = in_strat;
			}
			m_stratConfigs.put(key, strat);
			DataChartStratResult result = SingletonIChartStratMngr.createProxy(value.selection(), strat);
			result.proxy().setProxy_querymngr_id(m_qryMngr);
			synchronized(m_values)
			{
				m_values.put(key, result.proxy());
			}
			// Reloads every proxy, not only the new one, and refits the axis.
			updateDataset();
		}
		
		return takeThis;
	}

	/**
	 * The axis window runs from the earliest now minus offset to the latest now. Example: configs
	 * (now 10000, offset 3000) then (now 12000, offset 1000) give start 7000 and end 10000, then
	 * end 12000 while start stays 7000, because 11000 is not below it. If no proxy has a monitor
	 * config, both stay -1.
	 */
	@Override
	public void updateDataset()
	{
		Map.Entry<String, DataProxyChart> proxyEntry = null;
		long smallestStart = -1;
		long biggestEnd = -1;
		DataChartMonitorConfig monConfig = null;
		
		for (Iterator<Map.Entry<String, DataProxyChart>> iterator = m_values.entrySet().iterator();iterator.hasNext();)
		{
			proxyEntry = iterator.next();
			proxyEntry.getValue().proxy_data();
			if(proxyEntry.getValue().strat_context().inner() instanceof IMonitorStrategyConfig)
			{
				monConfig = ((IMonitorStrategyConfig)proxyEntry.getValue().strat_context().inner()).monitor_config();
				// The first monitor proxy sets both bounds, and continue skips comparing it
				// against itself.
				if(smallestStart == -1 && biggestEnd == -1)
				{
					biggestEnd = monConfig.now(); 
					smallestStart = monConfig.now() - monConfig.offset();
					continue;
				}
				if(monConfig.now() > biggestEnd)
				{
					biggestEnd = monConfig.now();
				}
				if((monConfig.now() - monConfig.offset()) < smallestStart)
				{
					smallestStart = (monConfig.now() - monConfig.offset());
				}
			}
		}
		m_dateAxis.setRange(new Date(smallestStart), new Date(biggestEnd));
		fireDatasetChanged();
	}

	/**
	 * Same check as the base method, but it logs through this class's logger.
	 */
	@Override
	protected DataMeasVal resolveThisIfNeed(IData data)
	{
		if (data instanceof DataMeasVal)
         return ((DataMeasVal)data);
		logger.error("Not mapped DataType for get value: " + data.getClass().getName());
		return null;
	}
	
	/**
	 * Same prefix rule as the base method: text before the first dot when that dot is past index
	 * 0.
	 */
	@Override
	protected String searchUnitString(final String strSemanticID)
	{
		if (strSemanticID.indexOf(".") > 0)
		{
			return strSemanticID.substring(0, strSemanticID.indexOf("."));
		}
		else
		{
			return strSemanticID;
		}
	}


}
