/*
 * Picks one named item, without database access, from a meta-info record chosen by position in a
 * list.
 */
package obnonix.datafunction;

import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class GetMetaItemFromMetaListPlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(GetMetaItemFromMetaListPlugin.class);
	@Override
	public void init() {
	}
	
	public Object GetMetaItemFromMetaList(IDataList meta_list, Double inx, String item_name) {
		// The Double index is truncated by intValue, so 1.9 becomes 1. An index at or past the
		// list size returns an empty string, while a negative index is not checked here.
		if(inx.intValue()<meta_list.size()) {
			Integer iinx = new Integer(inx.intValue());
			IDataList meta_info = (IDataList)meta_list.getData(iinx);
			return meta_info.getData(item_name);
		}
		else
			return "";
	}

	@Override
	public String getFunctionName() {
		return "GetMetaItemFromMetaList";
	}

	@Override
	public boolean needsDatabase() {
		return false;
	}

	@Override
	public int getArgumentCount() {
		return 3;
	}
}
