/*
 * Provides the CountMetaInfo data function, which counts the rows of a metainfo table whose given
 * field equals a given string. It builds a single equality filter and passes it to the measure
 * base's metainfo count, then returns the count as a decimal string.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class CountMetaInfoPlugin implements IDataFunction{
	static Logger logger = LoggerMngr.getLogger(CountMetaInfoPlugin.class);
	
	@Override
	public void init() {
		
	}

	@Override
	public String getFunctionName() {
		return "CountMetaInfo";
	}
	
	@Override
	public boolean needsDatabase() {
		return true;
	}	

	@Override
	public int getArgumentCount() {
		return 3;
	}
	
	/**
	 * check if a metainfo value exists in database
	 * example: meter_point exists
	 * @param MetaInfo "meter_point"
	 * @param GroupField "unit_number"
	 * @param GroupValue "500001"
	 * @return count >= 1 means meter_point with unitnumber exists
	 */
	public Object CountMetaInfo(String MetaInfo, String GroupField, String GroupValue) {
		// The filter is MetaInfo.GroupField = 'GroupValue'. For example, "meter_point",
		// "unit_number" and "500001" compare meter_point.unit_number with the string '500001'.
		DataSQLFilterOperator operator = new DataSQLFilterOperator("");
		operator.setOperator("=");
		operator.setLeft(DataSQLExprFactory.CreateField(MetaInfo, GroupField));
		operator.setRight(DataSQLExprFactory.CreateStringValue(GroupValue));
		
		// The table name is passed both inside the selection and as its own argument, together
		// with the column "storage_id" and the flag true.
		long count = SingletonIMeasureBase.getMetainfoCount(
				new DataMeasTagSelection("", new DataSQLFilterWrapper("", operator), MetaInfo),
				MetaInfo,
				"storage_id",
				true);
		
		// The count is turned into a String, so a zero count returns "0" and not an empty string.
		return Long.toString(count);
	}
}
