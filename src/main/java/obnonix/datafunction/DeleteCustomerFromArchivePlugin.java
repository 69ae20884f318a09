/*
 * Provides the DeleteCustomerFromArchive data function, which deletes customer metainfo selected
 * by customer number through BasicLogicMngr.deleteMetaData. It reports the outcome as the string
 * "true" or "false" rather than as a boolean.
 */
package obnonix.datafunction;

import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.BasicLogicMngr;

import org.apache.log4j.Logger;

public class DeleteCustomerFromArchivePlugin implements IDataFunction {
	static Logger logger = LoggerMngr.getLogger(DeleteCustomerFromArchivePlugin.class);
	
	@Override
	public void init() {
		
	}
	
	public Object DeleteCustomerFromArchive(String customer_nr){
		// A null or empty number returns "false" before any metainfo object is created.
		if (customer_nr == null || customer_nr.length() == 0) {
			logger.debug("No customer number specified");
			return "false";
		}
			
		
		// The metainfo carries only cu_number, so the deletion is driven by that one field.
		IDataMetaInfo metainfo_meter = (IDataMetaInfo) Utils.createExternMetainfo("customer");
		DataString cu_number = DataString.create("cu_number", customer_nr);
		metainfo_meter.addData(cu_number);
		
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
		return "DeleteCustomerFromArchive";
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
