/*
 * Turns any object into a display string for export: data objects give their value, strings pass
 * through, and anything else gives its toString.
 */
package obnonix.data.translator;

import obnonix.data.IData;
import obnonix.data.IDataTranslator;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ExportDataTranslator implements IDataTranslator {
	static Logger logger = LoggerMngr.getLogger(ExportDataTranslator.class);
	
	@Override
	public String translate(Object data) {
		String result = null;
		
		// IData is tested first, so a data object is exported by its value rather than its
		// toString.
		if (data instanceof IData) {
			result = ((IData)data).value();
		}
		else if (data instanceof String) {
			result = (String)data;
		}
		else {
			result = data.toString();	//show type name
		}
		
		return result;
	}

}
