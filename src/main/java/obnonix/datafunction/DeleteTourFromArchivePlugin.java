/*
 * Provides the DeleteTourFromArchive data function, which deletes tour metainfo selected by tour
 * name through BasicLogicMngr.deleteMetaData. It reports the outcome as the string "true" or
 * "false" rather than as a boolean.
 */
package obnonix.datafunction;

import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.BasicLogicMngr;

import org.apache.log4j.Logger;

public class DeleteTourFromArchivePlugin implements IDataFunction {
	static Logger logger = LoggerMngr.getLogger(DeleteTourFromArchivePlugin.class);
	
	@Override
	public void init() {
		
	}
	
	public Object DeleteTourFromArchive(String tour_name){
		// A null or empty name returns "false" before any metainfo object is created.
		if (tour_name == null || tour_name.length() == 0) {
			logger.debug("No meter tour_name specified");
			return "false";
		}
		
		// The metainfo holds only the name field, so that one value selects what deleteMetaData
		// removes.
		IDataMetaInfo metainfo_tour = (IDataMetaInfo) Utils.createExternMetainfo("tour");
		DataString name = DataString.create("name", tour_name);
		metainfo_tour.addData(name);

		BasicLogicMngr logic = new BasicLogicMngr();
		DataLogicResult result = logic.deleteMetaData(metainfo_tour);
		
		// Only the error flag of the result is checked; any error becomes "false" without being
		// logged here.
		if (result.hasError()) {
			return "false";
		}
		
		return "true";
	}

	@Override
	public String getFunctionName() {
		return "DeleteTourFromArchive";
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
