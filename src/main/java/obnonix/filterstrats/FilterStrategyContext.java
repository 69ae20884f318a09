/*
 * Holds the inputs of one strategy run, filled by FilterStratMngr.buildProxies and read by
 * IFilterStrategy.createProxies. Every field starts as null and stays null unless its setter is
 * called, so a strategy must allow for a missing value. The fields are held by reference, so a
 * change to a passed object also shows through the context.
 */
package obnonix.filterstrats;

import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class FilterStrategyContext {
    
	static Logger logger = LoggerMngr.getLogger(FilterStrategyContext.class);
	
	private String meta_table = null;
	private String meta_field = null;
	private DataMeasTagSelection selection = null;
	/**
	 * Carries the DataWrapper passed in by the caller unchanged.
	 */
	private DataWrapper strat_ctx = null;
	/**
	 * Carries the caller's parameter list for the strategy.
	 */
	private IDataList params = null;
	
	public String getMeta_table() {
		return meta_table;
	}
	public void setMeta_table(String meta_table) {
		this.meta_table = meta_table;
	}
	public String getMeta_field() {
		return meta_field;
	}
	public void setMeta_field(String meta_field) {
		this.meta_field = meta_field;
	}
	public DataMeasTagSelection getSelection() {
		return selection;
	}
	public void setSelection(DataMeasTagSelection selection) {
		this.selection = selection;
	}
	public DataWrapper getStrat_ctx() {
		return strat_ctx;
	}
	public void setStrat_ctx(DataWrapper strat_ctx) {
		this.strat_ctx = strat_ctx;
	}
	public IDataList getParams() {
		return params;
	}
	public void setParams(IDataList params) {
		this.params = params;
	}
	
	
}
