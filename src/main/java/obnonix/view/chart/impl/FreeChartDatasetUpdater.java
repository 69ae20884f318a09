/*
 * Timer task that periodically refreshes the data proxies of registered datasets. The first
 * registration schedules it at a fixed rate on a daemon timer, with the period taken from the
 * table resolve config. Removing the last dataset, or all of them, cancels the timer. Each run
 * locks the dataset list and then each dataset's proxy map. It stamps monitor configs with one
 * shared start time, updates every proxy and refreshes the dataset when any proxy changed.
 */
package obnonix.view.chart.impl;

import obnonix.chartstrats.IMonitorStrategyConfig;
import obnonix.config.StaticConfigManager;
import obnonix.data.extend.DataProxyChart;
import obnonix.data.extend.DataTableResolveConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.apache.log4j.Logger;

public class FreeChartDatasetUpdater extends TimerTask
{
	static Logger                   logger  = LoggerMngr.getLogger(FreeChartDatasetUpdater.class);
	private Vector                  m_datasets;
	private Timer                   m_updater;
	private boolean                 active = false;
	/**
	 * Static, so each constructor reloads it for all instances.
	 */
	private static DataTableResolveConfig m_config = null;   
	
	@SuppressWarnings("unchecked")
	public FreeChartDatasetUpdater()
	{
		super();
		m_datasets = new Vector();
		// Daemon thread, so the timer does not keep the JVM running.
		m_updater  = new Timer("FreeChartDatasetUpdater",true);
		m_config   = StaticConfigManager.loadTableResolveConfig();
	}


	public boolean getActive()
	{
		return active;
	}

	
	public void registerDataset(FreeChartDataset dataset)
	{
		synchronized(m_datasets)
		{
			if(m_datasets.size() == 0)
			{
				// The delay before the first run and the period are both
				// chart_refresh_cycle_in_ms.
				m_updater.scheduleAtFixedRate(this, m_config.chart_refresh_cycle_in_ms(), m_config.chart_refresh_cycle_in_ms());
				active = true;
			}
			m_datasets.add(dataset);
		}
	}

	public void deRegisterDataset(FreeChartDataset dataset)
	{
		synchronized(m_datasets)
		{
			if(m_datasets == null) 
			{
				active = false;
				return;
			}
			m_datasets.remove(dataset);
			if(m_datasets.size() == 0)
			{
				m_updater.cancel();
				active = false;
			}
		}
	}

	public void deRegisterAll()
	{
		synchronized(m_datasets)
		{
			if(m_datasets == null)
			{
				active = false;
				return;
			}
			m_datasets.removeAllElements();
			m_updater.cancel();
			active = false;
			return;
		}
	}

	
	@SuppressWarnings("unchecked")
	public void run()
	{
		synchronized(m_datasets)
		{
			try
			{
				Object[] datasetArr = m_datasets.toArray();
				long start_time;
				
				// One timestamp per run, so all monitor proxies in this pass get the same now
				// value.
				start_time = System.currentTimeMillis();
				for(int i=0; i<datasetArr.length; i++)
				{
					FreeChartDataset dataset = (FreeChartDataset) datasetArr[i];
					HashMap proxies = dataset.getProxies();
					// Same lock FreeChartDataset uses on m_values, so chart reads and proxy
					// updates do not interleave.
					synchronized(proxies)
					{
						DataProxyChart proxy = null;
						Map.Entry entry = null;
						Iterator iter = proxies.entrySet().iterator();
						boolean proxyHasChanged = false;
						while(iter.hasNext())
						{
							entry = (Map.Entry)iter.next();
							proxy = (DataProxyChart)entry.getValue();
							if(proxy.strat_context().inner() instanceof IMonitorStrategyConfig)
							{
								((IMonitorStrategyConfig)proxy.strat_context().inner()).monitor_config().setNow(start_time);
							}
							// Every proxy is updated even after one reports a change; the flag
							// only decides whether to refresh the dataset.
							if(proxy.updateProxy())
							{
								proxyHasChanged = true;
							}
						}
						if(proxyHasChanged)
						{
							dataset.updateDataset();
						}
					}
					Thread.yield();
				}
			}
			catch(Throwable tr)
			{
				// Catching Throwable keeps the Timer thread alive, because an exception escaping a
				// TimerTask ends that thread and every later run.
				logger.error("Internal error running the refresher: " + tr.getLocalizedMessage());
			}
		}
	}

}
