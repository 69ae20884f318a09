/*
 * Provides the DeleteMeterFromArchive data function, which deletes meter metainfo selected by
 * meter number through BasicLogicMngr.deleteMetaData. It reports the outcome as the string "true"
 * or "false" rather than as a boolean.
 */
package obnonix.datafunction;

import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.BasicLogicMngr;

import org.apache.log4j.Logger;

public class DeleteMeterFromArchivePlugin implements IDataFunction {
	static Logger logger = LoggerMngr.getLogger(DeleteMeterFromArchivePlugin.class);
	
	@Override
	public void init() {
		
	}
	
	public Object DeleteMeterFromArchive(String meter_nr){
		// A null or empty number returns "false" before any metainfo object is created.
		if (meter_nr == null || meter_nr.length() == 0) {
			logger.debug("No meter number specified");
			return "false";
		}
			
		
		// The metainfo holds only the meter_number field, so that one value selects what
		// deleteMetaData removes.
		IDataMetaInfo metainfo_meter = (IDataMetaInfo) Utils.createExternMetainfo("meter");
		DataString meter_number = DataString.create("meter_number", meter_nr);
		metainfo_meter.addData(meter_number);
		
		BasicLogicMngr logic = new BasicLogicMngr();
		DataLogicResult result = logic.deleteMetaData(metainfo_meter);
		
		// Only the error flag of the result is checked; any error becomes "false" without being
		// logged here.
		if (result.hasError()) {
			return "false";
		}
		
		return "true";
	}

	@Override
	public String getFunctionName() {
		return "DeleteMeterFromArchive";
	}

	@Override
	public boolean needsDatabase() {
		return true;
	}	

	@Override
	public int getArgumentCount() {
		return 1;
	}
}
