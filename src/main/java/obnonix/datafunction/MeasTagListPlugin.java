/*
 * Returns the meas_tag list of one meter, as the measure base provides it for the current user,
 * with the list's key renamed to "meas_tag_list".
 */
package obnonix.datafunction;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MeasTagListPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(MeasTagListPlugin.class);

	public MeasTagListPlugin() {
		super();
	}

	public void init(){
	}
	
	public Object MeasTagList(String storage_id) {

		DataMetaInfoMeterRef ref = new DataMetaInfoMeterRef("meter");
		// The id must parse as a long; otherwise a NumberFormatException leaves the method.
		ref.setStorage_id(Long.parseLong(storage_id));

		// The current user from SingletonIUserMngr is passed along with the reference, so the
		// result depends on who is logged in.
		IDataList res = SingletonIMeasureBase.getMeasTag(
			SingletonIUserMngr.currentUser(), ref);

		res.setKey("meas_tag_list");
		
		return res;
	}

	public String getFunctionName(){
		return "MeasTagList";
	}

	public boolean needsDatabase(){
		return true;
	}

	public int getArgumentCount(){
		return 1;
	}
}
