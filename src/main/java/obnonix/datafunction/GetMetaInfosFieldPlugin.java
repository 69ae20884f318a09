/*
 * Collects one named field, without touching the database, from either a single meta-info record
 * or a list of such records. The values go into a DataTableListCell whose overview summarises
 * them.
 */
package obnonix.datafunction;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataTableListCell;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class GetMetaInfosFieldPlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(GetMetaInfosFieldPlugin.class);
	@Override
	public void init() {
	}
	
	public Object GetMetaInfosField(String field, IData meta_or_list) {
		DataTableListCell result = new DataTableListCell("");
		// Any argument that is not an IDataMetaInfo is cast to IDataList, and each of its elements
		// is read as a record. An argument of another type fails with ClassCastException.
		if(!(meta_or_list instanceof IDataMetaInfo)) {
			Object[] arr = ((IDataList)meta_or_list).toArray();
			for(int i=0;i<arr.length;i++)
				result.entries().addData(((IDataList)arr[i]).getData(field));
		}
		else
			result.entries().addData(((IDataList)meta_or_list).getData(field));
		// Duplicates are kept here, so the values "x", "x" give "x | x". Four or more values give
		// a count such as "4 Entries", and none gives an empty string.
		if(result.entries().size() == 1)
			result.setOverview((result.entries().getData(0)).value());
		else if(result.entries().size() > 1 && result.entries().size()<4) {
			StringBuffer buf = new StringBuffer();
			for(int i=0;i<result.entries().size()-1;i++) {
				buf.append(result.entries().getData(Integer.valueOf(i)).value());
				buf.append(" | ");
			}
			buf.append(result.entries().getData(Integer.valueOf(result.entries().size()-1)).value());
			result.setOverview(new String(buf));
		}
		else if(result.entries().size() > 3)
			result.setOverview(result.entries().size() + " Entries");
		else
			result.setOverview("");
		return result;
	}

	@Override
	public String getFunctionName() {
		return "GetMetaInfosField";
	}

	@Override
	public boolean needsDatabase() {
		return false;
	}

	@Override
	public int getArgumentCount() {
		return 2;
	}

}
