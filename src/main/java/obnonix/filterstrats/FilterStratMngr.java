/*
 * Keeps filter strategies by name and runs one of them to build a list of proxies. The constructor
 * reads strategy class names from the config, creates each one through its public no-argument
 * constructor and registers it under its own name. buildProxies packs its arguments into a
 * FilterStrategyContext and hands it to the named strategy.
 */
package obnonix.filterstrats;

import obnonix.config.BasicConfigManager;
import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class FilterStratMngr implements IFilterStratMngr {

	static Logger logger = LoggerMngr.getLogger(FilterStratMngr.class);
	
	/**
	 * Maps the name each strategy reports to the strategy instance.
	 */
	private HashMap strategies = new HashMap();
		
	public HashMap getStrategies() {
		return strategies;
	}

	public void setStrategies(HashMap strategies) {
		this.strategies = strategies;
	}

	public FilterStratMngr() {
		IDataList stratList = BasicConfigManager.loadFilterstrats();
		
		// Every entry is cast to DataString, and its value is taken as a fully qualified class
		// name.
		Object[] strats = stratList.toArray();
		for ( int i = 0; i < strats.length; i++ ) {
			DataString def = (DataString)strats[i];
			
			try {
				Class fcl = Class.forName(def.getValue());
				Constructor con = fcl.getConstructor(null);
				IFilterStrategy callObj = (IFilterStrategy)con.newInstance(null);
				registerStrategy(callObj);
			} catch (Exception e) {	
				// A class that cannot be found, built or cast is logged and skipped, so the
				// remaining strategies still load.
				logger.error("Could not load Filter Strategy " + def.getValue());
			}
			
		}
	}
	
	public void registerStrategy(IFilterStrategy toRegister) {
		// A second strategy with the same name replaces the first.
		strategies.put(toRegister.getName(), toRegister);
	}

	public IDataList buildProxies(String strategy_name, String meta_table,
			String meta_field, DataMeasTagSelection selection, DataWrapper strat_ctx, IDataList params) {
		// An unknown name gives null here; the call below then throws inside the try and the
		// method returns null.
		IFilterStrategy strat = (IFilterStrategy)strategies.get(strategy_name);
		
		// execution
		IDataList proxy;
		try {
			FilterStrategyContext ctx = new FilterStrategyContext();
			ctx.setSelection(selection);
			ctx.setMeta_field(meta_field);
			ctx.setMeta_table(meta_table);
			ctx.setParams(params);
			ctx.setStrat_ctx(strat_ctx);
			proxy = strat.createProxies(ctx);
		} catch (Exception e) {
			logger.error("Error executing Filter Strategy " + strategy_name + " on table " + meta_table + ".");
			return null;
		}
		
		return proxy;
	}

}
