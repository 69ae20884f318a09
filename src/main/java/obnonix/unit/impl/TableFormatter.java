/*
 * Turns a data item into display text. Measured values whose unit is "no_unit" go through the
 * numerative formatter, other measured values are converted to the configured target unit, and any
 * other data shows its raw value.
 */
package obnonix.unit.impl;

import obnonix.data.IData;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.unit.ITableFormatter;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

public class TableFormatter implements IPlugin, ITableFormatter  {
	
	static Logger logger=LoggerMngr.getLogger(TableFormatter.class);

	public void init() {}
	
	public void start() {}
	
	public void stop() {}
	
	public void exit() {}
	
	public String formatString(IData data) {
		String strFormat="";
		try {
			if (data instanceof DataMeasVal) {
				DataMeasVal val=(DataMeasVal)data;
				double dOrgValue=val.org_value();
				String strOrgUnit=val.org_unit();
				if (strOrgUnit.equals("no_unit")) {
					strFormat=SingletonIConfigTypes.formatTargetNumerative(val.semantic_id(), dOrgValue);
				}
				else {
					String strTargetUnit=SingletonIConfigTypes.getTargetUnit(val.semantic_id());
					strFormat=SingletonIUnitCalculator.formatedString(strOrgUnit, dOrgValue, strTargetUnit);
				}
			}
			else {
				strFormat=data.value();
			}
		}
		catch (RuntimeException e) {
		}
		// Any runtime failure, such as a null org_unit, leaves strFormat empty, so callers get ""
		// instead of an exception.
		return strFormat;
	}
	
	public String getUnit(IData data) {
		return "";
	}		
}
