/*
 * Carries the selection and config for one createTablePages call; TableStratMngr sets both before
 * handing it to the matched strategy.
 */
package obnonix.tablestrats;

import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class TableStrategyContext {
	static Logger logger = LoggerMngr.getLogger(TableStrategyContext.class);

	/**
	 * Attribute named Selection from type DataMeasTagSelection
	 */
	private DataMeasTagSelection selection = null;
	/**
	 * Attribute named Params from type ITableStrategyConfig
	 */
	private ITableStrategyConfig params = null;

	public DataMeasTagSelection getSelection() {
		return selection;
	}

	public void setSelection(DataMeasTagSelection V) {
		selection = V;
	}

	/**
	 * Holds the same config object the caller passed, including any layout TableStratMngr added.
	 */
	public ITableStrategyConfig getParams() {
		return params;
	}

	public void setParams(ITableStrategyConfig V) {
		params = V;
	}

}
