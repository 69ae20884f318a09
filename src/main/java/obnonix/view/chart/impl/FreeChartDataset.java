/*
 * Adapts per-meter measurement proxies into a JFreeChart interval XY dataset. Each accepted chart
 * value becomes one series, keyed by "meter number (label)". The key's position in m_series is the
 * series index, and the parallel vectors and maps are looked up through that key. The first
 * accepted value fixes the measurement-tag prefix, and later values with another prefix are
 * rejected. X values are timestamps and Y values are converted measurements, or the series index
 * in alarm mode. The m_values map is locked on itself here and by FreeChartDatasetUpdater, which
 * refreshes the proxies on a timer.
 */
package obnonix.view.chart.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.chart.IDataChartStrategy;
import obnonix.chartstrats.IChartStrategyConfig;
import obnonix.chartstrats.SingletonIChartStratMngr;
import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataCSInterpolationChart;
import obnonix.data.extend.DataCSStdChart;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.data.extend.DataChartValue;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataProxyChart;
import obnonix.database.SingletonIDataBaseQueryMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jfree.data.xy.AbstractIntervalXYDataset;

public class FreeChartDataset extends AbstractIntervalXYDataset 
{
	static Logger                                   logger	                  = LoggerMngr.getLogger(FreeChartDataset.class);

	/**
	 * Part of the meas tag before its first dot, taken from the first accepted value; every later
	 * value must have the same prefix.
	 */
	protected String                                m_measTag;
	/**
	 * Query manager id, created once per dataset and attached to every proxy the dataset creates.
	 */
	protected String                                m_qryMngr;
	protected HashMap<String, DataChartValue>       m_chartValues;
	protected HashMap<String, IChartStrategyConfig> m_stratConfigs;
	/**
	 * Series key to data proxy; guarded by synchronizing on the map itself.
	 */
	protected HashMap<String, DataProxyChart>       m_values;
	/**
	 * Series order: index i in m_series, m_colors and m_showTrendLines describes the same series,
	 * so addAdditionalChartValue appends to all three together.
	 */
	protected Vector<String>                        m_series;
	protected Vector<String>                        m_colors;
	protected Vector<Boolean>                       m_showTrendLines;
	protected String                                m_unit                    = null;
	/**
	 * When true, getY returns the series index instead of a measured value.
	 */
	protected boolean                               m_alarmValue              = false;
	protected int                                   m_datasetCounter;
	
	/**
	 * Creates empty collections and registers a query named "chart_view_" + name for the current
	 * user; the dataset has no series until addAdditionalChartValue accepts one.
	 */
	public FreeChartDataset(String name, String color, boolean showTrendLine, int datasetCounter)
	{
		super();
		
		m_chartValues    = new HashMap<String, DataChartValue>();
		m_stratConfigs   = new HashMap<String, IChartStrategyConfig>();
		m_values         = new HashMap<String, DataProxyChart>();
		m_series         = new Vector<String>();
		m_colors         = new Vector<String>();
		m_showTrendLines = new Vector<Boolean>();
		m_datasetCounter = datasetCounter;
		m_qryMngr        = (String)SingletonIDataBaseQueryMngr.createQuery(SingletonIUserMngr.currentUser(), "chart_view_" + name, new DataFilterRootConfig("chart_view"));
	}
	
	public FreeChartDataset(String name, DataChartValue value, String color, boolean showTrendLine, int datasetCounter, IDataChartStrategy strategy)
	{
		this(name, color, showTrendLine, datasetCounter);
		
		addAdditionalChartValue(value, color, showTrendLine, strategy);
	}

	
	public Vector<String> getM_series()
	{
		return m_series;
	}

	
	public Vector<String> getM_colors()
	{
		return m_colors;
	}


	
	public Vector<Boolean> getM_showTrendLines()
	{
		return m_showTrendLines;
	}

	
	public String getM_unit()
	{
		return m_unit;
	}



	
	public void setM_unit(String unit)
	{
		m_unit = unit;
	}


	
	public boolean getM_alarmValue()
	{
		return m_alarmValue;
	}


	
	public void setM_alarmValue(boolean alarmValue)
	{
		m_alarmValue = alarmValue;
	}

	
	public int getM_datasetCounter()
	{
		return m_datasetCounter;
	}



	/**
	 * Returns true only when the value's tag prefix matches the dataset's. Example: a first tag
	 * "power.total" sets m_measTag to "power"; "power.peak" is then accepted, while "energy.total"
	 * returns false and changes nothing.
	 */
	public boolean addAdditionalChartValue(DataChartValue value, String color, boolean showTrendLine, IDataChartStrategy strategy)
	{
		boolean           takeThis  = false;
		String            key       = "";
		IChartStrategyConfig strat = null;
		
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
			// The key joins the meter number with the localized label of the meas tag and links
			// the m_series entry to the three maps.
			key = value.meter_number() + " (" + SingletonIDataLanguage.getNative("table", value.meas_tag(), "label") + ")";
			m_series.add(key);
			m_colors.add(color);
			m_showTrendLines.add(showTrendLine);
			m_chartValues.put(key, value);
			// An interpolation strategy yields an interpolating config that carries it; any other
			// strategy, null included, yields a standard config.
			if (strategy instanceof DataChartStrategyInterpolation)
			{
				DataCSInterpolationChart in_strat = new DataCSInterpolationChart("");
				in_strat.setMeas_tag(value.meas_tag());
				in_strat.setMeter_number(value.meter_number());
				in_strat.setAutomatic_update(true);
				in_strat.setInter_config((DataChartStrategyInterpolation)strategy);
				strat = in_strat;
			}
			else
			{
				DataCSStdChart in_strat = new DataCSStdChart("");
				in_strat.setMeas_tag(value.meas_tag());
				in_strat.setMeter_number(value.meter_number());
				in_strat.setAutomatic_update(true);
				strat = in_strat;
			}
			m_stratConfigs.put(key, strat);
			// The query manager id is set on the new proxy before proxy_data() is called on it.
			DataChartStratResult result = SingletonIChartStratMngr.createProxy(value.selection(), strat);
			result.proxy().setProxy_querymngr_id(m_qryMngr);
			result.proxy().proxy_data();
			// Same lock as getX, getY and the updater's run, so readers never see the map
			// mid-insert.
			synchronized(m_values)
			{
				m_values.put(key, result.proxy());
			}
		}
		
		return takeThis;
	}
	
	public int getSeriesCount()
	{
		return m_series.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Comparable getSeriesKey(int series)
	{
		return m_series.elementAt(series);
	}

	@Override
	public Number getEndX(int series, int item)
	{
		// An item's interval ends at the next item's X. For the last item the previous gap is
		// extrapolated: X values 1000, 2000, 3000 give item 2 the end 3000+(3000-2000)=4000. With
		// a single item, both reads hit item 0, so the end equals the start.
		if (getItemCount(series) <= item+1)
		{
			if (item == 0)
			{
				long x_big = getX(series, item).longValue();
				long x_small = getX(series, item).longValue();
				return new Long(x_big+(x_big-x_small));
			}
			else
			{
				long x_big = getX(series, item).longValue();
				long x_small = getX(series, item-1).longValue();
				return new Long(x_big+(x_big-x_small));
			}
		}
		return getX(series, item+1);
	}

	@Override
	public Number getEndY(int series, int item)
	{
		return getY(series, item);
	}

	@Override
	public Number getStartX(int series, int item)
	{
		return getX(series, item);
	}

	@Override
	public Number getStartY(int series, int item)
	{
		return getY(series, item);
	}

	@Override
	public int getItemCount(int series)
	{
		// The count is the proxy's size and is read without the m_values lock.
		DataProxyChart proxy = m_values.get(m_series.get(series));
		return proxy.proxy_size();
	}

	@Override
	public Number getX(int series, int item)
	{
		synchronized(m_values)
		{
			DataProxyChart proxy = m_values.get(m_series.get(series));
			// An index past the end is clamped to the last item: size 5 and item 7 read item 4.
			if (item >= proxy.proxy_size())
			{
				item = proxy.proxy_size() - 1;
			}
			DataMeasVal value = resolveThisIfNeed(proxy.proxy_data().getData(item));
			// X is the timestamp in milliseconds since the epoch.
			return new Long(value.time_stamp().getTime());
		}
	}

	@Override
	public Number getY(int series, int item)
	{
		synchronized(m_values)
		{
			if (!m_alarmValue)
			{
				DataProxyChart proxy = m_values.get(m_series.get(series));
				DataMeasVal value = resolveThisIfNeed(proxy.proxy_data().getData(item));
				// Y is converted from the value's original unit to the target unit configured for
				// its key.
				return SingletonIUnitCalculator.targetValue(value.org_unit(), value.org_value(), SingletonIConfigTypes.getTargetUnit(value.key()));
			}
			else
			{
				// Alarm mode plots series 0, 1, 2 and so on at constant heights equal to their
				// index.
				return series;
			}
		}
	}

   /**
    * Returns the live map; callers that iterate it must synchronize on it, as
    * FreeChartDatasetUpdater.run does.
    */
   public HashMap<String, DataProxyChart> getProxies()
   {
      return  m_values;
   }

	
	/**
	 * Calls proxy_data() on every proxy, then notifies chart listeners; the updater calls this
	 * after a proxy reports a change.
	 */
	public void updateDataset()
	{
		Map.Entry<String, DataProxyChart> proxyEntry = null;
		
		for (Iterator<Map.Entry<String, DataProxyChart>> iterator = m_values.entrySet().iterator();iterator.hasNext();)
		{
			proxyEntry = iterator.next();
			proxyEntry.getValue().proxy_data();		
		}
		fireDatasetChanged();
	}

	/**
	 * Returns the item only if it is a DataMeasVal; any other type is logged by class name and
	 * yields null.
	 */
	protected DataMeasVal resolveThisIfNeed(IData data)
	{
		if (data instanceof DataMeasVal)
         return ((DataMeasVal)data);
		logger.error("Not mapped DataType for get value: " + data.getClass().getName());
		return null;
	}
	
	/**
	 * Example: "a.b.c" gives "a". A string with no dot, or one starting with a dot such as ".x",
	 * is returned whole because indexOf must be above 0.
	 */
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
